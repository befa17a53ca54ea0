/*
 * Lists the user's cards of type "2" and lets the user delete one, view its details or start
 * binding a new one. The list is fetched through CardPresenter on every onResume, and any showText
 * callback also triggers a fetch. The adapter field also records whether any card is shown, and
 * the bind button uses it to decide which mode CertActivity is opened in. A delete goes through a
 * confirmation dialog and sends only the card id.
 */
package com.cymenix.app.bank;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.cert.CertActivity;
import com.cymenix.app.cert.CertShowActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.ReqCardModel;
import com.cymenix.base_common.model.card.ReqCardTypeModel;
import com.cymenix.base_common.presenter.card.CardPresenter;
import com.cymenix.base_common.presenter.card.CardView2;

import java.util.List;

import javax.inject.Inject;

public class BankCardShowActivity extends BaseActivity implements CardView2, View.OnClickListener {

    @Inject
    CardPresenter presenter;

    private ReqCardTypeModel queryModel;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private BankShowAdapter adapter;
    private Button bindButton;

    @Override
    public void showText(String message) {
        // The message is not displayed; any text callback only refetches the list.
        reloadCards();
    }

    @Override
    public void initData() {
        queryModel = new ReqCardTypeModel();
        // The query asks only for card type "2"; it is built once and reused for every fetch.
        queryModel.setCardType("2");
    }

    @Override
    public void initViews() {
        initTitleBar(BankCardShowActivity.this, true);
        recyclerView = (RecyclerView) findViewById(R.id.rv_bank_card_list);
        emptyView = (TextView) findViewById(R.id.tv_no_data);
        bindButton = (Button) findViewById(R.id.btn_begin_to_bind);
        bindButton.setOnClickListener(BankCardShowActivity.this);
    }

    @Override
    public void loadData() {
        presenter.attachView(BankCardShowActivity.this);
    }

    private void reloadCards() {
        presenter.fetchCards(queryModel);
    }

    @Override
    public void showCards(List<CardModel> cardModels) {
        if (cardModels != null && cardModels.size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new BankShowAdapter(context, cardModels);
            recyclerView.setAdapter(adapter);
            adapter.setListener(new BankShowAdapter.OnCardClickListener() {
                @Override
                public void onCardAction(CardModel model, int action) {
                    if (action == BankShowAdapter.DELETE_CARD_CODE) {
                        // 删除
                        confirmDelete(model);
                    } else if (action == BankShowAdapter.SHOW_CARD_INFO_CODE) {
                        // 查看
                        openCertShow(model);
                    }
                }
            });

            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // The adapter reference must be cleared here because onClick treats a null adapter as
            // a first binding.
            adapter = null;
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void openCertShow(CardModel model) {
        Intent intent = new Intent(context, CertShowActivity.class);
        intent.putExtra("data", model);
        startActivity(intent);
    }

    private void confirmDelete(final CardModel card) {
        IosDialogHelper dialog = new IosDialogHelper(context);
        // The delete request is sent from the negative-button callback; the positive callback is
        // empty.
        dialog.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onNegativeClick() {
                // Only the card id is sent with the delete request.
                ReqCardModel m = new ReqCardModel();
                m.setId(card.getId());
                presenter.deleteCard(m);
            }
        });
        dialog.setPositiveListener(new IosDialogHelper.OnPositiveClickListener() {
            @Override
            public void onPositiveClick() {
            }
        });
        // The prompt shows the card's last four digits, as returned by getNumberStrLast4.
        dialog.showDialog("删除",
                "确定删除尾号（" + card.getNumberStrLast4() + "）卡片吗？",
                "取消",
                "确定");
    }

    @Override
    public void onClick(View view) {
        // With cards shown, CertActivity opens with "data" false; with no adapter it opens with
        // true. If the adapter exists but its list is empty, the tap does nothing.
        if (view == bindButton) {
            if (adapter != null) {
                // 有记录
                List<CardModel> cards = adapter.getCards();
                if (cards != null && cards.size() > 0) {
                    Intent intent = new Intent(context, CertActivity.class);
                    intent.putExtra("data", false);
                    startActivity(intent);
                }
            } else {
                // 第一次绑定
                Intent intent = new Intent(context, CertActivity.class);
                intent.putExtra("data", true);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here keeps the list current after returning from CertActivity or
        // CertShowActivity.
        reloadCards();
    }

    @Override
    public void dismissLoading() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .baseComponent(baseComponent)
                .build()
                .inject(BankCardShowActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_show;
    }

    @Override
    public void setTitle(TextView titleLabel) {
        titleLabel.setText("银行卡片");
    }
}
