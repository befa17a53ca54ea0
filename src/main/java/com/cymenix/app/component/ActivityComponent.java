/*
 * Declares the Dagger component that gives the app's activities their dependencies. Each method
 * takes one concrete activity and fills that activity's injected members from the bindings this
 * component can reach. Those bindings come from classes with injectable constructors and from the
 * objects AppComponent exposes. Activity-scoped objects are cached per instance of this component.
 * An activity gets an instance built with an AppComponent and passes itself to the matching method
 * before it uses any injected field.
 */
package com.cymenix.app.component;

import com.cymenix.app.CheckVersionActivity;
import com.cymenix.app.WelcomeActivity;
import com.cymenix.app.address.EditMyAddressActivity;
import com.cymenix.app.address.InsertMyAddressActivity;
import com.cymenix.app.address.MyAddressActivity;
import com.cymenix.app.bank.AddBankCardActivity;
import com.cymenix.app.bank.BankCardShowActivity;
import com.cymenix.app.bank.EditBankCardActivity;
import com.cymenix.app.card.CreditCardActivity;
import com.cymenix.app.cardpackage.MyCardPackageActivity;
import com.cymenix.app.cert.CertActivity;
import com.cymenix.app.cert.CertStep1Activity;
import com.cymenix.app.cert.CertStep2Activity;
import com.cymenix.app.cert.CertStep3Activity;
import com.cymenix.app.cert.CertStep4Activity;
import com.cymenix.app.cert.CertStep4OtherActivity;
import com.cymenix.app.city.CitySelectorActivity;
import com.cymenix.app.city.RegionSelectorActivity;
import com.cymenix.app.contractus.ContactUsActivity;
import com.cymenix.app.coupon.ConsumeCouponListActivity;
import com.cymenix.app.coupon.CouponDetailInfoActivity;
import com.cymenix.app.coupon.CouponMainListActivity;
import com.cymenix.app.coupon.CouponSelectForReceiveActivity;
import com.cymenix.app.coupon.CouponSelectForRepaymentActivity;
import com.cymenix.app.coupon.CouponWithdrawListActivity;
import com.cymenix.app.dabiao.Dabiao2Activity;
import com.cymenix.app.dabiao.DabiaoActivity;
import com.cymenix.app.dengjitiaozheng.DengJiTiaoZhengActivity;
import com.cymenix.app.dengjitiaozheng.DengJiTiaoZhengJiLuActivity;
import com.cymenix.app.emptycard.ConfirmActiveRepayBusinessEmptyActivity;
import com.cymenix.app.emptycard.EmptyPlanPreviewActivity;
import com.cymenix.app.emptycard.EmptyRepaymentDetailActivity;
import com.cymenix.app.gift.GiftExChangeNowActivity;
import com.cymenix.app.gift.GiftExChangeShowActivity;
import com.cymenix.app.gift.GiftOrderDetailActivity;
import com.cymenix.app.gift.MyRecommendActivity;
import com.cymenix.app.gift.MyYdOrderActivity;
import com.cymenix.app.helpcenter.HelpCenterActivity;
import com.cymenix.app.helpcenter.QuestionDetailActivity;
import com.cymenix.app.helpcenter.QuestionTypeActivity;
import com.cymenix.app.income.AwardProfitActivity;
import com.cymenix.app.income.ExtractActivity;
import com.cymenix.app.income.IncomeCountActivity;
import com.cymenix.app.income.ShaiXuanActivity;
import com.cymenix.app.income.ShouYiMingXiActivity;
import com.cymenix.app.income.TradeFlowActivity;
import com.cymenix.app.income.TradeFlowActivityPGY;
import com.cymenix.app.income.TradeProfitActivity;
import com.cymenix.app.income.WithdrawHistoryActivity;
import com.cymenix.app.income.WithdrawRegCheckActivity;
import com.cymenix.app.income.ZhangHuZongLanActivity;
import com.cymenix.app.jihuochaxun.JiHuoMingXiActivity;
import com.cymenix.app.jihuochaxun.ShaiXuan_KaiTong_Activity;
import com.cymenix.app.jiju_guanli.GuLiJinFindActivity;
import com.cymenix.app.jiju_guanli.ZiDingYiGuLiJinActivity;
import com.cymenix.app.jiju_guanli.ZiDingYiGuLiJinJiLuActivity;
import com.cymenix.app.jiju_guanli.ZiDingYi_FeiLv_Activity;
import com.cymenix.app.jiju_guanli.ZiDingYi_FeiLv_JiLu_Activity;
import com.cymenix.app.jiju_huabo.JiJuHuaBoActivity;
import com.cymenix.app.jiju_huabo.JiJuHuaBoXinXiActivity;
import com.cymenix.app.jiju_huabo.JiJuHuaBoXuanZeJieShouRenActivity;
import com.cymenix.app.jiju_huabo.JiJuHuaBoXuanZeSNActivity;
import com.cymenix.app.jiju_lingqu.ChuXuKaZhiFuActivity;
import com.cymenix.app.jiju_lingqu.JiJuLingQuActivity;
import com.cymenix.app.jiju_lingqu.JiJuTiJiaoDingDanActivity;
import com.cymenix.app.jiju_lingqu.JiJuXiangQingActivity;
import com.cymenix.app.jiju_lingqu.SaoMaChongZhiActivity;
import com.cymenix.app.jiju_lingqu.XinYongKaZhiFuActivity;
import com.cymenix.app.jiju_lingqu.ZhangHaoZhuanZhangActivity;
import com.cymenix.app.laoyonghugulijin.LaoYongHuGuLiJinActivity;
import com.cymenix.app.login.ForgetUserActivity;
import com.cymenix.app.login.ForgetUserNameActivity;
import com.cymenix.app.login.InviteCodeActivity;
import com.cymenix.app.login.LoginActivity;
import com.cymenix.app.login.PhoneActivity;
import com.cymenix.app.login.RegUserActivity;
import com.cymenix.app.login.SetPasswordActivity;
import com.cymenix.app.login.VerifyCodeViewActivity;
import com.cymenix.app.luckypan.LuckyPanActivity;
import com.cymenix.app.luckypan.LuckyRecordActivity;
import com.cymenix.app.mainpage.ClassSignActivity;
import com.cymenix.app.mainpage.ClassSignHistoryActivity;
import com.cymenix.app.mainpage.IncomeActivity_New;
import com.cymenix.app.mainpage.MainActivity;
import com.cymenix.app.mainpage.ShineShowActivity;
import com.cymenix.app.mainpage.XiaXiaChongZhiJiluActivity;
import com.cymenix.app.mainpage.XianXiaChongZhiActivity;
import com.cymenix.app.merchant.MerchantInfoActivity;
import com.cymenix.app.merchant.ShangHuShaiXuanActivity;
import com.cymenix.app.merchant.TermInfoActivity;
import com.cymenix.app.message.MessageListActivity;
import com.cymenix.app.mission.SignMissionActivity;
import com.cymenix.app.mypage.MyAuthPageActivity;
import com.cymenix.app.mypage.MyPrivilegeActivity;
import com.cymenix.app.mypage.ProfileActivity;
import com.cymenix.app.otherrepay.OtherChannelManageActivity;
import com.cymenix.app.otherrepay.OtherChannelRateModifyActivity;
import com.cymenix.app.otherrepay.OtherPlanManageActivity;
import com.cymenix.app.otherrepay.OtherPlanViewActivity;
import com.cymenix.app.otherrepay.ShiMingRenZhengActivity;
import com.cymenix.app.otherrepay.WhoesManageActivity;
import com.cymenix.app.points.JiFenXiangQingActivity;
import com.cymenix.app.points.JiFenZhuanRangBenRenActivity;
import com.cymenix.app.points.JiFenZhuanRangTaRenActivity;
import com.cymenix.app.points.PointsExchangeEnterInfoActivity;
import com.cymenix.app.points.WoDeJiFenActivity;
import com.cymenix.app.pos.PosActivity;
import com.cymenix.app.pos.PosOrderListActivity;
import com.cymenix.app.pos_alipay.AliSmsCheckActivity;
import com.cymenix.app.pos_alipay.PosAlipayActivity;
import com.cymenix.app.pos_alipay.PosAlipayChannelListActivity;
import com.cymenix.app.pos_alipay.PosAlipayOrderListActivity;
import com.cymenix.app.rank.LevelRankDetailActivity;
import com.cymenix.app.rank.OnOrderActivity;
import com.cymenix.app.rank.PaiHangBangActivity;
import com.cymenix.app.rank.RankIncomeActivity;
import com.cymenix.app.rank.WoDeJiangLiActivity;
import com.cymenix.app.rebate.RebateChargeActivity;
import com.cymenix.app.rebate.RebateChargePayHistoryActivity;
import com.cymenix.app.receive.AddReceiveActivity;
import com.cymenix.app.receive.AddReceiveActivityTemp;
import com.cymenix.app.receive.AddReceiveActivityYD;
import com.cymenix.app.receive.CardSelectorActivity;
import com.cymenix.app.receive.ChannelSelectorActivity;
import com.cymenix.app.receive.ConfirmActiveReceiveBusinessActivity;
import com.cymenix.app.receive.ConsumeListActivity;
import com.cymenix.app.receive.HuaBeiConsumeListActivity;
import com.cymenix.app.regcard.RegCardEnterInfoActivity;
import com.cymenix.app.regcard.RegCardResultListActivity;
import com.cymenix.app.regcard.RegCardShowActivity;
import com.cymenix.app.repayment.AddCreditCardActivity;
import com.cymenix.app.repayment.AddRepaymentActivity;
import com.cymenix.app.repayment.AddRepaymentActivityYD;
import com.cymenix.app.repayment.ConfirmActiveRepayBusinessActivity;
import com.cymenix.app.repayment.EditCreditCardActivity;
import com.cymenix.app.repayment.HuanKuanTongDaoActivity;
import com.cymenix.app.repayment.RepaymentDetailActivity;
import com.cymenix.app.repayment.RepaymentDetailDJActivity;
import com.cymenix.app.repayment.RepaymentDetailDJActivityYD;
import com.cymenix.app.repayment.RepaymentPreviewActivity;
import com.cymenix.app.repayment.RepaymentPreviewActivityYD;
import com.cymenix.app.setting.AccountManagerActivity;
import com.cymenix.app.setting.LogoffUserActivity;
import com.cymenix.app.setting.SettingActivity;
import com.cymenix.app.setting.UpdateAccountActivity;
import com.cymenix.app.setting.UpdatePasswordActivity;
import com.cymenix.app.setting.UpdatePayPasswordActivity;
import com.cymenix.app.share.PosterActivity;
import com.cymenix.app.share.PosterGalleryActivity;
import com.cymenix.app.shop.CompleteGoodsTeaOrderBCSY2Activity;
import com.cymenix.app.shop.GoodsTeaDetailPageActivityBCSY2;
import com.cymenix.app.shop.MemPointDetailListActivity;
import com.cymenix.app.spreadpage.SpreadGoodsActivity;
import com.cymenix.app.spreadpage.SpreadMaterialActivity;
import com.cymenix.app.stardiamond.StarDiamondActivity;
import com.cymenix.app.stardiamond.StarDiamondActivityQE;
import com.cymenix.app.stardiamond.StarDiamondExchangeActivity;
import com.cymenix.app.stardiamond.StarDiamondQueryDetailActivity;
import com.cymenix.app.team.MemLevelFilterActivity;
import com.cymenix.app.team.MyTeamManageActivity;
import com.cymenix.app.team.TeamActivity;
import com.cymenix.app.team.TeamActivity2;
import com.cymenix.app.team.TeamMemberInfoActivity;
import com.cymenix.app.team.TeamMemberInfoDJActivity;
import com.cymenix.app.team.TeamMemberListActivity;
import com.cymenix.app.team.TeamMemberListActivity2;
import com.cymenix.app.trade.MyTradeActivity;
import com.cymenix.app.trade.ShaiXuan_MyTrade_Activity;
import com.cymenix.app.upgrade.Cashier6990Activity;
import com.cymenix.app.upgrade.CashierActivity;
import com.cymenix.app.upgrade.ConfirmActiveCCPayBusinessActivity;
import com.cymenix.app.upgrade.LevelUpgradeActivity;
import com.cymenix.app.upgrade.LevelUpgradeForKActivity;
import com.cymenix.app.upgrade.LoadAggrementActivity;
import com.cymenix.app.upgrade.OtherUpUserInfoActivity;
import com.cymenix.app.zhuanzhang.ZhuanZhangMingXiActivity;
import com.cymenix.base_common.inject.component.AppComponent;
import com.cymenix.base_common.annotation.ActivityScope;

