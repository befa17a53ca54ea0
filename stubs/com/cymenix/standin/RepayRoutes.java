// Stand-in backend routes for credit cards and repayment plans: the member's
// credit cards (/card/*), the smart repayment plans (/plan/*), the empty-card plans (/helpRepay/*)
// and the friends whose bills a member repays (/friendInfo/*, /friendRateAdmin/*). They stand in for
// the app's backend, which can't be had; rows live in StandInState tables "cards", "plans",
// "planLogs" and "friends". Amounts are in fen.
package com.cymenix.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInBackend.ok;
import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.require;
import static com.cymenix.standin.StandInState.where;

final class RepayRoutes {
    /** Days an empty-card plan runs; each day consumes and repays one share of the quota. */
    private static final int EMPTY_PLAN_DAYS = 3;
    private static final long FEE_PER_TEN_THOUSAND = 60;

    private final StandInState state;

    private RepayRoutes(StandInState state) {
        this.state = state;
    }

    static void register(StandInBackend b) {
        RepayRoutes r = new RepayRoutes(b.state());
        // credit cards; settlement (debit) cards share the table and these routes
        b.route(8885, "/card/addCard", r::addCard);
        b.route(8885, "/card/listCard", r::listCards);
        b.route(8885, "/card/listCardWithStatus", r::listCards);
        b.route(8885, "/card/deleteCard", r::deleteCard);
        b.route(8885, "/card/updateCard", r::updateCard);
        // channel rule and activation, smart plans
        b.route(8885, "/plan/getRule", r::planRule);
        b.route(8885, "/card/activeBusiness", r::activeBusiness);
        b.route(8885, "/card/confirmActiveBusiness", r::confirmActiveBusiness);
        b.route(8885, "/plan/getRunning", f -> r.running(f, "smart"));
        b.route(8885, "/plan/getHistory", f -> r.history(f, "smart"));
        b.route(8885, "/plan/stop", f -> r.setStatus(f, "smart", "3"));
        b.route(8885, "/plan/continue", f -> r.setStatus(f, "smart", "1"));
        b.route(8885, "/plan/getDetail", r::planLogs);
        b.route(8885, "/plan/buildPreview", r::buildSmartPreview);
        b.route(8885, "/plan/buildPreviewByOther", r::buildSmartPreview);
        b.route(8885, "/plan/execute", r::executeSmartPlan);
        b.route(8885, "/plan/executeByOther", r::executeSmartPlan);
        // empty-card plans
        b.route(8885, "/plan/jugdeEmptyAccess", r::emptyAccess);
        b.route(8890, "/helpRepay/buildPreview", r::buildEmptyPreview);
        b.route(8890, "/helpRepay/execute", r::executeEmptyPlan);
        b.route(8890, "/helpRepay/getRunning", f -> r.running(f, "empty"));
        b.route(8890, "/helpRepay/getHistory", f -> r.history(f, "empty"));
        b.route(8890, "/helpRepay/getDetail", r::planLogs);
        b.route(8890, "/helpRepay/stop", f -> r.setStatus(f, "empty", "3"));
        b.route(8890, "/helpRepay/continue", f -> r.setStatus(f, "empty", "1"));
        // friends
        b.route(8885, "/friendInfo/add", r::addFriend);
        b.route(8885, "/friendInfo/list", r::listFriends);
        b.route(8885, "/friendInfo/bindSwitch", r::switchFriend);
        b.route(8885, "/friendInfo/getBind", r::boundFriends);
        b.route(8885, "/friendRateAdmin/init", r::initFriendRate);
        b.route(8885, "/friendRateAdmin/edit", r::editFriendRate);
        b.route(8885, "/friendRepayPlan/repayPlan/list", r::friendPlans);
        // whether the add-card form asks for the region (the merchant's "checkAreaCode" switch in "tatInfo")
        b.route(8883, "/meminfo/checkAreaCode", f -> Map.of("check", b.state().table("tatInfo").isEmpty() ? "0"
                : String.valueOf(b.state().table("tatInfo").get(0).getOrDefault("checkAreaCode", "0"))));
        // activating the channel for a card the member operates for another, the empty-card channel and its amount check
        b.route(8885, "/card/activeBusinessByOther", r::activeBusinessByOther);
        b.route(8885, "/plan/getHelpLine", r::helpLine);
        b.route(8885, "/plan/jugdeMoney", r::judgeMoney);
        // a friend's credit cards (kept under the friend link's id) and the channels for them
        b.route(8885, "/card/addCardByOther", r::addFriendCard);
        b.route(8885, "/billAdmin/list/othersCard", r::listFriendCards);
        b.route(8885, "/quickTran/getChannelListByOther", r::friendChannels);
    }

