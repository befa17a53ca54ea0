/*
 * Turns screen-level request models into calls on the endpoint interface held in api, and returns
 * an Observable of what the server put in its reply. Most public methods follow one path: sign()
 * turns the model into a parameter map using keyConfig, the matching endpoint is called, and
 * unwrap() maps each reply envelope to its contents. The OCR and liveness methods instead send
 * multipart parts and parse the raw body with gson through ocr(). A few methods keep or reshape
 * the envelope themselves, and some pick the endpoint from the model's runtime class. The only
 * state is three final dependencies set at construction, so calls need no particular order.
 */
package com.cymenix.base_common.base2;

import com.cymenix.base_common.model.UpdateAccountData;
import com.cymenix.base_common.model.address.RespMyAddressModel;
import com.cymenix.base_common.model.bank.AddBankCardData;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.base.CommonResponse;
import com.cymenix.base_common.model.base.CommonResult;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.base.PageData;
import com.cymenix.base_common.model.card.CardData;
import com.cymenix.base_common.model.card.CardModel;
import com.cymenix.base_common.model.card.CheckBusinessActivedResponseModel;
import com.cymenix.base_common.model.card.CreditCardData;
import com.cymenix.base_common.model.cert.ReqAnalysisCradModel;
import com.cymenix.base_common.model.cert.ReqCertModel;
import com.cymenix.base_common.model.cert.ReqCheckAdditionalInfoModel;
import com.cymenix.base_common.model.cert.ReqLivenessCheckModel;
import com.cymenix.base_common.model.cert.RespAnalysisIdBankCardInfoModel;
import com.cymenix.base_common.model.cert.RespAnalysisIdCardBackModel;
import com.cymenix.base_common.model.cert.RespAnalysisIdCardFrontModel;
import com.cymenix.base_common.model.cert.RespAnalysisOtherModel;
import com.cymenix.base_common.model.cert.RespCheckAdditonalInfoModel;
import com.cymenix.base_common.model.cert.RespLiveNessResultModel;
import com.cymenix.base_common.model.city.CityModel;
import com.cymenix.base_common.model.city.CityQueryData;
import com.cymenix.base_common.model.contact.ReqContactModel;
import com.cymenix.base_common.model.contact.RespContactModel;
import com.cymenix.base_common.model.contact.RespTatInfoModel;
import com.cymenix.base_common.model.contact.TatPayManageMap;
import com.cymenix.base_common.model.coupon.ReqCouponModel;
import com.cymenix.base_common.model.coupon.ReqCouponUpTopModel;
import com.cymenix.base_common.model.coupon.ReqCouponWithdrawModel;
import com.cymenix.base_common.model.coupon.ReqPrepareCouponWithdrawModel;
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
import com.cymenix.base_common.model.emptycard.ReqCheckEmptyBusModel;
import com.cymenix.base_common.model.emptycard.ReqEmptyCardBuildPreviewModel;
import com.cymenix.base_common.model.emptycard.ReqExecuteEmptyPlanIdModel;
import com.cymenix.base_common.model.emptycard.ReqJugdeMoneyModel;
import com.cymenix.base_common.model.emptycard.RespEmptyAccessModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCardBuildPreviewModel;
import com.cymenix.base_common.model.emptycard.RespEmptyCcPlanModel;
import com.cymenix.base_common.model.gift.ReqGiftExchangeNowModel;
import com.cymenix.base_common.model.gift.ReqGiftInfoByUserIdModel;
import com.cymenix.base_common.model.gift.ReqMyRecommendModel;
import com.cymenix.base_common.model.gift.RespGiftExchangeModel;
import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;
import com.cymenix.base_common.model.gift.RespGiftorderQueryOrderDetailModel;
import com.cymenix.base_common.model.gift.RespMyRecommendModel;
import com.cymenix.base_common.model.glory.ReqGloryListModel;
import com.cymenix.base_common.model.glory.RespGloryItemDetailModel;
import com.cymenix.base_common.model.glory.RespGloryMemInfo;
import com.cymenix.base_common.model.goods_tea.ReqBuildGoodsTeaOrderAlipayModel;
import com.cymenix.base_common.model.goods_tea.ReqChangeGoodsTeaOrderAddressModel;
import com.cymenix.base_common.model.goods_tea.ReqGoodsTeaCancelOrderModel;
import com.cymenix.base_common.model.goods_tea.ReqGoodsTeaDetailModel;
import com.cymenix.base_common.model.goods_tea.ReqGoodsTeaInserOrderModel;
import com.cymenix.base_common.model.goods_tea.ReqShopsDetailModel;
import com.cymenix.base_common.model.goods_tea.ReqTeaOrderModel;
import com.cymenix.base_common.model.goods_tea.ReqUpdateOrderStatusModel;
import com.cymenix.base_common.model.goods_tea.RespGoodsTeaDetailModel;
import com.cymenix.base_common.model.goods_tea.RespGoodsTeaInserOrderModel;
import com.cymenix.base_common.model.goods_tea.RespTeaOrderModel;
import com.cymenix.base_common.model.helpcenter.RespQAModel;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;
import com.cymenix.base_common.model.income.ExtractData;
import com.cymenix.base_common.model.income.IncomeModel;
import com.cymenix.base_common.model.income.ReqFinListModel;
import com.cymenix.base_common.model.income.ReqFinSumModel;
import com.cymenix.base_common.model.income.RespFinModel;
import com.cymenix.base_common.model.income.RespTongJiModel;
import com.cymenix.base_common.model.income.RespWithdrawHistoryModel;
import com.cymenix.base_common.model.income.RespZhangHuZongLanTixianModel;
import com.cymenix.base_common.model.income.RespZhangHu_0_Model;
import com.cymenix.base_common.model.income.Resp_SX_In_Out_Model;
import com.cymenix.base_common.model.income.TradeModel;
import com.cymenix.base_common.model.income.TradeQueryData;
import com.cymenix.base_common.model.jihuo.RespJiHuoMingXiModel;
import com.cymenix.base_common.model.jihuo.RespJiHuoOutSideModel;
import com.cymenix.base_common.model.jiju_model.ReqJiJuHuaBoTransModel;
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
import com.cymenix.base_common.model.laoyonghugulijin.ReqLYHGLJModel;
import com.cymenix.base_common.model.laoyonghugulijin.RespGlj_PayTypeModel;
import com.cymenix.base_common.model.luckypan.ReqAwardRecordModel;
import com.cymenix.base_common.model.luckypan.RespAwardRecordModel;
import com.cymenix.base_common.model.luckypan.RespLuckyGuysRecordModel;
import com.cymenix.base_common.model.luckypan.RespLuckyPanAwardModel;
import com.cymenix.base_common.model.luckypan.RespLuckyResultModel;
import com.cymenix.base_common.model.meeting.RespMeetingModel;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.member.ReqFindUserNameModel;
import com.cymenix.base_common.model.member.RespAuthorizationInfoModel;
import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.model.merchant.RespMerchantInfoModel;
import com.cymenix.base_common.model.merchant.RespTermInfoModel;
import com.cymenix.base_common.model.message.MessageModel;
import com.cymenix.base_common.model.message.MessageQueryData;
import com.cymenix.base_common.model.mission.ReqGetSignInRewardModel;
import com.cymenix.base_common.model.mission.RespSignInfoModel;
import com.cymenix.base_common.model.mission.RespSignTaskHistoryModel;
import com.cymenix.base_common.model.mission.RespSignTaskModel;
import com.cymenix.base_common.model.otherrepay.ReqCardOpModel;
import com.cymenix.base_common.model.otherrepay.ReqWhoesInfoModel;
import com.cymenix.base_common.model.otherrepay.RespOtherPlanInfoModel;
import com.cymenix.base_common.model.otherrepay.RespOtherUserInfoModel;
import com.cymenix.base_common.model.otherrepay.RespWhoesInfoModel;
import com.cymenix.base_common.model.points.ReqPointsExchangeEnterInfoModel;
import com.cymenix.base_common.model.points.ReqPointsGoodsModel;
import com.cymenix.base_common.model.points.ReqShopExpressDetailModel;
import com.cymenix.base_common.model.points.RespJiFenXiangQingModel;
import com.cymenix.base_common.model.points.RespMyUserIdModel;
import com.cymenix.base_common.model.points.RespPointsGoodsModel;
import com.cymenix.base_common.model.points.RespPointsOrderModel;
import com.cymenix.base_common.model.points.RespShopExpressDetailModel;
import com.cymenix.base_common.model.pos.ReqPosActBusModel;
import com.cymenix.base_common.model.pos.ReqPosActiveModel;
import com.cymenix.base_common.model.pos.RespActResultModel;
import com.cymenix.base_common.model.pos.RespPosActiveModel;
import com.cymenix.base_common.model.pos.RespPosOrderModel;
import com.cymenix.base_common.model.pos.RespPosRateModel;
import com.cymenix.base_common.model.pos_alipay.ReqActPosAlipayModel;
import com.cymenix.base_common.model.pos_alipay.ReqAliSmsCheckModel;
import com.cymenix.base_common.model.pos_alipay.ReqCreateAlipayOrderModel;
import com.cymenix.base_common.model.pos_alipay.ReqPosAlipayPropertiesModel;
import com.cymenix.base_common.model.pos_alipay.RespCreateAlipayOrderModel;
import com.cymenix.base_common.model.pos_alipay.RespPosAlipayOrderItemModel;
import com.cymenix.base_common.model.pos_alipay.RespPosAlipayPropertiesModel;
import com.cymenix.base_common.model.rank.ReqGetOnOrderIncomeModel;
import com.cymenix.base_common.model.rank.RespLevelRankModel;
import com.cymenix.base_common.model.rank.RespMyRankModel;
import com.cymenix.base_common.model.rank.RespOnOrderDetailModel;
import com.cymenix.base_common.model.rank.RespOnOrderInComeModel;
import com.cymenix.base_common.model.rank.RespRankIncomeModel;
import com.cymenix.base_common.model.rank.RespRankWeekModel;
import com.cymenix.base_common.model.rebate.ReqRebateAliPayModel;
import com.cymenix.base_common.model.rebate.ReqRebateCCpayModel;
import com.cymenix.base_common.model.rebate.ReqRebateChargePayHistoryModel;
import com.cymenix.base_common.model.rebate.RespRebateChargeMoneyInfoModel;
import com.cymenix.base_common.model.rebate.RespRebateChargePayHistoryItemModel;
import com.cymenix.base_common.model.receive.ChannelQueryData;
import com.cymenix.base_common.model.receive.CommonResultExtra;
import com.cymenix.base_common.model.receive.ConfirmOrderData;
import com.cymenix.base_common.model.receive.HuaBeiRequestModel;
import com.cymenix.base_common.model.receive.HuabeiHistoryQueryData;
import com.cymenix.base_common.model.receive.HuabeiReceiveLogModel;
import com.cymenix.base_common.model.receive.PayChannel;
import com.cymenix.base_common.model.receive.ReceiveFormData;
import com.cymenix.base_common.model.receive.ReceiveHistoryQueryData;
import com.cymenix.base_common.model.receive.ReceiveLogModel;
import com.cymenix.base_common.model.receive.ReqChannelLimitModel;
import com.cymenix.base_common.model.receive.ReqFaceCommitModel;
import com.cymenix.base_common.model.receive.RespChannelInfo;
import com.cymenix.base_common.model.receive.RespChannelLimitModel;
import com.cymenix.base_common.model.receive.RespQpayRangeModel;
import com.cymenix.base_common.model.regcard.ReqRegCardInfoModel;
import com.cymenix.base_common.model.regcard.RespRegCardResourceModel;
import com.cymenix.base_common.model.regcard.RespRegCardResultModel;
import com.cymenix.base_common.model.repayment.ActiveFastRepayModel;
import com.cymenix.base_common.model.repayment.AddCreditCardData;
import com.cymenix.base_common.model.repayment.CheckBusinessData;
import com.cymenix.base_common.model.repayment.PlanRuleModel;
import com.cymenix.base_common.model.repayment.PreviewPlanModel;
import com.cymenix.base_common.model.repayment.RepayPlan;
import com.cymenix.base_common.model.repayment.RepayPlanDetail;
import com.cymenix.base_common.model.repayment.RepaymentData;
import com.cymenix.base_common.model.repayment.RepaymentQueryData;
import com.cymenix.base_common.model.repayment.ReqOcrDetailModel;
import com.cymenix.base_common.model.repayment.RespOcrDetailModel;
import com.cymenix.base_common.model.share.PosterModel;
import com.cymenix.base_common.model.shop.ReqMemPointInfoModel;
import com.cymenix.base_common.model.shop.ReqMemPointListModel;
import com.cymenix.base_common.model.shop.RespMemPointInfoModel;
import com.cymenix.base_common.model.shop.RespMemPointItemModel;
import com.cymenix.base_common.model.shop.RespShopsModel;
import com.cymenix.base_common.model.spreadpage.ReqSpreadLinksModel;
import com.cymenix.base_common.model.spreadpage.ReqSpreadStuffModel;
import com.cymenix.base_common.model.spreadpage.RespShineShowModel;
import com.cymenix.base_common.model.spreadpage.RespSpreadLinksModel;
import com.cymenix.base_common.model.spreadpage.RespSpreadStuffModel;
import com.cymenix.base_common.model.stardiamond.ReqStarChartListModel;
import com.cymenix.base_common.model.stardiamond.ReqStarDiamondExchangeModel;
import com.cymenix.base_common.model.stardiamond.RespStarChartListModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondDetailModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondExchangeStatusModel;
import com.cymenix.base_common.model.stardiamond.RespStarDiamondItemDetailModel;
import com.cymenix.base_common.model.team.ReqMemLevelModel;
import com.cymenix.base_common.model.team.RespMemLevelManageItemModel;
import com.cymenix.base_common.model.team.RespMemLevelModel;
import com.cymenix.base_common.model.team.RespMeminfoDjModel;
import com.cymenix.base_common.model.team.RespMyTeamManageItemModel;
import com.cymenix.base_common.model.team.TeamInfoModel;
import com.cymenix.base_common.model.team.TeamInfoModel2;
import com.cymenix.base_common.model.team.TeamInfoZhuoYueModel;
import com.cymenix.base_common.model.team.TeamMemberModel;
import com.cymenix.base_common.model.team.TeamQueryData;
import com.cymenix.base_common.model.team.TeamQueryData2;
import com.cymenix.base_common.model.trade.RespTradeItemModel;
import com.cymenix.base_common.model.upgrade.AliPayOrderModel;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;
import com.cymenix.base_common.model.upgrade.LevelUpPayData;
import com.cymenix.base_common.model.upgrade.LevelUpQueryData;
import com.cymenix.base_common.model.upgrade.PayPasswordData;
import com.cymenix.base_common.model.upgrade.ReqOtherUpUserInfoModel;
import com.cymenix.base_common.model.upgrade.ReqWithdrawRegisterConfirmModel;
import com.cymenix.base_common.model.upgrade.ReqWithdrawRegisterModel;
import com.cymenix.base_common.model.upgrade.RespAggrementSignModel;
import com.cymenix.base_common.model.upgrade.RespCdKeyItemModel;
import com.cymenix.base_common.model.upgrade.RespOffBankItemModel;
import com.cymenix.base_common.model.upgrade.RespOfflineHistoryModel;
import com.cymenix.base_common.model.upgrade.RespOfflineLevelModel;
import com.cymenix.base_common.model.upgrade.RespOfflineQrInfoModel;
import com.cymenix.base_common.model.upgrade.RespOtherUpUserInfoModel;
import com.cymenix.base_common.model.upgrade.RespPayResult;
import com.cymenix.base_common.model.version.VersionData;
import com.cymenix.base_common.model.version.VersionModel;
import com.cymenix.base_common.model.zhuanzhang.RespZhuanZhangMingXiItemModel;
import com.cymenix.base_common.net.ApiClient;
import com.cymenix.base_common.rank.ActionResult;
import com.cymenix.base_common.rank.RankRewardModel;
import com.cymenix.private_lib.MerchantConfig;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The repository that presenters call: each method signs its request model, calls the endpoint of
 * {@link com.cymenix.base_common.network.ApiService} and hands on the reply's contents. A null
 * contents makes map() fail with "The mapper function returned a null value.", which BaseObserver
 * turns into onSuccess(null).
 */
