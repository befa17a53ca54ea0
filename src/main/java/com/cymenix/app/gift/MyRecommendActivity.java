/*
 * Loads the user's recommendation list and prints it as text. initViews sends an empty
 * ReqMyRecommendModel through the presenter, and showMyRecommend writes whatever comes back into
 * one TextView. The presenter is attached in attachView and detached in detachPresenter.
 */
package com.cymenix.app.gift;

import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.gift.MyRecommendPresenter;
import com.cymenix.base_common.gift.MyRecommendView;
import com.cymenix.base_common.model.gift.ReqMyRecommendModel;
import com.cymenix.base_common.model.gift.RespMyRecommendModel;

import javax.inject.Inject;

/**
 * 我的推荐: loads the user's gift recommendation, opened from the recommend popup.
 */
public class MyRecommendActivity extends BaseActivity implements MyRecommendView {
    @Inject
    MyRecommendPresenter presenter;
    private TextView contentText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_recommend;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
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
    public void setTitleText(TextView title) {
        title.setText("我的推荐");
    }

    @Override
    public void initViews() {
        contentText = findViewById(R.id.tv_my_recommend);
        presenter.loadMyRecommend(new ReqMyRecommendModel());
    }

    @Override
    public void showMyRecommend(RespMyRecommendModel data) {
        StringBuilder text = new StringBuilder();
        // The loop guard covers a null response or null rows, both of which leave the builder
        // empty. Rows become name(phone) joined by newlines: rows u1/p1 and u2/p2 give
        // "u1(p1)\nu2(p2)". There is no leading newline because the first row appends an empty
        // separator.
        for (int i = 0; data != null && data.getRows() != null && i < data.getRows().size(); i++) {
            text.append(i == 0 ? "" : "\n").append(data.getRows().get(i).getUserName())
                    .append("(").append(data.getRows().get(i).getPhoneNumber()).append(")");
        }
        // An empty builder, from null data or no rows, shows the placeholder instead of a blank
        // view.
        contentText.setText(text.length() == 0 ? "暂无推荐" : text);
    }
}