import dagger.Component;

/**
 * The scope annotation lets bindings marked with the same scope live in this component. Dagger
 * creates each such object once per component instance, so activities injected from one instance
 * share it, while separately built instances each get their own. The dependency on AppComponent
 * makes visible here only the objects that AppComponent exposes through its own provision methods,
 * not everything inside its graph. Building this component requires an AppComponent instance.
 * Dagger rejects a dependent component that carries the same scope as the component it depends on.
 */
@ActivityScope
@Component(dependencies = AppComponent.class)
public interface ActivityComponent {
    /**
     * A single-parameter void method like this is a members-injection method. It assigns every
     * injected field and calls every injected method declared on the parameter's type and its
     * superclasses. Dagger checks at build time that each of those members can be satisfied from
     * this component, so an injected field of an unbound type in any listed activity breaks the
     * build rather than failing at run time.
     */
    void inject(CheckVersionActivity checkVersionActivity);

    /**
     * Injection happens only when this is called. Until then the activity's injected fields keep
     * their default values, so the call has to come before any code in the activity reads them.
     * Calling it a second time assigns the fields again: unscoped dependencies arrive as new
     * objects, and scoped ones arrive as the same object from this component instance.
     */
    void inject(WelcomeActivity welcomeActivity);

    void inject(EditMyAddressActivity editMyAddressActivity);

