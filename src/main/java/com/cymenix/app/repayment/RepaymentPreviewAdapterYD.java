/*
 * Lists the rows of the YD repayment preview in a RecyclerView, one item_repayment_yd view per
 * RepayModel. RepaymentPreviewActivityYD passes it only the tranType 1 rows. onCreateViewHolder
 * inflates the row and the holder caches its TextViews; onBindViewHolder fills them from the model
 * at that position, showing the date only on rows marked first, formatting fee and amount to two
 * decimals and keeping the fee hidden.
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

public class RepaymentPreviewAdapterYD extends RecyclerView.Adapter<RepaymentPreviewAdapterYD.RepaymentPreviewlViewHolder> {
    private Context context;
    /**
     * Used as given; getItemCount treats null as an empty list.
     */
    private List<RepayModel> repayModels;
    private LayoutInflater inflater;
    private boolean planGold;

    public RepaymentPreviewAdapterYD(Context context, List<RepayModel> repayModels) {
        this.context = context;
        this.repayModels = repayModels;
        inflater = LayoutInflater.from(context);
        // Reads the "planGoldModel" preference through SPUtils; the value is not used while binding.
        planGold = SPUtils.getInstance(AppUtils.getAppPackageName()).getBoolean("planGoldModel", false);
    }

    public static class RepaymentPreviewlViewHolder extends RecyclerView.ViewHolder {

        TextView dateText;
        TextView timeText;
        TextView channelText;
        TextView typeText;
        TextView descriptionText;
        TextView feeText;
        TextView amountText;

        /**
         * Looks up each TextView once per inflated row so that rebinding reuses them.
         */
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
        // The date only shows on rows marked first. Other rows hide it, so recycled holders
        // do not keep a stale date.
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

        // The fee is rounded HALF_UP to two places from its double value, as for the amount below,
        // even though its view is then hidden.
        BigDecimal b_feeFloat = new BigDecimal(model.getServerFee().doubleValue());
        String priceStrZero = b_feeFloat.setScale(2, RoundingMode.HALF_UP).toString();

        repaymentPlanHolder.feeText.setText(priceStrZero);
        // INVISIBLE rather than GONE keeps the fee's space in the row layout; it is set on every
        // bind, so no recycled row shows a fee.
        repaymentPlanHolder.feeText.setVisibility(View.INVISIBLE);



        // HALF_UP at two places turns 99.999 into 100.00, shown as 100.00元.
        BigDecimal b_priceFloat = new BigDecimal(model.getAmount().doubleValue());
        String price_priceStrZero = b_priceFloat.setScale(2, RoundingMode.HALF_UP).toString();
        repaymentPlanHolder.amountText.setText(price_priceStrZero + "元");

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return repayModels == null ? 0 : repayModels.size();
    }

    @Override
    public @NonNull
    RepaymentPreviewlViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Uses the YD row layout; with attachToRoot false, adding the view is left to
        // RecyclerView.
        View view = inflater.inflate(R.layout.item_repayment_yd, viewGroup, false);
        RepaymentPreviewlViewHolder holder = new RepaymentPreviewlViewHolder(view);
        return holder;
    }
}