public class ApiService extends BaseRepository {
    /**
     * Endpoint interface behind every public method. This class only adds signing and unwrapping
     * around its calls and keeps none of its replies.
     */
    private final com.cymenix.base_common.network.ApiService api;
    /**
     * Passed to every sign() call and to both multipart part builders, so all requests from one
     * instance use the same merchant configuration.
     */
    private final MerchantConfig keyConfig;
    /**
     * Used only where a reply is parsed or reshaped by hand: in ocr() and getRankGameDetail(). The
     * other endpoints already return typed envelopes.
     */
    private final Gson gson;

    /**
     * Takes the endpoint interface directly, so any implementation of it can be supplied without
     * an ApiClient.
     */
    public ApiService(com.cymenix.base_common.network.ApiService api, MerchantConfig keyConfig, Gson gson) {
        this.api = api;
        this.keyConfig = keyConfig;
        this.gson = gson;
    }

    /**
     * Delegates to the main constructor with client.getApiService(). The interface is fetched once
     * here and stored, so a later change in what the client returns does not reach this instance.
     */
    public ApiService(ApiClient client, MerchantConfig keyConfig, Gson gson) {
        this(client.getApiService(), keyConfig, gson);
    }

    /**
     * Every signed call goes through here. The base class helper receives keyConfig and the model,
     * and the map it returns becomes the endpoint's parameters. uploadFiles, uploadParams and the
     * multipart OCR methods do not use it.
     */
    private Map<String, String> sign(Object model) {
        return buildSignedParams(keyConfig, model);
    }

    /**
     * Maps each reply to getContents() and nothing else. The envelope's other fields are dropped,
     * and no status is checked here, unlike toMessage(). T is inferred from the endpoint's
     * declared envelope type, so each public method's return type must match what the endpoint
     * declares.
     */
    private static <T> Observable<T> unwrap(Observable<CommonResponse<T>> call) {
        return call.map(CommonResponse::getContents);
    }

    // The OCR endpoints answer a raw body that holds the usual envelope.
    private <T> Observable<T> ocr(Observable<ResponseBody> call, TypeToken<CommonResponse<T>> type) {
        // Reads the whole body as one string and parses it with the token's full generic type.
        // Gson needs the token because T is erased at run time, which is why every caller writes
        // an anonymous TypeToken subclass naming the concrete model. An IOException from reading
        // the body, or a JsonSyntaxException from bad JSON, reaches onError through map(). An
        // empty body makes fromJson return null, so getContents() throws a NullPointerException,
        // which also reaches onError.
        return call.map(body -> gson.<CommonResponse<T>>fromJson(body.string(), type.getType()).getContents());
    }

    /**
     * Copies into a new HashMap typed exactly Map<String, RequestBody>, because a map declared
     * with a RequestBody subtype cannot be passed where that exact type is required. The endpoint
     * then holds its own map, separate from the caller's.
     */
    private static Map<String, RequestBody> parts(Map<String, ? extends RequestBody> parts) {
        return new HashMap<>(parts);
    }

    /**
     * Wraps a plain-string reply into a new CommonResult whose optMsg holds the string. optStatus
     * is not set here. Example: contents "done" become a result with optMsg "done". Because a
     * non-null object always comes back, a null string does not fail the map.
     */
    private static CommonResult toResult(CommonResponse<String> response) {
        CommonResult result = new CommonResult();
        result.setOptMsg(response.getContents());
        return result;
    }

    /**
     * Turns a status-bearing reply into its message or an error. A null result returns null, which
     * map() rejects like any null contents. An optStatus that is null, empty or "0000" returns
     * optMsg. Any other status throws. Example: status "1001" with message "expired" ends the
     * stream with RuntimeException("expired"), while status "0000" with the same message emits
     * "expired".
     */
    private static String toMessage(CommonResponse<CommonResult> response) {
        CommonResult result = response.getContents();
        if (result != null && !(result.getOptStatus() == null || result.getOptStatus().isEmpty()
                || "0000".equals(result.getOptStatus()))) {
            // The server's message becomes the exception text, so the subscriber's onError
            // receives it directly. A null optMsg gives an exception with a null message.
            throw new RuntimeException(result.getOptMsg());
        }
        // Reached only for a null result or a status that counts as success.
        return result == null ? null : result.getOptMsg();
    }

    /**
     * Signs the query and emits the list from listAreas. searchCities takes the same CityQueryData
     * but calls listSimpleAreas.
     */
    public Observable<List<CityModel>> loadCities(CityQueryData data) { return unwrap(api.listAreas(sign(data))); }

    public Observable<List<CityModel>> searchCities(CityQueryData data) {
        return unwrap(api.listSimpleAreas(sign(data)));
    }

    /**
     * The signed request goes to getTeaCommodityDetails, and its contents are emitted as the
     * detail model.
     */
    public Observable<RespGoodsTeaDetailModel> getGoodsTeaDetail(ReqGoodsTeaDetailModel data) {
        return unwrap(api.getTeaCommodityDetails(sign(data)));
    }

    /**
     * Signs an address-change model and queries getTeaOrderDetails with it.
     * changeGoodsTeaOrderAddress sends a model of this same type to updateOrderAddress.
     */
    public Observable<RespTeaOrderModel> getChangedTeaOrder(ReqChangeGoodsTeaOrderAddressModel data) {
        return unwrap(api.getTeaOrderDetails(sign(data)));
    }

    /**
     * Sends a cancel-order model to getLogisticsDetails. cancelGoodsTeaOrder takes the same model
     * type, so one built model can serve both calls.
     */
    public Observable<List<RespShopExpressDetailModel>> getShopExpressDetails(ReqGoodsTeaCancelOrderModel data) {
        return unwrap(api.getLogisticsDetails(sign(data)));
    }

    /**
     * Emits the String contents updateOrderStatus returns for the signed status model.
     */
    public Observable<String> updateOrderStatus(ReqUpdateOrderStatusModel data) {
        return unwrap(api.updateOrderStatus(sign(data)));
    }

    /**
     * Picks the endpoint by the model's runtime class: a ReqShopsDetailModel goes to
     * getShopDetail, and any other FormData goes to listAppShops. The two replies differ in type,
     * so the raw Observable lets one method carry either. Callers must cast the emitted value to
     * match the request they passed.
     */
    public Observable getShops(FormData data) {
        return data instanceof ReqShopsDetailModel ? unwrap(api.getShopDetail(sign(data)))
                : unwrap(api.listAppShops(sign(data)));
    }

    /**
     * Calls getSpreadDetail with the signed contact request. queryContact makes the identical
     * call.
     */
    public Observable<RespContactModel> getContact(ReqContactModel data) {
        return unwrap(api.getSpreadDetail(sign(data)));
    }

    /**
     * Address list from listAddresses. getMyAddressList and getAddressList make the same signed
     * call, so a change to this reply type touches all three.
     */
    public Observable<List<RespMyAddressModel>> getMyAddresses(FormData data) {
        return unwrap(api.listAddresses(sign(data)));
    }

    /**
     * Places a tea order through insertTeaOrder. The insertTeaOrder(FormData) overload reaches the
     * same endpoint but accepts any form model.
     */
    public Observable<RespGoodsTeaInserOrderModel> insertGoodsTeaOrder(ReqGoodsTeaInserOrderModel data) {
        return unwrap(api.insertTeaOrder(sign(data)));
    }

    /**
     * Alipay order data for a tea order, from payTeaCommonAlipay. getAliPayOrder sends a
     * ReqGoodsTeaInserOrderModel to the same endpoint.
     */
    public Observable<AliPayOrderModel> buildGoodsTeaOrderAlipay(ReqBuildGoodsTeaOrderAlipayModel data) {
        return unwrap(api.payTeaCommonAlipay(sign(data)));
    }

    /**
     * Emits the order list that listTeaOrders returns for the signed ReqTeaOrderModel.
     */
    public Observable<List<RespTeaOrderModel>> getTeaOrders(ReqTeaOrderModel data) {
        return unwrap(api.listTeaOrders(sign(data)));
    }

    /**
     * Cancels through cancelOrder and passes on the server's String contents unchanged.
     */
    public Observable<String> cancelGoodsTeaOrder(ReqGoodsTeaCancelOrderModel data) {
        return unwrap(api.cancelOrder(sign(data)));
    }

    /**
     * Sends the address change to updateOrderAddress. getChangedTeaOrder can read the order back
     * using a model of the same type.
     */
    public Observable<String> changeGoodsTeaOrderAddress(ReqChangeGoodsTeaOrderAddressModel data) {
        return unwrap(api.updateOrderAddress(sign(data)));
    }

    /**
     * Member detail from getMemberDetails for the signed form.
     */
    public Observable<TeamMemberModel> getTeamMember(FormData data) { return unwrap(api.getMemberDetails(sign(data))); }

    /**
     * Calls listMemLevelsForDada and emits the nested MemberLevel list directly. getMemLevel sends
     * the same request type to selectMemLevel and emits the whole RespMemLevelModel.
     */
    public Observable<List<RespMemLevelModel.MemberLevel>> getMemberLevels(ReqMemLevelModel data) {
        return unwrap(api.listMemLevelsForDada(sign(data)));
    }

    /**
     * Paged members from listNewMyTeam. getTeamMembers sends the same TeamQueryData2 to
     * listReferredMembers and gets a plain list with no page wrapper.
     */
    public Observable<CommonPage<TeamMemberModel>> getTeamMemberPage(TeamQueryData2 data) {
        return unwrap(api.listNewMyTeam(sign(data)));
    }

