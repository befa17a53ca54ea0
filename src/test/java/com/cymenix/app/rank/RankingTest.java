/*
 * Checks this week's ranking board, which gives one point per yuan traded. Three trades are stored
 * in fen: two this week and one with an old timestamp that must not count. The test user is
 * expected to rank second behind the rival, whose real name is shown masked.
 */
package com.cymenix.app.rank;

import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.standin.StandInState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** This week's board (one point per yuan traded), its top place and the member's own place. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    /**
     * Adds a trade row with the amount in fen and a profit of zero.
     */
    private void trade(String userId, String fen, String time) {
        Map<String, Object> row = new HashMap<>();
        row.put("userId", userId);
        row.put("amount", fen);
        row.put("profit", "0");
        row.put("time", time);
        backend.state().table("trades").add(row);
    }

    @Test
    public void showsTheWeeksBoardAndTheMembersPlace() {
        StandInState s = backend.state();
        String me = s.findUser("userName", AppTestSupport.USER).get("id");
        Map<String, String> rival = s.addUser("member1", "pw", "13900000001", me);
        rival.put("realName", "张三");
        // 50000 fen is 500 yuan, so 500 points this week.
        trade(me, "50000", StandInState.now());
        // 80000 fen gives the rival 800 points and the top place.
        trade(rival.get("id"), "80000", StandInState.now());
        // Dated long before this week; if it counted, the member's 9000 more points would put it
        // first.
        trade(me, "900000", "2020-01-01 10:00:00");
        AppTestSupport.login();
        PaiHangBangActivity board = Robolectric.buildActivity(PaiHangBangActivity.class).setup().get();
        TextView myRank = board.findViewById(R.id.tv_my_rank);
        TextView topScore = board.findViewById(R.id.tv_fen_no_1);
        waitUntil(() -> "第2名".equals(myRank.getText().toString()) && "800".equals(topScore.getText().toString()));
        assertEquals("500分", ((TextView) board.findViewById(R.id.tv_my_jifen)).getText().toString());
        // The top member's real name is shown with everything after the first character replaced
        // by an asterisk.
        assertEquals("张*", ((TextView) board.findViewById(R.id.tv_name_1)).getText().toString());
    }
}
