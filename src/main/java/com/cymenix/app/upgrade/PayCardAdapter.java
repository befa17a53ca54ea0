/*
 * Lists payment cards and lets the user choose one, using the choosed flag on each PayCardData. A
 * click first tells the registered listener. If the card was not already chosen, the click then
 * clears every flag, sets the clicked one and redraws the whole list. clearSelection drops every
 * choice. The adapter keeps the caller's list and changes the flags on those objects directly.
 */
package com.cymenix.app.upgrade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.upgrade.PayCardData;

import java.util.List;

public class PayCardAdapter extends RecyclerView.Adapter<PayCardAdapter.PayCardViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    private List<PayCardData> items;
    private OnPayCardSelectListener listener;


    public PayCardAdapter(Context context, List<PayCardData> items) {
        this.context = context;
        this.items = items;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PayCardViewHolder holder, int position) {
        final PayCardData data = items.get(position);

        // The chosen flag drives the row's look and is set on every bind, so a recycled row takes
        // the state of its current item.
        holder.cardText.setSelected(data.getChoosed());
        holder.cardText.setText(data.getCardInfo());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears every click, including one on the card that is already
                // chosen, which leaves all flags unchanged.
                if (listener != null) {
                    listener.onPayCardSelected(data);
                }
                if (!data.getChoosed()) {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setChoosed(false);
                    }
                    data.setChoosed(true);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public PayCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pay_card, parent, false);
        return new PayCardViewHolder(view);
    }

    public class PayCardViewHolder extends RecyclerView.ViewHolder {

        TextView cardText;

        public PayCardViewHolder(@NonNull View itemView) {
            super(itemView);
            cardText = itemView.findViewById(R.id.tv_pay_card);
        }
    }

    public void setOnPayCardSelectListener(OnPayCardSelectListener listener) {
        this.listener = listener;
    }

    public void clearSelection() {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setChoosed(false);
            }
            notifyDataSetChanged();
        }
    }

    public interface OnPayCardSelectListener {
        void onPayCardSelected(PayCardData card);
    }
}
