/*
 * Lists account ledger entries in a RecyclerView. Each row is inflated from item_zhanghu_0_layout,
 * and its holder fills the name, signed amount, time and balance, plus the optional SN, order
 * number and remark blocks, from one RespZhangHu_0_Model. The adapter reads the list it was given
 * on every count and bind, and getItems returns that same list so callers can change it and then
 * notify the adapter.
 */
package com.cymenix.app.income;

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
import com.cymenix.base_common.util.MoneyUtil;
import com.cymenix.base_common.model.income.RespZhangHu_0_Model;

import java.util.List;

public class ZhangHu_0_Adatper extends RecyclerView.Adapter<ZhangHu_0_Adatper.ZhangHu_0_ViewHolder> {
    private LayoutInflater inflater;
    private List<RespZhangHu_0_Model> items;
    private Context context;

    public ZhangHu_0_Adatper(Context context, List<RespZhangHu_0_Model> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ZhangHu_0_ViewHolder holder, int position) {
        RespZhangHu_0_Model item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ZhangHu_0_ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_zhanghu_0_layout, parent, false);
        return new ZhangHu_0_ViewHolder(view);
    }

    /**
     * Returns the held reference, not a copy, so edits made through it change what the adapter
     * shows.
     */
    public List<RespZhangHu_0_Model> getItems() {
        return items;
    }

    public class ZhangHu_0_ViewHolder extends RecyclerView.ViewHolder {

        private TextView rewardNameText;
        private TextView moneyText;
        private TextView timeText;
        private TextView balanceText;
        private TextView snText;
        private TextView orderNoText;
        private RelativeLayout snLayout;
        private RelativeLayout orderNoLayout;
        private RelativeLayout remarkLayout;
        private TextView remarkText;

        public ZhangHu_0_ViewHolder(@NonNull View itemView) {
            super(itemView);

            rewardNameText = itemView.findViewById(R.id.tv_jiangli_mingzi);
            moneyText = itemView.findViewById(R.id.tv_money);
            timeText = itemView.findViewById(R.id.tv_jiangli_shijian);
            balanceText = itemView.findViewById(R.id.tv_jiangli_yu_e);
            snText = itemView.findViewById(R.id.tv_jiangli_sn_hao);
            orderNoText = itemView.findViewById(R.id.tv_dingdanhao);
            remarkText = itemView.findViewById(R.id.tv_beizhu);

            snLayout = itemView.findViewById(R.id.rl_sn);
            orderNoLayout = itemView.findViewById(R.id.rl_dingdanhao);
            remarkLayout = itemView.findViewById(R.id.rl_beizhu);
        }

        /**
         * Every view is set on each bind because holders are recycled. The optional blocks are
         * shown or hidden per row rather than left as the previous row had them.
         */
        public void bind(RespZhangHu_0_Model item) {
            rewardNameText.setText(item.getOperation());
            // The sign comes only from getOperationDirection: "1" gives "+", and any other value,
            // null included, gives "-". The number after the sign is the fenToYuan text of
            // getOperationAmt.
            moneyText.setText((StringUtils.equals("1", item.getOperationDirection()) ? "+" : "-") + MoneyUtil.fenToYuan(item.getOperationAmt()));
            moneyText.setTextColor(item.getTxtColor());
            timeText.setText(item.getCreateTime());
            // The row reads "余额：" followed by the fenToYuan text of getBalAmt and then "元".
            balanceText.setText("余额：" + MoneyUtil.fenToYuan(item.getBalAmt()) + "元");

            // SN
            snLayout.setVisibility(StringUtils.isEmpty(item.getSn()) ? View.GONE : View.VISIBLE);

            // 订单号
            orderNoLayout.setVisibility(StringUtils.isEmpty(item.getOrderNo()) ? View.GONE : View.VISIBLE);
            // Visibility depends on the full getOrderNo, but the text shown is getLast8OrderNo.
            orderNoText.setText(item.getLast8OrderNo());

            // 备注
            remarkLayout.setVisibility(StringUtils.isEmpty(item.getRemark()) ? View.GONE : View.VISIBLE);
            remarkText.setText(item.getRemark());

            // The SN text is set even when its block is hidden, as the remark is, so a recycled
            // view never keeps another row's value.
            snText.setText(item.getSn());
        }
    }
}
