/*
 * Stores notices in one SQLite table and reads them back on a background thread. addNotice writes
 * one row on the calling thread and closes the connection. fetchNotices starts a FlowerFetcher
 * that builds a Noticepojo from each row and posts it to the listener on the main looper. When the
 * rows run out, it posts the whole list and then the dialog-hide signal.
 */
package com.velderex.plusacademy.Notice.mscnotice.model.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.velderex.plusacademy.Notice.mscnotice.model.callback.NoticeFetchListener;
import com.velderex.plusacademy.Notice.mscnotice.model.helper.Utils;
import com.velderex.plusacademy.Notice.mscnotice.model.pojo.Noticepojo;

import java.util.ArrayList;
import java.util.List;

public class NoticeDatabase extends SQLiteOpenHelper {
    private static final String TAG = NoticeDatabase.class.getSimpleName();

    public NoticeDatabase(Context context) {
        // Version 1; raising it runs onUpgrade, which drops the table and every stored notice.
        super(context, "Dveg", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Every column is NOT NULL, so SQLite rejects a notice with any null field.
            String sql = "CREATE TABLE Tveg(duration TEXT not null,instructions TEXT not null,name TEXT not null,photo_url TEXT not null,photo blob not null)";
            db.execSQL(sql);
        } catch (SQLException e) {
            // A failure is only logged, so the table can be missing when rows are later inserted
            // or queried.
            Log.d(TAG, e.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No migration: the old table and its rows are discarded before it is recreated.
        db.execSQL("DROP TABLE IF EXISTS Tveg");
        onCreate(db);
    }

    /**
     * The table has no key, so adding the same notice twice stores two rows.
     */
    public void addNotice(Noticepojo notice) {
        Log.d(TAG, "Values Got " + notice.getName());

        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues c = new ContentValues();
        c.put("duration", notice.getDuration());
        c.put("instructions", notice.getInstructions());
        c.put("name", notice.getName());
        c.put("photo_url", notice.getPhoto());
        // The picture is stored as bytes through Utils; FlowerFetcher turns them back into a
        // bitmap with Utils.getBitmapFromByte.
        c.put("photo", Utils.getPictureByteOfArray(notice.getPicture()));
        try {
            // SQLiteDatabase.insert reports a constraint failure by returning -1 rather than
            // throwing, so a rejected row is dropped without notice.
            database.insert("Tveg", null, c);
        }catch (Exception ignored){

        }
        database.close();
    }

    public void fetchNotices(NoticeFetchListener listener) {
        // The database is opened on the calling thread, but the query and cursor reading run on
        // the new thread.
        new FlowerFetcher(listener, this.getWritableDatabase()).start();
    }

    public class FlowerFetcher extends Thread {
        private final NoticeFetchListener mListener;
        private final SQLiteDatabase mDb;

        public FlowerFetcher(NoticeFetchListener listener, SQLiteDatabase database) {
            mListener = listener;
            mDb = database;
        }

        @Override
        public void run() {
            // There is no ORDER BY, so no row order is promised.
            Cursor cursor = mDb.rawQuery("SELECT * FROM Tveg", null);

            final List<Noticepojo> noticeList = new ArrayList<>();

            // An empty table skips the loop, but the listener still gets an empty list and the
            // hide signal.
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {

                do {
                    Noticepojo notice = new Noticepojo();
                    // This flag makes the adapter show the stored bitmap instead of loading the
                    // photo by URL.
                    notice.setFromDatabase(true);
                    notice.setName(cursor.getString(cursor.getColumnIndex("name")));
                    notice.setDuration(cursor.getString(cursor.getColumnIndex("duration")));
                    notice.setInstructions(cursor.getString(cursor.getColumnIndex("instructions")));
                    notice.setPicture(Utils.getBitmapFromByte(cursor.getBlob(cursor.getColumnIndex("photo"))));
                    notice.setPhoto(cursor.getString(cursor.getColumnIndex("photo_url")));
                    noticeList.add(notice);
                    // Each notice is posted as soon as it is built, before the rest of the table
                    // has been read.
                    publishNotice(notice);

                } while (cursor.moveToNext());
            }
            cursor.close();
            // Posted after all the per-row posts, so on the main looper it runs after every
            // onDeliverNotice call.
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            // This list holds the same notice objects that were already delivered
                            // one by one.
                            mListener.onDeliverAllNotices(noticeList);
                            mListener.onHideDialog();
                        }
                    });
        }

        /**
         * Posts to the main looper run in FIFO order, so notices arrive in cursor order.
         */
        public void publishNotice(final Noticepojo notice) {
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onDeliverNotice(notice);
                        }
                    });

        }
    }
}
