/*
 * Binds orders to rows showing order number, status, goods image, prices, quantity and a party's
 * id and phone, and reports button taps to one outside listener with an action code. Each bind
 * chooses money or points wording, shows the pay/cancel area or the confirm-receipt area by order
 * status, and attaches fresh click handlers that capture that row's order. The agentMode flag,
 * fixed at construction, picks which party's id and phone are shown.
 */
package com.cymenix.app.points;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.base_common.model.jiju_model.RespJiJuOrderModel;

import java.util.List;

public class PosOrderAdapter extends RecyclerView.Adapter<PosOrderAdapter.PosOrderViewHolder> {

    /**
     * Distinct codes passed to onOrderAction so one listener can tell pay, cancel, receipt
     * confirmation and row taps apart; callers compare against these constants.
     */
    public static final int ACTION_PAY = 0x111;
    public static final int ACTION_CANCEL = 0x222;
    public static final int ACTION_CONFIRM_RECEIPT = 0x333;
    public static final int ACTION_DETAIL = 0x444;

    private Context context;
    private List<RespJiJuOrderModel> orders;
    private LayoutInflater inflater;
    /**
     * When true, rows show the agent id and phone; when false, the paying user's id and phone.
     */
    private boolean agentMode;

    public PosOrderAdapter(Context context, List<RespJiJuOrderModel> orders, boolean agentMode) {
        this.context = context;
        this.orders = orders;
        this.inflater = LayoutInflater.from(context);
        this.agentMode = agentMode;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return orders == null ? 0 : orders.size();
    }

    /**
     * Returns the field itself, the same list rows are bound from.
     */
    public List<RespJiJuOrderModel> getOrders() {
        return orders;
    }

    @NonNull
    @Override
    public PosOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_pos_new, parent, false);
        return new PosOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PosOrderViewHolder holder, int position) {
        final RespJiJuOrderModel model = orders.get(position);

        holder.bind(model);
    }

    public class PosOrderViewHolder extends RecyclerView.ViewHolder {

        private TextView orderNumberText;
        private TextView statusText;
        private ImageView goodsImage;
        private TextView goodsNameText;
        private TextView singlePriceText;
        private TextView totalPriceText;
        private TextView totalNumberText;
        private TextView payAmountText;
        private RelativeLayout unpaidLayout;
        private TextView confirmPayButton;
        private TextView cancelPayButton;
        private RelativeLayout receivedLayout;
        private TextView confirmReceiptButton;
        private TextView payerIdText;
        private TextView payerPhoneText;

        public PosOrderViewHolder(@NonNull final View itemView) {
            super(itemView);

            orderNumberText = itemView.findViewById(R.id.tv_item_order_number);
            statusText = itemView.findViewById(R.id.tv_fukuan_zhuangtai);
            goodsImage = itemView.findViewById(R.id.iv_item_order_pic);
            goodsNameText = itemView.findViewById(R.id.tv_item_order_name);
            singlePriceText = itemView.findViewById(R.id.tv_item_order_single_price);
            totalPriceText = itemView.findViewById(R.id.tv_item_order_total_price);
            totalNumberText = itemView.findViewById(R.id.tv_item_order_total_number);
            payAmountText = itemView.findViewById(R.id.tv_item_order_shifu_jine);
            unpaidLayout = itemView.findViewById(R.id.rl_daifukuan);
            confirmPayButton = itemView.findViewById(R.id.btn_fukuan_queding);
            cancelPayButton = itemView.findViewById(R.id.btn_fukuan_quxiao);
            receivedLayout = itemView.findViewById(R.id.rl_daishouhuo);
            confirmReceiptButton = itemView.findViewById(R.id.btn_queding_shouhuo);
            payerIdText = itemView.findViewById(R.id.tv_user_id);
            payerPhoneText = itemView.findViewById(R.id.tv_user_phone);
        }

        public void bind(final RespJiJuOrderModel order) {
            // Glide loads the goods image into this row's view; on a reused row the new request
            // replaces the one made for the earlier order.
            Glide.with(context).load(order.getGoodImgUrl()).into(goodsImage);
            orderNumberText.setText("订单编号:\n" + order.getOrderNo());
            statusText.setText(order.getStatusText());
            goodsNameText.setText(order.getGoodName());

            // Price and amount are shown either with a currency sign prefix or with a points
            // suffix, and the total and paid lines both show the order amount.
            if (order.isNeedMoneyPay()) {
                singlePriceText.setText("¥" + order.getPrice());
                totalPriceText.setText("总价：¥" + order.getOrderAmt());
                payAmountText.setText("实付金额：¥" + order.getOrderAmt());
            } else {
                singlePriceText.setText(order.getPrice() + "积分");
                totalPriceText.setText("总价：" + order.getOrderAmt() + "积分");
                payAmountText.setText("实付金额：" + order.getOrderAmt() + "积分");
            }

            // Quantity gets an x prefix, e.g. 3 becomes "x3".
            totalNumberText.setText("x" + order.getOrderNumber());

            // Status "0" shows only the pay/cancel area, "2" shows only the confirm-receipt area,
            // and any other status hides both; setting both visibilities in each branch keeps a
            // reused row from keeping the previous order's buttons.
            if (StringUtils.equals("0", order.getStatus())) {
                unpaidLayout.setVisibility(View.VISIBLE);
                receivedLayout.setVisibility(View.GONE);
            } else if (StringUtils.equals("2", order.getStatus())) {
                receivedLayout.setVisibility(View.VISIBLE);
                unpaidLayout.setVisibility(View.GONE);
            } else {
                unpaidLayout.setVisibility(View.GONE);
                receivedLayout.setVisibility(View.GONE);
            }

            if (agentMode) {
                payerIdText.setText("他人ID:" + order.getAgentId());
                payerPhoneText.setText("他人电话号码:" + order.getAgentPhone());
            } else {
                payerIdText.setText("付款人ID:" + order.getPayUserId());
                payerPhoneText.setText("付款人电话号码:" + order.getPayUserPhone());
            }

            // Handlers are recreated on every bind so each captures the order now shown; a reused
            // row never reports the previous order.
            confirmPayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still gets
                    // taps, and with none set taps are ignored.
                    if (listener != null) {
                        listener.onOrderAction(order, ACTION_PAY);
                    }
                }
            });
            cancelPayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onOrderAction(order, ACTION_CANCEL);
                    }
                }
            });
            confirmReceiptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onOrderAction(order, ACTION_CONFIRM_RECEIPT);
                    }
                }
            });
            // A tap elsewhere on the row reports ACTION_DETAIL for the same order.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.onOrderAction(order, ACTION_DETAIL);
                    }
                }
            });
        }
    }

    /**
     * Single receiver for all four actions; setting another replaces the previous one.
     */
    private OnOrderActionListener listener;

    public interface OnOrderActionListener {
        void onOrderAction(RespJiJuOrderModel order, int action);
    }

    public void setOnOrderActionListener(OnOrderActionListener listener) {
        this.listener = listener;
    }
}
