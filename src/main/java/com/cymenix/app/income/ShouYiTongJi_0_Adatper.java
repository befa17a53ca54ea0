/*
 * Binds statistics rows, each a date and a profit amount, into a RecyclerView and reports taps on
 * a row to an optional listener. The list is kept by reference, so the owner changes it in place
 * and notifies the adapter. getItems hands back that same list.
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
import com.cymenix.base_common.model.income.RespTongJiModel;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.List;

public class ShouYiTongJi_0_Adatper extends RecyclerView.Adapter<ShouYiTongJi_0_Adatper.ShouYiTongJi_0_VIewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<RespTongJiModel> items;
    /**
     * May be null and may be set at any time. It is read when a row is tapped, not when the row is
     * bound.
     */
    private ItemClickListener listener;


    public ShouYiTongJi_0_Adatper(Context ctx, List<RespTongJiModel> items){
        this.context=ctx;
        this.inflater=LayoutInflater.from(ctx);
        this.items=items;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items==null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ShouYiTongJi_0_VIewHolder holder, int position) {

        // Uses the position argument supplied for this bind.
        RespTongJiModel item = items.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public ShouYiTongJi_0_VIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_shouyi_tongji_0_layout, parent, false);

        return new ShouYiTongJi_0_VIewHolder(view);
    }

    public List<RespTongJiModel> getItems() {
        return items;
    }

    public class ShouYiTongJi_0_VIewHolder extends RecyclerView.ViewHolder{
        TextView dateText;
        TextView moneyText;

        public ShouYiTongJi_0_VIewHolder(@NonNull View itemView) {
            super(itemView);
            dateText=itemView.findViewById(R.id.tv_time);
            moneyText=itemView.findViewById(R.id.tv_money);

        }

       public void bind(RespTongJiModel item){
            dateText.setText(item.getDate());
            // Profit is formatted by MoneyUtil.fenToYuan before the currency suffix is appended.
            moneyText.setText(MoneyUtil.fenToYuan(item.getProfit())+"元");

            // A fresh click handler is attached on every bind, so a recycled row reports the item
            // it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.onItemClick(item);
                    }
                }
            });
        }
    }

    public void setItemClickListener( ItemClickListener listener){
        this.listener=listener;
    }

    public interface ItemClickListener{
        void onItemClick(RespTongJiModel item);
    }
}
