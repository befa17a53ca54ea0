// Stand-in routes for the goods-tea mall and member points: the goods list and detail
// (tatGoodGp), an order paid with member points, and the member-points account with its ledger
// (memIntegralInfo, memIntegralDtl). Goods, orders and the ledger are the state's "mallGoods",
// "mallOrders" and "memPoints" tables.
package com.cymenix.standin;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.find;
import static com.cymenix.standin.StandInState.mine;
import static com.cymenix.standin.StandInState.require;
import static com.cymenix.standin.StandInState.sum;
import static com.cymenix.standin.StandInState.where;

public final class MallRoutes {
    private MallRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("id", s.nextId());
        goods.put("goodsName", "福鼎白茶礼盒");
        goods.put("goodsAlias", "福鼎白茶礼盒");
        goods.put("goodsDesc", "<p>福鼎白茶 250g</p>");
        goods.put("needIntegral", "500");
        goods.put("showType", "1");
        s.table("mallGoods").add(goods);
        // points goods ("pointsGoods"), bought with member points; the order lands in "mallOrders"
        Map<String, Object> pg = new LinkedHashMap<>(goods);
        pg.put("id", s.nextId());
        pg.put("needIntergral", "300");
        pg.put("status", "1");
        s.table("pointsGoods").add(pg);
        b.route(9000, "/tatGoods/t-store-tat-goods/list", f -> StandInBackend.page(where(s.table("pointsGoods"), "status", f.get("status")), f));
        b.route(9000, "/storeOrderInfo/buy", f -> {
            String userId = s.user(f.get("userId")).get("id");
            Map<String, Object> good = find(s, "pointsGoods", f.get("goodId"), "商品不存在");
            require(!empty(f.get("userName")) && !empty(f.get("userPhone")) && !empty(f.get("address")), "请填写完整的收货信息");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", s.nextId());
            order.put("userId", userId);
            order.put("goodId", f.get("goodId"));
            order.put("integral", good.get("needIntergral"));
            order.put("name", f.get("userName"));
            order.put("phone", f.get("userPhone"));
            order.put("address", f.get("address"));
            order.put("createTime", StandInState.now());
            bookMemPoints(s, userId, Long.parseLong((String) good.get("needIntergral")), false, "兑换" + good.get("goodsName"));
            s.table("mallOrders").add(0, order);
            return Map.of("optStatus", "0000", "optMsg", "兑换成功");
        });
        b.route(9000, "/tatGoodGp/appList", f -> where(s.table("mallGoods"), "showType", "1"));
        b.route(9000, "/tatGoodGp/detail", f -> find(s, "mallGoods", f.get("id"), "商品不存在"));
        b.route(9000, "/tatGoodGp/createOrder", f -> {
            String userId = s.user(f.get("userId")).get("id");
            Map<String, Object> g = find(s, "mallGoods", f.get("goodId"), "商品不存在");
            require(!empty(f.get("name")) && !empty(f.get("phone")) && !empty(f.get("address")), "请填写完整的收货信息");
            long number = quantity(f.get("number"));
            long cost = new BigDecimal((String) g.get("needIntegral")).longValueExact() * number;
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", s.nextId());
            order.put("userId", userId);
            order.put("goodId", g.get("id"));
            order.put("number", String.valueOf(number));
            order.put("integral", String.valueOf(cost));
            for (String field : List.of("name", "phone", "address")) {
                order.put(field, f.get(field));
            }
            order.put("createTime", StandInState.now());
            bookMemPoints(s, userId, cost, false, "兑换" + g.get("goodsName"));
            s.table("mallOrders").add(0, order);
            return "兑换成功";
        });
        b.route(8880, "/memIntegralInfo/mem-integral-info/detail", f -> {
            String userId = s.user(f.get("userId")).get("id");
            long total = sum(where(mine(s, "memPoints", userId), "operateType", "1"), "integralNumber");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("integralBalance", String.valueOf(memPoints(s, userId)));
            r.put("totalIntegral", String.valueOf(total));
            r.put("memLv", s.user(userId).get("levelName"));
            return r;
        });
        b.route(9000, "/memIntegralDtl/mem-integral-dtl/list", f -> StandInBackend.page(mine(s, "memPoints", f.get("userId")), f));
        // the gift tab of "my orders": the member's gift and points orders, newest first; their shipment
        b.route(9000, "/storeOrderInfo/list", f -> StandInBackend.page(storeOrders(s, s.user(f.get("userId")).get("id")), f));
        b.route(9000, "/storeOrderInfo/query/details", f -> expressLogs(s, f.get("orderId")));
        // the tea shop (appAdmin): the operator's "teaCommodities" (id, commodityName, commodityType, unitPrice in
        // yuan, unitIntegral, imgUrl, specification, limitingNumber), orders in "teaOrders" (orderStatus 0 to pay,
        // 1 to ship, 2 shipped, 3 done, 4 cancelled, 5 refund asked); Alipay can't be had, so orders paid that way stay unpaid
        b.route(9000, "/appAdmin/commodity/details", f -> teaCommodity(s, f));
        b.route(9000, "/appAdmin/insert/order", f -> {
            Map<String, Object> r = new LinkedHashMap<>(teaOrder(s, f));
            r.put("orderId", r.get("id"));
            r.putAll(StandInBackend.ok("下单成功"));
            return r;
        });
        b.route(9000, "/appIntegrateAdmin/insert/order", f -> {
            Map<String, Object> order = teaOrder(s, f);
            Map<String, Object> c = find(s, "teaCommodities", (String) order.get("commodityId"), "商品不存在");
            long cost = Long.parseLong(String.valueOf(c.getOrDefault("unitIntegral", "0"))) * Long.parseLong((String) order.get("buyNumber"));
            try {
                bookMemPoints(s, (String) order.get("buyerId"), cost, false, "兑换" + c.get("commodityName"));
            } catch (StandInState.Refused e) {
                s.table("teaOrders").remove(order);
                throw e;
            }
            teaStatus(order, "1");
            order.put("payStatus", "1");
            order.put("buyWay", "积分");
            order.put("havePaid", order.get("commodityMoney"));
            order.put("noPaid", "0.00");
            return "兑换成功";
        });
        b.route(9000, "/appAdmin/commonAlipay", f -> {
            Map<String, Object> order = empty(f.get("id")) ? teaOrder(s, f) : myTeaOrder(s, f);
            require("0".equals(order.get("payStatus")) && "0".equals(order.get("orderStatus")), "订单不是待付款状态");
            Map<String, Object> r = new LinkedHashMap<>(StandInBackend.ok("订单待支付"));
            r.put("orderNo", order.get("orderNo"));
            // The orderInfo built here holds only out_trade_no and total_amount, with no app id,
            // method or signature, so an Alipay client handed it cannot start a payment, whereas
            // Alipay's app payment interface needs a signed order string; with url left empty as
            // well, nothing returned here moves the order past payStatus 0.
            r.put("orderInfo", "out_trade_no=" + order.get("orderNo") + "&total_amount=" + order.get("commodityMoney"));
            r.put("url", "");
            return r;
        });
        b.route(9000, "/appAdmin/query/order/list", f -> where(where(s.table("teaOrders"), "buyerId", s.user(f.get("userId")).get("id")),
                "orderStatus", f.get("orderStatus")));
        b.route(9000, "/appAdmin/query/order/details", f -> myTeaOrder(s, f));
        b.route(9000, "/appAdmin/update/order/address", f -> {
            Map<String, Object> order = myTeaOrder(s, f);
            require(List.of("0", "1").contains(order.get("orderStatus")), "订单已发货，不能修改地址");
            require(!empty(f.get("recipientsName")) && !empty(f.get("recipientsPhone")) && !empty(f.get("recipientsAddress")), "请填写完整的收货信息");
            for (String field : List.of("recipientsName", "recipientsPhone", "recipientsAddress")) {
                order.put(field, f.get(field));
            }
            return "修改成功";
        });
        b.route(9000, "/appAdmin/update/order/status", f -> {
            Map<String, Object> order = myTeaOrder(s, f);
            require(List.of("3", "5").contains(f.get("orderStatus")), "状态有误");
            require("3".equals(f.get("orderStatus")) ? "2".equals(order.get("orderStatus")) : "1".equals(order.get("payStatus")), "订单状态不允许此操作");
            teaStatus(order, f.get("orderStatus"));
            order.put("refundCause", f.get("refundCause"));
            order.put("refundDescribe", f.get("refundDescribe"));
            return "操作成功";
        });
        b.route(9000, "/appAdmin/cancel/order", f -> {
            Map<String, Object> order = myTeaOrder(s, f);
            require("0".equals(order.get("orderStatus")), "订单不是待付款状态");
            teaStatus(order, "4");
            return "取消成功";
        });
        b.route(9000, "/logisticsAdmin/query/details", f -> expressLogs(s, (String) myTeaOrder(s, f).get("id")));
    }

    private static final String[] TEA_STATUS = {"待付款", "待发货", "待收货", "已完成", "已取消", "退款中"};

    private static void teaStatus(Map<String, Object> order, String status) {
        order.put("orderStatus", status);
        order.put("orderStatusStr", TEA_STATUS[Integer.parseInt(status)]);
    }

    /** The commodity (form id) with the others of its type (commList) and whether the member may still buy it (ifBuy). */
    private static Map<String, Object> teaCommodity(StandInState s, Map<String, String> f) {
        String userId = s.user(f.get("userId")).get("id");
        Map<String, Object> r = new LinkedHashMap<>(find(s, "teaCommodities", f.get("id"), "商品不存在"));
        long bought = 0;
        for (Map<String, Object> o : where(where(s.table("teaOrders"), "buyerId", userId), "commodityId", f.get("id"))) {
            bought += "4".equals(o.get("orderStatus")) ? 0 : Long.parseLong((String) o.get("buyNumber"));
        }
        String limit = String.valueOf(r.getOrDefault("limitingNumber", ""));
        r.put("ifBuy", empty(limit) || "null".equals(limit) || bought < Long.parseLong(limit) ? "1" : "0");
        r.put("commList", where(s.table("teaCommodities"), "commodityType", String.valueOf(r.get("commodityType"))));
        return r;
    }

    /** A new unpaid order of the member for buyNumber of the commodity, priced at its unitPrice. */
    private static Map<String, Object> teaOrder(StandInState s, Map<String, String> f) {
        String userId = s.user(f.get("userId")).get("id");
        Map<String, Object> c = find(s, "teaCommodities", f.get("commodityId"), "商品不存在");
        long number = quantity(f.get("buyNumber"));
        require(!empty(f.get("recipientsName")) && !empty(f.get("recipientsPhone")) && !empty(f.get("recipientsAddress")), "请填写完整的收货信息");
        String money = new BigDecimal(String.valueOf(c.get("unitPrice"))).multiply(new BigDecimal(number)).setScale(2).toPlainString();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", s.nextId());
        order.put("orderNo", "TO" + order.get("id"));
        order.put("buyerId", userId);
        order.put("commodityId", c.get("id"));
        order.put("commodityName", c.get("commodityName"));
        order.put("imgUrl", c.get("imgUrl"));
        order.put("specification", c.get("specification"));
        order.put("buyNumber", String.valueOf(number));
        order.put("buyWay", f.get("buyWay"));
        order.put("commodityMoney", money);
        order.put("havePaid", "0.00");
        order.put("noPaid", money);
        for (String field : List.of("recipientsName", "recipientsPhone", "recipientsAddress", "remark")) {
            order.put(field, f.get(field));
        }
        teaStatus(order, "0");
        order.put("payStatus", "0");
        order.put("orderTime", StandInState.now());
        s.table("teaOrders").add(0, order);
        return order;
    }

    /** The member's order named by the form's id. */
    private static Map<String, Object> myTeaOrder(StandInState s, Map<String, String> f) {
        Map<String, Object> order = find(s, "teaOrders", f.get("id"), "订单不存在");
        require(s.user(f.get("userId")).get("id").equals(order.get("buyerId")), "订单不存在");
        return order;
    }

    /** RespPointsOrderModel rows of the member's gift exchanges ("giftOrders") and points orders ("mallOrders"). */
    private static List<Map<String, Object>> storeOrders(StandInState s, String userId) {
        List<Map<String, Object>> rows = new java.util.ArrayList<>();
        for (Map<String, Object> o : where(s.table("giftOrders"), "userId", userId)) {
            rows.add(storeOrder(o, o.get("giftName"), "0", empty((String) o.get("giftType")) ? "2" : o.get("giftType"),
                    o.get("recipientsName"), o.get("recipientsPhone"), o.get("recipientsAddress")));
        }
        for (Map<String, Object> o : where(s.table("mallOrders"), "userId", userId)) {
            List<Map<String, Object>> g = where(s.table("pointsGoods"), "id", (String) o.get("goodId"));
            g = g.isEmpty() ? where(s.table("mallGoods"), "id", (String) o.get("goodId")) : g;
            rows.add(storeOrder(o, g.isEmpty() ? "" : g.get(0).get("goodsName"), o.get("integral"), "2", o.get("name"), o.get("phone"), o.get("address")));
        }
        rows.sort((a, b) -> (b.get("createTime") + "" + b.get("id")).compareTo(a.get("createTime") + "" + a.get("id")));
        return rows;
    }

    private static Map<String, Object> storeOrder(Map<String, Object> o, Object title, Object money, Object goodsType,
                                                  Object name, Object phone, Object address) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", o.get("id"));
        r.put("title", title);
        r.put("money", money);
        r.put("goodsType", goodsType);
        r.put("userName", name);
        r.put("userPhone", phone);
        r.put("address", address);
        r.put("expressCom", o.get("expressageCom"));
        r.put("expressNo", o.get("expressageNo"));
        r.put("status", empty((String) o.get("expressageNo")) ? "待发货" : "已发货");
        r.put("createTime", o.get("createTime"));
        return r;
    }

    /** RespShopExpressDetailModel rows: the order's "expressLogs" (orderId, expressageCom/No/Remark/Time), newest first. */
    private static List<Map<String, Object>> expressLogs(StandInState s, String orderId) {
        List<Map<String, Object>> rows = new java.util.ArrayList<>(empty(orderId) ? List.of() : where(s.table("expressLogs"), "orderId", orderId));
        rows.sort((a, b) -> String.valueOf(b.get("expressageTime")).compareTo(String.valueOf(a.get("expressageTime"))));
        return rows;
    }

    /** Books member points into ("1") or out of ("2") the member's ledger; refuses an overdraft. */
    public static Map<String, Object> bookMemPoints(StandInState s, String userId, long number, boolean in, String tranType) {
        long balance = memPoints(s, userId) + (in ? number : -number);
        require(balance >= 0, "积分不足");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", s.nextId());
        row.put("userId", userId);
        row.put("operateType", in ? "1" : "2");
        row.put("integralNumber", String.valueOf(number));
        row.put("integralBalance", String.valueOf(balance));
        row.put("tranType", tranType);
        row.put("tranAmt", "0");
        row.put("orderNo", "MP" + row.get("id"));
        row.put("createTime", StandInState.now());
        s.table("memPoints").add(0, row);
        return row;
    }

    public static long memPoints(StandInState s, String userId) {
        List<Map<String, Object>> rows = mine(s, "memPoints", userId);
        return rows.isEmpty() ? 0 : Long.parseLong((String) rows.get(0).get("integralBalance"));
    }

    /** The quantity asked for; refuses one that is not a positive number. */
    private static long quantity(String value) {
        long number;
        try {
            number = Long.parseLong(value);
        } catch (NumberFormatException e) {
            number = 0;
        }
        require(number > 0, "购买数量错误");
        return number;
    }
}