    public Observable<List<TeamMemberModel>> getTeamMembers(TeamQueryData2 data) {
        return unwrap(api.listReferredMembers(sign(data)));
    }

    /**
     * Page of level-management rows from listMemLevelManage.
     */
    public Observable<CommonPage<RespMemLevelManageItemModel>> getMemLevelManagePage(FormData data) {
        return unwrap(api.listMemLevelManage(sign(data)));
    }

    /**
     * Page of RespMeminfoDjModel rows from listTeamMembersDj.
     */
    public Observable<CommonPage<RespMeminfoDjModel>> getMemInfoDjPage(FormData data) {
        return unwrap(api.listTeamMembersDj(sign(data)));
    }

    /**
     * getTeamInfo and getTeamInfo2 take the same form but call different endpoints (getMyTeamInfo
     * and getNewMyTeamInfo) and parse into different models. Switching a caller between them
     * changes the type it receives.
     */
    public Observable<TeamInfoModel> getTeamInfo(FormData data) { return unwrap(api.getMyTeamInfo(sign(data))); }
    public Observable<TeamInfoModel2> getTeamInfo2(FormData data) { return unwrap(api.getNewMyTeamInfo(sign(data))); }

    /**
     * Team summary from selectTeamInfoZhuoYue, emitted as TeamInfoZhuoYueModel.
     */
    public Observable<TeamInfoZhuoYueModel> getTeamZhuoYue(FormData data) {
        return unwrap(api.selectTeamInfoZhuoYue(sign(data)));
    }

    /**
     * Whole level model from selectMemLevel; see getMemberLevels for the list-only variant.
     */
    public Observable<RespMemLevelModel> getMemLevel(ReqMemLevelModel data) {
        return unwrap(api.selectMemLevel(sign(data)));
    }

    /**
     * Member page from listMyTeamMembers. It takes TeamQueryData, not the TeamQueryData2 used by
     * getTeamMemberPage and getTeamMembers.
     */
    public Observable<CommonPage<TeamMemberModel>> getMemberPage(TeamQueryData data) {
        return unwrap(api.listMyTeamMembers(sign(data)));
    }

    /**
     * Page of team-management rows from listMyTeam.
     */
    public Observable<CommonPage<RespMyTeamManageItemModel>> getMyTeamManagePage(FormData data) {
        return unwrap(api.listMyTeam(sign(data)));
    }

    /**
     * Emits the exchange model that listGiftExchanges returns for the signed form.
     */
    public Observable<RespGiftExchangeModel> getGiftExchange(FormData data) {
        return unwrap(api.listGiftExchanges(sign(data)));
    }

    /**
     * Two overloads reach listMyGiftRecommend. The compiler picks this one for arguments declared
     * as FormData and the other for ReqMyRecommendModel. Both sign and unwrap the same way.
     */
    public Observable<RespMyRecommendModel> getMyRecommend(FormData data) {
        return unwrap(api.listMyGiftRecommend(sign(data)));
    }

    public Observable<RespMyRecommendModel> getMyRecommend(ReqMyRecommendModel data) {
        return unwrap(api.listMyGiftRecommend(sign(data)));
    }

    /**
     * Page of points orders from listPointsOrders.
     */
    public Observable<CommonPage<RespPointsOrderModel>> getPointsOrders(FormData data) {
        return unwrap(api.listPointsOrders(sign(data)));
    }

    public Observable<List<RespMyAddressModel>> getMyAddressList(FormData data) {
        return unwrap(api.listAddresses(sign(data)));
    }

    /**
     * Submits a gift exchange via insertGiftOrder and emits the String contents.
     */
    public Observable<String> giftExchangeNow(ReqGiftExchangeNowModel data) {
        return unwrap(api.insertGiftOrder(sign(data)));
    }

    /**
     * Uses the coupon up-top model type as the request for getGiftOrderDetails. upTopCoupon signs
     * the same model type for a different endpoint.
     */
    public Observable<RespGiftorderQueryOrderDetailModel> queryGiftOrderDetail(ReqCouponUpTopModel data) {
        return unwrap(api.getGiftOrderDetails(sign(data)));
    }

    /**
     * Filter list from listMachineNames. getFilters and getCommonFilterList make the same call.
     */
    public Observable<List<RespCommonFilterModel>> getTeamFilters(FormData data) {
        return unwrap(api.listMachineNames(sign(data)));
    }

    /**
     * Per-member machine counts from countMyMachines, as a plain list.
     */
    public Observable<List<RespTeamMemberMachineModel>> getTeamMemberMachines(FormData data) {
        return unwrap(api.countMyMachines(sign(data)));
    }

    /**
     * Emits the String contents of countNewTeamMachines.
     */
    public Observable<String> getTeamNotice(FormData data) { return unwrap(api.countNewTeamMachines(sign(data))); }

    /**
     * Page of team machines from listTeamMachines.
     */
    public Observable<CommonPage<RespTuanDuiJiJuItemModel>> getTuanDuiJiJuPage(FormData data) {
        return unwrap(api.listTeamMachines(sign(data)));
    }

    /**
     * Page of log rows from listMerchantLogs.
     */
    public Observable<CommonPage<RespZiDingYiGuLiJin_JiLu_Model>> getZiDingYiGuLiJinJiLuPage(FormData data) {
        return unwrap(api.listMerchantLogs(sign(data)));
    }

    /**
     * Single team-machine model from getTeamMachine.
     */
    public Observable<RespTuanDuiJiJuModel> getTuanDuiJiJu(FormData data) {
        return unwrap(api.getTeamMachine(sign(data)));
    }

    /**
     * Page of goods rows from listGoodsInfo. getJiJuLingQuItem reads one item of the same type
     * from getGoodsInfoDetail.
     */
    public Observable<CommonPage<RespJiJuLingQuItemModel>> getJiJuLingQuPage(FormData data) {
        return unwrap(api.listGoodsInfo(sign(data)));
    }

    /**
     * Chooses the endpoint from the model's runtime class, checking ReqFindUserNameModel,
     * ReqJiJuHuaBoTransModel, ReqWhoesInfoModel and ReqLYHGLJModel in that order. Any other
     * FormData, including a plain one, falls through to getSettlementCard. Example: a
     * ReqWhoesInfoModel goes to initFriendRate. The branches return different content types, hence
     * the raw Observable. A new model class gets its own endpoint only if a branch is added above
     * the fallback.
     */
    public Observable submitForm(FormData data) {
        if (data instanceof ReqFindUserNameModel) {
            return unwrap(api.getUserNameForSms(sign(data)));
        } else if (data instanceof ReqJiJuHuaBoTransModel) {
            return unwrap(api.transferMachine(sign(data)));
        } else if (data instanceof ReqWhoesInfoModel) {
            return unwrap(api.initFriendRate(sign(data)));
        } else if (data instanceof ReqLYHGLJModel) {
            return unwrap(api.getJxMerchantInfo(sign(data)));
        }
        return unwrap(api.getSettlementCard(sign(data)));
    }

    public Observable login(LoginData data) {
        // With an SMS code it checks the code, with a password it logs in (LoginResult), with only a
        // phone number it sends a code (its id).
        if (data.getCodeValue() != null) {
            // The code is checked first, so a model holding both a code and a password goes to
            // checkSmsCode and the password is not used.
            return unwrap(api.checkSmsCode(sign(data)));
        }
        // With no code, a non-null password selects login, and otherwise sendSms is called. Only
        // null is tested, so an empty password string still counts as present and goes to login.
        return data.getLoginPw() != null ? unwrap(api.login(sign(data))) : unwrap(api.sendSms(sign(data)));
    }

    /**
     * Page of machines from listMyMachines. getFunds makes the same call.
     */
    public Observable<CommonPage<RespJiJuWithSnModel>> getJiJuWithSnPage(FormData data) {
        return unwrap(api.listMyMachines(sign(data)));
    }

    /**
     * The list listMachineList returns is emitted as RespJiJuHuaBoItemModel entries.
     */
    public Observable<List<RespJiJuHuaBoItemModel>> getFundPlanItems(FormData data) {
        return unwrap(api.listMachineList(sign(data)));
    }

    /**
     * Member info from getMemInfoByUserId. login(FormData), loginWithForm, getMemInfoByUserId and
     * loginByForm make this same call.
     */
    public Observable<LoginResult> getLoginResult(FormData data) { return unwrap(api.getMemInfoByUserId(sign(data))); }
    /**
     * Machine summary from getMyMachine.
     */
    public Observable<RespWoDeJiJuModel> getWoDeJiJu(FormData data) { return unwrap(api.getMyMachine(sign(data))); }

    /**
     * Dictionary entries from listDictsByType. getDicts, queryDicts, queryDict, listDictsByType
     * and dicts are the same call under other names.
     */
    public Observable<List<DictModel>> getDictList(DictQueryData data) {
        return unwrap(api.listDictsByType(sign(data)));
    }

    /**
     * A ReqYuEZhuanZhangTaRenModel goes to transferIntegralToMyAcct, and every other form goes to
     * applyGoodsOrderSms. The test is on the runtime class, so a subclass of that model also takes
     * the transfer branch.
     */
    public Observable<String> withdraw(FormData data) {
        return data instanceof com.cymenix.base_common.model.zhuanzhang.ReqYuEZhuanZhangTaRenModel
                ? unwrap(api.transferIntegralToMyAcct(sign(data))) : unwrap(api.applyGoodsOrderSms(sign(data)));
    }
    /**
     * Sends the form to confirmGoodsOrderSms and emits its String contents.
     */
    public Observable<String> unbindBank(FormData data) { return unwrap(api.confirmGoodsOrderSms(sign(data))); }

    /**
     * Bank code list from listKftBankCodes.
     */
    public Observable<List<RespKFTBankModel>> getKFTBankList(FormData data) {
        return unwrap(api.listKftBankCodes(sign(data)));
    }

    /**
     * Sends the form to saveJxMerchantInfo and emits the String contents.
     */
    public Observable<String> bindBank(FormData data) { return unwrap(api.saveJxMerchantInfo(sign(data))); }
    /**
     * Sends the form to confirmJxMerchantSms and emits the String contents.
     */
    public Observable<String> sendSmsCode(FormData data) { return unwrap(api.confirmJxMerchantSms(sign(data))); }

    /**
     * Order details from addGoodsOrder, emitted as RespJiJuOrderAddInfoModel.
     */
    public Observable<RespJiJuOrderAddInfoModel> getJiJuOrderAddInfo(FormData data) {
        return unwrap(api.addGoodsOrder(sign(data)));
    }

    /**
     * Dispatch types from listDispatchTypes. getJiJuZhiFuFangShi lists pay types the same way from
     * listPayTypes.
     */
    public Observable<List<RespJiJuPeiSongFangShiModel>> getJiJuPeiSongFangShi(FormData data) {
        return unwrap(api.listDispatchTypes(sign(data)));
    }

    public Observable<List<RespJiJuZhiFuFangShiModel>> getJiJuZhiFuFangShi(FormData data) {
        return unwrap(api.listPayTypes(sign(data)));
    }

    /**
     * Sends the password model to checkPayPasswordByUserId. setPayPassword and verifyPayPassword
     * make the identical call.
     */
    public Observable<String> submitPayPassword(PayPasswordData data) {
        return unwrap(api.checkPayPasswordByUserId(sign(data)));
    }

    /**
     * Page of transfer details from listMachineTransferDetails.
     */
    public Observable<CommonPage<RespJiJuHuaBoJiLuItemModel>> getFundPlanRecords(FormData data) {
        return unwrap(api.listMachineTransferDetails(sign(data)));
    }

    /**
     * Receiver list from listMachineReceivers.
     */
    public Observable<List<RespJiJuJieShouRenModel>> getJiJuJieShouRenList(FormData data) {
        return unwrap(api.listMachineReceivers(sign(data)));
    }

    /**
     * getFeeRateChangeLogs and getFeeRateChangeDetails parse into the same page type but call
     * listReplaceBusinessProducts and listBigReplaceBusinessProducts respectively.
     */
    public Observable<CommonPage<RespFeiLvXiuGaiJiLuModel>> getFeeRateChangeLogs(FormData data) {
        return unwrap(api.listReplaceBusinessProducts(sign(data)));
    }

    public Observable<CommonPage<RespFeiLvXiuGaiJiLuModel>> getFeeRateChangeDetails(FormData data) {
        return unwrap(api.listBigReplaceBusinessProducts(sign(data)));
    }

    /**
     * Emits the prepareGoodsOrder result as RespLiJiLingQuModel.
     */
    public Observable<RespLiJiLingQuModel> liJiLingQu(FormData data) {
        return unwrap(api.prepareGoodsOrder(sign(data)));
    }

