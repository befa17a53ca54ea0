/*
 * Compact card adapter built from item_credit_card_del that shows the holder's name, logo, bank
 * and last four digits. A constructor flag decides for every item whether the delete button is
 * shown. When it is shown, a click reports ACTION_DELETE to the listener with the card and a
 * trimmed copy that includes the quota.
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

public class CreditCardListDelAdapter extends RecyclerView.Adapter<CreditCardListDelAdapter.CreditCardViewHolder> {

    /**
     * ACTION_DELETE is the only code this adapter sends. The other three keep the same values as
     * in CreditCardListAdapterNew.
     */
    public static final int ACTION_ADD_PLAN = 111;
    public static final int ACTION_VIEW_PLAN = 222;
    public static final int ACTION_EDIT_INFO = 333;
    public static final int ACTION_DELETE = 444;

    private Context context;
    /**
     * Fixed at construction and has no setter, so a different choice needs a new adapter.
     */
    private boolean showDeleteButton;
    private List<CreditCardData> cardList;
    private LayoutInflater inflater;
    /**
     * Null until setOnCardActionListener is called. The delete handler checks it at click time.
     */
    private OnDelCardActionListener listener;

    //储存自己的数据 模块
    public CreditCardListDelAdapter(Context context, List<CreditCardData> cardList,boolean showDelete) {
        this.context = context;
        this.cardList = cardList;
        inflater = LayoutInflater.from(context);
        this.showDeleteButton = showDelete;
    }

    @Override
    public int getItemCount() {
        return cardList == null ? 0 : cardList.size();
    }


    //绑定 Data　模块
    @Override
    public void onBindViewHolder(@NonNull CreditCardViewHolder holder, int position) {
        int action_position = position;
        CreditCardData cardData = cardList.get(action_position);
        holder.bind(cardData,action_position);
    }

    @NonNull
    @Override
    public CreditCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_credit_card_del, parent, false);
        return new CreditCardViewHolder(view);
    }

    public void setOnCardActionListener(OnDelCardActionListener listener) {
        this.listener = listener;
    }

    //持有单项的Item视图
    public class CreditCardViewHolder extends RecyclerView.ViewHolder {

        //对应的具体项的View
        public TextView realNameText;
        public CardView cardView;
        public ImageView logoImage;
        public TextView bankNameText;
        public TextView numberText;
        public TextView deleteButton;

        /**
         * Each id must exist in item_credit_card_del, or the lookup leaves the field null and bind
         * throws.
         */
        public CreditCardViewHolder(@NonNull View itemView) {
            super(itemView);
            realNameText = itemView.findViewById(R.id.tv_real_name);
            cardView = itemView.findViewById(R.id.credit_card_card_view);
            logoImage = itemView.findViewById(R.id.iv_card);
            bankNameText = itemView.findViewById(R.id.tv_card_name);
            numberText = itemView.findViewById(R.id.tv_card_number);
            deleteButton = itemView.findViewById(R.id.btn_del_card);
        }

        /**
         * Builds the trimmed copy, which keeps the quota, then fills the views. getCardModel()
         * must not be null.
         */
        public void bind(CreditCardData cardData,int action_position) {

            final CreditCardData cardEdit = new CreditCardData(cardData.getStatementDate(), cardData.getRepaymentDate(),
                    cardData.getNumber(), cardData.getBank());
            cardEdit.setId(cardData.getId());
            cardEdit.setQuota(cardData.getQuota());

            cardView.setCardBackgroundColor(cardData.getBackgroundColor());
            logoImage.setImageDrawable(cardData.getIconDrawable());
            bankNameText.setText(cardData.getBankName());
            numberText.setText("尾号" + cardData.getNumberStrLast4());
            realNameText.setText(cardData.getCardModel().getUserName());
            // Both branches set visibility explicitly, so a recycled holder never keeps a state
            // left over from an earlier bind. In the hidden branch the old handler stays attached,
            // but a GONE view receives no clicks.
            if(showDeleteButton){
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCardAction(ACTION_DELETE,cardData,cardEdit);
                        }
                    }
                });
            }else {
                deleteButton.setVisibility(View.GONE);
            }



        }
    }


    /**
     * action is always ACTION_DELETE here. cardEdit is the trimmed copy built during bind.
     */
    public interface OnDelCardActionListener {
        // 自己要的数据 和 基础数据
        void onCardAction(int action,CreditCardData cardData, CreditCardData cardEdit);
    }

}
