/*
 * Checks that the message page and the announcement list show only the right rows from the
 * backend's messages table, newest first, and that a row opens its detail. The test seeds four
 * rows with message() before any screen is built, so they are present when the lists load. It then
 * builds MsgActivity, follows the intent started by "more" into MessageListActivity, and follows
 * the intent started by the row click into MessageDetailActivity, building each screen with
 * Robolectric.
 */
package com.cymenix.app.message;

import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.mainpage.MsgActivity;
import com.cymenix.base_common.model.message.MessageModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The message page's two sections; the announcements of a type, newest first, only the member's own or everyone's; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    /**
     * Adds one row to the "messages" table, deriving its content from the subject: subject "旧公告"
     * gives "旧公告的内容", which the detail screen is checked against at the end.
     */
    private void message(String id, String type, String subject, String userId) {
        Map<String, Object> row = new HashMap<>();
        row.put("id", id);
        row.put("msgType", type);
        row.put("subject", subject);
        row.put("content", subject + "的内容");
        row.put("userId", userId);
        backend.state().table("messages").add(row);
    }

    @Test
    public void listsTheMembersNoticesOfTheTypeAndOpensOne() {
        // This rule is built with false and the test logs in itself, before seeding and before any
        // screen is built.
        AppTestSupport.login();
        message("1", "xtgg", "旧公告", "0");
        message("2", "hdtz", "活动通知", "0");
        // Row "3" has the same type as rows "1" and "4" but userId "99999", so it is expected to
        // be filtered out, while the userId "0" rows are expected to show.
        message("3", "xtgg", "别人的公告", "99999");
        message("4", "xtgg", "新公告", "0");
        // The message page shows both sections; "more" on the announcements opens their list.
        MsgActivity page = Robolectric.buildActivity(MsgActivity.class).setup().get();
        RecyclerView sys = page.findViewById(R.id.rv_msg_sys);
        RecyclerView events = page.findViewById(R.id.rv_msg_huodong);
        // The lists fill asynchronously, so asserting before this wait would see empty
        // RecyclerViews; two "xtgg" rows ("1", "4") and one "hdtz" row are expected.
        waitUntil(() -> sys.getChildCount() == 2 && events.getChildCount() == 1);
        // Row "4" was seeded after row "1" yet must be first, which is the newest-first order.
        assertEquals("新公告", ((TextView) sys.getChildAt(0).findViewById(R.id.item_msg_title)).getText().toString());
        assertEquals("活动通知", ((TextView) events.getChildAt(0).findViewById(R.id.item_msg_title)).getText().toString());
        page.findViewById(R.id.btn_msg_sys_more).performClick();
        // The list screen is built from the intent the click actually started, so any extras set
        // by MsgActivity reach it.
        Intent intent = AppTestSupport.next(page, MessageListActivity.class);
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();

        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        // Again two items: rows "1" and "4", with row "3" excluded.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("新公告", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_msg_subject)).getText().toString());

        // Under newest-first order, position 1 holds the older announcement "旧公告".
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, next).setup().get();
        assertEquals("旧公告的内容", ((TextView) detail.findViewById(R.id.tv_msg_content)).getText().toString());
        // The "data" extra carries the whole MessageModel as a Serializable, not just an id.
        assertEquals("旧公告", ((MessageModel) next.getSerializableExtra("data")).getSubject());
    }
}
