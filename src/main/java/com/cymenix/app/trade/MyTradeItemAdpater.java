/*
 * Renders trade items as a vertical list of rows, inflating one item_my_trade view per row. The
 * adapter keeps the very list it is given rather than a copy. A caller that edits that list and
 * calls notifyDataSetChanged therefore sees the change. MyTradeActivity relies on this, and uses
 * getItems to compare the row count with the server total. Each view holder looks up its nine text
 * views once, and bind fills them from one model.
 */
package com.cymenix.app.trade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.trade.RespTradeItemModel;

import java.util.List;

public class MyTradeItemAdpater extends RecyclerView.Adapter<MyTradeItemAdpater.MyTradeViewHolder> {


    private List<RespTradeItemModel> items;
    private Context context;
    private LayoutInflater inflater;

    public MyTradeItemAdpater(Context context, List<RespTradeItemModel> items) {
        this.context = context;
        this.items = items;

        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the live list, not a copy, so its size is the number of rows currently shown.
     */
    public List<RespTradeItemModel> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyTradeViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public MyTradeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout's parameters apply.
        View itemView = inflater.inflate(R.layout.item_my_trade, parent, false);

        return new MyTradeViewHolder(itemView);
    }

    public class MyTradeViewHolder extends RecyclerView.ViewHolder {

        private TextView transTypeView;
        private TextView chnCodeView;
        private TextView hardwareTypeView;
        private TextView amountView;
        private TextView merchantNameView;
        private TextView merchantNoView;
        private TextView terminalIdView;
        private TextView createTimeView;
        private TextView orderNoView;


        public MyTradeViewHolder(@NonNull View itemView) {
            super(itemView);

            transTypeView = itemView.findViewById(R.id.tv_trans_type_name);
            chnCodeView = itemView.findViewById(R.id.tv_chn_code);
            hardwareTypeView = itemView.findViewById(R.id.tv_hard_ware_type);
            amountView = itemView.findViewById(R.id.tv_jin_e);
            merchantNameView = itemView.findViewById(R.id.tv_shanghu_mingcheng);
            merchantNoView = itemView.findViewById(R.id.tv_shanghu_bianhao);
            terminalIdView = itemView.findViewById(R.id.tv_jiju_sn);
            createTimeView = itemView.findViewById(R.id.tv_jiaoyi_shijian);
            orderNoView = itemView.findViewById(R.id.tv_jiaoyi_danhao);

        }

        public void bind(RespTradeItemModel model) {

            transTypeView.setText(model.getTransTypeName());
            chnCodeView.setText(model.getChnCode());
            hardwareTypeView.setText(model.getHardwareType());
            // The amount is shown as returned, with "元" appended; no formatting or rounding
            // happens here.
            amountView.setText(model.getTransAmount() + "元");
            merchantNameView.setText(model.getMerchantName());
            merchantNoView.setText(model.getMerchantNo());
            terminalIdView.setText(model.getTerminalId());
            createTimeView.setText(model.getCreateTime());
            orderNoView.setText(model.getOrderNo());
        }
    }

}
