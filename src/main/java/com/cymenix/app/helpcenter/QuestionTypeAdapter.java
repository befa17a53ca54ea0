/*
 * Renders category names as grid cells and shows the entry flagged as selected through the view's
 * selected state. It hands the tapped DictModel to the optional click listener. Like
 * AnswerAdapter, it stores the list reference it receives rather than copying it, and its view
 * holder also uses the name AnswerViewHolder.
 */
package com.cymenix.app.helpcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.income.DictModel;

import java.util.List;

public class QuestionTypeAdapter extends RecyclerView.Adapter<QuestionTypeAdapter.AnswerViewHolder> {

    private LayoutInflater inflater;
    /**
     * The caller owns this list; a null list counts as zero cells.
     */
    private List<DictModel> types;
    private Context context;
    private QuestionTypeItemClickListener itemClickListener;

    public QuestionTypeAdapter(Context context, List<DictModel> types) {
        this.context = context;
        this.types = types;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    public void setOnItemClickListener(QuestionTypeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder holder, int position) {
        holder.bind(types.get(position));
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_question_type_layout, parent, false);
        return new AnswerViewHolder(view);
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public AnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_quesion_type);
        }
        public void bind(final DictModel type) {
            nameView.setText(type.getDictValue());
            // The selected state is set both ways, so a recycled cell drops the highlight it had
            // for an earlier item.
            nameView.setSelected(type.isSelected());
            // The handler is replaced on every bind, so a tap reports the item the cell shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are simply ignored.
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(type);
                }
            });
        }
    }
    public interface QuestionTypeItemClickListener {
        void onItemClick(DictModel type);
    }

}
