/*
 * Binds showcase items into a RecyclerView: each row inflates item_shine_show_layout, Glide loads
 * the item's URL into a square image, and the show name goes into the text view. The list is kept
 * by reference, so the item count follows whatever list the caller passed in.
 */
package com.cymenix.app.mainpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.widget.SquareImageView;
import com.cymenix.base_common.model.spreadpage.RespShineShowModel;

import java.util.List;

public class HomeShineShowAdpater extends RecyclerView.Adapter<HomeShineShowAdpater.HomeShineShowViewHolder> {

    private Context context;
    /**
     * Must not be null, since getItemCount reads its size.
     */
    private List<RespShineShowModel> items;
    private LayoutInflater inflater;

    public HomeShineShowAdpater(Context context, List<RespShineShowModel> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HomeShineShowViewHolder holder, int position) {
        int index = position;
        holder.bind(items.get(index), index);
    }

    @NonNull
    @Override
    public HomeShineShowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_shine_show_layout, parent, false);
        return new HomeShineShowViewHolder(itemView);
    }

    public List<RespShineShowModel> getItems() {
        return items;
    }

    public class HomeShineShowViewHolder extends RecyclerView.ViewHolder {


        private SquareImageView image;
        private TextView nameText;

        public HomeShineShowViewHolder(@NonNull View itemView) {
            super(itemView);

            image = (SquareImageView) itemView.findViewById(R.id.siv_shine_url);
            nameText = (TextView) itemView.findViewById(R.id.tv_shine_show_name);
        }

        public void bind(RespShineShowModel item, int adapterPosition) {

            // Glide is tied to the adapter's context, and loading into a recycled view replaces
            // any earlier request for that view.
            Glide.with(context).load(item.getUrl()).into(image);
            nameText.setText(item.getShowName());

        }
    }
}
