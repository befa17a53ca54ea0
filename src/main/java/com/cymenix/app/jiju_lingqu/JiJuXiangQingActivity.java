/*
 * Shows the detail screen for one device passed in through the intent extra "data", and leads from
 * it to the order page. readIntentData must have run before initViews, which at once fills the
 * image, name, type and price from that item and asks the presenter for details by its id. The
 * answer arrives in showClaimItem, which stores selectedItem, shows any remark and, when allowed,
 * opens up the section for buying on behalf of another user. The buy button does nothing until
 * selectedItem is set. submitBuy then either opens the order page directly or first sends a claim
 * request, whose answer comes back in showClaimResult and copies the target user into selectedItem
 * before opening the page.
 */
package com.cymenix.app.jiju_lingqu;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.SquareImageView;
import com.cymenix.base_common.model.jiju_model.ReqJiJuXiangQingModel;
import com.cymenix.base_common.model.jiju_model.ReqLiJiLingQuModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuLingQuItemModel;
import com.cymenix.base_common.model.jiju_model.RespLiJiLingQuModel;
import com.cymenix.base_common.presenter5.ClaimPresenter;
import com.cymenix.base_common.presenter5.ClaimView;

import javax.inject.Inject;

public class JiJuXiangQingActivity extends BaseActivity implements View.OnClickListener, ClaimView {


    private SquareImageView imageView;
    private TextView priceView, nameView, descView, buyButton, remarkView, collapseButton;
    private LinearLayout collapseContainer, otherBuyContainer;
    /**
     * Null until showClaimItem runs; the order page gets this detailed model, not the intent item.
     */
    private RespJiJuLingQuItemModel selectedItem;
    /**
     * Starts false, so the first toggle expands the section.
     */
    private boolean expanded;
    private EditText userIdInput, userPhoneInput;
    /**
     * Only enableOtherBuy sets this; while it is false, submitBuy always goes straight to the
     * order page.
     */
    private boolean otherBuyEnabled;

    //Intent传值
    private RespJiJuLingQuItemModel item;

    /**
     * Filled in by injectComponent; it must be injected before attachPresenter or initViews uses
     * it.
     */
    @Inject
    ClaimPresenter presenter;


    private void toggleCollapse() {
        // The assignment inside the condition flips expanded and then tests the new value: false
        // becomes true, which shows the section with a down arrow.
        if (expanded = !expanded) {
            collapseContainer.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws each drawable at its own bounds, which is why
            // loadIconDrawable sets them first.
            collapseButton.setCompoundDrawables(null, null, loadIconDrawable(R.drawable.icon_arrow_down), null);
        } else {
            collapseContainer.setVisibility(View.GONE);
            collapseButton.setCompoundDrawables(null, null, loadIconDrawable(R.drawable.icon_arrow_right), null);
        }
    }

    private void enableOtherBuy() {
        // The collapse button gets its click listener only here, so the section cannot be toggled
        // unless the server allows buying for another user.
        collapseButton.setOnClickListener(this);
        otherBuyEnabled = true;
    }


    private void submitBuy() {
        if (otherBuyEnabled) {
            // Exactly one of the two fields filled is rejected. Only a phone asks for the other
            // user's ID, and only an ID asks for the phone.
            if (StringUtils.isEmpty(getInputText(userIdInput)) && !StringUtils.isEmpty(getInputText(userPhoneInput))) {
                showToast("请输入他人ID");
                return;
            }
            if (StringUtils.isEmpty(getInputText(userPhoneInput)) && !StringUtils.isEmpty(getInputText(userIdInput))) {
                showToast("请输入他人手机号");
                return;
            }
            // By this point both fields are either empty or filled. Both empty means buying for
            // oneself.
            if (StringUtils.isEmpty(getInputText(userIdInput)) || StringUtils.isEmpty(getInputText(userPhoneInput))) {
                openOrderPage();
            } else {
                ReqLiJiLingQuModel model = new ReqLiJiLingQuModel();
                model.setGoodId(selectedItem.getId());
                model.setTargetUserId(getInputText(userIdInput));
                model.setTargetPhone(getInputText(userPhoneInput));
                // No page opens here; showClaimResult opens it once the presenter answers.
                presenter.loadClaimResult(model);
            }
        } else {
            openOrderPage();
        }
    }

