// Stand-in backend routes for the member's own settings (pay password, bound phone,
// log off, authorization certificate, activation codes), standing in for the app's backend
// endpoints of the same paths; answers are computed from the request and StandInState.
package com.cymenix.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.require;

final class SettingsRoutes {
    private SettingsRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        // pay password: setting the first one needs no code, changing it needs the SMS code.
        b.route(8883, "/meminfo/isNullPayPwbyUserId", f -> empty(s.user(f.get("userId")).get("payPw")) ? "0" : "1");
        b.route(8883, "/meminfo/updatePayPwbyPhone", f -> {
            Map<String, String> u = s.user(f.get("userId"));
            if (!empty(u.get("payPw")) || !empty(f.get("codeValue"))) {
                s.checkSmsCode(f, true);
            }
            require(!empty(f.get("payPw")), "请输入支付密码");
            u.put("payPw", f.get("payPw"));
            return "设置成功";
        });
        b.route(8883, "/meminfo/checkPayPwbyUserId", f -> {
            String payPw = s.user(f.get("userId")).get("payPw");
            require(!empty(payPw) && payPw.equals(f.get("payPw")), "支付密码错误");
            return "验证成功";
        });
        // bound phone: a code for the old and one for the new number.
        b.route(8883, "/meminfo/updateLoginPhone", f -> {
            Map<String, String> u = s.user(f.get("userId"));
            require(u.get("phoneNumber").equals(f.get("oldPhoneNumber")), "原手机号不正确");
            require(s.findUser("phoneNumber", f.get("newPhoneNumber")) == null, "该手机号已注册");
            s.checkSmsCode(Map.of("phoneNumber", f.get("oldPhoneNumber"), "codeId", String.valueOf(f.get("oldCodeId")),
                    "codeValue", String.valueOf(f.get("oldCodeValue"))), true);
            s.checkSmsCode(Map.of("phoneNumber", f.get("newPhoneNumber"), "codeId", String.valueOf(f.get("newCodeId")),
                    "codeValue", String.valueOf(f.get("newCodeValue"))), true);
            u.put("phoneNumber", f.get("newPhoneNumber"));
            return "修改成功";
        });
        // log off: the SMS code, then the member can no longer log in.
        b.route(8883, "/meminfo/cancel", f -> {
            Map<String, String> u = s.user(f.get("userId"));
            f.putIfAbsent("phoneNumber", u.get("phoneNumber"));
            s.checkSmsCode(f, true);
            s.users.remove(u);
            return "注销成功";
        });
        // authorization certificate: only for certified members.
        b.route(8883, "/meminfo/getAuthorizationByUserId", f -> {
            Map<String, String> u = s.user(f.get("userId"));
            require("1".equals(u.get("auth")), "您还未实名认证");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", u.get("id"));
            r.put("userName", u.get("userName"));
            r.put("realName", u.get("realName"));
            r.put("idCard", u.get("idCard"));
            r.put("createTime", u.get("authTime"));
            // The certificate picture the app writes the name on (table "authTemplate": url).
            List<Map<String, Object>> template = s.table("authTemplate");
            r.put("authorizationUrl", template.isEmpty() ? "" : template.get(0).get("url"));
            return r;
        });
        // activation codes: a code the state holds (table "cdKeys": cdKey, userId of its owner,
        // targetLevel, targetLevelName, status "0") is activated once, for the member with the given
        // phone or else for the caller, who then has the code's level.
        Function2 activate = (f, byPhone) -> {
            Map<String, Object> key = null;
            for (Map<String, Object> k : s.table("cdKeys")) {
                key = String.valueOf(k.get("cdKey")).equals(f.get("cdKey")) ? k : key;
            }
            require(key != null, "激活码不存在");
            require("0".equals(key.get("status")), "激活码已使用");
            Map<String, String> member = byPhone || !empty(f.get("phoneNumber"))
                    ? s.findUser("phoneNumber", f.get("phoneNumber")) : s.user(f.get("userId"));
            require(member != null, "该手机号未注册");
            key.put("status", "1");
            key.put("activeUserId", member.get("id"));
            key.put("activeTime", StandInState.now());
            if (key.get("targetLevel") != null) {
                member.put("memLevel", String.valueOf(key.get("targetLevel")));
            }
            return StandInBackend.ok("激活成功");
        };
        b.route(8883, "/cdkey/vipCdKey/activeCdKey", f -> activate.apply(f, false));
        b.route(8883, "/cdkey/vipCdKey/activeCdKeyCommon", f -> activate.apply(f, false));
        b.route(8883, "/cdkey/vipCdKey/activeCdKeyByPhone", f -> activate.apply(f, true));
        b.route(8883, "/cdkey/vipCdKey/activeCdKeyByPhoneCommon", f -> activate.apply(f, true));
        b.route(8883, "/cdkey/vipCdKey/list", f -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> k : s.table("cdKeys")) {
                if (f.get("userId").equals(k.get("userId"))) {
                    mine.add(k);
                }
            }
            return StandInBackend.page(mine, f);
        });
    }

    private interface Function2 {
        Object apply(Map<String, String> form, boolean byPhone);
    }
}