    /**
     * One item from getGoodsInfoDetail, in the same model type that getJiJuLingQuPage lists.
     */
    public Observable<RespJiJuLingQuItemModel> getJiJuLingQuItem(FormData data) {
        return unwrap(api.getGoodsInfoDetail(sign(data)));
    }

    /**
     * getHuoDongLeiXingList and getHuoDongLeiXingListAlt are the same call to listConfigTypes.
     * getActivityTypes yields the same element type from listActivityTypes.
     */
    public Observable<List<RespHuoDongLeiXingModel>> getHuoDongLeiXingList(FormData data) {
        return unwrap(api.listConfigTypes(sign(data)));
    }

    public Observable<List<RespHuoDongLeiXingModel>> getHuoDongLeiXingListAlt(FormData data) {
        return unwrap(api.listConfigTypes(sign(data)));
    }

    /**
     * getGuLiJinFindPage and getGuLiJinRecordPage both parse into RespGuLiJinFindModel pages, from
     * listMerchantInfos and listJxMerchants.
     */
    public Observable<CommonPage<RespGuLiJinFindModel>> getGuLiJinFindPage(FormData data) {
        return unwrap(api.listMerchantInfos(sign(data)));
    }

    public Observable<CommonPage<RespGuLiJinFindModel>> getGuLiJinRecordPage(FormData data) {
        return unwrap(api.listJxMerchants(sign(data)));
    }

    /**
     * Machine page from listMachinesByActivity, in the same element type as getFunds.
     */
    public Observable<CommonPage<RespJiJuWithSnModel>> getFundPage(FormData data) {
        return unwrap(api.listMachinesByActivity(sign(data)));
    }

    public Observable<List<RespHuoDongLeiXingModel>> getActivityTypes(FormData data) {
        return unwrap(api.listActivityTypes(sign(data)));
    }

    /**
     * Sends the form to saveMerchantInfo and emits the String contents it returns.
     */
    public Observable<String> getActivityDescription(FormData data) { return unwrap(api.saveMerchantInfo(sign(data))); }

    public Observable<List<RespCommonFilterModel>> getFilters(FormData data) {
        return unwrap(api.listMachineNames(sign(data)));
    }

    public Observable<CommonPage<RespJiJuWithSnModel>> getFunds(FormData data) {
        return unwrap(api.listMyMachines(sign(data)));
    }

    /**
     * Sends the form to changeMachineRate and emits its String contents.
     */
    public Observable<String> getFeeRateNote(FormData data) { return unwrap(api.changeMachineRate(sign(data))); }

    /**
     * Page of RespFeiLvJiJuModel rows from listFeiLvMachines.
     */
    public Observable<CommonPage<RespFeiLvJiJuModel>> getFeeRateRecords(FormData data) {
        return unwrap(api.listFeiLvMachines(sign(data)));
    }

    /**
     * getSelfDefinedFeeRates and getFeeRateOptions share one element type but call listBpInfos and
     * listBigBpInfos.
     */
    public Observable<List<RespZiZingYiFeiLvItemModel>> getSelfDefinedFeeRates(FormData data) {
        return unwrap(api.listBpInfos(sign(data)));
    }

    public Observable<List<RespZiZingYiFeiLvItemModel>> getFeeRateOptions(FormData data) {
        return unwrap(api.listBigBpInfos(sign(data)));
    }

    /**
     * Account totals from getMoneyByUserId. getAccountSummary makes the same call.
     */
    public Observable<RespZhangHuZongLanTixianModel> loadSummary(FormData data) {
        return unwrap(api.getMoneyByUserId(sign(data)));
    }

    /**
     * Sends the form to transferIntegralToOtherAcct and emits the String contents.
     */
    public Observable<String> submitWithdraw(FormData data) {
        return unwrap(api.transferIntegralToOtherAcct(sign(data)));
    }

    /**
     * A ReqYuEZhuanZhangTaRenModel goes to transferIntegralToOtherShopAcct, and any other form
     * goes to sendSms. For arguments declared as CardData the compiler picks bindCard(CardData)
     * instead, which calls deleteCard.
     */
    public Observable<String> bindCard(FormData data) {
        return data instanceof com.cymenix.base_common.model.zhuanzhang.ReqYuEZhuanZhangTaRenModel
                ? unwrap(api.transferIntegralToOtherShopAcct(sign(data))) : unwrap(api.sendSms(sign(data)));
    }

    /**
     * User id list from listMyUserIds. getUserIdList makes the same call.
     */
    public Observable<List<RespMyUserIdModel>> loadUserIds(FormData data) {
        return unwrap(api.listMyUserIds(sign(data)));
    }

    /**
     * Page of transfer detail rows from listTransferMemacctDetails.
     */
    public Observable<CommonPage<RespZhuanZhangMingXiItemModel>> loadDetails(FormData data) {
        return unwrap(api.listTransferMemacctDetails(sign(data)));
    }

    /**
     * Poster list from listEnabledPosters.
     */
    public Observable<List<PosterModel>> getPosters(FormData data) {
        return unwrap(api.listEnabledPosters(sign(data)));
    }

    /**
     * Emits the RespStarChartListModel from listStarChart for the signed chart request.
     */
    public Observable<RespStarChartListModel> getStarChartList(ReqStarChartListModel data) {
        return unwrap(api.listStarChart(sign(data)));
    }

    /**
     * Status from getStarToMoneyStatus. exchangeStarDiamond emits the same model type from
     * starToMoney, so one view model can show either.
     */
    public Observable<RespStarDiamondExchangeStatusModel> getExchangeStatus(FormData data) {
        return unwrap(api.getStarToMoneyStatus(sign(data)));
    }

    /**
     * Detail model from getStarDiamondDetail.
     */
    public Observable<RespStarDiamondDetailModel> getStarDiamondDetail(FormData data) {
        return unwrap(api.getStarDiamondDetail(sign(data)));
    }

    /**
     * Item list from listStarDiamondAuditDetails.
     */
    public Observable<List<RespStarDiamondItemDetailModel>> getItemList(FormData data) {
        return unwrap(api.listStarDiamondAuditDetails(sign(data)));
    }

    public Observable<RespStarDiamondExchangeStatusModel> exchangeStarDiamond(ReqStarDiamondExchangeModel data) {
        return unwrap(api.starToMoney(sign(data)));
    }

    /**
     * Calls sendSms with a LoginData. requestLoginToken and getToken are the same call, and
     * login() reaches it when both code and password are null.
     */
    public Observable<String> sendCode(LoginData data) { return unwrap(api.sendSms(sign(data))); }

    /**
     * Sends the model to updateLoginPasswordByPhone. getRemark makes the same call.
     */
    public Observable<String> changePassword(LoginData data) {
        return unwrap(api.updateLoginPasswordByPhone(sign(data)));
    }

    /**
     * Calls checkSmsCode, which is also login()'s first branch and getCode's endpoint.
     */
    public Observable<String> loadProfile(LoginData data) { return unwrap(api.checkSmsCode(sign(data))); }
    /**
     * Sends the model to updatePayPasswordByPhone and emits the String contents.
     */
    public Observable<String> uploadProfile(LoginData data) { return unwrap(api.updatePayPasswordByPhone(sign(data))); }
    /**
     * Sends the form to cancelMember and emits the String contents.
     */
    public Observable<String> submitCode(FormData data) { return unwrap(api.cancelMember(sign(data))); }
    /**
     * Settlement card from getSettlementCard. getCard and fetchCard are the same call, and
     * submitForm falls back to it.
     */
    public Observable<CardModel> loadCard(FormData data) { return unwrap(api.getSettlementCard(sign(data))); }
    /**
     * Sends the UpdateAccountData to updateLoginPhone.
     */
    public Observable<String> updateAccount(UpdateAccountData data) { return unwrap(api.updateLoginPhone(sign(data))); }
    /**
     * Card list from listCards, the same endpoint as getCards, queryCards, fetchCards and
     * getCardList's fallback.
     */
    public Observable<List<CardModel>> queryCardList(FormData data) { return unwrap(api.listCards(sign(data))); }
    public Observable<CardModel> getCard(FormData data) { return unwrap(api.getSettlementCard(sign(data))); }
    /**
     * A ReqCardOpModel goes to listOthersCards, and any other form goes to listCards.
     */
    public Observable<List<CardModel>> getCardList(FormData data) {
        return data instanceof ReqCardOpModel ? unwrap(api.listOthersCards(sign(data))) : unwrap(api.listCards(sign(data)));
    }

    /**
     * Access model from judgeEmptyAccess. judgeMoney emits the same type from judgeRepayMoney.
     */
    public Observable<RespEmptyAccessModel> getEmptyAccess(FormData data) {
        return unwrap(api.judgeEmptyAccess(sign(data)));
    }

    /**
     * Same getSpreadDetail call as getContact.
     */
    public Observable<RespContactModel> queryContact(ReqContactModel data) {
        return unwrap(api.getSpreadDetail(sign(data)));
    }

    /**
     * Plan rule from getPlanRule. queryPlanRule and getPlanRule make the same call.
     */
    public Observable<PlanRuleModel> getRepayRule(CardData data) { return unwrap(api.getPlanRule(sign(data))); }
    /**
     * Running plan from getRunningRepayPlan. queryRepayPlan is the same call, and getRepayPlans
     * lists past plans from getRepayHistory.
     */
    public Observable<RepayPlan> getRepayPlan(CardData data) { return unwrap(api.getRunningRepayPlan(sign(data))); }
    /**
     * Calls deleteCard and emits its CommonResult unchecked. bindCard(CardData) is the same call,
     * and getCardText keeps only its message.
     */
    public Observable<CommonResult> submitCard(CardData data) { return unwrap(api.deleteCard(sign(data))); }
    /**
     * Calls updateCard and emits its CommonResult. bindCreditCard is the same call.
     */
    public Observable<CommonResult> submitCreditCard(CreditCardData data) { return unwrap(api.updateCard(sign(data))); }
    public Observable<List<DictModel>> getDicts(DictQueryData data) { return unwrap(api.listDictsByType(sign(data))); }

    /**
     * The compiler chooses between the two getTradePage overloads by declared type. TradeQueryData
     * comes here to getProfitDetails, and any other FormData goes to listQpayInfos and gets a
     * different page type.
     */
    public Observable<CommonPage<TradeModel>> getTradePage(TradeQueryData data) {
        return unwrap(api.getProfitDetails(sign(data)));
    }

    /**
     * Profit summary from getMyProfit.
     */
    public Observable<IncomeModel> getIncome(FormData data) { return unwrap(api.getMyProfit(sign(data))); }

    /**
     * Trade page from getRewardDetails, the same page type as getTradePage(TradeQueryData).
     */
    public Observable<CommonPage<TradeModel>> getTrades(TradeQueryData data) {
        return unwrap(api.getRewardDetails(sign(data)));
    }

    public Observable<LoginResult> login(FormData data) { return unwrap(api.getMemInfoByUserId(sign(data))); }

    /**
     * getStats and getStatsDetail share a page type but call listMemacctExtByDay and
     * listMonthlyAcctByDay.
     */
    public Observable<CommonPage<RespTongJiModel>> getStats(FormData data) {
        return unwrap(api.listMemacctExtByDay(sign(data)));
    }

    public Observable<CommonPage<RespTongJiModel>> getStatsDetail(FormData data) {
        return unwrap(api.listMonthlyAcctByDay(sign(data)));
    }

    /**
     * Page of account rows from listMemacctDetails.
     */
    public Observable<CommonPage<RespZhangHu_0_Model>> getAccountRecords(FormData data) {
        return unwrap(api.listMemacctDetails(sign(data)));
    }

    /**
     * Totals model from getMyAcctCount.
     */
    public Observable<Resp_SX_In_Out_Model> getSxInOut(FormData data) { return unwrap(api.getMyAcctCount(sign(data))); }

    public Observable<String> setPayPassword(PayPasswordData data) {
        return unwrap(api.checkPayPasswordByUserId(sign(data)));
    }

    /**
     * Sends the ExtractData to applyWithdraw and emits its CommonResult. The status inside is not
     * checked here.
     */
    public Observable<CommonResult> submitExtract(ExtractData data) { return unwrap(api.applyWithdraw(sign(data))); }

    public Observable<RespZhangHuZongLanTixianModel> getAccountSummary(FormData data) {
        return unwrap(api.getMoneyByUserId(sign(data)));
    }

    /**
     * Page of withdrawal rows from listMyWithdrawDetails.
     */
    public Observable<CommonPage<RespWithdrawHistoryModel>> getWithdrawHistory(FormData data) {
        return unwrap(api.listMyWithdrawDetails(sign(data)));
    }

    /**
     * registerWithdraw and confirmWithdrawRegister take separate model types, and each emits
     * String contents. Nothing in this class links the two calls.
     */
    public Observable<String> registerWithdraw(ReqWithdrawRegisterModel data) {
        return unwrap(api.registerWithdraw(sign(data)));
    }

