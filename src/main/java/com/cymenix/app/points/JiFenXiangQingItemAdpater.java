/*
 * RecyclerView adapter that renders points-detail rows, inflating one item_jifen_mingxi view per
 * RespJiFenXiangQingModel. It keeps the list it was given rather than a copy, so the owning screen
 * can add or clear rows and then call notifyDataSetChanged. The view holder finds the row's text
 * views once, and bind fills them from a model.
 */
package com.cymenix.app.points;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.points.RespJiFenXiangQingModel;

import java.util.List;

public class JiFenXiangQingItemAdpater extends RecyclerView.Adapter<JiFenXiangQingItemAdpater.JiFenXiangQingViewHolder> {

    private Context context;
    private List<RespJiFenXiangQingModel> items;
    private LayoutInflater inflater;

    public JiFenXiangQingItemAdpater(Context context, List<RespJiFenXiangQingModel> items) {
        this.context = context;
        // Stored by reference. The caller must pass a non-null list, since getItemCount reads its
        // size directly.
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }
    /**
     * Returns the live list, which the owner uses to count how many rows are loaded.
     */
    public  List<RespJiFenXiangQingModel> getItems(){
        return items;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull JiFenXiangQingViewHolder holder, int position) {
        RespJiFenXiangQingModel model = items.get(position);
        holder.bind(model);
    }

    @NonNull
    @Override
    public JiFenXiangQingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         View view=inflater.inflate(R.layout.item_jifen_mingxi, parent, false);
    return new JiFenXiangQingViewHolder(view);
    }

    /**
     * Looks up each child view once at creation, so binding a recycled row only sets values.
     */
    public class JiFenXiangQingViewHolder extends RecyclerView.ViewHolder {
        private TextView typeView, directionView, createTimeView, orderNumberView, remainNumberView, jijuSnView;
        private RelativeLayout snLayout;

        public JiFenXiangQingViewHolder(@NonNull View view) {
            super(view);
            typeView = view.findViewById(R.id.tv_type);
            directionView = view.findViewById(R.id.tv_direct_and_number);
            createTimeView = view.findViewById(R.id.tv_create_time);
            orderNumberView = view.findViewById(R.id.tv_order_number);
            remainNumberView = view.findViewById(R.id.tv_remain_number);
            jijuSnView = view.findViewById(R.id.tv_jiju_sn);
            snLayout = view.findViewById(R.id.rl_sn);
        }

        public void bind(RespJiFenXiangQingModel model) {
            typeView.setText(model.getType());
            // The colour and text of the direction line both come ready-made from the model;
            // nothing is computed here.
            directionView.setTextColor(model.getOpColor());
            directionView.setText(model.getOpTxt());
            createTimeView.setText(model.getCreateTime());
            remainNumberView.setText(model.getBalNumber());
            orderNumberView.setText(model.getOrderNo());
            // The serial-number row is hidden when sn is null or empty. The text is still set
            // every time, so a recycled row never keeps an old number.
            snLayout.setVisibility(StringUtils.isEmpty(model.getSn()) ? View.GONE : View.VISIBLE);
            jijuSnView.setText(model.getSn());
        }
    }
}
