/*
 * Nested adapter that lists one member's monthly figures. Each row shows the month from getDate
 * followed by 月交易量, and the amount converted by MoneyUtil.fenToYuan with a 元 suffix.
 * MyTeamManageAdpater creates it only when the member's month list is non-empty.
 */
package com.cymenix.app.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.team.RespMyTeamManageItemModel;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.List;

public class MyTeamManageLastThreeAdpater extends RecyclerView.Adapter<MyTeamManageLastThreeAdpater.MyTeamManageLastThreeViewHolder> {
    private List<RespMyTeamManageItemModel.AcctExtMonthModel> items;
    private Context context;
    private LayoutInflater inflater;

    public MyTeamManageLastThreeAdpater(Context context, List<RespMyTeamManageItemModel.AcctExtMonthModel> items) {
        this.context = context;
        // Kept by reference, so the row count is the size of the member's month list.
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public List<RespMyTeamManageItemModel.AcctExtMonthModel> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyTeamManageLastThreeViewHolder holder, int position) {

        RespMyTeamManageItemModel.AcctExtMonthModel itemModel = items.get(position);

        holder.bind(itemModel);
    }

    @NonNull
    @Override
    public MyTeamManageLastThreeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_last_three_item, parent, false);
        return new MyTeamManageLastThreeViewHolder(view);
    }

    public class MyTeamManageLastThreeViewHolder extends RecyclerView.ViewHolder {

        private TextView monthText, moneyText;

        public MyTeamManageLastThreeViewHolder(@NonNull View itemView) {
            super(itemView);
            monthText = (TextView) itemView.findViewById(R.id.tv_month_show);
            moneyText = (TextView) itemView.findViewById(R.id.tv_money_show);
        }

        public void bind(RespMyTeamManageItemModel.AcctExtMonthModel itemModel) {
            // getDate is printed as it is before 月交易量, and the amount uses the same conversion as
            // the main row.
            monthText.setText(itemModel.getDate() + "月交易量");
            moneyText.setText(MoneyUtil.fenToYuan(itemModel.getTransaction()) + "元");
        }
    }
}
