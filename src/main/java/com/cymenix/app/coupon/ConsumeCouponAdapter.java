/*
 * Shows consumption coupons in a RecyclerView, one inflated row per RespConsumeCouponModel, and
 * reports taps to a single OnCouponClickListener. The adapter keeps the caller's list and the
 * listener. The nested holder looks up its views once, then on every bind fills the texts, sets
 * the priority button's state and attaches click handlers. The row and the non-top priority button
 * both call the same onCouponClick, so the receiver cannot tell the two taps apart.
 */
package com.cymenix.app.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;

import java.util.List;

public class ConsumeCouponAdapter extends RecyclerView.Adapter<ConsumeCouponAdapter.ConsumeCouponViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Held as given, not copied. A null list reports zero items, but binding expects a non-null
     * list for every position it reports.
     */
    private List<RespConsumeCouponModel>coupons;
    /**
     * May stay null. Both click handlers check it before calling, so taps made before
     * setOnCouponClickListener are dropped.
     */
    private OnCouponClickListener onItemClickListener;

    public ConsumeCouponAdapter(Context context, List<RespConsumeCouponModel> coupons) {
        this.context = context;
        this.coupons = coupons;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return null == coupons ? 0 : coupons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ConsumeCouponViewHolder holder, int position) {
        holder.bind(coupons.get(position));
    }

    @NonNull
    @Override
    public ConsumeCouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_consume_coupon_new, parent, false);
        return new ConsumeCouponViewHolder(view);
    }

    /**
     * Can be set after the adapter is attached, because the handlers read this field at tap time,
     * not at bind time.
     */
    public void setOnCouponClickListener(OnCouponClickListener listener) {
        onItemClickListener = listener;
    }

    public class ConsumeCouponViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView valueView;
        private TextView priorityButton;
        private TextView countView;
        private TextView ratioView;
        private TextView usageView;

        public ConsumeCouponViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            valueView = itemView.findViewById(R.id.tv_consume_coupon_value);
            priorityButton = itemView.findViewById(R.id.btn_youxianshiyong);
            countView = itemView.findViewById(R.id.tv_shuliang);
            ratioView = itemView.findViewById(R.id.tv_content);
            usageView = itemView.findViewById(R.id.tv_type_info);
        }

        /**
         * Every view is written on each bind because holders are reused for other positions.
         */
        public void bind(RespConsumeCouponModel coupon) {
            valueView.setText(coupon.getMoneyYuan());
            // A coupon already marked top shows the selected state and its button has no click
            // listener, so a tap on it goes to the row.
            if (coupon.isTop()) {
                priorityButton.setOnClickListener(null);
                priorityButton.setClickable(false);
                priorityButton.setSelected(true);
                priorityButton.setText("已优先使用");
            } else {
                // The selected state and text are reset here because a reused holder may still
                // carry the top state from an earlier coupon. Setting a listener below also makes
                // the button clickable again after the top branch turned that off.
                priorityButton.setSelected(false);
                priorityButton.setText("优先使用");
                priorityButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onItemClickListener) {
                            onItemClickListener.onCouponClick(coupon);
                        }
                    }
                });
            }
            nameView.setText("名称:\t" + coupon.getCouponName());
            countView.setText("数量:\t" + coupon.getCount());
            ratioView.setText("抵扣比例:\t" + coupon.getRatio());
            usageView.setText("用途:\t" + coupon.getTypeInfo());

            // A new listener is attached on each bind so that it captures the coupon now at this
            // position, not the one a reused holder showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListener) {
                        onItemClickListener.onCouponClick(coupon);
                    }
                }
            });
        }
    }

    interface OnCouponClickListener {
        /**
         * The model passed is the bound coupon object itself, not a copy.
         */
        void onCouponClick(RespConsumeCouponModel couponModel);
    }
}
