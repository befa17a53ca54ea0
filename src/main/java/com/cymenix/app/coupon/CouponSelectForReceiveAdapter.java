/*
 * Shows the coupon rows for the receive screen with two view types: a plain "no coupon" row and a
 * full coupon row, chosen by each model's noUse flag. Selection is stored on the models
 * themselves, not in the adapter. A tap calls selectCoupon, which clears every model's selection,
 * marks the tapped one, and redraws the whole list. The activity reads the result through
 * getCoupons, which returns the same list instance, so both classes see the same selection state.
 * Only rows whose canChoose flag is set get a click listener.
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
 * 普通消费选择抵扣券列表Adapter
 */
public class CouponSelectForReceiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The list built by the activity; the selected flags on these models are the only record of
     * the user's choice.
     */
    private List<RespConsumeCouponModel> coupons;
    private LayoutInflater inflater;

    public CouponSelectForReceiveAdapter(Context context, List<RespConsumeCouponModel> coupons) {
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
        if (coupons.get(position).isNoUse()) {
            return TYPE_NO_USE;
        }
        return TYPE_USE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The index is passed along but selectCoupon does not use it.
        int index = position;
        // The holder type comes from onCreateViewHolder, so it always agrees with getItemViewType
        // for this position.
        if (holder instanceof CouponNoUseViewHolder) {
            CouponNoUseViewHolder noUseViewHolder = (CouponNoUseViewHolder) holder;
            noUseViewHolder.bind(coupons.get(index), index);
        } else if (holder instanceof CouponUseViewHolder) {
            CouponUseViewHolder useViewHolder = (CouponUseViewHolder) holder;
            useViewHolder.bind(coupons.get(index), index);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_USE) {
            View view = inflater.inflate(R.layout.item_coupon_for_receive_nouseful, parent, false);
            return new CouponNoUseViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_coupon_for_receive_useful, parent, false);
            return new CouponUseViewHolder(view);
        }
    }

    /**
     * Shows only a selection marker for the "do not use a coupon" choice.
     */
    public class CouponNoUseViewHolder extends RecyclerView.ViewHolder {
        private TextView checkBox;

        public CouponNoUseViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_coupon_receive);
        }

        public void bind(RespConsumeCouponModel couponModel, int index) {
            // The marker's look depends on its selected state, so it has to be set again on every
            // bind as rows are redrawn.
            checkBox.setSelected(couponModel.isSelected());
            if (couponModel.isCanChoose()){
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectCoupon(couponModel, index);
                    }
                });
            }
        }
    }

    public class CouponUseViewHolder extends RecyclerView.ViewHolder {
        private ImageView backgroundImage;
        private TextView nameText;
        private TextView moneyText;
        private TextView minimumText;
        private TextView usageText;
        private TextView countCheckBox;
        private TextView yuanText;

        public CouponUseViewHolder(@NonNull View itemView) {
            super(itemView);
            backgroundImage = itemView.findViewById(R.id.iv_bg);
            nameText = itemView.findViewById(R.id.tv_coupon_name);
            moneyText = itemView.findViewById(R.id.tv_coupon_money);
            minimumText = itemView.findViewById(R.id.tv_minimum_use);
            usageText = itemView.findViewById(R.id.tv_shiyong_content);
            countCheckBox = itemView.findViewById(R.id.cb_coupon_receive);
            yuanText = itemView.findViewById(R.id.tv_yuan);
        }

        public void bind(RespConsumeCouponModel couponModel, int index) {
            // Each view is enabled or disabled by canChoose so that the layout can draw unusable
            // coupons greyed out.
            backgroundImage.setEnabled(couponModel.isCanChoose());
            nameText.setEnabled(couponModel.isCanChoose());
            nameText.setText(couponModel.getCouponName());
            moneyText.setText(couponModel.getMoneyYuan());
            moneyText.setEnabled(couponModel.isCanChoose());
            // For example, a minimum of 100 shows as "满100元可用".
            minimumText.setText("满"+ couponModel.getMinimum()+"元可用");
            minimumText.setEnabled(couponModel.isCanChoose());
            yuanText.setEnabled(couponModel.isCanChoose());
            itemView.setEnabled(couponModel.isCanChoose());
            countCheckBox.setSelected(couponModel.isSelected());
            if (couponModel.isCanChoose()) {
                usageText.setText("点击确认使用");
            } else {
                usageText.setText("暂不可用");
            }
            usageText.setEnabled(couponModel.isCanChoose());
            // The count is shown in the marker view and hidden for unusable coupons.
            countCheckBox.setText("数量: " + couponModel.getCount());
            countCheckBox.setVisibility(couponModel.isCanChoose() ? View.VISIBLE : View.GONE);
            if (couponModel.isCanChoose()){
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectCoupon(couponModel, index);
                    }
                });
            }
        }
    }

    /**
     * Returns the adapter's own list, so the selection flags the activity reads are the ones set
     * by selectCoupon.
     */
    public List<RespConsumeCouponModel> getCoupons() {
        return coupons;
    }

    /**
     * Tapping the row that is already selected does nothing, so a selection is never cleared
     * without another taking its place. For example, with rows [no-use (selected), A, B], tapping
     * B clears all three and marks B. notifyDataSetChanged then rebinds every row, because the row
     * that was selected before also has to redraw its marker.
     */
    private void selectCoupon(RespConsumeCouponModel selectedCoupon, int index) {
        if (!selectedCoupon.isSelected()) {//只对未选中状态生效
            for (int i = 0; i < coupons.size(); i++) {
                coupons.get(i).setSelected(false);
            }
            selectedCoupon.setSelected(true);
            notifyDataSetChanged();
        }
    }
}
