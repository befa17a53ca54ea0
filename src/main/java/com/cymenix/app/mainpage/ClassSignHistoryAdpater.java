/*
 * Shows one row per sign record of a task, filling three text views with the record's creation
 * time, task name and sign index. The caller's list is held by reference, so the owning screen
 * edits that list and then notifies the adapter.
 */
package com.cymenix.app.mainpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.mission.RespSignTaskHistoryModel;

import java.util.List;

public class ClassSignHistoryAdpater extends RecyclerView.Adapter<ClassSignHistoryAdpater.ClassSignHistoryViewHolder> {
    private Context context;
    private List<RespSignTaskHistoryModel> items;
    private LayoutInflater inflater;
    public ClassSignHistoryAdpater(Context context, List<RespSignTaskHistoryModel> items) {
        this.context = context;
        // Kept by reference, not copied; the owner edits this list and then calls
        // notifyDataSetChanged.
        this.items = items;
        this.inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public ClassSignHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_class_sign_history_layout, parent, false);
        return new ClassSignHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassSignHistoryViewHolder holder, int position) {

        int index = position;
        RespSignTaskHistoryModel model = this.items.get(index);
        holder.bind(model, index);

    }

    @Override
    public int getItemCount() {
        // Row count is read from the shared list on each call, so it tracks appends made by the
        // owner.
        return items.size();
    }

    public class ClassSignHistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView timeView, nameView, phoneView;

        public ClassSignHistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            timeView = itemView.findViewById(R.id.tv_class_sign_history_time);
            nameView = itemView.findViewById(R.id.tv_class_sign_history_name);
            phoneView = itemView.findViewById(R.id.tv_class_sign_history_user_phone);

        }

        /**
         * Every text view is set on each bind, so a recycled holder never keeps values from its
         * previous row.
         */
        public void bind(RespSignTaskHistoryModel model, int index) {

            timeView.setText(model.getCreateTime());

            nameView.setText(model.getSignTaskName());
            phoneView.setText(model.getSignIndex());
        }
    }
}
