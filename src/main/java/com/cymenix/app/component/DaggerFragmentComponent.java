/*
 * Builds the presenters that the app's fragments need and writes them into those fragments when a
 * caller passes one to an inject method. Every presenter is constructed around an ApiService from
 * provideHttpClient, which takes an API client and a data cache from the AppComponent held in
 * baseComponent. Some fragments also receive that component's spUtils or a new MerchantConfig.
 * Nothing is cached, so each inject call builds a fresh presenter and a fresh ApiService. An
 * instance exists only through builder(), one of the Builder setters taking an AppComponent, and
 * then build(); each public inject hands off to a private injectFragment overload for the same
 * fragment type.
 */
package com.cymenix.app.component;

import dagger.internal.Preconditions;

import com.cymenix.app.cardpackage.BankCardFragment;
import com.cymenix.app.cardpackage.BankCardFragmentMembersInjector;
import com.cymenix.app.cardpackage.CreditCardFragment;
import com.cymenix.app.cardpackage.CreditCardFragmentMembersInjector;
import com.cymenix.app.coupon.CouponTabGetFragment;
import com.cymenix.app.coupon.CouponTabGetFragmentInjector;
import com.cymenix.app.coupon.CouponTabListFragment;
import com.cymenix.app.coupon.CouponTabListFragmentInjector;
import com.cymenix.app.coupon.CouponTabUseFragment;
import com.cymenix.app.coupon.CouponTabUseFragmentInjector;
import com.cymenix.app.emptycard.CurrentEmptyRepaymentFragment;
import com.cymenix.app.emptycard.CurrentEmptyRepaymentFragmentMembersInjector;
import com.cymenix.app.emptycard.HistoryEmptyRepaymentFragment;
import com.cymenix.app.emptycard.HistoryEmptyRepaymentFragmentMembersInjector;
import com.cymenix.app.gift.GiftOrderUnionStateFragment;
import com.cymenix.app.gift.GiftOrderUnionStateFragmentMembersInjector;
import com.cymenix.app.income.ShouYiTongJi_0_Fragment;
import com.cymenix.app.income.ShouYiTongJi_0_Fragment_MembersInjector;
import com.cymenix.app.income.ZhangHu_0_Fragment;
import com.cymenix.app.income.ZhangHu_0_Fragment_MembersInjector;
import com.cymenix.app.jihuochaxun.JiHuoChaXun_0_Fragment;
import com.cymenix.app.jihuochaxun.JiHuoChaXunFragment_MembersInjector;
import com.cymenix.app.jiju_guanli.TuanDuiJiJuFragment;
import com.cymenix.app.jiju_guanli.TuanDuiJiJuFragmentMembersInjector;
import com.cymenix.app.jiju_guanli.TuanDuiJiJuTypeFragmentMembersInjector;
import com.cymenix.app.jiju_guanli.TuanDui_JiJu_Type_Fragment;
import com.cymenix.app.jiju_guanli.WoDeJiJuFragment;
import com.cymenix.app.jiju_guanli.WoDeJiJuFragmentMembersInjector;
import com.cymenix.app.jiju_guanli.WoDeJiJuTypeFragmentMembersInjector;
import com.cymenix.app.jiju_guanli.WoDeJiJu_Type_Fragment;
import com.cymenix.app.jiju_huabo.HuaBoJiLuInFragment;
import com.cymenix.app.jiju_huabo.HuaBoJiLuInFragmentInjector;
import com.cymenix.app.mainpage.FindFragment;
import com.cymenix.app.mainpage.FindFragment1;
import com.cymenix.app.mainpage.FindFragment1Injector;
import com.cymenix.app.mainpage.FindFragmentInjector;
import com.cymenix.app.mainpage.HomeDataFragment;
import com.cymenix.app.mainpage.HomeDataFragmentInjector;
import com.cymenix.app.mainpage.HomeFragment;
import com.cymenix.app.mainpage.HomeFragmentInjector;
import com.cymenix.app.mainpage.HomeShareFragment;
import com.cymenix.app.mainpage.HomeShareFragmentInjector;
import com.cymenix.app.mainpage.MeetingFragment;
import com.cymenix.app.mainpage.MeetingFragmentInjector;
import com.cymenix.app.mainpage.MsgFragment;
import com.cymenix.app.mainpage.MsgFragmentInjector;
import com.cymenix.app.mainpage.MyFragment;
import com.cymenix.app.mainpage.MyFragmentInjector;
import com.cymenix.app.mainpage.PosterFragment;
import com.cymenix.app.mainpage.PosterFragmentInjector;
import com.cymenix.app.mainpage.UpgradeFragment;
import com.cymenix.app.mainpage.UpgradeFragmentInjector;
import com.cymenix.app.points.PosOrderFragment;
import com.cymenix.app.points.PosOrderFragmentMembersInjector;
import com.cymenix.app.repayment.CurrentRepaymentFragment;
import com.cymenix.app.repayment.CurrentRepaymentFragmentMembersInjector;
import com.cymenix.app.repayment.HistoryRepaymentFragment;
import com.cymenix.app.repayment.HistoryRepaymentFragmentMembersInjector;
import com.cymenix.app.spreadpage.SpreadFragment;
import com.cymenix.app.spreadpage.SpreadFragmentMembersInjector;
import com.cymenix.app.stardiamond.StarChartFragment;
import com.cymenix.app.stardiamond.StarChartFragmentMembersInjector;
import com.cymenix.app.zhuanzhang.YuEZhuanZhangBenRenFragment;
import com.cymenix.app.zhuanzhang.YuEZhuanZhangBenRenFragmentMembersInjector;
import com.cymenix.app.zhuanzhang.YuEZhuanZhangTaRenFragment;
import com.cymenix.app.zhuanzhang.YuEZhuanZhangTaRenFragmentMembersInjector;
import com.cymenix.base_common.inject.component.AppComponent;
import com.cymenix.base_common.presenter.account.LoginPresenter;
import com.cymenix.base_common.presenter.activation.ActivationOutsidePresenter;
import com.cymenix.base_common.base2.ApiService;
import com.cymenix.base_common.presenter.card.CardPresenter;
import com.cymenix.base_common.coupon.CouponDetailPresenter;
import com.cymenix.base_common.coupon.CouponListPresenter;
import com.cymenix.base_common.coupon.CouponUseRecordPresenter;
import com.cymenix.base_common.presenter.repay.RepayCardPresenter;
import com.cymenix.base_common.presenter2.EmptyCardPresenter;
import com.cymenix.base_common.presenter2.EmptyPlanPresenter;
import com.cymenix.base_common.gift.PointsOrderPresenter;
import com.cymenix.base_common.home.HomeDataPresenter;
import com.cymenix.base_common.presenter4.AccountRecordPresenter;
import com.cymenix.base_common.presenter4.StatPresenter;
import com.cymenix.base_common.presenter5.FundListPresenter;
import com.cymenix.base_common.presenter5.FundPlanRecordPresenter;
import com.cymenix.base_common.presenter5.TeamDetailPresenter;
import com.cymenix.base_common.presenter5.TeamPresenter;
import com.cymenix.base_common.presenter5.UserPresenter;
import com.cymenix.base_common.meeting.MeetingPresenter;
import com.cymenix.base_common.message.MessagePresenter;
import com.cymenix.base_common.message2.MessageListPresenter;
import com.cymenix.base_common.presenter.JiJuOrderPresenter;
import com.cymenix.base_common.presenter3.ContactPresenter;
import com.cymenix.base_common.presenter3.RepayPlanPresenter;
import com.cymenix.base_common.share.PosterPresenter;
import com.cymenix.base_common.spread.SpreadLinksPresenter;
import com.cymenix.base_common.stardiamond.mvp.StarChartListPresenter;
import com.cymenix.base_common.account2.AccountPresenter;
import com.cymenix.base_common.account2.WithdrawPresenter;
import com.cymenix.base_common.presenter6.AgreementPresenter;
import com.cymenix.private_lib.MerchantConfig;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Source of apiClient, dataCache and spUtils; set once by the constructor and read again on
   * every inject call, so its accessors run anew for each fragment injected.
   */
  private final AppComponent baseComponent;

  /**
   * Each provide method below returns a new presenter wrapped around a new ApiService, so two
   * fragments, or the same fragment injected twice, never share a presenter instance through this
   * class.
   */
  private TeamPresenter provideTeamPresenter() {
    return new TeamPresenter(provideHttpClient());
  }

  private AgreementPresenter provideAgreementPresenter() {
    return new AgreementPresenter(provideHttpClient());
  }

  private UserPresenter provideUserPresenter() {
    return new UserPresenter(provideHttpClient());
  }

  private FundListPresenter provideFundListPresenter() {
    return new FundListPresenter(provideHttpClient());
  }

  private AccountPresenter provideAccountPresenter() {
    return new AccountPresenter(provideHttpClient());
  }

  private WithdrawPresenter provideWithdrawPresenter() {
    return new WithdrawPresenter(provideHttpClient());
  }

  private AccountRecordPresenter provideAccountRecordPresenter() {
    return new AccountRecordPresenter(provideHttpClient());
  }

  /**
   * Only way in, since the constructor is private: the caller must hand the Builder an
   * AppComponent before build() will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  private CardPresenter provideBankCardService() {
    return new CardPresenter(provideHttpClient());
  }

  /**
   * Assembles the ApiService every presenter takes from the component's apiClient, a new
   * MerchantConfig and the component's dataCache. If either accessor returns null,
   * Preconditions.checkNotNull throws a NullPointerException carrying the given message, so a
   * misconfigured AppComponent fails at the first inject and not later inside a request.
   */
  private ApiService provideHttpClient() {
    return new ApiService(Preconditions.checkNotNull(baseComponent.apiClient(), "Cannot return null from a non-@Nullable component method"), new MerchantConfig(), Preconditions.checkNotNull(baseComponent.dataCache(), "Cannot return null from a non-@Nullable component method"));
  }

  private RepayCardPresenter provideCreditCardService() {
    return new RepayCardPresenter(provideHttpClient());
  }

  private CouponDetailPresenter provideCouponService() {
    return new CouponDetailPresenter(provideHttpClient());
  }

  private CouponListPresenter provideCouponListService() {
    return new CouponListPresenter(provideHttpClient());
  }

  private CouponUseRecordPresenter provideCouponUseService() {
    return new CouponUseRecordPresenter(provideHttpClient());
  }

  private EmptyCardPresenter provideEmptyCardService() {
    return new EmptyCardPresenter(provideHttpClient());
  }

  private ContactPresenter provideRepaymentService() {
    return new ContactPresenter(provideHttpClient());
  }

  /**
   * Fully qualified because this presenter4 AccountPresenter shares its simple name with the
   * imported account2 AccountPresenter used by provideAccountPresenter; FindFragment and
   * FindFragment1 both draw from here, each receiving its own instance.
   */
  private com.cymenix.base_common.presenter4.AccountPresenter provideFindService() {
    return new com.cymenix.base_common.presenter4.AccountPresenter(provideHttpClient());
  }

  private PointsOrderPresenter provideGiftService() {
    return new PointsOrderPresenter(provideHttpClient());
  }

  private EmptyPlanPresenter provideEmptyHistoryService() {
    return new EmptyPlanPresenter(provideHttpClient());
  }

  private RepayPlanPresenter provideHistoryRepaymentService() {
    return new RepayPlanPresenter(provideHttpClient());
  }

  private HomeDataPresenter provideHomeService() {
    return new HomeDataPresenter(provideHttpClient());
  }

  private MessagePresenter provideHomeApiService() {
    return new MessagePresenter(provideHttpClient());
  }

  private ActivationOutsidePresenter provideHuaBoService() {
    return new ActivationOutsidePresenter(provideHttpClient());
  }

  private FundPlanRecordPresenter provideHuaBoJiLuService() {
    return new FundPlanRecordPresenter(provideHttpClient());
  }

  private MeetingPresenter provideMeetingService() {
    return new MeetingPresenter(provideHttpClient());
  }

  /**
   * The LoginPresenter built here goes to both HomeShareFragment and MyFragment, and each call
   * builds a separate one.
   */
  private LoginPresenter provideShareService() {
    return new LoginPresenter(provideHttpClient());
  }

  private MessageListPresenter provideMsgService() {
    return new MessageListPresenter(provideHttpClient());
  }

  private JiJuOrderPresenter provideOrderService() {
    return new JiJuOrderPresenter(provideHttpClient());
  }

  private PosterPresenter providePosterService() {
    return new PosterPresenter(provideHttpClient());
  }

  private StatPresenter provideIncomeService() {
    return new StatPresenter(provideHttpClient());
  }

  private SpreadLinksPresenter provideSpreadService() {
    return new SpreadLinksPresenter(provideHttpClient());
  }

  private StarChartListPresenter provideStarService() {
    return new StarChartListPresenter(provideHttpClient());
  }

  private TeamDetailPresenter provideJiJuService() {
    return new TeamDetailPresenter(provideHttpClient());
  }

  /**
   * Private so that Builder.build, after its requirement check, is the only path that creates an
   * instance; the argument is stored without a check here because the Builder setters already
   * reject null.
   */
  private DaggerFragmentComponent(AppComponent baseComponent) {
    this.baseComponent = baseComponent;
  }

  /**
   * Each private injectFragment overload writes the fields of one fragment type through that
   * type's injector and returns the same instance. Java picks the overload from the argument's
   * declared type, so each public inject, whose parameter is already the exact fragment type,
   * lands on the matching overload; inject(TuanDui_JiJu_Type_Fragment), for example, reaches this
   * one and sets a new TeamPresenter.
   */
  private TuanDui_JiJu_Type_Fragment injectFragment(TuanDui_JiJu_Type_Fragment instance) {
    TuanDuiJiJuTypeFragmentMembersInjector.injectPresenter(instance, provideTeamPresenter());
    return instance;
  }

  /**
   * Public inject methods add no logic of their own and drop the returned instance, since the
   * caller already holds the fragment reference.
   */
  @Override
  public void inject(TuanDui_JiJu_Type_Fragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(YuEZhuanZhangBenRenFragment fragment) {
    injectFragment(fragment);
  }

  private YuEZhuanZhangBenRenFragment injectFragment(YuEZhuanZhangBenRenFragment instance) {
    // Own-account transfers get an AccountPresenter, while the other-account overload below gets a
    // WithdrawPresenter.
    YuEZhuanZhangBenRenFragmentMembersInjector.injectPresenter(instance, provideAccountPresenter());
    return instance;
  }

  @Override
  public void inject(YuEZhuanZhangTaRenFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(WoDeJiJu_Type_Fragment fragment) {
    injectFragment(fragment);
  }

  private YuEZhuanZhangTaRenFragment injectFragment(YuEZhuanZhangTaRenFragment instance) {
    YuEZhuanZhangTaRenFragmentMembersInjector.injectPresenter(instance, provideWithdrawPresenter());
    return instance;
  }

  @Override
  public void inject(TuanDuiJiJuFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(JiHuoChaXun_0_Fragment fragment) {
    injectFragment(fragment);
  }

  private WoDeJiJu_Type_Fragment injectFragment(WoDeJiJu_Type_Fragment instance) {
    WoDeJiJuTypeFragmentMembersInjector.injectPresenter(instance, provideFundListPresenter());
    return instance;
  }

  @Override
  public void inject(HomeDataFragment fragment) {
    injectFragment(fragment);
  }

  private TuanDuiJiJuFragment injectFragment(TuanDuiJiJuFragment instance) {
    // Team fragment receives a TeamDetailPresenter from provideJiJuService, whereas the team type
    // fragment above gets a TeamPresenter.
    TuanDuiJiJuFragmentMembersInjector.injectPresenter(instance, provideJiJuService());
    return instance;
  }

  @Override
  public void inject(HuaBoJiLuInFragment fragment) {
    injectFragment(fragment);
  }

  private JiHuoChaXun_0_Fragment injectFragment(JiHuoChaXun_0_Fragment instance) {
    // This query fragment receives an ActivationOutsidePresenter, reached through
    // provideHuaBoService.
    JiHuoChaXunFragment_MembersInjector.injectPresenter(instance, provideHuaBoService());
    return instance;
  }

  @Override
  public void inject(WoDeJiJuFragment fragment) {
    injectFragment(fragment);
  }

  private HomeDataFragment injectFragment(HomeDataFragment instance) {
    HomeDataFragmentInjector.injectPresenter(instance, provideHomeService());
    // Besides its presenter, this fragment gets spUtils straight from the AppComponent,
    // null-checked the same way as the inputs of provideHttpClient.
    HomeDataFragmentInjector.injectUtil(instance, Preconditions.checkNotNull(baseComponent.spUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(ZhangHu_0_Fragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(ShouYiTongJi_0_Fragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(CouponTabUseFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(CouponTabGetFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(MeetingFragment fragment) {
    injectFragment(fragment);
  }

  private HuaBoJiLuInFragment injectFragment(HuaBoJiLuInFragment instance) {
    // Set through injectField instead of injectPresenter; the value is a FundPlanRecordPresenter.
    HuaBoJiLuInFragmentInjector.injectField(instance, provideHuaBoJiLuService());
    return instance;
  }

  @Override
  public void inject(UpgradeFragment fragment) {
    injectFragment(fragment);
  }

  private WoDeJiJuFragment injectFragment(WoDeJiJuFragment instance) {
    WoDeJiJuFragmentMembersInjector.injectPresenter(instance, provideUserPresenter());
    // Second field is the component's spUtils, passed through injectHelper after the null check.
    WoDeJiJuFragmentMembersInjector.injectHelper(instance, Preconditions.checkNotNull(baseComponent.spUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(PosOrderFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(BankCardFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(CreditCardFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(HomeShareFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(GiftOrderUnionStateFragment fragment) {
    injectFragment(fragment);
  }

  private ZhangHu_0_Fragment injectFragment(ZhangHu_0_Fragment instance) {
    // Account fragment's presenter is an AccountRecordPresenter, set through
    // injectIncomeDetailPresenter.
    ZhangHu_0_Fragment_MembersInjector.injectIncomeDetailPresenter(instance, provideAccountRecordPresenter());
    return instance;
  }

  @Override
  public void inject(StarChartFragment fragment) {
    injectFragment(fragment);
  }

  private ShouYiTongJi_0_Fragment injectFragment(ShouYiTongJi_0_Fragment instance) {
    ShouYiTongJi_0_Fragment_MembersInjector.injectShouYiTongJiPresenter(instance, provideIncomeService());
    return instance;
  }

  @Override
  public void inject(CouponTabListFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(CurrentRepaymentFragment fragment) {
    injectFragment(fragment);
  }

  private CouponTabUseFragment injectFragment(CouponTabUseFragment instance) {
    CouponTabUseFragmentInjector.injectPresenter(instance, provideCouponUseService());
    // A second MerchantConfig is built here, separate from the one inside the presenter's
    // ApiService, so the fragment and its presenter each hold their own config object.
    CouponTabUseFragmentInjector.injectSettings(instance, new MerchantConfig());
    return instance;
  }

  @Override
  public void inject(HistoryRepaymentFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectFragment(fragment);
  }

  private CouponTabGetFragment injectFragment(CouponTabGetFragment instance) {
    CouponTabGetFragmentInjector.injectPresenter(instance, provideCouponService());
    // Same pairing as the use tab: a CouponDetailPresenter plus a MerchantConfig of its own.
    CouponTabGetFragmentInjector.injectSettings(instance, new MerchantConfig());
    return instance;
  }

  @Override
  public void inject(FindFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(FindFragment1 fragment) {
    injectFragment(fragment);
  }

  private MeetingFragment injectFragment(MeetingFragment instance) {
    MeetingFragmentInjector.injectData(instance, provideMeetingService());
    return instance;
  }

  @Override
  public void inject(MsgFragment fragment) {
    injectFragment(fragment);
  }

  private UpgradeFragment injectFragment(UpgradeFragment instance) {
    // spUtils is set before the AgreementPresenter, the reverse of most overloads; the two values
    // passed are computed independently of each other.
    UpgradeFragmentInjector.injectUtils(instance, Preconditions.checkNotNull(baseComponent.spUtils(), "Cannot return null from a non-@Nullable component method"));
    UpgradeFragmentInjector.injectConfig(instance, provideAgreementPresenter());
    return instance;
  }

  @Override
  public void inject(MyFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(CurrentEmptyRepaymentFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(HistoryEmptyRepaymentFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(SpreadFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(PosterFragment fragment) {
    injectFragment(fragment);
  }

  private PosOrderFragment injectFragment(PosOrderFragment instance) {
    PosOrderFragmentMembersInjector.injectPresenter(instance, provideOrderService());
    return instance;
  }

  private BankCardFragment injectFragment(BankCardFragment instance) {
    BankCardFragmentMembersInjector.injectPresenter(instance, provideBankCardService());
    return instance;
  }

  private CreditCardFragment injectFragment(CreditCardFragment instance) {
    CreditCardFragmentMembersInjector.injectPresenter(instance, provideCreditCardService());
    // Credit card fragment is one of several that pair a presenter with the component's spUtils;
    // the null check throws before the field is set if spUtils is missing.
    CreditCardFragmentMembersInjector.injectSpUtils(instance, Preconditions.checkNotNull(baseComponent.spUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeShareFragment injectFragment(HomeShareFragment instance) {
    HomeShareFragmentInjector.injectPresenter(instance, provideShareService());
    return instance;
  }

  private GiftOrderUnionStateFragment injectFragment(GiftOrderUnionStateFragment instance) {
    GiftOrderUnionStateFragmentMembersInjector.injectPresenter(instance, provideGiftService());
    return instance;
  }

  private StarChartFragment injectFragment(StarChartFragment instance) {
    StarChartFragmentMembersInjector.injectPresenter(instance, provideStarService());
    return instance;
  }

  private CouponTabListFragment injectFragment(CouponTabListFragment instance) {
    CouponTabListFragmentInjector.injectPresenter(instance, provideCouponListService());
    return instance;
  }

  private CurrentRepaymentFragment injectFragment(CurrentRepaymentFragment instance) {
    CurrentRepaymentFragmentMembersInjector.injectPresenter(instance, provideRepaymentService());
    CurrentRepaymentFragmentMembersInjector.injectSpUtils(instance, Preconditions.checkNotNull(baseComponent.spUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HistoryRepaymentFragment injectFragment(HistoryRepaymentFragment instance) {
    HistoryRepaymentFragmentMembersInjector.injectPresenter(instance, provideHistoryRepaymentService());
    HistoryRepaymentFragmentMembersInjector.injectSpUtils(instance, Preconditions.checkNotNull(baseComponent.spUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeFragment injectFragment(HomeFragment instance) {
    // As in the upgrade overload, spUtils is injected before the MessagePresenter.
    HomeFragmentInjector.injectUtil(instance, Preconditions.checkNotNull(baseComponent.spUtils(), "Cannot return null from a non-@Nullable component method"));
    HomeFragmentInjector.injectPresenter(instance, provideHomeApiService());
    return instance;
  }

  private FindFragment injectFragment(FindFragment instance) {
    FindFragmentInjector.injectPresenter(instance, provideFindService());
    FindFragmentInjector.injectUtil(instance, Preconditions.checkNotNull(baseComponent.spUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FindFragment1 injectFragment(FindFragment1 instance) {
    // Wired exactly like FindFragment, but with its own presenter instance from a separate
    // provideFindService call.
    FindFragment1Injector.injectPresenter(instance, provideFindService());
    FindFragment1Injector.injectUtil(instance, Preconditions.checkNotNull(baseComponent.spUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MsgFragment injectFragment(MsgFragment instance) {
    MsgFragmentInjector.injectData(instance, provideMsgService());
    return instance;
  }

  private MyFragment injectFragment(MyFragment instance) {
    // MyFragment gets the LoginPresenter from provideShareService through injectData, then spUtils
    // through injectUtils.
    MyFragmentInjector.injectData(instance, provideShareService());
    MyFragmentInjector.injectUtils(instance, Preconditions.checkNotNull(baseComponent.spUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CurrentEmptyRepaymentFragment injectFragment(CurrentEmptyRepaymentFragment instance) {
    CurrentEmptyRepaymentFragmentMembersInjector.injectPresenter(instance, provideEmptyCardService());
    return instance;
  }

  private HistoryEmptyRepaymentFragment injectFragment(HistoryEmptyRepaymentFragment instance) {
    HistoryEmptyRepaymentFragmentMembersInjector.injectPresenter(instance, provideEmptyHistoryService());
    return instance;
  }

  private SpreadFragment injectFragment(SpreadFragment instance) {
    // SpreadFragment's injector method is named injectFragment, yet it receives the
    // SpreadLinksPresenter.
    SpreadFragmentMembersInjector.injectFragment(instance, provideSpreadService());
    return instance;
  }

  private PosterFragment injectFragment(PosterFragment instance) {
    // The poster fragment gets its own new MerchantConfig through injectPrivateData before its
    // PosterPresenter.
    PosterFragmentInjector.injectPrivateData(instance, new MerchantConfig());
    PosterFragmentInjector.injectShareData(instance, providePosterService());
    return instance;
  }

  /**
   * Holds the one required AppComponent; setters return this so calls can chain, and a later
   * setter call replaces any earlier value.
   */
  public static final class Builder {
    private AppComponent baseComponent;

    public Builder setBaseComponent(AppComponent baseComponent) {
      // Rejects null at once with a NullPointerException, so build() can fail only when no setter
      // was ever called.
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    // The fragments call the setter under these names.
    public Builder appComponent(AppComponent c) { return setBaseComponent(c); }
    /**
     * Every alias forwards to setBaseComponent, so each shares its null check, and calling two of
     * them just overwrites baseComponent.
     */
    public Builder baseComponent(AppComponent c) { return setBaseComponent(c); }
    public Builder activityComponent(AppComponent c) { return setBaseComponent(c); }
    public Builder applicationComponent(AppComponent c) { return setBaseComponent(c); }
    public Builder fragmentModule(AppComponent c) { return setBaseComponent(c); }

    /**
     * Private so that builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    public FragmentComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming AppComponent when no setter
      // has run; otherwise each build() returns a new, independent component over the same
      // AppComponent.
      Preconditions.checkBuilderRequirement(baseComponent, AppComponent.class);
      return new DaggerFragmentComponent(baseComponent);
    }
  }
}
