/*
 * Creates a second user in the backend, logs in and opens the account manager. The second account
 * is added through its add dialog, and clicking its avatar switches to it. The switch is checked
 * through the user cached by UserCache.
 */
package com.cymenix.app.setting;

import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.base_common.util.UserCache;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A second saved login is added (checked by logging in) and switched to. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    @Before
    public void setUp() throws Exception {
        // The second user is created before login, with the test user's id as its last argument,
        // so the backend accepts its credentials when the add dialog submits them.
        String boss = backend.state().findUser("userName", AppTestSupport.USER).get("id");
        backend.state().addUser("second01", "secondpw", "13700000000", boss);
        AppTestSupport.login();
    }

    @Test
    public void addsASecondAccountAndSwitchesToIt() {
        AccountManagerActivity screen = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_acm);
        // Before anything is added, the list shows exactly one row.
        waitUntil(() -> list.getChildCount() == 1);

        screen.findViewById(R.id.btn_add_account).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_user_name)).setText("second01");
        ((EditText) add.findViewById(R.id.et_password)).setText("secondpw");
        add.findViewById(R.id.btn_confirm).performClick();
        // The new row appears only once the backend has accepted the typed name and password, and
        // it is expected below the existing one.
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("second01", ((TextView) list.getChildAt(1).findViewById(R.id.tv_acm_username)).getText().toString());

        list.getChildAt(1).findViewById(R.id.acm_avatar).performClick();
        // Clicking the avatar of the second row switches accounts and closes the screen, after
        // which the cached user is the second one.
        waitUntil(screen::isFinishing);
        assertEquals("second01", UserCache.loadUser().getUserName());
    }
}
