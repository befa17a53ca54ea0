/*
 * Shows the outer activation list: each RespJiHuoOutSideModel becomes a row with its active time,
 * a count, and a nested RecyclerView that lists the row's detail entries through
 * JiHuoChaXunInSide_0_Adatper. A click on a row is forwarded with that row's model to the
 * ItemClickListener, if one is set.
 */
package com.cymenix.app.jihuochaxun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.jihuo.RespJiHuoOutSideModel;

import java.util.List;

public class JiHuoChaXunOutSide_0_Adatper extends
        RecyclerView.Adapter<JiHuoChaXunOutSide_0_Adatper.JiHuoChaXunOutSide_0_VIewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<RespJiHuoOutSideModel> items;
    /**
     * Optional; it stays null until setItemClickListener is called, and clicks are dropped while
     * it is null.
     */
    private ItemClickListener listener;

    public JiHuoChaXunOutSide_0_Adatper(Context context, List<RespJiHuoOutSideModel> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public JiHuoChaXunOutSide_0_VIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_jihuo_chaxun_out_side, parent, false);
        return new JiHuoChaXunOutSide_0_VIewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JiHuoChaXunOutSide_0_VIewHolder holder, int position) {
        // Uses the bound position; the adapter position would be -1 while a layout is
        // pending.
        holder.bind(items.get(position));
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * May be called after the adapter is attached, because the click handlers read this field at
     * click time, not at bind time.
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public class JiHuoChaXunOutSide_0_VIewHolder extends RecyclerView.ViewHolder {
        TextView timeView;
        TextView countView;
        RecyclerView insideRecycler;

        public JiHuoChaXunOutSide_0_VIewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            countView = itemView.findViewById(R.id.tv_count);
            insideRecycler = itemView.findViewById(R.id.rv_inside);

        }

        public void bind(RespJiHuoOutSideModel item) {
            timeView.setText(item.getActiveTime());
            countView.setText(item.getMyCount() + "台");
            //加载详情
            insideRecycler.setLayoutManager(new LinearLayoutManager(context));
            JiHuoChaXunInSide_0_Adatper listAdatper = new JiHuoChaXunInSide_0_Adatper(context, item.getDetial());
            insideRecycler.setAdapter(listAdatper);
            // Replacing the click listener on each bind keeps the captured item in step with the
            // row being shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemClick(item);
                }
            });
        }
    }

    /**
     * Callback that receives the model of the clicked outer row.
     */
    public interface ItemClickListener {
        public void onItemClick(RespJiHuoOutSideModel item);
    }
}
