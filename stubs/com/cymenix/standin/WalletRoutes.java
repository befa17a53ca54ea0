// Stand-in backend routes for the wallet jobs (account overview and records, withdraw,
// income statistics, balance transfers, points), standing in for the backend's fin, withdraw,
// memacct, tMoveMemacctDtl, integral and sysdict services. Amounts are kept in fen, points as whole
// numbers; every figure is computed from the "acctDtl", "withdraws", "transfers", "integral",
// "trades" and "dicts" tables of StandInState.
package com.cymenix.standin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.mine;
import static com.cymenix.standin.StandInState.require;
import static com.cymenix.standin.StandInState.where;
import static com.cymenix.standin.StandInState.yuan;

public final class WalletRoutes {
    /** Account types: 1 trade profit, 2 other, 3 shopping (购买金). */
    private static final String[] ACCT_NAMES = {"", "分润账户", "其它账户", "购买金账户"};
    /** Least withdraw amount in yuan, as the overview hands it to the withdraw screen. */
    static final String MIN_WITHDRAW = "10";

    private WalletRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        for (String[] d : new String[][]{{"通道积分类型", "1", "通道"}, {"通道积分类型", "2", "云闪付"},
                {"分润户业务类型", "交易分润", "交易分润"}, {"分润户业务类型", "提现", "提现"}, {"分润户业务类型", "转账", "转账"},
                {"其它户业务类型", "奖励", "奖励"}, {"其它户业务类型", "提现", "提现"}, {"其它户业务类型", "转账", "转账"},
                {"购买户业务类型", "充值", "充值"}, {"购买户业务类型", "转账", "转账"},
                {"移动业务", "交易分润", "交易分润"}, {"移动业务", "提现", "提现"}, {"移动业务", "转账", "转账"},
                {"红包类型", "奖励", "奖励"}, {"红包类型", "优惠券提现", "优惠券提现"}, {"支付类型", "交易分润", "交易分润"}}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", s.nextId());
            row.put("typeName", d[0]);
            row.put("dictKey", d[1]);
            row.put("dictValue", d[2]);
            s.table("dicts").add(row);
        }
        // overview, records, filter (the dictionaries above are served by ContentRoutes)
        b.route(8885, "/fin/memacct-dtl/getMoneyByUserId", f -> summary(s, f.get("userId")));
        b.route(8885, "/fin/memacct-dtl/list", f -> StandInBackend.page(records(s, f), f));
        b.route(8885, "/fin/memacct-dtl/myCount", f -> inOut(records(s, f)));
        // withdraw and its history
        b.route(8885, "/withdraw/applyWithDraw", f -> withdraw(s, f));
        b.route(8885, "/newwithdraw/myWithDrawDtl", f -> StandInBackend.page(mine(s, "withdraws", f.get("userId")), f));
        // income statistics by day and by month, and profit per day within dates, from the trades
        b.route(8883, "/memacct/mem-acct-ext/listByUserIdDay", f -> StandInBackend.page(stats(s, f.get("userId"), 10), f));
        b.route(8883, "/memacct/mem-acct-ext-month/listByUserIdDay", f -> StandInBackend.page(stats(s, f.get("userId"), 7), f));
        b.route(8892, "/finMemacctDtlDayCount/getList", f -> StandInBackend.page(finDays(s, f), f));
        b.route(8892, "/finMemacctDtlDayCount/sumMoneyByUserId", f -> {
            long fen = 0;
            for (Map<String, Object> day : finDays(s, f)) {
                fen += fen((String) day.get("money"));
            }
            return List.of(Map.of("money", yuan(fen), "createDate", StandInState.now().substring(0, 10)));
        });
        // balance transfers
        b.route(8883, "/meminfo/getListByMyUserId", f -> myUserIds(s, f.get("userId")));
        b.route(8885, "/integral/t-integral-dtl/myToMyAcct", f -> transfer(s, f, true, false));
        b.route(8885, "/integral/t-integral-dtl/myToYourAcct", f -> transfer(s, f, false, false));
        b.route(8885, "/integral/t-integral-dtl/myToYourShoppAcct", f -> transfer(s, f, false, true));
        b.route(8885, "/tMoveMemacctDtl/list", f -> StandInBackend.page(mine(s, "transfers", f.get("userId")), f));
        // points: details and transfers
        b.route(8885, "/integral/t-integral-dtl/list", f -> StandInBackend.page(
                where(mine(s, "integral", f.get("userId")), "chnType", f.get("chnType")), f));
        b.route(8885, "/integral/t-integral-dtl/myToMy", f -> transferPoints(s, f, true));
        b.route(8885, "/integral/t-integral-dtl/myToYour", f -> transferPoints(s, f, false));
        // wallet, profit and reward details (TradeModel rows of the ledger), profit summary
        b.route(8885, "/profit/getWalletDtl", f -> StandInBackend.page(trades(s, f, "1", null), f));
        b.route(8885, "/profit/getProfitDtl", f -> StandInBackend.page(trades(s, f, "1", "交易分润"), f));
        b.route(8885, "/profit/getRewardDtl", f -> StandInBackend.page(trades(s, f, "2", null), f));
        b.route(8885, "/profit/getWalletDtlPgy", f -> StandInBackend.page(trades(s, f, "3", null), f));
        b.route(8885, "/profit/myProfit", f -> income(s, f.get("userId")));
        // the withdraw registration: a code to the member's phone, confirmed with it
        b.route(8885, "/withdraw/register", f -> registerWithdraw(s, f));
        b.route(8885, "/withdraw/registerConfirm", f -> confirmWithdrawRegister(s, f));
        // coupons, star diamonds
        CouponRoutes.register(b);
        StarRoutes.register(b);
    }

    // ---- ledger

    /** Books an amount (fen) into or out of ("1" in, "2" out) a member's account; refuses an overdraft. */
    public static Map<String, Object> book(StandInState s, String userId, String acctType, long fen, boolean in,
                                           String operation, String remark) {
        long balance = balance(s, userId, acctType) + (in ? fen : -fen);
        require(fen > 0, "金额必须大于0");
        require(balance >= 0, "余额不足");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", s.nextId());
        row.put("userId", userId);
        row.put("acctType", acctType);
        row.put("operation", operation);
        row.put("operationType", in ? "1" : "2");
        row.put("operationAmt", String.valueOf(fen));
        row.put("operationDirection", in ? "1" : "2");
        row.put("balAmt", String.valueOf(balance));
        row.put("orderNo", "AC" + row.get("id"));
        row.put("remark", remark);
        row.put("createTime", StandInState.now());
        row.put("tranTime", row.get("createTime"));
        s.table("acctDtl").add(0, row);
        return row;
    }

    public static long balance(StandInState s, String userId, String acctType) {
        long sum = 0;
        for (Map<String, Object> row : s.table("acctDtl")) {
            if (userId.equals(row.get("userId")) && acctType.equals(row.get("acctType"))) {
                long amt = Long.parseLong((String) row.get("operationAmt"));
                sum += "1".equals(row.get("operationDirection")) ? amt : -amt;
            }
        }
        return sum;
    }

    private static Object summary(StandInState s, String userId) {
        String id = s.user(userId).get("id");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("withdrawSum", String.valueOf(balance(s, id, "1")));
        r.put("otherSum", String.valueOf(balance(s, id, "2")));
        r.put("shoppingSum", String.valueOf(balance(s, id, "3")));
        r.put("minMoneyWithdraw", MIN_WITHDRAW);
        r.put("minMoneyOther", MIN_WITHDRAW);
        r.put("remark", "提现金额不低于" + MIN_WITHDRAW + "元");
        return r;
    }

    /** The member's ledger rows, filtered by acctType, operation, day ("date") and startDate..endDate. */
    private static List<Map<String, Object>> records(StandInState s, Map<String, String> f) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : mine(s, "acctDtl", f.get("userId"))) {
            String day = ((String) row.get("createTime")).substring(0, 10);
            if ((empty(f.get("acctType")) || f.get("acctType").equals(row.get("acctType")))
                    && (empty(f.get("operation")) || f.get("operation").equals(row.get("operation")))
                    && (empty(f.get("date")) || day.startsWith(f.get("date")))
                    && (empty(f.get("startDate")) || day.compareTo(f.get("startDate")) >= 0)
                    && (empty(f.get("endDate")) || day.compareTo(f.get("endDate")) <= 0)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Resp_SX_In_Out_Model: the ins and outs of the rows, in yuan. */
    private static Object inOut(List<Map<String, Object>> rows) {
        long in = 0, out = 0;
        for (Map<String, Object> row : rows) {
            long amt = Long.parseLong((String) row.get("operationAmt"));
            in += "1".equals(row.get("operationDirection")) ? amt : 0;
            out += "1".equals(row.get("operationDirection")) ? 0 : amt;
        }
        return Map.of("in", yuan(in), "out", yuan(out));
    }

    // ---- withdraw

    private static Object withdraw(StandInState s, Map<String, String> f) {
        Map<String, String> u = s.user(f.get("userId"));
        String type = f.get("accountType");
        require("1".equals(type) || "2".equals(type), "账户类型错误");
        require(!empty(f.get("cardNo")) && !where(where(s.table("cards"), "userId", u.get("id")), "cardNo", f.get("cardNo")).isEmpty(), "请选择银行卡");
        long fen = fen(f.get("amountText"));
        require(fen >= fen(MIN_WITHDRAW), "提现金额不能低于" + MIN_WITHDRAW + "元");
        book(s, u.get("id"), type, fen, false, "提现", "提现到尾号" + last4(f.get("cardNo")));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", s.nextId());
        row.put("userId", u.get("id"));
        row.put("accountType", type);
        row.put("amount", String.valueOf(fen));
        row.put("srcAmout", String.valueOf(fen));
        row.put("bankNo", f.get("cardNo"));
        row.put("bankName", "尾号" + last4(f.get("cardNo")));
        row.put("status", "0");
        row.put("createTime", StandInState.now());
        s.table("withdraws").add(0, row);
        return StandInBackend.ok("提现申请已提交");
    }

    // ---- income statistics

    /** RespTongJiModel per day (key length 10) or month (7) from the member's trades (time, amount, profit in fen). */
    private static List<Map<String, Object>> stats(StandInState s, String userId, int keyLength) {
        Map<String, long[]> byKey = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (Map<String, Object> t : mine(s, "trades", s.user(userId).get("id"))) {
            long[] sums = byKey.computeIfAbsent(String.valueOf(t.get("time")).substring(0, keyLength), k -> new long[2]);
            sums[0] += Long.parseLong(String.valueOf(t.get("profit")));
            sums[1] += Long.parseLong(String.valueOf(t.get("amount")));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, long[]> e : byKey.entrySet()) {
            rows.add(Map.of("date", e.getKey(), "profit", String.valueOf(e.getValue()[0]),
                    "transaction", String.valueOf(e.getValue()[1]), "updateTime", StandInState.now()));
        }
        return rows;
    }

    // ---- trade flow

    /** Ledger rows of the account, of the operation (fixed, else the form's), from startDate's day or month on. */
    private static List<Map<String, Object>> trades(StandInState s, Map<String, String> f, String acctType, String operation) {
        Map<String, String> q = new LinkedHashMap<>(f);
        q.put("acctType", acctType);
        q.put("operation", operation != null ? operation : f.get("operation"));
        q.remove("startDate");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : records(s, q)) {
            if (empty(f.get("startDate")) || ((String) row.get("createTime")).startsWith(f.get("startDate"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** IncomeModel: balances and total/month profits in fen (the model reads them so), the rest in yuan. */
    private static Object income(StandInState s, String userId) {
        String id = s.user(userId).get("id");
        String today = StandInState.now().substring(0, 10);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, -1);
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        long total = 0, month = 0, day = 0, lastDay = 0;
        for (Map<String, Object> t : mine(s, "trades", id)) {
            long profit = Long.parseLong(String.valueOf(t.get("profit")));
            String time = String.valueOf(t.get("time"));
            total += profit;
            month += time.startsWith(today.substring(0, 7)) ? profit : 0;
            day += time.startsWith(today) ? profit : 0;
            lastDay += time.startsWith(yesterday) ? profit : 0;
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("cashBalance", balance(s, id, "1"));
        r.put("awardAcct", balance(s, id, "2"));
        r.put("totalBalance", balance(s, id, "1") + balance(s, id, "2"));
        r.put("totalProfit", total);
        r.put("monthProfit", month);
        r.put("todayProfit", yuan(day));
        r.put("yesterdayProfit", yuan(lastDay));
        r.put("rebateSum", yuan(balance(s, id, "3")));
        r.put("upLevelName", s.user(userId).get("levelName"));
        return r;
    }

    /** RespFinModel per day (createDate, money in yuan) of the member's trade profit within startDate..endDate. */
    private static List<Map<String, Object>> finDays(StandInState s, Map<String, String> f) {
        List<Map<String, Object>> days = new ArrayList<>();
        for (Map<String, Object> d : stats(s, f.get("userId"), 10)) {
            String day = (String) d.get("date");
            if ((empty(f.get("startDate")) || day.compareTo(f.get("startDate")) >= 0)
                    && (empty(f.get("endDate")) || day.compareTo(f.get("endDate")) <= 0)) {
                days.add(Map.of("createDate", day, "money", yuan(Long.parseLong((String) d.get("profit")))));
            }
        }
        return days;
    }

    // ---- transfers

    /** The member's other accounts: members with the same certified id card. */
    private static List<Map<String, Object>> myUserIds(StandInState s, String userId) {
        Map<String, String> me = s.user(userId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, String> u : s.users) {
            if (u != me && !empty(me.get("idCard")) && me.get("idCard").equals(u.get("idCard"))) {
                list.add(Map.of("id", u.get("id"), "userName", u.get("userName")));
            }
        }
        return list;
    }

    /** Checks the pay password (as the app sends it) and, when asked, the SMS code sent to the member's phone. */
    private static void checkPayPwAndSms(StandInState s, Map<String, String> me, Map<String, String> f) {
        require(!empty(me.get("payPw")), "请先设置支付密码");
        require(me.get("payPw").equals(f.get("payPw")), "支付密码错误");
        Map<String, String> sms = new LinkedHashMap<>(f);
        sms.put("phoneNumber", me.get("phoneNumber"));
        s.checkSmsCode(sms, true);
    }

    private static Object transfer(StandInState s, Map<String, String> f, boolean self, boolean shopping) {
        Map<String, String> from = s.user(f.get("userId"));
        require(from.get("id").equals(f.get("fromUserId")), "转出账户错误");
        Map<String, String> to = s.findUser("id", f.get("toUserId"));
        require(to != null && to != from, "接收人ID不存在");
        String type = f.get("acctType");
        require("1".equals(type) || "2".equals(type), "账户类型错误");
        if (self) {
            require(myUserIds(s, from.get("id")).contains(Map.of("id", to.get("id"), "userName", to.get("userName"))),
                    "只能转给本人的其它账户");
        } else {
            require(to.get("phoneNumber").equals(f.get("toUserPhone")), "接收人手机号不符");
            checkPayPwAndSms(s, from, f);
        }
        long fen = fen(f.get("number"));
        String toType = shopping ? "3" : type;
        book(s, from.get("id"), type, fen, false, "转账", "转给" + to.get("id"));
        book(s, to.get("id"), toType, fen, true, shopping ? "充值" : "转账", "来自" + from.get("id"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", s.nextId());
        row.put("userId", from.get("id"));
        row.put("toId", to.get("id"));
        row.put("amount", String.valueOf(fen));
        row.put("accountTypeStr", ACCT_NAMES[Integer.parseInt(type)] + "→" + ACCT_NAMES[Integer.parseInt(toType)]);
        row.put("statusStr", "转账成功");
        row.put("createTime", StandInState.now());
        s.table("transfers").add(0, row);
        return "转账成功";
    }

    // ---- points (whole numbers, per channel type chnType)

    public static Map<String, Object> bookPoints(StandInState s, String userId, String chnType, long number, boolean in,
                                                 String type) {
        long balance = points(s, userId, chnType) + (in ? number : -number);
        require(number > 0, "积分必须大于0");
        require(balance >= 0, "积分不足");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", s.nextId());
        row.put("userId", userId);
        row.put("chnType", chnType);
        row.put("type", type);
        row.put("number", String.valueOf(number));
        row.put("operationDirection", in ? "1" : "2");
        row.put("balNumber", String.valueOf(balance));
        row.put("orderNo", "JF" + row.get("id"));
        row.put("createTime", StandInState.now());
        s.table("integral").add(0, row);
        return row;
    }

    public static long points(StandInState s, String userId, String chnType) {
        long balance = 0;
        for (Map<String, Object> row : where(mine(s, "integral", userId), "chnType", chnType)) {
            long n = Long.parseLong((String) row.get("number"));
            balance += "1".equals(row.get("operationDirection")) ? n : -n;
        }
        return balance;
    }

    private static Object transferPoints(StandInState s, Map<String, String> f, boolean self) {
        Map<String, String> from = s.user(f.get("userId"));
        require(from.get("id").equals(f.get("fromUserId")), "转出账户错误");
        Map<String, String> to = s.findUser("id", f.get("toUserId"));
        require(to != null && to != from, "接收人ID不存在");
        require(!empty(f.get("chnType")), "积分类型错误");
        if (self) {
            require(myUserIds(s, from.get("id")).contains(Map.of("id", to.get("id"), "userName", to.get("userName"))),
                    "只能转给本人的其它账户");
        } else {
            checkPayPwAndSms(s, from, f);
        }
        long number;
        try {
            number = new BigDecimal(f.get("number")).longValueExact();
        } catch (RuntimeException e) {
            throw new StandInState.Refused("积分数量错误");
        }
        bookPoints(s, from.get("id"), f.get("chnType"), number, false, "转让给" + to.get("id"));
        bookPoints(s, to.get("id"), f.get("chnType"), number, true, "来自" + from.get("id"));
        return "转让成功";
    }

    // ---- helpers

    /** Stores the member's withdraw registration ("withdrawRegs", status 0) and sends the code; returns its id. */
    private static Object registerWithdraw(StandInState s, Map<String, String> f) {
        Map<String, String> me = s.user(f.get("userId"));
        Map<String, Object> reg = new LinkedHashMap<>();
        reg.put("id", s.nextId());
        reg.put("userId", me.get("id"));
        reg.put("roleType", f.get("roleType"));
        reg.put("codeId", s.issueSmsCode(me.get("phoneNumber")));
        reg.put("status", "0");
        reg.put("createTime", StandInState.now());
        s.table("withdrawRegs").add(reg);
        return reg.get("id");
    }

    /** Confirms the member's registration with the code sent for it (status 1). */
    private static Object confirmWithdrawRegister(StandInState s, Map<String, String> f) {
        Map<String, String> me = s.user(f.get("userId"));
        Map<String, Object> reg = null;
        for (Map<String, Object> r : mine(s, "withdrawRegs", me.get("id"))) {
            reg = String.valueOf(r.get("id")).equals(f.get("registerId")) ? r : reg;
        }
        require(reg != null, "登记信息不存在");
        Map<String, String> code = new java.util.HashMap<>();
        code.put("codeId", (String) reg.get("codeId"));
        code.put("phoneNumber", me.get("phoneNumber"));
        code.put("codeValue", f.get("smsMsg"));
        s.checkSmsCode(code, true);
        reg.put("status", "1");
        return "登记成功";
    }

    /** Yuan text ("12.5") to fen; bad input is refused. */
    static long fen(String yuan) {
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).longValueExact();
        } catch (RuntimeException e) {
            throw new StandInState.Refused("金额格式错误");
        }
    }

    private static String last4(String cardNo) {
        return cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
    }
}
