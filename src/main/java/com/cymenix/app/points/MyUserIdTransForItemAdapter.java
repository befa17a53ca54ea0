/*
 * RecyclerView adapter that shows one row per user ID, with the user name, the ID and a transfer
 * button. A tap on a row's button passes that row's model to the single OnItemClickListener set by
 * the owner; with no listener set, taps do nothing. The three-argument constructor's flag only
 * changes the button's label.
 */
package com.cymenix.app.points;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.points.RespMyUserIdModel;

import java.util.List;

public class MyUserIdTransForItemAdapter extends RecyclerView.Adapter<MyUserIdTransForItemAdapter.MyUserIdTransForViewHolder> {

    private Context context;
    private List<RespMyUserIdModel> items;
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    /**
     * When true, each holder relabels its button when it is created. The two-argument constructor
     * leaves this false, so the layout's own label stays.
     */
    private boolean showTransferText;

    public MyUserIdTransForItemAdapter(Context context, List<RespMyUserIdModel> items) {
        this(context, items, false);
    }

    public MyUserIdTransForItemAdapter(Context context, List<RespMyUserIdModel> items,
                                       boolean showTransferText) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.showTransferText = showTransferText;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    public List<RespMyUserIdModel> getItems() {
        return items;
    }

    @NonNull
    @Override
    public MyUserIdTransForViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_id_trans_for, parent, false);
        return new MyUserIdTransForViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyUserIdTransForViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Holds one listener, and a later call replaces the earlier one. It can be set after the
     * adapter is attached, because the listener is read only when a tap happens.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RespMyUserIdModel model);
    }

    public class MyUserIdTransForViewHolder extends RecyclerView.ViewHolder {
        private TextView userNameView, idView, transferButton;

        public MyUserIdTransForViewHolder(@NonNull View view) {
            super(view);
            userNameView = view.findViewById(R.id.tv_my_ids_user_name);
            idView = view.findViewById(R.id.tv_my_ids_id);
            transferButton = view.findViewById(R.id.btn_trans);
            // The flag is read when the holder is created, so the label is fixed per holder and
            // not set again in bind.
            if (showTransferText){
                transferButton.setText("转账");
            }
        }

        public void bind(final RespMyUserIdModel model) {
            userNameView.setText(model.getUserName());
            idView.setText("ID: " + model.getId());
            // A new click listener is attached on each bind, so a recycled holder reports the
            // model of the row it now shows rather than the one it was created for.
            transferButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // click transfer
                    if (listener != null) {
                        listener.onItemClick(model);
                    }
                }
            });
        }
    }
}