    public Observable<String> confirmWithdrawRegister(ReqWithdrawRegisterConfirmModel data) {
        return unwrap(api.confirmWithdrawRegister(sign(data)));
    }

    /**
     * getTradeSummary and getTradeReport share a page type but call getWalletDetails and
     * getWalletDetailsPgy.
     */
    public Observable<CommonPage<TradeModel>> getTradeSummary(TradeQueryData data) {
        return unwrap(api.getWalletDetails(sign(data)));
    }

    /**
     * Paged day rows from listFinDayCounts. getFinSum emits a plain list of the same element type
     * from sumFinMoneyByUserId.
     */
    public Observable<CommonPage<RespFinModel>> getFinList(ReqFinListModel data) {
        return unwrap(api.listFinDayCounts(sign(data)));
    }

    public Observable<List<RespFinModel>> getFinSum(ReqFinSumModel data) {
        return unwrap(api.sumFinMoneyByUserId(sign(data)));
    }

    public Observable<CommonPage<TradeModel>> getTradeReport(TradeQueryData data) {
        return unwrap(api.getWalletDetailsPgy(sign(data)));
    }

    /**
     * Award model from listLuckyPanAwards.
     */
    public Observable<RespLuckyPanAwardModel> getLuckyPanAward(FormData data) {
        return unwrap(api.listLuckyPanAwards(sign(data)));
    }

    /**
     * Result model from getUserLottery.
     */
    public Observable<RespLuckyResultModel> getLuckyResult(FormData data) {
        return unwrap(api.getUserLottery(sign(data)));
    }

    /**
     * getLuckyGuysRecords and getAwardRecords take the same ReqAwardRecordModel, but the first
     * gets a plain list from rollPrizeWinners and the second a page from listLotteryAwardRecords.
     */
    public Observable<List<RespLuckyGuysRecordModel>> getLuckyGuysRecords(ReqAwardRecordModel data) {
        return unwrap(api.rollPrizeWinners(sign(data)));
    }

    public Observable<CommonPage<RespAwardRecordModel>> getAwardRecords(ReqAwardRecordModel data) {
        return unwrap(api.listLotteryAwardRecords(sign(data)));
    }

    /**
     * Meeting list from listQrCodes.
     */
    public Observable<List<RespMeetingModel>> getMeetings(FormData data) { return unwrap(api.listQrCodes(sign(data))); }

    /**
     * Takes a PageData rather than a FormData and returns a page from listAlipayPosOrders.
     */
    public Observable<CommonPage<RespPosAlipayOrderItemModel>> fetchOrderItems(PageData data) {
        return unwrap(api.listAlipayPosOrders(sign(data)));
    }

    /**
     * Sends the SMS check model to confirmAlipayOrder. The reply type matches createAlipayOrder's.
     */
    public Observable<RespCreateAlipayOrderModel> checkSmsCode(ReqAliSmsCheckModel data) {
        return unwrap(api.confirmAlipayOrder(sign(data)));
    }

    /**
     * Properties model from getAlipayProperties.
     */
    public Observable<RespPosAlipayPropertiesModel> fetchProperties(ReqPosAlipayPropertiesModel data) {
        return unwrap(api.getAlipayProperties(sign(data)));
    }

    /**
     * Calls activatePosBusiness. submitActBus reaches the same endpoint with a ReqPosActBusModel.
     */
    public Observable<RespActResultModel> activatePosAlipay(ReqActPosAlipayModel data) {
        return unwrap(api.activatePosBusiness(sign(data)));
    }

    /**
     * Channel list from listPayChannels. fetchPayChannels and getPayChannels make the same call.
     */
    public Observable<List<PayChannel>> fetchChannels(ChannelQueryData data) {
        return unwrap(api.listPayChannels(sign(data)));
    }

    /**
     * Order model from createAlipayOrder.
     */
    public Observable<RespCreateAlipayOrderModel> createAlipayOrder(ReqCreateAlipayOrderModel data) {
        return unwrap(api.createAlipayOrder(sign(data)));
    }

    /**
     * Activation model from createPosOrder.
     */
    public Observable<RespPosActiveModel> activatePos(ReqPosActiveModel data) {
        return unwrap(api.createPosOrder(sign(data)));
    }

    /**
     * Sends the form to transferIntegralToOther. getUserId below sends it to
     * transferIntegralToSelf, and both emit String contents.
     */
    public Observable<String> getLoginCode(FormData data) { return unwrap(api.transferIntegralToOther(sign(data))); }
    public Observable<String> getUserId(FormData data) { return unwrap(api.transferIntegralToSelf(sign(data))); }

    public Observable<List<RespMyUserIdModel>> getUserIdList(FormData data) {
        return unwrap(api.listMyUserIds(sign(data)));
    }

    /**
     * Page of detail rows from listIntegralDtls.
     */
    public Observable<CommonPage<RespJiFenXiangQingModel>> getPointsDetail(FormData data) {
        return unwrap(api.listIntegralDtls(sign(data)));
    }

    /**
     * Sends the exchange model to buyStoreOrder and emits its CommonResult.
     */
    public Observable<CommonResult> submitExchange(ReqPointsExchangeEnterInfoModel data) {
        return unwrap(api.buyStoreOrder(sign(data)));
    }

    /**
     * Page of goods from listStoreTatGoods.
     */
    public Observable<CommonPage<RespPointsGoodsModel>> getPointsGoods(ReqPointsGoodsModel data) {
        return unwrap(api.listStoreTatGoods(sign(data)));
    }

    /**
     * Page of orders from listGoodsOrders.
     */
    public Observable<CommonPage<RespJiJuOrderModel>> getJiJuOrders(FormData data) {
        return unwrap(api.listGoodsOrders(sign(data)));
    }

    /**
     * Express steps from getStoreOrderExpress as a list.
     */
    public Observable<List<RespShopExpressDetailModel>> getExpressDetails(ReqShopExpressDetailModel data) {
        return unwrap(api.getStoreOrderExpress(sign(data)));
    }

    /**
     * Sends the form to updateGoodsOrderStatus and emits its CommonResult.
     */
    public Observable<CommonResult> submitJiJu(FormData data) { return unwrap(api.updateGoodsOrderStatus(sign(data))); }

    /**
     * getOrderStatuses and getOrderTypes read listOrderStatuses and listOrderTabs.
     */
    public Observable<List<RespOrderStatusModel>> getOrderStatuses(FormData data) {
        return unwrap(api.listOrderStatuses(sign(data)));
    }

    public Observable<List<RespOrderTypeModel>> getOrderTypes(FormData data) {
        return unwrap(api.listOrderTabs(sign(data)));
    }

    /**
     * List from listActivatedMachines.
     */
    public Observable<List<RespJiHuoOutSideModel>> getJiHuoOutSideList(FormData data) {
        return unwrap(api.listActivatedMachines(sign(data)));
    }

    /**
     * List from listMachineDetailsForApp.
     */
    public Observable<List<RespJiHuoMingXiModel>> getJiHuoMingXiList(FormData data) {
        return unwrap(api.listMachineDetailsForApp(sign(data)));
    }

    public Observable<List<RespCommonFilterModel>> getCommonFilterList(FormData data) {
        return unwrap(api.listMachineNames(sign(data)));
    }

    /**
     * daBiao and daBiao2 return pages of different models, from listMachineTransactions and
     * listMerchantsForHlf.
     */
    public Observable<CommonPage<RespDaBiaoModel>> daBiao(FormData data) {
        return unwrap(api.listMachineTransactions(sign(data)));
    }

    public Observable<CommonPage<RespDaBiao2Model>> daBiao2(FormData data) {
        return unwrap(api.listMerchantsForHlf(sign(data)));
    }

    public Observable<LoginResult> loginWithForm(FormData data) { return unwrap(api.getMemInfoByUserId(sign(data))); }
    /**
     * Signs a UserModel and sends it to updateMemInfo.
     */
    public Observable<String> saveUser(UserModel data) { return unwrap(api.updateMemInfo(sign(data))); }
    /**
     * Passes the caller's part map to uploadPicture as it is, with no signing and no copy.
     * uploadParams copies it through parts() first but otherwise makes the same call.
     */
    public Observable<String> uploadFiles(Map<String, RequestBody> params) { return unwrap(api.uploadPicture(params)); }
    /**
     * Calls activateCdKey. cancelAgreement makes the same call. redeemCdKey below uses
     * activateCommonCdKey.
     */
    public Observable<CommonResult> verifyCdKey(FormData data) { return unwrap(api.activateCdKey(sign(data))); }
    public Observable<CommonResult> redeemCdKey(FormData data) { return unwrap(api.activateCommonCdKey(sign(data))); }

    /**
     * Page of keys from listCdKeys.
     */
    public Observable<CommonPage<RespCdKeyItemModel>> getCdKeys(FormData data) {
        return unwrap(api.listCdKeys(sign(data)));
    }

    /**
     * String map from checkAreaCode. submitFormData is the same call.
     */
    public Observable<Map<String, String>> getFormMap(FormData data) { return unwrap(api.checkAreaCode(sign(data))); }

    /**
     * Builds multipart parts from keyConfig and the model in the base class, copies them with
     * parts(), and parses the raw reply as a bank-card result. analyzeIdCardFront and
     * analyzeIdCardBack use the same verifyCard endpoint, and only the TypeToken decides the
     * model. analyseBankCard is identical.
     */
    public Observable<RespAnalysisIdBankCardInfoModel> analyzeBankCard(ReqAnalysisCradModel data) {
        return ocr(api.verifyCard(parts(buildCardAnalysisParts(keyConfig, data))),
                new TypeToken<CommonResponse<RespAnalysisIdBankCardInfoModel>>() { });
    }

    /**
     * Same sendSms call as sendCode.
     */
    public Observable<String> requestLoginToken(LoginData data) { return unwrap(api.sendSms(sign(data))); }
    /**
     * Calls addCard with AddBankCardData. addCreditCard reaches the same endpoint with
     * AddCreditCardData.
     */
    public Observable<CommonResult> addBankCard(AddBankCardData data) { return unwrap(api.addCard(sign(data))); }
    /**
     * Calls deleteCard, unwraps the CommonResult, then keeps only optMsg. A null optMsg fails this
     * second map the same way null contents fail the first.
     */
    public Observable<String> getCardText(FormData data) { return unwrap(api.deleteCard(sign(data))).map(CommonResult::getOptMsg); }
    public Observable<List<CardModel>> getCards(FormData data) { return unwrap(api.listCards(sign(data))); }
    /**
     * Calls getSignInInfo; the three lines after it read getSignInRule and post signIn, each
     * emitting String contents.
     */
    public Observable<RespSignInfoModel> getSignInInfo(FormData data) { return unwrap(api.getSignInInfo(sign(data))); }
    public Observable<String> getSignInStatus(FormData data) { return unwrap(api.getSignInRule(sign(data))); }
    public Observable<String> submitSignIn(FormData data) { return unwrap(api.signIn(sign(data))); }

    /**
     * Sends the reward model to getSignInRewards.
     */
    public Observable<String> receiveSignInReward(ReqGetSignInRewardModel data) {
        return unwrap(api.getSignInRewards(sign(data)));
    }

    /**
     * Sends the form to signInTask and emits its CommonResult.
     */
    public Observable<CommonResult> submitSignTask(FormData data) { return unwrap(api.signInTask(sign(data))); }

    /**
     * getSignTasks and getSignTaskHistory page listSignTasks and listSignTaskHistory.
     */
    public Observable<CommonPage<RespSignTaskModel>> getSignTasks(FormData data) {
        return unwrap(api.listSignTasks(sign(data)));
    }

    public Observable<CommonPage<RespSignTaskHistoryModel>> getSignTaskHistory(FormData data) {
        return unwrap(api.listSignTaskHistory(sign(data)));
    }

    /**
     * Overload taking any FormData for the same insertTeaOrder endpoint as insertGoodsTeaOrder.
     */
    public Observable<RespGoodsTeaInserOrderModel> insertTeaOrder(FormData data) {
        return unwrap(api.insertTeaOrder(sign(data)));
    }

    /**
     * Sends the form to createShopOrder and emits its String contents.
     */
    public Observable<String> queryOrderStatus(FormData data) { return unwrap(api.createShopOrder(sign(data))); }

    /**
     * Same payTeaCommonAlipay endpoint as buildGoodsTeaOrderAlipay, but signs the insert-order
     * model type.
     */
    public Observable<AliPayOrderModel> getAliPayOrder(ReqGoodsTeaInserOrderModel data) {
        return unwrap(api.payTeaCommonAlipay(sign(data)));
    }

    /**
     * Sends the insert-order model to insertIntegralOrder and emits the String contents.
     */
    public Observable<String> checkOrderPaid(ReqGoodsTeaInserOrderModel data) {
        return unwrap(api.insertIntegralOrder(sign(data)));
    }

