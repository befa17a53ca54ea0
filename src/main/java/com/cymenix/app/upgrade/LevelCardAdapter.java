/*
 * Binds a list of membership levels to horizontally sized cards in a RecyclerView. Each card gets
 * one of five backgrounds chosen by position, the level name, an optional price line and the
 * remark. Each card is made 1/1.4 of the parent's measured width, so part of the next card can
 * show beside it.
 */
package com.cymenix.app.upgrade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;
import com.cymenix.base_common.util.ResUtil;

import java.util.List;

public class LevelCardAdapter extends RecyclerView.Adapter<LevelCardAdapter.LevelCardViewHolder> {

    private Context context;
    private List<LevelStatusModel> levels;
    private LayoutInflater inflater;
    /**
     * Five backgrounds that repeat in order; position 7 gives 7 % 5 = 2, so bg_level_card_2.
     */
    private int[] cardBackgrounds = {
            R.drawable.bg_level_card_0,
            R.drawable.bg_level_card_1,
            R.drawable.bg_level_card_2,
            R.drawable.bg_level_card_3,
            R.drawable.bg_level_card_4
    };

    public LevelCardAdapter(Context context, List<LevelStatusModel> levels) {
        this.context = context;
        this.levels = levels;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Caches the four views of a card so binding does not search the layout again.
     */
    public static class LevelCardViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout background;
        TextView nameText;
        TextView priceText;
        TextView remarkText;

        public LevelCardViewHolder(@NonNull View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.rl_level_up_bg);
            nameText = itemView.findViewById(R.id.tv_level_up_name);
            priceText = itemView.findViewById(R.id.tv_level_up_price);
            remarkText = itemView.findViewById(R.id.tv_level_up_remark);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull LevelCardAdapter.LevelCardViewHolder holder, int position) {
        LevelStatusModel levelStatus = levels.get(position);
        // The modulo keeps the index inside the five-entry array for any list length.
        holder.background.setBackground(ResUtil.getDrawable2(cardBackgrounds[position%5]));
        holder.nameText.setText(levelStatus.getLevelName());

        // A null or non-positive upMoney hides the price line. Otherwise the line shows getPrice
        // through the pattern_number format, so the test field and the shown field differ.
        if (levelStatus.getUpMoney() == null || levelStatus.getUpMoney() <= 0) {
            holder.priceText.setVisibility(View.GONE);
        } else {
            holder.priceText.setVisibility(View.VISIBLE);
            holder.priceText.setText(String.format(context.getResources().getString(R.string.pattern_number), levelStatus.getPrice()));
        }

        holder.remarkText.setText(levelStatus.getRemark());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no cards instead of failing.
        return null == levels ? 0 : levels.size();
    }

    @NonNull
    @Override
    public LevelCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_level_up_card, parent, false);
        // A parent measured at 1080 px gives Math.round(1080 / 1.4f) = 771 px per card.
        v.getLayoutParams().width = Math.round(parent.getMeasuredWidth()/1.4f);
        LevelCardViewHolder holder = new LevelCardViewHolder(v);


        return holder;
    }
}
