/*
 * Binds transferable device items to RecyclerView rows, each showing an image, a short name and a
 * count, and forwards row taps to a single listener set by the owner. The items list is read on
 * every count and bind. Each view holder caches its three views, and bind fills them and installs
 * a click handler for the item the row now shows.
 */
package com.cymenix.app.jiju_huabo;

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
import com.cymenix.base_common.model.jiju_model.RespJiJuHuaBoItemModel;

import java.util.List;

public class JiJuHuaBoItemAdpater extends RecyclerView.Adapter<JiJuHuaBoItemAdpater.JiJuHuaBoViewHolder> {

    private LayoutInflater inflater;

    private Context context;

    private List<RespJiJuHuaBoItemModel> items;

    /**
     * Optional; it may stay null or be set after the adapter is attached.
     */
    private JiJuHuaBoItemClickListener itemClickListener;

    public JiJuHuaBoItemAdpater(Context context, List<RespJiJuHuaBoItemModel> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull JiJuHuaBoViewHolder viewHolder, int i) {
        viewHolder.bind(items.get(i));
    }

    @NonNull
    @Override
    public JiJuHuaBoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View convertView = inflater.inflate(R.layout.item_jiju_huabo, viewGroup, false);
        return new JiJuHuaBoViewHolder(convertView);
    }


    public class JiJuHuaBoViewHolder extends RecyclerView.ViewHolder {

        private  SquareImageView imageView;
        private TextView nameView;
        private TextView countView;

        public JiJuHuaBoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.siv_jiju_tupian);
            nameView =  itemView.findViewById(R.id.tv_jiju_name);
            countView = itemView.findViewById(R.id.tv_jiju_shuliang);
        }

        public void bind(final RespJiJuHuaBoItemModel model) {
            nameView.setText(model.getHardwareShortName());
            countView.setText(model.getNumber());
            // Glide loads the item's image URL into the square image view using the adapter's
            // context.
            Glide.with(context).load(model.getImgUrl()).into(imageView);
            // The handler is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so a listener set after binding still
                    // takes effect, and a null one makes the tap do nothing.
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(model);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(JiJuHuaBoItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface JiJuHuaBoItemClickListener{
        void onItemClick(RespJiJuHuaBoItemModel model);
    }
}
