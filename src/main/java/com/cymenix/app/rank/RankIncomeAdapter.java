/*
 * Adapter for ranking reward entries, each row showing level, serial number, a masked phone
 * number, and a status text drawn in the color the entry supplies. It holds the list passed in,
 * which must not be null.
 */
package com.cymenix.app.rank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.rank.RespRankIncomeModel;

import java.util.List;

public class RankIncomeAdapter extends RecyclerView.Adapter<RankIncomeAdapter.RankIncomeViewHolder> {

    private Context context;
    private List<RespRankIncomeModel.RankIcomeItemBean> items;
    private LayoutInflater inflater;

    public RankIncomeAdapter(Context context, List<RespRankIncomeModel.RankIcomeItemBean> list) {
        this.context = context;
        items = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RankIncomeViewHolder holder, int position) {
        RespRankIncomeModel.RankIcomeItemBean bean = items.get(position);
        // Joining with an empty string turns the value into text, whatever its type.
        holder.levelView.setText(""+bean.getLevel());
        holder.snView.setText(""+bean.getSerialNumber());
        StringBuilder numberBuilder = new StringBuilder();
        String phone = bean.getPhone();
        try {
            // Keeps the first 3 and last 4 characters of the phone, so "12345678901" becomes
            // "123****8901". A null phone or one shorter than 3 characters throws before anything
            // is appended, leaving an empty cell. A phone of exactly 3 characters throws at the
            // last step and shows "123****". Phones of 4 to 6 characters overlap, so "12345" shows
            // "123****2345".
            numberBuilder
                    .append(phone.substring(0,3))
                    .append("****")
                    .append(phone.substring(phone.length() - 4));
        } catch (Exception e){

        }

        holder.phoneView.setText(numberBuilder.toString());
        holder.statusView.setText(bean.getStatusText());
        // Each entry carries its own status color, so rows can differ in color.
        holder.statusView.setTextColor(bean.getStatusColor());

    }

    @Override
    public int getItemCount() {
        // Unlike PaiHangBangAdapter there is no null check, so items must be a list;
        // RankIncomeActivity only builds this adapter with a non-empty one.
        return items.size();
    }

    @NonNull
    @Override
    public RankIncomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = inflater.inflate(R.layout.item_rank_income,parent,false);
        return new RankIncomeViewHolder(item);
    }

    public class RankIncomeViewHolder extends RecyclerView.ViewHolder{

        TextView levelView;
        TextView snView;
        TextView phoneView;
        TextView statusView;

        public RankIncomeViewHolder(@NonNull View itemView) {
            super(itemView);
            levelView = itemView.findViewById(R.id.tv_rank_income_level);
            snView = itemView.findViewById(R.id.tv_rank_income_sn);
            phoneView = itemView.findViewById(R.id.tv_rank_income_phone_number);
            statusView = itemView.findViewById(R.id.tv_rank_income_status);
        }
    }

}
