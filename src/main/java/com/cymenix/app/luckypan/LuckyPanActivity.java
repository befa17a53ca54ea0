/*
 * Runs the lucky wheel page. initViews asks the presenter for the wheel. showPanAward then
 * requests the winners feed, shows the remaining draws and activity dates, and loads each prize
 * image on an IO thread before handing the filled list to LuckyPanView. Pressing start with draws
 * left asks the presenter for a result; showLuckyResult updates the count and spins the wheel so
 * the won sector stops at the top, then shows the prize dialog. panInfo, awardModels and
 * remainingTimes are the state these callbacks share, and startSpin does nothing until the images
 * have loaded and awardModels is filled.
 */
package com.cymenix.app.luckypan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.LuckyAwardDialog;
import com.cymenix.base_common.contract.luckypan.LuckyPanPageView;
import com.cymenix.base_common.luckypan.LuckyPanPresenter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.luckypan.AwardModel;
import com.cymenix.base_common.model.luckypan.ReqAwardRecordModel;
import com.cymenix.base_common.model.luckypan.RespLuckyGuysRecordModel;
import com.cymenix.base_common.model.luckypan.RespLuckyPanAwardModel;
import com.cymenix.base_common.model.luckypan.RespLuckyResultModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class LuckyPanActivity extends BaseActivity implements View.OnClickListener, LuckyPanPageView {

    private LuckyPanView luckyPanView;
    private ImageView startButton;
    private AutoPollRecyclerView guysRecyclerView;
    @Inject
    LuckyPanPresenter presenter;

    /**
     * Same list object that LuckyPanView draws from and that startSpin indexes by sector position,
     * so its order is the sector order.
     */
    private ArrayList<AwardModel> awardModels;
    private RespLuckyPanAwardModel panInfo;
    private TextView rightButton;
    private RotateAnimation rotateAnimation;
    /**
     * Remaining draws as the server sends them, kept as text; onClick parses it before each draw.
     */
    private String remainingTimes;
    private TextView remainingTimesText;
    private TextView actTimeText;
    private TextView introduceButton;


    /**
     * Sends an empty form; the draw result comes back through showLuckyResult.
     */
    private void drawAward() {
        FormData map = new FormData();
        presenter.fetchLuckyResult(map);
    }

    /**
     * Does nothing until showPanAward has stored panInfo; the pond id goes to LuckyRecordActivity
     * under the "data" extra, which that page reads.
     */
    private void openRecords() {
        RespLuckyPanAwardModel data = panInfo;
        if (data != null) {
            String panId = data.getId();
            Intent intent = new Intent(context, LuckyRecordActivity.class);
            intent.putExtra("data",panId);
            startActivity(intent);
        }
    }


    @Override
    public void readIntentData() {

    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .build().inject(this);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void initViews() {
        // API 19 and up gets a translucent status bar with dark font turned off; older versions
        // use the legacy setup.
        if (Build.VERSION.SDK_INT >= 19) {
            enableTranslucentStatus();
            setStatusBarDarkFont(false);
        } else {
            initLegacyStatusBar();
        }
        actTimeText = (TextView) this.findViewById(com.cymenix.app.R.id.tv_act_time);
        introduceButton = (TextView) this.findViewById(com.cymenix.app.R.id.btn_introduce_info);
        remainingTimesText = (TextView) this.findViewById(com.cymenix.app.R.id.tv_lucky_how_many_times_left);
        luckyPanView =  this.findViewById(com.cymenix.app.R.id.luckypan);
        guysRecyclerView = (AutoPollRecyclerView) this.findViewById(com.cymenix.app.R.id.rv_lucky_guys);
        this.startButton = (ImageView) this.findViewById(com.cymenix.app.R.id.btn_kaishichoujiang);
        this.startButton.setOnClickListener(this);
        introduceButton.setOnClickListener(this);
        // Starts the load chain; the reply arrives in showPanAward.
        presenter.fetchPanAward(new FormData());
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showGuysRecords(List<RespLuckyGuysRecordModel> recordModelList) {
        if (recordModelList != null && recordModelList.size() > 0) {
            ArrayList<String> strings = new ArrayList<>();
            ArrayList<String> newStrings = new ArrayList<>();

            for (int i = 0; i < recordModelList.size(); i++) {
                strings.add(recordModelList.get(i).getDetails() + "");
            }

            //重复列表以便持续滚动
            for (int i = 0; i < 500; i++) {
                // The records are repeated 500 times so the auto-scrolling list has enough rows to
                // keep moving; 4 records become 2000 rows.
                newStrings.addAll(strings);
            }
            guysRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            guysRecyclerView.setAdapter(new LucyGuysAdapter(context, newStrings));
            guysRecyclerView.setVisibility(View.VISIBLE);
            // Starts the 2 px per 60 ms scroll once the rows are in place.
            guysRecyclerView.startPolling();
        }
    }


    @Override
    public void setTitleBar(TextView titleView) {
        titleView.setText("幸运大转盘");
        rightButton = (TextView) titleBarView.findViewById(com.cymenix.app.R.id.tv_right);
        rightButton.setText("抽奖记录");
        rightButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == rightButton) {//抽奖记录
            openRecords();
        } else if (v == startButton) {//开始抽奖
            // An empty count ignores the press; a count that is zero or not a number shows the
            // used-up message.
            if (!StringUtils.isEmpty(remainingTimes)) {
                try {
                    if (Integer.parseInt(remainingTimes) > 0) {
                        drawAward();
                    } else {
                        showToast("抽奖次数已用完");
                    }
                } catch (Exception e) {
                    showToast("抽奖次数已用完");
                }
            }
        } else if (v == introduceButton) {
            //展示介绍
            RespLuckyPanAwardModel panInfo = this.panInfo;
            if (panInfo != null && !StringUtils.isEmpty(panInfo.getPondRemark())) {
                // The remark separates its lines with this marker token, e.g. "a&xcq;b" becomes
                // "a", a newline, then "b"; trailing markers add no blank lines, because split
                // drops trailing empty parts.
                String regex = "&xcq;";
                String text = panInfo.getPondRemark();
                String[] parts = text.split(regex);

                StringBuilder outText = new StringBuilder();
                for (int i = 0; i < parts.length; i++) {
                    outText.append(parts[i]);
                    if (i < parts.length - 1) {
                        outText.append("\n");
                    }
                }
                showInfoDialog(outText.toString());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return com.cymenix.app.R.layout.activity_lucky_pan;
    }


    /**
     * Returns a clockwise rotation that brings the middle of the sector at this position, drawn at
     * 36*(position+1) degrees, to 270 degrees, straight up on screen. For position 0, 0+4=4 gives
     * (10-4)*36+18=234, and 36+234=270. For position 7, 11 wraps to 1 giving 342, and 288+342=630,
     * again 270 mod 360. Six full turns plus zero to five random turns add 2160 to 3960 degrees of
     * spin.
     */
    private float calcStopAngle(int position) {
        //转盘结束后需要显示的位置。
        return (float) (new Random().nextInt(6) * 360 + ((10 - (position + 4 > 10 ? (position + 4) - 10 : position + 4)) * 36 + 18) + 360 * 6);
    }

    private void startSpin(RespLuckyResultModel respLuckyResultModel) {
        if (awardModels != null && awardModels.size() > 0) {
            //找到对应的序号
            LinkedHashMap<String,Integer> indexes = new LinkedHashMap<>();

            // Maps each award's index key to its list position; if a key repeats, the later
            // position wins.
            for (int i = 0; i < awardModels.size(); i++) {
                indexes.put(awardModels.get(i).getIndex(),i);
            }
            //要滚到的位置
            Integer position = indexes.get(respLuckyResultModel.getIndex());
            // The result's index key picks the list position, and so the sector, that the wheel
            // must stop on.
            float stopAngle = calcStopAngle(position);

            if (rotateAnimation != null) {
                rotateAnimation.reset();
            }

            // Each spin rotates from 0, about the view's pivot point in pixels, which defaults to
            // its center.
            rotateAnimation = new RotateAnimation(0, stopAngle, luckyPanView.getPivotX(), luckyPanView.getPivotY());

            int randomTime = new Random().nextInt(1000);
            // Each spin lasts 6000 to 6999 ms.
            rotateAnimation.setDuration(6000 + randomTime);
            rotateAnimation.setInterpolator(new SineInterpolator());
            // fillAfter keeps the wheel at its final angle after the animation until the next spin
            // replaces it.
            rotateAnimation.setFillAfter(true);
            luckyPanView.startAnimation(rotateAnimation);

            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Uses the position captured when the spin started, so the dialog shows the
                    // award under the sector the wheel stopped on.
                    showPrizeDialog(awardModels.get(position));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void showPanAward(RespLuckyPanAwardModel pan) {
        // A null page shows a no-data toast; a null award list leaves the page unchanged.
        if (pan == null) {
            showToast("暂无数据");
            return;
        }
        final List<AwardModel> commModelList = pan.getCommList();
        if (commModelList == null) {
            return;
        }

        // Any exception in this block, such as one from the date substrings, is shown as a toast
        // and skips the remaining setup.
        try {
            ReqAwardRecordModel request = new ReqAwardRecordModel();
            request.setPondId(pan.getId());
            // The winners feed is requested before panInfo is stored; its reply arrives in
            // showGuysRecords.
            presenter.fetchGuysRecords(request);
            panInfo = pan;
            remainingTimes = pan.getNumber();
            remainingTimesText.setText(remainingTimes + "次");
            // Keeps the first 10 characters of each schedule time, so each value is expected to be
            // at least that long, e.g. a timestamp that starts with the date.
            actTimeText.setText("活动时间:"+pan.getScheduleTimeStart().substring(0,10)+" - "+pan.getScheduleTimeEnd().substring(0,10));
            awardModels = new ArrayList<>();
            // Each award's image is fetched by loadBitmapObservable, and toList waits for all of
            // them. The wheel is drawn only after every image has loaded, and any failure goes to
            // the error toast instead.
            Observable.fromIterable(commModelList).flatMap(new Function<AwardModel, ObservableSource<AwardModel>>() {
                @Override
                public ObservableSource<AwardModel> apply(@NonNull AwardModel commModel) throws Exception {
                    return loadBitmapObservable(commModel);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<AwardModel>>() {
                @Override
                public void accept(List<AwardModel> commModels) throws Exception {
                    // Refilled in place because this same list is handed to LuckyPanView and
                    // indexed by startSpin.
                    awardModels.clear();
                    awardModels.addAll(commModels);
                    luckyPanView.setAwardModels(awardModels);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    showToast(throwable.getMessage());
                }
            });
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    private void showPrizeDialog(AwardModel prize) {
        LuckyAwardDialog dialog = new LuckyAwardDialog(context, prize).build();
        dialog.setActionListener(new LuckyAwardDialog.OnActionListener() {
            @Override
            public void onAction(AwardModel model) {
                //跳转抽奖记录页面。
                if (StringUtils.equals("0", model.getIfPrize())) {
                    // An ifPrize value of "0" in the dialog action opens the record page.
                    openRecords();
                }
            }
        });
        dialog.show();
    }


    private Observable<AwardModel> loadBitmapObservable(final AwardModel commModel) {
        return Observable.create(new ObservableOnSubscribe<AwardModel>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<AwardModel> emitter) throws Exception {
                // Glide's get() blocks until the file has downloaded at the wheel's bitmap size,
                // which is why this runs on the IO scheduler.
                File bitmapFile = Glide.with(context).load(commModel.getImgUrl()).downloadOnly(luckyPanView.bitmapSize, luckyPanView.bitmapSize).get();
                commModel.setBitmap(BitmapFactory.decodeFile(bitmapFile.getAbsolutePath()));
                emitter.onNext(commModel);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void showLuckyResult(RespLuckyResultModel respLuckyResultModel) {
        // The reply carries the new remaining count, which replaces the local one before the spin
        // starts.
        this.remainingTimes = respLuckyResultModel.getNumber();
        remainingTimesText.setText(remainingTimes + "次");
        startSpin(respLuckyResultModel);
    }

}
