/*
 * Lists Huabei pay channels with name, rate and trade time plus remark, and keeps a single
 * selected row. A tap moves the selected flag from the previously selected channel to the tapped
 * one, rebinds both rows so their icons update, and then reports the channel to the listener.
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

public class HuabeiChannelAdapter extends RecyclerView.Adapter<HuabeiChannelAdapter.HuabeiChannelViewHolder> {

    private List<PayChannel> channels;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Index of the row treated as selected. It starts at 0, so the first tap on another row clears
     * row 0's flag.
     */
    private int selectedPosition = 0;
    private ChannelClickListener listener;

    public HuabeiChannelAdapter(Context context, List<PayChannel> channels) {
        this.context = context;
        this.channels = channels;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        return channels == null ? 0 : channels.size();
    }

    @NonNull
    @Override
    public HuabeiChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_huabei_channel, parent, false);
        return new HuabeiChannelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HuabeiChannelViewHolder viewHolder, int position) {
        final PayChannel payChannel = channels.get(position);
        viewHolder.nameText.setText(payChannel.getChnName());
        viewHolder.rateText.setText(payChannel.getRate());
        // An empty or null remark becomes "" so that string concatenation does not print "null".
        String remark = StringUtils.isEmpty(payChannel.getRemark()) ?
                "" : payChannel.getRemark();

        viewHolder.tradeTimeText.setText("交易时间: " + payChannel.getServiceTime() + "   " + remark);

        // The icon's enabled state mirrors the channel's selected flag, and it is reset on each
        // bind.
        viewHolder.selectedIcon.setEnabled(payChannel.isSelected());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With row 0 selected, tapping row 2 clears channel 0, sets channel 2, and rebinds
                // rows 0 and 2. Tapping the selected row changes nothing.
                if (selectedPosition != position) {
                    channels.get(selectedPosition).setSelected(false);
                    channels.get(position).setSelected(true);
                    notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);
                }
                // The listener fires on every tap, including a tap on the row that is already
                // selected.
                if (listener != null) {
                    listener.onChannelClick(payChannel);

                }
            }
        });

    }

    public static class HuabeiChannelViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        ImageView selectedIcon;
        TextView rateContentText;
        TextView rateText;
        TextView tradeTimeText;

        public HuabeiChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_channel_huabei_name);
            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_channel_huabei_selected);
            rateContentText = (TextView) itemView.findViewById(R.id.tv_channel_rate_content);
            rateText = (TextView) itemView.findViewById(R.id.tv_channel_rate);
            tradeTimeText = (TextView) itemView.findViewById(R.id.tv_channel_huabei_trade_time_content);
        }
    }

    public interface ChannelClickListener {
        void onChannelClick(PayChannel channel);
    }

    public void setListener(ChannelClickListener listener) {
        this.listener = listener;
    }

}
