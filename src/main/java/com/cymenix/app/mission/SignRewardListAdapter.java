/*
 * Renders one list that mixes period headings and reward rows, using a single item layout for
 * both. Each EachSignRewardModel tells through isTitle which part of that layout to show. bind
 * shows that part and hides the other. The list passed in is kept by reference and read on every
 * bind.
 */
package com.cymenix.app.mission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.mission.EachSignRewardModel;

import java.util.ArrayList;

public class SignRewardListAdapter extends RecyclerView.Adapter<SignRewardListAdapter.SignRewardItemViewHolder> {
    private ArrayList<EachSignRewardModel> rewards;
    private Context context;
    private LayoutInflater layoutInflater;

    public SignRewardListAdapter(Context context, ArrayList<EachSignRewardModel> list) {
        this.context = context;
        this.rewards = list;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SignRewardItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row, title or content, inflates the same layout, so there is only one view type.
        View inflateView = layoutInflater.inflate(R.layout.layout_sign_reward_item, parent, false);
        return new SignRewardItemViewHolder(inflateView);
    }

    @Override
    public void onBindViewHolder(@NonNull SignRewardItemViewHolder holder, int position) {
        EachSignRewardModel model = rewards.get(position);
        holder.bind(model);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return rewards == null ? 0 : rewards.size();
    }

    public class SignRewardItemViewHolder extends RecyclerView.ViewHolder {
        View v;
        TextView t;
        TextView goodsname;
        TextView number;
        LinearLayout contentLayout;

        public SignRewardItemViewHolder(@NonNull View v) {
            super(v);
            // These IDs are looked up once per holder. If any is missing from
            // layout_sign_reward_item, findViewById returns null and bind fails on it.
            this.t = v.findViewById(R.id.tv_sign_reward_item_title);
            this.goodsname = v.findViewById(R.id.tv_sign_reward_item_goodsname);
            this.number = v.findViewById(R.id.tv_sign_reward_item_number);
            this.contentLayout = v.findViewById(R.id.ll_sign_reward_item_content_container);

            this.v = v.findViewById(R.id.view_split_line);
        }

        /**
         * Both branches set both visibilities because holders are reused. A row last bound as a
         * title may next be bound as a reward, and without the reset it would keep the content
         * area hidden. Title rows leave the goods name and number untouched, since that area is
         * hidden for them.
         */
        public void bind(EachSignRewardModel model) {
            if (model.isTitle()) {
                t.setVisibility(View.VISIBLE);
                t.setText(model.getTitleName());
                contentLayout.setVisibility(View.GONE);
            } else {
                t.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                goodsname.setText(model.getGoodsName());
                number.setText(model.getNumber());
            }
        }
    }
}
