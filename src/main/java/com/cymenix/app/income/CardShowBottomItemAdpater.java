/*
 * Adapter for the card sheet that keeps a single-choice selection in the cards' own selected
 * flags. Each row shows the bank name and last four digits and mirrors the card's flag in the
 * view's selected state. Tapping a row clears every flag, sets the tapped card's flag and redraws,
 * so the list the sheet reads on confirm always reflects the last tap.
 */
package com.cymenix.app.income;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.base_common.model.card.CardModel;

import java.util.List;

public class CardShowBottomItemAdpater extends RecyclerView.Adapter<CardShowBottomItemAdpater.JiJuZhiFuFangShiViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<CardModel> cards;

    public CardShowBottomItemAdpater(Context context, List<CardModel> cards) {
        this.context = context;
        this.cards = cards;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Assumes a non-null list, which the sheet ensures by creating this adapter only for a
        // non-empty list.
        return cards.size();
    }

    public List<CardModel> getCards(){
        // Returns the list object itself, not a copy, so callers see the current selection flags.
        return cards;
    }

    @NonNull
    @Override
    public JiJuZhiFuFangShiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_card_bottom_show,parent,false);
        return new JiJuZhiFuFangShiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JiJuZhiFuFangShiViewHolder holder, int position) {
        int pos = position;
        holder.bind(cards.get(pos),pos);
    }

    private void selectCard(CardModel model){
        // Tapping the already selected card changes nothing and skips the redraw.
        if(!model.isSelected()){
            for(int i=0;i<cards.size();i++){
                cards.get(i).setSelected(false);
            }

            model.setSelected(true);
            // A full redraw is needed because both the old and the new selected rows change.
            notifyDataSetChanged();
        }
    }

    public class JiJuZhiFuFangShiViewHolder extends RecyclerView.ViewHolder{
        private TextView cardText;

        public JiJuZhiFuFangShiViewHolder(@NonNull View itemView) {
            super(itemView);
            cardText = (TextView) itemView.findViewById(R.id.tv_card_show);
        }

        public void bind(final CardModel model,int position){
            cardText.setText(model.getBankName() + "（尾号：" + model.getNumberStrLast4() + "）");
            // The view's selected state follows the model flag, so a selected-state drawable in
            // the layout can highlight the chosen card.
            cardText.setSelected(model.isSelected());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCard(model);
                }
            });
        }
    }
}
