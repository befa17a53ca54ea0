package com.cymenix.app.di;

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
import com.cymenix.base_common.di.component.BaseComponent;
import com.cymenix.base_common.mvp.address.EditAddressPresenter;
import com.cymenix.base_common.mvp.address.MyAddressPresenter;
import com.cymenix.base_common.mvp.bank.AddBankCardPresenter;
import com.cymenix.base_common.mvp.bank.BankCardShowPresenter;
import com.cymenix.base_common.mvp.bank.EditBankCardPresenter;
import com.cymenix.base_common.mvp.card.CardSelectorPresenter;
import com.cymenix.base_common.mvp.card.CreditCardPresenter;
import com.cymenix.base_common.mvp.cert.CertPresenter;
import com.cymenix.base_common.mvp.cert.CertPresenter_Factory;
import com.cymenix.base_common.mvp.cert.CertStep1Presenter;
import com.cymenix.base_common.mvp.cert.CertStep1Presenter_Factory;
import com.cymenix.base_common.mvp.cert.CertStep2Presenter;
import com.cymenix.base_common.mvp.cert.CertStep2Presenter_Factory;
import com.cymenix.base_common.mvp.cert.CertStep3Presenter;
import com.cymenix.base_common.mvp.cert.CertStep3Presenter_Factory;
import com.cymenix.base_common.mvp.cert.CertStep4OtherPresenter;
import com.cymenix.base_common.mvp.cert.CertStep4OtherPresenter_Factory;
import com.cymenix.base_common.mvp.cert.CertStep4Presenter;
import com.cymenix.base_common.mvp.cert.CertStep4Presenter_Factory;
import com.cymenix.base_common.mvp.city.CitySelectorPresenter;
import com.cymenix.base_common.mvp.city.RegionSelectorPresenter;
import com.cymenix.base_common.mvp.coupon.ConsumeCouponListPresenter;
import com.cymenix.base_common.mvp.coupon.CouponDetailInfoPresenter;
import com.cymenix.base_common.mvp.coupon.CouponMainListPresenter;
import com.cymenix.base_common.mvp.coupon.CouponSelectForReceivePresenter;
import com.cymenix.base_common.mvp.coupon.CouponSelectForRepaymentPresenter;
import com.cymenix.base_common.mvp.coupon.CouponWithdrawListPresenter;
import com.cymenix.base_common.mvp.dabiao.Dabiao2Presenter;
import com.cymenix.base_common.mvp.dabiao.DabiaoPresenter;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.mvp.data.DataManager_Factory;
import com.cymenix.base_common.mvp.dengjitiaozheng.DengJiTiaoZhengJiLuPresenter;
import com.cymenix.base_common.mvp.dengjitiaozheng.DengJiTiaoZhengPresenter;
import com.cymenix.base_common.mvp.emptycard.ConfirmActiveRepayBusinessEmptyPresenter;
import com.cymenix.base_common.mvp.emptycard.EmptyPlanPreviewPresenter;
import com.cymenix.base_common.mvp.emptycard.EmptyRepaymentDetailPresenter;
import com.cymenix.base_common.mvp.gift.GiftExChangeNowPresenter;
import com.cymenix.base_common.mvp.gift.GiftExChangeShowPresenter;
import com.cymenix.base_common.gift.GiftOrderDetailPresenter;
import com.cymenix.base_common.mvp.gift.MyRecommendPresenter;
import com.cymenix.base_common.mvp.helpcenter.HelpCenterPresenter;
import com.cymenix.base_common.helpcenter.QuestionDetailPresenter;
import com.cymenix.base_common.mvp.helpcenter.QuestionTypePresenter;
import com.cymenix.base_common.mvp.income.ExtractPresenter;
import com.cymenix.base_common.mvp.income.IncomeCountPresenter;
import com.cymenix.base_common.mvp.income.IncomeNewPresenter;
import com.cymenix.base_common.mvp.income.ShaiXuanPresenter;
import com.cymenix.base_common.mvp.income.ShouYiMingXiPresenter;
import com.cymenix.base_common.mvp.income.TradeFlowPGYPresenter;
import com.cymenix.base_common.mvp.income.TradeFlowPresenter;
import com.cymenix.base_common.mvp.income.TradeProfitPresenter;
import com.cymenix.base_common.presenter4.WithdrawHistoryPresenter;
import com.cymenix.base_common.mvp.income.WithdrawRegCheckPresenter;
import com.cymenix.base_common.mvp.income.ZhangHuZongLanPresenter;
import com.cymenix.base_common.mvp.jihuochaxun.JiHuoMingXiPresenter;
import com.cymenix.base_common.mvp.jihuochaxun.ShaiXuanKaiTongPresenter;
import com.cymenix.base_common.mvp.jiju.GuLiJinFindPresenter;
import com.cymenix.base_common.mvp.jiju.JiJuHuaBoPresenter;
import com.cymenix.base_common.mvp.jiju.JiJuHuaBoXinXiPresenter;
import com.cymenix.base_common.mvp.jiju.JiJuHuaBoXuanZeJieShouRenPresenter;
import com.cymenix.base_common.mvp.jiju.JiJuHuaBoXuanZeSNPresenter;
import com.cymenix.base_common.mvp.jiju.JiJuLingQuPresenter;
import com.cymenix.base_common.mvp.jiju.JiJuTiJiaoDingDanPresenter;
import com.cymenix.base_common.mvp.jiju.JiJuXiangQingPresenter;
import com.cymenix.base_common.mvp.jiju.KaZhiFuPresenter;
import com.cymenix.base_common.mvp.jiju.ZiDingYiFeiLvJiLuPresenter;
import com.cymenix.base_common.mvp.jiju.ZiDingYiFeiLvPresenter;
import com.cymenix.base_common.mvp.jiju.ZiDingYiGuLiJinJiLuPresenter;
import com.cymenix.base_common.mvp.jiju.ZiDingYiGuLiJinPresenter;
import com.cymenix.base_common.mvp.laoyonghugulijin.LaoYongHuGuLiJinPresenter;
import com.cymenix.base_common.mvp.login.ForgetUserNamePresenter;
import com.cymenix.base_common.mvp.login.ForgetUserNamePresenter_Factory;
import com.cymenix.base_common.mvp.login.InviteCodePresenter;
import com.cymenix.base_common.mvp.login.InviteCodePresenter_Factory;
import com.cymenix.base_common.mvp.login.LoginPresenter;
import com.cymenix.base_common.mvp.login.LoginPresenter_Factory;
import com.cymenix.base_common.mvp.login.MyAuthPagePresenter;
import com.cymenix.base_common.mvp.login.MyAuthPagePresenter_Factory;
import com.cymenix.base_common.mvp.login.PhonePresenter;
import com.cymenix.base_common.mvp.login.PhonePresenter_Factory;
import com.cymenix.base_common.mvp.login.RegUserPresenter;
import com.cymenix.base_common.mvp.login.RegUserPresenter_Factory;
import com.cymenix.base_common.mvp.login.SetPasswordPresenter;
import com.cymenix.base_common.mvp.login.SetPasswordPresenter_Factory;
import com.cymenix.base_common.mvp.login.VerifyCodeViewPresenter;
import com.cymenix.base_common.mvp.login.VerifyCodeViewPresenter_Factory;
import com.cymenix.base_common.luckypan.LuckyPanPresenter;
import com.cymenix.base_common.mvp.luckypan.LuckyPanPresenter_Factory;
import com.cymenix.base_common.mvp.luckypan.LuckyRecordPresenter;
import com.cymenix.base_common.mvp.luckypan.LuckyRecordPresenter_Factory;
import com.cymenix.base_common.mvp.mainpage.MainPresenter;
import com.cymenix.base_common.merchant.MerchantInfoPresenter;
import com.cymenix.base_common.mvp.merchant.ShangHuShaiXuanPresenter;
import com.cymenix.base_common.merchant.TermInfoPresenter;
import com.cymenix.base_common.mvp.message.MessageListPresenter;
import com.cymenix.base_common.mvp.mypage.MyPrivilegePresenter;
import com.cymenix.base_common.account.ProfilePresenter;
import com.cymenix.base_common.mvp.otherrepay.OtherChannelManagePresenter;
import com.cymenix.base_common.mvp.otherrepay.OtherChannelRateModifyPresenter;
import com.cymenix.base_common.mvp.otherrepay.OtherPlanViewPresenter;
import com.cymenix.base_common.mvp.otherrepay.ShiMingRenZhengPresenter;
import com.cymenix.base_common.mvp.otherrepay.WhoesManagePresenter;
import com.cymenix.base_common.mvp.points.JiFenXiangQingPresenter;
import com.cymenix.base_common.mvp.points.JiFenZhuanRangBenRenPresenter;
import com.cymenix.base_common.mvp.points.JiFenZhuanRangTaRenPresenter;
import com.cymenix.base_common.mvp.points.MyYdOrderPresenter;
import com.cymenix.base_common.mvp.points.PointsExchangeEnterInfoPresenter;
import com.cymenix.base_common.mvp.points.WoDeJiFenPresenter;
import com.cymenix.base_common.mvp.pos.PosOrderListPresenter;
import com.cymenix.base_common.pos.presenter.PosPresenter;
import com.cymenix.base_common.mvp.posalipay.AliSmsCheckPresenter;
import com.cymenix.base_common.mvp.posalipay.PosAlipayOrderListPresenter;
import com.cymenix.base_common.mvp.posalipay.PosAlipayPresenter;
import com.cymenix.base_common.mvp.rank.LevelRankDetailPresenter;
import com.cymenix.base_common.mvp.rank.OnOrderPresenter;
import com.cymenix.base_common.mvp.rank.PaiHangBangPresenter;
import com.cymenix.base_common.mvp.rank.RankIncomePresenter;
import com.cymenix.base_common.mvp.rank.WoDeJiangLiPresenter;
import com.cymenix.base_common.mvp.rebate.RebateChargePayHistoryPresenter;
import com.cymenix.base_common.mvp.rebate.RebateChargePresenter;
import com.cymenix.base_common.mvp.receive.AddReceivePresenter;
import com.cymenix.base_common.mvp.receive.AddReceiveYDPresenter;
import com.cymenix.base_common.mvp.receive.ChannelSelectorPresenter;
import com.cymenix.base_common.mvp.receive.ConfirmActiveReceiveBusinessPresenter;
import com.cymenix.base_common.coupon.ConsumeListPresenter;
import com.cymenix.base_common.mvp.receive.HuaBeiConsumeListPresenter;
import com.cymenix.base_common.mvp.regcard.RegCardEnterInfoPresenter;
import com.cymenix.base_common.mvp.regcard.RegCardResultListPresenter;
import com.cymenix.base_common.mvp.regcard.RegCardShowPresenter;
import com.cymenix.base_common.mvp.repayment.AddCreditCardPresenter;
import com.cymenix.base_common.mvp.repayment.AddRepaymentPresenter;
import com.cymenix.base_common.mvp.repayment.AddRepaymentYDPresenter;
import com.cymenix.base_common.mvp.repayment.ConfirmActiveRepayBusinessPresenter;
import com.cymenix.base_common.mvp.repayment.EditCreditCardPresenter;
import com.cymenix.base_common.mvp.repayment.HuanKuanTongDaoPresenter;
import com.cymenix.base_common.mvp.repayment.RepaymentDetailPresenter;
import com.cymenix.base_common.mvp.repayment.RepaymentPreviewPresenter;
import com.cymenix.base_common.mvp.setting.AccountManagerPresenter;
import com.cymenix.base_common.mvp.setting.AccountManagerPresenter_Factory;
import com.cymenix.base_common.mvp.setting.LogoffUserPresenter;
import com.cymenix.base_common.mvp.setting.SettingPresenter;
import com.cymenix.base_common.account.UpdateAccountPresenter;
import com.cymenix.base_common.mvp.setting.UpdatePasswordPresenter;
import com.cymenix.base_common.mvp.setting.UpdatePayPasswordPresenter;
import com.cymenix.base_common.mvp.share.PosterGalleryPresenter;
import com.cymenix.base_common.message.ShineShowPresenter;
import com.cymenix.base_common.mvp.shop.CompleteGoodsTeaOrderPresenter;
import com.cymenix.base_common.mvp.shop.GoodsTeaDetailPagePresenter;
import com.cymenix.base_common.mvp.shop.MemPointDetailListPresenter;
import com.cymenix.base_common.mvp.sign.ClassSignHistoryPresenter;
import com.cymenix.base_common.mvp.sign.ClassSignPresenter;
import com.cymenix.base_common.mvp.sign.SignMissionPresenter;
import com.cymenix.base_common.mvp.spreadpage.SpreadPresenter;
import com.cymenix.base_common.mvp.spreadpage.SpreadPresenter_Factory;
import com.cymenix.base_common.stardiamond.mvp.StarDiamondExchangePresenter;
import com.cymenix.base_common.mvp.stardiamond.StarDiamondPresenter;
import com.cymenix.base_common.mvp.stardiamond.StarDiamondQEPresenter;
import com.cymenix.base_common.mvp.stardiamond.StarDiamondQueryDetailPresenter;
import com.cymenix.base_common.mvp.team.MemLevelFilterPresenter;
import com.cymenix.base_common.team.presenter.MyTeamManagePresenter;
import com.cymenix.base_common.mvp.team.Team2Presenter;
import com.cymenix.base_common.mvp.team.TeamMemberInfoDJPresenter;
import com.cymenix.base_common.mvp.team.TeamMemberInfoPresenter;
import com.cymenix.base_common.mvp.team.TeamMemberList2Presenter;
import com.cymenix.base_common.team.presenter.TeamMemberListPresenter;
import com.cymenix.base_common.mvp.team.TeamPresenter;
import com.cymenix.base_common.mvp.trade.MyTradePresenter;
import com.cymenix.base_common.mvp.trade.ShaiXuanMyTradePresenter;
import com.cymenix.base_common.mvp.upgrade.AddReceiveTempPresenter;
import com.cymenix.base_common.mvp.upgrade.Cashier6990Presenter;
import com.cymenix.base_common.mvp.upgrade.CashierPresenter;
import com.cymenix.base_common.mvp.upgrade.ConfirmActiveCCPayBusinessPresenter;
import com.cymenix.base_common.mvp.upgrade.LevelUpgradeForKPresenter;
import com.cymenix.base_common.mvp.upgrade.LevelUpgradePresenter;
import com.cymenix.base_common.mvp.upgrade.LoadAggrementPresenter;
import com.cymenix.base_common.mvp.upgrade.OtherUpUserInfoPresenter;
import com.cymenix.base_common.mvp.upgrade.SaoMaChongZhiPresenter;
import com.cymenix.base_common.mvp.upgrade.XiaXiaChongZhiJiluPresenter;
import com.cymenix.base_common.mvp.upgrade.XianXiaChongZhiPresenter;
import com.cymenix.base_common.mvp.upgrade.ZhangHaoZhuanZhangPresenter;
import com.cymenix.base_common.mvp.version.CheckVersionPresenter;
import com.cymenix.base_common.mvp.zhuanzhang.ZhuanZhangMingXiPresenter;
import com.cymenix.base_common.net.ApiClient;
import com.cymenix.private_lib.PrivateLib;
import com.cymenix.private_lib.PrivateLib_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component: builds presenters on top of a fresh {@link ApiService} and injects them into the activities.
 */