    void inject(InsertMyAddressActivity insertMyAddressActivity);

    void inject(MyAddressActivity myAddressActivity);

    /**
     * All methods share the name inject and differ only in parameter type, so the Java compiler
     * picks the overload from the static type of the argument. Passing this from inside an
     * activity's own class selects the overload declared for exactly that class.
     */
    void inject(AddBankCardActivity addBankCardActivity);

    void inject(BankCardShowActivity bankCardShowActivity);

    void inject(EditBankCardActivity editBankCardActivity);

    void inject(CreditCardActivity creditCardActivity);

    void inject(MyCardPackageActivity myCardPackageActivity);

    /**
     * Each step screen needs its own overload even if the steps share a base class. Members
     * injection covers the declared parameter type and its supertypes, but never fields added by a
     * subclass.
     */
    void inject(CertActivity certActivity);

    void inject(CertStep1Activity certStep1Activity);

    void inject(CertStep2Activity certStep2Activity);

    void inject(CertStep3Activity certStep3Activity);

    void inject(CertStep4Activity certStep4Activity);

    /**
     * If CertStep4OtherActivity were passed through a reference typed as another step class, only
     * that other type's members would be filled. This overload is what makes its own fields
     * injectable.
     */
    void inject(CertStep4OtherActivity certStep4OtherActivity);

