/*
 * Binds the rebate amount grid, where each row shows a formatted amount and is highlighted when
 * its model's selected flag is set. A tap moves the selection by clearing the old model's flag,
 * setting the new one and refreshing both rows, then reports the tapped model to the listener.
 * selectedPosition and the models' selected flags together hold the single selection, while
 * clearSelection and refreshSelection rewrite every flag at once.
 */
package com.cymenix.app.rebate;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.rebate.RespRebateChargeMoneyItemModel;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.ArrayList;

/**
 * <p>
 * 返利充值金额列表适配器
 *
 */
public class RebateChargeMoneyAdapter extends RecyclerView.Adapter<RebateChargeMoneyAdapter.RebateChargeViewHolder> {

    private Context context;
    private ArrayList<RespRebateChargeMoneyItemModel> items;
    private LayoutInflater inflater;
    /**
     * Orange text for the selected amount and black text for the others.
     */
    private int selectedColor = Color.parseColor("#FFFF7A00");
    private int normalColor = Color.parseColor("#FF000000");
    private OnMoneySelectedListener listener;

    /**
     * Starts at 0 because the activity marks item 0 selected before creating the adapter; it has
     * to stay in step with the flags.
     */
    private int selectedPosition = 0;

    /**
     * 构造方法
     *
     * @param context
     */
    public RebateChargeMoneyAdapter(Context context, ArrayList<RespRebateChargeMoneyItemModel> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    /**
     * Re-applies selectedPosition to every flag, for example after clearSelection, and then
     * redraws the whole grid.
     */
    public void refreshSelection() {
        for (int index = 0; index < items.size(); index++) {
            if (index == selectedPosition) {
                items.get(index).setSelected(true);
            } else {
                items.get(index).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RebateChargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rebate_money, parent, false);
        return new RebateChargeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RebateChargeViewHolder holder, final int position) {
        final RespRebateChargeMoneyItemModel moneyItemModel = items.get(position);
        holder.moneyText.setText(MoneyUtil.formatAmount(moneyItemModel.getMoney()));

        // Rows are recycled, so both branches must set the background and the text colour.
        if (moneyItemModel.isSelected()) {
            holder.stripeLayout.setBackground(context.getResources().getDrawable(R.drawable.yellow_rebate_charge_stroke_selected));
            holder.moneyText.setTextColor(selectedColor);
        } else {
            holder.stripeLayout.setBackground(context.getResources().getDrawable(R.drawable.yellow_rebate_charge_stroke));
            holder.moneyText.setTextColor(normalColor);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-tapping the selected item skips the flag change but still calls the listener
                // below.
                if (selectedPosition != position) {
                    //设置之前选中项为未选中
                    items.get(selectedPosition).setSelected(false);
                    //设置当前项为已选中
                    items.get(position).setSelected(true);
                    //通知数据改变(取消选中)
                    notifyItemChanged(selectedPosition);
                    //记录当前已选中项
                    selectedPosition = position;
                    //通知数据改变(选中)
                    notifyItemChanged(selectedPosition);
                }

                if (listener != null) {
                    listener.onMoneySelected(moneyItemModel);
                }

            }
        });
    }


    /**
     * 清除选择项
     */
    public void clearSelection() {
        // Clears every flag but leaves selectedPosition as it is, so a later tap still clears that
        // old index first and refreshSelection can restore it.
        for (int index = 0; index < items.size(); index++) {
            items.get(index).setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void setOnMoneySelectedListener(OnMoneySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 选中充值金额事件监听
     */
    public interface OnMoneySelectedListener {
        void onMoneySelected(RespRebateChargeMoneyItemModel data);
    }

    public class RebateChargeViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout stripeLayout;

        public TextView moneyText;

        public RebateChargeViewHolder(@NonNull View itemView) {
            super(itemView);
            stripeLayout = itemView.findViewById(R.id.ll_rebate_charge);
            moneyText = itemView.findViewById(R.id.tv_rebate_charge_money);
        }
    }
}
