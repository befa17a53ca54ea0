/*
 * Withdraws an amount to a chosen bank card in three steps: checking the typed amount, verifying
 * the pay password, then submitting the withdrawal. Starting values come from intent extras in
 * initData, and initViews asks the presenter for the cards, which showCards appends to the list
 * the card sheet chooses from. Because the presenter reports every failure through the single
 * showError callback, each call first records itself in pendingRequest, so a wrong password can be
 * recognized and answered with a retry dialog. A successful password check leads directly to
 * submitExtract, and a successful withdrawal ends the screen with RESULT_OK.
 */
package com.cymenix.app.income;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.setting.UpdatePayPasswordActivity;
import com.cymenix.app.widget.ActionCallback;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.PassView;
import com.cymenix.app.widget.PayPasswordDialog;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.ReqCardTypeModel;
import com.cymenix.base_common.model.income.ExtractData;
import com.cymenix.base_common.model.income.ExtractModel;
import com.cymenix.base_common.model.upgrade.PayPasswordData;
import com.cymenix.base_common.presenter4.WithdrawPresenter;
import com.cymenix.base_common.presenter4.WithdrawView;
import com.cymenix.base_common.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.cymenix.app.component.DaggerAppComponent;

/**
 * 提现页面
 */
public class ExtractActivity extends BaseActivity implements WithdrawView, View.OnClickListener {
    /**
     * Codes for pendingRequest, one for each presenter call; they only need to differ from each
     * other and from -1.
     */
    private static final int REQUEST_CARD_TYPE = 0X6F;//提现时的卡类型
    private static final int REQUEST_PAY_PASSWORD = 0XDE;
    private static final int REQUEST_EXTRACT = 0X14D;
    @Inject
    WithdrawPresenter presenter;
    private EditText amountInput;
    private Button confirmButton;
    private ExtractData extractData;
    private ExtractModel extractModel;
    private TextView availableText,withdrawAllText
            ,remarkText,cardInfoText;
    private String remarkValue;
    private ArrayList<CardModel> cardList;
    private int selectedCardIndex = 0;
    private CardModel selectedCard;
    /**
     * Set just before each presenter call and reset to -1 in showError, so -1 means no failure is
     * still expected.
     */
    private int pendingRequest = -1;//当前请求


    //2. 显示交易密码
    private void showPayPasswordDialog() {
        final PayPasswordDialog dialog = PayPasswordDialog.getInstance();
        dialog.show(context);

        final PassView passView = dialog.getPassView();
        passView.setOnFinishInput(new ActionCallback() {
            @Override
            public void onAction() {
                // The dialog is closed before verification, so a failed check has to reopen it
                // through the error dialog.
                dialog.dismiss();
                final String strPassword = passView.getStrPassword();
                verifyPayPassword(strPassword);
            }
        });
    }

    private void verifyPayPassword(String password){
        // Marked before the call so that showError treats a failure as a wrong password.
        pendingRequest = REQUEST_PAY_PASSWORD;
        presenter.setPayPassword(new PayPasswordData(password));
    }

