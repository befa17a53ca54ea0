/*
 * Binds each RespOfflineHistoryModel to one row, showing the amount in yuan, the creation time,
 * the order number, the status text in the model's own colour, and an optional reason. The list is
 * the same instance XiaXiaChongZhiJiluActivity fills. getRecords hands it back so that activity
 * can compare its size with the server total.
 */
package com.cymenix.app.mainpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.upgrade.RespOfflineHistoryModel;
import com.cymenix.base_common.model.upgrade.RespOfflineLevelModel;
import com.cymenix.base_common.util.MoneyUtil;

import java.util.List;

public class XiaXiaChongZhiJiluHistoryAdapter
        extends RecyclerView.Adapter<XiaXiaChongZhiJiluHistoryAdapter.XiaXiaChongZhiJiluViewHolder> {
    private List<RespOfflineHistoryModel> records;

    private Context context;
    private OnCheckListener listener;
    private LayoutInflater inflater;

    public XiaXiaChongZhiJiluHistoryAdapter(Context context,
                                            List<RespOfflineHistoryModel> records) {
        this.context = context;
        this.records = records;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull XiaXiaChongZhiJiluViewHolder holder, int i) {
        final int position = i;
        final RespOfflineHistoryModel model = records.get(position);
        holder.bind(records.get(position));
    }

    @NonNull
    @Override
    public XiaXiaChongZhiJiluViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_xiaxiachongzhijilu, parent, false);
        return new XiaXiaChongZhiJiluViewHolder(itemView);
    }

    /**
     * Returns the live list, not a copy, so its size reflects every append the activity has made.
     */
    public List<RespOfflineHistoryModel> getRecords() {
        return records;
    }

    public class XiaXiaChongZhiJiluViewHolder extends RecyclerView.ViewHolder {
        private TextView amount, time, orderNo, status, reason;

        public XiaXiaChongZhiJiluViewHolder(@NonNull View itemView) {
            super(itemView);

            amount = itemView.findViewById(R.id.tv_jine);
            time = itemView.findViewById(R.id.tv_shijian);
            orderNo = itemView.findViewById(R.id.tv_dingdanhao);
            status = itemView.findViewById(R.id.tv_zhuangtai);
            reason = itemView.findViewById(R.id.tv_yuanyin);
        }

        public void bind(RespOfflineHistoryModel model) {

            // The fen amount goes straight to fenToYuan; for example 5000 becomes the yuan text
            // for 50, followed by 元.
            amount.setText(MoneyUtil.fenToYuan(model.getNeedAmt()) + "元");
            time.setText(model.getCreateTime());
            orderNo.setText(model.getOrderNo());
            status.setText(model.getStatusText());
            // setTextColor takes a colour int, so the model must supply a resolved colour, not a
            // resource id.
            status.setTextColor(model.getStatusTextColor());

            // Visibility is set on every bind because rows are recycled; otherwise a row without a
            // reason could keep one shown for an earlier record.
            reason.setVisibility(StringUtils.isEmpty(model.getReason()) ? View.GONE : View.VISIBLE);
            reason.setText(model.getReason());
        }
    }

    public interface OnCheckListener {
        void onCheck(RespOfflineLevelModel model);
    }
}
