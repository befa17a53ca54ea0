/*
 * Shows receiver rows with name, ID, masked phone and a check mark, and keeps single selection in
 * the models themselves. Tapping an unselected row clears every item's flag, sets the tapped one
 * and redraws all rows. The flags live on the RespJiJuJieShouRenModel objects in the held list,
 * which the selecting activity scans through getItems on confirm.
 */
package com.cymenix.app.jiju_huabo;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.jiju_model.RespJiJuJieShouRenModel;

import java.util.List;

public class JiJuHuaBoXuanZeJieShouRenItemAdpater extends RecyclerView.Adapter<JiJuHuaBoXuanZeJieShouRenItemAdpater.JiJuHuaBoXuanZeJieShouRenViewHolder>{

    private Context context;
    private LayoutInflater inflater;
    private List<RespJiJuJieShouRenModel> items;

    public JiJuHuaBoXuanZeJieShouRenItemAdpater(Context context,List<RespJiJuJieShouRenModel> items){
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live list, so the selected flags read from it are the ones the taps set.
     */
    public List<RespJiJuJieShouRenModel> getItems() {
        return items;
    }

    @NonNull
    @Override
    public JiJuHuaBoXuanZeJieShouRenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_jiju_huabo_xuanze_jieshouren,parent,false);
        return new JiJuHuaBoXuanZeJieShouRenViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull JiJuHuaBoXuanZeJieShouRenViewHolder holder, int position) {
        // Uses the bind position argument, which stays valid while a layout update is
        // pending.
        final int tempPos = position;
        final RespJiJuJieShouRenModel model = items.get(tempPos);
        holder.bind(model,tempPos);
    }

    public class JiJuHuaBoXuanZeJieShouRenViewHolder extends RecyclerView.ViewHolder{

        private TextView idText,checkMark,nameText,phoneText;
        public JiJuHuaBoXuanZeJieShouRenViewHolder(@NonNull View itemView) {
            super(itemView);
            checkMark = (TextView) itemView.findViewById(R.id.tv_item_check);
            nameText = (TextView) itemView.findViewById(R.id.tv_xingming);
            idText = (TextView) itemView.findViewById(R.id.tv_id);
            phoneText = (TextView) itemView.findViewById(R.id.tv_shoujihao);

            // All three texts are forced to black once per holder, overriding whatever colour the
            // layout gives them.
            int color = Color.parseColor("#000000");
            nameText.setTextColor(color);
            idText.setTextColor(color);
            phoneText.setTextColor(color);
        }

        public void bind(RespJiJuJieShouRenModel model,int position){
            nameText.setText(model.getRealName());
            idText.setText(model.getId());
            phoneText.setText(model.getphoneNumberMiddleStar());

            // The check mark is always visible; whether the item is chosen shows only through the
            // view's selected state, which is refreshed on every bind.
            checkMark.setVisibility(View.VISIBLE);
            checkMark.setSelected(model.isSelected());

            // The listener captures the model object, not the position, so it still acts on the
            // right item after a refresh.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectExclusive(model);
                }
            });
        }
    }

    /**
     * Tapping the already selected row does nothing, so a selection cannot be cleared by tapping.
     * Example: A is selected and B is tapped, so every flag is cleared, B is set and all rows
     * redraw; tapping B again changes nothing.
     */
    private void selectExclusive(RespJiJuJieShouRenModel model) {
        if(!model.isSelected()){
            for (int i=0 ;i<items.size();i++){
                items.get(i).setSelected(false);
            }
            model.setSelected(true);
            // A full refresh is used because the row that lost its selection may be anywhere in
            // the list.
            notifyDataSetChanged();
        }
    }
}
