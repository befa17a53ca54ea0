/*
 * Checks that an unused activation code can be activated for another member by phone number. setUp
 * adds a second user and one cdKeys row owned by the member, with status "0" and target level "3".
 * It then logs in, since this rule is built with false. The test opens the code list, taps the
 * code's use button, types the friend's phone into the dialog, and confirms. It then expects the
 * same cdKeys row and friend map to have changed in place.
 */
package com.cymenix.app.mypage;

import static com.cymenix.app.AppTestSupport.USER;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The member's activation codes; an unused one is activated for another member's phone. */
@RunWith(RobolectricTestRunner.class)
public class MyPrivilegeActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);
    /**
     * The friend's user map, kept so the test can read memLevel after activation without looking
     * the user up again.
     */
    private Map<String, String> friend;

    @Before
    public void setUp() throws Exception {
        // The member's id is passed as the last argument of addUser and as the code's userId.
        String me = backend.state().findUser("userName", USER).get("id");
        friend = backend.state().addUser("friend01", "friendpw", "13700000001", me);
        // Expected after activation: status goes from "0" to "1", activeUserId becomes the
        // friend's id, and the friend's memLevel becomes targetLevel "3".
        Map<String, Object> key = new HashMap<>();
        key.put("cdKey", "VIP-0001");
        key.put("userId", me);
        key.put("status", "0");
        key.put("targetLevel", "3");
        key.put("targetLevelName", "金牌会员");
        backend.state().table("cdKeys").add(key);
        // Seeding happens before login and before any screen is built.
        AppTestSupport.login();
    }

    @Test
    public void activatesAnUnusedCodeForAFriendsPhone() {
        MyPrivilegeActivity screen = Robolectric.buildActivity(MyPrivilegeActivity.class).setup().get();
        RecyclerView codes = screen.findViewById(R.id.recyclerView);
        // One row for the one seeded code.
        waitUntil(() -> codes.getChildCount() == 1);

        codes.getChildAt(0).findViewById(R.id.btn_to_use).performClick();
        // The use button opens an input dialog, which is taken as the latest dialog shown.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_jihuoma)).setText("13700000001");
        input.findViewById(R.id.btn_confirm).performClick();

        // This is the stored row itself, so changes made by the backend show here without a
        // reload.
        Map<String, Object> key = backend.state().table("cdKeys").get(0);
        // the stand-in sets the status first and the member's level last
        waitUntil(() -> "3".equals(friend.get("memLevel")));
        assertEquals("1", key.get("status"));
        // The phone typed, 13700000001, is the friend's, so the code must record the friend's id.
        assertEquals(friend.get("id"), key.get("activeUserId"));
        assertEquals("3", friend.get("memLevel"));
    }
}
