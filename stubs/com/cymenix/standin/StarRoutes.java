// Stand-in backend routes for the star diamonds, standing in for the backend's starDiamondsApp,
// starDiamondsTrend and starDepositAudit services. Diamonds are booked in the "stars" table (every
// 100 yuan of a member's trades gives one, as "订单返钻"); an exchange request freezes the diamonds
// and waits in the "starAudits" table ("审核中") until the backend settles it.
package com.cymenix.standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInState.require;
import static com.cymenix.standin.StandInState.yuan;

public final class StarRoutes {
    /** Trade amount (fen) that earns one diamond. */
    static final long FEN_PER_STAR = 10000;
    /** Most diamonds one exchange may take. */
    static final long MAX_EXCHANGE = 1000;

    private StarRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        b.route(8883, "/starDiamondsApp/diamonds/queryDetail", f -> detail(s, f.get("userId")));
        b.route(8883, "/starDiamondsTrend/chartList", f -> chart(s, f.get("dayNumber")));
        b.route(8883, "/starDepositAudit/getStarToMoneyStatus", f -> status(s, f.get("userId"), null));
        b.route(8883, "/starDepositAudit/starToMoney", f -> exchange(s, f));
        b.route(8883, "/starDepositAudit/diamonds/queryAuditDetail", f -> audits(s, f.get("userId")));
    }

    /** Diamonds earned from trades, less those sent to exchange. */
    private static long balance(StandInState s, String id) {
        long stars = GiftRoutes.tradeTotal(s, id) / FEN_PER_STAR;
        for (Map<String, Object> a : audits(s, id)) {
            stars -= Long.parseLong((String) a.get("starNumber"));
        }
        return stars;
    }

    private static Object detail(StandInState s, String userId) {
        String id = s.user(userId).get("id");
        List<Map<String, Object>> list = new ArrayList<>();
        long earned = GiftRoutes.tradeTotal(s, id) / FEN_PER_STAR;
        if (earned > 0) {
            list.add(Map.of("businessType", "1", "operationType", "1", "starNumber", String.valueOf(earned),
                    "createTime", StandInState.now()));
        }
        for (Map<String, Object> a : audits(s, id)) {
            list.add(Map.of("businessType", "2", "operationType", "2", "starNumber", a.get("starNumber"),
                    "createTime", a.get("createTime")));
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("starNumber", String.valueOf(balance(s, id)));
        r.put("money", yuan(FEN_PER_STAR - GiftRoutes.tradeTotal(s, id) % FEN_PER_STAR));
        r.put("list", list);
        return r;
    }

    /** Diamond value (yuan) per day over the last dayNumber days: the total trade amount over the diamonds issued. */
    private static Object chart(StandInState s, String dayNumber) {
        int days;
        try {
            days = Integer.parseInt(dayNumber);
        } catch (RuntimeException e) {
            throw new StandInState.Refused("天数错误");
        }
        require(days > 0 && days <= 366, "天数错误");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1 - days);
        SimpleDateFormat key = new SimpleDateFormat("yyyy-MM-dd");
        List<String> dayData = new ArrayList<>();
        List<String> order = new ArrayList<>();
        for (int i = 0; i < days; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            String day = key.format(c.getTime());
            long fen = 0;
            for (Map<String, Object> t : s.table("trades")) {
                fen += String.valueOf(t.get("time")).compareTo(day + " 99") < 0 ? Long.parseLong(String.valueOf(t.get("amount"))) : 0;
            }
            long stars = fen / FEN_PER_STAR;
            dayData.add(day);
            order.add(stars == 0 ? "0.00" : new BigDecimal(fen).movePointLeft(2).divide(new BigDecimal(stars), 2,
                    java.math.RoundingMode.HALF_UP).toPlainString());
        }
        return Map.of("dayData", dayData, "order", order);
    }

    private static List<Map<String, Object>> audits(StandInState s, String id) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : s.table("starAudits")) {
            if (id.equals(a.get("userId"))) {
                rows.add(a);
            }
        }
        return rows;
    }

    private static Object status(StandInState s, String userId, String prompt) {
        String id = s.user(userId).get("id");
        List<Map<String, Object>> audits = audits(s, id);
        Map<String, Object> last = audits.isEmpty() ? Map.of() : audits.get(0);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("starNumberSum", String.valueOf(balance(s, id)));
        r.put("starNumber", String.valueOf(Math.min(MAX_EXCHANGE, balance(s, id))));
        r.put("auditStatus", last.isEmpty() ? "" : last.get("auditStatus"));
        r.put("auditStatusStr", last.isEmpty() ? "可兑换" : last.get("auditStatusStr"));
        r.put("startTime", last.isEmpty() ? "" : last.get("createTime"));
        r.put("endTime", "");
        r.put("promptMessage", prompt);
        return r;
    }

    private static Object exchange(StandInState s, Map<String, String> f) {
        String id = s.user(f.get("userId")).get("id");
        long n;
        try {
            n = Long.parseLong(f.get("starNumber").trim());
        } catch (RuntimeException e) {
            throw new StandInState.Refused("请输入兑换数量");
        }
        require(n > 0 && n <= MAX_EXCHANGE, "兑换数量须在1到" + MAX_EXCHANGE + "之间");
        require(n <= balance(s, id), "星钻不足");
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("userId", id);
        a.put("starNumber", String.valueOf(n));
        a.put("auditStatus", "0");
        a.put("auditStatusStr", "审核中");
        a.put("createTime", StandInState.now());
        s.table("starAudits").add(0, a);
        return status(s, id, "兑换申请已提交");
    }
}
