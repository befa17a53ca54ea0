/*
 * Shows a list of shop types as icons in a RecyclerView, loading each icon from its URL with Glide
 * and passing taps to one optional listener. The adapter keeps the list it was given rather than
 * copying it, so a caller that changes that list must call a notify method afterwards. A click
 * reads the listener at the moment it happens, so a listener set after rows are bound still gets
 * the events.
 */
package com.cymenix.app.mainpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.base_common.model.shop.RespShopsTypesModel;

import java.util.List;

public class HomeTypesAdpater extends RecyclerView.Adapter<HomeTypesAdpater.HomeTypesViewHolder> {

    private Context context;
    private List<RespShopsTypesModel> types;
    private LayoutInflater inflater;

    private HomeTypeClickListener listener;

    /**
     * The inflater is built once from the given context and shared by every row. The list must not
     * be null because getItemCount reads its size.
     */
    public HomeTypesAdpater(Context context, List<RespShopsTypesModel> types) {
        this.context = context;
        this.types = types;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTypesViewHolder homeTypesViewHolder, int i) {
        homeTypesViewHolder.bind(types.get(i));
    }

    @NonNull
    @Override
    public HomeTypesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.layout_home_types, viewGroup, false);
        return new HomeTypesViewHolder(itemView);
    }

    public void setListener(HomeTypeClickListener listener) {
        this.listener = listener;
    }

    public class HomeTypesViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;

        public HomeTypesViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_home_img);
        }

        /**
         * A new click handler is set on every bind, replacing the one from the row's previous
         * item, so a recycled row reports the model it now shows.
         */
        public void bind(RespShopsTypesModel model) {
            Glide.with(context).load(model.getIconUrl()).into(iconView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTypeClick(model);
                    }
                }
            });
        }
    }

    public interface HomeTypeClickListener {

        void onTypeClick(RespShopsTypesModel typesModel);

    }
}
