/*
 * Binds accounts to rows of the channel management list, showing each account's name and phone,
 * and forwards taps on a row's channel button. OtherChannelManageActivity installs it with a
 * listener whose onAddCardClick opens the rate editor.
 */
package com.cymenix.app.otherrepay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;

import java.util.List;

/**
 * 帮朋友还-通道管理列表
 */
public class OtherUserChannelManageListAdapter extends RecyclerView.Adapter<OtherUserChannelManageListAdapter.OtherUserChannelManageViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    /**
     * The caller's list, used as given; null means no rows.
     */
    private List<RespOtherUserInfoModel> users;

    public OtherUserChannelManageListAdapter(Context context, List<RespOtherUserInfoModel> users) {
        this.context = context;
        this.users = users;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    /**
     * Read when the button is tapped, so taps before setOnItemClickListener is called are ignored.
     */
    private OtherUserPlanActionListener listener;

    @Override
    public void onBindViewHolder(@NonNull OtherUserChannelManageViewHolder holder, int position) {
        RespOtherUserInfoModel model = users.get(position);

        holder.bind(model);
    }

    @NonNull
    @Override
    public OtherUserChannelManageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_other_user_channel_manage, parent, false);

        return new OtherUserChannelManageViewHolder(v);
    }

    public class OtherUserChannelManageViewHolder extends RecyclerView.ViewHolder {
        private TextView channelButton;
        private TextView userNameView;

        public OtherUserChannelManageViewHolder(@NonNull View itemView) {
            super(itemView);

            userNameView = itemView.findViewById(R.id.tv_other_user_name);
            channelButton = itemView.findViewById(R.id.btn_other_channel_manage);
        }

        /**
         * An empty or null name falls back to "未实名", so the row reads "未实名(" followed by the phone
         * and ")". Otherwise it shows the name with the phone in parentheses.
         */
        public void bind(final RespOtherUserInfoModel user) {
            String userName = user.getName();

            boolean isAuthed = true;
            if (StringUtils.isEmpty(userName)) {
                isAuthed = false;
            }

            userNameView.setText((isAuthed ? userName : "未实名") + "(" + user.getPhone() + ")");

            // Re-registered on each bind so a recycled row forwards the account it now shows. The
            // button calls onAddCardClick, not onManageClick, which is why the channel screen
            // routes this action to the rate editor.
            channelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddCardClick(user);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OtherUserPlanActionListener listener) {
        this.listener = listener;
    }
}
