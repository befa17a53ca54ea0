/*
 * Lets the user pick one of their credit cards and hands the choice back to the calling screen as
 * an activity result. The injected presenter is asked for the card list in initView, and its
 * onCardListLoaded callback wraps each model for the list adapter. Choosing a card puts it in the
 * result intent under "data" with RESULT_OK and closes the screen. The presenter field is filled
 * only by injectDependencies, so that must run before attachView or initView touch it.
 */
package com.cymenix.app.receive;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.card.presenter.CardDetailPresenter;
import com.cymenix.base_common.card.presenter.CardDetailView;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CreditCardData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CardSelectorActivity extends BaseActivity implements CardDetailView {

    private RecyclerView cardList;

    @Inject
    CardDetailPresenter presenter;



    @Override
    public int getLayoutId() {
        return R.layout.activity_card_selector;
    }

    @Override
    public void bindTitle(TextView tvTitle) {
        tvTitle.setText("选择信用卡");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCardLoaded(CardModel cardModel) {

    }

    @Override
    public void onCardListLoaded(List<CardModel> cardModels) {
        // Each CardModel is wrapped one to one in the presenter's order, so an empty result shows
        // an empty list.
        List<CreditCardData> creditCardDataList = new ArrayList<>();
        for (int i = 0; i < cardModels.size(); i++) {
            CreditCardData creditCardData = new CreditCardData(cardModels.get(i));
            creditCardDataList.add(creditCardData);
        }
        // A fresh adapter replaces any earlier one each time the list arrives.
        CreditCardItemAdapter adapter = new CreditCardItemAdapter(context, creditCardDataList);
        cardList.setAdapter(adapter);
        adapter.setListener(new CreditCardItemAdapter.CreditCardSelectListener() {
            @Override
            public void onCardSelected(CreditCardData data) {
                // The caller reads the chosen card from the "data" extra, and finish() returns to
                // it at once.
                Intent result = new Intent();
                result.putExtra("data", data);
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().initialize(baseComponent).build().inject(this);
    }

    @Override
    public void initView() {
        setupTitleBar(this, true);
        cardList = findViewById(R.id.rv_card_select_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        cardList.setLayoutManager(layoutManager);
        FormData formData = new FormData();
        presenter.fetchCardList(formData);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }
}
