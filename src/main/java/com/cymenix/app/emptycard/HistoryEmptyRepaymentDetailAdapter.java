/*
 * Shows past plans as cards, each with its start day, its total amount in yuan and a status from
 * StatusShowTool, and reports taps through an optional OnPlanClickListener. Each bind attaches a
 * fresh click handler that captures that row's plan. The handler reads the listener field only
 * when tapped, so a listener set after the adapter is attached still receives clicks.
 */
package com.cymenix.app.emptycard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.emptycard.RespEmptyCcPlanModel;
import com.cymenix.base_common.model.emptycard.StatusShowTool;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.List;

public class HistoryEmptyRepaymentDetailAdapter
        extends RecyclerView.Adapter<HistoryEmptyRepaymentDetailAdapter.HRDViewHolder>{

    private Context context;
    private List<RespEmptyCcPlanModel> plans;
    private LayoutInflater inflater;

    private OnPlanClickListener listener;

    public HistoryEmptyRepaymentDetailAdapter(Context context, List<RespEmptyCcPlanModel> datas){
        this.context = context;
        plans = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return plans == null ? 0 : plans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HRDViewHolder holder, int position) {
        final RespEmptyCcPlanModel plan = plans.get(position);

        // Each bind forces the card visible, overriding whatever visibility the row layout starts
        // with.
        holder.cardView.setVisibility(View.VISIBLE);
        holder.monthView.setText(plan.getStartDay());
        holder.moneyView.setText(MoneyUtil.fenToYuan(plan.getAmount()));
        // Plans pass their stop status where detail entries pass stop type, so one status mapping
        // serves both kinds of row.
        StatusShowTool.ShowShow show = StatusShowTool.getStatus(
                plan.getStatus(), plan.getStopStatus(), plan.getRefundStatus());
        holder.statusView.setText(show.getText());
        holder.statusView.setTextColor(show.getColor());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if(listener != null){
                    listener.onPlanClick(plan);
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

    public void setOnPlanClickListener(OnPlanClickListener listener){
        this.listener = listener;
    }

    public class HRDViewHolder extends RecyclerView.ViewHolder{

        CardView cardView;
        TextView monthView;
        TextView moneyView;
        TextView statusView;

        public HRDViewHolder(@NonNull View view){
            super(view);

            cardView = view.findViewById(R.id.cv_current_plan);
            monthView = view.findViewById(R.id.tv_current_repayment_month);
            moneyView = view.findViewById(R.id.tv_current_repayment_money);
            statusView = view.findViewById(R.id.tv_current_repayment_status);
        }
    }

    /**
     * Implemented by the hosting fragment to open the tapped plan's detail screen.
     */
    public interface OnPlanClickListener{
        void onPlanClick(RespEmptyCcPlanModel model);
    }
}
