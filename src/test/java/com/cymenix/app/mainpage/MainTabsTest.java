/*
 * Tests the main page tabs, each opened after a real login through openMain(). Each test seeds the
 * backend tables with row() maps before MainActivity is set up, because the tabs load their data
 * then. The test then waits on the views that the asynchronous loads fill. Covered are the home
 * ticker, its popup, the middle banner and the shine list, plus the data tab's trade totals. Also
 * covered are the my tab's name and help-centre entry, and the contact link that the home page
 * stores for the contact screen.
 */
package com.cymenix.app.mainpage;

import static com.cymenix.app.AppTestSupport.row;
import static com.cymenix.app.AppTestSupport.rows;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.contractus.ContactUsActivity;
import com.cymenix.app.contractus.WeChatActivity;
import com.cymenix.app.helpcenter.HelpCenterActivity;
import com.cymenix.standin.StandInBackend;
import com.cymenix.standin.StandInState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home, data tab, my tab, contact us: from the login through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(false);

    /**
     * Builds MainActivity from the intent login() returns, so every test starts logged in.
     */
    private MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class, AppTestSupport.login()).setup().get();
    }

    @Test
    public void homeShowsTheActivityNoticeItsPopupAndTheShineShow() {
        StandInState s = backend.state();
        // The two messages have different types; only the hdtz one must reach the ticker and the
        // popup.
        s.table("messages").add(row("id", "1", "msgType", "hdtz", "subject", "活动", "content", "五月活动开始", "userId", "0"));
        s.table("messages").add(row("id", "2", "msgType", "xtgg", "subject", "公告", "content", "系统维护", "userId", "0"));
        // Only the status 1 entry may be listed, so the shine list must end with exactly one row.
        s.table("shineShows").add(row("showName", "张三", "url", "http://127.0.0.1/none.png", "status", "1"));
        s.table("shineShows").add(row("showName", "李四", "url", "http://127.0.0.1/none.png", "status", "0"));
        // The banner image sits under the base URL read from StandInBackend.API_BASE_PROPERTY.
        s.table("banners").add(row("position", "middle", "type", "0",
                "image", System.getProperty(StandInBackend.API_BASE_PROPERTY) + "/banner.png"));
        MainActivity main = openMain();

        TextView ticker = main.findViewById(R.id.tv_msg);
        waitUntil(() -> "五月活动开始".contentEquals(ticker.getText()));
        // The latest dialog counts as the popup only once it contains tv_subject, which skips any
        // other dialog shown earlier.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_subject) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("活动", ((TextView) popup.findViewById(R.id.tv_subject)).getText().toString());
        assertEquals("五月活动开始", ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());
        // find locates the ViewPager nested inside the banner_middle view.
        ViewPager banner = AppTestSupport.find(main.findViewById(R.id.banner_middle), ViewPager.class);
        // Waits for both the adapter count and the created page, so the ImageView check below has
        // a child to inspect.
        waitUntil(() -> banner.getAdapter().getCount() == 1 && banner.getChildCount() == 1);
        assertTrue(banner.getChildAt(0) instanceof ImageView);
        RecyclerView shine = main.findViewById(R.id.rv_home_fengcaizhanshi);
        waitUntil(() -> rows(shine) == 1);
        assertEquals(1, rows(shine));
    }

    @Test
    public void dataTabShowsTodaysOwnTrades() {
        // The trade must belong to the logged-in user, so its id is looked up by user name.
        String userId = backend.state().findUser("userName", AppTestSupport.USER).get("id");
        // Amount and profit are in cents: 123400 must show as 1234.00 and 5600 as 56.00.
        backend.state().table("trades").add(row("userId", userId, "time", StandInState.now(), "amount", "123400", "profit", "5600"));
        MainActivity main = openMain();

        // The data tab sits behind the meeting radio button.
        main.findViewById(R.id.rdbtn_meeting).performClick();
        TextView personal = main.findViewById(R.id.tv_datapage_geren_jiaoyiliang);
        waitUntil(() -> "1234.00".contentEquals(personal.getText()));
        assertEquals("56.00", ((TextView) main.findViewById(R.id.tv_dagapage_gerenshouyi)).getText().toString());
    }

    @Test
    public void myTabShowsTheMemberAndOpensTheHelpCentre() {
        MainActivity main = openMain();
        main.findViewById(R.id.rdbtn_my).performClick();
        TextView name = main.findViewById(R.id.tv_real_name);
        // The name field must show the user name once the member data has loaded.
        waitUntil(() -> AppTestSupport.USER.contentEquals(name.getText()));

        RecyclerView grid = main.findViewById(R.id.rv_bootom);
        waitUntil(() -> grid.getChildCount() > 0);
        // Scans the grid items for the one labelled 帮助中心 and clicks it. If no label matches,
        // nothing starts, next is null, and the test fails.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if ("帮助中心".contentEquals(((TextView) grid.getChildAt(i).findViewById(R.id.btn_my_bootom_item)).getText())) {
                grid.getChildAt(i).performClick();
            }
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void contactUsOffersTheEnterpriseWechatTheHomePageLoaded() {
        // The qywx value of tatInfo is the chat link the home page must store.
        backend.state().table("tatInfo").add(row("qywx", "https://work.weixin.example/kf"));
        MainActivity main = openMain();
        // The link is saved in the SPUtils store named after the app package, under contactWechat.
        // The contact screen is opened only after it is saved, because that screen must offer the
        // stored link.
        waitUntil(() -> "https://work.weixin.example/kf".equals(SPUtils.getInstance(AppUtils.getAppPackageName()).getString("contactWechat")));

        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        contact.findViewById(R.id.btn_to_chat).performClick();
        Intent next = shadowOf(contact).getNextStartedActivity();
        assertEquals(WeChatActivity.class.getName(), next.getComponent().getClassName());
        // The chat screen receives the link in its data extra.
        assertEquals("https://work.weixin.example/kf", next.getStringExtra("data"));
    }
}