    void inject(CitySelectorActivity citySelectorActivity);

    void inject(RegionSelectorActivity regionSelectorActivity);

    void inject(ContactUsActivity contactUsActivity);

    /**
     * Supertype members are injected before subtype members. If coupon screens share a base class
     * with injected fields, those base fields are filled first, and then the fields of the
     * concrete class.
     */
    void inject(ConsumeCouponListActivity consumeCouponListActivity);

    void inject(CouponDetailInfoActivity couponDetailInfoActivity);

    void inject(CouponMainListActivity couponMainListActivity);

    void inject(CouponSelectForReceiveActivity couponSelectForReceiveActivity);

    void inject(CouponSelectForRepaymentActivity couponSelectForRepaymentActivity);

    void inject(CouponWithdrawListActivity couponWithdrawListActivity);

    /**
     * The order of these methods carries no meaning, because Dagger resolves each one
     * independently. New screens can be added anywhere in the interface.
     */
    void inject(Dabiao2Activity dabiao2Activity);

    void inject(DabiaoActivity dabiaoActivity);

    void inject(DengJiTiaoZhengActivity dengJiTiaoZhengActivity);

    void inject(DengJiTiaoZhengJiLuActivity dengJiTiaoZhengJiLuActivity);

    void inject(ConfirmActiveRepayBusinessEmptyActivity confirmActiveRepayBusinessEmptyActivity);

    void inject(EmptyPlanPreviewActivity emptyPlanPreviewActivity);

    void inject(EmptyRepaymentDetailActivity emptyRepaymentDetailActivity);

