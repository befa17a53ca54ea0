/*
 * RecyclerView adapter for a list of spread links, one row per RespSpreadLinksModel, inflated from
 * item_operator and showing only the link's name. The holder caches the title TextView. Binding
 * sets the text and adds a click handler that passes the row's model to the listener given to
 * setClickListener. OperatorListActivity uses it to open the tapped link.
 */
package com.cymenix.app.spreadpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.spreadpage.RespSpreadLinksModel;

import java.util.List;

public class OperatorItemAdapter extends RecyclerView.Adapter<OperatorItemAdapter.OperatorViewHolder> {

    private List<RespSpreadLinksModel> items;
    private Context context;
    private LayoutInflater inflater;
    private ItemClickListener clickListener;

    public OperatorItemAdapter(Context context, List<RespSpreadLinksModel> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows rather than a crash; this matters because the caller passes
        // the list unchecked from an intent extra.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public void setClickListener(ItemClickListener lis) {
        this.clickListener = lis;
    }

    @Override
    public void onBindViewHolder(@NonNull OperatorViewHolder holder, int position) {
        RespSpreadLinksModel item = items.get(position);
        // Concatenating "" makes a null name show as the text null rather than clearing the view.
        holder.titleText.setText(item.getName() + "");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time, so clicks made before setClickListener
                // is called do nothing.
                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
            }
        });
    }

    @NonNull
    @Override
    public OperatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_operator, parent, false);
        return new OperatorViewHolder(view);
    }

    public class OperatorViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;

        public OperatorViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_operator_title);
        }
    }

    public interface ItemClickListener {
        void onItemClick(RespSpreadLinksModel item);
    }
}
