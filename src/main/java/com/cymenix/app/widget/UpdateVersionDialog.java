/*
 * Shows a version notice from a VersionModel and drives the download and install of the new APK
 * from one action button. build() fills in version, time and description, hides the close button
 * for forced updates, and stores the model and MerchantConfig that download() later uses to pick
 * the URL. A click while state is 1 starts download(), which streams the response body into
 * apkFile on an I/O thread and reports whole-number percentages on the main thread. At 100 the
 * state becomes 2 and install() runs; later clicks install again. Closing disposes the running
 * download.
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.version.VersionModel;
import com.cymenix.base_common.network.ApiService;
import com.cymenix.private_lib.MerchantConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UpdateVersionDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private final Display display;

    private LinearLayout container;
    private TextView fullVersionText, timeText, descText, actionButton;
    private ImageView closeButton;
    private VersionModel versionModel;
    private File apkFile;
    /**
     * Captured in onSubscribe so the close button can cancel the download.
     */
    private Disposable downloadDisposable;
    private MerchantConfig appConfig;

    public UpdateVersionDialog(Context context) {
        this.context = context;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }

    private int state = 1; //1点击下载，2点击安装

    @Override
    public void onClick(View view) {
        if (view == actionButton) {
            if (state == 1) {
                //更新操作
                download();
                // Made unclickable so a second tap cannot start a parallel download. It is enabled
                // again only when progress reaches 100.
                actionButton.setClickable(false);
            } else if (state == 2) {
                //安装操作
                install();
            }
        } else if (view == closeButton) {
            dialog.dismiss();
            // Disposing stops further progress callbacks from touching the dismissed dialog.
            if (downloadDisposable != null) {
                downloadDisposable.dispose();
            }
        }
    }

    private void download() {
        String NAME = AppUtils.getAppPackageName();
        // Dots become underscores to name a per-app folder, so a package a.b.c gives a_b_c.
        NAME = NAME.replaceAll("\\.", "_");
        File file = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separator + "downapp" + File.separator + NAME + File.separator + "update");
        if (file.exists()) {
            file.delete();
        }
        file.mkdirs();
        // The name is the full version followed by update.apk, so a full version 2.1.0 gives
        // 2.1.0update.apk.
        apkFile = new File(file, versionModel.getFullVersion() + "update.apk");
        if (apkFile.exists()) {
            apkFile.delete();
        } else {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A separate client is built for each download, with 30-second connect, write and read
        // timeouts and no automatic retry.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
        ApiService apiService = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://admin.appserver.example")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        // The default URL is built from the config prefix and the version id. A non-empty url in
        // the model replaces it.
        String downUrl = "https://admin.appserver.example:8883/tatApp/download/" + appConfig.getPrefix() + "/" + versionModel.getId() + ".apk";
        if (!StringUtils.isEmpty(versionModel.getUrl())) {
            downUrl = versionModel.getUrl();
        }
        Log.e("UpdateVersionDialog", "downUrl--->" + downUrl);
        apiService.downloadFile(downUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseBody, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(final ResponseBody response) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Integer>() {
                            @Override
                            public void subscribe(ObservableEmitter<Integer> e) {
                                try {
                                    // Progress is sum*100/total. With a total of 1,000,000 bytes,
                                    // one 20,480-byte read gives 2048000/1000000 = 2.
                                    long total = response.contentLength();
                                    BufferedSink sink = Okio.buffer(Okio.sink(apkFile));
                                    Buffer sink2 = sink.buffer();
                                    long sum = 0;
                                    long len = 0;
                                    BufferedSource source = response.source();
                                    do {
                                        // Reads at most 20,480 bytes into the sink's buffer. A
                                        // result of -1 marks the end of the body, where the sink
                                        // is closed and the loop returns.
                                        len = source.read(sink2, 2048 * 10);
                                        if (len != -1) {
                                            sum += len;
                                        } else {
                                            sink.close();
                                            return;
                                        }
                                        // Flushing after each chunk writes it to the file, so the
                                        // buffer never holds the whole body.
                                        sink.flush();
                                        int progress = (int) (sum * 100 / total);
                                        // A value is emitted after every chunk, so the same
                                        // percentage can repeat across several reads.
                                        e.onNext(progress);
                                    } while (true);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                    // Errors are forwarded only while the observer is still
                                    // subscribed; after disposal they are dropped.
                                    if (!e.isDisposed()) {
                                        e.onError(e1);
                                    }
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        downloadDisposable = d;
                    }

                    @Override
                    public void onNext(Integer value) {
                        actionButton.setText(value + "%");
                        // At 100 the button becomes an install button and state switches to 2.
                        // Installation then starts without another tap.
                        if (value >= 100) {
                            actionButton.setText("立即安装");
                            actionButton.setClickable(true);
                            state = 2;
                            install();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in the request or while writing closes the dialog and shows
                        // a short toast.
                        dialog.dismiss();
                        ToastUtils.showShort("下载失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Install errors are caught and shown as a toast. The dialog stays open, so the user can tap
     * again.
     */
    private void install() {
        try {
            AppUtils.installApp(apkFile);
        } catch (Exception e) {
            Log.e("MainActivity", "e:" + e);
            ToastUtils.showShort("安装失败");
        }
    }

    public UpdateVersionDialog build(VersionModel versionModel, MerchantConfig appConfig) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_update_version, null);

        container = view.findViewById(R.id.container1);
        fullVersionText = view.findViewById(R.id.tv_update_version_full_version);
        timeText = view.findViewById(R.id.tv_update_version_time);
        descText = view.findViewById(R.id.tv_update_desc);
        actionButton = view.findViewById(R.id.btn_update_version_ope);
        closeButton = view.findViewById(R.id.btn_close_update_version);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        // This card is 80% of the display width, narrower than the 90% used by the other dialogs
        // here.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(params);
        this.versionModel = versionModel;
        this.appConfig = appConfig;

        // With setCancelable(false), hiding the close button for a forced update leaves the action
        // button as the only control.
        if (versionModel.isForceUpdate()) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }

        actionButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        fullVersionText.setText("版本: " + versionModel.getFullVersion());
        timeText.setText("时间: " + versionModel.getEditTime());
        descText.setText(versionModel.getVersionDes());
        return this;
    }

    public void show() {
        dialog.show();
    }
}
