/*
 * Lists reward records in a RecyclerView, each row showing the reward title, the amount in yuan
 * and the creation time. The list passed in is kept by reference, and getItems returns that same
 * list, so the owner can change it and call notifyDataSetChanged instead of building a new
 * adapter.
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
import com.cymenix.base_common.rank.RankRewardModel;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.List;

public class WodeJiangLiAdapter extends RecyclerView.Adapter<WodeJiangLiAdapter.WoDeJiangLiViewHolder>{

    private Context context;
    private List<RankRewardModel> items;
    private LayoutInflater inflater;

    public WodeJiangLiAdapter(Context context, List<RankRewardModel> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull WoDeJiangLiViewHolder woDeJiangLiViewHolder, int i) {
        final int position = i;
        woDeJiangLiViewHolder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public WoDeJiangLiViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_layout_wode_jiangli, viewGroup, false);
        return new WoDeJiangLiViewHolder(view);

    }

    /**
     * Returns the held list, not a copy; the activity compares its size with the page total to
     * decide on load-more.
     */
    public List<RankRewardModel> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of an exception.
        return items == null ? 0 : items.size();
    }

    public class WoDeJiangLiViewHolder extends RecyclerView.ViewHolder{
        private TextView typeView;
        private TextView amountView;
        private TextView timeView;

        public WoDeJiangLiViewHolder(@NonNull View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.tv_award_type);
            amountView = itemView.findViewById(R.id.tv_award_amt);
            timeView = itemView.findViewById(R.id.tv_create_time);
        }

        public void bind(RankRewardModel reward, int position){
            typeView.setText(reward.getRewardTitle());
            // The amount is held in fen and converted to yuan at 100 fen to one yuan, so 150
            // stands for 1.5 yuan, before the plus sign and the 元 suffix are added.
            amountView.setText("+" + MoneyUtil.fenToYuan(reward.getAwardAmount()) + "元");
            timeView.setText(reward.getCreateTime());

        }
    }
}
