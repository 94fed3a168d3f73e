/*
 * Keeps one shared SQLiteOpenHelper for push.db at schema version 1; onCreate and onUpgrade do
 * nothing, so any table must be created by the code that uses it.
 */
package com.cocos.push.service.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The push service's database; FeedbackStore creates its feedback4push table on the first save.
 */
public final class PushDatabaseHelper extends SQLiteOpenHelper {
    private static PushDatabaseHelper instance = null;

    public static synchronized PushDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the long-lived instance holds no activity.
            instance = new PushDatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    private PushDatabaseHelper(Context context) {
        super(context, "push.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
