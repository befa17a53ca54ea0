/*
 * Binds a list of RespJiHuoOutSideModel.JiHuoInSideModel entries into rows of
 * item_jihuo_chaxun_in_side, with one short name and one count per row.
 * JiHuoChaXunOutSide_0_Adatper builds one of these for each outer row from that row's detail list,
 * so it runs as the nested list inside each outer item.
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
import com.cymenix.base_common.model.jihuo.RespJiHuoOutSideModel;

import java.util.List;

public class JiHuoChaXunInSide_0_Adatper extends
        RecyclerView.Adapter<JiHuoChaXunInSide_0_Adatper.JiHuoChaXunInSide_0_VIewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Held as given, not copied; a null list is allowed and shows zero rows.
     */
    private List<RespJiHuoOutSideModel.JiHuoInSideModel> items;

    public JiHuoChaXunInSide_0_Adatper(Context context, List<RespJiHuoOutSideModel.JiHuoInSideModel> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public JiHuoChaXunInSide_0_VIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_jihuo_chaxun_in_side, parent, false);
        return new JiHuoChaXunInSide_0_VIewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JiHuoChaXunInSide_0_VIewHolder holder, int position) {
        // The position argument is used; the holder's adapter position can be NO_POSITION (-1)
        // during a pending layout.
        holder.bind(items.get(position));
    }


    @Override
    public int getItemCount() {
        // The null check keeps a missing detail list from crashing; onBindViewHolder is only
        // called for positions below this count.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up both text views once at creation, so bind only has to set text when the holder is
     * reused.
     */
    public class JiHuoChaXunInSide_0_VIewHolder extends RecyclerView.ViewHolder {
        TextView shortNameView;
        TextView countView;

        public JiHuoChaXunInSide_0_VIewHolder(@NonNull View itemView) {
            super(itemView);
            shortNameView = itemView.findViewById(R.id.tv_short_name);
            countView = itemView.findViewById(R.id.tv_count);
        }

        public void bind(RespJiHuoOutSideModel.JiHuoInSideModel item) {
            shortNameView.setText(item.getShortName());
            // The count is joined with the unit 台, so a myCount of 5 shows as "5台".
            countView.setText(item.getMyCount() + "台");
        }
    }
}
