/*
 * Declares the Retrofit interface through which the app calls its backend services. Every @POST
 * method posts to one of the host constants joined to a fixed path, so that full URL is used as is
 * and the base URL set on the Retrofit instance is ignored. Only downloadFile takes its address
 * from a @Url argument. Most calls send a caller-built Map<String, String> as a form-encoded body
 * and return an RxJava 2 Observable of CommonResponse holding a typed payload, while the upload
 * and identity-check calls send multipart parts. The interface holds no state of its own, and with
 * Retrofit's RxJava adapter each subscription sends a fresh request, so subscribing again repeats
 * the call.
 */
package com.cymenix.base_common.network;

import com.cymenix.base_common.rank.RankGameDetailModel;
import com.cymenix.base_common.rank.RankRewardModel;
import com.cymenix.base_common.model.address.RespMyAddressModel;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.CommonResponse;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.bcsyjifen.RespJifenMingXiModel;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.cardtest.RespCardTestCheckSNCodeModel;
import com.cymenix.base_common.model.cardtest.RespCardTestItemModel;
import com.cymenix.base_common.model.cert.RespCheckAdditonalInfoModel;
import com.cymenix.base_common.model.city.CityModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.contact.RespTatInfoModel;
import com.cymenix.base_common.model.contact.TatPayManageMap;
import com.cymenix.base_common.model.coupon.RespConsumeCouponModel;
import com.cymenix.base_common.model.coupon.RespCouponGetDetailModel;
import com.cymenix.base_common.model.coupon.RespCouponModel;
import com.cymenix.base_common.model.coupon.RespCouponUseDetailModel;
import com.cymenix.base_common.model.coupon.RespPrepareCouponWithdrawModel;
import com.cymenix.base_common.model.dabiao.RespDaBiao2Model;
import com.cymenix.base_common.model.dabiao.RespDaBiaoModel;
import com.cymenix.base_common.model.data.RespHomeDataBottomModel;
import com.cymenix.base_common.model.data.RespHomeDataModel;
import com.cymenix.base_common.model.dengjitiaozheng.RespDengJiTiaoZhengJiLuModel;
import com.cymenix.base_common.model.dengjitiaozheng.RespDengJiTiaoZhengQueryModel;
import com.cymenix.base_common.model.emptycard.EmptyRepayPlanDetail;
import com.cymenix.base_common.model.emptycard.RespEmptyAccessModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCardBuildPreviewModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCcPlanModel;
import com.cymenix.base_common.model.gift.RespGiftExchangeModel;
import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;
import com.cymenix.base_common.model.gift.RespGiftorderQueryOrderDetailModel;
import com.cymenix.base_common.model.gift.RespGiftorderQueryOrderModel;
import com.cymenix.base_common.model.gift.RespMyRecommendModel;
import com.cymenix.base_common.model.glory.RespGloryItemDetailModel;
import com.cymenix.base_common.model.glory.RespGloryMemInfo;
import com.cymenix.base_common.model.goods_tea.RespGoodsTeaDetailModel;
import com.cymenix.base_common.model.goods_tea.RespGoodsTeaInserOrderModel;
import com.cymenix.base_common.model.goods_tea.RespGoodsTeaMainModel;
import com.cymenix.base_common.model.goods_tea.RespRepayDetailsModel;
import com.cymenix.base_common.model.goods_tea.RespTeaOrderModel;
import com.cymenix.base_common.model.helpcenter.RespQAModel;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.ExtractModel;
import com.cymenix.base_common.model.income.IncomeCountModel;
import com.cymenix.base_common.model.income.IncomeModel;
import com.cymenix.base_common.model.income.RespFinModel;
import com.cymenix.base_common.model.income.RespPreSellIncomeModel;
import com.cymenix.base_common.model.income.RespTongJiModel;
import com.cymenix.base_common.model.income.RespWithdrawHistoryModel;
import com.cymenix.base_common.model.income.RespZhangHuZongLanTixianModel;
import com.cymenix.base_common.model.income.RespZhangHu_0_Model;
import com.cymenix.base_common.model.income.Resp_SX_In_Out_Model;
import com.cymenix.base_common.model.income.TradeModel;
import com.cymenix.base_common.model.introduce.RespIntroduceModel;
import com.cymenix.base_common.model.jihuo.RespJiHuoMingXiModel;
import com.cymenix.base_common.model.jihuo.RespJiHuoOutSideModel;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;
import com.cymenix.base_common.model.jiju_model.RespFeiLvJiJuModel;
import com.cymenix.base_common.model.jiju_model.RespFeiLvXiuGaiJiLuModel;
import com.cymenix.base_common.model.jiju_model.RespGuLiJinFindModel;
import com.cymenix.base_common.model.jiju_model.RespHuoDongLeiXingModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuHuaBoItemModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuHuaBoJiLuItemModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuJieShouRenModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuLingQuItemModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuOrderAddInfoModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuOrderModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuPeiSongFangShiModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuWithSnModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuZhiFuFangShiModel;
import com.cymenix.base_common.model.jiju_model.RespKFTBankModel;
import com.cymenix.base_common.model.jiju_model.RespLiJiLingQuModel;
import com.cymenix.base_common.model.jiju_model.RespOrderStatusModel;
import com.cymenix.base_common.model.jiju_model.RespOrderTypeModel;
import com.cymenix.base_common.model.jiju_model.RespTeamMemberMachineModel;
import com.cymenix.base_common.model.jiju_model.RespTuanDuiJiJuItemModel;
import com.cymenix.base_common.model.jiju_model.RespTuanDuiJiJuModel;
import com.cymenix.base_common.model.jiju_model.RespWoDeJiJuModel;
import com.cymenix.base_common.model.jiju_model.RespZiDingYiGuLiJin_JiLu_Model;
import com.cymenix.base_common.model.jiju_model.RespZiZingYiFeiLvItemModel;
import com.cymenix.base_common.model.laoyonghugulijin.RespGlj_PayTypeModel;
import com.cymenix.base_common.model.link.HomeLinkModel;
import com.cymenix.base_common.model.luckypan.RespAwardRecordModel;
import com.cymenix.base_common.model.luckypan.RespLuckyGuysRecordModel;
import com.cymenix.base_common.model.luckypan.RespLuckyPanAwardModel;
import com.cymenix.base_common.model.luckypan.RespLuckyResultModel;
import com.cymenix.base_common.model.meeting.RespMeetingModel;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.member.RespAgentInfoModel;
import com.cymenix.base_common.model.member.RespAuthorizationInfoModel;
import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.model.merchant.RespMerchantInfoModel;
import com.cymenix.base_common.model.merchant.RespTermInfoModel;
import com.cymenix.base_common.model.message.MessageModel;
import com.cymenix.base_common.model.message.RespValidityDateModel;
import com.cymenix.base_common.model.mission.RespSignInfoModel;
import com.cymenix.base_common.model.mission.RespSignTaskHistoryModel;
import com.cymenix.base_common.model.mission.RespSignTaskModel;
import com.cymenix.base_common.model.otherpeople.RespOtherPeopleModel;
import com.cymenix.base_common.model.otherrepay.RespOtherPlanInfoModel;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;
import com.cymenix.base_common.model.otherrepay.RespWhoesInfoModel;
import com.cymenix.base_common.model.points.RespJiFenXiangQingModel;
import com.cymenix.base_common.model.points.RespMyUserIdModel;
import com.cymenix.base_common.model.points.RespPointsGoodsModel;
import com.cymenix.base_common.model.points.RespPointsOrderModel;
import com.cymenix.base_common.model.points.RespShopExpressDetailModel;
import com.cymenix.base_common.model.pos.RespActResultModel;
import com.cymenix.base_common.model.pos.RespPosActiveModel;
import com.cymenix.base_common.model.pos.RespPosOrderModel;
import com.cymenix.base_common.model.pos.RespPosRateModel;
import com.cymenix.base_common.model.pos_alipay.RespCreateAlipayOrderModel;
import com.cymenix.base_common.model.pos_alipay.RespPosAlipayOrderItemModel;
import com.cymenix.base_common.model.pos_alipay.RespPosAlipayPropertiesModel;
import com.cymenix.base_common.model.rank.RespBCRankModel;
import com.cymenix.base_common.model.rank.RespLevelRankModel;
import com.cymenix.base_common.model.rank.RespMyRankModel;
import com.cymenix.base_common.model.rank.RespOnOrderDetailModel;
import com.cymenix.base_common.model.rank.RespOnOrderInComeModel;
import com.cymenix.base_common.model.rank.RespRankIncomeModel;
import com.cymenix.base_common.model.rank.RespRankWeekModel;
import com.cymenix.base_common.model.rebate.RespRebateChargeMoneyInfoModel;
import com.cymenix.base_common.model.rebate.RespRebateChargePayHistoryItemModel;
import com.cymenix.base_common.model.receive.CommonResultExtra;
import com.cymenix.base_common.model.receive.HuabeiReceiveLogModel;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.model.receive.ReceiveLogModel;
import com.cymenix.base_common.model.receive.RespChannelInfo;
import com.cymenix.base_common.model.receive.RespChannelLimitModel;
import com.cymenix.base_common.model.receive.RespQpayRangeModel;
import com.cymenix.base_common.model.regcard.RespRegCardResourceModel;
import com.cymenix.base_common.model.regcard.RespRegCardResultModel;
import com.cymenix.base_common.model.repayment.ActiveFastRepayModel;
import com.cymenix.base_common.model.repayment.PlanRuleModel;
import com.cymenix.base_common.model.repayment.PreviewPlanModel;
import com.cymenix.base_common.model.repayment.RepayPlan;
import com.cymenix.base_common.model.repayment.RepayPlanDetail;
import com.cymenix.base_common.model.repayment.RespOcrDetailModel;
import com.cymenix.base_common.model.share.PosterModel;
import com.cymenix.base_common.model.shop.RespMemPointInfoModel;
import com.cymenix.base_common.model.shop.RespMemPointItemModel;
import com.cymenix.base_common.model.shop.RespPointCardItemModel;
import com.cymenix.base_common.model.shop.RespShopsModel;
import com.cymenix.base_common.model.shop.RespShopsTypesModel;
import com.cymenix.base_common.model.spreadpage.RespShineShowModel;
import com.cymenix.base_common.model.spreadpage.RespSpreadLinksModel;
import com.cymenix.base_common.model.spreadpage.RespSpreadStuffModel;
import com.cymenix.base_common.model.stardiamond.RespStarChartListModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondDetailModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondExchangeStatusModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondItemDetailModel;
import com.cymenix.base_common.model.sy_task.RespRandomTaskModel;
import com.cymenix.base_common.model.team.RespMemLevelManageItemModel;
import com.cymenix.base_common.model.team.RespMemLevelModel;
import com.cymenix.base_common.model.team.RespMeminfoDjModel;
import com.cymenix.base_common.model.team.RespMyTeamManageItemModel;
import com.cymenix.base_common.model.team.TeamInfoModel;
import com.cymenix.base_common.model.team.TeamInfoModel2;
import com.cymenix.base_common.model.team.TeamInfoZhuoYueModel;
import com.cymenix.base_common.model.team.TeamMemberModel;
import com.cymenix.base_common.model.trade.RespTradeItemModel;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;
import com.cymenix.base_common.model.upgrade.RespAggrementSignModel;
import com.cymenix.base_common.model.upgrade.RespCdKeyItemModel;
import com.cymenix.base_common.model.upgrade.RespOffBankItemModel;
import com.cymenix.base_common.model.upgrade.RespOfflineHistoryModel;
import com.cymenix.base_common.model.upgrade.RespOfflineLevelModel;
import com.cymenix.base_common.model.upgrade.RespOfflineQrInfoModel;
import com.cymenix.base_common.model.upgrade.RespOtherUpUserInfoModel;
import com.cymenix.base_common.model.upgrade.RespPayResult;
import com.cymenix.base_common.model.version.VersionModel;
import com.cymenix.base_common.model.wdjf.EachFenModel;
import com.cymenix.base_common.model.wdjf.JiaSuItemModel;
import com.cymenix.base_common.model.wdjf.RespWodejifenModel;
import com.cymenix.base_common.model.zhuanzhang.RespZhuanZhangMingXiItemModel;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Retrofit 接口定义：各业务服务的网络请求
 */
