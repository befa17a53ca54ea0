/*
 * Lists the gifts that can be exchanged, along with two summary figures, in a two-column grid.
 * initViews looks up the views and then asks the injected GiftExchangePresenter for the data. The
 * presenter answers through showGiftExchange, which fills the counts, builds the adapter and links
 * item clicks to GiftExChangeNowActivity. attachView and detachPresenter connect the presenter to
 * this screen and release it again.
 */
package com.cymenix.app.gift;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.gift.GiftExchangePresenter;
import com.cymenix.base_common.gift.GiftExchangeView;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.gift.RespGiftExchangeModel;
import com.cymenix.base_common.util.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

public class GiftExChangeShowActivity extends BaseActivity implements GiftExchangeView {

    private TextView validExchangeText;
    private TextView redeemedPersonCountText;
    private RecyclerView giftRecyclerView;

    @Inject
    GiftExchangePresenter presenter;

    @Override
    public void showGiftExchange(RespGiftExchangeModel data) {

        // A null response or a failed lookup ends up here and is shown only as a toast, leaving
        // the grid empty.
        try{
            redeemedPersonCountText.setText("" + data.getPersonNum());
            validExchangeText.setText("" + data.getMoney());

            final List<RespGiftExchangeModel.GiftExchangeModel> list = data.getGiftList();
            final GiftExchangeShowAdapter adapter = new GiftExchangeShowAdapter(context, list);
            giftRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            giftRecyclerView.setAdapter(adapter);

            adapter.setOnGiftExchangeItemClickListener(new GiftExchangeShowAdapter.OnGiftExchangeItemClickListener() {
                @Override
                public void onGiftExchangeItemClick(RespGiftExchangeModel.GiftExchangeModel m) {

                    final Intent intent = new Intent(context, GiftExChangeNowActivity.class);
                    intent.putExtra("data", m);
                    startActivity(intent);
                }
            });
        }catch (Exception e){
            showToast(e.getMessage());
        }
    }

    @Override
    public void detachPresenter() {

        presenter.detachView();
    }

    @Override
    public void setStatusBarColor() {

        // The status bar takes the app's primary colour, and setStatusBarMode is called with false
        // in initViews.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void styleTitle(TextView tvTitle) {

        tvTitle.setText("兑换礼物");
        toolbar.setNavigationIcon(R.drawable.icon_actionbar_back);
    }

    @Override
    public int getLayoutResId() {

        return R.layout.activity_gift_exchange_show;
    }

    @Override
    public void injectDependencies() {

        DaggerAppComponent.builder().initialize(appComponent).build().inject(this);
    }

    @Override
    public void readIntentData() {

    }

    @Override
    public void initViews() {
        setStatusBarMode(this, false);
        validExchangeText = findViewById(R.id.tv_youxiaojiaoyiliang);
        redeemedPersonCountText = findViewById(R.id.tv_yidabiaorenshu);
        giftRecyclerView = findViewById(R.id.rv_gift_exchange);

        // The request is sent only after all three views are found, because showGiftExchange
        // writes to them.
        presenter.submitGiftExchange(new FormData());
    }

    @Override
    public void attachView() {

        presenter.attachView(this);
    }
}
