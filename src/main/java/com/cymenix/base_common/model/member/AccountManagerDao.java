/*
 * Keeps account rows (userId, userName, userPassword) in one SQLite table and wraps each read or
 * write in an RxJava Single built with fromCallable. The database work therefore runs on whatever
 * scheduler the subscriber picks. SQLiteOpenHelper creates the file and runs onCreate on the first
 * getReadableDatabase or getWritableDatabase call made inside a callable.
 */
package com.cymenix.base_common.model.member;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 账号管理的本地存储: the saved logins of the account switcher, one row per userId, in a small
 * SQLite database. Each call runs when its Single is subscribed to.
 */
public class AccountManagerDao extends SQLiteOpenHelper {
    private static final String TABLE = "account_manager";

    public AccountManagerDao(Context context) {
        // The version is 1 and onUpgrade is empty, so raising the version by itself leaves an
        // existing table unchanged.
        super(context, "account_manager.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // userId is the primary key, which lets insertAccount replace an account instead of adding
        // a duplicate row.
        db.execSQL("CREATE TABLE " + TABLE
                + " (userId TEXT PRIMARY KEY NOT NULL, userName TEXT, userPassword TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Saves the account, replacing the row of the same userId; gives the row id.
     */
    public Single<Long> insertAccount(final AccountManagerModel account) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                ContentValues values = new ContentValues();
                values.put("userId", account.getUserId());
                values.put("userName", account.getUserName());
                values.put("userPassword", account.getUserPassword());
                // CONFLICT_REPLACE removes any existing row with this userId before inserting. The
                // result is the new row id, or -1 if the insert fails.
                return getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
        });
    }

    /**
     * Deletes the account of this userId; gives the number of rows deleted.
     */
    public Single<Integer> deleteWhich(final String userId) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                // The userId is bound as an argument and not spliced into the SQL; an unknown id
                // deletes nothing and gives 0.
                return getWritableDatabase().delete(TABLE, "userId = ?", new String[]{userId});
            }
        });
    }

    public Single<List<AccountManagerModel>> getAllAccountInfo() {
        return Single.fromCallable(new Callable<List<AccountManagerModel>>() {
            @Override
            public List<AccountManagerModel> call() {
                List<AccountManagerModel> accounts = new ArrayList<>();
                // The query has no selection and no ordering, so every row comes back in whatever
                // order SQLite returns.
                Cursor cursor = getReadableDatabase().query(TABLE,
                        new String[]{"userId", "userName", "userPassword"}, null, null, null, null, null);
                try {
                    while (cursor.moveToNext()) {
                        AccountManagerModel account = new AccountManagerModel();
                        // The column indexes follow the projection above: 0 is userId, 1 is
                        // userName, 2 is userPassword.
                        account.setUserId(cursor.getString(0));
                        account.setUserName(cursor.getString(1));
                        account.setUserPassword(cursor.getString(2));
                        accounts.add(account);
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading a row throws.
                    cursor.close();
                }
                // An empty table gives an empty list, never null.
                return accounts;
            }
        });
    }
}
