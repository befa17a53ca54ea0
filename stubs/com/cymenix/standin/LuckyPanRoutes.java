// Stand-in backend routes for the lucky wheel; they stand in for the backend's :9000 lottery
// endpoints. Table "lotteryPonds" holds draws (id, pondRemark, scheduleTimeStart/End, number =
// draws each member gets, commList = prizes {index, commodityName, imgUrl, ifPrize "0" = a prize});
// "lotteryChances" counts each member's draws left, "lotteryRecords" keeps every draw.
package com.cymenix.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static com.cymenix.standin.StandInState.require;
import static com.cymenix.standin.StandInState.where;

final class LuckyPanRoutes {
    private static final Random RANDOM = new Random();

    private LuckyPanRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        // The running draw, with the member's draws left as "number"
        b.route(9000, "/thjApp/list", f -> {
            Map<String, Object> pond = runningPond(s);
            if (pond == null) {
                return null;
            }
            Map<String, Object> view = new LinkedHashMap<>(pond);
            view.put("number", String.valueOf(chances(s, pond, f.get("userId")).get("number")));
            return view;
        });
        // One draw: refused when none are left; takes one, picks a prize, records it
        b.route(9000, "/thjLotteryList/getUserLottery", f -> {
            Map<String, Object> pond = runningPond(s);
            require(pond != null, "活动未开始或已结束");
            Map<String, Object> chances = chances(s, pond, f.get("userId"));
            int left = Integer.parseInt(String.valueOf(chances.get("number")));
            require(left > 0, "抽奖次数已用完");
            chances.put("number", String.valueOf(left - 1));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> prizes = (List<Map<String, Object>>) pond.get("commList");
            Map<String, Object> prize = prizes.get(RANDOM.nextInt(prizes.size()));
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("pondId", pond.get("id"));
            record.put("userId", s.user(f.get("userId")).get("id"));
            record.put("goodsAlias", prize.get("commodityName"));
            record.put("ifPrize", prize.get("ifPrize"));
            record.put("createTime", StandInState.now());
            s.table("lotteryRecords").add(0, record);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("index", prize.get("index"));
            result.put("number", String.valueOf(left - 1));
            return result;
        });
        // Everyone's prizes in the draw, newest first, the winner's phone masked
        b.route(9000, "/thjApp/prize/roll", f -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : where(s.table("lotteryRecords"), "pondId", f.get("pondId"))) {
                if ("0".equals(r.get("ifPrize"))) {
                    String phone = s.user(String.valueOf(r.get("userId"))).get("phoneNumber");
                    out.add(Map.of("details", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4)
                            + " 抽中 " + r.get("goodsAlias")));
                }
            }
            return out;
        });
        // The member's own draws in the draw, paged
        b.route(9000, "/thjLotteryList/list", f -> StandInBackend.page(where(
                where(s.table("lotteryRecords"), "pondId", f.get("pondId")),
                "userId", s.user(f.get("userId")).get("id")), f));
    }

    private static Map<String, Object> runningPond(StandInState s) {
        String now = StandInState.now();
        for (Map<String, Object> pond : s.table("lotteryPonds")) {
            if (now.compareTo(String.valueOf(pond.get("scheduleTimeStart"))) >= 0
                    && now.compareTo(String.valueOf(pond.get("scheduleTimeEnd"))) <= 0) {
                return pond;
            }
        }
        return null;
    }

    private static Map<String, Object> chances(StandInState s, Map<String, Object> pond, String userId) {
        String id = s.user(userId).get("id");
        for (Map<String, Object> row : where(s.table("lotteryChances"), "userId", id)) {
            if (pond.get("id").equals(row.get("pondId"))) {
                return row;
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", id);
        row.put("pondId", pond.get("id"));
        row.put("number", String.valueOf(pond.get("number")));
        s.table("lotteryChances").add(row);
        return row;
    }
}
