/*
 * RecyclerView adapter that shows member point records, one row per RespMemPointItemModel, each
 * inflated from item_mem_point. onCreateViewHolder builds a holder that caches the row's four
 * TextViews. onBindViewHolder fills them from the item at that position and attaches a click
 * handler that forwards the item to the listener given to setOnItemClickListener. The list is kept
 * as passed in, and a null list counts as zero rows.
 */
package com.cymenix.app.shop;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.shop.RespMemPointItemModel;

import java.util.List;

public class MemPointListAdapter extends RecyclerView.Adapter<MemPointListAdapter.MemPointItemViewHolder> {

    private List<RespMemPointItemModel> items;
    private LayoutInflater inflater;
    private Context context;
    private ItemClickListener clickListener;

    /**
     * Text colors chosen per row in onBindViewHolder: positiveColor for rows shown with a plus
     * sign, negativeColor for all others.
     */
    private final int positiveColor = Color.parseColor("#FF3B82D2");
    private final int negativeColor = Color.parseColor("#FF616161");

    public MemPointListAdapter(Context context, List<RespMemPointItemModel> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MemPointItemViewHolder holder, int position) {
        RespMemPointItemModel item = items.get(position);
        holder.transTypeText.setText(item.getTransTypeContent());

        // Only an operateType of exactly "1" takes the plus branch; any other value, null
        // included, gets a minus. For example, operateType "1" with integralNumber 20 shows "+20",
        // while "2" with 20 shows "-20".
        if (StringUtils.equals("1", item.getOperateType())) {
            holder.numberText.setTextColor(positiveColor);
            holder.numberText.setText("+" + item.getIntegralNumber());
        } else {
            holder.numberText.setTextColor(negativeColor);
            holder.numberText.setText("-" + item.getIntegralNumber());
        }

        // Appending "" turns any value into text, so a null time or balance appears as the word
        // null.
        holder.createTimeText.setText(item.getCreateTime() + "");
        holder.balanceText.setText(item.getIntegralBalance() + "");

        // A new listener is set on every bind, so a recycled row always reports the item it
        // currently shows. clickListener is read at click time, so a listener registered after
        // binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
            }
        });
    }

    @NonNull
    @Override
    public MemPointItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_mem_point, parent, false);
        MemPointItemViewHolder holder = new MemPointItemViewHolder(view);
        return holder;
    }

    public void setOnItemClickListener(ItemClickListener lis) {
        this.clickListener = lis;
    }

    public class MemPointItemViewHolder extends RecyclerView.ViewHolder {

        TextView transTypeText;
        TextView numberText;
        TextView createTimeText;
        TextView balanceText;

        public MemPointItemViewHolder(@NonNull View itemView) {
            super(itemView);

            transTypeText = itemView.findViewById(R.id.tv_mpd_trans_type_content);
            numberText = itemView.findViewById(R.id.tv_mpd_number);
            createTimeText = itemView.findViewById(R.id.tv_mpd_create_time);
            balanceText = itemView.findViewById(R.id.tv_mpd_blance);
        }
    }

    public interface ItemClickListener {
        void onItemClick(RespMemPointItemModel item);
    }
}
