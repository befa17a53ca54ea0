/*
 * Implements ActivityComponent over one BaseComponent. Each inject(X) override hands the activity
 * to a private injectX helper that fills its fields through that activity's members injector;
 * PosAlipayChannelListActivity is the exception and is filled inline. Most presenters come from
 * private methods that call dataManager(), so every injection builds a new presenter over a new
 * ApiService. Eighteen come from DoubleCheck providers set up once in initialize and reused for
 * the life of this component instance. Preferences, Gson and ApiClient are read from the module
 * when needed and null-checked. Components are made only through Builder.
 */
package com.cymenix.app.component;

import com.google.gson.Gson;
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
import com.cymenix.app.component.ActivityComponent;
import com.cymenix.base_common.di.component.BaseComponent;
import com.cymenix.base_common.presenter.address.AddressEditPresenter;
import com.cymenix.base_common.presenter.address.AddressListPresenter;
import com.cymenix.base_common.presenter.card.FormMapPresenter;
import com.cymenix.base_common.presenter.card.CardPresenter;
import com.cymenix.base_common.card.presenter.CardDetailPresenter;
import com.cymenix.base_common.card.presenter.CardManagePresenter;
import com.cymenix.base_common.cert.presenter.CertUploadPresenter;
import com.cymenix.base_common.cert.presenter.CertUploadPresenter_Factory;
import com.cymenix.base_common.cert.presenter.IdCardFrontPresenter;
import com.cymenix.base_common.cert.presenter.IdCardFrontPresenter_Factory;
import com.cymenix.base_common.cert.presenter.IdCardBackPresenter;
import com.cymenix.base_common.cert.presenter.IdCardBackPresenter_Factory;
import com.cymenix.base_common.cert.presenter.BankCardPresenter;
import com.cymenix.base_common.cert.presenter.BankCardPresenter_Factory;
import com.cymenix.base_common.cert.presenter.CertResultPresenter;
import com.cymenix.base_common.cert.presenter.CertResultPresenter_Factory;
import com.cymenix.base_common.cert.presenter.LivenessPresenter;
import com.cymenix.base_common.cert.presenter.LivenessPresenter_Factory;
import com.cymenix.base_common.city.presenter.CityListPresenter;
import com.cymenix.base_common.city.presenter.CitySearchPresenter;
import com.cymenix.base_common.coupon.ConsumeCouponPresenter;
import com.cymenix.base_common.coupon.CouponUseDetailPresenter;
import com.cymenix.base_common.coupon.CouponRedeemPresenter;
import com.cymenix.base_common.coupon.ConsumeListPresenter;
import com.cymenix.base_common.coupon.ConsumeHistoryPresenter;
import com.cymenix.base_common.coupon.CouponWithdrawPresenter;
import com.cymenix.base_common.presenter.dabiao.DaBiao2Presenter;
import com.cymenix.base_common.presenter.dabiao.DaBiaoPresenter;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.mvp.data.DataManager_Factory;
import com.cymenix.base_common.c.leveladjust.LevelAdjustRecordPresenter;
import com.cymenix.base_common.c.leveladjust.LevelAdjustQueryPresenter;
import com.cymenix.base_common.presenter2.EmptyAccessPresenter;
import com.cymenix.base_common.presenter2.RepaymentQueryPresenter;
import com.cymenix.base_common.gift.AddressPresenter;
import com.cymenix.base_common.gift.GiftExchangePresenter;
import com.cymenix.base_common.gift.GiftOrderDetailPresenter;
import com.cymenix.base_common.gift.MyRecommendPresenter;
import com.cymenix.base_common.helpcenter.QuestionListPresenter;
import com.cymenix.base_common.helpcenter.QuestionDetailPresenter;
import com.cymenix.base_common.helpcenter.DictPresenter;
import com.cymenix.base_common.presenter4.WithdrawPresenter;
import com.cymenix.base_common.presenter4.FinanceListPresenter;
import com.cymenix.base_common.presenter4.IncomePresenter;
import com.cymenix.base_common.presenter4.AccountRecordPresenter;
import com.cymenix.base_common.presenter4.TradeReportPresenter;
import com.cymenix.base_common.presenter4.DictTradePresenter;
import com.cymenix.base_common.presenter4.WithdrawHistoryPresenter;
import com.cymenix.base_common.presenter4.WithdrawRegisterPresenter;
import com.cymenix.base_common.presenter4.AccountSummaryPresenter;
import com.cymenix.base_common.presenter.activation.ActivationDetailPresenter;
import com.cymenix.base_common.presenter.activation.FilterPresenter;
import com.cymenix.base_common.presenter5.FundActivityPresenter;
import com.cymenix.base_common.presenter5.FundPlanPresenter;
import com.cymenix.base_common.presenter5.FundReceiverPresenter;
import com.cymenix.base_common.presenter5.FundWithSnPresenter;
import com.cymenix.base_common.presenter5.LingQuPresenter;
import com.cymenix.base_common.presenter5.JiJuOrderPresenter;
import com.cymenix.base_common.presenter5.ClaimPresenter;
import com.cymenix.base_common.presenter5.FeeRateModifyPresenter;
import com.cymenix.base_common.presenter5.FeeRatePresenter;
import com.cymenix.base_common.presenter5.FundCustomLogPresenter;
import com.cymenix.base_common.presenter5.FundActivityPresenter2;
import com.cymenix.base_common.paytype.PayTypePresenter;
import com.cymenix.base_common.login.UserInfoPresenter;
import com.cymenix.base_common.login.UserInfoPresenterFactory;
import com.cymenix.base_common.login.VersionPresenter;
import com.cymenix.base_common.login.VersionPresenterFactory;
import com.cymenix.base_common.login.AuthorizationPresenter;
import com.cymenix.base_common.login.AuthorizationPresenterFactory;
import com.cymenix.base_common.login.TokenPresenter;
import com.cymenix.base_common.login.TokenPresenterFactory;
import com.cymenix.base_common.login.AccountPresenter;
import com.cymenix.base_common.login.AccountPresenterFactory;
import com.cymenix.base_common.login.StatusPresenter;
import com.cymenix.base_common.login.AccountPresenterFactory2;
import com.cymenix.base_common.login.LoginPresenter2;
import com.cymenix.base_common.login.LoginPresenterFactory2;
import com.cymenix.base_common.luckypan.LuckyPanPresenter;
import com.cymenix.base_common.luckypan.LuckyPanPresenterFactory;
import com.cymenix.base_common.luckypan.AwardRecordPresenter;
import com.cymenix.base_common.luckypan.AwardRecordPresenterFactory;
import com.cymenix.base_common.merchant.MerchantInfoPresenter;
import com.cymenix.base_common.merchant.TermInfoPresenter;
import com.cymenix.base_common.presenter.account.CdKeyPresenter;
import com.cymenix.base_common.presenter.account.UserPresenter;
import com.cymenix.base_common.mvp.feature.OtherUserPresenter;
import com.cymenix.base_common.mvp.feature.OtherPlanPresenter;
import com.cymenix.base_common.mvp.feature.OtherUserListPresenter;
import com.cymenix.base_common.mvp.feature.WhoesPresenter;
import com.cymenix.base_common.presenter.PointsDetailPresenter;
import com.cymenix.base_common.presenter.UserIdPresenter;
import com.cymenix.base_common.mvp.points.MyYdOrderPresenter;
import com.cymenix.base_common.presenter.PointsExchangePresenter;
import com.cymenix.base_common.pos.presenter.MemPointPresenter;
import com.cymenix.base_common.pos.presenter.PosPresenter;
import com.cymenix.base_common.alipay.presenter.AlipaySmsCheckPresenter;
import com.cymenix.base_common.alipay.presenter.AlipayOrderPresenter;
import com.cymenix.base_common.alipay.presenter.AlipayCardPresenter;
import com.cymenix.base_common.alipay.presenter.AlipayPresenter;
import com.cymenix.base_common.rank.LevelRankPresenter;
import com.cymenix.base_common.rank.MemLevelPresenter;
import com.cymenix.base_common.rank.MyRankPresenter;
import com.cymenix.base_common.rank.RankRewardPresenter;
import com.cymenix.base_common.presenter.rebate.RebateHistoryPresenter;
import com.cymenix.base_common.presenter.rebate.RebatePayPresenter;
import com.cymenix.base_common.c.payment.PaymentPresenter;
import com.cymenix.base_common.c.payment.PaymentPresenter2;
import com.cymenix.base_common.c.payment.ReceiveChannelPresenter;
import com.cymenix.base_common.c.payment.ConfirmOrderPresenter;
import com.cymenix.base_common.c.payment.ReceiveHistoryPresenter;
import com.cymenix.base_common.c.payment.HuabeiHistoryPresenter;
import com.cymenix.base_common.c.regcard.RegCardInfoPresenter;
import com.cymenix.base_common.c.regcard.RegCardResultPresenter;
import com.cymenix.base_common.c.regcard.RegCardResourcePresenter;
import com.cymenix.base_common.presenter3.AddCardPresenter;
import com.cymenix.base_common.presenter3.RepaymentCheckPresenter;
import com.cymenix.base_common.presenter3.CouponPresenter;
import com.cymenix.base_common.presenter3.CardBindPresenter;
import com.cymenix.base_common.presenter3.CheckBusinessPresenter;
import com.cymenix.base_common.presenter3.RepaymentPresenter;
import com.cymenix.base_common.account.LoginPresenter;
import com.cymenix.base_common.account.LoginPresenterFactory;
import com.cymenix.base_common.account.VerifyCodePresenter;
import com.cymenix.base_common.account.UpdateAccountPresenter;
import com.cymenix.base_common.account.PasswordPresenter;
import com.cymenix.base_common.account.ProfilePresenter;
import com.cymenix.base_common.share.PosterPresenter;
import com.cymenix.base_common.message.ShineShowPresenter;
import com.cymenix.base_common.presenter.impl.OrderPresenter;
import com.cymenix.base_common.presenter.impl.ShopPresenter;
import com.cymenix.base_common.presenter.impl.MemPointListPresenter;
import com.cymenix.base_common.presenter.mission.SignTaskHistoryPresenter;
import com.cymenix.base_common.presenter.mission.SignTaskPresenter;
import com.cymenix.base_common.presenter.mission.SignInPresenter;
import com.cymenix.base_common.spread.SpreadStuffPresenter;
import com.cymenix.base_common.spread.SpreadStuffPresenterFactory;
import com.cymenix.base_common.stardiamond.mvp.StarDiamondExchangePresenter;
import com.cymenix.base_common.stardiamond.mvp.StarDiamondDetailPresenter;
import com.cymenix.base_common.stardiamond.mvp.ContactStarDiamondPresenter;
import com.cymenix.base_common.stardiamond.mvp.StarDiamondItemListPresenter;
import com.cymenix.base_common.team.presenter.MemLevelManagePresenter;
import com.cymenix.base_common.team.presenter.MyTeamManagePresenter;
import com.cymenix.base_common.team.presenter.TeamInfoPresenter;
import com.cymenix.base_common.team.presenter.MemInfoDjPresenter;
import com.cymenix.base_common.team.presenter.TeamMemberPresenter;
import com.cymenix.base_common.team.presenter.TeamMemberListPresenter;
import com.cymenix.base_common.team.presenter.TeamInfoModelPresenter;
import com.cymenix.base_common.presenter.trade.TradePresenter;
import com.cymenix.base_common.presenter6.RebatePresenter;
import com.cymenix.base_common.presenter6.UpgradePresenter;
import com.cymenix.base_common.presenter6.LevelUpPresenter;
import com.cymenix.base_common.presenter6.LevelStatusPresenter;
import com.cymenix.base_common.presenter6.LevelStatusListPresenter;
import com.cymenix.base_common.presenter6.MessagePresenter;
import com.cymenix.base_common.presenter6.OtherUserInfoPresenter;
import com.cymenix.base_common.presenter6.OfflineQrPresenter;
import com.cymenix.base_common.presenter6.OfflineHistoryPresenter;
import com.cymenix.base_common.presenter6.OfflinePresenter;
import com.cymenix.base_common.presenter6.BankPresenter;
import com.cymenix.base_common.mvp.version.CheckVersionPresenter;
import com.cymenix.base_common.account2.ZhuanZhangPresenter;
import com.cymenix.base_common.net.ApiClient;
import com.cymenix.private_lib.PrivateLib;
import com.cymenix.private_lib.PrivateLib_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component: builds presenters on top of a fresh {@link ApiService} and injects them into the activities.
 */
public final class DaggerAppComponent implements ActivityComponent {


  /**
   * Asks the module for its ApiClient on each get; it feeds only dataManagerProvider, because
   * dataManager() calls the module directly.
   */
  private Provider<ApiClient> apiClientProvider;
  /**
   * Same as apiClientProvider but for Gson, and also read only by the DataManager_Factory in
   * initialize.
   */
  private Provider<Gson> gsonProvider;
  /**
   * ApiService source for the eighteen scoped presenter providers; the unscoped factory methods
   * never touch it and use dataManager() instead.
   */
  private Provider<ApiService> dataManagerProvider;
  /**
   * Holds the account-package LoginPresenter for AccountManagerActivity; after the first get, this
   * component always returns that same instance.
   */
  private Provider<LoginPresenter> accountManagerPresenterProvider;
  /**
   * Scoped AuthorizationPresenter, read only by injectMyAuthPageActivity.
   */
  private Provider<AuthorizationPresenter> myAuthPagePresenterProvider;
  /**
   * Scoped CertUploadPresenter for CertActivity.
   */
  private Provider<CertUploadPresenter> certPresenterProvider;
  /**
   * This is the login-package LoginPresenter, a different class from the account-package one three
   * fields up; ForgetUserNameActivity receives it.
   */
  private Provider<com.cymenix.base_common.login.LoginPresenter> forgetUserNamePresenterProvider;
  /**
   * Read by both RegUserActivity and ForgetUserActivity, so two such screens injected through one
   * component would get the same AccountPresenter.
   */
  private Provider<AccountPresenter> regUserPresenterProvider;
  /**
   * Scoped CertResultPresenter, handed to CertStep4OtherActivity through injectInfo.
   */
  private Provider<CertResultPresenter> certStep4OtherPresenterProvider;
  /**
   * Scoped AwardRecordPresenter for LuckyRecordActivity.
   */
  private Provider<AwardRecordPresenter> luckyRecordPresenterProvider;
  /**
   * Scoped LuckyPanPresenter for LuckyPanActivity.
   */
  private Provider<LuckyPanPresenter> luckyPanPresenterProvider;
  /**
   * Despite the field name it holds a VersionPresenter; WelcomeActivity and LoginActivity both
   * read it.
   */
  private Provider<VersionPresenter> loginPresenterProvider;
  /**
   * Scoped UserInfoPresenter for InviteCodeActivity.
   */
  private Provider<UserInfoPresenter> inviteCodePresenterProvider;
  /**
   * Scoped TokenPresenter for PhoneActivity.
   */
  private Provider<TokenPresenter> phonePresenterProvider;
  /**
   * Scoped LoginPresenter2 for VerifyCodeViewActivity.
   */
  private Provider<LoginPresenter2> verifyCodeViewPresenterProvider;
  /**
   * Scoped StatusPresenter for SetPasswordActivity.
   */
  private Provider<StatusPresenter> setPasswordPresenterProvider;
  /**
   * CertStep1Activity attaches itself to this presenter in initViews and detaches in
   * releaseResources, so one cached instance per component is enough.
   */
  private Provider<IdCardFrontPresenter> certStep1PresenterProvider;
  /**
   * Scoped IdCardBackPresenter for CertStep2Activity.
   */
  private Provider<IdCardBackPresenter> certStep2PresenterProvider;
  /**
   * The cert-package BankCardPresenter for CertStep3Activity, not the presenter.card class that
   * editBankCardPresenter builds.
   */
  private Provider<BankCardPresenter> certStep3PresenterProvider;
  /**
   * Scoped LivenessPresenter for CertStep4Activity.
   */
  private Provider<LivenessPresenter> certStep4PresenterProvider;
  /**
   * Shared by SpreadMaterialActivity and SpreadGoodsActivity through their injectCache setters.
   */
  private Provider<SpreadStuffPresenter> spreadPresenterProvider;

  /**
   * Every factory method and every preferences or Gson injection reads the module again when it
   * runs; this class caches nothing from it apart from what the scoped providers keep.
   */
  private final BaseComponent module;


  /**
   * Private, so components come only from Builder.build, which has already rejected a missing
   * module.
   */
  private DaggerAppComponent(BaseComponent moduleParam) {
    this.module = moduleParam;

    // Runs once per component; the scoped providers it creates belong to this instance alone, so
    // two components never share a cached presenter.
    initialize(moduleParam);

  }

  /**
   * New ConsumeListPresenter for CouponSelectForReceiveActivity; like every method of this shape
   * it calls dataManager() anew, so the presenter gets its own ApiService and PrivateLib.
   */
  private ConsumeListPresenter couponSelectForReceivePresenter() {
    return new ConsumeListPresenter(dataManager());
  }

  /**
   * Gives TeamActivity2 a TeamInfoPresenter, while TeamActivity gets TeamInfoModelPresenter from
   * teamPresenter.
   */
  private TeamInfoPresenter team2Presenter() {
    return new TeamInfoPresenter(dataManager());
  }

  /**
   * Supplies UpdatePayPasswordActivity with the account-package ProfilePresenter.
   */
  private ProfilePresenter updatePayPasswordPresenter() {
    return new ProfilePresenter(dataManager());
  }

  /**
   * ConsumeHistoryPresenter for CouponSelectForRepaymentActivity, which also receives the module's
   * preferences.
   */
  private ConsumeHistoryPresenter couponSelectForRepaymentPresenter() {
    return new ConsumeHistoryPresenter(dataManager());
  }

