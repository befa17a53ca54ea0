/*
 * RecyclerView adapter listing other users, built from item_other_user_plan_manage rows. Each row
 * shows the name and phone, plus a manage button and an add-card button. bindUser fills the text
 * and installs click handlers that forward the row's model to an OtherUserPlanActionListener. The
 * listener is set through setListener and read at click time, so taps do nothing until one is set.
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
 * 他人计划用户列表
 */
public class OtherUserPlanManageListAdapter extends RecyclerView.Adapter<OtherUserPlanManageListAdapter.OtherUserPlanManageViewHolder> {

    /**
     * Optional; while null, button taps are ignored.
     */
    private OtherUserPlanActionListener listener;
    private List<RespOtherUserInfoModel> users;
    private LayoutInflater inflater;
    private Context context;


    public OtherUserPlanManageListAdapter(Context context, List<RespOtherUserInfoModel> users) {
        this.context = context;
        this.users = users;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OtherUserPlanManageViewHolder holder, int position) {
        holder.bindUser(users.get(position));
    }

    @NonNull
    @Override
    public OtherUserPlanManageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_other_user_plan_manage, parent, false);
        return new OtherUserPlanManageViewHolder(itemView);
    }


    /**
     * Also takes effect for rows that are already bound, because the click handlers read this
     * field when clicked instead of capturing it.
     */
    public void setListener(OtherUserPlanActionListener listener) {
        this.listener = listener;
    }

    public class OtherUserPlanManageViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView manageButton;
        private TextView addCardButton;

        public OtherUserPlanManageViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_other_user_name);
            manageButton = itemView.findViewById(R.id.btn_other_manage);
            addCardButton = itemView.findViewById(R.id.btn_other_add_card);
        }


        public void bindUser(RespOtherUserInfoModel user) {
            boolean isEmpty = StringUtils.isEmpty(user.getName());
            // A null or empty name shows the placeholder; for example, name "Li" with phone "123"
            // yields "Li(123)".
            nameView.setText(String.format("%s(%s)", isEmpty ? "未实名" : user.getName(), user.getPhone()));

            // New handlers are set on every bind and replace those from the holder's previous row,
            // so a recycled view never reports the old user.
            addCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddCardClick(user);
                    }
                }
            });

            manageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onManageClick(user);
                    }
                }
            });

        }


    }
}
