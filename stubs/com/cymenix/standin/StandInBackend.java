// Stand-in backend: a plain HTTP server on 127.0.0.1 that stands in for the app's backend at
// https://api.backend.example:<port> (network.ApiService), which can't be had. It checks each
// request's sign with the app's key (merchant.properties on the classpath) and answers the
// endpoints the jobs call with the CommonResponse envelope, computed from the request and the
// in-memory StandInState. The app reaches it through the system property cymenix.api.base,
// which start() sets: https://api.backend.example:<p>/<path> becomes <base>/<p>/<path>.
package com.cymenix.standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.require;
import static com.cymenix.standin.StandInState.yuan;

public class StandInBackend {
    public static final String API_BASE_PROPERTY = "cymenix.api.base";
    public static final String FAIL = "9999";

    private final StandInState state = new StandInState();
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private final String appKey;
    private final String appSecret;
    private HttpServer server;

    public StandInBackend() {
        Properties keys = new Properties();
        try (InputStream in = StandInBackend.class.getClassLoader()
                .getResourceAsStream("com/cymenix/private_lib/merchant.properties")) {
            if (in == null) {
                throw new IllegalStateException("com/cymenix/private_lib/merchant.properties is not on the classpath");
            }
            keys.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        appKey = keys.getProperty("appKey");
        appSecret = keys.getProperty("appSecret");
        // The first member, so that registering (which needs an inviter) can start somewhere.
        state.addUser("cymenix01", "cymenix01pw", "13800000000", null);

        // app start and version check
        route(8883, "/tatApp/checkVersion", this::checkVersion);
        // SMS codes, register, password and user name by SMS
        route(8883, "/msm/send", f -> state.issueSmsCode(f.get("phoneNumber")));
        route(8883, "/msm/easysend", f -> state.issueSmsCode(f.get("phoneNumber")));
        route(8883, "/msm/check", f -> { state.checkSmsCode(f, false); return "验证成功"; });
        route(8883, "/meminfo/checkphone", this::checkPhone);
        route(8883, "/meminfo/easyadd", this::register);
        route(8883, "/meminfo/updateLPwbyphone", this::resetPassword);
        route(8885, "/tatsmssend/getUserNameForSms", this::userNameBySms);
        // log in, the user refresh and the home figures
        route(8883, "/meminfo/login", this::login);
        route(8883, "/meminfo/getMemInfoByUserId", f -> loginResult(state.user(f.get("userId"))));
        route(8883, "/meminfo/getDataCountByUserId", this::homeFigures);
        route(8883, "/memacct/mem-acct-ext/getReport", this::homeCharts);
        // change the login password (SMS verified), profile
        route(8883, "/meminfo/updateLoginPassword", this::resetPassword);
        route(8883, "/meminfo/update", this::updateProfile);
        ContentRoutes.register(this);
        LuckyPanRoutes.register(this);
        SettingsRoutes.register(this);
        CardRoutes.register(this);
        AddressRoutes.register(this);
        RepayRoutes.register(this);
        UpgradeRoutes.register(this);
        ReceiveRoutes.register(this);
        GiftRoutes.register(this);
        WalletRoutes.register(this);
        MachineRoutes.register(this);
        ReportRoutes.register(this);
        TeamRoutes.register(this);
        RankRoutes.register(this);
        SignRoutes.register(this);
        MeetingRoutes.register(this);
        MallRoutes.register(this);
    }

    /** Adds an endpoint: the handler gets the form fields and returns `contents` (or throws Refused). */
    public void route(int port, String path, Function<Map<String, String>, Object> handler) {
        routes.put("/" + port + path, handler);
    }

    public StandInState state() {
        return state;
    }

    /** The last SMS code sent to the phone, as the user would read it off the SMS. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.lastSmsCode.get(phone);
        }
    }

    /** Starts on a free port, points the app at it (system property cymenix.api.base), returns the base URL. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(API_BASE_PROPERTY, base);
        return base;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(API_BASE_PROPERTY);
        }
    }

    // ---- HTTP, envelope and sign

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Set<String> files = new HashSet<>();
            Map<String, String> form = readForm(exchange, files);
            Function<Map<String, String>, Object> handler = routes.get(exchange.getRequestURI().getPath());
            require(handler != null, "stand-in has no route " + exchange.getRequestURI().getPath());
            checkSign(form, files);
            Object contents;
            synchronized (state) {
                contents = handler.apply(form);
            }
            reply.put("respCode", "0000");
            reply.put("respMsg", contents instanceof Said said ? said.respMsg() : "成功");
            reply.put("contents", contents instanceof Said ? null : contents);
        } catch (RuntimeException e) {
            reply.put("respCode", FAIL);
            reply.put("respMsg", e instanceof StandInState.Refused ? e.getMessage() : "系统错误: " + e);
        }
        reply.put("respTime", StandInState.now());
        reply.put("sign", "");
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads a url-encoded or multipart form; file parts are kept in the state's "files" table. */
    private Map<String, String> readForm(HttpExchange exchange, Set<String> files) throws IOException {
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> form = new HashMap<>();
        if (!type.startsWith("multipart/")) {
            for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            return form;
        }
        // ISO-8859-1 maps bytes 1:1 to chars, so file bytes survive the split.
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                Map<String, Object> file = new HashMap<>();
                file.put("id", state.nextId());
                file.put("name", head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                file.put("bytes", value.getBytes(StandardCharsets.ISO_8859_1));
                state.table("files").add(file);
                form.put(name, (String) file.get("id"));
                files.add(name);
            } else {
                form.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** BaseRepository's sign: lower-case MD5 of the sorted "k=v&...&priKey=<appSecret>" over all text fields. */
    private void checkSign(Map<String, String> form, Set<String> files) {
        require(appKey != null && appKey.equals(form.get("tatId")), "商户不存在");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(form).entrySet()) {
            if (!e.getKey().equals("sign") && !files.contains(e.getKey())) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        require(md5(sb.append("priKey=").append(appSecret).toString()).equals(form.get("sign")), "签名错误");
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- reply helpers

    /** A handler's answer that is respMsg itself, with no contents (the app routes such answers by their message). */
    public record Said(String respMsg) {
    }

    /** A CommonResult that reports success with the message. */
    public static Map<String, Object> ok(String message) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("optStatus", "0000");
        result.put("optMsg", message);
        return result;
    }

    /** A CommonPage of the rows, following the form's current (1-based) and size. */
    public static Map<String, Object> page(List<?> all, Map<String, String> f) {
        int current = Math.max(1, empty(f.get("current")) ? 1 : Integer.parseInt(f.get("current")));
        int size = Math.max(1, empty(f.get("size")) ? 30 : Integer.parseInt(f.get("size")));
        List<?> rows = all.subList(Math.min(all.size(), (current - 1) * size), Math.min(all.size(), current * size));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("rows", rows);
        page.put("records", rows);
        page.put("total", all.size());
        page.put("size", size);
        page.put("current", current);
        page.put("pages", (all.size() + size - 1) / size);
        return page;
    }

    // ---- start, registration, login and home handlers

    private Object checkVersion(Map<String, String> f) {
        Map<String, Object> release = state.release;
        long build = empty(f.get("build")) ? 0 : Long.parseLong(f.get("build"));
        boolean newer = release != null && Long.parseLong(String.valueOf(release.get("build"))) > build;
        return newer ? release : new HashMap<>();
    }

    /** The inviter ("推荐人ID") lookup: by phone, user name or id; {} when there is none. */
    private Object checkPhone(Map<String, String> f) {
        Map<String, String> u = lookup(f.get("phoneNumber"));
        return u == null ? new HashMap<>() : StandInState.publicView(u);
    }

    private Map<String, String> lookup(String key) {
        Map<String, String> u = state.findUser("phoneNumber", key);
        u = u != null ? u : state.findUser("userName", key);
        return u != null ? u : state.findUser("id", key);
    }

    private Object register(Map<String, String> f) {
        state.checkSmsCode(f, false);
        Map<String, String> inviter = lookup(f.get("inviCode"));
        require(inviter != null, "推荐人ID不存在");
        require(!empty(f.get("loginPw")), "请输入登录密码");
        String userName = empty(f.get("userName")) ? f.get("phoneNumber") : f.get("userName");
        Map<String, String> u = state.addUser(userName, f.get("loginPw"), f.get("phoneNumber"), inviter.get("id"));
        state.checkSmsCode(f, true);
        return u.get("id");
    }

    private Object resetPassword(Map<String, String> f) {
        state.checkSmsCode(f, false);
        Map<String, String> u = state.findUser("phoneNumber", f.get("phoneNumber"));
        require(u != null, "该手机号未注册");
        require(empty(f.get("userName")) || f.get("userName").equals(u.get("userName")), "用户名与手机号不符");
        require(!empty(f.get("loginPw")), "请输入登录密码");
        state.checkSmsCode(f, true);
        u.put("loginPw", f.get("loginPw"));
        return "修改成功";
    }

    /** Saves the profile fields the form carries (UserModel: id plus the changed fields). */
    private Object updateProfile(Map<String, String> f) {
        Map<String, String> u = state.user(f.get("id"));
        for (String field : List.of("iconUrl", "nickName", "email", "gender", "area", "areaCode", "billDateRemind")) {
            if (f.containsKey(field)) {
                u.put(field, f.get(field));
            }
        }
        return "修改成功";
    }

    private Object userNameBySms(Map<String, String> f) {
        state.checkSmsCode(f, false);
        Map<String, String> u = state.findUser("phoneNumber", f.get("phoneNumber"));
        require(u != null, "该手机号未注册");
        state.checkSmsCode(f, true);
        return ok("您的用户名为：" + u.get("userName"));
    }

    private Object login(Map<String, String> f) {
        Map<String, String> u = state.findUser("userName", f.get("userName"));
        u = u != null ? u : state.findUser("phoneNumber", f.get("userName"));
        require(u != null && u.get("loginPw").equals(f.get("loginPw")), "用户名或密码错误");
        u.put("loginTime", StandInState.now());
        return loginResult(u);
    }

    /** LoginResult: the member plus the figures the home and "my" pages show, from the tables. */
    private Object loginResult(Map<String, String> u) {
        List<String> me = List.of(u.get("id"));
        List<String> all = new ArrayList<>(state.team(u.get("id")));
        all.add(u.get("id"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("memInfo", StandInState.publicView(u));
        r.put("levelName", u.get("levelName"));
        r.put("parentName", u.get("parentName"));
        r.put("parentPhone", u.get("parentPhone"));
        r.put("profit", sum("trades", me, "profit", null));
        r.put("transaction", sum("trades", me, "amount", null));
        r.put("todayProfit", sum("trades", me, "profit", since("1")));
        r.put("todayTransaction", sum("trades", me, "amount", since("1")));
        r.put("monthProfit", sum("trades", me, "profit", since("2")));
        r.put("monthTransaction", sum("trades", me, "amount", since("2")));
        r.put("topMonthTransaction", sum("trades", all, "amount", since("2")));
        r.put("teamNumber", String.valueOf(all.size() - 1));
        r.put("sendNumber", count("machines", me, null, null));
        r.put("activeNumber", count("machines", me, null, "1"));
        r.put("merchantNumber", count("merchants", me, null, null));
        // the "my" tab: balance and points
        r.put("withdrawSum", String.valueOf(WalletRoutes.balance(state, u.get("id"), "1")));
        r.put("integralSum", String.valueOf(WalletRoutes.points(state, u.get("id"), "1")));
        r.put("integralYsbigSum", String.valueOf(WalletRoutes.points(state, u.get("id"), "2")));
        return r;
    }

    /** RespHomeDataModel; dateType "1" = today, "2" = this month, else all time. */
    private Object homeFigures(Map<String, String> f) {
        String id = state.user(f.get("userId")).get("id");
        String from = since(f.get("dateType"));
        List<String> me = List.of(id);
        List<String> team = state.team(id);
        List<String> all = new ArrayList<>(team);
        all.add(id);
        int teamMonth = 0;
        for (String t : team) {
            teamMonth += state.user(t).get("createTime").compareTo(since("2")) >= 0 ? 1 : 0;
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("transaction", sum("trades", me, "amount", from));
        r.put("transactionTeam", sum("trades", team, "amount", from));
        r.put("profit", sum("trades", me, "profit", from));
        r.put("profitTeam", sum("trades", team, "profit", from));
        r.put("alltransaction", sum("trades", all, "amount", null));
        r.put("allprofit", sum("trades", me, "profit", null));
        r.put("allallprofit", sum("trades", all, "profit", null));
        r.put("transactionMonth", sum("trades", me, "amount", since("2")));
        r.put("transactionTeamMonth", sum("trades", team, "amount", since("2")));
        r.put("profitMonth", sum("trades", me, "profit", since("2")));
        r.put("profitToday", sum("trades", me, "profit", since("1")));
        r.put("teamNumber", String.valueOf(team.size()));
        r.put("numberTeamMonth", String.valueOf(teamMonth));
        r.put("sendNumber", count("machines", me, from, null));
        r.put("activeNumber", count("machines", me, from, "1"));
        r.put("monthSendNumber", count("machines", me, since("2"), null));
        r.put("monthActiveNumber", count("machines", me, since("2"), "1"));
        r.put("allJiJuNumber", count("machines", me, null, null));
        r.put("jiHuoJiJuNumber", count("machines", me, null, "1"));
        r.put("daiJiJuNumber", count("machines", me, null, "0"));
        return r;
    }

    /** RespHomeDataBottomModel: yuan per day (dateType "1": last 7 days, "2": this month) or per month (else, 12). */
    private Object homeCharts(Map<String, String> f) {
        String id = state.user(f.get("userId")).get("id");
        List<String> all = new ArrayList<>(state.team(id));
        all.add(id);
        boolean months = !"1".equals(f.get("dateType")) && !"2".equals(f.get("dateType"));
        Calendar c = Calendar.getInstance();
        int n = months ? 12 : "1".equals(f.get("dateType")) ? 7 : c.get(Calendar.DAY_OF_MONTH);
        c.add(months ? Calendar.MONTH : Calendar.DAY_OF_MONTH, 1 - n);
        SimpleDateFormat key = new SimpleDateFormat(months ? "yyyy-MM" : "yyyy-MM-dd");
        List<String> days = new ArrayList<>();
        List<String> profit = new ArrayList<>();
        List<String> amount = new ArrayList<>();
        for (int i = 0; i < n; i++, c.add(months ? Calendar.MONTH : Calendar.DAY_OF_MONTH, 1)) {
            String day = key.format(c.getTime());
            days.add(day);
            profit.add(yuan(StandInState.sum(rows("trades", List.of(id), day, true), "profit")));
            amount.add(yuan(StandInState.sum(rows("trades", all, day, true), "amount")));
        }
        return Map.of("profit", Map.of("dayData", days, "order", profit),
                "transaction", Map.of("dayData", days, "order", amount));
    }

    // ---- figures over the named tables (rows carry userId, time "yyyy-MM-dd HH:mm:ss", amounts in fen)

    /** Start time of dateType "1" (today) or "2" (this month); null (all time) otherwise. */
    private static String since(String dateType) {
        String today = StandInState.now().substring(0, 10);
        return "1".equals(dateType) ? today : "2".equals(dateType) ? today.substring(0, 8) + "01" : null;
    }

    /** Rows of the users in the table whose time starts with or comes after `from` (null: all). */
    private List<Map<String, Object>> rows(String table, List<String> userIds, String from, boolean prefix) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : state.table(table)) {
            String time = String.valueOf(row.get("time"));
            if (userIds.contains(String.valueOf(row.get("userId")))
                    && (from == null || (prefix ? time.startsWith(from) : time.compareTo(from) >= 0))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private String sum(String table, List<String> userIds, String field, String from) {
        return String.valueOf(StandInState.sum(rows(table, userIds, from, false), field));
    }

    private String count(String table, List<String> userIds, String from, String status) {
        int n = 0;
        for (Map<String, Object> row : rows(table, userIds, from, false)) {
            n += status == null || status.equals(String.valueOf(row.get("status"))) ? 1 : 0;
        }
        return String.valueOf(n);
    }
}
