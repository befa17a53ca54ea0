/*
 * Shows withdrawable coupons as rows of item_coupon_withdraw, where each row can be ticked and can
 * open a remark panel. The checked and show-remark flags live on each RespCouponModel rather than
 * in the holder, so they survive row recycling and bind restores them each time. A row click flips
 * the coupon's checked flag, asks for a rebind of that row and then calls the optional
 * OnItemCheckListener. That listener can read getData to see which coupons are ticked.
 */
package com.cymenix.app.coupon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.util.MoneyUtil;
import com.cymenix.base_common.model.coupon.RespCouponModel;

import java.util.List;

/**
 * 提现券适配器
 */

public class CouponWithdrawAdapter extends RecyclerView.Adapter<CouponWithdrawAdapter.CouponWithdrawViewHolder> {
    private Context context;
    private List<RespCouponModel> data;
    private LayoutInflater inflater;
    /**
     * Both arrows are loaded once in the constructor and swapped per row to show whether the
     * remark panel is open.
     */
    private Drawable upArrowDrawable;
    private Drawable downArrowDrawable;
    /**
     * Optional; when it is null, a toggle updates only the row.
     */
    private OnItemCheckListener checkListener;

    public CouponWithdrawAdapter(Context context, List<RespCouponModel> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        upArrowDrawable = context.getResources().getDrawable(R.drawable.icon_round_arrow_up);
        downArrowDrawable = context.getResources().getDrawable(R.drawable.icon_round_arrow_down);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.checkListener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull CouponWithdrawViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @NonNull
    @Override
    public CouponWithdrawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_coupon_withdraw, parent, false);
        return new CouponWithdrawViewHolder(view);
    }

    public class CouponWithdrawViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbWithdraw;
        TextView tvCouponType;
        TextView tvCouponTitle;
        TextView tvValidDate;
        LinearLayout btnShowDetail;
        LinearLayout btnUpToTop;
        TextView tvCouponMoney;
        TextView tvDeductionRatio;
        ImageView ivArrow;
        LinearLayout llRemark;
        TextView tvRemark;

        public CouponWithdrawViewHolder(@NonNull View itemView) {
            super(itemView);
            cbWithdraw = itemView.findViewById(R.id.cb_withdraw);
            tvCouponType = itemView.findViewById(R.id.tv_coupon_type);
            tvCouponTitle = itemView.findViewById(R.id.tv_coupon_title);
            tvValidDate = itemView.findViewById(R.id.tv_coupon_valid_date);
            btnShowDetail = itemView.findViewById(R.id.btn_show_coupon_detail);
            btnUpToTop = itemView.findViewById(R.id.btn_coupon_up_to_top);
            tvCouponMoney = itemView.findViewById(R.id.tv_coupon_money);
            tvDeductionRatio = itemView.findViewById(R.id.tv_coupon_deduction_ratio);
            llRemark = itemView.findViewById(R.id.ll_coupon_remark);
            tvRemark = itemView.findViewById(R.id.tv_coupon_remark);
            ivArrow = itemView.findViewById(R.id.iv_coupon_arrow);
        }

        public void bind(RespCouponModel coupon) {
            // Listeners are set anew on each bind because holders are reused and the captured
            // coupon changes with the position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped on the model first, then the row is rebound so the
                    // checkbox reads the new value.
                    coupon.setChecked(!coupon.isChecked());
                    notifyItemChanged(getAdapterPosition());
                    if (checkListener != null) {
                        checkListener.onItemChecked();
                    }
                }
            });
            // The checkbox, panel visibility and arrow are set from the model on every bind, so a
            // recycled row does not keep the state of its previous coupon.
            cbWithdraw.setChecked(coupon.isChecked());
            llRemark.setVisibility(coupon.isShowRemark() ? View.VISIBLE : View.GONE);
            ivArrow.setImageDrawable(coupon.isShowRemark() ? upArrowDrawable : downArrowDrawable);
            tvCouponType.setText(coupon.getCouponType());
            tvCouponTitle.setText(coupon.getCouponName());
            // The validity period shows start and end joined by a hyphen, exactly as the model
            // gives them.
            tvValidDate.setText(coupon.getPeriodValidityStart() + "-" + coupon.getPeriodValidityEnd());
            // The money goes through MoneyUtil.fenToYuan before the 元 unit is appended.
            tvCouponMoney.setText(MoneyUtil.fenToYuan(coupon.getMoney()) + "元");
            tvDeductionRatio.setText("(抵扣比例:" + coupon.getDeductionRatio() + ")");
            // A null or empty remark is replaced by a fixed placeholder text.
            tvRemark.setText(StringUtils.isEmpty(coupon.getRemark()) ? "暂无详细信息" : coupon.getRemark());
            btnShowDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The panel and arrow are updated at once, and notifyItemChanged then rebinds
                    // the row from the updated flag.
                    boolean isShow = coupon.isShowRemark();
                    coupon.setShowRemark(!isShow);
                    llRemark.setVisibility(coupon.isShowRemark() ? View.VISIBLE : View.GONE);
                    ivArrow.setImageDrawable(coupon.isShowRemark() ? upArrowDrawable : downArrowDrawable);
                    notifyItemChanged(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Returns the live list, so the check listener sees the checked flags set by row clicks.
     */
    public List<RespCouponModel> getData() {
        return data;
    }

    /**
     * Fires after each row toggle with no arguments; receivers read the checked flags from
     * getData.
     */
    public interface OnItemCheckListener {
        public void onItemChecked();
    }
}
