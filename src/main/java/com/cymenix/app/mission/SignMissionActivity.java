/*
 * Drives a monthly sign-in screen. It asks SignInPresenter for the rule text and the current
 * sign-in info, and the presenter answers through the SignInView callbacks at the bottom of the
 * class. showSignInfo paints the four milestone markers, the three progress bars and the claim
 * buttons from the sign count. It also fills the daily grid and flattens the per-period rewards
 * into rewardItems for the gift summary screen. signRewards, kept from the latest info response,
 * is the state shared with claimReward. A successful sign-in or claim sends a fresh info request,
 * so the screen is repainted from the new response.
 */
package com.cymenix.app.mission;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.coupon.CouponMainListActivity;
import com.cymenix.app.income.TradeFlowActivity;
import com.cymenix.app.shop.MemPointDetailListActivity;
import com.cymenix.base_common.presenter.mission.SignInPresenter;
import com.cymenix.base_common.presenter.mission.SignInView;
import com.cymenix.base_common.util.StatusBarUtil;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.mission.EachSignRewardModel;
import com.cymenix.base_common.model.mission.ReqGetSignInRewardModel;
import com.cymenix.base_common.model.mission.RespSignInfoModel;
import com.cymenix.base_common.model.mission.SignEachRewardModel;
import com.cymenix.base_common.model.mission.SignItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SignMissionActivity extends BaseActivity implements SignInView, View.OnClickListener {

    private TextView signDaysText;

    private RecyclerView signRecyclerView;
    private TextView signNowButton;

    private TextView day1Text;
    private TextView day7Text;
    private TextView day14Text;
    private TextView day28Text;

    private ImageView signIcon1;
    private ImageView signIcon7;
    private ImageView signIcon14;
    private ImageView signIcon28;

    private ProgressBar progress1To7;
    private ProgressBar progress7To14;
    private ProgressBar progress14To28;

    private ImageView getRewardButton7;
    private ImageView getRewardButton14;
    private ImageView getRewardButton28;

    private TextView monthTitleText;
    private TextView monthTitleText2;
    private TextView presentNumberText;
    private TextView moneyNumberText;
    private TextView intervalNumberText;
    private TextView couponNumberText;
    private TextView giftSummaryButton;
    private LinearLayout toGiftButton;
    private LinearLayout toCashButton;
    private LinearLayout toPointsButton;
    private LinearLayout toCouponButton;

    private RecyclerView signRuleRecyclerView;

    /**
     * Milestone periods from the last info response that had a non-empty sign count. Positions 0
     * to 3 feed the four milestone labels, and claimReward indexes into it. It is null until such
     * a response arrives.
     */
    private List<SignEachRewardModel> signRewards;

    /**
     * Flattened title and reward rows, rebuilt on each info response and sent whole to
     * SignRewardItemListActivity. It is declared as ArrayList so it can go into the intent as a
     * Serializable extra, which means its elements must be serializable too.
     */
    private ArrayList<EachSignRewardModel> rewardItems;


    /**
     * Assigned by SignMissionActivityMembersInjector through injectDependencies; it is
     * package-private so that class can write it.
     */
    @Inject
    SignInPresenter presenter;

    /**
     * Sets the screen title and puts the back arrow on the toolbar inherited from BaseActivity.
     */
    @Override
    public void setTitleText(TextView titleText) {
        titleText.setText("签到任务");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icon_actionbar_back));
    }

    @Override
    public void initData() {

    }

    /**
     * Sends a claim for the milestone at position type of signRewards, using that period's own
     * period index rather than the position. The reward buttons pass only 1, 2 or 3, so the entry
     * at position 0 is never claimed here. A position past the end of the list throws, and the
     * catch shows the exception message as a toast. The screen is only refreshed once
     * onSignInRewarded reloads the info.
     */
    private void claimReward(int type) {
        if (signRewards == null) {
            showToast("数据异常");
            return;
        }
        try {
            SignEachRewardModel mSignEachRewardModel = signRewards.get(type);
            ReqGetSignInRewardModel mReqGetSignInRewardModel = new ReqGetSignInRewardModel();
            mReqGetSignInRewardModel.setPeriodIndex(mSignEachRewardModel.getPeriodIndex());
            presenter.receiveSignInReward(mReqGetSignInRewardModel);
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    /**
     * Repaints the screen from one info response and ignores a null one. The milestone block runs
     * only for a non-empty sign count, while the month title, totals, grid and reward rows are
     * written for every non-null response.
     */
    private void showSignInfo(RespSignInfoModel mRespSignInfoModel) {
        if (mRespSignInfoModel == null) {
            return;
        }
        // One drawable instance is shared by every marker that is switched on below.
        Drawable mDrawableSelected = getResources().getDrawable(R.drawable.icon_sign_small_right);

        String mSignNumberStr = mRespSignInfoModel.getSignNumber();
        // With an empty sign count, signRewards is not refreshed from this response. The reward
        // loop below then uses the previous value, or is skipped if it was never set.
        if (!StringUtils.isEmpty(mSignNumberStr)) {
            signDaysText.setText(mSignNumberStr);

            try {

                // The day labels read positions 0 to 3, so a list with fewer than four periods
                // throws here and the rest of this try block is skipped.
                signRewards = mRespSignInfoModel.getSignRewards();

                //设置文字
                day1Text.setText("" + signRewards.get(0).getPeriodName());
                day7Text.setText("" + signRewards.get(1).getPeriodName());
                day14Text.setText("" + signRewards.get(2).getPeriodName());
                day28Text.setText("" + signRewards.get(3).getPeriodName());

                // Integer.parseInt throws on a non-numeric count, which ends the block after the
                // labels are set. A count below 1, such as 0, matches no branch and leaves
                // markers, bars and buttons as they were.
                int signNumber = Integer.parseInt(mSignNumberStr);
                // Each branch turns on the markers reached so far and clears the rest. The bar
                // after the last reached marker shows how far into the next stretch the count is;
                // for example, a count of 4 sets progress1To7 to 4 - 1 = 3.
                if (signNumber >= 1 && signNumber < 7) {
                    signIcon1.setImageDrawable(mDrawableSelected);

                    signIcon7.setImageDrawable(null);
                    signIcon14.setImageDrawable(null);
                    signIcon28.setImageDrawable(null);

                    int pbOneWeek = signNumber - 1;
                    progress1To7.setProgress(pbOneWeek);

                } else if (signNumber >= 7 && signNumber < 14) {
                    signIcon1.setImageDrawable(mDrawableSelected);
                    signIcon7.setImageDrawable(mDrawableSelected);

                    signIcon14.setImageDrawable(null);
                    signIcon28.setImageDrawable(null);

                    progress1To7.setProgress(6);
                    int pb14days = signNumber - 7;
                    progress7To14.setProgress(pb14days);

                    //奖励领取
                    SignEachRewardModel model7days = signRewards.get(1);
                    setGetButtonVisible(getRewardButton7, model7days);

                } else if (signNumber >= 14 && signNumber < 28) {
                    signIcon1.setImageDrawable(mDrawableSelected);
                    signIcon7.setImageDrawable(mDrawableSelected);
                    signIcon14.setImageDrawable(mDrawableSelected);

                    signIcon28.setImageDrawable(null);

                    progress1To7.setProgress(6);
                    progress7To14.setProgress(6);
                    int pb28Days = signNumber - 14;
                    progress14To28.setProgress(pb28Days);

                    //奖励领取
                    SignEachRewardModel model14days = signRewards.get(1);
                    setGetButtonVisible(getRewardButton7, model14days);

                    //奖励领取
                    SignEachRewardModel model28days = signRewards.get(2);
                    setGetButtonVisible(getRewardButton14, model28days);

                } else if (signNumber >= 28) {
                    signIcon1.setImageDrawable(mDrawableSelected);
                    signIcon7.setImageDrawable(mDrawableSelected);
                    signIcon14.setImageDrawable(mDrawableSelected);
                    signIcon28.setImageDrawable(mDrawableSelected);

                    progress1To7.setProgress(6);
                    progress7To14.setProgress(6);
                    progress14To28.setProgress(6);
                    progress14To28.setProgress(13);

                    //奖励领取
                    SignEachRewardModel model28days = signRewards.get(1);
                    setGetButtonVisible(getRewardButton7, model28days);

                    //奖励领取
                    SignEachRewardModel model28days2 = signRewards.get(2);
                    setGetButtonVisible(getRewardButton14, model28days2);

                    //奖励领取
                    SignEachRewardModel model28days3 = signRewards.get(3);
                    setGetButtonVisible(getRewardButton28, model28days3);

                }
            } catch (Exception e) {
            }
        }

        // The month is shown the same way in both title views, and the four totals are turned into
        // text by concatenation.
        monthTitleText.setText(mRespSignInfoModel.getMonth() + "月签到表");
        monthTitleText2.setText(mRespSignInfoModel.getMonth() + "月签到表");
        presentNumberText.setText("" + mRespSignInfoModel.getPresentNumber());
        moneyNumberText.setText("" + mRespSignInfoModel.getMoneyNumber());
        intervalNumberText.setText("" + mRespSignInfoModel.getIntervalNumber());
        couponNumberText.setText("" + mRespSignInfoModel.getCouponNumber());

        // A new adapter is built on each response, and the grid lays the sign dates out seven
        // items per row.
        List<SignItemModel> signDatesBeans = mRespSignInfoModel.getSignDates();
        SignItemPackAdapter mSignWeekPackAdapter = new SignItemPackAdapter(context, signDatesBeans);
        signRecyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        signRecyclerView.setAdapter(mSignWeekPackAdapter);

        // Rebuilt from scratch each time, so repeated responses do not stack duplicate rows.
        rewardItems = new ArrayList<>();
        rewardItems.clear();
        // Skipped if signRewards is null, which leaves the reward list empty.
        for (int i = 0; signRewards != null && i < signRewards.size(); i++) {
            SignEachRewardModel mSignEachRewardModel = signRewards.get(i);
            EachSignRewardModel mTitleItem = new EachSignRewardModel();
            mTitleItem.setTitle(true);
            // The title row is added before the rewards are inspected, which is why the empty case
            // below has to take it back off the end.
            mTitleItem.setTitleName("累计签到" + mSignEachRewardModel.getPeriodName());
            rewardItems.add(mTitleItem);

            List<EachSignRewardModel> rewardList = mSignEachRewardModel.getRewardList();
            if (rewardList == null || rewardList.size() == 0) {
                // a period without rewards gets no title entry either
                int index = rewardItems.size();
                rewardItems.remove(index - 1);

            } else {
                for (int j1 = 0; j1 < rewardList.size(); j1++) {
                    EachSignRewardModel mEachSignRewardModel = rewardList.get(j1);
                    EachSignRewardModel mContentItem = new EachSignRewardModel();
                    mContentItem.setTitle(false);
                    // Content rows carry display-ready text: the goods name wrapped in curly
                    // quotes and the count prefixed with x, so a count of 3 becomes "x3". Example:
                    // a period with two rewards adds three rows, one title and then two content
                    // rows.
                    mContentItem.setGoodsName("“" + mEachSignRewardModel.getGoodsName() + "”");
                    mContentItem.setNumber("x" + mEachSignRewardModel.getNumber());
                    rewardItems.add(mContentItem);
                }
            }
        }
    }

    /**
     * Shows the claim button only when the period's flag equals "0". Any other value, including
     * null, hides it with INVISIBLE, so the button keeps its place in the layout. Buttons for
     * milestones not yet reached are never passed here and keep their previous visibility.
     */
    private void setGetButtonVisible(ImageView mBtn, SignEachRewardModel mSignEachRewardModel) {
        if (StringUtils.equals("0", mSignEachRewardModel.getGetFlag())) {
            mBtn.setVisibility(View.VISIBLE);
        } else {
            mBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The info request carries an empty FormData, and its answer arrives in onSignInInfoLoaded.
     */
    private void requestSignInfo() {
        FormData mFormData = new FormData();
        presenter.loadSignInInfo(mFormData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_mission;
    }

    /**
     * Binds every view and registers this activity as the click listener for the nine clickable
     * views. It then starts two independent requests: the rule text, answered by
     * onSignInStatusLoaded, and the sign-in info.
     */
    @Override
    public void initViews() {
        day1Text = findViewById(R.id.tv_di_1_tian);
        day7Text = findViewById(R.id.tv_di_7_tian);
        day14Text = findViewById(R.id.tv_di_14_tian);
        day28Text = findViewById(R.id.tv_di_28_tian);

        signIcon1 = findViewById(R.id.iv_sign_1);
        signIcon7 = findViewById(R.id.iv_sign_7);
        signIcon14 = findViewById(R.id.iv_sign_14);
        signIcon28 = findViewById(R.id.iv_sign_28);

        progress1To7 = findViewById(R.id.pb_1_7);
        progress7To14 = findViewById(R.id.pb_7_14);
        progress14To28 = findViewById(R.id.pb_14_28);

        getRewardButton7 = findViewById(R.id.btn_sign_get_7);
        getRewardButton14 = findViewById(R.id.btn_sign_get_14);
        getRewardButton28 = findViewById(R.id.btn_sign_get_28);

        signDaysText = findViewById(R.id.tv_sign_how_many_days);
        monthTitleText = findViewById(R.id.tv_sign_which_month_content);
        signRecyclerView = findViewById(R.id.rv_sign);
        signNowButton = findViewById(R.id.btn_sign_now);

        signRuleRecyclerView = findViewById(R.id.rv_sign_rule);

        monthTitleText2 = findViewById(R.id.tv_sign_which_month_content_2);
        presentNumberText = findViewById(R.id.tv_present_number);
        moneyNumberText = findViewById(R.id.tv_money_number);
        intervalNumberText = findViewById(R.id.tv_interval_number);
        couponNumberText = findViewById(R.id.tv_coupon_number);
        giftSummaryButton = findViewById(R.id.btn_lipinhuizong);

        toGiftButton = findViewById(R.id.btn_to_lipin);
        toCashButton = findViewById(R.id.btn_to_xianjin);
        toPointsButton = findViewById(R.id.btn_to_jifen);
        toCouponButton = findViewById(R.id.btn_to_kaquan);

        toGiftButton.setOnClickListener(this);
        toCashButton.setOnClickListener(this);
        toPointsButton.setOnClickListener(this);
        toCouponButton.setOnClickListener(this);
        getRewardButton7.setOnClickListener(this);
        getRewardButton14.setOnClickListener(this);
        getRewardButton28.setOnClickListener(this);
        giftSummaryButton.setOnClickListener(this);
        signNowButton.setOnClickListener(this);

        presenter.loadSignInStatus(new FormData());
        requestSignInfo();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void releasePresenter() {
        presenter.detachView();
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Dispatches by view identity. The claim buttons map to signRewards positions 1, 2 and 3. The
     * cash, points and coupon entries open their list screens with no extras.
     */
    @Override
    public void onClick(View v) {
        if (v == signNowButton) {
            presenter.submitSignIn(new FormData());
        } else if (v == giftSummaryButton) {
            // rewardItems is null before the first info response and empty when no period has
            // rewards. In either case a toast is shown instead of opening the summary.
            if (rewardItems == null || rewardItems.size() <= 0) {
                showToast("暂无奖品数据");
                return;
            }
            Intent mIntent = new Intent(context, SignRewardItemListActivity.class);
            mIntent.putExtra("data", rewardItems);
            startActivity(mIntent);
        } else if (v == getRewardButton7) {
            claimReward(1);
        } else if (v == getRewardButton14) {
            claimReward(2);
        } else if (v == getRewardButton28) {
            claimReward(3);
        } else if (v == toGiftButton) {
            // this entry has no action
        } else if (v == toCashButton) {
            Intent mIntent = new Intent(context, TradeFlowActivity.class);
            startActivity(mIntent);
        } else if (v == toPointsButton) {
            Intent mIntent = new Intent(context, MemPointDetailListActivity.class);
            startActivity(mIntent);
        } else if (v == toCouponButton) {
            Intent mIntent = new Intent(context, CouponMainListActivity.class);
            startActivity(mIntent);
        }
    }

    /**
     * The rule text arrives as one string whose entries are separated by the literal "&xcq;". Each
     * piece has its plain spaces removed and becomes one row, so "a b&xcq;c" gives the rows "ab"
     * and "c". String.split drops trailing empty pieces. A null or empty status leaves the rule
     * list unchanged.
     */
    @Override
    public void onSignInStatusLoaded(String status) {
        if (!StringUtils.isEmpty(status)) {
            String[] mStrings = status.split("&xcq;");
            ArrayList<String> signRuleLists = new ArrayList<>();
            for (int i = 0; i < mStrings.length; i++) {
                signRuleLists.add(mStrings[i].replace(" ", ""));
            }

            signRuleRecyclerView.setLayoutManager(new LinearLayoutManager(context));

            signRuleRecyclerView.setAdapter(new SignRuleListAdapter(context, signRuleLists));
        }
    }

    /**
     * The status argument is not read. Any success reply shows a toast and reloads the info, so
     * the count, markers and buttons reflect the new sign-in.
     */
    @Override
    public void onSignInSubmitted(String status) {
        showToast("签到成功!");
        requestSignInfo();
    }

    /**
     * Reloading after a claim recomputes the claim buttons from the flags in the fresh response.
     */
    @Override
    public void onSignInRewarded(String status) {
        showToast("领取成功!");
        requestSignInfo();
    }

    /**
     * Hands the model straight to showSignInfo, which returns early on null.
     */
    @Override
    public void onSignInInfoLoaded(RespSignInfoModel model) {
        showSignInfo(model);
    }
}