    /** As activeBusiness, for a friend's card (userId = the friend link) that the member (bindId) plans on. */
    private Object activeBusinessByOther(Map<String, String> f) {
        Map<String, Object> c = plannableCard(state.user(f.get("bindId")).get("id"), f.get("cardNo"));
        require(c != null, "卡片不存在");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("newChnCode", f.get("chnCode"));
        r.put("newChnId", f.get("chnId"));
        r.put("oldChnId", f.get("chnId"));
        r.put("orderCode", "1".equals(c.get("active")) ? "" : state.issueSmsCode(String.valueOf(c.get("phone"))));
        c.put("orderCode", r.get("orderCode"));
        return r;
    }

    /** ActiveFastRepayModel: the empty-card channel of the member's card; an order code (SMS) while it is not active. */
    private Object helpLine(Map<String, String> f) {
        Map<String, Object> c = card(state.user(f.get("userId")).get("id"), f.get("cardNo"));
        require(c != null, "卡片不存在");
        Map<String, Object> r = new LinkedHashMap<>(ok("1".equals(c.get("active")) ? "通道已开通" : "验证码已发送"));
        r.put("busCode", "1002");
        r.put("chnCode", "kkhk");
        r.put("chnName", "空卡还款");
        r.put("orderCode", "1".equals(c.get("active")) ? "" : state.issueSmsCode(String.valueOf(c.get("phone"))));
        c.put("orderCode", r.get("orderCode"));
        return r;
    }

    /** RespEmptyAccessModel: "0" when the member has a credit card with a quota to plan on, else "1". */
    private Object judgeMoney(Map<String, String> f) {
        String userId = state.user(f.get("userId")).get("id");
        boolean quota = false;
        for (Map<String, Object> c : state.table("cards")) {
            quota |= String.valueOf(c.get("userId")).equals(userId) && credit(c) && !empty((String) c.get("quota"));
        }
        return Map.of("isOK", quota ? "0" : "1");
    }

    // ---- cards

    private Map<String, Object> card(String userId, String cardNo) {
        for (Map<String, Object> c : state.table("cards")) {
            if (String.valueOf(c.get("userId")).equals(userId) && String.valueOf(c.get("cardNo")).equals(cardNo)) {
                return c;
            }
        }
        return null;
    }

    /** The card a member may plan on: his own, or one kept under one of his friend links (friends rows of parentId = member). */
    private Map<String, Object> plannableCard(String userId, String cardNo) {
        Map<String, Object> c = card(userId, cardNo);
        for (Map<String, Object> friend : where(state.table("friends"), "parentId", userId)) {
            c = c != null ? c : card(String.valueOf(friend.get("id")), cardNo);
        }
        return c;
    }

    /** A credit card carries its bill and repayment days; a settlement (debit) card does not. */
    private static boolean credit(Map<String, Object> c) {
        return c.get("billDate") != null;
    }

    private Object addCard(Map<String, String> f) {
        Map<String, String> u = state.user(f.get("userId"));
        String cardNo = f.get("cardNo");
        require(!empty(cardNo) && cardNo.matches("\\d{12,19}"), "请输入正确的银行卡号");
        require(!empty(f.get("phone")), "请输入预留手机号");
        for (Map<String, Object> c : state.table("cards")) {
            require(!cardNo.equals(c.get("cardNo")), "该银行卡已绑定");
        }
        Map<String, Object> c = new LinkedHashMap<>(f);
        c.keySet().removeAll(List.of("sign", "reqTime", "tatId", "serverType", "registrationId", "phoneSysType", "appVersion"));
        c.put("id", state.nextId());
        c.put("userId", u.get("id"));
        c.put("realName", u.get("realName"));
        c.put("userName", u.get("realName"));
        c.put("idCard", u.get("idCard"));
        c.put("isAuth", 1);
        if (credit(c)) {
            require(!c.get("billDate").equals(f.get("paymentDate")), "还款日账单日不能为同一天,请确认");
        } else {
            // A member has one settlement card: a new one replaces it.
            state.table("cards").removeIf(old -> String.valueOf(old.get("userId")).equals(u.get("id")) && !credit(old));
        }
        c.put("cardType", credit(c) ? 1 : 2);
        c.put("status", "1");
        c.put("createTime", StandInState.now());
        state.table("cards").add(c);
        return ok("添加成功");
    }

