/*
 * Builds the fixed entry list for the personal menu page, each entry an icon drawable id, a
 * Chinese label and an int tag. The TAG_ constants are the values stored as each MyPageDataModel's
 * tag, which tells entries apart independently of label text or list position. Every call creates
 * a new list and new models, so changes made to one returned list or entry do not reach the next
 * call.
 */
package com.cymenix.base_common.model.pagedata;

import android.content.Context;

import com.cymenix.base_common.R;

import java.util.ArrayList;

/**
 * Tag values run 1 to 9 and then 16 to 21, with 10 to 15 not used; all are distinct, and a new
 * entry needs a value not already taken.
 */
public class GenMyPageLocalModels {

    /**
     * 我的订单
     */
    public static final int TAG_WODEDINGDAN = 1;

    /**
     * 我的交易
     */
    public static final int TAG_WODEJIAOYI = 2;

    /**
     * 实名认证
     */
    public static final int TAG_SHIMINGRENZHENG = 3;

    /**
     * 银行卡片
     */
    public static final int TAG_YINHANGKAPIAN = 4;

    /**
     * 收货地址
     */
    public static final int TAG_SHOUHUODIZHI = 5;

    /**
     * 授权证书
     */
    public static final int TAG_SHOUQUANZHENGSHU = 6;

    /**
     * 乐银守则
     */
    public static final int TAG_LEYINSHOUZE = 7;

    /**
     * 客服电话
     */
    public static final int TAG_KEFUDIANHUA = 8;

    /**
     * 企业微信
     */
    public static final int TAG_QIYEWEIXIN = 9;

    /**
     * 等级调整
     */
    public static final int TAG_DENGJITIAOZHENG = 16;

    /**
     * 设置中心
     */
    public static final int TAG_SHEZHIZHONGXIN = 17;

    /**
     * 代买订单
     */
    public static final int TAG_DAIMAIDINGDAN = 18;

    /**
     * 余额转账
     */
    public static final int TAG_YUE_ZHUANZHANG = 19;

    /**
     * 帮助中心
     */
    public static final int TAG_BANGZHUZHONGXIN = 20;

    /**
     * 购买金充值
     */
    public static final int TAG_GOUMAIJIN_CHONGZHI = 21;


    /**
     * Returns 14 entries, every one with canShow true from MyPageDataModel's default; hiding
     * entries is left to the caller. Labels are literal strings and icons are R.drawable ids.
     */
    public static ArrayList<MyPageDataModel> genLocalMyPageTypesModels(Context targetContext) {
        ArrayList<MyPageDataModel> candidatePageDataModels = new ArrayList<>();

        // All entries are built first and added afterwards; the add sequence below, not this
        // construction order, sets the menu order.
        MyPageDataModel wodedingdan = new MyPageDataModel(R.drawable.icon_my_dingdan, "我的订单", TAG_WODEDINGDAN);
        MyPageDataModel wodedaimadingdan = new MyPageDataModel(R.drawable.icon_my_daimadingdan, "代买订单", TAG_DAIMAIDINGDAN);
        MyPageDataModel shimingrenzheng = new MyPageDataModel(R.drawable.icon_my_shiming, "实名认证", TAG_SHIMINGRENZHENG);
        MyPageDataModel yinhangkapian = new MyPageDataModel(R.drawable.icon_my_yinhangka, "银行卡片", TAG_YINHANGKAPIAN);
        MyPageDataModel shouhuodizhi = new MyPageDataModel(R.drawable.icon_my_shouhuodizhi, "收货地址", TAG_SHOUHUODIZHI);
        MyPageDataModel shouquanzhengshu = new MyPageDataModel(R.drawable.icon_my_shouquanzhengshu, "授权证书", TAG_SHOUQUANZHENGSHU);
        MyPageDataModel shouze = new MyPageDataModel(R.drawable.icon_my_shouze, "乐银守则", TAG_LEYINSHOUZE);
        MyPageDataModel kefudianhua = new MyPageDataModel(R.drawable.icon_my_kefu, "客服电话", TAG_KEFUDIANHUA);
        MyPageDataModel qiyeweixin = new MyPageDataModel(R.drawable.icon_my_qiyeweixin, "企业微信", TAG_QIYEWEIXIN);
        MyPageDataModel dengjitiaozheng = new MyPageDataModel(R.drawable.icon_my_dengjitiaozheng, "等级调整", TAG_DENGJITIAOZHENG);
        MyPageDataModel yuezhuanzhang = new MyPageDataModel(R.drawable.icon_yu_e_zhuanzhang, "余额转账", TAG_YUE_ZHUANZHANG);
        MyPageDataModel goumaijinchongzhi = new MyPageDataModel(R.drawable.icon_my_goumaijinchongzhi, "购买金充值", TAG_GOUMAIJIN_CHONGZHI);
        MyPageDataModel bangzhuzhongxin = new MyPageDataModel(R.drawable.icon_my_bangzhuzhongxin, "帮助中心", TAG_BANGZHUZHONGXIN);
        MyPageDataModel shezhizhongxin = new MyPageDataModel(R.drawable.icon_my_setting_setting, "设置中心", TAG_SHEZHIZHONGXIN);

        // List order is display order and does not follow tag values: TAG_DAIMAIDINGDAN (18) comes
        // second, TAG_YUE_ZHUANZHANG (19) comes before TAG_GOUMAIJIN_CHONGZHI (21) and
        // TAG_BANGZHUZHONGXIN (20), and TAG_SHEZHIZHONGXIN (17) is last.
        candidatePageDataModels.add(wodedingdan);
        candidatePageDataModels.add(wodedaimadingdan);
        candidatePageDataModels.add(shimingrenzheng);
        candidatePageDataModels.add(yinhangkapian);
        candidatePageDataModels.add(shouhuodizhi);
        candidatePageDataModels.add(shouquanzhengshu);
        candidatePageDataModels.add(shouze);
        candidatePageDataModels.add(kefudianhua);
        candidatePageDataModels.add(qiyeweixin);
        candidatePageDataModels.add(dengjitiaozheng);
        candidatePageDataModels.add(yuezhuanzhang);
        candidatePageDataModels.add(goumaijinchongzhi);
        candidatePageDataModels.add(bangzhuzhongxin);
        candidatePageDataModels.add(shezhizhongxin);

        return candidatePageDataModels;
    }
}