    void inject(GiftExChangeNowActivity giftExChangeNowActivity);

    void inject(GiftExChangeShowActivity giftExChangeShowActivity);

    void inject(GiftOrderDetailActivity giftOrderDetailActivity);

    void inject(MyRecommendActivity myRecommendActivity);

    void inject(MyYdOrderActivity myYdOrderActivity);

    void inject(HelpCenterActivity helpCenterActivity);

    void inject(QuestionDetailActivity questionDetailActivity);

    void inject(QuestionTypeActivity questionTypeActivity);

    void inject(AwardProfitActivity awardProfitActivity);

    void inject(ExtractActivity extractActivity);

    void inject(IncomeCountActivity incomeCountActivity);

    void inject(ShaiXuanActivity shaiXuanActivity);

    void inject(ShouYiMingXiActivity shouYiMingXiActivity);

    void inject(TradeFlowActivity tradeFlowActivity);

    /**
     * TradeFlowActivityPGY has a separate method from TradeFlowActivity. Removing either one does
     * not always cause a compile error. A call would then fall back to any remaining overload
     * whose parameter is a supertype, silently skipping the fields only the subclass declares.
     */
    void inject(TradeFlowActivityPGY tradeFlowActivityPGY);

    void inject(TradeProfitActivity tradeProfitActivity);

    void inject(WithdrawHistoryActivity withdrawHistoryActivity);

    void inject(WithdrawRegCheckActivity withdrawRegCheckActivity);

    void inject(ZhangHuZongLanActivity zhangHuZongLanActivity);

    void inject(JiHuoMingXiActivity jiHuoMingXiActivity);

    void inject(ShaiXuan_KaiTong_Activity shaiXuan_kaiTong_activity);

    void inject(GuLiJinFindActivity guLiJinFindActivity);

    void inject(ZiDingYiGuLiJinActivity ziDingYiGuLiJinActivity);

    void inject(ZiDingYiGuLiJinJiLuActivity ziDingYiGuLiJinJiLuActivity);

    void inject(ZiDingYi_FeiLv_Activity ziDingYi_feiLv_activity);

    void inject(ZiDingYi_FeiLv_JiLu_Activity ziDingYi_feiLv_jiLu_activity);

    void inject(JiJuHuaBoActivity jiJuHuaBoActivity);

    void inject(JiJuHuaBoXinXiActivity jiJuHuaBoXinXiActivity);

    void inject(JiJuHuaBoXuanZeJieShouRenActivity jiJuHuaBoXuanZeJieShouRenActivity);

    void inject(JiJuHuaBoXuanZeSNActivity jiJuHuaBoXuanZeSNActivity);

    void inject(ChuXuKaZhiFuActivity chuXuKaZhiFuActivity);

    void inject(JiJuLingQuActivity jiJuLingQuActivity);

    void inject(JiJuTiJiaoDingDanActivity jiJuTiJiaoDingDanActivity);

    void inject(JiJuXiangQingActivity jiJuXiangQingActivity);

    void inject(SaoMaChongZhiActivity saoMaChongZhiActivity);

    void inject(XinYongKaZhiFuActivity xinYongKaZhiFuActivity);

    void inject(ZhangHaoZhuanZhangActivity zhangHaoZhuanZhangActivity);

    void inject(LaoYongHuGuLiJinActivity laoYongHuGuLiJinActivity);

    void inject(ForgetUserActivity forgetUserActivity);

    void inject(ForgetUserNameActivity forgetUserNameActivity);

    void inject(InviteCodeActivity inviteCodeActivity);

    /**
     * Every object injected into LoginActivity, as into any listed screen, has to be reachable
     * either through an injectable constructor or through a provision method on AppComponent. A
     * binding that exists inside AppComponent's graph but is not exposed by it stays invisible
     * here.
     */
    void inject(LoginActivity loginActivity);

    void inject(PhoneActivity phoneActivity);

    void inject(RegUserActivity regUserActivity);

    void inject(SetPasswordActivity setPasswordActivity);

    void inject(VerifyCodeViewActivity verifyCodeViewActivity);

    /**
     * Scoped objects from this component outlive an individual activity only if the component
     * instance itself is kept beyond that activity. If each activity builds its own instance, its
     * activity-scoped objects go with it.
     */
    void inject(LuckyPanActivity luckyPanActivity);

