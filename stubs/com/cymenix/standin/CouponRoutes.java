// Stand-in backend routes for the deduction coupons, standing in for the backend's couponApp,
// couponDetail*Super and couponDepositAudit services. Coupons live in the "coupons" table (money in
// fen, couponStatus "1" in use / "0" expired or cashed out, top "1" pinned); cashing out books the
// money, less the service charge, into the member's other account (WalletRoutes' ledger).
package com.cymenix.standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.require;
import static com.cymenix.standin.StandInState.sum;
import static com.cymenix.standin.StandInState.yuan;

/**
 * Registers port-9000 handlers that read and change the shared StandInState tables "coupons",
 * "consumeCoupons", "couponGet" and "couponUse". Listings keep the member's rows of the asked
 * status in reversed table order, then a stable sort moves pinned rows first; pinning sets top "1"
 * on one coupon and "0" on the member's others. Cash-out needs every listed id to be an in-use
 * coupon of the member, with their summed fen equal to couponMoney. It then marks them "0", logs
 * each in "couponUse" and books the sum less a charge into WalletRoutes' ledger. The charge rounds
 * up, so 1001 fen gives 6.006, charged as 7 fen.
 */
public final class CouponRoutes {
    /** Service charge on cashing coupons out, in per mille. */
    static final int CHARGE_PER_MILLE = 6;

    private CouponRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        b.route(9000, "/couponApp/list", f -> StandInBackend.page(coupons(s, f.get("userId"), f.get("couponStatus")), f));
        b.route(9000, "/couponApp/update/top", f -> pin(s, f));
        b.route(9000, "/couponApp/getCouponUserMoney", f -> yuan(sum(coupons(s, f.get("userId"), "1"), "money")));
        b.route(9000, "/couponDepositAudit/withdrawDepositBeforehand", f -> prepare(WalletRoutes.fen(f.get("couponMoney"))));
        b.route(9000, "/couponDepositAudit/withdrawDeposit", f -> cashOut(s, f));
        b.route(9000, "/couponDetailInfoSuper/list", f -> StandInBackend.page(byPhone(s, "couponUse", f.get("userPhone")), f));
        b.route(9000, "/couponDetailPutInfoSuper/list", f -> StandInBackend.page(byPhone(s, "couponGet", f.get("userPhone")), f));
        // consume coupons ("consumeCoupons": userId, couponName, money in fen, count, deductionRatio, top), unpaged
        b.route(9000, "/couponDetailSuper/listByApp", f -> consumeCoupons(s, f.get("userId")));
        b.route(9000, "/couponDetailSuper/update/top", f -> {
            List<Map<String, Object>> mine = consumeCoupons(s, f.get("userId"));
            require(mine.stream().anyMatch(c -> c.get("id").equals(f.get("id"))), "抵扣券不存在");
            mine.forEach(c -> c.put("top", c.get("id").equals(f.get("id")) ? "1" : "0"));
            return "设置成功";
        });
    }

    /** Gives a member a coupon worth `fen`, as the backend does on a reward; the "got" record follows. */
    public static Map<String, Object> give(StandInState s, String userId, String name, long fen) {
        Map<String, String> u = s.user(userId);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", s.nextId());
        c.put("userId", u.get("id"));
        c.put("couponName", name);
        c.put("couponStatus", "1");
        c.put("couponType", "1");
        c.put("money", String.valueOf(fen));
        c.put("top", "0");
        c.put("periodValidityStart", StandInState.now().substring(0, 10));
        c.put("periodValidityEnd", "2099-12-31");
        c.put("createTime", StandInState.now());
        s.table("coupons").add(c);
        s.table("couponGet").add(0, Map.of("userPhone", u.get("phoneNumber"), "couponName", name,
                "createTime", c.get("createTime")));
        return c;
    }

    /** The member's coupons of the status, pinned ones first, then newest first. */
    private static List<Map<String, Object>> coupons(StandInState s, String userId, String status) {
        String id = s.user(userId).get("id");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : s.table("coupons")) {
            if (id.equals(c.get("userId")) && (empty(status) || status.equals(c.get("couponStatus")))) {
                rows.add(0, c);
            }
        }
        rows.sort(Comparator.comparing(c -> "1".equals(c.get("top")) ? 0 : 1));
        return rows;
    }

    /** The member's consume coupons with some left, the pinned one first. */
    private static List<Map<String, Object>> consumeCoupons(StandInState s, String userId) {
        String id = s.user(userId).get("id");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : s.table("consumeCoupons")) {
            if (id.equals(c.get("userId")) && Long.parseLong(String.valueOf(c.get("count"))) > 0) {
                rows.add(c);
            }
        }
        rows.sort(Comparator.comparing(c -> "1".equals(c.get("top")) ? 0 : 1));
        return rows;
    }

    private static Map<String, Object> own(StandInState s, String userId, String couponId) {
        for (Map<String, Object> c : coupons(s, userId, "1")) {
            if (c.get("id").equals(couponId)) {
                return c;
            }
        }
        throw new StandInState.Refused("优惠券不存在或已失效");
    }

    private static Object pin(StandInState s, Map<String, String> f) {
        Map<String, Object> target = own(s, f.get("userId"), f.get("id"));
        for (Map<String, Object> c : coupons(s, f.get("userId"), null)) {
            c.put("top", c == target ? "1" : "0");
        }
        return "置顶成功";
    }

    private static long charge(long fen) {
        return new BigDecimal(fen).multiply(new BigDecimal(CHARGE_PER_MILLE)).divide(new BigDecimal(1000), 0, RoundingMode.UP)
                .longValue();
    }

    private static Object prepare(long fen) {
        require(fen > 0, "请先选择要提现优惠券");
        return Map.of("realityMoney", yuan(fen - charge(fen)), "serviceChargeStr", yuan(charge(fen)) + "元");
    }

    private static Object cashOut(StandInState s, Map<String, String> f) {
        List<Map<String, Object>> picked = new ArrayList<>();
        for (String id : Arrays.asList(String.valueOf(f.get("couponId")).split(","))) {
            if (!id.trim().isEmpty()) {
                picked.add(own(s, f.get("userId"), id.trim()));
            }
        }
        require(!picked.isEmpty(), "请先选择要提现优惠券");
        long fen = sum(picked, "money");
        require(fen == WalletRoutes.fen(f.get("couponMoney")), "提现金额与优惠券不符");
        String phone = s.user(f.get("userId")).get("phoneNumber");
        for (Map<String, Object> c : picked) {
            c.put("couponStatus", "0");
            c.put("top", "0");
            s.table("couponUse").add(0, Map.of("userPhone", phone, "couponName", c.get("couponName"), "money", c.get("money"),
                    "operationType", "提现", "createTime", StandInState.now()));
        }
        WalletRoutes.book(s, s.user(f.get("userId")).get("id"), "2", fen - charge(fen), true, "优惠券提现", null);
        return "提现成功";
    }

    private static List<Map<String, Object>> byPhone(StandInState s, String table, String phone) {
        require(!empty(phone), "请输入手机号");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : s.table(table)) {
            if (phone.equals(row.get("userPhone"))) {
                rows.add(row);
            }
        }
        return rows;
    }
}
