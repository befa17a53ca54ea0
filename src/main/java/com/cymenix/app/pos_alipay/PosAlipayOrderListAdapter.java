/*
 * RecyclerView adapter for the Alipay order history. Each row inflates item_pos_alipay_order, and
 * PosOrderListViewHolder writes one order's amount, time, number, status, message and channel name
 * into it. The list is held by reference, so the owning activity changes it and calls
 * notifyDataSetChanged rather than passing a new list.
 */
package com.cymenix.app.pos_alipay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.pos_alipay.RespPosAlipayOrderItemModel;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.List;

public class PosAlipayOrderListAdapter extends RecyclerView.Adapter<PosAlipayOrderListAdapter.PosOrderListViewHolder> {
    private Context context;
    private List<RespPosAlipayOrderItemModel> orders;
    private LayoutInflater inflater;

    public PosAlipayOrderListAdapter(Context context,List<RespPosAlipayOrderItemModel> orders) {
        this.context = context;
        this.orders = orders;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull PosOrderListViewHolder holder, int position) {
        holder.bindItem(orders.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return orders == null?0:orders.size();
    }

    @NonNull
    @Override
    public PosOrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_pos_alipay_order,parent,false);
        return new PosOrderListViewHolder(view);
    }

    public class PosOrderListViewHolder extends RecyclerView.ViewHolder {
        TextView amountView;
        TextView timeView;
        TextView numberView;
        TextView statusView;
        TextView memoView;
        TextView channelNameView;

        /**
         * Looks up the six text views once per holder, so bindItem only sets text when rows are
         * recycled.
         */
        public PosOrderListViewHolder(@NonNull View itemView) {
            super(itemView);
            amountView = (TextView)itemView.findViewById(R.id.tv_pos_alipay_order_amt);
            timeView = (TextView)itemView.findViewById(R.id.tv_pos_alipay_order_time);
            numberView = (TextView)itemView.findViewById(R.id.tv_pos_alipay_order_number);
            statusView = (TextView)itemView.findViewById(R.id.tv_pos_alipay_order_status);
            memoView = (TextView)itemView.findViewById(R.id.tv_pos_alipay_order_memo);
            channelNameView = (TextView)itemView.findViewById(R.id.tv_pos_alipay_chn_name);
        }

        public void bindItem(RespPosAlipayOrderItemModel item) {
            // The amount is formatted by MoneyUtil.fenToYuan and suffixed with the unit 元.
            amountView.setText(MoneyUtil.fenToYuan(item.getOrderAmt())+ "元");
            // Concatenating with an empty string turns each value into text, and a null field
            // shows as the word null.
            timeView.setText(item.getOrderTime() +"");
            numberView.setText(item.getOrderNo() + "");
            statusView.setText(item.getStatusText());
            memoView.setText(""+item.getResMsg());
            channelNameView.setText(""+item.getChnName());
        }
    }
}
