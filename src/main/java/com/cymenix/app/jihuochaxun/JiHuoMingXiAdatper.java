/*
 * Turns a list of RespJiHuoMingXiModel into rows of item_jihuo_mingxi for JiHuoMingXiActivity,
 * each showing a short name, an SN, an active time and a merchant short name. The activity builds
 * a new instance for each loaded list, so the list passed in is the whole content.
 */
package com.cymenix.app.jihuochaxun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.jihuo.RespJiHuoMingXiModel;

import java.util.List;

public class JiHuoMingXiAdatper extends RecyclerView.Adapter<JiHuoMingXiAdatper.JiHuoMingXiViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Kept as given; a null list gives zero rows through getItemCount.
     */
    private List<RespJiHuoMingXiModel> items;

    public JiHuoMingXiAdatper(Context context, List<RespJiHuoMingXiModel> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public JiHuoMingXiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_jihuo_mingxi, parent, false);
        return new JiHuoMingXiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JiHuoMingXiViewHolder holder, int position) {
        // Binds by the position RecyclerView passes, which is always below getItemCount, so get
        // stays in range.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class JiHuoMingXiViewHolder extends RecyclerView.ViewHolder {
        private TextView shortNameView;
        private TextView snView;
        private TextView activeTimeView;
        private TextView merShortNameView;

        /**
         * All four views are found once in the constructor; bind only sets their text.
         */
        public JiHuoMingXiViewHolder(@NonNull View itemView) {
            super(itemView);
            shortNameView = itemView.findViewById(R.id.tv_short_name);
            snView = itemView.findViewById(R.id.tv_sn);
            activeTimeView = itemView.findViewById(R.id.tv_act_time);
            merShortNameView = itemView.findViewById(R.id.tv_mer_short_name);
        }

        public void bind(RespJiHuoMingXiModel item) {
            shortNameView.setText(item.getShortName());
            // The SN is shown after the prefix "SN号 ", so an sn of A1 reads "SN号 A1".
            snView.setText("SN号 " + item.getSn());
            activeTimeView.setText(item.getActiveTime());
            merShortNameView.setText(item.getMerShorName());
        }
    }
}
