/*
 * Shows a list of text lines, one row per string, in a RecyclerView. A null list gives no rows.
 * Each row is inflated from item_level_description and shows its string in a single TextView.
 */
package com.cymenix.app.upgrade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;

import java.util.List;

public class LevelDescriptionAdapter extends RecyclerView.Adapter<LevelDescriptionAdapter.LevelDescriptionViewHolder> {

    private Context context;
    /**
     * Used by reference; the adapter shows whatever this list holds when rows are bound.
     */
    private List<String> descriptions;
    private LayoutInflater inflater;

    public LevelDescriptionAdapter(Context context, List<String> descriptions) {
        this.context = context;
        this.descriptions = descriptions;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull LevelDescriptionViewHolder holder, int position) {
        // The position is always below getItemCount, so the lookup stays in range.
        String description = descriptions.get(position);
        holder.descriptionText.setText(description);
    }

    @Override
    public int getItemCount() {
        // Treating null as empty lets the adapter be created before any text is loaded.
        return null == descriptions ? 0 : descriptions.size();
    }

    @NonNull
    @Override
    public LevelDescriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_level_description, parent, false);
        LevelDescriptionViewHolder holder = new LevelDescriptionViewHolder(v);
        return holder;
    }

    /**
     * Holds the row's TextView, looked up once when the row is created and reused on every bind.
     */
    public class LevelDescriptionViewHolder extends RecyclerView.ViewHolder {
        TextView descriptionText;
        public LevelDescriptionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.descriptionText = itemView.findViewById(R.id.tv_level_up_description);
        }
    }
}
