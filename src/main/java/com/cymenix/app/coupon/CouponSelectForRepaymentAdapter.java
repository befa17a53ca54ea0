/*
 * Shows the coupon rows for the repayment screen with two view types: a "no coupon" row chosen by
 * the model's noUse flag, and a coupon row that shows a deduction ratio. The no-coupon row reuses
 * the receive screen's item layout, while coupon rows use a repayment layout. Selection is stored
 * in the models: selectCoupon clears all flags, marks the tapped model and redraws the list.
 * getCoupons gives the activity the same list instance so it can read the choice. Click listeners
 * are attached only to rows whose canChoose flag is set.
 */
package com.cymenix.app.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;

import java.util.List;

/**
 * 还款选择抵扣券列表Adapter
 */
public class CouponSelectForRepaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The activity's list; the selected flags on these models record which row is chosen.
     */
    private List<RespConsumeCouponModel> coupons;
    private LayoutInflater inflater;

    public CouponSelectForRepaymentAdapter(Context context, List<RespConsumeCouponModel> coupons) {
        this.context = context;
        this.coupons = coupons;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return coupons == null ? 0 : coupons.size();
    }

    static private final int TYPE_NO_USE = 0;
    static private final int TYPE_USE = 1;

    @Override
    public int getItemViewType(int position) {
        // The activity puts one noUse model at position 0; every other row uses the coupon layout.
        if (coupons.get(position).isNoUse()){
            return TYPE_NO_USE;
        }
        return TYPE_USE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The index is passed on but selectCoupon ignores it.
        int index = position;
        // The holder type matches the view type chosen in onCreateViewHolder for this position.
        if (holder instanceof CouponNoUseViewHolder){
            CouponNoUseViewHolder noUseViewHolder = (CouponNoUseViewHolder) holder;
            noUseViewHolder.bind(coupons.get(index),index);
        }else if (holder instanceof CouponUseViewHolder){
            CouponUseViewHolder useViewHolder = (CouponUseViewHolder) holder;
            useViewHolder.bind(coupons.get(index),index);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_USE){
            // Reuses the receive screen's no-coupon layout, so the marker id cb_coupon_receive
            // must stay the same in both.
            View view = inflater.inflate(R.layout.item_coupon_for_receive_nouseful, parent, false);
            return new CouponNoUseViewHolder(view);
        }else{
            View view = inflater.inflate(R.layout.item_coupon_for_repayment_useful, parent, false);
            return new CouponUseViewHolder(view);
        }
    }

    /**
     * Shows only the selection marker for the "do not use a coupon" choice.
     */
    public class CouponNoUseViewHolder extends RecyclerView.ViewHolder{
        private TextView checkBox;
        public CouponNoUseViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_coupon_receive);
        }
        public void bind(RespConsumeCouponModel couponModel,int index){
            // The marker is set again on every bind because notifyDataSetChanged redraws all rows
            // after each selection.
            checkBox.setSelected(couponModel.isSelected());
            if (couponModel.isCanChoose()){
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectCoupon(couponModel,index);
                    }
                });
            }
        }
    }

    public class CouponUseViewHolder extends RecyclerView.ViewHolder{
        private ImageView backgroundImage;
        private TextView nameText;
        private TextView moneyText;
        private TextView ratioText;
        private TextView usageText;
        private TextView countCheckBox;
        private TextView yuanText;

        public CouponUseViewHolder(@NonNull View itemView) {
            super(itemView);
            backgroundImage = itemView.findViewById(R.id.iv_bg);
            nameText = itemView.findViewById(R.id.tv_coupon_name);
            moneyText = itemView.findViewById(R.id.tv_coupon_money);
            ratioText = itemView.findViewById(R.id.tv_minimum_use);
            usageText = itemView.findViewById(R.id.tv_shiyong_content);
            countCheckBox = itemView.findViewById(R.id.cb_coupon_receive);
            yuanText = itemView.findViewById(R.id.tv_yuan);
        }

        public void bind(RespConsumeCouponModel couponModel,int index){
            // The repayment activity marks every coupon as choosable, so its rows are drawn
            // enabled, with the usage hint and count shown.
            backgroundImage.setEnabled(couponModel.isCanChoose());
            nameText.setEnabled(couponModel.isCanChoose());
            nameText.setText(couponModel.getCouponName());
            moneyText.setText(couponModel.getMoneyYuan());
            moneyText.setEnabled(couponModel.isCanChoose());
            // Shows the deduction ratio where the receive screen shows a minimum spend, for
            // example "抵扣比例:" followed by the model's ratio value.
            ratioText.setText("抵扣比例:"+couponModel.getRatio());
            yuanText.setEnabled(couponModel.isCanChoose());
            itemView.setEnabled(couponModel.isCanChoose());
            countCheckBox.setSelected(couponModel.isSelected());
            if (couponModel.isCanChoose()) {
                usageText.setText("点击确认使用");
            } else {
                usageText.setText("暂不可用");
            }
            usageText.setEnabled(couponModel.isCanChoose());
            countCheckBox.setText("数量: "+couponModel.getCount());
            // Shows the count in the marker view only for choosable rows.
            countCheckBox.setVisibility(couponModel.isCanChoose()?View.VISIBLE:View.GONE);
            if (couponModel.isCanChoose()){
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectCoupon(couponModel,index);
                    }
                });
            }
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so the activity sees the flags that selectCoupon
     * changes.
     */
    public List<RespConsumeCouponModel> getCoupons(){
        return coupons;
    }

    /**
     * A tap on the row already selected is ignored, so exactly one row stays selected at all
     * times. For example, with the no-coupon row selected, tapping coupon A clears both flags,
     * marks A, and the full redraw updates both markers.
     */
    private void selectCoupon(RespConsumeCouponModel selectedCoupon,int index){
        if (!selectedCoupon.isSelected()){//只对未选中状态生效
            for (int i = 0; i < coupons.size(); i++) {
                coupons.get(i).setSelected(false);
            }
            selectedCoupon.setSelected(true);
            notifyDataSetChanged();
        }
    }
}
