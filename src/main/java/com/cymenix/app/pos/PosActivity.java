/*
 * Runs a phone POS payment in three hand-offs between screens and the presenter. The user enters
 * an amount and picks a region in CitySelectorActivity, and the area code is kept in busModel. The
 * chosen channel comes back from PosAlipayChannelListActivity and triggers submitActBus. A "0000"
 * result from that call leads to activatePos, and its answer is handed to the payment library as a
 * TradeInfo. Meanwhile an IP lookup started in initView fills the device location that the payment
 * needs.
 */
package com.cymenix.app.pos;

import android.content.Intent;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.pos.wallet.JPosPayUtils;
import com.pos.wallet.listener.IUnionCallBack;
import com.pos.wallet.module.TradeInfo;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.cert.CertStep1Activity;
import com.cymenix.app.city.CitySelectorActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.pos_alipay.PosAlipayChannelListActivity;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.base_common.network.IpLocationApi;
import com.cymenix.base_common.pos.presenter.PosPresenter;
import com.cymenix.base_common.pos.presenter.PosView;
import com.cymenix.base_common.util.DeviceIdUtil;
import com.cymenix.base_common.util.MoneyUtil;
import com.cymenix.base_common.model.MoneyValueFilter;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.city.CityModel;
import com.cymenix.base_common.model.pos.AddressABC;
import com.cymenix.base_common.model.pos.ReqPosActBusModel;
import com.cymenix.base_common.model.pos.ReqPosActiveModel;
import com.cymenix.base_common.model.pos.RespActResultModel;
import com.cymenix.base_common.model.pos.RespPosActiveModel;
import com.cymenix.base_common.model.pos.RespPosRateModel;
import com.cymenix.base_common.model.receive.ChannelQueryData;
import com.cymenix.base_common.model.receive.PayChannel;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Screen for a phone POS payment: takes an amount and a region, then opens the channel list. It
 * also holds the activation and payment flow, which runs once the channel list hands back the
 * chosen channel.
 */
public class PosActivity extends BaseActivity implements View.OnClickListener, PosView {
    /**
     * Any return from CertStep1Activity with this code only shows a toast, whatever its result
     * code.
     */
    private static final int REQUEST_CODE_CERT = 273;
    private static final int REQUEST_CODE_CITY = 0x2;
    private static final int REQUEST_CODE_CHANNEL = 0x3;
    private LinearLayout cityLayout;
    private TextView cityText;

    private EditText amountInput;
    private Button preButton;

    /**
     * Created in initData, and only its area code is filled here, from the city result;
     * submitActBus sends it once a channel is chosen.
     */
    private ReqPosActBusModel busModel;  //业务模型
    /**
     * Null until the channel list returns; requestPosActive reads it, so activation must come
     * after that result.
     */
    private PayChannel channel;


    /**
     * Set only when startPay reaches the payment library, which is why onDestroy checks it for
     * null before unbinding.
     */
    private JPosPayUtils payUtils;

    private TextView rateText;
    /**
     * A "longitude,latitude" string written by the async IP lookup; it can still be null when
     * startPay runs, and startPay then uses a fixed fallback.
     */
    private String location;//定位信息


    @Inject
    PosPresenter presenter;

    @Inject
    Gson gson;

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder().baseComponent(baseComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pos;
    }

    @Override
    public void initData() {
        // Must exist before onActivityResult writes the area code into it.
        busModel = new ReqPosActBusModel();
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        amountInput = findViewById(R.id.et_pos_money);
        preButton = findViewById(R.id.btn_pre_pos);
        preButton.setOnClickListener(this);
        rateText = findViewById(R.id.tv_pos_rate);
        cityLayout = findViewById(R.id.btn_choose_city);
        cityText = findViewById(R.id.tv_city_info);
        amountInput.setFilters(new InputFilter[]{new MoneyValueFilter()});//设置需要过滤的数字
        // Starts the location lookup early so the coordinate is usually ready by the time payment
        // begins; the call does not block.
        fetchLocation();
        //获取实名信息
        FormData formData = new FormData();
        presenter.submitForm(formData);
        presenter.queryRate(new ChannelQueryData());

        cityLayout.setOnClickListener(this);

    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cert check comes first and ignores resultCode and data, so a cancelled cert screen
        // also shows this toast.
        if (requestCode == REQUEST_CODE_CERT) {
            showToast("信息已经提交,请稍后再试");
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CITY) {
            // Builds the display name by prepending each entry, so a list [A, B, C] gives
            // "-C-B-A", and substring(1) strips the leading dash to show "C-B-A"; the area code
            // comes from the first entry.
            List<CityModel> list = (List<CityModel>) data.getSerializableExtra("data");
            StringBuffer cityName = new StringBuffer();
            for (CityModel city : list) {
                cityName.insert(0, "-" + city.getName());
            }
            busModel.setAreaCode(list.get(0).getCode());
            cityText.setText(cityName.toString().substring(1));
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHANNEL) {
            // The channel is stored before the request because requestPosActive reads it later,
            // when showActResult reports success.
            channel = (PayChannel) data.getSerializableExtra("data");
            presenter.submitActBus(busModel);
        }
    }

