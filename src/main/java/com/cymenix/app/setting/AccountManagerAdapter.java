/*
 * Turns a list of AccountManagerModel rows into item views and reports taps back through two
 * listener interfaces. Each row's look comes only from the model's using and showDel flags, which
 * the caller sets before handing over the list. A null list shows no rows.
 */
package com.cymenix.app.setting;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.cymenix.app.R;
import com.cymenix.base_common.model.member.AccountManagerModel;

import java.util.List;

/**
 * 账户管理Adapter
 */
public class AccountManagerAdapter extends RecyclerView.Adapter<AccountManagerAdapter.AccountManagerViewHolder> {

    // 上下文
    private Context context;
    // 列表数据
    private List<AccountManagerModel> accounts;
    // 实例化LayoutInflater
    private LayoutInflater inflater;
    // 定义item点击事件
    private OnItemClickListener itemListener;
    /**
     * Both listeners may stay null; taps are then ignored rather than failing.
     */
    private OnDeleteClickListener deleteListener;

    // 构造器
    public AccountManagerAdapter(Context context, List<AccountManagerModel> accounts) {
        this.context = context;
        this.accounts = accounts;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        if (accounts == null) {
            return 0;
        }
        return accounts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AccountManagerViewHolder holder, final int position) {
        // The bind-time position is captured in the click closures, so a callback's pos is the
        // position when the row was last bound.
        int adapterPosition = position;
        holder.bind(accounts.get(adapterPosition), adapterPosition);
    }

    @NonNull
    @Override
    public AccountManagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_account_manager, parent, false);
        return new AccountManagerViewHolder(view);
    }

    /**
     * Holds the five views of one row. Holders are reused for different rows, so bind sets every
     * view state and listener on each call.
     */
    public class AccountManagerViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView avatarView;

        private TextView userIdText;

        private TextView userNameText;

        private TextView usingText;

        private TextView deleteText;

        public AccountManagerViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.acm_avatar);
            userIdText = itemView.findViewById(R.id.tv_acm_userid);
            userNameText = itemView.findViewById(R.id.tv_acm_username);
            usingText = itemView.findViewById(R.id.tv_acm_using);
            deleteText = itemView.findViewById(R.id.tv_acm_delete);
        }

        public void bind(final AccountManagerModel acm, final int position) {

            userIdText.setText("ID: " + acm.getUserId());
            userNameText.setText(acm.getUserName());
            usingText.setVisibility(acm.isUsing() ? View.VISIBLE : View.GONE);
            deleteText.setVisibility(acm.isShowDel() ? View.VISIBLE : View.GONE);
            // For the current account, the avatar listener is cleared, because a recycled holder
            // may still carry one from an earlier non-current row, and the text is bolded. Other
            // rows reset to the normal typeface for the same reason.
            if (acm.isUsing()) {
                // 登录中的账号选中
                avatarView.setOnClickListener(null);
                userIdText.setTypeface(Typeface.DEFAULT_BOLD);
                userNameText.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                userIdText.setTypeface(Typeface.DEFAULT);
                userNameText.setTypeface(Typeface.DEFAULT);
                // 未登录的账号添加点击监听事件
                avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onItemClick(acm, position);
                        }
                    }
                });
            }

            // Wired for every row, including the current one; whether it can be tapped depends on
            // the visibility set from showDel above.
            deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null) {
                        deleteListener.onDeleteClick(acm, position);
                    }
                }
            });
        }
    }


    // ###### 对外提供必要的接口||方法##########

    /**
     *  定义点击Item的回调接口
     */
    public interface OnItemClickListener {
        // 点击后返回
        void onItemClick(AccountManagerModel acm, int pos);
    }

    // 删除按钮的回调接口
    public interface OnDeleteClickListener {
        // 点击后返回
        void onDeleteClick(AccountManagerModel acm, int pos);
    }

    // 提供删除事件, 需要将接口丢进来
    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        // AccountManagerActivity sets both listeners right after attaching a new adapter.
        this.deleteListener = listener;
    }

    // 提供点击事件, 需要将接口丢进来
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

}
