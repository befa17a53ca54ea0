/*
 * Shows a weekly or monthly ranking screen with three parts: the current user's own rank and
 * score, a three-place podium, and a list of everyone below third place. Startup only asks the
 * presenter for the available weeks. showRankWeeks then selects the first week and writes it to
 * the date button. Every write through setDateText calls requestRankData, which sends two requests
 * per mode: one for the user's own rank and one for a page of ranks. Those replies go to
 * showMyRank2 and showRankList. The pickers change rankType, selectedWeekIndex and
 * currentYear/currentMonth/currentDate, and requestRankData reads these fields when it builds the
 * next request.
 */
package com.cymenix.app.rank;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.SinglePicker;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.rank.ReqMonthRankModel;
import com.cymenix.base_common.model.rank.ReqWeekRankModel;
import com.cymenix.base_common.model.rank.RespMyRankModel;
import com.cymenix.base_common.model.rank.RespRankWeekModel;
import com.cymenix.base_common.rank.MyRankPresenter;
import com.cymenix.base_common.rank.MyRankView;
import com.cymenix.base_common.util.UserCache;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 排行榜页面
 */
public class PaiHangBangActivity extends BaseActivity implements MyRankView, View.OnClickListener {

    private String logoUrl;

    /**
     * Page size for every rank request, read from the "maxSize" string extra. If the extra is
     * missing or not a number, parseInt throws and the catch below falls back to 50.
     */
    private int maxSize;
    private TextView typeButton; // 切换按钮（周榜/月榜）
    private TextView dateButton; // 日期选择按钮

    @Inject
    MyRankPresenter presenter;

    /**
     * The order here must match the constants: index 0 is WEEK_TYPE and index 1 is MONTH_TYPE,
     * because the type picker stores its position straight into rankType.
     */
    private ArrayList<String> typeOptions;

    private Calendar calendar;
    private int currentYear;
    private int currentMonth;
    /**
     * Month text in "yyyy-MM" form shown on the date button in month mode; requestRankData later
     * reads it back from the button and splits it on "-".
     */
    private String currentDate;

    /**
     * Either WEEK_TYPE or MONTH_TYPE; it decides which picker the date button opens and which
     * request requestRankData builds.
     */
    private int rankType = WEEK_TYPE;
    private static final int WEEK_TYPE = 0;
    private static final int MONTH_TYPE = 1;
    /**
     * Stays null until showRankWeeks receives a non-empty list, which is why refreshSelection and
     * showWeekSelector check it for null.
     */
    private List<RespRankWeekModel> weekList;
    private RespRankWeekModel selectedWeek;
    private RoundedImageView myAvatar;
    private TextView myNameText;
    private TextView myRankText;
    private TextView myScoreText;
    private RecyclerView rankList;
    private TextView noDataView;

    /**
     * Reset to 1 before every request, so only the first page of maxSize rows is ever fetched.
     */
    private int currentPage = 1;
    /**
     * Index of the picked week in weekList. It is kept when switching to month mode, so returning
     * to week mode restores the same week.
     */
    private int selectedWeekIndex = 0;
    private ImageView topBanner;
    /**
     * Podium places in rank order (index 0 is first place), so fillTopThree can map row i to slot
     * i.
     */
    private ArrayList<PodiumSlot> podiumSlots;

