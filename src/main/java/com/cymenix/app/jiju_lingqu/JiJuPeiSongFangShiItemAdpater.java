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

/**
 * Single-choice adapter for delivery methods; selection is stored in each model's selected flag.
 */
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
     * Position comes from the holder, so it matches the list at bind time; NO_POSITION would make
     * items.get throw.
     */
    @Override
    public void onBindViewHolder(@NonNull JiJuPeiSongFangShiViewHolder holder, int position) {
        // 获取到当前的position
        int currentPosition = holder.getAdapterPosition();

        //注意此处的getAdapterPosition或者getLayoutPosition, 获取到的position与传递过来的position可能不一致。
        //原因是：A,B,C,D,E 五个控件，A-D 已经被初始化绑定数据，如果再此时，删除A控件，RecyclerView 会将A回收利用，将需要显示的数据源A'，绑定到A控件上。
        //此时position还是0，但对应的实体类已经更新了，就会出现问题。 取值的时候多从holder.getAdapterPosition 或者holder.getLayoutPosition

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

        /**
         * Even positions align left and odd ones right, e.g. 0 and 2 left, 1 right, giving two
         * columns within the layout.
         */
        public void bind(final RespJiJuPeiSongFangShiModel model, int currentPosition) {

            if (currentPosition % 2 == 0) {
                container.setGravity(Gravity.LEFT);
                Log.d("JiJuPeiSongFangShiViewH", "model:" + model.getName() + "---" + currentPosition);
            } else {
                container.setGravity(Gravity.RIGHT);
                Log.e("JiJuPeiSongFangShiViewH", "model:" + model.getName() + "---" + currentPosition);
            }

            label.setVisibility(View.VISIBLE);
            label.setText(model.getName());
            label.setSelected(model.isSelected());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before select, so it sees the model's selection state from
                    // before this click.
                    if (clickListener != null) {
                        clickListener.onItemClick(model);
                    }
                    select(model);
                }
            });
        }
    }

    /**
     * Clears every item then marks this one, keeping exactly one selected; clicking the already
     * selected item does nothing and skips the full refresh.
     */
    private void select(RespJiJuPeiSongFangShiModel model) {
        if (!model.isSelected()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }
            model.setSelected(true);
            notifyDataSetChanged();
        }
    }

    public interface JiJuPeiSongFangShiItemClickListener {
        void onItemClick(RespJiJuPeiSongFangShiModel model);
    }

    private JiJuPeiSongFangShiItemClickListener clickListener;

}