    @Override
    public void onClick(View v) {
        // Compares view references rather than IDs, so only the exact button and layout found in
        // initView react.
        if (v == preButton) {
            goToChannelList();
        } else if (v == cityLayout) {
            Intent intent = new Intent(context, CitySelectorActivity.class);
            startActivityForResult(intent, REQUEST_CODE_CITY);
        }
    }

    /**
     * 跳转到pos机通道列表
     */
    private void goToChannelList() {
        //根据金额和省份城市查询通道
        if (isEmpty(getInputText(amountInput))) {
            showToast("请输入金额");
            return;
        }
        // No region has been picked while the label still shows the hint text, so the text itself
        // serves as the selection flag.
        if (StringUtils.equals(getResString(R.string.hint_select_city), cityText.getText())) {
            showToast("请选择地区");
            return;
        }
        //查询pos通道
        Intent intent = new Intent(context, PosAlipayChannelListActivity.class);
        // The amount goes on as the raw input string; the channel screen also gets the area code
        // and a flag marking the POS flow.
        intent.putExtra("data", getInputText(amountInput));
        intent.putExtra("areaCode", busModel.getAreaCode());
        intent.putExtra("fromPos", true);
        startActivityForResult(intent, REQUEST_CODE_CHANNEL);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑设备
        if (payUtils != null)
            payUtils.unbindDevice();
    }

    @Override
    public void showCard(CardModel cardModel) {
        // A null card closes the screen after the toast, and a non-null card changes nothing.
        if (cardModel == null) {
            showToast("请先实名后使用!");
            finish();
        }
    }

    @Override
    public void showPosRate(RespPosRateModel rateModel) {
        //获取pos信息
        String s1 = MoneyUtil.fenToYuan(rateModel.getDrawFeeLow());
        // For example, a low rate of "0.6" gives "费率：0.6% + " plus the fen amount converted to
        // yuan, then "元" is appended.
        String rateStr = "费率：" + rateModel.getLowRate() + "% + " + s1;
        rateText.setText(rateStr + "元");
    }

