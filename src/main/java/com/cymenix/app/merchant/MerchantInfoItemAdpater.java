/*
 * Binds merchant rows to cards in a RecyclerView. It shows names, phone, channel code, creation
 * time, this month's and half-year amounts (converted by MoneyUtil.fenToYuan and suffixed with 元)
 * and the agent name. Each card has a buy row and a view-terminal button, and clicks on either are
 * reported through one OnItemClickListener with an ACTION_* code. The list is the caller's own
 * object, so the caller changes it and then notifies the adapter.
 */
package com.cymenix.app.merchant;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.merchant.RespMerchantInfoModel;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.List;

public class MerchantInfoItemAdpater extends RecyclerView.Adapter<MerchantInfoItemAdpater.MerchantInfoViewHolder> {

    /**
     * These values are passed as "what" to onItemClick. The activity also uses ACTION_BUY as an
     * activity request code.
     */
    public static final int ACTION_BUY = 0x111;
    public static final int ACTION_TERMINAL = 0x222;

    private Context context;
    /**
     * Kept by reference and not copied. getItemCount and onBindViewHolder read whatever the caller
     * has put in it.
     */
    private List<RespMerchantInfoModel> items;
    private LayoutInflater inflater;
    /**
     * Resolved once in the constructor and reused on every bind.
     */
    private int colorBlack, colorPrimary;
    /**
     * One drawable instance, with its bounds already set, is shared by every buy button that shows
     * the arrow.
     */
    private final Drawable arrowDrawable;

    public MerchantInfoItemAdpater(Context context, List<RespMerchantInfoModel> items) {

        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        colorBlack = ColorUtils.getColor(R.color.black);
        colorPrimary = ColorUtils.getColor(R.color.colorPrimary);
        arrowDrawable = loadIcon(R.drawable.icon_arrow_right);
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    private Drawable loadIcon(int resId) {

        Drawable d = context.getResources().getDrawable(resId);
        // setCompoundDrawables draws using the drawable's own bounds, so without this the arrow
        // would have zero size.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        return d;
    }

    @NonNull
    @Override
    public MerchantInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_merchant_info, parent, false);
        return new MerchantInfoViewHolder(view);
    }

    /**
     * Returns the live list. The activity compares its size with the server total to decide
     * whether load-more stays enabled.
     */
    public List<RespMerchantInfoModel> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull MerchantInfoViewHolder holder, int position) {


        holder.bind(items.get(position));
    }

    public class MerchantInfoViewHolder extends RecyclerView.ViewHolder {

        private TextView tvRealName,
                tvPhone, tvMerchantName, tvChannelCode, tvActivateTime,
                tvMonthAmount, tvHalfYearAmount, tvAgentName,
                buyButton, viewTerminalButton;

        private RelativeLayout layoutGljgm, layoutViewTerm;

        public MerchantInfoViewHolder(@NonNull View itemView) {
            super(itemView);

            tvRealName = (TextView) itemView.findViewById(R.id.tv_real_name);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone_number);
            tvMerchantName = (TextView) itemView.findViewById(R.id.tv_shanghu_mingcheng);
            tvChannelCode = (TextView) itemView.findViewById(R.id.tv_jiju_chn_code);
            tvActivateTime = (TextView) itemView.findViewById(R.id.tv_jihuo_shijian);
            tvMonthAmount = (TextView) itemView.findViewById(R.id.tv_benyue_jiaoyiliang);
            tvHalfYearAmount = (TextView) itemView.findViewById(R.id.tv_bannian_jiaoyiliang);
            tvAgentName = (TextView) itemView.findViewById(R.id.tv_suoshu_fuwushang);

            buyButton = (TextView) itemView.findViewById(R.id.btn_gulijinhuodong);
            viewTerminalButton = (TextView) itemView.findViewById(R.id.btn_view_terminal);
            layoutGljgm = (RelativeLayout) itemView.findViewById(R.id.rl_gljgm);
            layoutViewTerm = (RelativeLayout) itemView.findViewById(R.id.rl_view_term);
        }

        public void bind(RespMerchantInfoModel item) {

            tvRealName.setText(item.getRealName());
            tvPhone.setText(item.getPhoneStr());
            tvMerchantName.setText(item.getMerName());
            tvChannelCode.setText(item.getChnCode());
            tvActivateTime.setText(item.getCreateTime());
            tvMonthAmount.setText(MoneyUtil.fenToYuan(item.getMonthMoney()) + "元");
            tvHalfYearAmount.setText(MoneyUtil.fenToYuan(item.getHalfYearMoney()) + "元");
            tvAgentName.setText(item.getAgentName());

            // canNotBuy and canBuy are read separately: canNotBuy hides the buy row, and canBuy
            // chooses between the buyable and bought looks when the row is shown.
            layoutGljgm.setVisibility(item.canNotBuy() ? View.GONE : View.VISIBLE);

            // Every visual property is set in both branches, so a recycled holder never keeps the
            // look of the row it showed before.
            if (item.canBuy()) {

                buyButton.setText("可购买");
                buyButton.setTextColor(colorPrimary);
                buyButton.setCompoundDrawables(null, null, arrowDrawable, null);
                // a recycled holder may have been disabled for a bought item
                buyButton.setEnabled(true);

                // The listener is read when the click happens, not when the row is bound, so one
                // set after binding still receives clicks. If none is set, the click is ignored.
                buyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (null != listener) {
                            listener.onItemClick(item, ACTION_BUY);
                        }
                    }
                });

            } else {

                // The bought state sets no new click listener. Disabling the button stops a
                // listener left over from a recycled holder from firing.
                buyButton.setText("已购买 - " + item.getActiveSubType());
                buyButton.setTextColor(colorBlack);
                buyButton.setCompoundDrawables(null, null, null, null);
                buyButton.setEnabled(false);
            }

            // Bound on every row, whatever the buy state.
            viewTerminalButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (null != listener) {
                        listener.onItemClick(item, ACTION_TERMINAL);
                    }
                }
            });
        }
    }

    /**
     * 点击回调事件
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {

        // Only one listener is kept, and each call replaces the one before. Passing null makes
        // both buttons do nothing.
        this.listener = listener;
    }

    /**
     * 点击监听
     */
    public interface OnItemClickListener {

        /**
         * what is ACTION_BUY or ACTION_TERMINAL, and item is the row that was clicked.
         */
        void onItemClick(RespMerchantInfoModel item, int what);
    }

    /**
     * Read at click time by both button handlers in MerchantInfoViewHolder.
     */
    private OnItemClickListener listener;
}
