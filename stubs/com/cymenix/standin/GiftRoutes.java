// Stand-in backend routes for gifts: the gifts a member can exchange, the exchange order and
// its details, the member's recommendations; they stand in for the backend's :9000 giftOrder and
// :8880 thjGiftRecommend endpoints. Gifts are the "gifts" table (id, giftName, giftType,
// giftTypeName, imgUrl, hint, needMoney in fen), orders "giftOrders"; the valid trade amount is the
// member's "trades" total, the qualified people are the member's team and the recommendations the
// friends the member invited.
package com.cymenix.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.find;
import static com.cymenix.standin.StandInState.mine;
import static com.cymenix.standin.StandInState.require;
import static com.cymenix.standin.StandInState.sum;

final class GiftRoutes {
    private GiftRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        b.route(9000, "/giftOrder/query/gift/list", f -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("money", String.valueOf(tradeTotal(s, f.get("userId")) / 100));
            r.put("personNum", String.valueOf(s.team(s.user(f.get("userId")).get("id")).size()));
            r.put("giftList", s.table("gifts"));
            return r;
        });
        b.route(9000, "/giftOrder/insert/order", f -> {
            Map<String, Object> gift = null;
            for (Map<String, Object> g : s.table("gifts")) {
                gift = String.valueOf(g.get("id")).equals(f.get("configId")) ? g : gift;
            }
            require(gift != null, "礼品不存在");
            require(!empty(f.get("recipientsName")) && !empty(f.get("recipientsPhone")) && !empty(f.get("recipientsAddress")), "请选择收货地址");
            long need = Long.parseLong(String.valueOf(gift.getOrDefault("needMoney", "0")));
            require(tradeTotal(s, f.get("userId")) >= need, "有效交易量不足，暂不能兑换");
            for (Map<String, Object> o : s.table("giftOrders")) {
                require(!(f.get("userId").equals(o.get("userId")) && gift.get("id").equals(o.get("configId"))), "该礼品已兑换");
            }
            Map<String, Object> order = new LinkedHashMap<>(gift);
            order.put("id", s.nextId());
            order.put("configId", gift.get("id"));
            order.put("userId", f.get("userId"));
            order.put("recipientsName", f.get("recipientsName"));
            order.put("recipientsPhone", f.get("recipientsPhone"));
            order.put("recipientsAddress", f.get("recipientsAddress"));
            order.put("orderStatus", "0");
            order.put("payStatus", "0");
            order.put("createTime", StandInState.now());
            s.table("giftOrders").add(order);
            return "兑换成功";
        });
        b.route(9000, "/giftOrder/query/order/list", f -> {
            List<Map<String, Object>> rows = mine(s, "giftOrders", f.get("userId"));
            Collections.reverse(rows);
            return rows;
        });
        b.route(9000, "/giftOrder/query/order/details", f -> find(s, "giftOrders", f.get("id"), "订单不存在"));
        // The member's recommendations: the friends they invited, each with its trade amount (fen); none: no contents.
        b.route(8880, "/thjGiftRecommend/listApp", f -> {
            String me = s.user(f.get("userId")).get("id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, String> u : s.users) {
                if (me.equals(u.get("parentId"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("userId", u.get("id"));
                    row.put("userName", u.get("userName"));
                    row.put("phoneNumber", u.get("phoneNumber"));
                    row.put("money", String.valueOf(tradeTotal(s, u.get("id"))));
                    rows.add(row);
                }
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("rows", rows);
            return rows.isEmpty() ? null : r;
        });
        b.route(8880, "/thjGiftRecommend/gatGiftInfoByUserId", f -> giftInfo(s, f.get("userId")));
    }

    /**
     * RespGiftInfoByUserIdModel: "1" the gifts the member's trades now reach and that are not exchanged yet
     * ("text with S,value;..." as GiftExchangeDialog reads it), "2" the first "newcomerGifts" row (money,
     * imgUrl, name) while the member has no trades, "3" the name of today's newest direct invitee, "4" how
     * many direct invitees have trades that do not reach the cheapest gift yet. Each is left out when empty.
     */
    private static Map<String, Object> giftInfo(StandInState s, String userId) {
        String me = s.user(userId).get("id");
        long mine = tradeTotal(s, me);
        StringBuilder reached = new StringBuilder();
        long cheapest = Long.MAX_VALUE;
        for (Map<String, Object> g : s.table("gifts")) {
            long need = Long.parseLong(String.valueOf(g.getOrDefault("needMoney", "0")));
            cheapest = Math.min(cheapest, need);
            boolean taken = false;
            for (Map<String, Object> o : s.table("giftOrders")) {
                taken |= me.equals(String.valueOf(o.get("userId"))) && g.get("id").equals(o.get("configId"));
            }
            if (mine >= need && !taken) {
                reached.append(reached.length() == 0 ? "" : ";").append("您的有效交易量已满足兑换S的条件,").append(g.get("giftName"));
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("1", reached.length() == 0 ? null : reached.toString());
        r.put("2", mine == 0 && !s.table("newcomerGifts").isEmpty() ? s.table("newcomerGifts").get(0) : null);
        int near = 0;
        for (Map<String, String> u : s.users) {
            if (me.equals(u.get("parentId"))) {
                long theirs = tradeTotal(s, u.get("id"));
                near += theirs > 0 && theirs < cheapest ? 1 : 0;
                if (u.get("createTime").startsWith(StandInState.now().substring(0, 10))) {
                    r.put("3", empty(u.get("nickName")) ? u.get("userName") : u.get("nickName"));
                }
            }
        }
        r.put("4", near == 0 ? null : String.valueOf(near));
        return r;
    }

    /** The member's trade amount in fen. */
    static long tradeTotal(StandInState s, String userId) {
        return sum(mine(s, "trades", userId), "amount");
    }
}
