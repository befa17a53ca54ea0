/*
 * Lists team members, one row each with a label and a machine count in "台", and lets one row at a
 * time open a nested list of that member's machines. Tapping a row with a positive count flips the
 * item's isCollapse flag, closes the previously expanded row when a different row is tapped, and
 * reports the item and its position to the OnItemToggleListener. The machine list for a row
 * arrives later through setExpandedMachines, which stores the list with its position and rebinds
 * every row. expandedPosition and machineList are shared by all view holders and together decide
 * which row gets the nested adapter.
 */
package com.cymenix.app.jiju_guanli;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.jiju_model.RespTeamMemberMachineModel;
import com.cymenix.base_common.model.jiju_model.RespTuanDuiJiJuItemModel;

import java.util.List;

public class TuanDuiJiJuTypeItemAdpater extends RecyclerView.Adapter<TuanDuiJiJuTypeItemAdpater.TuanDuiJiJuTypeViewHolder> {

    private List<RespTuanDuiJiJuItemModel> items;
    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * Index of the row that owns machineList. It starts at 0 even before any row is opened, so the
     * first tap on row 0 takes the toggle branch in the click handler.
     */
    private int expandedPosition = 0;

    /**
     * Loaded once in the constructor and shared by every row.
     */
    private final Drawable arrowDownIcon;
    private final Drawable arrowUpIcon;

    public interface OnItemToggleListener {
        public void onItemToggle(RespTuanDuiJiJuItemModel item, int newPosition);
    }

    private OnItemToggleListener itemToggleListener;
    /**
     * Machines for the row at expandedPosition only; null means none have arrived for that row
     * yet.
     */
    private List<RespTeamMemberMachineModel> machineList;

    public TuanDuiJiJuTypeItemAdpater(Context context, List<RespTuanDuiJiJuItemModel> items) {
        this.context = context;
        this.items = items;

        this.layoutInflater = LayoutInflater.from(context);

        arrowDownIcon = this.context.getResources().getDrawable(R.drawable.icon_arrow_down);
        arrowUpIcon = this.context.getResources().getDrawable(R.drawable.icon_arrow_up);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public TuanDuiJiJuTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_jiju_tuandui_layout, parent, false);

        return new TuanDuiJiJuTypeViewHolder(view);
    }

    /**
     * Returns the live list the adapter reads, not a copy.
     */
    public List<RespTuanDuiJiJuItemModel> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull TuanDuiJiJuTypeItemAdpater.TuanDuiJiJuTypeViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    /**
     * Both fields are replaced and all rows are rebound, so the nested list is built in the row at
     * position. The isCollapse flags are not changed, so that row shows the list only if its flag
     * is true.
     */
    public void setExpandedMachines(List<RespTeamMemberMachineModel> list, int position) {
        machineList = list;
        expandedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnItemToggleListener(OnItemToggleListener listener) {
        itemToggleListener = listener;
    }

    public class TuanDuiJiJuTypeViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout btn_open;
        private TextView tv_name_and_id;
        private ImageView iv_up_down;
        private TextView tv_number;
        private RecyclerView rv_new_list;


        public TuanDuiJiJuTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            btn_open = (RelativeLayout) itemView.findViewById(R.id.btn_open);
            tv_name_and_id = (TextView) itemView.findViewById(R.id.tv_name_and_id);
            iv_up_down = (ImageView) itemView.findViewById(R.id.iv_up_down);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            rv_new_list = (RecyclerView) itemView.findViewById(R.id.rv_new_list);
        }

        public void bind(RespTuanDuiJiJuItemModel model, int position) {

            tv_name_and_id.setText(model.getStr());
            tv_number.setText(model.getMachineNumber() + "台");

            // The nested adapter is built only for the row that owns the current machine list.
            if (machineList != null && position == expandedPosition) {
                iv_up_down.setImageDrawable(arrowUpIcon);
                rv_new_list.setLayoutManager(new LinearLayoutManager(context));
                rv_new_list.setAdapter(new TeamMemberMachineItemAdpater(context, machineList));
            } else {
                iv_up_down.setImageDrawable(arrowDownIcon);
            }

            // Visibility and the final arrow icon follow the item's isCollapse flag and replace
            // the icon chosen above: true shows the nested list with the up arrow, and false hides
            // it with the down arrow.
            rv_new_list.setVisibility(model.isCollapse() ? View.VISIBLE : View.GONE);
            iv_up_down.setImageDrawable(model.isCollapse() ? arrowUpIcon : arrowDownIcon);

            btn_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemToggleListener == null) {
                        return;
                    }

                    // Rows whose count is zero, negative or not a number cannot be opened. For
                    // example, "0" or "abc" returns here without changing any state or calling the
                    // listener.
                    int i = 0;
                    try {
                        i = Integer.parseInt(model.getMachineNumber());
                    } catch (Exception e) {
                        // 非数字按 0 台处理
                    }
                    if (i <= 0) {
                        return;
                    }
                    Log.e("TuanDuiJiJuTypeViewHold", "currentPos:" + expandedPosition);
                    Log.e("TuanDuiJiJuTypeViewHold", "position:" + position);
                    Log.e("TuanDuiJiJuTypeViewHold", "model.isCollapse():====" + model.isCollapse());

                    // Example: row 0 is open and the user taps row 2, which has 5 machines. Row
                    // 0's flag is cleared and row 0 is rebound, and row 2's flag is set.
                    // machineList is dropped so row 2 does not show row 0's machines.
                    // expandedPosition becomes 2 and row 2 is rebound, and the listener then
                    // receives row 2's item and 2.
                    if (expandedPosition != position) {
                        // Skips clearing when expandedPosition lies beyond the end of a shorter
                        // list.
                        if (expandedPosition < items.size()) {
                            items.get(expandedPosition).setCollapse(false);
                            notifyItemChanged(expandedPosition);
                        }
                        items.get(position).setCollapse(true);

                        machineList = null;
                        expandedPosition = position;
                        notifyItemChanged(expandedPosition);

                        Log.e("TuanDuiJiJuTypeViewHold", "==============:");
                        Log.e("TuanDuiJiJuTypeViewHold", "currentPos:" + expandedPosition);
                        Log.e("TuanDuiJiJuTypeViewHold", "position:" + position);
                        Log.e("TuanDuiJiJuTypeViewHold", "model.isCollapse():====" + model.isCollapse());
                    } else {
                        items.get(position).setCollapse(!model.isCollapse());
                        notifyItemChanged(position);

                        Log.e("TuanDuiJiJuTypeViewHold", "=====else=========:");
                        Log.e("TuanDuiJiJuTypeViewHold", "currentPos:" + expandedPosition);
                        Log.e("TuanDuiJiJuTypeViewHold", "position:" + position);
                        Log.e("TuanDuiJiJuTypeViewHold", "model.isCollapse():====" + model.isCollapse());
                    }

                    // Called after the state change in both branches; position is the one captured
                    // when this row was bound.
                    itemToggleListener.onItemToggle(model, position);
                }
            });
        }
    }
}
