/*
 * Shows a list of RepayPlan entries in a RecyclerView, one item_plan_show card per plan. Each card
 * shows the plan's creation time, its total repayment amount and a status label. The status text
 * and colour come from StatusShowTool, which combines the plan's status, stop type and refund
 * status. Taps on a row go to an optional OnPlanClickListener together with that row's plan.
 */
package com.cymenix.app.repayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.emptycard.StatusShowTool;
import com.cymenix.base_common.model.repayment.RepayPlan;

import java.util.List;

public class HistoryRepaymentDetailAdapter extends
        RecyclerView.Adapter<HistoryRepaymentDetailAdapter.HRDViewHolder> {


    /**
     * Optional; while it is null, rows ignore taps.
     */
    private OnPlanClickListener clickListener;
    private Context             context;
    /**
     * The list is held by reference, and a null list shows zero rows.
     */
    private List<RepayPlan>     plans;
    private LayoutInflater inflater;


    public HistoryRepaymentDetailAdapter(Context context, List<RepayPlan> plans) {
        this.context = context;
        this.plans = plans;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }


    @Override
    public void onBindViewHolder(@NonNull HRDViewHolder holder, int position) {
        final RepayPlan plan = plans.get(position);
        // Visibility is set on every bind, so a recycled holder never keeps a different state.
        holder.cardView.setVisibility(View.VISIBLE);
        // Creation time is concatenated with an empty string, so whatever its type it appears in
        // its string form.
        holder.monthView.setText(plan.getCreateTime() + "");
        holder.moneyView.setText(plan.getRepayTotalAmt());
        StatusShowTool.ShowShow show = StatusShowTool.getStatus(plan.getStatus(),
                plan.getStopType(), plan.getRefundStatus());
        holder.statusView.setText(show.getText());
        holder.statusView.setTextColor(show.getColor());

        // A new listener is set on each bind and captures this row's plan, so a recycled view
        // reports the plan it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onPlanClick(plan);
                }
            }
        });
    }


    @NonNull
    @Override
    public HRDViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_plan_show, parent, false);
        return new HRDViewHolder(view);
    }


    public void setOnPlanClickListener(OnPlanClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Looks up its four views once per inflated row, so binding does not repeat findViewById.
     */
    public class HRDViewHolder extends RecyclerView.ViewHolder {


        CardView cardView;
        TextView monthView;
        TextView moneyView;
        TextView statusView;


        public HRDViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView   = (CardView) itemView.findViewById(R.id.cv_current_plan);
            monthView  = (TextView) itemView.findViewById(R.id.tv_current_repayment_month);
            moneyView  = (TextView) itemView.findViewById(R.id.tv_current_repayment_money);
            statusView = (TextView) itemView.findViewById(R.id.tv_current_repayment_status);
        }
    }

    public interface OnPlanClickListener {


        void onPlanClick(RepayPlan plan);
    }
}
