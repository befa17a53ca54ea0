/*
 * Renders record rows for DengJiTiaoZhengJiLuActivity. Each row shows the record's time, member
 * ID, old level name and new level name. The list passed in is held by reference, and getRecords
 * returns that same list. So the activity's edits appear once it calls notifyDataSetChanged, and
 * its count check reads the live size.
 */
package com.cymenix.app.dengjitiaozheng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.dengjitiaozheng.RespDengJiTiaoZhengJiLuModel;

import java.util.List;

public class DengJiTiaoZhengJiLuAdpater extends RecyclerView.Adapter<DengJiTiaoZhengJiLuAdpater.DengJiTiaoZhengJiLuViewHolder> {

    private Context context;
    private List<RespDengJiTiaoZhengJiLuModel> records;
    private LayoutInflater inflater;

    public List<RespDengJiTiaoZhengJiLuModel> getRecords() {
        // Returns the live list shared with the activity, which uses it to compare the loaded
        // count with the total.
        return records;
    }

    public DengJiTiaoZhengJiLuAdpater(Context context, List<RespDengJiTiaoZhengJiLuModel> records) {
        this.context = context;
        this.records = records;
        inflater = LayoutInflater.from(context);
    }



    @Override
    public int getItemCount() {
        // The list must be non-null.
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DengJiTiaoZhengJiLuViewHolder holder, int position) {
        holder.bind(records.get(position));
    }

    @NonNull
    @Override
    public DengJiTiaoZhengJiLuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView adds the row itself, while the
        // parent still supplies the layout params.
        View view = inflater.inflate(R.layout.item_dengji_tiaozheng_jilu_layout, parent, false);
        DengJiTiaoZhengJiLuViewHolder viewHolder = new DengJiTiaoZhengJiLuViewHolder(view);
        return viewHolder;
    }


    public class DengJiTiaoZhengJiLuViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText;
        private TextView operatorIdText;
        private TextView beforeLevelText;
        private TextView afterLevelText;

        public DengJiTiaoZhengJiLuViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_op_time);
            operatorIdText = itemView.findViewById(R.id.tv_op_from_id);
            beforeLevelText = itemView.findViewById(R.id.tv_op_before_level);
            afterLevelText = itemView.findViewById(R.id.tv_op_after_level);
        }

        /**
         * Sets each text view from the matching record getter; operatorIdText gets the member ID.
         */
        public void bind(RespDengJiTiaoZhengJiLuModel item) {
            timeText.setText(item.getCreateTime());
            operatorIdText.setText(item.getMemId());
            beforeLevelText.setText(item.getOldLevelName());
            afterLevelText.setText(item.getNewLevelName());
        }
    }
}
