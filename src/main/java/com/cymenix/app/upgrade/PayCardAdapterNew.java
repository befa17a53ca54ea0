/*
 * Lists payment options of three kinds (Alipay, UnionPay and bank card) from CardModel items and
 * lets the user pick one. getItemViewType sorts each item into a kind, onCreateViewHolder picks a
 * layout for it, and onBindViewHolder hands the item to the matching holder's bind. Every
 * clickable row follows the same path: the listener is told first, then selectCard makes the
 * clicked item the only selected one and redraws the list. The selected flags live on the caller's
 * CardModel objects.
 */
package com.cymenix.app.upgrade;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.card.CardModel;

import java.util.List;

public class PayCardAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    private List<CardModel> items;
    private OnCardSelectListener listener;
    /**
     * Type codes returned by getItemViewType. Alipay and UnionPay share one layout and holder, and
     * everything else is a card row.
     */
    private static final int VIEW_TYPE_CARD = 3;
    private static final int VIEW_TYPE_ALIPAY = 1;
    private static final int VIEW_TYPE_UNIONPAY = 2;

    public PayCardAdapterNew(Context context, List<CardModel> items) {
        this.context = context;
        this.items = items;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        Log.e("PayCardAdapterNew", "position:" + position);
        // Alipay is tested first, so an item that reports both Alipay and UnionPay is typed as
        // Alipay. Either way it gets the same layout.
        final CardModel data = items.get(position);
        if (data.isAliPay()) {
            return VIEW_TYPE_ALIPAY;
        } else if (data.isUnionPay()) {
            return VIEW_TYPE_UNIONPAY;
        } else {
            return VIEW_TYPE_CARD;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        final CardModel data = items.get(pos);
        // Dispatch goes by holder class rather than view type, since two view types share
        // PayOtherTypeViewHolder.
        if(holder instanceof  PayOtherTypeViewHolder){
            ((PayOtherTypeViewHolder)holder).bind(data);
        }else if(holder instanceof  PayCardViewHolder){
            ((PayCardViewHolder)holder).bind(data);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ALIPAY || viewType == VIEW_TYPE_UNIONPAY) {
            View view = mInflater.inflate(R.layout.item_pay_other_type, parent, false);
            return new PayOtherTypeViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.item_pay_card_switch, parent, false);
            return new PayCardViewHolder(view);
        }
    }

    public class PayCardViewHolder extends RecyclerView.ViewHolder {

        TextView cardText, noUsedText;

        public PayCardViewHolder(@NonNull View itemView) {
            super(itemView);
            cardText = itemView.findViewById(R.id.tv_pay_card);
            noUsedText = itemView.findViewById(R.id.tv_no_used_card);
        }

        public void bind(final CardModel item) {
            // Rows marked empty-show display the no-card text and get no click handler. The normal
            // path resets the visibility that a recycled view may keep from a previous bind.
            if (!item.isEmptyShow()) {
                noUsedText.setVisibility(View.GONE);
                cardText.setVisibility(View.VISIBLE);
                cardText.setText(item.getCardInfo());
                cardText.setSelected(item.isSelected());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCardSelected(item);
                        }
                        selectCard(item);
                    }
                });
            } else {
                noUsedText.setVisibility(View.VISIBLE);
                cardText.setVisibility(View.GONE);
            }
        }
    }

    public class PayOtherTypeViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        ImageView iconView;

        public PayOtherTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_other_pay);
            iconView = itemView.findViewById(R.id.iv_icon);
        }

        public void bind(final CardModel item) {
            // The name, selected state and icon all come from the item. The selected flag drives
            // how the row looks.
            nameText.setText(item.getPayOtherTypeName());
            nameText.setSelected(item.isSelected());
            iconView.setImageDrawable(item.getPayTypeICon());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCardSelected(item);
                    }
                    selectCard(item);
                }
            });
        }
    }

    public void setOnCardSelectListener(OnCardSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCardSelectListener {
        void onCardSelected(CardModel cardModel);
    }

    /**
     * Clicking an item that is already selected does nothing here and skips the redraw. Otherwise
     * every flag is cleared before the clicked one is set. Example: with card, Alipay and UnionPay
     * rows and the card selected, tapping UnionPay clears the card, selects UnionPay, and then all
     * three rows rebind.
     */
    private void selectCard(CardModel clickedCard) {
        if (!clickedCard.isSelected()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }
            clickedCard.setSelected(true);
            notifyDataSetChanged();
        }
    }
}
