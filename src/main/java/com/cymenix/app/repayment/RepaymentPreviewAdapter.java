/*
 * Lists repayment plan rows in a RecyclerView, one item_repayment view per RepayModel.
 * onCreateViewHolder inflates the row and the holder looks up its TextViews once; onBindViewHolder
 * then fills them from the model at that position, showing the date only on rows marked first and
 * formatting fee and amount to two decimals. The list is held by reference, so changes to it show
 * only after the adapter is notified.
 */
package com.cymenix.app.repayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.repayment.RepayModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class RepaymentPreviewAdapter extends RecyclerView.Adapter<RepaymentPreviewAdapter.RepaymentPreviewlViewHolder> {
    private Context context;
    /**
     * Kept as passed in; getItemCount treats null as an empty list.
     */
    private List<RepayModel> repayModels;
    private LayoutInflater inflater;
    private boolean planGold;

    public RepaymentPreviewAdapter(Context context, List<RepayModel> repayModels) {
        this.context = context;
        this.repayModels = repayModels;
        inflater = LayoutInflater.from(context);
        // Reads the "planGoldModel" preference through SPUtils, the same key the YD activity reads.
        planGold = SPUtils.getInstance(AppUtils.getAppPackageName()).getBoolean("planGoldModel", false);
    }

    /**
     * Caches the row's TextViews so that binding does not search the view tree each time.
     */
    public static class RepaymentPreviewlViewHolder extends RecyclerView.ViewHolder {

        TextView dateText;
        TextView timeText;
        TextView channelText;
        TextView typeText;
        TextView descriptionText;
        TextView feeText;
        TextView amountText;

        public RepaymentPreviewlViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_pre_repaydate);
            timeText = itemView.findViewById(R.id.tv_pre_repaytime);
            channelText = itemView.findViewById(R.id.tv_pre_channel);
            typeText = itemView.findViewById(R.id.tv_pre_type);
            descriptionText = itemView.findViewById(R.id.tv_pre_description);
            feeText = itemView.findViewById(R.id.tv_feeeee);
            amountText = itemView.findViewById(R.id.tv_pre_amount);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RepaymentPreviewlViewHolder repaymentPlanHolder, int i) {
        RepayModel model = repayModels.get(i);
        // Only the first row of a day shows the date. The view is hidden in the else branch so a
        // recycled holder does not keep a date that was visible before.
        if (model.getIsFirst()) {
            repaymentPlanHolder.dateText.setText(model.getTranDay());
            repaymentPlanHolder.dateText.setVisibility(View.VISIBLE);
        } else {
            repaymentPlanHolder.dateText.setVisibility(View.GONE);
        }
        repaymentPlanHolder.timeText.setText(model.getTime());
        repaymentPlanHolder.channelText.setText(model.getChannel());
        repaymentPlanHolder.channelText.setTextColor(model.getChannelColor());
        repaymentPlanHolder.typeText.setText(model.getType());


        // The fee passes through doubleValue, so BigDecimal gets the exact binary value of the
        // double before HALF_UP rounding to two places; 2.345 becomes 2.34 because its double is
        // slightly below 2.345, and 1.5 becomes 1.50.
        BigDecimal b_feeFloat = new BigDecimal(model.getServerFee().doubleValue());
        String priceStrZero = b_feeFloat.setScale(2, RoundingMode.HALF_UP).toString();

        repaymentPlanHolder.feeText.setText(priceStrZero);
        // Visibility is set on every bind, so a recycled row always shows the fee.
        repaymentPlanHolder.feeText.setVisibility(View.VISIBLE);

        // The amount is rounded the same way and suffixed with 元, so 300 shows as 300.00元.
        BigDecimal b_priceFloat = new BigDecimal(model.getAmount().doubleValue());
        String price_priceStrZero = b_priceFloat.setScale(2, RoundingMode.HALF_UP).toString();
        repaymentPlanHolder.amountText.setText(price_priceStrZero + "元");



    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return repayModels == null ? 0 : repayModels.size();
    }

    @Override
    public @NonNull
    RepaymentPreviewlViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent and attachToRoot false gives the row its layout params without
        // adding it; RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_repayment, viewGroup, false);
        RepaymentPreviewlViewHolder holder = new RepaymentPreviewlViewHolder(view);
        return holder;
    }
}
