/*
 * Single-choice list of filter options shown as text chips in a RecyclerView. The adapter works on
 * the caller's list itself and flips each model's selected flag, so callers read the choice back
 * through getModels after the user taps. A tap goes from the holder's click listener to
 * selectModel, which clears every flag, sets the tapped one and redraws the whole list.
 * selectFirst makes the first entry the choice again.
 */
package com.cymenix.app.jiju_guanli;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;

import java.util.ArrayList;
import java.util.List;

public class FilterCommonItemAdapter extends RecyclerView.Adapter<FilterCommonItemAdapter.ItemViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<RespCommonFilterModel> models;

    public FilterCommonItemAdapter(Context context, ArrayList<RespCommonFilterModel> arrayList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.models = arrayList;
    }

    public List<RespCommonFilterModel> getModels() {
        return this.models;
    }

    public void selectModel(RespCommonFilterModel respCommonFilterModel) {
        // Tapping the option that is already chosen returns early, so the user can move the
        // selection but never clear it.
        if (respCommonFilterModel.isSelected()) {
            return;
        }
        for (int i = 0; i < this.models.size(); i++) {
            this.models.get(i).setSelected(false);
        }
        respCommonFilterModel.setSelected(true);
        notifyDataSetChanged();
    }

    public void selectFirst() {
        // For three models the flags become true, false, false; an empty list ends with nothing
        // selected.
        for (int i = 0; i < this.models.size(); i++) {
            if (i == 0) {
                this.models.get(i).setSelected(true);
            } else {
                this.models.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        ArrayList<RespCommonFilterModel> arrayList = this.models;
        // A null list shows as zero rows instead of throwing.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemViewHolder(this.inflater.inflate(R.layout.item_shaixuan_wode_jiju_name_layout, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int i) {
        itemViewHolder.bind(this.models.get(i));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tv_filter_content);
        }

        public void bind(final RespCommonFilterModel respCommonFilterModel) {
            this.nameView.setText(respCommonFilterModel.getShortName());
            // The flag is copied onto the TextView on every bind because holders are recycled and
            // would otherwise keep the previous row's selected state.
            this.nameView.setSelected(respCommonFilterModel.isSelected());
            // The listener is replaced on each bind so that it always refers to the model now
            // shown in this row.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    FilterCommonItemAdapter.this.selectModel(respCommonFilterModel);
                }
            });
        }
    }
}
