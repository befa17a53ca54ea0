/*
 * RecyclerView adapter that shows one row per record in the list it is given, inflating
 * item_zhuanzhang_mingxi_layout for each holder and filling it in bind. The list is kept by
 * reference, so the caller adds or clears records in it and then calls notifyDataSetChanged;
 * getItems returns that same list.
 */
package com.cymenix.app.zhuanzhang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.util.MoneyUtil;
import com.cymenix.base_common.model.zhuanzhang.RespZhuanZhangMingXiItemModel;

import java.util.List;

public class ZhuanZhangMingXiAdpater extends RecyclerView.Adapter<ZhuanZhangMingXiAdpater.ZhuanZhangMingXiViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * The list is stored as passed, not copied, so the row count and contents follow the caller's
     * changes.
     */
    private List<RespZhuanZhangMingXiItemModel> items;

    public ZhuanZhangMingXiAdpater(Context context,List<RespZhuanZhangMingXiItemModel> items){
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public List<RespZhuanZhangMingXiItemModel> getItems(){
        return items;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly here.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ZhuanZhangMingXiViewHolder holder, int position) {
        // The position argument is used to look up the record.
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public ZhuanZhangMingXiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_zhuanzhang_mingxi_layout,parent, false);
        ZhuanZhangMingXiViewHolder holder = new ZhuanZhangMingXiViewHolder(root);
        return holder;
    }

    /**
     * Inner holder that looks up its five text views once; bind refills them each time the holder
     * is reused for another position.
     */
    public class ZhuanZhangMingXiViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_jin_e;
        private TextView tv_to_id;
        private TextView tv_status;
        private TextView tv_account_type;
        private TextView tv_op_time;

        public ZhuanZhangMingXiViewHolder(@NonNull View root) {
            super(root);

            tv_jin_e = (TextView) root.findViewById(R.id.tv_jin_e);
            tv_to_id = (TextView) root.findViewById(R.id.tv_to_id);
            tv_status = (TextView) root.findViewById(R.id.tv_status);
            tv_account_type = (TextView) root.findViewById(R.id.tv_account_type);
            tv_op_time  =(TextView) root.findViewById(R.id.tv_op_time);
        }

        public void bind(RespZhuanZhangMingXiItemModel model){
            // The amount is passed through MoneyUtil.fenToYuan before display, while the status
            // text and its colour both come from the record.
            tv_jin_e.setText(MoneyUtil.fenToYuan(model.getAmount()));
            tv_to_id.setText(model.getToId());
            tv_status.setText(model.getStatusStr());
            tv_status.setTextColor(model.getStatusColor());
            tv_account_type.setText(model.getAccountTypeStr());
            tv_op_time.setText(model.getCreateTime());
        }
    }
}
