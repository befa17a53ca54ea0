// Stand-in backend routes for the team jobs (team management, level adjustment and its
// records), standing in for the backend's meminfo, memLevelManage and memup endpoints. Members are
// StandInState's users (parentId links); level names come from the "memLevels" table (levelId,
// levelName), level 1 being the plain member; adjustments go to the "memUps" table.
package com.cymenix.standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.require;
import static com.cymenix.standin.StandInState.row;
import static com.cymenix.standin.StandInState.str;
import static com.cymenix.standin.StandInState.sum;
import static com.cymenix.standin.StandInState.where;

final class TeamRoutes {
    private TeamRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        // the team with its filter and order, the levels to filter by
        b.route(8883, "/meminfo/myTeamList", f -> StandInBackend.page(team(s, f), f));
        b.route(8883, "/memLevelManage/mem-level-manage/list", f -> StandInBackend.page(levels(s, 0), f));
        b.route(8883, "/meminfo/details", f -> member(s, s.user(f.get("userId")).get("id"), inTeam(s, f, f.get("memId"))));
        // a team member's level and the levels the user may give, the change, its records
        b.route(8883, "/meminfo/getMemInfoByUserIdForSetLevel", f -> {
            Map<String, String> u = inTeam(s, f, f.get("updateUserId"));
            Map<String, Object> r = member(s, s.user(f.get("userId")).get("id"), u);
            r.put("memLevelId", u.get("memLevel"));
            r.put("memLevelName", levelName(s, u.get("memLevel")));
            r.put("memLevelList", levels(s, Integer.parseInt(s.user(f.get("userId")).get("memLevel"))));
            return r;
        });
        b.route(8883, "/meminfo/setMemInfoByUserIdForSetLevel", f -> {
            Map<String, String> me = s.user(f.get("userId"));
            Map<String, String> u = inTeam(s, f, f.get("updateUserId"));
            require(!empty(f.get("levelId")), "请选择等级");
            int level = Integer.parseInt(f.get("levelId"));
            require(level < Integer.parseInt(me.get("memLevel")), "只能调整为低于您的等级");
            require(level != Integer.parseInt(u.get("memLevel")), "该会员已是此等级");
            s.table("memUps").add(row("memId", u.get("id"), "modifierId", me.get("id"), "oldLevelName", levelName(s, u.get("memLevel")),
                    "newLevelName", levelName(s, f.get("levelId")), "createTime", StandInState.now()));
            u.put("memLevel", f.get("levelId"));
            u.put("levelName", levelName(s, f.get("levelId")));
            return "调整成功";
        });
        b.route(8883, "/memup/list", f -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : where(s.table("memUps"), "modifierId", s.user(f.get("userId")).get("id"))) {
                if (empty(f.get("updateUserId")) || f.get("updateUserId").equals(r.get("memId"))) {
                    out.add(0, r);
                }
            }
            return StandInBackend.page(out, f);
        });
        // the team overview (TeamActivity, TeamActivity2), its lists by depth, by join date and by level
        b.route(8883, "/meminfo/myTeamInfo", f -> teamInfo(s, f, false));
        b.route(8883, "/meminfo/newMyTeamInfo", f -> teamInfo(s, f, true));
        b.route(8883, "/meminfo/tuiList", f -> teamByDepth(s, f));
        b.route(8883, "/meminfo/newMyTeamList", f -> StandInBackend.page(teamJoined(s, f), f));
        b.route(8883, "/meminfo/teamListDj", f -> StandInBackend.page(teamOfLevel(s, f), f));
        b.route(8883, "/memlevelmanage/memLevelForDada", f -> shownLevels(s));
        b.route(8883, "/memlevelmanage/select", f -> java.util.Map.of("memLevelManageList", shownLevels(s)));
        b.route(8883, "/meminfo/selectMyTeamZhuoYue", f -> zhuoYue(s, f));
    }

    /** Levels as RespMemLevelModel.MemberLevel: {id, levelName, appShow}. */
    private static List<Map<String, Object>> shownLevels(StandInState s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> level : levels(s, 0)) {
            out.add(row("id", level.get("id"), "levelName", level.get("levelName"), "appShow", "1"));
        }
        return out;
    }

    /** How many invitations lie between the member and the user (1 = direct); 0 when not in the team. */
    private static int depth(StandInState s, String me, Map<String, String> u) {
        int depth = 1;
        for (Map<String, String> p = u; !empty(p.get("parentId")); p = s.user(p.get("parentId")), depth++) {
            if (me.equals(p.get("parentId"))) {
                return depth;
            }
        }
        return 0;
    }

    /** The team member as TeamMemberModel: member() plus direct invitees (lowSum) and whether there are any. */
    private static Map<String, Object> teamMember(StandInState s, String me, Map<String, String> u) {
        Map<String, Object> r = member(s, me, u);
        int direct = 0;
        for (String id : s.team(u.get("id"))) {
            direct += u.get("id").equals(s.user(id).get("parentId")) ? 1 : 0;
        }
        r.put("lowSum", String.valueOf(direct));
        r.put("hasChild", direct > 0 ? "1" : "0");
        return r;
    }

    /** Team members that pass the form's auth and memLv filters and the test. */
    private static List<Map<String, Object>> teamWhere(StandInState s, Map<String, String> f, java.util.function.Predicate<Map<String, String>> test) {
        String me = s.user(f.get("userId")).get("id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : s.team(me)) {
            Map<String, String> u = s.user(id);
            if ((empty(f.get("auth")) || f.get("auth").equals(u.get("auth")))
                    && (empty(f.get("memLv")) || f.get("memLv").equals(u.get("memLevel"))) && test.test(u)) {
                out.add(teamMember(s, me, u));
            }
        }
        out.sort(Comparator.comparing((Map<String, Object> r) -> str(r.get("createTime")) + str(r.get("id"))).reversed());
        return out;
    }

    private static List<Map<String, Object>> teamByDepth(StandInState s, Map<String, String> f) {
        String me = s.user(f.get("userId")).get("id");
        return teamWhere(s, f, u -> empty(f.get("longCodeNumber")) || String.valueOf(depth(s, me, u)).equals(f.get("longCodeNumber")));
    }

    /** Direct invitees who joined today, this week (from Monday) or this month ("under"), or all of them. */
    private static List<Map<String, Object>> teamJoined(StandInState s, Map<String, String> f) {
        String me = s.user(f.get("userId")).get("id");
        String from = joinedSince(f.get("under"));
        return teamWhere(s, f, u -> me.equals(u.get("parentId")) && u.get("createTime").compareTo(from) >= 0);
    }

    private static String joinedSince(String under) {
        String today = StandInState.now().substring(0, 10) + " 00:00:00";
        java.util.Calendar c = java.util.Calendar.getInstance();
        int back = (c.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
        return "today".equals(under) ? today : "week".equals(under) ? ReportRoutes.shiftDays(today, -back)
                : "month".equals(under) ? today.substring(0, 8) + "01 00:00:00" : "";
    }

    /** RespMeminfoDjModel rows: the team members of the level (memLv), tuiType 1 for direct invitees. */
    private static List<Map<String, Object>> teamOfLevel(StandInState s, Map<String, String> f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : teamWhere(s, f, u -> true)) {
            out.add(row("realName", empty(str(r.get("realName"))) ? r.get("userName") : r.get("realName"), "phoneNumber", r.get("phoneNumber"),
                    "createTime", r.get("createTime"), "tuiType", "1".equals(r.get("isDirect")) ? "1" : "2"));
        }
        return out;
    }

    /** TeamInfoModel(2): team size, certified or not, direct invitees; for the new overview also by join date, depth and level. */
    private static Map<String, Object> teamInfo(StandInState s, Map<String, String> f, boolean more) {
        String me = s.user(f.get("userId")).get("id");
        List<Map<String, Object>> team = teamWhere(s, f, u -> true);
        int auth = where(team, "auth", "1").size();
        Map<String, Object> r = new java.util.LinkedHashMap<>(StandInBackend.ok("成功"));
        r.put("teamCount", team.size());
        r.put("authCount", auth);
        r.put("unAuthCount", team.size() - auth);
        r.put("underCount", where(team, "isDirect", "1").size());
        if (more) {
            r.put("underCountToday", teamJoined(s, Map.of("userId", me, "under", "today")).size());
            r.put("underCountWeek", teamJoined(s, Map.of("userId", me, "under", "week")).size());
            r.put("underCountMonth", teamJoined(s, Map.of("userId", me, "under", "month")).size());
            String[] names = {"underCountOne", "underCountTow", "underCountThree"};
            for (int i = 0; i < names.length; i++) {
                r.put(names[i], teamByDepth(s, Map.of("userId", me, "longCodeNumber", String.valueOf(i + 1))).size());
            }
            List<Map<String, Object>> byLevel = new ArrayList<>();
            for (Map<String, Object> level : levels(s, 0)) {
                byLevel.add(row("levelId", level.get("id"), "levelName", level.get("levelName"),
                        "count", String.valueOf(where(team, "memLevel", str(level.get("id"))).size())));
            }
            r.put("dianJinTeam", byLevel);
        }
        return r;
    }

    /**
     * TeamInfoZhuoYueModel: the user's direct invitees, team size and departments (direct invitees with a
     * team of their own) against the "zhuoYueGrades" (name, directPeopleNumber, allPeopleNumber,
     * departmentPeopleNumber, lowest first): the highest grade reached and what the next one still needs.
     */
    private static Map<String, Object> zhuoYue(StandInState s, Map<String, String> f) {
        String me = s.user(f.get("userId")).get("id");
        List<Map<String, Object>> direct = where(teamWhere(s, Map.of("userId", me), u -> true), "isDirect", "1");
        int departments = 0;
        for (Map<String, Object> d : direct) {
            departments += "1".equals(d.get("hasChild")) ? 1 : 0;
        }
        long[] have = {direct.size(), s.team(me).size(), departments};
        String[] fields = {"DirectPeopleNumber", "AllPeopleNumber", "DepartmentPeopleNumber"};
        Map<String, Object> r = new java.util.LinkedHashMap<>(StandInBackend.ok("成功"));
        r.put("secondElementName", "无");
        for (int i = 0; i < fields.length; i++) {
            r.put(Character.toLowerCase(fields[i].charAt(0)) + fields[i].substring(1), String.valueOf(have[i]));
        }
        for (Map<String, Object> grade : s.table("zhuoYueGrades")) {
            boolean reached = true;
            for (int i = 0; i < fields.length; i++) {
                reached &= have[i] >= Long.parseLong(str(grade.get(Character.toLowerCase(fields[i].charAt(0)) + fields[i].substring(1))));
            }
            if (reached) {
                r.put("secondElementName", grade.get("name"));
                continue;
            }
            r.put("nextSecondElementName", grade.get("name"));
            for (int i = 0; i < fields.length; i++) {
                long need = Long.parseLong(str(grade.get(Character.toLowerCase(fields[i].charAt(0)) + fields[i].substring(1))));
                r.put("next" + fields[i], String.valueOf(Math.max(0, need - have[i])));
            }
            break;
        }
        return r;
    }

    static String levelName(StandInState s, String levelId) {
        for (Map<String, Object> level : s.table("memLevels")) {
            if (str(level.get("levelId")).equals(levelId)) {
                return str(level.get("levelName"));
            }
        }
        return "1".equals(levelId) ? "普通会员" : "等级" + levelId;
    }

    /** Levels below `below` (all when 0), level 1 first, as {id, levelName, levelStatus}. */
    private static List<Map<String, Object>> levels(StandInState s, int below) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (below == 0 || below > 1) {
            out.add(row("id", "1", "levelName", levelName(s, "1"), "levelStatus", "1"));
        }
        for (Map<String, Object> level : s.table("memLevels")) {
            int id = Integer.parseInt(str(level.get("levelId")));
            if (id > 1 && (below == 0 || id < below)) {
                out.add(row("id", String.valueOf(id), "levelName", level.get("levelName"), "levelStatus", "1"));
            }
        }
        return out;
    }

    /** The member of the user's team with that id; refused when it is no team member. */
    private static Map<String, String> inTeam(StandInState s, Map<String, String> f, String memberId) {
        require(!empty(memberId), "请输入要搜索的ID号");
        require(s.team(s.user(f.get("userId")).get("id")).contains(memberId), "该会员不在您的团队中");
        return s.user(memberId);
    }

    /** A team member as RespMyTeamManageItemModel / TeamMemberModel: profile and figures. */
    private static Map<String, Object> member(StandInState s, String me, Map<String, String> u) {
        Map<String, Object> r = new java.util.LinkedHashMap<>(StandInState.publicView(u));
        String month = StandInState.now().substring(0, 8) + "01";
        List<Map<String, Object>> trades = where(s.table("trades"), "userId", u.get("id"));
        r.put("levelName", levelName(s, u.get("memLevel")));
        r.put("isDirect", me.equals(u.get("parentId")) ? "1" : "0");
        r.put("transaction", String.valueOf(sum(ReportRoutes.rowsSince(trades, month), "amount")));
        r.put("threeTransaction", String.valueOf(sum(ReportRoutes.rowsSince(trades,
                ReportRoutes.shiftDays(StandInState.now(), -90)), "amount")));
        r.put("machinesNumber", String.valueOf(where(s.table("machines"), "userId", u.get("id")).size()));
        r.put("merchantNumber", String.valueOf(where(s.table("merchants"), "userId", u.get("id")).size()));
        r.put("totalLowSum", String.valueOf(s.team(u.get("id")).size()));
        return r;
    }

    private static List<Map<String, Object>> team(StandInState s, Map<String, String> f) {
        String me = s.user(f.get("userId")).get("id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : s.team(me)) {
            Map<String, String> u = s.user(id);
            boolean direct = me.equals(u.get("parentId"));
            if ((empty(f.get("memId")) || f.get("memId").equals(id))
                    && (empty(f.get("auth")) || f.get("auth").equals(u.get("auth")))
                    && (empty(f.get("levelId")) || f.get("levelId").equals(u.get("memLevel")))
                    && (empty(f.get("isDirect")) || "1".equals(f.get("isDirect")) == direct)
                    && ReportRoutes.inRange(u.get("createTime"), f.get("startDate"), f.get("endDate"))) {
                out.add(member(s, me, u));
            }
        }
        String order = empty(f.get("orderType")) ? "1" : f.get("orderType");
        Comparator<Map<String, Object>> by = "3".equals(order) || "4".equals(order)
                ? Comparator.comparingLong(r -> Long.parseLong(str(r.get("transaction"))))
                : Comparator.comparing(r -> str(r.get("createTime")) + str(r.get("id")));
        out.sort("1".equals(order) || "3".equals(order) ? by.reversed() : by);
        return out;
    }
}
