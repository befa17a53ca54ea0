/*
 * Feeds a RecyclerView with channel limit rows, one per RespChannelLimitModel, each showing the
 * bank name, the single amount and the daily total. Both amounts go through formatAmount, so they
 * show two decimal places.
 */
package com.cymenix.app.receive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.receive.RespChannelLimitModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ChannelLimitAdapter extends RecyclerView.Adapter<ChannelLimitAdapter.ChannelLimitViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    private List<RespChannelLimitModel> items;

    public ChannelLimitAdapter(Context context, List<RespChannelLimitModel> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelLimitViewHolder holder, int position) {
        RespChannelLimitModel model = items.get(position);
        // Concatenating with an empty string turns a null name into the text "null" rather than
        // throwing.
        holder.bankNameView.setText(model.getBankName() + "");
        holder.amountView.setText(formatAmount(model.getAmount()));
        holder.dayAmountView.setText(formatAmount(model.getDayTotalAmount()));
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of a crash.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ChannelLimitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = inflater.inflate(R.layout.item_channel_limit, parent, false);
        return new ChannelLimitViewHolder(itemView);
    }

    public class ChannelLimitViewHolder extends RecyclerView.ViewHolder {

        TextView bankNameView;
        TextView amountView;
        TextView dayAmountView;

        public ChannelLimitViewHolder(@NonNull View itemView) {
            super(itemView);
            bankNameView = itemView.findViewById(R.id.tv_channel_limit_bank_name);
            amountView = itemView.findViewById(R.id.tv_channel_limit_amount);
            dayAmountView = itemView.findViewById(R.id.tv_channel_limit_day_amount);
        }
    }

    /**
     * Rounds half up to two decimals, e.g. "12.345" becomes "12.35" and "100" becomes "100.00"; a
     * null or non-numeric string makes BigDecimal throw, and the catch shows "0.00" instead.
     */
    private String formatAmount(String amount){
        try {
            BigDecimal number = new BigDecimal(amount);
            BigDecimal result = number.setScale(2, RoundingMode.HALF_UP);
            return result.toString();
        }catch (Exception e){
            return "0.00";
        }
    }
}
