// Stand-in backend state: the in-memory data behind StandInBackend, which stands in for the app's
// backend at https://api.backend.example (members, SMS codes, app releases and named tables that
// later routes fill: trades, machines, merchants, ...). Nothing is stored on disk.
package com.cymenix.standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

public class StandInState {

    /** A request the backend turns down; its message goes to the app as respMsg. */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    public final List<Map<String, String>> users = new ArrayList<>();
    /** codeId -> {phone, code} of every SMS code issued and not yet used up. */
    public final Map<String, String[]> smsCodes = new HashMap<>();
    public final Map<String, String> lastSmsCode = new HashMap<>();
    /** Newest published app release (VersionModel fields, "build" as a number), or null. */
    public Map<String, Object> release;
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(100000);
    private final Random random = new Random();

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A named list of rows (maps) that routes share, created on first use. */
    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static void require(boolean ok, String message) {
        if (!ok) {
            throw new Refused(message);
        }
    }

    // ---- row helpers the routes share

    /** Rows whose field equals the value (all rows when the value is empty). */
    public static List<Map<String, Object>> where(List<Map<String, Object>> rows, String field, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (empty(value) || value.equals(String.valueOf(row.get(field)))) {
                out.add(row);
            }
        }
        return out;
    }

    /** The member's rows of the table (refused when there is no such member). */
    public static List<Map<String, Object>> mine(StandInState s, String table, String userId) {
        return where(s.table(table), "userId", s.user(userId).get("id"));
    }

    /** The table's row of the id, refused with the message when there is none. */
    public static Map<String, Object> find(StandInState s, String table, String id, String missing) {
        List<Map<String, Object>> rows = empty(id) ? List.of() : where(s.table(table), "id", id);
        require(!rows.isEmpty(), missing);
        return rows.get(0);
    }

    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            r.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return r;
    }

    public static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /** The field's total over the rows (whole numbers; empty counts 0). */
    public static long sum(List<Map<String, Object>> rows, String field) {
        long total = 0;
        for (Map<String, Object> r : rows) {
            total += empty(str(r.get(field))) ? 0 : Long.parseLong(str(r.get(field)));
        }
        return total;
    }

    /** Fen as yuan text with two decimals. */
    public static String yuan(long fen) {
        return new BigDecimal(fen).movePointLeft(2).setScale(2).toPlainString();
    }

    // ---- members

    public synchronized Map<String, String> addUser(String userName, String loginPw, String phone, String parentId) {
        require(findUser("userName", userName) == null, "用户名已存在");
        require(findUser("phoneNumber", phone) == null, "该手机号已注册");
        Map<String, String> parent = findUser("id", parentId);
        Map<String, String> u = new LinkedHashMap<>();
        u.put("id", nextId());
        u.put("userName", userName);
        u.put("loginPw", loginPw);
        u.put("phoneNumber", phone);
        u.put("memLevel", "1");
        u.put("memStatus", "1");
        u.put("auth", "0");
        u.put("createTime", now());
        if (parent != null) {
            u.put("parentId", parent.get("id"));
            u.put("recommenderPhone", parent.get("phoneNumber"));
            u.put("parentPhone", parent.get("phoneNumber"));
            u.put("parentName", parent.get("userName"));
        }
        users.add(u);
        return u;
    }

    public synchronized Map<String, String> findUser(String field, String value) {
        if (empty(value)) {
            return null;
        }
        for (Map<String, String> u : users) {
            if (value.equals(u.get(field))) {
                return u;
            }
        }
        return null;
    }

    public Map<String, String> user(String userId) {
        Map<String, String> u = findUser("id", userId);
        require(u != null, "用户不存在");
        return u;
    }

    /** The member as UserModel JSON: every stored field except the passwords. */
    public static Map<String, String> publicView(Map<String, String> u) {
        Map<String, String> view = new LinkedHashMap<>(u);
        view.remove("loginPw");
        view.remove("payPw");
        return view;
    }

    /** Ids of everyone below the user (direct and indirect invitees). */
    public synchronized List<String> team(String userId) {
        List<String> team = new ArrayList<>();
        for (int i = -1; i < team.size(); i++) {
            String boss = i < 0 ? userId : team.get(i);
            for (Map<String, String> u : users) {
                if (boss.equals(u.get("parentId"))) {
                    team.add(u.get("id"));
                }
            }
        }
        return team;
    }

    // ---- SMS codes

    public synchronized String issueSmsCode(String phone) {
        require(!empty(phone), "请输入手机号");
        String code = String.format("%04d", random.nextInt(10000));
        String codeId = nextId();
        smsCodes.put(codeId, new String[]{phone, code});
        lastSmsCode.put(phone, code);
        return codeId;
    }

    /** Checks phone + code id ("codeId" or "id") + "codeValue"; consume removes the code. */
    public synchronized void checkSmsCode(Map<String, String> f, boolean consume) {
        String codeId = empty(f.get("codeId")) ? f.get("id") : f.get("codeId");
        String[] issued = codeId == null ? null : smsCodes.get(codeId);
        require(issued != null && issued[0].equals(f.get("phoneNumber")) && issued[1].equals(f.get("codeValue")),
                "验证码错误");
        if (consume) {
            smsCodes.remove(codeId);
        }
    }
}
