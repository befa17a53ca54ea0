/*
 * Shows a Huabei receive QR code together with the amount and the receiving card. The QR content,
 * the ReceiveData and the amount all arrive as intent extras read in initData, and initView
 * renders them. It has no presenter, so the attach, load and inject steps are empty.
 */
package com.cymenix.app.receive;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.widget.SquareImageView;
import com.cymenix.base_common.model.receive.ReceiveData;
import com.cymenix.base_common.util.QrCodeUtil;

public class HuaBeiQrCodeActivity extends BaseActivity {

    private String qrContent;
    private String money;

    private ReceiveData receiveData;

    private SquareImageView qrCodeView;
    private TextView moneyText;

    private ImageView cardIcon;
    private TextView bankNameText;
    private TextView bankNumberText;


    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText("花呗收款");
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void initData() {
        // The "data" extra is the QR text, "form" is the ReceiveData and "money" is the amount
        // string. initView needs all three set before it runs.
        qrContent = getIntent().getStringExtra("data");
        receiveData = (ReceiveData) getIntent().getSerializableExtra("form");
        money = getIntent().getStringExtra("money");
    }

    @Override
    public void initView() {
        setupTitleBar(this, true);
        qrCodeView = (SquareImageView) findViewById(R.id.siv_huabei_qrcode);
        moneyText = (TextView) findViewById(R.id.tv_huabei_receive_money);
        cardIcon = (ImageView) findViewById(R.id.iv_huabei_receive_card_icon);
        bankNameText = (TextView) findViewById(R.id.tv_huabei_recevie_bank_name);
        bankNumberText = (TextView) findViewById(R.id.tv_huabei_receive_bank_number);
        moneyText.setText("收款金额: " + money + " (元)");
        // ReceiveData and its receive card must be present, since they are dereferenced with no
        // null check.
        cardIcon.setImageDrawable(receiveData.getReceiveCard().getIconDrawable());
        bankNameText.setText(receiveData.getReceiveCard().getBank().getName());
        bankNumberText.setText(receiveData.getReceiveCard().getNumberStr());

        int screenW = ScreenUtils.getScreenWidth();
        // The QR bitmap is the screen width minus 90dp. On a 1080px screen at density 3 that gives
        // 1080 - 270 = 810px.
        int imgWidth = screenW- SizeUtils.dp2px(90.0F);
        Bitmap qrcode = QrCodeUtil.createQrCode(qrContent, imgWidth);
        qrCodeView.setImageBitmap(qrcode);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huabei_qrcode;
    }
}
