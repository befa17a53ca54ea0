/*
 * Shows withdrawal history records in a RecyclerView. Each row is inflated from
 * item_withdraw_history, and its holder looks up the row's views once, so bind only copies one
 * RespWithdrawHistoryModel's fields into them. The adapter keeps the list reference it was given
 * and reads it on every count and bind, so a caller that changes that list must notify the
 * adapter.
 */
package com.cymenix.app.income;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.util.MoneyUtil;
import com.cymenix.base_common.model.income.RespWithdrawHistoryModel;

import java.util.List;

public class WithdrawHistoryAdapter extends RecyclerView.Adapter<WithdrawHistoryAdapter.WithDrawHistoryViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<RespWithdrawHistoryModel> items;

    /**
     * The inflater is built once from the context here and reused for every row in
     * onCreateViewHolder. A null list is allowed and shows zero rows.
     */
    public WithdrawHistoryAdapter(Context context, List<RespWithdrawHistoryModel> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull WithDrawHistoryViewHolder holder, int position) {
        // Uses the bind argument rather than the holder's own position, which can be
        // NO_POSITION (-1) during a pending layout change.
        RespWithdrawHistoryModel item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a position in it.
        return items == null ? 0 : items.size();
    }

    @Override
    public WithDrawHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_withdraw_history, parent, false);
        return new WithDrawHistoryViewHolder(view);
    }

    public class WithDrawHistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView accountTypeText;
        private TextView numberText;
        private TextView timeText;
        private TextView statusText;
        private TextView bankNameText;
        private TextView bankNoText;
        private LinearLayout remarkContainer;
        private TextView errorMsgText;

        public WithDrawHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            accountTypeText = itemView.findViewById(R.id.tv_account_type);
            numberText = itemView.findViewById(R.id.tv_number);
            timeText = itemView.findViewById(R.id.tv_time);
            statusText = itemView.findViewById(R.id.tv_status_text);
            bankNameText = itemView.findViewById(R.id.tv_bank_name);
            bankNoText = itemView.findViewById(R.id.tv_bank_number);
            remarkContainer = itemView.findViewById(R.id.ll_beizhu_container);
            errorMsgText = itemView.findViewById(R.id.tv_error_msg);
        }

        /**
         * Every field is set on every call because holders are recycled, and a view left unset
         * would keep the previous row's value.
         */
        public void bind(RespWithdrawHistoryModel item) {
            accountTypeText.setText(item.getAccountTypeStr());
            numberText.setText(MoneyUtil.fenToYuan(item.getAmount()));
            timeText.setText(item.getCreateTime());
            statusText.setText(item.getStatusText());
            bankNameText.setText(item.getBankName());
            bankNoText.setText(item.getBankNo());
            // The remark block is shown only when getErrMsg is non-empty; null and an empty string
            // both hide it.
            remarkContainer.setVisibility(StringUtils.isEmpty(item.getErrMsg()) ? View.GONE : View.VISIBLE);
            errorMsgText.setText(item.getErrMsg());
        }
    }
}