public interface ApiService {
    String baseUrl8883 = "https://api.backend.example:8883";
    /**
     * Host for the card, withdrawal, profit, repayment-plan, quick-transaction, OCR, machine,
     * phone-POS and integral-transfer paths; changing this one constant moves all of those calls
     * at once.
     */
    String baseUrl8885 = "https://api.backend.example:8885";
    /**
     * Host for the dictionary, poster, spread-material, message, help-centre, card-test and
     * bank-card-resource paths.
     */
    String baseUrl8880 = "https://api.backend.example:8880";
    /**
     * Used only by the /helpRepay calls. getHelpLine sits among them but posts to /plan on the
     * 8885 host instead.
     */
    String baseUrl8890 = "https://api.backend.example:8890";
    String baseUrl8899 = "https://api.backend.example:8899";
    /**
     * Used by exactly two calls here, listFinDayCounts and sumFinMoneyByUserId, both under
     * /finMemacctDtlDayCount.
     */
    String baseUrl8892 = "https://api.backend.example:8892";
    /**
     * Host for the shop, goods-order, address, integral, coupon, sign-in, lottery and gift paths,
     * and also for /xhls/jx_config, /xhls/jx_merchant-info and /proceedsaccount.
     */
    String baseUrl9000 = "https://api.backend.example:9000";

    /**
     * 登录界面
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/login")
    Observable<CommonResponse<LoginResult>> login(@FieldMap Map<String, String> map);

    /**
     * 登录界面
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/quicklogin")
    Observable<CommonResponse<LoginResult>> quickLogin(@FieldMap Map<String, String> map);

    /**
     * 更新登陆密码
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/updateLoginPassword")
    Observable<CommonResponse<String>> updateLoginPassword(@FieldMap Map<String, String> map);

    /**
     * 更新支付密码 通过手机号验证
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/updatePayPwbyPhone")
    Observable<CommonResponse<String>> updatePayPasswordByPhone(@FieldMap Map<String, String> map);

    /**
     * 更新登陆密码 通过手机号验证
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/updateLPwbyphone")
    Observable<CommonResponse<String>> updateLoginPasswordByPhone(@FieldMap Map<String, String> map);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/update")
    Observable<CommonResponse<String>> updateMemInfo(@FieldMap Map<String, String> map);

    /**
     * 获取用户详情
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/getMemInfoByUserId")
    Observable<CommonResponse<LoginResult>> getMemInfoByUserId(@FieldMap Map<String, String> map);

    /**
     * 更新用户手机号
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/updateLoginPhone")
    Observable<CommonResponse<String>> updateLoginPhone(@FieldMap Map<String, String> map);

    /**
     * 查询是否存在该ID
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/checkphone")
    Observable<CommonResponse<UserModel>> checkPhone(@FieldMap Map<String, String> map);


    /**
     * 校验验证码是否正确
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/msm/check")
    Observable<CommonResponse<String>> checkSmsCode(@FieldMap Map<String, String> map);

    /**
     * Unlike the SMS calls under /msm on the 8883 host, this one posts to /tatsmssend on the 8885
     * host and binds a CommonResult payload instead of a String.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/tatsmssend/getUserNameForSms")
    Observable<CommonResponse<CommonResult>> getUserNameForSms(@FieldMap Map<String, String> map);

    /**
     * 从区域编码查询区域
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/checkAreaCode")
    Observable<CommonResponse<Map<String, String>>> checkAreaCode(@FieldMap Map<String, String> map);

    /**
     * Has the same string-to-string map payload as checkAreaCode. The keys come from the server,
     * so Map.get returns null for any key the response leaves out, and callers have to check for
     * that.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/checkTatArea")
    Observable<CommonResponse<Map<String, String>>> checkTatArea(@FieldMap Map<String, String> map);

    /**
     * 补全地址
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/appendAreaCode")
    Observable<CommonResponse<CommonResult>> appendAreaCode(@FieldMap Map<String, String> map);

    /**
     * 快速注册
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/easyadd")
    Observable<CommonResponse<String>> easyAddMember(@FieldMap Map<String, String> map);

    /**
     * The payload is a plain List of TeamMemberModel with no CommonPage wrapper, unlike
     * listMyTeamMembers and listNewMyTeam, which return the same element type wrapped in
     * CommonPage.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/tuiList")
    Observable<CommonResponse<List<TeamMemberModel>>> listReferredMembers(@FieldMap Map<String, String> map);

    /**
     * Binds a single IncomeModel from /profit/myProfit. The detail calls under the same /profit
     * prefix (getRewardDetails, getProfitDetails, getWalletDetails) return TradeModel rows
     * instead.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/profit/myProfit")
    Observable<CommonResponse<IncomeModel>> getMyProfit(@FieldMap Map<String, String> map);

    /**
     * 首页获取数量
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/getDataCountByUserId")
    Observable<CommonResponse<RespHomeDataModel>> getDataCountByUserId(@FieldMap Map<String, String> map);

    /**
     * 获取通道开通额度范围
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/quickTran/getAmountRange")
    Observable<CommonResponse<RespQpayRangeModel>> getQuickPayRange(@FieldMap Map<String, String> map);

    /**
     * Declared with the raw CommonResponse type, so no payload type is passed to the converter.
     * Callers can read only the wrapper's own fields, with no typed model for the cashier result.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/quickTran/cashier")
    Observable<CommonResponse> openCashier(@FieldMap Map<String, String> map);

    /**
     * The payload arrives as a String, so whatever figure the server reports has to be parsed
     * before any arithmetic; text such as "12.50" needs decimal parsing, and Integer.parseInt
     * would throw on it.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/qpayInfo/qpay-info/transAmountCount")
    Observable<CommonResponse<String>> getTransAmountCount(@FieldMap Map<String, String> map);

    /**
     * Returns the same HomeLinkModel list shape as listAllLinks, but reads /xy/getLinks instead of
     * /valueadded/getAllLink, both on the 8883 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/xy/getLinks")
    Observable<CommonResponse<List<HomeLinkModel>>> listHomeLinks(@FieldMap Map<String, String> map);

    /**
     * Posts to the same path as listPayChannels. Here the payload is bound into a single
     * RespChannelInfo object, while listPayChannels binds it as a List of PayChannel, so the
     * method chosen decides how the one response body is parsed.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/quickTran/getChannelList")
    Observable<CommonResponse<RespChannelInfo>> getChannelInfo(@FieldMap Map<String, String> map);

    /**
     * Returns every link row in one List with no CommonPage wrapper; compare listHomeLinks, which
     * has the same element type on another path.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/valueadded/getAllLink")
    Observable<CommonResponse<List<HomeLinkModel>>> listAllLinks(@FieldMap Map<String, String> map);

    /**
     * 获取所有会员等级
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memlevelmanage/select")
    Observable<CommonResponse<RespMemLevelModel>> selectMemLevel(@FieldMap Map<String, String> map);


    /**
     * 获取实名认证信息
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/getAuthorizationByUserId")
    Observable<CommonResponse<RespAuthorizationInfoModel>> getAuthorizationByUserId(@FieldMap Map<String, String> map);

    /**
     * 账户总览 提现
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/fin/memacct-dtl/getMoneyByUserId")
    Observable<CommonResponse<RespZhangHuZongLanTixianModel>> getMoneyByUserId(@FieldMap Map<String, String> map);

    /**
     * Creates an Alipay order through the /rongbao path on the 8883 host. createAlipayLevelUp and
     * payTeaCommonAlipay also yield AliPayOrderModel, so one result handler can serve all three.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/rongbao/fastpay/commonAlipay")
    Observable<CommonResponse<AliPayOrderModel>> payCommonAlipay(@FieldMap Map<String, String> map);

    /**
     * 按地址下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Each map entry becomes one form-data part named after its key, and Retrofit throws
     * IllegalArgumentException if the map, a key or a value is null. The response is returned as a
     * raw ResponseBody that the caller must parse itself and close to release the connection.
     */
    @Multipart
    @POST(baseUrl8885 + "/ocrAuth/cardVerify")
    Observable<ResponseBody> verifyCard(@PartMap Map<String, RequestBody> map);

    /**
     * Follows the same multipart rules as verifyCard but posts to cardVerifyByOther, and also
     * returns an unparsed ResponseBody.
     */
    @Multipart
    @POST(baseUrl8885 + "/ocrAuth/cardVerifyByOther")
    Observable<ResponseBody> verifyCardByOther(@PartMap Map<String, RequestBody> map);

    /**
     * 用户面容验证
     */
    @Multipart
    @POST(baseUrl8885 + "/ocrAuth/faceVerify")
    Observable<ResponseBody> verifyFace(@PartMap Map<String, RequestBody> map);

    /**
     * The only multipart call here whose response goes through the converter: it binds a
     * CommonResponse with a String payload, while the three /ocrAuth uploads return a raw
     * ResponseBody.
     */
    @Multipart
    @POST(baseUrl8883 + "/picture/upload")
    Observable<CommonResponse<String>> uploadPicture(@PartMap Map<String, RequestBody> map);

