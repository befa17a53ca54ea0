/*
 * Shows a list of strings in a RecyclerView, one row per string. onCreateViewHolder inflates
 * item_lucky_guys into a LuckyGuysViewHolder. onBindViewHolder then passes the string at the bound
 * position to bindContent, which puts it into the row's single text view.
 */
package com.cymenix.app.luckypan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;

import java.util.List;

public class LucyGuysAdapter extends RecyclerView.Adapter<LucyGuysAdapter.LuckyGuysViewHolder> {
    private Context context;
    private List<String> items;
    private LayoutInflater inflater;
    public LucyGuysAdapter(Context context, List<String> items) {
        this.context = context;
        // The list is kept by reference, not copied, so the caller's later edits show up once the
        // adapter is notified.
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public LucyGuysAdapter.LuckyGuysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_lucky_guys, parent, false);
        LuckyGuysViewHolder viewHolder = new LuckyGuysViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LucyGuysAdapter.LuckyGuysViewHolder holder, int position) {
        String content = this.items.get(position);
        holder.bindContent(content);
    }

    @Override
    public int getItemCount() {
        // Row count is read from the shared list on each call, so it follows whatever the caller
        // has added or removed.
        return items.size();
    }

    public class LuckyGuysViewHolder extends RecyclerView.ViewHolder {
        TextView contentView;
        public LuckyGuysViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_item_lucky_guy_content);
        }

        public void bindContent(String s) {
            // Appending an empty string turns a null entry into the text "null" instead of passing
            // null to setText.
            contentView.setText(s + "");
        }
    }
}
