/*
 * RecyclerView adapter that shows poster thumbnails from a list of PosterModel and tracks a single
 * selected position. Each bound row loads its image with Glide and picks the selected or normal
 * frame from the item's own selection flag. A tap moves that flag from the previously selected
 * position to the tapped one, refreshes both rows, then notifies the optional
 * OnPosterClickListener with the tapped model. The list is shared with the caller, so the flags
 * written here are visible to it.
 */
package com.cymenix.app.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cymenix.app.R;
import com.cymenix.app.mainpage.PosterFragment;
import com.cymenix.base_common.model.share.PosterModel;

import java.util.List;

public class ShareImgAdapter extends RecyclerView.Adapter<ShareImgAdapter.BaseViewHolder> {
    private List<PosterModel> posters;
    private Context context;
    private final LayoutInflater inflater;
    /**
     * Set only by the fragment constructor; the context constructor leaves it null.
     */
    private PosterFragment fragment;
    /**
     * Index treated as selected; it starts at 0, which assumes the caller has flagged item 0 as
     * selected, as PosterGalleryActivity does.
     */
    private int selectedPosition = 0;
    private OnPosterClickListener clickListener;

    public void setClickListener(OnPosterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ShareImgAdapter(List<PosterModel> posters, PosterFragment fragment){
        this.posters = posters;
        // The context is read from the fragment at construction time, so the fragment must already
        // be attached for getContext to return one for the inflater.
        this.context = fragment.getContext();
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
    }

    public ShareImgAdapter(List<PosterModel> posters, Context context){
        this.posters = posters;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return posters.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view= inflater.inflate(R.layout.item_poster,parent,false);
        BaseViewHolder holder=new BaseViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        final PosterModel poster = posters.get(position);

        // Source data is cached on disk and animation is off; the placeholder shows while loading
        // and the failure image replaces it on error.
        Glide.with(context).load(poster.getImageUrl()).asBitmap().dontAnimate().placeholder(R.drawable.image_default).error(R.drawable.image_download_failed).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.imageView);
        // The highlight comes from the model's flag, not from selectedPosition, so recycled views
        // get the right frame as long as the flags and selectedPosition agree.
        if (posters.get(position).isSlector()){
            holder.selectedStatus.setVisibility(View.VISIBLE);
            holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_line_around_bold_active));
        }else{
            holder.selectedStatus.setVisibility(View.GONE);
            holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_line_around_bold));
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with item 0 selected, tapping item 3 clears item 0's flag, sets
                // item 3's, rebinds rows 0 and 3 and stores 3; tapping item 3 again changes
                // nothing here but still calls the listener.
                if (selectedPosition != position){
                    posters.get(selectedPosition).setSlector(false);
                    posters.get(position).setSlector(true);
                    notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);
                }
                if (clickListener != null){
                    clickListener.onPosterClick(poster);
                }

            }
        });
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView selectedStatus;
        public RelativeLayout itemLayout;
        public BaseViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_poster);
            imageView = itemView.findViewById(R.id.iv_itemshare);
            selectedStatus = itemView.findViewById(R.id.iv_itemshare_selectorstatus);
        }
    }

    public interface OnPosterClickListener{
        void onPosterClick(PosterModel model);
    }
}
