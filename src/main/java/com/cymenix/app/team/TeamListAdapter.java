/*
 * Binds team members to rows that show an avatar, an auth badge, user info, a level name and a
 * creation time, and forwards row taps to an optional listener. The maskUserInfo value set at
 * construction decides which user-info text every row shows.
 */
package com.cymenix.app.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.widget.CircleImageView;
import com.cymenix.base_common.model.team.TeamMemberModel;

import java.util.List;

public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.TeamListViewHolder> {

    private List<TeamMemberModel> members;
    private LayoutInflater inflater;
    private Context context;
    /**
     * 0 shows getUserInfoNoMask; any other value shows getUserInfo.
     */
    private int maskUserInfo;

    public TeamListAdapter(Context context, List<TeamMemberModel> members, int maskUserInfo) {
        this.context = context;
        this.members = members;
        this.maskUserInfo = maskUserInfo;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TeamListViewHolder holder, int position) {
        // Glide shows the default avatar while the image loads and also when the URL fails.
        final TeamMemberModel member = members.get(position);
        // icon

        Glide.with(context).load(member.getIconUrl()).placeholder(R.drawable.avatar_default).error(R.drawable.avatar_default).into(holder.avatarView);

        // Comparing through String.valueOf works whatever type getAuth returns. Only the text 1
        // gives the active badge; any other value, including a null object, gives the plain badge.
        if (StringUtils.equals("1", String.valueOf(member.getAuth()))) {
            holder.authBrandView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_vip_brand_active));
        } else {
            holder.authBrandView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_vip_brand));
        }

        if (maskUserInfo == 0) {
            holder.userInfoView.setText(member.getUserInfoNoMask());
        } else {
            holder.userInfoView.setText(member.getUserInfo());
        }

        holder.levelNameView.setText(member.getLevelName());
        holder.createTimeView.setText(member.getCreateTime());

        // The listener field is read at click time, so a listener set after binding still gets
        // taps; until one is set, taps are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMemberClick(member);
                }
            }
        });
    }

    @NonNull
    @Override
    public TeamListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = inflater.inflate(R.layout.item_team_member, parent, false);
        return new TeamListViewHolder(contentView);
    }

    public class TeamListViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatarView;
        ImageView authBrandView;
        TextView userInfoView;
        TextView levelNameView;
        TextView createTimeView;

        public TeamListViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            authBrandView = itemView.findViewById(R.id.iv_auth_brand);
            userInfoView = itemView.findViewById(R.id.tv_userinfo);
            levelNameView = itemView.findViewById(R.id.tv_level_name);
            createTimeView = itemView.findViewById(R.id.tv_create_time);
        }
    }

    private OnMemberClickListener listener;

    /**
     * 设置成员点击事件
     */
    public void setOnMemberClickListener(OnMemberClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the member model bound to the tapped row.
     */
    public interface OnMemberClickListener {
        void onMemberClick(TeamMemberModel member);
    }

}
