/*
 * Shows one row per LevelStatusModel in a RecyclerView, with the level name, an optional remark,
 * the amount converted from fen, and action buttons. A single canUpgrade flag, fixed at
 * construction, applies to every row. When it is true, the pay button is enabled and the show-sign
 * button is offered. When it is false, pay is disabled and only the sign button is offered. Taps
 * are not handled here: each goes to the registered Upgrade2ItemClickListener with the row's model
 * and a CLICK_ code, and with no listener a tap does nothing.
 */
package com.cymenix.app.mainpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.List;

public class Upgrade2AdapterYD extends RecyclerView.Adapter<Upgrade2AdapterYD.Upgrade2ViewHolder> {
    /**
     * Kept as passed in, not copied; getItemCount and binding read it directly, so the caller's
     * list and this adapter always see the same rows.
     */
    private List<LevelStatusModel> levels;

    private Context context;
    private LayoutInflater inflater;
    private Upgrade2ItemClickListener listener;

    /**
     * There is no setter, so changing this means building a new adapter, which UpgradeFragment
     * does on every status load.
     */
    private boolean canUpgrade;

    /**
     * Type codes given to onItemClick. CLICK_PAY and CLICK_SHOW_SIGN can only come when canUpgrade
     * is true, and CLICK_SIGN only when it is false.
     */
    public static final int CLICK_PAY = 1;
    public static final int CLICK_SIGN = 2;
    public static final int CLICK_SHOW_SIGN = 3;

    public Upgrade2AdapterYD(Context context, List<LevelStatusModel> levels, boolean canUpgrade) {
        this.context = context;
        this.levels = levels;
        this.inflater = LayoutInflater.from(context);
        this.canUpgrade = canUpgrade;
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    /**
     * Click handlers read this field at tap time, so a listener set after rows are bound still
     * receives their taps.
     */
    public void setOnUpgrade2ItemClickListener(Upgrade2ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull Upgrade2ViewHolder holder, int i) {
        final int position = i;
        final LevelStatusModel model = levels.get(position);
        holder.bind(levels.get(position), position);
    }

    @NonNull
    @Override
    public Upgrade2ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // The second argument is the view type, not a position; it is ignored because every row
        // uses the same layout.
        View itemView = inflater.inflate(R.layout.item_upgrade2_yd_new, parent, false);
        return new Upgrade2ViewHolder(itemView);
    }

    public class Upgrade2ViewHolder extends RecyclerView.ViewHolder {
        TextView levelName, remark, upMoney, payButton, signButton, showSignButton, memberRights;

        public Upgrade2ViewHolder(@NonNull View itemView) {
            super(itemView);

            levelName = itemView.findViewById(R.id.tv_show_level_name);
            upMoney = itemView.findViewById(R.id.tv_show_up_money);
            remark = itemView.findViewById(R.id.tv_show_remark_one);
            memberRights = itemView.findViewById(R.id.tv_zunxiangquanyi);

            payButton = itemView.findViewById(R.id.btn_pay);
            signButton = itemView.findViewById(R.id.btn_to_sign);
            showSignButton = itemView.findViewById(R.id.btn_to_show_sign);
        }

        /**
         * 绑定数据的动作在这里完成
         * @param model 等级状态
         * @param position 位置参数
         */
        public void bind(LevelStatusModel model, int position) {
            levelName.setText(model.getLevelName());
            memberRights.setText(model.getLevelName() + "尊享权益");

            // Both branches set visibility because rows are recycled. The else branch keeps the
            // old text but hides it, and INVISIBLE keeps the remark's layout space reserved.
            if (!StringUtils.isEmpty(model.getRemark())) {
                remark.setText(model.getRemark());
                remark.setVisibility(View.VISIBLE);
            } else {
                remark.setVisibility(View.INVISIBLE);
            }

            // Amounts are in fen, e.g. 12345 becomes "¥" plus the yuan text for 123.45. A zero or
            // negative amount clears the text.
            if (model.getUpMoney() > 0) {
                upMoney.setText("¥" + MoneyUtil.fenToYuan(model.getUpMoney() + ""));
            } else {
                upMoney.setText("");
            }

            // A disabled pay button does not fire clicks, so in the false branch only the sign
            // button reacts.
            if (canUpgrade) {
                payButton.setEnabled(true);
                showSignButton.setVisibility(View.VISIBLE);
                signButton.setVisibility(View.GONE);

                // The handler captures this row's model, so a tap reports the item bound at bind
                // time.
                payButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(model, CLICK_PAY);
                        }
                    }
                });

                showSignButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(model, CLICK_SHOW_SIGN);
                        }
                    }
                });
            } else {
                payButton.setEnabled(false);
                showSignButton.setVisibility(View.GONE);
                signButton.setVisibility(View.VISIBLE);

                signButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(model, CLICK_SIGN);
                        }
                    }
                });
            }
        }
    }

    public interface Upgrade2ItemClickListener {
        void onItemClick(LevelStatusModel model, int type);
    }
}
