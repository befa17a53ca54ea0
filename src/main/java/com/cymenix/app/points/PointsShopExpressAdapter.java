/*
 * Renders shipping tracking entries as a vertical timeline, one row per entry with its remark and
 * time, with a connector line above and below each status dot. Each holder keeps the dot
 * background it was inflated with, while the adapter owns one highlighted background that only the
 * row at position 0 uses.
 */
package com.cymenix.app.points;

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
import com.cymenix.base_common.model.points.RespShopExpressDetailModel;

import java.util.ArrayList;

public class PointsShopExpressAdapter extends RecyclerView.Adapter<PointsShopExpressAdapter.PointsShopExpressViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<RespShopExpressDetailModel> expressList;
    /**
     * One drawable instance loaded once in the constructor and set on whichever row is at position
     * 0.
     */
    private Drawable roundBackground;

    public PointsShopExpressAdapter(Context context, ArrayList<RespShopExpressDetailModel> expressList) {
        this.context = context;
        this.expressList = expressList;
        this.inflater = LayoutInflater.from(context);
        this.roundBackground = context.getResources().getDrawable(R.drawable.shape_round_circle_primary);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so bind is never reached with a null list.
        return expressList == null ? 0 : expressList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PointsShopExpressViewHolder holder, int position) {
        // Uses the position argument, which is always valid for the item being bound.
        int currentPosition = position;
        holder.bind(currentPosition, expressList.get(currentPosition));
    }

    @NonNull
    @Override
    public PointsShopExpressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_item_express, parent, false);
        return new PointsShopExpressViewHolder(view);
    }

    public class PointsShopExpressViewHolder extends RecyclerView.ViewHolder {

        View firstNodeLine;
        View lastNodeLine;
        ImageView statusIcon;
        /**
         * Captured from the inflated layout before any bind changes it, so later rows can restore
         * the original dot background.
         */
        Drawable defaultIconBackground;
        TextView contentText;
        TextView timeText;

        public PointsShopExpressViewHolder(@NonNull View itemView) {
            super(itemView);

            firstNodeLine = itemView.findViewById(R.id.view_no_1);
            lastNodeLine = itemView.findViewById(R.id.view_no_last);
            statusIcon = itemView.findViewById(R.id.iv_round_status);
            defaultIconBackground = statusIcon.getBackground();
            contentText = itemView.findViewById(R.id.tv_express_content);
            timeText = itemView.findViewById(R.id.tv_express_time);
        }

        public void bind(int position, RespShopExpressDetailModel expressDetailModel) {
            // Rows that are not first or last reset the icon background and line visibility,
            // so a recycled view does not carry over these changes from an end row.
            if (position == 0) {
                statusIcon.setBackground(roundBackground);
                firstNodeLine.setVisibility(View.INVISIBLE);
            } else {
                statusIcon.setBackground(defaultIconBackground);
                firstNodeLine.setVisibility(View.VISIBLE);
            }

            // For three entries, row 0 hides the upper line and row 2 hides the lower line while
            // row 1 shows both; a single entry hides both, being first and last at once.
            if (position == expressList.size() - 1) {
                lastNodeLine.setVisibility(View.INVISIBLE);
            } else {
                lastNodeLine.setVisibility(View.VISIBLE);
            }

            // Appending "" turns a null remark or time into the text null rather than throwing.
            contentText.setText(expressDetailModel.getExpressageRemark() + "");
            timeText.setText(expressDetailModel.getExpressageTime() + "");
        }
    }
}
