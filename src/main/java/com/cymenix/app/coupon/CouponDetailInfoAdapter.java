/*
 * Renders coupon usage history as one header row followed by detail rows. Position alone decides
 * the row type: position 0 gets the header layout, which shows a group name, and every other
 * position gets the detail layout with time, gain, use and stock columns. The list is held by
 * reference and exposed through getUseDetails, so the owner changes it in place and then asks for
 * a refresh.
 */
package com.cymenix.app.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;
import com.cymenix.base_common.model.coupon.RespCouponUseDetailModel;

import java.util.List;

public class CouponDetailInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two view-type values only need to differ from each other.
     */
    private static final int TYPE_HEADER = 17;
    private static final int TYPE_ITEM = 34;

    private Context context;
    private LayoutInflater inflater;
    /**
     * The same list object the caller passed in. The caller's in-place changes are what this
     * adapter shows.
     */
    private List<RespCouponUseDetailModel> useDetails;
    private OnDetailItemClickListener onItemClickListener;

    public CouponDetailInfoAdapter(Context context, List<RespCouponUseDetailModel> useDetails) {
        this.context = context;
        this.useDetails = useDetails;
        inflater = LayoutInflater.from(context);
    }

    public List<RespCouponUseDetailModel> getUseDetails() {
        return useDetails;
    }

    @Override
    public int getItemCount() {
        return null == useDetails ? 0 : useDetails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RespCouponUseDetailModel detailModel = useDetails.get(position);
        // The holder's class, which getItemViewType decided, chooses which bind runs. A holder of
        // any other class is left unbound.
        if (holder instanceof CouponDetailInfoHeaderViewHolder) {
            CouponDetailInfoHeaderViewHolder headerViewHolder = (CouponDetailInfoHeaderViewHolder) holder;
            headerViewHolder.bind(detailModel);
        } else if (holder instanceof CouponDetailInfoViewHolder) {
            CouponDetailInfoViewHolder detailInfoViewHolder = (CouponDetailInfoViewHolder) holder;
            detailInfoViewHolder.bind(detailModel);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        // Any type other than TYPE_HEADER gets the detail layout.
        if (viewType == TYPE_HEADER) {
            view = inflater.inflate(R.layout.item_coupon_detail_info_header, parent, false);
            viewHolder = new CouponDetailInfoHeaderViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_coupon_detail_info, parent, false);
            viewHolder = new CouponDetailInfoViewHolder(view);
        }
        return viewHolder;
    }

    public void setOnItemClickListener(OnDetailItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header, whatever the model there holds, so the owner must keep its
        // header entry first.
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    public class CouponDetailInfoHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView couponNameView;

        public CouponDetailInfoHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            couponNameView = itemView.findViewById(R.id.tv_coupon_name);
        }

        public void bind(RespCouponUseDetailModel useDetail) {
            couponNameView.setText(useDetail.getGroupName());
        }
    }

    public class CouponDetailInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView timeView;
        private TextView gainView;
        private TextView useView;
        private TextView stockView;


        public CouponDetailInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_shouzhimingxi);
            gainView = itemView.findViewById(R.id.tv_huode);
            useView = itemView.findViewById(R.id.tv_shiyong);
            stockView = itemView.findViewById(R.id.tv_kucun);
        }

        public void bind(RespCouponUseDetailModel useDetail) {
            // A missing group name adds nothing after the time, instead of showing "null".
            String groupName = StringUtils.isEmpty(useDetail.getGroupName()) ? "" : useDetail.getGroupName();
            timeView.setText(useDetail.getCreateTime() + " " + groupName);

            // An empty operation number is shown as "0" in whichever column applies.
            String number = StringUtils.isEmpty(useDetail.getOperationNumber()) ? "0" : useDetail.getOperationNumber();
            // Operation type "1" fills the gain column and "2" fills the use column. Other values
            // leave both empty.
            gainView.setText("");
            useView.setText("");
            if (StringUtils.equals("1", useDetail.getOperationType())) {
                gainView.setText(number);
            } else if (StringUtils.equals("2", useDetail.getOperationType())) {
                useView.setText(number);
            }
            // The stock column comes from getNumber, not from the operation number. An empty value
            // leaves the column blank.
            number = StringUtils.isEmpty(useDetail.getNumber()) ? "" : useDetail.getNumber();
            stockView.setText(number);
            // Reset to visible on each bind, so a recycled holder does not keep an earlier
            // visibility.
            itemView.setVisibility(View.VISIBLE);

        }

    }

    interface OnDetailItemClickListener {
        void onItemClick(RespConsumeCouponModel couponModel);
    }
}
