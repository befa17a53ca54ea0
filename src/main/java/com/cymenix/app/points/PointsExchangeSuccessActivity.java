/*
 * Shows the confirmation of a finished points exchange, reading the goods record from the "data"
 * extra and displaying its required points and its description.
 */
package com.cymenix.app.points;

import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.points.RespPointsGoodsModel;

public class PointsExchangeSuccessActivity extends BaseActivity {

    private TextView pointsText;
    private RespPointsGoodsModel goods;
    private TextView goodsNameText;

    private void initPageViews() {
        pointsText = findViewById(R.id.tv_points_exchange_success_points);
        goodsNameText = findViewById(R.id.tv_points_exchange_success_goods_name);
    }

    @Override
    public void setTitleText(TextView textView) {
        textView.setText("兑换");
    }

    @Override
    public void readIntentData() {
        goods = (RespPointsGoodsModel) getIntent().getSerializableExtra("data");
    }

    @Override
    public void init() {
        initTitleBar(this, true);

        initPageViews();
        // Needs readIntentData to have run, since goods is read here; appending "" turns the
        // points value into text, and the description is wrapped in parentheses.
        pointsText.setText(goods.getNeedIntergral() + "");
        goodsNameText.setText("(" + goods.getGoodsDesc() + ")");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_points_exchange_success;
    }

    /**
     * No presenter is used, so injection, binding and loading have nothing to do.
     */
    @Override
    public void injectDependencies() {

    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public void loadData() {

    }
}
