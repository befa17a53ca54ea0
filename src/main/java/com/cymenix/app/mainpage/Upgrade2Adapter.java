/*
 * RecyclerView adapter for membership level cards. The constructor loads six card backgrounds and
 * six matching colours from resources; each card picks its pair by position, shows the level name,
 * up to three remarks and the upgrade price, and tints the text with that colour. Taps on the card
 * and on its pay button go to two separate, optional listeners, each receiving the bound
 * LevelStatusModel.
 */
package com.cymenix.app.mainpage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

public class Upgrade2Adapter extends RecyclerView.Adapter<Upgrade2Adapter.Upgrade2ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<LevelStatusModel> levels;
    /**
     * Text colours in the same order as levelBackgrounds; both lists have six entries, so one
     * index serves both.
     */
    private List<Integer> levelColors;
    /**
     * The drawables are loaded once in the constructor and reused for every card that lands on the
     * same index.
     */
    private List<Drawable> levelBackgrounds;

    /**
     * Called for a tap anywhere on the card.
     */
    private OnUpgrade2ItemClickListener itemClickListener;
    /**
     * Called for a tap on the card's pay button.
     */
    private OnUpgrade2ItemOtherClickListener itemOtherClickListener;

    public Upgrade2Adapter(Context context, List<LevelStatusModel> levels) {
        this.context = context;
        this.levels = levels;
        this.inflater = LayoutInflater.from(context);
        levelBackgrounds = new ArrayList<>();
        levelBackgrounds.add(context.getResources().getDrawable(R.drawable.bg_level_pos_0));
        levelBackgrounds.add(context.getResources().getDrawable(R.drawable.bg_level_pos_1));
        levelBackgrounds.add(context.getResources().getDrawable(R.drawable.bg_level_pos_2));
        levelBackgrounds.add(context.getResources().getDrawable(R.drawable.bg_level_pos_3));
        levelBackgrounds.add(context.getResources().getDrawable(R.drawable.bg_level_pos_4));
        levelBackgrounds.add(context.getResources().getDrawable(R.drawable.bg_level_pos_5));
        levelColors = new ArrayList<>();
        levelColors.add(context.getResources().getColor(R.color.color_bg_level_pos_0));
        levelColors.add(context.getResources().getColor(R.color.color_bg_level_pos_1));
        levelColors.add(context.getResources().getColor(R.color.color_bg_level_pos_2));
        levelColors.add(context.getResources().getColor(R.color.color_bg_level_pos_3));
        levelColors.add(context.getResources().getColor(R.color.color_bg_level_pos_4));
        levelColors.add(context.getResources().getColor(R.color.color_bg_level_pos_5));
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    public interface OnUpgrade2ItemClickListener {
        void onItemClick(LevelStatusModel model);
    }

    public interface OnUpgrade2ItemOtherClickListener {
        void onItemOtherClick(LevelStatusModel model);
    }

    public void setOnUpgrade2ItemClickListener(OnUpgrade2ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the pay-button listener; passing null makes those taps do nothing.
     */
    public void setOnUpgrade2ItemOtherClickListener(OnUpgrade2ItemOtherClickListener itemClickListener) {
        this.itemOtherClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull Upgrade2ViewHolder holder, int position) {
        int pos = position;
        levels.get(pos);
        // The position is passed along so bind can choose the background and colour pair.
        holder.bind(levels.get(pos), pos);
    }

    @NonNull
    @Override
    public Upgrade2ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_upgrade2, parent, false);
        return new Upgrade2ViewHolder(view);
    }

    public class Upgrade2ViewHolder extends RecyclerView.ViewHolder {

        ImageView levelBg;
        ImageView icon;
        TextView levelName;
        TextView upMoney;
        TextView remarkOne;
        TextView remarkTwo;
        TextView remarkThree;
        TextView payButton;

        public Upgrade2ViewHolder(@NonNull View itemView) {
            super(itemView);
            levelBg = (ImageView) itemView.findViewById(R.id.iv_level_bg);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon_nothing);
            levelName = (TextView) itemView.findViewById(R.id.tv_show_level_name);
            upMoney = (TextView) itemView.findViewById(R.id.tv_show_up_money);
            remarkOne = (TextView) itemView.findViewById(R.id.tv_show_remark_one);
            remarkTwo = (TextView) itemView.findViewById(R.id.tv_show_remark_two);
            remarkThree = (TextView) itemView.findViewById(R.id.tv_show_remark_three);
            payButton = (TextView) itemView.findViewById(R.id.btn_other_pay);
        }

        public void bind(final LevelStatusModel status, int tempPos) {

            // Positions cycle through the six styles: position 7 gives 7 % 6 = 1, the second
            // background and colour, and position 12 wraps back to 0.
            int pos = tempPos % levelColors.size();

            levelBg.setBackground(levelBackgrounds.get(pos));

            levelName.setText(status.getLevelName());
            levelName.setTextColor(levelColors.get(pos));

            // Each remark shows only when non-empty; an empty one becomes INVISIBLE rather than
            // GONE, so its space stays and the card layout does not shift.
            if (!StringUtils.isEmpty(status.getRemark())) {
                remarkOne.setText(status.getRemark());
                remarkOne.setTextColor(levelColors.get(pos));
                remarkOne.setVisibility(View.VISIBLE);
            } else {
                remarkOne.setVisibility(View.INVISIBLE);
            }

            if (!StringUtils.isEmpty(status.getRemarkTwo())) {
                remarkTwo.setText(status.getRemarkTwo());
                remarkTwo.setTextColor(levelColors.get(pos));
                remarkTwo.setVisibility(View.VISIBLE);
            } else {
                remarkTwo.setVisibility(View.INVISIBLE);
            }

            if (!StringUtils.isEmpty(status.getRemarkThree())) {
                remarkThree.setText(status.getRemarkThree());
                remarkThree.setTextColor(levelColors.get(pos));
                remarkThree.setVisibility(View.VISIBLE);
            } else {
                remarkThree.setVisibility(View.INVISIBLE);
            }
            // The amount is in fen and shown in yuan, for example 1500 becomes ￥ plus
            // fenToYuan("1500"). When the amount is zero or less, the text is cleared.
            if (status.getUpMoney() > 0) {
                upMoney.setText("￥" + MoneyUtil.fenToYuan(status.getUpMoney() + ""));
            } else {
                upMoney.setText("");
            }
            // The colour is set even when the text is cleared, so a recycled view never keeps
            // another row's colour.
            upMoney.setTextColor(levelColors.get(pos));

            // Both listeners are set anew on every bind so a recycled view reports its current
            // model; the listener fields are read at click time, so later setter calls take effect
            // without rebinding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(status);
                }
            });

            payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOtherClickListener != null)
                        itemOtherClickListener.onItemOtherClick(status);
                }
            });
        }
    }

}
