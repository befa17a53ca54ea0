/*
 * Asks at runtime for storage read and write permission and, once both are granted, saves a bitmap
 * to the system album through AlbumSaver, reporting the outcome with short toasts.
 * saveWithPermission is the entry point; saveAsync runs only from its grant callback.
 */
package com.cymenix.app.spreadpage;

import android.Manifest;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ImageSaveHelper {
    /**
     * AlbumSaver already schedules the work on io and delivery on the main thread, so onNext and
     * onError below run on the main thread, where the toasts are shown.
     */
    private void saveAsync(Bitmap bitmap, final FragmentActivity activity) {
        new AlbumSaver()
                .saveBitmapToAlbum(bitmap, activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            ToastUtils.showShort("保存到系统相册成功");
                        } else {
                            ToastUtils.showShort("保存到系统相册失败");
                        }
                    }

                    // Any exception from opening or writing the file, or from sending the scan
                    // broadcast, ends up here.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("保存到系统相册失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void saveWithPermission(final Bitmap bitmap, final FragmentActivity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // RxPermissions emits one combined result that is true only when every requested
        // permission is granted, so a partial grant takes the denied branch.
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // 保存到本地相册
                            saveAsync(bitmap, activity);
                        } else {
                            ToastUtils.showShort("申请权限被拒绝，请在设置中开启存储权限");
                        }
                    }
                });
    }
}
