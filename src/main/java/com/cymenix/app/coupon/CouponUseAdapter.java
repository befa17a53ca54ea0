/*
 * Binds coupon use records to rows of item_layout_coupon_use, one record per row. The list passed
 * to the constructor is kept by reference, and getData returns that same list. Its owner can
 * therefore change the list and call notifyDataSetChanged to redraw.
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
import com.cymenix.base_common.model.coupon.RespCouponUseDetailModel;

import java.util.List;

public class CouponUseAdapter extends RecyclerView.Adapter<CouponUseAdapter.CouponUseViewHolder> {
    /**
     * Owned and changed by the caller; a null list is treated by getItemCount as zero rows.
     */
    private List<RespCouponUseDetailModel> data;
    private Context context;
    private LayoutInflater inflater;

    public CouponUseAdapter(Context context, List<RespCouponUseDetailModel> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponUseViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public CouponUseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_layout_coupon_use, parent, false);
        return new CouponUseViewHolder(view);
    }

    public class CouponUseViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCouponName;
        private TextView tvMoney;
        private TextView tvOrderNo;
        private TextView tvTradeType;
        private TextView tvCreateTime;

        public CouponUseViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCouponName = itemView.findViewById(R.id.tv_coupon_name);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvOrderNo = itemView.findViewById(R.id.tv_order_no);
            tvTradeType = itemView.findViewById(R.id.tv_trade_type);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
        }

        public void bind(RespCouponUseDetailModel couponUse) {
            tvCouponName.setText(couponUse.getCouponName());
            // The amount from getMoenyYuan is shown as given, with the 元 unit appended and no
            // formatting here.
            tvMoney.setText(couponUse.getMoenyYuan() + "元");
            tvOrderNo.setText(couponUse.getOrderId());
            tvTradeType.setText(couponUse.getTypeString());
            tvCreateTime.setText(couponUse.getCreateTime());
        }
    }

    /**
     * Returns the live list, not a copy; CouponTabUseFragment compares its size with the server
     * total.
     */
    public List<RespCouponUseDetailModel> getData() {
        return data;
    }
}
