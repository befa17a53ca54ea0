/*
 * Lets the user pick a bank from two 3-column grids built from the Bank enum. What happens next
 * depends on the boolean "data" extra. When it is true, the second grid is shown, and a pick
 * starts AddCreditCardActivity and passes on the "form", "bindOtherFlag" and "bindOtherUserInfo"
 * extras this screen received. When it is false, the second grid is hidden and the pick is
 * returned with RESULT_OK under "bank". Either way the screen finishes after a pick; it uses no
 * presenter, so its injection, loading and dismiss hooks are empty.
 */
package com.cymenix.app.bank;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.repayment.AddCreditCardActivity;
import com.cymenix.base_common.model.card.Bank;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BankSelectorActivity extends BaseActivity {

    private RecyclerView bankRecycler;
    private RecyclerView cityBankRecycler;

    private LinearLayout cityContainer;

    private boolean fromCreditCard;
    private boolean fromForm;

    private List<Bank> mainBanks;
    private List<Bank> otherBanks;
    private boolean bindOtherFlag;
    private RespOtherUserInfoModel otherUserInfo;

    @Override
    public void initData() {
        fromCreditCard = getIntent().getBooleanExtra("data", false);
        fromForm = getIntent().getBooleanExtra("form", false);
        // Arrays.asList is fixed-size, so the values are copied into an ArrayList before
        // Bank.OTHER can be removed.
        List<Bank> arrayList = new ArrayList<>(Arrays.asList(Bank.values()));
        arrayList.remove(Bank.OTHER);
        // The first 15 banks fill the main grid and the rest fill the second; both are subList
        // views of the same list, and at least 15 banks must remain after OTHER is removed or
        // subList throws.
        mainBanks = arrayList.subList(0, 15);
        otherBanks = arrayList.subList(15, arrayList.size());
        bindOtherFlag = getIntent().getBooleanExtra("bindOtherFlag", false);
        otherUserInfo = (RespOtherUserInfoModel) getIntent().getSerializableExtra("bindOtherUserInfo");
    }

    @Override
    public void initViews() {
        initTitleBar(BankSelectorActivity.this, true);
        bankRecycler = findViewById(R.id.rv_bank_list);
        cityBankRecycler = findViewById(R.id.rv_city_bank_list);

        cityContainer = findViewById(R.id.ll_city_bank_container);

        // The second grid's container is visible only in the credit-card flow, so its banks can be
        // picked only there.
        if (fromCreditCard) {
            cityContainer.setVisibility(View.VISIBLE);
        } else {
            cityContainer.setVisibility(View.GONE);
        }

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        bankRecycler.setLayoutManager(layoutManager);
        BankSelectAdapter bankSelectAdapter = new BankSelectAdapter(context, mainBanks);
        bankRecycler.setAdapter(bankSelectAdapter);
        bankRecycler.setNestedScrollingEnabled(false);
        bankRecycler.setHasFixedSize(true);
        bankSelectAdapter.setListener(new BankSelectAdapter.OnBankSelectListener() {
            @Override
            public void onBankSelected(Bank bank) {
                onBankChosen(bank);
            }
        });

        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager2.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        cityBankRecycler.setLayoutManager(layoutManager2);
        BankSelectAdapter bankSelectAdapter2 = new BankSelectAdapter(context, otherBanks);
        cityBankRecycler.setAdapter(bankSelectAdapter2);
        cityBankRecycler.setNestedScrollingEnabled(false);
        cityBankRecycler.setHasFixedSize(true);
        bankSelectAdapter2.setListener(new BankSelectAdapter.OnBankSelectListener() {
            @Override
            public void onBankSelected(Bank bank) {
                onBankChosen(bank);
            }
        });
    }

    private void onBankChosen(Bank bank) {
        if (fromCreditCard) {
            Intent intent = new Intent(context, AddCreditCardActivity.class);
            intent.putExtra("data", bank);
            intent.putExtra("form", fromForm);
            intent.putExtra("bindOtherFlag", bindOtherFlag);
            intent.putExtra("bindOtherUserInfo", otherUserInfo);
            startActivity(intent);

            // Finishing after forwarding means that going back from the credit-card screen does
            // not return here.
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("bank", bank);
            // AddBankCardActivity reads the bank from the "bank" extra when the result code is
            // RESULT_OK.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_selector;
    }

    @Override
    public void setTitle(TextView titleLabel) {
        // The title follows the same "data" flag as the second grid's visibility.
        if (fromCreditCard) {
            titleLabel.setText("信用卡添加");
        } else {
            titleLabel.setText("请选择银行");
        }
    }
}