    @Override
    public void setupToolbar(TextView m_tv_title) {
        m_tv_title.setText("手机POS");
        TextView orderListBtn = (TextView) toolbar.findViewById(R.id.tv_right);
        orderListBtn.setText("交易记录");
        orderListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PosOrderListActivity.class));
            }
        });
    }

    /**
     * 获取激活结果 ，成功后请求激活参数
     */
    @Override
    public void showActResult(RespActResultModel result) {
        // Three outcomes are handled. "0000" moves on to activation, "0004" asks for face
        // verification, and any other code shows the server message ("null" if it is missing).
        if (StringUtils.equals("0000", result.getCode())) {
            requestPosActive();
        } else if (StringUtils.equals("0004", result.getCode())) {
            //需要先进行人脸识别认证
            IosDialogHelper dialog = new IosDialogHelper(context);
            // The negative listener opens the cert screen with keyEmpty set; its return is caught
            // by the REQUEST_CODE_CERT branch.
            dialog.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
                @Override
                public void onClick() {

                    Intent intent = new Intent(context, CertStep1Activity.class);
                    intent.putExtra("keyEmpty", true);
                    startActivityForResult(intent, REQUEST_CODE_CERT);
                }
            });
            dialog.showDialog("提示", "使用此功能需进行人脸识别认证", "返回", "去补充");
        } else {
            showToast(result.getMsg() + "");
        }
    }


    @Override
    public void showPosActive(RespPosActiveModel respPosActiveModel) {
        startPay(respPosActiveModel);
    }

    /**
     * 开始支付
     */
    private void startPay(RespPosActiveModel respPosActiveModel) {
        // Every exception while building or starting the trade is only printed, so the user sees
        // no message for it.
        try {
            TradeInfo tradeInfo = new TradeInfo();
            //商户号从后台获取
            tradeInfo.setChMerCode(respPosActiveModel.getChnMerCode());
            tradeInfo.setOrderCode(respPosActiveModel.getOrderNo());
            tradeInfo.setOrderTime(respPosActiveModel.getOrderTime());
            //交易金额
            tradeInfo.setTranAmount(getInputText(amountInput));

            //机构号要从后台获取
            tradeInfo.setOrgCode(respPosActiveModel.getOrgCode());

            //回调地址
            tradeInfo.setCallBackUrl(respPosActiveModel.getCallBackUrl());

            //交易设备类型
            tradeInfo.setDeviceType("1");
            //默认设备sn号
            String deviceId = DeviceIdUtil.getDeviceId(context);
            tradeInfo.setDeviceSN(deviceId);
            //定位信息如果为空就使用默认坐标
            if (StringUtils.isEmpty(location)) {
                location = "115.7,39.4";
            }
            //检查location
            if (!location.contains(",")) {
                location = "115.7,39.4";
            }

            Log.e("PosActivity", "mLocationByIp====>" + location);
            tradeInfo.setDeviceLocation(location);
            tradeInfo.setDeviceIP(respPosActiveModel.getIp());
            tradeInfo.setVerCode("1");
            //业务号
            tradeInfo.setBusCode("8002");
            //商户类型
            tradeInfo.setMerType("1");
            // The instance is kept in the field so onDestroy can unbind the device.
            payUtils = JPosPayUtils.getInstance(PosActivity.this);
            payUtils.pay(tradeInfo, new IUnionCallBack() {
                /**
                 * 错误返回
                 * @param returnCode 错误码
                 * @param errorContent  错误内容
                 */
                @Override
                public void onError(String returnCode, String errorContent) {
                    // Shows the library's code and text joined by "--"; nothing else is reset on
                    // failure.
                    showToast(returnCode + "--" + errorContent);
                }

                /**
                 * 成功返回
                 */
                @Override
                public void onSuccess(String orderId) {
                    showToast("交易完成");
                }

            });
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }


    //发起pos激活请求
    private void requestPosActive() {
        // Precondition: channel must already be set by the channel-list result, or the getters
        // below fail.
        ReqPosActiveModel reqPosActiveModel = new ReqPosActiveModel();
        // The activation request carries the amount string from the input box and the chosen
        // channel.
        reqPosActiveModel.setOrderAmt(getInputText(amountInput));
        reqPosActiveModel.setBusCode(channel.getBusCode());
        reqPosActiveModel.setChannelCode(channel.getChannelCode());
        reqPosActiveModel.setChnCode(channel.getChnCode());
        reqPosActiveModel.setChnId(channel.getChnId());
        presenter.activatePos(reqPosActiveModel);
    }

    /**
     * 获取ip地址定位信息
     */
    private void fetchLocation() {
        // Declared final so the anonymous observer can append to it; it stays empty unless the
        // response has a usable rectangle.
        final StringBuilder jsonString = new StringBuilder();
        //重新获得一个retrofit用于访问网络
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);
        OkHttpClient httpClient = builder.build();

        // A separate Retrofit and client with 30-second timeouts and no retry on connection
        // failure, used only for the location lookup.
        final Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl("https://admin.backend.example")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        IpLocationApi api = retrofit.create(IpLocationApi.class);

        // The request runs on the io scheduler and results are observed on the main thread, so
        // location is written on the UI thread; the Disposable is not kept.
        api.getLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String s = body.string();
                            AddressABC addressABC = gson.fromJson(s, AddressABC.class);
                            String rectangle = addressABC.rectangle;
                            if (!StringUtils.isEmpty(rectangle)) {
                                // Expects a rectangle of two corners as "x1,y1;x2,y2", and needs
                                // at least two corners to go on.
                                String[] split = rectangle.split(";");
                                if (split.length > 1) {
                                    String areS = split[0];
                                    String areE = split[1];
                                    String[] ss = areS.split(",");
                                    String[] ee = areE.split(",");
                                    String s1 = ss[0];
                                    String s2 = ss[1];
                                    String s3 = ee[0];
                                    String s4 = ee[1];
                                    // BigDecimal parses the text strictly; a malformed number
                                    // throws and is caught below, leaving location unchanged.
                                    double x1 = new BigDecimal(s1).doubleValue();
                                    double x2 = new BigDecimal(s3).doubleValue();

                                    double y1 = new BigDecimal(s2).doubleValue();
                                    double y2 = new BigDecimal(s4).doubleValue();

                                    double minX = Math.min(x1, x2);
                                    double maxX = Math.max(x1, x2);

                                    //在矩形范围内随机取一个坐标
                                    Random random = new Random();
                                    // Picks a random point inside the rectangle. For corners
                                    // "116.0,39.5;116.6,40.1" and a draw of 0.5, x = 116.0 + 0.5 ×
                                    // 0.6 = 116.3.
                                    double offsetX = random.nextDouble() * (maxX - minX);
                                    // ".##" keeps at most two decimals and drops trailing zeros,
                                    // so 116.30 is written as "116.3".
                                    DecimalFormat decimalFormat = new DecimalFormat(".##");
                                    jsonString.append(decimalFormat.format(minX + offsetX));

                                    double minY = Math.min(y1, y2);
                                    double maxY = Math.max(y1, y2);
                                    double y = minY + random.nextDouble() * (maxY - minY);
                                    jsonString.append(",").append(decimalFormat.format(y));
                                    // Location is replaced only on this path; any failure keeps
                                    // the previous value, which is null on first run.
                                    location = jsonString.toString();
                                }
                            }
                        } catch (Exception pE) {
                            pE.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Lookup errors are only printed; startPay then falls back to the fixed
                        // coordinate.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
