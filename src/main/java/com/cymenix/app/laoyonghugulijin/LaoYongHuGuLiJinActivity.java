/*
 * Loads the pay types and then the offer list for the merchant code passed in the intent's "data"
 * extra, and starts a payment for the offer and pay type picked in the list. Loading is chained:
 * initView asks the presenter for pay types, and showPayTypes stores them, preselects the first
 * and only then submits the offer request. showResult's adapter is therefore built with the pay
 * type list already assigned. A pay tap goes through startPay to XinYongKaZhiFuActivity or
 * ChuXuKaZhiFuActivity, and a RESULT_OK from either is passed back to this screen's caller.
 */
package com.cymenix.app.laoyonghugulijin;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.jiju_lingqu.ChuXuKaZhiFuActivity;
import com.cymenix.app.jiju_lingqu.XinYongKaZhiFuActivity;
import com.cymenix.base_common.paytype.PayTypePresenter;
import com.cymenix.base_common.paytype.PayTypeView;
import com.cymenix.base_common.model.jiju_model.ReqFormDataWithStatusModel;
import com.cymenix.base_common.model.laoyonghugulijin.ReqLYHGLJModel;
import com.cymenix.base_common.model.laoyonghugulijin.RespGlj_PayTypeModel;
import com.cymenix.base_common.model.laoyonghugulijin.RespLYHGLJModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LaoYongHuGuLiJinActivity extends BaseActivity implements PayTypeView {

    @Inject
    PayTypePresenter presenter;
    private ReqLYHGLJModel request;
    private ReqFormDataWithStatusModel formData;
    private RecyclerView recyclerView;
    private List<RespGlj_PayTypeModel> payTypes;
    /**
     * Request code matched in onActivityResult to recognise a result from either payment screen.
     */
    private static final int REQUEST_PAY = 561;

    @Override
    public void showPayTypes(List<RespGlj_PayTypeModel> items) {
        payTypes = items;
        // Preselecting the first entry lets the pay button work without a tap on a pay type; with
        // an empty list nothing is preselected and the pay listener gets a null type.
        if (items != null && items.size() > 0) {
            payTypes.get(0).setSelected(true);
        }
        // The offer request is sent only here, after payTypes is assigned, because showResult
        // hands payTypes to the new adapter.
        presenter.submitForm(request);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().initialize(appComponent).build().inject(this);
    }

    @Override
    public void initData() {

        // The same extra fills both merchant fields of the offer request.
        String code = getIntent().getStringExtra("data");

        request = new ReqLYHGLJModel();
        request.setMerchantNo(code);
        request.setMerNo(code);

        formData = new ReqFormDataWithStatusModel();
        // Status "1" is the only field set on the form used to load pay types.
        formData.setStatus("1");


    }

    @Override
    public void initView() {
        initTitleBar(this, true);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        presenter.loadPayTypes(formData);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from a payment screen closes this screen and forwards RESULT_OK to its
        // caller; any other result code leaves the list open for another try.
        if (requestCode == REQUEST_PAY) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    private void startPay(RespLYHGLJModel item, RespGlj_PayTypeModel payType) {
        // Copies the merchant number from the request onto the chosen offer before the offer is
        // put into the intent.
        item.setMerNo(request.getMerNo());
        // Only the pay keys "xyk" and "cxk" start a payment, and any other key returns with no
        // effect. Both branches pass keyIsGljPay true and the offer as "gljpaymodel".
        if (StringUtils.equals(payType.getPayKey(), "xyk")) {

            Intent intent = new Intent(context, XinYongKaZhiFuActivity.class);
            intent.putExtra("keyIsGljPay", true);
            intent.putExtra("gljpaymodel", item);
            startActivityForResult(intent, REQUEST_PAY);
        } else if (StringUtils.equals(payType.getPayKey(), "cxk")) {

            Intent intent = new Intent(context, ChuXuKaZhiFuActivity.class);
            intent.putExtra("keyIsGljPay", true);
            intent.putExtra("gljpaymodel", item);
            startActivityForResult(intent, REQUEST_PAY);
        }
    }

    @Override
    public void showResult(String result) {
        // An empty result leaves the list without an adapter.
        if (!StringUtils.isEmpty(result)) {
            ArrayList<RespLYHGLJModel> datas = new ArrayList<>();
            //每条以;分隔,每条的字段以,分隔
            String[] items = result.split(";");
            for (int i = 0; i < items.length; i++) {
                String valStr = items[i];
                // E.g. "100,50,a;200,80,b" gives two models built from fields 0, 1 and 2 in that
                // order. A trailing ";" adds no entry because split drops trailing empty strings,
                // fields past the third are ignored, and each entry needs at least three fields.
                String[] strings = valStr.split(",");
                datas.add(new RespLYHGLJModel(strings[0], strings[1], strings[2]));
            }
            // Each arriving result replaces any previous adapter and listener with new ones.
            LaoYongGuLiJinAdapter adapter = new LaoYongGuLiJinAdapter(context, datas, payTypes);
            recyclerView.setAdapter(adapter);
            adapter.setPayListener(new LaoYongGuLiJinAdapter.OnPayClickListener() {
                @Override
                public void onPayClick(RespLYHGLJModel item, RespGlj_PayTypeModel payType) {
                    // payType is null only when no pay type is flagged, so the user is asked to
                    // choose one instead of a payment being started.
                    if (payType == null) {
                        showToast("请选择支付方式");
                    } else {
                        startPay(item, payType);
                    }
                }
            });
        }
    }

    @Override
    public void setTitle(TextView view) {
        view.setText(R.string.laoyonghugulijin);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_laoyonghu_gulijin;
    }
}
