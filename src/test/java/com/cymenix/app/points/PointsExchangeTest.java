/*
 * Checks a points redemption end to end: the member is credited 1000 points, the first seeded
 * points good is passed to the enter-info screen, and the delivery form is filled and confirmed.
 * The test expects the success screen next, then reads the member's balance and the stored order
 * back from the shared backend state. The assertions hold only if the good costs 300 points, since
 * 1000 less its cost must leave 700.
 */
package com.cymenix.app.points;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.base_common.model.points.RespPointsGoodsModel;
import com.cymenix.standin.MallRoutes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Redemption: a points good is exchanged for member points and the order is kept. */
@RunWith(RobolectricTestRunner.class)
public class PointsExchangeTest {
    /**
     * Each test gets its own backend state through this rule; here the flag is true, and tests
     * that pass false call AppTestSupport.login themselves.
     */
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Test
    public void exchangeSpendsPoints() {
        String me = backend.state().findUser("userName", AppTestSupport.USER).get("id");
        // Credits 1000 points to the member before the screen opens, so the exchange has a balance
        // to spend.
        MallRoutes.bookMemPoints(backend.state(), me, 1000, true, "签到奖励");
        Map<String, Object> row = backend.state().table("pointsGoods").get(0);
        // The screen gets the good through the "data" extra, and only the id and needed points are
        // copied from the table row.
        RespPointsGoodsModel goods = new RespPointsGoodsModel();
        goods.setId((String) row.get("id"));
        goods.setNeedIntergral((String) row.get("needIntergral"));

        PointsExchangeEnterInfoActivity screen = Robolectric.buildActivity(PointsExchangeEnterInfoActivity.class,
                new Intent().putExtra("data", goods)).setup().get();
        ((EditText) screen.findViewById(R.id.et_peei_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_peei_phone_number)).setText("13800000000");
        ((TextView) screen.findViewById(R.id.tv_city_info)).setText("福建省福州市");
        ((EditText) screen.findViewById(R.id.et_peei_address)).setText("五一路1号");
        // Confirming must create the order and move to PointsExchangeSuccessActivity; next fails
        // the test if another screen is started.
        screen.findViewById(R.id.btn_peei_confirm).performClick();
        AppTestSupport.next(screen, PointsExchangeSuccessActivity.class);
        assertEquals(700, MallRoutes.memPoints(backend.state(), me));
        // The stored address is the city text and the street joined by a hyphen, here the two
        // strings filled in above.
        assertEquals("福建省福州市-五一路1号", backend.state().table("mallOrders").get(0).get("address"));
    }
}
