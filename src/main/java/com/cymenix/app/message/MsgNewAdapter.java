/*
 * Binds MessageModel rows into item_msg_parent views for a RecyclerView, showing each message's
 * subject, time and content. Like MessageAdapter, it holds the caller's list reference and one
 * click listener set from outside, and a row's click passes that row's model to the listener. Its
 * holders find three text views and no icon.
 */
package com.cymenix.app.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.message.MessageModel;

import java.util.List;

public class MsgNewAdapter extends RecyclerView.Adapter<MsgNewAdapter.MsgNewViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private OnMsgClickListener clickListener;

    private List<MessageModel> messages;

    public MsgNewAdapter(Context context, List<MessageModel> messages) {
        this.context = context;
        this.messages = messages;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than throwing.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MsgNewViewHolder holder, int position) {
        // Final so the click callback captures this row's message; rebinding a recycled holder
        // replaces the callback.
        final MessageModel model = messages.get(position);

        holder.titleText.setText(model.getSubject());
        holder.timeText.setText(model.getCreateTime());
        holder.contentText.setText(model.getContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setOnMsgClickListener is called, clicks do nothing.
                if(clickListener != null) {
                    clickListener.onMsgClick(model);
                }
            }
        });
    }

    @NonNull
    @Override
    public MsgNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the layout params, while RecyclerView itself attaches the row, hence
        // false.
        View view = inflater.inflate(R.layout.item_msg_parent, parent, false);

        MsgNewViewHolder newMsgHolder = new MsgNewViewHolder(view);

        return newMsgHolder;
    }

    /**
     * Only one listener is held, so a new call replaces the previous one and null turns clicks
     * off.
     */
    public void setOnMsgClickListener(OnMsgClickListener listener) {
        this.clickListener = listener;
    }

    public class MsgNewViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView timeText;
        TextView contentText;

        public MsgNewViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.item_msg_title);
            timeText = itemView.findViewById(R.id.item_msg_time);
            contentText = itemView.findViewById(R.id.item_msg_content);
        }
    }

    public interface OnMsgClickListener {
        void onMsgClick(MessageModel msg);
    }
}
