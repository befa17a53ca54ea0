// Stand-in backend routes for the machine jobs (phone POS, claim/buy machines and their
// orders, my and team machines, machine transfer, custom fee rates, incentive
// funds), standing in for the backend's goods, order, machine, rate, incentive and phone POS
// endpoints. Tables: goods, goodsOrders, dispatchTypes, payTypes, proceedsAccounts, offlineQr,
// machines (userId, sn, hardwareType, machineName, status "0"/"1", bpId, bpName, activityId),
// machineTransfers, bpInfos, rateChanges, fundActivities, fundMerchants, fundLogs, and those of
// registerCardPay and registerPhonePos; orders read AddressRoutes' "addresses".
package com.cymenix.standin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.find;
import static com.cymenix.standin.StandInState.mine;
import static com.cymenix.standin.StandInState.require;
import static com.cymenix.standin.StandInState.row;
import static com.cymenix.standin.StandInState.where;

/**
 * Registers handlers on ports 9000, 8883 and 8885 over the shared StandInState tables, and adds
 * fixed seed rows (delivery and pay types, accounts, banks, rates) on each call. An order is added
 * in status "0" only when quantity, limit, address owner, delivery code, pay type and price times
 * quantity all agree. Machine views filter the member's "machines" by type, status and SN part,
 * and team views run that filter per team member. A transfer calls checkSmsCode with false, checks
 * the receiver and each status-"0" machine, then calls it with true before moving them. Card
 * payments keep a pending "cardPays" row, check its code, then refuse.
 */
final class MachineRoutes {
    private MachineRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        s.table("dispatchTypes").add(row("code", "kd", "name", "快递"));
        s.table("dispatchTypes").add(row("code", "zt", "name", "自提"));
        s.table("payTypes").add(row("id", "pt1", "payTypeCode", "zhzz", "payTypeName", "账号转账", "scope", "cash"));
        s.table("payTypes").add(row("id", "pt2", "payTypeCode", "smzf", "payTypeName", "扫码支付", "scope", "cash"));
        s.table("payTypes").add(row("id", "pt3", "payTypeCode", "jfzf", "payTypeName", "积分支付", "scope", "points"));

        // goods, buying for another member, addresses, delivery and pay types, orders
        b.route(9000, "/goods/t-goods-info/list", f -> StandInBackend.page(s.table("goods"), f));
        b.route(9000, "/goods/t-goods-info/detail", f -> find(s, "goods", f.get("id"), "机具不存在"));
        b.route(9000, "/goods/order/toCreateOrder", f -> {
            Map<String, String> target = s.findUser("id", f.get("targetUserId"));
            require(target != null && target.get("phoneNumber").equals(f.get("targetPhone")), "他人ID与手机号不匹配");
            return row("targetId", target.get("id"), "targetPhone", target.get("phoneNumber"));
        });
        b.route(9000, "/goods/order/dispatchType", f -> s.table("dispatchTypes"));
        b.route(9000, "/paytype/list", f -> {
            Map<String, Object> good = find(s, "goods", f.get("goodId"), "机具不存在");
            return where(s.table("payTypes"), "scope", String.valueOf(good.get("payTypeScope")));
        });
        b.route(9000, "/goods/order/add", f -> addOrder(s, f));
        b.route(9000, "/goods/order/list", f -> StandInBackend.page(mine(s, "goodsOrders", f.get("userId")), f));
        // the order filter: the member's machine orders counted by status and by goods
        b.route(9000, "/goods/order/orderStatus", f -> orderCounts(mine(s, "goodsOrders", f.get("userId")), "status"));
        b.route(9000, "/goods/order/orderTab", f -> orderCounts(mine(s, "goodsOrders", f.get("userId")), "goodId"));
        // paying an order: the accounts and QR code to pay to, the uploaded proof, order status changes
        s.table("proceedsAccounts").add(row("bankName", "招商银行", "cardNo", "6214830000000001", "bankIcon", ""));
        s.table("offlineQr").add(row("name", "收款码", "qrUrl", "https://img.backend.example/qr.png", "remark", "扫码付款后上传凭证"));
        b.route(9000, "/proceedsaccount/list", f -> s.table("proceedsAccounts"));
        b.route(8883, "/offlineQr/getQrCode", f -> s.table("offlineQr").get(0));
        b.route(8883, "/picture/upload", f -> {
            Map<String, Object> file = null;
            for (Map<String, Object> stored : s.table("files")) {
                file = f.containsValue(stored.get("id")) ? stored : file;
            }
            require(file != null, "请选择图片");
            return "https://img.backend.example/files/" + file.get("id");
        });
        b.route(9000, "/goods/order/payImgUpload", f -> {
            Map<String, Object> order = find(s, "goodsOrders", f.get("orderId"), "订单不存在");
            require(f.get("userId").equals(order.get("userId")) || f.get("userId").equals(order.get("payUserId")), "订单不存在");
            require("0".equals(order.get("status")), "订单不是待付款状态");
            require(!empty(f.get("payImgUrl")), "请上传付款凭证");
            order.put("payImgUrl", f.get("payImgUrl"));
            return StandInBackend.ok("提交成功");
        });
        b.route(9000, "/goods/order/updateStatus", f -> {
            Map<String, Object> order = find(s, "goodsOrders", f.get("id"), "订单不存在");
            require(f.get("userId").equals(order.get("userId")), "订单不存在");
            require(!empty(f.get("status")), "状态有误");
            order.put("status", f.get("status"));
            return StandInBackend.ok("操作成功");
        });

