/*
 * Shows a list of SignItemModel entries, each as a SquareTextView inflated from
 * layout_sign_item_pack. Binding is handed to the view holder, which enables the text view for
 * entries whose isSeleted flag is set and disables it otherwise, then shows the entry's day index.
 * No click handling is set up here, and the enabled state is the only per-row state this adapter
 * changes.
 */
package com.cymenix.app.mission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.widget.SquareTextView;
import com.cymenix.base_common.model.mission.SignItemModel;

import java.util.List;

public class SignItemPackAdapter extends RecyclerView.Adapter<SignItemPackAdapter.SignItemViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    private List<SignItemModel> items;

    public SignItemPackAdapter(Context context, List<SignItemModel> items) {
        this.context = context;
        this.items = items;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull SignItemViewHolder holder, int position) {

        // A null list never reaches this point, because getItemCount then reports 0.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public SignItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_sign_item_pack, parent, false);
        SignItemViewHolder holder = new SignItemViewHolder(view);

        return holder;
    }

    public class SignItemViewHolder extends RecyclerView.ViewHolder {
        SquareTextView packText;

        public SignItemViewHolder(@NonNull View itemView) {
            super(itemView);

            packText = itemView.findViewById(R.id.tv_sign_item_pack);
        }

        public void bind(SignItemModel itemModel) {
            // Both branches set the state, because holders are recycled and would otherwise keep
            // the enabled state of an earlier row.
            if(itemModel.isSeleted()) {
                packText.setEnabled(true);
            } else {
                packText.setEnabled(false);
            }

            packText.setText(itemModel.getDayIndex());
        }
    }

}
