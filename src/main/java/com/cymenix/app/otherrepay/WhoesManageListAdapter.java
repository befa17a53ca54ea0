/*
 * RecyclerView adapter for the friend list on the settings screen; each row shows the name, the
 * phone and a switch for the item's status. friendPlanEnabled is fixed at construction. When it is
 * false, a tap forces the row switch off and a toast asks the user to open the master switch
 * first. When it is true, the tap is reported through WhoesStatusChangeListener.
 */
package com.cymenix.app.otherrepay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.otherrepay.RespWhoesInfoModel;

import java.util.List;

/**
 * 他人计划用户列表
 */
public class WhoesManageListAdapter extends RecyclerView.Adapter<WhoesManageListAdapter.WhoesManageViewHolder> {


    private List<RespWhoesInfoModel> list;
    private LayoutInflater inflater;
    private WhoesStatusChangeListener listener;
    private Context context;
    /**
     * Fixed for the adapter's life, so a changed master setting needs a new adapter.
     */
    private boolean friendPlanEnabled;

    public WhoesManageListAdapter(Context context, List<RespWhoesInfoModel> whoesInfoList, boolean flag) {
        this.context = context;
        list = whoesInfoList;
        inflater = LayoutInflater.from(context);
        friendPlanEnabled=flag;
    }


    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WhoesManageViewHolder holder, int position) {
        holder.bindItem(list.get(position));
    }

    @NonNull
    @Override
    public WhoesManageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_whoes_manage, parent, false);
        return new WhoesManageViewHolder(itemView);
    }

    public void setListener(WhoesStatusChangeListener listener) {
        this.listener = listener;
    }

    public class WhoesManageViewHolder extends RecyclerView.ViewHolder {


        private TextView nameView;
        private Switch switchView;

        public WhoesManageViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            switchView = itemView.findViewById(R.id.switch_control);
        }


        public void bindItem(final RespWhoesInfoModel whoesInfoModel) {
            boolean isEmpty = StringUtils.isEmpty(whoesInfoModel.getName());
            nameView.setText(String.format("%s(%s)", isEmpty ? "未实名" : whoesInfoModel.getName(), whoesInfoModel.getPhone()));

            // Runs before the new listener is set below, so the listener left from a recycled row
            // may see this change; its isPressed check keeps it from firing.
            switchView.setChecked(StringUtils.equals("1",whoesInfoModel.getStatus()));

            switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only user taps pass; setChecked from bindItem does not.
                    if(buttonView.isPressed()){
                        if(friendPlanEnabled){
                            if (listener != null) {
                                listener.onStatusChanged(whoesInfoModel, isChecked);
                            }
                        }else {
                            // Forces the switch off whatever the tap was. With the master setting
                            // off, no row can turn on and nothing is sent.
                            switchView.setChecked(false);
                            ToastUtils.showShort("请先打开好友账单开关");
                        }

                    }

                }
            });

        }



    }

    /**
     * Implemented by the owning screen to send the new status; isChecked is the switch state after
     * the tap.
     */
    public interface WhoesStatusChangeListener {
        void onStatusChanged(RespWhoesInfoModel whoesInfoModel, boolean isChecked);
    }
}
