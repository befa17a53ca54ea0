/*
 * Binds each repayment plan detail row to a card showing a date header, time, channel, amount and
 * status, plus the error message for failed rows. The activity hands over its list as is.
 * getItemViewType returns the position, so every row has its own view type and a holder is never
 * rebound to a different position.
 */
package com.cymenix.app.repayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.repayment.RepayPlanDetail;
import com.cymenix.base_common.model.repayment.RepaymentDetailStatus;

import java.math.BigDecimal;
import java.util.List;

public class RepaymentDetailAdapter extends RecyclerView.Adapter<RepaymentDetailAdapter.RepaymentDetailViewHolder> {

    private Context context;
    /**
     * Holds the same list instance the activity passes in; the adapter reads it but never changes
     * it.
     */
    private List<RepayPlanDetail> planDetails;
    private LayoutInflater inflater;

    public RepaymentDetailAdapter(Context context, List<RepayPlanDetail> planDetails) {
        this.context = context;
        this.planDetails = planDetails;

        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public void onBindViewHolder(@NonNull RepaymentDetailViewHolder holder, int position) {
        RepayPlanDetail item = planDetails.get(position);
        // The date header appears only on rows flagged first of their date group, and it is only
        // ever set visible here, never hidden.
        boolean isFirseOfGroup = item.getIsFirst();
        if(isFirseOfGroup) {
            holder.tvRepayDate.setText(item.getRepayDate());
            holder.tvRepayDate.setVisibility(View.VISIBLE);
        }

        holder.tvRepayTime.setText(item.getRepayTime());
        holder.tvChannel.setText(item.getChannel());
        holder.tvChannel.setTextColor(item.getChannelColor());

        // tranAmt goes through double before becoming a BigDecimal and is rounded half-up to two
        // places, so 12.5 shows as 12.50元.
        BigDecimal b = new BigDecimal(item.getTranAmt().doubleValue());
        String fee = b.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        holder.tvTransAmt.setText(fee+"元");

        holder.tvStatus.setText(item.getStatusText());
        holder.tvStatus.setTextColor(item.getStatusColor());
        // Error text shows only when the status is Fail and errmsg is non-empty. setSelected(true)
        // is what lets a TextView with marquee ellipsizing scroll its text.
        if(!StringUtils.isEmpty(item.getErrmsg()) && item.getStatus().intValue() == RepaymentDetailStatus.Fail.ordinal()) {
            holder.tvErrorMsg.setVisibility(View.VISIBLE);
            holder.tvErrorMsg.setText(item.getErrmsg());
            holder.tvErrorMsg.setTextColor(item.getStatusColor());
            holder.tvErrorMsg.setSelected(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return planDetails == null ? 0 : planDetails.size();
    }

    @NonNull
    @Override
    public RepaymentDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_repayment_plan_detail, parent, false);
        RepaymentDetailViewHolder holder = new RepaymentDetailViewHolder(v);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // With one view type per position, holders are pooled per row. Visibility set in
        // onBindViewHolder therefore never carries over to another row.
        return position;
    }

    public static class RepaymentDetailViewHolder extends RecyclerView.ViewHolder {

        TextView tvRepayDate;
        TextView tvRepayTime;
        TextView tvChannel;
        TextView tvTransAmt;
        TextView tvStatus;

        TextView tvErrorMsg;


        public RepaymentDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            tvRepayDate = itemView.findViewById(R.id.tv_pld_repaydate);
            tvRepayTime = itemView.findViewById(R.id.tv_pld_repaytime);
            tvChannel = itemView.findViewById(R.id.tv_pld_channel);
            tvTransAmt = itemView.findViewById(R.id.tv_pld_transamt);
            tvStatus = itemView.findViewById(R.id.tv_pld_status);

            tvErrorMsg = itemView.findViewById(R.id.tv_error_msg);

        }
    }
}
