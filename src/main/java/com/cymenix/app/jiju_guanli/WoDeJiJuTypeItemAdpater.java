/*
 * A RecyclerView adapter that shows one machine per row. Each row shows the serial number,
 * hardware type, receive date, merchant short name, activity subtype and activation time. The
 * adapter reads the caller's list directly, and a tap on the serial number is passed to an
 * optional click listener with that row's model.
 */
package com.cymenix.app.jiju_guanli;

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
import com.cymenix.base_common.model.jiju_model.RespJiJuWithSnModel;

import java.util.List;

public class WoDeJiJuTypeItemAdpater extends RecyclerView.Adapter<WoDeJiJuTypeItemAdpater.WoDeJiJuTypeViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<RespJiJuWithSnModel> items;
    private OnItemClickListener itemClickListener;

    public WoDeJiJuTypeItemAdpater(Context context, List<RespJiJuWithSnModel> items) {
        this.context = context;
        // The list is kept by reference, not copied, so the caller's changes appear after a
        // notify, and getItems returns this same list.
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<RespJiJuWithSnModel> getItems() {
        return items;
    }

    @NonNull
    @Override
    public WoDeJiJuTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.item_jiju_wode_layout, viewGroup, false);
        return new WoDeJiJuTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull WoDeJiJuTypeViewHolder viewHolder, int i) {
        // Each row binds the model at the same position in the shared list.
        viewHolder.bind(items.get(i));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RespJiJuWithSnModel model);
    }

    public class WoDeJiJuTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView snText;
        private TextView nameText;
        private TextView receiveDateText;
        private TextView merchantText;
        private TextView activityTypeText;
        private RelativeLayout activationLayout;
        private TextView activationTimeText;

        public WoDeJiJuTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            snText = itemView.findViewById(R.id.tv_sn);
            nameText = itemView.findViewById(R.id.tv_jiju_name);
            receiveDateText = itemView.findViewById(R.id.tv_ruku_shijian);
            merchantText = itemView.findViewById(R.id.tv_shanghu_mingcheng);
            activityTypeText = itemView.findViewById(R.id.tv_huodongleixing);
            activationLayout = itemView.findViewById(R.id.ll_jhsj);
            activationTimeText = itemView.findViewById(R.id.tv_jihuo_shijian);
        }

        public void bind(final RespJiJuWithSnModel item) {
            snText.setText(item.getSn());
            nameText.setText(item.getHardwareType());
            receiveDateText.setText(item.getReceiveDate());
            merchantText.setText(item.getMerShorName());
            activityTypeText.setText(item.getActiveSubType());
            // The activation row is hidden when the time is null or empty; the time text is still
            // set either way.
            activationLayout.setVisibility(StringUtils.isEmpty(item.getActiveTime()) ? View.GONE : View.VISIBLE);
            activationTimeText.setText(item.getActiveTime());
            // Only the serial number text is clickable. The listener field is read at click time,
            // so a listener set after binding still gets the clicks, and with none set a tap does
            // nothing.
            snText.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item);
                    }
                }
            });
        }
    }
}
