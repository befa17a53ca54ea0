/*
 * Shows one team member's profile: avatar, name, phone, level, registration time, team counts and
 * a row of status icons. initData reads a data string and a type from the launching Intent, and
 * initView passes that string to the injected presenter. The presenter answers through
 * showTeamMember. Only type 0 shows the real phone number and makes the call button open a
 * confirmation dialog that leads to the system dialer.
 */
package com.cymenix.app.team;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.CircleImageView;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.team.TeamMemberModel;
import com.cymenix.base_common.team.presenter.TeamMemberPresenter;
import com.cymenix.base_common.team.presenter.TeamMemberView;

import javax.inject.Inject;

@ActivityScope
public class TeamMemberInfoActivity extends BaseActivity implements TeamMemberView {

    private CardView cardLayout;


    private CircleImageView avatarView;
    private LinearLayout btnCallDirect;
    private TextView tvRealName;
    private TextView tvPhoneNumber;
    private TextView tvMemberLevel;
    private TextView tvRegisterTime;
    private TextView tvSubMemberNum;
    private TextView tvLabelTeamMemberNum;


    private TextView tvTeamMemberAuth;
    private TextView tvTeamMemberRepay;
    private TextView tvTeamMemberReceive;
    private TextView tvTeamMemberShare;
    private TextView tvTeamMemberIncome;
    private TextView tvTeamMemberExtract;

    private String memberData;
    /**
     * Read from the type extra, and -1 when that extra is absent. Only 0 shows the real phone
     * number and enables the call button.
     */
    private int memberType;
    private ImageView ivTelIcon;

    @Inject
    TeamMemberPresenter presenter;

    /**
     * Builds a dialog whose negative-button callback opens the dialer with the real number filled
     * in. ACTION_DIAL only pre-fills the number, so no call starts until the user confirms in the
     * dialer, and no call permission is needed.
     */
    private void showCallDialog(final TeamMemberModel member) {
        IosDialogHelper dialogHelper = new IosDialogHelper(context);
        dialogHelper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onClick3() {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + member.getRealPhoneNumber()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        dialogHelper.showDialog("拨打电话", "电话：" + member.getRealPhoneNumber(), "取消", "确认");
    }


    /**
     * setCompoundDrawables uses the drawable's bounds as they are, so they are set here to its
     * minimum size before use.
     */
    private Drawable loadDrawableWithBounds(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        return drawable;
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent)
                .build().inject(this);
    }

    /**
     * If the extras are missing, the data string is null and the type is -1, which keeps the real
     * phone number hidden.
     */
    @Override
    public void initData() {
        memberData = this.getIntent().getStringExtra("data");
        memberType = this.getIntent().getIntExtra("type", -1);
    }

    /**
     * Looks up every view, then asks the presenter to load the member named by the data string
     * from initData. That string must already be set, and the presenter must be injected and
     * attached.
     */
    @Override
    public void initView() {
        initStatusBar(this, true);

        cardLayout = findViewById(R.id.layout_card);

        avatarView = findViewById(R.id.cv_avatar);
        btnCallDirect = findViewById(R.id.btn_call_direct);
        tvRealName = findViewById(R.id.tv_real_name);
        tvPhoneNumber = findViewById(R.id.tv_phone_number);
        tvMemberLevel = findViewById(R.id.tv_member_level);
        tvRegisterTime = findViewById(R.id.tv_register_time);
        tvSubMemberNum = findViewById(R.id.tv_sub_member_num);
        tvLabelTeamMemberNum = findViewById(R.id.tv_label_team_member_num);


        tvTeamMemberAuth = findViewById(R.id.tv_team_member_auth);
        tvTeamMemberRepay = findViewById(R.id.tv_team_member_repay);
        tvTeamMemberReceive = findViewById(R.id.tv_team_member_receive);
        tvTeamMemberShare = findViewById(R.id.tv_team_member_share);
        tvTeamMemberIncome = findViewById(R.id.tv_team_member_income);
        tvTeamMemberExtract = findViewById(R.id.tv_team_member_extract);
        ivTelIcon = findViewById(R.id.iv_tel_icon);

        // init data
        presenter.loadTeamMember(new FormData(memberData));


    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("成员信息");
    }


    /**
     * Called by the presenter with the loaded member. A status icon changes to its active drawable
     * only when its flag equals 1; any other value leaves the icon the layout supplies.
     */
    @Override
    public void showTeamMember(final TeamMemberModel member) {
        Glide.with(context).load(member.getIconUrl()).placeholder(R.drawable.avatar_default).error(R.drawable.avatar_default).into(avatarView);

        tvRealName.setText(member.getRealNameText());
        // For any type other than 0, getPhoneNumber is shown instead and the call button gets no
        // click listener here.
        if (memberType == 0) {
            ivTelIcon.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText(member.getRealPhoneNumber());
            btnCallDirect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCallDialog(member);
                }
            });
        } else {
            tvPhoneNumber.setText(member.getPhoneNumber());
        }

        tvMemberLevel.setText(member.getLevelName());
        tvRegisterTime.setText(member.getCreateTime());
        tvSubMemberNum.setText(member.getLowSumText());
        tvLabelTeamMemberNum.setText(member.getTotalLowSumText());

        if (member.getAuth() == 1) {
            tvTeamMemberAuth.setCompoundDrawables(null, loadDrawableWithBounds(R.drawable.icon_team_member_auth_active), null, null);
        }

        if (member.getRepay() == 1) {
            tvTeamMemberRepay.setCompoundDrawables(null, loadDrawableWithBounds(R.drawable.icon_team_member_repay_active), null, null);
        }

        if (member.getQpay() == 1) {
            tvTeamMemberReceive.setCompoundDrawables(null, loadDrawableWithBounds(R.drawable.icon_team_member_receive_active), null, null);
        }

        if (member.getHasChild() == 1) {
            tvTeamMemberShare.setCompoundDrawables(null, loadDrawableWithBounds(R.drawable.icon_team_member_extract_active), null, null);
        }

        if (member.getHasChild() == 1) {
            tvTeamMemberShare.setCompoundDrawables(null, loadDrawableWithBounds(R.drawable.icon_team_member_share_active), null, null);
        }

        if (member.getFirstEarnings() == 1) {
            tvTeamMemberIncome.setCompoundDrawables(null, loadDrawableWithBounds(R.drawable.icon_team_member_income_active), null, null);
        }

        if (member.getFirstEarnings() == 1) {
            tvTeamMemberExtract.setCompoundDrawables(null, loadDrawableWithBounds(R.drawable.icon_team_member_extract_active), null, null);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_member_info;
    }
}
