/*
 * Hosts the plan screens for one credit card. A header card shows the bank name, logo and number
 * text, and the statement and repayment days, above two tabs whose pages are
 * CurrentEmptyRepaymentFragment and HistoryEmptyRepaymentFragment. The card comes in two intent
 * extras. "data" supplies the header's look and the public cardNo field that the history fragment
 * reads to query plans. "data_original" supplies the days shown and is what the title bar's edit
 * action passes on. An edit that returns RESULT_OK closes this screen.
 */
package com.cymenix.app.emptycard;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.androidkun.xtablayout.XTabLayout;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.repayment.EditCreditCardActivity;
import com.cymenix.app.widget.MyViewPager;
import com.cymenix.base_common.model.card.CreditCardData;

import java.util.ArrayList;

public class EmptyRepaymentMainActivity extends BaseActivity{

    /**
     * Request code that links the edit screen's result back in onActivityResult.
     */
    private static final int REQUEST_EDIT_CARD = 17;
    private Intent intent;
    public CreditCardData creditCard;
    public CreditCardData originalCreditCard;
    /**
     * Set once from the "data" card; HistoryEmptyRepaymentFragment reads it on each resume to
     * build its plan query.
     */
    public String cardNo;

    private CardView cardView;
    private ImageView cardImageView;
    private TextView cardNameView;
    private TextView cardStatusView;
    private TextView cardNumberView;
    private TextView billDateView;
    private TextView repayDateView;
    private TextView remainDateView;

    private XTabLayout tabLayout;
    private MyViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_repayment_main;
    }

    @Override
    public void injectComponent() {

    }

    @Override
    public void readIntentData() {
        intent = getIntent();
        creditCard = (CreditCardData) intent.getSerializableExtra("data");
        originalCreditCard = (CreditCardData) intent.getSerializableExtra("data_original");
        // The "data" extra must be present, since its number is read immediately.
        cardNo = creditCard.getNumber();
    }

    @Override
    public void initViews() {
        this.initTitleBar(this, true);
        cardView = findViewById(R.id.credit_card_card_view);
        cardImageView = findViewById(R.id.iv_card);
        cardNameView = findViewById(R.id.tv_card_name);
        cardStatusView = findViewById(R.id.tv_card_status);
        cardNumberView = findViewById(R.id.tv_card_number);
        billDateView = findViewById(R.id.tv_card_bill_date);
        repayDateView = findViewById(R.id.tv_card_repay_date);
        remainDateView = findViewById(R.id.tv_remain_date);

        cardView.setCardBackgroundColor(creditCard.getBackgroundColor());
        cardImageView.setImageDrawable(creditCard.getLogoDrawable());
        cardNameView.setText(creditCard.getBankName());
        cardStatusView.setVisibility(View.GONE);
        cardNumberView.setText(creditCard.getNumberStr());
        billDateView.setText("账单日:" + originalCreditCard.getStatementDate() + "日");
        repayDateView.setText("还款日:" + originalCreditCard.getRepaymentDate() + "日");
        remainDateView.setVisibility(View.GONE);

        tabLayout = findViewById(R.id.xtablayout_plan);
        // Tabs are added in the same order as the fragments below, so tab position equals page
        // index.
        tabLayout.addTab(tabLayout.newTab().setText("当前计划"));
        tabLayout.addTab(tabLayout.newTab().setText("历史计划"));
        viewPager = findViewById(R.id.vp_pager_plan);

        // The anonymous adapter keeps this list and serves fragments by index;
        // FragmentPagerAdapter calls getItem only for pages the fragment manager does not already
        // hold.
        final ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CurrentEmptyRepaymentFragment());
        fragments.add(new HistoryEmptyRepaymentFragment());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        // Together, these two listeners keep tabs and pages in step both ways: swiping updates the
        // selected tab, and selecting a tab moves the pager.
        viewPager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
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
    public void setTitleView(TextView titleView) {
        titleView.setText("助力还款");
        // The title bar's right text becomes an edit action that opens EditCreditCardActivity with
        // the original card and waits for its result.
        TextView rightView = titleBarView.findViewById(R.id.tv_right);
        rightView.setText("编辑");
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditCreditCardActivity.class);
                intent.putExtra("data", originalCreditCard);
                startActivityForResult(intent, REQUEST_EDIT_CARD);
            }
        });
    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the edit screen closes this one; a cancelled edit leaves it open,
        // and other request codes are ignored.
        if(requestCode == REQUEST_EDIT_CARD){
            if(resultCode == RESULT_OK){
                finish();
            }
        }
    }
}
