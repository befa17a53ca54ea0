package com.cymenix.app.mainpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.upgrade.RespOfflineLevelModel;

import java.util.List;

/**
 * Shows each level as a checkbox and moves a single check between rows. selectedPosition starts at
 * 0, so the caller must pre-check the first level's model, as showOfflineLevels does. A user tap
 * unchecks the old model, checks the new one, rebinds both rows and reports the tapped level to
 * the listener.
 */
public class XianXiaLevelAdapter extends RecyclerView.Adapter<XianXiaLevelAdapter.XianXiaLevelViewHolder> {


    private Context context;
    private LayoutInflater inflater;
    private List<RespOfflineLevelModel> levels;
    /**
     * This is the index of the model currently checked. It is valid only while levels has at least
     * one element.
     */
    private int selectedPosition = 0;
    private OnLevelCheckListener listener;

    public XianXiaLevelAdapter(Context context, List<RespOfflineLevelModel> levels) {
        this.context = context;
        this.levels = levels;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return levels.size();
    }

    public void setOnCheckListener(OnLevelCheckListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public XianXiaLevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_offline_level, parent, false);
        return new XianXiaLevelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull XianXiaLevelViewHolder holder, int position) {
        int p = position;
        RespOfflineLevelModel model = levels.get(p);
        // The position captured here is used later by the checkbox listener for this row.
        holder.bind(levels.get(p), p);
    }

    public class XianXiaLevelViewHolder extends RecyclerView.ViewHolder {

        CheckBox levelCheckBox;

        public XianXiaLevelViewHolder(@NonNull View itemView) {
            super(itemView);
            levelCheckBox = itemView.findViewById(R.id.cb_level);
        }

        public void bind(RespOfflineLevelModel level, int position) {

            levelCheckBox.setText(level.getLevelName());
            levelCheckBox.setChecked(level.isChecked());
            // The listener is replaced on every bind, so a recycled row never reports a tap for
            // the level it showed before.
            levelCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    // isPressed filters out changes made by setChecked during binding and keeps
                    // only real user taps.
                    if (button.isPressed()) {
                        levelCheckBox.setChecked(checked);
                        // Example: row 0 is checked and the user taps row 2. Model 0 becomes
                        // unchecked and model 2 checked, rows 0 and 2 are rebound, and
                        // selectedPosition becomes 2. Tapping the row that is already selected
                        // changes no model.
                        if (selectedPosition != position) {
                            levels.get(selectedPosition).setChecked(false);
                            levels.get(position).setChecked(true);
                            notifyItemChanged(selectedPosition);
                            selectedPosition = position;
                            notifyItemChanged(selectedPosition);
                        }
                        // The listener is called on every user tap, including a tap on the row
                        // that is already selected.
                        if (listener != null) listener.onLevelChecked(level);
                    }
                }
            });
        }
    }

    /**
     * Reports the level the user tapped, so the caller can track the current choice.
     */
    public interface OnLevelCheckListener {
        void onLevelChecked(RespOfflineLevelModel level);
    }

}
