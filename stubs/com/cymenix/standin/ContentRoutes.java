// Stand-in backend routes for the content the home, message, help, share and poster screens show;
// they stand in for the backend's :8880 content endpoints. Content
// lives in named state tables that the operator (or a test) fills: banners, tatInfo, shineShows,
// messages, spreadLinks, helpQA, dicts, spreadMaterials, posters. Answers filter and page them.
package com.cymenix.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.require;
import static com.cymenix.standin.StandInState.where;

final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        // home: banners (TatPayManageMap by position), enterprise WeChat link, popup message
        b.route(8880, "/tatPayManageFather/listForApp", f -> banners(s));
        for (String path : new String[]{"/tatinfo/detail", "/tatinfo/detailForApp"}) {
            b.route(8880, path, f -> s.table("tatInfo").isEmpty() ? new LinkedHashMap<>() : s.table("tatInfo").get(0));
        }
        b.route(8880, "/sysMsg/getMsg", f -> {
            List<Map<String, Object>> rows = messages(s, f, "1");
            return rows.isEmpty() ? null : rows.get(0);
        });
        // shine show
        b.route(8880, "/shineShow/list", f -> StandInBackend.page(where(s.table("shineShows"), "status", f.get("status")), f));
        // messages of a type (msgType) for the member: activity, system and sent lists
        b.route(8880, "/tatActivityMsg/list", f -> StandInBackend.page(messages(s, f, null), f));
        b.route(8880, "/sysMsg/list", f -> StandInBackend.page(messages(s, f, null), f));
        b.route(8880, "/tatMsgSendDetails/list", f -> StandInBackend.page(messages(s, f, null), f));
        // links of a type (4 = operation guides)
        b.route(8880, "/tatVariousLink/listEnable", f -> {
            require(!empty(f.get("type")), "类型不能为空");
            return where(s.table("spreadLinks"), "type", f.get("type"));
        });
        // help centre: questions by type and text, one question, the categories
        b.route(8880, "/help/t-help-centre/list", f -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : s.table("helpQA")) {
                if ((empty(f.get("type")) || f.get("type").equals(row.get("type")))
                        && (empty(f.get("question")) || String.valueOf(row.get("question")).contains(f.get("question")))) {
                    rows.add(row);
                }
            }
            return StandInBackend.page(rows, f);
        });
        b.route(8880, "/help/t-help-centre/detail", f -> {
            List<Map<String, Object>> rows = where(s.table("helpQA"), "id", f.get("id"));
            require(!rows.isEmpty(), "问题不存在");
            return rows.get(0);
        });
        b.route(8880, "/sysdict/getByType", f -> where(s.table("dicts"), "typeName", f.get("typeName")));
        // spread materials by type and status
        b.route(8880, "/tatTatSourceMaterial/list", f -> {
            List<Map<String, Object>> rows = where(s.table("spreadMaterials"), "type", f.get("type"));
            return StandInBackend.page(empty(f.get("status")) ? rows : where(rows, "status", f.get("status")), f);
        });
        // posters that are switched on
        b.route(8880, "/tatImage/enableList", f -> where(s.table("posters"), "status", "1"));
    }

    /** The member's messages (own or to everyone, userId 0) of the form's msgType, newest first. */
    private static List<Map<String, Object>> messages(StandInState s, Map<String, String> f, String status) {
        String userId = s.user(f.get("userId")).get("id");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : where(s.table("messages"), "msgType", f.get("msgType"))) {
            String to = String.valueOf(row.getOrDefault("userId", "0"));
            if ((to.equals("0") || to.equals(userId)) && (status == null || status.equals(String.valueOf(row.get("status"))))) {
                rows.add(0, row);
            }
        }
        return rows;
    }

    /** TatPayManageMap: banners grouped by position; a position rotates when it holds more than one. */
    private static Map<String, Object> banners(StandInState s) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String position : new String[]{"top", "middle", "bottom"}) {
            List<Map<String, Object>> rows = where(s.table("banners"), "position", position);
            map.put(position, rows);
            map.put(position + "EnableRotation", rows.size() > 1 ? "1" : "0");
        }
        return map;
    }
}
