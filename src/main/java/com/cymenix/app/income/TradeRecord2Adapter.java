/*
 * Binds a list of TradeFlowData rows to the item_trade2 layout, showing each row's type, amount
 * and time. The constructor turns the dictionary list into a key-to-label map. Each bind replaces
 * the row's type key with its label when one exists and writes the shown text back into the row's
 * model.
 */
package com.cymenix.app.income;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.TradeFlowData;
import com.cymenix.base_common.model.income.TradeModel;

import java.util.LinkedHashMap;
import java.util.List;

public class TradeRecord2Adapter extends RecyclerView.Adapter<TradeRecord2Adapter.TradeRecordViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<TradeFlowData> data;
    private Trade2ClickListener listener;
    /**
     * Insertion-ordered key-to-label map; if two entries share a key, the later label wins.
     */
    private LinkedHashMap<String, String> dictMap;

    public TradeRecord2Adapter(Context context, List<TradeFlowData> data, List<DictModel> dictList) {
        this.context = context;
        // The caller's list is kept, not copied, so the caller has to notify the adapter after
        // changing it.
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        dictMap = new LinkedHashMap<>();
        for (int i = 0; i < dictList.size(); i++) {
            DictModel item = dictList.get(i);
            dictMap.put(item.getDictKey(), item.getDictValue());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TradeRecordViewHolder holder, int position) {
        try {

            final TradeFlowData item = data.get(position);
            String type = item.getTypeText();
            // Falls back to the raw type when the key has no label or an empty one, e.g. key "X"
            // mapped to "" shows "X".
            String text = dictMap.get(type);
            if (!StringUtils.isEmpty(text)) {
                type = text;
            }
            // Concatenating with "" turns a null type into the text "null" instead of passing
            // null.
            holder.typeText.setText(type + "");
            holder.amountText.setText(item.getAmountText());
            holder.time.setText(item.getTime());

            // The model keeps the text actually displayed, label or raw key.
            item.getModel().setChoushabi(type);

        } catch (Exception e) {
            // Any failure while binding one row, such as a null model, is shown as a short toast
            // with the exception message instead of crashing.
            ToastUtils.showShort(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        if (this.data == null) {
            return 0;
        }
        return this.data.size();
    }

    @NonNull
    @Override
    public TradeRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_trade2, parent, false);
        TradeRecordViewHolder holder = new TradeRecordViewHolder(view);
        return holder;
    }

    public class TradeRecordViewHolder extends RecyclerView.ViewHolder {

        TextView typeText;
        TextView amountText;
        TextView time;
        TextView remainText;

        public TradeRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            this.typeText = itemView.findViewById(R.id.tv_typeText);
            this.amountText = itemView.findViewById(R.id.tv_amountText);
            this.time = itemView.findViewById(R.id.tv_time);
            this.remainText = itemView.findViewById(R.id.tv_remainText);
        }
    }

    public interface Trade2ClickListener {
        void onItemClick(TradeModel data);
    }

    public void setOnItemClickListener(Trade2ClickListener listener) {
        this.listener = listener;
    }

}
