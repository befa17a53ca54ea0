/*
 * Shows a QR image whose URL comes from the launching intent, and lets a long press save it to the
 * system album once loading has finished and storage permission is granted. The continue button
 * opens Cashier6990Activity with the same position extra and closes this screen. initViews loads
 * the URL read in readIntentExtras, so the extras have to be read first. savedBitmap links the
 * Glide callback to the save path: it is null until the image arrives, and onLongClick refuses to
 * save while it is still null.
 */
package com.cymenix.app.upgrade;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.spreadpage.AlbumSaver;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ToAsk6990Activity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

	private String qrCodeImageUrl;
	private ImageView qrImageView;
	private Button continueButton;
	private int position;
	/**
	 * This is set only in onResourceReady and stays null after a failed load, so long presses
	 * never reach the save path without an image.
	 */
	private Bitmap savedBitmap;

	private void openCashier(int i) {
		Intent intent = new Intent(context, Cashier6990Activity.class);
		intent.putExtra("position", i);
		startActivity(intent);
		// Finishing here means the back button from the cashier does not return to this screen.
		finish();
	}

	private void requestStoragePermission() {
		// The cast fails unless context is a FragmentActivity. The save starts only from the grant
		// branch.
		new RxPermissions((FragmentActivity) context)
				.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean granted) throws Exception {
						if (granted) {
							// All requested permissions are granted
							saveImageToAlbum();
						} else {
							// At least one permission is denied
							onPermissionDenied();
						}
					}
				});
	}

	private void saveImageToAlbum() {
		AlbumSaver saver = new AlbumSaver();
		// The album write runs on the io scheduler and results are observed on the main thread, so
		// showToast runs on the UI thread.
		saver.saveBitmapToAlbum(savedBitmap, this).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Boolean>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(Boolean result) {
						if (result) {
							showToast("保存到系统相册成功");
						} else {
							showToast("保存到系统相册失败");
						}
					}

					@Override
					public void onError(Throwable e) {
						showToast("保存到系统相册失败");
					}

					@Override
					public void onComplete() {

					}
				});
	}

	@Override
	public void readIntentExtras() {
		Intent intent = getIntent();
		// This defaults to 0 when the launcher sent no position, and the value is forwarded
		// unchanged to the cashier.
		position = intent.getIntExtra("position", 0);
		qrCodeImageUrl = intent.getStringExtra("qrCodeImage2Url");
	}

	@Override
	public void initViews() {
		setupWindow(this, true);
		qrImageView = findViewById(R.id.iv_to_ask);
		continueButton = findViewById(R.id.btn_continue_pay);

		try {
			Glide.with(context).load(qrCodeImageUrl).asBitmap().error(R.drawable.image_download_failed)
					.into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
						@Override
						public void onLoadFailed(Exception e, Drawable errorDrawable) {
							// errorDrawable is the image_download_failed drawable registered
							// through error().
							qrImageView.setImageDrawable(errorDrawable);
							showToast("图片加载错误");
						}

						@Override
						public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
							savedBitmap = resource;
							qrImageView.setImageBitmap(resource);
						}
					});

			// The listeners sit inside the try, so if the Glide setup throws, neither the long
			// press nor the continue button gets wired.
			qrImageView.setOnLongClickListener(this);

			continueButton.setOnClickListener(this);
		} catch (Exception e) {
			showToast(e.getMessage());
		}
	}

	@Override
	public void onClick(View v) {
		if (v == continueButton) {
			openCashier(position);
		}
	}

	@Override
	public boolean onLongClick(View v) {
		if (v == qrImageView) {
			if (savedBitmap != null) {
				requestStoragePermission();
				// Returning true consumes the long press. Every other case, including a
				// still-loading image, returns false.
				return true;
			} else {
				showToast("请等待图片下载完成");
			}
		}
		return false;
	}

	@Override
	public void initData() {

	}

	@Override
	public void onDestroyExtra() {

	}

	@Override
	public void setTitleText(TextView tvTitle) {
		tvTitle.setText("顾问咨询");
	}

	@Override
	public void onPostInit() {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_to_ask_6990;
	}
}
