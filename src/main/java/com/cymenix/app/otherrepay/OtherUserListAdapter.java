/*
 * RecyclerView adapter that shows a read-only list of other users, one text row per
 * RespOtherUserInfoModel with the name and the phone. onCreateViewHolder inflates item_other_user,
 * and the holder caches its name TextView. onBindViewHolder then passes the model at that position
 * to bindUser. The list is kept by reference, so changes to it show only after the caller notifies
 * the adapter.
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
public class OtherUserListAdapter extends RecyclerView.Adapter<OtherUserListAdapter.OtherUserViewHolder> {


    private List<RespOtherUserInfoModel> users;
    private LayoutInflater inflater;
    private Context context;


    public OtherUserListAdapter(Context context, List<RespOtherUserInfoModel> users) {
        this.context = context;
        this.users = users;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull OtherUserViewHolder holder, int position) {
        holder.bindUser(users.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return users == null ? 0 : users.size();
    }

    @NonNull
    @Override
    public OtherUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_other_user, parent, false);
        return new OtherUserViewHolder(itemView);
    }

    public class OtherUserViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        public OtherUserViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_other_user_name);
        }

        public void bindUser(RespOtherUserInfoModel user) {
            boolean isEmpty = StringUtils.isEmpty(user.getName());
            // A null or empty name shows the fixed placeholder instead; for example, name "Li"
            // with phone "123" gives "Li(123)".
            nameView.setText(String.format("%s(%s)", isEmpty ? "未实名" : user.getName(), user.getPhone()));
        }
    }
}
