/*
 * Control runs from initData through initView's channel query to showChannels. From there it
 * either sends a result back to the caller, or goes through presenter.createOrder,
 * showCreatedOrder and onActivityResult. The amount stays a string for the order request but is
 * parsed to a Double for the channel query.
 */
package com.cymenix.app.pos_alipay;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.receive.PayChannelAdapter;
import com.cymenix.base_common.alipay.presenter.AlipayPresenter;
import com.cymenix.base_common.alipay.presenter.AlipayView;
import com.cymenix.base_common.model.pos.RespActResultModel;
import com.cymenix.base_common.model.pos.RespPosActiveModel;
import com.cymenix.base_common.model.pos_alipay.ReqCreateAlipayOrderModel;
import com.cymenix.base_common.model.pos_alipay.RespCreateAlipayOrderModel;
import com.cymenix.base_common.model.pos_alipay.RespPosAlipayPropertiesModel;
import com.cymenix.base_common.model.receive.ChannelQueryData;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.util.DeviceIdUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Target of the pay button's intent: lists the channels for the amount under "data". With
 * "fromPos" the chosen channel goes back to the phone POS screen, which activates and pays;
 * otherwise it creates the Alipay order, which the SMS check confirms.
 */
public class PosAlipayChannelListActivity extends BaseActivity implements AlipayView {
    /**
     * Ties the SMS check launch in showCreatedOrder to the check in onActivityResult.
     */
    private static final int REQUEST_CODE_SMS = 0x1;
    private String amount;
    private boolean fromPos;
    private RecyclerView channelList;

    @Inject
    AlipayPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pos_alipay_channel_list;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appModule(appModule)
                .build()
                .inject(this);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void initData() {
        amount = getIntent().getStringExtra("data");
        // A missing "fromPos" counts as false, which selects the order-creating branch.
        fromPos = getIntent().getBooleanExtra("fromPos", false);
    }

    @Override
    public void initTitle(TextView textView) {
        textView.setText(getStringRes(R.string.title_select_channel));
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        channelList = findViewById(R.id.rv_channel_list);
        channelList.setLayoutManager(new LinearLayoutManager(context));
        ChannelQueryData queryData = new ChannelQueryData();
        // The "data" amount must be a decimal string. Double.valueOf throws NullPointerException
        // when it is absent and NumberFormatException when it does not parse; "12.50" becomes
        // 12.5.
        queryData.setTranAmt(Double.valueOf(amount));
        presenter.loadChannels(queryData);
    }

    @Override
    public void showChannels(List<PayChannel> data) {
        // A new adapter is built for each channel list delivered, replacing the previous one on
        // the RecyclerView.
        PayChannelAdapter adapter = new PayChannelAdapter(context, data, false);
        adapter.setOnSelectListener(new PayChannelAdapter.ChannelSelectListener() {
            @Override
            public void onChannelSelect(PayChannel payChannel) {
                if (fromPos) {
                    // The whole PayChannel goes back under "data", and no order is created here.
                    setResult(RESULT_OK, new Intent().putExtra("data", payChannel));
                    finish();
                } else {
                    ReqCreateAlipayOrderModel order = new ReqCreateAlipayOrderModel();
                    // The order takes the unparsed amount string together with the channel's three
                    // codes and this device's id.
                    order.setOrderAmt(amount);
                    order.setBusCode(payChannel.getBusCode());
                    order.setChannelCode(payChannel.getChannelCode());
                    order.setChnCode(payChannel.getChnCode());
                    order.setDeviceSn(DeviceIdUtil.getDeviceId(context));
                    presenter.createOrder(order);
                }
            }
        });
        channelList.setAdapter(adapter);
    }

    @Override
    public void showCreatedOrder(RespCreateAlipayOrderModel data) {
        Intent intent = new Intent(context, AliSmsCheckActivity.class);
        intent.putExtra("data", data);
        // Started for a result, so a successful check, which returns RESULT_OK, can also close
        // this screen.
        startActivityForResult(intent, REQUEST_CODE_SMS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as the user backing out of the SMS screen, leaves this list open
        // so another channel can be chosen.
        if (requestCode == REQUEST_CODE_SMS && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * These three AlipayView callbacks have empty bodies, so this screen does nothing when they
     * are called.
     */
    @Override
    public void showPosActive(RespPosActiveModel data) {
    }

    @Override
    public void showProperties(RespPosAlipayPropertiesModel data) {
    }

    @Override
    public void showActResult(RespActResultModel data) {
    }
}
