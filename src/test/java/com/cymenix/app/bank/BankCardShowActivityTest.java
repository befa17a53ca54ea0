package com.cymenix.app.bank;

import static com.cymenix.app.AppTestSupport.USER;
import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** J18: the member's settlement cards, listed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class BankCardShowActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    @Test
    public void listsTheCardAndDeletesIt() {
        Map<String, Object> card = new HashMap<>();
        card.put("id", "1");
        card.put("userId", backend.state().findUser("userName", USER).get("id"));
        card.put("cardNo", "6222020200112233445");
        card.put("bankAbbr", "ICBC");
        card.put("cardType", 2);
        card.put("bankName", "工商银行");
        card.put("userName", "张三");
        backend.state().table("cards").add(card);
        BankCardShowActivity screen = Robolectric.buildActivity(BankCardShowActivity.class).setup().get();

        RecyclerView list = screen.findViewById(R.id.rv_bank_card_list);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("(****3445)", ((TextView) list.getChildAt(0).findViewById(R.id.number)).getText().toString());
        list.getChildAt(0).findViewById(R.id.btn_del_card).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TextView empty = screen.findViewById(R.id.tv_no_data);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, backend.state().table("cards").size());
    }
}
