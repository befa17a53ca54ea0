/*
 * Adapter for the newer card layout, whose items carry delete, add-plan, view-plan and edit
 * buttons. onBindViewHolder passes the card to the holder's bind method. bind fills the views,
 * builds a trimmed copy that also keeps the quota, and wires each button to report its own action
 * code. The holder is an inner class, so its click handlers read the adapter's current listener
 * field.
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

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.card.CreditCardData;

import java.util.List;

/**
 * 信用卡展示列表 Adapter
 * */
public class CreditCardListAdapterNew extends RecyclerView.Adapter<CreditCardListAdapterNew.CreditCardViewHolder> {

    /**
     * Passed as the first argument of onCardAction, so one callback can tell the four buttons
     * apart. CreditCardListDelAdapter uses the same values.
     */
    public static final int ACTION_ADD_PLAN = 111;
    public static final int ACTION_VIEW_PLAN = 222;
    public static final int ACTION_EDIT_INFO = 333;
    public static final int ACTION_DELETE = 444;

    private Context context;
    private List<CreditCardData> cardList;
    private LayoutInflater inflater;
    /**
     * Null until setOnCardActionListener is called. Each handler checks it at click time.
     */
    private OnCardActionListener listener;

    //储存自己的数据 模块
    public CreditCardListAdapterNew(Context context, List<CreditCardData> cardList) {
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
        int action_position = position;
        CreditCardData cardData = cardList.get(action_position);
        holder.bind(cardData,action_position);
    }

    @NonNull
    @Override
    public CreditCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_credit_card_new_style, parent, false);
        return new CreditCardViewHolder(view);
    }

    public void setOnCardActionListener(OnCardActionListener listener) {
        this.listener = listener;
    }

    //持有单项的Item视图
    public class CreditCardViewHolder extends RecyclerView.ViewHolder {

        //对应的具体项的View
        public TextView realNameText;
        public CardView cardView;
        public ImageView logoImage;
        public TextView bankNameText;
        public TextView statusText;
        public TextView numberText;
        public TextView billDateText;
        public TextView repayDateText;
        public TextView remainDateText;
        public TextView quotaText;
        public ImageView deleteButton;
        public TextView addPlanButton;
        public TextView viewPlanButton;
        public TextView editInfoButton;

        /**
         * Each id must exist in item_credit_card_new_style. Otherwise findViewById returns null
         * and bind fails when it sets that view.
         */
        public CreditCardViewHolder(@NonNull View itemView) {
            super(itemView);
            realNameText = itemView.findViewById(R.id.tv_real_name);
            cardView = itemView.findViewById(R.id.credit_card_card_view);
            logoImage = itemView.findViewById(R.id.iv_card);
            bankNameText = itemView.findViewById(R.id.tv_card_name);
            statusText = itemView.findViewById(R.id.tv_card_status);
            numberText = itemView.findViewById(R.id.tv_card_number);
            billDateText = itemView.findViewById(R.id.tv_card_bill_date);
            repayDateText = itemView.findViewById(R.id.tv_card_repay_date);
            remainDateText = itemView.findViewById(R.id.tv_remain_date);

            quotaText = itemView.findViewById(R.id.tv_card_quota);
            deleteButton = itemView.findViewById(R.id.btn_del_card);
            addPlanButton = itemView.findViewById(R.id.btn_add_plan);
            viewPlanButton = itemView.findViewById(R.id.btn_view_plan);
            editInfoButton = itemView.findViewById(R.id.btn_edit_card_info);
        }

        /**
         * Builds the copy first so that all four click handlers share the same instance. It then
         * fills every view from cardData and attaches one handler per button.
         */
        public void bind(CreditCardData cardData,int action_position) {

            final CreditCardData cardEdit = new CreditCardData(cardData.getStatementDate(), cardData.getRepaymentDate(),
                    cardData.getNumber(), cardData.getBank());
            cardEdit.setId(cardData.getId());
            // Unlike the older adapter, this copy also keeps the quota.
            cardEdit.setQuota(cardData.getQuota());

            cardView.setCardBackgroundColor(cardData.getBackgroundColor());
            logoImage.setImageDrawable(cardData.getIconDrawable());
            bankNameText.setText(cardData.getBankName());
            statusText.setText(cardData.getStatusText());
            // Shows only the last four digits. For example, "1234" becomes "尾号1234".
            numberText.setText("尾号" + cardData.getNumberStrLast4());
            // getCardModel() must not return null here, or this line throws.
            realNameText.setText(cardData.getCardModel().getUserName());
            //账单日文字
            billDateText.setText("每月" + cardData.getStatementDate() + "日");
            //还款日文字
            repayDateText.setText("每月" + cardData.getRepaymentDate() + "日");
            // A null or empty quota shows "0(天)". For example, a quota of "12" shows "12(天)".
            quotaText.setText((StringUtils.isEmpty(cardData.getQuota()) ? "0" : cardData.getQuota()) + "(天)");

            cardData.getRemainDataText();


            // Handlers are replaced on every bind because the buttons belong to recycled holders.
            // Each closure captures this item's cardData and cardEdit.
            addPlanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCardAction(ACTION_ADD_PLAN, cardData,cardEdit);
                    }
                }
            });

            viewPlanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCardAction(ACTION_VIEW_PLAN,cardData,cardEdit);
                    }
                }
            });

            editInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCardAction(ACTION_EDIT_INFO,cardData,cardEdit);
                    }
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCardAction(ACTION_DELETE,cardData,cardEdit);
                    }
                }
            });

        }
    }


    /**
     * action is one of the ACTION_ constants. cardEdit is the trimmed copy that includes the
     * quota.
     */
    public interface OnCardActionListener {
        // 自己要的数据 和 基础数据
        void onCardAction(int action,CreditCardData cardData, CreditCardData cardEdit);
    }

}
