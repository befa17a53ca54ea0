/*
 * Shows the claimable devices in a RecyclerView, one row per model in the list given at
 * construction. onCreateViewHolder inflates the row layout, and onBindViewHolder hands the model
 * at that position to the holder's bind. bind loads the image with Glide, fills the name, hardware
 * type and price, and installs a row click handler. That handler reads the adapter's listener
 * field only when the row is clicked, so a listener set after binding still receives clicks.
 */
package com.cymenix.app.jiju_lingqu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.widget.SquareImageView;
import com.cymenix.base_common.model.jiju_model.RespJiJuLingQuItemModel;

import java.util.List;

public class JiJuLingQuItemAdpater extends RecyclerView.Adapter<JiJuLingQuItemAdpater.JiJuLingQuViewHolder> {

    /**
     * The list is kept exactly as passed in, and getItems returns that same instance, so changes
     * made to it appear only after the adapter is notified.
     */
    private List<RespJiJuLingQuItemModel> items;
    private Context context;
    private LayoutInflater mInflater;

    public JiJuLingQuItemAdpater(Context context, List<RespJiJuLingQuItemModel> dataSet) {
        this.context = context;
        this.items = dataSet;
        //每个item的布局显示均由LayoutInflater来填充即加载
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * A null list makes this throw a NullPointerException as soon as the RecyclerView asks for the
     * count.
     */
    @Override
    public int getItemCount() {
        //需要显示的item数量，由dataSet决定
        return this.items.size();
    }

    public List<RespJiJuLingQuItemModel> getItems() {
        return items;
    }

    @Override
    @NonNull
    public JiJuLingQuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载每个item的布局
        View view = mInflater.inflate(R.layout.item_jiju_lingqu, parent, false);

        //实例化viewholder
        JiJuLingQuViewHolder viewHolder = new JiJuLingQuViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JiJuLingQuViewHolder holder, int position) {
        // 绑定数据到控件上
        holder.bind(items.get(position));
    }


    public class JiJuLingQuViewHolder extends RecyclerView.ViewHolder {
        private SquareImageView imageView;
        private TextView nameView, descView, priceView;

        public JiJuLingQuViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.siv_jiju_tupian);
            nameView = itemView.findViewById(R.id.tv_jiju_name);
            descView = itemView.findViewById(R.id.tv_jiju_miaoshu);
            priceView = itemView.findViewById(R.id.tv_jiju_jiage);
        }

        /**
         * Holders are recycled, so every field and the click handler are set again on each bind to
         * drop data from the row's previous model.
         */
        public void bind(final RespJiJuLingQuItemModel model) {
            Glide.with(context)
                    .load(model.getImgUrl())
                    .into(imageView);
            nameView.setText(model.getGoodName());
            descView.setText(model.getHardwareType());
            // Money items get a yuan prefix and point items a points suffix; for example, a price
            // of 99 shows as "¥99" when payment is by money, else as "99积分".
            if (model.isNeedMoneyPay()) {
                priceView.setText("¥" + model.getPrice());
            } else {
                priceView.setText(model.getPrice()+"积分");
            }
            // The final model captured here ties each click to the data this row was last bound
            // with, not to its adapter position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that come before setClickListener is called are ignored.
                    if(clickListener!=null){
                        clickListener.onItemClick(model);
                    }
                }
            });
        }
    }

    public interface JiJuLingQuItemClickListener{
        void onItemClick(RespJiJuLingQuItemModel model);
    }

    /**
     * Stays null until setClickListener is called; the click handler checks for that.
     */
    private JiJuLingQuItemClickListener clickListener;

    public void setClickListener(JiJuLingQuItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
