/*
 * Lists the delivery options in a RecyclerView and keeps track of which one is chosen through each
 * model's selected flag. Rows at even positions are aligned left and rows at odd positions right.
 * Clicking a row first passes its model to the external listener, if one is set, and then calls
 * select. select clears every flag, marks the clicked model and refreshes all rows, so after any
 * click exactly one option is marked.
 */
package com.cymenix.app.jiju_lingqu;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.jiju_model.RespJiJuPeiSongFangShiModel;

import java.util.List;

public class JiJuPeiSongFangShiItemAdpater extends RecyclerView.Adapter<JiJuPeiSongFangShiItemAdpater.JiJuPeiSongFangShiViewHolder> {

    private List<RespJiJuPeiSongFangShiModel> items;
    private Context context;
    private LayoutInflater mInflater;

    public JiJuPeiSongFangShiItemAdpater(Context context, List<RespJiJuPeiSongFangShiModel> dataSet) {
        this.context = context;
        this.items = dataSet;
        //每个item的布局显示均由LayoutInflater来填充即加载
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        //需要显示的item数量，由dataSet决定
        return this.items.size();
    }

    /**
     * Until this is called, clicks still change the selection but no one is told.
     */
    public void setOnItemClickListener(JiJuPeiSongFangShiItemClickListener onItemClickListener) {
        this.clickListener = onItemClickListener;
    }

    @Override
    @NonNull
    public JiJuPeiSongFangShiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载每个item的布局
        View view = mInflater.inflate(R.layout.item_jiju_peisong_fangshi, parent, false);

        //实例化viewholder
        JiJuPeiSongFangShiViewHolder viewHolder = new JiJuPeiSongFangShiViewHolder(view);
        return viewHolder;
    }

    public List<RespJiJuPeiSongFangShiModel> getItems() {
        return items;
    }

    /**
     * The position is passed along so the holder can pick the row's alignment from it.
     */
    @Override
    public void onBindViewHolder(@NonNull JiJuPeiSongFangShiViewHolder holder, int position) {
        // 获取到当前的position
        int currentPosition = position;

        // 绑定数据到控件上
        holder.bind(items.get(currentPosition), currentPosition);
    }


    public class JiJuPeiSongFangShiViewHolder extends RecyclerView.ViewHolder {
        private TextView label;
        private LinearLayout container;

        public JiJuPeiSongFangShiViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_peisongfangshi);
            label = itemView.findViewById(R.id.tv_item_check);
        }

        public void bind(final RespJiJuPeiSongFangShiModel model, int currentPosition) {

            // Alignment alternates by position: 0, 2 and 4 are left-aligned, while 1, 3 and 5 are
            // right-aligned.
            if (currentPosition % 2 == 0) {
                container.setGravity(Gravity.LEFT);
                Log.d("JiJuPeiSongFangShiViewH", "model:" + model.getName() + "---" + currentPosition);
            } else {
                container.setGravity(Gravity.RIGHT);
                Log.e("JiJuPeiSongFangShiViewH", "model:" + model.getName() + "---" + currentPosition);
            }

            // Set on every bind because recycled rows keep whatever visibility they had before.
            label.setVisibility(View.VISIBLE);
            label.setText(model.getName());
            // The view's selected state mirrors the model flag, so rows rebound after select show
            // the new choice.
            label.setSelected(model.isSelected());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before select, so inside the callback model.isSelected()
                    // still holds the value from before the click.
                    if (clickListener != null) {
                        clickListener.onItemClick(model);
                    }
                    select(model);
                }
            });
        }
    }

    /**
     * Does nothing if the model is already selected, which avoids a full refresh. Otherwise, with
     * A selected and C clicked, A, B and C are all cleared, C is then set, and every row is
     * redrawn.
     */
    private void select(RespJiJuPeiSongFangShiModel model) {
        if (!model.isSelected()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }
            model.setSelected(true);
            // A full refresh is used because two rows change, the old choice and the new one, and
            // the old one's position is not tracked.
            notifyDataSetChanged();
        }
    }

    public interface JiJuPeiSongFangShiItemClickListener {
        void onItemClick(RespJiJuPeiSongFangShiModel model);
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    private JiJuPeiSongFangShiItemClickListener clickListener;

}
