// Stand-in backend routes for the level upgrade, its cashier, upgrading another member, offline
// recharge, the signed agreement and the payment records; they stand in for the backend's :8883
// memLevelUp / memLevelManage2d endpoints, the :8880 merchant settings and :9000 agreementAdmin. Levels live in the
// "memLevels" table (levelId, levelName, upMoney in fen, remark, remarkTwo, remarkThree), the
// merchant's switches in "tatInfo" (ContentRoutes reads the same table; MachineRoutes answers the
// offline payee QR and the proof upload), orders in "levelUpOrders" and "offlineOrders" (status 0 until the operator checks
// the proof). Every order stays unpaid: the payment hosts can't be had, so only the operator's
// confirmation (paySt "2" set by a test, which the app's alipaySuccess then applies) changes that; a
// card payment checks the card and the SMS code sent to the member, then answers that it was not completed.
package com.cymenix.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.require;
import static com.cymenix.standin.StandInState.yuan;

final class UpgradeRoutes {
    private UpgradeRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        if (s.table("memLevels").isEmpty()) {
            addLevel(s, 2, "VIP", 19900, "", "");
            addLevel(s, 3, "合伙人", 99900, "", "");
            addLevel(s, 4, "运营中心", 699000, "", "升级运营中心前请先联系顾问");
        }
        // levels the member can buy, the merchant's pay switches
        b.route(8883, "/memLevelManage2d/levelList", f -> levels(s, f));
        b.route(8883, "/memLevelUp/levelList", f -> levels(s, f));
        // Alipay / UnionPay order, its confirmation; card payment and its SMS confirmation
        b.route(8883, "/memLevelUp/alipay", f -> {
            Map<String, Object> order = order(s, f, "union".equals(f.get("payType")) ? "云闪付" : "支付宝");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("orderNo", order.get("orgOrderNo"));
            r.put("orderInfo", "out_trade_no=" + order.get("orgOrderNo") + "&total_amount=" + order.get("amount"));
            r.put("url", "");
            return r;
        });
        b.route(8883, "/memLevelUp/alipaySuccess", f -> {
            Map<String, Object> order = find(s, "orgOrderNo", f.get("orderNo"));
            require("2".equals(order.get("paySt")), "订单未支付");
            markPaid(s, order);
            return StandInBackend.ok("升级成功");
        });
        b.route(8883, "/rongbao/fastpay/commonAlipay", f -> {
            Map<String, Object> order = order(s, f, "支付宝");
            return Map.of("orderNo", order.get("orgOrderNo"), "orderInfo", "out_trade_no=" + order.get("orgOrderNo"), "url", "");
        });
        b.route(8883, "/memLevelUp/pay", f -> {
            require(!empty(f.get("cardNo")), "请选择支付卡");
            Map<String, Object> order = order(s, f, "信用卡");
            order.put("cardNo", f.get("cardNo"));
            order.put("codeId", s.issueSmsCode(s.user(f.get("userId")).get("phoneNumber")));
            Map<String, Object> r = new LinkedHashMap<>(StandInBackend.ok("验证码已发送"));
            r.put("id", order.get("id"));
            return r;
        });
        b.route(8883, "/memLevelUp/payConfirm", f -> {
            Map<String, Object> order = find(s, "id", f.get("id"));
            require("0".equals(order.get("paySt")), "订单已处理");
            Map<String, String> check = new LinkedHashMap<>();
            check.put("codeId", String.valueOf(order.get("codeId")));
            check.put("phoneNumber", s.user(String.valueOf(order.get("userId"))).get("phoneNumber"));
            check.put("codeValue", f.get("smsCode"));
            s.checkSmsCode(check, true);
            throw new StandInState.Refused("支付未完成，订单未支付");
        });
        // upgrade for another member (looked up by phone), offline recharge with a payment proof
        b.route(8885, "/fin/getRealNameByPhoneForApp", f -> {
            require(!empty(f.get("phone")), "请输入手机号");
            Map<String, String> u = s.findUser("phoneNumber", f.get("phone"));
            Map<String, Object> r = new LinkedHashMap<>();
            if (u != null) {
                r.put("userId", u.get("id"));
                r.put("realName", u.get("realName"));
                r.put("memLevelName", level(s, u.get("memLevel"), null));
            }
            return r;
        });
        b.route(8883, "/memLevelManage2d/offline/levelList", f -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : levels(s, f)) {
                if (Integer.valueOf(1).equals(row.get("state"))) {
                    list.add(Map.of("levelId", String.valueOf(row.get("levelId")), "levelName", row.get("levelName"), "type", "1"));
                }
            }
            return list;
        });
        b.route(8883, "/memLevelManage2d/offline/add", f -> {
            require(!empty(f.get("payCertUrl")), "请上传支付凭证");
            Map<String, String> u = s.user(f.get("userId"));
            Map<String, Object> level = level(s, f.get("levelId"));
            require((Integer) level.get("levelId") > Integer.parseInt(u.get("memLevel")), "已是该等级或更高等级");
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", s.nextId());
            o.put("orderNo", "OL" + o.get("id"));
            o.put("userId", u.get("id"));
            o.put("levelId", level.get("levelId"));
            o.put("needAmt", String.valueOf(level.get("upMoney")));
            o.put("payCertUrl", f.get("payCertUrl"));
            o.put("reason", f.get("remark"));
            o.put("status", "0");
            o.put("createTime", StandInState.now());
            s.table("offlineOrders").add(o);
            return StandInBackend.ok("提交成功，请等待审核");
        });
        b.route(8883, "/memLevelManage2d/offline/list", f -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : s.table("offlineOrders")) {
                if (o.get("userId").equals(s.user(f.get("userId")).get("id"))) {
                    rows.add(0, o);
                }
            }
            return StandInBackend.page(rows, f);
        });
        // the member's payment records (type "1": level payments, else recharges)
        b.route(8883, "/memLevelUp/list", f -> {
            Map<String, String> u = s.findUser("phoneNumber", f.get("account"));
            require(u != null, "用户不存在");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : s.table("levelUpOrders")) {
                if (u.get("id").equals(o.get("userId")) && (empty(f.get("type")) || f.get("type").equals(o.get("type")))) {
                    rows.add(0, o);
                }
            }
            return StandInBackend.page(rows, f);
        });
        // the member's signed agreement (table "agreements": userId, realImg, firstImg, createTime)
        b.route(9000, "/agreementAdmin/query/agreement/detail", f -> {
            Object userId = s.user(f.get("userId")).get("id");
            for (Map<String, Object> a : s.table("agreements")) {
                if (userId.equals(a.get("userId"))) {
                    return a;
                }
            }
            return new LinkedHashMap<>();
        });
        b.route(9000, "/agreementAdmin/insert", f -> {
            require(!empty(f.get("realImg")) && f.get("realImg").startsWith("data:image/"), "请先签名");
            Object userId = s.user(f.get("userId")).get("id");
            s.table("agreements").removeIf(a -> userId.equals(a.get("userId")));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("userId", userId);
            a.put("realImg", f.get("realImg"));
            a.put("firstImg", f.get("firstImg"));
            a.put("createTime", StandInState.now());
            s.table("agreements").add(a);
            return "签署成功";
        });
        // the recharge offers: the merchant's "rebateOffers" (money, give in fen), least money first
        b.route(8880, "/tatinfo/getRebateMoneysByTatId", f -> rebateOffers(s));
    }

    /** RespRebateChargeMoneyInfoModel: the offers in yuan, least money first, and the merchant's note. */
    private static Map<String, Object> rebateOffers(StandInState s) {
        List<Map<String, Object>> offers = new ArrayList<>(s.table("rebateOffers"));
        offers.sort(java.util.Comparator.comparingLong(o -> Long.parseLong(String.valueOf(o.get("money")))));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : offers) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("money", yuan(Long.parseLong(String.valueOf(o.get("money")))));
            row.put("give", yuan(Long.parseLong(String.valueOf(o.getOrDefault("give", "0")))));
            list.add(row);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("info", s.table("tatInfo").isEmpty() ? "" : s.table("tatInfo").get(0).getOrDefault("rebateInfo", ""));
        r.put("list", list);
        return r;
    }

    /** Applies a paid order (paySt "2", set by a test or the operator): the member takes the level. */
    static void markPaid(StandInState s, Map<String, Object> order) {
        order.put("paySt", "2");
        if (order.get("memLevel") != null) {
            Map<String, String> u = s.user(String.valueOf(order.get(empty((String) order.get("toUserId")) ? "userId" : "toUserId")));
            u.put("memLevel", String.valueOf(order.get("memLevel")));
            u.put("levelName", String.valueOf(level(s, String.valueOf(order.get("memLevel"))).get("levelName")));
        }
    }

    private static void addLevel(StandInState s, int id, String name, long upMoney, String remarkTwo, String remarkThree) {
        Map<String, Object> level = new LinkedHashMap<>();
        level.put("levelId", id);
        level.put("levelName", name);
        level.put("upMoney", upMoney);
        level.put("remark", name + "会员");
        level.put("remarkTwo", remarkTwo);
        level.put("remarkThree", remarkThree);
        s.table("memLevels").add(level);
    }

    /** The level's name, or the fallback for a level that is not sold (the starting level). */
    private static Object level(StandInState s, String levelId, Object fallback) {
        for (Map<String, Object> level : s.table("memLevels")) {
            if (String.valueOf(level.get("levelId")).equals(levelId)) {
                return level.get("levelName");
            }
        }
        return fallback;
    }

    private static Map<String, Object> level(StandInState s, String levelId) {
        for (Map<String, Object> level : s.table("memLevels")) {
            if (String.valueOf(level.get("levelId")).equals(levelId)) {
                return level;
            }
        }
        throw new StandInState.Refused("等级不存在");
    }

    /** LevelStatusModel list: levels above the member's level can be bought (state 1). */
    private static List<Map<String, Object>> levels(StandInState s, Map<String, String> f) {
        int mine = Integer.parseInt(s.user(f.get("userId")).get("memLevel"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> level : s.table("memLevels")) {
            Map<String, Object> row = new LinkedHashMap<>(level);
            boolean open = (Integer) level.get("levelId") > mine;
            row.put("state", open ? 1 : 0);
            row.put("text", open ? "立即升级" : "已拥有");
            list.add(row);
        }
        return list;
    }

    /** An unpaid order for the level (memLevel) or a recharge (amount alone) of the member. */
    private static Map<String, Object> order(StandInState s, Map<String, String> f, String payTypeName) {
        Map<String, String> u = s.user(f.get("userId"));
        String amount = f.get("amount");
        require(!empty(amount) && amount.matches("\\d+(\\.\\d{1,2})?"), "金额不正确");
        Map<String, Object> order = new LinkedHashMap<>();
        if (!empty(f.get("memLevel"))) {
            Map<String, Object> level = level(s, f.get("memLevel"));
            String target = empty(f.get("toUserId")) ? u.get("id") : f.get("toUserId");
            require(Integer.parseInt(f.get("memLevel")) > Integer.parseInt(s.user(target).get("memLevel")), "已是该等级或更高等级");
            order.put("memLevel", level.get("levelId"));
            order.put("toUserId", f.get("toUserId"));
            amount = String.valueOf(level.get("upMoney"));
        }
        order.put("id", s.nextId());
        order.put("orgOrderNo", "LU" + order.get("id"));
        order.put("userId", u.get("id"));
        order.put("account", u.get("phoneNumber"));
        order.put("mobile", u.get("phoneNumber"));
        order.put("amount", amount);
        order.put("type", empty(f.get("memLevel")) ? "2" : "1");
        order.put("payTypeName", payTypeName);
        order.put("paySt", "0");
        order.put("createTime", StandInState.now());
        s.table("levelUpOrders").add(order);
        return order;
    }

    private static Map<String, Object> find(StandInState s, String field, String value) {
        for (Map<String, Object> o : s.table("levelUpOrders")) {
            if (String.valueOf(o.get(field)).equals(value)) {
                return o;
            }
        }
        throw new StandInState.Refused("订单不存在");
    }
}