        // my machines
        b.route(8885, "/machines/t-machines/myMachine", f -> {
            List<Map<String, Object>> mine = mine(s, "machines", f.get("userId"));
            int active = where(mine, "status", "1").size();
            return row("totalNumber", String.valueOf(mine.size()), "activeNumber", String.valueOf(active),
                    "noActiveNumber", String.valueOf(mine.size() - active));
        });
        b.route(8885, "/machines/ext/myMachines", f -> StandInBackend.page(myMachines(s, f), f));
        // team machines: totals and members with their machine counts (machine types: ReportRoutes)
        b.route(8885, "/machines/t-machines/teamMachine", f -> {
            int total = 0;
            int unActive = 0;
            for (Map<String, Object> m : s.table("machines")) {
                if (s.team(f.get("userId")).contains(String.valueOf(m.get("userId")))) {
                    total++;
                    unActive += "0".equals(m.get("status")) ? 1 : 0;
                }
            }
            return row("total", String.valueOf(total), "unActive", String.valueOf(unActive));
        });
        b.route(8885, "/machines/ext/myMachineCount", f -> {
            Map<Object, Map<String, Object>> byName = new LinkedHashMap<>();
            for (Map<String, Object> m : myMachines(s, f)) {
                Map<String, Object> c = byName.computeIfAbsent(m.get("machineName"), k -> row("machineName", String.valueOf(k), "machineNumber", "0"));
                c.put("machineNumber", String.valueOf(Integer.parseInt((String) c.get("machineNumber")) + 1));
            }
            return new ArrayList<>(byName.values());
        });
        b.route(8885, "/machines/ext/teamMachineCount", f -> {
            int total = 0;
            for (String id : s.team(f.get("userId"))) {
                Map<String, String> u = s.user(id);
                Map<String, String> of = new LinkedHashMap<>(f);
                of.put("userId", id);
                if (empty(f.get("keyword")) || u.get("userName").contains(f.get("keyword")) || u.get("phoneNumber").contains(f.get("keyword"))) {
                    total += myMachines(s, of).size();
                }
            }
            return String.valueOf(total);
        });
        b.route(8885, "/machines/ext/teamMachines", f -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : s.team(f.get("userId"))) {
                Map<String, String> u = s.user(id);
                Map<String, String> of = new LinkedHashMap<>(f);
                of.put("userId", id);
                if (empty(f.get("keyword")) || u.get("userName").contains(f.get("keyword")) || u.get("phoneNumber").contains(f.get("keyword"))) {
                    rows.add(row("agentId", id, "agentName", u.get("userName"), "phoneNumber", u.get("phoneNumber"),
                            "machineNumber", String.valueOf(myMachines(s, of).size())));
                }
            }
            return StandInBackend.page(rows, f);
        });

        // transfer: machine types to hand on, receivers (the team), the transfer, its records
        b.route(8885, "/machines/t-machines/machineList", f -> {
            Map<String, Map<String, Object>> types = new LinkedHashMap<>();
            for (Map<String, Object> m : where(mine(s, "machines", f.get("userId")), "status", "0")) {
                Map<String, Object> t = types.computeIfAbsent(String.valueOf(m.get("hardwareType")), k -> row("hardwareType", k,
                        "hardwareShortName", String.valueOf(m.get("machineName")), "number", "0"));
                t.put("number", String.valueOf(Integer.parseInt((String) t.get("number")) + 1));
            }
            return new ArrayList<>(types.values());
        });
        b.route(8885, "/machines/t-machines/machineReceivers", f -> {
            List<Map<String, Object>> receivers = new ArrayList<>();
            for (String id : s.team(f.get("userId"))) {
                Map<String, String> u = s.user(id);
                String name = empty(u.get("realName")) ? u.get("userName") : u.get("realName");
                if (empty(f.get("keyword")) || name.contains(f.get("keyword")) || u.get("phoneNumber").contains(f.get("keyword"))) {
                    receivers.add(row("id", id, "realName", name, "phoneNumber", u.get("phoneNumber")));
                }
            }
            return receivers;
        });
        b.route(8885, "/machines/t-machines/transferMachine", f -> transfer(s, f));
        b.route(8885, "/machines/t-machines-transfer-dtl/list", f -> StandInBackend.page(
                where(s.table("machineTransfers"), "1".equals(f.get("direction")) ? "targetId" : "sourceId", s.user(f.get("userId")).get("id")), f));
        registerRatesAndFunds(b);
        registerCardPay(b);
        registerPhonePos(b);
    }

    /** Phone POS: the rate ("posRates"), business activation (real-name members only), pay orders ("posOrders", on a channel). */
    static void registerPhonePos(StandInBackend b) {
        StandInState s = b.state();
        s.table("posRates").add(row("lowRate", "0.55", "hignRate", "0.60", "drawFeeLow", "200", "drawFeeHigh", "300"));
        b.route(8885, "/phonePos/getRate", f -> s.table("posRates").get(0));
        b.route(8885, "/phonePos/activeBusiness", f -> {
            boolean certified = "1".equals(s.user(f.get("userId")).get("auth"));
            require(!empty(f.get("areaCode")), "请选择地区");
            return row("code", certified ? "0000" : "0004", "msg", certified ? "开通成功" : "请先进行人脸识别认证");
        });
        b.route(8885, "/phonePos/createOrder", f -> {
            s.user(f.get("userId"));
            require(!empty(f.get("orderAmt")) && new BigDecimal(f.get("orderAmt")).signum() > 0, "请输入金额");
            Map<String, Object> order = row("orderNo", "POS" + s.nextId(), "userId", f.get("userId"), "orderAmt", f.get("orderAmt"),
                    "orderTime", StandInState.now(), "status", "0");
            // The channel picked on the channel list (ReceiveRoutes' "payChannels").
            List<Map<String, Object>> channel = empty(f.get("chnId")) ? List.of() : where(s.table("payChannels"), "chnId", f.get("chnId"));
            require(!channel.isEmpty(), "请选择通道");
            order.put("chnId", f.get("chnId"));
            order.put("chnName", channel.get(0).get("chnName"));
            s.table("posOrders").add(order);
            return row("code", "0000", "orderNo", (String) order.get("orderNo"), "orderTime", (String) order.get("orderTime"),
                    "orgCode", "ORG001", "chnMerCode", "MER" + f.get("userId"), "ip", "127.0.0.1",
                    "callBackUrl", "https://api.backend.example:8885/phonePos/callback");
        });
        b.route(8885, "/phonePos/orderList", f -> StandInBackend.page(mine(s, "posOrders", f.get("userId")), f));
    }

    /**
     * Card payment by SMS code: of an order and of an old-user incentive ("oldUserFunds":
     * merNo, id, paymoney, returnMoney, status). "kftBanks" (code, name), "gljPayTypes" (payKey,
     * payValue); "cardPays" holds each payment waiting for its code. The payment host can't be had:
     * the card and the code are checked, then the answer is that the payment was not completed.
     */
    static void registerCardPay(StandInBackend b) {
        StandInState s = b.state();
        s.table("kftBanks").add(row("code", "CMB", "name", "招商银行"));
        s.table("kftBanks").add(row("code", "ICBC", "name", "工商银行"));
        s.table("gljPayTypes").add(row("id", "gp2", "payKey", "cxk", "payValue", "储蓄卡", "fee", "0.50", "status", "1"));
        s.table("gljPayTypes").add(row("id", "gp1", "payKey", "xyk", "payValue", "信用卡", "fee", "0.60", "status", "1"));
        s.table("payTypes").add(row("id", "pt4", "payTypeCode", "kftcxkzf", "payTypeName", "储蓄卡支付", "scope", "cash"));
        b.route(9000, "/kft/bank-code/list", f -> s.table("kftBanks"));
        b.route(8885, "/xhls/jx-paytype/list", f -> where(s.table("gljPayTypes"), "status", empty(f.get("status")) ? "1" : f.get("status")));
        b.route(9000, "/xhls/jx_merchant-info/getOne", f -> {
            StringBuilder due = new StringBuilder();
            for (Map<String, Object> r : where(empty(f.get("merNo")) ? List.of() : where(s.table("oldUserFunds"), "merNo", f.get("merNo")), "status", "0")) {
                due.append(due.length() == 0 ? "" : ";").append(r.get("id")).append(',').append(r.get("paymoney")).append(',').append(r.get("returnMoney"));
            }
            return due.toString();
        });
        b.route(9000, "/goods/order/smsApply", f -> {
            Map<String, Object> order = find(s, "goodsOrders", f.get("orderId"), "订单不存在");
            require(f.get("userId").equals(order.get("userId")) && "0".equals(order.get("status")), "订单不是待付款状态");
            applyCardPay(s, "goodsOrders", (String) order.get("id"), f.get("custBankNo"), f.get("cardNo"), f.get("idCard"), f.get("cardPhone"));
            return "验证码已发送";
        });
        b.route(9000, "/goods/order/smsConfirm", f -> {
            find(s, "goodsOrders", confirmCardPay(s, f), "订单不存在");
            throw new StandInState.Refused("支付未完成，订单未支付");
        });
        b.route(9000, "/xhls/jx_merchant-info/addOrUpdate", f -> {
            Map<String, Object> fund = find(s, "oldUserFunds", f.get("activityId"), "活动不存在");
            require(String.valueOf(fund.get("merNo")).equals(f.get("merNo")) && "0".equals(fund.get("status")), "该鼓励金已支付");
            require(new BigDecimal(String.valueOf(fund.get("paymoney"))).compareTo(new BigDecimal(empty(f.get("amount")) ? "-1" : f.get("amount"))) == 0, "支付金额有误");
            return applyCardPay(s, "oldUserFunds", (String) fund.get("id"), f.get("custBankNo"), f.get("custBankAccountNo"),
                    f.get("custIdCard"), f.get("custBindPhoneNo"));
        });
        b.route(9000, "/xhls/jx_merchant-info/smsConfirm", f -> {
            find(s, "oldUserFunds", confirmCardPay(s, f), "活动不存在");
            throw new StandInState.Refused("支付未完成，鼓励金未支付");
        });
    }

    /** Checks the card, sends the code to the card's phone; the pay id (the order id the app sends back). */
    private static String applyCardPay(StandInState s, String table, String id, String bank, String cardNo, String idCard, String phone) {
        require(!empty(bank) && !where(s.table("kftBanks"), "code", bank).isEmpty(), "请选择银行");
        require(!empty(cardNo) && !empty(idCard) && !empty(phone), "请填写完整的银行卡信息");
        String codeId = s.issueSmsCode(phone);
        String payId = table.equals("goodsOrders") ? id : s.nextId();
        s.table("cardPays").add(row("id", payId, "table", table, "target", id, "codeId", codeId, "phone", phone));
        return payId;
    }

    /** Checks the code sent for the pay (orderId, smsCode, cardPhone); the id of the row it pays. */
    private static String confirmCardPay(StandInState s, Map<String, String> f) {
        List<Map<String, Object>> pays = empty(f.get("orderId")) ? List.of() : where(s.table("cardPays"), "id", f.get("orderId"));
        require(!pays.isEmpty(), "请先获取验证码");
        Map<String, Object> pay = pays.get(pays.size() - 1);
        Map<String, String> code = new LinkedHashMap<>();
        code.put("codeId", (String) pay.get("codeId"));
        code.put("codeValue", f.get("smsCode"));
        code.put("phoneNumber", empty(f.get("cardPhone")) ? (String) pay.get("phone") : f.get("cardPhone"));
        s.checkSmsCode(code, true);
        s.table("cardPays").remove(pay);
        return (String) pay.get("target");
    }

    /** Rates ("bpInfos": id, bpValue, memLevel = lowest level allowed, transType) and incentive funds. */
    static void registerRatesAndFunds(StandInBackend b) {
        StandInState s = b.state();
        s.table("bpInfos").add(row("id", "bp1", "bpValue", "0.60", "memLevel", "1", "transType", "1"));
        s.table("bpInfos").add(row("id", "bp2", "bpValue", "0.55", "memLevel", "2", "transType", "1"));
        s.table("bpInfos").add(row("id", "bp3", "bpValue", "0.38", "memLevel", "1", "transType", "2"));
        b.route(8885, "/machines/t-machines/machinesForApp", f -> StandInBackend.page(myMachines(s, f), f));
        b.route(8885, "/ysb/big-bp-info/list", f -> rates(s, f, null));
        b.route(8885, "/ysb/bp-info/list", f -> rates(s, f, f.get("transType")));
        b.route(8885, "/machines/t-machines/changeRate", f -> {
            Map<String, String> user = s.user(f.get("userId"));
            Map<String, Object> m = find(s, "machines", f.get("machineId"), "请选择机具");
            require(user.get("id").equals(m.get("userId")), "请选择机具");
            Map<String, Object> bp = find(s, "bpInfos", f.get("bpId"), "费率不存在");
            require(Integer.parseInt(user.get("memLevel")) >= Integer.parseInt((String) bp.get("memLevel")), "当前等级不可选择该费率");
            s.table("rateChanges").add(row("id", s.nextId(), "agentId", user.get("id"), "sn", String.valueOf(m.get("sn")),
                    "hardwareType", String.valueOf(m.get("hardwareType")), "oldBpId", String.valueOf(m.get("bpId")),
                    "oldBpName", String.valueOf(m.get("bpName")), "newBpId", (String) bp.get("id"),
                    "newBpName", (String) bp.get("bpValue"), "transType", f.get("transType"), "createTime", StandInState.now()));
            m.put("bpId", bp.get("id"));
            m.put("bpName", bp.get("bpValue"));
            return "修改成功";
        });
        // SP620 changes (rates of a transaction type, bp-info) and the others' (big-bp-info, no type)
        b.route(8885, "/ysb/replace-business-product/list", f -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : where(s.table("rateChanges"), "agentId", s.user(f.get("userId")).get("id"))) {
                if ((empty(f.get("hardwareType")) || f.get("hardwareType").equals(r.get("hardwareType")))
                        && (empty(f.get("sn")) || String.valueOf(r.get("sn")).contains(f.get("sn")))
                        && !empty((String) r.get("transType"))) {
                    out.add(r);
                }
            }
            return StandInBackend.page(out, f);
        });
        b.route(8885, "/ysb/big-replace-business-product/list", f -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : where(s.table("rateChanges"), "agentId", s.user(f.get("userId")).get("id"))) {
                if (empty((String) r.get("transType"))) {
                    out.add(r);
                }
            }
            return StandInBackend.page(out, f);
        });

        // incentive fund activities and the merchants counted towards them
        b.route(9000, "/xhls/jx_config/list", f -> where(s.table("fundActivities"), "status", empty(f.get("status")) ? "1" : f.get("status")));
        b.route(8885, "/xhls/config/list", f -> where(s.table("fundActivities"), "status", empty(f.get("status")) ? "1" : f.get("status")));
        b.route(8885, "/xhls/merchant-info/list", f -> StandInBackend.page(funds(s, f), f));
        b.route(9000, "/xhls/jx_merchant-info/list", f -> StandInBackend.page(funds(s, f), f));
        // custom activity: free machines of a type, moved to an activity, and the log of moves
        b.route(8885, "/machines/t-machines/listByActivity", f -> {
            Map<String, String> of = new LinkedHashMap<>(f);
            of.put("hardwareType", f.get("machinesName"));
            return StandInBackend.page(myMachines(s, of), f);
        });
        b.route(8885, "/xhls/merchant-info/addOrUpdate", f -> {
            Map<String, Object> activity = find(s, "fundActivities", f.get("activityId"), "请选择活动");
            require(!empty(f.get("sns")), "请选择机具");
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (String sn : f.get("sns").split(",")) {
                List<Map<String, Object>> m = where(mine(s, "machines", f.get("userId")), "sn", sn);
                require(!m.isEmpty(), "机具" + sn + "不存在");
                chosen.add(m.get(0));
            }
            for (Map<String, Object> m : chosen) {
                List<Map<String, Object>> old = where(s.table("fundActivities"), "id", String.valueOf(m.get("activityId")));
                s.table("fundLogs").add(row("id", s.nextId(), "userId", f.get("userId"), "sn", String.valueOf(m.get("sn")),
                        "machinesName", String.valueOf(m.get("machineName")), "status", "1", "createTime", StandInState.now(),
                        "oldActivityName", old.isEmpty() ? "" : String.valueOf(old.get(0).get("name")),
                        "newActivityName", String.valueOf(activity.get("name"))));
                m.put("activityId", activity.get("id"));
            }
            return "设置成功";
        });
        b.route(8885, "/xhls/merchant-log/list", f -> StandInBackend.page(mine(s, "fundLogs", f.get("userId")), f));
    }

    private static List<Map<String, Object>> rates(StandInState s, Map<String, String> f, String transType) {
        int level = Integer.parseInt(s.user(f.get("userId")).get("memLevel"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> bp : s.table("bpInfos")) {
            if (level >= Integer.parseInt((String) bp.get("memLevel")) && (transType == null || transType.equals(bp.get("transType")))) {
                out.add(bp);
            }
        }
        return out;
    }

    /** The user's fund merchants ("fundMerchants": userId, activityId, createTime, ...), by activity and month. */
    private static List<Map<String, Object>> funds(StandInState s, Map<String, String> f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : mine(s, "fundMerchants", f.get("userId"))) {
            if ((empty(f.get("activityId")) || f.get("activityId").equals(r.get("activityId")))
                    && (empty(f.get("date")) || String.valueOf(r.get("createTime")).startsWith(f.get("date")))) {
                out.add(r);
            }
        }
        return out;
    }

    /** One row per value of the field among the orders: {value, count}, in order of first appearance. */
    private static List<Map<String, Object>> orderCounts(List<Map<String, Object>> orders, String field) {
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (Map<String, Object> o : orders) {
            counts.merge(String.valueOf(o.get(field)), 1, Integer::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        counts.forEach((value, n) -> out.add(row(field, value, "count", String.valueOf(n))));
        return out;
    }

    /** The user's machines, narrowed by the filters the form carries (type, status, SN part). */
    private static List<Map<String, Object>> myMachines(StandInState s, Map<String, String> f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : mine(s, "machines", f.get("userId"))) {
            if ((empty(f.get("hardwareType")) || f.get("hardwareType").equals(m.get("hardwareType")))
                    && (empty(f.get("machineStatus")) || f.get("machineStatus").equals(m.get("status")))
                    && (empty(f.get("sn")) || String.valueOf(m.get("sn")).contains(f.get("sn")))) {
                out.add(m);
            }
        }
        return out;
    }

    private static Object addOrder(StandInState s, Map<String, String> f) {
        Map<String, String> user = s.user(f.get("userId"));
        Map<String, Object> good = find(s, "goods", f.get("goodId"), "机具不存在");
        int number = empty(f.get("number")) ? 0 : Integer.parseInt(f.get("number"));
        require(number > 0, "请输入购买数量");
        require(number == 1 || "1".equals(good.get("numAdjust")), "该机具不可修改数量");
        Object limit = good.get("limitNumber");
        require(limit == null || number <= Integer.parseInt(String.valueOf(limit)), "超出限购数量");
        Map<String, Object> address = find(s, "addresses", f.get("addressId"), "请选择收货地址");
        require(user.get("id").equals(address.get("userId")), "请选择收货地址");
        require(!empty(f.get("dispatchCode")) && !where(s.table("dispatchTypes"), "code", f.get("dispatchCode")).isEmpty(), "请选择配送方式");
        Map<String, Object> payType = find(s, "payTypes", f.get("payTypeId"), "请选择支付方式");
        BigDecimal amount = new BigDecimal(String.valueOf(good.get("price"))).multiply(new BigDecimal(number));
        require(!empty(f.get("payAmt")) && amount.compareTo(new BigDecimal(f.get("payAmt"))) == 0, "订单金额有误");
        Map<String, Object> order = row("id", s.nextId(), "userId", user.get("id"), "goodName", String.valueOf(good.get("goodName")),
                "hardwareType", String.valueOf(good.get("hardwareType")), "orderNumber", String.valueOf(number),
                "orderAmt", amount.toPlainString(), "price", String.valueOf(good.get("price")),
                "payTypeCode", String.valueOf(payType.get("payTypeCode")), "payType", String.valueOf(payType.get("payTypeName")),
                "dispatchTypeCode", f.get("dispatchCode"), "payUserId", empty(f.get("payUserId")) ? user.get("id") : f.get("payUserId"),
                "receiveName", String.valueOf(address.get("consigneeName")), "receivePhone", String.valueOf(address.get("consigneePhone")),
                "remark", f.get("remark"), "status", "0", "createTime", StandInState.now());
        order.put("orderNo", "JJ" + order.get("id"));
        s.table("goodsOrders").add(order);
        return row("orderId", (String) order.get("id"), "payTypeCode", (String) order.get("payTypeCode"));
    }

    private static Object transfer(StandInState s, Map<String, String> f) {
        Map<String, String> user = s.user(f.get("userId"));
        Map<String, String> code = new LinkedHashMap<>();
        code.put("codeId", f.get("smsId"));
        code.put("codeValue", f.get("smsCode"));
        code.put("phoneNumber", user.get("phoneNumber"));
        s.checkSmsCode(code, false);
        require(s.team(user.get("id")).contains(f.get("targetMemId")), "接收人不在您的团队中");
        require(!empty(f.get("machineIds")), "请选择SN号");
        List<Map<String, Object>> machines = new ArrayList<>();
        for (String id : f.get("machineIds").split(",")) {
            Map<String, Object> m = find(s, "machines", id, "机具不存在");
            require(user.get("id").equals(m.get("userId")) && "0".equals(m.get("status")), "机具" + m.get("sn") + "不可划拨");
            machines.add(m);
        }
        s.checkSmsCode(code, true);
        Map<String, String> target = s.user(f.get("targetMemId"));
        for (Map<String, Object> m : machines) {
            m.put("userId", target.get("id"));
            s.table("machineTransfers").add(row("sn", String.valueOf(m.get("sn")), "hardwareType", String.valueOf(m.get("hardwareType")),
                    "sourceId", user.get("id"), "sourceName", user.get("userName"), "sourcePhone", user.get("phoneNumber"),
                    "targetId", target.get("id"), "targetName", target.get("userName"), "targetPhone", target.get("phoneNumber"),
                    "transNumber", "1", "optTime", StandInState.now()));
        }
        return StandInBackend.ok("划拨成功");
    }
}
