/*
 * Binds a list of RespDaBiao2Model records into RecyclerView rows inflated from item_dabiao2. The
 * adapter keeps the caller's list by reference, so getItemCount and each bind read whatever that
 * list holds at that moment, and the owner must call a notify method after changing it. Each view
 * holder looks up its text views and two time containers once. bind then copies the merchant
 * number, name, creation time and two value/time pairs from the model into those views.
 */
package com.cymenix.app.dabiao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.dabiao.RespDaBiao2Model;

import java.util.List;

public class DaBiao2Adpater extends RecyclerView.Adapter<DaBiao2Adpater.DaBiao2ViewHolder> {
    /**
     * Used only to build the inflater, then kept for the adapter's lifetime.
     */
    private Context context;
    private List<RespDaBiao2Model> items;
    private LayoutInflater inflater;

    public DaBiao2Adpater(Context context, List<RespDaBiao2Model> items) {
        this.context = context;
        // Stored as given, not copied: Dabiao2Activity changes this same list in place and then
        // calls notifyDataSetChanged.
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Returns the live list, which the activity compares with the page total to decide whether
     * load-more stays on.
     */
    public List<RespDaBiao2Model> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DaBiao2ViewHolder holder, int position) {
        // The index is the position argument of this bind.
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public DaBiao2ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve against it.
        View view = inflater.inflate(R.layout.item_dabiao2, parent, false);
        return new DaBiao2ViewHolder(view);
    }

    public class DaBiao2ViewHolder extends RecyclerView.ViewHolder {

        private TextView merchantNoView;//商户号
        private TextView merchantNameView;//商户名称
        private TextView activateTimeView;//激活时间

        private TextView hlf1View;
        private LinearLayout hlf1TimeContainer;
        private TextView hlf1TimeView;

        private TextView hlf2View;
        private LinearLayout hlf2TimeContainer;
        private TextView hlf2TimeView;

        public DaBiao2ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The lookups run once per holder, so a recycled row reuses these references instead
            // of searching its view tree on every bind.
            merchantNoView = itemView.findViewById(R.id.tv_shanghuhao);
            merchantNameView = itemView.findViewById(R.id.tv_shanghumingcheng);
            activateTimeView = itemView.findViewById(R.id.tv_jihuoshijian);

            hlf1View = itemView.findViewById(R.id.tv_hlf_1);
            hlf1TimeContainer = itemView.findViewById(R.id.ll_hlf1_time_container);
            hlf1TimeView = itemView.findViewById(R.id.tv_hlf_1_time);

            hlf2View = itemView.findViewById(R.id.tv_hlf_2);
            hlf2TimeContainer = itemView.findViewById(R.id.ll_hlf2_time_container);
            hlf2TimeView = itemView.findViewById(R.id.tv_hlf_2_time);
        }

        /**
         * Text and visibility are set on every call, so nothing from the row's previous item
         * survives recycling.
         */
        public void bind(RespDaBiao2Model model){
            merchantNoView.setText(model.getMerNo());
            merchantNameView.setText(model.getMerName());
            activateTimeView.setText(model.getCreateTime());

            hlf1View.setText(model.getHlf1());
            hlf1TimeContainer.setVisibility(model.showTime1()? View.GONE : View.VISIBLE);
            hlf1TimeView.setText(model.getHlf1Time());

            hlf2View.setText(model.getHlf2());
            hlf2TimeContainer.setVisibility(model.showTime2()? View.GONE : View.VISIBLE);
            hlf2TimeView.setText(model.getHlf2Time());
        }
    }
}
