/*
 * Binds the fee-rate screen's machine rows and keeps a single choice through the row models'
 * selected flag. The list is the same object the activity fills, so the activity's notify calls
 * redraw it, while selectItem here clears every flag before setting one. showPosBp, fixed at
 * construction, adds the POS rate line to each row, and tapping a row's SN copies it to the
 * clipboard.
 */
package com.cymenix.app.jiju_guanli;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.jiju_model.RespFeiLvJiJuModel;

import java.util.List;

public class ZiDingYi_FeiLv_ItemAdpater extends RecyclerView.Adapter<ZiDingYi_FeiLv_ItemAdpater.ZiDingFeiLvViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    /**
     * True for SP620; when set, bind shows the second rate layout and fills it.
     */
    private boolean showPosBp;

    private List<RespFeiLvJiJuModel> items;

    public ZiDingYi_FeiLv_ItemAdpater(Context context, List<RespFeiLvJiJuModel> items, boolean showPosBp) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.showPosBp = showPosBp;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ZiDingFeiLvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_zidingyi_feilv_layout, parent, false);
        return new ZiDingFeiLvViewHolder(view);
    }

    public List<RespFeiLvJiJuModel> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull ZiDingFeiLvViewHolder holder, int position) {
        RespFeiLvJiJuModel item = items.get(position);
        holder.bind(item);
    }

    /**
     * Tapping a row that is already flagged does nothing; otherwise all flags are cleared, the
     * tapped one is set and the whole list is redrawn. Example: rows A (flagged) and B; tapping B
     * leaves only B flagged.
     */
    private void selectItem(RespFeiLvJiJuModel item) {
        if (!item.isSelected()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }
            item.setSelected(true);
            notifyDataSetChanged();
        }
    }

    public void copySn(String cardSn, String toastMsg) {
        // 获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("gulijin_1", cardSn);

        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

        ToastUtils.showShort(toastMsg);
    }

    public class ZiDingFeiLvViewHolder extends RecyclerView.ViewHolder {

        private TextView name;

        private TextView sn;

        private TextView rate;

        private TextView merchantName;

        private TextView posRate;

        private LinearLayout swipeLayout;

        public ZiDingFeiLvViewHolder(@NonNull View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_gulijin_jiju_name);
            sn = (TextView) view.findViewById(R.id.tv_jiju_sn);
            rate = (TextView) view.findViewById(R.id.tv_feilv);
            merchantName = (TextView) view.findViewById(R.id.tv_shanghumingcheng);
            posRate = (TextView) view.findViewById(R.id.tv_feilv_2);
            swipeLayout = (LinearLayout) view.findViewById(R.id.ll_normal_shuaka);
        }

        public void bind(RespFeiLvJiJuModel jiJuModel) {
            // The name view's selected state follows the model flag, so the chosen row's look
            // changes with it.
            name.setSelected(jiJuModel.isSelected());
            name.setText(jiJuModel.getHardwareType());
            sn.setText(jiJuModel.getSn());
            rate.setText(jiJuModel.getBpName());
            merchantName.setText(jiJuModel.getMerShorName());
            // The layout is only made visible here, never hidden; this holds because showPosBp is
            // the same for every row.
            if (showPosBp) {
                swipeLayout.setVisibility(View.VISIBLE);
                posRate.setText(jiJuModel.getPosBpName());
            }
            // Listeners are set again on each bind so they capture the model now at this position,
            // not one from before recycling.
            sn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copySn(jiJuModel.getSn(), "SN号已复制到剪贴板");
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(jiJuModel);
                }
            });
        }
    }

}
