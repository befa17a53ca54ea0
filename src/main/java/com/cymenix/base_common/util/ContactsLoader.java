/*
 * Reads the device contacts into a flat list of name and phone pairs. loadContacts walks each
 * contact's id and display name, then runs a second query for that contact's phone numbers and
 * adds one ContactInfo per number, passing each number through formatPhone. Any exception along
 * the way makes the whole result null rather than a partial list.
 */
package com.cymenix.base_common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class ContactsLoader {
    /**
     * 获取电话联系人
     */
    public static ArrayList<ContactInfo> loadContacts(Context ctx) {
        try {
            Uri uri = ContactsContract.Contacts.CONTENT_URI;
            String[] projection = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};

            ContentResolver cr = ctx.getContentResolver();
            // If the query returns a null cursor, moveToFirst throws and the catch turns that into
            // null.
            Cursor cursor = cr.query(uri, projection, null, null, null);
            ArrayList<ContactInfo> contacts = new ArrayList<>();

            if (cursor.moveToFirst()) {
                do {
                    Long id = cursor.getLong(0);
                    String name = cursor.getString(1);
                    String[] projection2 = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                    // Phone rows are filtered by the contact id written into the selection text. A
                    // contact with two numbers therefore yields two entries with the same name,
                    // and one with no numbers yields none.
                    Cursor phones = ctx.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection2, ContactsContract.CommonDataKinds.Phone.CONTACT_ID +
                            "=" + id, null, null);
                    if (phones != null && phones.moveToFirst()) {
                        do {
                            ContactInfo contactInfo = new ContactInfo();
                            contactInfo.setName(name);
                            contactInfo.setPhone(formatPhone(phones.getString(0)));
                            contacts.add(contactInfo);
                        } while (phones.moveToNext());
                    }
                    if (phones != null) {
                        phones.close();
                    }
                } while (cursor.moveToNext());
                cursor.close();
            }
            return contacts;
        } catch (Exception e) {
            return null;
        }

    }

    private static String formatPhone(String phone) {
        if (StringUtils.isEmpty(phone))
            return "无号码";
        // Strips spaces and hyphens, so 123 4567-890 becomes 1234567890; an empty or null number
        // becomes the placeholder 无号码.
        return phone.replace(" ", "").replace("-", "");
    }

}
