/*
 * Goods detail screen that reads a goods id string from the "data" extra and asks the presenter
 * for that item during view setup. When showShops is called, it fills the name, picture and
 * need-integral value and renders the HTML description. It keeps the delivered model so the buy
 * button can forward it, under the same "data" key, to the order-confirmation screen, which reads
 * it as its goods model.
 */
package com.cymenix.app.shop;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.SquareImageView;
import com.cymenix.base_common.model.goods_tea.ReqShopsDetailModel;
import com.cymenix.base_common.model.shop.RespShopsModel;
import com.cymenix.base_common.presenter.impl.ShopPresenter;
import com.cymenix.base_common.presenter.impl.ShopView;

import javax.inject.Inject;

/**
 * 商品详情页面
 */
public class GoodsTeaDetailPageActivityBCSY2 extends BaseActivity implements ShopView, View.OnClickListener {

    /**
     * 商品图片
     */
    private SquareImageView goodsImage;
    /**
     *所需点数
     * */
    private TextView priceText;
    /**
     * 商品名称
     * */
    private TextView goodsNameText;
    /**
     * 购买按钮
     * */
    private TextView buyButton;
    /**
     * 商品描述
     */
    private WebView webView;


    /**
     * 商品详情对象
     */
    private RespShopsModel shopModel;

    /**
     * Loads the goods details; attachView binds it to this screen.
     */
    @Inject
    ShopPresenter detailPresenter;

    /**
     * 商品参数Id
     */
    private String goodsId;

    @Override
    public void setTitleText(TextView title) {
        title.setText("商品详情");
    }

    @Override
    public void dismissLoading() {
        detailPresenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void readIntentData() {
        // This screen takes a plain string id, whereas the order screen expects a whole serialized
        // model under the same key.
        goodsId = getIntent().getStringExtra("data");
    }

    /**
     * 初始化ui
     */
    @Override
    public void initViews() {
        initPage(this, true);

        goodsImage =  findViewById(R.id.siv_shop_img);
        priceText =  findViewById(R.id.tv_price);
        goodsNameText =  findViewById(R.id.tv_goods_name);
        buyButton =  findViewById(R.id.btn_to_buy);
        webView = findViewById(R.id.webview);

        // This local request object shadows the shopModel field; the field is set only later, in
        // showShops.
        ReqShopsDetailModel shopModel = new ReqShopsDetailModel();
        shopModel.setId(goodsId);
        detailPresenter.loadShops(shopModel);
        buyButton.setOnClickListener(this);

    }

    @Override
    public void attachView() {
        detailPresenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        if (v == buyButton) {
            Intent intent = new Intent(context, CompleteGoodsTeaOrderBCSY2Activity.class);
            // Forwards the model stored by showShops, which is null until that callback has run.
            intent.putExtra("data", shopModel);
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_tea_detail_page_bcsy2;
    }


    @Override
    public void showShops(RespShopsModel shopModel) {

        goodsNameText.setText(shopModel.getGoodsName());
        Glide.with(context)
                .load(shopModel.getPictureUrl())
                .placeholder(R.drawable.image_default)
                .into(goodsImage);
        priceText.setText(shopModel.getNeedIntegral());
        // The model is stored after the views are filled, so the buy button sends the same data
        // the page shows.
        this.shopModel = shopModel;
        String goodsDesc = shopModel.getGoodsDesc();
        // loadDataWithBaseURL takes the raw HTML as is, so '#' and '%' in it are kept.
        webView.loadDataWithBaseURL(null, goodsDesc, "text/html", "utf-8", null);
    }

}