    /**
     * 检测资料是否完整
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/ocrAuth/checkAdditonalInfo")
    Observable<CommonResponse<RespCheckAdditonalInfoModel>> checkAdditionalInfo(@FieldMap Map<String, String> map);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/msm/easysend")
    Observable<CommonResponse<String>> sendEasySms(@FieldMap Map<String, String> map);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/msm/send")
    Observable<CommonResponse<String>> sendSms(@FieldMap Map<String, String> map);

    /**
     * 升级会员
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memLevelUp/pay")
    Observable<CommonResponse<CommonResult>> payLevelUpCommon(@FieldMap Map<String, String> map);

    /**
     * 升级会员——支付宝
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memLevelUp/alipay")
    Observable<CommonResponse<AliPayOrderModel>> createAlipayLevelUp(@FieldMap Map<String, String> map);

    /**
     * Posts to the same /memLevelUp/pay path as payLevelUpCommon and payLevelUpRetry. The three
     * differ only in the payload type the response is bound to, here RespPayResult, so a caller
     * picks the method whose model has the fields it reads.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memLevelUp/pay")
    Observable<CommonResponse<RespPayResult>> payLevelUpResult(@FieldMap Map<String, String> map);

    /**
     * 升级会员——支付宝 确认支付成功
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memLevelUp/alipaySuccess")
    Observable<CommonResponse<CommonResult>> confirmAlipayLevelUp(@FieldMap Map<String, String> map);

    /**
     * 账户总览
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/fin/memacct-dtl/list")
    Observable<CommonResponse<CommonPage<RespZhangHu_0_Model>>> listMemacctDetails(@FieldMap Map<String, String> map);

    /**
     * 账户总览 提现
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/withdraw/applyWithDraw")
    Observable<CommonResponse<CommonResult>> applyWithdraw(@FieldMap Map<String, String> map);

    /**
     * 账户总览 提现 注册
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/withdraw/register")
    Observable<CommonResponse<String>> registerWithdraw(@FieldMap Map<String, String> map);

    /**
     * 账户总览 提现 确认注册
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/withdraw/registerConfirm")
    Observable<CommonResponse<String>> confirmWithdrawRegister(@FieldMap Map<String, String> map);

    /**
     * 账户总览 提现 获取基础资料
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/fin/getRealNameByPhoneForApp")
    Observable<CommonResponse<RespOtherUpUserInfoModel>> getRealNameByPhone(@FieldMap Map<String, String> map);

    /**
     * 新提现 获取基础资料
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/fin/getRealNameByPhoneApp")
    Observable<CommonResponse<String>> getRealNameByPhoneApp(@FieldMap Map<String, String> map);

    /**
     * 账户总览 提现 申请提现
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/newwithdraw/applyWithDraw")
    Observable<CommonResponse<CommonResult>> applyNewWithdraw(@FieldMap Map<String, String> map);

    /**
     * 账户总览 提现 提现明细
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/newwithdraw/myWithDrawDtl")
    Observable<CommonResponse<CommonPage<RespWithdrawHistoryModel>>> listMyWithdrawDetails(@FieldMap Map<String, String> map);

    /**
     * 分润 奖励明细
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/profit/getRewardDtl")
    Observable<CommonResponse<CommonPage<TradeModel>>> getRewardDetails(@FieldMap Map<String, String> map);

    /**
     * 分润 分润明细
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/profit/getProfitDtl")
    Observable<CommonResponse<CommonPage<TradeModel>>> getProfitDetails(@FieldMap Map<String, String> map);

    /**
     * 分润 钱包明细
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/profit/getWalletDtl")
    Observable<CommonResponse<CommonPage<TradeModel>>> getWalletDetails(@FieldMap Map<String, String> map);

    /**
     * 分润 钱包明细
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/profit/getWalletDtlPgy")
    Observable<CommonResponse<CommonPage<TradeModel>>> getWalletDetailsPgy(@FieldMap Map<String, String> map);

    /**
     * Binds one ExtractModel from /profit/myWithDrawInfo. The withdrawal requests themselves go to
     * the /withdraw and /newwithdraw paths.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/profit/myWithDrawInfo")
    Observable<CommonResponse<ExtractModel>> getMyWithDrawInfo(@FieldMap Map<String, String> map);

    /**
     * Unlike payCommonAlipay on the 8883 host, this posts to the 8885 host and returns a bare
     * String payload instead of AliPayOrderModel, so the caller gets the server's text unchanged.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/alipay/pay")
    Observable<CommonResponse<String>> payAlipay(@FieldMap Map<String, String> map);

    /**
     * Returns a single IncomeCountModel from /fin/profitCount on the 8885 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/fin/profitCount")
    Observable<CommonResponse<IncomeCountModel>> getFinProfitCount(@FieldMap Map<String, String> map);

    /**
     * Binds Resp_SX_In_Out_Model from /fin/memacct-dtl/myCount, which shares its prefix with
     * getMoneyByUserId and listMemacctDetails.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/fin/memacct-dtl/myCount")
    Observable<CommonResponse<Resp_SX_In_Out_Model>> getMyAcctCount(@FieldMap Map<String, String> map);


    /**
     * Adds a card through /card/addCard. addCardByOther posts to the ByOther path and returns the
     * same CommonResult, matching the verifyCard/verifyCardByOther pair.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/card/addCard")
    Observable<CommonResponse<CommonResult>> addCard(@FieldMap Map<String, String> map);


    /**
     * Returns RespZhuanZhangMingXiItemModel rows wrapped in CommonPage from /tMoveMemacctDtl/list
     * on the 8885 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/tMoveMemacctDtl/list")
    Observable<CommonResponse<CommonPage<RespZhuanZhangMingXiItemModel>>> listTransferMemacctDetails(@FieldMap Map<String, String> map);

    /**
     * ByOther counterpart of addCard. Both return CommonResult, so the same success handling works
     * for either.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/card/addCardByOther")
    Observable<CommonResponse<CommonResult>> addCardByOther(@FieldMap Map<String, String> map);

    /**
     * Each subscription posts the delete again, so a retry operator on this Observable repeats the
     * request.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/card/deleteCard")
    Observable<CommonResponse<CommonResult>> deleteCard(@FieldMap Map<String, String> map);

    /**
     * Returns a single CardModel, not the List that listCards and listCardsWithStatus return.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/card/getSettlementCard")
    Observable<CommonResponse<CardModel>> getSettlementCard(@FieldMap Map<String, String> map);

    /**
     * The signature fixes no field names; which card changes, and how, depends entirely on the
     * keys the caller puts in the map.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/card/updateCard")
    Observable<CommonResponse<CommonResult>> updateCard(@FieldMap Map<String, String> map);

    /**
     * Returns a plain List of CardModel from /card/listCard. listCardsWithStatus, listMemCards and
     * listOthersCards return the same element type from other paths.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/card/listCard")
    Observable<CommonResponse<List<CardModel>>> listCards(@FieldMap Map<String, String> map);

    /**
     * Has the same CardModel element type as listCards, so either result can feed the same
     * consumer; only the path differs.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/card/listCardWithStatus")
    Observable<CommonResponse<List<CardModel>>> listCardsWithStatus(@FieldMap Map<String, String> map);

    /**
     * Posts to /card/auth and returns CommonResult. updateCardAuth has the same shape under
     * /card/updateAuth.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/card/auth")
    Observable<CommonResponse<CommonResult>> authCard(@FieldMap Map<String, String> map);

    /**
     * Same return shape as authCard, posted to /card/updateAuth.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/card/updateAuth")
    Observable<CommonResponse<CommonResult>> updateCardAuth(@FieldMap Map<String, String> map);

    /**
     * Returns CommonResult from /card/confirmActiveBusiness. The related getActiveBusiness calls
     * return CheckBusinessActivedResponseModel instead.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/card/confirmActiveBusiness")
    Observable<CommonResponse<CommonResult>> confirmActiveBusiness(@FieldMap Map<String, String> map);

    /**
     * Binds CheckBusinessActivedResponseModel from /card/activeBusiness. Although the name starts
     * with get, this is a POST with form fields like every other call here except downloadFile.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/card/activeBusiness")
    Observable<CommonResponse<CheckBusinessActivedResponseModel>> getActiveBusiness(@FieldMap Map<String, String> map);

    /**
     * ByOther counterpart of getActiveBusiness, bound to the same
     * CheckBusinessActivedResponseModel.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/card/activeBusinessByOther")
    Observable<CommonResponse<CheckBusinessActivedResponseModel>> getActiveBusinessByOther(@FieldMap Map<String, String> map);

    /**
     * Returns every terminal row in one List of RespTermInfoModel with no CommonPage wrapper.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/merchant-terminal/list")
    Observable<CommonResponse<List<RespTermInfoModel>>> listMerchantTerminals(@FieldMap Map<String, String> map);

    /**
     * 企业  保存资料
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/xhls/merchant-info/addOrUpdate")
    Observable<CommonResponse<String>> saveMerchantInfo(@FieldMap Map<String, String> map);

    /**
     * Adds a row under /friendInfo and returns CommonResult. listFriendInfos, switchFriendBind and
     * getBoundFriends use the same prefix.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/friendInfo/add")
    Observable<CommonResponse<CommonResult>> addFriendInfo(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespOtherUserInfoModel from /friendInfo/list, with no paging wrapper.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/friendInfo/list")
    Observable<CommonResponse<List<RespOtherUserInfoModel>>> listFriendInfos(@FieldMap Map<String, String> map);

    /**
     * Posts to /friendInfo/bindSwitch and returns a String payload; the form map decides which
     * binding is switched.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/friendInfo/bindSwitch")
    Observable<CommonResponse<String>> switchFriendBind(@FieldMap Map<String, String> map);

    /**
     * Both /friendRateAdmin calls, this and editFriendRate, return a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/friendRateAdmin/init")
    Observable<CommonResponse<String>> initFriendRate(@FieldMap Map<String, String> map);

    /**
     * Same path prefix and return shape as initFriendRate, posted to /edit.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/friendRateAdmin/edit")
    Observable<CommonResponse<String>> editFriendRate(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespOtherPlanInfoModel from /friendRepayPlan/repayPlan/list.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/friendRepayPlan/repayPlan/list")
    Observable<CommonResponse<List<RespOtherPlanInfoModel>>> listFriendRepayPlans(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespWhoesInfoModel from /friendInfo/getBind.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/friendInfo/getBind")
    Observable<CommonResponse<List<RespWhoesInfoModel>>> getBoundFriends(@FieldMap Map<String, String> map);

    /**
     * A list of RespOtherPeopleModel rows.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/billAdmin/check/bindCondition")
    Observable<CommonResponse<List<RespOtherPeopleModel>>> checkBindCondition(@FieldMap Map<String, String> map);

    /**
     * Posts to /billAdmin/insert and returns a String payload. deleteBindCondition and
     * updateBillStatus share the /billAdmin prefix.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/billAdmin/insert")
    Observable<CommonResponse<String>> insertBill(@FieldMap Map<String, String> map);

    /**
     * Posts to /billAdmin/delete/bindCondition, the same trailing segment that checkBindCondition
     * reads under /check.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/billAdmin/delete/bindCondition")
    Observable<CommonResponse<String>> deleteBindCondition(@FieldMap Map<String, String> map);

    /**
     * The cards of a friend whose bills the member manages (CreditCardActivity lists them as its own).
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/billAdmin/list/othersCard")
    Observable<CommonResponse<List<CardModel>>> listOthersCards(@FieldMap Map<String, String> map);

    /**
     * Reads the dictionary on the 8880 host. listWarehouseDicts returns the same DictModel list
     * shape from /warehouseAdmin/dict on the 9000 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/sysdict/getByType")
    Observable<CommonResponse<List<DictModel>>> listDictsByType(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespMyUserIdModel from /meminfo/getListByMyUserId.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/getListByMyUserId")
    Observable<CommonResponse<List<RespMyUserIdModel>>> listMyUserIds(@FieldMap Map<String, String> map);

    /**
     * The answer comes back as a String payload, so callers compare text rather than reading a
     * boolean.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/isNullPayPwbyUserId")
    Observable<CommonResponse<String>> isNullPayPasswordByUserId(@FieldMap Map<String, String> map);

    /**
     * Also returns a String payload; whatever the form map carries for the check is sent as an
     * ordinary form field in the POST body.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/checkPayPwbyUserId")
    Observable<CommonResponse<String>> checkPayPasswordByUserId(@FieldMap Map<String, String> map);

    /**
     * Binds a single TeamInfoZhuoYueModel from /meminfo/selectMyTeamZhuoYue.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/selectMyTeamZhuoYue")
    Observable<CommonResponse<TeamInfoZhuoYueModel>> selectTeamInfoZhuoYue(@FieldMap Map<String, String> map);


    /**
     * Posts to /billAdmin/update/status and returns a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/billAdmin/update/status")
    Observable<CommonResponse<String>> updateBillStatus(@FieldMap Map<String, String> map);

    /**
     * 账单详情  计划详情
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/plan/getDetail")
    Observable<CommonResponse<List<RepayPlanDetail>>> getRepayPlanDetails(@FieldMap Map<String, String> map);

    /**
     * 账单详情  获取规则
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/plan/getRule")
    Observable<CommonResponse<PlanRuleModel>> getPlanRule(@FieldMap Map<String, String> map);

    /**
     * 账单详情  添加联系人
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/plan/saveContacts")
    Observable<CommonResponse> saveContacts(@FieldMap Map<String, String> map);

    /**
     * 账单详情  继续还款
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/plan/continue")
    Observable<CommonResponse<CommonResult>> continueRepayPlan(@FieldMap Map<String, String> map);

    /**
     * 账单详情  停止还款
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/plan/stop")
    Observable<CommonResponse<CommonResult>> stopRepayPlan(@FieldMap Map<String, String> map);

    /**
     * 账单详情  执行还款
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/plan/execute")
    Observable<CommonResponse<CommonResult>> executeRepayPlan(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RepayPlan from /plan/getHistory, while getRunningRepayPlan returns a
     * single RepayPlan.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/plan/getHistory")
    Observable<CommonResponse<List<RepayPlan>>> getRepayHistory(@FieldMap Map<String, String> map);

    /**
     * A single RepayPlan rather than a list; the two /plan reads share the model type.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/plan/getRunning")
    Observable<CommonResponse<RepayPlan>> getRunningRepayPlan(@FieldMap Map<String, String> map);

    /**
     * Both this call and judgeRepayMoney bind RespEmptyAccessModel, so one handler can read either
     * result.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/plan/jugdeEmptyAccess")
    Observable<CommonResponse<RespEmptyAccessModel>> judgeEmptyAccess(@FieldMap Map<String, String> map);

    /**
     * Same model as judgeEmptyAccess, read from the sibling /plan path.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/plan/jugdeMoney")
    Observable<CommonResponse<RespEmptyAccessModel>> judgeRepayMoney(@FieldMap Map<String, String> map);

    /**
     * Returns a List of PosterModel from /tatImage/enableList on the 8880 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/tatImage/enableList")
    Observable<CommonResponse<List<PosterModel>>> listEnabledPosters(@FieldMap Map<String, String> map);

    /**
     * Binds RespContactModel from /tatinfo/detail. getSpreadDetailForApp reads
     * /tatinfo/detailForApp into RespTatInfoModel instead.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/tatinfo/detail")
    Observable<CommonResponse<RespContactModel>> getSpreadDetail(@FieldMap Map<String, String> map);

    /**
     * Same /tatinfo prefix as getSpreadDetail, with a different path and model.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/tatinfo/detailForApp")
    Observable<CommonResponse<RespTatInfoModel>> getSpreadDetailForApp(@FieldMap Map<String, String> map);

    /**
     * 获取推广材料列表
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/tatTatSourceMaterial/list")
    Observable<CommonResponse<CommonPage<RespSpreadStuffModel>>> listSpreadMaterials(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespSpreadLinksModel from /tatVariousLink/listEnable.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/tatVariousLink/listEnable")
    Observable<CommonResponse<List<RespSpreadLinksModel>>> listEnabledSpreadLinks(@FieldMap Map<String, String> map);

    /**
     * Returns RespShineShowModel rows wrapped in CommonPage.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/shineShow/list")
    Observable<CommonResponse<CommonPage<RespShineShowModel>>> listShineShows(@FieldMap Map<String, String> map);

    /**
     * Binds one TatPayManageMap from /tatPayManageFather/listForApp on the 8880 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/tatPayManageFather/listForApp")
    Observable<CommonResponse<TatPayManageMap>> listPayManageForApp(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespMeetingModel from /qrCode/tat-qr-code/listByApp.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/qrCode/tat-qr-code/listByApp")
    Observable<CommonResponse<List<RespMeetingModel>>> listQrCodes(@FieldMap Map<String, String> map);

    /**
     * listActivityMessages, listSysMessages and listMsgSendDetails all return CommonPage of
     * MessageModel, so one list view can show any of them.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/tatActivityMsg/list")
    Observable<CommonResponse<CommonPage<MessageModel>>> listActivityMessages(@FieldMap Map<String, String> map);

    /**
     * 获取系统通知
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/sysMsg/list")
    Observable<CommonResponse<CommonPage<MessageModel>>> listSysMessages(@FieldMap Map<String, String> map);

    /**
     * 获取资讯详情
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/sysMsg/getMsg")
    Observable<CommonResponse<MessageModel>> getSysMessage(@FieldMap Map<String, String> map);

    /**
     * Same CommonPage of MessageModel as the other two message lists, read from
     * /tatMsgSendDetails/list.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/tatMsgSendDetails/list")
    Observable<CommonResponse<CommonPage<MessageModel>>> listMsgSendDetails(@FieldMap Map<String, String> map);

    /**
     * 获取代理会员等级管理
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memLevelManage/mem-level-manage/list")
    Observable<CommonResponse<CommonPage<RespMemLevelManageItemModel>>> listMemLevelManage(@FieldMap Map<String, String> map);

    /**
     * Same /meminfo/myTeamList path as listMyTeamMembers. Here the rows are bound as
     * RespMyTeamManageItemModel, there as TeamMemberModel.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/myTeamList")
    Observable<CommonResponse<CommonPage<RespMyTeamManageItemModel>>> listMyTeam(@FieldMap Map<String, String> map);

    /**
     * Returns RespDengJiTiaoZhengJiLuModel rows wrapped in CommonPage from /memup/list.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memup/list")
    Observable<CommonResponse<CommonPage<RespDengJiTiaoZhengJiLuModel>>> listMemUpRecords(@FieldMap Map<String, String> map);

    /**
     * Posts to /meminfo/setMemInfoByUserIdForSetLevel. getMemInfoForSetLevel reads from the
     * matching ...ForSetLevel path.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/setMemInfoByUserIdForSetLevel")
    Observable<CommonResponse<String>> setMemLevelByUserId(@FieldMap Map<String, String> map);

    /**
     * 查询 线下升级历史
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memLevelManage2d/offline/list")
    Observable<CommonResponse<CommonPage<RespOfflineHistoryModel>>> listOfflineLevelHistory(@FieldMap Map<String, String> map);

    /**
     * Posts to /memLevelManage2d/offline/add and returns CommonResult.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memLevelManage2d/offline/add")
    Observable<CommonResponse<CommonResult>> addOfflineLevel(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespOfflineLevelModel from /memLevelManage2d/offline/levelList.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memLevelManage2d/offline/levelList")
    Observable<CommonResponse<List<RespOfflineLevelModel>>> listOfflineLevels(@FieldMap Map<String, String> map);

    /**
     * Returns LevelStatusModel rows, as listLevelUps does, but from /memLevelManage2d/levelList
     * instead of /memLevelUp/levelList.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memLevelManage2d/levelList")
    Observable<CommonResponse<List<LevelStatusModel>>> listLevelStatus(@FieldMap Map<String, String> map);

    /**
     * 升级会员——状态获取
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memLevelUp/levelList")
    Observable<CommonResponse<List<LevelStatusModel>>> listLevelUps(@FieldMap Map<String, String> map);

    /**
     * Returns RespRebateChargePayHistoryItemModel rows wrapped in CommonPage from
     * /memLevelUp/list.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memLevelUp/list")
    Observable<CommonResponse<CommonPage<RespRebateChargePayHistoryItemModel>>> listMemLevelUps(@FieldMap Map<String, String> map);

    /**
     * The element type is the nested RespMemLevelModel.MemberLevel, while selectMemLevel returns
     * the enclosing RespMemLevelModel.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memlevelmanage/memLevelForDada")
    Observable<CommonResponse<List<RespMemLevelModel.MemberLevel>>> listMemLevelsForDada(@FieldMap Map<String, String> map);

    /**
     * Returns RespDaBiaoModel rows wrapped in CommonPage from
     * /statistics/machines-transaction/listPageByApp.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/statistics/machines-transaction/listPageByApp")
    Observable<CommonResponse<CommonPage<RespDaBiaoModel>>> listMachineTransactions(@FieldMap Map<String, String> map);

    /**
     * Returns RespDaBiao2Model rows wrapped in CommonPage from
     * /merchantinfo/t-merchant-info/getListByAppForHLF.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/merchantinfo/t-merchant-info/getListByAppForHLF")
    Observable<CommonResponse<CommonPage<RespDaBiao2Model>>> listMerchantsForHlf(@FieldMap Map<String, String> map);

    /**
     * Binds one RespStarDiamondDetailModel from /starDiamondsApp/diamonds/queryDetail on the 8883
     * host.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/starDiamondsApp/diamonds/queryDetail")
    Observable<CommonResponse<RespStarDiamondDetailModel>> getStarDiamondDetail(@FieldMap Map<String, String> map);


    /**
     * Binds one RespStarChartListModel from /starDiamondsTrend/chartList.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/starDiamondsTrend/chartList")
    Observable<CommonResponse<RespStarChartListModel>> listStarChart(@FieldMap Map<String, String> map);

    /**
     * Returns the same RespStarDiamondExchangeStatusModel as starToMoney, so the status read and
     * the exchange call can share one handler.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/starDepositAudit/getStarToMoneyStatus")
    Observable<CommonResponse<RespStarDiamondExchangeStatusModel>> getStarToMoneyStatus(@FieldMap Map<String, String> map);

    /**
     * Resubscribing sends the exchange request again; the result uses the same model as
     * getStarToMoneyStatus.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/starDepositAudit/starToMoney")
    Observable<CommonResponse<RespStarDiamondExchangeStatusModel>> starToMoney(@FieldMap Map<String, String> map);

    /**
     * activateCdKeyByPhone, activateCommonCdKey, activateCommonCdKeyByPhone and activateCdKey all
     * return CommonResult and differ only in the path under /cdkey/vipCdKey.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/cdkey/vipCdKey/activeCdKeyByPhone")
    Observable<CommonResponse<CommonResult>> activateCdKeyByPhone(@FieldMap Map<String, String> map);

    /**
     * Posts to /cdkey/vipCdKey/activeCdKeyCommon and returns CommonResult.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/cdkey/vipCdKey/activeCdKeyCommon")
    Observable<CommonResponse<CommonResult>> activateCommonCdKey(@FieldMap Map<String, String> map);

    /**
     * Posts to /cdkey/vipCdKey/activeCdKeyByPhoneCommon and returns CommonResult.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/cdkey/vipCdKey/activeCdKeyByPhoneCommon")
    Observable<CommonResponse<CommonResult>> activateCommonCdKeyByPhone(@FieldMap Map<String, String> map);

    /**
     * cdkey 列表
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/cdkey/vipCdKey/list")
    Observable<CommonResponse<CommonPage<RespCdKeyItemModel>>> listCdKeys(@FieldMap Map<String, String> map);

    /**
     * Posts to /cdkey/vipCdKey/activeCdKey and returns CommonResult.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/cdkey/vipCdKey/activeCdKey")
    Observable<CommonResponse<CommonResult>> activateCdKey(@FieldMap Map<String, String> map);

    /**
     * 地区
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/area/getArea")
    Observable<CommonResponse<List<CityModel>>> listAreas(@FieldMap Map<String, String> map);

    /**
     * 地区
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/area/getSimpleArea")
    Observable<CommonResponse<List<CityModel>>> listSimpleAreas(@FieldMap Map<String, String> map);

    /**
     * listMyMachines, listAllMachines, listMachinesByActivity and listMachines all return
     * CommonPage of RespJiJuWithSnModel, from four different paths.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/ext/myMachines")
    Observable<CommonResponse<CommonPage<RespJiJuWithSnModel>>> listMyMachines(@FieldMap Map<String, String> map);

    /**
     * 获取所有机器
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/t-machines/list")
    Observable<CommonResponse<CommonPage<RespJiJuWithSnModel>>> listAllMachines(@FieldMap Map<String, String> map);

    /**
     * 获取机型名称
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/ext/machineNameList")
    Observable<CommonResponse<List<RespCommonFilterModel>>> listMachineNames(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespGlj_PayTypeModel from /xhls/jx-paytype/list on the 8885 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/xhls/jx-paytype/list")
    Observable<CommonResponse<List<RespGlj_PayTypeModel>>> listJxPayTypes(@FieldMap Map<String, String> map);

    /**
     * Returns RespHuoDongLeiXingModel rows, as listActivityTypes does, but from /xhls/config/list
     * on the 8885 host instead of /xhls/jx_config/list on the 9000 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/xhls/config/list")
    Observable<CommonResponse<List<RespHuoDongLeiXingModel>>> listConfigTypes(@FieldMap Map<String, String> map);

    /**
     * The only /xhls path on the 9000 host besides the /xhls/jx_merchant-info calls; the return
     * shape matches listConfigTypes.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/xhls/jx_config/list")
    Observable<CommonResponse<List<RespHuoDongLeiXingModel>>> listActivityTypes(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespJiHuoOutSideModel from /machines/t-machines/machineListForApp.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/t-machines/machineListForApp")
    Observable<CommonResponse<List<RespJiHuoOutSideModel>>> listActivatedMachines(@FieldMap Map<String, String> map);

    /**
     * 调整费率
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/t-machines/changeRate")
    Observable<CommonResponse<String>> changeMachineRate(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespJiJuHuaBoItemModel from /machines/t-machines/machineList, a different
     * path from machineListForApp.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/t-machines/machineList")
    Observable<CommonResponse<List<RespJiJuHuaBoItemModel>>> listMachineList(@FieldMap Map<String, String> map);

    /**
     * 获取机型明细
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/t-machines/machineDtlListForApp")
    Observable<CommonResponse<List<RespJiHuoMingXiModel>>> listMachineDetailsForApp(@FieldMap Map<String, String> map);

    /**
     * Returns RespJiJuHuaBoJiLuItemModel rows wrapped in CommonPage from
     * /machines/t-machines-transfer-dtl/list.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/t-machines-transfer-dtl/list")
    Observable<CommonResponse<CommonPage<RespJiJuHuaBoJiLuItemModel>>> listMachineTransferDetails(@FieldMap Map<String, String> map);

    /**
     * Binds one RespOcrDetailModel from /ocr/getDetail, a different path from the /ocrAuth
     * multipart uploads.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/ocr/getDetail")
    Observable<CommonResponse<RespOcrDetailModel>> getOcrDetail(@FieldMap Map<String, String> map);

    /**
     * 还款计划 创建还款计划预览
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/plan/buildPreview")
    Observable<CommonResponse<PreviewPlanModel>> buildRepayPreview(@FieldMap Map<String, String> map);

    /**
     * ByOther counterpart of executeRepayPlan; both return CommonResult.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/plan/executeByOther")
    Observable<CommonResponse<CommonResult>> executeRepayPlanByOther(@FieldMap Map<String, String> map);

    /**
     * ByOther counterpart of buildRepayPreview; both return PreviewPlanModel, so the same preview
     * screen can show either.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/plan/buildPreviewByOther")
    Observable<CommonResponse<PreviewPlanModel>> buildRepayPreviewByOther(@FieldMap Map<String, String> map);

    /**
     * Posts to /memcard/add and returns a String payload, unlike /card/addCard, which returns
     * CommonResult.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/memcard/add")
    Observable<CommonResponse<String>> addMemCard(@FieldMap Map<String, String> map);

    /**
     * Returns a List of CardModel from /memcard/list, the same element type as the /card list
     * calls.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/memcard/list")
    Observable<CommonResponse<List<CardModel>>> listMemCards(@FieldMap Map<String, String> map);

    /**
     * Posts to /memcard/delete and returns a String payload; resubscribing sends the delete again.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/memcard/delete")
    Observable<CommonResponse<String>> deleteMemCard(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespChannelLimitModel from /quickTran/getRuleList.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/quickTran/getRuleList")
    Observable<CommonResponse<List<RespChannelLimitModel>>> listChannelLimits(@FieldMap Map<String, String> map);

    /**
     * ByOther counterpart of listPayChannels, with the same List of PayChannel payload.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/quickTran/getChannelListByOther")
    Observable<CommonResponse<List<PayChannel>>> listPayChannelsByOther(@FieldMap Map<String, String> map);

    /**
     * Same path as getChannelInfo; this method binds the payload as a List of PayChannel instead
     * of a single RespChannelInfo.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/quickTran/getChannelList")
    Observable<CommonResponse<List<PayChannel>>> listPayChannels(@FieldMap Map<String, String> map);

    /**
     * Returns ReceiveLogModel rows wrapped in CommonPage from /quickTran/listUserHistory.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/quickTran/listUserHistory")
    Observable<CommonResponse<CommonPage<ReceiveLogModel>>> listUserReceiveHistory(@FieldMap Map<String, String> map);

    /**
     * Returns HuabeiReceiveLogModel rows wrapped in CommonPage from /hbWeizhInfo/list.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/hbWeizhInfo/list")
    Observable<CommonResponse<CommonPage<HuabeiReceiveLogModel>>> listHbInfos(@FieldMap Map<String, String> map);

    /**
     * Posts to /hbWeizhInfo/createHb and returns CommonResult; each subscription sends one create
     * request.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/hbWeizhInfo/createHb")
    Observable<CommonResponse<CommonResult>> createHbInfo(@FieldMap Map<String, String> map);

    /**
     * Despite the count-style path, the payload is a List of RespTeamMemberMachineModel, not a
     * number.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/ext/myMachineCount")
    Observable<CommonResponse<List<RespTeamMemberMachineModel>>> countMyMachines(@FieldMap Map<String, String> map);

    /**
     * Returns RespTuanDuiJiJuItemModel rows wrapped in CommonPage. getTeamMachine returns the
     * single RespTuanDuiJiJuModel from another path.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/ext/teamMachines")
    Observable<CommonResponse<CommonPage<RespTuanDuiJiJuItemModel>>> listTeamMachines(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespJiJuJieShouRenModel from /machines/t-machines/machineReceivers.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/t-machines/machineReceivers")
    Observable<CommonResponse<List<RespJiJuJieShouRenModel>>> listMachineReceivers(@FieldMap Map<String, String> map);

    /**
     * Returns RespFeiLvJiJuModel rows wrapped in CommonPage from
     * /machines/t-machines/machinesForApp.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/t-machines/machinesForApp")
    Observable<CommonResponse<CommonPage<RespFeiLvJiJuModel>>> listFeiLvMachines(@FieldMap Map<String, String> map);

    /**
     * Binds one RespPosRateModel from /phonePos/getRate.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/phonePos/getRate")
    Observable<CommonResponse<RespPosRateModel>> getPosRate(@FieldMap Map<String, String> map);

    /**
     * The count comes back as a String payload and must be parsed before it is used as a number.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/ext/teamMachineCount")
    Observable<CommonResponse<String>> countNewTeamMachines(@FieldMap Map<String, String> map);

    /**
     * Binds one RespWoDeJiJuModel from /machines/t-machines/myMachine.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/t-machines/myMachine")
    Observable<CommonResponse<RespWoDeJiJuModel>> getMyMachine(@FieldMap Map<String, String> map);

    /**
     * Posts to /machines/t-machines/transferMachine and returns CommonResult; resubscribing sends
     * the transfer again.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/t-machines/transferMachine")
    Observable<CommonResponse<CommonResult>> transferMachine(@FieldMap Map<String, String> map);

    /**
     * Returns RespOnOrderDetailModel rows wrapped in CommonPage from /tatPublicPreLicensing/list
     * on the 8880 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/tatPublicPreLicensing/list")
    Observable<CommonResponse<CommonPage<RespOnOrderDetailModel>>> listPreLicensingOrders(@FieldMap Map<String, String> map);

    /**
     * Binds RespRankIncomeModel from /tatPublicPlatoonPeople/getPeopleInfo. The
     * memLevelPublicPlatoonPeople getPeopleInfo path is a different one.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/tatPublicPlatoonPeople/getPeopleInfo")
    Observable<CommonResponse<RespRankIncomeModel>> getPublicPlatoonPeople(@FieldMap Map<String, String> map);

    /**
     * 牛人月榜单
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/rankgame/t-month-rank/list")
    Observable<CommonResponse<CommonPage<RespMyRankModel>>> listMonthRank(@FieldMap Map<String, String> map);

    /**
     * 牛人月榜单
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/rankgame/t-month-rank/detail")
    Observable<CommonResponse<RespMyRankModel>> getMonthRankDetail(@FieldMap Map<String, String> map);

    /**
     * Returns RankRewardModel rows wrapped in CommonPage. This model and RankGameDetailModel come
     * from the rank package, not from model.rank.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/rankgame/t-rank-award-dtl/list")
    Observable<CommonResponse<CommonPage<RankRewardModel>>> listRankAwardDetails(@FieldMap Map<String, String> map);

    /**
     * The path segment is rankGame, which differs in case from the /rankgame paths around it, and
     * the string is sent exactly as written.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/rankGame/detail")
    Observable<CommonResponse<RankGameDetailModel>> getRankGameDetail(@FieldMap Map<String, String> map);

    /**
     * 牛人周榜单
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/rankgame/t-week-rank/list")
    Observable<CommonResponse<CommonPage<RespMyRankModel>>> listWeekRank(@FieldMap Map<String, String> map);

    /**
     * 牛人周榜单
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/rankgame/t-week-rank/detail")
    Observable<CommonResponse<RespMyRankModel>> getWeekRankDetail(@FieldMap Map<String, String> map);

    /**
     * 牛人周榜单
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/rankgame/t-week-rank/weekList")
    Observable<CommonResponse<List<RespRankWeekModel>>> listWeekRankList(@FieldMap Map<String, String> map);

    /**
     * Returns RespQAModel rows wrapped in CommonPage. getHelpDetail returns a single RespQAModel
     * from the matching detail path.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/help/t-help-centre/list")
    Observable<CommonResponse<CommonPage<RespQAModel>>> listHelpCentre(@FieldMap Map<String, String> map);

    /**
     * Binds one RespQAModel, the same type as the rows of listHelpCentre.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/help/t-help-centre/detail")
    Observable<CommonResponse<RespQAModel>> getHelpDetail(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespRegCardResourceModel from /bankCardResource/listAll on the 8880 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/bankCardResource/listAll")
    Observable<CommonResponse<List<RespRegCardResourceModel>>> listAllRegCardResources(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespCardTestItemModel from /cardTestOrder/memOrderList.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/cardTestOrder/memOrderList")
    Observable<CommonResponse<List<RespCardTestItemModel>>> listCardTestOrders(@FieldMap Map<String, String> map);

    /**
     * The cost comes back as a String payload and must be parsed before it is used in arithmetic.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/cardTestOrder/costAmount")
    Observable<CommonResponse<String>> getCardTestCostAmount(@FieldMap Map<String, String> map);

    /**
     * Binds RespCardTestCheckSNCodeModel from /cardTestOrder/checkCode. sendCardTestCode posts to
     * /cardTestOrder/sendCode.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/cardTestOrder/checkCode")
    Observable<CommonResponse<RespCardTestCheckSNCodeModel>> checkCardTestCode(@FieldMap Map<String, String> map);

    /**
     * Posts to /cardOrder/todayNumber, outside the /cardTestOrder prefix, and returns a String
     * payload.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/cardOrder/todayNumber")
    Observable<CommonResponse<String>> getTodayCardOrderNumber(@FieldMap Map<String, String> map);

    /**
     * Posts to /cardTestOrder/add and returns a String payload; resubscribing submits the order
     * again.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/cardTestOrder/add")
    Observable<CommonResponse<String>> addCardTestOrder(@FieldMap Map<String, String> map);

    /**
     * Returns a String payload from /cardTestOrder/sendCode.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/cardTestOrder/sendCode")
    Observable<CommonResponse<String>> sendCardTestCode(@FieldMap Map<String, String> map);

    /**
     * Same path as getPlatoonLevelRank. This method binds the payload as a List of
     * RespBCRankModel; the other binds a single RespLevelRankModel.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/memLevelPublicPlatoonPeople/getPeopleInfo")
    Observable<CommonResponse<List<RespBCRankModel>>> listPlatoonPeopleBcRank(@FieldMap Map<String, String> map);

    /**
     * Same path as listPlatoonPeopleBcRank with a single-object payload type, so the method chosen
     * decides how the one response body is parsed.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/memLevelPublicPlatoonPeople/getPeopleInfo")
    Observable<CommonResponse<RespLevelRankModel>> getPlatoonLevelRank(@FieldMap Map<String, String> map);

    /**
     * 银行卡
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/bankCardResource/cardOrder/list")
    Observable<CommonResponse<CommonPage<RespRegCardResultModel>>> listRegCardOrders(@FieldMap Map<String, String> map);

    /**
     * 银行卡
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/bankCardResource/cardOrder/createOrder")
    Observable<CommonResponse<String>> createRegCardOrder(@FieldMap Map<String, String> map);

    /**
     * Returns RespTongJiModel rows wrapped in CommonPage from
     * /memacct/mem-acct-ext/listByUserIdDay. listMonthlyAcctByDay reads the mem-acct-ext-month
     * variant into the same model.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memacct/mem-acct-ext/listByUserIdDay")
    Observable<CommonResponse<CommonPage<RespTongJiModel>>> listMemacctExtByDay(@FieldMap Map<String, String> map);

    /**
     * 首页底部统计
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memacct/mem-acct-ext/getReport")
    Observable<CommonResponse<RespHomeDataBottomModel>> getMemacctReport(@FieldMap Map<String, String> map);

    /**
     * Same element type as listMemacctExtByDay, read from the mem-acct-ext-month path.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memacct/mem-acct-ext-month/listByUserIdDay")
    Observable<CommonResponse<CommonPage<RespTongJiModel>>> listMonthlyAcctByDay(@FieldMap Map<String, String> map);

    /**
     * Binds RespDengJiTiaoZhengQueryModel from /meminfo/getMemInfoByUserIdForSetLevel.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/getMemInfoByUserIdForSetLevel")
    Observable<CommonResponse<RespDengJiTiaoZhengQueryModel>> getMemInfoForSetLevel(@FieldMap Map<String, String> map);

    /**
     * The third declaration on /memLevelUp/pay. It returns CommonResult, like payLevelUpCommon,
     * while payLevelUpResult binds RespPayResult.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memLevelUp/pay")
    Observable<CommonResponse<CommonResult>> payLevelUpRetry(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespOffBankItemModel from /proceedsaccount/list on the 9000 host.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/proceedsaccount/list")
    Observable<CommonResponse<List<RespOffBankItemModel>>> listProceedsAccounts(@FieldMap Map<String, String> map);

    /**
     * Binds one RespValidityDateModel from /meminfo/checkValidityDate.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/checkValidityDate")
    Observable<CommonResponse<RespValidityDateModel>> checkValidityDate(@FieldMap Map<String, String> map);

    /**
     * Same path and return type as listTeaCommodities, so the two declarations send identical
     * requests and parse them identically.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appAdmin/commodity/list")
    Observable<CommonResponse<List<RespGoodsTeaMainModel>>> listTeaCommoditiesPage(@FieldMap Map<String, String> map);

    /**
     * Returns the same RespGoodsTeaMainModel list shape as listTeaCommodities, but from
     * /appIntegrateAdmin instead of /appAdmin.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appIntegrateAdmin/commodity/list")
    Observable<CommonResponse<List<RespGoodsTeaMainModel>>> listIntegralCommodities(@FieldMap Map<String, String> map);

    /**
     * Binds RespGoodsTeaInserOrderModel from /appAdmin/insert/order; resubscribing submits the
     * order again.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appAdmin/insert/order")
    Observable<CommonResponse<RespGoodsTeaInserOrderModel>> insertTeaOrder(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespTeaOrderModel; getTeaOrderDetails returns a single RespTeaOrderModel.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appAdmin/query/order/list")
    Observable<CommonResponse<List<RespTeaOrderModel>>> listTeaOrders(@FieldMap Map<String, String> map);

    /**
     * Binds one RespTeaOrderModel, the same type as the rows of listTeaOrders.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appAdmin/query/order/details")
    Observable<CommonResponse<RespTeaOrderModel>> getTeaOrderDetails(@FieldMap Map<String, String> map);

    /**
     * Posts to /appAdmin/update/order/status and returns a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appAdmin/update/order/status")
    Observable<CommonResponse<String>> updateOrderStatus(@FieldMap Map<String, String> map);

    /**
     * Posts to /appAdmin/update/order/address. updateGiftOrderAddress uses the matching path under
     * /giftOrder.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appAdmin/update/order/address")
    Observable<CommonResponse<String>> updateOrderAddress(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespShopsTypesModel from /commodityAdmin/listApp.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/commodityAdmin/listApp")
    Observable<CommonResponse<List<RespShopsTypesModel>>> listShopTypes(@FieldMap Map<String, String> map);

    /**
     * Binds RespAggrementSignModel from /agreementAdmin/query/agreement/detail. insertAgreement
     * posts to /agreementAdmin/insert.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/agreementAdmin/query/agreement/detail")
    Observable<CommonResponse<RespAggrementSignModel>> getAgreementDetail(@FieldMap Map<String, String> map);

    /**
     * Binds RespAgentInfoModel from /agent/t-tea-agent/getAgentInfoByUserId on the 9000 host.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/agent/t-tea-agent/getAgentInfoByUserId")
    Observable<CommonResponse<RespAgentInfoModel>> getAgentInfo(@FieldMap Map<String, String> map);

    /**
     * Posts to /agreementAdmin/insert and returns a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/agreementAdmin/insert")
    Observable<CommonResponse<String>> insertAgreement(@FieldMap Map<String, String> map);

    /**
     * Returns RespJiJuLingQuItemModel rows wrapped in CommonPage. getGoodsInfoDetail returns a
     * single row of the same type.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/goods/t-goods-info/list")
    Observable<CommonResponse<CommonPage<RespJiJuLingQuItemModel>>> listGoodsInfo(@FieldMap Map<String, String> map);

    /**
     * Binds a single RespJiJuLingQuItemModel from /goods/t-goods-info/detail.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/goods/t-goods-info/detail")
    Observable<CommonResponse<RespJiJuLingQuItemModel>> getGoodsInfoDetail(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespOrderTypeModel from /goods/order/orderTab.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/goods/order/orderTab")
    Observable<CommonResponse<List<RespOrderTypeModel>>> listOrderTabs(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespOrderStatusModel from /goods/order/orderStatus.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/goods/order/orderStatus")
    Observable<CommonResponse<List<RespOrderStatusModel>>> listOrderStatuses(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespJiJuPeiSongFangShiModel from /goods/order/dispatchType.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/goods/order/dispatchType")
    Observable<CommonResponse<List<RespJiJuPeiSongFangShiModel>>> listDispatchTypes(@FieldMap Map<String, String> map);

    /**
     * Returns RespJiJuOrderModel rows wrapped in CommonPage from /goods/order/list.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/goods/order/list")
    Observable<CommonResponse<CommonPage<RespJiJuOrderModel>>> listGoodsOrders(@FieldMap Map<String, String> map);

    /**
     * Binds RespJiJuOrderAddInfoModel from /goods/order/add; each subscription submits one order.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/goods/order/add")
    Observable<CommonResponse<RespJiJuOrderAddInfoModel>> addGoodsOrder(@FieldMap Map<String, String> map);

    /**
     * 地址管理
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/addressAdmin/list")
    Observable<CommonResponse<List<RespMyAddressModel>>> listAddresses(@FieldMap Map<String, String> map);

    /**
     * Binds RespLiJiLingQuModel from /goods/order/toCreateOrder, a different path from
     * /goods/order/add.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/goods/order/toCreateOrder")
    Observable<CommonResponse<RespLiJiLingQuModel>> prepareGoodsOrder(@FieldMap Map<String, String> map);

    /**
     * Although it is named for an image upload, this is a form-encoded POST, not multipart, so the
     * map carries only String fields and no file parts.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/goods/order/payImgUpload")
    Observable<CommonResponse<CommonResult>> uploadPayImage(@FieldMap Map<String, String> map);

    /**
     * Posts to /goods/order/updateStatus and returns CommonResult.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/goods/order/updateStatus")
    Observable<CommonResponse<CommonResult>> updateGoodsOrderStatus(@FieldMap Map<String, String> map);

    /**
     * confirmGoodsOrderSms posts to the matching /goods/order/smsConfirm path; both return a
     * String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/goods/order/smsApply")
    Observable<CommonResponse<String>> applyGoodsOrderSms(@FieldMap Map<String, String> map);

    /**
     * Returns a String payload from /goods/order/smsConfirm.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/goods/order/smsConfirm")
    Observable<CommonResponse<String>> confirmGoodsOrderSms(@FieldMap Map<String, String> map);

    /**
     * 地址管理
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/addressAdmin/insert")
    Observable<CommonResponse<String>> insertAddress(@FieldMap Map<String, String> map);

    /**
     * 地址管理
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/addressAdmin/edit")
    Observable<CommonResponse<String>> editAddress(@FieldMap Map<String, String> map);

    /**
     * 地址管理
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/addressAdmin/delete")
    Observable<CommonResponse<String>> deleteAddress(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespJiJuZhiFuFangShiModel from /paytype/list on the 9000 host.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/paytype/list")
    Observable<CommonResponse<List<RespJiJuZhiFuFangShiModel>>> listPayTypes(@FieldMap Map<String, String> map);

    /**
     * Posts to /appAdmin/cancel/order and returns a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appAdmin/cancel/order")
    Observable<CommonResponse<String>> cancelOrder(@FieldMap Map<String, String> map);

    /**
     * Binds one RespEmptyCcPlanModel. getEmptyCardHistory returns a List of the same type.
     */
    @FormUrlEncoded
    @POST(baseUrl8890 + "/helpRepay/getRunning")
    Observable<CommonResponse<RespEmptyCcPlanModel>> getRunningEmptyCardPlan(@FieldMap Map<String, String> map);

