/*
 * Checks upgrading another member. The screen gets a level model and upType "2" in its Intent and
 * looks a member up by phone. On a match, its pay button opens the cashier with that member's id.
 * Pay is refused with a prompt whenever the last lookup found no one, including a lookup that
 * fails after an earlier one succeeded.
 */
package com.cymenix.app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.standin.StandInState;
import com.cymenix.base_common.model.upgrade.LevelStatusModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Upgrading another member: look them up by phone, then pay at the cashier for them. */
@RunWith(RobolectricTestRunner.class)
public class OtherUpUserInfoTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);
    private OtherUpUserInfoActivity screen;

    @Before
    public void setUp() throws Exception {
        // Gson builds the level model from JSON with levelId 2, name VIP and upMoney 19900, the
        // extra the screen reads.
        LevelStatusModel vip = new Gson().fromJson("{\"levelId\":2,\"levelName\":\"VIP\",\"upMoney\":19900}", LevelStatusModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUpUserInfoActivity.class)
                .putExtra("upType", "2").putExtra("data", vip);
        // The screen is built fresh before each test, so each search starts with no member shown.
        screen = Robolectric.buildActivity(OtherUpUserInfoActivity.class, intent).setup().get();
    }

    /**
     * Enters the phone and presses search. The reply comes back asynchronously, so callers wait on
     * the screen.
     */
    private void search(String phone) {
        ((EditText) screen.findViewById(R.id.et_other_user_info_phone)).setText(phone);
        screen.findViewById(R.id.btn_search_user_info).performClick();
    }

    @Test
    public void foundMemberIsPaidForAtTheCashier() {
        String me = backend.state().findUser("userName", AppTestSupport.USER).get("id");
        // The member is added under the test user, and its realName is set on the returned row
        // before the search that should show it.
        Map<String, String> friend = backend.state().addUser("friend01", "friend01pw", "13900000001", me);
        friend.put("realName", "张三");

        search("13900000001");
        TextView name = screen.findViewById(R.id.tv_other_user_info_name);
        AppTestSupport.waitUntil(() -> "张三".equals(name.getText().toString()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_other_user_info_container).getVisibility());

        screen.findViewById(R.id.btn_to_paypay).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), next.getComponent().getClassName());
        // The cashier must be given the found member's id as toUserId.
        assertEquals(friend.get("id"), next.getStringExtra("toUserId"));
    }

    @Test
    public void unknownPhoneFindsNoMember() {
        // No user has this phone, so the lookup finds nobody.
        search("13900000009");
        AppTestSupport.waitForToast("暂无此用户信息");
        screen.findViewById(R.id.btn_to_paypay).performClick();
        AppTestSupport.waitForToast("请先查询用户信息");
        assertEquals(View.GONE, screen.findViewById(R.id.ll_other_user_info_container).getVisibility());
    }

    @Test
    public void failedSecondLookupDoesNotPayForTheFirstMember() {
        backend.state().addUser("friend01", "friend01pw", "13900000001", backend.state().findUser("userName", AppTestSupport.USER).get("id"));
        search("13900000001");
        View info = screen.findViewById(R.id.ll_other_user_info_container);
        AppTestSupport.waitUntil(() -> info.getVisibility() == View.VISIBLE);
        // the second lookup is refused
        backend.route(8885, "/fin/getRealNameByPhoneForApp", f -> {
            throw new StandInState.Refused("查询失败");
        });
        search("13900000002");
        // The refused lookup must hide the member found earlier.
        AppTestSupport.waitUntil(() -> info.getVisibility() == View.GONE);
        // Paying must now be refused rather than go ahead for the member of the first lookup.
        screen.findViewById(R.id.btn_to_paypay).performClick();
        AppTestSupport.waitForToast("请先查询用户信息");
    }
}
