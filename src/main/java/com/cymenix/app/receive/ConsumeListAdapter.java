/*
 * RecyclerView adapter for the consume list. It keeps the caller's list by reference, wraps each
 * ReceiveLogModel in a new ConsumeData when a row is bound, fills the row's icon, card number,
 * status, time and amount from it, and passes row clicks with that ConsumeData to an optional
 * listener.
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
import com.cymenix.base_common.model.receive.ConsumeData;
import com.cymenix.base_common.model.receive.ReceiveLogModel;

import java.util.List;

public class ConsumeListAdapter extends RecyclerView.Adapter<ConsumeListAdapter.ConsumeListViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The same list the activity fills, so changes made there show up after a notify call.
     */
    private List<ReceiveLogModel> records;

    public ConsumeListAdapter(Context context, List<ReceiveLogModel> records) {

        this.records = records;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return this.records == null ? 0 : this.records.size();
    }

    /**
     * Optional. It is read when a row is clicked, not when it is bound, so a listener set after
     * binding still gets clicks; with none set, clicks do nothing.
     */
    private ConsumeItemListener listener;

    public void setListener(ConsumeItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ConsumeListViewHolder holder, int position) {
        final ReceiveLogModel log = this.records.get(position);

        // A new ConsumeData is built on each bind, and that same object is handed to the listener,
        // which passes it on as the detail screen's extra.
        final ConsumeData data = new ConsumeData(log);

        holder.cardIcon.setImageDrawable(data.getCard().getIconDrawable());

        holder.bankNumberText.setText(data.getCard().getNumberStr());

        holder.statusText.setText(data.getStatusText());
        // Both the text and the color of the status come from the wrapped record, so each row sets
        // both when it is bound.
        holder.statusText.setTextColor(data.getStatusColor());

        holder.timeText.setText(data.getTime());
        holder.amountText.setText(data.getAmountText());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(data);
                }
            }
        });
    }

    @NonNull
    @Override
    public ConsumeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = inflater.inflate(R.layout.item_consume, parent, false);

        return new ConsumeListViewHolder(itemView);
    }

    /**
     * Holds the views found in item_consume so that binding does not search the row each time.
     */
    public class ConsumeListViewHolder extends RecyclerView.ViewHolder {
        ImageView cardIcon;
        TextView bankNumberText;
        TextView statusText;
        TextView timeText;
        TextView amountText;

        public ConsumeListViewHolder(@NonNull View itemView) {
            super(itemView);
            this.cardIcon = (ImageView) itemView.findViewById(R.id.iv_consume_card_icon);
            this.bankNumberText = (TextView) itemView.findViewById(R.id.tv_consume_bank_number);
            this.statusText = (TextView) itemView.findViewById(R.id.tv_consume_statu_text);
            this.timeText = (TextView) itemView.findViewById(R.id.tv_consume_time);
            this.amountText = (TextView) itemView.findViewById(R.id.tv_consume_amount);
        }
    }

    /**
     * 消费明细界面事件监听
     */

    public interface ConsumeItemListener {
        /**
         * Receives the ConsumeData built for the clicked row.
         */
        public void onItemClick(ConsumeData data);
    }
}
