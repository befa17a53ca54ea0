/*
 * Displays coupons as expandable cards in a RecyclerView. A flag given at construction chooses,
 * for the whole adapter, between a layout whose "up to top" button reports the coupon to an
 * OnCouponClickListener and a gray layout where that button gets no handler. Each card's remark
 * area opens and closes from its detail button. The open state is stored on the coupon model
 * itself, so it survives view recycling.
 */
package com.cymenix.app.coupon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.coupon.RespCouponModel;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<RespCouponModel> coupons;
    private OnCouponClickListener onCouponClickListener;
    /**
     * Fixed at construction. It is true only when the flag is exactly "1", so null or any other
     * value gives the gray layout.
     */
    private boolean showUpToTopButton;
    /**
     * Both arrows are loaded once here and shared by all rows, not loaded on each bind.
     */
    private Drawable arrowDownDrawable;
    private Drawable arrowUpDrawable;

    public CouponAdapter(Context context, List<RespCouponModel> coupons, String withTopBtnFlag) {
        this.context = context;
        this.coupons = coupons;
        inflater = LayoutInflater.from(context);
        showUpToTopButton = StringUtils.equals("1", withTopBtnFlag);

        arrowUpDrawable = context.getResources().getDrawable(R.drawable.icon_round_arrow_up);
        arrowDownDrawable = context.getResources().getDrawable(R.drawable.icon_round_arrow_down);
    }

    @Override
    public int getItemCount() {
        return null == coupons ? 0 : coupons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        holder.bind(coupons.get(position));
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout depends only on the adapter-wide flag, so every holder of one adapter uses
        // the same layout and viewType is not consulted.
        int layoutId = showUpToTopButton ? R.layout.item_coupon : R.layout.item_coupon_gray;
        View view = inflater.inflate(layoutId, parent, false);
        return new CouponViewHolder(view);
    }

    public void setOnCouponClickListener(OnCouponClickListener listener) {
        this.onCouponClickListener = listener;
    }

    /**
     * Returns the adapter's own list. Changes made through it show only after a notify call on
     * this adapter.
     */
    public List<RespCouponModel> getCoupons() {
        return coupons;
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        TextView typeView;
        TextView titleView;
        TextView validDateView;
        LinearLayout detailButton;
        LinearLayout upToTopButton;
        TextView moneyView;
        TextView deductionRatioView;
        LinearLayout remarkLayout;
        TextView remarkView;
        ImageView arrowIcon;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.tv_coupon_type);
            titleView = itemView.findViewById(R.id.tv_coupon_title);
            validDateView = itemView.findViewById(R.id.tv_coupon_valid_date);
            detailButton = itemView.findViewById(R.id.btn_show_coupon_detail);
            upToTopButton = itemView.findViewById(R.id.btn_coupon_up_to_top);
            moneyView = itemView.findViewById(R.id.tv_coupon_money);
            deductionRatioView = itemView.findViewById(R.id.tv_coupon_deduction_ratio);
            remarkLayout = itemView.findViewById(R.id.ll_coupon_remark);
            remarkView = itemView.findViewById(R.id.tv_coupon_remark);
            arrowIcon = itemView.findViewById(R.id.iv_coupon_arrow);
        }

        public void bind(RespCouponModel coupon) {
            // In gray mode no listener is set on the button. The mode never changes for an
            // adapter, so no reused holder carries a listener from the other mode.
            if (showUpToTopButton) {
                upToTopButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onCouponClickListener) {
                            onCouponClickListener.onCouponClick(coupon);
                        }
                    }
                });
            }

            // Visibility and arrow are set from the model on every bind, so a recycled card shows
            // this coupon's state, not the previous one's.
            remarkLayout.setVisibility(coupon.isShowRemark() ? View.VISIBLE : View.GONE);
            arrowIcon.setImageDrawable(coupon.isShowRemark() ? arrowUpDrawable : arrowDownDrawable);
            typeView.setText(coupon.getCouponType());
            titleView.setText(coupon.getCouponName());
            // Start and end are joined with a dash as given. No date formatting is done here.
            validDateView.setText(coupon.getPeriodValidityStart() + "-" + coupon.getPeriodValidityEnd());
            // The stored amount is converted by MoneyUtil.fenToYuan before "元" is appended.
            moneyView.setText(MoneyUtil.fenToYuan(coupon.getMoney()) + "元");
            deductionRatioView.setText("(抵扣比例:" + coupon.getDeductionRatio() + ")");
            // StringUtils.isEmpty treats both null and empty as missing, and either one shows the
            // placeholder text.
            remarkView.setText(StringUtils.isEmpty(coupon.getRemark()) ? "暂无详细信息" : coupon.getRemark());

            detailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new state is written to the model first and the views are updated from
                    // it. A later rebind, such as the one notifyItemChanged requests, then shows
                    // the same state.
                    boolean isShowRemark = coupon.isShowRemark();
                    coupon.setShowRemark(!isShowRemark);
                    remarkLayout.setVisibility(coupon.isShowRemark() ? View.VISIBLE : View.GONE);
                    arrowIcon.setImageDrawable(coupon.isShowRemark() ? arrowUpDrawable : arrowDownDrawable);
                    notifyItemChanged(getAdapterPosition());
                }
            });

        }
    }

    interface OnCouponClickListener {
        void onCouponClick(RespCouponModel couponModel);
    }
}
