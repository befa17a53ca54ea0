/*
 * RecyclerView adapter that draws one order per row from the item_pos_order layout. The list it
 * holds is the caller's own instance, so the caller changes it and then calls
 * notifyDataSetChanged.
 */
package com.cymenix.app.pos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.pos.RespPosOrderModel;

import java.util.List;

public class PosOrderListAdapter extends RecyclerView.Adapter<PosOrderListAdapter.PosOrderListViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Kept by reference, not copied; PosOrderListActivity adds and clears rows directly in this
     * list.
     */
    private List<RespPosOrderModel> items;

    public PosOrderListAdapter(Context context, List<RespPosOrderModel> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull PosOrderListViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public PosOrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = inflater.inflate(R.layout.item_pos_order, parent, false);
        return new PosOrderListViewHolder(itemView);
    }


    public class PosOrderListViewHolder extends RecyclerView.ViewHolder {
        TextView amountText, timeText, numberText, statusText, channelText;

        public PosOrderListViewHolder(@NonNull View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.tv_pos_order_amt);
            timeText = itemView.findViewById(R.id.tv_pos_order_time);
            numberText = itemView.findViewById(R.id.tv_pos_order_number);
            statusText = itemView.findViewById(R.id.tv_pos_order_status);
            channelText = itemView.findViewById(R.id.tv_pos_chn_name);
        }

        /**
         * Joining with "" prints missing fields as "null" instead of failing; the amount gets "元"
         * appended, and statusText is set as returned.
         */
        public void bind(RespPosOrderModel orderModel) {
            amountText.setText(orderModel.getOrderAmt() + "元");
            timeText.setText(orderModel.getOrderTime() + "");
            numberText.setText(orderModel.getOrderNo() + "");
            statusText.setText(orderModel.getStatusText());
            channelText.setText(orderModel.getChnName() + "");
        }
    }
}
