package com.cymenix.app.spreadpage;

import static com.cymenix.app.AppTestSupport.row;
import static com.cymenix.app.AppTestSupport.rows;
import static com.cymenix.app.AppTestSupport.waitForToast;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.app.mainpage.ShineShowActivity;
import com.cymenix.app.share.PosterGalleryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J62 spread materials, J63 posters, J64 shine show: lists that follow the stand-in's content. */
@RunWith(RobolectricTestRunner.class)
public class SpreadAndShineTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    private void add(String table, Object... kv) {
        backend.state().table(table).add(row(kv));
    }

    @Test
    public void materialsListShowsTheEnabledMaterialsOfItsType() {
        add("spreadMaterials", "type", "1", "status", "1", "titleName", "新人推广文案", "createTime", "2026-05-01 10:00:00");
        add("spreadMaterials", "type", "2", "status", "1", "titleName", "商品", "createTime", "2026-05-01 10:00:00");
        add("spreadMaterials", "type", "1", "status", "0", "titleName", "已下架", "createTime", "2026-05-01 10:00:00");
        SpreadMaterialActivity materials = Robolectric.buildActivity(SpreadMaterialActivity.class).setup().get();
        RecyclerView rv = materials.findViewById(R.id.recyclerView_material);
        waitUntil(() -> rows(rv) == 2);
        rv.scrollToPosition(1);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(1) != null);
        assertEquals("新人推广文案", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_spread_content)).getText().toString());
    }

    @Test
    public void postersThatAreSwitchedOffAreNotOffered() {
        add("posters", "imageUrl", "file:///android_asset/flame_huoyanzhi.gif", "status", "0");
        PosterGalleryActivity gallery = Robolectric.buildActivity(PosterGalleryActivity.class).setup().get();
        waitForToast("未上传分享海报");
        gallery.findViewById(R.id.btn_to_share).performClick();
        waitForToast("请选择分享海报");
    }

    @Test
    public void shineShowListsEveryShownShow() {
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
