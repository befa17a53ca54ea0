/*
 * Lists pay channels with name, rate, actual receive amount, quota, trade time and an optional
 * remark, and keeps one selected row. A row tap moves the selected flag between channels and calls
 * the select listener. The limit button, shown only when showLimit is true, calls the limit
 * listener. Both listeners are optional and are looked up at click time.
 */
package com.cymenix.app.receive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.receive.PayChannel;

import java.util.List;

public class PayChannelAdapter extends RecyclerView.Adapter<PayChannelAdapter.PayChannelViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<PayChannel> channels;
    /**
     * When false, each row's limit button is hidden and gets no click handler.
     */
    private boolean showLimit = true;

    /**
     * Index of the row treated as selected, starting at 0. A tap on another row clears that
     * channel's flag first.
     */
    private int selectedPosition = 0;

    private ChannelSelectListener selectListener;
    private LimitCheckListener limitListener;

    /**
     * Shows the limit button by default.
     */
    public PayChannelAdapter(Context context, List<PayChannel> channels) {
        this(context, channels, true);
    }

    @Override
    public int getItemCount() {
        return channels == null ? 0 : channels.size();
    }

    public PayChannelAdapter(Context context, List<PayChannel> channels, boolean showLimit) {
        this.context = context;
        this.channels = channels;
        inflater = LayoutInflater.from(context);
        this.showLimit = showLimit;
    }

    @NonNull
    @Override
    public PayChannelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = inflater.inflate(R.layout.item_pay_channel, viewGroup, false);
        PayChannelViewHolder payChannelViewHolder = new PayChannelViewHolder(itemView);
        return payChannelViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PayChannelViewHolder viewHolder, final int i) {
        final PayChannel channel = channels.get(i);
        viewHolder.nameText.setText(channel.getChnName());
        viewHolder.rateText.setText(channel.getRateYD());
        viewHolder.actualReceiveText.setText(channel.getActualReceiveText());
        viewHolder.quotaText.setText(channel.getQuota());
        viewHolder.tradeTimeText.setText(channel.getServiceTime());
        viewHolder.selectedIcon.setEnabled(channel.isSelected());

        // Visibility is set in both branches because recycled holders may carry the state of a
        // previous row.
        if (StringUtils.isEmpty(channel.getRemark())) {
            viewHolder.memoText.setVisibility(View.GONE);
        } else {
            viewHolder.memoText.setVisibility(View.VISIBLE);
            viewHolder.memoText.setText("备注：" + channel.getRemark());
        }

        // The limit handler closes over this row's channel and is replaced on each bind.
        if (showLimit) {
            viewHolder.limitButton.setVisibility(View.VISIBLE);
            viewHolder.limitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (limitListener != null) {
                        limitListener.onLimitCheck(channel);
                    }
                }
            });
        } else {
            viewHolder.limitButton.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With row 0 selected, tapping row 3 deselects channel 0, selects channel 3, and
                // rebinds rows 0 and 3 so their icons update.
                if (selectedPosition != i) {
                    channels.get(selectedPosition).setSelected(false);
                    channels.get(i).setSelected(true);

                    notifyItemChanged(selectedPosition);
                    selectedPosition = i;
                    notifyItemChanged(selectedPosition);
                }

                // The listener is called on every tap, even when the row was already selected.
                if (selectListener != null) {
                    selectListener.onChannelSelect(channel);
                }
            }
        });


    }

    public static class PayChannelViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView rateText;
        TextView actualReceiveText;
        TextView quotaText;
        TextView tradeTimeText;
        TextView memoText;
        TextView limitButton;
        ImageView selectedIcon;

        public PayChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_channel_name);
            rateText  = itemView.findViewById(R.id.tv_channel_rate);
            actualReceiveText = itemView.findViewById(R.id.tv_channel_actual_receive);
            quotaText = itemView.findViewById(R.id.tv_channel_single_quota);
            tradeTimeText = (TextView) itemView.findViewById(R.id.tv_channel_trade_time);
            memoText = (TextView) itemView.findViewById(R.id.tv_channel_memo);
            limitButton = (TextView) itemView.findViewById(R.id.btn_check_channel_limit);
            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_channel_selected);
        }
    }

    public interface ChannelSelectListener {
        void onChannelSelect(PayChannel payChannel);
    }

    public void setOnSelectListener(ChannelSelectListener listener) {
        this.selectListener = listener;
    }

    public interface LimitCheckListener {
        void onLimitCheck(PayChannel payChannel);
    }

    public void setOnLimitListener(LimitCheckListener listener) {
        this.limitListener = listener;
    }

}
