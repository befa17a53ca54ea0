/*
 * Lists received coupons in a RecyclerView, showing each coupon's name and creation time in a
 * single row layout. The adapter holds the caller's list by reference, exposes it through getItems
 * and does no click handling.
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
import com.cymenix.base_common.model.coupon.RespCouponGetDetailModel;

import java.util.List;

public class CouponGetAdapter extends RecyclerView.Adapter<CouponGetAdapter.CouponGetViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Not copied. A null list reports zero items.
     */
    private List<RespCouponGetDetailModel> items;

    public CouponGetAdapter(Context context, List<RespCouponGetDetailModel> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponGetViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @NonNull
    @Override
    public CouponGetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_layout_coupon_get, parent, false);
        return new CouponGetViewHolder(view);
    }

    /**
     * Returns the same list object. Changes made through it appear only after a notify call on
     * this adapter.
     */
    public List<RespCouponGetDetailModel> getItems() {
        return items;
    }

    public class CouponGetViewHolder extends RecyclerView.ViewHolder {
        private TextView couponNameView;
        private TextView createTimeView;

        public CouponGetViewHolder(@NonNull View itemView) {
            super(itemView);
            couponNameView = itemView.findViewById(R.id.tv_coupon_name);
            createTimeView = itemView.findViewById(R.id.tv_create_time);
        }

        /**
         * Both texts are set on every bind, so a reused holder shows no leftover values from an
         * earlier row.
         */
        public void bind(RespCouponGetDetailModel getDetailModel) {
            couponNameView.setText(getDetailModel.getCouponName());
            createTimeView.setText(getDetailModel.getCreateTime());
        }
    }

}
