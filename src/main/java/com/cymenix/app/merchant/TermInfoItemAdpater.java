/*
 * Displays terminal records in a RecyclerView. Each row is inflated from item_terminal_info, and
 * the holder fills its fields from one RespTermInfoModel. The row label is taken from the adapter
 * position.
 */
package com.cymenix.app.merchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.merchant.RespTermInfoModel;

import java.util.List;

public class TermInfoItemAdpater extends RecyclerView.Adapter<TermInfoItemAdpater.TermInfoViewHolder>{

    private Context context;
    /**
     * This is the caller's list reference, stored without copying. getItems returns that same
     * list, and a null list would make getItemCount throw.
     */
    private  List<RespTermInfoModel> items;
    private LayoutInflater inflater;
    public TermInfoItemAdpater(Context context, List<RespTermInfoModel> items) {
        this.context=context;
        this.items=items;
        inflater=LayoutInflater.from(context);
    }

    public List<RespTermInfoModel> getItems(){
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TermInfoViewHolder holder, int position) {
        // The position numbers each row from 1 as "终端N".
        int adaPosition = position;
        holder.bind(items.get(adaPosition),adaPosition);
    }

    @NonNull
    @Override
    public TermInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // passed so layout params are still resolved.
        View itemView=inflater.inflate(R.layout.item_terminal_info,parent,false);
        return new TermInfoViewHolder(itemView);
    }

    public class TermInfoViewHolder extends RecyclerView.ViewHolder{
        private TextView indexText;
        private TextView snText;
        private TextView terminalIdText;
        private TextView hardwareTypeText;
        private TextView amountText;

        public TermInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            indexText=itemView.findViewById(R.id.tv_zd_xuhao);
            snText=itemView.findViewById(R.id.tv_snhao);
            terminalIdText=itemView.findViewById(R.id.tv_zhongduanhao);
            hardwareTypeText=itemView.findViewById(R.id.tv_zhongduanxinghao);
            amountText=itemView.findViewById(R.id.tv_jiaoyiliang);
        }
        public void bind(RespTermInfoModel model,int position){
            // Position 0 is shown as "终端1", so the labels follow the current adapter order.
            indexText.setText("终端"+(position+1));
            snText.setText(model.getSn());
            terminalIdText.setText(model.getTerminalId());
            hardwareTypeText.setText(model.getHardwareType());
            // The amount is joined as a string with the 元 suffix. No number formatting is applied.
            amountText.setText(model.getMoney()+"元");
        }
    }
}
