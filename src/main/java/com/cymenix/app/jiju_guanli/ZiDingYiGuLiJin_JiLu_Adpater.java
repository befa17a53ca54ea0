/*
 * Shows a list of change-record rows in a RecyclerView, each with SN, machine name, old and new
 * activity name, time and status copied into six TextViews of an inflated item layout. The adapter
 * keeps the caller's list reference and reads it on every count and bind, so whoever changes that
 * list must notify the adapter.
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
import com.cymenix.base_common.model.jiju_model.RespZiDingYiGuLiJin_JiLu_Model;

import java.util.List;

public class ZiDingYiGuLiJin_JiLu_Adpater extends RecyclerView.Adapter<ZiDingYiGuLiJin_JiLu_Adpater.ZiDingYiGuanLiJinJiJuViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    /**
     * The list passed in, not a copy; getItems returns this same object, so changes made through
     * it show once the adapter is notified.
     */
    private List<RespZiDingYiGuLiJin_JiLu_Model> items;

    public ZiDingYiGuLiJin_JiLu_Adpater(Context context, List<RespZiDingYiGuLiJin_JiLu_Model> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public List<RespZiDingYiGuLiJin_JiLu_Model> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ZiDingYiGuanLiJinJiJuViewHolder holder, int position) {
        // position stays within 0..getItemCount()-1 only while the list is not changed without a
        // notify call.
        RespZiDingYiGuLiJin_JiLu_Model item = items.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public ZiDingYiGuanLiJinJiJuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // item layout's layout params apply.
        View view = inflater.inflate(R.layout.item_zidingyi_gulijin_jilu_layout, parent, false);
        return new ZiDingYiGuanLiJinJiJuViewHolder(view);
    }

    public class ZiDingYiGuanLiJinJiJuViewHolder extends RecyclerView.ViewHolder {

        private TextView sn;

        private TextView machinesName;

        private TextView oldActivityName;

        private TextView newActivityName;

        private TextView createTime;

        private TextView statusText;

        /**
         * Looks up the six views once per holder, so bind, which runs again on every recycle, only
         * sets text.
         */
        public ZiDingYiGuanLiJinJiJuViewHolder(@NonNull View view) {
            super(view);
            sn = (TextView) view.findViewById(R.id.tv_jiju_sn);
            machinesName = (TextView) view.findViewById(R.id.tv_gulijin_jilu_jijuzhonglei);
            oldActivityName = (TextView) view.findViewById(R.id.tv_gulijin_jilu_zidingyiqian);
            newActivityName = (TextView) view.findViewById(R.id.tv_gulijin_jilu_zidingyihou);
            createTime = (TextView) view.findViewById(R.id.tv_gulijin_jilu_zidingyi_shijian);
            statusText = (TextView) view.findViewById(R.id.tv_gulijin_jilu_zidingyi_zhuangtai);
        }

        public void bind(RespZiDingYiGuLiJin_JiLu_Model item) {
            sn.setText(item.getSn());
            machinesName.setText(item.getMachinesName());
            oldActivityName.setText(item.getOldActivityName());
            newActivityName.setText(item.getNewActivityName());
            createTime.setText(item.getCreateTime());
            statusText.setText(item.getStatusText());
        }
    }


}
