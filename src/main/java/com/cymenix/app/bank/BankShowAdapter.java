/*
 * Shows a list of CardModel entries in a RecyclerView, one card layout per entry, and reports
 * clicks on each card's delete and show-info buttons through a single listener. onCreateViewHolder
 * inflates the row, and onBindViewHolder hands the model at that position to the holder's bind.
 * bind wraps the model in a CardData to get the colour, drawables, bank name and masked number.
 * Each click passes the bound model and one of two action codes to the listener set by
 * setListener; while no listener is set, clicks do nothing.
 */
package com.cymenix.app.bank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.card.CardModel;

import java.util.List;

public class BankShowAdapter extends RecyclerView.Adapter<BankShowAdapter.BankShowViewHolder> {
    /**
     * Action codes passed as actionType to OnCardClickListener, so that one callback can tell a
     * delete click from a show-info click.
     */
    public static final int DELETE_CARD_CODE = 0x2222;
    public static final int SHOW_CARD_INFO_CODE = 0x1111;

    /**
     * Stored by reference, not copied; getCards returns this same list, so changes to it appear
     * once the adapter is notified.
     */
    private List<CardModel> cards;
    private LayoutInflater inflater;
    private Context context;

    private OnCardClickListener listener;

    public BankShowAdapter(Context context, List<CardModel> cards) {
        this.context = context;
        this.cards = cards;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown and onBindViewHolder is never reached
        // with a null list.
        return cards == null ? 0 : cards.size();
    }

    public List<CardModel> getCards() {
        return cards;
    }

    @NonNull
    @Override
    public BankShowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bank_card_show_layout, parent, false);
        return new BankShowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankShowViewHolder holder, int position) {
        holder.bind(cards.get(position));
    }

    /**
     * Inner, non-static class, so its click handlers can read the adapter's listener field.
     */
    public class BankShowViewHolder extends RecyclerView.ViewHolder{
        private CardView cardView;
        private ImageView bankIcon;
        private TextView bankNameText;
        private TextView realNameText;
        private TextView numberText;
        private ImageView logoIcon;
        private TextView deleteButton;
        private TextView showInfoButton;

        public BankShowViewHolder(@NonNull View view) {
            super(view);
            cardView = view.findViewById(R.id.card_bank);
            bankIcon = view.findViewById(R.id.image);
            bankNameText = view.findViewById(R.id.tv_bank_name);
            realNameText = view.findViewById(R.id.tv_real_name);
            numberText = view.findViewById(R.id.number);
            logoIcon = view.findViewById(R.id.iv_bank_bg);

            deleteButton = view.findViewById(R.id.btn_del_card);
            showInfoButton = view.findViewById(R.id.btn_show_card_info);
        }

        /**
         * Click handlers are set again on every bind, so a recycled holder reports the model it
         * shows now and not the one it showed before.
         */
        public void bind(final CardModel cardModel) {
            CardData cardData = new CardData(cardModel);
            cardView.setCardBackgroundColor(cardData.getBackgroundColor());
            bankIcon.setImageDrawable(cardData.getIconDrawable());
            bankNameText.setText(cardData.getBank().getName());
            realNameText.setText(cardData.getCardModel().getUserName());
            // Only the last four digits are shown; for example, a last four of "1234" displays as
            // "(****1234)".
            numberText.setText("(****" + cardData.getNumberStrLast4() + ")");
            logoIcon.setImageDrawable(cardData.getLogoDrawable());

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so a listener set after binding still
                    // receives the click.
                    if(listener != null){
                        listener.onCardAction(cardModel, DELETE_CARD_CODE);
                    }
                }
            });

            showInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onCardAction(cardModel, SHOW_CARD_INFO_CODE);
                    }
                }
            });

        }
    }

    public void setListener(OnCardClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the card whose button was clicked, with DELETE_CARD_CODE or SHOW_CARD_INFO_CODE as
     * actionType.
     */
    public interface OnCardClickListener{
        void onCardAction(CardModel model, int actionType);
    }
}
