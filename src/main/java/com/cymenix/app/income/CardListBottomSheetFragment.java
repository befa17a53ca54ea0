/*
 * Bottom sheet that lists the user's bank cards and reports the chosen one to a listener.
 * Instances are meant to come from newInstance, which packs the card list and the starting
 * position into the arguments; onCreate unpacks them and marks only the card at that position as
 * selected. The adapter changes the selected flags as the user taps, and confirming scans those
 * flags for the first selected card. The sheet closes on confirm only when a listener has been
 * set, and always closes on the close button.
 */
package com.cymenix.app.income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cymenix.app.R;
import com.cymenix.base_common.model.card.CardModel;

import java.util.ArrayList;
import java.util.List;

public class CardListBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    private TextView closeButton,confirmButton,emptyView;
    private RecyclerView cardList;
    private static final String ARGS_KEY = "args";
    private static final String POSITION_KEY = "position";
    private ArrayList<CardModel> cards;
    private int selectedPosition;
    private OnCardSelectedListener listener;
    private CardShowBottomItemAdpater adapter;

    /**
     * The list and position go into the arguments bundle rather than fields, so onCreate can read
     * them back when the fragment is created.
     */
    public static CardListBottomSheetFragment newInstance(ArrayList<CardModel> cards,
                                                          int selectedPosition){
        CardListBottomSheetFragment fragment = new CardListBottomSheetFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY,cards);
        args.putInt(POSITION_KEY,selectedPosition);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if(args != null){

            cards = (ArrayList<CardModel>) args.getSerializable(ARGS_KEY);
            selectedPosition = args.getInt(POSITION_KEY,0);

            // Leaves exactly one card selected; a position outside the list, such as 5 for three
            // cards, leaves none selected.
            for(int i=0;i< cards.size();i++){
                if(i == selectedPosition){
                    cards.get(i).setSelected(true);
                }else{
                    cards.get(i).setSelected(false);
                }
            }

        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layout_card_list_bottom_sheet,container,false);
        bindViews(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An empty card list shows the empty text instead, and no adapter is made, so confirm
        // reads the card list directly.
        if(cards.size() > 0){
            // The adapter receives the same list this fragment holds, so taps change the flags
            // that confirmSelection reads.
            adapter = new CardShowBottomItemAdpater(getActivity(),cards);
            cardList.setAdapter(adapter);
            cardList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
            cardList.setVisibility(View.GONE);
        }

    }

    private void bindViews(View view){
        closeButton = (TextView) view.findViewById(R.id.btn_close);
        confirmButton = (TextView) view.findViewById(R.id.btn_confirm);
        cardList = (RecyclerView) view.findViewById(R.id.rv_card_list);
        emptyView = (TextView) view.findViewById(R.id.tv_no_card);

        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        cardList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onClick(View v) {
        if(v == confirmButton){
            confirmSelection();
        }else if(v == closeButton){
            dismiss();
        }
    }

    private void confirmSelection(){
        CardModel selectedCard = null;
        // Shadows the field; if no card is flagged, the listener gets a null card with position 0.
        int selectedPosition = 0;
        // With no adapter the card list was empty, so the loop below finds nothing and the result
        // is a null card.
        List<CardModel> cards = adapter != null ? adapter.getCards() : this.cards;

        for(int i=0;i<cards.size();i++){
            if(cards.get(i).isSelected()){
                selectedCard = cards.get(i);
                selectedPosition = i;
                break;
            }
        }

        // Without a listener, confirming does nothing and the sheet stays open.
        if(listener != null){
            listener.onCardSelected(selectedCard,selectedPosition);
            dismiss();
        }

    }

    public void setOnCardSelectedListener(OnCardSelectedListener listener){
        this.listener = listener;
    }

    public interface OnCardSelectedListener{
        void onCardSelected(CardModel card,int position);
    }
}
