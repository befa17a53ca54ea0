/*
 * Binds award draw records to rows of item_lucky_record, one row per record, showing the prize
 * alias after a fixed prefix and the creation time.
 */
package com.cymenix.app.luckypan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.luckypan.RespAwardRecordModel;

import java.util.List;

public class LuckyRecordsAdpater extends RecyclerView.Adapter<LuckyRecordsAdpater.LuckyRecordsViewHolder> {
    private Context context;
    private List<RespAwardRecordModel> records;
    private LayoutInflater inflater;

    public LuckyRecordsAdpater(Context context, List<RespAwardRecordModel> records) {
        this.context = context;
        // Keeps the caller's list itself, so LuckyRecordActivity changes it in place and then
        // notifies this adapter.
        this.records = records;
        inflater = LayoutInflater.from(context);
    }

    public class LuckyRecordsViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;
        TextView timeText;

        public LuckyRecordsViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.tv_lucky_record_content);
            timeText = (TextView) itemView.findViewById(R.id.tv_lucky_create_time);
        }

        public void bind(RespAwardRecordModel record) {
            // The alias follows a fixed prefix; concatenating with "" turns the creation time into
            // text whatever its type.
            contentText.setText("抽中了" + record.getGoodsAlias());
            timeText.setText(record.getCreateTime() + "");

        }
    }

    @Override
    public void onBindViewHolder(@NonNull LuckyRecordsViewHolder holder, int position) {
        RespAwardRecordModel record = records.get(position);
        holder.bind(record);
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's current size, so it reflects the activity's appends
        // after each notify.
        return records.size();
    }

    @NonNull
    @Override
    public LuckyRecordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lucky_record, parent, false);
        return new LuckyRecordsViewHolder(view);
    }
}
