/*
 * RecyclerView adapter for choosing a credit card. It shows each card's icon, bank name and
 * number, and passes the clicked card to an optional CreditCardSelectListener.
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
import com.cymenix.base_common.model.card.CreditCardData;

import java.util.List;

public class CreditCardItemAdapter extends RecyclerView.Adapter<CreditCardItemAdapter.CreditCardItemViewHolder> {
    private Context context;
    /**
     * Kept by reference; a null list gives zero rows.
     */
    private List<CreditCardData> cards;
    private LayoutInflater inflater;

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    public CreditCardItemAdapter(Context context, List<CreditCardData> cards) {
        this.context = context;
        this.cards = cards;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public void onBindViewHolder(@NonNull final CreditCardItemViewHolder holder, int position) {
        final CreditCardData card = cards.get(position);
        holder.cardIcon.setImageDrawable(card.getIconDrawable());
        holder.bankNameText.setText(card.getBankName());
        holder.numberText.setText(card.getNumberStr());

        // The row's card is captured at bind time, while the listener is read at click time, so
        // setListener may be called after binding; with no listener the click does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCardSelected(card);
                }

            }
        });
    }

    @NonNull
    @Override
    public CreditCardItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, because RecyclerView adds the row to the parent
        // itself.
        View itemView = inflater.inflate(R.layout.item_cc_select, parent, false);
        CreditCardItemViewHolder holder = new CreditCardItemViewHolder(itemView);
        return holder;
    }

    public class CreditCardItemViewHolder extends RecyclerView.ViewHolder {
        ImageView cardIcon;
        TextView bankNameText;
        TextView numberText;

        private void clearSelection() {
        }

        /**
         * Holds the icon, bank name and number views of one item_cc_select row.
         */
        public CreditCardItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.cardIcon = itemView.findViewById(R.id.iv_receive_card_icon);
            this.bankNameText = itemView.findViewById(R.id.tv_select_card_bank_name);
            this.numberText = itemView.findViewById(R.id.tv_select_card_bank_number);
        }
    }

    public interface CreditCardSelectListener {
        /**
         * Receives the card of the row that was clicked.
         */
        public void onCardSelected(CreditCardData card);
    }

    private CreditCardSelectListener listener;

    public void setListener(CreditCardSelectListener listener) {
        this.listener = listener;
    }
}
