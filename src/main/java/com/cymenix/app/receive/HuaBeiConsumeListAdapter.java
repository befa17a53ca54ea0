/*
 * Binds Huabei receive-log rows to item views, showing card icon, card number, status text and
 * colour, time and amount. Each row is wrapped in a HuaBeiConsumeData at bind time, and that same
 * wrapper is what a click hands to the ItemClickListener.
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

import com.cymenix.app.R;
import com.cymenix.base_common.model.receive.HuaBeiConsumeData;
import com.cymenix.base_common.model.receive.HuabeiReceiveLogModel;

import java.util.List;

public class HuaBeiConsumeListAdapter extends RecyclerView.Adapter<HuaBeiConsumeListAdapter.HuaBeiConsumeListViewHolder> {

    /**
     * Kept as the caller's list reference, with no copy. Changes the caller makes show up after a
     * notify call.
     */
    private List<HuabeiReceiveLogModel> items;
    private Context context;
    private LayoutInflater inflater;
    private ItemClickListener listener;

    public HuaBeiConsumeListAdapter(Context context, List<HuabeiReceiveLogModel> items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return items == null ? 0 : items.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HuaBeiConsumeListViewHolder familierHolder, int i) {
        HuabeiReceiveLogModel model = items.get(i);
        // A fresh wrapper is built on each bind. All displayed text and colour come from it, not
        // from the raw model.
        final HuaBeiConsumeData itemData = new HuaBeiConsumeData(model);
        familierHolder.iconView.setImageDrawable(itemData.getReceiveCard().getIconDrawable());
        familierHolder.bankNumberText.setText(itemData.getReceiveCard().getNumberStr());
        familierHolder.statusText.setText(itemData.getStatusText());
        familierHolder.statusText.setTextColor(itemData.getStatusColor());
        familierHolder.timeText.setText(itemData.getTime());
        familierHolder.amountText.setText(itemData.getAmountText());

        // The click listener is reattached on every bind because holders are recycled for other
        // positions. The listener field is read at click time, so calling setListener after
        // binding still takes effect.
        familierHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(itemData);
                }
            }
        });
    }

    @NonNull
    @Override
    public HuaBeiConsumeListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_consume, viewGroup, false);
        HuaBeiConsumeListViewHolder recipientsViewHolder = new HuaBeiConsumeListViewHolder(view);
        return recipientsViewHolder;
    }

    public class HuaBeiConsumeListViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView bankNumberText;
        TextView statusText;
        TextView timeText;
        TextView amountText;

        public HuaBeiConsumeListViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_consume_card_icon);
            bankNumberText = itemView.findViewById(R.id.tv_consume_bank_number);
            statusText = itemView.findViewById(R.id.tv_consume_statu_text);
            timeText = itemView.findViewById(R.id.tv_consume_time);
            amountText = itemView.findViewById(R.id.tv_consume_amount);

        }
    }

    public interface ItemClickListener {
        void onItemClick(HuaBeiConsumeData data);
    }
}
