// Stand-in backend routes for the settlement (debit) card, real-name certification and credit-card
// applications, standing in for the app's backend endpoints of the same paths;
// answers are computed from the request and StandInState (tables "cards", "regCardResources",
// "regCardOrders").
package com.cymenix.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.cymenix.standin.StandInState.empty;
import static com.cymenix.standin.StandInState.mine;
import static com.cymenix.standin.StandInState.require;

final class CardRoutes {
    private CardRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        // the settlement card (cardType 2 in the "cards" table, whose list, add, update and delete
        // RepayRoutes answers)
        b.route(8885, "/card/getSettlementCard", f -> {
            List<Map<String, Object>> mine = cards(s, f.get("userId"));
            return mine.isEmpty() ? null : mine.get(0);
        });
        // certification: the member's real name and ID number, and the settlement card with them.
        b.route(8885, "/card/auth", f -> {
            Map<String, String> u = s.user(f.get("userId"));
            require(!empty(f.get("idNo")) && !empty(f.get("cardNo")), "请正确提交认证信息");
            // A certified member adds a further settlement card in the name already certified.
            require(!"1".equals(u.get("auth")) || f.get("idNo").equals(u.get("idCard")), "身份证号与实名信息不符");
            if (!"1".equals(u.get("auth"))) {
                u.put("realName", empty(f.get("name")) ? f.get("userName") : f.get("name"));
                u.put("idCard", f.get("idNo"));
                u.put("auth", "1");
                u.put("authTime", StandInState.now());
            }
            addCard(s, f);
            return StandInBackend.ok("认证成功");
        });
        // OCR: the stand-in can't read pictures; it answers from the member's papers (table "papers",
        // one row per userId: the fields his ID card front/back and bank card show) and records each
        // reading in "ocrReads", whose id is the ocrId the by-other steps send back with the certification.
        b.route(8885, "/ocrAuth/cardVerify", f -> read(s, f));
        b.route(8885, "/ocr/getDetail", f -> ocrDetail(s, f));
        b.route(8885, "/ocrAuth/cardVerifyByOther", f -> {
            Map<String, Object> other = new HashMap<>();
            Object info = read(s, f);
            other.put("ocrId", s.table("ocrReads").get(s.table("ocrReads").size() - 1).get("id"));
            other.put("info", info);
            return other;
        });
        b.route(8885, "/ocrAuth/checkAdditonalInfo", f -> {
            Map<String, Object> check = new HashMap<>();
            boolean used = false;
            for (Map<String, Object> c : s.table("cards")) {
                used |= String.valueOf(f.get("cardNo")).replace(" ", "").equals(c.get("cardNo"));
            }
            check.put("code", empty(f.get("cardNo")) || empty(f.get("idCard")) ? "1" : used ? "2" : "0");
            check.put("msg", used ? "该银行卡已绑定" : "");
            return check;
        });
        // face check: both pictures must have come in (the stand-in can't compare faces).
        b.route(8885, "/ocrAuth/faceVerify", f -> {
            s.user(f.get("userId"));
            require(!empty(f.get("firstPic")) && !empty(f.get("secondPic")), "活体检测失败");
            Map<String, Object> face = new HashMap<>();
            face.put("msg", "比对成功");
            return face;
        });
        // certification on someone's papers (CertStep4Other): the member's own front, back,
        // bank card and hand-held readings must all be in (ReqCertModel masks its ocrIds).
        b.route(8885, "/card/updateAuth", f -> {
            Set<Object> read = new HashSet<>();
            for (Map<String, Object> r : s.table("ocrReads")) {
                read.add(f.get("userId").equals(r.get("userId")) ? r.get("type") : null);
            }
            read.remove(null);
            require(read.containsAll(Arrays.asList("1", "2", "3")) && read.size() >= 4, "请正确提交认证信息");
            Map<String, Object> papers = papers(s, f.get("userId"));
            require(papers != null && String.valueOf(papers.get("idNo")).equals(f.get("idNo")), "身份证号与证件不符");
            Map<String, String> u = s.user(f.get("userId"));
            u.put("realName", f.get("userName"));
            u.put("idCard", f.get("idNo"));
            u.put("auth", "1");
            u.put("authTime", StandInState.now());
            addCard(s, f);
            return StandInBackend.ok("认证成功");
        });
        // credit-card offers and applications
        b.route(8880, "/bankCardResource/listAll", f -> s.table("regCardResources"));
        b.route(8880, "/cardOrder/todayNumber", f -> {
            int n = 0;
            for (Map<String, Object> o : s.table("regCardOrders")) {
                n += String.valueOf(o.get("createTime")).startsWith(StandInState.now().substring(0, 10)) ? 1 : 0;
            }
            return String.valueOf(n);
        });
        b.route(8880, "/bankCardResource/cardOrder/createOrder", f -> {
            require(!empty(f.get("merName")) && !empty(f.get("merMobile")) && !empty(f.get("merIdCard")), "请填写完整信息");
            Map<String, Object> resource = null;
            for (Map<String, Object> r : s.table("regCardResources")) {
                resource = String.valueOf(r.get("id")).equals(f.get("cardId")) ? r : resource;
            }
            require(resource != null, "卡片不存在");
            Map<String, Object> order = new HashMap<>();
            order.put("orderNo", s.nextId());
            order.put("userId", f.get("userId"));
            order.put("merName", f.get("merName"));
            order.put("merMobile", f.get("merMobile"));
            order.put("merIdCard", f.get("merIdCard"));
            order.put("bankName", resource.get("merCardName"));
            order.put("orderStatus", "0");
            order.put("createTime", StandInState.now());
            s.table("regCardOrders").add(order);
            return String.valueOf(resource.getOrDefault("creditSingleUrl", ""));
        });
        b.route(8880, "/bankCardResource/cardOrder/list", f -> StandInBackend.page(mine(s, "regCardOrders", f.get("userId")), f));
    }

    /** The card side the request's type names (1 front, 2 back, 3 bank card, else the holder's name), from the member's papers. */
    private static Object read(StandInState s, Map<String, String> f) {
        s.user(f.get("userId"));
        Map<String, Object> p = papers(s, f.get("userId"));
        require(p != null && !empty(f.get("cardPic")), "未识别到证件信息");
        Map<String, Object> info = new HashMap<>();
        String type = String.valueOf(f.get("type"));
        String[] keys = "1".equals(type) ? new String[] {"name", "idNo", "address", "gender", "nation", "birthDay"}
                : "2".equals(type) ? new String[] {"authority", "timelimit"} : "3".equals(type) ? new String[] {"card_number"} : null;
        for (int i = 0; keys != null && i < keys.length; i++) {
            info.put(keys[i], p.get(keys[i]));
        }
        Map<String, Object> read = new HashMap<>();
        read.put("id", s.nextId());
        read.put("userId", f.get("userId"));
        read.put("type", type);
        read.put("fileId", f.get("cardPic"));
        s.table("ocrReads").add(read);
        return keys == null ? p.get("name") : info;
    }

    /** RespOcrDetailModel: the member's newest reading of the type, with what the papers show for it. */
    private static Object ocrDetail(StandInState s, Map<String, String> f) {
        s.user(f.get("userId"));
        Map<String, Object> last = null;
        for (Map<String, Object> r : s.table("ocrReads")) {
            last = String.valueOf(r.get("userId")).equals(f.get("userId")) && String.valueOf(r.get("type")).equals(String.valueOf(f.get("type"))) ? r : last;
        }
        require(last != null, "暂无识别记录");
        Map<String, Object> detail = new HashMap<>(last);
        Map<String, Object> p = papers(s, f.get("userId"));
        if (p != null) {
            detail.put("name", p.get("name"));
            detail.put("idNo", p.get("idNo"));
            detail.put("card_number", p.get("card_number"));
        }
        return detail;
    }

    /** The member's papers row, or null. */
    private static Map<String, Object> papers(StandInState s, String userId) {
        for (Map<String, Object> r : s.table("papers")) {
            if (userId != null && userId.equals(r.get("userId"))) {
                return r;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> cards(StandInState s, String userId) {
        s.user(userId);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> c : s.table("cards")) {
            if (userId.equals(c.get("userId")) && "2".equals(String.valueOf(c.get("cardType")))) {
                mine.add(c);
            }
        }
        return mine;
    }

    private static void addCard(StandInState s, Map<String, String> f) {
        Map<String, String> u = s.user(f.get("userId"));
        String cardNo = empty(f.get("cardNo")) ? null : f.get("cardNo").replace(" ", "");
        require(!empty(cardNo) && cardNo.matches("\\d{12,19}"), "请输入正确的银行卡号");
        require(!empty(f.get("phone")), "请输入预留手机号");
        for (Map<String, Object> c : s.table("cards")) {
            require(!cardNo.equals(c.get("cardNo")), "该银行卡已绑定");
        }
        Map<String, Object> card = new HashMap<>();
        card.put("id", s.nextId());
        card.put("userId", u.get("id"));
        card.put("cardNo", cardNo);
        card.put("phone", f.get("phone"));
        card.put("bankName", f.get("bankName"));
        card.put("bankAbbr", f.get("bankAbbr"));
        card.put("realName", u.get("realName"));
        card.put("userName", u.get("realName"));
        card.put("idCard", u.get("idCard"));
        card.put("isAuth", 1);
        card.put("cardType", 2);
        card.put("status", "1");
        card.put("createTime", StandInState.now());
        s.table("cards").add(card);
    }
}
