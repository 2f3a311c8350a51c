/*
 * Reads the device's contacts as name and number pairs from the contacts content provider; a
 * lazily created singleton gives access to the single query method.
 */
package com.pelrelia.wanquan.moudle.mine;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.pelrelia.wanquan.bean.PhoneInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取手机通讯录中的联系人和号码
 */
public class PhoneNumberGetManager {

    private static PhoneNumberGetManager instance;

    private PhoneNumberGetManager() {
    }

    public static synchronized PhoneNumberGetManager getInstance() {
        if (instance == null) {
            instance = new PhoneNumberGetManager();
        }
        return instance;
    }

    /**
     * One entry per phone number, with the contact's name. Without the contacts permission, or
     * with no contacts, the list is empty.
     */
    public List<PhoneInfo> getPhoneNumberFromMobile(Context context) {
        List<PhoneInfo> list = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // Querying the phone-number table gives one row per number, so a contact with two
            // numbers appears twice; the projection fixes the indexes 0 and 1 read below.
            cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                // Rows without a number are skipped, while a null name is kept.
                if (number != null) {
                    list.add(new PhoneInfo(name, number));
                }
            }
        } catch (SecurityException e) {
            // A SecurityException, thrown when the contacts permission is missing, is logged, and
            // whatever was read so far is returned.
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after the exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}
