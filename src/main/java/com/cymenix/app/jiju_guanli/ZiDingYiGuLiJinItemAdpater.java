/*
 * Binds machine rows for the custom-activity screen over a list it keeps by reference, so toggling
 * a row's selected flag here changes the same objects the activity reads when it collects marked
 * SNs. Each bind shows the name, SN and current activity, and marks the name view selected to
 * match the flag. It also attaches listeners for the current model: tapping the row flips its flag
 * and redraws the list, and tapping the SN copies it to the clipboard.
 */
package com.cymenix.app.jiju_guanli;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.jiju_model.RespJiJuWithSnModel;

import java.util.List;

/***********
 * 自定义鼓励金 机具Adapter
 ***********/

public class ZiDingYiGuLiJinItemAdpater
        extends RecyclerView.Adapter<ZiDingYiGuLiJinItemAdpater.ZiDingYiGuanLiJinJiJuViewHolder> {

    private Context context;
    private List<RespJiJuWithSnModel> items;
    private LayoutInflater inflater;

    public ZiDingYiGuLiJinItemAdpater(Context context, List<RespJiJuWithSnModel> items) {
        this.context = context;
        // The list is stored, not copied, so rows the caller adds later show up after a notify.
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns that same list; the activity relies on this to read the selection flags.
     */
    public List<RespJiJuWithSnModel> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ZiDingYiGuanLiJinJiJuViewHolder holder, int position) {
        RespJiJuWithSnModel model = items.get(position);
        holder.bind(model);
    }

    @NonNull
    @Override
    public ZiDingYiGuanLiJinJiJuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_zidingyi_gulijin_layout, parent, false);
        return new ZiDingYiGuanLiJinJiJuViewHolder(view);
    }

    public class ZiDingYiGuanLiJinJiJuViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView snView;
        private TextView activityView;

        public ZiDingYiGuanLiJinJiJuViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_gulijin_jiju_name);
            snView = (TextView) itemView.findViewById(R.id.tv_jiju_sn);
            activityView = (TextView) itemView.findViewById(R.id.tv_gulijin_huodong_name);
        }

        public void bind(final RespJiJuWithSnModel model) {
            // The name view's selected state mirrors the flag, which is how a marked row is shown.
            nameView.setSelected(model.isSelected());
            nameView.setText(model.getMachineName());
            snView.setText(model.getSn());
            activityView.setText(model.getActiveSubType());

            // Listeners are set on every bind because holders are reused for other rows; each one
            // captures the model bound now.
            snView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 复制SN
                    copyText(model.getSn(), "SN号已复制到剪贴板");
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 选中
                    model.setSelected(!model.isSelected());
                    // Every visible row is rebound, so the name view picks up the new flag.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void copyText(String text, String msg) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the text on the system clipboard as plain text and confirms with a short toast.
        ClipData mClipData = ClipData.newPlainText("gulijin_1", text);
        cmb.setPrimaryClip(mClipData);
        ToastUtils.showShort(msg);
    }
}