    void inject(LuckyRecordActivity luckyRecordActivity);

    void inject(ClassSignActivity classSignActivity);

    void inject(ClassSignHistoryActivity classSignHistoryActivity);

    void inject(IncomeActivity_New incomeActivity_New);

    /**
     * This component declares no modules of its own. MainActivity's dependencies, like every other
     * screen's, therefore come only from constructor injection and AppComponent's exposed objects.
     * Supplying an interface type or a class without an injectable constructor requires exposing
     * it from AppComponent or adding a module here.
     */
    void inject(MainActivity mainActivity);

    void inject(ShineShowActivity shineShowActivity);

    void inject(XiaXiaChongZhiJiluActivity xiaXiaChongZhiJiluActivity);

    void inject(XianXiaChongZhiActivity xianXiaChongZhiActivity);

    void inject(MerchantInfoActivity merchantInfoActivity);

    void inject(ShangHuShaiXuanActivity shangHuShaiXuanActivity);

    void inject(TermInfoActivity termInfoActivity);

    void inject(MessageListActivity messageListActivity);

    void inject(SignMissionActivity signMissionActivity);

    void inject(MyAuthPageActivity myAuthPageActivity);

    void inject(MyPrivilegeActivity myPrivilegeActivity);

    void inject(ProfileActivity profileActivity);

    void inject(OtherChannelManageActivity otherChannelManageActivity);

    void inject(OtherChannelRateModifyActivity otherChannelRateModifyActivity);

    void inject(OtherPlanManageActivity otherPlanManageActivity);

    void inject(OtherPlanViewActivity otherPlanViewActivity);

    void inject(ShiMingRenZhengActivity shiMingRenZhengActivity);

    void inject(WhoesManageActivity whoesManageActivity);

    void inject(JiFenXiangQingActivity jiFenXiangQingActivity);

    void inject(JiFenZhuanRangBenRenActivity jiFenZhuanRangBenRenActivity);

    void inject(JiFenZhuanRangTaRenActivity jiFenZhuanRangTaRenActivity);

    void inject(PointsExchangeEnterInfoActivity pointsExchangeEnterInfoActivity);

    void inject(WoDeJiFenActivity woDeJiFenActivity);

    /**
     * Whether PosActivity and PosAlipayActivity receive the same activity-scoped object depends
     * only on whether they were injected from the same component instance, not on these
     * declarations.
     */
    void inject(PosActivity posActivity);

    void inject(PosOrderListActivity posOrderListActivity);

    void inject(AliSmsCheckActivity aliSmsCheckActivity);

    void inject(PosAlipayActivity posAlipayActivity);

    void inject(PosAlipayChannelListActivity posAlipayChannelListActivity);

    void inject(PosAlipayOrderListActivity posAlipayOrderListActivity);

    void inject(LevelRankDetailActivity levelRankDetailActivity);

    void inject(OnOrderActivity onOrderActivity);

    void inject(PaiHangBangActivity paiHangBangActivity);

    void inject(RankIncomeActivity rankIncomeActivity);

    void inject(WoDeJiangLiActivity woDeJiangLiActivity);

    void inject(RebateChargeActivity rebateChargeActivity);

    void inject(RebateChargePayHistoryActivity rebateChargePayHistoryActivity);

    void inject(AddReceiveActivity addReceiveActivity);

    void inject(AddReceiveActivityTemp addReceiveActivityTemp);

    /**
     * AddReceiveActivity, AddReceiveActivityTemp and AddReceiveActivityYD each have an overload,
     * so each is injected on its own terms however their classes relate. A field added to only one
     * of them is filled only when that screen calls its own method.
     */
    void inject(AddReceiveActivityYD addReceiveActivityYD);

    void inject(CardSelectorActivity cardSelectorActivity);

    void inject(ChannelSelectorActivity channelSelectorActivity);

    void inject(ConfirmActiveReceiveBusinessActivity confirmActiveReceiveBusinessActivity);

    void inject(ConsumeListActivity consumeListActivity);

    void inject(HuaBeiConsumeListActivity huaBeiConsumeListActivity);

    void inject(RegCardEnterInfoActivity regCardEnterInfoActivity);

    void inject(RegCardResultListActivity regCardResultListActivity);