public final class ComponentImpl implements AppComponent {


  private Provider<ApiClient> apiClientProvider;
  private Provider<Gson> gsonProvider;
  private Provider<ApiService> dataManagerProvider;
  private Provider<AccountManagerPresenter> accountManagerPresenterProvider;
  private Provider<MyAuthPagePresenter> myAuthPagePresenterProvider;
  private Provider<CertPresenter> certPresenterProvider;
  private Provider<ForgetUserNamePresenter> forgetUserNamePresenterProvider;
  private Provider<RegUserPresenter> regUserPresenterProvider;
  private Provider<CertStep4OtherPresenter> certStep4OtherPresenterProvider;
  private Provider<LuckyRecordPresenter> luckyRecordPresenterProvider;
  private Provider<LuckyPanPresenter> luckyPanPresenterProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  private Provider<InviteCodePresenter> inviteCodePresenterProvider;
  private Provider<PhonePresenter> phonePresenterProvider;
  private Provider<VerifyCodeViewPresenter> verifyCodeViewPresenterProvider;
  private Provider<SetPasswordPresenter> setPasswordPresenterProvider;
  private Provider<CertStep1Presenter> certStep1PresenterProvider;
  private Provider<CertStep2Presenter> certStep2PresenterProvider;
  private Provider<CertStep3Presenter> certStep3PresenterProvider;
  private Provider<CertStep4Presenter> certStep4PresenterProvider;
  private Provider<SpreadPresenter> spreadPresenterProvider;

  private final BaseComponent module;


  /**
   * The module is kept so that appHelper(), apiClient() and gson() can be read from it lazily
   * during injection. Providers are wired once, in initialize.
   */
  private ComponentImpl(BaseComponent moduleParam) {
    this.module = moduleParam;

    initialize(moduleParam);

  }

  /**
   * Unscoped: every call returns a new presenter, so every injection gets its own instance. This
   * holds for all the private presenter methods that return new X(dataManager()).
   */
  private CouponSelectForReceivePresenter couponSelectForReceivePresenter() {
    return new CouponSelectForReceivePresenter(dataManager());
  }

  private Team2Presenter team2Presenter() {
    return new Team2Presenter(dataManager());
  }

  private UpdatePayPasswordPresenter updatePayPasswordPresenter() {
    return new UpdatePayPasswordPresenter(dataManager());
  }

  private CouponSelectForRepaymentPresenter couponSelectForRepaymentPresenter() {
    return new CouponSelectForRepaymentPresenter(dataManager());
  }

  private TeamPresenter teamPresenter() {
    return new TeamPresenter(dataManager());
  }

  private WhoesManagePresenter whoesManagePresenter() {
    return new WhoesManagePresenter(dataManager());
  }

  private CouponWithdrawListPresenter couponWithdrawListPresenter() {
    return new CouponWithdrawListPresenter(dataManager());
  }

  private MyTeamManagePresenter myTeamManagePresenter() {
    return new MyTeamManagePresenter(dataManager());
  }

  private WithdrawHistoryPresenter withdrawHistoryPresenter() {
    return new WithdrawHistoryPresenter(dataManager());
  }

  private CreditCardPresenter creditCardPresenter() {
    return new CreditCardPresenter(dataManager());
  }

  private MyTradePresenter myTradePresenter() {
    return new MyTradePresenter(dataManager());
  }

  private WithdrawRegCheckPresenter withdrawRegCheckPresenter() {
    return new WithdrawRegCheckPresenter(dataManager());
  }

  private Dabiao2Presenter dabiao2Presenter() {
    return new Dabiao2Presenter(dataManager());
  }

  private OnOrderPresenter onOrderPresenter() {
    return new OnOrderPresenter(dataManager());
  }

  private WoDeJiFenPresenter woDeJiFenPresenter() {
    return new WoDeJiFenPresenter(dataManager());
  }

  private DabiaoPresenter dabiaoPresenter() {
    return new DabiaoPresenter(dataManager());
  }

  private OtherChannelRateModifyPresenter otherChannelRateModifyPresenter() {
    return new OtherChannelRateModifyPresenter(dataManager());
  }

  private WoDeJiangLiPresenter woDeJiangLiPresenter() {
    return new WoDeJiangLiPresenter(dataManager());
  }

  private DengJiTiaoZhengJiLuPresenter dengJiTiaoZhengJiLuPresenter() {
    return new DengJiTiaoZhengJiLuPresenter(dataManager());
  }

  private OtherChannelManagePresenter otherChannelManagePresenter() {
    return new OtherChannelManagePresenter(dataManager());
  }

  private XiaXiaChongZhiJiluPresenter xiaXiaChongZhiJiluPresenter() {
    return new XiaXiaChongZhiJiluPresenter(dataManager());
  }

  private DengJiTiaoZhengPresenter dengJiTiaoZhengPresenter() {
    return new DengJiTiaoZhengPresenter(dataManager());
  }

  private OtherPlanViewPresenter otherPlanViewPresenter() {
    return new OtherPlanViewPresenter(dataManager());
  }

  private XianXiaChongZhiPresenter xianXiaChongZhiPresenter() {
    return new XianXiaChongZhiPresenter(dataManager());
  }

  private EditBankCardPresenter editBankCardPresenter() {
    return new EditBankCardPresenter(dataManager());
  }

  private OtherUpUserInfoPresenter otherUpUserInfoPresenter() {
    return new OtherUpUserInfoPresenter(dataManager());
  }

  private ZhuanZhangMingXiPresenter zhuanZhangMingXiPresenter() {
    return new ZhuanZhangMingXiPresenter(dataManager());
  }

  private EditCreditCardPresenter editCreditCardPresenter() {
    return new EditCreditCardPresenter(dataManager());
  }

  private PaiHangBangPresenter paiHangBangPresenter() {
    return new PaiHangBangPresenter(dataManager());
  }

  private ZhangHaoZhuanZhangPresenter zhangHaoZhuanZhangPresenter() {
    return new ZhangHaoZhuanZhangPresenter(dataManager());
  }

  private EditAddressPresenter editAddressPresenter() {
    return new EditAddressPresenter(dataManager());
  }

  private PointsExchangeEnterInfoPresenter pointsExchangeEnterInfoPresenter() {
    return new PointsExchangeEnterInfoPresenter(dataManager());
  }

  private ZhangHuZongLanPresenter zhangHuZongLanPresenter() {
    return new ZhangHuZongLanPresenter(dataManager());
  }

  private EmptyPlanPreviewPresenter emptyPlanPreviewPresenter() {
    return new EmptyPlanPreviewPresenter(dataManager());
  }

  private PosAlipayOrderListPresenter posAlipayOrderListPresenter() {
    return new PosAlipayOrderListPresenter(dataManager());
  }

  private ShouYiMingXiPresenter shouYiMingXiPresenter() {
    return new ShouYiMingXiPresenter(dataManager());
  }

  private EmptyRepaymentDetailPresenter emptyRepaymentDetailPresenter() {
    return new EmptyRepaymentDetailPresenter(dataManager());
  }

  private PosAlipayPresenter posAlipayPresenter() {
    return new PosAlipayPresenter(dataManager());
  }

  private ZiDingYiFeiLvPresenter ziDingYiFeiLvPresenter() {
    return new ZiDingYiFeiLvPresenter(dataManager());
  }

  private ExtractPresenter extractPresenter() {
    return new ExtractPresenter(dataManager());
  }

  private PosOrderListPresenter posOrderListPresenter() {
    return new PosOrderListPresenter(dataManager());
  }

  private ZiDingYiFeiLvJiLuPresenter ziDingYiFeiLvJiLuPresenter() {
    return new ZiDingYiFeiLvJiLuPresenter(dataManager());
  }

  private ShineShowPresenter shineShowPresenter() {
    return new ShineShowPresenter(dataManager());
  }

  private PosPresenter posPresenter() {
    return new PosPresenter(dataManager());
  }

  private ZiDingYiGuLiJinPresenter ziDingYiGuLiJinPresenter() {
    return new ZiDingYiGuLiJinPresenter(dataManager());
  }

  private GiftExChangeNowPresenter giftExChangeNowPresenter() {
    return new GiftExChangeNowPresenter(dataManager());
  }

  private PosterGalleryPresenter posterGalleryPresenter() {
    return new PosterGalleryPresenter(dataManager());
  }

