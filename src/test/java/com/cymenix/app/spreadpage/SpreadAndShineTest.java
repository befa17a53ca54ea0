package com.cymenix.app.spreadpage;

import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.mainpage.ShineShowActivity;
import com.cymenix.app.share.PosterGalleryActivity;
import com.cymenix.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** J62 spread materials, J63 posters, J64 shine show: lists that follow the stand-in's content. */
@RunWith(RobolectricTestRunner.class)
public class SpreadAndShineTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.login();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void add(String table, Object... kv) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        backend.state().table(table).add(row);
    }

    @Test
    public void materialsListShowsTheEnabledMaterialsOfItsType() {
        add("spreadMaterials", "type", "1", "status", "1", "titleName", "新人推广文案");
        add("spreadMaterials", "type", "2", "status", "1", "titleName", "商品");
        add("spreadMaterials", "type", "1", "status", "0", "titleName", "已下架");
        SpreadMaterialActivity materials = Robolectric.buildActivity(SpreadMaterialActivity.class).setup().get();
        RecyclerView rv = materials.findViewById(R.id.recyclerView_material);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2);
        assertEquals("新人推广文案", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_spread_content)).getText().toString());
    }

    @Test
    public void postersThatAreSwitchedOffAreNotOffered() {
        add("posters", "imageUrl", "file:///android_asset/flame_huoyanzhi.gif", "status", "0");
        PosterGalleryActivity gallery = Robolectric.buildActivity(PosterGalleryActivity.class).setup().get();
        waitUntil(() -> "未上传分享海报".equals(ShadowToast.getTextOfLatestToast()));
        gallery.findViewById(R.id.btn_to_share).performClick();
        assertEquals("请选择分享海报", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shineShowListsEveryShow() {
        for (int i = 1; i <= 3; i++) {
            add("shineShows", "showName", "风采" + i, "url", "file:///android_asset/flame_huoyanzhi.gif");
        }
        ShineShowActivity shine = Robolectric.buildActivity(ShineShowActivity.class).setup().get();
        RecyclerView rv = shine.findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
    }
}
