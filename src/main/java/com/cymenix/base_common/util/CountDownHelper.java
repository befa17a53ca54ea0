/*
 * Shows a repeating countdown to a fixed end time in a TextView. startCountDown subscribes to an
 * RxJava interval that fires at once and then every minute. Each tick recomputes the time left
 * from the system clock, formats days, hours and minutes, and sets the text on the main thread.
 * The subscription is kept in a field so the tick can dispose of itself once the end time has
 * passed, and so callers can dispose of it through getSubscription.
 */
package com.cymenix.base_common.util;

import android.util.Log;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CountDownHelper {
    private final long DAY_MILLIS = 86400000L;
    private final long HOUR_MILLIS = 3600000L;
    private final long MINUTE_MILLIS = 60000L;
    /**
     * Written by startCountDown and read by the tick and by getSubscription; another call replaces
     * it without disposing of the earlier one.
     */
    private Disposable subscription;

    /**
     * 获取订阅
     */
    public Disposable getSubscription() {
        return subscription;
    }

    /**
     * 开启倒计时
     *
     * @param timeView 控件
     * @param endTime  结束时间
     */
    public void startCountDown(final TextView timeView, final long endTime) {

        // endTime is an absolute time in epoch milliseconds, compared with
        // System.currentTimeMillis on each tick. The work is subscribed on the io scheduler but
        // observed on the main thread, because setText must run on the UI thread.
        subscription = Observable.interval(0, 1, TimeUnit.MINUTES).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long mills) throws Exception {
                        long now = System.currentTimeMillis();
                        long tempT = endTime - now;
                        // Once the end time has passed, the stream is disposed of and the view
                        // shows 进行中 in place of a countdown.
                        if (tempT < 0)//最后一次调用
                        {
                            subscription.dispose();
                            timeView.setText("进行中");

                        } else {
                            // Example: 90061000 ms left gives 1 day, 1 hour, 1 minute and 1
                            // second, shown as 1天01小时01分; the remainder steps keep each unit
                            // within its range.
                            long day = tempT / DAY_MILLIS;
                            long hour = tempT % DAY_MILLIS / HOUR_MILLIS;
                            long minute = tempT % HOUR_MILLIS / MINUTE_MILLIS;
                            long second = tempT % MINUTE_MILLIS / 1000;

                            String hourStr = String.valueOf(hour);
                            String minuteStr = String.valueOf(minute);
                            String secondStr = String.valueOf(second);
                            if (hour < 10)
                                hourStr = "0" + hour;
                            if (minute < 10)
                                minuteStr = "0" + minute;
                            if (second < 10)
                                secondStr = "0" + second;
                            // The text shows only days, hours and minutes, which matches the
                            // one-minute tick; the day count gets no zero padding.
                            String timeStr = "距下次回购时间还有：" + day + "天" + hourStr + "小时" + minuteStr + "分";
                            Log.e("CountDownTime", timeStr);
                            timeView.setText(timeStr);
                        }
                    }
                });

    }
}
