// JPos wallet SDK DownloadUtils2 (vendor file missing from the tree): downloads an APK with OkHttp, then opens the installer.
package com.pos.wallet.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class DownloadUtils2 {
    private final Context context;
    private InstallAPPListener listener;

    public DownloadUtils2(Context context) {
        this.context = context;
    }

    public void setListener(InstallAPPListener listener) {
        this.listener = listener;
    }

    public void downloadAPK(String url, String fileName) {
        File file = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), fileName);
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                 BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("download failed: " + response.code());
                }
                sink.writeAll(response.body().source());
            } catch (IOException | RuntimeException e) {
                Log.e("DownloadUtils2", "download " + url, e);
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> install(file));
        }).start();
    }

    private void install(File file) {
        if (listener != null) {
            listener.onInstallAppListener();
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    public interface InstallAPPListener {
        void onInstallAppListener();
    }
}
