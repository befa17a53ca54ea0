/*
 * Shows a single-choice list of pay types, one text row per model, and keeps the choice in each
 * model's selected flag instead of in the adapter. A tap goes from the listener set in bind to
 * selectPayType, which rewrites the flags on the held list and redraws every row. Callers of
 * getPayTypes therefore read the current choice straight from those flags.
 */
package com.cymenix.app.laoyonghugulijin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.laoyonghugulijin.RespGlj_PayTypeModel;

import java.util.List;

public class GljPayTypeAdapter extends RecyclerView.Adapter<GljPayTypeAdapter.GljPayTypeViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so the flags that selectPayType changes are on the same model
     * objects the caller passed in.
     */
    private List<RespGlj_PayTypeModel> payTypes;

    public GljPayTypeAdapter(Context context, List<RespGlj_PayTypeModel> payTypes) {
        this.context = context;
        this.payTypes = payTypes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return payTypes.size();
    }

    public List<RespGlj_PayTypeModel> getPayTypes() {
        return payTypes;
    }

    @NonNull
    @Override
    public GljPayTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_glj_pay_type, parent, false);
        return new GljPayTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GljPayTypeViewHolder holder, int position) {
        holder.bind(payTypes.get(position));
    }

    /**
     * Tapping the row that is already selected does nothing. Otherwise every flag is cleared
     * before the tapped one is set, so at most one stays selected; e.g. with row 0 selected,
     * tapping row 2 clears row 0, sets row 2 and rebinds all rows.
     */
    private void selectPayType(RespGlj_PayTypeModel item) {
        if (!item.isSelected()) {
            for (int i = 0; i < payTypes.size(); i++) {
                payTypes.get(i).setSelected(false);
            }
            item.setSelected(true);
            notifyDataSetChanged();
        }
    }

    public class GljPayTypeViewHolder extends RecyclerView.ViewHolder {

        private TextView checkText;

        public GljPayTypeViewHolder(@NonNull View itemView) {
            super(itemView);

            checkText = itemView.findViewById(R.id.tv_item_check);

        }

        /**
         * The click listener is replaced on each bind, so a recycled row always selects the model
         * it currently shows; setSelected on the TextView mirrors the model flag.
         */
        public void bind(final RespGlj_PayTypeModel item) {
            checkText.setVisibility(View.VISIBLE);
            checkText.setText(item.getPayValue());
            checkText.setSelected(item.isSelected());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectPayType(item);
                }
            });
        }
    }
}