  private ZiDingYiGuLiJinJiLuPresenter ziDingYiGuLiJinJiLuPresenter() {
    return new ZiDingYiGuLiJinJiLuPresenter(dataManager());
  }

  private GiftExChangeShowPresenter giftExChangeShowPresenter() {
    return new GiftExChangeShowPresenter(dataManager());
  }

  private ProfilePresenter profilePresenter() {
    return new ProfilePresenter(dataManager());
  }

  private GiftOrderDetailPresenter giftOrderDetailPresenter() {
    return new GiftOrderDetailPresenter(dataManager());
  }

  private QuestionDetailPresenter questionDetailPresenter() {
    return new QuestionDetailPresenter(dataManager());
  }

  private GoodsTeaDetailPagePresenter goodsTeaDetailPagePresenter() {
    return new GoodsTeaDetailPagePresenter(dataManager());
  }

  private QuestionTypePresenter questionTypePresenter() {
    return new QuestionTypePresenter(dataManager());
  }

  private GuLiJinFindPresenter guLiJinFindPresenter() {
    return new GuLiJinFindPresenter(dataManager());
  }

  private RankIncomePresenter rankIncomePresenter() {
    return new RankIncomePresenter(dataManager());
  }

  private HelpCenterPresenter helpCenterPresenter() {
    return new HelpCenterPresenter(dataManager());
  }

  private RebateChargePayHistoryPresenter rebateChargePayHistoryPresenter() {
    return new RebateChargePayHistoryPresenter(dataManager());
  }

  private HuaBeiConsumeListPresenter huaBeiConsumeListPresenter() {
    return new HuaBeiConsumeListPresenter(dataManager());
  }

  private RebateChargePresenter rebateChargePresenter() {
    return new RebateChargePresenter(dataManager());
  }

  private HuanKuanTongDaoPresenter huanKuanTongDaoPresenter() {
    return new HuanKuanTongDaoPresenter(dataManager());
  }

  private AddReceivePresenter addReceivePresenter() {
    return new AddReceivePresenter(dataManager());
  }

  private IncomeCountPresenter incomeCountPresenter() {
    return new IncomeCountPresenter(dataManager());
  }

  private AddReceiveYDPresenter addReceiveYDPresenter() {
    return new AddReceiveYDPresenter(dataManager());
  }

  private IncomeNewPresenter incomeNewPresenter() {
    return new IncomeNewPresenter(dataManager());
  }

  private RegCardEnterInfoPresenter regCardEnterInfoPresenter() {
    return new RegCardEnterInfoPresenter(dataManager());
  }

  private JiFenXiangQingPresenter jiFenXiangQingPresenter() {
    return new JiFenXiangQingPresenter(dataManager());
  }

  private RegCardResultListPresenter regCardResultListPresenter() {
    return new RegCardResultListPresenter(dataManager());
  }

