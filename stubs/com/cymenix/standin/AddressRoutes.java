// Stand-in backend routes for delivery addresses and the area pickers, standing in
// for the app's backend endpoints of the same paths; answers are computed from the request and
// StandInState (tables "addresses" and "areas": id, code, name, level_id, pid).
package com.cymenix.standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.require;

final class AddressRoutes {
    private static final List<String> FIELDS = List.of("consigneeName", "consigneePhone", "province", "city", "county", "address");

    private AddressRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        // The default address comes first.
        b.route(9000, "/addressAdmin/list", f -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> a : s.table("addresses")) {
                if (String.valueOf(a.get("userId")).equals(f.get("userId"))) {
                    mine.add("1".equals(a.get("ifDefault")) ? 0 : mine.size(), a);
                }
            }
            return mine;
        });
        b.route(9000, "/addressAdmin/insert", f -> {
            s.user(f.get("userId"));
            require(!empty(f.get("consigneeName")) && !empty(f.get("consigneePhone")) && !empty(f.get("address")), "请填写完整的收货信息");
            Map<String, Object> a = new HashMap<>();
            a.put("id", s.nextId());
            a.put("userId", f.get("userId"));
            for (String field : FIELDS) {
                a.put(field, f.get(field));
            }
            a.put("ifDefault", own(s, f.get("userId")).isEmpty() ? "1" : "0");
            s.table("addresses").add(a);
            return "添加成功";
        });
        // With only an id it makes the address the default one, else it saves the given fields.
        b.route(9000, "/addressAdmin/edit", f -> {
            Map<String, Object> a = find(s, f);
            boolean fields = false;
            for (String field : FIELDS) {
                if (!empty(f.get(field))) {
                    a.put(field, f.get(field));
                    fields = true;
                }
            }
            if (!fields || "1".equals(f.get("ifDefault"))) {
                for (Map<String, Object> other : own(s, f.get("userId"))) {
                    other.put("ifDefault", other == a ? "1" : "0");
                }
            }
            return "修改成功";
        });
        b.route(9000, "/addressAdmin/delete", f -> {
            s.table("addresses").remove(find(s, f));
            return "删除成功";
        });
        // areas: children of pid (top level when none).
        b.route(8885, "/area/getArea", f -> areas(s, f));
        b.route(8885, "/area/getSimpleArea", f -> areas(s, f));
    }

    private static List<Map<String, Object>> own(StandInState s, String userId) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> a : s.table("addresses")) {
            if (String.valueOf(a.get("userId")).equals(userId)) {
                mine.add(a);
            }
        }
        return mine;
    }

    private static Map<String, Object> find(StandInState s, Map<String, String> f) {
        for (Map<String, Object> a : own(s, f.get("userId"))) {
            if (String.valueOf(a.get("id")).equals(f.get("id"))) {
                return a;
            }
        }
        throw new StandInState.Refused("地址不存在");
    }

    private static List<Map<String, Object>> areas(StandInState s, Map<String, String> f) {
        String pid = empty(f.get("pid")) ? "0" : f.get("pid");
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map<String, Object> a : s.table("areas")) {
            if (pid.equals(String.valueOf(a.get("pid")))) {
                children.add(a);
            }
        }
        return children;
    }
}
