/*
 * Adapter for the trade list screens, which pass in the rows list they later update and the type
 * dictionary. The constructor turns the dictionary into a key-to-label map. Each bind shows a
 * row's type label, amount text and colour, time and remain text, and writes the shown type back
 * into the row's model. It also forwards taps on the row to the listener set by
 * setOnItemClickListener.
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

/**
 * 交易记录适配
 */

public class TradeRecordAdapter extends RecyclerView.Adapter<TradeRecordAdapter.TradeRecordViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<TradeFlowData> data;
    private TradeClickListener listener;
    /**
     * Key-to-label map in dictionary order; a repeated key keeps the last label.
     */
    private LinkedHashMap<String, String> dictMap;

    public TradeRecordAdapter(Context context, List<TradeFlowData> data, List<DictModel> dictList) {
        this.context = context;
        // Held by reference, so the activities' in-place changes show after notifyDataSetChanged.
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        dictMap = new LinkedHashMap<>();
        for (int i = 0; i < dictList.size(); i++) {
            DictModel item = dictList.get(i);
            dictMap.put(item.getDictKey(), item.getDictValue());
        }
    }

    @Override
    public int getItemCount() {
        if (this.data == null) {
            return 0;
        }
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TradeRecordViewHolder holder, int position) {
        try {

            final TradeFlowData item = data.get(position);
            String type = item.getTypeText();
            // Unknown keys and keys mapped to an empty label show the raw type text; a null type
            // ends up as the text "null".
            String text = dictMap.get(type);
            if (!StringUtils.isEmpty(text)) {
                type = text;
            }
            holder.typeText.setText(type + "");
            holder.amountText.setText(item.getAmountText());
            holder.amountText.setTextColor(item.getAmountColor());
            holder.time.setText(item.getTime());
            holder.remainText.setText(item.getRemainText());

            // The model passed to the click listener therefore carries the displayed label.
            item.getModel().setChoushabi(type);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so a listener set after binding, as
                    // the activities do after each page, still receives the tap.
                    if (listener != null) {
                        listener.onItemClick(item.getModel());
                    }
                }
            });
        } catch (Exception e) {
            // A failure in one row shows a short toast with the exception message; the row keeps
            // whatever was set before the failure.
            ToastUtils.showShort(e.getMessage());
        }
    }

    @NonNull
    @Override
    public TradeRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_trade, parent, false);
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

    public interface TradeClickListener {
        void onItemClick(TradeModel data);
    }

    public void setOnItemClickListener(TradeClickListener listener) {
        this.listener = listener;
    }

}
