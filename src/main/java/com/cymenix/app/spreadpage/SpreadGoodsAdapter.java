/*
 * Displays a RecyclerView list of goods with one header row at adapter position 0, followed by one
 * row per model. getItemViewType picks the header type for position 0 and the item type for every
 * other position, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills item
 * rows, mapping adapter position p to list index p - 1. Each item row shows a title and a
 * Glide-loaded image, and its copy button puts that model's link on the clipboard. Recycled item
 * rows have their Glide request cleared.
 */
package com.cymenix.app.spreadpage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.base_common.model.spreadpage.RespSpreadStuffModel;

import java.util.List;

public class SpreadGoodsAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, not copied, so the caller's later changes to this list affect the count
     * and binding once the adapter is notified.
     */
    private List<RespSpreadStuffModel> goodsList;

    private Context context;
    private LayoutInflater inflater;

    /**
     * Header and item view types; getItemViewType returns them and onCreateViewHolder switches on
     * them.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_ITEM = 1;


    public SpreadGoodsAdapter(Context context, List<RespSpreadStuffModel> modelList) {

        this.goodsList = modelList;
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    /**
     * An empty goodsList still gives a count of 1, so only the header row is shown.
     */
    @Override
    public int getItemCount() {

        // one extra row for the header
        return goodsList.size() + 1;

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders skip binding because the header row has no data fields here.
        if (holder instanceof SpreadGoodsViewHolder) {

            SpreadGoodsViewHolder goodsHolder = (SpreadGoodsViewHolder) holder;

            // Position 0 is the header, so adapter position 3 reads goodsList index 2.
            final RespSpreadStuffModel model = goodsList.get(position - 1);

            // Concatenating with an empty string turns a null title into the text "null" instead
            // of passing null to setText.
            goodsHolder.titleView.setText("" + model.getTitleName());

            Glide.with(context)
                    .load(model.getPicture1())
                    .into(goodsHolder.imageView);

            // The listener captures this row's model, so each rebind replaces it with the link for
            // the row's new position.
            goodsHolder.copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    copyToClipboard(model.getLink());
                }
            });


        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_HEAD) {

            View headView = inflater.inflate(R.layout.item_head_spread_goods, parent, false);

            return new GoodsHeadViewHolder(headView);

        } else if (viewType == TYPE_ITEM) {

            View goodsItem = inflater.inflate(R.layout.item_spread_goods, parent, false);

            return new SpreadGoodsViewHolder(goodsItem);

        }

        return null;
    }

    /**
     * Clearing the Glide request before reuse stops an earlier load from landing in the ImageView
     * after the holder is rebound to another row.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {

        if (holder != null && holder instanceof SpreadGoodsViewHolder) {

            Glide.clear(((SpreadGoodsViewHolder) holder).imageView);
        }
        super.onViewRecycled(holder);
    }

    /**
     * The row's views are looked up once here and reused on every bind.
     */
    public class SpreadGoodsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TextView copyButton;

        public ImageView imageView;

        public SpreadGoodsViewHolder(@NonNull View itemView) {

            super(itemView);

            titleView = itemView.findViewById(R.id.tv_spread_goods_title);
            copyButton = itemView.findViewById(R.id.btn_spread_copy_down_address);
            imageView = itemView.findViewById(R.id.iv_spread_goods_img);

        }
    }

    public class GoodsHeadViewHolder extends RecyclerView.ViewHolder {

        public GoodsHeadViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Copies the link as plain text under the label SpreadMaterial, then shows a short toast; a
     * null url becomes the text "null" through the concatenation.
     */
    private void copyToClipboard(String url) {

        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        cmb.setPrimaryClip(ClipData.newPlainText("SpreadMaterial", "" + url));
        ToastUtils.showShort("复制成功!");
    }

    /**
     * Only position 0 is the header; any other position is a goods item.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {

            return TYPE_HEAD;
        }
        return TYPE_ITEM;
    }
}
