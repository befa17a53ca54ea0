/*
 * Shows one gift chosen for exchange, picks a delivery address and submits the exchange order. The
 * gift arrives as a serialized intent extra in readIntentData. initViews asks the injected
 * AddressPresenter for the address list, which comes back through showAddressList. That callback
 * picks a default address, or the first one in the list. Tapping the address row opens
 * MyAddressActivity for a result that either supplies an address or triggers a reload. Tapping the
 * exchange button builds a request from the gift id and the chosen address, and showExchangeResult
 * toasts the reply and closes the screen.
 */
package com.cymenix.app.gift;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.address.MyAddressActivity;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.gift.AddressPresenter;
import com.cymenix.base_common.gift.AddressView;
import com.cymenix.base_common.model.address.RespMyAddressModel;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.gift.ReqGiftExchangeNowModel;
import com.cymenix.base_common.model.gift.RespGiftExchangeModel;

import java.util.List;

import javax.inject.Inject;

public class GiftExChangeNowActivity extends BaseActivity implements AddressView, View.OnClickListener {

    /**
     * Request code used to match the result returned by MyAddressActivity in onActivityResult.
     */
    private static final int REQUEST_CODE_ADDRESS = 273;

    private ImageView giftImage;
    private TextView giftNameText;
    private TextView giftSpecText;
    private TextView giftNumberText;
    private TextView exchangeHintText;
    private TextView exchangeHint2Text;

    private TextView exchangeNowButton;

    private ConstraintLayout chooseAddressButton;

    private TextView userNameText;
    private TextView userPhoneText;
    private TextView realAddressText;
    private TextView cityInfoText;

    /**
     * Gift taken from the "data" extra; submitExchange reads its id, so it must be set before the
     * user can tap exchange.
     */
    private RespGiftExchangeModel.GiftExchangeModel gift;

    @Inject
    AddressPresenter presenter;

    /**
     * Currently selected recipient address; null means none is available, and submitExchange
     * refuses to send in that case.
     */
    private RespMyAddressModel address;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_gift_exchange_now;
    }

    @Override
    public void injectDependencies() {

        DaggerAppComponent.builder().initialize(appComponent).build().inject(this);
    }

    @Override
    public void styleTitle(TextView tvTitle) {

        tvTitle.setText("填写订单");
    }

    @Override
    public void readIntentData() {

        final Intent intent = getIntent();
        // The extra must hold a RespGiftExchangeModel.GiftExchangeModel; any other serializable
        // type would fail this cast.
        this.gift = (RespGiftExchangeModel.GiftExchangeModel) intent.getSerializableExtra("data");
    }

    @Override
    public void initViews() {
        setStatusBarMode(this, true);
        chooseAddressButton = findViewById(R.id.btn_choose_my_address);
        cityInfoText = findViewById(R.id.tv_address_city_info);
        realAddressText = findViewById(R.id.tv_address_real_info);
        userNameText = findViewById(R.id.tv_address_user_name);
        userPhoneText = findViewById(R.id.tv_address_user_phone);

        giftImage = findViewById(R.id.iv_gift_img);
        giftNameText = findViewById(R.id.tv_goods_gift_exchange_name);
        giftSpecText = findViewById(R.id.tv_goods_gift_exchange_spec);
        giftNumberText = findViewById(R.id.tv_goods_gift_number);
        exchangeHintText = findViewById(R.id.tv_gift_exchange_hint);
        exchangeHint2Text = findViewById(R.id.tv_gift_exchange_hint2);
        exchangeNowButton = findViewById(R.id.btn_exchange_now);

        // The address request goes out before the gift views are filled, so a failure while
        // binding the gift does not stop the address list from loading.
        requestAddresses();
        // If gift is null or a getter throws, the exception message is shown as a toast and the
        // click listeners below are still attached.
        try{
            Glide.with(context).load(gift.getImgUrl()).into(giftImage);
            giftNameText.setText("" + gift.getGiftName());
            giftSpecText.setText("" + gift.getTypeName());
            exchangeHintText.setText("" + gift.getHint());
            exchangeHint2Text.setText("" + gift.getHint());
        }catch (Exception e){
            showToast(e.getMessage());
        }

        chooseAddressButton.setOnClickListener(this);
        exchangeNowButton.setOnClickListener(this);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void showExchangeResult(String s) {

        showToast(s);
        finish();
    }

    @Override
    public void showAddressList(List<RespMyAddressModel> list) {

        if(list == null || list.size() == 0){
            address = null;
        }else{

            boolean hasDefault = false;
            for (int i = 0; i < list.size(); i++) {

                final RespMyAddressModel loop = list.get(i);

                if(!StringUtils.equals("1", loop.getIfDefault())){
                    continue;
                }else {
                    address = loop;
                    hasDefault = true;
                    break;
                }
            }

            // 没有默认地址
            if(!hasDefault){
                address = list.get(0);
            }
        }

        refreshAddressViews();
    }

    private void submitExchange(){

        if(null == address){
            showToast("请添加地址");
            return;
        }

        final ReqGiftExchangeNowModel model = new ReqGiftExchangeNowModel();
        model.setConfigId(gift.getId());
        model.setRecipientsName(address.getConsigneeName());
        model.setRecipientsPhone(address.getConsigneePhone());
        model.setRecipientsAddress(address.getProvince() + address.getCity() + address.getCounty() + address.getAddress());

        presenter.exchangeGift(model);
    }

    private void requestAddresses(){

        presenter.loadAddressList(new FormData());
    }

    private void refreshAddressViews(){
        // With no address, all fields are blanked and the detail line prompts the user to add an
        // address.
        if(null == address){
            userNameText.setText("");
            userPhoneText.setText("");
            realAddressText.setText("暂无地址数据请点击添加");
            cityInfoText.setText("");
        }else{
            userNameText.setText(address.getConsigneeName() + "");
            userPhoneText.setText(address.getConsigneePhone() + "");
            cityInfoText.setText(address.getProvince() + address.getCity() + address.getCounty());
            realAddressText.setText(address.getAddress() + "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(REQUEST_CODE_ADDRESS == requestCode){

            if(1122 == resultCode){
                address = (RespMyAddressModel) data.getSerializableExtra("address");
                refreshAddressViews();
            }else{
                requestAddresses();
            }
        }
    }

    @Override
    public void onClick(View v) {

        // The address picker is opened with "data" set to true and a request code, so its answer
        // comes back through onActivityResult.
        if(v == chooseAddressButton){

            final Intent intent = new Intent(context, MyAddressActivity.class);
            intent.putExtra("data", true);
            startActivityForResult(intent, REQUEST_CODE_ADDRESS);
        }else if(v == exchangeNowButton){

            submitExchange();
        }
    }
}
