/*
 * Renders each rebate history row with an amount, a pay type name plus a label, a time, and a
 * status. The status text comes from the activity's dictionary map and turns green when the code
 * is "2". The charge or payment mode is fixed once in the constructor from whether the passed
 * label is empty. In payment mode the time line is prefixed with ext4.
 */
package com.cymenix.app.rebate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.util.MoneyUtil;
import com.cymenix.base_common.model.rebate.RespRebateChargePayHistoryItemModel;

import java.util.LinkedHashMap;
import java.util.List;

public class RebateChargePayHistoryAdapter extends RecyclerView.Adapter<RebateChargePayHistoryAdapter.RebateChargePayHistoryViewHolder> {

    private Context context;
    /**
     * The adapter shares this list with the activity rather than copying it, so new rows appear
     * once notifyDataSetChanged is called.
     */
    private List<RespRebateChargePayHistoryItemModel> items;
    private LayoutInflater inflater;
    private LinkedHashMap<String, String> dictMap;
    private int greenColor;
    private int redColor;
    /**
     * Only the constructor argument's emptiness matters; its text is replaced by one of two fixed
     * labels.
     */
    private String payLabel ;

    public RebateChargePayHistoryAdapter(Context context, List<RespRebateChargePayHistoryItemModel> items, LinkedHashMap<String, String> dictMap, String payLabel) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.dictMap = dictMap;
        // Both colours are resolved once here instead of on every bind.
        greenColor = this.context.getResources().getColor(R.color.text_green);
        redColor = this.context.getResources().getColor(R.color.text_red);
        if (StringUtils.isEmpty(payLabel)) {
            this.payLabel = "充值";
        } else {
            this.payLabel = "支付";
        }
    }

    @NonNull
    @Override
    public RebateChargePayHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_rebate_charge_pay_history, viewGroup, false);
        return new RebateChargePayHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RebateChargePayHistoryViewHolder viewHolder, int position) {
        RespRebateChargePayHistoryItemModel data = items.get(position);
        // The raw amount goes through MoneyUtil.fenToYuan before the "¥ " prefix is added.
        viewHolder.amount.setText("¥ " + MoneyUtil.fenToYuan(data.getAmount()));
        viewHolder.payTypeName.setText(data.getPayTypeName() + payLabel);
        if (StringUtils.equals("支付", payLabel)) {
            // An empty ext4 leaves only the create time; otherwise ext4 and a space come first,
            // giving "ext4 createTime".
            viewHolder.payTime.setText((StringUtils.isEmpty(data.getExt4()) ? "" : data.getExt4() + " ") + data.getCreateTime());
        } else {
            viewHolder.payTime.setText(data.getCreateTime());
        }
        // Only the exact status "2" is green. Any other code, including null, is red.
        if (StringUtils.equals("2", data.getPaySt())) {
            viewHolder.payStatus.setTextColor(greenColor);
        } else {
            viewHolder.payStatus.setTextColor(redColor);
        }
        // A status code missing from the dictionary gives null here, and the TextView then shows
        // nothing.
        viewHolder.payStatus.setText(dictMap.get(data.getPaySt()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public class RebateChargePayHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView payTypeName;
        TextView payStatus;
        TextView payTime;
        TextView amount;

        public RebateChargePayHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            payTypeName = itemView.findViewById(R.id.tv_rebate_charge_paytype_name);
            payStatus = itemView.findViewById(R.id.tv_rebate_charge_pay_status);
            payTime = itemView.findViewById(R.id.tv_rebate_charge_paytype_time);
            amount = itemView.findViewById(R.id.tv_rebate_charge_pay_amount);
        }
    }
}
