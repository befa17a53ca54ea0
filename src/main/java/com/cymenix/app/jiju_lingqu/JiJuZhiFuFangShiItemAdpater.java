/*
 * Lists the payment methods in a RecyclerView with one-of-many selection kept in each model's
 * selected flag. Clicking a row only calls select, which clears all flags, marks the clicked model
 * and refreshes every row. No listener is told of clicks, so callers read the choice from getItems
 * by checking isSelected.
 */
package com.cymenix.app.jiju_lingqu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.jiju_model.RespJiJuZhiFuFangShiModel;

import java.util.List;

public class JiJuZhiFuFangShiItemAdpater extends RecyclerView.Adapter<JiJuZhiFuFangShiItemAdpater.JiJuZhiFuFangShiViewHolder> {

    /**
     * Selection state lives in these shared models, and getItems returns this same list.
     */
    private List<RespJiJuZhiFuFangShiModel> items;
    private Context context;
    private LayoutInflater mInflater;

    public JiJuZhiFuFangShiItemAdpater(Context context, List<RespJiJuZhiFuFangShiModel> dataSet){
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

    public List<RespJiJuZhiFuFangShiModel> getItems() {
        return items;
    }

    @Override
    @NonNull
    public JiJuZhiFuFangShiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载每个item的布局
        View view = mInflater.inflate(R.layout.item_jiju_zhifu_fangshi,parent,false);

        //实例化viewholder
        JiJuZhiFuFangShiViewHolder viewHolder = new JiJuZhiFuFangShiViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JiJuZhiFuFangShiViewHolder holder, int position) {
        // 获取到当前的position
        int currentPosition = position;

        // 绑定数据到控件上
        holder.bind(items.get(currentPosition), currentPosition);
    }


    public  class JiJuZhiFuFangShiViewHolder extends RecyclerView.ViewHolder{
        private TextView label;


        public JiJuZhiFuFangShiViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_item_check);
        }

        /**
         * The label shows the pay-type name, and its selected state reflects the model flag on
         * every rebind.
         */
        public void bind(final RespJiJuZhiFuFangShiModel model,int currentPosition) {
            label.setVisibility(View.VISIBLE);
            label.setText(model.getPayTypeNameString());
            label.setSelected(model.isSelected());
            // The handler is replaced on each bind so it acts on this row's current model.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(model);
                }
            });
        }
    }

    /**
     * An already selected model is left alone. Otherwise, with B selected and A clicked, A and B
     * are cleared, A is set, and all rows redraw.
     */
    private void select(RespJiJuZhiFuFangShiModel model){
        if (!model.isSelected()) {
            for (int i=0;i<items.size();i++){
                items.get(i).setSelected(false);
            }
            model.setSelected(true);
            // A full refresh is needed because both the old and the new row change.
            notifyDataSetChanged();
        }
    }
}
