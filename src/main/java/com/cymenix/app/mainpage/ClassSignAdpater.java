/*
 * Draws one row per sign task. Rows alternate between two background and text-colour pairs by
 * position. The sign button's enabled state and label come from the model. Clicks on the sign and
 * history buttons are forwarded to a SignListener set by the owner, if one is set. The items list
 * belongs to the caller and is held by reference.
 */
package com.cymenix.app.mainpage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.mission.RespSignTaskModel;

import java.util.List;

public class ClassSignAdpater extends RecyclerView.Adapter<ClassSignAdpater.ClassSignViewHolder> {
    private Context context;
    private List<RespSignTaskModel> items;
    private LayoutInflater inflater;
    /**
     * Drawables and colours are looked up once in the constructor and reused by every row instead
     * of being loaded on each bind.
     */
    private final Drawable signBackgroundOdd;
    private final Drawable signBackgroundEven;

    private final int evenTextColor;
    private final int oddTextColor;
    public ClassSignAdpater(Context context, List<RespSignTaskModel> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.signBackgroundEven = context.getResources().getDrawable(R.drawable.bg_class_sign_0);
        this.signBackgroundOdd = context.getResources().getDrawable(R.drawable.bg_class_sign_1);

        this.evenTextColor = context.getResources().getColor(R.color.color_B76900);
        this.oddTextColor = context.getResources().getColor(R.color.color_057CF6);
    }

    @NonNull
    @Override
    public ClassSignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_class_sign_layout, parent, false);
        return new ClassSignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassSignViewHolder holder, int position) {

        int index = position;
        RespSignTaskModel model = this.items.get(index);

        // The position is passed on so the holder can choose the alternating style.
        holder.bind(model, index);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface SignListener {
        void onSign(RespSignTaskModel model);

        void onHistory(RespSignTaskModel model);
    }
    /**
     * May be null; clicks are then ignored.
     */
    private SignListener listener;

    public void setListener(SignListener listener) {
        this.listener = listener;
    }

    public class ClassSignViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private TextView nameView, signButton, timeView, historyButton;

        public ClassSignViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.ll_class_sign_container);
            nameView = itemView.findViewById(R.id.tv_class_name);
            signButton = itemView.findViewById(R.id.btn_sign_now);
            timeView = itemView.findViewById(R.id.tv_class_time);
            historyButton = itemView.findViewById(R.id.btn_sign_history);

        }

        public void bind(RespSignTaskModel model, int index) {

            // Even positions (0, 2, …) use bg_class_sign_0 with color_B76900 text, and odd ones
            // use bg_class_sign_1 with color_057CF6. For example, the third row, index 2, takes
            // the even style.
            if (index % 2 == 0) {
                container.setBackground(signBackgroundEven);
                signButton.setTextColor(evenTextColor);
            } else {
                container.setBackground(signBackgroundOdd);
                signButton.setTextColor(oddTextColor);
            }

            nameView.setText(model.getSubjectName());
            timeView.setText(model.getRemark());

            // The button ends up enabled only when canSign is true and todaySigned is false; every
            // other combination disables it. Each branch sets the state explicitly because a
            // recycled holder keeps its previous row's state.
            if (model.canSign()) {
                signButton.setEnabled(true);
                if (model.todaySigned()) { // 今天已签，设为不可点击
                    signButton.setEnabled(false);
                }
            } else {
                signButton.setEnabled(false);
            }

            // The label follows todaySigned alone, regardless of canSign.
            signButton.setText(model.todaySigned() ? "今日已完成": "立即签到");

            // Click listeners are replaced on every bind so they capture this row's model. The
            // listener field is read at click time, so one set after binding still takes effect.
            signButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onSign(model);
                    }

                }
            });

            historyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onHistory(model);
                    }
                }
            });
        }
    }
}
