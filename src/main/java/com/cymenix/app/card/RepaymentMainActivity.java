/*
 * Repayment screen for one credit card. It has a header with the card's look and dates, a two-tab
 * pager holding the current-plan and history-plan fragments, and a title button that opens the
 * card editor. initData reads the card objects and viewer flags from the intent. initView and
 * initTitleBar use those fields, so initData must run before both. When the editor returns
 * RESULT_OK, the screen closes.
 */
package com.cymenix.app.card;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.repayment.CurrentRepaymentFragment;
import com.cymenix.app.repayment.EditCreditCardActivity;
import com.cymenix.app.repayment.HistoryRepaymentFragment;
import com.cymenix.app.widget.MyViewPager;
import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;

import java.util.ArrayList;

/**
 * 还款主界面
 * */
public class RepaymentMainActivity extends BaseActivity {

    /************************************************************** 卡信息代码部分 ****************************************************************/

    //卡信息界面
    private CardView cardView;
    private ImageView logoImage;
    private TextView bankNameText;
    private TextView statusText;
    private TextView numberText;
    private TextView billDateText;
    private TextView repayDateText;
    private TextView remainDateText;
    //卡信息界面
    /************************************************************** 计划分页代码部分 ****************************************************************/
    //计划分页界面
    private XTabLayout tabLayout;
    private MyViewPager viewPager;
    private Intent intent;

    //卡号
    public String cardNumber;

    //计划分页界面
    /************************************************************** 数据代码部分 ****************************************************************/

    public CreditCardData cardData;//展示用的卡数据
    /**
     * Sent unchanged to EditCreditCardActivity. The header's bill and repay dates are read from
     * this object rather than from cardData.
     */
    public CreditCardData originalCardData; //原始数据，传给修改页面
    public String otherUserId;

    /**
     * When true, bindOtherUserInfo must be present, because initData reads its id without a null
     * check.
     */
    public boolean bindOtherFlag;
    public RespOtherUserInfoModel bindOtherUserInfo;

    /**
     * Identifies the editor's result in onActivityResult.
     */
    private static final int REQUEST_CODE_EDIT = 17;

    @Override
    public void initData() {

        //读取传入的卡数据
        intent = getIntent();
        // Both extras are required. A missing "data" throws at the next line, and a missing
        // "data_original" throws once otherUserId is set or when initView reads its dates.
        cardData = (CreditCardData) intent.getSerializableExtra("data");
        originalCardData = (CreditCardData) intent.getSerializableExtra("data_original");
        cardNumber = cardData.getNumber();

        //是否有其他用户的账号被查看
        otherUserId = intent.getStringExtra("otherUserId");
        // A non-empty otherUserId is written into both card objects, so the display copy and the
        // one sent to the editor carry the same user id.
        if (!StringUtils.isEmpty(otherUserId)) {
            //设置卡数据 userId
            cardData.setUserId(otherUserId);
            originalCardData.setUserId(otherUserId);
        }

        //绑定其他人信息 bind other
        bindOtherFlag = getIntent().getBooleanExtra("bindOtherFlag", false);
        bindOtherUserInfo = (RespOtherUserInfoModel) getIntent().getSerializableExtra("bindOtherUserInfo");
        // Only cardData receives the bind id. originalCardData, which goes to the editor, does
        // not.
        if (bindOtherFlag) {
            //设置卡数据 bindId
            cardData.setBindId(bindOtherUserInfo.getId());
        }
    }

    @Override
    public void initView() {
        setStatusBarLightMode(this, true);

        cardView = findViewById(R.id.credit_card_card_view);
        logoImage = findViewById(R.id.iv_card);
        bankNameText = findViewById(R.id.tv_card_name);
        statusText = findViewById(R.id.tv_card_status);
        numberText = findViewById(R.id.tv_card_number);
        billDateText = findViewById(R.id.tv_card_bill_date);
        repayDateText = findViewById(R.id.tv_card_repay_date);
        remainDateText = findViewById(R.id.tv_remain_date);

        // The header takes its colour, logo, bank and number from cardData.
        cardView.setCardBackgroundColor(cardData.getBackgroundColor());
        logoImage.setImageDrawable(cardData.getLogoDrawable());
        bankNameText.setText(cardData.getBankName());
        // This header hides the status text and the remaining-days text that the list items show.
        statusText.setVisibility(View.GONE);
        numberText.setText(cardData.getNumberStr());
        billDateText.setText("账单日:" + originalCardData.getStatementDate() + "日");
        repayDateText.setText("还款日:" + originalCardData.getRepaymentDate() + "日");
        remainDateText.setVisibility(View.GONE);

        //计划分页代码部分
        tabLayout = findViewById(R.id.xtablayout_plan);

        // 添加tab
        tabLayout.addTab(tabLayout.newTab().setText("当前计划"));
        tabLayout.addTab(tabLayout.newTab().setText("历史计划"));
        viewPager = findViewById(R.id.vp_pager_plan);

        // The list order must match the tab order above: index 0 is the current plan and 1 is the
        // history plan.
        final ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CurrentRepaymentFragment());
        fragments.add(new HistoryRepaymentFragment());

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        viewPager.setAdapter(adapter);
        //绑定 选择器和ViewPage的所在页切换事件
        viewPager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                //由选择器 的事件 控制ViewPage的切换
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repayment_main;
    }

    /**
     * 对标题栏进行设置
     */
    @Override
    public void initTitleBar(TextView view) {
        //设置标题
        view.setText("智能还款");
        // The right title button opens the edit screen; it is hidden while another user's card is viewed.
        TextView tvRight = (TextView) titleBar.findViewById(R.id.tv_right);
        // The button is shown first, then hidden again when otherUserId is set. This relies on
        // initData having already run.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("修改");
        if (!StringUtils.isEmpty(otherUserId)) {
            tvRight.setVisibility(View.GONE);
        }
        // The handler is attached even when the button is hidden, but a GONE view receives no
        // taps.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EditCreditCardActivity.class);
                intent.putExtra("data", originalCardData);
                // The result comes back to onActivityResult under REQUEST_CODE_EDIT.
                startActivityForResult(intent, REQUEST_CODE_EDIT);
            }
        });
    }

    @Override
    public void initOther() {

    }

    @Override
    public void onPostInit() {


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits and other request codes leave this screen open. Only a successful edit
        // closes it.
        if (requestCode == REQUEST_CODE_EDIT && resultCode == RESULT_OK) {
            //修改成功后，返回到上级页面
            finish();
        }
    }
}
