/*
 * RecyclerView adapter for a list of tag labels: the item at position 0 uses the item_sb_tag_0
 * layout, showing text, background and text colour, and every later item uses item_sb_tag_1, which
 * adds a left icon. getItemViewType picks the type by position only, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder binds by holder class.
 */
package com.cymenix.app.mainpage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.member.SbTagModel;

import java.util.ArrayList;

public class SB_TAG_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two values only need to differ; onCreateViewHolder treats anything other than
     * VIEW_TYPE_0 as the second type.
     */
    private static final int VIEW_TYPE_0 = 100;
    private static final int VIEW_TYPE_1 = 111;
    private Context context;
    /**
     * Kept by reference, so changes to the list reach the screen only after a notify call.
     */
    private ArrayList<SbTagModel> tags;
    private final LayoutInflater inflater;

    public SB_TAG_Adapter(Context context, ArrayList<SbTagModel> tags) {
        this.context = context;
        this.tags = tags;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int pos = position;
        // The holder class follows from the view type, so position 0 gets SB_TAG_0_ViewHolder and,
        // for example, position 3 gets SB_TAG_1_ViewHolder.
        if (holder instanceof SB_TAG_0_ViewHolder) {
            ((SB_TAG_0_ViewHolder) holder).bind(tags.get(pos));
        } else if (holder instanceof SB_TAG_1_ViewHolder) {
            ((SB_TAG_1_ViewHolder) holder).bind(tags.get(pos));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        if (viewType == VIEW_TYPE_0) {
            view = inflater.inflate(R.layout.item_sb_tag_0, parent, false);
            viewHolder = new SB_TAG_0_ViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_sb_tag_1, parent, false);
            viewHolder = new SB_TAG_1_ViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_0 : VIEW_TYPE_1;
    }

    public class SB_TAG_0_ViewHolder extends RecyclerView.ViewHolder {

        private TextView tagText;

        public SB_TAG_0_ViewHolder(@NonNull View itemView) {
            super(itemView);
            tagText = (TextView) itemView.findViewById(R.id.tv_tag_0);
        }

        public void bind(SbTagModel model) {
            tagText.setText(model.getTextContent());
            tagText.setBackgroundResource(model.getBackGroundResId());
            tagText.setTextColor(model.getTextColor());
        }
    }

    public class SB_TAG_1_ViewHolder extends RecyclerView.ViewHolder {

        private TextView tagText;

        public SB_TAG_1_ViewHolder(@NonNull View itemView) {
            super(itemView);
            tagText = (TextView) itemView.findViewById(R.id.tv_tag_1);
        }

        public void bind(SbTagModel model) {
            tagText.setText(model.getTextContent());
            tagText.setBackgroundResource(model.getBackGroundResId());
            // setCompoundDrawables draws a drawable only within its bounds, which loadDrawable
            // sets; the top, right and bottom drawables are cleared.
            tagText.setCompoundDrawables(loadDrawable(model.getDrawableLeftResId()), null, null, null);
            tagText.setTextColor(model.getTextColor());
        }

        /**
         * Bounds are set from the drawable's minimum width and height, so the icon is drawn at
         * that size.
         */
        private Drawable loadDrawable(int drawableId) {
            Drawable drawable = context.getResources().getDrawable(drawableId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            return drawable;
        }

    }

}
