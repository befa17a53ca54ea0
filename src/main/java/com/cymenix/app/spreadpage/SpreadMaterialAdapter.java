/*
 * Feeds a RecyclerView list of promotion materials headed by one fixed tip row, so adapter
 * position 0 is the header and position n shows items.get(n - 1). Each material row shows its
 * title and day and a three-column grid of thumbnails run by a nested ImgsAdapter. It also has a
 * button that copies the title to the clipboard, and a button that, after storage permission is
 * granted, downloads every image, passes it through SpreadBitmapComposer.addWatermark and saves it
 * with AlbumSaver. Tapping a thumbnail opens SpreadImageShowActivity at that image. The context
 * must be a FragmentActivity, since the click handlers cast it.
 */
package com.cymenix.app.spreadpage;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cymenix.app.R;
import com.cymenix.base_common.model.spreadpage.RespSpreadStuffModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SpreadMaterialAdapter extends RecyclerView.Adapter {
    Context context;
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_SPREAD = 1;
    /**
     * The constructor stores this list by reference. Changes made through getItems therefore show
     * up once the adapter is notified.
     */
    private List<RespSpreadStuffModel> items;
    private LayoutInflater inflater;

    public SpreadMaterialAdapter(Context context, List<RespSpreadStuffModel> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header row. An empty list still shows the tip, and 5 items give 6
        // rows.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is captured once and reused by the click handlers below. The -1
        // maps it back to an index into items, so position 3 reads items.get(2).
        final int p = position;
        // The header holder is skipped here because its text is set once in ContentViewHolder's
        // constructor.
        if (holder instanceof SpreadViewHolder) {
            SpreadViewHolder viewHolder = (SpreadViewHolder) holder;
            final RespSpreadStuffModel stuff = items.get(p - 1);
            // Appending an empty string turns the value into a String. A null title or day is
            // shown as the text null.
            viewHolder.contentView.setText(stuff.getTitleName() + "");
            viewHolder.timeView.setText(stuff.getUpdateTimeByDay() + "");
            // A new grid manager and ImgsAdapter are built on every bind, so a recycled row never
            // keeps the previous material's images.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            viewHolder.imageList.setLayoutManager(layoutManager);
            final ImgsAdapter adapter = new ImgsAdapter(p - 1, stuff.getImgUrls());
            viewHolder.imageList.setAdapter(adapter);
            viewHolder.copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Only the title text goes onto the clipboard, under this label.
                    ClipData clip = ClipData.newPlainText("SpreadMaterial", stuff.getTitleName() + "");
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.showShort("复制成功!");
                }
            });


            viewHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Needs context to be a FragmentActivity; otherwise this cast throws when the
                    // button is tapped.
                    RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
                    rxPermissions.request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    // The callback uses this row's own ImgsAdapter, so only this
                                    // material's images are saved. Denying either permission shows
                                    // the settings hint instead.
                                    if (granted) {
                                        // 保存到本地相册
                                        adapter.saveImages(p - 1);

                                    } else {
                                        ToastUtils.showShort("申请权限被拒绝，请在设置中开启存储权限");
                                    }
                                }
                            });
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The type comes from getItemViewType, which returns only the two known values, so the
        // null branch is not reached by this adapter.
        if (i == VIEW_TYPE_HEAD) {
            View inflate = inflater.inflate(R.layout.item_head_material, viewGroup, false);
            ContentViewHolder contentViewHolder = new ContentViewHolder(inflate);
            return contentViewHolder;
        } else if (i == VIEW_TYPE_SPREAD) {
            View inflate = inflater.inflate(R.layout.item_spread_material, viewGroup, false);
            return new SpreadViewHolder(inflate);
        } else {
            return null;
        }
    }

    /**
     * Returns the same list the adapter reads from.
     */
    public List<RespSpreadStuffModel> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position maps to items with an offset of one.
        if (position == 0) {
            return VIEW_TYPE_HEAD;
        }
        return VIEW_TYPE_SPREAD;
    }

    /**
     * Caches the views of one material row, looked up by id once when the row is inflated.
     */
    public class SpreadViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;
        public RecyclerView imageList;
        public TextView copyButton;
        public TextView downloadButton;
        public TextView timeView;

        public SpreadViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_spread_content);
            imageList = itemView.findViewById(R.id.rv_imgs);
            copyButton = itemView.findViewById(R.id.btn_spread_copy_content);
            downloadButton = itemView.findViewById(R.id.btn_spread_down_pic);
            timeView = itemView.findViewById(R.id.tv_spread_time);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        public TextView tipView;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            tipView = itemView.findViewById(R.id.tv_spread_tip);
            // Colours the tip from the first 朋 through the first 圈, so the string must contain
            // both, with 朋 first, for setSpan to get a valid range. If 朋 is at index 4 and 圈 at 6,
            // the span is [4, 7) and covers three characters, because the end passed to setSpan is
            // exclusive.
            String s = context.getResources().getString(R.string.spread_tip);
            int starIndex = s.indexOf("朋");
            int endIndex = s.indexOf("圈");
            SpannableStringBuilder style = new SpannableStringBuilder(s);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3B82D2")), starIndex, endIndex + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tipView.setText(style);
        }
    }

    /**
     * Holds the single ImageView of one thumbnail cell.
     */
    public class ImgsViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImgsViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_item_show);
        }
    }

    /**
     * Grid adapter over one material's image URLs; position records the material's index in items
     * as passed from the outer bind.
     */
    public class ImgsAdapter extends RecyclerView.Adapter<ImgsViewHolder> {
        ArrayList<String> imageUrls;
        private int position;

        public ImgsAdapter(int position, ArrayList<String> imageUrls) {
            this.position = position;
            this.imageUrls = imageUrls;
        }

        @Override
        public int getItemCount() {
            // Gives one cell per URL, so the URL list must not be null.
            return imageUrls.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ImgsViewHolder viewHolder, int i) {
            final int p = i;
            // The click below reuses the same p as the start index in the viewer.
            String url = imageUrls.get(p);
            // centerCrop scales the image to cover the ImageView and crops the overflow.
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .into(viewHolder.image);

            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both startActivity and the fade transition rely on context being an
                    // Activity, as the cast after startActivity shows.
                    Intent intent = new Intent(context, SpreadImageShowActivity.class);
                    intent.putExtra("pos", p);
                    // The viewer receives the full URL list under urls, not just the tapped URL.
                    intent.putExtra("urls", imageUrls);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });
        }

        @NonNull
        @Override
        public ImgsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = inflater.inflate(R.layout.item_show_img, viewGroup, false);
            return new ImgsViewHolder(inflate);
        }

        /**
         * Downloads every URL of this material, watermarks each image and saves it to the album,
         * then shows one success toast once all are saved. The outer Observable runs its loop on
         * io and starts one inner download per URL, so downloads overlap and finish in any order.
         * Each downloaded file is decoded and saved from the main thread, and each successful save
         * bumps a shared counter and pushes it to the outer subscriber.
         */
        public void saveImages(int position) {
            Observable.create(new ObservableOnSubscribe<Integer[]>() {
                @Override
                public void subscribe(ObservableEmitter<Integer[]> emitter) throws Exception { // 每成功保存一张加1
                    // A one-element array lets the anonymous callbacks below update a count held
                    // by this final local. All increments happen on the main thread, where
                    // AlbumSaver delivers its results.
                    final Integer[] counter = new Integer[]{0};
                    for (int i = 0; i < imageUrls.size(); i++) {
                        final String s = imageUrls.get(i);
                        Observable.create(new ObservableOnSubscribe<File>() {
                            @Override
                            public void subscribe(ObservableEmitter<File> emitter_) throws Exception {
                                // get() blocks the io thread until Glide has fetched the image and
                                // returns the downloaded file.
                                emitter_.onNext(Glide.with(context).load(s).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get());
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<File>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(File file) {
                                        // Decoding and the watermark step run on the main thread
                                        // here; AlbumSaver then moves the file write back to io.
                                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                        Bitmap watermark = SpreadBitmapComposer.addWatermark(bitmap);
                                        new AlbumSaver().saveBitmapToAlbum(watermark, (FragmentActivity) context)
                                                .subscribe(new Observer<Boolean>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {
                                                    }

                                                    @Override
                                                    public void onNext(Boolean success) {
                                                        if (success) {
                                                            counter[0]++;
                                                            // The same array is emitted each time, so the outer
                                                            // onNext reads the current count.
                                                            emitter.onNext(counter);
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                    }

                                                    @Override
                                                    public void onComplete() {
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });

                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer[]>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer[] count) {
                            // The toast appears only when the count reaches the URL count. With 3
                            // URLs, the first two saves pass silently and the third shows it. A
                            // download or save that fails is not counted, so with any failure no
                            // success toast is shown. An empty list emits nothing at all.
                            if (count[0] == imageUrls.size()) {
                                ToastUtils.showShort("保存到系统相册成功");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Reached only if the outer loop itself throws; errors from single
                            // downloads and saves go to the inner onError callbacks.
                            ToastUtils.showShort("保存失败");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        @Override
        public void onViewRecycled(@NonNull ImgsViewHolder holder) {
            // Clearing the Glide request stops a pending load from landing in a reused cell.
            if (holder != null) {
                Glide.clear(holder.image);
            }
            super.onViewRecycled(holder);
        }
    }
}
