/*
 * Shows the user's bank card screen, with one layout for a bound card and one for no card, and
 * sends taps on its two buttons to other screens. initInjector fills the presenter from the Dagger
 * component, and attachPresenter registers this fragment as the presenter's view. initViews binds
 * every widget from the layout that createView inflates and makes the fragment the click listener.
 * onClick tells the two buttons apart by reference and starts the bind flow or the change-card
 * screen for a result.
 */
package com.cymenix.app.cardpackage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.cymenix.app.R;
import com.cymenix.app.bank.EditBankCardActivity;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.cert.CertStep1Activity;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.base_common.presenter.card.CardPresenter;
import com.cymenix.base_common.presenter.card.CardView2;
import com.cymenix.base_common.model.card.CardModel;

import java.util.List;

import javax.inject.Inject;

/**
 * 银行卡片fragment
 */
public class BankCardFragment extends BaseFragment implements CardView2, View.OnClickListener {
    /**
     * Both the bind launch and the change-card launch use this one code, so a returned result
     * cannot be told apart by request code.
     */
    private static final int REQUEST_CODE = 17;
    /**
     * Package-private rather than private because BankCardFragmentMembersInjector assigns this
     * field directly from the same package.
     */
    @Inject
    CardPresenter presenter;
    private LinearLayout showCardLayout;
    private CardView bankCardView;
    private ImageView bankImage;
    private TextView bankName;
    private TextView cardNumber;
    private TextView realName;
    private FrameLayout changeCardButton;
    private LinearLayout noCardLayout;
    private TextView bindButton;

    @Override
    protected void initViews(View view) {
        // Each lookup searches the view inflated from fragment_bank_card. If an id is absent,
        // findViewById returns null, and the listener calls below would then throw.
        showCardLayout = view.findViewById(R.id.ll_card_show);
        bankCardView = view.findViewById(R.id.card_bank);
        bankImage = view.findViewById(R.id.image);
        bankName = view.findViewById(R.id.name);
        cardNumber = view.findViewById(R.id.number);
        realName = view.findViewById(R.id.tv_real_name);
        changeCardButton = view.findViewById(R.id.btn_change_bank_card);

        noCardLayout = view.findViewById(R.id.ll_show_no_card);
        bindButton = view.findViewById(R.id.btn_begin_to_bind);

        // The fragment is the single listener for both buttons, and onClick compares the clicked
        // view against these fields. The fields must therefore be assigned before any click
        // arrives.
        changeCardButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_bank_card, container, false);
    }

    @Override
    protected void loadData() {
        presenter.detachView();
    }

    @Override
    protected void clearData() {

    }

    @Override
    protected void initInjector() {
        // Builds a fresh component from the inherited appComponent and injects this fragment, so
        // presenter stays null until this call runs.
        DaggerFragmentComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    protected void attachPresenter() {
        // Registers this fragment as the presenter's view so that presenter callbacks such as
        // showText and showCards reach it.
        presenter.attachView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Uses a reference comparison, which works only because both buttons are the exact
        // instances stored in initViews.
        if (v == bindButton) {//绑定
            startActivityForResult(new Intent(activity, CertStep1Activity.class), REQUEST_CODE);
        } else if (v == changeCardButton) {//更换银行卡
            startActivityForResult(new Intent(activity, EditBankCardActivity.class), REQUEST_CODE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showText(String text) {

    }

    @Override
    public void showCards(List<CardModel> list) {
    }
}
