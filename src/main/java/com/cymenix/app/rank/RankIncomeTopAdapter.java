/*
 * Shows a list of income rank items in a RecyclerView, one row per item with its level and sum as
 * text. The constructor keeps the given list and builds the inflater from the context.
 * onCreateViewHolder inflates item_rank_income_top, the holder looks up its container and two text
 * views once, and onBindViewHolder fills them by position.
 */
package com.cymenix.app.rank;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.rank.RespRankIncomeModel;

import java.util.List;

public class RankIncomeTopAdapter extends RecyclerView.Adapter<RankIncomeTopAdapter.RankIncomeTopViewHolder>{

    private Context context;
    private LayoutInflater inflater;

    private List<RespRankIncomeModel.RankIncomeTopItemBean> items;


    public RankIncomeTopAdapter(Context context, List<RespRankIncomeModel.RankIncomeTopItemBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RankIncomeTopViewHolder rankIncomeTopViewHolder, int position) {
        // Odd positions such as 1 and 3 align their container to the right, so items alternate
        // sides; position 0 and other even positions keep the gravity set in the layout.
        if(position % 2 != 0){
            rankIncomeTopViewHolder.container.setGravity(Gravity.RIGHT);
        }
        RespRankIncomeModel.RankIncomeTopItemBean item = items.get(position);
        // Appending an empty string turns each value into text for setText, so a level of 3 shows
        // as "3".
        rankIncomeTopViewHolder.levelView.setText(item.getLevel() +"");
        rankIncomeTopViewHolder.sumView.setText(item.getSum() + "");
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must not be null, and later changes to it show only
        // after a notify call.
        return items.size();
    }


    @NonNull
    @Override
    public RankIncomeTopViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_rank_income_top, viewGroup, false);
        return new RankIncomeTopViewHolder(view);
    }


    public class RankIncomeTopViewHolder extends RecyclerView.ViewHolder{
        LinearLayout container;
        TextView levelView;
        TextView sumView;

        public RankIncomeTopViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_rank_income_top_container);
            levelView = itemView.findViewById(R.id.tv_rank_income_top_level);
            sumView = itemView.findViewById(R.id.tv_rank_income_top_sum);
        }
    }
}
