/*
 * RecyclerView adapter that shows a list of CreditCardData as cards built from item_credit_card.
 * onCreateViewHolder inflates an item, and the holder looks up its child views once.
 * onBindViewHolder fills those views from the card at that position and attaches a click handler.
 * The handler gives the listener the bound card and also a copy built from its base fields. The
 * list is kept by reference, so a caller that changes it must notify the adapter itself.
 */
package com.cymenix.app.card;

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
import com.cymenix.base_common.model.card.CreditCardData;

import java.util.List;

/**
 * 信用卡展示列表 Adapter
 * */
public class CreditCardListAdapter extends RecyclerView.Adapter<CreditCardListAdapter.CreditCardViewHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount reports 0 items.
     */
    private List<CreditCardData> cardList;
    private LayoutInflater inflater;
    /**
     * Stays null until setOnCardClickListener is called, and until then clicks do nothing.
     */
    private OnCardClickListener clickListener;

    //储存自己的数据 模块
    public CreditCardListAdapter(Context context, List<CreditCardData> cardList) {
        this.context = context;
        this.cardList = cardList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return cardList == null ? 0 : cardList.size();
    }


    //绑定 Data　模块
    @Override
    public void onBindViewHolder(@NonNull CreditCardViewHolder holder, int position) {
        // The position must be valid for the current list, so changes made without a notify call
        // can throw here.
        final CreditCardData card = cardList.get(position);

        //处理数据信息 模块：复制一份基础数据
        final CreditCardData cardEdit = new CreditCardData(card.getStatementDate(), card.getRepaymentDate(),
                card.getNumber(), card.getBank());
        // The copy carries only statement date, repayment date, number, bank and id. Any other
        // field keeps whatever the constructor sets.
        cardEdit.setId(card.getId());
        holder.cardView.setCardBackgroundColor(card.getBackgroundColor());
        holder.logoImage.setImageDrawable(card.getLogoDrawable());
        holder.bankNameText.setText(card.getBankName());
        holder.statusText.setText(card.getStatusText());
        holder.numberText.setText(card.getNumberStr());
        // For example, a statement date of 5 shows "账单日:5日".
        holder.billDateText.setText("账单日:" + card.getStatementDate() + "日");
        holder.repayDateText.setText("还款日:" + card.getRepaymentDate() + "日");
        holder.remainDateText.setText(card.getRemainDataText());
        // Holders are recycled, so every bind replaces the handler. The closure captures this
        // position's card and copy, so a click reports the card that is currently shown.
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one set after binding still
                        // receives clicks.
                        if (clickListener != null) {
                            clickListener.onCardClick(card, cardEdit);
                        }
                    }
                }
        );
    }

    @NonNull
    @Override
    public CreditCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_credit_card, parent, false);
        return new CreditCardViewHolder(view);
    }

    public void setOnCardClickListener(OnCardClickListener listener) {
        clickListener = listener;
    }

    //持有单项的Item视图
    public static class CreditCardViewHolder extends RecyclerView.ViewHolder {

        //对应的具体项的View
        public CardView cardView;
        public ImageView logoImage;
        public TextView bankNameText;
        public TextView statusText;
        public TextView numberText;
        public TextView billDateText;
        public TextView repayDateText;
        public TextView remainDateText;


        public CreditCardViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.credit_card_card_view);
            logoImage = itemView.findViewById(R.id.iv_card);
            bankNameText = itemView.findViewById(R.id.tv_card_name);
            statusText = itemView.findViewById(R.id.tv_card_status);
            numberText = itemView.findViewById(R.id.tv_card_number);
            billDateText = itemView.findViewById(R.id.tv_card_bill_date);
            repayDateText = itemView.findViewById(R.id.tv_card_repay_date);
            remainDateText = itemView.findViewById(R.id.tv_remain_date);
        }
    }

    /**
     * Receives the bound card and its trimmed copy, which is built fresh on every bind.
     */
    public interface OnCardClickListener {
        // 自己要的数据 和 基础数据
        void onCardClick(CreditCardData cardOri, CreditCardData cardEdit);
    }

}
