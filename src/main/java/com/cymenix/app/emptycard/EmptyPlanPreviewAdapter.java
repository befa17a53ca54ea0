/*
 * Renders a preview list of plan entries in a RecyclerView, choosing one of three row layouts for
 * each item from that item's content type. getItemViewType passes each model's content type
 * through as the view type. onCreateViewHolder maps types 0, 1 and 2 to their own layout and
 * holder class. onBindViewHolder then dispatches on the holder's class to fill that layout's text
 * views from the same model. The adapter keeps the caller's list by reference, so later changes to
 * that list show up here.
 */
package com.cymenix.app.emptycard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.emptycard.EmptyCCPreviewDetailModel;

import java.util.ArrayList;

public class EmptyPlanPreviewAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Backing list shared with the caller; positions index straight into it, and getItemCount
     * reads its size.
     */
    private ArrayList<EmptyCCPreviewDetailModel> items;
    private LayoutInflater inflater;

    public EmptyPlanPreviewAdapter(Context context, ArrayList<EmptyCCPreviewDetailModel> items){
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's content type doubles as the view type, so only the values 0, 1 and 2 have a
        // matching layout in onCreateViewHolder; for example, an item with content type 1 gets the
        // time and service-fee row.
        return items.get(position).getContentType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatching on the holder class keeps binding tied to the layout that was actually
        // inflated: a type 0 row shows only the left text, a type 1 row the time and right text,
        // and a type 2 row the time and three amounts.
        if(holder instanceof EmptyPlanPreviewViewHolderType0){
            EmptyPlanPreviewViewHolderType0 holder1 = (EmptyPlanPreviewViewHolderType0) holder;
            holder1.text.setText(items.get(position).getLeftStr());
        }else if(holder instanceof EmptyPlanPreviewViewHolderType1){
            EmptyPlanPreviewViewHolderType1 holder1 = (EmptyPlanPreviewViewHolderType1) holder;
            holder1.time.setText(items.get(position).getTime());
            holder1.serviceFee.setText(items.get(position).getRightStr());
        }else if(holder instanceof EmptyPlanPreviewViewHolderType2){
            EmptyPlanPreviewViewHolderType2 holder1 = (EmptyPlanPreviewViewHolderType2) holder;
            holder1.time.setText(items.get(position).getTime());
            holder1.checkAmount.setText(items.get(position).getCheckAmount());
            holder1.consumeAmount.setText(items.get(position).getConsumeAmount());
            holder1.repayAmount.setText(items.get(position).getRepayAmount());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates with attachToRoot false, because RecyclerView attaches the row itself
        // and needs the parent only for layout params.
        switch (viewType){
            case 0:
                View view0 = inflater.inflate(R.layout.item_empty_card_preview_type0, parent, false);
                return new EmptyPlanPreviewViewHolderType0(view0);
            case 1:
                View view1 = inflater.inflate(R.layout.item_empty_card_preview_type1, parent, false);
                return new EmptyPlanPreviewViewHolderType1(view1);
            case 2:
                View view2 = inflater.inflate(R.layout.item_empty_card_preview_type2, parent, false);
                return new EmptyPlanPreviewViewHolderType2(view2);
        }
        return null;
    }

    public class EmptyPlanPreviewViewHolderType0 extends RecyclerView.ViewHolder{

        TextView text;

        public EmptyPlanPreviewViewHolderType0(@NonNull View view){
            super(view);
            text = view.findViewById(R.id.tv_empty_card_type0);
        }
    }

    public class EmptyPlanPreviewViewHolderType1 extends RecyclerView.ViewHolder{
        TextView time;
        TextView serviceFee;

        public EmptyPlanPreviewViewHolderType1(@NonNull View view){
            super(view);
            time = view.findViewById(R.id.tv_empty_card_type_1_time);
            serviceFee = view.findViewById(R.id.tv_empty_card_shouxufei);
        }
    }

    /**
     * Holder for content type 2; its four views are filled from the time and from the check,
     * consume and repay amounts.
     */
    public class EmptyPlanPreviewViewHolderType2 extends RecyclerView.ViewHolder{

        TextView time;
        TextView checkAmount;
        TextView consumeAmount;
        TextView repayAmount;

        public EmptyPlanPreviewViewHolderType2(@NonNull View view){
            super(view);
            time = view.findViewById(R.id.tv_empty_card_type_2_time);
            checkAmount = view.findViewById(R.id.tv_empty_card_check_amount);
            consumeAmount = view.findViewById(R.id.tv_empty_card_consume_amount);
            repayAmount = view.findViewById(R.id.tv_empty_card_repay_amount);
        }
    }
}