  /**
   * TeamActivity's presenter; see team2Presenter for the presenter of TeamActivity2.
   */
  private TeamInfoModelPresenter teamPresenter() {
    return new TeamInfoModelPresenter(dataManager());
  }

  /**
   * WhoesPresenter for WhoesManageActivity.
   */
  private WhoesPresenter whoesManagePresenter() {
    return new WhoesPresenter(dataManager());
  }

  private CouponWithdrawPresenter couponWithdrawListPresenter() {
    return new CouponWithdrawPresenter(dataManager());
  }

  /**
   * MyTeamManagePresenter, set through injectMember on MyTeamManageActivity.
   */
  private MyTeamManagePresenter myTeamManagePresenter() {
    return new MyTeamManagePresenter(dataManager());
  }

  private WithdrawHistoryPresenter withdrawHistoryPresenter() {
    return new WithdrawHistoryPresenter(dataManager());
  }

  /**
   * CreditCardActivity receives this CardManagePresenter together with the module's preferences.
   */
  private CardManagePresenter creditCardPresenter() {
    return new CardManagePresenter(dataManager());
  }

  /**
   * Builds the presenter.trade TradePresenter for MyTradeActivity, not the presenter4
   * TradePresenter from tradeFlowPresenter.
   */
  private TradePresenter myTradePresenter() {
    return new TradePresenter(dataManager());
  }

  private WithdrawRegisterPresenter withdrawRegCheckPresenter() {
    return new WithdrawRegisterPresenter(dataManager());
  }

  /**
   * DaBiao2Presenter for Dabiao2Activity; DabiaoActivity gets DaBiaoPresenter from
   * dabiaoPresenter.
   */
  private DaBiao2Presenter dabiao2Presenter() {
    return new DaBiao2Presenter(dataManager());
  }

  /**
   * The rank-package MemLevelPresenter for OnOrderActivity; teamMemberListPresenter builds a
   * different class with the same simple name.
   */
  private MemLevelPresenter onOrderPresenter() {
    return new MemLevelPresenter(dataManager());
  }

  /**
   * The com.cymenix.base_common.presenter DictPresenter for WoDeJiFenActivity. Four other
   * DictPresenter classes from other packages are built further down, so the package decides which
   * one a screen gets.
   */
  private com.cymenix.base_common.presenter.DictPresenter woDeJiFenPresenter() {
    return new com.cymenix.base_common.presenter.DictPresenter(dataManager());
  }

  private DaBiaoPresenter dabiaoPresenter() {
    return new DaBiaoPresenter(dataManager());
  }

  /**
   * mvp.feature IncomePresenter for OtherChannelRateModifyActivity; rankIncomePresenter and
   * incomeNewPresenter build two other classes with this simple name.
   */
  private com.cymenix.base_common.mvp.feature.IncomePresenter otherChannelRateModifyPresenter() {
    return new com.cymenix.base_common.mvp.feature.IncomePresenter(dataManager());
  }

  private RankRewardPresenter woDeJiangLiPresenter() {
    return new RankRewardPresenter(dataManager());
  }

  /**
   * LevelAdjustRecordPresenter for DengJiTiaoZhengJiLuActivity; dengJiTiaoZhengPresenter builds
   * the query counterpart.
   */
  private LevelAdjustRecordPresenter dengJiTiaoZhengJiLuPresenter() {
    return new LevelAdjustRecordPresenter(dataManager());
  }

  /**
   * Used by OtherChannelManageActivity and OtherPlanManageActivity, while OtherPlanViewActivity
   * uses otherPlanViewPresenter. Each injection calls this method again, so the two screens never
   * hold the same instance.
   */
  private OtherUserPresenter otherChannelManagePresenter() {
    return new OtherUserPresenter(dataManager());
  }

  private OfflineHistoryPresenter xiaXiaChongZhiJiluPresenter() {
    return new OfflineHistoryPresenter(dataManager());
  }

  private LevelAdjustQueryPresenter dengJiTiaoZhengPresenter() {
    return new LevelAdjustQueryPresenter(dataManager());
  }

  private OtherPlanPresenter otherPlanViewPresenter() {
    return new OtherPlanPresenter(dataManager());
  }

  /**
   * OfflinePresenter, which XianXiaChongZhiActivity receives through injectConfig.
   */
  private OfflinePresenter xianXiaChongZhiPresenter() {
    return new OfflinePresenter(dataManager());
  }

  /**
   * The presenter.card BankCardPresenter for EditBankCardActivity, unrelated to the cert
   * BankCardPresenter supplied by certStep3PresenterProvider.
   */
  private com.cymenix.base_common.presenter.card.BankCardPresenter editBankCardPresenter() {
    return new com.cymenix.base_common.presenter.card.BankCardPresenter(dataManager());
  }

  private OtherUserInfoPresenter otherUpUserInfoPresenter() {
    return new OtherUserInfoPresenter(dataManager());
  }

  /**
   * ZhuanZhangPresenter from the account2 package for ZhuanZhangMingXiActivity.
   */
  private ZhuanZhangPresenter zhuanZhangMingXiPresenter() {
    return new ZhuanZhangPresenter(dataManager());
  }

  /**
   * CardBindPresenter for EditCreditCardActivity; AddCreditCardActivity gets AddCardPresenter from
   * addCreditCardPresenter.
   */
  private CardBindPresenter editCreditCardPresenter() {
    return new CardBindPresenter(dataManager());
  }

  private MyRankPresenter paiHangBangPresenter() {
    return new MyRankPresenter(dataManager());
  }

  /**
   * BankPresenter for ZhangHaoZhuanZhangActivity, which also gets its own new PrivateLib.
   */
  private BankPresenter zhangHaoZhuanZhangPresenter() {
    return new BankPresenter(dataManager());
  }

  /**
   * Used by both InsertMyAddressActivity and EditMyAddressActivity; each gets its own
   * AddressEditPresenter, attached in InsertMyAddressActivity.initViews and detached in its
   * releaseResources.
   */
  private AddressEditPresenter editAddressPresenter() {
    return new AddressEditPresenter(dataManager());
  }

  private PointsExchangePresenter pointsExchangeEnterInfoPresenter() {
    return new PointsExchangePresenter(dataManager());
  }

  private AccountSummaryPresenter zhangHuZongLanPresenter() {
    return new AccountSummaryPresenter(dataManager());
  }

  /**
   * EmptyAccessPresenter for EmptyPlanPreviewActivity.
   */
  private EmptyAccessPresenter emptyPlanPreviewPresenter() {
    return new EmptyAccessPresenter(dataManager());
  }

  private AlipayOrderPresenter posAlipayOrderListPresenter() {
    return new AlipayOrderPresenter(dataManager());
  }

  private AccountRecordPresenter shouYiMingXiPresenter() {
    return new AccountRecordPresenter(dataManager());
  }

  /**
   * The presenter2 RepaymentQueryPresenter for EmptyRepaymentDetailActivity;
   * repaymentDetailPresenter builds the presenter3 class of the same name.
   */
  private RepaymentQueryPresenter emptyRepaymentDetailPresenter() {
    return new RepaymentQueryPresenter(dataManager());
  }

  private AlipayCardPresenter posAlipayPresenter() {
    return new AlipayCardPresenter(dataManager());
  }

  private FeeRatePresenter ziDingYiFeiLvPresenter() {
    return new FeeRatePresenter(dataManager());
  }

  /**
   * The presenter4 WithdrawPresenter for ExtractActivity; kaZhiFuPresenter builds the presenter5
   * class of the same name.
   */
  private WithdrawPresenter extractPresenter() {
    return new WithdrawPresenter(dataManager());
  }

  private MemPointPresenter posOrderListPresenter() {
    return new MemPointPresenter(dataManager());
  }

  private FeeRateModifyPresenter ziDingYiFeiLvJiLuPresenter() {
    return new FeeRateModifyPresenter(dataManager());
  }

  private ShineShowPresenter shineShowPresenter() {
    return new ShineShowPresenter(dataManager());
  }

  /**
   * PosPresenter for PosActivity, which also receives the module's Gson directly.
   */
  private PosPresenter posPresenter() {
    return new PosPresenter(dataManager());
  }

  /**
   * FundActivityPresenter2 for ZiDingYiGuLiJinActivity, while GuLiJinFindActivity gets
   * FundActivityPresenter from guLiJinFindPresenter.
   */
  private FundActivityPresenter2 ziDingYiGuLiJinPresenter() {
    return new FundActivityPresenter2(dataManager());
  }

  private AddressPresenter giftExChangeNowPresenter() {
    return new AddressPresenter(dataManager());
  }

  /**
   * PosterPresenter for PosterGalleryActivity; PosterActivity receives no presenter at all.
   */
  private PosterPresenter posterGalleryPresenter() {
    return new PosterPresenter(dataManager());
  }

  private FundCustomLogPresenter ziDingYiGuLiJinJiLuPresenter() {
    return new FundCustomLogPresenter(dataManager());
  }

  private GiftExchangePresenter giftExChangeShowPresenter() {
    return new GiftExchangePresenter(dataManager());
  }

  /**
   * UserPresenter for ProfileActivity, which is distinct from the ProfilePresenter that
   * updatePayPasswordPresenter builds.
   */
  private UserPresenter profilePresenter() {
    return new UserPresenter(dataManager());
  }

  private GiftOrderDetailPresenter giftOrderDetailPresenter() {
    return new GiftOrderDetailPresenter(dataManager());
  }

  private QuestionDetailPresenter questionDetailPresenter() {
    return new QuestionDetailPresenter(dataManager());
  }

  private ShopPresenter goodsTeaDetailPagePresenter() {
    return new ShopPresenter(dataManager());
  }

  /**
   * The helpcenter DictPresenter, the one imported without qualification, for
   * QuestionTypeActivity.
   */
  private DictPresenter questionTypePresenter() {
    return new DictPresenter(dataManager());
  }

  private FundActivityPresenter guLiJinFindPresenter() {
    return new FundActivityPresenter(dataManager());
  }

  /**
   * The rank-package IncomePresenter for RankIncomeActivity, passed in through injectProvider.
   */
  private com.cymenix.base_common.rank.IncomePresenter rankIncomePresenter() {
    return new com.cymenix.base_common.rank.IncomePresenter(dataManager());
  }

  private QuestionListPresenter helpCenterPresenter() {
    return new QuestionListPresenter(dataManager());
  }

  private RebateHistoryPresenter rebateChargePayHistoryPresenter() {
    return new RebateHistoryPresenter(dataManager());
  }

  private HuabeiHistoryPresenter huaBeiConsumeListPresenter() {
    return new HuabeiHistoryPresenter(dataManager());
  }

  /**
   * RebatePayPresenter, which RebateChargeActivity receives through injectConfig.
   */
  private RebatePayPresenter rebateChargePresenter() {
    return new RebatePayPresenter(dataManager());
  }

  private CheckBusinessPresenter huanKuanTongDaoPresenter() {
    return new CheckBusinessPresenter(dataManager());
  }

  /**
   * The c.payment PaymentPresenter for AddReceiveActivity; confirmActiveCCPayBusinessPresenter
   * builds the presenter6 class of the same simple name.
   */
  private PaymentPresenter addReceivePresenter() {
    return new PaymentPresenter(dataManager());
  }

  private FinanceListPresenter incomeCountPresenter() {
    return new FinanceListPresenter(dataManager());
  }

  /**
   * PaymentPresenter2 for AddReceiveActivityYD, separate from AddReceiveActivity's
   * PaymentPresenter.
   */
  private PaymentPresenter2 addReceiveYDPresenter() {
    return new PaymentPresenter2(dataManager());
  }

  /**
   * The presenter4 IncomePresenter, the one imported without qualification, for
   * IncomeActivity_New.
   */
  private IncomePresenter incomeNewPresenter() {
    return new IncomePresenter(dataManager());
  }

  private RegCardInfoPresenter regCardEnterInfoPresenter() {
    return new RegCardInfoPresenter(dataManager());
  }

  private PointsDetailPresenter jiFenXiangQingPresenter() {
    return new PointsDetailPresenter(dataManager());
  }

  private RegCardResultPresenter regCardResultListPresenter() {
    return new RegCardResultPresenter(dataManager());
  }

  /**
   * The only public way to obtain a component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private UserIdPresenter jiFenZhuanRangBenRenPresenter() {
    return new UserIdPresenter(dataManager());
  }

  private RegCardResourcePresenter regCardShowPresenter() {
    return new RegCardResourcePresenter(dataManager());
  }

  private FormMapPresenter addBankCardPresenter() {
    return new FormMapPresenter(dataManager());
  }

  /**
   * The com.cymenix.base_common.presenter LoginPresenter for JiFenZhuanRangTaRenActivity, one of
   * four LoginPresenter classes used in this component.
   */
  private com.cymenix.base_common.presenter.LoginPresenter jiFenZhuanRangTaRenPresenter() {
    return new com.cymenix.base_common.presenter.LoginPresenter(dataManager());
  }

  private CitySearchPresenter regionSelectorPresenter() {
    return new CitySearchPresenter(dataManager());
  }

  private AddCardPresenter addCreditCardPresenter() {
    return new AddCardPresenter(dataManager());
  }

  private ActivationDetailPresenter jiHuoMingXiPresenter() {
    return new ActivationDetailPresenter(dataManager());
  }

  /**
   * Used by RepaymentDetailActivity, RepaymentDetailDJActivity and RepaymentDetailDJActivityYD;
   * each injection calls this method anew, so the three never share one instance.
   */
  private com.cymenix.base_common.presenter3.RepaymentQueryPresenter repaymentDetailPresenter() {
    return new com.cymenix.base_common.presenter3.RepaymentQueryPresenter(dataManager());
  }

  /**
   * RepaymentCheckPresenter for AddRepaymentActivity; AddRepaymentActivityYD gets CouponPresenter
   * from addRepaymentYDPresenter.
   */
  private RepaymentCheckPresenter addRepaymentPresenter() {
    return new RepaymentCheckPresenter(dataManager());
  }

  private FundPlanPresenter jiJuHuaBoPresenter() {
    return new FundPlanPresenter(dataManager());
  }

  /**
   * Used by RepaymentPreviewActivity and RepaymentPreviewActivityYD, each getting its own
   * RepaymentPresenter.
   */
  private RepaymentPresenter repaymentPreviewPresenter() {
    return new RepaymentPresenter(dataManager());
  }

  private CouponPresenter addRepaymentYDPresenter() {
    return new CouponPresenter(dataManager());
  }

  /**
   * The presenter5 LoginPresenter for JiJuHuaBoXinXiActivity, injected as its data field.
   */
  private com.cymenix.base_common.presenter5.LoginPresenter jiJuHuaBoXinXiPresenter() {
    return new com.cymenix.base_common.presenter5.LoginPresenter(dataManager());
  }

  private OfflineQrPresenter saoMaChongZhiPresenter() {
    return new OfflineQrPresenter(dataManager());
  }

  /**
   * RebatePresenter for AddReceiveActivityTemp.
   */
  private RebatePresenter addReceiveTempPresenter() {
    return new RebatePresenter(dataManager());
  }

  private FundReceiverPresenter jiJuHuaBoXuanZeJieShouRenPresenter() {
    return new FundReceiverPresenter(dataManager());
  }

  /**
   * The account-package CardPresenter for SettingActivity; bankCardShowPresenter builds the
   * presenter.card CardPresenter.
   */
  private com.cymenix.base_common.account.CardPresenter settingPresenter() {
    return new com.cymenix.base_common.account.CardPresenter(dataManager());
  }

  private AlipaySmsCheckPresenter aliSmsCheckPresenter() {
    return new AlipaySmsCheckPresenter(dataManager());
  }

  /**
   * Called directly from the inline PosAlipayChannelListActivity injection rather than from a
   * private helper.
   */
  private AlipayPresenter posAlipayChannelListPresenter() {
    return new AlipayPresenter(dataManager());
  }

  private FundWithSnPresenter jiJuHuaBoXuanZeSNPresenter() {
    return new FundWithSnPresenter(dataManager());
  }

  /**
   * The presenter4 DictPresenter for ShaiXuanActivity.
   */
  private com.cymenix.base_common.presenter4.DictPresenter shaiXuanPresenter() {
    return new com.cymenix.base_common.presenter4.DictPresenter(dataManager());
  }

  /**
   * The presenter.card CardPresenter for BankCardShowActivity.
   */
  private CardPresenter bankCardShowPresenter() {
    return new CardPresenter(dataManager());
  }

  private LingQuPresenter jiJuLingQuPresenter() {
    return new LingQuPresenter(dataManager());
  }

  /**
   * FilterPresenter for ShaiXuan_KaiTong_Activity.
   */
  private FilterPresenter shaiXuanKaiTongPresenter() {
    return new FilterPresenter(dataManager());
  }