  /**
   * Entry point. Call module(...) before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  private JiFenZhuanRangBenRenPresenter jiFenZhuanRangBenRenPresenter() {
    return new JiFenZhuanRangBenRenPresenter(dataManager());
  }

  private RegCardShowPresenter regCardShowPresenter() {
    return new RegCardShowPresenter(dataManager());
  }

  private AddBankCardPresenter addBankCardPresenter() {
    return new AddBankCardPresenter(dataManager());
  }

  private JiFenZhuanRangTaRenPresenter jiFenZhuanRangTaRenPresenter() {
    return new JiFenZhuanRangTaRenPresenter(dataManager());
  }

  private RegionSelectorPresenter regionSelectorPresenter() {
    return new RegionSelectorPresenter(dataManager());
  }

  private AddCreditCardPresenter addCreditCardPresenter() {
    return new AddCreditCardPresenter(dataManager());
  }

  private JiHuoMingXiPresenter jiHuoMingXiPresenter() {
    return new JiHuoMingXiPresenter(dataManager());
  }

  private RepaymentDetailPresenter repaymentDetailPresenter() {
    return new RepaymentDetailPresenter(dataManager());
  }

  private AddRepaymentPresenter addRepaymentPresenter() {
    return new AddRepaymentPresenter(dataManager());
  }

  private JiJuHuaBoPresenter jiJuHuaBoPresenter() {
    return new JiJuHuaBoPresenter(dataManager());
  }

  private RepaymentPreviewPresenter repaymentPreviewPresenter() {
    return new RepaymentPreviewPresenter(dataManager());
  }

  private AddRepaymentYDPresenter addRepaymentYDPresenter() {
    return new AddRepaymentYDPresenter(dataManager());
  }

  private JiJuHuaBoXinXiPresenter jiJuHuaBoXinXiPresenter() {
    return new JiJuHuaBoXinXiPresenter(dataManager());
  }

  private SaoMaChongZhiPresenter saoMaChongZhiPresenter() {
    return new SaoMaChongZhiPresenter(dataManager());
  }

  private AddReceiveTempPresenter addReceiveTempPresenter() {
    return new AddReceiveTempPresenter(dataManager());
  }

  private JiJuHuaBoXuanZeJieShouRenPresenter jiJuHuaBoXuanZeJieShouRenPresenter() {
    return new JiJuHuaBoXuanZeJieShouRenPresenter(dataManager());
  }

  private SettingPresenter settingPresenter() {
    return new SettingPresenter(dataManager());
  }

  private AliSmsCheckPresenter aliSmsCheckPresenter() {
    return new AliSmsCheckPresenter(dataManager());
  }

  private JiJuHuaBoXuanZeSNPresenter jiJuHuaBoXuanZeSNPresenter() {
    return new JiJuHuaBoXuanZeSNPresenter(dataManager());
  }

  private ShaiXuanPresenter shaiXuanPresenter() {
    return new ShaiXuanPresenter(dataManager());
  }

  private BankCardShowPresenter bankCardShowPresenter() {
    return new BankCardShowPresenter(dataManager());
  }

  private JiJuLingQuPresenter jiJuLingQuPresenter() {
    return new JiJuLingQuPresenter(dataManager());
  }

  private ShaiXuanKaiTongPresenter shaiXuanKaiTongPresenter() {
    return new ShaiXuanKaiTongPresenter(dataManager());
  }

  /**
   * Called on every presenter creation, so each unscoped presenter owns a separate DataManager and
   * a separate PrivateLib. Only the ApiClient and Gson returned by the module may be shared. A
   * null from module.apiClient() or module.gson() throws NullPointerException here, at presenter
   * creation rather than at component build.
   */
  private ApiService dataManager() {
    return new ApiService(Preconditions.checkNotNull(module.apiClient(),
        "Cannot return null from a non-@Nullable component method"), new PrivateLib(),
        Preconditions.checkNotNull(module.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private JiJuTiJiaoDingDanPresenter jiJuTiJiaoDingDanPresenter() {
    return new JiJuTiJiaoDingDanPresenter(dataManager());
  }

  private ShaiXuanMyTradePresenter shaiXuanMyTradePresenter() {
    return new ShaiXuanMyTradePresenter(dataManager());
  }

  private CardSelectorPresenter cardSelectorPresenter() {
    return new CardSelectorPresenter(dataManager());
  }

  private JiJuXiangQingPresenter jiJuXiangQingPresenter() {
    return new JiJuXiangQingPresenter(dataManager());
  }

  private ShangHuShaiXuanPresenter shangHuShaiXuanPresenter() {
    return new ShangHuShaiXuanPresenter(dataManager());
  }

  private Cashier6990Presenter cashier6990Presenter() {
    return new Cashier6990Presenter(dataManager());
  }

  private KaZhiFuPresenter kaZhiFuPresenter() {
    return new KaZhiFuPresenter(dataManager());
  }

  private ShiMingRenZhengPresenter shiMingRenZhengPresenter() {
    return new ShiMingRenZhengPresenter(dataManager());
  }

  private CashierPresenter cashierPresenter() {
    return new CashierPresenter(dataManager());
  }

  private LaoYongHuGuLiJinPresenter laoYongHuGuLiJinPresenter() {
    return new LaoYongHuGuLiJinPresenter(dataManager());
  }

  private SignMissionPresenter signMissionPresenter() {
    return new SignMissionPresenter(dataManager());
  }

  private ChannelSelectorPresenter channelSelectorPresenter() {
    return new ChannelSelectorPresenter(dataManager());
  }

  private LevelRankDetailPresenter levelRankDetailPresenter() {
    return new LevelRankDetailPresenter(dataManager());
  }

  private StarDiamondExchangePresenter starDiamondExchangePresenter() {
    return new StarDiamondExchangePresenter(dataManager());
  }

  private CheckVersionPresenter checkVersionPresenter() {
    return new CheckVersionPresenter(dataManager());
  }

  private LevelUpgradeForKPresenter levelUpgradeForKPresenter() {
    return new LevelUpgradeForKPresenter(dataManager());
  }

  private StarDiamondPresenter starDiamondPresenter() {
    return new StarDiamondPresenter(dataManager());
  }

  private CitySelectorPresenter citySelectorPresenter() {
    return new CitySelectorPresenter(dataManager());
  }

  private LevelUpgradePresenter levelUpgradePresenter() {
    return new LevelUpgradePresenter(dataManager());
  }

  private StarDiamondQueryDetailPresenter starDiamondQueryDetailPresenter() {
    return new StarDiamondQueryDetailPresenter(dataManager());
  }

  private ClassSignHistoryPresenter classSignHistoryPresenter() {
    return new ClassSignHistoryPresenter(dataManager());
  }

  private LoadAggrementPresenter loadAggrementPresenter() {
    return new LoadAggrementPresenter(dataManager());
  }

  private StarDiamondQEPresenter starDiamondQEPresenter() {
    return new StarDiamondQEPresenter(dataManager());
  }

  private ClassSignPresenter classSignPresenter() {
    return new ClassSignPresenter(dataManager());
  }

  private LogoffUserPresenter logoffUserPresenter() {
    return new LogoffUserPresenter(dataManager());
  }

  private TeamMemberInfoDJPresenter teamMemberInfoDJPresenter() {
    return new TeamMemberInfoDJPresenter(dataManager());
  }

  private CompleteGoodsTeaOrderPresenter completeGoodsTeaOrderPresenter() {
    return new CompleteGoodsTeaOrderPresenter(dataManager());
  }

  private MainPresenter mainPresenter() {
    return new MainPresenter(dataManager());
  }

  private TeamMemberInfoPresenter teamMemberInfoPresenter() {
    return new TeamMemberInfoPresenter(dataManager());
  }

  private ConfirmActiveCCPayBusinessPresenter confirmActiveCCPayBusinessPresenter() {
    return new ConfirmActiveCCPayBusinessPresenter(dataManager());
  }

  private MemLevelFilterPresenter memLevelFilterPresenter() {
    return new MemLevelFilterPresenter(dataManager());
  }

  private TeamMemberList2Presenter teamMemberList2Presenter() {
    return new TeamMemberList2Presenter(dataManager());
  }

  private ConfirmActiveReceiveBusinessPresenter confirmActiveReceiveBusinessPresenter() {
    return new ConfirmActiveReceiveBusinessPresenter(dataManager());
  }

  private MemPointDetailListPresenter memPointDetailListPresenter() {
    return new MemPointDetailListPresenter(dataManager());
  }

  private TeamMemberListPresenter teamMemberListPresenter() {
    return new TeamMemberListPresenter(dataManager());
  }

  private ConfirmActiveRepayBusinessEmptyPresenter confirmActiveRepayBusinessEmptyPresenter() {
    return new ConfirmActiveRepayBusinessEmptyPresenter(dataManager());
  }

  private MerchantInfoPresenter merchantInfoPresenter() {
    return new MerchantInfoPresenter(dataManager());
  }

  private TermInfoPresenter termInfoPresenter() {
    return new TermInfoPresenter(dataManager());
  }

  private ConfirmActiveRepayBusinessPresenter confirmActiveRepayBusinessPresenter() {
    return new ConfirmActiveRepayBusinessPresenter(dataManager());
  }

  private MessageListPresenter messageListPresenter() {
    return new MessageListPresenter(dataManager());
  }

  private TradeFlowPresenter tradeFlowPresenter() {
    return new TradeFlowPresenter(dataManager());
  }

  private ConsumeCouponListPresenter consumeCouponListPresenter() {
    return new ConsumeCouponListPresenter(dataManager());
  }

  private MyAddressPresenter myAddressPresenter() {
    return new MyAddressPresenter(dataManager());
  }

  private TradeFlowPGYPresenter tradeFlowPGYPresenter() {
    return new TradeFlowPGYPresenter(dataManager());
  }

  private ConsumeListPresenter consumeListPresenter() {
    return new ConsumeListPresenter(dataManager());
  }

  private MyYdOrderPresenter myYdOrderPresenter() {
    return new MyYdOrderPresenter(dataManager());
  }

  private TradeProfitPresenter tradeProfitPresenter() {
    return new TradeProfitPresenter(dataManager());
  }

  private CouponDetailInfoPresenter couponDetailInfoPresenter() {
    return new CouponDetailInfoPresenter(dataManager());
  }

  private MyPrivilegePresenter myPrivilegePresenter() {
    return new MyPrivilegePresenter(dataManager());
  }

  private UpdateAccountPresenter updateAccountPresenter() {
    return new UpdateAccountPresenter(dataManager());
  }

  private CouponMainListPresenter couponMainListPresenter() {
    return new CouponMainListPresenter(dataManager());
  }

  private MyRecommendPresenter myRecommendPresenter() {
    return new MyRecommendPresenter(dataManager());
  }

  private UpdatePasswordPresenter updatePasswordPresenter() {
    return new UpdatePasswordPresenter(dataManager());
  }

  /**
   * Builds the graph once, per component. Order matters: the ApiClient and Gson providers must be
   * assigned before DataManager_Factory.create captures them, and dataManagerProvider must exist
   * before any presenter factory is made from it. If the lines are reordered, those factories
   * capture null providers.
   */
  private void initialize(final BaseComponent moduleParam) {
    this.apiClientProvider = new ApiClientProvider(moduleParam);
    this.gsonProvider = new GsonProvider(moduleParam);
    // This provider is unscoped, so every get() builds a new DataManager with its own PrivateLib.
    // A DoubleCheck-wrapped presenter below asks for one only once, the first time that presenter
    // is created.
    this.dataManagerProvider = DataManager_Factory.create(apiClientProvider, PrivateLib_Factory.create(),
        gsonProvider);
    // DoubleCheck caches the first presenter built. Every activity injected from this provider,
    // for the life of this component, gets that same AccountManagerPresenter instance.
    this.accountManagerPresenterProvider = DoubleCheck
        .provider(AccountManagerPresenter_Factory.create(dataManagerProvider));
    this.myAuthPagePresenterProvider = DoubleCheck.provider(MyAuthPagePresenter_Factory.create(dataManagerProvider));
    this.certPresenterProvider = DoubleCheck.provider(CertPresenter_Factory.create(dataManagerProvider));
    this.forgetUserNamePresenterProvider = DoubleCheck
        .provider(ForgetUserNamePresenter_Factory.create(dataManagerProvider));
    // One RegUserPresenter per component, injected into both RegUserActivity and
    // ForgetUserActivity. State held in it is visible to both screens.
    this.regUserPresenterProvider = DoubleCheck.provider(RegUserPresenter_Factory.create(dataManagerProvider));
    this.certStep4OtherPresenterProvider = DoubleCheck
        .provider(CertStep4OtherPresenter_Factory.create(dataManagerProvider));
    this.luckyRecordPresenterProvider = DoubleCheck.provider(LuckyRecordPresenter_Factory.create(dataManagerProvider));
    // Cached like the others. LuckyPanActivity gets the same presenter on every injection.
    this.luckyPanPresenterProvider = DoubleCheck.provider(LuckyPanPresenter_Factory.create(dataManagerProvider));
    // One LoginPresenter per component, shared by WelcomeActivity and LoginActivity.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(dataManagerProvider));
    this.inviteCodePresenterProvider = DoubleCheck.provider(InviteCodePresenter_Factory.create(dataManagerProvider));
    this.phonePresenterProvider = DoubleCheck.provider(PhonePresenter_Factory.create(dataManagerProvider));
    this.verifyCodeViewPresenterProvider = DoubleCheck
        .provider(VerifyCodeViewPresenter_Factory.create(dataManagerProvider));
    this.setPasswordPresenterProvider = DoubleCheck.provider(SetPasswordPresenter_Factory.create(dataManagerProvider));
    this.certStep1PresenterProvider = DoubleCheck.provider(CertStep1Presenter_Factory.create(dataManagerProvider));
    this.certStep2PresenterProvider = DoubleCheck.provider(CertStep2Presenter_Factory.create(dataManagerProvider));
    this.certStep3PresenterProvider = DoubleCheck.provider(CertStep3Presenter_Factory.create(dataManagerProvider));
    this.certStep4PresenterProvider = DoubleCheck.provider(CertStep4Presenter_Factory.create(dataManagerProvider));
    // One SpreadPresenter per component, shared by SpreadMaterialActivity and SpreadGoodsActivity.
    this.spreadPresenterProvider = DoubleCheck.provider(SpreadPresenter_Factory.create(dataManagerProvider));
  }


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

  @Override
  public void inject(CheckVersionActivity checkVersionActivity) {
    injectCheckVersionActivity(checkVersionActivity);
  }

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

  @Override
  public void inject(PosAlipayChannelListActivity posAlipayChannelListActivity) {}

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

  @Override
  public void inject(InsertMyAddressActivity insertMyAddressActivity) {
    injectInsertMyAddressActivity(insertMyAddressActivity);
  }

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

  private WelcomeActivity injectWelcomeActivity(
      WelcomeActivity instance) {
    // Each injection asks the module for appHelper() again. A null return throws
    // NullPointerException with the message below, instead of leaving the field null.
    com.cymenix.app.WelcomeActivity_MembersInjector
        .injectAppHelper(instance, Preconditions.checkNotNull(module.appHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // Gets the cached LoginPresenter, the same instance that LoginActivity receives.
    com.cymenix.app.WelcomeActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(
      LoginActivity instance) {
    com.cymenix.app.login.LoginActivity_MembersInjector
        .injectPresenter(instance, loginPresenterProvider.get());
    com.cymenix.app.login.LoginActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    // A fresh PrivateLib per injection. It isn't the one held by any DataManager.
    com.cymenix.app.login.LoginActivity_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private MainActivity injectMainActivity(
      MainActivity instance) {
    // MainPresenter is unscoped, so a recreated MainActivity gets a new presenter.
    com.cymenix.app.mainpage.MainActivity_MembersInjector
        .injectPresenter(instance, mainPresenter());
    com.cymenix.app.mainpage.MainActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.mainpage.MainActivity_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private InviteCodeActivity injectInviteCodeActivity(
      InviteCodeActivity instance) {
    com.cymenix.app.login.InviteCodeActivity_MembersInjector
        .injectPresenter(instance, inviteCodePresenterProvider.get());
    return instance;
  }

  private PhoneActivity injectPhoneActivity(
      PhoneActivity instance) {
    com.cymenix.app.login.PhoneActivity_MembersInjector
        .injectPresenter(instance, phonePresenterProvider.get());
    return instance;
  }

  private VerifyCodeViewActivity injectVerifyCodeViewActivity(
      VerifyCodeViewActivity instance) {
    com.cymenix.app.login.VerifyCodeViewActivity_MembersInjector
        .injectPresenter(instance, verifyCodeViewPresenterProvider.get());
    return instance;
  }

  private CreditCardActivity injectCreditCardActivity(
      CreditCardActivity instance) {
    com.cymenix.app.card.CreditCardActivity_MembersInjector
        .injectPresenter(instance, creditCardPresenter());
    com.cymenix.app.card.CreditCardActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RepaymentDetailActivity injectRepaymentDetailActivity(
      RepaymentDetailActivity instance) {
    com.cymenix.app.repayment.RepaymentDetailActivity_MembersInjector
        .injectPresenter(instance, repaymentDetailPresenter());
    return instance;
  }

  private AddRepaymentActivity injectAddRepaymentActivity(
      AddRepaymentActivity instance) {
    com.cymenix.app.repayment.AddRepaymentActivity_MembersInjector
        .injectPresenter(instance, addRepaymentPresenter());
    com.cymenix.app.repayment.AddRepaymentActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ConfirmActiveRepayBusinessActivity injectConfirmActiveRepayBusinessActivity(
      ConfirmActiveRepayBusinessActivity instance) {
    com.cymenix.app.repayment.ConfirmActiveRepayBusinessActivity_MembersInjector
        .injectPresenter(instance, confirmActiveRepayBusinessPresenter());
    return instance;
  }

  private CitySelectorActivity injectCitySelectorActivity(
      CitySelectorActivity instance) {
    com.cymenix.app.city.CitySelectorActivity_MembersInjector
        .injectPresenter(instance, citySelectorPresenter());
    return instance;
  }

  private SetPasswordActivity injectSetPasswordActivity(
      SetPasswordActivity instance) {
    com.cymenix.app.login.SetPasswordActivity_MembersInjector
        .injectPresenter(instance, setPasswordPresenterProvider.get());
    return instance;
  }

  private RepaymentPreviewActivity injectRepaymentPreviewActivity(
      RepaymentPreviewActivity instance) {
    com.cymenix.app.repayment.RepaymentPreviewActivity_MembersInjector
        .injectPresenter(instance, repaymentPreviewPresenter());
    com.cymenix.app.repayment.RepaymentPreviewActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EditCreditCardActivity injectEditCreditCardActivity(
      EditCreditCardActivity instance) {
    com.cymenix.app.repayment.EditCreditCardActivity_MembersInjector
        .injectPresenter(instance, editCreditCardPresenter());
    return instance;
  }

  private AddCreditCardActivity injectAddCreditCardActivity(
      AddCreditCardActivity instance) {
    com.cymenix.app.repayment.AddCreditCardActivity_MembersInjector
        .injectPresenter(instance, addCreditCardPresenter());
    return instance;
  }

  private CardSelectorActivity injectCardSelectorActivity(
      CardSelectorActivity instance) {
    com.cymenix.app.receive.CardSelectorActivity_MembersInjector
        .injectPresenter(instance, cardSelectorPresenter());
    return instance;
  }

  private AddReceiveActivity injectAddReceiveActivity(
      AddReceiveActivity instance) {
    com.cymenix.app.receive.AddReceiveActivity_MembersInjector
        .injectPresenter(instance, addReceivePresenter());
    return instance;
  }

  private ChannelSelectorActivity injectChannelSelectorActivity(
      ChannelSelectorActivity instance) {
    com.cymenix.app.receive.ChannelSelectorActivity_MembersInjector
        .injectPresenter(instance, channelSelectorPresenter());
    return instance;
  }

  private ConfirmActiveReceiveBusinessActivity injectConfirmActiveReceiveBusinessActivity(
      ConfirmActiveReceiveBusinessActivity instance) {
    com.cymenix.app.receive.ConfirmActiveReceiveBusinessActivity_MembersInjector
        .injectPresenter(instance, confirmActiveReceiveBusinessPresenter());
    return instance;
  }

  private ConsumeListActivity injectConsumeListActivity(
      ConsumeListActivity instance) {
    com.cymenix.app.receive.ConsumeListActivity_MembersInjector
        .injectPresenter(instance, consumeListPresenter());
    return instance;
  }

  private LevelUpgradeActivity injectLevelUpgradeActivity(
      LevelUpgradeActivity instance) {
    com.cymenix.app.upgrade.LevelUpgradeActivity_MembersInjector
        .injectPresenter(instance, levelUpgradePresenter());
    return instance;
  }

  private CashierActivity injectCashierActivity(
      CashierActivity instance) {
    com.cymenix.app.upgrade.CashierActivity_MembersInjector
        .injectPresenter(instance, cashierPresenter());
    return instance;
  }

  private TeamActivity injectTeamActivity(
      TeamActivity instance) {
    com.cymenix.app.team.TeamActivity_MembersInjector
        .injectPresenter(instance, teamPresenter());
    return instance;
  }

  private TeamMemberListActivity injectTeamMemberListActivity(
      TeamMemberListActivity instance) {
    com.cymenix.app.team.TeamMemberListActivity_MembersInjector
        .injectPresenter(instance, teamMemberListPresenter());
    com.cymenix.app.team.TeamMemberListActivity_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private TeamMemberInfoActivity injectTeamMemberInfoActivity(
      TeamMemberInfoActivity instance) {
    com.cymenix.app.team.TeamMemberInfoActivity_MembersInjector
        .injectPresenter(instance, teamMemberInfoPresenter());
    return instance;
  }

  private RepaymentDetailDJActivity injectRepaymentDetailDJActivity(
      RepaymentDetailDJActivity instance) {
    // Uses the same presenter type as RepaymentDetailActivity, built as a separate instance.
    com.cymenix.app.repayment.RepaymentDetailDJActivity_MembersInjector
        .injectPresenter(instance, repaymentDetailPresenter());
    return instance;
  }

  private PosterGalleryActivity injectPosterGalleryActivity(
      PosterGalleryActivity instance) {
    // PosterGalleryActivity gets both a PrivateLib and a presenter. PosterActivity below gets only
    // a PrivateLib.
    com.cymenix.app.share.PosterGalleryActivity_MembersInjector
        .injectPrivateLib(instance, new PrivateLib());
    com.cymenix.app.share.PosterGalleryActivity_MembersInjector.injectPresenter(instance, posterGalleryPresenter());
    return instance;
  }

  private PosterActivity injectPosterActivity(
      PosterActivity instance) {
    com.cymenix.app.share.PosterActivity_MembersInjector
        .injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private IncomeCountActivity injectIncomeCountActivity(
      IncomeCountActivity instance) {
    com.cymenix.app.income.IncomeCountActivity_MembersInjector
        .injectPresenter(instance, incomeCountPresenter());
    return instance;
  }

  private TradeFlowActivity injectTradeFlowActivity(
      TradeFlowActivity instance) {
    com.cymenix.app.income.TradeFlowActivity_MembersInjector
        .injectPresenter(instance, tradeFlowPresenter());
    return instance;
  }

  private TradeProfitActivity injectTradeProfitActivity(
      TradeProfitActivity instance) {
    com.cymenix.app.income.TradeProfitActivity_MembersInjector
        .injectPresenter(instance, tradeProfitPresenter());
    return instance;
  }

  private AwardProfitActivity injectAwardProfitActivity(
      AwardProfitActivity instance) {
    // AwardProfitActivity is injected with a TradeFlowPresenter. It's a new instance, not one
    // shared with TradeFlowActivity.
    com.cymenix.app.income.AwardProfitActivity_MembersInjector
        .injectPresenter(instance, tradeFlowPresenter());
    return instance;
  }

  private ExtractActivity injectExtractActivity(
      ExtractActivity instance) {
    com.cymenix.app.income.ExtractActivity_MembersInjector
        .injectPresenter(instance, extractPresenter());
    return instance;
  }

  private MessageListActivity injectMessageListActivity(
      MessageListActivity instance) {
    com.cymenix.app.message.MessageListActivity_MembersInjector
        .injectPresenter(instance, messageListPresenter());
    return instance;
  }

  private ProfileActivity injectProfileActivity(
      ProfileActivity instance) {
    com.cymenix.app.mypage.ProfileActivity_MembersInjector
        .injectPresenter(instance, profilePresenter());
    com.cymenix.app.mypage.ProfileActivity_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private UpdatePasswordActivity injectUpdatePasswordActivity(
      UpdatePasswordActivity instance) {
    com.cymenix.app.setting.UpdatePasswordActivity_MembersInjector
        .injectPresenter(instance, updatePasswordPresenter());
    com.cymenix.app.setting.UpdatePasswordActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private UpdatePayPasswordActivity injectUpdatePayPasswordActivity(
      UpdatePayPasswordActivity instance) {
    com.cymenix.app.setting.UpdatePayPasswordActivity_MembersInjector
        .injectPresenter(instance, updatePayPasswordPresenter());
    return instance;
  }

  private UpdateAccountActivity injectUpdateAccountActivity(
      UpdateAccountActivity instance) {
    com.cymenix.app.setting.UpdateAccountActivity_MembersInjector
        .injectPresenter(instance, updateAccountPresenter());
    com.cymenix.app.setting.UpdateAccountActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddBankCardActivity injectAddBankCardActivity(
      AddBankCardActivity instance) {
    com.cymenix.app.bank.AddBankCardActivity_MembersInjector
        .injectPresenter(instance, addBankCardPresenter());
    return instance;
  }

  private EditBankCardActivity injectEditBankCardActivity(
      EditBankCardActivity instance) {
    com.cymenix.app.bank.EditBankCardActivity_MembersInjector
        .injectPresenter(instance, editBankCardPresenter());
    return instance;
  }

  private BankCardShowActivity injectBankCardShowActivity(
      BankCardShowActivity instance) {
    com.cymenix.app.bank.BankCardShowActivity_MembersInjector
        .injectPresenter(instance, bankCardShowPresenter());
    return instance;
  }

  /**
   * ContactUsActivity gets no presenter, only the AppHelper. A null AppHelper from the module
   * throws here.
   */
  private ContactUsActivity injectContactUsActivity(
      ContactUsActivity instance) {
    com.cymenix.app.contractus.ContactUsActivity_MembersInjector
        .injectAppHelper(instance, Preconditions.checkNotNull(module.appHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RegionSelectorActivity injectRegionSelectorActivity(
      RegionSelectorActivity instance) {
    com.cymenix.app.city.RegionSelectorActivity_MembersInjector
        .injectPresenter(instance, regionSelectorPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity(
      SettingActivity instance) {
    com.cymenix.app.setting.SettingActivity_MembersInjector
        .injectPresenter(instance, settingPresenter());
    com.cymenix.app.setting.SettingActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CheckVersionActivity injectCheckVersionActivity(
      CheckVersionActivity instance) {
    com.cymenix.app.CheckVersionActivity_MembersInjector
        .injectPresenter(instance, checkVersionPresenter());
    com.cymenix.app.CheckVersionActivity_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private CertStep1Activity injectCertStep1Activity(
      CertStep1Activity instance) {
    // The certification step presenters are cached per component, so going back to a step reuses
    // the earlier presenter instance.
    com.cymenix.app.cert.CertStep1Activity_MembersInjector
        .injectPresenter(instance, certStep1PresenterProvider.get());
    return instance;
  }

  private CertStep2Activity injectCertStep2Activity(
      CertStep2Activity instance) {
    com.cymenix.app.cert.CertStep2Activity_MembersInjector
        .injectAppHelper(instance, Preconditions.checkNotNull(module.appHelper(),
            "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.cert.CertStep2Activity_MembersInjector.injectPresenter(instance, certStep2PresenterProvider.get());
    return instance;
  }

  private CertStep3Activity injectCertStep3Activity(
      CertStep3Activity instance) {
    com.cymenix.app.cert.CertStep3Activity_MembersInjector
        .injectAppHelper(instance, Preconditions.checkNotNull(module.appHelper(),
            "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.cert.CertStep3Activity_MembersInjector.injectPresenter(instance, certStep3PresenterProvider.get());
    return instance;
  }

  private CertStep4Activity injectCertStep4Activity(
      CertStep4Activity instance) {
    com.cymenix.app.cert.CertStep4Activity_MembersInjector
        .injectAppHelper(instance, Preconditions.checkNotNull(module.appHelper(),
            "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.cert.CertStep4Activity_MembersInjector.injectPresenter(instance, certStep4PresenterProvider.get());
    return instance;
  }

  private ConfirmActiveRepayBusinessEmptyActivity injectConfirmActiveRepayBusinessEmptyActivity(
      ConfirmActiveRepayBusinessEmptyActivity instance) {
    com.cymenix.app.emptycard.ConfirmActiveRepayBusinessEmptyActivity_MembersInjector
        .injectPresenter(instance, confirmActiveRepayBusinessEmptyPresenter());
    return instance;
  }

  private EmptyPlanPreviewActivity injectEmptyPlanPreviewActivity(
      EmptyPlanPreviewActivity instance) {
    com.cymenix.app.emptycard.EmptyPlanPreviewActivity_MembersInjector
        .injectPresenter(instance, emptyPlanPreviewPresenter());
    return instance;
  }

  private EmptyRepaymentDetailActivity injectEmptyRepaymentDetailActivity(EmptyRepaymentDetailActivity instance) {
    com.cymenix.app.emptycard.EmptyRepaymentDetailActivity_MembersInjector
        .injectPresenter(instance, emptyRepaymentDetailPresenter());
    return instance;
  }

  private HuaBeiConsumeListActivity injectHuaBeiConsumeListActivity(
      HuaBeiConsumeListActivity instance) {
    com.cymenix.app.receive.HuaBeiConsumeListActivity_MembersInjector
        .injectPresenter(instance, huaBeiConsumeListPresenter());
    return instance;
  }

  private RegCardShowActivity injectRegCardShowActivity(
      RegCardShowActivity instance) {
    com.cymenix.app.regcard.RegCardShowActivity_MembersInjector
        .injectPresenter(instance, regCardShowPresenter());
    return instance;
  }

  private RegCardEnterInfoActivity injectRegCardEnterInfoActivity(
      RegCardEnterInfoActivity instance) {
    com.cymenix.app.regcard.RegCardEnterInfoActivity_MembersInjector
        .injectPresenter(instance, regCardEnterInfoPresenter());
    return instance;
  }

  private RegCardResultListActivity injectRegCardResultListActivity(
      RegCardResultListActivity instance) {
    com.cymenix.app.regcard.RegCardResultListActivity_MembersInjector
        .injectPresenter(instance, regCardResultListPresenter());
    return instance;
  }

  private SpreadMaterialActivity injectSpreadMaterialActivity(SpreadMaterialActivity instance) {
    // Cached SpreadPresenter, shared with SpreadGoodsActivity.
    com.cymenix.app.spreadpage.SpreadMaterialActivity_MembersInjector
        .injectPresenter(instance, spreadPresenterProvider.get());
    return instance;
  }

  private SpreadGoodsActivity injectSpreadGoodsActivity(SpreadGoodsActivity instance) {
    com.cymenix.app.spreadpage.SpreadGoodsActivity_MembersInjector
        .injectPresenter(instance, spreadPresenterProvider.get());
    return instance;
  }

  private RankIncomeActivity injectRankIncomeActivity(RankIncomeActivity instance) {
    com.cymenix.app.rank.RankIncomeActivity_MembersInjector.injectPresenter(instance, rankIncomePresenter());
    com.cymenix.app.rank.RankIncomeActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LuckyPanActivity injectLuckyPanActivity(LuckyPanActivity instance) {
    com.cymenix.app.luckypan.LuckyPanActivity_MembersInjector
        .injectPresenter(instance, luckyPanPresenterProvider.get());
    return instance;
  }

  private TeamActivity2 injectTeamActivity2(TeamActivity2 instance) {
    com.cymenix.app.team.TeamActivity2_MembersInjector.injectPresenter(instance, team2Presenter());
    return instance;
  }

  private LuckyRecordActivity injectLuckyRecordActivity(LuckyRecordActivity instance) {
    com.cymenix.app.luckypan.LuckyRecordActivity_MembersInjector
        .injectPresenter(instance, luckyRecordPresenterProvider.get());
    return instance;
  }

  private TeamMemberListActivity2 injectTeamMemberListActivity2(TeamMemberListActivity2 instance) {
    com.cymenix.app.team.TeamMemberListActivity2_MembersInjector.injectPresenter(instance, teamMemberList2Presenter());
    com.cymenix.app.team.TeamMemberListActivity2_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private OnOrderActivity injectOnOrderActivity(OnOrderActivity instance) {
    com.cymenix.app.rank.OnOrderActivity_MembersInjector.injectPresenter(instance, onOrderPresenter());
    com.cymenix.app.rank.OnOrderActivity_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private MemPointDetailListActivity injectMemPointDetailListActivity(MemPointDetailListActivity instance) {
    com.cymenix.app.shop.MemPointDetailListActivity_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    com.cymenix.app.shop.MemPointDetailListActivity_MembersInjector
        .injectPresenter(instance, memPointDetailListPresenter());
    return instance;
  }

  private ConfirmActiveCCPayBusinessActivity injectConfirmActiveCCPayBusinessActivity(
      ConfirmActiveCCPayBusinessActivity instance) {
    com.cymenix.app.upgrade.ConfirmActiveCCPayBusinessActivity_MembersInjector
        .injectPresenter(instance, confirmActiveCCPayBusinessPresenter());
    return instance;
  }

  private AddReceiveActivityTemp injectAddReceiveActivityTemp(AddReceiveActivityTemp instance) {
    com.cymenix.app.receive.AddReceiveActivityTemp_MembersInjector.injectPresenter(instance, addReceiveTempPresenter());
    return instance;
  }

  private Cashier6990Activity injectCashier6990Activity(
      Cashier6990Activity instance) {
    com.cymenix.app.upgrade.Cashier6990Activity_MembersInjector
        .injectPresenter(instance, cashier6990Presenter());
    com.cymenix.app.upgrade.Cashier6990Activity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LevelUpgradeForKActivity injectLevelUpgradeForKActivity(LevelUpgradeForKActivity instance) {
    com.cymenix.app.upgrade.LevelUpgradeForKActivity_MembersInjector
        .injectPresenter(instance, levelUpgradeForKPresenter());
    return instance;
  }

  private RebateChargePayHistoryActivity injectRebateChargePayHistoryActivity(
      RebateChargePayHistoryActivity instance) {
    com.cymenix.app.rebate.RebateChargePayHistoryActivity_MembersInjector
        .injectPresenter(instance, rebateChargePayHistoryPresenter());
    com.cymenix.app.rebate.RebateChargePayHistoryActivity_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private RebateChargeActivity injectRebateChargeActivity(RebateChargeActivity instance) {
    com.cymenix.app.rebate.RebateChargeActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.rebate.RebateChargeActivity_MembersInjector.injectPresenter(instance, rebateChargePresenter());
    return instance;
  }

  private PosActivity injectPosActivity(PosActivity instance) {
    com.cymenix.app.pos.PosActivity_MembersInjector.injectPresenter(instance, posPresenter());
    // Reads Gson from the module on each injection. A null return throws NullPointerException
    // before the activity uses it.
    com.cymenix.app.pos.PosActivity_MembersInjector.injectGson(instance,
        Preconditions.checkNotNull(module.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PosOrderListActivity injectPosOrderListActivity(PosOrderListActivity instance) {
    com.cymenix.app.pos.PosOrderListActivity_MembersInjector.injectPresenter(instance, posOrderListPresenter());
    com.cymenix.app.pos.PosOrderListActivity_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private StarDiamondActivityQE injectStarDiamondActivityQE(StarDiamondActivityQE instance) {
    com.cymenix.app.stardiamond.StarDiamondActivityQE_MembersInjector.injectPresenter(instance, starDiamondQEPresenter());
    return instance;
  }

  private CompleteGoodsTeaOrderBCSY2Activity injectCompleteGoodsTeaOrderBCSY2Activity(
      CompleteGoodsTeaOrderBCSY2Activity instance) {
    com.cymenix.app.shop.CompleteGoodsTeaOrderBCSY2Activity_MembersInjector
        .injectPresenter(instance, completeGoodsTeaOrderPresenter());
    return instance;
  }

  private GoodsTeaDetailPageActivityBCSY2 injectGoodsTeaDetailPageActivityBCSY2(
      GoodsTeaDetailPageActivityBCSY2 instance) {
    com.cymenix.app.shop.GoodsTeaDetailPageActivityBCSY2_MembersInjector
        .injectPresenter(instance, goodsTeaDetailPagePresenter());
    return instance;
  }

  private StarDiamondExchangeActivity injectStarDiamondExchangeActivity(
      StarDiamondExchangeActivity instance) {
    com.cymenix.app.stardiamond.StarDiamondExchangeActivity_MembersInjector
        .injectPresenter(instance, starDiamondExchangePresenter());
    return instance;
  }

  private StarDiamondQueryDetailActivity injectStarDiamondQueryDetailActivity(
      StarDiamondQueryDetailActivity instance) {
    com.cymenix.app.stardiamond.StarDiamondQueryDetailActivity_MembersInjector
        .injectPresenter(instance, starDiamondQueryDetailPresenter());
    return instance;
  }

  private Dabiao2Activity injectDabiao2Activity(Dabiao2Activity instance) {
    com.cymenix.app.dabiao.Dabiao2Activity_MembersInjector.injectPresenter(instance, dabiao2Presenter());
    return instance;
  }

  private ShangHuShaiXuanActivity injectShangHuShaiXuanActivity(ShangHuShaiXuanActivity instance) {
    com.cymenix.app.merchant.ShangHuShaiXuanActivity_MembersInjector
        .injectPresenter(instance, shangHuShaiXuanPresenter());
    return instance;
  }

  private ShaiXuan_KaiTong_Activity injectShaiXuanKaiTongActivity(ShaiXuan_KaiTong_Activity instance) {
    com.cymenix.app.jihuochaxun.ShaiXuan_KaiTong_Activity_MembersInjector
        .injectPresenter(instance, shaiXuanKaiTongPresenter());
    return instance;
  }

  private ShaiXuan_MyTrade_Activity injectShaiXuanMyTradeActivity(ShaiXuan_MyTrade_Activity instance) {
    com.cymenix.app.trade.ShaiXuan_MyTrade_Activity_MembersInjector
        .injectPresenter(instance, shaiXuanMyTradePresenter());
    return instance;
  }

  private TermInfoActivity injectTermInfoActivity(TermInfoActivity instance) {
    com.cymenix.app.merchant.TermInfoActivity_MembersInjector.injectPresenter(instance, termInfoPresenter());
    return instance;
  }

  private LaoYongHuGuLiJinActivity injectLaoYongHuGuLiJinActivity(LaoYongHuGuLiJinActivity instance) {
    com.cymenix.app.laoyonghugulijin.LaoYongHuGuLiJinActivity_MembersInjector
        .injectPresenter(instance, laoYongHuGuLiJinPresenter());
    return instance;
  }

  private WoDeJiangLiActivity injectWoDeJiangLiActivity(WoDeJiangLiActivity instance) {
    com.cymenix.app.rank.WoDeJiangLiActivity_MembersInjector.injectPresenter(instance, woDeJiangLiPresenter());
    return instance;
  }

  private PaiHangBangActivity injectPaiHangBangActivity(PaiHangBangActivity instance) {
    com.cymenix.app.rank.PaiHangBangActivity_MembersInjector.injectPresenter(instance, paiHangBangPresenter());
    return instance;
  }

  private GuLiJinFindActivity injectGuLiJinFindActivity(GuLiJinFindActivity instance) {
    com.cymenix.app.jiju_guanli.GuLiJinFindActivity_MembersInjector.injectPresenter(instance, guLiJinFindPresenter());
    return instance;
  }

  private ZiDingYi_FeiLv_JiLu_Activity injectZiDingYiFeiLvJiLuActivity(ZiDingYi_FeiLv_JiLu_Activity instance) {
    com.cymenix.app.jiju_guanli.ZiDingYi_FeiLv_JiLu_Activity_MembersInjector
        .injectPresenter(instance, ziDingYiFeiLvJiLuPresenter());
    return instance;
  }

  private ZiDingYi_FeiLv_Activity injectZiDingYiFeiLvActivity(ZiDingYi_FeiLv_Activity instance) {
    com.cymenix.app.jiju_guanli.ZiDingYi_FeiLv_Activity_MembersInjector
        .injectPresenter(instance, ziDingYiFeiLvPresenter());
    return instance;
  }

  private ZiDingYiGuLiJinJiLuActivity injectZiDingYiGuLiJinJiLuActivity(ZiDingYiGuLiJinJiLuActivity instance) {
    com.cymenix.app.jiju_guanli.ZiDingYiGuLiJinJiLuActivity_MembersInjector
        .injectPresenter(instance, ziDingYiGuLiJinJiLuPresenter());
    return instance;
  }

  private ZiDingYiGuLiJinActivity injectZiDingYiGuLiJinActivity(ZiDingYiGuLiJinActivity instance) {
    com.cymenix.app.jiju_guanli.ZiDingYiGuLiJinActivity_MembersInjector
        .injectPresenter(instance, ziDingYiGuLiJinPresenter());
    return instance;
  }

  private ChuXuKaZhiFuActivity injectChuXuKaZhiFuActivity(ChuXuKaZhiFuActivity instance) {
    // Both card payment screens use KaZhiFuPresenter, each with its own instance.
    com.cymenix.app.jiju_lingqu.ChuXuKaZhiFuActivity_MembersInjector.injectPresenter(instance, kaZhiFuPresenter());
    return instance;
  }

  private XinYongKaZhiFuActivity injectXinYongKaZhiFuActivity(XinYongKaZhiFuActivity instance) {
    com.cymenix.app.jiju_lingqu.XinYongKaZhiFuActivity_MembersInjector.injectPresenter(instance, kaZhiFuPresenter());
    return instance;
  }

  private ShineShowActivity injectShineShowActivity(ShineShowActivity instance) {
    com.cymenix.app.mainpage.ShineShowActivity_MembersInjector.injectPresenter(instance, shineShowPresenter());
    return instance;
  }

  private MemLevelFilterActivity injectMemLevelFilterActivity(MemLevelFilterActivity instance) {
    com.cymenix.app.team.MemLevelFilterActivity_MembersInjector.injectPresenter(instance, memLevelFilterPresenter());
    return instance;
  }

  private ZhuanZhangMingXiActivity injectZhuanZhangMingXiActivity(ZhuanZhangMingXiActivity instance) {
    com.cymenix.app.zhuanzhang.ZhuanZhangMingXiActivity_MembersInjector
        .injectPresenter(instance, zhuanZhangMingXiPresenter());
    return instance;
  }

  private ShaiXuanActivity injectShaiXuanActivity(ShaiXuanActivity instance) {
    com.cymenix.app.income.ShaiXuanActivity_MembersInjector.injectPresenter(instance, shaiXuanPresenter());
    return instance;
  }

  private DabiaoActivity injectDabiaoActivity(DabiaoActivity instance) {
    com.cymenix.app.dabiao.DabiaoActivity_MembersInjector.injectPresenter(instance, dabiaoPresenter());
    return instance;
  }

  private DengJiTiaoZhengJiLuActivity injectDengJiTiaoZhengJiLuActivity(DengJiTiaoZhengJiLuActivity instance) {
    com.cymenix.app.dengjitiaozheng.DengJiTiaoZhengJiLuActivity_MembersInjector
        .injectPresenter(instance, dengJiTiaoZhengJiLuPresenter());
    return instance;
  }

  private DengJiTiaoZhengActivity injectDengJiTiaoZhengActivity(DengJiTiaoZhengActivity instance) {
    com.cymenix.app.dengjitiaozheng.DengJiTiaoZhengActivity_MembersInjector
        .injectPresenter(instance, dengJiTiaoZhengPresenter());
    return instance;
  }

  private QuestionDetailActivity injectQuestionDetailActivity(QuestionDetailActivity instance) {
    com.cymenix.app.helpcenter.QuestionDetailActivity_MembersInjector
        .injectPresenter(instance, questionDetailPresenter());
    return instance;
  }

  private QuestionTypeActivity injectQuestionTypeActivity(QuestionTypeActivity instance) {
    com.cymenix.app.helpcenter.QuestionTypeActivity_MembersInjector.injectPresenter(instance, questionTypePresenter());
    return instance;
  }

  private HelpCenterActivity injectHelpCenterActivity(HelpCenterActivity instance) {
    com.cymenix.app.helpcenter.HelpCenterActivity_MembersInjector.injectPresenter(instance, helpCenterPresenter());
    return instance;
  }

  private AccountManagerActivity injectAccountManagerActivity(AccountManagerActivity instance) {
    com.cymenix.app.setting.AccountManagerActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.setting.AccountManagerActivity_MembersInjector
        .injectPresenter(instance, accountManagerPresenterProvider.get());
    return instance;
  }

  private MyAuthPageActivity injectMyAuthPageActivity(MyAuthPageActivity instance) {
    com.cymenix.app.mypage.MyAuthPageActivity_MembersInjector
        .injectPresenter(instance, myAuthPagePresenterProvider.get());
    return instance;
  }

  private JiJuXiangQingActivity injectJiJuXiangQingActivity(JiJuXiangQingActivity instance) {
    com.cymenix.app.jiju_lingqu.JiJuXiangQingActivity_MembersInjector
        .injectPresenter(instance, jiJuXiangQingPresenter());
    return instance;
  }

  private JiFenZhuanRangBenRenActivity injectJiFenZhuanRangBenRenActivity(JiFenZhuanRangBenRenActivity instance) {
    com.cymenix.app.points.JiFenZhuanRangBenRenActivity_MembersInjector
        .injectPresenter(instance, jiFenZhuanRangBenRenPresenter());
    return instance;
  }

  private JiFenZhuanRangTaRenActivity injectJiFenZhuanRangTaRenActivity(JiFenZhuanRangTaRenActivity instance) {
    com.cymenix.app.points.JiFenZhuanRangTaRenActivity_MembersInjector
        .injectPresenter(instance, jiFenZhuanRangTaRenPresenter());
    com.cymenix.app.points.JiFenZhuanRangTaRenActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WoDeJiFenActivity injectWoDeJiFenActivity(WoDeJiFenActivity instance) {
    com.cymenix.app.points.WoDeJiFenActivity_MembersInjector.injectPresenter(instance, woDeJiFenPresenter());
    return instance;
  }

  private ShouYiMingXiActivity injectShouYiMingXiActivity(ShouYiMingXiActivity instance) {
    com.cymenix.app.income.ShouYiMingXiActivity_MembersInjector.injectPresenter(instance, shouYiMingXiPresenter());
    return instance;
  }

  private JiHuoMingXiActivity injectJiHuoMingXiActivity(JiHuoMingXiActivity instance) {
    com.cymenix.app.jihuochaxun.JiHuoMingXiActivity_MembersInjector.injectPresenter(instance, jiHuoMingXiPresenter());
    return instance;
  }

  private JiFenXiangQingActivity injectJiFenXiangQingActivity(JiFenXiangQingActivity instance) {
    com.cymenix.app.points.JiFenXiangQingActivity_MembersInjector.injectPresenter(instance, jiFenXiangQingPresenter());
    return instance;
  }

  private MerchantInfoActivity injectMerchantInfoActivity(MerchantInfoActivity instance) {
    com.cymenix.app.merchant.MerchantInfoActivity_MembersInjector.injectPresenter(instance, merchantInfoPresenter());
    return instance;
  }

  private JiJuHuaBoXinXiActivity injectJiJuHuaBoXinXiActivity(JiJuHuaBoXinXiActivity instance) {
    com.cymenix.app.jiju_huabo.JiJuHuaBoXinXiActivity_MembersInjector
        .injectPresenter(instance, jiJuHuaBoXinXiPresenter());
    com.cymenix.app.jiju_huabo.JiJuHuaBoXinXiActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private JiJuHuaBoXuanZeJieShouRenActivity injectJiJuHuaBoXuanZeJieShouRenActivity(
      JiJuHuaBoXuanZeJieShouRenActivity instance) {
    com.cymenix.app.jiju_huabo.JiJuHuaBoXuanZeJieShouRenActivity_MembersInjector
        .injectPresenter(instance, jiJuHuaBoXuanZeJieShouRenPresenter());
    return instance;
  }

  private MyYdOrderActivity injectMyYdOrderActivity(MyYdOrderActivity instance) {
    com.cymenix.app.gift.MyYdOrderActivity_MembersInjector.injectPresenter(instance, myYdOrderPresenter());
    return instance;
  }

  private CertActivity injectCertActivity(CertActivity instance) {
    com.cymenix.app.cert.CertActivity_MembersInjector.injectPresenter(instance, certPresenterProvider.get());
    return instance;
  }

  private ZhangHaoZhuanZhangActivity injectZhangHaoZhuanZhangActivity(ZhangHaoZhuanZhangActivity instance) {
    com.cymenix.app.jiju_lingqu.ZhangHaoZhuanZhangActivity_MembersInjector
        .injectPresenter(instance, zhangHaoZhuanZhangPresenter());
    com.cymenix.app.jiju_lingqu.ZhangHaoZhuanZhangActivity_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private MyTeamManageActivity injectMyTeamManageActivity(MyTeamManageActivity instance) {
    com.cymenix.app.team.MyTeamManageActivity_MembersInjector.injectPresenter(instance, myTeamManagePresenter());
    return instance;
  }

  private MyTradeActivity injectMyTradeActivity(MyTradeActivity instance) {
    com.cymenix.app.trade.MyTradeActivity_MembersInjector.injectPresenter(instance, myTradePresenter());
    return instance;
  }

  private SaoMaChongZhiActivity injectSaoMaChongZhiActivity(SaoMaChongZhiActivity instance) {
    com.cymenix.app.jiju_lingqu.SaoMaChongZhiActivity_MembersInjector
        .injectPresenter(instance, saoMaChongZhiPresenter());
    com.cymenix.app.jiju_lingqu.SaoMaChongZhiActivity_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private JiJuTiJiaoDingDanActivity injectJiJuTiJiaoDingDanActivity(JiJuTiJiaoDingDanActivity instance) {
    com.cymenix.app.jiju_lingqu.JiJuTiJiaoDingDanActivity_MembersInjector
        .injectPresenter(instance, jiJuTiJiaoDingDanPresenter());
    return instance;
  }

  private JiJuLingQuActivity injectJiJuLingQuActivity(JiJuLingQuActivity instance) {
    com.cymenix.app.jiju_lingqu.JiJuLingQuActivity_MembersInjector.injectPresenter(instance, jiJuLingQuPresenter());
    return instance;
  }

  private ZhangHuZongLanActivity injectZhangHuZongLanActivity(ZhangHuZongLanActivity instance) {
    com.cymenix.app.income.ZhangHuZongLanActivity_MembersInjector.injectPresenter(instance, zhangHuZongLanPresenter());
    return instance;
  }

  private JiJuHuaBoXuanZeSNActivity injectJiJuHuaBoXuanZeSNActivity(JiJuHuaBoXuanZeSNActivity instance) {
    com.cymenix.app.jiju_huabo.JiJuHuaBoXuanZeSNActivity_MembersInjector
        .injectPresenter(instance, jiJuHuaBoXuanZeSNPresenter());
    return instance;
  }

  private JiJuHuaBoActivity injectJiJuHuaBoActivity(JiJuHuaBoActivity instance) {
    com.cymenix.app.jiju_huabo.JiJuHuaBoActivity_MembersInjector.injectPresenter(instance, jiJuHuaBoPresenter());
    return instance;
  }

  private ForgetUserNameActivity injectForgetUserNameActivity(ForgetUserNameActivity instance) {
    com.cymenix.app.login.ForgetUserNameActivity_MembersInjector
        .injectPresenter(instance, forgetUserNamePresenterProvider.get());
    return instance;
  }

  private ForgetUserActivity injectForgetUserActivity(ForgetUserActivity instance) {
    // Receives the cached RegUserPresenter, the same object RegUserActivity gets.
    com.cymenix.app.login.ForgetUserActivity_MembersInjector.injectPresenter(instance, regUserPresenterProvider.get());
    return instance;
  }

  private RegUserActivity injectRegUserActivity(RegUserActivity instance) {
    com.cymenix.app.login.RegUserActivity_MembersInjector.injectPresenter(instance, regUserPresenterProvider.get());
    return instance;
  }

  private CouponSelectForRepaymentActivity injectCouponSelectForRepaymentActivity(
      CouponSelectForRepaymentActivity instance) {
    com.cymenix.app.coupon.CouponSelectForRepaymentActivity_MembersInjector
        .injectPresenter(instance, couponSelectForRepaymentPresenter());
    com.cymenix.app.coupon.CouponSelectForRepaymentActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddRepaymentActivityYD injectAddRepaymentActivityYD(AddRepaymentActivityYD instance) {
    com.cymenix.app.repayment.AddRepaymentActivityYD_MembersInjector
        .injectPresenter(instance, addRepaymentYDPresenter());
    com.cymenix.app.repayment.AddRepaymentActivityYD_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CouponDetailInfoActivity injectCouponDetailInfoActivity(CouponDetailInfoActivity instance) {
    com.cymenix.app.coupon.CouponDetailInfoActivity_MembersInjector
        .injectPresenter(instance, couponDetailInfoPresenter());
    com.cymenix.app.coupon.CouponDetailInfoActivity_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private LoadAggrementActivity injectLoadAggrementActivity(LoadAggrementActivity instance) {
    com.cymenix.app.upgrade.LoadAggrementActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.upgrade.LoadAggrementActivity_MembersInjector.injectPresenter(instance, loadAggrementPresenter());
    return instance;
  }

  private CouponSelectForReceiveActivity injectCouponSelectForReceiveActivity(CouponSelectForReceiveActivity instance) {
    com.cymenix.app.coupon.CouponSelectForReceiveActivity_MembersInjector
        .injectPresenter(instance, couponSelectForReceivePresenter());
    com.cymenix.app.coupon.CouponSelectForReceiveActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddReceiveActivityYD injectAddReceiveActivityYD(AddReceiveActivityYD instance) {
    com.cymenix.app.receive.AddReceiveActivityYD_MembersInjector.injectPresenter(instance, addReceiveYDPresenter());
    return instance;
  }

  private RepaymentDetailDJActivityYD injectRepaymentDetailDJActivityYD(RepaymentDetailDJActivityYD instance) {
    // Also a fresh RepaymentDetailPresenter, independent of the other two detail screens.
    com.cymenix.app.repayment.RepaymentDetailDJActivityYD_MembersInjector
        .injectPresenter(instance, repaymentDetailPresenter());
    return instance;
  }

  private RepaymentPreviewActivityYD injectRepaymentPreviewActivityYD(RepaymentPreviewActivityYD instance) {
    // Same presenter type as RepaymentPreviewActivity, as a separate instance.
    com.cymenix.app.repayment.RepaymentPreviewActivityYD_MembersInjector
        .injectPresenter(instance, repaymentPreviewPresenter());
    com.cymenix.app.repayment.RepaymentPreviewActivityYD_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private XianXiaChongZhiActivity injectXianXiaChongZhiActivity(XianXiaChongZhiActivity instance) {
    com.cymenix.app.mainpage.XianXiaChongZhiActivity_MembersInjector
        .injectPresenter(instance, xianXiaChongZhiPresenter());
    com.cymenix.app.mainpage.XianXiaChongZhiActivity_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private XiaXiaChongZhiJiluActivity injectXiaXiaChongZhiJiluActivity(XiaXiaChongZhiJiluActivity instance) {
    com.cymenix.app.mainpage.XiaXiaChongZhiJiluActivity_MembersInjector
        .injectPresenter(instance, xiaXiaChongZhiJiluPresenter());
    return instance;
  }

  private LogoffUserActivity injectLogoffUserActivity(LogoffUserActivity instance) {
    com.cymenix.app.setting.LogoffUserActivity_MembersInjector.injectPresenter(instance, logoffUserPresenter());
    com.cymenix.app.setting.LogoffUserActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClassSignHistoryActivity injectClassSignHistoryActivity(ClassSignHistoryActivity instance) {
    com.cymenix.app.mainpage.ClassSignHistoryActivity_MembersInjector
        .injectPresenter(instance, classSignHistoryPresenter());
    return instance;
  }

  private ClassSignActivity injectClassSignActivity(ClassSignActivity instance) {
    com.cymenix.app.mainpage.ClassSignActivity_MembersInjector.injectPresenter(instance, classSignPresenter());
    return instance;
  }

  private ConsumeCouponListActivity injectConsumeCouponListActivity(ConsumeCouponListActivity instance) {
    com.cymenix.app.coupon.ConsumeCouponListActivity_MembersInjector
        .injectPresenter(instance, consumeCouponListPresenter());
    return instance;
  }

  private MyPrivilegeActivity injectMyPrivilegeActivity(MyPrivilegeActivity instance) {
    com.cymenix.app.mypage.MyPrivilegeActivity_MembersInjector.injectPresenter(instance, myPrivilegePresenter());
    return instance;
  }

  private IncomeActivity_New injectIncomeActivityNew(IncomeActivity_New instance) {
    com.cymenix.app.mainpage.IncomeActivity_New_MembersInjector.injectPresenter(instance, incomeNewPresenter());
    com.cymenix.app.mainpage.IncomeActivity_New_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.mainpage.IncomeActivity_New_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private TeamMemberInfoDJActivity injectTeamMemberInfoDJActivity(TeamMemberInfoDJActivity instance) {
    com.cymenix.app.team.TeamMemberInfoDJActivity_MembersInjector
        .injectPresenter(instance, teamMemberInfoDJPresenter());
    return instance;
  }

  /**
   * MyCardPackageActivity is injected with the AppHelper only.
   */
  private MyCardPackageActivity injectMyCardPackageActivity(MyCardPackageActivity instance) {
    com.cymenix.app.cardpackage.MyCardPackageActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OtherPlanViewActivity injectOtherPlanViewActivity(OtherPlanViewActivity instance) {
    com.cymenix.app.otherrepay.OtherPlanViewActivity_MembersInjector.injectPresenter(instance, otherPlanViewPresenter());
    return instance;
  }

  private WhoesManageActivity injectWhoesManageActivity(WhoesManageActivity instance) {
    com.cymenix.app.otherrepay.WhoesManageActivity_MembersInjector.injectPresenter(instance, whoesManagePresenter());
    return instance;
  }

  private OtherChannelRateModifyActivity injectOtherChannelRateModifyActivity(OtherChannelRateModifyActivity instance) {
    com.cymenix.app.otherrepay.OtherChannelRateModifyActivity_MembersInjector
        .injectPresenter(instance, otherChannelRateModifyPresenter());
    return instance;
  }

  private OtherChannelManageActivity injectOtherChannelManageActivity(OtherChannelManageActivity instance) {
    com.cymenix.app.otherrepay.OtherChannelManageActivity_MembersInjector
        .injectPresenter(instance, otherChannelManagePresenter());
    return instance;
  }

  private OtherPlanManageActivity injectOtherPlanManageActivity(OtherPlanManageActivity instance) {
    // OtherPlanManageActivity takes an OtherChannelManagePresenter, a new one per injection.
    com.cymenix.app.otherrepay.OtherPlanManageActivity_MembersInjector
        .injectPresenter(instance, otherChannelManagePresenter());
    return instance;
  }

  private ShiMingRenZhengActivity injectShiMingRenZhengActivity(ShiMingRenZhengActivity instance) {
    com.cymenix.app.otherrepay.ShiMingRenZhengActivity_MembersInjector
        .injectPresenter(instance, shiMingRenZhengPresenter());
    return instance;
  }

  private CertStep4OtherActivity injectCertStep4OtherActivity(CertStep4OtherActivity instance) {
    com.cymenix.app.cert.CertStep4OtherActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    com.cymenix.app.cert.CertStep4OtherActivity_MembersInjector
        .injectPresenter(instance, certStep4OtherPresenterProvider.get());
    return instance;
  }

  private WithdrawHistoryActivity injectWithdrawHistoryActivity(WithdrawHistoryActivity instance) {
    com.cymenix.app.income.WithdrawHistoryActivity_MembersInjector
        .injectPresenter(instance, withdrawHistoryPresenter());
    return instance;
  }

  private WithdrawRegCheckActivity injectWithdrawRegCheckActivity(WithdrawRegCheckActivity instance) {
    com.cymenix.app.income.WithdrawRegCheckActivity_MembersInjector
        .injectPresenter(instance, withdrawRegCheckPresenter());
    return instance;
  }

  private HuanKuanTongDaoActivity injectHuanKuanTongDaoActivity(HuanKuanTongDaoActivity instance) {
    com.cymenix.app.repayment.HuanKuanTongDaoActivity_MembersInjector
        .injectPresenter(instance, huanKuanTongDaoPresenter());
    com.cymenix.app.repayment.HuanKuanTongDaoActivity_MembersInjector.injectAppHelper(instance,
        Preconditions.checkNotNull(module.appHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AliSmsCheckActivity injectAliSmsCheckActivity(AliSmsCheckActivity instance) {
    com.cymenix.app.pos_alipay.AliSmsCheckActivity_MembersInjector.injectPresenter(instance, aliSmsCheckPresenter());
    return instance;
  }

  private MyRecommendActivity injectMyRecommendActivity(MyRecommendActivity instance) {
    com.cymenix.app.gift.MyRecommendActivity_MembersInjector.injectPresenter(instance, myRecommendPresenter());
    return instance;
  }

  private InsertMyAddressActivity injectInsertMyAddressActivity(InsertMyAddressActivity instance) {
    // Insert and edit address screens both use EditAddressPresenter, each with its own instance.
    com.cymenix.app.address.InsertMyAddressActivity_MembersInjector.injectPresenter(instance, editAddressPresenter());
    return instance;
  }

  private EditMyAddressActivity injectEditMyAddressActivity(EditMyAddressActivity instance) {
    com.cymenix.app.address.EditMyAddressActivity_MembersInjector.injectPresenter(instance, editAddressPresenter());
    return instance;
  }

  private MyAddressActivity injectMyAddressActivity(MyAddressActivity instance) {
    com.cymenix.app.address.MyAddressActivity_MembersInjector.injectPresenter(instance, myAddressPresenter());
    return instance;
  }

  private GiftOrderDetailActivity injectGiftOrderDetailActivity(GiftOrderDetailActivity instance) {
    com.cymenix.app.gift.GiftOrderDetailActivity_MembersInjector.injectPresenter(instance, giftOrderDetailPresenter());
    return instance;
  }

  private GiftExChangeShowActivity injectGiftExChangeShowActivity(GiftExChangeShowActivity instance) {
    com.cymenix.app.gift.GiftExChangeShowActivity_MembersInjector
        .injectPresenter(instance, giftExChangeShowPresenter());
    return instance;
  }

  private GiftExChangeNowActivity injectGiftExChangeNowActivity(GiftExChangeNowActivity instance) {
    com.cymenix.app.gift.GiftExChangeNowActivity_MembersInjector.injectPresenter(instance, giftExChangeNowPresenter());
    return instance;
  }

  private SignMissionActivity injectSignMissionActivity(SignMissionActivity instance) {
    com.cymenix.app.mission.SignMissionActivity_MembersInjector.injectPresenter(instance, signMissionPresenter());
    return instance;
  }

  private OtherUpUserInfoActivity injectOtherUpUserInfoActivity(OtherUpUserInfoActivity instance) {
    com.cymenix.app.upgrade.OtherUpUserInfoActivity_MembersInjector
        .injectPresenter(instance, otherUpUserInfoPresenter());
    return instance;
  }

  private PosAlipayOrderListActivity injectPosAlipayOrderListActivity(PosAlipayOrderListActivity instance) {
    com.cymenix.app.pos_alipay.PosAlipayOrderListActivity_MembersInjector
        .injectPresenter(instance, posAlipayOrderListPresenter());
    com.cymenix.app.pos_alipay.PosAlipayOrderListActivity_MembersInjector.injectPrivateLib(instance, new PrivateLib());
    return instance;
  }

  private PosAlipayActivity injectPosAlipayActivity(PosAlipayActivity instance) {
    com.cymenix.app.pos_alipay.PosAlipayActivity_MembersInjector.injectPresenter(instance, posAlipayPresenter());
    return instance;
  }

  private CouponMainListActivity injectCouponMainListActivity(CouponMainListActivity instance) {
    com.cymenix.app.coupon.CouponMainListActivity_MembersInjector.injectPresenter(instance, couponMainListPresenter());
    return instance;
  }

  private CouponWithdrawListActivity injectCouponWithdrawListActivity(CouponWithdrawListActivity instance) {
    com.cymenix.app.coupon.CouponWithdrawListActivity_MembersInjector
        .injectPresenter(instance, couponWithdrawListPresenter());
    return instance;
  }

  private StarDiamondActivity injectStarDiamondActivity(StarDiamondActivity instance) {
    com.cymenix.app.stardiamond.StarDiamondActivity_MembersInjector.injectPresenter(instance, starDiamondPresenter());
    return instance;
  }

  private LevelRankDetailActivity injectLevelRankDetailActivity(LevelRankDetailActivity instance) {
    com.cymenix.app.rank.LevelRankDetailActivity_MembersInjector.injectPresenter(instance, levelRankDetailPresenter());
    return instance;
  }

  private PointsExchangeEnterInfoActivity injectPointsExchangeEnterInfoActivity(
      PointsExchangeEnterInfoActivity instance) {
    com.cymenix.app.points.PointsExchangeEnterInfoActivity_MembersInjector
        .injectPresenter(instance, pointsExchangeEnterInfoPresenter());
    return instance;
  }

  private TradeFlowActivityPGY injectTradeFlowActivityPGY(TradeFlowActivityPGY instance) {
    com.cymenix.app.income.TradeFlowActivityPGY_MembersInjector.injectPresenter(instance, tradeFlowPGYPresenter());
    return instance;
  }

  /**
   * Adapts BaseComponent.gson() to a Provider so DataManager_Factory can take it as a dependency.
   */
  private static final class GsonProvider implements Provider<Gson> {

    private final BaseComponent module;

    GsonProvider(BaseComponent module) {
      this.module = module;
    }

    @Override
    public Gson get() {
      // Asks the module on every get() and doesn't cache. Whether the Gson is shared depends on
      // what BaseComponent returns. A null return fails fast with NullPointerException.
      return Preconditions.checkNotNull(module.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts BaseComponent.apiClient() to a Provider for DataManager_Factory.
   */
  private static final class ApiClientProvider implements Provider<ApiClient> {

    private final BaseComponent module;

    ApiClientProvider(BaseComponent module) {
      this.module = module;
    }

    @Override
    public ApiClient get() {
      // Same rule as GsonProvider: it asks the module each call, doesn't cache, and a null return
      // throws.
      return Preconditions.checkNotNull(module.apiClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {

    private BaseComponent module;

    public Builder module(
        BaseComponent module) {
      // A null argument throws NullPointerException here, not later at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    private Builder() {
    }


    /**
     * Throws IllegalStateException when module(...) was never called, so a component can't exist
     * without a BaseComponent.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(module, BaseComponent.class);
      return new ComponentImpl(module);
    }
  }
}
