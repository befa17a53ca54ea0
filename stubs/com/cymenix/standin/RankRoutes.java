// Stand-in backend routes for the ranking job (week and month boards, rank rewards, the public
// platoon income, its on-order part and level rank), standing in for the backend's rankgame,
// tatPublicPlatoonPeople, tatPublicPreLicensing, memLevelPublicPlatoonPeople and memacct endpoints.
// Scores are one point per yuan of the member's own trades ("trades" table) in the period. The
// public platoon is every member in order of joining: a place is out (paid PLATOON_FEN) once two
// members joined after it; until then each later member adds half of it as on-order income.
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

final class RankRoutes {
    static final long PLATOON_FEN = 20000;
    private static final long[] PRIZES = {30000, 20000, 10000};

    private RankRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        // week and month boards: the weeks to choose from, a page of the board, the user's own place
        b.route(8885, "/rankgame/t-week-rank/weekList", f -> {
            List<Map<String, Object>> weeks = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                String monday = shift(monday(), -7 * i);
                weeks.add(row("weekIndex", monday, "week", i == 0 ? "本周" : "前" + i + "周",
                        "date", monday.substring(5) + "~" + shift(monday, 6).substring(5)));
            }
            return weeks;
        });
        b.route(8885, "/rankgame/t-week-rank/list", f -> StandInBackend.page(board(s, weekFrom(f), shift(weekFrom(f), 7)), f));
        b.route(8885, "/rankgame/t-week-rank/detail", f -> ownRow(board(s, weekFrom(f), shift(weekFrom(f), 7)), f));
        b.route(8885, "/rankgame/t-month-rank/list", f -> StandInBackend.page(board(s, monthFrom(f), nextMonth(monthFrom(f))), f));
        b.route(8885, "/rankgame/t-month-rank/detail", f -> ownRow(board(s, monthFrom(f), nextMonth(monthFrom(f))), f));
        // rewards: places 1-3 of every finished week of the last four
        b.route(8885, "/rankgame/t-rank-award-dtl/list", f -> {
            String me = s.user(f.get("userId")).get("id");
            List<Map<String, Object>> awards = new ArrayList<>();
            for (int i = 1; i < 4; i++) {
                String monday = shift(monday(), -7 * i);
                Map<String, Object> place = ownRow(board(s, monday, shift(monday, 7)), f);
                int rank = place == null ? 99 : Integer.parseInt(str(place.get("rank")));
                if (rank <= 3 && (empty(f.get("month")) || monday.startsWith(f.get("year") + "-" + f.get("month")))) {
                    awards.add(row("userId", me, "userName", s.user(me).get("userName"), "type", "周榜",
                            "prize", "第" + rank + "名", "amount", String.valueOf(PRIZES[rank - 1]),
                            "headImage", s.user(me).get("iconUrl"), "createTime", shift(monday, 7) + " 00:00:00"));
                }
            }
            return StandInBackend.page(awards, f);
        });
        // the rank game's page settings (home banner type 17), the glory members
        b.route(8885, "/rankGame/detail", f -> rankGame(s));
        b.route(8883, "/tatGloryMem/getGloryMemInfo", f -> gloryInfo(s, f));
        b.route(8883, "/tatGloryMemInfo/list", f -> StandInBackend.page(gloryMembers(s), f));
        // public platoon
        b.route(8880, "/tatPublicPlatoonPeople/getPeopleInfo", f -> {
            Map<String, Map<String, Object>> byLevel = new LinkedHashMap<>();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : platoon(s)) {
                Map<String, Object> top = byLevel.computeIfAbsent(str(p.get("level")), k -> row("level", k, "sum", 0L));
                top.put("sum", (Long) top.get("sum") + Long.parseLong(str(p.get("profit"))));
                list.add(row("level", p.get("level"), "phone", p.get("phone"), "profit", p.get("profit"),
                        "serialNumber", p.get("serialNumber"), "status", p.get("status")));
            }
            List<Map<String, Object>> count = new ArrayList<>();
            for (Map<String, Object> top : byLevel.values()) {
                count.add(row("level", top.get("level"), "sum", yuan((Long) top.get("sum"))));
            }
            return row("count", count, "list", list);
        });
        b.route(8883, "/memacct/selectOne", f -> {
            Map<String, Object> place = place(s, empty(f.get("id")) ? f.get("userId") : f.get("id"));
            return row("platoonMoney", place.get("profit"), "platoonAcctPreLicensing",
                    String.valueOf(onOrder(s, place).size() * PLATOON_FEN / 2), "platoonMonth", StandInState.now().substring(5, 7));
        });
        b.route(8880, "/tatPublicPreLicensing/list", f -> StandInBackend.page(onOrder(s, place(s, f.get("userId"))), f));
        b.route(8880, "/memLevelPublicPlatoonPeople/getPeopleInfo", f -> {
            List<Map<String, Object>> list = platoon(s);
            int out = where(list, "status", "1").size();
            return row("outNumber", String.valueOf(out), "sumMoney", String.valueOf(out * PLATOON_FEN), "list", list);
        });
    }

    /** ActionResult of the rank game: the operator's "rankGames" row (logo, maxSize = rows a board shows), else no logo and 50. */
    private static Map<String, Object> rankGame(StandInState s) {
        Map<String, Object> game = s.table("rankGames").isEmpty() ? Map.of() : s.table("rankGames").get(0);
        return row("logo", str(game.get("logo")), "maxSize", empty(str(game.get("maxSize"))) ? "50" : str(game.get("maxSize")));
    }

    /** RespGloryMemInfo: the member's level, paid upgrades, own trade profit and the team's (yuan). */
    private static Map<String, Object> gloryInfo(StandInState s, Map<String, String> f) {
        Map<String, String> u = s.user(f.get("userId"));
        long up = 0;
        for (Map<String, Object> o : where(where(s.table("levelUpOrders"), "userId", u.get("id")), "paySt", "2")) {
            up += Long.parseLong(str(o.get("amount")));
        }
        long team = 0;
        for (String id : s.team(u.get("id"))) {
            team += sum(where(s.table("trades"), "userId", id), "profit");
        }
        return row("levelName", TeamRoutes.levelName(s, u.get("memLevel")), "upMoney", yuan(up),
                "staticMoney", yuan(sum(where(s.table("trades"), "userId", u.get("id")), "profit")),
                "dynamicMoney", yuan(team));
    }

    /** The glory members: everyone at the highest level anyone holds, longest-standing first. */
    private static List<Map<String, Object>> gloryMembers(StandInState s) {
        int top = 2;
        for (Map<String, String> u : s.users) {
            top = Math.max(top, Integer.parseInt(u.get("memLevel")));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> u : s.users) {
            if (Integer.parseInt(u.get("memLevel")) == top) {
                rows.add(row("id", u.get("id"), "userName", u.get("userName"), "realName", u.get("realName"), "iconUrl", u.get("iconUrl"),
                        "levelName", TeamRoutes.levelName(s, u.get("memLevel")), "createTime", u.get("createTime")));
            }
        }
        return rows;
    }

    /** Members with points in [from, to), best first: id, agentId, realName, icon, integral, rank. */
    private static List<Map<String, Object>> board(StandInState s, String from, String to) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> u : s.users) {
            long fen = 0;
            for (Map<String, Object> t : where(s.table("trades"), "userId", u.get("id"))) {
                String time = str(t.get("time"));
                fen += time.compareTo(from) >= 0 && time.compareTo(to) < 0 ? Long.parseLong(str(t.get("amount"))) : 0;
            }
            if (fen >= 100) {
                rows.add(row("id", u.get("id"), "agentId", u.get("id"), "realName", u.get("realName"), "icon", u.get("iconUrl"),
                        "integral", String.valueOf(fen / 100)));
            }
        }
        rows.sort((a, c) -> Long.compare(Long.parseLong(str(c.get("integral"))), Long.parseLong(str(a.get("integral")))));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("rank", String.valueOf(i + 1));
        }
        return rows;
    }

    /** The user's own row of the board, or null (not on the board). */
    private static Map<String, Object> ownRow(List<Map<String, Object>> board, Map<String, String> f) {
        require(!empty(f.get("userId")), "用户不存在");
        List<Map<String, Object>> mine = where(board, "id", f.get("userId"));
        return mine.isEmpty() ? null : mine.get(0);
    }

    private static List<Map<String, Object>> platoon(StandInState s) {
        List<Map<String, Object>> rows = new ArrayList<>();
        int n = s.users.size();
        for (int i = 0; i < n; i++) {
            Map<String, String> u = s.users.get(i);
            boolean out = n - 1 - i >= 2;
            Map<String, String> parent = s.findUser("id", u.get("parentId"));
            rows.add(row("userId", u.get("id"), "serialNumber", String.valueOf(i + 1), "level", TeamRoutes.levelName(s, u.get("memLevel")),
                    "phone", u.get("phoneNumber"), "status", out ? "1" : "0", "profit", out ? String.valueOf(PLATOON_FEN) : "0",
                    "createTime", u.get("createTime"), "type", "公排",
                    "parentPhone", parent == null ? "" : parent.get("phoneNumber"), "parentUserName", parent == null ? "" : parent.get("userName")));
        }
        return rows;
    }

    private static Map<String, Object> place(StandInState s, String userId) {
        List<Map<String, Object>> mine = where(platoon(s), "userId", s.user(userId).get("id"));
        return mine.get(0);
    }

    /** The members who joined after the place while it is not yet out, as on-order rows. */
    private static List<Map<String, Object>> onOrder(StandInState s, Map<String, Object> place) {
        List<Map<String, Object>> rows = new ArrayList<>();
        if ("0".equals(place.get("status"))) {
            for (int i = Integer.parseInt(str(place.get("serialNumber"))); i < s.users.size(); i++) {
                Map<String, String> u = s.users.get(i);
                rows.add(row("money", String.valueOf(PLATOON_FEN / 2), "createTime", u.get("createTime"), "remark", "会员" + u.get("id") + "加入公排"));
            }
        }
        return rows;
    }

    // ---- periods ("yyyy-MM-dd")

    private static String monday() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static String shift(String day, int days) {
        return ReportRoutes.shiftDays(day + " 00:00:00", days).substring(0, 10);
    }

    private static String weekFrom(Map<String, String> f) {
        require(!empty(f.get("week")) && f.get("week").matches("\\d{4}-\\d{2}-\\d{2}"), "请选择周");
        return f.get("week");
    }

    private static String monthFrom(Map<String, String> f) {
        require(!empty(f.get("year")) && !empty(f.get("month")), "请选择月份");
        return String.format("%s-%02d-01", f.get("year"), Integer.parseInt(f.get("month")));
    }

    private static String nextMonth(String first) {
        int year = Integer.parseInt(first.substring(0, 4));
        int month = Integer.parseInt(first.substring(5, 7));
        return month == 12 ? (year + 1) + "-01-01" : String.format("%d-%02d-01", year, month + 1);
    }
}
