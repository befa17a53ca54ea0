/*
 * With the member logged in by the rule, the test adds an address on InsertMyAddressActivity,
 * reopens the list and expects one row with the consignee name, then edits that row on
 * EditMyAddressActivity, changing only the name. Each screen is built by hand from the intent the
 * previous screen started. The final check reads the backend's addresses table directly, so it
 * covers both what the edit screen was filled with and what it saved.
 */
package com.cymenix.app.address;

import static com.cymenix.app.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.AppTestSupport;
import com.cymenix.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Delivery addresses, added and edited from the list. */
@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {
    @Rule
    public final AppTestSupport.Backend backend = new AppTestSupport.Backend(true);

    /**
     * EditMyAddressActivity is passed here too, so it must be a subclass of
     * InsertMyAddressActivity.
     */
    private static void type(InsertMyAddressActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Waits for the adapter and for exactly rows laid-out children; a list showing more or fewer
     * rows keeps waiting and fails after 5 s.
     */
    private static RecyclerView listWithRows(MyAddressActivity list, int rows) {
        RecyclerView view = list.findViewById(R.id.rv_my_address_list);
        waitUntil(() -> view.getAdapter() != null && view.getChildCount() == rows);
        return view;
    }

    @Test
    public void addedAddressIsListedAndCanBeEdited() {
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        list.findViewById(R.id.btn_add_new_address).performClick();
        Intent insert = shadowOf(list).getNextStartedActivity();
        InsertMyAddressActivity add = Robolectric.buildActivity(InsertMyAddressActivity.class, insert).setup().get();
        type(add, R.id.et_address_consignee_name, "张三");
        type(add, R.id.et_address_consignee_phone, "13900000001");
        type(add, R.id.et_address_province, "广东省");
        type(add, R.id.et_address_city, "深圳市");
        type(add, R.id.et_address_county, "南山区");
        type(add, R.id.et_address_detail, "科技园一路1号");
        add.findViewById(R.id.btn_save_address).performClick();
        // The list is reopened only after the insert screen finishes, so the new address is saved
        // before it is read back.
        waitUntil(add::isFinishing);

        // A new list screen loads from the backend, rather than reusing the first screen's rows.
        MyAddressActivity again = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView rows = listWithRows(again, 1);
        assertEquals("张三", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_address_user_name)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.btn_address_edit).performClick();
        // The edit button's intent carries the row, and the edit screen is built from it.
        Intent edit = shadowOf(again).getNextStartedActivity();
        EditMyAddressActivity change = Robolectric.buildActivity(EditMyAddressActivity.class, edit).setup().get();
        // The edit screen must be filled with the saved detail before anything is typed.
        assertEquals("科技园一路1号", ((EditText) change.findViewById(R.id.et_address_detail)).getText().toString());
        type(change, R.id.et_address_consignee_name, "李四");
        change.findViewById(R.id.btn_save_address).performClick();
        waitUntil(change::isFinishing);

        // Only the name was retyped, so the detail here proves the edit kept the untouched fields;
        // reading index 0 with the new name also shows the edit changed the stored row rather than
        // adding a second one.
        Map<String, Object> stored = backend.state().table("addresses").get(0);
        assertEquals("李四", stored.get("consigneeName"));
        assertEquals("科技园一路1号", stored.get("address"));
    }
}
