// TakePhoto 4.x TakePhotoImpl: camera/gallery intents (FileProvider "<package>.fileprovider"), in-process crop, EXIF fix and compression.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int CAPTURE = 1001;
    private static final int GALLERY = 1002;
    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private TakePhotoOptions options;
    private CropOptions cropOptions;
    private String capturePath;
    private String cropPath;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString("takephoto.capture");
            cropPath = savedInstanceState.getString("takephoto.crop");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto.cropOptions");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("takephoto.capture", capturePath);
        outState.putString("takephoto.crop", cropPath);
        outState.putSerializable("takephoto.cropOptions", cropOptions);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // The showCompressDialog argument is ignored here; the library uses it to show a progress
        // dialog while it compresses.
        compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.options = options;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(new File(outPutUri.getPath()), null, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg"), outPutUri, options);
    }

    @Override
    public void onPickFromGallery() {
        pick(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick(outPutUri, options);
    }

    private void capture(File file, Uri cropUri, CropOptions crop) {
        capturePath = file.getAbsolutePath();
        cropPath = cropUri == null ? null : cropUri.getPath();
        cropOptions = crop;
        try {
            file.getParentFile().mkdirs();
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION), CAPTURE);
        } catch (RuntimeException e) {
            listener.takeFail(TResult.of(new TImage(null, null)), "camera not available: " + e.getMessage());
        }
    }

    private void pick(Uri cropUri, CropOptions crop) {
        cropPath = cropUri == null ? null : cropUri.getPath();
        cropOptions = crop;
        try {
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY);
        } catch (RuntimeException e) {
            listener.takeFail(TResult.of(new TImage(null, null)), "gallery not available: " + e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CAPTURE && requestCode != GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            File source = new File(capturePath == null ? "" : capturePath);
            if (requestCode == GALLERY) {
                if (data == null || data.getData() == null) {
                    listener.takeFail(TResult.of(new TImage(null, null)), "no picture chosen");
                    return;
                }
                source = new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(source)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
            }
            listener.takeSuccess(TResult.of(process(source)));
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(new TImage(null, null)), e.toString());
        }
    }

    private TImage process(File source) throws IOException {
        boolean correct = options != null && options.isCorrectImage();
        if (cropOptions == null && compressConfig == null && !correct) {
            return new TImage(source.getPath(), source.getPath());
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) {
            throw new IOException("not a picture: " + source);
        }
        if (correct) {
            int orientation = new ExifInterface(source.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            int degrees = orientation == 6 ? 90 : orientation == 3 ? 180 : orientation == 8 ? 270 : 0;
            if (degrees != 0) {
                Matrix m = new Matrix();
                m.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
        }
        String original = source.getPath();
        // Cropping here is a centered scale-and-cut to the output size, done in-process whatever
        // withOwnCrop says; the library hands the picture to a crop screen and waits for that
        // screen's result.
        if (cropOptions != null && cropPath != null) {
            int w = cropOptions.getOutputX() > 0 ? cropOptions.getOutputX() : Math.min(bitmap.getWidth(), bitmap.getHeight());
            int h = cropOptions.getOutputY() > 0 ? cropOptions.getOutputY() : w;
            float scale = Math.max((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(w, Math.round(bitmap.getWidth() * scale)),
                    Math.max(h, Math.round(bitmap.getHeight() * scale)), true);
            bitmap = Bitmap.createBitmap(scaled, (scaled.getWidth() - w) / 2, (scaled.getHeight() - h) / 2, w, h);
            original = cropPath;
            write(bitmap, 90, new File(cropPath));
        } else if (correct) {
            write(bitmap, 95, source);
        }
        if (compressConfig == null) {
            return new TImage(original, original);
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > compressConfig.getMaxPixel()) {
            float s = (float) compressConfig.getMaxPixel() / longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * s), Math.round(bitmap.getHeight() * s), true);
        }
        int quality = 90;
        // Compression runs synchronously on the calling thread here, whereas the library
        // compresses on a worker thread and reports back afterwards.
        while (quality > 10 && encode(bitmap, quality).length > compressConfig.getMaxSize()) {
            quality -= 10;
        }
        File compressed = new File(activity.getCacheDir(), "compress_" + new File(original).getName());
        write(bitmap, quality, compressed);
        return new TImage(original, compressed.getPath());
    }

    private static byte[] encode(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    private static void write(Bitmap bitmap, int quality, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(encode(bitmap, quality));
        }
    }
}
