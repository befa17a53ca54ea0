/*
 * Shows one membership level as a page hosted by LevelUpgradeForKActivity. newInstance stores the
 * level in the fragment arguments under "model", and onCreate reads it back. initViews then fills
 * the level name, the price with a "元" suffix, the remark and the button label. The button is
 * enabled only for state 1, and tapping it hands the level to the host's goToPay.
 */
package com.cymenix.app.upgrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;
import com.cymenix.base_common.util.MoneyUtil;

public class EachVipForKFragment extends BaseFragment implements View.OnClickListener{

    private ImageView bgImage;
    private TextView levelNameText;
    private TextView priceText;
    private TextView remarkText;
    private TextView actionButton;
    private LevelStatusModel levelStatus;
    /**
     * Cast from the host activity in initViews, so this fragment only works inside
     * LevelUpgradeForKActivity.
     */
    private LevelUpgradeForKActivity upgradeActivity;

    //创建实例并传入等级数据
    public static EachVipForKFragment newInstance(LevelStatusModel status){
        Bundle args = new Bundle();
        args.putSerializable("model",status);
        EachVipForKFragment frg = new EachVipForKFragment();
        frg.setArguments(args);
        return frg;
    }

    @Override
    public void onClick(View view) {
        if (view == actionButton) {
            upgradeActivity.goToPay(levelStatus);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was made without newInstance, which makes the next line throw.
        Bundle args = getArguments();
        //获取传递过来的值
        levelStatus = (LevelStatusModel) args.getSerializable("model");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        // Throws ClassCastException if the fragment is placed in any other activity.
        upgradeActivity = (LevelUpgradeForKActivity)getActivity();

        bgImage = view.findViewById(R.id.iv_each_vip_bg);
        levelNameText = view.findViewById(R.id.tv_vip_level_name);
        priceText = view.findViewById(R.id.tv_vip_level_price);
        remarkText = view.findViewById(R.id.tv_vip_level_des);
        actionButton = view.findViewById(R.id.btn_level_up_status);

        actionButton.setOnClickListener(this);

        if (null != levelStatus) {
            // Adding "" shows "null" rather than failing when the label text is missing.
            actionButton.setText(levelStatus.getText()+"");
            levelNameText.setText(levelStatus.getLevelName());
            // The amount is turned into a string, passed to MoneyUtil.fenToYuan, and suffixed with
            // "元".
            priceText.setText(MoneyUtil.fenToYuan(levelStatus.getUpMoney()+"")+"元");
            remarkText.setText(levelStatus.getRemark());
            // Only state 1 enables the button; every other value leaves it disabled, so onClick
            // never fires for it.
            if (levelStatus.getState() == 1) {
                actionButton.setEnabled(true);
            } else {
                actionButton.setEnabled(false);
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_each_vip_for_k, container, false);
    }

    @Override
    protected void onVisible() {

    }
}