    private void openOrderPage() {
        Intent intent = new Intent(context, JiJuTiJiaoDingDanActivity.class);
        // The model goes under the same "data" key that readIntentData reads, passed as a
        // Serializable extra.
        intent.putExtra("data", selectedItem);
        startActivity(intent);
    }

    @Override
    public void showClaimItem(RespJiJuLingQuItemModel model) {
        selectedItem = model;
        // The remark is hidden when it is empty.
        remarkView.setVisibility(StringUtils.isEmpty(model.getRemark()) ? View.GONE : View.VISIBLE);
        remarkView.setText(model.getRemark());
        // When other-buy is off, the section stays hidden and the collapse button gets no
        // listener.
        if (model.isShowOtherBuy()) {
            otherBuyContainer.setVisibility(View.VISIBLE);
            enableOtherBuy();
        } else {
            otherBuyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder().appModule(appModule).build().inject(this);
    }

    @Override
    public void readIntentData() {
        // If the extra is missing, item stays null and initViews fails at item.getImgUrl().
        item = (RespJiJuLingQuItemModel) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initViews() {
        initStatusBar(this, true);

        imageView = findViewById(R.id.siv_jiju_tupian);
        priceView = findViewById(R.id.tv_jiju_jiage);
        nameView = findViewById(R.id.tv_jiju_name);
        descView = findViewById(R.id.tv_jiju_miaoshu);
        buyButton = findViewById(R.id.btn_lijilingqu_jiju);
        remarkView = findViewById(R.id.tv_remark);
        otherBuyContainer = findViewById(R.id.ll_other_buy_container);
        collapseButton = findViewById(R.id.btn_collapse);
        collapseContainer = findViewById(R.id.ll_collapse);
        userIdInput = findViewById(R.id.et_other_user_id);
        userPhoneInput = findViewById(R.id.et_other_user_phone);

        // The intent item fills the view right away, before the detail request returns.
        Glide.with(context)
                .load(item.getImgUrl())
                .into(imageView);
        nameView.setText(item.getGoodName());
        descView.setText(item.getHardwareType());

        // Price uses the same format as the list rows: "¥" plus the price for money, the price
        // plus "积分" for points.
        if (item.isNeedMoneyPay()) {
            priceView.setText("¥" + item.getPrice());
        } else {
            priceView.setText(item.getPrice() + "积分");
        }

        buyButton.setOnClickListener(this);

        ReqJiJuXiangQingModel jiJuXiangQingModel = new ReqJiJuXiangQingModel();
        jiJuXiangQingModel.setId(item.getId());
        // The response is delivered to showClaimItem.
        presenter.loadClaimItem(jiJuXiangQingModel);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both buttons, so the view is matched by identity. A buy tap before
        // details load is ignored.
        if (v == buyButton) {
            if (selectedItem != null) {
                submitBuy();
            }
        } else if (v == collapseButton) {
            toggleCollapse();
        }

    }


    @Override
    public void showClaimResult(RespLiJiLingQuModel model) {
        // The target ID and phone from the claim response are stored on selectedItem so the order
        // page receives them.
        selectedItem.setTargetId(model.getTargetId());
        selectedItem.setTargetPhone(model.getTargetPhone());
        openOrderPage();
    }

    @Override
    public void setTitle(TextView titleTextView) {
        titleTextView.setText("机具详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jijuxiangqing;
    }

    /**
     * The bounds come from the drawable's minimum size, since setCompoundDrawables does not size
     * the drawable itself.
     */
    private Drawable loadIconDrawable(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}
