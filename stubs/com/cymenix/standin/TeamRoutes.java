// Stand-in backend routes for the team jobs (J46 team management, J47 level adjustment and its
// records), standing in for the backend's meminfo, memLevelManage and memup endpoints. Members are
// StandInState's users (parentId links); level names come from the "memLevels" table (levelId,
// levelName), level 1 being the plain member; adjustments go to the "memUps" table.
package com.cymenix.standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.ReportRoutes.row;
import static com.cymenix.standin.ReportRoutes.str;
import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.require;

final class TeamRoutes {
    private TeamRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        // J46 the team with its filter and order, the levels to filter by
        b.route(8883, "/meminfo/myTeamList", f -> StandInBackend.page(team(s, f), f));
        b.route(8883, "/memLevelManage/mem-level-manage/list", f -> StandInBackend.page(levels(s, 0), f));
        b.route(8883, "/meminfo/details", f -> member(s, s.user(f.get("userId")).get("id"), inTeam(s, f, f.get("memId"))));
        // J47 a team member's level and the levels the user may give, the change, its records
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
            for (Map<String, Object> r : ReportRoutes.where(s.table("memUps"), "modifierId", s.user(f.get("userId")).get("id"))) {
                if (empty(f.get("updateUserId")) || f.get("updateUserId").equals(r.get("memId"))) {
                    out.add(0, r);
                }
            }
            return StandInBackend.page(out, f);
        });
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
        List<Map<String, Object>> trades = ReportRoutes.where(s.table("trades"), "userId", u.get("id"));
        r.put("levelName", levelName(s, u.get("memLevel")));
        r.put("isDirect", me.equals(u.get("parentId")) ? "1" : "0");
        r.put("transaction", String.valueOf(ReportRoutes.sum(ReportRoutes.rowsSince(trades, month), "amount")));
        r.put("threeTransaction", String.valueOf(ReportRoutes.sum(ReportRoutes.rowsSince(trades,
                ReportRoutes.shiftDays(StandInState.now(), -90)), "amount")));
        r.put("machinesNumber", String.valueOf(ReportRoutes.where(s.table("machines"), "userId", u.get("id")).size()));
        r.put("merchantNumber", String.valueOf(ReportRoutes.where(s.table("merchants"), "userId", u.get("id")).size()));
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