    /**
     * Returns CommonResult. stopEmptyCardRepay and executeEmptyCardRepay share this shape on the
     * 8890 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8890 + "/helpRepay/continue")
    Observable<CommonResponse<CommonResult>> continueEmptyCardRepay(@FieldMap Map<String, String> map);

    /**
     * Same return shape as continueEmptyCardRepay, posted to /helpRepay/stop.
     */
    @FormUrlEncoded
    @POST(baseUrl8890 + "/helpRepay/stop")
    Observable<CommonResponse<CommonResult>> stopEmptyCardRepay(@FieldMap Map<String, String> map);

    /**
     * Unlike buildRepayPreview, which returns a single PreviewPlanModel, this returns a List of
     * RespEmptyCardBuildPreviewModel.
     */
    @FormUrlEncoded
    @POST(baseUrl8890 + "/helpRepay/buildPreview")
    Observable<CommonResponse<List<RespEmptyCardBuildPreviewModel>>> buildEmptyCardPreview(@FieldMap Map<String, String> map);

    /**
     * The only call between the /helpRepay ones that posts to the 8885 host; it binds
     * ActiveFastRepayModel from /plan/getHelpLine.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/plan/getHelpLine")
    Observable<CommonResponse<ActiveFastRepayModel>> getHelpLine(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespEmptyCcPlanModel, the same element type as getRunningEmptyCardPlan's
     * single object.
     */
    @FormUrlEncoded
    @POST(baseUrl8890 + "/helpRepay/getHistory")
    Observable<CommonResponse<List<RespEmptyCcPlanModel>>> getEmptyCardHistory(@FieldMap Map<String, String> map);

