/*
 * Shows pay channels as a single-choice RecyclerView list. Each row has the channel name, its
 * rate, a selection icon driven by the channel's selected flag and, optionally, a bound or unbound
 * label. Selection is kept both on the PayChannel objects and in selectedPosition. A tap moves the
 * flag from the old row to the new one, redraws both rows and then tells the click listener.
 * Because selectedPosition starts at 0, the first channel is expected to be the selected one, as
 * HuanKuanTongDaoActivity arranges before creating the adapter.
 */
package com.cymenix.app.repayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.receive.PayChannel;

import java.util.List;

public class PayChannelAdapterHK extends RecyclerView.Adapter<PayChannelAdapterHK.PayChannelViewHolder> {


    private Context              context;
    private List<PayChannel>     channels;
    private LayoutInflater       inflater;
    private OnChannelClickListener clickListener;
    private OnChannelChangedListener changeListener;
    /**
     * Index of the channel that carries the selected flag; tap handling clears the flag here
     * before setting it on the tapped row.
     */
    private int                  selectedPosition = 0;
    /**
     * Controls the bound or unbound label; the two-argument constructor turns it on.
     */
    private boolean              showSignStatus;


    @Override
    public int getItemCount() {
        return channels == null ? 0 : channels.size();
    }


    public PayChannelAdapterHK(Context context, List<PayChannel> channels) {
        this(context, channels, true);
    }


    public PayChannelAdapterHK(Context context, List<PayChannel> channels,
                               boolean showSignStatus) {
        this.context = context;
        this.channels = channels;
        inflater = LayoutInflater.from(context);
        this.showSignStatus = showSignStatus;
    }


    @NonNull
    @Override
    public PayChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                   int viewType) {
        View view = inflater.inflate(R.layout.item_pay_channel_hk, parent, false);
        return new PayChannelViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull PayChannelViewHolder holder,
                                 int position) {
        final PayChannel channel = channels.get(position);
        holder.nameView.setText(channel.getChnName());
        holder.rateView.setText(channel.getRateYD());
        // Selection is shown through the icon's enabled state, so its drawable's enabled and
        // disabled states stand for selected and unselected.
        holder.selectedIcon.setEnabled(channel.isSelected());
        if (showSignStatus) {
            holder.signView.setVisibility(View.VISIBLE);
            // The label reads "Bound" or "Not bound" according to the channel's sign flag.
            holder.signView.setText(channel.isSignFlag() ? "已绑卡" : "未绑卡");
        } else {
            holder.signView.setVisibility(View.GONE);
        }
        // The position is captured at bind time for the click handler to use.
        final int finalPosition = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Move the single selection from the previous item to the tapped one
                if (selectedPosition != finalPosition) {
                    channels.get(selectedPosition).setSelected(false);
                    channels.get(finalPosition).setSelected(true);
                    notifyItemChanged(selectedPosition);
                    selectedPosition = finalPosition;
                    notifyItemChanged(selectedPosition);
                }
                // The listener is called even when the tapped row was already selected.
                if (clickListener != null) {
                    clickListener.onChannelClick(channel);
                }
            }
        });
    }


    public void setOnChannelClickListener(OnChannelClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public void setOnChannelChangedListener(OnChannelChangedListener changeListener) {
        this.changeListener = changeListener;
    }


    public interface OnChannelChangedListener {


        void onChannelChanged(PayChannel plan);
    }

    public interface OnChannelClickListener {


        void onChannelClick(PayChannel plan);
    }

    /**
     * Looks up the row's four views once per inflated row so that binding can reuse them.
     */
    public static class PayChannelViewHolder extends RecyclerView.ViewHolder {


        TextView  nameView;
        TextView  rateView;
        TextView  signView;
        ImageView selectedIcon;


        public PayChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_channel_name);
            rateView = (TextView) itemView.findViewById(R.id.tv_channel_rate);
            signView = (TextView) itemView.findViewById(R.id.tv_sign_flag);
            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_channel_selected);
        }
    }
}
