/*
 * Binds each row of the members-by-level list: a direct or indirect referral badge, the real name
 * or a placeholder, the phone and the join date. It keeps the caller's list by reference, so the
 * activity changes that list and calls notifyDataSetChanged; getItemCount reports 0 for a null
 * list. The two badge backgrounds are loaded once in the constructor and reused for every row.
 */
package com.cymenix.app.team;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.team.RespMeminfoDjModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TeamMemberInfoDjAdapter extends RecyclerView.Adapter<TeamMemberInfoDjAdapter.TeamMemberInfoViewHolder> {
    private List<RespMeminfoDjModel> items;
    private LayoutInflater inflater;
    private Context context;

    /**
     * createTime is parsed with this full date-time pattern and shown through dateFormat, so only
     * the date part appears and the time is dropped.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private Drawable pinkBackground;
    private Drawable redBackground;

    public TeamMemberInfoDjAdapter(Context context, List<RespMeminfoDjModel> items) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Loaded once and set on every badge, so all rows share these two Drawable instances.
        pinkBackground = this.context.getResources().getDrawable(R.drawable.shape_rectangle_pink);
        redBackground = this.context.getResources().getDrawable(R.drawable.shape_rectangle_red);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TeamMemberInfoViewHolder holder, int position) {
        // The position is the index into the list shared with the activity.
        RespMeminfoDjModel item = items.get(position);
        holder.bind(item);
    }

    @Override
    public TeamMemberInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_team_member_info_dj, parent, false);
        return new TeamMemberInfoViewHolder(view);
    }

    public class TeamMemberInfoViewHolder extends RecyclerView.ViewHolder {
        TextView realNameView;
        TextView upTypeView;
        TextView phoneView;
        TextView createTimeView;

        public TeamMemberInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            realNameView = itemView.findViewById(R.id.tv_real_name);
            upTypeView = itemView.findViewById(R.id.tv_up_type);
            phoneView = itemView.findViewById(R.id.tv_phone);
            createTimeView = itemView.findViewById(R.id.tv_create_time);
        }

        public void bind(RespMeminfoDjModel data) {
            // StringUtils.equals tolerates null; any tuiType other than "1", null included, gets
            // the indirect label and the pink background.
            if (StringUtils.equals("1", data.getTuiType())) {
                upTypeView.setText("直推会员");
                upTypeView.setBackground(redBackground);
            } else {
                upTypeView.setText("间推会员");
                upTypeView.setBackground(pinkBackground);
            }
            // A null or empty real name shows the "未实名" placeholder.
            realNameView.setText(StringUtils.isEmpty(data.getRealName()) ? "未实名" : data.getRealName());
            phoneView.setText(data.getPhoneNumber());

            // Catching Exception covers both a ParseException from malformed text and the
            // exception from a null createTime; either one shows the error label instead of ending
            // the bind.
            try {
                Date date = dateTimeFormat.parse(data.getCreateTime());
                String dateStr = dateFormat.format(date);
                createTimeView.setText(dateStr);
            } catch (Exception e) {
                createTimeView.setText("日期异常");
            }
        }
    }
}
