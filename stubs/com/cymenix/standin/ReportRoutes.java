// Stand-in backend routes for the report jobs (merchants and terminals, activation query,
// target (HLF) query, trade query), standing in for the backend's merchant, machine and
// qpay endpoints. Tables: merchants (userId, merNo, merName, merPhone, terminalId, hardwareType,
// chnCode, createTime, time), merchantTerminals (merNo, sn, terminalId, hardwareType), machines
// (userId, sn, hardwareType, machineName, status "0"/"1", activeTime, merName), trades (userId,
// time, amount and profit in fen, merNo, merName, sn, terminalId, hardwareType, chnCode,
// transType, transTypeName, orderNo).
package com.cymenix.standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.require;
import static com.cymenix.standin.StandInState.row;
import static com.cymenix.standin.StandInState.str;
import static com.cymenix.standin.StandInState.sum;
import static com.cymenix.standin.StandInState.where;
import static com.cymenix.standin.StandInState.yuan;

final class ReportRoutes {
    /** A merchant meets a target when its trades in the 30 days after a start reach 10,000 yuan. */
    static final long TARGET_FEN = 1000000;

    private ReportRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        // merchants of the user ("1" own, "2" team, else both), terminals of one merchant
        b.route(8883, "/merchantinfo/t-merchant-info/searchByApp", f -> StandInBackend.page(merchants(s, f), f));
        b.route(8885, "/merchant-terminal/list", f -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : where(s.table("merchantTerminals"), "merNo", f.get("merNo"))) {
                Map<String, Object> r = new LinkedHashMap<>(t);
                r.put("money", yuan(sum(between(where(s.table("trades"), "sn", str(t.get("sn"))), f.get("startDate"), f.get("endDate")), "amount")));
                out.add(r);
            }
            return out;
        });
        // activated machines by day or month, the machines of one day or range, machine names
        b.route(8885, "/machines/t-machines/machineListForApp", f -> activations(s, f));
        b.route(8885, "/machines/t-machines/machineDtlListForApp", f -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : activated(s, f.get("userId"))) {
                String time = str(m.get("activeTime"));
                if ((empty(f.get("activeTime")) || time.startsWith(f.get("activeTime")))
                        && inRange(time, f.get("startTime"), f.get("endTime"))
                        && (empty(f.get("hardwareType")) || f.get("hardwareType").equals(m.get("hardwareType")))) {
                    out.add(row("sn", m.get("sn"), "hardwareType", m.get("hardwareType"), "shortName", m.get("machineName"),
                            "merShorName", m.get("merName"), "activeTime", time));
                }
            }
            return out;
        });
        b.route(8885, "/machines/ext/machineNameList", f -> {
            Map<String, Map<String, Object>> names = new LinkedHashMap<>();
            for (Map<String, Object> m : where(s.table("machines"), "userId", f.get("userId"))) {
                names.putIfAbsent(str(m.get("machineName")), row("shortName", m.get("machineName"),
                        "hardwareTypeName", m.get("hardwareType"), "value", m.get("hardwareType"), "dictKey", m.get("hardwareType")));
            }
            return new ArrayList<>(names.values());
        });
        // own merchants registered in the month (date "yyyy-MM"): first and second 30-day targets
        b.route(8883, "/merchantinfo/t-merchant-info/getListByAppForHLF", f -> {
            require(!empty(f.get("date")), "请选择月份");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : where(s.table("merchants"), "userId", f.get("userId"))) {
                if (str(m.get("createTime")).startsWith(f.get("date"))) {
                    Map<String, Object> r = row("merNo", m.get("merNo"), "merName", m.get("merName"), "createTime", m.get("createTime"));
                    target(s, m, 0, r, "hlf1");
                    target(s, m, 30, r, "hlf2");
                    out.add(r);
                }
            }
            return StandInBackend.page(out, f);
        });
        // the user's trades in the date range with the filter, and their sum in yuan
        b.route(8885, "/qpayInfo/qpay-info/list", f -> StandInBackend.page(trades(s, f), f));
        b.route(8885, "/qpayInfo/qpay-info/transAmountCount", f -> yuan(sum(trades(s, f), "amount")));
        // the activated machines' trades in the month (date "yyyy-MM") against the target
        b.route(8883, "/statistics/machines-transaction/listPageByApp", f -> StandInBackend.page(machineTargets(s, f), f));
    }

    /** RespDaBiaoModel rows: each activated machine of the user, its month's trades and what is left to the target (fen). */
    private static List<Map<String, Object>> machineTargets(StandInState s, Map<String, String> f) {
        require(!empty(f.get("date")), "请选择月份");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : where(where(s.table("machines"), "userId", s.user(f.get("userId")).get("id")), "status", "1")) {
            List<Map<String, Object>> terminals = where(s.table("merchantTerminals"), "sn", str(m.get("sn")));
            List<Map<String, Object>> merchant = terminals.isEmpty() ? List.of() : where(s.table("merchants"), "merNo", str(terminals.get(0).get("merNo")));
            long total = 0;
            for (Map<String, Object> t : where(s.table("trades"), "sn", str(m.get("sn")))) {
                total += str(t.get("time")).startsWith(f.get("date")) ? Long.parseLong(str(t.get("amount"))) : 0;
            }
            out.add(row("id", m.get("sn"), "machinesId", m.get("sn"), "agentId", m.get("userId"), "date", f.get("date"),
                    "merName", merchant.isEmpty() ? m.get("merName") : merchant.get(0).get("merName"),
                    "merPhone", merchant.isEmpty() ? "" : merchant.get(0).get("merPhone"),
                    "realName", merchant.isEmpty() ? "" : merchant.get(0).get("realName"),
                    "createTime", m.get("activeTime"), "examineMoney", String.valueOf(total),
                    "examineMoney2", String.valueOf(Math.max(0, TARGET_FEN - total)), "flag", empty(str(m.get("activityId"))) ? "0" : "1"));
        }
        return out;
    }

    private static List<Map<String, Object>> merchants(StandInState s, Map<String, String> f) {
        String me = s.user(f.get("userId")).get("id");
        List<String> team = s.team(me);
        String scope = f.get("scope");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : s.table("merchants")) {
            String owner = str(m.get("userId"));
            boolean mine = owner.equals(me);
            boolean inScope = "1".equals(scope) ? mine : "2".equals(scope) ? team.contains(owner) : mine || team.contains(owner);
            String key = f.get("keyword");
            if (inScope && (empty(key) || str(m.get("merNo")).contains(key) || str(m.get("merName")).contains(key)
                    || str(m.get("merPhone")).contains(key))
                    && (empty(f.get("chnName")) || f.get("chnName").equals(m.get("chnCode")))
                    && inRange(str(m.get("createTime")), f.get("startTime"), f.get("endTime"))) {
                Map<String, Object> r = new LinkedHashMap<>(m);
                r.put("monthMoney", String.valueOf(sum(rowsSince(where(s.table("trades"), "merNo", str(m.get("merNo"))), StandInState.now().substring(0, 8)), "amount")));
                out.add(r);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> activated(StandInState s, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : where(s.table("machines"), "userId", s.user(userId).get("id"))) {
            if ("1".equals(str(m.get("status"))) && !empty(str(m.get("activeTime")))) {
                out.add(m);
            }
        }
        return out;
    }

    /** RespJiHuoOutSideModel list: per day ("day") or month, newest first, counts per machine name. */
    private static Object activations(StandInState s, Map<String, String> f) {
        int len = "month".equals(f.get("type")) ? 7 : 10;
        Map<String, Map<String, Map<String, Object>>> groups = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (Map<String, Object> m : activated(s, f.get("userId"))) {
            String key = str(m.get("activeTime")).substring(0, len);
            Map<String, Object> d = groups.computeIfAbsent(key, k -> new LinkedHashMap<>()).computeIfAbsent(str(m.get("machineName")),
                    k -> row("activeTime", key, "shortName", k, "hardwareType", m.get("hardwareType"), "myCount", "0"));
            d.put("myCount", String.valueOf(Integer.parseInt(str(d.get("myCount"))) + 1));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Map<String, Object>>> g : groups.entrySet()) {
            int total = 0;
            for (Map<String, Object> d : g.getValue().values()) {
                total += Integer.parseInt(str(d.get("myCount")));
            }
            out.add(row("activeTime", g.getKey(), "myCount", String.valueOf(total), "detial", new ArrayList<>(g.getValue().values())));
        }
        return out;
    }

    /** Fills <name> ("已达标"/"未达标") and <name>Time (when the 30-day window from day `from` reached it). */
    private static void target(StandInState s, Map<String, Object> merchant, int from, Map<String, Object> r, String name) {
        String start = shiftDays(str(merchant.get("createTime")), from);
        String end = shiftDays(str(merchant.get("createTime")), from + 30);
        List<Map<String, Object>> trades = where(s.table("trades"), "merNo", str(merchant.get("merNo")));
        trades.sort((a, c) -> str(a.get("time")).compareTo(str(c.get("time"))));
        long total = 0;
        for (Map<String, Object> t : trades) {
            String time = str(t.get("time"));
            if (time.compareTo(start) >= 0 && time.compareTo(end) < 0) {
                total += Long.parseLong(str(t.get("amount")));
                if (total >= TARGET_FEN) {
                    r.put(name, "已达标");
                    r.put(name + "Time", time);
                    return;
                }
            }
        }
        r.put(name, "未达标");
    }

    private static List<Map<String, Object>> trades(StandInState s, Map<String, String> f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : between(where(s.table("trades"), "userId", s.user(f.get("userId")).get("id")), f.get("startDate"), f.get("endDate"))) {
            if ((empty(f.get("sn")) || str(t.get("sn")).contains(f.get("sn")))
                    && (empty(f.get("transType")) || f.get("transType").equals(t.get("transType")))
                    && (empty(f.get("hardwareType")) || f.get("hardwareType").equals(t.get("hardwareType")))) {
                Map<String, Object> r = new LinkedHashMap<>(t);
                r.put("createTime", t.get("time"));
                r.put("transTime", t.get("time"));
                r.put("merchantNo", t.get("merNo"));
                r.put("merchantName", t.get("merName"));
                r.put("transAmount", yuan(Long.parseLong(str(t.get("amount")))));
                out.add(r);
            }
        }
        out.sort((a, c) -> str(c.get("time")).compareTo(str(a.get("time"))));
        return out;
    }

    // ---- date helpers shared by the report, team and ranking routes

    /** Whether the time's day lies in [from, to] ("yyyy-MM-dd", either may be empty). */
    static boolean inRange(String time, String from, String to) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return (empty(from) || day.compareTo(from) >= 0) && (empty(to) || day.compareTo(to) <= 0);
    }

    static List<Map<String, Object>> between(List<Map<String, Object>> rows, String from, String to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (inRange(str(r.get("time")), from, to)) {
                out.add(r);
            }
        }
        return out;
    }

    static List<Map<String, Object>> rowsSince(List<Map<String, Object>> rows, String from) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (str(r.get("time")).compareTo(from) >= 0) {
                out.add(r);
            }
        }
        return out;
    }

    /** The "yyyy-MM-dd HH:mm:ss" time moved by days. */
    static String shiftDays(String time, int days) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar c = Calendar.getInstance();
            c.setTime(format.parse(time));
            c.add(Calendar.DAY_OF_MONTH, days);
            return format.format(c.getTime());
        } catch (java.text.ParseException e) {
            throw new StandInState.Refused("时间格式错误");
        }
    }
}
