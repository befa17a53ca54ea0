package com.cymenix.app.spreadpage;

import static com.cymenix.app.AppTestSupport.row;
import static com.cymenix.app.AppTestSupport.rows;
import static com.cymenix.app.AppTestSupport.waitForToast;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.mainpage.MainActivity;
import com.cymenix.app.mainpage.PosterFragment;
import com.cymenix.app.mainpage.ShineShowActivity;
import com.cymenix.app.share.PosterActivity;
import com.cymenix.app.share.PosterGalleryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

/** Spread materials, posters (listed, chosen and saved), shine show: lists that follow the stand-in's content. */
@RunWith(RobolectricTestRunner.class)
public class SpreadAndShineTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    private void add(String table, Object... kv) {
        backend.state().table(table).add(row(kv));
    }

    @Test
    public void materialsListShowsTheEnabledMaterialsOfItsType() {
        // Two of the three rows are enabled, and one type-1 row is switched off. The list is
        // expected to hold two rows, with the enabled type-1 title at position 1.
        add("spreadMaterials", "type", "1", "status", "1", "titleName", "新人推广文案", "createTime", "2026-05-01 10:00:00");
        add("spreadMaterials", "type", "2", "status", "1", "titleName", "商品", "createTime", "2026-05-01 10:00:00");
        add("spreadMaterials", "type", "1", "status", "0", "titleName", "已下架", "createTime", "2026-05-01 10:00:00");
        SpreadMaterialActivity materials = Robolectric.buildActivity(SpreadMaterialActivity.class).setup().get();
        RecyclerView rv = materials.findViewById(R.id.recyclerView_material);
        waitUntil(() -> rows(rv) == 2);
        // A RecyclerView binds only the positions it has laid out, so the test scrolls to position
        // 1 and waits for its holder before reading the text.
        rv.scrollToPosition(1);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(1) != null);
        assertEquals("新人推广文案", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_spread_content)).getText().toString());
    }

    @Test
    public void postersThatAreSwitchedOffAreNotOffered() {
        // The only poster is switched off. The gallery should report that none are uploaded, and
        // sharing with nothing chosen should be refused with a prompt.
        add("posters", "imageUrl", "file:///android_asset/flame_huoyanzhi.gif", "status", "0");
        PosterGalleryActivity gallery = Robolectric.buildActivity(PosterGalleryActivity.class).setup().get();
        waitForToast("未上传分享海报");
        gallery.findViewById(R.id.btn_to_share).performClick();
        waitForToast("请选择分享海报");
    }

    /**
     * NATIVE graphics mode makes bitmaps real, so the saved files hold images that decode to a
     * width above zero.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chosenPosterAndTheInvitePosterAreSavedToTheAlbum() {
        // Saving to the album needs external storage permissions, and granting them first keeps a
        // permission prompt from stopping the share.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // All three saves are counted in this one folder, so the counts below assume it starts
        // empty.
        File album = new File(Environment.getExternalStorageDirectory(), "pictures");
        add("posters", "id", "p1", "imageUrl", "file:///android_asset/flame_huoyanzhi.gif", "status", "1");
        add("posters", "id", "p2", "imageUrl", "file:///android_asset/flame_huoyanzhi.gif", "status", "1");
        PosterGalleryActivity gallery = Robolectric.buildActivity(PosterGalleryActivity.class).setup().get();
        RecyclerView rv = gallery.findViewById(R.id.rv_poster_list);
        waitUntil(() -> rows(rv) == 2);
        // The list is measured and laid out at 1080 by 1920 so that its view holders exist.
        // Without a layout, position 1 has no holder to click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Selects the second poster; the share button then saves it as the first album file.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_itemshare).performClick();
        gallery.findViewById(R.id.btn_to_share).performClick();
        waitForToast("保存到系统相册成功");
        assertEquals(1, album.listFiles().length);

        PosterActivity poster = Robolectric.buildActivity(PosterActivity.class).setup().get();
        // The invite poster's right-hand title button saves that poster, which brings the album to
        // two files.
        poster.findViewById(R.id.iv_right).performClick();
        waitUntil(() -> album.listFiles().length == 2);

        // The posters page on the main screen draws the chosen poster on the main screen's base.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PosterFragment posters = new PosterFragment();
        // commitNow attaches the fragment at once, so its view exists for the lookups below.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, posters).commitNow();
        RecyclerView list = posters.getView().findViewById(R.id.rv_poster_list);
        waitUntil(() -> rows(list) == 2);
        // Shares from the fragment without clicking any poster; the wait below expects this to add
        // a third file.
        posters.getView().findViewById(R.id.btn_to_share).performClick();
        // a file shows in the album before it is fully written, so wait until all three decode
        waitUntil(() -> album.listFiles().length == 3
                && Arrays.stream(album.listFiles()).allMatch(saved -> BitmapFactory.decodeFile(saved.getPath()) != null));
        // Each file must decode to a bitmap of positive width, not merely exist.
        for (File saved : album.listFiles()) {
            assertTrue(BitmapFactory.decodeFile(saved.getPath()).getWidth() > 0);
        }
    }

    @Test
    public void shineShowListsEveryShownShow() {
        // Seeds three enabled shows plus one that is switched off; the list must show exactly the
        // three.
        for (int i = 1; i <= 3; i++) {
            add("shineShows", "showName", "风采" + i, "url", "file:///android_asset/flame_huoyanzhi.gif", "status", "1");
        }
        add("shineShows", "showName", "已下架", "url", "file:///android_asset/flame_huoyanzhi.gif", "status", "0");
        ShineShowActivity shine = Robolectric.buildActivity(ShineShowActivity.class).setup().get();
        RecyclerView rv = shine.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(rv) == 3);
        assertEquals(3, rows(rv));
    }
}
