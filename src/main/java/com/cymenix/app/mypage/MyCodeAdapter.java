/*
 * Feeds a RecyclerView with activation-code rows. Each row shows the code text, then chooses by
 * the item's status. It shows either an enabled button that reports the item to the registered
 * OnConfirmClickListener, or a disabled one with the activation time. The adapter keeps the very
 * list it was given rather than a copy, so the owner can change that list and then call
 * notifyDataSetChanged to update the rows.
 */
package com.cymenix.app.mypage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.model.upgrade.RespCdKeyItemModel;

import java.util.List;

public class MyCodeAdapter extends RecyclerView.Adapter<MyCodeAdapter.MyCodeViewHolder> {
    private List<RespCdKeyItemModel> codes;
    private Context context;
    private LayoutInflater inflater;

    private OnConfirmClickListener confirmListener;

    public MyCodeAdapter(Context context, List<RespCdKeyItemModel> codes) {
        this.codes = codes;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so rows the owner adds or removes count after the
        // next notify call.
        return codes.size();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyCodeViewHolder holder, int position) {
        RespCdKeyItemModel codeItem = codes.get(position);
        holder.bind(codeItem);
    }

    @NonNull
    @Override
    public MyCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView, not the inflater, adds the row, while the
        // parent's layout params still apply to it.
        View itemView = inflater.inflate(R.layout.item_layout_my_act_code, parent, false);
        MyCodeViewHolder holder = new MyCodeViewHolder(itemView);
        return holder;
    }

    public class MyCodeViewHolder extends RecyclerView.ViewHolder {

        TextView cdKeyText;
        TextView levelNameText;
        TextView useButton;

        public MyCodeViewHolder(@NonNull View itemView) {
            super(itemView);

            cdKeyText = (TextView) itemView.findViewById(R.id.tv_cdkey);
            levelNameText = (TextView) itemView.findViewById(R.id.tv_target_level_name);
            useButton = (TextView) itemView.findViewById(R.id.btn_to_use);
        }

        public void bind(RespCdKeyItemModel item) {
            cdKeyText.setText(item.getCdKey());
            // Status "0" means the code has not been used yet
            if (StringUtils.equals("0", item.getStatus())) {
                levelNameText.setText(item.getTargetLevelName() + "激活码");
                useButton.setEnabled(true);
                useButton.setText("去升级");
                // The listener reads confirmListener at click time, not at bind time, so a
                // listener set after binding still gets the click.
                useButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (confirmListener != null) {
                            confirmListener.onConfirm(item);
                        }
                    }
                });
            } else {
                // A listener from an earlier binding of this recycled holder is left in place;
                // disabling the button is what keeps it from firing for a used code.
                levelNameText.setText("使用时间：" + item.getActiveTime());
                useButton.setEnabled(false);
                useButton.setText("已使用");
            }
        }
    }

    public interface OnConfirmClickListener {
        void onConfirm(RespCdKeyItemModel item);
    }
}
