/*
 * Binds reward income records into rows showing the type name, the amount, a fixed settled status,
 * the creation time and the remaining text. A key-to-name map built once from the dictionary list
 * turns each record's operation key into a readable name, falling back to the raw key. Clicks are
 * passed on as the record's TradeModel to a listener that can be set at any time.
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

public class AwardRecordAdapter extends RecyclerView.Adapter<AwardRecordAdapter.TradeRecordViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<TradeFlowData> items;
    private OnItemClickListener itemClickListener;
    /**
     * Dictionary key to display name, built in the constructor; if a key appears twice, the later
     * value wins.
     */
    private LinkedHashMap<String,String> dictNames;
    public AwardRecordAdapter(Context context, List<TradeFlowData> items, List<DictModel> dictList) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        dictNames = new LinkedHashMap<>();

        for(int i=0;i<dictList.size();i++){
            DictModel model = dictList.get(i);
            dictNames.put(model.getDictKey(),model.getDictValue());
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TradeRecordViewHolder holder, int position) {
        try{
            TradeFlowData data = items.get(position);
            TradeModel model = data.getModel();
            String operation = model.getOperation();

            // Keys missing from the dictionary give null here, so the raw operation key is shown
            // instead.
            String dictName = dictNames.get(operation);

            if(!StringUtils.isEmpty(dictName)){
                operation = dictName;
            }

            // The stored amount is multiplied by 100 and divided by 10000, which scales it down by
            // 100: for example 1234 becomes 12.34 before being put into the pattern_yuan format.
            holder.typeText.setText(operation + "  " + String.format(context.getResources().getString(R.string.pattern_yuan),model.getOperationAmt().doubleValue() * 100d/10000d));

            holder.amountText.setText("已结算");
            holder.amountText.setTextColor(context.getResources().getColor(R.color.text_green));

            holder.timeText.setText(model.getCreateTime());
            holder.remainText.setText(data.getRemainText());

            // The resolved name is written back onto the model, so the TradeModel handed to the
            // click listener carries it.
            data.getModel().setChoushabi(operation);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at click time, so a listener set after binding still receives
                    // clicks.
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(data.getModel());
                    }
                }
            });

        }catch (Exception e){
            ToastUtils.showShort(e.getMessage());
        }

    }

    @NonNull
    @Override
    public TradeRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_trade,parent,false);
        return new TradeRecordViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public class TradeRecordViewHolder extends RecyclerView.ViewHolder {
        TextView typeText,amountText,timeText,remainText;
        public TradeRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText = (TextView) itemView.findViewById(R.id.tv_typeText);
            amountText = (TextView) itemView.findViewById(R.id.tv_amountText);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            remainText = (TextView) itemView.findViewById(R.id.tv_remainText);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(TradeModel model);
    }
}
