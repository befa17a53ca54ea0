/*
 * Adapter for a single-choice filter list: each row shows an item's text and reflects its selected
 * flag through View.setSelected. The selection lives in the item models, so tapping a row or
 * calling selectFirstItem rewrites those flags and then redraws the whole list.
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
import com.cymenix.base_common.model.team.RespMemLevelManageItemModel;

import java.util.List;

public class TeamFilterAdpater extends RecyclerView.Adapter<TeamFilterAdpater.TeamFilterViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<RespMemLevelManageItemModel> items;

    public TeamFilterAdpater(Context context, List<RespMemLevelManageItemModel> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }


    @Override
    public void onBindViewHolder(@NonNull TeamFilterViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    /**
     * Selects index 0 and clears every other item; on an empty list only the redraw happens. A
     * null list throws here, unlike in getItemCount.
     */
    public void selectFirstItem() {

        for (int i = 0; i < items.size(); i++) {
            if (i == 0) {
                items.get(i).setSelected(true);
            } else {
                items.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public TeamFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = inflater.inflate(R.layout.item_team_filter_layout, parent, false);
        return new TeamFilterViewHolder(contentView);
    }

    public class TeamFilterViewHolder extends RecyclerView.ViewHolder {

        TextView contentText;

        public TeamFilterViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_team_filter_content);
        }

        /**
         * The click listener is replaced on every bind, so it always refers to the model now shown
         * in this row.
         */
        public void bindItem(final RespMemLevelManageItemModel respMemLevelManageItemModel) {
            contentText.setText(respMemLevelManageItemModel.getContentString());
            contentText.setSelected(respMemLevelManageItemModel.isSelected());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(respMemLevelManageItemModel);
                }

            });

        }


    }

    public List<RespMemLevelManageItemModel> getItems() {
        return items;
    }

    /**
     * Only swaps the reference and makes no notify call, so the caller must refresh the adapter.
     */
    public void setItems(List<RespMemLevelManageItemModel> items) {
        this.items = items;
    }


    /**
     * Does nothing for an item that is already selected. Otherwise it clears every item in the
     * list and then selects the given one, which leaves exactly one item selected when the item
     * belongs to the list.
     */
    public void selectItem(RespMemLevelManageItemModel item) {
        if (!item.isSelected()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }
            item.setSelected(true);
            notifyDataSetChanged();
        }
    }

}
