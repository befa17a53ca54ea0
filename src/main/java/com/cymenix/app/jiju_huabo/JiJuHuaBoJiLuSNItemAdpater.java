/*
 * Binds a list of RespJiJuWithSnModel to rows that show only the SN text. onCreateViewHolder
 * inflates a row and its holder looks up the TextView once, and onBindViewHolder fetches the model
 * at the position and has the holder write its sn. The constructor list is held as given, so later
 * changes to it appear only once the adapter is notified.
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

public class JiJuHuaBoJiLuSNItemAdpater extends RecyclerView.Adapter<JiJuHuaBoJiLuSNItemAdpater.JiJuHuaBoJiLuSNViewHolder>{

    private Context context;
    private LayoutInflater inflater;
    private List<RespJiJuWithSnModel> items;

    public JiJuHuaBoJiLuSNItemAdpater(Context context,List<RespJiJuWithSnModel> items){
        this.context = context;
        this.items = items;
        // The inflater is made once here and reused for every row created.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the live list the adapter draws from, not a copy.
     */
    public List<RespJiJuWithSnModel> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull JiJuHuaBoJiLuSNViewHolder holder, int position) {
        final RespJiJuWithSnModel model = items.get(position);
        holder.bind(model);
    }

    @NonNull
    @Override
    public JiJuHuaBoJiLuSNViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent is passed
        // so the layout params from the XML apply.
        View itemView = inflater.inflate(R.layout.item_jiju_huabo_jilu_sn_layout,parent,false);
        return new JiJuHuaBoJiLuSNViewHolder(itemView);
    }

    public class JiJuHuaBoJiLuSNViewHolder extends RecyclerView.ViewHolder{
        private TextView snText;

        public JiJuHuaBoJiLuSNViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookup happens once per holder; later rebinds of a recycled holder only call
            // setText.
            snText = (TextView) itemView.findViewById(R.id.tv_huabo_jilu_sn);
        }

        public void bind(RespJiJuWithSnModel model){
            snText.setText(model.getSn());
        }
    }
}
