package com.cymenix.app.otherrepay;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** J26: a member whose bills a friend repays lets that friend manage them, after turning friend bills on. */
@RunWith(RobolectricTestRunner.class)
public class FriendBillTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);
    private Map<String, Object> link;
    private Map<String, String> me;

    @Before
    public void setUp() throws Exception {
        me = backend.state().findUser("userName", AppTestSupport.USER);
        Map<String, String> helper = backend.state().addUser("helper01", "helper01pw", "13900000002", me.get("id"));
        link = new LinkedHashMap<>();
        link.put("id", "7001");
        link.put("parentId", helper.get("id"));
        link.put("name", "helper");
        link.put("phone", AppTestSupport.PHONE);
        link.put("status", "0");
        backend.state().table("friends").add(link);
    }

    @Test
    public void turnOnFriendBillsThenAllowTheFriend() {
        WhoesManageActivity screen = Robolectric.buildActivity(WhoesManageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_whoes_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(list) == 1);

        RecyclerView.Adapter<?> before = list.getAdapter();
        tap(screen.findViewById(R.id.switch_control));
        AppTestSupport.waitUntil(() -> list.getAdapter() != before);
        assertEquals("1", me.get("friendPlanFlag"));

        View row = firstRow(list);
        assertEquals("helper01(13900000002)", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        tap(row.findViewById(R.id.switch_control));
        AppTestSupport.waitUntil(() -> "1".equals(link.get("status")));
    }

    @Test
    public void friendStaysOffWhileFriendBillsAreOff() {
        WhoesManageActivity screen = Robolectric.buildActivity(WhoesManageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_whoes_list);
        AppTestSupport.waitUntil(() -> AppTestSupport.rows(list) == 1);
        CompoundButton rowSwitch = firstRow(list).findViewById(R.id.switch_control);
        tap(rowSwitch);
        AppTestSupport.waitForToast("请先打开好友账单开关");
        assertEquals(false, rowSwitch.isChecked());
        assertEquals("0", link.get("status"));
    }

    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    private static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
