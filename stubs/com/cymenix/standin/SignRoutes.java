// Stand-in routes for sign-in missions and learning check-in: the daily sign-in with its month
// grid and milestone rewards (memSignInfo), and the sign-in tasks with their history (signTask,
// signTaskDtl). Sign-ins, claims and task check-ins are kept in the state's tables.
package com.cymenix.standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInState.mine;
import static com.cymenix.standin.StandInState.require;
import static com.cymenix.standin.StandInState.where;

public final class SignRoutes {
    /** Milestones: days signed this month, period name, reward name, reward kind, number. */
    private static final String[][] PERIODS = {{"1", "第1天", "会员积分", "积分", "10"}, {"7", "第7天", "会员积分", "积分", "100"},
            {"14", "第14天", "现金红包", "现金", "5"}, {"28", "第28天", "满减券", "卡券", "1"}};

    private SignRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        for (String[] t : new String[][]{{"理财基础课", "每日19:00-20:00"}, {"展业技巧课", "每周一、三、五"}}) {
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("id", s.nextId());
            task.put("subjectName", t[0]);
            task.put("remark", t[1]);
            task.put("signSwitch", "1");
            s.table("signTasks").add(task);
        }
        b.route(9000, "/memSignInfo/getSignInRule", f -> "每日可签到一次&xcq;累计签到达到天数可领取对应奖励&xcq;奖励每月重置");
        b.route(9000, "/memSignInfo/toSignIn", f -> info(s, s.user(f.get("userId")).get("id")));
        b.route(9000, "/memSignInfo/signIn", f -> {
            String userId = s.user(f.get("userId")).get("id");
            require(where(mine(s, "signIns", userId), "date", today()).isEmpty(), "今日已签到");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", userId);
            row.put("date", today());
            s.table("signIns").add(row);
            return "签到成功";
        });
        b.route(9000, "/memSignInfo/getSignInRewards", f -> {
            String userId = s.user(f.get("userId")).get("id");
            int i = period(f.get("periodIndex"));
            require("0".equals(getFlag(s, userId, i)), "1".equals(getFlag(s, userId, i)) ? "奖励已领取" : "累计签到天数不足");
            Map<String, Object> claim = new LinkedHashMap<>();
            claim.put("userId", userId);
            claim.put("month", today().substring(0, 7));
            claim.put("periodIndex", String.valueOf(i + 1));
            s.table("signClaims").add(claim);
            if ("积分".equals(PERIODS[i][3])) {
                MallRoutes.bookMemPoints(s, userId, Long.parseLong(PERIODS[i][4]), true, "签到奖励");
            }
            return "领取成功";
        });
        // Learning check-in: tasks with today's state, one check-in a task a day, the history.
        b.route(9000, "/signTask/list", f -> {
            String userId = s.user(f.get("userId")).get("id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> task : s.table("signTasks")) {
                Map<String, Object> row = new LinkedHashMap<>(task);
                row.put("signStatus", signedToday(s, userId, (String) task.get("id")) ? "1" : "0");
                rows.add(row);
            }
            return StandInBackend.page(rows, f);
        });
        b.route(9000, "/signTaskDtl/signIn", f -> {
            Map<String, String> u = s.user(f.get("userId"));
            List<Map<String, Object>> tasks = where(s.table("signTasks"), "id", f.get("taskId"));
            require(!StandInState.empty(f.get("taskId")) && !tasks.isEmpty() && "1".equals(tasks.get(0).get("signSwitch")), "该课程暂不可签到");
            require(!signedToday(s, u.get("id"), f.get("taskId")), "今日已签到");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", s.nextId());
            row.put("userId", u.get("id"));
            row.put("taskId", f.get("taskId"));
            row.put("userName", u.get("userName"));
            row.put("phone", u.get("phoneNumber"));
            row.put("signTaskName", tasks.get(0).get("subjectName"));
            row.put("signDate", today());
            row.put("signIndex", String.valueOf(where(mine(s, "signTaskDtls", u.get("id")), "taskId", f.get("taskId")).size() + 1));
            row.put("createTime", StandInState.now());
            s.table("signTaskDtls").add(0, row);
            return StandInBackend.ok("签到成功");
        });
        b.route(9000, "/signTaskDtl/list", f -> StandInBackend.page(
                where(mine(s, "signTaskDtls", s.user(f.get("userId")).get("id")), "taskId", f.get("taskId")), f));
    }

    /** RespSignInfoModel for this month. */
    private static Object info(StandInState s, String userId) {
        String month = today().substring(0, 7);
        List<Map<String, Object>> signs = mine(s, "signIns", userId);
        Calendar c = Calendar.getInstance();
        List<Map<String, Object>> dates = new ArrayList<>();
        for (int day = 1; day <= c.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("dayIndex", String.valueOf(day));
            d.put("monthIndex", String.valueOf(c.get(Calendar.MONTH) + 1));
            d.put("signFlag", where(signs, "date", String.format("%s-%02d", month, day)).isEmpty() ? "0" : "1");
            dates.add(d);
        }
        List<Map<String, Object>> periods = new ArrayList<>();
        long[] got = new long[4];
        for (int i = 0; i < PERIODS.length; i++) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", String.valueOf(i + 1));
            p.put("periodIndex", String.valueOf(i + 1));
            p.put("periodName", PERIODS[i][1]);
            p.put("getFlag", getFlag(s, userId, i));
            p.put("rewardList", List.of(Map.of("goodsName", PERIODS[i][2], "number", PERIODS[i][4])));
            periods.add(p);
            if ("1".equals(getFlag(s, userId, i))) {
                got[List.of("积分", "现金", "卡券", "礼品").indexOf(PERIODS[i][3])] += Long.parseLong(PERIODS[i][4]);
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("signDates", dates);
        r.put("signRewards", periods);
        r.put("month", String.valueOf(c.get(Calendar.MONTH) + 1));
        r.put("signNumber", String.valueOf(signed(s, userId)));
        r.put("intervalNumber", String.valueOf(got[0]));
        r.put("moneyNumber", String.valueOf(got[1]));
        r.put("couponNumber", String.valueOf(got[2]));
        r.put("presentNumber", String.valueOf(got[3]));
        return r;
    }

    /** "1" claimed this month, "0" reached and not claimed, "2" not reached. */
    private static String getFlag(StandInState s, String userId, int i) {
        for (Map<String, Object> claim : mine(s, "signClaims", userId)) {
            if (claim.get("month").equals(today().substring(0, 7)) && claim.get("periodIndex").equals(String.valueOf(i + 1))) {
                return "1";
            }
        }
        return signed(s, userId) >= Integer.parseInt(PERIODS[i][0]) ? "0" : "2";
    }

    private static int signed(StandInState s, String userId) {
        int n = 0;
        for (Map<String, Object> row : mine(s, "signIns", userId)) {
            n += ((String) row.get("date")).startsWith(today().substring(0, 7)) ? 1 : 0;
        }
        return n;
    }

    private static boolean signedToday(StandInState s, String userId, String taskId) {
        return !where(where(mine(s, "signTaskDtls", userId), "taskId", taskId), "signDate", today()).isEmpty();
    }

    private static int period(String index) {
        try {
            int i = Integer.parseInt(index) - 1;
            require(i >= 0 && i < PERIODS.length, "奖励不存在");
            return i;
        } catch (NumberFormatException e) {
            throw new StandInState.Refused("奖励不存在");
        }
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
