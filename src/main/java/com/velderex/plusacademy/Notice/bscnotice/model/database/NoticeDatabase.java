/*
 * SQLiteOpenHelper that caches notices in one table of database "Dbsc", with every column declared
 * not null, the picture included as a blob. addNotice writes one row per call and closes its
 * handle. fetchNotices reads all rows on a new thread and posts to the main thread, in this order,
 * each notice, then the full list, then the hide-dialog call, all through the NoticeFetchListener.
 */
package com.velderex.plusacademy.Notice.bscnotice.model.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import com.velderex.plusacademy.Notice.mscnotice.model.callback.NoticeFetchListener;
import com.velderex.plusacademy.Notice.mscnotice.model.helper.Utils;
import com.velderex.plusacademy.Notice.mscnotice.model.pojo.Noticepojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The B.Sc twin of the M.Sc notice cache: table Btab of database "Dbsc", schema version 1.
 */
public class NoticeDatabase extends SQLiteOpenHelper {

    public NoticeDatabase(Context context) {
        // Version 1; raising this number makes SQLite call onUpgrade on the next open.
        super(context, "Dbsc", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Btab(duration TEXT not null,instructions TEXT not null,name TEXT not null,photo_url TEXT not null,photo blob not null)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every cached notice along with the table, then recreates the table
        // empty.
        db.execSQL("DROP TABLE IF EXISTS Btab");
        onCreate(db);
    }

    /** Stores the notice with its picture; a row with a null field or no picture is not inserted. */
    public void addNotice(Noticepojo notice) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues c = new ContentValues();
        c.put("duration", notice.getDuration());
        c.put("instructions", notice.getInstructions());
        c.put("name", notice.getName());
        c.put("photo_url", notice.getPhoto());
        // When there is no picture this is null, and the not-null column makes the insert fail.
        // insert returns -1 instead of throwing, so the caller gets no error.
        c.put("photo", Utils.getPictureByteOfArray(notice.getPicture()));
        database.insert("Btab", null, c);
        database.close();
    }

    /** Reads the cached notices on a background thread and hands them to the listener on the main thread. */
    public void fetchNotices(final NoticeFetchListener listener) {
        // The handle is obtained on the calling thread; only the query and the reads run on the
        // new thread.
        final SQLiteDatabase db = this.getWritableDatabase();
        new Thread() {
            @Override
            public void run() {
                Cursor cursor = db.rawQuery("SELECT * FROM Btab", null);
                final List<Noticepojo> noticeList = new ArrayList<>();
                while (cursor.moveToNext()) {
                    final Noticepojo notice = new Noticepojo();
                    // Marks the notice as read from the cache rather than from the network.
                    notice.setFromDatabase(true);
                    notice.setName(cursor.getString(cursor.getColumnIndex("name")));
                    notice.setDuration(cursor.getString(cursor.getColumnIndex("duration")));
                    notice.setInstructions(cursor.getString(cursor.getColumnIndex("instructions")));
                    // The not-null blob column means every row has picture bytes to decode here.
                    notice.setPicture(Utils.getBitmapFromByte(cursor.getBlob(cursor.getColumnIndex("photo"))));
                    notice.setPhoto(cursor.getString(cursor.getColumnIndex("photo_url")));
                    noticeList.add(notice);
                    // Each notice is posted as soon as its row is read, so the list fills row by
                    // row. Posts to one looper run in the order they were made.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDeliverNotice(notice);
                        }
                    });
                }
                cursor.close();
                // Posted after all per-row posts, so the listener gets the full list and
                // onHideDialog only after every single notice.
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDeliverAllNotices(noticeList);
                        listener.onHideDialog();
                    }
                });
            }

            private void post(Runnable r) {
                // A new Handler per post, each bound to the main looper, so every callback runs on
                // the UI thread and not on this worker.
                new Handler(Looper.getMainLooper()).post(r);
            }
        }.start();
    }
}
