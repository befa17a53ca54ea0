/*
 * Shows WoDeTuanDuiModel rows in a RecyclerView. Each row has a level name, a count and a level
 * icon picked by row position from six drawables loaded once in the constructor.
 * onCreateViewHolder inflates item_wodetuandui and the view holder caches its three views.
 * onBindViewHolder fills them through bind and routes the row click to the optional
 * OnItemClickListener. The list passed in is kept by reference, so changes to it show only after
 * the adapter is notified.
 */
package com.cymenix.app.team;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.team.WoDeTuanDuiModel;

import java.util.ArrayList;
import java.util.List;

public class WodeTuanDuiAdapter extends RecyclerView.Adapter<WodeTuanDuiAdapter.WodeTuanDuiViewHolder> {
    private Context context;
    private List<WoDeTuanDuiModel> items;
    private LayoutInflater inflater;
    /**
     * There are exactly six icons, index 0 to 5, in ic_team_level order.
     */
    private List<Drawable> levelIcons;
    private OnItemClickListener itemClickListener;

    public WodeTuanDuiAdapter(Context context, List<WoDeTuanDuiModel> items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        levelIcons = new ArrayList<>();
        levelIcons.add(context.getResources().getDrawable(R.drawable.ic_team_level_0));
        levelIcons.add(context.getResources().getDrawable(R.drawable.ic_team_level_1));
        levelIcons.add(context.getResources().getDrawable(R.drawable.ic_team_level_2));
        levelIcons.add(context.getResources().getDrawable(R.drawable.ic_team_level_3));
        levelIcons.add(context.getResources().getDrawable(R.drawable.ic_team_level_4));
        levelIcons.add(context.getResources().getDrawable(R.drawable.ic_team_level_5));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WodeTuanDuiViewHolder holder, int position) {
        // The item and the icon are picked from the position.
        final WoDeTuanDuiModel item = items.get(position);
        holder.bind(item, position);
        // The item is captured when the row is bound, so a click reports that item; with no
        // listener set, the click is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
    }

    @NonNull
    @Override
    public WodeTuanDuiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_wodetuandui, parent, false);
        return new WodeTuanDuiViewHolder(view);
    }

    /**
     * The listener can be set or replaced at any time, because bound rows read the field on each
     * click.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class WodeTuanDuiViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView nameView;
        TextView countView;

        public WodeTuanDuiViewHolder(@NonNull View itemView) {
            super(itemView);
            icon   = itemView.findViewById(R.id.iv_zhitui);
            nameView  = itemView.findViewById(R.id.tv_zhitui_name);
            countView = itemView.findViewById(R.id.tv_zhitui);
        }

        public void bind(WoDeTuanDuiModel item, int position) {
            nameView.setText(item.getLevelName());
            countView.setText(item.getCount());
            // 按位置循环使用等级图标
            position = position % levelIcons.size();
            // Row 7 gets 7 % 6 = 1, so it shows ic_team_level_1; the icon is set as the view's
            // background, not as its image.
            icon.setBackground(levelIcons.get(position));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(WoDeTuanDuiModel item);
    }
}
