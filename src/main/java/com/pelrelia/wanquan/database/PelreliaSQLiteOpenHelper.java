/*
 * Opens the app's SQLite database file and creates its one table, pushcenter, with an
 * autoincrement _id and a push_message text column. Upgrades go step by step through reflection:
 * for each version after the stored one, a public method named update plus that number and taking
 * the database is looked up and invoked in turn.
 */
package com.pelrelia.wanquan.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelrelia.wanquan.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PelreliaSQLiteOpenHelper extends SQLiteOpenHelper {

    public static final String TAG = "PelreliaDatabaseHelper";

    private static final String DATABASE_NAME = "pelrelia.db";

    /**
     * Raising this to N makes Android call onUpgrade, which then needs a public update method for
     * each step up to N.
     */
    private static final int VERSION = 1;


    public PelreliaSQLiteOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion - oldVersion > 0) {
            try {
                // Runs updateN(db) for every version after oldVersion up to newVersion
                int start = oldVersion + 1;
                for (int version = start; version <= newVersion;version++){
                    // getMethod finds only public methods. A missing step throws
                    // NoSuchMethodException, and since the try wraps the loop, that step and all
                    // later ones are skipped. For example, going from 1 to 3 calls update2 and
                    // then update3.
                    Method method = getClass().getMethod("update"+version,db.getClass());
                    method.invoke(this,db);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    public void update1(SQLiteDatabase db){
    }


    private void createTable(SQLiteDatabase db) {
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IF NOT EXISTS ").append("pushcenter").append("(")
                .append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("push_message").append(" TEXT")
                .append(");").toString());
    }


    private boolean isColumnExist(SQLiteDatabase db, String tableName, String columnName) {
        boolean result = false;
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, but the cursor still has column names, so getColumnIndex
            // gives -1 for an absent column. A failed query leaves the result false.
            cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            result = null != cursor && cursor.getColumnIndex(columnName) != -1;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    private void dropTable(SQLiteDatabase db) {
        try {
            // A failed drop is only logged, so the caller carries on without an error.
            db.execSQL("DROP TABLE IF EXISTS pushcenter");
        } catch (SQLException ex) {
            LogUtils.d(TAG, "++++couldn't drop table in downloads database");
        }
    }

}
