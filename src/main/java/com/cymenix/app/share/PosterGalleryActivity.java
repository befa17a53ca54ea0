/*
 * Lets the user pick one of several server-provided poster images and save it, combined with a QR
 * code of their share link, to the system album. initData builds the share URL and a template
 * bitmap that carries the QR code. initViews asks the presenter for posters, which come back
 * through showPosters and fill a three-column grid whose taps update selectedPoster. The share
 * button downloads the selected image with Glide, draws it over the template into finalBitmap,
 * then requests storage permission and saves on grant. templateBitmap, selectedPoster and
 * finalBitmap carry state between these steps, so each step needs the one before it to have run.
 */
package com.cymenix.app.share;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.spreadpage.AlbumSaver;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.share.PosterModel;
import com.cymenix.base_common.share.PosterPresenter;
import com.cymenix.base_common.share.PosterView;
import com.cymenix.base_common.util.BitmapUtil;
import com.cymenix.base_common.util.BitmapUtils;
import com.cymenix.base_common.util.QrCodeUtil;
import com.cymenix.private_lib.MerchantConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PosterGalleryActivity extends BaseActivity implements View.OnClickListener, PosterView {

    /**
     * Set by injection, bound to this activity in attachView and released in detachView.
     */
    @Inject
    PosterPresenter presenter;

    private RecyclerView posterListView;
    private ProgressBar loadingBar;
    private Button shareButton;

    private String shareUrl;
    private Bitmap templateBitmap;
    private Bitmap finalBitmap;
    /**
     * Poster used when sharing; it stays null until showPosters receives a non-empty list, and
     * until then generatePoster only shows a prompt.
     */
    private PosterModel selectedPoster;
    @Inject
    MerchantConfig dataSource;



    /**
     * Backing list handed to ShareImgAdapter; showPosters clears and refills this same instance,
     * and the adapter writes each item's selection flag into it.
     */
    private ArrayList<PosterModel> posters = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_poster_gallery;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appModule(
                appModule).build().inject(this);
    }

    @Override
    public void initData() {
        shareUrl = ShareLinks.buildShareUrl();
        buildTemplate();
    }

    @Override
    public void initViews() {
        initStatusBar(this, true);
        posterListView = findViewById(R.id.rv_poster_list);
        loadingBar = findViewById(R.id.pb_loading_share);
        // A linear layout is set up front and is replaced by a three-column grid once posters
        // arrive.
        posterListView.setLayoutManager(new LinearLayoutManager(context));
        shareButton = findViewById(R.id.btn_to_share);
        shareButton.setOnClickListener(this);

        // Requests the poster list with an empty form; the results come back later through
        // showPosters.
        presenter.getPosters(new FormData());
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View view) {
        if (view == shareButton) {
            generatePoster();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        initLoadingState();
    }

    @Override
    public void showPosters(List<PosterModel> data) {
        // On a null or empty result a prompt is shown, and the previous list, adapter and
        // selection stay as they were.
        if (data == null || data.size() == 0){
            showMessage("未上传分享海报");
            return;
        }
        posters.clear();
        posters.addAll(data);
        // The first poster starts selected, matching ShareImgAdapter's initial selectedPosition of
        // 0, so the highlighted cell and selectedPoster agree before any tap; with five posters,
        // sharing without tapping uses poster 0.
        posters.get(0).setSlector(true);
        selectedPoster = posters.get(0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        posterListView.setLayoutManager(gridLayoutManager);
        // A new adapter is made on each call, so its selection index restarts at 0 along with the
        // flag set above.
        ShareImgAdapter adapter = new ShareImgAdapter(posters, context);
        posterListView.setAdapter(adapter);
        adapter.setClickListener(new ShareImgAdapter.OnPosterClickListener() {
            @Override
            public void onPosterClick(PosterModel poster) {
                selectedPoster = poster;
            }
        });
    }

    @Override
    public void detachView() {
        presenter.detachView();
    }

    private void generatePoster() {
        if (selectedPoster == null){
            showMessage("请选择分享海报");
            return;
        }
        loadingBar.setVisibility(View.VISIBLE);
        // Integer.MIN_VALUE for both dimensions is Glide's original-size marker, so the poster is
        // decoded at full resolution rather than fitted to a view.
        Glide.with(context).load(selectedPoster.getImageUrl()).asBitmap().into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE,Integer.MIN_VALUE){

            @Override
            public void onLoadFailed(Exception e, Drawable drawable) {
                showMessage(getResString(R.string.message_build_poster_fail));
                loadingBar.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                // Matching densities keeps the canvas from rescaling the downloaded image, which
                // is then drawn from the template's top-left corner over the template content.
                bitmap.setDensity(templateBitmap.getDensity());
                Bitmap result = Bitmap.createBitmap(templateBitmap);
                Canvas canvas = new Canvas(result);
                canvas.drawBitmap(bitmap, 0f, 0f, new Paint());
                canvas.save();
                canvas.restore();
                // finalBitmap is stored before permission is requested because the grant callback
                // saves whatever this field holds.
                finalBitmap = result;
                requestStoragePermission();
                // The progress bar is hidden at once, without waiting for the permission answer or
                // the album save.
                loadingBar.setVisibility(View.GONE);
            }
        });

    }

    private void buildTemplate() {
        Bitmap templateBitmap = BitmapUtils.decodeResourceArgb(getResources(), R.drawable.template_share);
        // The QR values here (250, error level L, placement 760/1600) belong to the template_share
        // artwork; the density is matched for the same reason as in PosterActivity.
        Bitmap qrCode = QrCodeUtil.createQrCode(shareUrl, 250, ErrorCorrectionLevel.L, true);
        qrCode.setDensity(templateBitmap.getDensity());
        this.templateBitmap = BitmapUtil.overlayBitmap(templateBitmap, qrCode, 760, 1600);
    }


    private void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        // RxPermissions emits one Boolean here that is true only when both read and write storage
        // are granted; any other answer goes to the denial handling.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {

                            savePosterToGallery();
                        } else {
                            showPermissionDenied();
                        }
                    }
                });
    }


    private void savePosterToGallery() {
        // Guards against saving with no composed image; within this class the method is reached
        // only after finalBitmap has been set.
        if (finalBitmap == null){
            showMessage("图片未加载");
            return;
        }

        new AlbumSaver().saveBitmapToAlbum(finalBitmap, (FragmentActivity) context).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean integer) {
                if (integer){
                    ToastUtils.showShort("保存到系统相册成功");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("保存到系统相册失败");
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void initToolbar(TextView titleView) {
        titleView.setText(getResString(R.string.entry_home_share));
    }

    private void initLoadingState() {

    }
}
