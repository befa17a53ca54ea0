package com.cymenix.app.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner loader: a String path is loaded as a URL, any other path as a drawable resource id.
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Disk caching is off; the image is transformed first by CenterCrop and then rounded with a
        // radius of 10 dp.
        (path instanceof String ? Glide.with(context).load((String) path) : Glide.with(context).load((Integer) path)).diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new BitmapTransformation[]{new CenterCrop(context),
                        new RoundedCornersTransformation(context, 10)})
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