    /**
     * Returns a List of EmptyRepayPlanDetail, while getRepayPlanDetails returns RepayPlanDetail
     * rows from /plan.
     */
    @FormUrlEncoded
    @POST(baseUrl8890 + "/helpRepay/getDetail")
    Observable<CommonResponse<List<EmptyRepayPlanDetail>>> getEmptyCardDetails(@FieldMap Map<String, String> map);

    /**
     * Posts to /helpRepay/execute and returns CommonResult; resubscribing sends the execute
     * request again.
     */
    @FormUrlEncoded
    @POST(baseUrl8890 + "/helpRepay/execute")
    Observable<CommonResponse<CommonResult>> executeEmptyCardRepay(@FieldMap Map<String, String> map);

    /**
     * Binds a single RespJifenMingXiModel. listIntegralDetails returns a List of the same type
     * from /detailsList.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appIntegrateAdmin/integral/details")
    Observable<CommonResponse<RespJifenMingXiModel>> getIntegralDetails(@FieldMap Map<String, String> map);

    /**
     * Binds RespWodejifenModel from /appIntegrateAdmin/my/integral.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appIntegrateAdmin/my/integral")
    Observable<CommonResponse<RespWodejifenModel>> getMyIntegral(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespJifenMingXiModel, the same type as getIntegralDetails' single payload.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appIntegrateAdmin/integral/detailsList")
    Observable<CommonResponse<List<RespJifenMingXiModel>>> listIntegralDetails(@FieldMap Map<String, String> map);

    /**
     * Returns a List of JiaSuItemModel from /appIntegrateAdmin/speed/details.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appIntegrateAdmin/speed/details")
    Observable<CommonResponse<List<JiaSuItemModel>>> listSpeedDetails(@FieldMap Map<String, String> map);

    /**
     * Returns a List of EachFenModel from /appIntegrateAdmin/cut/integral.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appIntegrateAdmin/cut/integral")
    Observable<CommonResponse<List<EachFenModel>>> cutIntegral(@FieldMap Map<String, String> map);

    /**
     * Binds RespGoodsTeaDetailModel, as getTeaCommodityDetails does, but under /appIntegrateAdmin
     * instead of /appAdmin.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appIntegrateAdmin/commodity/details")
    Observable<CommonResponse<RespGoodsTeaDetailModel>> getIntegralCommodityDetails(@FieldMap Map<String, String> map);

    /**
     * Posts to /appIntegrateAdmin/insert/order and returns a String payload; resubscribing submits
     * the order again.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appIntegrateAdmin/insert/order")
    Observable<CommonResponse<String>> insertIntegralOrder(@FieldMap Map<String, String> map);

    /**
     * Posts to /giftOrder/insert/order and returns a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/giftOrder/insert/order")
    Observable<CommonResponse<String>> insertGiftOrder(@FieldMap Map<String, String> map);

    /**
     * Posts to /orderFromAdmin/addGiveAddress and returns a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/orderFromAdmin/addGiveAddress")
    Observable<CommonResponse<String>> addGiveAddress(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespShopExpressDetailModel. getStoreOrderExpress returns the same list
     * shape from /storeOrderInfo/query/details.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/logisticsAdmin/query/details")
    Observable<CommonResponse<List<RespShopExpressDetailModel>>> getLogisticsDetails(@FieldMap Map<String, String> map);

    /**
     * Binds RespRandomTaskModel from /taskAdmin/query/task; editTask posts to
     * /taskAdmin/edit/task.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/taskAdmin/query/task")
    Observable<CommonResponse<RespRandomTaskModel>> queryRandomTask(@FieldMap Map<String, String> map);

    /**
     * Posts to /taskAdmin/edit/task and returns a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/taskAdmin/edit/task")
    Observable<CommonResponse<String>> editTask(@FieldMap Map<String, String> map);

    /**
     * Returns RespSignTaskModel rows wrapped in CommonPage from /signTask/list.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/signTask/list")
    Observable<CommonResponse<CommonPage<RespSignTaskModel>>> listSignTasks(@FieldMap Map<String, String> map);

    /**
     * Binds RespSignInfoModel from /memSignInfo/toSignIn. signIn posts to /memSignInfo/signIn on
     * the same prefix.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/memSignInfo/toSignIn")
    Observable<CommonResponse<RespSignInfoModel>> getSignInInfo(@FieldMap Map<String, String> map);

    /**
     * The rule comes back as a String payload rather than a model.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/memSignInfo/getSignInRule")
    Observable<CommonResponse<String>> getSignInRule(@FieldMap Map<String, String> map);

    /**
     * Posts to /memSignInfo/signIn and returns a String payload; each subscription sends one
     * sign-in request.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/memSignInfo/signIn")
    Observable<CommonResponse<String>> signIn(@FieldMap Map<String, String> map);

    /**
     * Returns a String payload from /memSignInfo/getSignInRewards.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/memSignInfo/getSignInRewards")
    Observable<CommonResponse<String>> getSignInRewards(@FieldMap Map<String, String> map);

    /**
     * Posts to /signTaskDtl/signIn, a different path from /memSignInfo/signIn, and returns
     * CommonResult.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/signTaskDtl/signIn")
    Observable<CommonResponse<CommonResult>> signInTask(@FieldMap Map<String, String> map);

    /**
     * Returns RespSignTaskHistoryModel rows wrapped in CommonPage from /signTaskDtl/list.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/signTaskDtl/list")
    Observable<CommonResponse<CommonPage<RespSignTaskHistoryModel>>> listSignTaskHistory(@FieldMap Map<String, String> map);

    /**
     * Despite the list path, the payload is one RespLuckyPanAwardModel object, not a List.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/thjApp/list")
    Observable<CommonResponse<RespLuckyPanAwardModel>> listLuckyPanAwards(@FieldMap Map<String, String> map);

    /**
     * Binds RespLuckyResultModel from /thjLotteryList/getUserLottery; each subscription sends one
     * request.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/thjLotteryList/getUserLottery")
    Observable<CommonResponse<RespLuckyResultModel>> getUserLottery(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespLuckyGuysRecordModel from /thjApp/prize/roll.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/thjApp/prize/roll")
    Observable<CommonResponse<List<RespLuckyGuysRecordModel>>> rollPrizeWinners(@FieldMap Map<String, String> map);

    /**
     * Returns RespAwardRecordModel rows wrapped in CommonPage from /thjLotteryList/list.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/thjLotteryList/list")
    Observable<CommonResponse<CommonPage<RespAwardRecordModel>>> listLotteryAwardRecords(@FieldMap Map<String, String> map);

    /**
     * Same path and return type as listPointsOrders, so the two declarations send and parse
     * identical requests.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/storeOrderInfo/list")
    Observable<CommonResponse<CommonPage<RespPointsOrderModel>>> listStoreOrders(@FieldMap Map<String, String> map);

    /**
     * Returns the same List of RespShopExpressDetailModel as getLogisticsDetails, from
     * /storeOrderInfo/query/details.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/storeOrderInfo/query/details")
    Observable<CommonResponse<List<RespShopExpressDetailModel>>> getStoreOrderExpress(@FieldMap Map<String, String> map);

    /**
     * Binds RespGiftorderQueryOrderDetailModel from /giftOrder/query/order/details.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/giftOrder/query/order/details")
    Observable<CommonResponse<RespGiftorderQueryOrderDetailModel>> getGiftOrderDetails(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespGiftorderQueryOrderModel from /giftOrder/query/order/list.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/giftOrder/query/order/list")
    Observable<CommonResponse<List<RespGiftorderQueryOrderModel>>> listGiftOrders(@FieldMap Map<String, String> map);

    /**
     * Despite the list path, the payload is one RespGiftExchangeModel object.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/giftOrder/query/gift/list")
    Observable<CommonResponse<RespGiftExchangeModel>> listGiftExchanges(@FieldMap Map<String, String> map);

    /**
     * Binds one RespMyRecommendModel from the 8880 host. listHposRewardDetails returns the same
     * model from /hpos on the 8883 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/thjGiftRecommend/listApp")
    Observable<CommonResponse<RespMyRecommendModel>> listMyGiftRecommend(@FieldMap Map<String, String> map);

    /**
     * Binds RespGiftInfoByUserIdModel from /thjGiftRecommend/gatGiftInfoByUserId; the path is sent
     * exactly as written.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/thjGiftRecommend/gatGiftInfoByUserId")
    Observable<CommonResponse<RespGiftInfoByUserIdModel>> getGiftInfoByUserId(@FieldMap Map<String, String> map);

    /**
     * Binds RespOfflineQrInfoModel from /offlineQr/getQrCode on the 8883 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/offlineQr/getQrCode")
    Observable<CommonResponse<RespOfflineQrInfoModel>> getOfflineQrCode(@FieldMap Map<String, String> map);

    /**
     * Returns the same DictModel list shape as listDictsByType, from the 9000 host.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/warehouseAdmin/dict")
    Observable<CommonResponse<List<DictModel>>> listWarehouseDicts(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespRepayDetailsModel from /appAdmin/repay/details.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appAdmin/repay/details")
    Observable<CommonResponse<List<RespRepayDetailsModel>>> listRepayDetails(@FieldMap Map<String, String> map);

    /**
     * Posts to /integralCardOrder/add on the 8880 host and returns a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/integralCardOrder/add")
    Observable<CommonResponse<String>> addIntegralCardOrder(@FieldMap Map<String, String> map);

    /**
     * giveWhiteIntegral, giveGreenIntegral and giveBlackIntegral all return a String payload. The
     * black variant uses a longer /integral/t-tea-black-integral-detail prefix instead of
     * /integralDetail.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/integralDetail/give/white")
    Observable<CommonResponse<String>> giveWhiteIntegral(@FieldMap Map<String, String> map);

    /**
     * Posts to /integralDetail/give/green with the same shape as giveWhiteIntegral.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/integralDetail/give/green")
    Observable<CommonResponse<String>> giveGreenIntegral(@FieldMap Map<String, String> map);

    /**
     * Posts to /integral/t-tea-black-integral-detail/give/black and returns a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/integral/t-tea-black-integral-detail/give/black")
    Observable<CommonResponse<String>> giveBlackIntegral(@FieldMap Map<String, String> map);

    /**
     * Returns RespCouponModel rows wrapped in CommonPage from /couponApp/list.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/couponApp/list")
    Observable<CommonResponse<CommonPage<RespCouponModel>>> listCoupons(@FieldMap Map<String, String> map);

    /**
     * Returns RespCouponUseDetailModel rows wrapped in CommonPage from
     * /couponDetailInfoSuper/list.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/couponDetailInfoSuper/list")
    Observable<CommonResponse<CommonPage<RespCouponUseDetailModel>>> listCouponUseDetails(@FieldMap Map<String, String> map);

    /**
     * Returns RespCouponGetDetailModel rows wrapped in CommonPage from
     * /couponDetailPutInfoSuper/list.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/couponDetailPutInfoSuper/list")
    Observable<CommonResponse<CommonPage<RespCouponGetDetailModel>>> listCouponGetDetails(@FieldMap Map<String, String> map);

    /**
     * The amount comes back as a String payload and must be parsed as a decimal before any
     * arithmetic.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/couponApp/getCouponUserMoney")
    Observable<CommonResponse<String>> getCouponUserMoney(@FieldMap Map<String, String> map);

    /**
     * Binds RespPrepareCouponWithdrawModel from /couponDepositAudit/withdrawDepositBeforehand.
     * withdrawCouponDeposit posts to /withdrawDeposit on the same prefix.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/couponDepositAudit/withdrawDepositBeforehand")
    Observable<CommonResponse<RespPrepareCouponWithdrawModel>> withdrawCouponDepositAdvance(@FieldMap Map<String, String> map);

    /**
     * Posts to /couponDepositAudit/withdrawDeposit and returns a String payload; resubscribing
     * sends the withdrawal request again.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/couponDepositAudit/withdrawDeposit")
    Observable<CommonResponse<String>> withdrawCouponDeposit(@FieldMap Map<String, String> map);

    /**
     * Posts to /couponApp/update/top. updateCouponDetailTop posts to the same trailing update/top
     * segment under /couponDetailSuper.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/couponApp/update/top")
    Observable<CommonResponse<String>> updateCouponTop(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespConsumeCouponModel from /couponDetailSuper/listByApp.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/couponDetailSuper/listByApp")
    Observable<CommonResponse<List<RespConsumeCouponModel>>> listConsumeCoupons(@FieldMap Map<String, String> map);

    /**
     * Posts to /couponDetailSuper/update/top and returns a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/couponDetailSuper/update/top")
    Observable<CommonResponse<String>> updateCouponDetailTop(@FieldMap Map<String, String> map);

    /**
     * Binds one RespPreSellIncomeModel from /presellShareList/list, not a List.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/presellShareList/list")
    Observable<CommonResponse<RespPreSellIncomeModel>> getPresellIncome(@FieldMap Map<String, String> map);

    /**
     * Returns RespGuLiJinFindModel rows, as listMerchantInfos does, but from
     * /xhls/jx_merchant-info on the 9000 host instead of /xhls/merchant-info on the 8885 host.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/xhls/jx_merchant-info/list")
    Observable<CommonResponse<CommonPage<RespGuLiJinFindModel>>> listJxMerchants(@FieldMap Map<String, String> map);

    /**
     * The record comes back as a String payload, not a model, so the caller parses it as needed.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/xhls/jx_merchant-info/getOne")
    Observable<CommonResponse<String>> getJxMerchantInfo(@FieldMap Map<String, String> map);

    /**
     * saveMerchantInfo posts to the matching addOrUpdate path on the 8885 host; both return a
     * String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/xhls/jx_merchant-info/addOrUpdate")
    Observable<CommonResponse<String>> saveJxMerchantInfo(@FieldMap Map<String, String> map);

    /**
     * Posts to /xhls/jx_merchant-info/smsConfirm and returns a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/xhls/jx_merchant-info/smsConfirm")
    Observable<CommonResponse<String>> confirmJxMerchantSms(@FieldMap Map<String, String> map);

    /**
     * Posts to /storeOrderInfo/buy and returns CommonResult; resubscribing sends the purchase
     * again.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/storeOrderInfo/buy")
    Observable<CommonResponse<CommonResult>> buyStoreOrder(@FieldMap Map<String, String> map);

    /**
     * Binds RespGloryMemInfo from /tatGloryMem/getGloryMemInfo on the 8883 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/tatGloryMem/getGloryMemInfo")
    Observable<CommonResponse<RespGloryMemInfo>> getGloryMemInfo(@FieldMap Map<String, String> map);

    /**
     * Returns RespGloryItemDetailModel rows wrapped in CommonPage from /tatGloryMemInfo/list.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/tatGloryMemInfo/list")
    Observable<CommonResponse<CommonPage<RespGloryItemDetailModel>>> listGloryMembers(@FieldMap Map<String, String> map);

    /**
     * Posts to /phonePos/activeBusiness2 and binds the same RespActResultModel as
     * activatePosBusiness.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/phonePos/activeBusiness2")
    Observable<CommonResponse<RespActResultModel>> activatePosBusinessV2(@FieldMap Map<String, String> map);

    /**
     * Same model as activatePosBusinessV2, posted to /phonePos/activeBusiness.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/phonePos/activeBusiness")
    Observable<CommonResponse<RespActResultModel>> activatePosBusiness(@FieldMap Map<String, String> map);

    /**
     * Binds RespPosActiveModel from /phonePos/createOrder. listPosOrders reads
     * /phonePos/orderList.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/phonePos/createOrder")
    Observable<CommonResponse<RespPosActiveModel>> createPosOrder(@FieldMap Map<String, String> map);

    /**
     * Returns RespPosOrderModel rows wrapped in CommonPage.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/phonePos/orderList")
    Observable<CommonResponse<CommonPage<RespPosOrderModel>>> listPosOrders(@FieldMap Map<String, String> map);

    /**
     * Binds RespMemPointInfoModel from the 8880 host. listMemPointItems reads its rows from the
     * 9000 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/memIntegralInfo/mem-integral-info/detail")
    Observable<CommonResponse<RespMemPointInfoModel>> getMemPointInfo(@FieldMap Map<String, String> map);

    /**
     * Returns RespMemPointItemModel rows wrapped in CommonPage from
     * /memIntegralDtl/mem-integral-dtl/list.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/memIntegralDtl/mem-integral-dtl/list")
    Observable<CommonResponse<CommonPage<RespMemPointItemModel>>> listMemPointItems(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespPointCardItemModel from /tatIntegralCardSetting/list.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/tatIntegralCardSetting/list")
    Observable<CommonResponse<List<RespPointCardItemModel>>> listPointCardItems(@FieldMap Map<String, String> map);

    /**
     * Returns RespPointsGoodsModel rows wrapped in CommonPage from
     * /tatGoods/t-store-tat-goods/list.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/tatGoods/t-store-tat-goods/list")
    Observable<CommonResponse<CommonPage<RespPointsGoodsModel>>> listStoreTatGoods(@FieldMap Map<String, String> map);

    /**
     * Binds a single RespShopsModel. listAppShops returns a List of the same type.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/tatGoodGp/detail")
    Observable<CommonResponse<RespShopsModel>> getShopDetail(@FieldMap Map<String, String> map);

    /**
     * Posts to /tatGoodGp/createOrder and returns a String payload; resubscribing submits the
     * order again.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/tatGoodGp/createOrder")
    Observable<CommonResponse<String>> createShopOrder(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespIntroduceModel from
     * /teaPlatformIntroduction/t-tea-platform-introduction/list on the 8880 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/teaPlatformIntroduction/t-tea-platform-introduction/list")
    Observable<CommonResponse<List<RespIntroduceModel>>> listIntroductions(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespShopsModel, the type getShopDetail returns singly.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/tatGoodGp/appList")
    Observable<CommonResponse<List<RespShopsModel>>> listAppShops(@FieldMap Map<String, String> map);

    /**
     * The only call here that binds CommonResultExtra; it posts to /fastpay/payCommit on the 8885
     * host.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/fastpay/payCommit")
    Observable<CommonResponse<CommonResultExtra>> commitFastPay(@FieldMap Map<String, String> map);

    /**
     * The /integral/t-integral-dtl calls myToYour, myToMy, myToMyAcct, myToYourAcct and
     * myToYourShoppAcct each return a String payload and differ only in the last path segment.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/integral/t-integral-dtl/myToYour")
    Observable<CommonResponse<String>> transferIntegralToOther(@FieldMap Map<String, String> map);

    /**
     * Returns the same CommonPage of RespJiJuWithSnModel as listMyMachines, from
     * /machines/t-machines/listByActivity.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/t-machines/listByActivity")
    Observable<CommonResponse<CommonPage<RespJiJuWithSnModel>>> listMachinesByActivity(@FieldMap Map<String, String> map);

    /**
     * Returns RespFinModel rows wrapped in CommonPage. sumFinMoneyByUserId returns a plain List of
     * the same type.
     */
    @FormUrlEncoded
    @POST(baseUrl8892 + "/finMemacctDtlDayCount/getList")
    Observable<CommonResponse<CommonPage<RespFinModel>>> listFinDayCounts(@FieldMap Map<String, String> map);