    /** The user's cards of the asked type ("2" settlement cards), credit cards when none is asked. */
    private Object listCards(Map<String, String> f) {
        String userId = state.user(f.get("userId")).get("id");
        boolean credit = !"2".equals(f.get("cardType"));
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> c : state.table("cards")) {
            if (String.valueOf(c.get("userId")).equals(userId) && credit(c) == credit) {
                cards.add(c);
            }
        }
        return cards;
    }

    /** The user's card named by the form's "id" or, without one, its "cardNo". */
    private Map<String, Object> card(Map<String, String> f) {
        String userId = state.user(f.get("userId")).get("id");
        for (Map<String, Object> c : state.table("cards")) {
            if (String.valueOf(c.get("userId")).equals(userId) && (empty(f.get("id")) ? String.valueOf(c.get("cardNo")).equals(f.get("cardNo"))
                    : c.get("id").equals(f.get("id")))) {
                return c;
            }
        }
        throw new StandInState.Refused("卡片不存在");
    }

    private Object deleteCard(Map<String, String> f) {
        Map<String, Object> c = card(f);
        require(runningPlan(String.valueOf(c.get("userId")), String.valueOf(c.get("cardNo")), null) == null, "当前卡片有进行中的计划");
        state.table("cards").remove(c);
        return ok("删除成功");
    }

    private Object updateCard(Map<String, String> f) {
        Map<String, Object> c = card(f);
        if (credit(c)) {
            String bill = f.getOrDefault("billDate", String.valueOf(c.get("billDate")));
            require(!bill.equals(f.getOrDefault("paymentDate", String.valueOf(c.get("paymentDate")))), "还款日账单日不能为同一天,请确认");
        }
        for (String field : List.of("billDate", "paymentDate", "quota", "phone", "cvv2", "validity", "cardNo", "bankName", "bankAbbr")) {
            if (!empty(f.get(field))) {
                c.put(field, f.get(field));
            }
        }
        return ok("修改成功");
    }

    // ---- channels

    /** The rule of the repayment channel picked ("chnId"), or of every repayment channel when none is. */
    private Object planRule(Map<String, String> f) {
        require(plannableCard(state.user(f.get("userId")).get("id"), f.get("cardNo")) != null, "卡片不存在");
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("enableAutoPlan", true);
        rule.put("channelList", repayChannels(f.get("chnId")));
        return rule;
    }

    /**
     * Repayment channels ("payChannels" rows of payTypeId "3") as RepayChannelModel: the rate in percent,
     * the fee per repayment in fen, the single consume range and the trading hours come from the row.
     */
    private List<Map<String, Object>> repayChannels(String chnId) {
        List<Map<String, Object>> channels = new ArrayList<>();
        for (Map<String, Object> c : state.table("payChannels")) {
            if ("3".equals(String.valueOf(c.get("payTypeId"))) && (empty(chnId) || chnId.equals(String.valueOf(c.get("chnId"))))) {
                Map<String, Object> channel = new LinkedHashMap<>(c);
                channel.put("name", c.get("chnName"));
                channel.put("rate", String.valueOf(c.get("qpayRate")));
                channel.put("fee", new java.math.BigDecimal(String.valueOf(c.get("qpayAmt"))).movePointRight(2).toBigInteger().toString());
                channel.put("moneyRange", c.get("singleMinAmt") + "-" + c.get("singleMaxAmt"));
                channel.put("repayPlanTime", c.get("tranStartTime") + ";" + c.get("tranEndTime"));
                channels.add(channel);
            }
        }
        return channels;
    }

    /** First use of a channel for a card sends an SMS order to confirm; afterwards it is active. */
    private Object activeBusiness(Map<String, String> f) {
        String userId = state.user(f.get("userId")).get("id");
        Map<String, Object> c = card(userId, f.get("cardNo"));
        require(c != null, "卡片不存在");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("newChnCode", f.get("chnCode"));
        r.put("orderCode", "1".equals(c.get("active")) ? "" : state.issueSmsCode(String.valueOf(c.get("phone"))));
        c.put("orderCode", r.get("orderCode"));
        return r;
    }

    private Object confirmActiveBusiness(Map<String, String> f) {
        for (Map<String, Object> c : state.table("cards")) {
            if (!empty(f.get("orderCode")) && f.get("orderCode").equals(c.get("orderCode"))) {
                Map<String, String> sms = new LinkedHashMap<>();
                sms.put("codeId", f.get("orderCode"));
                sms.put("phoneNumber", String.valueOf(c.get("phone")));
                sms.put("codeValue", f.get("smsCode"));
                state.checkSmsCode(sms, true);
                c.put("active", "1");
                return ok("开通成功");
            }
        }
        throw new StandInState.Refused("订单不存在");
    }

    // ---- plans (kind "smart" or "empty"; status 0 waiting, 1 running, 2 done, 3 stopped)

    private Map<String, Object> runningPlan(String userId, String cardNo, String kind) {
        for (Map<String, Object> p : state.table("plans")) {
            if (p.get("userId").equals(userId) && p.get("cardNo").equals(cardNo)
                    && (kind == null || kind.equals(p.get("kind"))) && List.of("0", "1").contains(p.get("status"))) {
                return p;
            }
        }
        return null;
    }

    private Map<String, Object> plan(String userId, String planId) {
        for (Map<String, Object> p : state.table("plans")) {
            if (p.get("userId").equals(userId) && p.get("id").equals(planId)) {
                return p;
            }
        }
        throw new StandInState.Refused("计划不存在");
    }

    private Object running(Map<String, String> f, String kind) {
        Map<String, Object> p = runningPlan(state.user(f.get("userId")).get("id"), f.get("cardNo"), kind);
        return p == null ? new LinkedHashMap<>() : p;
    }

    private Object history(Map<String, String> f, String kind) {
        String userId = state.user(f.get("userId")).get("id");
        List<Map<String, Object>> plans = new ArrayList<>();
        for (Map<String, Object> p : state.table("plans")) {
            if (p.get("userId").equals(userId) && p.get("cardNo").equals(f.get("cardNo")) && kind.equals(p.get("kind"))
                    && !"preview".equals(p.get("status"))) {
                plans.add(0, p);
            }
        }
        return plans;
    }

    /** Stop ("3") needs a running plan, rerun ("1") a stopped one. */
    private Object setStatus(Map<String, String> f, String kind, String status) {
        Map<String, Object> p = plan(state.user(f.get("userId")).get("id"), f.get("planId"));
        require(kind.equals(p.get("kind")), "计划不存在");
        if ("3".equals(status)) {
            require(List.of("0", "1").contains(p.get("status")), "计划已结束");
            p.put("stopType", p.containsKey("reran") ? "1" : "2");
        } else {
            require("3".equals(p.get("status")), "计划未终止");
            require(!"1".equals(p.get("stopType")), "计划仅限恢复一次");
            p.put("reran", "1");
            require(runningPlan(String.valueOf(p.get("userId")), String.valueOf(p.get("cardNo")), null) == null,
                    "当前卡片有进行中的计划");
        }
        p.put("status", status);
        return ok("3".equals(status) ? "计划已终止" : "计划已提交");
    }

    /**
     * A plan over the form's planDays ("yyyy-MM-dd,...") from the consumes the app planned (consumeList, yuan)
     * on the picked channel ("chnId"): each consumeNumPerRepay consumes make one repayment of their sum; the
     * repayments are spread over the days (the earlier days get fewer) within the channel's hours. A consume
     * pays the channel's rate, a repayment its fee; the card must hold the largest repayment (reserveMoney).
     */
    private Object buildSmartPreview(Map<String, String> f) {
        String userId = state.user(f.get("userId")).get("id");
        require(plannableCard(userId, f.get("cardNo")) != null, "卡片不存在");
        require(runningPlan(userId, f.get("cardNo"), null) == null, "当前卡片有进行中的计划");
        double amount = empty(f.get("tranAmt")) ? 0 : Double.parseDouble(f.get("tranAmt"));
        require(amount >= 500, "还款金额过低,无法生成计划,请确认");
        require(!empty(f.get("planDays")), "请选择还款日期");
        require(!empty(f.get("consumeList")), "计划生成失败，请检查必填项");
        List<Map<String, Object>> channels = repayChannels(f.get("chnId"));
        require(!empty(f.get("chnId")) && !channels.isEmpty(), "请选择通道");
        Map<String, Object> channel = channels.get(0);
        int perRepay = channel.get("consumeNumPerRepay") == null ? 3 : ((Number) channel.get("consumeNumPerRepay")).intValue();
        java.math.BigDecimal rate = new java.math.BigDecimal((String) channel.get("rate")).movePointLeft(2);
        java.math.BigDecimal repayFee = new java.math.BigDecimal((String) channel.get("fee")).movePointLeft(2);
        int start = Integer.parseInt(String.valueOf(channel.get("tranStartTime")).substring(0, 2));
        int end = Integer.parseInt(String.valueOf(channel.get("tranEndTime")).substring(0, 2));
        String[] consumes = f.get("consumeList").split(",");
        String[] days = f.get("planDays").split(",");
        int repays = consumes.length / perRepay;
        String planId = state.nextId();
        List<Map<String, Object>> repayList = new ArrayList<>();
        java.math.BigDecimal fee = java.math.BigDecimal.ZERO;
        java.math.BigDecimal reserve = java.math.BigDecimal.ZERO;
        for (int i = 0, r = 0; i < days.length; i++) {
            int dayRepays = repays / days.length + (i >= days.length - repays % days.length ? 1 : 0);
            for (int k = 0; k < dayRepays; k++, r++) {
                int hour = start + (end - start) * k / dayRepays;
                java.math.BigDecimal repayAmt = java.math.BigDecimal.ZERO;
                for (int t = 0; t <= perRepay; t++) {
                    java.math.BigDecimal tranAmt = t < perRepay ? new java.math.BigDecimal(consumes[r * perRepay + t]) : repayAmt;
                    java.math.BigDecimal serverFee = t < perRepay ? tranAmt.multiply(rate).setScale(2, java.math.RoundingMode.UP) : repayFee;
                    repayAmt = repayAmt.add(t < perRepay ? tranAmt : java.math.BigDecimal.ZERO);
                    fee = fee.add(serverFee);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("planId", planId);
                    row.put("tranDay", days[i]);
                    row.put("tranTime", String.format("%02d:%02d", hour, t * 10));
                    row.put("tranType", t < perRepay ? 1 : 2);
                    row.put("tranAmt", tranAmt);
                    row.put("serverFee", serverFee);
                    repayList.add(row);
                }
                reserve = reserve.max(repayAmt);
            }
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", planId);
        p.put("kind", "smart");
        p.put("userId", userId);
        p.put("bindId", f.get("bindId"));
        p.put("cardNo", f.get("cardNo"));
        p.put("chnId", f.get("chnId"));
        p.put("repayTotalAmt", String.format("%.2f", amount));
        p.put("repayDays", days.length);
        p.put("repayCount", repays);
        p.put("createTime", StandInState.now());
        p.put("status", "preview");
        p.put("refundStatus", "0");
        p.put("rows", repayList);
        state.table("plans").add(p);
        Map<String, Object> preview = new LinkedHashMap<>();
        preview.put("planId", planId);
        preview.put("currRate", Double.parseDouble((String) channel.get("rate")));
        preview.put("serverFee", fee.movePointRight(2));
        preview.put("allFee", fee.toPlainString());
        preview.put("payFee", fee.toPlainString());
        preview.put("allPayFee", repayFee.toPlainString());
        preview.put("reserveMoney", reserve.toPlainString());
        preview.put("shortName", channel.get("name"));
        preview.put("repayList", repayList);
        return preview;
    }

    private Object executeSmartPlan(Map<String, String> f) {
        Map<String, Object> p = plan(state.user(f.get("userId")).get("id"), f.get("planId"));
        require("preview".equals(p.get("status")), "计划已执行");
        require(runningPlan(String.valueOf(p.get("userId")), String.valueOf(p.get("cardNo")), null) == null, "当前卡片有进行中的计划");
        p.put("status", "1");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> rows = (List<Map<String, Object>>) p.remove("rows");
        for (Map<String, Object> row : rows) {
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("planId", p.get("id"));
            log.put("cardNo", p.get("cardNo"));
            log.put("repayType", row.get("tranType"));
            log.put("status", 0);
            log.put("tranAmt", row.get("tranAmt"));
            log.put("serverFee", String.valueOf(row.get("serverFee")));
            log.put("repayDate", row.get("tranDay"));
            log.put("repayTime", row.get("tranTime"));
            state.table("planLogs").add(log);
        }
        return ok("计划已提交");
    }

    private Object emptyAccess(Map<String, String> f) {
        Map<String, String> u = state.user(f.get("userId"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("isOK", Integer.parseInt(u.get("memLevel")) < 2 ? "3" : "0");
        return r;
    }

    /** Splits the card's quota (yuan) over EMPTY_PLAN_DAYS days: each day consumes and repays one share. */
    private Object buildEmptyPreview(Map<String, String> f) {
        String userId = state.user(f.get("userId")).get("id");
        Map<String, Object> c = card(userId, f.get("cardNo"));
        require(c != null, "卡片不存在");
        require(runningPlan(userId, f.get("cardNo"), null) == null, "当前卡片有进行中的计划");
        require(!empty((String) c.get("quota")), "请先填写卡片额度");
        long total = Math.round(Double.parseDouble((String) c.get("quota")) * 100);
        require(total > 0, "请先填写卡片额度");
        long fee = total * FEE_PER_TEN_THOUSAND / 10000;
        String planId = state.nextId();
        List<Map<String, Object>> rows = new ArrayList<>();
        java.util.Calendar day = java.util.Calendar.getInstance();
        for (int i = 0; i < EMPTY_PLAN_DAYS; i++, day.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            long share = total / EMPTY_PLAN_DAYS + (i == 0 ? total % EMPTY_PLAN_DAYS : 0);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("planId", planId);
            row.put("day", new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
            row.put("time", "10:00");
            row.put("checkAmount", String.valueOf(share));
            row.put("consumeAmount", String.valueOf(share + fee / EMPTY_PLAN_DAYS));
            row.put("repayAmount", String.valueOf(share));
            row.put("singleFee", String.valueOf(fee));
            row.put("serviceFeeRate", "0.60");
            rows.add(row);
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", planId);
        p.put("kind", "empty");
        p.put("userId", userId);
        p.put("cardNo", f.get("cardNo"));
        p.put("bankName", c.get("bankName"));
        p.put("bankAbbr", c.get("bankAbbr"));
        p.put("amount", String.valueOf(total));
        p.put("serviceFee", String.valueOf(fee));
        p.put("repayDays", String.valueOf(EMPTY_PLAN_DAYS));
        p.put("repayCount", String.valueOf(EMPTY_PLAN_DAYS));
        p.put("startDay", rows.get(0).get("day"));
        p.put("status", "preview");
        p.put("refundStatus", "0");
        p.put("rows", rows);
        state.table("plans").add(p);
        return rows;
    }

    private Object executeEmptyPlan(Map<String, String> f) {
        String userId = state.user(f.get("userId")).get("id");
        Map<String, Object> p = plan(userId, f.get("planId"));
        require("preview".equals(p.get("status")), "计划已执行");
        require(runningPlan(userId, String.valueOf(p.get("cardNo")), null) == null, "当前卡片有进行中的计划");
        p.put("status", "1");
        p.put("respMsg", "执行中");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> rows = (List<Map<String, Object>>) p.remove("rows");
        for (Map<String, Object> row : rows) {
            for (String tranType : List.of("2", "1")) {
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("planId", p.get("id"));
                log.put("userId", userId);
                log.put("cardNo", p.get("cardNo"));
                log.put("day", row.get("day"));
                log.put("time", row.get("time"));
                log.put("tranType", tranType);
                log.put("amount", "2".equals(tranType) ? row.get("consumeAmount") : row.get("repayAmount"));
                log.put("status", "0");
                state.table("planLogs").add(log);
            }
        }
        return ok("计划已提交");
    }

    private Object planLogs(Map<String, String> f) {
        plan(state.user(f.get("userId")).get("id"), f.get("planId"));
        List<Map<String, Object>> logs = new ArrayList<>();
        for (Map<String, Object> log : state.table("planLogs")) {
            if (log.get("planId").equals(f.get("planId"))) {
                logs.add(log);
            }
        }
        return logs;
    }

    // ---- friends (a row links the member who repays, parentId, to a friend known by phone)

    private Object addFriend(Map<String, String> f) {
        String userId = state.user(f.get("userId")).get("id");
        require(!empty(f.get("name")), "请输入姓名");
        require(!empty(f.get("phone")) && f.get("phone").matches("1\\d{10}"), "请输入正确手机号");
        for (Map<String, Object> friend : state.table("friends")) {
            require(!(friend.get("parentId").equals(userId) && friend.get("phone").equals(f.get("phone"))), "该好友已添加");
        }
        Map<String, Object> friend = new LinkedHashMap<>();
        friend.put("id", state.nextId());
        friend.put("parentId", userId);
        friend.put("name", f.get("name"));
        friend.put("phone", f.get("phone"));
        friend.put("status", "1");
        state.table("friends").add(friend);
        return ok("添加成功");
    }

    private Object listFriends(Map<String, String> f) {
        String userId = state.user(f.get("userId")).get("id");
        List<Map<String, Object>> friends = new ArrayList<>();
        for (Map<String, Object> friend : state.table("friends")) {
            if (friend.get("parentId").equals(userId) && (empty(f.get("name")) || String.valueOf(friend.get("name")).contains(f.get("name")))) {
                friends.add(friend);
            }
        }
        return friends;
    }

    /** The members who repay for this user (RespWhoesInfoModel: the link id, their name and phone). */
    private Object boundFriends(Map<String, String> f) {
        String phone = state.user(f.get("userId")).get("phoneNumber");
        List<Map<String, Object>> whoes = new ArrayList<>();
        for (Map<String, Object> friend : state.table("friends")) {
            if (friend.get("phone").equals(phone)) {
                Map<String, String> parent = state.user(String.valueOf(friend.get("parentId")));
                whoes.add(Map.of("id", friend.get("id"), "name", parent.get("userName"),
                        "phone", parent.get("phoneNumber"), "status", friend.get("status")));
            }
        }
        return whoes;
    }

    /**
     * Either side of a link switches it on or off ("bindId"/"id", "status"/"bindingStatus"); without an
     * id the user switches whether friends may repay for them at all (friendPlanFlag).
     */
    private Object switchFriend(Map<String, String> f) {
        Map<String, String> u = state.user(f.get("userId"));
        String id = empty(f.get("bindId")) ? f.get("id") : f.get("bindId");
        String status = empty(f.get("status")) ? f.get("bindingStatus") : f.get("status");
        require("0".equals(status) || "1".equals(status), "状态错误");
        if (empty(id)) {
            u.put("friendPlanFlag", status);
            return "修改成功";
        }
        require("1".equals(u.get("friendPlanFlag")) || !empty(f.get("id")), "请先开启好友账单");
        for (Map<String, Object> friend : state.table("friends")) {
            if (friend.get("id").equals(id) && (friend.get("parentId").equals(u.get("id")) || friend.get("phone").equals(u.get("phoneNumber")))) {
                friend.put("status", status);
                return "修改成功";
            }
        }
        throw new StandInState.Refused("好友不存在");
    }

    private Map<String, Object> friend(String parentId, String id) {
        for (Map<String, Object> friend : state.table("friends")) {
            if (friend.get("parentId").equals(parentId) && friend.get("id").equals(id)) {
                return friend;
            }
        }
        throw new StandInState.Refused("好友不存在");
    }

    private Object initFriendRate(Map<String, String> f) {
        Map<String, Object> friend = friend(state.user(f.get("userId")).get("id"), f.get("bindId"));
        friend.putIfAbsent("largeRate", "0.60");
        return friend.get("largeRate");
    }

    /** The profit rate (percent) the member adds on a friend's repayments: 0 to 1. */
    private Object editFriendRate(Map<String, String> f) {
        Map<String, Object> friend = friend(state.user(f.get("userId")).get("id"), f.get("friendId"));
        double rate;
        try {
            rate = Double.parseDouble(f.get("largeRate"));
        } catch (RuntimeException e) {
            throw new StandInState.Refused("请输入正确的利润率");
        }
        require(rate >= 0 && rate <= 1, "利润率须在0到1之间");
        friend.put("largeRate", f.get("largeRate"));
        return "修改成功";
    }

    /** The member (bindId) adds a card for a friend he may manage (userId = the friend link's id). */
    private Object addFriendCard(Map<String, String> f) {
        Map<String, Object> friend = friend(state.user(f.get("bindId")).get("id"), f.get("userId"));
        require("1".equals(friend.get("status")), "您暂无权限");
        String cardNo = f.get("cardNo");
        require(!empty(cardNo) && cardNo.matches("\\d{12,19}"), "请输入正确的银行卡号");
        require(!empty(f.get("phone")), "请输入预留手机号");
        require(card(String.valueOf(friend.get("id")), cardNo) == null, "该银行卡已绑定");
        require(!empty(f.get("billDate")) && !f.get("billDate").equals(f.get("paymentDate")), "还款日账单日不能为同一天,请确认");
        Map<String, Object> c = new LinkedHashMap<>(f);
        c.keySet().removeAll(List.of("sign", "reqTime", "tatId", "serverType", "registrationId", "phoneSysType", "appVersion"));
        c.put("id", state.nextId());
        c.put("userId", friend.get("id"));
        c.put("realName", friend.get("name"));
        c.put("cardType", 1);
        c.put("status", "1");
        c.put("createTime", StandInState.now());
        state.table("cards").add(c);
        return ok("添加成功");
    }

    /** The credit cards of the member's (userName) friend link userId. */
    private Object listFriendCards(Map<String, String> f) {
        Map<String, String> me = state.findUser("userName", f.get("userName"));
        require(me != null, "用户不存在");
        String friendId = String.valueOf(friend(me.get("id"), f.get("userId")).get("id"));
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> c : state.table("cards")) {
            if (String.valueOf(c.get("userId")).equals(friendId) && credit(c)) {
                cards.add(c);
            }
        }
        return cards;
    }

    /** The channels of the pay type for a card of the member's friend (bindId = the friend link). */
    private Object friendChannels(Map<String, String> f) {
        Map<String, Object> friend = friend(state.user(f.get("userId")).get("id"), f.get("bindId"));
        require(card(String.valueOf(friend.get("id")), f.get("cardNo")) != null, "卡片不存在");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : state.table("payChannels")) {
            if (empty(f.get("payTypeId")) || f.get("payTypeId").equals(String.valueOf(c.get("payTypeId")))) {
                rows.add(c);
            }
        }
        return rows;
    }

    /** Plans the member runs on friends' cards (bindId = one of his friend links), named by the friend; planType "1" those pending
     *  or running (status 0, 1), else those of that status; a userName keeps the friends whose name holds it. */
    private Object friendPlans(Map<String, String> f) {
        String userId = state.user(f.get("userId")).get("id");
        List<String> statuses = "1".equals(f.get("planType")) ? List.of("0", "1") : List.of(String.valueOf(f.get("planType")));
        List<Map<String, Object>> plans = new ArrayList<>();
        for (Map<String, Object> p : state.table("plans")) {
            for (Map<String, Object> friend : where(state.table("friends"), "parentId", userId)) {
                if (friend.get("id").equals(p.get("bindId")) && statuses.contains(p.get("status"))
                        && (empty(f.get("userName")) || String.valueOf(friend.get("name")).contains(f.get("userName")))) {
                    Map<String, Object> row = new LinkedHashMap<>(p);
                    row.put("realName", friend.get("name"));
                    // the card's bank and days, the channel's name and rate, the plan's first and last day, and what its
                    // repayments (repayType 2) that succeeded (status 2) repaid, in yuan and as a whole percent of repayTotalAmt
                    Map<String, Object> card = card(String.valueOf(friend.get("id")), String.valueOf(p.get("cardNo")));
                    Map<String, Object> channel = repayChannels(String.valueOf(p.get("chnId"))).get(0);
                    List<Map<String, Object>> logs = where(state.table("planLogs"), "planId", String.valueOf(p.get("id")));
                    java.math.BigDecimal paid = where(where(logs, "repayType", "2"), "status", "2").stream()
                            .map(l -> new java.math.BigDecimal(String.valueOf(l.get("tranAmt")))).reduce(java.math.BigDecimal.ZERO, java.math.BigDecimal::add);
                    row.putAll(StandInState.row("bankName", card.get("bankName"), "billDate", card.get("billDate"), "paymentDate", card.get("paymentDate"),
                            "lineName", channel.get("name"), "fee", channel.get("rate"),
                            "startDate", logs.stream().map(l -> String.valueOf(l.get("repayDate"))).min(String::compareTo).orElse(null),
                            "endDate", logs.stream().map(l -> String.valueOf(l.get("repayDate"))).max(String::compareTo).orElse(null),
                            "alreadyAcct", paid.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), "schedule", paid.movePointRight(2)
                                    .divide(new java.math.BigDecimal(String.valueOf(p.get("repayTotalAmt"))), 0, java.math.RoundingMode.DOWN).toPlainString()));
                    plans.add(row);
                }
            }
        }
        return plans;
    }
}