  /**
   * Builds a new ApiService on each call from the module's ApiClient, a new PrivateLib and the
   * module's Gson; every private presenter method goes through it, so no two such presenters share
   * an ApiService. If the module returns null for ApiClient or Gson, checkNotNull throws
   * NullPointerException with the quoted message before the constructor runs.
   */
  private ApiService dataManager() {
    return new ApiService(Preconditions.checkNotNull(module.apiClient(),
        "Cannot return null from a non-@Nullable component method"), new PrivateLib(),
        Preconditions.checkNotNull(module.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private JiJuOrderPresenter jiJuTiJiaoDingDanPresenter() {
    return new JiJuOrderPresenter(dataManager());
  }

  /**
   * The presenter.trade DictPresenter for ShaiXuan_MyTrade_Activity.
   */
  private com.cymenix.base_common.presenter.trade.DictPresenter shaiXuanMyTradePresenter() {
    return new com.cymenix.base_common.presenter.trade.DictPresenter(dataManager());
  }

  private CardDetailPresenter cardSelectorPresenter() {
    return new CardDetailPresenter(dataManager());
  }

  private ClaimPresenter jiJuXiangQingPresenter() {
    return new ClaimPresenter(dataManager());
  }

  /**
   * The merchant DictPresenter for ShangHuShaiXuanActivity.
   */
  private com.cymenix.base_common.merchant.DictPresenter shangHuShaiXuanPresenter() {
    return new com.cymenix.base_common.merchant.DictPresenter(dataManager());
  }

  /**
   * The presenter6 UpgradePresenter for Cashier6990Activity; mainPresenter builds the
   * upgrade-package class of the same simple name.
   */
  private UpgradePresenter cashier6990Presenter() {
    return new UpgradePresenter(dataManager());
  }

  /**
   * Used by ChuXuKaZhiFuActivity and XinYongKaZhiFuActivity; each gets its own presenter5
   * WithdrawPresenter.
   */
  private com.cymenix.base_common.presenter5.WithdrawPresenter kaZhiFuPresenter() {
    return new com.cymenix.base_common.presenter5.WithdrawPresenter(dataManager());
  }

  private OtherUserListPresenter shiMingRenZhengPresenter() {
    return new OtherUserListPresenter(dataManager());
  }

  /**
   * LevelUpPresenter for CashierActivity, which is distinct from the UpgradePresenter that
   * Cashier6990Activity gets.
   */
  private LevelUpPresenter cashierPresenter() {
    return new LevelUpPresenter(dataManager());
  }

  private PayTypePresenter laoYongHuGuLiJinPresenter() {
    return new PayTypePresenter(dataManager());
  }

  private SignInPresenter signMissionPresenter() {
    return new SignInPresenter(dataManager());
  }

  private ReceiveChannelPresenter channelSelectorPresenter() {
    return new ReceiveChannelPresenter(dataManager());
  }

  private LevelRankPresenter levelRankDetailPresenter() {
    return new LevelRankPresenter(dataManager());
  }

  private StarDiamondExchangePresenter starDiamondExchangePresenter() {
    return new StarDiamondExchangePresenter(dataManager());
  }

  /**
   * CheckVersionActivity calls checkVersion on this presenter from initViews and receives
   * showVersion back.
   */
  private CheckVersionPresenter checkVersionPresenter() {
    return new CheckVersionPresenter(dataManager());
  }

  /**
   * LevelStatusPresenter for LevelUpgradeForKActivity; LevelUpgradeActivity gets the list variant
   * from levelUpgradePresenter.
   */
  private LevelStatusPresenter levelUpgradeForKPresenter() {
    return new LevelStatusPresenter(dataManager());
  }

  private StarDiamondDetailPresenter starDiamondPresenter() {
    return new StarDiamondDetailPresenter(dataManager());
  }

  private CityListPresenter citySelectorPresenter() {
    return new CityListPresenter(dataManager());
  }

  private LevelStatusListPresenter levelUpgradePresenter() {
    return new LevelStatusListPresenter(dataManager());
  }

  private StarDiamondItemListPresenter starDiamondQueryDetailPresenter() {
    return new StarDiamondItemListPresenter(dataManager());
  }

  private SignTaskHistoryPresenter classSignHistoryPresenter() {
    return new SignTaskHistoryPresenter(dataManager());
  }

  /**
   * The presenter6 MessagePresenter, injected into LoadAggrementActivity as its service;
   * messageListPresenter builds the message2 class.
   */
  private MessagePresenter loadAggrementPresenter() {
    return new MessagePresenter(dataManager());
  }

  private ContactStarDiamondPresenter starDiamondQEPresenter() {
    return new ContactStarDiamondPresenter(dataManager());
  }

  private SignTaskPresenter classSignPresenter() {
    return new SignTaskPresenter(dataManager());
  }

  private VerifyCodePresenter logoffUserPresenter() {
    return new VerifyCodePresenter(dataManager());
  }

  private MemInfoDjPresenter teamMemberInfoDJPresenter() {
    return new MemInfoDjPresenter(dataManager());
  }

  private OrderPresenter completeGoodsTeaOrderPresenter() {
    return new OrderPresenter(dataManager());
  }

  /**
   * The upgrade-package UpgradePresenter for MainActivity.
   */
  private com.cymenix.base_common.upgrade.UpgradePresenter mainPresenter() {
    return new com.cymenix.base_common.upgrade.UpgradePresenter(dataManager());
  }

  private TeamMemberPresenter teamMemberInfoPresenter() {
    return new TeamMemberPresenter(dataManager());
  }

  /**
   * The presenter6 PaymentPresenter for ConfirmActiveCCPayBusinessActivity.
   */
  private com.cymenix.base_common.presenter6.PaymentPresenter confirmActiveCCPayBusinessPresenter() {
    return new com.cymenix.base_common.presenter6.PaymentPresenter(dataManager());
  }

  private MemLevelManagePresenter memLevelFilterPresenter() {
    return new MemLevelManagePresenter(dataManager());
  }

  private TeamMemberListPresenter teamMemberList2Presenter() {
    return new TeamMemberListPresenter(dataManager());
  }

  /**
   * The c.payment ConfirmOrderPresenter for ConfirmActiveReceiveBusinessActivity; the presenter2
   * and presenter3 classes of this name are built further down.
   */
  private ConfirmOrderPresenter confirmActiveReceiveBusinessPresenter() {
    return new ConfirmOrderPresenter(dataManager());
  }

  private MemPointListPresenter memPointDetailListPresenter() {
    return new MemPointListPresenter(dataManager());
  }

  /**
   * The team-package MemLevelPresenter for TeamMemberListActivity.
   */
  private com.cymenix.base_common.team.presenter.MemLevelPresenter teamMemberListPresenter() {
    return new com.cymenix.base_common.team.presenter.MemLevelPresenter(dataManager());
  }

  /**
   * The presenter2 ConfirmOrderPresenter for ConfirmActiveRepayBusinessEmptyActivity.
   */
  private com.cymenix.base_common.presenter2.ConfirmOrderPresenter confirmActiveRepayBusinessEmptyPresenter() {
    return new com.cymenix.base_common.presenter2.ConfirmOrderPresenter(dataManager());
  }

  private MerchantInfoPresenter merchantInfoPresenter() {
    return new MerchantInfoPresenter(dataManager());
  }

  private TermInfoPresenter termInfoPresenter() {
    return new TermInfoPresenter(dataManager());
  }

  /**
   * The presenter3 ConfirmOrderPresenter for ConfirmActiveRepayBusinessActivity.
   */
  private com.cymenix.base_common.presenter3.ConfirmOrderPresenter confirmActiveRepayBusinessPresenter() {
    return new com.cymenix.base_common.presenter3.ConfirmOrderPresenter(dataManager());
  }

  /**
   * The message2 MessagePresenter for MessageListActivity.
   */
  private com.cymenix.base_common.message2.MessagePresenter messageListPresenter() {
    return new com.cymenix.base_common.message2.MessagePresenter(dataManager());
  }

  /**
   * Used by TradeFlowActivity and AwardProfitActivity, both through injectProfitPresenter; each
   * injection builds a separate presenter4 TradePresenter.
   */
  private com.cymenix.base_common.presenter4.TradePresenter tradeFlowPresenter() {
    return new com.cymenix.base_common.presenter4.TradePresenter(dataManager());
  }

  private ConsumeCouponPresenter consumeCouponListPresenter() {
    return new ConsumeCouponPresenter(dataManager());
  }

  private AddressListPresenter myAddressPresenter() {
    return new AddressListPresenter(dataManager());
  }

  /**
   * TradeReportPresenter for TradeFlowActivityPGY, rather than the TradePresenter of
   * TradeFlowActivity.
   */
  private TradeReportPresenter tradeFlowPGYPresenter() {
    return new TradeReportPresenter(dataManager());
  }

  private ReceiveHistoryPresenter consumeListPresenter() {
    return new ReceiveHistoryPresenter(dataManager());
  }

  private MyYdOrderPresenter myYdOrderPresenter() {
    return new MyYdOrderPresenter(dataManager());
  }

  private DictTradePresenter tradeProfitPresenter() {
    return new DictTradePresenter(dataManager());
  }

  private CouponUseDetailPresenter couponDetailInfoPresenter() {
    return new CouponUseDetailPresenter(dataManager());
  }

  private CdKeyPresenter myPrivilegePresenter() {
    return new CdKeyPresenter(dataManager());
  }

  private UpdateAccountPresenter updateAccountPresenter() {
    return new UpdateAccountPresenter(dataManager());
  }

  private CouponRedeemPresenter couponMainListPresenter() {
    return new CouponRedeemPresenter(dataManager());
  }

  private MyRecommendPresenter myRecommendPresenter() {
    return new MyRecommendPresenter(dataManager());
  }

  private PasswordPresenter updatePasswordPresenter() {
    return new PasswordPresenter(dataManager());
  }

  /**
   * Must run before any injection, because the scoped inject helpers read the provider fields it
   * sets; the constructor calls it right after storing the module.
   */
  private void initialize(final BaseComponent moduleParam) {
    // These two wrappers have to exist before DataManager_Factory.create receives them on the next
    // line.
    this.apiClientProvider = new ApiClientProvider(moduleParam);
    this.gsonProvider = new GsonProvider(moduleParam);
    // The scoped presenters below all draw their ApiService from this one factory, which is built
    // from the two module providers and PrivateLib_Factory.
    this.dataManagerProvider = DataManager_Factory.create(apiClientProvider, PrivateLib_Factory.create(),
        gsonProvider);
    // DoubleCheck.provider makes the first get build the presenter under a lock, and every later
    // get on this component returns that same object.
    this.accountManagerPresenterProvider = DoubleCheck
        .provider(LoginPresenterFactory.create(dataManagerProvider));
    this.myAuthPagePresenterProvider = DoubleCheck.provider(AuthorizationPresenterFactory.create(dataManagerProvider));
    this.certPresenterProvider = DoubleCheck.provider(CertUploadPresenter_Factory.create(dataManagerProvider));
    // Fully qualified because this login-package LoginPresenterFactory differs from the
    // account-package LoginPresenterFactory imported above.
    this.forgetUserNamePresenterProvider = DoubleCheck
        .provider(com.cymenix.base_common.login.LoginPresenterFactory.create(dataManagerProvider));
    this.regUserPresenterProvider = DoubleCheck.provider(AccountPresenterFactory.create(dataManagerProvider));
    this.certStep4OtherPresenterProvider = DoubleCheck
        .provider(CertResultPresenter_Factory.create(dataManagerProvider));
    this.luckyRecordPresenterProvider = DoubleCheck.provider(AwardRecordPresenterFactory.create(dataManagerProvider));
    this.luckyPanPresenterProvider = DoubleCheck.provider(LuckyPanPresenterFactory.create(dataManagerProvider));
    // The field name says login, but it is built from VersionPresenterFactory and so yields a
    // VersionPresenter.
    this.loginPresenterProvider = DoubleCheck.provider(VersionPresenterFactory.create(dataManagerProvider));
    this.inviteCodePresenterProvider = DoubleCheck.provider(UserInfoPresenterFactory.create(dataManagerProvider));
    this.phonePresenterProvider = DoubleCheck.provider(TokenPresenterFactory.create(dataManagerProvider));
    this.verifyCodeViewPresenterProvider = DoubleCheck
        .provider(LoginPresenterFactory2.create(dataManagerProvider));
    this.setPasswordPresenterProvider = DoubleCheck.provider(AccountPresenterFactory2.create(dataManagerProvider));
    // The four certification steps each get their own scoped provider from a different factory, so
    // no step shares a presenter with another.
    this.certStep1PresenterProvider = DoubleCheck.provider(IdCardFrontPresenter_Factory.create(dataManagerProvider));
    this.certStep2PresenterProvider = DoubleCheck.provider(IdCardBackPresenter_Factory.create(dataManagerProvider));
    this.certStep3PresenterProvider = DoubleCheck.provider(BankCardPresenter_Factory.create(dataManagerProvider));
    this.certStep4PresenterProvider = DoubleCheck.provider(LivenessPresenter_Factory.create(dataManagerProvider));
    // Last assignment; after this every provider field is non-null for the life of the component.
    this.spreadPresenterProvider = DoubleCheck.provider(SpreadStuffPresenterFactory.create(dataManagerProvider));
  }


  /**
   * Reached from WelcomeActivity.injectComponent, which builds a new component for the call, so
   * scoped presenters are shared only among activities injected through the same component
   * instance.
   */
  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }


  @Override
  public void inject(InviteCodeActivity inviteCodeActivity) {
    injectInviteCodeActivity(inviteCodeActivity);
  }

  @Override
  public void inject(PhoneActivity phoneActivity) {
    injectPhoneActivity(phoneActivity);
  }

  @Override
  public void inject(VerifyCodeViewActivity verifyCodeViewActivity) {
    injectVerifyCodeViewActivity(verifyCodeViewActivity);
  }

  @Override
  public void inject(CreditCardActivity creditCardActivity) {
    injectCreditCardActivity(creditCardActivity);
  }

  @Override
  public void inject(RepaymentDetailActivity repaymentDetailActivity) {
    injectRepaymentDetailActivity(repaymentDetailActivity);
  }

  @Override
  public void inject(AddRepaymentActivity addRepaymentActivity) {
    injectAddRepaymentActivity(addRepaymentActivity);
  }

  @Override
  public void inject(ConfirmActiveRepayBusinessActivity confirmActiveRepayBusinessActivity) {
    injectConfirmActiveRepayBusinessActivity(confirmActiveRepayBusinessActivity);
  }

  @Override
  public void inject(CitySelectorActivity citySelectorActivity) {
    injectCitySelectorActivity(citySelectorActivity);
  }

  @Override
  public void inject(SetPasswordActivity setPasswordActivity) {
    injectSetPasswordActivity(setPasswordActivity);
  }

  @Override
  public void inject(RepaymentPreviewActivity repaymentPreviewActivity) {
    injectRepaymentPreviewActivity(repaymentPreviewActivity);
  }

  @Override
  public void inject(EditCreditCardActivity editCreditCardActivity) {
    injectEditCreditCardActivity(editCreditCardActivity);
  }

  @Override
  public void inject(AddCreditCardActivity addCreditCardActivity) {
    injectAddCreditCardActivity(addCreditCardActivity);
  }

  @Override
  public void inject(CardSelectorActivity cardSelectorActivity) {
    injectCardSelectorActivity(cardSelectorActivity);
  }

  @Override
  public void inject(AddReceiveActivity addReceiveActivity) {
    injectAddReceiveActivity(addReceiveActivity);
  }

  @Override
  public void inject(ChannelSelectorActivity channelSelectorActivity) {
    injectChannelSelectorActivity(channelSelectorActivity);
  }

  @Override
  public void inject(ConfirmActiveReceiveBusinessActivity confirmActiveReceiveBusinessActivity) {
    injectConfirmActiveReceiveBusinessActivity(confirmActiveReceiveBusinessActivity);
  }

  @Override
  public void inject(ConsumeListActivity consumeListActivity) {
    injectConsumeListActivity(consumeListActivity);
  }

  @Override
  public void inject(LevelUpgradeActivity levelUpgradeActivity) {
    injectLevelUpgradeActivity(levelUpgradeActivity);
  }

  @Override
  public void inject(CashierActivity cashierActivity) {
    injectCashierActivity(cashierActivity);
  }

  @Override
  public void inject(TeamActivity teamActivity) {
    injectTeamActivity(teamActivity);
  }

  @Override
  public void inject(TeamMemberListActivity teamMemberListActivity) {
    injectTeamMemberListActivity(teamMemberListActivity);
  }

  @Override
  public void inject(TeamMemberInfoActivity teamMemberInfoActivity) {
    injectTeamMemberInfoActivity(teamMemberInfoActivity);
  }

  @Override
  public void inject(RepaymentDetailDJActivity repaymentDetailDJActivity) {
    injectRepaymentDetailDJActivity(repaymentDetailDJActivity);
  }

  @Override
  public void inject(PosterGalleryActivity posterGalleryActivity) {
    injectPosterGalleryActivity(posterGalleryActivity);
  }

  @Override
  public void inject(PosterActivity posterActivity) {
    injectPosterActivity(posterActivity);
  }

  @Override
  public void inject(IncomeCountActivity incomeCountActivity) {
    injectIncomeCountActivity(incomeCountActivity);
  }

  @Override
  public void inject(TradeFlowActivity tradeFlowActivity) {
    injectTradeFlowActivity(tradeFlowActivity);
  }

  @Override
  public void inject(TradeProfitActivity tradeProfitActivity) {
    injectTradeProfitActivity(tradeProfitActivity);
  }

  @Override
  public void inject(AwardProfitActivity awardProfitActivity) {
    injectAwardProfitActivity(awardProfitActivity);
  }

  @Override
  public void inject(ExtractActivity extractActivity) {
    injectExtractActivity(extractActivity);
  }

  @Override
  public void inject(MessageListActivity messageListActivity) {
    injectMessageListActivity(messageListActivity);
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    injectProfileActivity(profileActivity);
  }

  @Override
  public void inject(UpdatePasswordActivity updatePasswordActivity) {
    injectUpdatePasswordActivity(updatePasswordActivity);
  }

  @Override
  public void inject(UpdatePayPasswordActivity updatePayPasswordActivity) {
    injectUpdatePayPasswordActivity(updatePayPasswordActivity);
  }

  @Override
  public void inject(UpdateAccountActivity updateAccountActivity) {
    injectUpdateAccountActivity(updateAccountActivity);
  }

  @Override
  public void inject(AddBankCardActivity addBankCardActivity) {
    injectAddBankCardActivity(addBankCardActivity);
  }

  @Override
  public void inject(EditBankCardActivity editBankCardActivity) {
    injectEditBankCardActivity(editBankCardActivity);
  }

  @Override
  public void inject(BankCardShowActivity bankCardShowActivity) {
    injectBankCardShowActivity(bankCardShowActivity);
  }

  @Override
  public void inject(ContactUsActivity contactUsActivity) {
    injectContactUsActivity(contactUsActivity);
  }

  @Override
  public void inject(RegionSelectorActivity regionSelectorActivity) {
    injectRegionSelectorActivity(regionSelectorActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  /**
   * Reached from CheckVersionActivity.injectComponent through the initialize alias of Builder.
   */
  @Override
  public void inject(CheckVersionActivity checkVersionActivity) {
    injectCheckVersionActivity(checkVersionActivity);
  }

  /**
   * CertStep1Activity builds its component in initInjection through the appComponent alias of
   * Builder.
   */
  @Override
  public void inject(CertStep1Activity certStep1Activity) {
    injectCertStep1Activity(certStep1Activity);
  }

  @Override
  public void inject(CertStep2Activity certStep2Activity) {
    injectCertStep2Activity(certStep2Activity);
  }

  @Override
  public void inject(CertStep3Activity certStep3Activity) {
    injectCertStep3Activity(certStep3Activity);
  }

  @Override
  public void inject(CertStep4Activity certStep4Activity) {
    injectCertStep4Activity(certStep4Activity);
  }

  @Override
  public void inject(ConfirmActiveRepayBusinessEmptyActivity confirmActiveRepayBusinessEmptyActivity) {
    injectConfirmActiveRepayBusinessEmptyActivity(confirmActiveRepayBusinessEmptyActivity);
  }

  @Override
  public void inject(EmptyPlanPreviewActivity emptyPlanPreviewActivity) {
    injectEmptyPlanPreviewActivity(emptyPlanPreviewActivity);
  }

  @Override
  public void inject(EmptyRepaymentDetailActivity emptyRepaymentDetailActivity) {
    injectEmptyRepaymentDetailActivity(emptyRepaymentDetailActivity);
  }

  @Override
  public void inject(HuaBeiConsumeListActivity huaBeiConsumeListActivity) {
    injectHuaBeiConsumeListActivity(huaBeiConsumeListActivity);
  }

  @Override
  public void inject(RegCardShowActivity regCardShowActivity) {
    injectRegCardShowActivity(regCardShowActivity);
  }

  @Override
  public void inject(RegCardEnterInfoActivity regCardEnterInfoActivity) {
    injectRegCardEnterInfoActivity(regCardEnterInfoActivity);
  }

  @Override
  public void inject(RegCardResultListActivity regCardResultListActivity) {
    injectRegCardResultListActivity(regCardResultListActivity);
  }

  @Override
  public void inject(SpreadMaterialActivity spreadMaterialActivity) {
    injectSpreadMaterialActivity(spreadMaterialActivity);
  }

  @Override
  public void inject(SpreadGoodsActivity spreadGoodsActivity) {
    injectSpreadGoodsActivity(spreadGoodsActivity);
  }

  @Override
  public void inject(RankIncomeActivity rankIncomeActivity) {
    injectRankIncomeActivity(rankIncomeActivity);
  }

  @Override
  public void inject(LuckyPanActivity luckyPanActivity) {
    injectLuckyPanActivity(luckyPanActivity);
  }

  @Override
  public void inject(TeamActivity2 teamActivity2) {
    injectTeamActivity2(teamActivity2);
  }

  @Override
  public void inject(LuckyRecordActivity luckyRecordActivity) {
    injectLuckyRecordActivity(luckyRecordActivity);
  }

  @Override
  public void inject(TeamMemberListActivity2 teamMemberListActivity2) {
    injectTeamMemberListActivity2(teamMemberListActivity2);
  }

  @Override
  public void inject(OnOrderActivity onOrderActivity) {
    injectOnOrderActivity(onOrderActivity);
  }

  @Override
  public void inject(MemPointDetailListActivity memPointDetailListActivity) {
    injectMemPointDetailListActivity(memPointDetailListActivity);
  }

  @Override
  public void inject(ConfirmActiveCCPayBusinessActivity confirmActiveCCPayBusinessActivity) {
    injectConfirmActiveCCPayBusinessActivity(confirmActiveCCPayBusinessActivity);
  }

  @Override
  public void inject(AddReceiveActivityTemp addReceiveActivityTemp) {
    injectAddReceiveActivityTemp(addReceiveActivityTemp);
  }

  @Override
  public void inject(Cashier6990Activity cashier6990Activity) {
    injectCashier6990Activity(cashier6990Activity);
  }

  @Override
  public void inject(LevelUpgradeForKActivity levelUpgradeForKActivity) {
    injectLevelUpgradeForKActivity(levelUpgradeForKActivity);
  }

  @Override
  public void inject(RebateChargePayHistoryActivity rebateChargePayHistoryActivity) {
    injectRebateChargePayHistoryActivity(rebateChargePayHistoryActivity);
  }

  @Override
  public void inject(RebateChargeActivity rebateChargeActivity) {
    injectRebateChargeActivity(rebateChargeActivity);
  }

  @Override
  public void inject(PosActivity posActivity) {
    injectPosActivity(posActivity);
  }

  @Override
  public void inject(PosOrderListActivity posOrderListActivity) {
    injectPosOrderListActivity(posOrderListActivity);
  }

  @Override
  public void inject(StarDiamondActivityQE starDiamondActivityQE) {
    injectStarDiamondActivityQE(starDiamondActivityQE);
  }

  @Override
  public void inject(CompleteGoodsTeaOrderBCSY2Activity completeGoodsTeaOrderBCSY2Activity) {
    injectCompleteGoodsTeaOrderBCSY2Activity(completeGoodsTeaOrderBCSY2Activity);
  }

  @Override
  public void inject(GoodsTeaDetailPageActivityBCSY2 goodsTeaDetailPageActivityBCSY2) {
    injectGoodsTeaDetailPageActivityBCSY2(goodsTeaDetailPageActivityBCSY2);
  }

  @Override
  public void inject(StarDiamondExchangeActivity starDiamondExchangeActivity) {
    injectStarDiamondExchangeActivity(starDiamondExchangeActivity);
  }

  @Override
  public void inject(StarDiamondQueryDetailActivity starDiamondQueryDetailActivity) {
    injectStarDiamondQueryDetailActivity(starDiamondQueryDetailActivity);
  }

  /**
   * The one override that fills its activity inline instead of through a private injectX helper;
   * the activity gets a new AlipayPresenter.
   */
  @Override
  public void inject(PosAlipayChannelListActivity posAlipayChannelListActivity) {
    com.cymenix.app.pos_alipay.PosAlipayChannelListActivityMembersInjector
        .injectPresenter(posAlipayChannelListActivity, posAlipayChannelListPresenter());
  }

  @Override
  public void inject(Dabiao2Activity dabiao2Activity) {
    injectDabiao2Activity(dabiao2Activity);
  }

  @Override
  public void inject(ShangHuShaiXuanActivity shangHuShaiXuanActivity) {
    injectShangHuShaiXuanActivity(shangHuShaiXuanActivity);
  }

  @Override
  public void inject(ShaiXuan_KaiTong_Activity shaiXuanKaiTongActivity) {
    injectShaiXuanKaiTongActivity(shaiXuanKaiTongActivity);
  }

  @Override
  public void inject(ShaiXuan_MyTrade_Activity shaiXuanMyTradeActivity) {
    injectShaiXuanMyTradeActivity(shaiXuanMyTradeActivity);
  }

  @Override
  public void inject(TermInfoActivity termInfoActivity) {
    injectTermInfoActivity(termInfoActivity);
  }

  @Override
  public void inject(LaoYongHuGuLiJinActivity laoYongHuGuLiJinActivity) {
    injectLaoYongHuGuLiJinActivity(laoYongHuGuLiJinActivity);
  }

  @Override
  public void inject(WoDeJiangLiActivity woDeJiangLiActivity) {
    injectWoDeJiangLiActivity(woDeJiangLiActivity);
  }

  @Override
  public void inject(PaiHangBangActivity paiHangBangActivity) {
    injectPaiHangBangActivity(paiHangBangActivity);
  }

  @Override
  public void inject(GuLiJinFindActivity guLiJinFindActivity) {
    injectGuLiJinFindActivity(guLiJinFindActivity);
  }

  @Override
  public void inject(ZiDingYi_FeiLv_JiLu_Activity ziDingYiFeiLvJiLuActivity) {
    injectZiDingYiFeiLvJiLuActivity(ziDingYiFeiLvJiLuActivity);
  }

  @Override
  public void inject(ZiDingYi_FeiLv_Activity ziDingYiFeiLvActivity) {
    injectZiDingYiFeiLvActivity(ziDingYiFeiLvActivity);
  }

  @Override
  public void inject(ZiDingYiGuLiJinJiLuActivity ziDingYiGuLiJinJiLuActivity) {
    injectZiDingYiGuLiJinJiLuActivity(ziDingYiGuLiJinJiLuActivity);
  }

  @Override
  public void inject(ZiDingYiGuLiJinActivity ziDingYiGuLiJinActivity) {
    injectZiDingYiGuLiJinActivity(ziDingYiGuLiJinActivity);
  }

  @Override
  public void inject(ChuXuKaZhiFuActivity chuXuKaZhiFuActivity) {
    injectChuXuKaZhiFuActivity(chuXuKaZhiFuActivity);
  }

  @Override
  public void inject(XinYongKaZhiFuActivity xinYongKaZhiFuActivity) {
    injectXinYongKaZhiFuActivity(xinYongKaZhiFuActivity);
  }

  @Override
  public void inject(ShineShowActivity shineShowActivity) {
    injectShineShowActivity(shineShowActivity);
  }

  @Override
  public void inject(MemLevelFilterActivity memLevelFilterActivity) {
    injectMemLevelFilterActivity(memLevelFilterActivity);
  }

  @Override
  public void inject(ZhuanZhangMingXiActivity zhuanZhangMingXiActivity) {
    injectZhuanZhangMingXiActivity(zhuanZhangMingXiActivity);
  }

  @Override
  public void inject(ShaiXuanActivity shaiXuanActivity) {
    injectShaiXuanActivity(shaiXuanActivity);
  }

  @Override
  public void inject(DabiaoActivity dabiaoActivity) {
    injectDabiaoActivity(dabiaoActivity);
  }

  @Override
  public void inject(DengJiTiaoZhengJiLuActivity dengJiTiaoZhengJiLuActivity) {
    injectDengJiTiaoZhengJiLuActivity(dengJiTiaoZhengJiLuActivity);
  }

  @Override
  public void inject(DengJiTiaoZhengActivity dengJiTiaoZhengActivity) {
    injectDengJiTiaoZhengActivity(dengJiTiaoZhengActivity);
  }

  @Override
  public void inject(QuestionDetailActivity questionDetailActivity) {
    injectQuestionDetailActivity(questionDetailActivity);
  }

  @Override
  public void inject(QuestionTypeActivity questionTypeActivity) {
    injectQuestionTypeActivity(questionTypeActivity);
  }

  @Override
  public void inject(HelpCenterActivity helpCenterActivity) {
    injectHelpCenterActivity(helpCenterActivity);
  }

  @Override
  public void inject(AccountManagerActivity accountManagerActivity) {
    injectAccountManagerActivity(accountManagerActivity);
  }

  @Override
  public void inject(MyAuthPageActivity myAuthPageActivity) {
    injectMyAuthPageActivity(myAuthPageActivity);
  }

  @Override
  public void inject(JiJuXiangQingActivity jiJuXiangQingActivity) {
    injectJiJuXiangQingActivity(jiJuXiangQingActivity);
  }

  @Override
  public void inject(JiFenZhuanRangBenRenActivity jiFenZhuanRangBenRenActivity) {
    injectJiFenZhuanRangBenRenActivity(jiFenZhuanRangBenRenActivity);
  }

  @Override
  public void inject(JiFenZhuanRangTaRenActivity jiFenZhuanRangTaRenActivity) {
    injectJiFenZhuanRangTaRenActivity(jiFenZhuanRangTaRenActivity);
  }

  @Override
  public void inject(WoDeJiFenActivity woDeJiFenActivity) {
    injectWoDeJiFenActivity(woDeJiFenActivity);
  }

  @Override
  public void inject(ShouYiMingXiActivity shouYiMingXiActivity) {
    injectShouYiMingXiActivity(shouYiMingXiActivity);
  }

  @Override
  public void inject(JiHuoMingXiActivity jiHuoMingXiActivity) {
    injectJiHuoMingXiActivity(jiHuoMingXiActivity);
  }

  @Override
  public void inject(JiFenXiangQingActivity jiFenXiangQingActivity) {
    injectJiFenXiangQingActivity(jiFenXiangQingActivity);
  }

  @Override
  public void inject(MerchantInfoActivity merchantInfoActivity) {
    injectMerchantInfoActivity(merchantInfoActivity);
  }

  @Override
  public void inject(JiJuHuaBoXinXiActivity jiJuHuaBoXinXiActivity) {
    injectJiJuHuaBoXinXiActivity(jiJuHuaBoXinXiActivity);
  }

  @Override
  public void inject(JiJuHuaBoXuanZeJieShouRenActivity jiJuHuaBoXuanZeJieShouRenActivity) {
    injectJiJuHuaBoXuanZeJieShouRenActivity(jiJuHuaBoXuanZeJieShouRenActivity);
  }

  @Override
  public void inject(MyYdOrderActivity myYdOrderActivity) {
    injectMyYdOrderActivity(myYdOrderActivity);
  }

  @Override
  public void inject(CertActivity certActivity) {
    injectCertActivity(certActivity);
  }

  @Override
  public void inject(ZhangHaoZhuanZhangActivity zhangHaoZhuanZhangActivity) {
    injectZhangHaoZhuanZhangActivity(zhangHaoZhuanZhangActivity);
  }

  @Override
  public void inject(MyTeamManageActivity myTeamManageActivity) {
    injectMyTeamManageActivity(myTeamManageActivity);
  }

  @Override
  public void inject(MyTradeActivity myTradeActivity) {
    injectMyTradeActivity(myTradeActivity);
  }

  @Override
  public void inject(SaoMaChongZhiActivity saoMaChongZhiActivity) {
    injectSaoMaChongZhiActivity(saoMaChongZhiActivity);
  }

  @Override
  public void inject(JiJuTiJiaoDingDanActivity jiJuTiJiaoDingDanActivity) {
    injectJiJuTiJiaoDingDanActivity(jiJuTiJiaoDingDanActivity);
  }

  @Override
  public void inject(JiJuLingQuActivity jiJuLingQuActivity) {
    injectJiJuLingQuActivity(jiJuLingQuActivity);
  }

  @Override
  public void inject(ZhangHuZongLanActivity zhangHuZongLanActivity) {
    injectZhangHuZongLanActivity(zhangHuZongLanActivity);
  }

  @Override
  public void inject(JiJuHuaBoXuanZeSNActivity jiJuHuaBoXuanZeSNActivity) {
    injectJiJuHuaBoXuanZeSNActivity(jiJuHuaBoXuanZeSNActivity);
  }

  @Override
  public void inject(JiJuHuaBoActivity jiJuHuaBoActivity) {
    injectJiJuHuaBoActivity(jiJuHuaBoActivity);
  }

  @Override
  public void inject(ForgetUserNameActivity forgetUserNameActivity) {
    injectForgetUserNameActivity(forgetUserNameActivity);
  }

  @Override
  public void inject(ForgetUserActivity forgetUserActivity) {
    injectForgetUserActivity(forgetUserActivity);
  }

  @Override
  public void inject(RegUserActivity regUserActivity) {
    injectRegUserActivity(regUserActivity);
  }

  @Override
  public void inject(CouponSelectForRepaymentActivity couponSelectForRepaymentActivity) {
    injectCouponSelectForRepaymentActivity(couponSelectForRepaymentActivity);
  }

  @Override
  public void inject(AddRepaymentActivityYD addRepaymentActivityYD) {
    injectAddRepaymentActivityYD(addRepaymentActivityYD);
  }

  @Override
  public void inject(CouponDetailInfoActivity couponDetailInfoActivity) {
    injectCouponDetailInfoActivity(couponDetailInfoActivity);
  }

  @Override
  public void inject(LoadAggrementActivity loadAggrementActivity) {
    injectLoadAggrementActivity(loadAggrementActivity);
  }

  @Override
  public void inject(CouponSelectForReceiveActivity couponSelectForReceiveActivity) {
    injectCouponSelectForReceiveActivity(couponSelectForReceiveActivity);
  }

  @Override
  public void inject(AddReceiveActivityYD addReceiveActivityYD) {
    injectAddReceiveActivityYD(addReceiveActivityYD);
  }

  @Override
  public void inject(RepaymentDetailDJActivityYD repaymentDetailDJActivityYD) {
    injectRepaymentDetailDJActivityYD(repaymentDetailDJActivityYD);
  }

  @Override
  public void inject(RepaymentPreviewActivityYD repaymentPreviewActivityYD) {
    injectRepaymentPreviewActivityYD(repaymentPreviewActivityYD);
  }

  @Override
  public void inject(XianXiaChongZhiActivity xianXiaChongZhiActivity) {
    injectXianXiaChongZhiActivity(xianXiaChongZhiActivity);
  }

  @Override
  public void inject(XiaXiaChongZhiJiluActivity xiaXiaChongZhiJiluActivity) {
    injectXiaXiaChongZhiJiluActivity(xiaXiaChongZhiJiluActivity);
  }

  @Override
  public void inject(LogoffUserActivity logoffUserActivity) {
    injectLogoffUserActivity(logoffUserActivity);
  }

  @Override
  public void inject(ClassSignHistoryActivity classSignHistoryActivity) {
    injectClassSignHistoryActivity(classSignHistoryActivity);
  }

  @Override
  public void inject(ClassSignActivity classSignActivity) {
    injectClassSignActivity(classSignActivity);
  }

  @Override
  public void inject(ConsumeCouponListActivity consumeCouponListActivity) {
    injectConsumeCouponListActivity(consumeCouponListActivity);
  }

  @Override
  public void inject(MyPrivilegeActivity myPrivilegeActivity) {
    injectMyPrivilegeActivity(myPrivilegeActivity);
  }

  @Override
  public void inject(IncomeActivity_New incomeActivityNew) {
    injectIncomeActivityNew(incomeActivityNew);
  }

  @Override
  public void inject(TeamMemberInfoDJActivity teamMemberInfoDJActivity) {
    injectTeamMemberInfoDJActivity(teamMemberInfoDJActivity);
  }

  @Override
  public void inject(MyCardPackageActivity myCardPackageActivity) {
    injectMyCardPackageActivity(myCardPackageActivity);
  }

  @Override
  public void inject(OtherPlanViewActivity otherPlanViewActivity) {
    injectOtherPlanViewActivity(otherPlanViewActivity);
  }

  @Override
  public void inject(WhoesManageActivity whoesManageActivity) {
    injectWhoesManageActivity(whoesManageActivity);
  }

  @Override
  public void inject(OtherChannelRateModifyActivity otherChannelRateModifyActivity) {
    injectOtherChannelRateModifyActivity(otherChannelRateModifyActivity);
  }

  @Override
  public void inject(OtherChannelManageActivity otherChannelManageActivity) {
    injectOtherChannelManageActivity(otherChannelManageActivity);
  }

  @Override
  public void inject(OtherPlanManageActivity otherPlanManageActivity) {
    injectOtherPlanManageActivity(otherPlanManageActivity);
  }

  @Override
  public void inject(ShiMingRenZhengActivity shiMingRenZhengActivity) {
    injectShiMingRenZhengActivity(shiMingRenZhengActivity);
  }

  @Override
  public void inject(CertStep4OtherActivity certStep4OtherActivity) {
    injectCertStep4OtherActivity(certStep4OtherActivity);
  }

  @Override
  public void inject(WithdrawHistoryActivity withdrawHistoryActivity) {
    injectWithdrawHistoryActivity(withdrawHistoryActivity);
  }

  @Override
  public void inject(WithdrawRegCheckActivity withdrawRegCheckActivity) {
    injectWithdrawRegCheckActivity(withdrawRegCheckActivity);
  }

  @Override
  public void inject(HuanKuanTongDaoActivity huanKuanTongDaoActivity) {
    injectHuanKuanTongDaoActivity(huanKuanTongDaoActivity);
  }

  @Override
  public void inject(AliSmsCheckActivity aliSmsCheckActivity) {
    injectAliSmsCheckActivity(aliSmsCheckActivity);
  }

  @Override
  public void inject(MyRecommendActivity myRecommendActivity) {
    injectMyRecommendActivity(myRecommendActivity);
  }

  /**
   * Takes an InsertMyAddressActivity; EditMyAddressActivity has its own overload below, which Java
   * picks for that subclass because it is more specific.
   */
  @Override
  public void inject(InsertMyAddressActivity insertMyAddressActivity) {
    injectInsertMyAddressActivity(insertMyAddressActivity);
  }

  /**
   * Chosen when EditMyAddressActivity passes itself, and writes through
   * EditMyAddressActivityInjector rather than the insert screen's injector.
   */
  @Override
  public void inject(EditMyAddressActivity editMyAddressActivity) {
    injectEditMyAddressActivity(editMyAddressActivity);
  }

  @Override
  public void inject(MyAddressActivity myAddressActivity) {
    injectMyAddressActivity(myAddressActivity);
  }

  @Override
  public void inject(GiftOrderDetailActivity giftOrderDetailActivity) {
    injectGiftOrderDetailActivity(giftOrderDetailActivity);
  }

  @Override
  public void inject(GiftExChangeShowActivity giftExChangeShowActivity) {
    injectGiftExChangeShowActivity(giftExChangeShowActivity);
  }

  @Override
  public void inject(GiftExChangeNowActivity giftExChangeNowActivity) {
    injectGiftExChangeNowActivity(giftExChangeNowActivity);
  }

  @Override
  public void inject(SignMissionActivity signMissionActivity) {
    injectSignMissionActivity(signMissionActivity);
  }

  @Override
  public void inject(OtherUpUserInfoActivity otherUpUserInfoActivity) {
    injectOtherUpUserInfoActivity(otherUpUserInfoActivity);
  }

  @Override
  public void inject(PosAlipayOrderListActivity posAlipayOrderListActivity) {
    injectPosAlipayOrderListActivity(posAlipayOrderListActivity);
  }

  @Override
  public void inject(PosAlipayActivity posAlipayActivity) {
    injectPosAlipayActivity(posAlipayActivity);
  }

  @Override
  public void inject(CouponMainListActivity couponMainListActivity) {
    injectCouponMainListActivity(couponMainListActivity);
  }

  @Override
  public void inject(CouponWithdrawListActivity couponWithdrawListActivity) {
    injectCouponWithdrawListActivity(couponWithdrawListActivity);
  }

  @Override
  public void inject(StarDiamondActivity starDiamondActivity) {
    injectStarDiamondActivity(starDiamondActivity);
  }

  @Override
  public void inject(LevelRankDetailActivity levelRankDetailActivity) {
    injectLevelRankDetailActivity(levelRankDetailActivity);
  }

  @Override
  public void inject(PointsExchangeEnterInfoActivity pointsExchangeEnterInfoActivity) {
    injectPointsExchangeEnterInfoActivity(pointsExchangeEnterInfoActivity);
  }

  @Override
  public void inject(TradeFlowActivityPGY tradeFlowActivityPGY) {
    injectTradeFlowActivityPGY(tradeFlowActivityPGY);
  }

  /**
   * Preferences are set before the presenter, so a null appHelper from the module aborts with
   * NullPointerException before the scoped VersionPresenter is read.
   */
  private WelcomeActivity injectWelcomeActivity(
      WelcomeActivity instance) {
    com.cymenix.app.WelcomeActivity_MembersInjector
        .injectAppHelper(instance, Preconditions.checkNotNull(module.appHelper(),
            "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.WelcomeActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Shares the scoped VersionPresenter with WelcomeActivity within one component, and gets a new
   * PrivateLib through injectMerchantConfig.
   */
  private LoginActivity injectLoginActivity(
      LoginActivity instance) {
    com.cymenix.app.login.LoginActivityInjector
        .injectPresenter(instance, loginPresenterProvider.get());
    com.cymenix.app.login.LoginActivityInjector.injectPrefs(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.login.LoginActivityInjector.injectMerchantConfig(instance, new PrivateLib());
    return instance;
  }

  /**
   * Gives MainActivity a new upgrade-package UpgradePresenter, the module's preferences through
   * injectUtil and a new PrivateLib through injectSigner.
   */
  private MainActivity injectMainActivity(
      MainActivity instance) {
    com.cymenix.app.mainpage.MainActivityInjector
        .injectPresenter(instance, mainPresenter());
    com.cymenix.app.mainpage.MainActivityInjector.injectUtil(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.mainpage.MainActivityInjector.injectSigner(instance, new PrivateLib());
    return instance;
  }

  /**
   * InviteCodeActivity gets only the scoped UserInfoPresenter.
   */
  private InviteCodeActivity injectInviteCodeActivity(
      InviteCodeActivity instance) {
    com.cymenix.app.login.InviteCodeActivityInjector
        .injectPresenter(instance, inviteCodePresenterProvider.get());
    return instance;
  }

  /**
   * PhoneActivity gets only the scoped TokenPresenter.
   */
  private PhoneActivity injectPhoneActivity(
      PhoneActivity instance) {
    com.cymenix.app.login.PhoneActivityInjector
        .injectPresenter(instance, phonePresenterProvider.get());
    return instance;
  }

  /**
   * VerifyCodeViewActivity gets only the scoped LoginPresenter2.
   */
  private VerifyCodeViewActivity injectVerifyCodeViewActivity(
      VerifyCodeViewActivity instance) {
    com.cymenix.app.login.VerifyCodeViewActivityInjector
        .injectPresenter(instance, verifyCodeViewPresenterProvider.get());
    return instance;
  }

  /**
   * A new CardManagePresenter first, then the module's preferences under the name injectHelper.
   */
  private CreditCardActivity injectCreditCardActivity(
      CreditCardActivity instance) {
    com.cymenix.app.card.CreditCardActivity_MembersInjector
        .injectPresenter(instance, creditCardPresenter());
    com.cymenix.app.card.CreditCardActivity_MembersInjector.injectHelper(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter3 RepaymentQueryPresenter; the DJ and DJ-YD detail screens use the same factory.
   */
  private RepaymentDetailActivity injectRepaymentDetailActivity(
      RepaymentDetailActivity instance) {
    com.cymenix.app.repayment.RepaymentDetailActivityMembersInjector
        .injectPresenter(instance, repaymentDetailPresenter());
    return instance;
  }

  /**
   * RepaymentCheckPresenter plus the module's preferences through injectSpUtils.
   */
  private AddRepaymentActivity injectAddRepaymentActivity(
      AddRepaymentActivity instance) {
    com.cymenix.app.repayment.AddRepaymentActivityMembersInjector
        .injectPresenter(instance, addRepaymentPresenter());
    com.cymenix.app.repayment.AddRepaymentActivityMembersInjector.injectSpUtils(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New presenter3 ConfirmOrderPresenter.
   */
  private ConfirmActiveRepayBusinessActivity injectConfirmActiveRepayBusinessActivity(
      ConfirmActiveRepayBusinessActivity instance) {
    com.cymenix.app.repayment.ConfirmActiveRepayBusinessActivityMembersInjector
        .injectPresenter(instance, confirmActiveRepayBusinessPresenter());
    return instance;
  }

  /**
   * New CityListPresenter; RegionSelectorActivity gets CitySearchPresenter instead.
   */
  private CitySelectorActivity injectCitySelectorActivity(
      CitySelectorActivity instance) {
    com.cymenix.app.city.CitySelectorActivityMembersInjector
        .injectPresenter(instance, citySelectorPresenter());
    return instance;
  }

  /**
   * SetPasswordActivity gets only the scoped StatusPresenter.
   */
  private SetPasswordActivity injectSetPasswordActivity(
      SetPasswordActivity instance) {
    com.cymenix.app.login.SetPasswordActivityInjector
        .injectPresenter(instance, setPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * RepaymentPresenter plus preferences through injectUtils; the YD preview names its preferences
   * setter injectSpUtils.
   */
  private RepaymentPreviewActivity injectRepaymentPreviewActivity(
      RepaymentPreviewActivity instance) {
    com.cymenix.app.repayment.RepaymentPreviewActivityMembersInjector
        .injectPresenter(instance, repaymentPreviewPresenter());
    com.cymenix.app.repayment.RepaymentPreviewActivityMembersInjector.injectUtils(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New CardBindPresenter.
   */
  private EditCreditCardActivity injectEditCreditCardActivity(
      EditCreditCardActivity instance) {
    com.cymenix.app.repayment.EditCreditCardActivityMembersInjector
        .injectPresenter(instance, editCreditCardPresenter());
    return instance;
  }

  /**
   * New AddCardPresenter.
   */
  private AddCreditCardActivity injectAddCreditCardActivity(
      AddCreditCardActivity instance) {
    com.cymenix.app.repayment.AddCreditCardActivityMembersInjector
        .injectPresenter(instance, addCreditCardPresenter());
    return instance;
  }

  /**
   * New CardDetailPresenter.
   */
  private CardSelectorActivity injectCardSelectorActivity(
      CardSelectorActivity instance) {
    com.cymenix.app.receive.CardSelectorActivityMembersInjector
        .injectPresenter(instance, cardSelectorPresenter());
    return instance;
  }

  /**
   * New c.payment PaymentPresenter.
   */
  private AddReceiveActivity injectAddReceiveActivity(
      AddReceiveActivity instance) {
    com.cymenix.app.receive.AddReceiveActivityMembersInjector
        .injectPresenter(instance, addReceivePresenter());
    return instance;
  }

  /**
   * New ReceiveChannelPresenter.
   */
  private ChannelSelectorActivity injectChannelSelectorActivity(
      ChannelSelectorActivity instance) {
    com.cymenix.app.receive.ChannelSelectorActivityMembersInjector
        .injectPresenter(instance, channelSelectorPresenter());
    return instance;
  }

  /**
   * New c.payment ConfirmOrderPresenter.
   */
  private ConfirmActiveReceiveBusinessActivity injectConfirmActiveReceiveBusinessActivity(
      ConfirmActiveReceiveBusinessActivity instance) {
    com.cymenix.app.receive.ConfirmActiveReceiveBusinessActivityMembersInjector
        .injectPresenter(instance, confirmActiveReceiveBusinessPresenter());
    return instance;
  }

  /**
   * New ReceiveHistoryPresenter.
   */
  private ConsumeListActivity injectConsumeListActivity(
      ConsumeListActivity instance) {
    com.cymenix.app.receive.ConsumeListActivityMembersInjector
        .injectPresenter(instance, consumeListPresenter());
    return instance;
  }

  /**
   * Despite the setter name injectService, this passes a LevelStatusListPresenter.
   */
  private LevelUpgradeActivity injectLevelUpgradeActivity(
      LevelUpgradeActivity instance) {
    com.cymenix.app.upgrade.LevelUpgradeMembersInjector
        .injectService(instance, levelUpgradePresenter());
    return instance;
  }

  /**
   * New LevelUpPresenter.
   */
  private CashierActivity injectCashierActivity(
      CashierActivity instance) {
    com.cymenix.app.upgrade.CashierMembersInjector
        .injectPresenter(instance, cashierPresenter());
    return instance;
  }

  /**
   * Sets a TeamInfoModelPresenter through injectMember.
   */
  private TeamActivity injectTeamActivity(
      TeamActivity instance) {
    com.cymenix.app.team.TeamActivityInjector
        .injectMember(instance, teamPresenter());
    return instance;
  }

  /**
   * Team-package MemLevelPresenter plus a new PrivateLib through injectAccountManager.
   */
  private TeamMemberListActivity injectTeamMemberListActivity(
      TeamMemberListActivity instance) {
    com.cymenix.app.team.TeamMemberListActivityInjector
        .injectPresenter(instance, teamMemberListPresenter());
    com.cymenix.app.team.TeamMemberListActivityInjector.injectAccountManager(instance, new PrivateLib());
    return instance;
  }

  /**
   * Sets a TeamMemberPresenter through injectMember.
   */
  private TeamMemberInfoActivity injectTeamMemberInfoActivity(
      TeamMemberInfoActivity instance) {
    com.cymenix.app.team.TeamMemberInfoActivityInjector
        .injectMember(instance, teamMemberInfoPresenter());
    return instance;
  }

  /**
   * Same factory as RepaymentDetailActivity, but with a separate instance.
   */
  private RepaymentDetailDJActivity injectRepaymentDetailDJActivity(
      RepaymentDetailDJActivity instance) {
    com.cymenix.app.repayment.RepaymentDetailDJActivityMembersInjector
        .injectPresenter(instance, repaymentDetailPresenter());
    return instance;
  }

  /**
   * The new PrivateLib is set through injectDataSource before the PosterPresenter.
   */
  private PosterGalleryActivity injectPosterGalleryActivity(
      PosterGalleryActivity instance) {
    com.cymenix.app.share.PosterGalleryActivityInjector
        .injectDataSource(instance, new PrivateLib());
    com.cymenix.app.share.PosterGalleryActivityInjector.injectPresenter(instance, posterGalleryPresenter());
    return instance;
  }

  /**
   * PosterActivity receives only a new PrivateLib; no presenter or preferences come from this
   * component.
   */
  private PosterActivity injectPosterActivity(
      PosterActivity instance) {
    com.cymenix.app.share.PosterActivityInjector
        .injectDataSource(instance, new PrivateLib());
    return instance;
  }

  /**
   * New FinanceListPresenter through injectIncomeCountPresenter.
   */
  private IncomeCountActivity injectIncomeCountActivity(
      IncomeCountActivity instance) {
    com.cymenix.app.income.IncomeCountActivity_MembersInjector
        .injectIncomeCountPresenter(instance, incomeCountPresenter());
    return instance;
  }

  /**
   * presenter4 TradePresenter through injectProfitPresenter.
   */
  private TradeFlowActivity injectTradeFlowActivity(
      TradeFlowActivity instance) {
    com.cymenix.app.income.TradeFlowActivity_MembersInjector
        .injectProfitPresenter(instance, tradeFlowPresenter());
    return instance;
  }

  /**
   * New DictTradePresenter.
   */
  private TradeProfitActivity injectTradeProfitActivity(
      TradeProfitActivity instance) {
    com.cymenix.app.income.TradeProfitActivity_MembersInjector
        .injectTradeProfitPresenter(instance, tradeProfitPresenter());
    return instance;
  }

  /**
   * Reuses the tradeFlowPresenter factory of TradeFlowActivity and gets its own instance.
   */
  private AwardProfitActivity injectAwardProfitActivity(
      AwardProfitActivity instance) {
    com.cymenix.app.income.AwardProfitActivity_MembersInjector
        .injectProfitPresenter(instance, tradeFlowPresenter());
    return instance;
  }

  /**
   * presenter4 WithdrawPresenter through injectWithdrawPresenter.
   */
  private ExtractActivity injectExtractActivity(
      ExtractActivity instance) {
    com.cymenix.app.income.ExtractActivity_MembersInjector
        .injectWithdrawPresenter(instance, extractPresenter());
    return instance;
  }

  /**
   * message2 MessagePresenter through MessageListInjector.
   */
  private MessageListActivity injectMessageListActivity(
      MessageListActivity instance) {
    com.cymenix.app.message.MessageListInjector
        .injectPresenter(instance, messageListPresenter());
    return instance;
  }

  /**
   * UserPresenter plus a new PrivateLib through injectCredentials.
   */
  private ProfileActivity injectProfileActivity(
      ProfileActivity instance) {
    com.cymenix.app.mypage.ProfileActivityInjector
        .injectPresenter(instance, profilePresenter());
    com.cymenix.app.mypage.ProfileActivityInjector.injectCredentials(instance, new PrivateLib());
    return instance;
  }

  /**
   * PasswordPresenter plus the module's preferences through injectUtil.
   */
  private UpdatePasswordActivity injectUpdatePasswordActivity(
      UpdatePasswordActivity instance) {
    com.cymenix.app.setting.UpdatePasswordActivityInjector
        .injectPresenter(instance, updatePasswordPresenter());
    com.cymenix.app.setting.UpdatePasswordActivityInjector.injectUtil(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * account-package ProfilePresenter.
   */
  private UpdatePayPasswordActivity injectUpdatePayPasswordActivity(
      UpdatePayPasswordActivity instance) {
    com.cymenix.app.setting.UpdatePayPasswordActivityInjector
        .injectPresenter(instance, updatePayPasswordPresenter());
    return instance;
  }

  /**
   * UpdateAccountPresenter plus the module's preferences through injectSpUtils.
   */
  private UpdateAccountActivity injectUpdateAccountActivity(
      UpdateAccountActivity instance) {
    com.cymenix.app.setting.UpdateAccountActivityMembersInjector
        .injectPresenter(instance, updateAccountPresenter());
    com.cymenix.app.setting.UpdateAccountActivityMembersInjector.injectSpUtils(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New FormMapPresenter.
   */
  private AddBankCardActivity injectAddBankCardActivity(
      AddBankCardActivity instance) {
    com.cymenix.app.bank.AddBankCardActivityMembersInjector
        .injectPresenter(instance, addBankCardPresenter());
    return instance;
  }

  /**
   * presenter.card BankCardPresenter.
   */
  private EditBankCardActivity injectEditBankCardActivity(
      EditBankCardActivity instance) {
    com.cymenix.app.bank.EditBankCardActivityMembersInjector
        .injectPresenter(instance, editBankCardPresenter());
    return instance;
  }

  /**
   * presenter.card CardPresenter.
   */
  private BankCardShowActivity injectBankCardShowActivity(
      BankCardShowActivity instance) {
    com.cymenix.app.bank.BankCardShowActivityMembersInjector
        .injectPresenter(instance, bankCardShowPresenter());
    return instance;
  }

  /**
   * ContactUsActivity gets only the module's preferences through injectCache, so injecting it
   * builds no ApiService.
   */
  private ContactUsActivity injectContactUsActivity(
      ContactUsActivity instance) {
    com.cymenix.app.contractus.ContactUsActivityMembersInjector
        .injectCache(instance, Preconditions.checkNotNull(module.appHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New CitySearchPresenter.
   */
  private RegionSelectorActivity injectRegionSelectorActivity(
      RegionSelectorActivity instance) {
    com.cymenix.app.city.RegionSelectorActivityMembersInjector
        .injectPresenter(instance, regionSelectorPresenter());
    return instance;
  }

  /**
   * account-package CardPresenter plus preferences through injectSpUtils.
   */
  private SettingActivity injectSettingActivity(
      SettingActivity instance) {
    com.cymenix.app.setting.SettingActivityMembersInjector
        .injectPresenter(instance, settingPresenter());
    com.cymenix.app.setting.SettingActivityMembersInjector.injectSpUtils(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The PrivateLib set here comes from its own constructor call, separate from the PrivateLib
   * inside the presenter's ApiService.
   */
  private CheckVersionActivity injectCheckVersionActivity(
      CheckVersionActivity instance) {
    com.cymenix.app.CheckVersionActivity_MembersInjector
        .injectPresenter(instance, checkVersionPresenter());
    com.cymenix.app.CheckVersionActivity_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  /**
   * CertStep1Activity gets only the scoped IdCardFrontPresenter.
   */
  private CertStep1Activity injectCertStep1Activity(
      CertStep1Activity instance) {
    com.cymenix.app.cert.CertStep1ActivityMembersInjector
        .injectPresenter(instance, certStep1PresenterProvider.get());
    return instance;
  }

  /**
   * The preferences go in before the scoped IdCardBackPresenter, so a null module value stops
   * injection before the provider is read.
   */
  private CertStep2Activity injectCertStep2Activity(
      CertStep2Activity instance) {
    com.cymenix.app.cert.CertStep2ActivityMembersInjector
        .injectPrefs(instance, Preconditions.checkNotNull(module.appHelper(),
            "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.cert.CertStep2ActivityMembersInjector.injectPresenter(instance, certStep2PresenterProvider.get());
    return instance;
  }

  /**
   * Preferences first, then the scoped cert BankCardPresenter.
   */
  private CertStep3Activity injectCertStep3Activity(
      CertStep3Activity instance) {
    com.cymenix.app.cert.CertStep3ActivityMembersInjector
        .injectPrefs(instance, Preconditions.checkNotNull(module.appHelper(),
            "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.cert.CertStep3ActivityMembersInjector.injectPresenter(instance, certStep3PresenterProvider.get());
    return instance;
  }

  /**
   * Preferences first, then the scoped LivenessPresenter.
   */
  private CertStep4Activity injectCertStep4Activity(
      CertStep4Activity instance) {
    com.cymenix.app.cert.CertStep4ActivityMembersInjector
        .injectPrefs(instance, Preconditions.checkNotNull(module.appHelper(),
            "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.cert.CertStep4ActivityMembersInjector.injectPresenter(instance, certStep4PresenterProvider.get());
    return instance;
  }

  /**
   * New presenter2 ConfirmOrderPresenter.
   */
  private ConfirmActiveRepayBusinessEmptyActivity injectConfirmActiveRepayBusinessEmptyActivity(
      ConfirmActiveRepayBusinessEmptyActivity instance) {
    com.cymenix.app.emptycard.ConfirmActiveRepayBusinessEmptyActivityMembersInjector
        .injectPresenter(instance, confirmActiveRepayBusinessEmptyPresenter());
    return instance;
  }

  /**
   * New EmptyAccessPresenter.
   */
  private EmptyPlanPreviewActivity injectEmptyPlanPreviewActivity(
      EmptyPlanPreviewActivity instance) {
    com.cymenix.app.emptycard.EmptyPlanPreviewActivityMembersInjector
        .injectPresenter(instance, emptyPlanPreviewPresenter());
    return instance;
  }

  /**
   * New presenter2 RepaymentQueryPresenter.
   */
  private EmptyRepaymentDetailActivity injectEmptyRepaymentDetailActivity(EmptyRepaymentDetailActivity instance) {
    com.cymenix.app.emptycard.EmptyRepaymentDetailActivityMembersInjector
        .injectPresenter(instance, emptyRepaymentDetailPresenter());
    return instance;
  }

  /**
   * New HuabeiHistoryPresenter.
   */
  private HuaBeiConsumeListActivity injectHuaBeiConsumeListActivity(
      HuaBeiConsumeListActivity instance) {
    com.cymenix.app.receive.HuaBeiConsumeListActivityMembersInjector
        .injectPresenter(instance, huaBeiConsumeListPresenter());
    return instance;
  }

  /**
   * New RegCardResourcePresenter through RegCardShowMembersInjector.
   */
  private RegCardShowActivity injectRegCardShowActivity(
      RegCardShowActivity instance) {
    com.cymenix.app.regcard.RegCardShowMembersInjector
        .injectPresenter(instance, regCardShowPresenter());
    return instance;
  }

  /**
   * New RegCardInfoPresenter.
   */
  private RegCardEnterInfoActivity injectRegCardEnterInfoActivity(
      RegCardEnterInfoActivity instance) {
    com.cymenix.app.regcard.RegCardEnterInfoMembersInjector
        .injectPresenter(instance, regCardEnterInfoPresenter());
    return instance;
  }

  /**
   * New RegCardResultPresenter.
   */
  private RegCardResultListActivity injectRegCardResultListActivity(
      RegCardResultListActivity instance) {
    com.cymenix.app.regcard.RegCardResultListMembersInjector
        .injectPresenter(instance, regCardResultListPresenter());
    return instance;
  }

  /**
   * injectCache receives the scoped SpreadStuffPresenter here, not a cache object.
   */
  private SpreadMaterialActivity injectSpreadMaterialActivity(SpreadMaterialActivity instance) {
    com.cymenix.app.spreadpage.SpreadMaterialMembersInjector
        .injectCache(instance, spreadPresenterProvider.get());
    return instance;
  }

  /**
   * Same scoped SpreadStuffPresenter as SpreadMaterialActivity when both use one component.
   */
  private SpreadGoodsActivity injectSpreadGoodsActivity(SpreadGoodsActivity instance) {
    com.cymenix.app.spreadpage.SpreadGoodsMembersInjector
        .injectCache(instance, spreadPresenterProvider.get());
    return instance;
  }

  /**
   * rank IncomePresenter through injectProvider, then preferences through injectUtil.
   */
  private RankIncomeActivity injectRankIncomeActivity(RankIncomeActivity instance) {
    com.cymenix.app.rank.RankIncomeActivityMembersInjector.injectProvider(instance, rankIncomePresenter());
    com.cymenix.app.rank.RankIncomeActivityMembersInjector.injectUtil(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Scoped LuckyPanPresenter.
   */
  private LuckyPanActivity injectLuckyPanActivity(LuckyPanActivity instance) {
    com.cymenix.app.luckypan.LuckyPanActivity_MembersInjector
        .injectPresenter(instance, luckyPanPresenterProvider.get());
    return instance;
  }

  /**
   * TeamInfoPresenter, not the TeamInfoModelPresenter that TeamActivity gets.
   */
  private TeamActivity2 injectTeamActivity2(TeamActivity2 instance) {
    com.cymenix.app.team.TeamActivity2Injector.injectMember(instance, team2Presenter());
    return instance;
  }

  /**
   * Scoped AwardRecordPresenter.
   */
  private LuckyRecordActivity injectLuckyRecordActivity(LuckyRecordActivity instance) {
    com.cymenix.app.luckypan.LuckyRecordActivity_MembersInjector
        .injectPresenter(instance, luckyRecordPresenterProvider.get());
    return instance;
  }

  /**
   * TeamMemberListPresenter plus a new PrivateLib through injectAccountManager.
   */
  private TeamMemberListActivity2 injectTeamMemberListActivity2(TeamMemberListActivity2 instance) {
    com.cymenix.app.team.TeamMemberListActivity2Injector.injectPresenter(instance, teamMemberList2Presenter());
    com.cymenix.app.team.TeamMemberListActivity2Injector.injectAccountManager(instance, new PrivateLib());
    return instance;
  }

  /**
   * rank MemLevelPresenter through injectProvider plus a new PrivateLib.
   */
  private OnOrderActivity injectOnOrderActivity(OnOrderActivity instance) {
    com.cymenix.app.rank.OnOrderActivityMembersInjector.injectProvider(instance, onOrderPresenter());
    com.cymenix.app.rank.OnOrderActivityMembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  /**
   * The new PrivateLib goes in first through injectConfig, then MemPointListPresenter through
   * injectBl_sy_1Presenter.
   */
  private MemPointDetailListActivity injectMemPointDetailListActivity(MemPointDetailListActivity instance) {
    com.cymenix.app.shop.MemPointDetailListMembersInjector.injectConfig(instance, new PrivateLib());
    com.cymenix.app.shop.MemPointDetailListMembersInjector
        .injectBl_sy_1Presenter(instance, memPointDetailListPresenter());
    return instance;
  }

  /**
   * presenter6 PaymentPresenter.
   */
  private ConfirmActiveCCPayBusinessActivity injectConfirmActiveCCPayBusinessActivity(
      ConfirmActiveCCPayBusinessActivity instance) {
    com.cymenix.app.upgrade.ConfirmActiveCCPayBusinessMembersInjector
        .injectPresenter(instance, confirmActiveCCPayBusinessPresenter());
    return instance;
  }

  /**
   * New RebatePresenter.
   */
  private AddReceiveActivityTemp injectAddReceiveActivityTemp(AddReceiveActivityTemp instance) {
    com.cymenix.app.receive.AddReceiveActivityTempMembersInjector.injectPresenter(instance, addReceiveTempPresenter());
    return instance;
  }

  /**
   * presenter6 UpgradePresenter plus preferences through injectUtils.
   */
  private Cashier6990Activity injectCashier6990Activity(
      Cashier6990Activity instance) {
    com.cymenix.app.upgrade.Cashier6990MembersInjector
        .injectPresenter(instance, cashier6990Presenter());
    com.cymenix.app.upgrade.Cashier6990MembersInjector.injectUtils(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * LevelStatusPresenter through injectService.
   */
  private LevelUpgradeForKActivity injectLevelUpgradeForKActivity(LevelUpgradeForKActivity instance) {
    com.cymenix.app.upgrade.LevelUpgradeForKMembersInjector
        .injectService(instance, levelUpgradeForKPresenter());
    return instance;
  }

  /**
   * RebateHistoryPresenter plus a new PrivateLib through injectSimpleIdSource.
   */
  private RebateChargePayHistoryActivity injectRebateChargePayHistoryActivity(
      RebateChargePayHistoryActivity instance) {
    com.cymenix.app.rebate.RebateChargePayHistoryActivityMembersInjector
        .injectPresenter(instance, rebateChargePayHistoryPresenter());
    com.cymenix.app.rebate.RebateChargePayHistoryActivityMembersInjector.injectSimpleIdSource(instance, new PrivateLib());
    return instance;
  }

  /**
   * Preferences go in first through injectUtils; the RebatePayPresenter arrives through
   * injectConfig.
   */
  private RebateChargeActivity injectRebateChargeActivity(RebateChargeActivity instance) {
    com.cymenix.app.rebate.RebateChargeActivityMembersInjector.injectUtils(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.rebate.RebateChargeActivityMembersInjector.injectConfig(instance, rebateChargePresenter());
    return instance;
  }

  /**
   * Besides PosPresenter it gets the module's own Gson, null-checked, rather than a new Gson.
   */
  private PosActivity injectPosActivity(PosActivity instance) {
    com.cymenix.app.pos.PosActivityMembersInjector.injectPresenter(instance, posPresenter());
    com.cymenix.app.pos.PosActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(module.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * MemPointPresenter plus a new PrivateLib through injectService.
   */
  private PosOrderListActivity injectPosOrderListActivity(PosOrderListActivity instance) {
    com.cymenix.app.pos.PosOrderListActivityMembersInjector.injectPresenter(instance, posOrderListPresenter());
    com.cymenix.app.pos.PosOrderListActivityMembersInjector.injectService(instance, new PrivateLib());
    return instance;
  }

  /**
   * New ContactStarDiamondPresenter.
   */
  private StarDiamondActivityQE injectStarDiamondActivityQE(StarDiamondActivityQE instance) {
    com.cymenix.app.stardiamond.StarDiamondActivityQEMembersInjector.injectPresenter(instance, starDiamondQEPresenter());
    return instance;
  }

  /**
   * New OrderPresenter.
   */
  private CompleteGoodsTeaOrderBCSY2Activity injectCompleteGoodsTeaOrderBCSY2Activity(
      CompleteGoodsTeaOrderBCSY2Activity instance) {
    com.cymenix.app.shop.CompleteGoodsTeaOrderMembersInjector
        .injectBlCompleteTeaOrderPresenterBCSY2(instance, completeGoodsTeaOrderPresenter());
    return instance;
  }

  /**
   * New ShopPresenter.
   */
  private GoodsTeaDetailPageActivityBCSY2 injectGoodsTeaDetailPageActivityBCSY2(
      GoodsTeaDetailPageActivityBCSY2 instance) {
    com.cymenix.app.shop.GoodsTeaDetailMembersInjector
        .injectBlShopDetailPresenterBCSY2(instance, goodsTeaDetailPagePresenter());
    return instance;
  }

  private StarDiamondExchangeActivity injectStarDiamondExchangeActivity(
      StarDiamondExchangeActivity instance) {
    com.cymenix.app.stardiamond.StarDiamondExchangeActivityMembersInjector
        .injectPresenter(instance, starDiamondExchangePresenter());
    return instance;
  }

  /**
   * New StarDiamondItemListPresenter.
   */
  private StarDiamondQueryDetailActivity injectStarDiamondQueryDetailActivity(
      StarDiamondQueryDetailActivity instance) {
    com.cymenix.app.stardiamond.StarDiamondQueryDetailActivityMembersInjector
        .injectPresenter(instance, starDiamondQueryDetailPresenter());
    return instance;
  }

  private Dabiao2Activity injectDabiao2Activity(Dabiao2Activity instance) {
    com.cymenix.app.dabiao.Dabiao2Activity_MembersInjector.injectPresenter(instance, dabiao2Presenter());
    return instance;
  }

  /**
   * merchant DictPresenter.
   */
  private ShangHuShaiXuanActivity injectShangHuShaiXuanActivity(ShangHuShaiXuanActivity instance) {
    com.cymenix.app.merchant.ShangHuShaiXuanActivity_MembersInjector
        .injectPresenter(instance, shangHuShaiXuanPresenter());
    return instance;
  }

  /**
   * New FilterPresenter.
   */
  private ShaiXuan_KaiTong_Activity injectShaiXuanKaiTongActivity(ShaiXuan_KaiTong_Activity instance) {
    com.cymenix.app.jihuochaxun.ShaiXuanKaiTongActivity_MembersInjector
        .injectPresenter(instance, shaiXuanKaiTongPresenter());
    return instance;
  }

  /**
   * presenter.trade DictPresenter.
   */
  private ShaiXuan_MyTrade_Activity injectShaiXuanMyTradeActivity(ShaiXuan_MyTrade_Activity instance) {
    com.cymenix.app.trade.ShaiXuan_MyTrade_Activity_MembersInjector
        .injectPresenter(instance, shaiXuanMyTradePresenter());
    return instance;
  }

  private TermInfoActivity injectTermInfoActivity(TermInfoActivity instance) {
    com.cymenix.app.merchant.TermInfoActivity_MembersInjector.injectPresenter(instance, termInfoPresenter());
    return instance;
  }

  /**
   * New PayTypePresenter.
   */
  private LaoYongHuGuLiJinActivity injectLaoYongHuGuLiJinActivity(LaoYongHuGuLiJinActivity instance) {
    com.cymenix.app.laoyonghugulijin.LaoYongHuGuLiJinActivityMembersInjector
        .injectPresenter(instance, laoYongHuGuLiJinPresenter());
    return instance;
  }

  /**
   * RankRewardPresenter through injectProvider.
   */
  private WoDeJiangLiActivity injectWoDeJiangLiActivity(WoDeJiangLiActivity instance) {
    com.cymenix.app.rank.WoDeJiangLiActivityMembersInjector.injectProvider(instance, woDeJiangLiPresenter());
    return instance;
  }

  /**
   * MyRankPresenter through injectProvider.
   */
  private PaiHangBangActivity injectPaiHangBangActivity(PaiHangBangActivity instance) {
    com.cymenix.app.rank.PaiHangBangActivityMembersInjector.injectProvider(instance, paiHangBangPresenter());
    return instance;
  }

  /**
   * FundActivityPresenter, not the FundActivityPresenter2 of ZiDingYiGuLiJinActivity.
   */
  private GuLiJinFindActivity injectGuLiJinFindActivity(GuLiJinFindActivity instance) {
    com.cymenix.app.jiju_guanli.GuLiJinFindActivityMembersInjector.injectPresenter(instance, guLiJinFindPresenter());
    return instance;
  }

  /**
   * New FeeRateModifyPresenter.
   */
  private ZiDingYi_FeiLv_JiLu_Activity injectZiDingYiFeiLvJiLuActivity(ZiDingYi_FeiLv_JiLu_Activity instance) {
    com.cymenix.app.jiju_guanli.ZiDingYiFeiLvJiLuActivityMembersInjector
        .injectPresenter(instance, ziDingYiFeiLvJiLuPresenter());
    return instance;
  }

  /**
   * New FeeRatePresenter.
   */
  private ZiDingYi_FeiLv_Activity injectZiDingYiFeiLvActivity(ZiDingYi_FeiLv_Activity instance) {
    com.cymenix.app.jiju_guanli.ZiDingYiFeiLvActivityMembersInjector
        .injectPresenter(instance, ziDingYiFeiLvPresenter());
    return instance;
  }

  /**
   * New FundCustomLogPresenter.
   */
  private ZiDingYiGuLiJinJiLuActivity injectZiDingYiGuLiJinJiLuActivity(ZiDingYiGuLiJinJiLuActivity instance) {
    com.cymenix.app.jiju_guanli.ZiDingYiGuLiJinJiLuActivityMembersInjector
        .injectPresenter(instance, ziDingYiGuLiJinJiLuPresenter());
    return instance;
  }

  /**
   * New FundActivityPresenter2.
   */
  private ZiDingYiGuLiJinActivity injectZiDingYiGuLiJinActivity(ZiDingYiGuLiJinActivity instance) {
    com.cymenix.app.jiju_guanli.ZiDingYiGuLiJinActivityMembersInjector
        .injectPresenter(instance, ziDingYiGuLiJinPresenter());
    return instance;
  }

  /**
   * presenter5 WithdrawPresenter, from the same factory as XinYongKaZhiFuActivity.
   */
  private ChuXuKaZhiFuActivity injectChuXuKaZhiFuActivity(ChuXuKaZhiFuActivity instance) {
    com.cymenix.app.jiju_lingqu.ChuXuKaZhiFuActivityMembersInjector.injectPresenter(instance, kaZhiFuPresenter());
    return instance;
  }

  /**
   * Same factory as ChuXuKaZhiFuActivity, with its own instance.
   */
  private XinYongKaZhiFuActivity injectXinYongKaZhiFuActivity(XinYongKaZhiFuActivity instance) {
    com.cymenix.app.jiju_lingqu.XinYongKaZhiFuActivityMembersInjector.injectPresenter(instance, kaZhiFuPresenter());
    return instance;
  }

  /**
   * ShineShowPresenter through injectData.
   */
  private ShineShowActivity injectShineShowActivity(ShineShowActivity instance) {
    com.cymenix.app.mainpage.ShineShowActivityInjector.injectData(instance, shineShowPresenter());
    return instance;
  }

  /**
   * MemLevelManagePresenter through injectMember.
   */
  private MemLevelFilterActivity injectMemLevelFilterActivity(MemLevelFilterActivity instance) {
    com.cymenix.app.team.MemLevelFilterActivityInjector.injectMember(instance, memLevelFilterPresenter());
    return instance;
  }

  private ZhuanZhangMingXiActivity injectZhuanZhangMingXiActivity(ZhuanZhangMingXiActivity instance) {
    com.cymenix.app.zhuanzhang.ZhuanZhangMingXiActivityMembersInjector
        .injectPresenter(instance, zhuanZhangMingXiPresenter());
    return instance;
  }

  /**
   * presenter4 DictPresenter through injectShaiXuanPresenter.
   */
  private ShaiXuanActivity injectShaiXuanActivity(ShaiXuanActivity instance) {
    com.cymenix.app.income.ShaiXuanActivity_MembersInjector.injectShaiXuanPresenter(instance, shaiXuanPresenter());
    return instance;
  }

  private DabiaoActivity injectDabiaoActivity(DabiaoActivity instance) {
    com.cymenix.app.dabiao.DabiaoActivity_MembersInjector.injectPresenter(instance, dabiaoPresenter());
    return instance;
  }

  /**
   * New LevelAdjustRecordPresenter.
   */
  private DengJiTiaoZhengJiLuActivity injectDengJiTiaoZhengJiLuActivity(DengJiTiaoZhengJiLuActivity instance) {
    com.cymenix.app.dengjitiaozheng.DengJiTiaoZhengJiLuActivityMembersInjector
        .injectPresenter(instance, dengJiTiaoZhengJiLuPresenter());
    return instance;
  }

  /**
   * New LevelAdjustQueryPresenter.
   */
  private DengJiTiaoZhengActivity injectDengJiTiaoZhengActivity(DengJiTiaoZhengActivity instance) {
    com.cymenix.app.dengjitiaozheng.DengJiTiaoZhengActivityMembersInjector
        .injectPresenter(instance, dengJiTiaoZhengPresenter());
    return instance;
  }

  private QuestionDetailActivity injectQuestionDetailActivity(QuestionDetailActivity instance) {
    com.cymenix.app.helpcenter.QuestionDetailActivity_MembersInjector
        .injectPresenter(instance, questionDetailPresenter());
    return instance;
  }

  /**
   * helpcenter DictPresenter.
   */
  private QuestionTypeActivity injectQuestionTypeActivity(QuestionTypeActivity instance) {
    com.cymenix.app.helpcenter.QuestionTypeActivity_MembersInjector.injectPresenter(instance, questionTypePresenter());
    return instance;
  }

  /**
   * New QuestionListPresenter.
   */
  private HelpCenterActivity injectHelpCenterActivity(HelpCenterActivity instance) {
    com.cymenix.app.helpcenter.HelpCenterActivity_MembersInjector.injectPresenter(instance, helpCenterPresenter());
    return instance;
  }

  /**
   * Preferences go in before the scoped account-package LoginPresenter.
   */
  private AccountManagerActivity injectAccountManagerActivity(AccountManagerActivity instance) {
    com.cymenix.app.setting.AccountManagerActivityMembersInjector.injectSpUtils(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.setting.AccountManagerActivityMembersInjector
        .injectPresenter(instance, accountManagerPresenterProvider.get());
    return instance;
  }

  /**
   * Scoped AuthorizationPresenter.
   */
  private MyAuthPageActivity injectMyAuthPageActivity(MyAuthPageActivity instance) {
    com.cymenix.app.mypage.MyAuthPageActivityInjector
        .injectPresenter(instance, myAuthPagePresenterProvider.get());
    return instance;
  }

  /**
   * New ClaimPresenter.
   */
  private JiJuXiangQingActivity injectJiJuXiangQingActivity(JiJuXiangQingActivity instance) {
    com.cymenix.app.jiju_lingqu.JiJuXiangQingActivityMembersInjector
        .injectPresenter(instance, jiJuXiangQingPresenter());
    return instance;
  }

  /**
   * New UserIdPresenter.
   */
  private JiFenZhuanRangBenRenActivity injectJiFenZhuanRangBenRenActivity(JiFenZhuanRangBenRenActivity instance) {
    com.cymenix.app.points.JiFenZhuanRangBenRenMembersInjector
        .injectPresenter(instance, jiFenZhuanRangBenRenPresenter());
    return instance;
  }

  /**
   * presenter.LoginPresenter plus the module's preferences through injectUtil.
   */
  private JiFenZhuanRangTaRenActivity injectJiFenZhuanRangTaRenActivity(JiFenZhuanRangTaRenActivity instance) {
    com.cymenix.app.points.JiFenZhuanRangTaRenMembersInjector
        .injectPresenter(instance, jiFenZhuanRangTaRenPresenter());
    com.cymenix.app.points.JiFenZhuanRangTaRenMembersInjector.injectUtil(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * presenter.DictPresenter.
   */
  private WoDeJiFenActivity injectWoDeJiFenActivity(WoDeJiFenActivity instance) {
    com.cymenix.app.points.WoDeJiFenMembersInjector.injectPresenter(instance, woDeJiFenPresenter());
    return instance;
  }

  /**
   * AccountRecordPresenter through injectIncomeDetailPresenter.
   */
  private ShouYiMingXiActivity injectShouYiMingXiActivity(ShouYiMingXiActivity instance) {
    com.cymenix.app.income.ShouYiMingXiActivity_MembersInjector.injectIncomeDetailPresenter(instance, shouYiMingXiPresenter());
    return instance;
  }

  /**
   * New ActivationDetailPresenter.
   */
  private JiHuoMingXiActivity injectJiHuoMingXiActivity(JiHuoMingXiActivity instance) {
    com.cymenix.app.jihuochaxun.JiHuoMingXiActivity_MembersInjector.injectPresenter(instance, jiHuoMingXiPresenter());
    return instance;
  }

  /**
   * New PointsDetailPresenter.
   */
  private JiFenXiangQingActivity injectJiFenXiangQingActivity(JiFenXiangQingActivity instance) {
    com.cymenix.app.points.JiFenXiangQingMembersInjector.injectPresenter(instance, jiFenXiangQingPresenter());
    return instance;
  }

  private MerchantInfoActivity injectMerchantInfoActivity(MerchantInfoActivity instance) {
    com.cymenix.app.merchant.MerchantInfoActivity_MembersInjector.injectPresenter(instance, merchantInfoPresenter());
    return instance;
  }

  /**
   * presenter5 LoginPresenter through injectDataField, preferences through injectUtilField.
   */
  private JiJuHuaBoXinXiActivity injectJiJuHuaBoXinXiActivity(JiJuHuaBoXinXiActivity instance) {
    com.cymenix.app.jiju_huabo.JiJuHuaBoXinXiActivityInjector
        .injectDataField(instance, jiJuHuaBoXinXiPresenter());
    com.cymenix.app.jiju_huabo.JiJuHuaBoXinXiActivityInjector.injectUtilField(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * FundReceiverPresenter through injectField.
   */
  private JiJuHuaBoXuanZeJieShouRenActivity injectJiJuHuaBoXuanZeJieShouRenActivity(
      JiJuHuaBoXuanZeJieShouRenActivity instance) {
    com.cymenix.app.jiju_huabo.JiJuHuaBoXuanZeJieShouRenActivityInjector
        .injectField(instance, jiJuHuaBoXuanZeJieShouRenPresenter());
    return instance;
  }

  private MyYdOrderActivity injectMyYdOrderActivity(MyYdOrderActivity instance) {
    com.cymenix.app.gift.MyYdOrderActivity_MembersInjector.injectPresenter(instance, myYdOrderPresenter());
    return instance;
  }

  /**
   * Scoped CertUploadPresenter.
   */
  private CertActivity injectCertActivity(CertActivity instance) {
    com.cymenix.app.cert.CertActivityMembersInjector.injectPresenter(instance, certPresenterProvider.get());
    return instance;
  }

  /**
   * BankPresenter plus a new PrivateLib through injectAppConfig.
   */
  private ZhangHaoZhuanZhangActivity injectZhangHaoZhuanZhangActivity(ZhangHaoZhuanZhangActivity instance) {
    com.cymenix.app.jiju_lingqu.ZhangHaoZhuanZhangActivityMembersInjector
        .injectPresenter(instance, zhangHaoZhuanZhangPresenter());
    com.cymenix.app.jiju_lingqu.ZhangHaoZhuanZhangActivityMembersInjector.injectAppConfig(instance, new PrivateLib());
    return instance;
  }

  private MyTeamManageActivity injectMyTeamManageActivity(MyTeamManageActivity instance) {
    com.cymenix.app.team.MyTeamManageActivityInjector.injectMember(instance, myTeamManagePresenter());
    return instance;
  }

  /**
   * presenter.trade TradePresenter.
   */
  private MyTradeActivity injectMyTradeActivity(MyTradeActivity instance) {
    com.cymenix.app.trade.MyTradeActivity_MembersInjector.injectPresenter(instance, myTradePresenter());
    return instance;
  }

  /**
   * OfflineQrPresenter through injectOrderPresenter, plus a new PrivateLib through
   * injectAppConfig.
   */
  private SaoMaChongZhiActivity injectSaoMaChongZhiActivity(SaoMaChongZhiActivity instance) {
    com.cymenix.app.jiju_lingqu.SaoMaChongZhiActivityMembersInjector
        .injectOrderPresenter(instance, saoMaChongZhiPresenter());
    com.cymenix.app.jiju_lingqu.SaoMaChongZhiActivityMembersInjector.injectAppConfig(instance, new PrivateLib());
    return instance;
  }

  /**
   * JiJuOrderPresenter through injectOrderPresenter.
   */
  private JiJuTiJiaoDingDanActivity injectJiJuTiJiaoDingDanActivity(JiJuTiJiaoDingDanActivity instance) {
    com.cymenix.app.jiju_lingqu.JiJuTiJiaoDingDanActivityMembersInjector
        .injectOrderPresenter(instance, jiJuTiJiaoDingDanPresenter());
    return instance;
  }

  /**
   * New LingQuPresenter.
   */
  private JiJuLingQuActivity injectJiJuLingQuActivity(JiJuLingQuActivity instance) {
    com.cymenix.app.jiju_lingqu.JiJuLingQuActivityMembersInjector.injectPresenter(instance, jiJuLingQuPresenter());
    return instance;
  }

  /**
   * AccountSummaryPresenter through injectZhangHuZongLanPresenter.
   */
  private ZhangHuZongLanActivity injectZhangHuZongLanActivity(ZhangHuZongLanActivity instance) {
    com.cymenix.app.income.ZhangHuZongLanActivity_MembersInjector.injectZhangHuZongLanPresenter(instance, zhangHuZongLanPresenter());
    return instance;
  }

  /**
   * FundWithSnPresenter through injectField.
   */
  private JiJuHuaBoXuanZeSNActivity injectJiJuHuaBoXuanZeSNActivity(JiJuHuaBoXuanZeSNActivity instance) {
    com.cymenix.app.jiju_huabo.JiJuHuaBoXuanZeSNActivityInjector
        .injectField(instance, jiJuHuaBoXuanZeSNPresenter());
    return instance;
  }

  /**
   * FundPlanPresenter through injectField.
   */
  private JiJuHuaBoActivity injectJiJuHuaBoActivity(JiJuHuaBoActivity instance) {
    com.cymenix.app.jiju_huabo.JiJuHuaBoActivityInjector.injectField(instance, jiJuHuaBoPresenter());
    return instance;
  }

  /**
   * Scoped login-package LoginPresenter.
   */
  private ForgetUserNameActivity injectForgetUserNameActivity(ForgetUserNameActivity instance) {
    com.cymenix.app.login.ForgetUserNameActivityInjector
        .injectPresenter(instance, forgetUserNamePresenterProvider.get());
    return instance;
  }

  /**
   * Reads regUserPresenterProvider, so it shares one AccountPresenter with RegUserActivity within
   * a component.
   */
  private ForgetUserActivity injectForgetUserActivity(ForgetUserActivity instance) {
    com.cymenix.app.login.ForgetUserActivityInjector.injectPresenter(instance, regUserPresenterProvider.get());
    return instance;
  }

  /**
   * Scoped AccountPresenter, shared with ForgetUserActivity.
   */
  private RegUserActivity injectRegUserActivity(RegUserActivity instance) {
    com.cymenix.app.login.RegUserActivityInjector.injectPresenter(instance, regUserPresenterProvider.get());
    return instance;
  }

  /**
   * ConsumeHistoryPresenter plus the module's preferences through injectToast.
   */
  private CouponSelectForRepaymentActivity injectCouponSelectForRepaymentActivity(
      CouponSelectForRepaymentActivity instance) {
    com.cymenix.app.coupon.CouponSelectForRepaymentActivityInjector
        .injectPresenter(instance, couponSelectForRepaymentPresenter());
    com.cymenix.app.coupon.CouponSelectForRepaymentActivityInjector.injectToast(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * CouponPresenter plus preferences through injectSpUtils.
   */
  private AddRepaymentActivityYD injectAddRepaymentActivityYD(AddRepaymentActivityYD instance) {
    com.cymenix.app.repayment.AddRepaymentActivityYDMembersInjector
        .injectPresenter(instance, addRepaymentYDPresenter());
    com.cymenix.app.repayment.AddRepaymentActivityYDMembersInjector.injectSpUtils(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * CouponUseDetailPresenter plus a new PrivateLib through injectSettings.
   */
  private CouponDetailInfoActivity injectCouponDetailInfoActivity(CouponDetailInfoActivity instance) {
    com.cymenix.app.coupon.CouponDetailInfoActivityInjector
        .injectPresenter(instance, couponDetailInfoPresenter());
    com.cymenix.app.coupon.CouponDetailInfoActivityInjector.injectSettings(instance, new PrivateLib());
    return instance;
  }

  /**
   * Preferences go in first through injectUtils; the presenter6 MessagePresenter arrives through
   * injectService.
   */
  private LoadAggrementActivity injectLoadAggrementActivity(LoadAggrementActivity instance) {
    com.cymenix.app.upgrade.LoadAggrementMembersInjector.injectUtils(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.upgrade.LoadAggrementMembersInjector.injectService(instance, loadAggrementPresenter());
    return instance;
  }

  /**
   * ConsumeListPresenter plus the module's preferences through injectToast.
   */
  private CouponSelectForReceiveActivity injectCouponSelectForReceiveActivity(CouponSelectForReceiveActivity instance) {
    com.cymenix.app.coupon.CouponSelectForReceiveActivityInjector
        .injectPresenter(instance, couponSelectForReceivePresenter());
    com.cymenix.app.coupon.CouponSelectForReceiveActivityInjector.injectToast(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New PaymentPresenter2.
   */
  private AddReceiveActivityYD injectAddReceiveActivityYD(AddReceiveActivityYD instance) {
    com.cymenix.app.receive.AddReceiveActivityYDMembersInjector.injectPresenter(instance, addReceiveYDPresenter());
    return instance;
  }

  /**
   * Third user of repaymentDetailPresenter, with its own instance.
   */
  private RepaymentDetailDJActivityYD injectRepaymentDetailDJActivityYD(RepaymentDetailDJActivityYD instance) {
    com.cymenix.app.repayment.RepaymentDetailDJActivityYDMembersInjector
        .injectPresenter(instance, repaymentDetailPresenter());
    return instance;
  }

  /**
   * RepaymentPresenter plus preferences, here through injectSpUtils.
   */
  private RepaymentPreviewActivityYD injectRepaymentPreviewActivityYD(RepaymentPreviewActivityYD instance) {
    com.cymenix.app.repayment.RepaymentPreviewActivityYDMembersInjector
        .injectPresenter(instance, repaymentPreviewPresenter());
    com.cymenix.app.repayment.RepaymentPreviewActivityYDMembersInjector.injectSpUtils(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * OfflinePresenter through injectConfig and a new PrivateLib through injectPrivateData.
   */
  private XianXiaChongZhiActivity injectXianXiaChongZhiActivity(XianXiaChongZhiActivity instance) {
    com.cymenix.app.mainpage.XianXiaChongZhiActivityInjector
        .injectConfig(instance, xianXiaChongZhiPresenter());
    com.cymenix.app.mainpage.XianXiaChongZhiActivityInjector.injectPrivateData(instance, new PrivateLib());
    return instance;
  }

  /**
   * OfflineHistoryPresenter through injectData.
   */
  private XiaXiaChongZhiJiluActivity injectXiaXiaChongZhiJiluActivity(XiaXiaChongZhiJiluActivity instance) {
    com.cymenix.app.mainpage.XiaXiaChongZhiJiluActivityInjector
        .injectData(instance, xiaXiaChongZhiJiluPresenter());
    return instance;
  }

  /**
   * VerifyCodePresenter plus preferences through injectSpUtils.
   */
  private LogoffUserActivity injectLogoffUserActivity(LogoffUserActivity instance) {
    com.cymenix.app.setting.LogoffUserActivityMembersInjector.injectPresenter(instance, logoffUserPresenter());
    com.cymenix.app.setting.LogoffUserActivityMembersInjector.injectSpUtils(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New SignTaskHistoryPresenter.
   */
  private ClassSignHistoryActivity injectClassSignHistoryActivity(ClassSignHistoryActivity instance) {
    com.cymenix.app.mainpage.ClassSignHistoryActivityInjector
        .injectPresenter(instance, classSignHistoryPresenter());
    return instance;
  }

  /**
   * New SignTaskPresenter.
   */
  private ClassSignActivity injectClassSignActivity(ClassSignActivity instance) {
    com.cymenix.app.mainpage.ClassSignActivityInjector.injectPresenter(instance, classSignPresenter());
    return instance;
  }

  /**
   * New ConsumeCouponPresenter.
   */
  private ConsumeCouponListActivity injectConsumeCouponListActivity(ConsumeCouponListActivity instance) {
    com.cymenix.app.coupon.ConsumeCouponListActivityInjector
        .injectPresenter(instance, consumeCouponListPresenter());
    return instance;
  }

  /**
   * New CdKeyPresenter.
   */
  private MyPrivilegeActivity injectMyPrivilegeActivity(MyPrivilegeActivity instance) {
    com.cymenix.app.mypage.MyPrivilegeActivityInjector.injectPresenter(instance, myPrivilegePresenter());
    return instance;
  }

  /**
   * Same three-part shape as MainActivity (presenter, preferences through injectUtil, new
   * PrivateLib through injectSigner), but with the presenter4 IncomePresenter.
   */
  private IncomeActivity_New injectIncomeActivityNew(IncomeActivity_New instance) {
    com.cymenix.app.mainpage.IncomeActivityNewInjector.injectPresenter(instance, incomeNewPresenter());
    com.cymenix.app.mainpage.IncomeActivityNewInjector.injectUtil(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.mainpage.IncomeActivityNewInjector.injectSigner(instance, new PrivateLib());
    return instance;
  }

  /**
   * MemInfoDjPresenter through injectMember.
   */
  private TeamMemberInfoDJActivity injectTeamMemberInfoDJActivity(TeamMemberInfoDJActivity instance) {
    com.cymenix.app.team.TeamMemberInfoDJActivityInjector
        .injectMember(instance, teamMemberInfoDJPresenter());
    return instance;
  }

  /**
   * MyCardPackageActivity gets only the module's preferences, so injecting it builds no
   * ApiService.
   */
  private MyCardPackageActivity injectMyCardPackageActivity(MyCardPackageActivity instance) {
    com.cymenix.app.cardpackage.MyCardPackageActivityMembersInjector.injectSpUtils(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New OtherPlanPresenter.
   */
  private OtherPlanViewActivity injectOtherPlanViewActivity(OtherPlanViewActivity instance) {
    com.cymenix.app.otherrepay.OtherPlanViewActivityMembersInjector.injectPresenter(instance, otherPlanViewPresenter());
    return instance;
  }

  /**
   * New WhoesPresenter.
   */
  private WhoesManageActivity injectWhoesManageActivity(WhoesManageActivity instance) {
    com.cymenix.app.otherrepay.WhoesManageActivityMembersInjector.injectPresenter(instance, whoesManagePresenter());
    return instance;
  }

  /**
   * mvp.feature IncomePresenter.
   */
  private OtherChannelRateModifyActivity injectOtherChannelRateModifyActivity(OtherChannelRateModifyActivity instance) {
    com.cymenix.app.otherrepay.OtherChannelRateModifyActivityMembersInjector
        .injectPresenter(instance, otherChannelRateModifyPresenter());
    return instance;
  }

  /**
   * New OtherUserPresenter.
   */
  private OtherChannelManageActivity injectOtherChannelManageActivity(OtherChannelManageActivity instance) {
    com.cymenix.app.otherrepay.OtherChannelManageActivityMembersInjector
        .injectPresenter(instance, otherChannelManagePresenter());
    return instance;
  }

  /**
   * Receives otherChannelManagePresenter, not otherPlanViewPresenter, so it gets an
   * OtherUserPresenter.
   */
  private OtherPlanManageActivity injectOtherPlanManageActivity(OtherPlanManageActivity instance) {
    com.cymenix.app.otherrepay.OtherPlanManageActivityMembersInjector
        .injectPresenter(instance, otherChannelManagePresenter());
    return instance;
  }

  /**
   * New OtherUserListPresenter.
   */
  private ShiMingRenZhengActivity injectShiMingRenZhengActivity(ShiMingRenZhengActivity instance) {
    com.cymenix.app.otherrepay.ShiMingRenZhengActivityMembersInjector
        .injectPresenter(instance, shiMingRenZhengPresenter());
    return instance;
  }

  /**
   * Preferences go in first through injectCache, then the scoped CertResultPresenter through
   * injectInfo.
   */
  private CertStep4OtherActivity injectCertStep4OtherActivity(CertStep4OtherActivity instance) {
    com.cymenix.app.cert.CertStep4OtherActivityMembersInjector.injectCache(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.cert.CertStep4OtherActivityMembersInjector
        .injectInfo(instance, certStep4OtherPresenterProvider.get());
    return instance;
  }

  /**
   * New WithdrawHistoryPresenter.
   */
  private WithdrawHistoryActivity injectWithdrawHistoryActivity(WithdrawHistoryActivity instance) {
    com.cymenix.app.income.WithdrawHistoryActivity_MembersInjector
        .injectWithdrawHistoryPresenter(instance, withdrawHistoryPresenter());
    return instance;
  }

  /**
   * New WithdrawRegisterPresenter.
   */
  private WithdrawRegCheckActivity injectWithdrawRegCheckActivity(WithdrawRegCheckActivity instance) {
    com.cymenix.app.income.WithdrawRegCheckActivity_MembersInjector
        .injectWithdrawRegCheckPresenter(instance, withdrawRegCheckPresenter());
    return instance;
  }

  /**
   * CheckBusinessPresenter plus preferences through injectSpUtils.
   */
  private HuanKuanTongDaoActivity injectHuanKuanTongDaoActivity(HuanKuanTongDaoActivity instance) {
    com.cymenix.app.repayment.HuanKuanTongDaoActivityMembersInjector
        .injectPresenter(instance, huanKuanTongDaoPresenter());
    com.cymenix.app.repayment.HuanKuanTongDaoActivityMembersInjector.injectSpUtils(instance, Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * New AlipaySmsCheckPresenter.
   */
  private AliSmsCheckActivity injectAliSmsCheckActivity(AliSmsCheckActivity instance) {
    com.cymenix.app.pos_alipay.AliSmsCheckActivityMembersInjector.injectPresenter(instance, aliSmsCheckPresenter());
    return instance;
  }

  /**
   * New MyRecommendPresenter.
   */
  private MyRecommendActivity injectMyRecommendActivity(MyRecommendActivity instance) {
    com.cymenix.app.gift.MyRecommendActivity_MembersInjector.injectPresenter(instance, myRecommendPresenter());
    return instance;
  }

  /**
   * New AddressEditPresenter; the activity attaches to it in initViews.
   */
  private InsertMyAddressActivity injectInsertMyAddressActivity(InsertMyAddressActivity instance) {
    com.cymenix.app.address.InsertMyAddressActivityInjector.injectPresenter(instance, editAddressPresenter());
    return instance;
  }

  /**
   * Same factory as the insert screen, but a separate instance set through
   * EditMyAddressActivityInjector.
   */
  private EditMyAddressActivity injectEditMyAddressActivity(EditMyAddressActivity instance) {
    com.cymenix.app.address.EditMyAddressActivityInjector.injectPresenter(instance, editAddressPresenter());
    return instance;
  }

  /**
   * New AddressListPresenter.
   */
  private MyAddressActivity injectMyAddressActivity(MyAddressActivity instance) {
    com.cymenix.app.address.MyAddressActivityInjector.injectPresenter(instance, myAddressPresenter());
    return instance;
  }

  /**
   * New GiftOrderDetailPresenter.
   */
  private GiftOrderDetailActivity injectGiftOrderDetailActivity(GiftOrderDetailActivity instance) {
    com.cymenix.app.gift.GiftOrderDetailActivityMembersInjector.injectPresenter(instance, giftOrderDetailPresenter());
    return instance;
  }

  /**
   * New GiftExchangePresenter.
   */
  private GiftExChangeShowActivity injectGiftExChangeShowActivity(GiftExChangeShowActivity instance) {
    com.cymenix.app.gift.GiftExChangeShowActivityMembersInjector
        .injectPresenter(instance, giftExChangeShowPresenter());
    return instance;
  }

  /**
   * The gift-package AddressPresenter, distinct from the AddressEditPresenter of the address
   * screens.
   */
  private GiftExChangeNowActivity injectGiftExChangeNowActivity(GiftExChangeNowActivity instance) {
    com.cymenix.app.gift.GiftExChangeNowActivityMembersInjector.injectPresenter(instance, giftExChangeNowPresenter());
    return instance;
  }

  /**
   * New SignInPresenter.
   */
  private SignMissionActivity injectSignMissionActivity(SignMissionActivity instance) {
    com.cymenix.app.mission.SignMissionActivityMembersInjector.injectPresenter(instance, signMissionPresenter());
    return instance;
  }

  /**
   * OtherUserInfoPresenter through injectService.
   */
  private OtherUpUserInfoActivity injectOtherUpUserInfoActivity(OtherUpUserInfoActivity instance) {
    com.cymenix.app.upgrade.OtherUpUserInfoMembersInjector
        .injectService(instance, otherUpUserInfoPresenter());
    return instance;
  }

  /**
   * AlipayOrderPresenter plus a new PrivateLib through injectPrivateHelper.
   */
  private PosAlipayOrderListActivity injectPosAlipayOrderListActivity(PosAlipayOrderListActivity instance) {
    com.cymenix.app.pos_alipay.PosAlipayOrderListActivityMembersInjector
        .injectPresenter(instance, posAlipayOrderListPresenter());
    com.cymenix.app.pos_alipay.PosAlipayOrderListActivityMembersInjector.injectPrivateHelper(instance, new PrivateLib());
    return instance;
  }

  /**
   * AlipayCardPresenter, not the AlipayPresenter that PosAlipayChannelListActivity gets.
   */
  private PosAlipayActivity injectPosAlipayActivity(PosAlipayActivity instance) {
    com.cymenix.app.pos_alipay.PosAlipayActivityMembersInjector.injectPresenter(instance, posAlipayPresenter());
    return instance;
  }

  /**
   * New CouponRedeemPresenter.
   */
  private CouponMainListActivity injectCouponMainListActivity(CouponMainListActivity instance) {
    com.cymenix.app.coupon.CouponMainListActivityInjector.injectPresenter(instance, couponMainListPresenter());
    return instance;
  }

  /**
   * New CouponWithdrawPresenter.
   */
  private CouponWithdrawListActivity injectCouponWithdrawListActivity(CouponWithdrawListActivity instance) {
    com.cymenix.app.coupon.CouponWithdrawListActivityInjector
        .injectPresenter(instance, couponWithdrawListPresenter());
    return instance;
  }

  /**
   * New StarDiamondDetailPresenter.
   */
  private StarDiamondActivity injectStarDiamondActivity(StarDiamondActivity instance) {
    com.cymenix.app.stardiamond.StarDiamondActivityMembersInjector.injectPresenter(instance, starDiamondPresenter());
    return instance;
  }

  /**
   * LevelRankPresenter through injectProvider.
   */
  private LevelRankDetailActivity injectLevelRankDetailActivity(LevelRankDetailActivity instance) {
    com.cymenix.app.rank.LevelRankDetailActivityMembersInjector.injectProvider(instance, levelRankDetailPresenter());
    return instance;
  }

  /**
   * New PointsExchangePresenter.
   */
  private PointsExchangeEnterInfoActivity injectPointsExchangeEnterInfoActivity(
      PointsExchangeEnterInfoActivity instance) {
    com.cymenix.app.points.PointsExchangeEnterInfoMembersInjector
        .injectPresenter(instance, pointsExchangeEnterInfoPresenter());
    return instance;
  }

  /**
   * TradeReportPresenter through injectTradeFlowPgyPresenter.
   */
  private TradeFlowActivityPGY injectTradeFlowActivityPGY(TradeFlowActivityPGY instance) {
    com.cymenix.app.income.TradeFlowActivityPGY_MembersInjector.injectTradeFlowPgyPresenter(instance, tradeFlowPGYPresenter());
    return instance;
  }

  /**
   * Adapts the module's gson() to a Provider for DataManager_Factory; it caches nothing, so each
   * get asks the module again, and a null fails at that moment rather than at build time.
   */
  private static final class GsonProvider implements Provider<Gson> {

    private final BaseComponent module;

    GsonProvider(BaseComponent module) {
      this.module = module;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(module.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same as GsonProvider but for the ApiClient, so it returns whatever the module holds when get
   * is called.
   */
  private static final class ApiClientProvider implements Provider<ApiClient> {

    private final BaseComponent module;

    ApiClientProvider(BaseComponent module) {
      this.module = module;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(module.apiClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the single BaseComponent the component needs; the setters differ only in name, so the
   * last one called decides the module.
   */
  public static final class Builder {

    private BaseComponent module;

    public Builder module(
        BaseComponent module) {
      // A null argument is refused at once with NullPointerException, so build can only find the
      // module missing when no setter ran.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    // The activities call the setter under these names.
    public Builder appComponent(BaseComponent c) { return module(c); }
    /**
     * Each of these aliases just forwards to module(), so they all overwrite the same field.
     */
    public Builder appModule(BaseComponent c) { return module(c); }
    public Builder baseComponent(BaseComponent c) { return module(c); }
    public Builder initialize(BaseComponent c) { return module(c); }
    public Builder applicationComponent(BaseComponent c) { return module(c); }
    public Builder activityModule(BaseComponent c) { return module(c); }

    private Builder() {
    }


    /**
     * Throws IllegalStateException naming BaseComponent if no setter ran; otherwise each call
     * makes a new component with its own scoped providers, even when the same builder is used
     * twice.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(module, BaseComponent.class);
      return new DaggerAppComponent(module);
    }
  }
}
