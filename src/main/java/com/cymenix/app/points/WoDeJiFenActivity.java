/*
 * Shows two integral sums and three buttons, each of which opens a type picker before moving to
 * another screen. The type list comes from one dictionary query started in initViews. showDicts
 * keeps the returned entries in dictList and builds typeNames and the tab labels from them in the
 * same order. A picked index reads the matching dictList entry, whose key and shown name go to the
 * screen chosen by the button, while the sums are fetched again on every onResume and written by
 * showLoginResult.
 */
package com.cymenix.app.points;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.SinglePicker;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.presenter.DictPresenter;
import com.cymenix.base_common.presenter.DictView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WoDeJiFenActivity extends BaseActivity implements View.OnClickListener, DictView {
    @Inject
    DictPresenter presenter;
    private TextView tabOne;
    private TextView tabTwo;
    private TextView detailButton;//积分明细
    private TextView transferToOthersButton;//积分转让给他人
    private TextView transferToSelfButton;//积分转让给本人
    private TextView integralSumText;
    private TextView integralYsbigSumText;
    /**
     * Kept so that a picked index can be mapped back to its entry's key.
     */
    private List<DictModel> dictList;
    /**
     * Picker names, each a dictionary value followed by the 积分 suffix, appended in dictList order.
     */
    private ArrayList<String> typeNames;
    /**
     * The two tab labels that showDicts writes in dictionary order.
     */
    private ArrayList<TextView> typeViews;

    /**
     * type 0 opens JiFenXiangQingActivity, 1 opens JiFenZhuanRangTaRenActivity and 2 opens
     * JiFenZhuanRangBenRenActivity, matching the buttons in onClick; other values open nothing.
     */
    private void showTypePicker(final int type) {
        SinglePicker<String> picker = new SinglePicker<>(this, typeNames);
        picker.setCycleDisable(false);
        picker.setTitleText("选择积分类型");
        picker.setTitleTextSize(24);
        picker.setCancelTextSize(24);
        picker.setSubmitTextSize(24);
        picker.setTextSize(24);
        // The height is given in dp and converted to pixels for the picker.
        picker.setHeight(SizeUtils.dp2px(300.0F));
        picker.setTitleTextColor(ColorUtils.getColor(R.color.black));
        picker.setSubmitTextColor(ColorUtils.getColor(R.color.colorPrimary));
        picker.setCancelTextColor(ColorUtils.getColor(R.color.gray));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                if (typeNames == null) {
                    showToast("类型获取失败,请退出后重试");
                    return;
                }
                // Names were added in dictList order, so picking the second name reads
                // dictList.get(1), then sends that entry's key as "data" and the shown name as
                // "from".
                String type_s = dictList.get(index).getDictKey();
                Intent intent;
                switch (type) {

                    case 0://积分明细
                        intent = new Intent(context, JiFenXiangQingActivity.class);
                        intent.putExtra("data", type_s);
                        intent.putExtra("from", item);
                        startActivity(intent);
                        break;
                    case 1://积分转让他人
                        intent = new Intent(context, JiFenZhuanRangTaRenActivity.class);
                        intent.putExtra("data", type_s);
                        intent.putExtra("from", item);
                        startActivity(intent);
                        break;
                    case 2://积分转让本人
                        intent = new Intent(context, JiFenZhuanRangBenRenActivity.class);
                        intent.putExtra("data", type_s);
                        intent.putExtra("from", item);
                        startActivity(intent);
                        break;
                }
            }
        });
        picker.show();
    }

    private void loadDictionaries() {
        // The dictionary is queried by its type name, and the entries arrive in showDicts.
        presenter.loadDicts(new DictQueryData("通道积分类型"));
    }

    @Override
    public void fetchIntegral() {
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initData() {
        // typeNames has to exist before showDicts appends to it.
        typeNames = new ArrayList<>();
    }

    @Override
    public void initViews() {
        initTitleBar(this, true);
        tabOne = (TextView) findViewById(R.id.tv_1);
        tabTwo = (TextView) findViewById(R.id.tv_2);
        integralSumText = (TextView) findViewById(R.id.tv_jifen);
        integralYsbigSumText = (TextView) findViewById(R.id.tv_jifen_2);
        // typeViews is filled before loadDictionaries runs, since showDicts writes labels into it.
        typeViews = new ArrayList<>();
        typeViews.add(tabOne);
        typeViews.add(tabTwo);

        detailButton = (TextView) findViewById(R.id.btn_jifen_mingxi);
        transferToOthersButton = (TextView) findViewById(R.id.btn_jifen_zhuangrang_taren);
        transferToSelfButton = (TextView) findViewById(R.id.btn_jifen_zhuangrang_benren);
        detailButton.setOnClickListener(this);
        transferToOthersButton.setOnClickListener(this);
        transferToSelfButton.setOnClickListener(this);
        loadDictionaries();
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View view) {
        if (view == detailButton) {//积分明细
            showTypePicker(0);
        } else if (view == transferToOthersButton) {//积分转让他人
            showTypePicker(1);
        } else if (view == transferToSelfButton) {//积分转让本人
            showTypePicker(2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the sums are refetched whenever the screen returns, with loading
        // disabled for this call.
        presenter.setLoadingEnabled(false);
        presenter.fetchLoginResult(new FormData());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wode_jifen;
    }

    @Override
    public void showLoginResult(LoginResult data) {
        integralSumText.setText(data.getIntegralSum());
        integralYsbigSumText.setText(data.getIntegralYsbigSum());
    }

    @Override
    public void showDicts(List<DictModel> list) {
        // A null or empty list leaves the names, dictList and labels as they were.
        if (list != null && list.size() > 0) {
            dictList = list;
            for (int i = 0; i < list.size(); i++) {
                typeNames.add(list.get(i).getDictValue() + "积分");
                typeViews.get(i).setText(list.get(i).getDictValue() + "积分");
            }
        }

    }

    @Override
    public void showTitle(TextView mTvTitle) {
        mTvTitle.setText("我的积分");
    }
}
