// Stand-in for Glide 3's DrawableTypeRequest/BitmapRequestBuilder chain with the members the app calls:
// reads resources, assets, files, content and http(s) URLs off the main thread, decodes, applies the transformations
// and hands the result to the ImageView or target on the main thread. Nothing is cached.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DrawableTypeRequest {
    static final Map<Object, DrawableTypeRequest> PENDING = new WeakHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    private final Context context;
    private final Object model;
    private final List<BitmapTransformation> transformations = new ArrayList<>();
    private int placeholderId;
    private int errorId;
    private boolean gif;

    DrawableTypeRequest(Context context, Object model) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.model = model;
    }

    public DrawableTypeRequest asBitmap() {
        return this;
    }

    public DrawableTypeRequest asGif() {
        gif = true;
        return this;
    }

    /**
     * Has no effect: results are always set without a transition here, whereas Glide 3 crossfades
     * drawable loads by default.
     */
    public DrawableTypeRequest dontAnimate() {
        return this;
    }

    /**
     * Ignored: nothing is cached in this stub, whereas Glide keeps memory and disk caches.
     */
    public DrawableTypeRequest diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return this;
    }

    public DrawableTypeRequest placeholder(int placeholderResId) {
        placeholderId = placeholderResId;
        return this;
    }

    public DrawableTypeRequest error(int errorResId) {
        errorId = errorResId;
        return this;
    }

    public DrawableTypeRequest centerCrop() {
        return transform(new CenterCrop(context));
    }

    public DrawableTypeRequest transform(BitmapTransformation... transformations) {
        this.transformations.addAll(Arrays.asList(transformations));
        return this;
    }

    public void into(final ImageView view) {
        view.setImageDrawable(drawable(placeholderId));
        PENDING.put(view, this);
        view.post(() -> {
            // Uses whatever size the view has one frame later, so a view not yet laid out gives
            // zero and a full-size decode, whereas Glide waits until the view has been measured.
            if (PENDING.get(view) == this) start(view, view.getWidth(), view.getHeight());
        });
    }

    public void into(SimpleTarget<Bitmap> target) {
        PENDING.put(target, this);
        start(target, target.width, target.height);
    }

    /**
     * Fetches anew on each call and overwrites a cache-directory file named from the model's hash
     * code, whereas Glide serves the file from its disk cache.
     */
    public Future<File> downloadOnly(int width, int height) {
        return EXECUTOR.submit(() -> {
            File file = new File(context.getCacheDir(), "glide_" + Integer.toHexString(String.valueOf(model).hashCode()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(fetch());
            }
            return file;
        });
    }

    private void start(final Object target, final int width, final int height) {
        EXECUTOR.execute(() -> {
            Object result;
            try {
                result = load(width, height);
            } catch (Exception | OutOfMemoryError e) {
                result = e instanceof Exception ? e : new IOException(e);
            }
            final Object loaded = result;
            MAIN.post(() -> deliver(target, loaded));
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object target, Object result) {
        if (PENDING.get(target) != this) return;
        PENDING.remove(target);
        if (target instanceof ImageView) {
            ImageView view = (ImageView) target;
            if (result instanceof Bitmap) view.setImageBitmap((Bitmap) result);
            else view.setImageDrawable(result instanceof Drawable ? (Drawable) result : drawable(errorId != 0 ? errorId : placeholderId));
            if (result instanceof Animatable) ((Animatable) result).start();
        } else if (result instanceof Bitmap) {
            ((SimpleTarget<Bitmap>) target).onResourceReady((Bitmap) result, null);
        } else {
            ((SimpleTarget<Bitmap>) target).onLoadFailed(result instanceof Exception ? (Exception) result : null,
                    drawable(errorId != 0 ? errorId : placeholderId));
        }
    }

    private Object load(int width, int height) throws Exception {
        Bitmap bitmap;
        if (model instanceof Integer) {
            bitmap = toBitmap(context.getDrawable((Integer) model), width, height);
        } else {
            byte[] data = fetch();
            // Animated GIFs play only on API 28 and up here. Below that, or if animated decoding
            // fails, a still bitmap is shown, and an animation gets no transformations. Glide 3
            // decodes GIFs itself on any API level.
            if (gif && Build.VERSION.SDK_INT >= 28) {
                try {
                    return ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(data)));
                } catch (Exception ignored) {
                    // not decodable as an animation; decoded as a still image below
                }
            }
            bitmap = decode(data, width, height);
        }
        if (bitmap == null) throw new IOException("Cannot decode image: " + model);
        for (BitmapTransformation t : transformations) {
            bitmap = t.transform(bitmap, width > 0 ? width : bitmap.getWidth(), height > 0 ? height : bitmap.getHeight());
        }
        return bitmap;
    }

    private static Bitmap decode(byte[] data, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) sample *= 2;
            options.inSampleSize = sample;
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static Bitmap toBitmap(Drawable d, int width, int height) {
        if (d instanceof BitmapDrawable) return ((BitmapDrawable) d).getBitmap();
        int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : Math.max(width, 1);
        int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : Math.max(height, 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(bitmap));
        return bitmap;
    }

    private byte[] fetch() throws IOException {
        String s = model == null ? "" : model.toString();
        if (s.startsWith("http://") || s.startsWith("https://")) {
            synchronized (DrawableTypeRequest.class) {
                if (client == null) client = new OkHttpClient();
            }
            try (Response response = client.newCall(new Request.Builder().url(s).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code() + " for " + s);
                return response.body().bytes();
            }
        }
        if (s.startsWith("file:///android_asset/")) return read(context.getAssets().open(s.substring(22)));
        if (s.startsWith("content:") || s.startsWith("android.resource:")) return read(context.getContentResolver().openInputStream(Uri.parse(s)));
        return read(new FileInputStream(s.startsWith("file:") ? Uri.parse(s).getPath() : s));
    }

    private static byte[] read(InputStream in) throws IOException {
        if (in == null) throw new IOException("No stream");
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            for (int n; (n = input.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    private Drawable drawable(int resId) {
        return resId != 0 ? context.getDrawable(resId) : null;
    }
}
