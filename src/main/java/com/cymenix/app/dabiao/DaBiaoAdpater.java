/*
 * Binds RespDaBiaoModel records into RecyclerView rows inflated from item_dabiao. Like the other
 * adapter, it holds the caller's list by reference, so DabiaoActivity's appends and clears appear
 * after notifyDataSetChanged. The holder caches nine text views when it is created. bind fills
 * them with merchant, contact and time text, two money amounts passed through MoneyUtil, and two
 * status strings that the model produces.
 */
package com.cymenix.app.dabiao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.dabiao.RespDaBiaoModel;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.List;

public class DaBiaoAdpater extends RecyclerView.Adapter<DaBiaoAdpater.DaBiaoViewHolder> {

    /**
     * Used only to obtain the LayoutInflater in the constructor.
     */
    private Context context;
    private List<RespDaBiaoModel> items;
    private LayoutInflater inflater;

    public DaBiaoAdpater(Context context, List<RespDaBiaoModel> items) {
        this.context = context;
        // Not copied; getItemCount, onBindViewHolder and getItems all read this shared list.
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
    }

    public List<RespDaBiaoModel> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DaBiaoViewHolder holder, int position) {
        // Uses the position argument of this bind.
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public DaBiaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here because RecyclerView attaches it; parent is passed only so
        // the row's layout params resolve.
        View view = inflater.inflate(R.layout.item_dabiao, parent, false);
        return new DaBiaoViewHolder(view);
    }

    public class DaBiaoViewHolder extends RecyclerView.ViewHolder {

        private TextView merchantNoView;//商户号
        private TextView merchantNameView;//商户名称
        private TextView createTimeView;//激活时间
        private TextView tradeAmountView;//交易量
        private TextView remainingDabiaoView;//剩余未达标量
        private TextView activityFlagView;//活动标示
        private TextView dabiaoStatusView;//达标状态

        private TextView contactNameView;
        private TextView contactPhoneView;

        public DaBiaoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Resolved once per holder and reused each time the row is rebound to another
            // position.
            merchantNoView = itemView.findViewById(R.id.tv_shanghuhao);
            merchantNameView = itemView.findViewById(R.id.tv_shanghumingcheng);
            createTimeView = itemView.findViewById(R.id.tv_jihuoshijian);
            tradeAmountView = itemView.findViewById(R.id.tv_jiaoyiliang);
            remainingDabiaoView = itemView.findViewById(R.id.tv_shengyuweidabiaoliang);
            activityFlagView = itemView.findViewById(R.id.tv_huodongbiaoshi);
            dabiaoStatusView = itemView.findViewById(R.id.tv_shanghu_kaohe_dabiao);


            contactNameView = itemView.findViewById(R.id.tv_shanghu_xingming);
            contactPhoneView = itemView.findViewById(R.id.tv_shanghu_dianhua);
        }

        /**
         * All nine views are set on every call, so a recycled row never shows the previous
         * record's text.
         */
        public void bind(RespDaBiaoModel model){
            merchantNoView.setText(model.getMachinesId());
            merchantNameView.setText(model.getMerName());
            contactNameView.setText(model.getRealName());
            contactPhoneView.setText(model.getMerPhone());
            createTimeView.setText(model.getCreateTime());
            // Each amount goes through MoneyUtil.fenToYuan, and the 元 unit is appended as a plain
            // string.
            tradeAmountView.setText(MoneyUtil.fenToYuan(model.getExamineMoney()) + "元");
            remainingDabiaoView.setText(MoneyUtil.fenToYuan(model.getExamineMoney2()) + "元");
            // Both status labels arrive already formatted from the model; this holder does no
            // mapping of its own.
            activityFlagView.setText(model.getFlagString());
            dabiaoStatusView.setText(model.isDabiaoString());
        }
    }
}
