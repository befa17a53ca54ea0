/*
 * Read-only RecyclerView adapter for the fund rows, each showing activity name, merchant name,
 * merchant number and update time. It keeps the caller's list reference rather than a copy, so the
 * owner appends to or clears that list and then calls notifyDataSetChanged, and getItems returns
 * the same list for size checks.
 */
package com.cymenix.app.jiju_guanli;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.jiju_model.RespGuLiJinFindModel;

import java.util.List;

public class GuLiJinFindAdpater extends RecyclerView.Adapter<GuLiJinFindAdpater.GuLiJinFindViewHolder> {
    private Context context;
    private List<RespGuLiJinFindModel> items;
    private LayoutInflater inflater;

    public GuLiJinFindAdpater(Context context, List<RespGuLiJinFindModel> list) {
        this.context = context;
        this.items = list;
        this.inflater = LayoutInflater.from(context);
    }

    public List<RespGuLiJinFindModel> getItems() {
        return this.items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // There is no null check here, so the list passed to the constructor must not be null.
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public GuLiJinFindViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        return new GuLiJinFindViewHolder(this.inflater.inflate(R.layout.item_gulijin_find, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull GuLiJinFindViewHolder guLiJinFindViewHolder, int i) {
        // Row i binds list element i, so the list order is the display order.
        guLiJinFindViewHolder.bind(this.items.get(i));
    }

    public class GuLiJinFindViewHolder extends RecyclerView.ViewHolder {
        private TextView activityNameView;
        private TextView merchantNameView;
        private TextView merchantNoView;
        private TextView timeView;

        public GuLiJinFindViewHolder(@NonNull View view) {
            super(view);
            this.activityNameView = (TextView) view.findViewById(R.id.tv_huodong_mingcheng);
            this.merchantNameView = (TextView) view.findViewById(R.id.tv_shanghu_mingcheng);
            this.merchantNoView = (TextView) view.findViewById(R.id.tv_shanghuhao);
            this.timeView = (TextView) view.findViewById(R.id.tv_shijian);
        }

        public void bind(RespGuLiJinFindModel respGuLiJinFindModel) {
            this.activityNameView.setText(respGuLiJinFindModel.getActivityName());
            this.merchantNameView.setText(respGuLiJinFindModel.getMerName());
            this.merchantNoView.setText(respGuLiJinFindModel.getMerNo());
            // The time string is shown as received, with no reformatting.
            this.timeView.setText(respGuLiJinFindModel.getUpdateTime());
        }
    }
}