    /**
     * getMemPointInfo and getMemPointList take their own request types. fetchMemPointOrders reuses
     * ReqMemPointListModel for listPosOrders.
     */
    public Observable<RespMemPointInfoModel> getMemPointInfo(ReqMemPointInfoModel data) {
        return unwrap(api.getMemPointInfo(sign(data)));
    }

    public Observable<CommonPage<RespMemPointItemModel>> getMemPointList(ReqMemPointListModel data) {
        return unwrap(api.listMemPointItems(sign(data)));
    }

    /**
     * Chosen for FormData arguments. It calls listQpayInfos, not the getProfitDetails endpoint of
     * the TradeQueryData overload.
     */
    public Observable<CommonPage<RespTradeItemModel>> getTradePage(FormData data) {
        return unwrap(api.listQpayInfos(sign(data)));
    }

    /**
     * String contents of getTransAmountCount.
     */
    public Observable<String> getTradeText(FormData data) { return unwrap(api.getTransAmountCount(sign(data))); }

    /**
     * Third method on listAddresses, alongside getMyAddresses and getMyAddressList.
     */
    public Observable<List<RespMyAddressModel>> getAddressList(FormData data) {
        return unwrap(api.listAddresses(sign(data)));
    }

    /**
     * updateAddress and setDefaultAddress both send a RespMyAddressModel to editAddress, so which
     * change the server makes depends only on the model's fields. saveAddress uses insertAddress.
     */
    public Observable<String> updateAddress(RespMyAddressModel data) { return unwrap(api.editAddress(sign(data))); }
    public Observable<String> saveAddress(RespMyAddressModel data) { return unwrap(api.insertAddress(sign(data))); }
    public Observable<String> setDefaultAddress(RespMyAddressModel data) { return unwrap(api.editAddress(sign(data))); }

    public Observable<List<DictModel>> queryDicts(DictQueryData data) {
        return unwrap(api.listDictsByType(sign(data)));
    }

    /**
     * Page of history rows from listMemLevelUps.
     */
    public Observable<CommonPage<RespRebateChargePayHistoryItemModel>> queryRebateHistory(ReqRebateChargePayHistoryModel data) {
        return unwrap(api.listMemLevelUps(sign(data)));
    }

    /**
     * Money info from getRebateMoneysByTatId.
     */
    public Observable<RespRebateChargeMoneyInfoModel> queryChargeMoneyInfo(FormData data) {
        return unwrap(api.getRebateMoneysByTatId(sign(data)));
    }

    /**
     * Calls getActiveBusiness. checkBusiness and checkBusinessActive are the same call, and
     * checkBusinessStatus uses getActiveBusinessByOther.
     */
    public Observable<CheckBusinessActivedResponseModel> checkBusinessActived(CheckBusinessData data) {
        return unwrap(api.getActiveBusiness(sign(data)));
    }

    public Observable<List<CardModel>> queryCards(FormData data) { return unwrap(api.listCards(sign(data))); }

    /**
     * Calls payLevelUpCommon. submitLevelUp, rebateCreditCardPay and payRebate reach the same
     * endpoint.
     */
    public Observable<CommonResult> submitCcPay(ReqRebateCCpayModel data) {
        return unwrap(api.payLevelUpCommon(sign(data)));
    }

    public Observable<String> verifyPayPassword(PayPasswordData data) {
        return unwrap(api.checkPayPasswordByUserId(sign(data)));
    }

    /**
     * Calls payCommonAlipay. rebateAliPay is the same call.
     */
    public Observable<AliPayOrderModel> submitAliPay(ReqRebateAliPayModel data) {
        return unwrap(api.payCommonAlipay(sign(data)));
    }

    /**
     * Takes an AliPayOrderModel, the type submitAliPay and createAliPayOrder emit, so such a reply
     * can be passed back as the request to confirmAlipayLevelUp.
     */
    public Observable<CommonResult> confirmAliPayOrder(AliPayOrderModel data) {
        return unwrap(api.confirmAlipayLevelUp(sign(data)));
    }

    /**
     * Pay type list from listJxPayTypes.
     */
    public Observable<List<RespGlj_PayTypeModel>> loadPayTypes(FormData data) {
        return unwrap(api.listJxPayTypes(sign(data)));
    }

    /**
     * Sends the cert model to updateCardAuth. submitCertInfo and uploadCert use authCard instead.
     */
    public Observable<CommonResult> updateCertInfo(ReqCertModel data) { return unwrap(api.updateCardAuth(sign(data))); }

    /**
     * The verifyCardByOther replies are parsed as RespAnalysisOtherModel with a type argument
     * chosen per method. Here it is String, and the other three methods use the front, back and
     * bank-card models. The server reply must fit the type argument the caller picks.
     */
    public Observable<RespAnalysisOtherModel<String>> analyzeDocument(ReqAnalysisCradModel data) {
        return ocr(api.verifyCardByOther(parts(buildCardAnalysisParts(keyConfig, data))),
                new TypeToken<CommonResponse<RespAnalysisOtherModel<String>>>() { });
    }

    /**
     * Same verifyCard endpoint as analyzeBankCard, parsed as the front-side model.
     */
    public Observable<RespAnalysisIdCardFrontModel> analyzeIdCardFront(ReqAnalysisCradModel data) {
        return ocr(api.verifyCard(parts(buildCardAnalysisParts(keyConfig, data))),
                new TypeToken<CommonResponse<RespAnalysisIdCardFrontModel>>() { });
    }

    /**
     * verifyCardByOther parsed with the front-side model as the type argument.
     */
    public Observable<RespAnalysisOtherModel<RespAnalysisIdCardFrontModel>> analyzeIdCardFrontOther(ReqAnalysisCradModel data) {
        return ocr(api.verifyCardByOther(parts(buildCardAnalysisParts(keyConfig, data))),
                new TypeToken<CommonResponse<RespAnalysisOtherModel<RespAnalysisIdCardFrontModel>>>() { });
    }

    /**
     * Same checkAreaCode call as getFormMap.
     */
    public Observable<Map<String, String>> submitFormData(FormData data) {
        return unwrap(api.checkAreaCode(sign(data)));
    }

    /**
     * Emits the authCard CommonResult as it is and leaves the status for the caller to judge.
     * uploadCert calls the same endpoint but turns a failing status into an error.
     */
    public Observable<CommonResult> submitCertInfo(ReqCertModel data) { return unwrap(api.authCard(sign(data))); }

    /**
     * Builds its parts with the liveness builder instead of the card-analysis one, sends them to
     * verifyFace, and parses the raw body through ocr().
     */
    public Observable<RespLiveNessResultModel> checkLiveness(ReqLivenessCheckModel data) {
        return ocr(api.verifyFace(parts(buildLivenessParts(keyConfig, data))),
                new TypeToken<CommonResponse<RespLiveNessResultModel>>() { });
    }

    /**
     * verifyCardByOther parsed with the bank-card model as the type argument.
     */
    public Observable<RespAnalysisOtherModel<RespAnalysisIdBankCardInfoModel>> analyzeBankCardOther(ReqAnalysisCradModel data) {
        return ocr(api.verifyCardByOther(parts(buildCardAnalysisParts(keyConfig, data))),
                new TypeToken<CommonResponse<RespAnalysisOtherModel<RespAnalysisIdBankCardInfoModel>>>() { });
    }

    /**
     * Result model from checkAdditionalInfo.
     */
    public Observable<RespCheckAdditonalInfoModel> checkAdditionalInfo(ReqCheckAdditionalInfoModel data) {
        return unwrap(api.checkAdditionalInfo(sign(data)));
    }

    /**
     * Skips unwrap and runs toMessage. A reply whose optStatus is neither empty nor "0000" becomes
     * onError with the server's message instead of a value.
     */
    public Observable<String> uploadCert(ReqCertModel data) {
        return api.authCard(sign(data)).map(ApiService::toMessage);
    }

    /**
     * Same verifyCard endpoint, parsed as the back-side model.
     */
    public Observable<RespAnalysisIdCardBackModel> analyzeIdCardBack(ReqAnalysisCradModel data) {
        return ocr(api.verifyCard(parts(buildCardAnalysisParts(keyConfig, data))),
                new TypeToken<CommonResponse<RespAnalysisIdCardBackModel>>() { });
    }

    /**
     * verifyCardByOther parsed with the back-side model as the type argument.
     */
    public Observable<RespAnalysisOtherModel<RespAnalysisIdCardBackModel>> analyzeIdCardBackOther(ReqAnalysisCradModel data) {
        return ocr(api.verifyCardByOther(parts(buildCardAnalysisParts(keyConfig, data))),
                new TypeToken<CommonResponse<RespAnalysisOtherModel<RespAnalysisIdCardBackModel>>>() { });
    }

    /**
     * Sends the form to switchFriendBind.
     */
    public Observable<String> submitWhoes(FormData data) { return unwrap(api.switchFriendBind(sign(data))); }

    /**
     * List from getBoundFriends.
     */
    public Observable<List<RespWhoesInfoModel>> queryWhoesList(FormData data) {
        return unwrap(api.getBoundFriends(sign(data)));
    }

    /**
     * Sends the form to editFriendRate, which submitForm's ReqWhoesInfoModel branch pairs with
     * initFriendRate.
     */
    public Observable<String> saveForm(FormData data) { return unwrap(api.editFriendRate(sign(data))); }
    public Observable<List<DictModel>> queryDict(DictQueryData data) { return unwrap(api.listDictsByType(sign(data))); }

    /**
     * queryOtherPlans and queryOtherUsers read listFriendRepayPlans and listFriendInfos.
     */
    public Observable<List<RespOtherPlanInfoModel>> queryOtherPlans(FormData data) {
        return unwrap(api.listFriendRepayPlans(sign(data)));
    }

    public Observable<List<RespOtherUserInfoModel>> queryOtherUsers(FormData data) {
        return unwrap(api.listFriendInfos(sign(data)));
    }

    /**
     * Sends the model to createRegCardOrder. The three methods after it read
     * listAllRegCardResources, getTodayCardOrderNumber and listRegCardOrders.
     */
    public Observable<String> submitRegCardInfo(ReqRegCardInfoModel data) {
        return unwrap(api.createRegCardOrder(sign(data)));
    }

    public Observable<List<RespRegCardResourceModel>> getRegCardResources(FormData data) {
        return unwrap(api.listAllRegCardResources(sign(data)));
    }

    public Observable<String> getRegCardResourceMessage(FormData data) {
        return unwrap(api.getTodayCardOrderNumber(sign(data)));
    }

    public Observable<CommonPage<RespRegCardResultModel>> getRegCardResults(FormData data) {
        return unwrap(api.listRegCardOrders(sign(data)));
    }

    /**
     * Limit list from listChannelLimits.
     */
    public Observable<List<RespChannelLimitModel>> fetchChannelLimit(ReqChannelLimitModel data) {
        return unwrap(api.listChannelLimits(sign(data)));
    }

    public Observable<List<PayChannel>> fetchPayChannels(ChannelQueryData data) {
        return unwrap(api.listPayChannels(sign(data)));
    }

    public Observable<CheckBusinessActivedResponseModel> checkBusiness(CheckBusinessData data) {
        return unwrap(api.getActiveBusiness(sign(data)));
    }

    /**
     * Returns the whole envelope without unwrap, so a reply with null contents still reaches the
     * caller as a value. The raw CommonResponse leaves the contents untyped. commitEmptyBusiness
     * hits the same openCashier endpoint in the same way.
     */
    public Observable<CommonResponse> submitReceiveForm(ReceiveFormData data) { return api.openCashier(sign(data)); }

    /**
     * Result from commitFastPay.
     */
    public Observable<CommonResultExtra> commitFace(ReqFaceCommitModel data) {
        return unwrap(api.commitFastPay(sign(data)));
    }

    /**
     * Detail from getOcrDetail. recognizeOcrDetail is the same call.
     */
    public Observable<RespOcrDetailModel> fetchOcrDetail(ReqOcrDetailModel data) {
        return unwrap(api.getOcrDetail(sign(data)));
    }

    /**
     * Coupon list from listConsumeCoupons. queryConsumeCoupons is the same call.
     */
    public Observable<List<RespConsumeCouponModel>> getConsumeCoupons(FormData data) {
        return unwrap(api.listConsumeCoupons(sign(data)));
    }

    /**
     * Range from getQuickPayRange. fetchQpayRange is the same call.
     */
    public Observable<RespQpayRangeModel> getQpayRange(FormData data) {
        return unwrap(api.getQuickPayRange(sign(data)));
    }

    public Observable<List<PayChannel>> getPayChannels(ChannelQueryData data) {
        return unwrap(api.listPayChannels(sign(data)));
    }

    /**
     * Calls createHbInfo. submitHuabei is the same call.
     */
    public Observable<CommonResult> applyHuaBei(HuaBeiRequestModel data) {
        return unwrap(api.createHbInfo(sign(data)));
    }

