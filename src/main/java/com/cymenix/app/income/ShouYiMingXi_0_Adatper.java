/*
 * Binds income record rows into a RecyclerView, one item layout per record. The list passed in is
 * kept by reference, so the owning screen changes that list and calls notifyDataSetChanged rather
 * than handing over a new one. getItems returns the same list, which the owner uses for its
 * total-count check.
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
import com.cymenix.base_common.model.income.RespZhangHu_0_Model;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.List;

public class ShouYiMingXi_0_Adatper extends RecyclerView.Adapter<ShouYiMingXi_0_Adatper.ShouYiMingXiViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<RespZhangHu_0_Model> items;

    public ShouYiMingXi_0_Adatper(Context ctx, List<RespZhangHu_0_Model> items){
        this.context=ctx;
        this.inflater=LayoutInflater.from(ctx);
        this.items=items;
    }

    public List<RespZhangHu_0_Model> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items==null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ShouYiMingXiViewHolder holder, int position) {

        // Uses the position argument when picking the item.
        RespZhangHu_0_Model item = items.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public ShouYiMingXiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_shouyi_mingxi_0_layout, parent, false);
        return new ShouYiMingXiViewHolder(view);
    }

    public class ShouYiMingXiViewHolder extends RecyclerView.ViewHolder{
        private TextView titleText;
        private TextView amountText;
        private RelativeLayout snLayout;
        private TextView snText;
        private TextView timeText;

        public ShouYiMingXiViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText=itemView.findViewById(R.id.tv_jiangli_mingzi);
            amountText=itemView.findViewById(R.id.tv_yuan);
            snLayout=itemView.findViewById(R.id.rl_sn);
            snText = itemView.findViewById(R.id.tv_jiangli_sn_hao);
            timeText=itemView.findViewById(R.id.tv_jiangli_shijian);

        }

       public void bind(RespZhangHu_0_Model item){
            titleText.setText(item.getOperation());
            // Only an operation direction equal to "1" shows a plus. Any other value, including
            // null, shows a minus, because StringUtils.equals compares nulls without failing.
            String sign = StringUtils.equals("1", item.getOperationDirection()) ? "+" : "-";
            // The amount is formatted by MoneyUtil.fenToYuan, then given the sign prefix and a
            // currency suffix.
            amountText.setText(sign+ MoneyUtil.fenToYuan(item.getOperationAmt())+"元");
            timeText.setText(item.getCreateTime());
            // The SN row is hidden when the SN is null or empty. The text is still set, so a
            // recycled holder never keeps a previous row's SN.
            boolean blankSN = StringUtils.isEmpty(item.getSn());
            snLayout.setVisibility(blankSN ? View.GONE : View.VISIBLE);
            snText.setText(item.getSn());
        }
    }
}
