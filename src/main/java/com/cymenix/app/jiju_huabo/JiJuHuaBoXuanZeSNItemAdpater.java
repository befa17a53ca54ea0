/*
 * Shows one row per RespJiJuWithSnModel with its hardware type, SN and receive date, and lets a
 * tap flip that model's selected flag. The list is held by reference, not copied, so the activity
 * that passed it in can add, clear or read selections through getItems and then call
 * notifyDataSetChanged. Each bind shows the flag as the name view's selected state.
 */
package com.cymenix.app.jiju_huabo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.jiju_model.RespJiJuWithSnModel;

import java.util.List;

public class JiJuHuaBoXuanZeSNItemAdpater extends RecyclerView.Adapter<JiJuHuaBoXuanZeSNItemAdpater.JiJuHuaBoXuanZeSNViewHolder> {
    private Context context;
    private List<RespJiJuWithSnModel> items;
    private LayoutInflater inflater;


    public JiJuHuaBoXuanZeSNItemAdpater(Context context, List<RespJiJuWithSnModel> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public JiJuHuaBoXuanZeSNViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_jiju_huabo_xuanze_sn_layout, parent, false);
        return new JiJuHuaBoXuanZeSNViewHolder(root);
    }

    /**
     * Returns the live list, so changes a caller makes appear in the rows after a notify.
     */
    public List<RespJiJuWithSnModel> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull JiJuHuaBoXuanZeSNViewHolder holder, int position) {
        RespJiJuWithSnModel item = items.get(position);
        holder.bindItem(item);
    }

    public class JiJuHuaBoXuanZeSNViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView snView;
        private TextView dateView;

        public JiJuHuaBoXuanZeSNViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_select_jiju_name);
            snView = itemView.findViewById(R.id.tv_jiju_sn);
            dateView = itemView.findViewById(R.id.tv_ruku_shijian);
        }


        public void bindItem(RespJiJuWithSnModel item) {
            nameView.setSelected(item.isSelected());
            nameView.setText(item.getHardwareType());
            snView.setText(item.getSn());
            dateView.setText(item.getReceiveDate());

            // The listener is replaced on every bind and captures this row's model, so a recycled
            // view always toggles the item it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setSelected(!item.isSelected());
                    // Only one row's flag changes here, but all rows are redrawn, and that redraw
                    // is what makes nameView show the new flag.
                    notifyDataSetChanged();
                }
            });
        }

    }
}