    /**
     * Calls getGiftInfoByUserId. fetchGiftInfo and queryGiftInfo are the same call.
     */
    public Observable<RespGiftInfoByUserIdModel> getGiftInfoByUserId(ReqGiftInfoByUserIdModel data) {
        return unwrap(api.getGiftInfoByUserId(sign(data)));
    }

    /**
     * Page from listHbInfos.
     */
    public Observable<CommonPage<HuabeiReceiveLogModel>> fetchHuabeiHistory(HuabeiHistoryQueryData data) {
        return unwrap(api.listHbInfos(sign(data)));
    }

    /**
     * Page from listUserReceiveHistory.
     */
    public Observable<CommonPage<ReceiveLogModel>> fetchReceiveHistory(ReceiveHistoryQueryData data) {
        return unwrap(api.listUserReceiveHistory(sign(data)));
    }

    public Observable<CardModel> fetchCard(FormData data) { return unwrap(api.getSettlementCard(sign(data))); }

    public Observable<RespQpayRangeModel> fetchQpayRange(FormData data) {
        return unwrap(api.getQuickPayRange(sign(data)));
    }

    public Observable<List<CardModel>> fetchCards(FormData data) { return unwrap(api.listCards(sign(data))); }

    public Observable<CommonResult> submitHuabei(HuaBeiRequestModel data) {
        return unwrap(api.createHbInfo(sign(data)));
    }

    public Observable<RespGiftInfoByUserIdModel> fetchGiftInfo(ReqGiftInfoByUserIdModel data) {
        return unwrap(api.getGiftInfoByUserId(sign(data)));
    }

    /**
     * Sends ConfirmOrderData to confirmActiveBusiness.
     */
    public Observable<CommonResult> confirmOrder(ConfirmOrderData data) {
        return unwrap(api.confirmActiveBusiness(sign(data)));
    }

    /**
     * Page from listMemUpRecords. queryLevelAdjust reads getMemInfoForSetLevel.
     */
    public Observable<CommonPage<RespDengJiTiaoZhengJiLuModel>> getLevelAdjustRecords(FormData data) {
        return unwrap(api.listMemUpRecords(sign(data)));
    }

    public Observable<RespDengJiTiaoZhengQueryModel> queryLevelAdjust(FormData data) {
        return unwrap(api.getMemInfoForSetLevel(sign(data)));
    }

    /**
     * Sends the form to setMemLevelByUserId and emits the String contents.
     */
    public Observable<String> getLevelAdjustMessage(FormData data) {
        return unwrap(api.setMemLevelByUserId(sign(data)));
    }

    /**
     * Version model from checkVersion. getVersion is the same call.
     */
    public Observable<VersionModel> checkVersion(VersionData data) { return unwrap(api.checkVersion(sign(data))); }

    /**
     * Income model from getPublicPlatoonPeople.
     */
    public Observable<RespRankIncomeModel> getRankIncome(FormData data) {
        return unwrap(api.getPublicPlatoonPeople(sign(data)));
    }

    /**
     * Model from getOnOrderIncome.
     */
    public Observable<RespOnOrderInComeModel> getOnOrderIncome(ReqGetOnOrderIncomeModel data) {
        return unwrap(api.getOnOrderIncome(sign(data)));
    }

    /**
     * Model from getPlatoonLevelRank.
     */
    public Observable<RespLevelRankModel> getLevelRank(FormData data) {
        return unwrap(api.getPlatoonLevelRank(sign(data)));
    }

    /**
     * Reuses ReqMemLevelModel as the request for listPreLicensingOrders.
     */
    public Observable<CommonPage<RespOnOrderDetailModel>> getOnOrderDetail(ReqMemLevelModel data) {
        return unwrap(api.listPreLicensingOrders(sign(data)));
    }

    /**
     * Page from listRankAwardDetails.
     */
    public Observable<CommonPage<RankRewardModel>> getRankRewards(FormData data) {
        return unwrap(api.listRankAwardDetails(sign(data)));
    }

    /**
     * Month rank page and single detail come from listMonthRank and getMonthRankDetail. The week
     * pair below uses listWeekRank and getWeekRankDetail with the same model.
     */
    public Observable<CommonPage<RespMyRankModel>> getMyRankPage(FormData data) {
        return unwrap(api.listMonthRank(sign(data)));
    }

    public Observable<RespMyRankModel> getMyRank(FormData data) { return unwrap(api.getMonthRankDetail(sign(data))); }

    public Observable<CommonPage<RespMyRankModel>> getMyRankList(FormData data) {
        return unwrap(api.listWeekRank(sign(data)));
    }

    public Observable<RespMyRankModel> getMyRankDetail(FormData data) {
        return unwrap(api.getWeekRankDetail(sign(data)));
    }

    /**
     * Week list from listWeekRankList.
     */
    public Observable<List<RespRankWeekModel>> getRankWeeks(FormData data) {
        return unwrap(api.listWeekRankList(sign(data)));
    }

    /**
     * fetchHomeData and fetchHomeBottomData read getDataCountByUserId and getMemacctReport.
     */
    public Observable<RespHomeDataModel> fetchHomeData(FormData data) {
        return unwrap(api.getDataCountByUserId(sign(data)));
    }

    public Observable<RespHomeDataBottomModel> fetchHomeBottomData(FormData data) {
        return unwrap(api.getMemacctReport(sign(data)));
    }

    /**
     * Calls continueEmptyCardRepay. queryRepaymentResult sends the same RepaymentQueryData to
     * continueRepayPlan.
     */
    public Observable<CommonResult> queryRepayment(RepaymentQueryData data) {
        return unwrap(api.continueEmptyCardRepay(sign(data)));
    }

    /**
     * Detail list from getEmptyCardDetails. queryRepayPlanList uses getRepayPlanDetails.
     */
    public Observable<List<EmptyRepayPlanDetail>> queryRepaymentPlans(RepaymentQueryData data) {
        return unwrap(api.getEmptyCardDetails(sign(data)));
    }

    /**
     * Calls stopEmptyCardRepay. queryRepaymentRecord sends the same model type to stopRepayPlan.
     */
    public Observable<CommonResult> commitRepayment(RepaymentQueryData data) {
        return unwrap(api.stopEmptyCardRepay(sign(data)));
    }

    public Observable<RespEmptyAccessModel> judgeMoney(ReqJugdeMoneyModel data) {
        return unwrap(api.judgeRepayMoney(sign(data)));
    }

    /**
     * Sends the id model to executeEmptyCardRepay.
     */
    public Observable<CommonResult> executeEmptyPlan(ReqExecuteEmptyPlanIdModel data) {
        return unwrap(api.executeEmptyCardRepay(sign(data)));
    }

    /**
     * getEmptyPlanList and getEmptyCcPlan share ReqCheckEmptyBusModel but read getEmptyCardHistory
     * as a list and getRunningEmptyCardPlan as one model.
     */
    public Observable<List<RespEmptyCcPlanModel>> getEmptyPlanList(ReqCheckEmptyBusModel data) {
        return unwrap(api.getEmptyCardHistory(sign(data)));
    }

    public Observable<RespEmptyCcPlanModel> getEmptyCcPlan(ReqCheckEmptyBusModel data) {
        return unwrap(api.getRunningEmptyCardPlan(sign(data)));
    }

    /**
     * Model from getHelpLine.
     */
    public Observable<ActiveFastRepayModel> activeFastRepay(ReqCheckEmptyBusModel data) {
        return unwrap(api.getHelpLine(sign(data)));
    }

    /**
     * Returns the openCashier envelope as it is, like submitReceiveForm.
     */
    public Observable<CommonResponse> commitEmptyBusiness(ReqCheckEmptyBusModel data) {
        return api.openCashier(sign(data));
    }

    /**
     * Preview list from buildEmptyCardPreview.
     */
    public Observable<List<RespEmptyCardBuildPreviewModel>> buildEmptyCardPreview(ReqEmptyCardBuildPreviewModel data) {
        return unwrap(api.buildEmptyCardPreview(sign(data)));
    }

    /**
     * Page from listShineShows.
     */
    public Observable<CommonPage<RespShineShowModel>> listShineShows(FormData data) {
        return unwrap(api.listShineShows(sign(data)));
    }

    /**
     * Message model from getSysMessage.
     */
    public Observable<MessageModel> getSysMessage(FormData data) { return unwrap(api.getSysMessage(sign(data))); }
    public Observable<LoginResult> getMemInfoByUserId(FormData data) { return unwrap(api.getMemInfoByUserId(sign(data))); }

    /**
     * Converts the contents to a JSON tree and reads that tree back as ActionResult. Whatever type
     * the endpoint declares for its contents is remapped by JSON field name, and ActionResult
     * fields with no matching name get no value from the reply. It does not use unwrap, but the
     * envelope is still dropped.
     */
    public Observable<ActionResult> getRankGameDetail(FormData data) {
        // The rank game's detail carries the rank page settings (logo, maxSize).
        return api.getRankGameDetail(sign(data))
                .map(response -> gson.fromJson(gson.toJsonTree(response.getContents()), ActionResult.class));
    }

    /**
     * listPayManageForApp and getSpreadDetailForApp each call the endpoint of the same name.
     */
    public Observable<TatPayManageMap> listPayManageForApp(FormData data) { return unwrap(api.listPayManageForApp(sign(data))); }
    public Observable<RespTatInfoModel> getSpreadDetailForApp(FormData data) { return unwrap(api.getSpreadDetailForApp(sign(data))); }

    /**
     * Calls listActivityMessages. messageList is the same call.
     */
    public Observable<CommonPage<MessageModel>> listActivityMessages(MessageQueryData data) {
        return unwrap(api.listActivityMessages(sign(data)));
    }

    /**
     * List from listEnabledSpreadLinks.
     */
    public Observable<List<RespSpreadLinksModel>> listEnabledSpreadLinks(ReqSpreadLinksModel data) {
        return unwrap(api.listEnabledSpreadLinks(sign(data)));
    }

    /**
     * Page from listGloryMembers.
     */
    public Observable<CommonPage<RespGloryItemDetailModel>> getGloryList(ReqGloryListModel data) {
        return unwrap(api.listGloryMembers(sign(data)));
    }

    /**
     * Model from getGloryMemInfo.
     */
    public Observable<RespGloryMemInfo> getGloryMemInfo(FormData data) {
        return unwrap(api.getGloryMemInfo(sign(data)));
    }

    /**
     * Model from getAuthorizationByUserId.
     */
    public Observable<RespAuthorizationInfoModel> getAuthorizationInfo(FormData data) {
        return unwrap(api.getAuthorizationByUserId(sign(data)));
    }

    /**
     * Emits the UserModel that checkPhone returns.
     */
    public Observable<UserModel> getUserInfo(LoginData data) { return unwrap(api.checkPhone(sign(data))); }
    public Observable<String> getToken(LoginData data) { return unwrap(api.sendSms(sign(data))); }
    /**
     * register calls sendEasySms and getState calls easyAddMember, and both emit String contents.
     */
    public Observable<String> register(LoginData data) { return unwrap(api.sendEasySms(sign(data))); }
    public Observable<String> getState(LoginData data) { return unwrap(api.easyAddMember(sign(data))); }
    public Observable<String> getRemark(LoginData data) { return unwrap(api.updateLoginPasswordByPhone(sign(data))); }
    public Observable<String> getCode(LoginData data) { return unwrap(api.checkSmsCode(sign(data))); }
    public Observable<VersionModel> getVersion(VersionData data) { return unwrap(api.checkVersion(sign(data))); }
    /**
     * Calls login directly, without the code and password branching of login(LoginData).
     */
    public Observable<LoginResult> signIn(LoginData data) { return unwrap(api.login(sign(data))); }

    /**
     * messageList, readMessages and unreadMessages share MessageQueryData but read
     * listActivityMessages, listMsgSendDetails and listSysMessages.
     */
    public Observable<CommonPage<MessageModel>> messageList(MessageQueryData data) {
        return unwrap(api.listActivityMessages(sign(data)));
    }

    public Observable<CommonPage<MessageModel>> readMessages(MessageQueryData data) {
        return unwrap(api.listMsgSendDetails(sign(data)));
    }

    public Observable<CommonPage<MessageModel>> unreadMessages(MessageQueryData data) {
        return unwrap(api.listSysMessages(sign(data)));
    }

    /**
     * Page from listCouponUseDetails.
     */
    public Observable<CommonPage<RespCouponUseDetailModel>> getCouponUseDetails(FormData data) {
        return unwrap(api.listCouponUseDetails(sign(data)));
    }

    /**
     * Sends the form to getCouponUserMoney and emits the String contents.
     */
    public Observable<String> redeemCoupon(FormData data) { return unwrap(api.getCouponUserMoney(sign(data))); }

    /**
     * Page from listCouponGetDetails.
     */
    public Observable<CommonPage<RespCouponGetDetailModel>> getCouponDetail(FormData data) {
        return unwrap(api.listCouponGetDetails(sign(data)));
    }

