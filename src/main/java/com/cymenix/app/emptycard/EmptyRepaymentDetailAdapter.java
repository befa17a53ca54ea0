/*
 * Lists a plan's detail entries, one row per entry. Each row shows a day header on entries the
 * model marks as first, then the time, the transaction type text and colour, the amount in yuan, a
 * status from StatusShowTool and any response message. The list passed in is used directly, and
 * the activity builds a new adapter for each result instead of updating this one.
 */
package com.cymenix.app.emptycard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.emptycard.EmptyRepayPlanDetail;
import com.cymenix.base_common.model.emptycard.StatusShowTool;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class EmptyRepaymentDetailAdapter extends RecyclerView.Adapter<EmptyRepaymentDetailAdapter.RepaymentDetailViewHolder> {

    private Context context;
    private List<EmptyRepayPlanDetail> details;
    private LayoutInflater inflater;

    public EmptyRepaymentDetailAdapter(Context context, List<EmptyRepayPlanDetail> details){
        this.context = context;
        this.details = details;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return details == null ? 0 : details.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is reused only for
        // the same position. This stops the date header and error line, which bind makes visible
        // but never hides, from carrying over to other rows, at the cost of no recycling between
        // rows.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RepaymentDetailViewHolder holder, int position) {
        EmptyRepayPlanDetail detail = details.get(position);
        if(detail.getIsFirst()){
            holder.dateView.setText(detail.getDay());
            holder.dateView.setVisibility(View.VISIBLE);
        }

        holder.timeView.setText(detail.getTime());
        holder.channelView.setText(detail.getTranTypeText());
        // getColor takes a colour resource id here, while the status colour below is applied as a
        // colour value directly.
        holder.channelView.setTextColor(context.getResources().getColor(detail.getTranTypeColor()));

        // Amounts arrive as fen strings. Dividing by 100 always terminates, so divide without a
        // rounding mode cannot throw, and setScale gives two decimals: "12345" shows as 123.45元
        // and "5" as 0.05元.
        String amount = new BigDecimal(detail.getAmount())
                .divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toString();
        holder.amountView.setText(amount + "元");

        StatusShowTool.ShowShow show = StatusShowTool.getStatus(detail.getStatus(), detail.getStopType(), detail.getRefundStatus());
        holder.statusView.setText(show.getText());
        holder.statusView.setTextColor(show.getColor());

        if(!StringUtils.isEmpty(detail.getRespMsg())){
            holder.errorMsgView.setVisibility(View.VISIBLE);
            holder.errorMsgView.setText(detail.getRespMsg());
            holder.errorMsgView.setTextColor(show.getColor());
            // Selecting the view is what lets a TextView set to marquee ellipsizing scroll a long
            // message.
            holder.errorMsgView.setSelected(true);
        }
    }

    @NonNull
    @Override
    public RepaymentDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_repayment_plan_detail, parent, false);
        return new RepaymentDetailViewHolder(view);
    }

    public static class RepaymentDetailViewHolder extends RecyclerView.ViewHolder{

        TextView dateView;
        TextView timeView;
        TextView channelView;
        TextView amountView;
        TextView statusView;
        TextView errorMsgView;

        public RepaymentDetailViewHolder(@NonNull View view){
            super(view);
            dateView = view.findViewById(R.id.tv_pld_repaydate);
            timeView = view.findViewById(R.id.tv_pld_repaytime);
            channelView = view.findViewById(R.id.tv_pld_channel);
            amountView = view.findViewById(R.id.tv_pld_transamt);
            statusView = view.findViewById(R.id.tv_pld_status);
            errorMsgView = view.findViewById(R.id.tv_error_msg);
        }
    }
}
