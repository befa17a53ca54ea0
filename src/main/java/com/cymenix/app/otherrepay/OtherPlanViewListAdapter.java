/*
 * Binds repayment plans to list rows for OtherPlanViewActivity and reports taps on a row's view
 * button. onCreateViewHolder inflates item_other_plan_view, and the holder looks up its text views
 * once. bind then fills them from one plan each time a row is shown. The click listener is stored
 * on the adapter, not on each holder, and is read only when the button is tapped.
 */
package com.cymenix.app.otherrepay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.otherrepay.RespOtherPlanInfoModel;

import java.util.List;

/**
 * 查看计划页面列表适配器
 */
public class OtherPlanViewListAdapter extends RecyclerView.Adapter<OtherPlanViewListAdapter.OtherUserChannelManageViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    /**
     * The caller's list, read directly; null is treated as an empty list.
     */
    private List<RespOtherPlanInfoModel> plans;

    public OtherPlanViewListAdapter(Context context, List<RespOtherPlanInfoModel> plans) {
        this.context = context;
        this.plans = plans;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never indexes into it.
        return plans == null ? 0 : plans.size();
    }

    /**
     * Read at tap time, so a listener set after setAdapter still reaches rows that are already
     * bound. While it is null, taps do nothing.
     */
    private OnPlanClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull OtherUserChannelManageViewHolder holder, int position) {
        // The RecyclerView passes positions below getItemCount, so plans is non-null whenever this
        // runs.
        RespOtherPlanInfoModel model = plans.get(position);

        holder.bind(model);
    }

    @NonNull
    @Override
    public OtherUserChannelManageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_other_plan_view, parent, false);

        return new OtherUserChannelManageViewHolder(v);
    }

    /**
     * Holders are reused between rows. bind overwrites every field each time, so a recycled holder
     * does not keep the previous plan's text.
     */
    public class OtherUserChannelManageViewHolder extends RecyclerView.ViewHolder {
        private TextView bankNameView;
        private TextView bankLast4View;
        private TextView userNameView;
        private TextView orderNumberView;
        private TextView channelNameView;
        private TextView channelRateView;
        private TextView planStatusView;
        private TextView billDateView;
        private TextView repayDateView;
        private TextView startTimeView;
        private TextView endTimeView;
        private TextView totalAmountView;
        private TextView paidAmountView;
        private TextView viewPlanButton;
        private TextView progressView;


        public OtherUserChannelManageViewHolder(@NonNull View itemView) {
            super(itemView);

            bankNameView = itemView.findViewById(R.id.tv_item_bank_name);
            bankLast4View = itemView.findViewById(R.id.tv_item_bank_last_4);
            userNameView = itemView.findViewById(R.id.tv_item_user_name);
            orderNumberView = itemView.findViewById(R.id.tv_item_order_number);
            channelNameView = itemView.findViewById(R.id.tv_item_channel_name);
            channelRateView = itemView.findViewById(R.id.tv_item_channel_rate);
            billDateView = itemView.findViewById(R.id.tv_item_zhangdanri);
            repayDateView = itemView.findViewById(R.id.tv_item_huankuanri);
            planStatusView = itemView.findViewById(R.id.tv_item_plan_status);
            startTimeView = itemView.findViewById(R.id.tv_item_start_time);
            endTimeView = itemView.findViewById(R.id.tv_item_end_time);
            totalAmountView = itemView.findViewById(R.id.tv_item_plan_all_money);
            paidAmountView = itemView.findViewById(R.id.tv_item_plan_all_money_paid);
            viewPlanButton = itemView.findViewById(R.id.btn_to_view_plan);
            progressView = itemView.findViewById(R.id.tv_jindu);
        }

        /**
         * Labels are joined by string concatenation, so a null field appears as the text "null",
         * as in "订单编号: null". The schedule text is the only value set without a label.
         */
        public void bind(final RespOtherPlanInfoModel plan) {
            bankNameView.setText(plan.getBankName());
            bankLast4View.setText("尾号 " + plan.getCardNoLast4());
            userNameView.setText(plan.getRealName());
            orderNumberView.setText("订单编号: " + plan.getId());
            channelNameView.setText("通道名称: " + plan.getLineName());
            channelRateView.setText("结算费率: " + plan.getFee());
            planStatusView.setText("计划状态: " + plan.getStatusText());
            billDateView.setText("账单日: " + plan.getBillDate());
            repayDateView.setText("还款日: " + plan.getPaymentDate());
            startTimeView.setText("开始时间: " + plan.getStartDate());
            endTimeView.setText("结束时间: " + plan.getEndDate());
            totalAmountView.setText("本期应还: " + plan.getRepayTotalAmt());
            paidAmountView.setText("本期已还: " + plan.getAlreadyAcct());
            progressView.setText(plan.getSchedule());
            // A new listener is attached on every bind so the captured plan matches the row now
            // displayed. Without it, a recycled row would report the plan it showed before.
            viewPlanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPlanClick(plan);
                    }
                }
            });
        }
    }

    /**
     * Replaces any earlier listener; passing null makes taps do nothing.
     */
    public void setOnClickListener(OnPlanClickListener listener) {
        this.listener = listener;
    }

    public interface OnPlanClickListener {
        void onPlanClick(RespOtherPlanInfoModel plan);
    }
}
