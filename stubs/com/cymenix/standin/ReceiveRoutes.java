// Stand-in backend routes for receiving payments (quick receive, Huabei, history,
// Alipay POS collection); they stand in for the backend's :8885 quickTran, hbWeizhInfo and
// apipayOrder endpoints (order amounts in fen). Channels are the "payChannels" table (PayChannel:
// chnId, chnName, payTypeId, qpayRate in percent, singleMinAmt/singleMaxAmt in yuan), their rules
// "channelLimits"; orders go to "receiveOrders",
// "huabeiOrders" and "alipayPosOrders". The card and the Alipay payment pages can't be had, so
// orders stay pending (status 0) until the operator (or a test) settles them; the Alipay POS order
// checks the SMS code sent to the member, then answers that the payment was not completed.
package com.cymenix.standin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.require;

final class ReceiveRoutes {
    private ReceiveRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        // channels (given tranAmt, each answers realAmt: tranAmt less the cashier's fee), their rules,
        // the amount range, the cashier order
        b.route(8885, "/quickTran/getChannelList", f -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : s.table("payChannels")) {
                if (empty(f.get("payTypeId")) || f.get("payTypeId").equals(String.valueOf(c.get("payTypeId")))) {
                    Map<String, Object> row = new LinkedHashMap<>(c);
                    if (!empty(f.get("tranAmt"))) {
                        BigDecimal amount = new BigDecimal(f.get("tranAmt"));
                        row.put("realAmt", amount.subtract(fee(amount, c)).doubleValue());
                    }
                    rows.add(row);
                }
            }
            return rows;
        });
        b.route(8885, "/quickTran/getRuleList", f -> newestFirst(s.table("channelLimits"), "chnId", f.get("chnId"), null));
        b.route(8885, "/quickTran/getAmountRange", f -> {
            Map<String, Object> r = new LinkedHashMap<>();
            for (Map<String, Object> c : s.table("payChannels")) {
                boolean first = r.isEmpty();
                r.put("min", (first ? decimal(c, "singleMinAmt") : decimal(r, "min").min(decimal(c, "singleMinAmt"))).toPlainString());
                r.put("max", (first ? decimal(c, "singleMaxAmt") : decimal(r, "max").max(decimal(c, "singleMaxAmt"))).toPlainString());
            }
            return r;
        });
        b.route(8885, "/quickTran/cashier", f -> {
            Map<String, Object> channel = channel(s, f.get("chnId"));
            BigDecimal amount = amount(f.get("amount"));
            require(amount.compareTo(decimal(channel, "singleMinAmt")) >= 0 && amount.compareTo(decimal(channel, "singleMaxAmt")) <= 0, "金额超出通道限额");
            require(!empty(f.get("cardNo")) && !empty(f.get("depositCardNo")), "请选择付款卡和到账卡");
            Map<String, Object> o = order(s, f, "receiveOrders");
            BigDecimal fee = fee(amount, channel);
            o.put("orderAmt", amount.movePointRight(2).doubleValue());
            o.put("payFee", fee.movePointRight(2).doubleValue());
            o.put("realAmt", amount.subtract(fee).movePointRight(2).doubleValue());
            o.put("chnId", channel.get("chnId"));
            o.put("chnFeeName", channel.get("chnName"));
            o.put("creditAcctNo", f.get("cardNo"));
            o.put("accNo", f.get("depositCardNo"));
            o.put("tranStatus", 0);
            o.put("orderTime", o.get("createTime"));
            return new StandInBackend.Said("https://admin.payment-gateway.example/cashier/" + o.get("orderNo"));
        });
        // the member's receive orders (tranStatus, from startDate)
        b.route(8885, "/quickTran/listUserHistory", f -> StandInBackend.page(
                newestFirst(s.table("receiveOrders"), "tranStatus", f.get("tranStatus"), f), f));
        // Huabei QR order and its history (status, startDate..endDate)
        b.route(8885, "/hbWeizhInfo/createHb", f -> {
            Map<String, Object> channel = channel(s, f.get("chnFeeId"));
            Map<String, Object> o = order(s, f, "huabeiOrders");
            o.put("tradeAmount", amount(f.get("tradeAmount")).movePointRight(2).setScale(0).toPlainString());
            o.put("realAmt", o.get("tradeAmount"));
            o.put("chnFeeId", channel.get("chnId"));
            o.put("chnFeeName", channel.get("chnName"));
            o.put("bankCardNo", f.get("cardNo"));
            o.put("status", "0");
            return StandInBackend.ok("https://admin.payment-gateway.example/hb/" + o.get("orderNo"));
        });
        b.route(8885, "/hbWeizhInfo/list", f -> StandInBackend.page(newestFirst(s.table("huabeiOrders"), "status", f.get("status"), f), f));
        // Alipay POS: the channel's Alipay settings (its "payChannels" row's appId and pid) for the
        // member, order, SMS confirmation, order list
        b.route(8885, "/apipayOrder/getProperties", f -> {
            Map<String, Object> channel = null;
            for (Map<String, Object> c : s.table("payChannels")) {
                channel = String.valueOf(c.get("chnCode")).equals(f.get("chnCode")) ? c : channel;
            }
            require(channel != null, "通道不存在");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("appId", channel.get("appId"));
            r.put("pid", channel.get("pid"));
            r.put("targetId", s.user(f.get("userId")).get("id"));
            r.put("businessId", f.get("busCode"));
            return r;
        });
        b.route(8885, "/apipayOrder/createOrder", f -> {
            Map<String, Object> o = order(s, f, "alipayPosOrders");
            o.put("orderAmt", amount(f.get("orderAmt")).movePointRight(2).toPlainString());
            o.put("chnName", "支付宝");
            for (Map<String, Object> c : s.table("payChannels")) {
                o.put("chnName", String.valueOf(c.get("chnCode")).equals(f.get("chnCode")) ? c.get("chnName") : o.get("chnName"));
            }
            o.put("orderTime", o.get("createTime"));
            o.put("status", "0");
            o.put("resMsg", "成功");
            o.put("codeId", s.issueSmsCode(s.user(f.get("userId")).get("phoneNumber")));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("orderId", o.get("id"));
            r.put("aliOrderNo", o.get("orderNo"));
            r.put("phone", s.user(f.get("userId")).get("phoneNumber"));
            r.put("smsConfirmFlag", "1");
            return r;
        });
        b.route(8885, "/apipayOrder/confirmOrder", f -> {
            Map<String, Object> o = null;
            for (Map<String, Object> row : s.table("alipayPosOrders")) {
                o = String.valueOf(row.get("id")).equals(f.get("orderId")) ? row : o;
            }
            require(o != null && String.valueOf(o.get("userId")).equals(f.get("userId")), "订单不存在");
            Map<String, String> check = new LinkedHashMap<>();
            check.put("codeId", String.valueOf(o.get("codeId")));
            check.put("phoneNumber", s.user(f.get("userId")).get("phoneNumber"));
            check.put("codeValue", f.get("smsCode"));
            s.checkSmsCode(check, true);
            o.put("resMsg", "支付未完成，订单未支付");
            throw new StandInState.Refused(String.valueOf(o.get("resMsg")));
        });
        b.route(8885, "/apipayOrder/orderList", f -> StandInBackend.page(newestFirst(s.table("alipayPosOrders"), null, null, f), f));
        // the face-pay commit of the member's newest receive order: the card host can't be had, so it stays unpaid
        b.route(8885, "/fastpay/payCommit", f -> commitFastPay(s, f));
    }

    /** CommonResultExtra for the member's newest receive order, which stays unpaid (tranStatus 0). */
    private static Map<String, Object> commitFastPay(StandInState s, Map<String, String> f) {
        List<Map<String, Object>> orders = newestFirst(s.table("receiveOrders"), null, null, Map.of("userId", s.user(f.get("userId")).get("id")));
        require(!orders.isEmpty(), "订单不存在");
        Map<String, Object> r = new LinkedHashMap<>(StandInBackend.ok("订单未支付"));
        r.put("faceAuthable", "0");
        r.put("orderNo", orders.get(0).get("orderNo"));
        return r;
    }

    private static Map<String, Object> channel(StandInState s, String chnId) {
        for (Map<String, Object> c : s.table("payChannels")) {
            if (String.valueOf(c.get("chnId")).equals(chnId)) {
                return c;
            }
        }
        throw new StandInState.Refused("通道不存在");
    }

    /** The fee the cashier charges on the channel: amount × qpayRate / 100, rounded up to the fen. */
    private static BigDecimal fee(BigDecimal amount, Map<String, Object> channel) {
        return amount.multiply(decimal(channel, "qpayRate")).movePointLeft(2).setScale(2, BigDecimal.ROUND_UP);
    }

    private static BigDecimal decimal(Map<String, Object> row, String field) {
        return new BigDecimal(String.valueOf(row.get(field)));
    }

    private static BigDecimal amount(String text) {
        require(!empty(text) && text.matches("\\d+(\\.\\d{1,2})?") && new BigDecimal(text).signum() > 0, "金额不正确");
        return new BigDecimal(text);
    }

    private static Map<String, Object> order(StandInState s, Map<String, String> f, String table) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", s.nextId());
        o.put("orderNo", "RC" + o.get("id"));
        o.put("userId", s.user(f.get("userId")).get("id"));
        o.put("createTime", StandInState.now());
        s.table(table).add(o);
        return o;
    }

    /** The member's rows, newest first, matching field=value when given and inside startDate..endDate when given. */
    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> table, String field, String value, Map<String, String> f) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table) {
            String time = String.valueOf(row.get("createTime"));
            boolean ok = f == null || String.valueOf(row.get("userId")).equals(f.get("userId"));
            ok &= field == null || empty(value) || value.equals(String.valueOf(row.get(field)));
            ok &= f == null || empty(f.get("startDate")) || time.compareTo(f.get("startDate")) >= 0;
            ok &= f == null || empty(f.get("endDate")) || time.substring(0, 10).compareTo(f.get("endDate")) <= 0;
            if (ok) {
                rows.add(0, row);
            }
        }
        return rows;
    }
}
