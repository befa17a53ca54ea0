/*
 * Writes a bitmap as a JPEG into a pictures folder under external storage and asks the media
 * scanner to index it. The work is wrapped in an Observable, so nothing happens until a caller
 * subscribes; the disk work then runs on the io scheduler and the result reaches the main thread.
 */
package com.cymenix.app.spreadpage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

public class AlbumSaver {
    /**
     * Only true is ever emitted. An exception thrown inside subscribe, such as a failing
     * FileOutputStream, reaches the subscriber through onError instead.
     */
    public Observable<Boolean> saveBitmapToAlbum(final Bitmap bitmap, final FragmentActivity activity) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                File appDir = new File(Environment.getExternalStorageDirectory(), "pictures");
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
                // The millisecond timestamp keeps repeated saves from overwriting each other,
                // giving names like AppName-<millis>.jpg.
                String fileName = AppUtils.getAppName() + "-" + System.currentTimeMillis() + ".jpg";
                File file = new File(appDir, fileName);
                FileOutputStream fos = new FileOutputStream(file);
                // Quality 80 is on the 0–100 JPEG scale. The stream is flushed and closed before
                // the scan broadcast, so the scanner sees a complete file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.flush();
                fos.close();

                Uri uri = Uri.fromFile(file);
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                emitter.onNext(true);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
