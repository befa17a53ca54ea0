/*
 * Seeds one lottery pond with two prizes and a single draw per member, then opens the draw screen.
 * One draw must drop the remaining count from 1 to 0 and store one record, and a second draw must
 * be refused with a toast. The test then opens the records screen from the intent started by the
 * right-hand button. It compares the single row there with the goodsAlias of the stored record.
 */
package com.cymenix.app.luckypan;

import static com.cymenix.app.AppTestSupport.waitForToast;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One draw uses the member's only chance, a second is refused, and the draw shows in the records. */
@RunWith(RobolectricTestRunner.class)
public class LuckyPanTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    @Test
    public void theOnlyDrawIsRecordedAndTheNextRefused() {
        List<Map<String, Object>> prizes = new ArrayList<>();
        for (String name : new String[]{"定制水杯", "谢谢参与"}) {
            Map<String, Object> prize = new HashMap<>();
            // Indexes count from 1 in insertion order, so the first prize gets "1" and the second
            // gets "2".
            prize.put("index", String.valueOf(prizes.size() + 1));
            prize.put("commodityName", name);
            prize.put("imgUrl", "file:///android_asset/flame_huoyanzhi.gif");
            prize.put("ifPrize", "0");
            prizes.add(prize);
        }
        Map<String, Object> pond = new HashMap<>();
        pond.put("id", "7");
        pond.put("pondRemark", "每人一次");
        // The schedule runs from 2000 to 2999, so the pond is open whatever the clock reads.
        pond.put("scheduleTimeStart", "2000-01-01 00:00:00");
        pond.put("scheduleTimeEnd", "2999-12-31 23:59:59");
        // Number is the draw allowance; with 1 the counter reads 1次 before the draw and 0次 after
        // it.
        pond.put("number", "1");
        pond.put("commList", prizes);
        backend.state().table("lotteryPonds").add(pond);
        AppTestSupport.login();

        LuckyPanActivity pan = Robolectric.buildActivity(LuckyPanActivity.class).setup().get();
        TextView left = pan.findViewById(R.id.tv_lucky_how_many_times_left);
        waitUntil(() -> "1次".contentEquals(left.getText()));
        pan.findViewById(R.id.btn_kaishichoujiang).performClick();
        waitUntil(() -> "0次".contentEquals(left.getText()));
        // The draw is stored in the backend's lotteryRecords table.
        assertEquals(1, backend.state().table("lotteryRecords").size());
        pan.findViewById(R.id.btn_kaishichoujiang).performClick();
        waitForToast("抽奖次数已用完");

        pan.findViewById(R.id.tv_right).performClick();
        Intent next = shadowOf(pan).getNextStartedActivity();
        LuckyRecordActivity records = Robolectric.buildActivity(LuckyRecordActivity.class, next).setup().get();
        RecyclerView rv = records.findViewById(R.id.recyclerView);
        // One row for the one stored draw.
        waitUntil(() -> rv.getChildCount() == 1);
        // The backend picks the prize, so the expected text is built from the stored record rather
        // than from a fixed prize name.
        String won = String.valueOf(backend.state().table("lotteryRecords").get(0).get("goodsAlias"));
        assertEquals("抽中了" + won, ((TextView) rv.getChildAt(0).findViewById(R.id.tv_lucky_record_content)).getText().toString());
    }
}
