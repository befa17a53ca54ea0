/*
 * Lists the user's credit cards in a RecyclerView with one row checked at a time. The selection
 * lives in each CardModel's selected flag. A row tap first reports the card to the listener as a
 * CreditCardData, then clears every flag, sets the tapped one and redraws the list. The activity
 * flags the first card before building the adapter, so that row starts checked.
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
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CreditCardData;

import java.util.List;

public class AddReceiveCardListAdapter extends RecyclerView.Adapter<AddReceiveCardListAdapter.AddReceiveCardViewHolder> {

    private Context context;
    /**
     * The list is stored as given, so selection flags set here change the caller's CardModel
     * objects.
     */
    private List<CardModel> cards;
    private LayoutInflater inflater;
    private CardSelectListener listener;
    private int selectedIndex = 0;

    public AddReceiveCardListAdapter(Context context, List<CardModel> cards) {
        this.cards = cards;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    public void setListener(CardSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AddReceiveCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_add_receive_card_show, parent, false);
        return new AddReceiveCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddReceiveCardViewHolder holder, int position) {
        // Uses the position argument and passes it to
        // bind, which does not use it.
        int adapterPosition = position;
        holder.bind(cards.get(adapterPosition), adapterPosition);
    }

    /**
     * Keeps a single selection. It returns early when the card is already selected; otherwise it
     * clears every flag, sets this one and redraws all rows with notifyDataSetChanged.
     */
    private void selectCard(CardModel card) {
        if (card.isSelected())
            return;
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setSelected(false);
        }
        card.setSelected(true);
        notifyDataSetChanged();
    }

    public class AddReceiveCardViewHolder extends RecyclerView.ViewHolder {
        private ImageView cardIcon;
        private TextView bankName;
        private TextView cardNumber;
        private TextView checkBox;

        public AddReceiveCardViewHolder(@NonNull View itemView) {
            super(itemView);
            cardIcon = itemView.findViewById(R.id.iv_select_pay_card_icon);
            bankName = itemView.findViewById(R.id.tv_select_pay_card_bank_name);
            cardNumber = itemView.findViewById(R.id.tv_select_pay_card_bank_number);
            checkBox = itemView.findViewById(R.id.cb_card);
        }

        public void bind(CardModel cardModel, int pos) {
            // Builds a new CreditCardData for display and for the listener; the row shows only the
            // last four digits, in parentheses, and shows the flag as the check view's selected
            // state.
            CreditCardData creditCard = new CreditCardData(cardModel);
            cardIcon.setImageDrawable(creditCard.getIconDrawable());
            bankName.setText(creditCard.getBankName());
            cardNumber.setText("(" + creditCard.getNumberStrLast4() + ")");
            checkBox.setSelected(cardModel.isSelected());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener hears every tap, including one on the card already selected,
                    // before the flags change.
                    if(listener!=null){
                        listener.onCardSelected(creditCard);
                    }
                    selectCard(cardModel);
                }
            });
        }

    }

    public interface CardSelectListener {
        void onCardSelected(CreditCardData card);
    }
}