    /**
     * Returns RespPosAlipayOrderItemModel rows wrapped in CommonPage from /apipayOrder/orderList.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/apipayOrder/orderList")
    Observable<CommonResponse<CommonPage<RespPosAlipayOrderItemModel>>> listAlipayPosOrders(@FieldMap Map<String, String> map);

    /**
     * listBigBpInfos and listBpInfos both return RespZiZingYiFeiLvItemModel rows and differ only
     * in the big- path prefix.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/ysb/big-bp-info/list")
    Observable<CommonResponse<List<RespZiZingYiFeiLvItemModel>>> listBigBpInfos(@FieldMap Map<String, String> map);

    /**
     * Returns a plain List of RespFinModel, the same type as the rows of listFinDayCounts.
     */
    @FormUrlEncoded
    @POST(baseUrl8892 + "/finMemacctDtlDayCount/sumMoneyByUserId")
    Observable<CommonResponse<List<RespFinModel>>> sumFinMoneyByUserId(@FieldMap Map<String, String> map);

    /**
     * Same element type as listBigBpInfos, read from /ysb/bp-info/list.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/ysb/bp-info/list")
    Observable<CommonResponse<List<RespZiZingYiFeiLvItemModel>>> listBpInfos(@FieldMap Map<String, String> map);

    /**
     * Returns RespMyRecommendModel, as listMyGiftRecommend does, but from
     * /hpos/h-pos-reward-dtl/listApp on the 8883 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/hpos/h-pos-reward-dtl/listApp")
    Observable<CommonResponse<RespMyRecommendModel>> listHposRewardDetails(@FieldMap Map<String, String> map);

    /**
     * Posts to /integral/t-integral-dtl/myToMy and returns a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/integral/t-integral-dtl/myToMy")
    Observable<CommonResponse<String>> transferIntegralToSelf(@FieldMap Map<String, String> map);

    /**
     * Returns RespZiDingYiGuLiJin_JiLu_Model rows wrapped in CommonPage from
     * /xhls/merchant-log/list.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/xhls/merchant-log/list")
    Observable<CommonResponse<CommonPage<RespZiDingYiGuLiJin_JiLu_Model>>> listMerchantLogs(@FieldMap Map<String, String> map);

    /**
     * Returns TeamMemberModel rows wrapped in CommonPage from /meminfo/dianJinList.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/dianJinList")
    Observable<CommonResponse<CommonPage<TeamMemberModel>>> listDianJinMembers(@FieldMap Map<String, String> map);

    /**
     * Binds RespGoodsTeaDetailModel from /appAdmin/commodity/details; the integral variant uses
     * /appIntegrateAdmin.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appAdmin/commodity/details")
    Observable<CommonResponse<RespGoodsTeaDetailModel>> getTeaCommodityDetails(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespKFTBankModel from /kft/bank-code/list on the 9000 host.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/kft/bank-code/list")
    Observable<CommonResponse<List<RespKFTBankModel>>> listKftBankCodes(@FieldMap Map<String, String> map);

    /**
     * Returns RespTradeItemModel rows wrapped in CommonPage from /qpayInfo/qpay-info/list.
     * getTransAmountCount reads the same prefix.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/qpayInfo/qpay-info/list")
    Observable<CommonResponse<CommonPage<RespTradeItemModel>>> listQpayInfos(@FieldMap Map<String, String> map);

    /**
     * Returns the same element type as listJxMerchants, from /xhls/merchant-info/list on the 8885
     * host.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/xhls/merchant-info/list")
    Observable<CommonResponse<CommonPage<RespGuLiJinFindModel>>> listMerchantInfos(@FieldMap Map<String, String> map);

    /**
     * Binds a single TeamMemberModel, the element type of several team lists.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/details")
    Observable<CommonResponse<TeamMemberModel>> getMemberDetails(@FieldMap Map<String, String> map);

    /**
     * Posts to /integral/t-integral-dtl/myToMyAcct and returns a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/integral/t-integral-dtl/myToMyAcct")
    Observable<CommonResponse<String>> transferIntegralToMyAcct(@FieldMap Map<String, String> map);

    /**
     * Same path as listMyTeam; here the rows are bound as TeamMemberModel rather than
     * RespMyTeamManageItemModel.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/myTeamList")
    Observable<CommonResponse<CommonPage<TeamMemberModel>>> listMyTeamMembers(@FieldMap Map<String, String> map);

    /**
     * Posts to /integral/t-integral-dtl/myToYourAcct and returns a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/integral/t-integral-dtl/myToYourAcct")
    Observable<CommonResponse<String>> transferIntegralToOtherAcct(@FieldMap Map<String, String> map);

    /**
     * Binds the same RespCreateAlipayOrderModel as createAlipayOrder, from
     * /apipayOrder/confirmOrder.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/apipayOrder/confirmOrder")
    Observable<CommonResponse<RespCreateAlipayOrderModel>> confirmAlipayOrder(@FieldMap Map<String, String> map);

    /**
     * Returns RespMeminfoDjModel rows wrapped in CommonPage from /meminfo/teamListDj.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/teamListDj")
    Observable<CommonResponse<CommonPage<RespMeminfoDjModel>>> listTeamMembersDj(@FieldMap Map<String, String> map);

    /**
     * Returns RespMerchantInfoModel rows wrapped in CommonPage from
     * /merchantinfo/t-merchant-info/searchByApp.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/merchantinfo/t-merchant-info/searchByApp")
    Observable<CommonResponse<CommonPage<RespMerchantInfoModel>>> searchMerchants(@FieldMap Map<String, String> map);

    /**
     * Binds RespRebateChargeMoneyInfoModel from /tatinfo/getRebateMoneysByTatId on the 8880 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8880 + "/tatinfo/getRebateMoneysByTatId")
    Observable<CommonResponse<RespRebateChargeMoneyInfoModel>> getRebateMoneysByTatId(@FieldMap Map<String, String> map);

    /**
     * Returns the same CommonPage of TeamMemberModel as listMyTeamMembers, from
     * /meminfo/newMyTeamList.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/newMyTeamList")
    Observable<CommonResponse<CommonPage<TeamMemberModel>>> listNewMyTeam(@FieldMap Map<String, String> map);

    /**
     * listReplaceBusinessProducts and listBigReplaceBusinessProducts both return
     * RespFeiLvXiuGaiJiLuModel rows wrapped in CommonPage and differ only in the big- path prefix.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/ysb/replace-business-product/list")
    Observable<CommonResponse<CommonPage<RespFeiLvXiuGaiJiLuModel>>> listReplaceBusinessProducts(@FieldMap Map<String, String> map);

    /**
     * Binds RespPosAlipayPropertiesModel from /apipayOrder/getProperties.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/apipayOrder/getProperties")
    Observable<CommonResponse<RespPosAlipayPropertiesModel>> getAlipayProperties(@FieldMap Map<String, String> map);

    /**
     * Binds TeamInfoModel. getNewMyTeamInfo reads /meminfo/newMyTeamInfo into TeamInfoModel2.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/myTeamInfo")
    Observable<CommonResponse<TeamInfoModel>> getMyTeamInfo(@FieldMap Map<String, String> map);

    /**
     * Returns a String payload from /appAdmin/commonIntegral.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appAdmin/commonIntegral")
    Observable<CommonResponse<String>> getCommonIntegral(@FieldMap Map<String, String> map);

    /**
     * Binds TeamInfoModel2, a different type from getMyTeamInfo's TeamInfoModel.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/newMyTeamInfo")
    Observable<CommonResponse<TeamInfoModel2>> getNewMyTeamInfo(@FieldMap Map<String, String> map);

    /**
     * Posts to /integral/t-integral-dtl/myToYourShoppAcct and returns a String payload.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/integral/t-integral-dtl/myToYourShoppAcct")
    Observable<CommonResponse<String>> transferIntegralToOtherShopAcct(@FieldMap Map<String, String> map);

    /**
     * Returns a List of RespStarDiamondItemDetailModel from
     * /starDepositAudit/diamonds/queryAuditDetail.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/starDepositAudit/diamonds/queryAuditDetail")
    Observable<CommonResponse<List<RespStarDiamondItemDetailModel>>> listStarDiamondAuditDetails(@FieldMap Map<String, String> map);

    /**
     * Binds RespOnOrderInComeModel from /memacct/selectOne on the 8883 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memacct/selectOne")
    Observable<CommonResponse<RespOnOrderInComeModel>> getOnOrderIncome(@FieldMap Map<String, String> map);

    /**
     * Same element type as listReplaceBusinessProducts, read from the big- path.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/ysb/big-replace-business-product/list")
    Observable<CommonResponse<CommonPage<RespFeiLvXiuGaiJiLuModel>>> listBigReplaceBusinessProducts(@FieldMap Map<String, String> map);

    /**
     * Posts to /memLevelUp/payConfirm and returns CommonResult, a different path from the three
     * /memLevelUp/pay declarations.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/memLevelUp/payConfirm")
    Observable<CommonResponse<CommonResult>> confirmLevelUpPay(@FieldMap Map<String, String> map);

    /**
     * Returns AliPayOrderModel, like payCommonAlipay and createAlipayLevelUp, from
     * /appAdmin/commonAlipay on the 9000 host.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appAdmin/commonAlipay")
    Observable<CommonResponse<AliPayOrderModel>> payTeaCommonAlipay(@FieldMap Map<String, String> map);

    /**
     * Posts to /meminfo/cancel and returns a String payload; resubscribing sends the request
     * again.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/meminfo/cancel")
    Observable<CommonResponse<String>> cancelMember(@FieldMap Map<String, String> map);

    /**
     * Same path and return type as listStoreOrders.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/storeOrderInfo/list")
    Observable<CommonResponse<CommonPage<RespPointsOrderModel>>> listPointsOrders(@FieldMap Map<String, String> map);

    /**
     * Binds the single RespTuanDuiJiJuModel from /machines/t-machines/teamMachine.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/t-machines/teamMachine")
    Observable<CommonResponse<RespTuanDuiJiJuModel>> getTeamMachine(@FieldMap Map<String, String> map);

    /**
     * Same path and return type as listTeaCommoditiesPage.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/appAdmin/commodity/list")
    Observable<CommonResponse<List<RespGoodsTeaMainModel>>> listTeaCommodities(@FieldMap Map<String, String> map);

    /**
     * Returns RespJiFenXiangQingModel rows wrapped in CommonPage from
     * /integral/t-integral-dtl/list.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/integral/t-integral-dtl/list")
    Observable<CommonResponse<CommonPage<RespJiFenXiangQingModel>>> listIntegralDtls(@FieldMap Map<String, String> map);

    /**
     * Returns the same CommonPage of RespJiJuWithSnModel as listMyMachines, from /machines/list.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/machines/list")
    Observable<CommonResponse<CommonPage<RespJiJuWithSnModel>>> listMachines(@FieldMap Map<String, String> map);

    /**
     * Binds RespCreateAlipayOrderModel from /apipayOrder/createOrder; confirmAlipayOrder binds the
     * same type from /confirmOrder.
     */
    @FormUrlEncoded
    @POST(baseUrl8885 + "/apipayOrder/createOrder")
    Observable<CommonResponse<RespCreateAlipayOrderModel>> createAlipayOrder(@FieldMap Map<String, String> map);

    /**
     * Binds VersionModel from /tatApp/checkVersion on the 8883 host.
     */
    @FormUrlEncoded
    @POST(baseUrl8883 + "/tatApp/checkVersion")
    Observable<CommonResponse<VersionModel>> checkVersion(@FieldMap Map<String, String> map);

    /**
     * Posts to /giftOrder/update/order/address and returns a String payload, with the same path
     * layout as updateOrderAddress under /appAdmin.
     */
    @FormUrlEncoded
    @POST(baseUrl9000 + "/giftOrder/update/order/address")
    Observable<CommonResponse<String>> updateGiftOrderAddress(@FieldMap Map<String, String> map);

}
