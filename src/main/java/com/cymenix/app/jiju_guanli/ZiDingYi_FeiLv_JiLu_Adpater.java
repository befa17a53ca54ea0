/*
 * Displays fee-rate change records in a RecyclerView, one row per RespFeiLvXiuGaiJiLuModel. The
 * adapter keeps the caller's list by reference and reads it on every count and bind. Each view
 * holder looks up its row's views once, and bind then copies the record's fields into them. A flag
 * given at construction decides, for every row alike, whether the transaction-type line is shown.
 */
package com.cymenix.app.jiju_guanli;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.jiju_model.RespFeiLvXiuGaiJiLuModel;

import java.util.List;

public class ZiDingYi_FeiLv_JiLu_Adpater extends RecyclerView.Adapter<ZiDingYi_FeiLv_JiLu_Adpater.ZiDingYiGuanLiJinJiJuViewHolder> {

    /**
     * Held by reference from the constructor, and getRecords returns this same list, so rows on
     * screen change only after an edit through it is followed by a notify call; the list must not
     * be null.
     */
    private List<RespFeiLvXiuGaiJiLuModel> records;

    private LayoutInflater inflater;

    private Context context;

    /**
     * Fixed at construction and applied to every row.
     */
    private boolean showTransType;

    public ZiDingYi_FeiLv_JiLu_Adpater(Context context, List<RespFeiLvXiuGaiJiLuModel> records,boolean showTransType) {
        this.context = context;
        this.records = records;
        this.inflater = LayoutInflater.from(context);
        this.showTransType = showTransType;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public List<RespFeiLvXiuGaiJiLuModel> getRecords() {
        return records;
    }

    @NonNull
    @Override
    public ZiDingYiGuanLiJinJiJuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout root's params are applied.
        View convertView = inflater.inflate(R.layout.item_zidingyi_feilv_jilu_layout, viewGroup, false);
        return new ZiDingYiGuanLiJinJiJuViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ZiDingYiGuanLiJinJiJuViewHolder viewHolder, int i) {
        // Position i indexes straight into records, so the list must not shrink between a count
        // and a bind unless a notify call comes in between.
        viewHolder.bind(records.get(i));
    }

    public class ZiDingYiGuanLiJinJiJuViewHolder extends RecyclerView.ViewHolder {

        private TextView merNameView;

        private TextView snView;

        private TextView oldRateView;

        private TextView newRateView;

        private TextView createTimeView;

        private TextView agentIdView;

        private LinearLayout transTypeLayout;

        private TextView transTypeView;

        public ZiDingYiGuanLiJinJiJuViewHolder(@NonNull View itemView) {
            super(itemView);
            this.merNameView = itemView.findViewById(R.id.tv_feilv_xiugai_shanghumingcheng);
            this.snView = itemView.findViewById(R.id.tv_feilv_xiugai_sn);
            this.oldRateView = itemView.findViewById(R.id.tv_feilv_xiugai_yuanfeilv);
            this.newRateView = itemView.findViewById(R.id.tv_feilv_xiugai_xinfeilv);
            this.createTimeView = itemView.findViewById(R.id.tv_feilv_xiugai_caozuoshijian);
            this.agentIdView =  itemView.findViewById(R.id.tv_feilv_xiugai_caozuoren);
            this.transTypeLayout = (LinearLayout)itemView.findViewById(R.id.ll_jylx);
            this.transTypeView =  (TextView)itemView.findViewById(R.id.tv_jylx);
        }

        public void bind(RespFeiLvXiuGaiJiLuModel jiLuModel) {
            this.merNameView.setText(jiLuModel.getMerName());
            this.snView.setText(jiLuModel.getSn());
            this.oldRateView.setText(jiLuModel.getOldBpName());
            this.newRateView.setText(jiLuModel.getNewBpName());
            this.createTimeView.setText(jiLuModel.getCreateTime());
            this.agentIdView.setText(jiLuModel.getAgentId());
            // Visibility is set on every bind rather than once, so each recycled holder takes the
            // adapter's setting.
            this.transTypeLayout.setVisibility(showTransType ? View.VISIBLE : View.GONE);
            this.transTypeView.setText(jiLuModel.getTransTypeStr());
        }
    }
}
