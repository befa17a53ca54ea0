/*
 * Shows bank entries as rows of icon, bank name and card number, with the icon loaded through
 * Glide. Rows are inflated from one layout and filled by the view holder's bind. A tap on a card
 * number is passed up through the optional OnCardNumberClickListener with that row's number.
 */
package com.cymenix.app.jiju_lingqu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.base_common.model.upgrade.RespOffBankItemModel;

import java.util.List;

public class ZhangHaoZhuanZhangItemAdpater extends RecyclerView.Adapter<ZhangHaoZhuanZhangItemAdpater.ZhangHaoZhuanZhangViewHolder> {
    private Context context;
    /**
     * Kept as the caller's list, not a copy. It must be non-null because getItemCount calls size()
     * on it.
     */
    private List<RespOffBankItemModel> bankItems;
    private LayoutInflater inflater;
    private OnCardNumberClickListener listener;

    public ZhangHaoZhuanZhangItemAdpater(Context context, List<RespOffBankItemModel> bankItems) {
        this.context = context;
        this.bankItems = bankItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return bankItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ZhangHaoZhuanZhangViewHolder holder, int position) {
        // position indexes bankItems directly, so the list must not shrink unless the adapter is
        // notified.
        holder.bind(bankItems.get(position));
    }

    @NonNull
    @Override
    public ZhangHaoZhuanZhangViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the layout params of the row's root apply.
        View view = inflater.inflate(R.layout.item_zhanghao_zhuanzhang, parent,false);

        return new ZhangHaoZhuanZhangViewHolder(view);
    }

    public void setListener(OnCardNumberClickListener listener) {
        this.listener = listener;
    }

    public class ZhangHaoZhuanZhangViewHolder extends RecyclerView.ViewHolder {

        private ImageView bankIconView;
        private TextView bankNameView;
        private TextView cardNoView;

        public ZhangHaoZhuanZhangViewHolder(@NonNull View itemView) {
            super(itemView);

            bankIconView = itemView.findViewById(R.id.iv_bank_icon);
            bankNameView = itemView.findViewById(R.id.tv_bank_name);
            cardNoView = itemView.findViewById(R.id.tv_bank_card_number);
        }

        public void bind(RespOffBankItemModel item) {
            Glide.with(context).load(item.getBankIcon()).into(bankIconView);
            bankNameView.setText(item.getBankName());
            cardNoView.setText(item.getCardNo());
            // A new listener is set on every bind, so a recycled row never reports the number of
            // the item it showed before.
            cardNoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is read at tap time, so setListener may be called after rows are
                    // bound. With no listener, taps do nothing.
                    if (listener != null) {
                        listener.onCardNumberClick(item.getCardNo());
                    }
                }
            });
        }
    }

    public interface OnCardNumberClickListener {
        void onCardNumberClick(String cardNo);
    }
}
