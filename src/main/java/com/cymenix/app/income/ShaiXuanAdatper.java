/*
 * Shows a list of options in a RecyclerView, where tapping a row leaves it as the only selected
 * one. The selected flag is kept on each ShaiXuanModel, so the list itself holds the selection
 * state. A tap calls selectItem, which clears every flag, sets the tapped one and redraws all
 * rows; bind then copies each flag back into its row's selected state.
 */
package com.cymenix.app.income;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.income.ShaiXuanModel;

import java.util.List;

public class ShaiXuanAdatper extends RecyclerView.Adapter<ShaiXuanAdatper.ShaiXuanViewHolder> {

    /**
     * Holds the caller's list by reference; a null list is shown as empty.
     */
    private List<ShaiXuanModel> items;
    private Context context;
    private LayoutInflater inflater;

    public ShaiXuanAdatper(Context context, List<ShaiXuanModel> items){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ShaiXuanViewHolder holder, int position) {
       ShaiXuanModel shaiXuanModel = items.get(position);
       holder.bind(shaiXuanModel);
    }

    /**
     * Clears every flag and redraws all rows; it needs a non-null list.
     */
    public void clearSelection(){
        for (int i = 0; i < items.size(); i++) {
            ShaiXuanModel model = items.get(i);
            model.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ShaiXuanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shaixuan_layout, parent, false);
        return new ShaiXuanViewHolder(view);
    }

    public class ShaiXuanViewHolder extends RecyclerView.ViewHolder{
        TextView valueView;
        public ShaiXuanViewHolder(@NonNull View itemView) {
            super(itemView);
            valueView = (TextView) itemView.findViewById(R.id.tv_shaixuan);
        }

        //绑定数据
        public void bind(final ShaiXuanModel model){
            valueView.setText(model.getValue());
            valueView.setSelected(model.isSelected());
            // The listener is set again on every bind, because a recycled holder shows a different
            // model each time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(model);
                }
            });
        }
    }

    public List<ShaiXuanModel> getItems() {
        return items;
    }

    /**
     * Only replaces the reference; no redraw happens here.
     */
    public void setItems(List<ShaiXuanModel> items) {
        this.items = items;
    }

    public void selectItem(ShaiXuanModel model){
        // Tapping the row that is already selected changes nothing and skips the redraw.
        if(model.isSelected()) return;
        for (int i = 0; i < items.size(); i++) {
            ShaiXuanModel item = items.get(i);
            item.setSelected(false);
        }
        // Set after the loop so the loop cannot clear it; model has to be one of items for only
        // one flag to stay set.
        model.setSelected(true);
        this.notifyDataSetChanged();
    }
}
