package com.cymenix.app.pos;

import static com.cymenix.app.AppTestSupport.waitUntil;

import android.widget.EditText;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;
import com.cymenix.base_common.model.pos.RespPosActiveModel;
import com.cymenix.standin.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J36: the phone POS pays through the POS service app, which needs NFC; this host has none. */
@RunWith(RobolectricTestRunner.class)
public class PosActivityTest {

    @Test
    public void payWithoutNfcReportsIt() throws Exception {
        StandInBackend backend = AppTestSupport.startBackend();
        try {
            AppTestSupport.login();
            PosActivity pos = Robolectric.buildActivity(PosActivity.class).setup().get();
            ((EditText) pos.findViewById(R.id.et_pos_money)).setText("100.00");
            // The activation answer as the presenter hands it on; the payment then goes to the POS service.
            RespPosActiveModel active = new RespPosActiveModel();
            pos.showPosActive(active);
            waitUntil(() -> ShadowToast.showedToast("UN00012--当前设备不支持或未开启NFC"));
        } finally {
            backend.stop();
        }
    }
}