    /**
     * Calls updateCouponDetailTop. upTopCoupon uses updateCouponTop with its own model type.
     */
    public Observable<String> submitConsumeCoupon(FormData data) {
        return unwrap(api.updateCouponDetailTop(sign(data)));
    }

    /**
     * Page from listCoupons.
     */
    public Observable<CommonPage<RespCouponModel>> getCoupons(ReqCouponModel data) {
        return unwrap(api.listCoupons(sign(data)));
    }

    /**
     * Calls withdrawCouponDepositAdvance. withdrawCoupon sends its own model type to
     * withdrawCouponDeposit, and nothing here carries values between the two calls.
     */
    public Observable<RespPrepareCouponWithdrawModel> prepareWithdraw(ReqPrepareCouponWithdrawModel data) {
        return unwrap(api.withdrawCouponDepositAdvance(sign(data)));
    }

    public Observable<String> withdrawCoupon(ReqCouponWithdrawModel data) {
        return unwrap(api.withdrawCouponDeposit(sign(data)));
    }

    public Observable<String> upTopCoupon(ReqCouponUpTopModel data) { return unwrap(api.updateCouponTop(sign(data))); }
    public Observable<List<DictModel>> listDictsByType(DictQueryData data) { return unwrap(api.listDictsByType(sign(data))); }
    /**
     * listHelpCentre pages entries and getHelpDetail reads one in the same RespQAModel type.
     */
    public Observable<CommonPage<RespQAModel>> listHelpCentre(FormData data) { return unwrap(api.listHelpCentre(sign(data))); }
    public Observable<RespQAModel> getHelpDetail(FormData data) { return unwrap(api.getHelpDetail(sign(data))); }

    /**
     * List from listMerchantTerminals.
     */
    public Observable<List<RespTermInfoModel>> termInfo(FormData data) {
        return unwrap(api.listMerchantTerminals(sign(data)));
    }

    public Observable<List<DictModel>> dicts(DictQueryData data) { return unwrap(api.listDictsByType(sign(data))); }

    /**
     * Page from searchMerchants.
     */
    public Observable<CommonPage<RespMerchantInfoModel>> merchantInfo(FormData data) {
        return unwrap(api.searchMerchants(sign(data)));
    }

    /**
     * levelStatusList, levelStatus and getLevelStatus all call listLevelStatus. getLevelStatusList
     * emits the same element type from listLevelUps.
     */
    public Observable<List<LevelStatusModel>> levelStatusList(LevelUpQueryData data) {
        return unwrap(api.listLevelStatus(sign(data)));
    }

    public Observable<List<LevelStatusModel>> levelStatus(LevelUpQueryData data) {
        return unwrap(api.listLevelStatus(sign(data)));
    }

    /**
     * Model from getAgreementDetail.
     */
    public Observable<RespAggrementSignModel> getAgreementSign(FormData data) {
        return unwrap(api.getAgreementDetail(sign(data)));
    }

    /**
     * insertAgreement returns String contents, and toResult puts them in a new CommonResult's
     * optMsg. sendForm emits the same string unwrapped. A null string here does not fail the map.
     */
    public Observable<CommonResult> signAgreement(FormData data) {
        return api.insertAgreement(sign(data)).map(ApiService::toResult);
    }

    /**
     * Calls the same activateCdKey endpoint as verifyCdKey.
     */
    public Observable<CommonResult> cancelAgreement(FormData data) {
        return unwrap(api.activateCdKey(sign(data)));
    }

    public Observable<LoginResult> loginByForm(FormData data) { return unwrap(api.getMemInfoByUserId(sign(data))); }

    public Observable<List<LevelStatusModel>> getLevelStatus(LevelUpQueryData data) {
        return unwrap(api.listLevelStatus(sign(data)));
    }

    public Observable<List<LevelStatusModel>> getLevelStatusList(LevelUpQueryData data) {
        return unwrap(api.listLevelUps(sign(data)));
    }

    /**
     * Model from getRealNameByPhone.
     */
    public Observable<RespOtherUpUserInfoModel> getOtherUpUserInfo(ReqOtherUpUserInfoModel data) {
        return unwrap(api.getRealNameByPhone(sign(data)));
    }

    public Observable<CommonResult> submitLevelUp(LevelUpPayData data) {
        return unwrap(api.payLevelUpCommon(sign(data)));
    }

    /**
     * Raw Observable from payLevelUpResult, so callers cast the emitted value themselves.
     */
    public Observable payLevelUp(LevelUpPayData data) { return unwrap(api.payLevelUpResult(sign(data))); }

    /**
     * Sends the form to confirmLevelUpPay.
     */
    public Observable<CommonResult> submitRegistration(FormData data) {
        return unwrap(api.confirmLevelUpPay(sign(data)));
    }

    /**
     * Order from createAlipayLevelUp.
     */
    public Observable<AliPayOrderModel> createAliPayOrder(LevelUpPayData data) {
        return unwrap(api.createAlipayLevelUp(sign(data)));
    }

    /**
     * Calls uploadPayImage. submitOfflineQrForm is the same call.
     */
    public Observable<CommonResult> submitBank(FormData data) { return unwrap(api.uploadPayImage(sign(data))); }

    /**
     * List from listProceedsAccounts.
     */
    public Observable<List<RespOffBankItemModel>> loadBankItems(FormData data) {
        return unwrap(api.listProceedsAccounts(sign(data)));
    }

    /**
     * Copies the caller's map through parts() before uploadPicture, where uploadFiles passes it
     * unchanged.
     */
    public Observable<String> uploadParams(Map<String, RequestBody> params) { return unwrap(api.uploadPicture(parts(params))); }
    /**
     * Sends the form to addOfflineLevel.
     */
    public Observable<CommonResult> submitOffline(FormData data) { return unwrap(api.addOfflineLevel(sign(data))); }

    /**
     * List from listOfflineLevels.
     */
    public Observable<List<RespOfflineLevelModel>> loadOfflineLevels(FormData data) {
        return unwrap(api.listOfflineLevels(sign(data)));
    }

    /**
     * Calls getOfflineQrCode. getOfflineQrInfo is the same call.
     */
    public Observable<RespOfflineQrInfoModel> loadOfflineQrInfo(FormData data) {
        return unwrap(api.getOfflineQrCode(sign(data)));
    }

    /**
     * Emits insertAgreement's String contents directly. See signAgreement for the wrapped form.
     */
    public Observable<String> sendForm(FormData data) { return unwrap(api.insertAgreement(sign(data))); }

    public Observable<CommonResult> submitOfflineQrForm(FormData data) {
        return unwrap(api.uploadPayImage(sign(data)));
    }

    public Observable<RespOfflineQrInfoModel> getOfflineQrInfo(FormData data) {
        return unwrap(api.getOfflineQrCode(sign(data)));
    }

    /**
     * Page from listOfflineLevelHistory.
     */
    public Observable<CommonPage<RespOfflineHistoryModel>> offlineHistory(FormData data) {
        return unwrap(api.listOfflineLevelHistory(sign(data)));
    }

    public Observable<CommonResult> rebateCreditCardPay(ReqRebateCCpayModel data) {
        return unwrap(api.payLevelUpCommon(sign(data)));
    }

    public Observable<AliPayOrderModel> rebateAliPay(ReqRebateAliPayModel data) {
        return unwrap(api.payCommonAlipay(sign(data)));
    }

    public Observable<CommonResult> payRebate(ReqRebateCCpayModel data) {
        return unwrap(api.payLevelUpCommon(sign(data)));
    }

    public Observable<CommonResult> queryRepaymentResult(RepaymentQueryData data) {
        return unwrap(api.continueRepayPlan(sign(data)));
    }

    public Observable<List<RepayPlanDetail>> queryRepayPlanList(RepaymentQueryData data) {
        return unwrap(api.getRepayPlanDetails(sign(data)));
    }

    public Observable<CommonResult> queryRepaymentRecord(RepaymentQueryData data) {
        return unwrap(api.stopRepayPlan(sign(data)));
    }

    public Observable<CheckBusinessActivedResponseModel> checkBusinessActive(CheckBusinessData data) {
        return unwrap(api.getActiveBusiness(sign(data)));
    }

    /**
     * Uses getActiveBusinessByOther, unlike the three getActiveBusiness methods.
     */
    public Observable<CheckBusinessActivedResponseModel> checkBusinessStatus(CheckBusinessData data) {
        return unwrap(api.getActiveBusinessByOther(sign(data)));
    }

    /**
     * previewRepaymentPlan and previewRepaymentPlanV2 share RepaymentData and PreviewPlanModel but
     * call buildRepayPreview and buildRepayPreviewByOther.
     */
    public Observable<PreviewPlanModel> previewRepaymentPlan(RepaymentData data) {
        return unwrap(api.buildRepayPreview(sign(data)));
    }

    public Observable<PreviewPlanModel> previewRepaymentPlanV2(RepaymentData data) {
        return unwrap(api.buildRepayPreviewByOther(sign(data)));
    }

    public Observable<RespOcrDetailModel> recognizeOcrDetail(ReqOcrDetailModel data) {
        return unwrap(api.getOcrDetail(sign(data)));
    }

    public Observable<RespGiftInfoByUserIdModel> queryGiftInfo(ReqGiftInfoByUserIdModel data) {
        return unwrap(api.getGiftInfoByUserId(sign(data)));
    }

    public Observable<RepayPlan> queryRepayPlan(CardData data) { return unwrap(api.getRunningRepayPlan(sign(data))); }
    public Observable<PlanRuleModel> queryPlanRule(CardData data) { return unwrap(api.getPlanRule(sign(data))); }
    public Observable<CommonResult> addCreditCard(AddCreditCardData data) { return unwrap(api.addCard(sign(data))); }

    /**
     * Same AddCreditCardData as addCreditCard, sent to addCardByOther instead of addCard.
     */
    public Observable<CommonResult> updateCreditCard(AddCreditCardData data) {
        return unwrap(api.addCardByOther(sign(data)));
    }

    /**
     * Identical to analyzeBankCard.
     */
    public Observable<RespAnalysisIdBankCardInfoModel> analyseBankCard(ReqAnalysisCradModel data) {
        return ocr(api.verifyCard(parts(buildCardAnalysisParts(keyConfig, data))),
                new TypeToken<CommonResponse<RespAnalysisIdBankCardInfoModel>>() { });
    }

    public Observable<CommonResult> bindCreditCard(CreditCardData data) { return unwrap(api.updateCard(sign(data))); }
    public Observable<CommonResult> bindCard(CardData data) { return unwrap(api.deleteCard(sign(data))); }

    /**
     * submitRepayment and confirmRepayment share RepaymentData but call executeRepayPlan and
     * executeRepayPlanByOther.
     */
    public Observable<CommonResult> submitRepayment(RepaymentData data) {
        return unwrap(api.executeRepayPlan(sign(data)));
    }

    public Observable<CommonResult> confirmRepayment(RepaymentData data) {
        return unwrap(api.executeRepayPlanByOther(sign(data)));
    }

    /**
     * List of past plans from getRepayHistory, in the same RepayPlan type that getRepayPlan reads
     * singly.
     */
    public Observable<List<RepayPlan>> getRepayPlans(CardData data) { return unwrap(api.getRepayHistory(sign(data))); }

    /**
     * Uses listPayChannelsByOther, unlike the three listPayChannels methods.
     */
    public Observable<List<PayChannel>> queryPayChannels(ChannelQueryData data) {
        return unwrap(api.listPayChannelsByOther(sign(data)));
    }

    /**
     * Channel info from getChannelInfo.
     */
    public Observable<RespChannelInfo> queryChannelInfo(ChannelQueryData data) {
        return unwrap(api.getChannelInfo(sign(data)));
    }

    public Observable<PlanRuleModel> getPlanRule(CardData data) { return unwrap(api.getPlanRule(sign(data))); }

    public Observable<List<RespConsumeCouponModel>> queryConsumeCoupons(FormData data) {
        return unwrap(api.listConsumeCoupons(sign(data)));
    }

    /**
     * Reuses ReqMemPointListModel as the request for listPosOrders.
     */
    public Observable<CommonPage<RespPosOrderModel>> fetchMemPointOrders(ReqMemPointListModel data) {
        return unwrap(api.listPosOrders(sign(data)));
    }

    public Observable<RespActResultModel> submitActBus(ReqPosActBusModel data) {
        return unwrap(api.activatePosBusiness(sign(data)));
    }

    /**
     * Rate model from getPosRate, signed from a ChannelQueryData.
     */
    public Observable<RespPosRateModel> queryRate(ChannelQueryData data) { return unwrap(api.getPosRate(sign(data))); }

    /**
     * Page from listSpreadMaterials.
     */
    public Observable<CommonPage<RespSpreadStuffModel>> listSpreadMaterials(ReqSpreadStuffModel data) {
        return unwrap(api.listSpreadMaterials(sign(data)));
    }
}
