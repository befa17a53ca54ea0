/*
 * Adapter for the ranking rows below third place, one row per RespMyRankModel, showing rank text,
 * name, ID and score. It keeps the list it is given and offers no update method, so the activity
 * creates a new adapter for each reply.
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
import com.cymenix.base_common.model.rank.RespMyRankModel;

import java.util.List;

public class PaiHangBangAdapter  extends RecyclerView.Adapter<PaiHangBangAdapter.PaiHangBangViewHolder>{

    private Context context;

    private List<RespMyRankModel> items;

    private LayoutInflater inflater;
    public PaiHangBangAdapter(Context context,  List<RespMyRankModel> list) {
        this.context = context;
        items = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull PaiHangBangViewHolder paiHangBangViewHolder, int i) {
        int position = i;
        RespMyRankModel bean = items.get(position);
        // The position is passed along but the row's rank text comes from the model, so rows show
        // the server's rank even though this list starts at the fourth record.
        paiHangBangViewHolder.bind(bean,position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return items == null?0:items.size();
    }


    @NonNull
    @Override
    public PaiHangBangViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attach set to false applies the parent's layout params and
        // leaves attaching to RecyclerView.
        View inflate = inflater.inflate(R.layout.item_layout_paihang, viewGroup, false);
        return new PaiHangBangViewHolder(inflate);
    }


    public class PaiHangBangViewHolder extends RecyclerView.ViewHolder{
        private TextView rankView;
        private TextView nameView;
        private TextView idView;
        private TextView scoreView;

        public PaiHangBangViewHolder(@NonNull View itemView) {
            super(itemView);
            rankView = itemView.findViewById(R.id.tv_phb_paiming);
            nameView = itemView.findViewById(R.id.tv_phb_username);
            idView = itemView.findViewById(R.id.tv_phb_id);
            scoreView = itemView.findViewById(R.id.tv_phb_lezhi);
        }

        public void bind(RespMyRankModel item, int position) {
            rankView.setText( item.getRankStr());
            nameView.setText(item.getRealNameStr());
            // Unlike the podium, the ID is shown without an "ID:" prefix.
            idView.setText(item.getAgentId());
            scoreView.setText(item.getIntegral());
        }
    }

}
