// Stand-in route for the meetings: the meeting QR codes the app lists, the enabled rows of the
// state's "meetingCodes" table, newest first.
package com.cymenix.standin;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.cymenix.standin.StandInState.where;

public final class MeetingRoutes {
    private MeetingRoutes() {
    }

    static void register(StandInBackend b) {
        StandInState s = b.state();
        b.route(8880, "/qrCode/tat-qr-code/listByApp", f -> {
            s.user(f.get("userId"));
            List<Map<String, Object>> rows = where(s.table("meetingCodes"), "status", "1");
            Collections.reverse(rows);
            return rows;
        });
    }
}