    private void showPasswordErrorDialog(String errorText){
        IosDialogHelper dialogHelper = new IosDialogHelper(context);
        dialogHelper.setPositiveListener(new IosDialogHelper.OnPositiveClickListener() {
            @Override
            public void onPositiveClick() {
                // Retrying opens a fresh password dialog, which starts the verification again.
                showPayPasswordDialog();
            }
        });

        dialogHelper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onNegativeClick() {
                Intent intent = new Intent(context,UpdatePayPasswordActivity.class);
                intent.putExtra("data",false);
                startActivity(intent);
            }
        });

        dialogHelper.showDialogWithBlackButton("提示", errorText, "重新输入", "忘记密码");
    }

    /**
     * A missing extra or text that is not a number raises an exception, and it is caught here,
     * giving 0.
     */
    private double parseAmount(String moneyAsString) {
        try {
            return Double.parseDouble(moneyAsString);
        } catch (Exception e) {
            return 0d;
        }

    }

    //3. 请求服务端进行提现
    private void submitExtract() {
        pendingRequest = REQUEST_EXTRACT;
        // The amount is read from the input at this moment, so any value that validateAndExtract
        // wrote back is the one sent.
        extractData.setAmountText(getInputText(amountInput));
        presenter.submitExtract(extractData);
    }

    private void requestCardType(){
        pendingRequest = REQUEST_CARD_TYPE;
        ReqCardTypeModel reqModel = new ReqCardTypeModel();
        reqModel.setCardType("2");
        presenter.loadCards(reqModel);
    }


    //1. 判断是否符合填写提现金额,符合则弹出交易密码
    private void validateAndExtract() {
        // No card is chosen automatically when the cards load; the user must confirm one in the
        // sheet first.
        if(selectedCard == null){
            showToast("请选择银行卡");
            return;
        }

        String moneyString = getInputText(amountInput);
        if (isEmpty(moneyString)) {
            showToast("提现金额格式错误,请确认");
            return;
        } else {
            try {
                double money = Double.parseDouble(moneyString);
                double amount = extractData.getMaxAmount();
                // An amount at or above the maximum is replaced in the input by the maximum and
                // the flow continues; for example, with a maximum of 500, typing 800 leads to 500
                // being submitted.
                if (money >= amount) {
                    amountInput.setText(extractData.getMaxAmount() + "");
                }
                // Stops when the typed amount, or the maximum itself, is below the withdrawal
                // threshold; for example, a threshold of 100 rejects 50, and the input is reset to
                // the maximum.
                if (money < extractData.getWithDrawStd() || amount < extractData.getWithDrawStd()) {
                    amountInput.setText(extractData.getMaxAmount() + "");
                    showToast(ResUtil.getString(R.string.message_extract_low));
                    return;
                }
            } catch (Exception e) {
                showToast(e.getMessage());
                return;
            }

        }

        showPayPasswordDialog();

    }

    private void updateCardInfo() {
        cardInfoText.setText(selectedCard.getBankName() + "（尾号：" + selectedCard.getNumberStrLast4() + "）");
        // The card number is copied into the request data so that the submission goes to the
        // chosen card.
        extractData.setCardNo(selectedCard.getCardNo());
    }

    private void showCardList(){
        // Passing the last index lets the sheet preselect the previous choice, which starts as the
        // first card.
        CardListBottomSheetFragment fragment =
                CardListBottomSheetFragment.newInstance(cardList,selectedCardIndex);
        fragment.setOnCardSelectedListener(new CardListBottomSheetFragment.OnCardSelectedListener() {
            @Override
            public void onCardSelected(CardModel card, int position) {
                // An empty sheet confirms no card, so the choice stays as it was.
                if (card == null) {
                    return;
                }
                selectedCard = card;
                selectedCardIndex = position;
                updateCardInfo();
            }
        });
        fragment.show(getSupportFragmentManager(),"CARD_POP");
    }

    @Override
    public void showError(String message) {
        super.showError(message);

        dismissLoading();

        // Only a failed password check gets the retry or reset dialog; other failures stop at the
        // base error handling.
        if(pendingRequest == REQUEST_PAY_PASSWORD){
            showPasswordErrorDialog(message);
        }

        pendingRequest = -1;
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void showCards(List<CardModel> data) {
        // Cards are appended without clearing, so each reply adds to the list; a null or empty
        // reply changes nothing.
        if(data != null && data.size() > 0){
            cardList.addAll(data);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            validateAndExtract();
        } else if (v == withdrawAllText) {
            // extractData is built in initData before any click can happen; the check keeps the
            // button harmless if it is missing.
            if (extractData != null) {
                amountInput.setText(extractData.getMaxAmount() + "");
            }
        }else if(v == cardInfoText){
            showCardList();
        }
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .initialize(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showExtractResult(CommonResult result) {
        dismissLoading();
        showToast(result.getOptMsg() + "");
        // Reports success to the screen that started this one before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showPayPasswordResult(String result) {
        // The result text is not used; any successful check goes straight to submission.
        submitExtract();
    }

    @Override
    public void applyTitle(TextView tvTitle) {
        tvTitle.setText(getResString(R.string.title_extract));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_extract;
    }

    @Override
    public void initData() {
        // All four extras are optional: missing amounts become 0 through parseAmount, and the
        // remark and account type pass through as given.
        String keyType = getIntent().getStringExtra("keyType");
        String amount = getIntent().getStringExtra("data");
        String std = getIntent().getStringExtra("form");
        remarkValue = getIntent().getStringExtra("keyRemark");

        extractModel = new ExtractModel();
        extractModel.setCashAmt(parseAmount(amount));
        extractModel.setWithDrawStd(parseAmount(std));

        extractData = new ExtractData(extractModel);
        extractData.setAccountType(keyType);

        cardList = new ArrayList<>();
    }

    @Override
    public void initViews() {
        initTitleBar(this,true);

        amountInput = (EditText) findViewById(R.id.et_input_money);
        availableText = (TextView) findViewById(R.id.tv_can_withdraw_amount);
        withdrawAllText = (TextView) findViewById(R.id.tv_click_withdraw_all);
        remarkText = (TextView) findViewById(R.id.tv_withdraw_remark);
        cardInfoText = (TextView) findViewById(R.id.tv_withdraw_card_info_txt);

        confirmButton = (Button) findViewById(R.id.btn_confirm_withdraw);

        remarkText.setText(remarkValue);

        withdrawAllText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        cardInfoText.setOnClickListener(this);

        // Shows the maximum taken from extractData, the same figure used for the withdraw-all
        // button and the validation cap.
        availableText.setText(extractData.getMaxAmount() + "");

        // Cards are requested as soon as the views exist, so the sheet usually has them before the
        // user opens it.
        requestCardType();

    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }
}
