/*
 * Binds gift orders to list rows showing the gift image, name, type and hint, plus an address
 * button. The list and context are supplied through the constructor. One listener set through
 * setOnGiftOrderItemClickListener gets both row clicks and address-button clicks, each with that
 * row's order. bind decides for every row whether the address button is visible, based on the
 * order and payment status strings.
 */
package com.cymenix.app.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.base_common.model.gift.RespGiftorderQueryOrderModel;

import java.util.List;

public class GiftOrderUnionAdapter extends RecyclerView.Adapter<GiftOrderUnionAdapter.GiftOrderUnionViewHolder> {

    private Context context;
    /**
     * May be null; the item count is then zero.
     */
    private List<RespGiftorderQueryOrderModel> orders;
    private LayoutInflater inflater;

    /**
     * Optional, and checked at click time, so a tap made before it is set is simply ignored.
     */
    private OnGiftOrderItemClickListener itemClickListener;

    /**
     * Separates a tap on the whole row from a tap on its address button, so one listener can
     * handle both actions.
     */
    public interface OnGiftOrderItemClickListener{
        void onItemClick(RespGiftorderQueryOrderModel model);
        void onAddressClick(RespGiftorderQueryOrderModel model);
    }

    public GiftOrderUnionAdapter(Context context, List<RespGiftorderQueryOrderModel> orders) {

        this.context = context;
        this.orders = orders;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return null == orders ? 0 : orders.size();
    }

    public void setOnGiftOrderItemClickListener(OnGiftOrderItemClickListener listener){
        itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull GiftOrderUnionViewHolder holder, int position) {
        holder.bind(orders.get(position));
    }

    @NonNull
    @Override
    public GiftOrderUnionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        final View itemView = inflater.inflate(R.layout.item_layout_gift_order_union, parent, false);
        return new GiftOrderUnionViewHolder(itemView);
    }

    public class GiftOrderUnionViewHolder extends RecyclerView.ViewHolder{

        ImageView giftImage;
        TextView giftNameText;
        TextView specText;
        TextView numberText;
        TextView hintText;

        TextView addressButton;

        public GiftOrderUnionViewHolder(@NonNull View itemView) {
            super(itemView);

            giftImage = itemView.findViewById(R.id.iv_gift_img);
            giftNameText = itemView.findViewById(R.id.tv_goods_gift_name);
            specText = itemView.findViewById(R.id.tv_goods_gift_spec);
            numberText = itemView.findViewById(R.id.tv_goods_gift_number);
            hintText = itemView.findViewById(R.id.tv_item_gift_hint);
            addressButton = itemView.findViewById(R.id.tv_gift_change_address);
        }

        /**
         * Listeners are set again on every bind, so a recycled row reports its current order. Name
         * and type are joined with an empty string and show "null" when missing, while the hint is
         * passed through unchanged.
         */
        public void bind(final RespGiftorderQueryOrderModel order){

            Glide.with(context).load(order.getImgUrl()).into(giftImage);
            giftNameText.setText(order.getGiftName() + "");
            specText.setText(order.getTypeName() + "");
            hintText.setText(order.getHint());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(order);
                    }
                }
            });

            addressButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        itemClickListener.onAddressClick(order);
                    }
                }
            });

            // The button is visible only when orderStatus is "0" and payStatus is not "2". For
            // example, "0"/"1" shows it, "0"/"2" hides it, and "1"/anything hides it. A null
            // orderStatus hides it, because StringUtils.equals treats null as unequal. Both
            // branches set visibility, so a recycled row never keeps the state of its previous
            // order.
            if(!StringUtils.equals("0", order.getOrderStatus()) || StringUtils.equals("2", order.getPayStatus())){
                addressButton.setVisibility(View.GONE);
            }else{
                addressButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
