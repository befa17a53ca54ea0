/*
 * A RecyclerView adapter that draws one row per RepayPlanDetail for the plan-detail screen. It
 * formats the date and time, the server fee converted from cents, the channel, the amount, the
 * status and the error text. It uses its own item layout. Type-2 rows hide their container and
 * prefix "还款:" to the error message. getItemViewType returns the position, so each row has its own
 * view type and a holder is only recycled for the same position.
 */
package com.cymenix.app.repayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.repayment.RepayPlanDetail;
import com.cymenix.base_common.model.repayment.RepaymentDetailStatus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RepaymentDetail_DJ_Adapter_YD extends RecyclerView.Adapter<RepaymentDetail_DJ_Adapter_YD.RepaymentDetailViewHolder> {

    /**
     * Parses a "yyyy-MM-dd" repayDate and an "HH:mm:ss" repayTime, then formats them without the
     * year and seconds, so "14:05:30" displays as "14:05".
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat sdf_s = new SimpleDateFormat("MM-dd");
    private static final SimpleDateFormat flsdf = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat flsdf_s = new SimpleDateFormat("HH:mm");

    private List<RepayPlanDetail> items;
    private LayoutInflater inflater;
    private Context context;

    public RepaymentDetail_DJ_Adapter_YD(Context context, List<RepayPlanDetail> mData) {
        this.context = context;
        // The list is kept by reference; getItemCount treats a null list as empty.
        items = mData;
        this.inflater = LayoutInflater.from(context);
    }

    public
    static class RepaymentDetailViewHolder extends RecyclerView.ViewHolder {

        FrameLayout containerLayout;
        View spaceView;
        TextView repayTimeText;
        TextView serverFeeText;
        TextView channelText;
        TextView transAmtText;
        TextView statusText;
        TextView errorText;

        public RepaymentDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            // The container is looked up from the _yd item layout and is hidden for type-2 rows in
            // onBindViewHolder.
            containerLayout = (FrameLayout) itemView.findViewById(R.id.fl_container);
            spaceView = itemView.findViewById(R.id.view_space);
            repayTimeText = (TextView) itemView.findViewById(R.id.tv_pld_repaytime);
            serverFeeText = (TextView) itemView.findViewById(R.id.tv_server_fee);
            channelText = (TextView) itemView.findViewById(R.id.tv_pld_channel);
            transAmtText = (TextView) itemView.findViewById(R.id.tv_pld_transamt);
            statusText = (TextView) itemView.findViewById(R.id.tv_pld_status);
            errorText = (TextView) itemView.findViewById(R.id.tv_error_msg);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RepaymentDetail_DJ_Adapter_YD.RepaymentDetailViewHolder repaymentDetailViewHolder, int position) {
        RepayPlanDetail item = items.get(position);
        RoundingMode roundingMode = RoundingMode.HALF_UP;
        // A failure while parsing the date or time skips the fee text for that row and shows the
        // exception message in a toast; binding continues after the block.
        try {

            Date d = sdf.parse(item.getRepayDate());
            String ds = sdf_s.format(d);
            Date fld = flsdf.parse(item.getRepayTime());
            String flsd = flsdf_s.format(fld);
            repaymentDetailViewHolder.repayTimeText.setText(ds + " " + flsd);
            // Converts the fee from cents to yuan with two decimals; "250" becomes "2.50".
            repaymentDetailViewHolder.serverFeeText.setText(new BigDecimal(item.getServerFee())
                    .divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(e.getMessage());
        }

        repaymentDetailViewHolder.channelText.setText(item.getChannel());
        repaymentDetailViewHolder.channelText.setTextColor(item.getChannelColor());
        // The amount goes through its double value and is rounded half-up to two decimals, with no
        // division by 100.
        String trans = new BigDecimal(item.getTranAmt().doubleValue()).setScale(2, roundingMode).toString();
        repaymentDetailViewHolder.transAmtText.setText(trans);
        repaymentDetailViewHolder.statusText.setText(item.getStatusText());

        // The error line is filled only for Fail rows with a non-empty message; in all other cases
        // its visibility stays as the layout defines it.
        if(!StringUtils.isEmpty(item.getErrmsg())){
            if(item.getStatus() == RepaymentDetailStatus.Fail.ordinal()){
                repaymentDetailViewHolder.errorText.setVisibility(View.VISIBLE);
                // For type-2 rows the message gets the "还款:" prefix, so "X" displays as "还款:X".
                if (2 == item.getRepayType()) {
                    repaymentDetailViewHolder.errorText.setText("还款" + ":" + item.getErrmsg());
                } else {
                    repaymentDetailViewHolder.errorText.setText(item.getErrmsg());
                }
                repaymentDetailViewHolder.errorText.setTextColor(item.getStatusColor());
                repaymentDetailViewHolder.errorText.setSelected(true);
            }

        }

        // For type-2 rows the container frame is hidden while the spacer is shown; other rows
        // leave the container as the layout defines it.
        if (2 == item.getRepayType()) {
            repaymentDetailViewHolder.containerLayout.setVisibility(View.GONE);
        }

        if(2 == item.getRepayType())
            repaymentDetailViewHolder.spaceView.setVisibility(View.VISIBLE);
        else
            repaymentDetailViewHolder.spaceView.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RepaymentDetailViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates the _yd item layout, which must contain fl_container as well as the shared row
        // ids.
        View view = inflater.inflate(R.layout.layout_dj_repay_detail_item_yd, viewGroup, false);
        return new RepaymentDetailViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder's changed
        // visibility stays with the same position.
        return position;
    }
}
