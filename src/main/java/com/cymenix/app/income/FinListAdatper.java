/*
 * Shows a list of finance records in a RecyclerView, one row per record with its creation date and
 * amount. The adapter reads the list the caller hands in and keeps mutating, so new data appears
 * only after the caller calls notifyDataSetChanged.
 */
package com.cymenix.app.income;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.income.RespFinModel;

import java.util.List;

public class FinListAdatper extends RecyclerView.Adapter<FinListAdatper.FinViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept as the caller's own reference; a null list is shown as empty by getItemCount.
     */
    private List<RespFinModel> finModels;

    public FinListAdatper(Context context, List<RespFinModel> finModels){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.finModels = finModels;
    }

    @Override
    public void onBindViewHolder(@NonNull FinViewHolder holder, int position) {
        RespFinModel finModel = finModels.get(position);
        // Concatenating with an empty string turns whatever type the date has into text.
        holder.createTimeView.setText(""+finModel.getCreateDate());
        // The amount is shown with the 元 suffix, e.g. 12.5 becomes "12.5元".
        holder.moneyView.setText(finModel.getMoney()+"元");
    }

    @Override
    public int getItemCount() {
        return finModels == null ? 0 : finModels.size();
    }

    @NonNull
    @Override
    public FinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve.
        View view = inflater.inflate(R.layout.item_fin_layout, parent, false);
        return new FinViewHolder(view);
    }

    public class FinViewHolder extends RecyclerView.ViewHolder{
        TextView createTimeView;
        TextView moneyView;
        public FinViewHolder(@NonNull View itemView) {
            super(itemView);
            createTimeView = (TextView) itemView.findViewById(R.id.tv_fin_create_time);
            moneyView = (TextView) itemView.findViewById(R.id.tv_fin_money);
        }
    }
}
