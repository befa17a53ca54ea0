/*
 * A RecyclerView adapter that draws one row per RepayPlanDetail. Each row shows the repay date and
 * time, the server fee converted from cents, the channel, the amount and the status, plus the
 * error text for failed rows. The list is kept by reference from the constructor, and getItemCount
 * treats null as empty. Because getItemViewType returns the position, each row has its own view
 * type, so a holder is only recycled for the same position.
 */
package com.cymenix.app.repayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class RepaymentDetail_DJ_Adapter extends RecyclerView.Adapter<RepaymentDetail_DJ_Adapter.RepaymentDetailViewHolder>{

    /**
     * The parse formats match a "yyyy-MM-dd" repayDate and an "HH:mm:ss" repayTime. The display
     * formats drop the year and the seconds, so a time of "14:05:30" is shown as "14:05".
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat sdf_s = new SimpleDateFormat("MM-dd");

    private static final SimpleDateFormat flsdf = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat flsdf_s = new SimpleDateFormat("HH:mm");

    private List<RepayPlanDetail> items;
    private LayoutInflater inflater;
    private Context context;

    public RepaymentDetail_DJ_Adapter(Context context, List<RepayPlanDetail> mData) {
        this.context = context;
        items = mData;
        this.inflater = LayoutInflater.from(context);
    }

    public static class RepaymentDetailViewHolder extends RecyclerView.ViewHolder {

        View spaceView;
        TextView repayTimeText;
        TextView serverFeeText;
        TextView channelText;
        TextView transAmtText;
        TextView statusText;
        TextView errorText;

        public RepaymentDetailViewHolder(@NonNull View itemView) {
            super(itemView);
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
    public void onBindViewHolder(@NonNull RepaymentDetail_DJ_Adapter.RepaymentDetailViewHolder repaymentDetailViewHolder, int position) {
        RepayPlanDetail item = items.get(position);
        RoundingMode roundingMode = RoundingMode.HALF_UP;
        // Date, time and fee share one try block. A parse failure skips the remaining statements
        // in the block, so that row's fee text is left unset, and the exception message is shown
        // in a toast; the rest of the binding still runs.
        try {

            Date d = sdf.parse(item.getRepayDate());
            String ds = sdf_s.format(d);
            Date fld = flsdf.parse(item.getRepayTime());
            String flsd = flsdf_s.format(fld);
            repaymentDetailViewHolder.repayTimeText.setText(ds + " " + flsd);
            // The server fee is a string in cents; "250" becomes "2.50".
            repaymentDetailViewHolder.serverFeeText.setText(new BigDecimal(item.getServerFee())
                    .divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(e.getMessage());
        }

        repaymentDetailViewHolder.channelText.setText(item.getChannel());
        repaymentDetailViewHolder.channelText.setTextColor(item.getChannelColor());
        // tranAmt is shown without unit conversion, rounded half-up to two decimals through the
        // double value.
        String trans = new BigDecimal(item.getTranAmt().doubleValue()).setScale(2, roundingMode).toString();
        repaymentDetailViewHolder.transAmtText.setText(trans);
        repaymentDetailViewHolder.statusText.setText(item.getStatusText());

        // The error text is shown only when a message exists and the status is Fail; otherwise its
        // visibility stays as the layout defines it.
        if(!StringUtils.isEmpty(item.getErrmsg())){
            if(item.getStatus() == RepaymentDetailStatus.Fail.ordinal()){
                repaymentDetailViewHolder.errorText.setVisibility(View.VISIBLE);
                repaymentDetailViewHolder.errorText.setText(item.getErrmsg());
                repaymentDetailViewHolder.errorText.setTextColor(item.getStatusColor());
                repaymentDetailViewHolder.errorText.setSelected(true);
            }

        }

        // Only type-2 rows show the spacer view; every other row hides it.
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
        View view = inflater.inflate(R.layout.layout_dj_repay_detail_item, viewGroup, false);
        return new RepaymentDetailViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row a unique view type, so onCreateViewHolder runs
        // once per position.
        return position;
    }
}
