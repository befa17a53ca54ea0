/*
 * Shows the user's own machine counts and opens the transfer, transfer record, device list, custom
 * deposit and custom rate screens. refreshData loads the counts and the login result; the counts
 * fill three texts, and the login result shows or hides the deposit section. The deposit and rate
 * buttons set a mode field and then request a dictionary list. When that list arrives, a picker
 * opens, and the picked entry starts the screen chosen by the mode, with the picked DictModel
 * attached. Returning from any launched screen reloads the counts whatever its result.
 */
package com.cymenix.app.jiju_guanli;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.qqtheme.framework.picker.SinglePicker;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.app.jiju_huabo.JiJuHuaBoActivity;
import com.cymenix.app.jiju_huabo.JiJuHuaBoJiLuActivity;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.jiju_model.RespWoDeJiJuModel;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.presenter5.UserPresenter;
import com.cymenix.base_common.presenter5.UserView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WoDeJiJuFragment extends BaseFragment implements View.OnClickListener, UserView {
    /**
     * One request code for every screen opened here; onActivityResult does not check it and
     * refreshes for any return.
     */
    private static final int REQUEST_CODE = 291;

    private TextView totalText;
    private TextView pendingText;
    private TextView activeText;
    private FrameLayout planButton;
    private FrameLayout planRecordButton;
    private ConstraintLayout myDevicesButton;
    private LinearLayout switchLayout;

    private LinearLayout guLiJinLayout;
    private FrameLayout customDepositButton;
    private FrameLayout customDepositRecordButton;

    private FrameLayout customRateButton;
    private FrameLayout customRateRecordButton;

    /**
     * Read once from shared preferences (default false). It both hides the switch layout and
     * blocks the transfer button; the visibility set in initViews reflects it only if initData has
     * already run.
     */
    private boolean transMachineEnabled;

    /**
     * Set in onClick just before the dictionary request and read when a picker item is picked, so
     * its value at pick time decides which screen opens.
     */
    private int rateMode; // 0 : 自定义费率, 1: 费率记录
    private int depositMode; // 0: 自定义押金, 1: 押金记录

    @Inject
    UserPresenter presenter;
    @Inject
    SPUtils sharedPrefs;

    @Override
    protected View inflateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wode_jiju, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }

    @Override
    protected void injectComponent() {
        DaggerFragmentComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    protected void initData() {
        transMachineEnabled = sharedPrefs.getBoolean("enableTransMachine", false);
    }

    @Override
    public void refreshData() {
        // The blocking loading indicator shows only until the first counts arrive, because
        // showMyJiJu sets isLoaded.
        presenter.setLoadingEnabled(!isLoaded);
        presenter.loadMyJiJu(new FormData());
        // The login result is fetched only to decide whether the deposit section is visible.
        presenter.loadLoginResult(new FormData());
    }

    @Override
    protected void attachView() {
        presenter.attachView(this);
    }

    @Override
    protected void initViews(View rootView) {
        totalText = rootView.findViewById(R.id.tv_wodejiju_zongshu);
        pendingText = rootView.findViewById(R.id.tv_wodejiju_daijihuo);
        activeText = rootView.findViewById(R.id.tv_wodejiju_yijihuo);
        planButton = rootView.findViewById(R.id.btn_jijuguanli_jijuhuabo);
        planRecordButton = rootView.findViewById(R.id.btn_jijuguanli_huabojilu_jilu);
        switchLayout = rootView.findViewById(R.id.ll_huabo_switch);

        myDevicesButton = rootView.findViewById(R.id.btn_wodejiju);
        myDevicesButton.setOnClickListener(this);
        planButton.setOnClickListener(this);
        planRecordButton.setOnClickListener(this);

        guLiJinLayout = rootView.findViewById(R.id.ll_gulijin);
        customDepositButton = rootView.findViewById(R.id.btn_zidingygulijin);
        customDepositRecordButton = rootView.findViewById(R.id.btn_zidingyigulijin_jilu);
        customRateButton = rootView.findViewById(R.id.btn_zidingyi_feilv);
        customRateRecordButton = rootView.findViewById(R.id.btn_zidingyifeilv_jilu);

        switchLayout.setVisibility(transMachineEnabled ? View.VISIBLE : View.GONE);

        customDepositButton.setOnClickListener(this);
        customDepositRecordButton.setOnClickListener(this);
        customRateButton.setOnClickListener(this);
        customRateRecordButton.setOnClickListener(this);
    }

    @Override
    public void showLoginResult(LoginResult model) {
        // Assumes the login result always carries member info.
        boolean enabled = model.getMemInfo().isEnableGuLiJin();
        guLiJinLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMyJiJu(RespWoDeJiJuModel model) {
        isLoaded = true;
        totalText.setText(model.getTotalNumber());
        pendingText.setText(model.getNoActiveNumber());
        activeText.setText(model.getActiveNumber());
    }

    @Override
    public void onClick(View view) {

        if (view == planButton) {
            // Only the transfer entry is gated by the preference; the record entry below always
            // opens.
            if (transMachineEnabled) {
                startActivityForResult(new Intent(context, JiJuHuaBoActivity.class), REQUEST_CODE);
            } else {
                showToast("功能不可用");
            }
        } else if (view == planRecordButton) {
            startActivityForResult(new Intent(context, JiJuHuaBoJiLuActivity.class), REQUEST_CODE);
        } else if (view == myDevicesButton) {
            startActivityForResult(new Intent(context, WoDeJiJuActivity.class), REQUEST_CODE);
        } else if (view == customDepositButton) {
            // The mode is stored before the request because the picker callback reads it later.
            depositMode = 0;
            requestDepositDict();
        } else if (view == customDepositRecordButton) {
            depositMode = 1;
            requestDepositDict();
        } else if (view == customRateButton) {
            rateMode = 0;
            requestRateDict();
        } else if (view == customRateRecordButton) {
            rateMode = 1;
            requestRateDict();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshData();
    }

    @Override
    public void showRateDicts(final List<DictModel> dictModels) { //自定义费率
        // A null or empty dictionary list opens no picker, so the tap has no visible effect.
        if (dictModels != null && dictModels.size() > 0) {
            List<String> items = new ArrayList<>();
            for (int i = 0; i < dictModels.size(); i++) {
                items.add(dictModels.get(i).getDictValue());
            }
            // Picker items are the dictionary values in the same order as dictModels, so the
            // picked index maps back to the matching DictModel.
            SinglePicker picker = new SinglePicker<>(getActivity(), items);
            picker.setCycleDisable(false);
            picker.setTitleText("选择机具类型");
            picker.setTitleTextSize(24);
            picker.setCancelTextSize(24);
            picker.setSubmitTextSize(24);
            picker.setTextSize(24);
            // The height is given as 300 dp and converted to pixels.
            picker.setHeight(SizeUtils.dp2px(300.0F));
            picker.setTitleTextColor(ColorUtils.getColor(R.color.black));
            picker.setSubmitTextColor(ColorUtils.getColor(R.color.colorPrimary));
            picker.setCancelTextColor(ColorUtils.getColor(R.color.gray));

            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    // Only 0 and 1 are ever assigned, so exactly one of these screens opens.
                    if (rateMode == 0) {
                        Intent intent = new Intent(context, ZiDingYi_FeiLv_Activity.class);
                        intent.putExtra("data", (Serializable) dictModels.get(index));
                        startActivityForResult(intent, REQUEST_CODE);
                    } else if (rateMode == 1) {
                        Intent intent = new Intent(context, ZiDingYi_FeiLv_JiLu_Activity.class);
                        intent.putExtra("data", (Serializable) dictModels.get(index));
                        startActivityForResult(intent, REQUEST_CODE);
                    }

                }
            });
            picker.show();
        }
    }

    @Override
    public void showDepositDicts(final List<DictModel> dictModels) { //自定义押金
        // It mirrors showRateDicts, but it uses depositMode and opens the deposit screens.
        if (dictModels != null && dictModels.size() > 0) {
            List<String> items = new ArrayList<>();
            for (int i = 0; i < dictModels.size(); i++) {
                items.add(dictModels.get(i).getDictValue());
            }
            SinglePicker picker = new SinglePicker<>(getActivity(), items);
            picker.setCycleDisable(false);
            picker.setTitleText("选择机具类型");
            picker.setTitleTextSize(24);
            picker.setCancelTextSize(24);
            picker.setSubmitTextSize(24);
            picker.setTextSize(24);
            picker.setHeight(SizeUtils.dp2px(300.0F));
            picker.setTitleTextColor(ColorUtils.getColor(R.color.black));
            picker.setSubmitTextColor(ColorUtils.getColor(R.color.colorPrimary));
            picker.setCancelTextColor(ColorUtils.getColor(R.color.gray));

            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    if (depositMode == 0) {
                        Intent intent = new Intent(context, ZiDingYiGuLiJinActivity.class);
                        intent.putExtra("data", (Serializable) dictModels.get(index));
                        startActivityForResult(intent, REQUEST_CODE);
                    } else if (depositMode == 1) {
                        Intent intent = new Intent(context, ZiDingYiGuLiJinJiLuActivity.class);
                        intent.putExtra("data", (Serializable) dictModels.get(index));
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                }
            });
            picker.show();
        }
    }

    private void requestRateDict() {
        // Rate and deposit use different query strings, passed as they are; the rate result
        // arrives in showRateDicts and the deposit result in showDepositDicts.
        presenter.loadRateDicts(new DictQueryData("APP修改费率"));
    }

    private void requestDepositDict() {
        presenter.loadDepositDicts(new DictQueryData("APP修改押金"));
    }
}
