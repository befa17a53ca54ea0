/*
 * Drives the region picker through a two-step choice using rows seeded into the backend's areas
 * table, then reads the activity result. setUp seeds two top-level areas and one second-level area
 * whose pid points at the first, then logs in. The test picks the province, waits for the list to
 * show its child, picks the city, and checks what the screen returned.
 */
package com.cymenix.app.city;

import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.base_common.model.city.CityModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The region picker walks province, then city, and hands both back. */
@RunWith(RobolectricTestRunner.class)
public class CitySelectorActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    @Before
    public void setUp() throws Exception {
        backend.state().table("areas").add(area(1, "440000", "广东省", 1, 0));
        backend.state().table("areas").add(area(2, "440300", "深圳市", 2, 1));
        backend.state().table("areas").add(area(3, "110000", "北京市", 1, 0));
        AppTestSupport.login();
    }

    /**
     * Builds one areas row. pid holds the id of the parent area, or 0 for a top-level one, and
     * level_id is 1 for the provinces and 2 for the city seeded here.
     */
    private static Map<String, Object> area(int id, String code, String name, int level, int pid) {
        Map<String, Object> a = new HashMap<>();
        a.put("id", id);
        a.put("code", code);
        a.put("name", name);
        a.put("level_id", level);
        a.put("pid", pid);
        return a;
    }

    private static void pick(RecyclerView list, String name) {
        // This waits for the first row to show the expected name, not just for any rows. On the
        // second pick the province rows can still be on screen until the city list arrives, and
        // clicking then would pick a province again.
        waitUntil(() -> list.getChildCount() > 0 && name.contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_city_select_tx)).getText()));
        list.getChildAt(0).performClick();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void picksProvinceThenCity() {
        CitySelectorActivity screen = Robolectric.buildActivity(CitySelectorActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_city);
        pick(list, "广东省");
        pick(list, "深圳市");

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result list holds the city at index 0 and its province at index 1, the reverse of
        // the order they were picked.
        List<CityModel> picked = (List<CityModel>) shadowOf(screen).getResultIntent().getSerializableExtra("data");
        assertEquals("深圳市", picked.get(0).getName());
        assertEquals("广东省", picked.get(1).getName());
    }
}
