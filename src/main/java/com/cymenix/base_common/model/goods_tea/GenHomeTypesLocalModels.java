/*
 * Builds the fixed list of eight home-screen entries, each a HomePageModel made from a drawable
 * resource, a display label and an int tag. The tag constants give each entry a distinct number
 * from 1 to 8, so outside code can compare against that number instead of the label text. The list
 * order is set by the order of the add calls, not by the tag values, though the two currently
 * match.
 */
package com.cymenix.base_common.model.goods_tea;

import android.content.Context;

import com.cymenix.base_common.R;
import com.cymenix.base_common.model.pagedata.HomePageModel;

import java.util.ArrayList;

/**
 * Tag values are consecutive and unique. A new entry needs an unused number declared here and
 * passed to its HomePageModel, or two entries could no longer be told apart by tag.
 */
public class GenHomeTypesLocalModels {

    /**
     * "领取机具", "机具管理", "商户管理", "团队管理", "活动进度", "交易查询", "开通查询", "达标查询"
     */
    public static final int TAG_LINGQUJIJU = 1;
    public static final int TAG_JIJUGUANLI = 2;
    public static final int TAG_SHANGHUGUANLI = 3;
    public static final int TAG_TUANDUIGUANLI = 4;
    public static final int TAG_HUODONGJINDU = 5;
    public static final int TAG_JIAOYICHAXUN = 6;
    public static final int TAG_JIHUOCHAXUN = 7;
    public static final int TAG_DABIAOCHAXUN = 8;

    /**
     * 生成功能模块
     */
    public static ArrayList<HomePageModel> genLocalHomeTypesModels(Context context) {
        // Each call allocates a new list and new HomePageModel instances, so a caller can change
        // the result without affecting later calls. The context must be non-null because
        // getResources() is called on it for every entry.
        ArrayList<HomePageModel> homeTypesLocalModels = new ArrayList<HomePageModel>();
        HomePageModel lingqujiju = new HomePageModel(context.getResources().getDrawable(R.drawable.ic_home_lingqujiju),
                "领取机具", TAG_LINGQUJIJU);
        HomePageModel jijuguanli = new HomePageModel(context.getResources().getDrawable(R.drawable.ic_home_jijuguanli),
                "机具管理", TAG_JIJUGUANLI);
        HomePageModel shanghuguanli = new HomePageModel(context.getResources().getDrawable(R.drawable.ic_home_shanghuguanli),
                "商户管理", TAG_SHANGHUGUANLI);
        HomePageModel tuanduiguanli = new HomePageModel(context.getResources().getDrawable(R.drawable.ic_home_tuanduiguanli),
                "团队管理", TAG_TUANDUIGUANLI);
        HomePageModel huodongjindu = new HomePageModel(context.getResources().getDrawable(R.drawable.ic_home_huodongjindu),
                "活动进度", TAG_HUODONGJINDU);
        HomePageModel jiaoyichaxun = new HomePageModel(context.getResources().getDrawable(R.drawable.ic_home_jiaoyichaxun),
                "交易查询", TAG_JIAOYICHAXUN);
        HomePageModel jihuochaxun = new HomePageModel(context.getResources().getDrawable(R.drawable.ic_home_jihuochaxun),
                "开通查询", TAG_JIHUOCHAXUN);
        HomePageModel dabiaochaxun = new HomePageModel(context.getResources().getDrawable(R.drawable.ic_home_dabiaochaxun),
                "达标查询", TAG_DABIAOCHAXUN);




        // The add order fixes each entry's position: index 0 is lingqujiju with tag 1, and index 7
        // is dabiaochaxun with tag 8.
        homeTypesLocalModels.add(lingqujiju);
        homeTypesLocalModels.add(jijuguanli);
        homeTypesLocalModels.add(shanghuguanli);
        homeTypesLocalModels.add(tuanduiguanli);
        homeTypesLocalModels.add(huodongjindu);
        homeTypesLocalModels.add(jiaoyichaxun);
        homeTypesLocalModels.add(jihuochaxun);
        homeTypesLocalModels.add(dabiaochaxun);

        return homeTypesLocalModels;
    }
}
