/*
 * Declares the injection contract for the app's fragments: a caller passes a fragment to the
 * inject overload for its exact type, and the implementation fills that fragment's fields. The
 * component lists AppComponent as a dependency, so an implementation is built over an AppComponent
 * instance and draws shared objects from it, as DaggerFragmentComponent does with apiClient,
 * dataCache and spUtils. It declares thirty-three inject methods, one per fragment type, and no
 * methods that return objects, so callers never receive a presenter directly.
 */
package com.cymenix.app.component;

import dagger.Component;

import com.cymenix.app.cardpackage.BankCardFragment;
import com.cymenix.app.cardpackage.CreditCardFragment;
import com.cymenix.app.coupon.CouponTabGetFragment;
import com.cymenix.app.coupon.CouponTabListFragment;
import com.cymenix.app.coupon.CouponTabUseFragment;
import com.cymenix.app.emptycard.CurrentEmptyRepaymentFragment;
import com.cymenix.app.emptycard.HistoryEmptyRepaymentFragment;
import com.cymenix.app.gift.GiftOrderUnionStateFragment;
import com.cymenix.app.income.ShouYiTongJi_0_Fragment;
import com.cymenix.app.income.ZhangHu_0_Fragment;
import com.cymenix.app.jihuochaxun.JiHuoChaXun_0_Fragment;
import com.cymenix.app.jiju_guanli.TuanDuiJiJuFragment;
import com.cymenix.app.jiju_guanli.TuanDui_JiJu_Type_Fragment;
import com.cymenix.app.jiju_guanli.WoDeJiJuFragment;
import com.cymenix.app.jiju_guanli.WoDeJiJu_Type_Fragment;
import com.cymenix.app.jiju_huabo.HuaBoJiLuInFragment;
import com.cymenix.app.mainpage.FindFragment;
import com.cymenix.app.mainpage.FindFragment1;
import com.cymenix.app.mainpage.HomeDataFragment;
import com.cymenix.app.mainpage.HomeFragment;
import com.cymenix.app.mainpage.HomeShareFragment;
import com.cymenix.app.mainpage.MeetingFragment;
import com.cymenix.app.mainpage.MsgFragment;
import com.cymenix.app.mainpage.MyFragment;
import com.cymenix.app.mainpage.PosterFragment;
import com.cymenix.app.mainpage.UpgradeFragment;
import com.cymenix.app.points.PosOrderFragment;
import com.cymenix.app.repayment.CurrentRepaymentFragment;
import com.cymenix.app.repayment.HistoryRepaymentFragment;
import com.cymenix.app.spreadpage.SpreadFragment;
import com.cymenix.app.stardiamond.StarChartFragment;
import com.cymenix.app.zhuanzhang.YuEZhuanZhangBenRenFragment;
import com.cymenix.app.zhuanzhang.YuEZhuanZhangTaRenFragment;
import com.cymenix.base_common.annotation.ApplicationScope;
import com.cymenix.base_common.inject.component.AppComponent;

/**
 * The scope annotation sits on the component itself; in DaggerFragmentComponent none of the
 * provide methods is tied to it, so each inject call builds fresh objects.
 */
@ApplicationScope
@Component(dependencies = AppComponent.class)
public interface FragmentComponent {

    /**
     * Overloads are chosen by the argument's declared type at compile time, so a fragment held
     * through a broader reference type matches no overload, or a different one, unless cast to its
     * exact class.
     */
    void inject(TuanDui_JiJu_Type_Fragment tuanDuiType);

    void inject(TuanDuiJiJuFragment tuanDuiJiJuFragment);

    void inject(WoDeJiJu_Type_Fragment woDeJiJuTypeFragment);

    void inject(WoDeJiJuFragment woDeJiJuFragment);

    void inject(HuaBoJiLuInFragment huaBoJiLuInFragment);

    void inject(PosOrderFragment posOrderFragment);

    void inject(HomeDataFragment homeDataFragment);

    void inject(GiftOrderUnionStateFragment giftOrderUnionStateFragment);

    void inject(JiHuoChaXun_0_Fragment jiHuoChaXun_0_Fragment);

    void inject(ZhangHu_0_Fragment zhangHu_0_Fragment);

    void inject(ShouYiTongJi_0_Fragment shouYiTongJi_0_Fragment);

    void inject(HomeFragment homeFragment);

    void inject(StarChartFragment starChartFragment);

    void inject(CouponTabListFragment couponTabListFragment);

    void inject(CouponTabUseFragment couponTabUseFragment);

    void inject(CouponTabGetFragment couponTabGetFragment);

    /**
     * FindFragment1 and FindFragment take separate overloads, even though the implementation wires
     * both the same way.
     */
    void inject(FindFragment1 findFragment1);

    void inject(FindFragment findFragment);

    void inject(MsgFragment msgFragment);

    void inject(MyFragment myFragment);

    void inject(CurrentEmptyRepaymentFragment currentEmptyRepaymentFragment);

    void inject(HistoryEmptyRepaymentFragment historyEmptyRepaymentFragment);

    void inject(CurrentRepaymentFragment currentRepaymentFragment);

    void inject(HistoryRepaymentFragment historyRepaymentFragment);

    void inject(SpreadFragment spreadFragment);

    void inject(PosterFragment posterFragment);

    void inject(HomeShareFragment homeShareFragment);

    void inject(UpgradeFragment upgradeFragment);

    void inject(MeetingFragment meetingFragment);

    void inject(BankCardFragment bankCardFragment);

    void inject(CreditCardFragment creditCardFragment);

    void inject(YuEZhuanZhangBenRenFragment benRenFragment);

    /**
     * Other-account transfers are the last declared type; adding a fragment means adding an
     * overload here and a matching inject and injectFragment in the implementation.
     */
    void inject(YuEZhuanZhangTaRenFragment taRenFragment);


}
