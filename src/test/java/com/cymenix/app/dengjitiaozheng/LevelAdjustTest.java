/*
 * Seeds a member below the logged-in user and an outsider, opens the level-adjust screen, searches
 * by id, and lowers the member's level through a number-picker dialog. The first test also checks
 * the change in the records screen. The second edits the search field after the lookup and expects
 * the adjustment to apply to the member already shown, not to the edited id.
 */
package com.cymenix.app.dengjitiaozheng;

import static com.cymenix.app.AppTestSupport.find;
import static com.cymenix.app.AppTestSupport.waitForToast;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.standin.StandInState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Look up a team member by ID, give a lower level than one's own, see it in the records. */
@RunWith(RobolectricTestRunner.class)
public class LevelAdjustTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);
    private Map<String, String> member;

    @Before
    public void setUp() throws Exception {
        StandInState s = backend.state();
        Map<String, String> me = s.findUser("userName", AppTestSupport.USER);
        // The user is set to level 3, and member1 is added with the user's id as its parent and
        // level 2. That makes member1 a team member whose level can be lowered. The outsider has
        // no parent.
        me.put("memLevel", "3");
        member = s.addUser("member1", "pw", "13900000001", me.get("id"));
        member.put("memLevel", "2");
        s.addUser("outsider", "pw", "13900000002", null);
    }

    /**
     * Opens the screen, enters the id and starts the search. It returns before the lookup
     * finishes, so callers wait for the name and phone text.
     */
    private DengJiTiaoZhengActivity search(String id) {
        DengJiTiaoZhengActivity screen = Robolectric.buildActivity(DengJiTiaoZhengActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_search)).setText(id);
        screen.findViewById(R.id.btn_search_id).performClick();
        return screen;
    }

    @Test
    public void lowersATeamMembersLevelAndRecordsIt() {
        AppTestSupport.login();
        DengJiTiaoZhengActivity screen = search(member.get("id"));
        View adjust = screen.findViewById(R.id.btn_tiaozheng_dengji);
        TextView nameAndPhone = screen.findViewById(R.id.tv_name_and_phone);
        // The lookup is done when the shown text ends with member1's phone number.
        waitUntil(() -> nameAndPhone.getText().toString().endsWith("13900000001"));
        assertEquals(View.VISIBLE, adjust.getVisibility());

        adjust.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picker value 0 is expected to set memLevel to "1", the lowest level.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("调整成功");
        // The backend changes member1's user map in place, so the field read in setUp shows the
        // new level.
        assertEquals("1", member.get("memLevel"));

        DengJiTiaoZhengJiLuActivity records = Robolectric.buildActivity(DengJiTiaoZhengJiLuActivity.class).setup().get();
        RecyclerView rv = records.findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getChildCount() == 1);
        // The record's after-level column is expected to show the display name of level 1.
        assertEquals("普通会员", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_op_after_level)).getText().toString());
    }

    @Test
    public void adjustsTheMemberShownEvenAfterTheIdIsEdited() {
        AppTestSupport.login();
        DengJiTiaoZhengActivity screen = search(member.get("id"));
        TextView nameAndPhone = screen.findViewById(R.id.tv_name_and_phone);
        waitUntil(() -> nameAndPhone.getText().toString().endsWith("13900000001"));
        ((EditText) screen.findViewById(R.id.et_search)).setText(backend.state().findUser("userName", "outsider").get("id"));
        screen.findViewById(R.id.btn_tiaozheng_dengji).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("调整成功");
        assertEquals("1", member.get("memLevel"));
    }
}
