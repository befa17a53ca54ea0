/*
 * Collects a recipient's name, phone, region and street address for redeeming one points item,
 * then sends them through the injected presenter. The goods record from the "data" extra must be
 * read before the views are built, since the summary line and the request both use it. Tapping the
 * region row opens the city selector for a result, and the returned cities fill the region label
 * that submitInfo checks and joins into the address. When the presenter reports back, the same
 * goods record goes to the success page and this screen closes.
 */
package com.cymenix.app.points;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.city.CitySelectorActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.city.CityModel;
import com.cymenix.base_common.model.points.ReqPointsExchangeEnterInfoModel;
import com.cymenix.base_common.model.points.RespPointsGoodsModel;
import com.cymenix.base_common.presenter.PointsExchangePresenter;
import com.cymenix.base_common.presenter.PointsExchangeView;

import java.util.List;

import javax.inject.Inject;

public class PointsExchangeEnterInfoActivity extends BaseActivity implements View.OnClickListener, PointsExchangeView {

    /**
     * Filled by the Dagger component in injectDependencies and null until then, so bindPresenter
     * and any submit must come after injection.
     */
    @Inject
    PointsExchangePresenter presenter;

    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText addressEdit;
    private TextView contentsText;
    private Button confirmButton;
    private RespPointsGoodsModel goods;
    private LinearLayout chooseCityLayout;
    private TextView cityText;

    /**
     * Request code given to startActivityForResult for the city selector; onActivityResult ignores
     * results with any other code.
     */
    private static final int REQUEST_CODE_CITY = 2;

    private void initPageViews() {
        nameEdit = findViewById(R.id.et_peei_name);
        phoneEdit = findViewById(R.id.et_peei_phone_number);
        addressEdit = findViewById(R.id.et_peei_address);
        contentsText = findViewById(R.id.tv_peei_contents);
        confirmButton = findViewById(R.id.btn_peei_confirm);
        chooseCityLayout = findViewById(R.id.btn_choose_city);
        cityText = findViewById(R.id.tv_city_info);

        // Needs goods to be set by readIntentData first, because the summary joins its required
        // points and description.
        contentsText.setText("消耗" + goods.getNeedIntergral() + "积分兑换" + goods.getGoodsDesc());

        confirmButton.setOnClickListener(this);
        chooseCityLayout.setOnClickListener(this);
    }

    /**
     * Checks run in a fixed order (name, phone present, phone format, region, address), and the
     * first failure shows its prompt and returns without sending anything.
     */
    private void submitInfo() {
        if (isEmpty(getInputText(nameEdit))) {
            showMessage("请输入姓名");
            return;
        }
        if (isEmpty(getInputText(phoneEdit))) {
            showMessage("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(getInputText(phoneEdit))) {
            showMessage("请输入正确的手机号");
            return;
        }
        // The region label keeps this fixed prompt text until onActivityResult writes a chosen
        // city into it, so this blocks submission when no city was picked.
        if (StringUtils.equals("选择地区", cityText.getText())) {
            showMessage("请选择城市地区");
            return;
        }
        if (isEmpty(getInputText(addressEdit))) {
            showMessage("请输入详细地址");
            return;
        }

        ReqPointsExchangeEnterInfoModel req = new ReqPointsExchangeEnterInfoModel();
        req.setGoodId(goods.getId());
        req.setUserName(getInputText(nameEdit));
        req.setUserPhone(getInputText(phoneEdit));
        // The address sent is the region label and the street text joined by a hyphen, e.g. region
        // X and street Y give "X-Y".
        req.setAddress(cityText.getText() + "-" + getInputText(addressEdit));

        presenter.submitExchange(req);
    }

    @Override
    public void setTitleText(TextView textView) {
        textView.setText("填写信息");
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public void showExchangeResult(CommonResult result) {

        // The result value is not read; any callback leads to the success page, which reads the
        // goods record back under the same "data" key.
        Intent successIntent = new Intent(context, PointsExchangeSuccessActivity.class);
        successIntent.putExtra("data", goods);

        startActivity(successIntent);

        finish();
    }

    @Override
    public void readIntentData() {
        goods = (RespPointsGoodsModel) getIntent().getSerializableExtra("data");
    }

    @Override
    public void init() {
        initTitleBar(this, true);

        initPageViews();
    }

    @Override
    public void bindPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_CITY && resultCode == RESULT_OK) {
            try {
                // Expects the selector to return a serializable list of CityModel under "data"; a
                // failing cast or a missing list ends in the catch, which shows the exception
                // message.
                List<CityModel> cities = (List<CityModel>) data.getSerializableExtra("data");

                // prepend each name, reversing the order of the returned list
                StringBuffer buffer = new StringBuffer();
                for (CityModel city : cities) {
                    buffer.insert(0, city.getName());
                }

                // For a returned list [A, B, C] the label becomes "CBA".
                cityText.setText(buffer.toString());
            } catch (Exception e) {
                showMessage(e.getMessage());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            submitInfo();
        } else if (v == chooseCityLayout) {
            Intent intent = new Intent(context, CitySelectorActivity.class);
            intent.putExtra("data", "shopshop");
            startActivityForResult(intent, REQUEST_CODE_CITY);
        }
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_points_exchange_enter_info;
    }
}
