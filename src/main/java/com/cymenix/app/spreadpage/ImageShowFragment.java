/*
 * Fragment that shows one image, loaded from a URL, with a watermark drawn over it by
 * WatermarkTransformation. newInstance stores the URL in the arguments bundle, and onCreate reads
 * it back into imageUrl. initData takes the watermark bitmap from SharedBitmapHolder. initViews
 * then loads the image through Glide with that bitmap and closes the host activity when the image
 * is tapped.
 */
package com.cymenix.app.spreadpage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;

public class ImageShowFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance, which writes the URL, and onCreate, which reads it.
     */
    private static final String IMG_URL_KEY = "imgURL";

    private Bitmap bitmap;
    private String imageUrl;

    public static ImageShowFragment newInstance(String imgURL) {
        ImageShowFragment fragment = new ImageShowFragment();
        Bundle args = new Bundle();
        args.putString(IMG_URL_KEY, imgURL);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_show, container, false);
    }

    @Override
    protected void detachView() {

    }

    @Override
    protected void initData() {
        // initViews passes this field to WatermarkTransformation, so it needs initData to have run
        // first.
        bitmap = SharedBitmapHolder.getBitmap();
    }

    @Override
    protected void injectDependencies() {

    }

    @Override
    protected void initViews(View view) {
        ImageView iv = view.findViewById(R.id.iv_spread_image);
        Glide.with(context)
                .load(imageUrl)
                .asBitmap()
                .transform(new BitmapTransformation[]{new WatermarkTransformation(context, bitmap)})
                .into(iv);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image ends the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    protected void attachView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments imageUrl stays null, and null is the value then passed to Glide's
            // load.
            this.imageUrl = args.getString(IMG_URL_KEY);
        }
    }
}