    void inject(RegCardShowActivity regCardShowActivity);

    void inject(AddCreditCardActivity addCreditCardActivity);

    void inject(AddRepaymentActivity addRepaymentActivity);

    /**
     * The same holds for the repayment screens and their YD counterparts. Every concrete class
     * that declares injected members and calls inject with itself needs an overload naming that
     * exact class.
     */
    void inject(AddRepaymentActivityYD addRepaymentActivityYD);

    void inject(ConfirmActiveRepayBusinessActivity confirmActiveRepayBusinessActivity);

    void inject(EditCreditCardActivity editCreditCardActivity);

    void inject(HuanKuanTongDaoActivity huanKuanTongDaoActivity);

    void inject(RepaymentDetailActivity repaymentDetailActivity);

    void inject(RepaymentDetailDJActivity repaymentDetailDJActivity);

    void inject(RepaymentDetailDJActivityYD repaymentDetailDJActivityYD);

    void inject(RepaymentPreviewActivity repaymentPreviewActivity);

    void inject(RepaymentPreviewActivityYD repaymentPreviewActivityYD);

    /**
     * Injected methods on a screen run after its injected fields are assigned. Such a method in
     * AccountManagerActivity or a sibling screen can already read those fields.
     */
    void inject(AccountManagerActivity accountManagerActivity);

    void inject(LogoffUserActivity logoffUserActivity);

    void inject(SettingActivity settingActivity);

    void inject(UpdateAccountActivity updateAccountActivity);

    void inject(UpdatePasswordActivity updatePasswordActivity);

    void inject(UpdatePayPasswordActivity updatePayPasswordActivity);

    void inject(PosterActivity posterActivity);

    void inject(PosterGalleryActivity posterGalleryActivity);

    void inject(CompleteGoodsTeaOrderBCSY2Activity completeGoodsTeaOrderBCSY2Activity);

    void inject(GoodsTeaDetailPageActivityBCSY2 goodsTeaDetailPageActivityBCSY2);

    void inject(MemPointDetailListActivity memPointDetailListActivity);

    void inject(SpreadGoodsActivity spreadGoodsActivity);

    void inject(SpreadMaterialActivity spreadMaterialActivity);

    void inject(StarDiamondActivity starDiamondActivity);

    void inject(StarDiamondActivityQE starDiamondActivityQE);

    void inject(StarDiamondExchangeActivity starDiamondExchangeActivity);

    void inject(StarDiamondQueryDetailActivity starDiamondQueryDetailActivity);

    void inject(MemLevelFilterActivity memLevelFilterActivity);

    void inject(MyTeamManageActivity myTeamManageActivity);

    /**
     * Dagger still accepts a listed activity that declares no injected members. For such a screen
     * the call compiles and leaves the instance as it was.
     */
    void inject(TeamActivity2 teamActivity2);

    void inject(TeamActivity teamActivity);

    void inject(TeamMemberInfoActivity teamMemberInfoActivity);

    void inject(TeamMemberInfoDJActivity teamMemberInfoDJActivity);

    void inject(TeamMemberListActivity2 teamMemberListActivity2);

    void inject(TeamMemberListActivity teamMemberListActivity);

    void inject(MyTradeActivity myTradeActivity);

    void inject(ShaiXuan_MyTrade_Activity shaiXuan_myTrade_activity);

    /**
     * Like every other method here, this one returns nothing. The activity is filled in place, so
     * there is no separate injected object to keep.
     */
    void inject(Cashier6990Activity cashier6990Activity);

    void inject(CashierActivity cashierActivity);

    void inject(ConfirmActiveCCPayBusinessActivity confirmActiveCCPayBusinessActivity);

    void inject(LevelUpgradeActivity levelUpgradeActivity);

    void inject(LevelUpgradeForKActivity levelUpgradeForKActivity);

    void inject(LoadAggrementActivity loadAggrementActivity);

    void inject(OtherUpUserInfoActivity otherUpUserInfoActivity);

    /**
     * To add a screen, import its class, declare one more inject overload for it, and make the
     * screen call that overload. To retire a screen, delete both the overload and the import,
     * because an import of a deleted class stops the build.
     */
    void inject(ZhuanZhangMingXiActivity zhuanZhangMingXiActivity);
}