    private RoundedImageView firstAvatar;
    private TextView firstName;
    private TextView firstId;
    private TextView firstScore;
    private RoundedImageView secondAvatar;
    private TextView secondName;
    private TextView secondId;
    private TextView secondScore;
    private RoundedImageView thirdAvatar;
    private TextView thirdName;
    private TextView thirdId;
    private TextView thirdScore;
    private TextView rewardButton;


    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .initialize(activityComponent)
                .build()
                .inject(this);
    }

    @Override
    public void readIntentExtras() {
        // Banner image URL, loaded into topBanner in initView.
        logoUrl = getIntent().getStringExtra("logo");

        try {
            maxSize = Integer.parseInt(getIntent().getStringExtra("maxSize"));
        } catch (Exception e) {
            maxSize = 50;
        }
        //周榜月榜类型选项
        typeOptions = new ArrayList<>();
        typeOptions.add("周榜");
        typeOptions.add("月榜");
        calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1..12; for March, 2 + 1 = 3.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        // For year 2024 and month 3 this gives "2024-03", the form that requestRankData splits on
        // "-".
        currentDate = currentYear + "-" + formatTwoDigits(currentMonth);  //默认设置为当月

    }

    @Override
    public void initView() {
        setupToolbar(this, true);
        //周榜月榜切换按钮
        typeButton = findViewById(R.id.btn_change_type);
        dateButton = findViewById(R.id.btn_change_date);

        // The date button gets its listener only in showRankWeeks, so it does nothing until week
        // data has arrived.
        typeButton.setOnClickListener(this);

        //我的排名 -----start
        myAvatar = findViewById(R.id.avatar_my);
        myNameText = findViewById(R.id.tv_my_name);
        myRankText = findViewById(R.id.tv_my_rank);
        myScoreText = findViewById(R.id.tv_my_jifen);

        // Name and avatar come from the cached user, not from the rank replies, so they show
        // before any ranking data loads.
        myNameText.setText(UserCache.loadUser().getRealNameStr());
        Glide.with(context)
                .load(UserCache.loadUser().getIconUrl())
                .asBitmap()
                .placeholder(R.drawable.avatar_default)
                .error(R.drawable.avatar_default)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
                        // The image is decoded as a Bitmap and set by hand rather than given to
                        // Glide's view target.
                        myAvatar.setImageBitmap(bitmap);
                    }
                });
        //我的排行 -----end

        rankList = findViewById(R.id.recyclerView);
        rankList.setLayoutManager(new LinearLayoutManager(context));
        noDataView = findViewById(R.id.tv_no_data);

        topBanner = findViewById(R.id.iv_top_img);
        Glide.with(context)
                .load(logoUrl)
                .into(topBanner);

        //top3
        firstAvatar = findViewById(R.id.avatar_1);
        firstName = findViewById(R.id.tv_name_1);
        firstId = findViewById(R.id.tv_id_1);
        firstScore = findViewById(R.id.tv_fen_no_1);

        secondAvatar = findViewById(R.id.avatar_2);
        secondName = findViewById(R.id.tv_name_2);
        secondId = findViewById(R.id.tv_id_2);
        secondScore = findViewById(R.id.tv_fen_no_2);

        thirdAvatar = findViewById(R.id.avatar_3);
        thirdName = findViewById(R.id.tv_name_3);
        thirdId = findViewById(R.id.tv_id_3);
        thirdScore = findViewById(R.id.tv_fen_no_3);

        //top3
        PodiumSlot first = new PodiumSlot(firstAvatar, firstName, firstId, firstScore);
        PodiumSlot second = new PodiumSlot(secondAvatar, secondName, secondId, secondScore);
        PodiumSlot third = new PodiumSlot(thirdAvatar, thirdName, thirdId, thirdScore);

        // Adding in this order fixes the rank position of each slot in podiumSlots.
        podiumSlots = new ArrayList<>();
        podiumSlots.add(first);
        podiumSlots.add(second);
        podiumSlots.add(third);
        // Called last because its reply ends up writing to dateButton and the podium views, which
        // must already be found.
        loadMyRank();
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    /**
     * 格式化月份
     * 小于10时补"0"
     *
     */

    private String formatTwoDigits(int num) {
        // Pads only single-digit values: 7 gives "07", 12 gives "12".
        return (num < 10) ? "0" + num : String.valueOf(num);
    }

    /**
     * 周、月榜记录列表展示
     * @param commonPage
     */
    private void showRankList(CommonPage<RespMyRankModel> commonPage){

        //准备排行榜列表数据，用于展示
        ArrayList<RespMyRankModel> list;

        Integer total = commonPage.getTotal();
        Integer size = commonPage.getSize();

        // The number of ranked records to show is the smaller of the server total and the page
        // size. Both Integers are unboxed here, so neither may be null. For example, total 2 and
        // size 50 gives 2, so only the podium is filled; total 120 and size 50 gives 50, so the
        // podium is filled and rows from index 3 go to the list.
        int min = Math.min(total, size);

        // With no records, the list is hidden and all three podium places show the placeholder.
        if (min == 0) {
            showEmptyState();
            fillEmptySlot(firstName, firstId, firstScore, firstAvatar);
            fillEmptySlot(secondName, secondId, secondScore, secondAvatar);
            fillEmptySlot(thirdName, thirdId, thirdScore, thirdAvatar);

        } else if (min <= 3) {
            //不超过三条记录，直接填充top3使用
            showEmptyState();
            // With 1 to 3 records the list stays hidden, and fillTopThree shows placeholders in
            // the places beyond min.
            fillTopThree(min, commonPage);
        } else {
            fillTopThree(3, commonPage);
            list = new ArrayList<>();
            // The list takes every row from index 3 up to the real row count, not up to min.
            for (int i = 3; i < commonPage.getRows().size(); i++) {
                list.add(commonPage.getRows().get(i));
            }

            // A fresh adapter is built for each reply, replacing the previous week's or month's
            // rows.
            rankList.setAdapter(new PaiHangBangAdapter(context, list));
            rankList.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);

        }
    }
    private void loadMyRank() {
        // Requests only the week list; the rank data request follows from showRankWeeks.
        presenter.loadRankWeeks(new FormData());
    }

    @Override
    public void showRankWeeks(List<RespRankWeekModel> rankWeeks) {
        // A null or empty reply leaves weekList null and the date button without a listener, so no
        // rank data is ever requested.
        if (rankWeeks != null && rankWeeks.size() > 0) {
            weekList = rankWeeks;
            // The first week is chosen, matching selectedWeekIndex's starting value of 0.
            selectedWeek = weekList.get(0);
            applySelectedWeek();
            // Attached only once weeks exist, so the week selector always has data to show.
            dateButton.setOnClickListener(this);

        }
    }

    /**
     * 周榜、月榜数据请求
     */
    private void requestRankData() {
        // In week mode one model drives both calls: loadMyRankDetail answers in showMyRankDetail
        // and loadMyRankList answers in showMyRankListPage.
        if (rankType == WEEK_TYPE) {
            ReqWeekRankModel reqWeekRankModel = new ReqWeekRankModel();
            currentPage = 1;
            reqWeekRankModel.setCurrent(currentPage);
            reqWeekRankModel.setSize(maxSize);
            // selectedWeek must be set here; in week mode this method is only reached after
            // showRankWeeks or a week pick has set it.
            reqWeekRankModel.setWeek(selectedWeek.getWeekIndex());

            presenter.loadMyRankDetail(reqWeekRankModel);
            presenter.loadMyRankList(reqWeekRankModel);
        } else {
            ReqMonthRankModel rankModel = new ReqMonthRankModel();
            currentPage = 1;
            rankModel.setCurrent(currentPage);
            rankModel.setSize(maxSize);
            // Year and month are read back from the button text, so setDateText must write the
            // button before calling this. For example, "2024-03" splits into year "2024" and month
            // "03".
            String selectedDate = dateButton.getText().toString();
            String[] split1 = selectedDate.split("-");
            rankModel.setYear(split1[0]);
            rankModel.setMonth(split1[1]);

            //月记录请求
            presenter.loadMyRank(rankModel);
            // The replies arrive in showMyRank and showMyRankPage.
            presenter.loadMyRankPage(rankModel);
        }
    }

    //无数据页面
    private void showEmptyState() {
        // Only toggles the list and the no-data text; callers handle the podium separately.
        rankList.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);

    }


    /**
     * top3填充模型
     */
    private void fillTopThree(int min, CommonPage<RespMyRankModel> commonPage) {

        //初始化为无数据满足页面显示需求
        for (int i = 0; i < 3; i++) {
            // All three places are reset first, so fewer records than before do not leave a stale
            // name from an earlier week or month.
            PodiumSlot podiumSlot = podiumSlots.get(i);
            fillEmptySlot(podiumSlot.nameView, podiumSlot.idView, podiumSlot.scoreView, podiumSlot.avatar);
        }

        //填充真实数据
        for (int i = 0; i < min; i++) {
            PodiumSlot podiumSlot = podiumSlots.get(i);
            // Row i fills place i, so min must be at most 3 and at most the number of rows.
            fillSlot(podiumSlot.nameView, podiumSlot.idView, podiumSlot.scoreView, podiumSlot.avatar, commonPage.getRows().get(i));
        }
    }

    /**
     * 无数据展示
     */
    private void fillEmptySlot(TextView nameView, TextView idView, TextView scoreView, ImageView avatar) {
        avatar.setImageDrawable(getDrawable(R.drawable.avatar_default));
        nameView.setText("无数据");
        idView.setText("ID:无数据");
        scoreView.setText("0");
    }

    /**
     * 真实数据显示
     */
    private void fillSlot(TextView nameView, TextView idView, TextView scoreView, ImageView avatar, RespMyRankModel model) {
        // An empty icon URL sets the default avatar directly without starting a Glide load.
        if (StringUtils.isEmpty(model.getIcon())) {
            avatar.setImageDrawable(getDrawable(R.drawable.avatar_default));

        } else {
            Glide.with(context)
                    .load(model.getIcon())
                    .asBitmap()
                    .placeholder(R.drawable.avatar_default)
                    .error(R.drawable.avatar_default)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
                            avatar.setImageBitmap(bitmap);
                        }
                    });
        }
        nameView.setText(model.getRealNameStr());
        // The ID is shown with an "ID:" prefix, while the placeholder uses "ID:无数据".
        idView.setText("ID:" + model.getAgentId());
        scoreView.setText(model.getIntegral());
    }


    @Override
    public void showMyRank(RespMyRankModel model) {
        // Both own-rank replies share showMyRank2, so week and month modes show the user's rank
        // the same way.
        showMyRank2(model);
    }

    @Override
    public void showMyRankDetail(RespMyRankModel model) {
        showMyRank2(model);
    }

    @Override
    public void showMyRankPage(CommonPage<RespMyRankModel> commonPage) {
        showRankList(commonPage);
    }

    @Override
    public void showMyRankListPage(CommonPage<RespMyRankModel> commonPage) {
        showRankList(commonPage);
    }


    @Override
    public void detachView() {
        presenter.detachView();
    }

    /**
     * 构建我的排行显示展示
     */
    private void showMyRank2(RespMyRankModel myRank) {
        // A null model means the user is not ranked: the screen shows "未上榜" and a score of "0分".
        if (myRank != null) {
            // A rank of 5 shows as "第5名".
            myRankText.setText("第" + myRank.getRank() + "名");
            myScoreText.setText(myRank.getIntegral()+"分");
        } else {
            myRankText.setText("未上榜");
            myScoreText.setText("0分");
        }
    }

    //榜单类型选择
    private void showTypePicker() {
        SinglePicker<String> typePicker = new SinglePicker<>(this, typeOptions);
        typePicker.setCycleDisable(false);
        typePicker.setTitleText("选择榜单");
        typePicker.setTitleTextSize(24);
        typePicker.setCancelTextSize(24);
        typePicker.setSubmitTextSize(24);
        typePicker.setTextSize(24);
        typePicker.setHeight(SizeUtils.dp2px(300f));
        typePicker.setTitleTextColor(ColorUtils.getColor(R.color.black));
        typePicker.setSubmitTextColor(ColorUtils.getColor(R.color.colorPrimary));
        typePicker.setCancelTextColor(ColorUtils.getColor(R.color.gray));
        typePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int position, String option) {
                //设置更新显示文本按钮
                typeButton.setText(option);
                // Picker positions 0 and 1 equal WEEK_TYPE and MONTH_TYPE, so the position is
                // stored as it is.
                rankType = position;
                // Switching type rewrites the date button and requests data for the new type at
                // once.
                refreshSelection();
            }
        });
        typePicker.show();
    }
    /**
     * 切换榜单类型后刷新日期展示
     */
    private void refreshSelection() {
        if (rankType == WEEK_TYPE) {
            if (weekList != null) {
                // Restores the week at selectedWeekIndex; if weeks never loaded, nothing is
                // requested.
                selectedWeek = weekList.get(selectedWeekIndex);
                applySelectedWeek();
            }
        } else {
            // Shows the last chosen month, or the current month by default, and requests its data.
            setDateText(currentDate);
        }
    }

    //月份选择
    private void showMonthPicker() {
        cn.qqtheme.framework.picker.DatePicker datePicker = new cn.qqtheme.framework.picker.DatePicker(this, 1);
        //配置
        datePicker.setLabel("", "", "");
        datePicker.setTitleTextSize(24);
        datePicker.setCancelTextSize(24);
        datePicker.setSubmitTextSize(24);
        datePicker.setTextSize(24);
        datePicker.setHeight(SizeUtils.dp2px(300f));
        datePicker.setTitleTextColor(getResources().getColor(R.color.black));
        datePicker.setCancelTextColor(getResources().getColor(R.color.gray));
        datePicker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));


        // Picking is limited to years 2023 through 2099.
        datePicker.setRangeStart(2023, 1, 1);
        datePicker.setRangeEnd(2099, 12, 31);
        // Opens on the month that was last chosen, or the current month if none was chosen.
        datePicker.setSelectedItem(currentYear, currentMonth);//设置默认选中的年月


        datePicker.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {

                currentYear = Integer.parseInt(year);
                currentMonth = Integer.parseInt(month);
                // The picker's year and month strings are joined with "-" so that requestRankData
                // can split them again after setDateText.
                currentDate = year + "-" + month;

                setDateText(currentDate);
            }
        });

        datePicker.show();
    }

    // 周榜时展示周选择列表
    private void showWeekSelector() {
        ArrayList<String> weeks = new ArrayList<>();
        // Does nothing outside week mode; onClick only calls this in week mode anyway.
        if (rankType == WEEK_TYPE) {
            if (weekList != null) {
                for (int i = 0; i < weekList.size(); i++) {
                    RespRankWeekModel rankWeek = weekList.get(i);
                    // Each entry uses the same text as the date button, so the labels match.
                    weeks.add(formatWeek(rankWeek));
                }

                showWeekOptionDialog(weeks);
            } else {
                showMessage("暂无周列表数据");
            }
        }
    }

    /**
     * 显示所选周并请求数据
     */
    private void applySelectedWeek() {
        // Going through setDateText both shows the week and requests its ranking.
        setDateText(formatWeek(selectedWeek));
    }

    private String formatWeek(RespRankWeekModel weekModel) {
        // Gives the week value followed by its date in parentheses: week W with date D gives
        // "W(D)".
        return weekModel.getWeek() + "(" + weekModel.getDate() + ")";
    }

    /**
     * 周选择器展示
     */
    private void showWeekOptionDialog(ArrayList<String> weekList) {
        SinglePicker<String> weekPicker = new SinglePicker<>(this, weekList);
        weekPicker.setCycleDisable(false);
        weekPicker.setTitleText("选择周");
        weekPicker.setTitleTextSize(24);
        weekPicker.setCancelTextSize(24);
        weekPicker.setSubmitTextSize(24);
        weekPicker.setTextSize(24);
        weekPicker.setHeight(SizeUtils.dp2px(300f));
        weekPicker.setTitleTextColor(ColorUtils.getColor(R.color.black));
        weekPicker.setSubmitTextColor(ColorUtils.getColor(R.color.colorPrimary));
        weekPicker.setCancelTextColor(ColorUtils.getColor(R.color.gray));
        // Opens on the currently selected week.
        weekPicker.setSelectedIndex(selectedWeekIndex);
        weekPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int position, String weekText) {
                selectedWeekIndex = position;
                // The parameter shadows the field name, so the qualified field is needed to get
                // the week model at the picked position.
                selectedWeek = PaiHangBangActivity.this.weekList.get(position);
                applySelectedWeek();
            }
        });
        weekPicker.show();
    }

    @Override
    public void onClick(View view) {
        // One listener serves three views; each is matched by identity.
        if (view == typeButton) {
            showTypePicker();
        } else if (view == dateButton) {
            // The date button opens either the week list or the month picker, depending on
            // rankType.
            if (rankType == WEEK_TYPE) {
                showWeekSelector();
            } else {
                showMonthPicker();
            }
        } else if (view == rewardButton) {
            //我的奖励
            startActivity(new Intent(context, WoDeJiangLiActivity.class));
        }
    }

    /**
     * 更新日期按钮文字并请求数据
     */
    private void setDateText(String dateText) {
        dateButton.setText(dateText);
        requestRankData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paihangbang;
    }

    @Override
    public void setTitle(TextView title) {
        title.setText(R.string.paihangbang);

        // The reward button is the title bar's right-hand text view, bound here rather than in
        // initView; onClick compares against it.
        rewardButton = titleBar.findViewById(R.id.tv_right);
        rewardButton.setText("我的奖励");
        rewardButton.setOnClickListener(this);
    }

    /**
     * Top3填充帮助类
     */
    private class PodiumSlot {
        /**
         * Holds the four views of one podium place so that places can be filled by index.
         */
        public RoundedImageView avatar;
        public TextView nameView;
        public TextView idView;
        public TextView scoreView;

        public PodiumSlot(RoundedImageView avatar, TextView nameView, TextView idView, TextView scoreView) {
            this.avatar = avatar;
            this.nameView = nameView;
            this.idView = idView;
            this.scoreView = scoreView;
        }
    }
}
