/*
 * Shows question-and-answer pairs in a RecyclerView list, binding each RespQAModel's question and
 * answer text into one inflated row. The adapter stores the list reference it is given, so its
 * owner changes that same list and then notifies the adapter. A row tap reports the item's id
 * through the optional click listener, which is read at tap time and so can be set or replaced
 * whenever the owner likes.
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
import com.cymenix.base_common.model.helpcenter.RespQAModel;

import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder> {

    private LayoutInflater inflater;
    /**
     * The caller owns this list; a null list counts as zero rows.
     */
    private List<RespQAModel> answers;
    private Context context;
    private AnswerItemClickListener itemClickListener;

    public AnswerAdapter(Context context,List<RespQAModel> questions) {
        this.context = context;
        this.answers = questions;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return answers == null ? 0 : answers.size();
    }

    public void setOnItemClickListener(AnswerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Returns the same list reference, so a caller sees the rows currently shown, including later
     * changes made by the owner.
     */
    public List<RespQAModel> getAnswers() {
        return answers;
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_answer_layout, parent, false);
        return new AnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder holder, int position) {
        // The position always lies in 0..size-1, because that is the row count getItemCount
        // reported.
        holder.bind(answers.get(position));
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {

        private TextView questionView, answerView;

        public AnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.tv_question_content);
            answerView = itemView.findViewById(R.id.tv_answer_content);
        }
        /**
         * The click handler is replaced on every bind, so a recycled row reports the id of the
         * item it shows now, not the one it was first bound to.
         */
        public void bind(final RespQAModel answer) {
            questionView.setText(answer.getQuestion());
            answerView.setText(answer.getAnswer());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are simply ignored.
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(answer.getId());
                }
            });
        }
    }
    public interface AnswerItemClickListener {
        void onItemClick(String questionId);
    }

}
