/*
 * Edits a credit card passed in through the "data" intent extra. Bank name and card number are
 * shown read-only, the quota is an editable field, and the statement and repayment days come from
 * one shared day picker that writes straight into the held CreditCardData. Saving builds a new
 * CreditCardData from the held card and sends it to CardBindPresenter.bindCreditCard. The
 * toolbar's delete action sends a CardData carrying only the card id to bindCard. Both replies
 * come back through the CardBindView callbacks, which toast, set RESULT_OK and finish; initData
 * must run before initView, which reads cardData to fill the screen.
 */
package com.cymenix.app.repayment;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.TradeNumPickerDialog;
import com.cymenix.base_common.annotation.ActivityScope;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.base_common.presenter3.CardBindPresenter;
import com.cymenix.base_common.presenter3.CardBindView;
import com.cymenix.base_common.util.ResUtil;

import javax.inject.Inject;

@ActivityScope
public class EditCreditCardActivity extends BaseActivity implements
                                                         View.OnClickListener,
                                                         CardBindView {
    /**
     * Filled by injectComponent; attachPresenter and detachPresenter bind it to this view and
     * release it.
     */
    @Inject
    CardBindPresenter     presenter;
    /**
     * Card being edited. The picker's confirm handler changes its statement and repayment dates in
     * place, so later reads see the user's choice.
     */
    private CreditCardData cardData;
    private TextView       bankNameView;
    private TextView       cardNoView;
    private TextView       statementDayView;
    private LinearLayout   statementDayButton;
    private TextView       repaymentDayView;
    private LinearLayout   repaymentDayButton;
    private Button         editButton;
    /**
     * Created on first use and kept for the activity's life, so its range and suffix are set only
     * once.
     */
    private TradeNumPickerDialog pickerDialog;


    @Override
    public void injectComponent() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }


    @Override
    public void initData() {
        // The caller must put a CreditCardData under "data"; initView dereferences it
        // unconditionally.
        cardData = (CreditCardData) getIntent().getSerializableExtra("data");
    }


    @Override
    public void initView() {
        initToolbar(this, true);
        bankNameView     = (TextView) findViewById(R.id.tv_bank_name);
        cardNoView       = (TextView) findViewById(R.id.tv_credit_card_no);
        statementDayButton = (LinearLayout) findViewById(R.id.btn_choose_statement_day);
        statementDayView   = (TextView) findViewById(R.id.tv_choosed_statement_day);
        repaymentDayButton = (LinearLayout) findViewById(R.id.btn_choose_repayment_day);
        repaymentDayView   = (TextView) findViewById(R.id.tv_choosed_repayment_day);
        editButton       = (Button) findViewById(R.id.btn_edit_credit_card);
        quotaEdit        = (EditText) findViewById(R.id.tv_credit_card_quota);

        // The quota is copied in only when it is non-empty; otherwise the field keeps whatever the
        // layout gives it.
        if (!StringUtils.isEmpty(cardData.getQuota())) {
            quotaEdit.setText(cardData.getQuota());
        }
        bankNameView.setText(cardData.getBankName());
        cardNoView.setText(cardData.getNumberStr());
        // Both days are rendered through the pattern_date resource, so a statement day of 5 shows
        // as that pattern filled with 5.
        statementDayView.setText(formatResString(R.string.pattern_date,
                new Object[]{cardData.getStatementDate()}));
        repaymentDayView.setText(formatResString(R.string.pattern_date,
                new Object[]{cardData.getRepaymentDate()}));

        statementDayButton.setOnClickListener(this);
        repaymentDayButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
    }


    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }


    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing identity against the views stored in initView.
        if (v == editButton) {
            submitCardChange();
        } else if (v == statementDayButton) {
            showDatePicker(true);
        } else if (v == repaymentDayButton) {
            showDatePicker(false);
        }
    }
    /**
     * Quota input, found in initView and read by submitCardChange when it builds the update.
     */
    private EditText quotaEdit;


    // The same picker (days 1..31) is reused for both the statement day and the repayment day
    private void showDatePicker(final boolean statementDay) {
        if (pickerDialog == null) {
            pickerDialog = new TradeNumPickerDialog(this);
            pickerDialog.setSuffix(ResUtil.getString(R.string.suffix_date));
            pickerDialog.setMinValue(1);
            pickerDialog.setMaxValue(31);
        }
        // Title and starting value are reset on every open because both fields share one dialog
        // instance; opening for the repayment day starts the picker at cardData's current
        // repayment date.
        pickerDialog.setTitleText(ResUtil.getString(R.string.pattern_select_ope,
                new int[]{statementDay ? R.string.statement_date : R.string.repayment_date}));
        pickerDialog.setCurrentValue(statementDay ?
                cardData.getStatementDate() : cardData.getRepaymentDate());
        // Each open installs a new confirm listener that captures which field it is for. The
        // listener writes the chosen value into cardData and refreshes the matching label.
        pickerDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statementDay) {
                    cardData.setStatementDate(pickerDialog.getCurrentValue());
                    statementDayView.setText(formatResString(R.string.pattern_date,
                            new Object[]{cardData.getStatementDate()}));
                } else {
                    cardData.setRepaymentDate(pickerDialog.getCurrentValue());
                    repaymentDayView.setText(formatResString(R.string.pattern_date,
                            new Object[]{cardData.getRepaymentDate()}));
                }
            }
        });
        pickerDialog.show();
    }


    @Override
    public void initTitle(TextView tvTitle) {
        // The title reads "Edit credit card", and the title bar's right-hand text becomes a
        // "Delete" action.
        tvTitle.setText("修改信用卡");
        TextView rightTool = (TextView) titleBar.findViewById(R.id.tv_right);
        rightTool.setText("删除");
        rightTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });
    }
    /**
     * Asks for confirmation with "Cancel" and "Confirm" buttons. The negative listener registered
     * here sends the delete request, a CardData built from the card id alone.
     */
    private void     showDeleteDialog() {
        IosDialogHelper helper = new IosDialogHelper(context);
        helper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onClick() {
                presenter.bindCard(new CardData(cardData.getId()));
            }
        });
        helper.showDialog("提示", "确定删除该卡片?", "取消", "确定");
    }


    private void submitCardChange() {
        // Submission is refused with a toast when the payment date and bill date compare equal.
        if (StringUtils.equals(cardData.getPaymentDate(), cardData.getBillDate())) {
            showToast("还款日账单日不能为同一天,请确认");
        } else {
            // A new object is built instead of sending the edited one, so only the fields set
            // below are sent. The local name shadows the field, which is why the reads use
            // this.cardData.
            CreditCardData cardData = new CreditCardData();
            cardData.setBankName(this.cardData.getBankName());
            cardData.setCardNo(this.cardData.getCardNo());
            // Dates are turned into strings by concatenating them with an empty string.
            cardData.setBillDate(this.cardData.getStatementDate() + "");
            cardData.setId(this.cardData.getId());
            cardData.setPaymentDate(this.cardData.getPaymentDate() + "");
            cardData.setQuota(getInputText(quotaEdit));
            // The result arrives in showBindCreditCardResult.
            presenter.bindCreditCard(cardData);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_credit_card;
    }


    /**
     * Shows the "deleted" toast and returns RESULT_OK so the caller can reload.
     */
    @Override
    public void showBindCardResult(CommonResult result) {
        showToast("删除成功");
        setResult(Activity.RESULT_OK);
        finish();
    }


    @Override
    public void detachPresenter() {
        presenter.detachView();
    }


    /**
     * Shows the "modified" toast and, like the other callback, finishes with RESULT_OK.
     */
    @Override
    public void showBindCreditCardResult(CommonResult result) {
        showToast("修改成功");
        setResult(Activity.RESULT_OK);
        finish();
    }
}
