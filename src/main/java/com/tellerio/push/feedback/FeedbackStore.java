/*
 * Keeps per-message push feedback in one SQLite table keyed by msgid, reached through the shared
 * PushDatabaseHelper. A saved row starts at status 0. Marking it sets status 1 and replaces its
 * content, and marked rows are read back as msgid/content pairs until they are deleted or purged
 * by age. Only saveFeedback creates the table, so other calls made before the first save throw
 * inside their try blocks and return their default value.
 */
package com.tellerio.push.feedback;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cocos.push.service.database.PushDatabaseHelper;

import java.security.SecureRandom;
import java.util.ArrayList;

public final class FeedbackStore {
    /**
     * Created lazily; getInstance is synchronized, so concurrent first calls build only one
     * instance.
     */
    private static FeedbackStore instance = null;

    /**
     * @return the shared instance of FeedbackStore.
     */
    public static synchronized FeedbackStore getInstance() {
        if (instance == null) {
            instance = new FeedbackStore();
        }
        return instance;
    }
    
    private FeedbackStore() {
    }

    /**
     * Returns the new row id, or -1 when the database is not open or any step throws; the
     * exception is swallowed without logging.
     */
    public final long saveFeedback(Context context, String msgId, String content) {
        long ret = -1L;
        try {
            SQLiteDatabase database = PushDatabaseHelper.getInstance(context).getWritableDatabase();
            if (database.isOpen()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("msgid", msgId);
                contentValues.put("timestamp", System.currentTimeMillis());
                contentValues.put("content", content);
                contentValues.put("status", 0);
                // Runs on every save so the table exists before the insert; the other methods
                // depend on an earlier save having created it.
                database.execSQL("CREATE TABLE IF NOT EXISTS feedback4push(msgid TEXT PRIMARY KEY NOT NULL, timestamp LONG, content TEXT, status INTEGER);");
                // CONFLICT_REPLACE means saving an existing msgid replaces the whole row, which
                // resets status to 0 and refreshes the timestamp.
                return database.insertWithOnConflict("feedback4push", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            }
        } catch (Exception e) {
        }
        return ret;
    }
    public final String getFeedbackContent(Context context, String msgId)
    {
        String ret = null;

        try
        {
            SQLiteDatabase database = PushDatabaseHelper.getInstance(context).getReadableDatabase();
            String[] columns = {"content"};
            String[] selectionArgs = {msgId};

            Cursor cursor = database.query("feedback4push", columns, "msgid=?", selectionArgs, null, null, null);
            // msgid is the primary key, so the count is 0 or 1; zero leaves the result null.
            if (cursor.getCount() == 1)
            {
                cursor.moveToFirst();
                ret = cursor.getString(cursor.getColumnIndex("content"));
            }
            cursor.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return ret;
    }

    public final void markFeedbackMarked(Context context, String msgId, String content)
    {
        try
        {
            SQLiteDatabase database = PushDatabaseHelper.getInstance(context).getWritableDatabase();

            ContentValues contentValues = new ContentValues();
            // Status 1 is what getMarkedFeedback selects on. The timestamp is left unchanged, so
            // age-based purging still counts from the save. An unknown msgid updates nothing.
            contentValues.put("status", "1");
            contentValues.put("content", content);

            String[] selectionArgs = { msgId };
            database.update("feedback4push", contentValues, "msgid=?", selectionArgs);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final ArrayList<String> getMarkedFeedback(Context context)
    {
        ArrayList<String> ret = null;

        try
        {
            SQLiteDatabase database = PushDatabaseHelper.getInstance(context).getWritableDatabase();

            // Occasionally purge entries older than two days
            if (new SecureRandom().nextInt(10) < 2)
            {
                // 172800000 ms is 48 hours; rows of any status whose timestamp is earlier than now
                // minus that are deleted.
                long cutoff = System.currentTimeMillis() - 172800000L;

                String[] deleteArgs = new String[1];
                deleteArgs[0] = String.valueOf(cutoff);
                database.delete("feedback4push", "timestamp<?", deleteArgs);
            }

            String[] columns = { "msgid", "content" };
            String[] selectionArgs = { "1" };
            
            Cursor cursor = database.query("feedback4push", columns, "status=?", selectionArgs, null, null, null);
            // With no marked rows the method returns null rather than an empty list.
            if (cursor.getCount() > 0)
            {
                // Flat list of alternating msgid and content values
                ArrayList<String> events = new ArrayList<String>();
                while (cursor.moveToNext())
                {
                    events.add(cursor.getString(cursor.getColumnIndex("msgid")));
                    events.add(cursor.getString(cursor.getColumnIndex("content")));
                }

                ret = events;
            }
            cursor.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Returns the number of rows removed (0 or 1, given the primary key), or -1 if the delete
     * throws.
     */
    public final int deleteFeedback(Context context, String msgId)
    {
        int deleted = -1;

        try
        {
            SQLiteDatabase database = PushDatabaseHelper.getInstance(context).getWritableDatabase();

            String[] selectionArgs = { msgId };
            deleted = database.delete("feedback4push", "msgid=?", selectionArgs);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return deleted;
    }
}
