/*
 * Lets the user pick one of the server's share posters and save it, combined with a QR-code
 * template, to the system album. initData builds the template on the host MainActivity as
 * posterBase, and loadData asks the presenter for posters, which come back through showPosters,
 * where the first poster is preselected and grid taps change the choice. The share button starts
 * generatePoster, which loads the chosen image, draws it onto a copy of posterBase, keeps the
 * result as MainActivity.posterBitmap, then asks for storage permission and saves that bitmap if
 * permission is granted. posterBase and posterBitmap live on the activity, so initData must run
 * before a poster is generated.
 */
package com.cymenix.app.mainpage;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.app.share.ShareImgAdapter;
import com.cymenix.app.share.ShareLinks;
import com.cymenix.app.spreadpage.AlbumSaver;
import com.cymenix.app.widget.IosDialogHelper;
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

public class PosterFragment extends BaseFragment implements View.OnClickListener, PosterView {

    private RecyclerView posterList;
    private ProgressBar loadingBar;
    private Button shareButton;

    /**
     * Backing list handed to ShareImgAdapter; showPosters refills it in place, and once it is
     * non-empty loadData stops fetching again.
     */
    private ArrayList<PosterModel> posters = new ArrayList<>();
    /**
     * Poster that generatePoster will render; it stays null until showPosters receives at least
     * one poster.
     */
    private PosterModel selectedPoster;
    /**
     * Host activity, set in initData; it holds posterBase and posterBitmap, which this fragment
     * writes and reads.
     */
    private MainActivity mainActivity;

    @Inject
    PosterPresenter presenter;
    @Inject
    MerchantConfig dataSource;

    /**
     * Asks for read and write storage together; the consumer gets true only when both are granted,
     * and then the current posterBitmap is saved, otherwise the settings dialog is shown.
     */
    private void requestStoragePermission() {
        new RxPermissions((FragmentActivity) activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)//权限名
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            saveToAlbum();
                        } else {
                            showStorageDeniedDialog();
                        }
                    }
                });
    }

    /**
     * Saves the last generated poster, returning early with a message when generatePoster has not
     * produced one yet. Only a true result from AlbumSaver shows the success toast, and an error
     * shows the failure toast.
     */
    private void saveToAlbum() {
        if (mainActivity.posterBitmap == null) {
            showMessage("图片未加载");
            return;
        }
        new AlbumSaver().saveBitmapToAlbum(mainActivity.posterBitmap, (FragmentActivity) activity).subscribe(new Observer<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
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

    /**
     * Nothing is loaded without a selection; the loading bar stays visible until Glide reports
     * either failure or a ready bitmap, and both paths hide it again.
     */
    private void generatePoster() {
        if (selectedPoster == null) {
            showMessage("请选择分享海报");
            return;
        }
        loadingBar.setVisibility(View.VISIBLE);
        Glide.with(activity)
                .load(selectedPoster.getImageUrl())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        showMessage(getResources().getString(R.string.message_build_poster_fail));
                        loadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
                        // Giving the poster the base's density keeps Canvas.drawBitmap from
                        // rescaling it for a density difference, so its pixels map one to one from
                        // the top-left corner.
                        bitmap.setDensity(mainActivity.posterBase.getDensity());
                        // The copy is mutable, which a Canvas needs, and it leaves posterBase
                        // unchanged for later posters.
                        Bitmap added = mainActivity.posterBase.copy(Bitmap.Config.ARGB_8888, true);
                        Canvas canvas = new Canvas(added);
                        canvas.drawBitmap(bitmap, 0, 0, new Paint());
                        canvas.save();
                        canvas.restore();
                        // posterBitmap must be set before the permission request, because the
                        // grant path saves whatever posterBitmap holds at that moment.
                        mainActivity.posterBitmap = added;
                        requestStoragePermission();
                        loadingBar.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    protected void injectDependencies() {
        DaggerFragmentComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    protected void initData() {
        // Assumes the fragment is hosted by MainActivity; the cast throws otherwise.
        mainActivity = (MainActivity) getActivity();
        // The base every poster is drawn on: the share template with the member's QR code, as
        // PosterGalleryActivity builds it.
        Bitmap template = BitmapUtils.decodeResourceArgb(getResources(), R.drawable.template_share);
        Bitmap qrCode = QrCodeUtil.createQrCode(ShareLinks.buildShareUrl(), 250, ErrorCorrectionLevel.L, true);
        // The QR code takes the template's density so both bitmaps share one density before they
        // are combined into posterBase.
        qrCode.setDensity(template.getDensity());
        mainActivity.posterBase = BitmapUtil.overlayBitmap(template, qrCode, 760, 1600);
    }

    @Override
    public void loadData() {
        // Posters are fetched once; after showPosters has filled the list, later calls do nothing.
        if (posters.size() > 0) {
            return;
        }
        presenter.getPosters(new FormData());
    }

    @Override
    protected void bindPresenter() {
        presenter.attachView(this);
    }


    /**
     * Shown when storage permission is refused; its button opens this app's system settings page
     * and then finishes the host activity.
     */
    public void showStorageDeniedDialog() {
        showDialog("提示",
                "申请存储权限被拒绝\n" +
                        "请在应用设置权限中打开存储权限\n" +
                        "以保证软件正常使用",
                "确认", new IosDialogHelper.OnNegativeClickListener() {
                    @Override
                    public void onNegativeClick() {
                        Intent intent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // A package-scheme URI names this app, so the settings screen opens its
                        // details page.
                        intent.setData(Uri.fromParts("package",
                                getActivity().getPackageName(), null));
                        startActivity(intent);
                        // 销毁当前activity
                        getActivity().finish();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v == shareButton) {
            generatePoster();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is set only once the view exists, and just before lazyLoad is called.
        isPrepared = true;
        lazyLoad();
    }


    @Override
    public void showPosters(List<PosterModel> posterModels) {
        // A null or empty result leaves the current list and selection unchanged and only shows a
        // message.
        if (posterModels == null || posterModels.size() == 0) {
            showMessage("未上传分享海报");
            return;
        }
        posters.clear();
        posters.addAll(posterModels);
        // The first poster is marked selected in its model and kept as selectedPoster, so the
        // share button works without a tap.
        posters.get(0).setSlector(true);
        selectedPoster = posters.get(0);
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        posterList.setLayoutManager(manager);
        ShareImgAdapter adapter = new ShareImgAdapter(posters, this);
        posterList.setAdapter(adapter);

        // A tap only replaces selectedPoster; the next share uses it.
        adapter.setClickListener(new ShareImgAdapter.OnPosterClickListener() {
            @Override
            public void onPosterClick(PosterModel poster) {
                selectedPoster = poster;
            }
        });
    }

    @Override
    protected void unbindPresenter() {
        presenter.detachView();
    }

    @Override
    protected void initViews(View view) {
        posterList = (RecyclerView) view.findViewById(R.id.rv_poster_list);
        loadingBar = (ProgressBar) view.findViewById(R.id.pb_loading_share);
        shareButton = (Button) view.findViewById(R.id.btn_to_share);
        shareButton.setOnClickListener(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_poster_gallery, container, false);
    }

}
