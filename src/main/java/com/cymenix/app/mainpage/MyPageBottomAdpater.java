/*
 * Renders the shortcut items on the "my" page, one cell per MyPageDataModel, showing its name with
 * its icon drawn above the text. Each bound cell forwards its clicks to the single listener set on
 * the adapter. The listener is read when a cell is clicked, not when it is bound, so it can be set
 * after the adapter is attached, as MyFragment does.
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
import com.cymenix.base_common.model.pagedata.MyPageDataModel;

import java.util.List;

public class MyPageBottomAdpater extends RecyclerView.Adapter<MyPageBottomAdpater.MyPageBottomViewHolder> {

    private Context context;
    /**
     * Kept as the list passed in rather than a copy, so changes to it outside the adapter show up
     * on the next bind.
     */
    private List<MyPageDataModel> items;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public MyPageBottomAdpater(Context context, List<MyPageDataModel> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MyPageBottomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_my_bottom_layout, viewGroup, false);
        return new MyPageBottomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyPageBottomViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(MyPageDataModel item);
    }

    public class MyPageBottomViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        public MyPageBottomViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.btn_my_bootom_item);
        }

        public void bind(final MyPageDataModel model) {
            titleView.setText(model.getName());
            titleView.setCompoundDrawables(null, loadIconDrawable(model.getIconDrawableId()), null, null);
            // The click handler is replaced on every bind, so a recycled cell always reports the
            // model it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(model);
                    }
                }
            });
        }
    }

    /**
     * setCompoundDrawables draws a drawable only within bounds already set on it, so the bounds
     * here are its minimum width and height.
     */
    private Drawable loadIconDrawable(int iconResId) {
        Drawable drawable = context.getResources().getDrawable(iconResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}
