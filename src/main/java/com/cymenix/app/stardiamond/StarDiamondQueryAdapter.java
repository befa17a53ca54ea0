/*
 * RecyclerView adapter that shows exchange records, one row per RespStarDiamondItemDetailModel,
 * with its count, status and creation time. onCreateViewHolder inflates the row layout, and each
 * holder looks up its three text views once. onBindViewHolder passes the item at the row's
 * position to the holder's bind. The list is kept by reference, so later changes to it show only
 * after the adapter is notified.
 */
package com.cymenix.app.stardiamond;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondItemDetailModel;

import java.util.List;

public class StarDiamondQueryAdapter extends RecyclerView.Adapter<StarDiamondQueryAdapter.StarDiamondQueryViewHolder> {

    private List<RespStarDiamondItemDetailModel> items;

    private LayoutInflater inflater;

    private Context context;

    public StarDiamondQueryAdapter(Context context, List<RespStarDiamondItemDetailModel> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void onBindViewHolder(@NonNull StarDiamondQueryViewHolder holder, int position) {
        holder.bind(items.get(position));

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to index into it.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public StarDiamondQueryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.item_star_diamond_query_detail, parent, false);
        return new StarDiamondQueryViewHolder(view);
    }

    public class StarDiamondQueryViewHolder extends RecyclerView.ViewHolder {

        TextView countView;
        TextView statusView;
        TextView timeView;

        public StarDiamondQueryViewHolder(@NonNull View itemView) {
            super(itemView);
            countView = itemView.findViewById(R.id.tv_item_star_diamond_query_count);
            statusView = itemView.findViewById(R.id.tv_item_star_diamond_query_status);
            timeView = itemView.findViewById(R.id.tv_item_star_diamond_query_time);

        }

        public void bind(RespStarDiamondItemDetailModel model) {
            // Appending "" makes every value text, so a null field shows as "null" rather than
            // failing in setText.
            countView.setText(model.getStarNumber() + "");
            statusView.setText(model.getAuditStatusStr() + "");
            timeView.setText(model.getCreateTime() + "");
        }
    }
}
