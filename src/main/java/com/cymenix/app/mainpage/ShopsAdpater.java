/*
 * RecyclerView adapter for shop goods: each item shows the goods picture through Glide, its name,
 * and its required points followed by a fixed suffix. A tap passes that item's model to the
 * listener set with setOnShopClickListener, if any.
 */
package com.cymenix.app.mainpage;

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
import com.cymenix.base_common.model.shop.RespShopsModel;

import java.util.List;

public class ShopsAdpater extends RecyclerView.Adapter<ShopsAdpater.ShopsViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Held by reference, so the caller's list and the adapter show the same items.
     */
    private List<RespShopsModel> shops;
    private OnShopClickListener listener;

    public ShopsAdpater(Context context, List<RespShopsModel> shops) {
        this.context = context;
        this.shops = shops;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ShopsViewHolder holder, int position) {
        holder.bind(shops.get(position));
    }

    @NonNull
    @Override
    public ShopsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_item_shops, parent, false);
        return new ShopsViewHolder(view);
    }

    public class ShopsViewHolder extends RecyclerView.ViewHolder {

        private SquareImageView image;
        private TextView title;
        private TextView points;

        public ShopsViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (SquareImageView) itemView.findViewById(R.id.iv_shops_img);
            title = (TextView) itemView.findViewById(R.id.tv_shops_title);
            points = (TextView) itemView.findViewById(R.id.tv_shops_jifen);
        }

        /**
         * The click listener is set again on every bind so a recycled view reports the item it
         * currently shows; shop is final so the anonymous listener can capture it.
         */
        public void bind(final RespShopsModel shop) {
            Glide.with(context).load(shop.getPictureUrl()).into(image);
            title.setText(shop.getGoodsName());
            points.setText(shop.getNeedIntegral() + "财富金");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so one set after binding still
                    // receives taps, and with none set taps are ignored.
                    if (listener != null)
                        listener.onShopClick(shop);
                }
            });
        }
    }

    public interface OnShopClickListener {
        void onShopClick(RespShopsModel shop);
    }

    public void setOnShopClickListener(OnShopClickListener listener) {
        this.listener = listener;
    }

}
