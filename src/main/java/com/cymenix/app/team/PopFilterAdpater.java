/*
 * Adapter for the sort popup's option list. It shows one label per row and, on a tap, passes the
 * label and its position to the listener set by setListener. MyTeamManageActivity turns that
 * position into a sort code, so positions must follow the order of the label list.
 */
package com.cymenix.app.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;

import java.util.List;

public class PopFilterAdpater extends RecyclerView.Adapter<PopFilterAdpater.PopFilterViewHolder> {

    private List<String> items;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Optional: taps do nothing until setListener is called.
     */
    private OnFilterSelectedListener listener;

    public interface OnFilterSelectedListener {
        void onFilterSelected(String filerName,int pos);
    }

    public PopFilterAdpater(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<String> getItems() {
        return items;
    }

    @NonNull
    @Override
    public PopFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pop_filter, parent, false);
        return new PopFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PopFilterViewHolder holder, int position) {
        // The position is passed through as the option index that the listener uses.
        int pos = position;
        String title = items.get(pos);

        holder.bind(title, pos);
    }


    public class PopFilterViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;

        public PopFilterViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_pop_filter);
        }

        public void bind(String title, int position) {
            titleText.setText(title);

            titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still receives
                    // the tap.
                    if (listener != null) {
                        listener.onFilterSelected(title,position);
                    }
                }
            });
        }
    }

    /**
     * Replaces any earlier listener, and passing null makes taps do nothing.
     */
    public void setListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }
}
