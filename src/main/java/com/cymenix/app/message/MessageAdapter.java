/*
 * Feeds a list of MessageModel rows to a RecyclerView and fills each item_message row with the
 * message's subject, time and content when it is bound. One click listener, set from outside,
 * serves every row, and a row's click hands that row's model to it, so callers learn which message
 * was tapped without tracking positions. The adapter keeps the caller's list reference, so the
 * caller changes that list and then notifies the adapter.
 */
package com.cymenix.app.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.message.MessageModel;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private OnMessageClickListener clickListener;

    private List<MessageModel> messages;

    public MessageAdapter(Context context, List<MessageModel> messages) {
        this.context = context;
        this.messages = messages;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {

        // The model is final so the click callback below captures this row's own message;
        // rebinding a recycled holder replaces that callback with one for the new row.
        final MessageModel model = messages.get(position);

        holder.subjectText.setText(model.getSubject());
        holder.timeText.setText(model.getCreateTime());
        holder.contentText.setText(model.getContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that happen before a listener is set are ignored.
                if(clickListener != null)
                    clickListener.onMessageClick(model);
            }
        });
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built against it.
        View view = inflater.inflate(R.layout.item_message, parent, false);
        MessageViewHolder msgHolder = new MessageViewHolder(view);
        return msgHolder;
    }

    /**
     * 点击回调
     */
    public void setOnMessageClickListener(OnMessageClickListener listener) {
        clickListener = listener;
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView subjectText;
        TextView timeText;
        TextView contentText;

        /**
         * Each view is looked up once per holder, so binding does not search the row again.
         */
        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.iv_msg_icon);
            subjectText = itemView.findViewById(R.id.tv_msg_subject);
            timeText = itemView.findViewById(R.id.tv_msg_time);
            contentText = itemView.findViewById(R.id.tv_msg_content);
        }
    }

    public interface OnMessageClickListener {
        void onMessageClick(MessageModel message);
    }
}
