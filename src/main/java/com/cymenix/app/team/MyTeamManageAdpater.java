/*
 * Adapter for the team list: each row binds one member model to its avatar, ID, name, level,
 * dates, counts and amounts. The list reference comes from MyTeamManageActivity and is read live,
 * so appended or replaced rows show after a notify. A row with monthly data gets a nested
 * MyTeamManageLastThreeAdpater list, which its toggle shows or hides. The call button asks for
 * confirmation through IosDialogHelper before opening the dialer.
 */
package com.cymenix.app.team;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.cymenix.app.R;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.base_common.model.team.RespMyTeamManageItemModel;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.List;

public class MyTeamManageAdpater extends RecyclerView.Adapter<MyTeamManageAdpater.MyTeamManageViewHolder> {

    private List<RespMyTeamManageItemModel> items;
    private Context context;
    private LayoutInflater inflater;

    public MyTeamManageAdpater(Context context, List<RespMyTeamManageItemModel> items) {
        this.context = context;
        // Stored by reference, not copied. The activity changes this list and then calls
        // notifyDataSetChanged.
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the same list the row count is read from. The activity compares its size with the
     * server total to decide whether load-more stays on.
     */
    public List<RespMyTeamManageItemModel> getItems() {
        return items;
    }

    @NonNull
    @Override
    public MyTeamManageAdpater.MyTeamManageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, because RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_my_team_manage_new, parent, false);
        return new MyTeamManageAdpater.MyTeamManageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyTeamManageAdpater.MyTeamManageViewHolder holder, int position) {
        RespMyTeamManageItemModel item = items.get(position);

        holder.bind(item);
    }

    public class MyTeamManageViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView icon;
        private TextView idText, phoneText, levelText, indexText, parentText, createTimeText,
                authStatusText, merchantCountText, teamCountText,
                monthTransactionText, threeMonthTransactionText;
        private ImageView callButton;
        private RecyclerView lastThreeList;
        private RelativeLayout showLastThreeButton;
        private TextView realNameText;

        public MyTeamManageViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = (RoundedImageView) itemView.findViewById(R.id.iv_icon);
            idText = (TextView) itemView.findViewById(R.id.tv_id_content);
            phoneText = (TextView) itemView.findViewById(R.id.tv_phone_number);
            levelText = (TextView) itemView.findViewById(R.id.tv_tuandui_dengji);
            indexText = (TextView) itemView.findViewById(R.id.tv_zhishu);

            parentText = (TextView) itemView.findViewById(R.id.tv_parent_name);
            callButton = (ImageView) itemView.findViewById(R.id.btn_call_up);
            createTimeText = (TextView) itemView.findViewById(R.id.tv_create_time);
            authStatusText = (TextView) itemView.findViewById(R.id.tv_auth_status);
            merchantCountText = (TextView) itemView.findViewById(R.id.tv_tuandui_shanghushu);
            teamCountText = (TextView) itemView.findViewById(R.id.tv_tuandui_shuliang);
            monthTransactionText = (TextView) itemView.findViewById(R.id.tv_tuandui_benyuejiaoyiliang);
            threeMonthTransactionText = (TextView) itemView.findViewById(R.id.tv_tuandui_qiansanyuejiaoyi);
            lastThreeList = (RecyclerView) itemView.findViewById(R.id.rv_last_three_month_list);
            showLastThreeButton = (RelativeLayout) itemView.findViewById(R.id.btn_show_last_three);
            realNameText = (TextView) itemView.findViewById(R.id.tv_real_name);

        }

        public void bind(RespMyTeamManageItemModel item) {
            // The default avatar shows while the image loads and again if the load fails.
            Glide.with(context).load(item.getIconUrl())
                    .placeholder(R.drawable.avatar_default)
                    .error(R.drawable.avatar_default).into(icon);
            idText.setText("ID:" + item.getId());
            realNameText.setText(item.getRealNameStr());
            // The phone line and the call button both depend on getIdStr: they are shown when it
            // has text and gone when it is empty.
            phoneText.setText(item.getIdStr());
            phoneText.setVisibility(StringUtils.isEmpty(item.getIdStr()) ?
                    View.GONE : View.VISIBLE);
            callButton.setVisibility(StringUtils.isEmpty(item.getIdStr()) ?
                    View.GONE : View.VISIBLE);
            parentText.setText("推荐人ID：" + item.getParentId());


            // Parent ID and index depend on the same string, but parent ID is shown only when it
            // is empty. A row therefore shows either the phone line or the parent line.
            parentText.setVisibility(StringUtils.isEmpty(item.getIdStr()) ? View.VISIBLE : View.GONE);
            levelText.setText(item.getLevelName());
            indexText.setVisibility(StringUtils.isEmpty(item.getIdStr()) ? View.GONE : View.VISIBLE);
            createTimeText.setText("注册时间:" + item.getCreateTime());
            authStatusText.setText(item.getAuthStatusStr());
            merchantCountText.setText(item.getMerchantNumber() + "户");
            teamCountText.setText(item.getTotalLowSum() + "人");
            // Both amounts go through MoneyUtil.fenToYuan before the 元 suffix, and the nested
            // month list formats its amounts the same way.
            monthTransactionText.setText(MoneyUtil.fenToYuan(item.getTransaction()) + "元");
            threeMonthTransactionText.setText(MoneyUtil.fenToYuan(item.getThreeTransaction()) + "元");


            // The month list and its toggle are set up only when month data exists. Otherwise the
            // list is cleared and hidden and the toggle does nothing.
            if (item.getMemAcctExtMonthList() != null && item.getMemAcctExtMonthList().size() > 0) {
                // A fresh nested adapter is built on every bind from this item's month list.
                MyTeamManageLastThreeAdpater adpater = new MyTeamManageLastThreeAdpater(context, item.getMemAcctExtMonthList());
                lastThreeList.setAdapter(adpater);
                lastThreeList.setLayoutManager(new LinearLayoutManager(context));

                showLastThreeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shown flag lives on the item, so each click flips it and the list
                        // visibility follows the new value.
                        item.setListShow(!item.isListShow());
                        lastThreeList.setVisibility(item.isListShow() ? View.VISIBLE : View.GONE);
                    }
                });
            } else {
                // Holders are recycled, so the adapter and listener are cleared here. Otherwise a
                // row with no months could show or toggle the previous member's list.
                lastThreeList.setAdapter(null);
                lastThreeList.setVisibility(View.GONE);
                showLastThreeButton.setOnClickListener(null);
            }
            // The call button opens a confirmation dialog rather than dialing straight away.
            callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IosDialogHelper dialogHelper = new IosDialogHelper(context);
                    dialogHelper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
                        @Override
                        public void onClick() {
                            // ACTION_DIAL only fills the number into the dialer. NEW_TASK is set
                            // because the context need not be an Activity.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getPhoneNumber()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    });

                    dialogHelper.showDialog("拨打电话", item.getPhoneNumber(),
                            "取消", "确认");
                }
            });

        }
    }
}
