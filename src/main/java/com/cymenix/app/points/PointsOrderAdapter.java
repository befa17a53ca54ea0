/*
 * Binds a list of points orders to rows showing title, amount, creation time and status, and
 * passes the order behind a tapped detail button to a listener set from outside. The list given to
 * the constructor is held and read directly, so later changes to it need the usual adapter
 * notification before they show.
 */
package com.cymenix.app.points;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.points.RespPointsOrderModel;

import java.util.List;

public class PointsOrderAdapter extends RecyclerView.Adapter<PointsOrderAdapter.PointsOrderViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<RespPointsOrderModel> orders;

    public PointsOrderAdapter(Context context, List<RespPointsOrderModel> orders) {
        this.context = context;
        this.orders = orders;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PointsOrderViewHolder holder, int position) {
        final RespPointsOrderModel order = orders.get(position);

        // The detail button is the only click target this adapter wires; it is shown for goods
        // type "2" and hidden for "1".
        if (StringUtils.equals("2", order.getGoodsType())) {
            holder.detailButton.setVisibility(View.VISIBLE);
        } else if (StringUtils.equals("1", order.getGoodsType())) {
            holder.detailButton.setVisibility(View.GONE);
        }

        // Appending "" turns each value into text, so a null field shows as the word null instead
        // of throwing.
        holder.titleText.setText(order.getTitle() + "");
        holder.moneyText.setText(order.getMoney() + "");
        holder.createTimeText.setText(order.getCreateTime() + "");
        holder.statusText.setText(order.getStatus() + "");
        holder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, not at bind time, so one set after
                // binding still gets clicks; with none set the tap does nothing.
                if (listener != null) {
                    listener.onOrderClick(order);
                }
            }
        });
    }

    @NonNull
    @Override
    public PointsOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_points_order, parent, false);
        return new PointsOrderViewHolder(view);
    }

    public class PointsOrderViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView moneyText;
        TextView createTimeText;
        TextView statusText;
        Button detailButton;

        public PointsOrderViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.tv_item_points_order_title);
            moneyText = itemView.findViewById(R.id.tv_item_points_order_money);
            createTimeText = itemView.findViewById(R.id.tv_item_points_order_create_time);
            statusText = itemView.findViewById(R.id.tv_item_points_order_status);
            detailButton = itemView.findViewById(R.id.btn_to_points_order_detail_info_page);
        }
    }

    /**
     * Single receiver for detail clicks; setting another replaces it.
     */
    private OnOrderClickListener listener;

    public interface OnOrderClickListener {
        void onOrderClick(RespPointsOrderModel order);
    }

    public void setOnOrderClickListener(OnOrderClickListener listener) {
        this.listener = listener;
    }
}
