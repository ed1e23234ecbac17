package com.velderex.plusacademy.GRE;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.velderex.plusacademy.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The GRE words database: table words (word, meaning, sid), a row for each group that holds a
 * word, and table groups (sid, gloss). Both are filled from res/raw/grewords and res/raw/gregroups
 * (tab-separated, a row a line) when the database is first opened.
 */
public class DBManager extends SQLiteOpenHelper {
    private final Context context;
    /**
     * Null until open(). Every query method needs open() to have been called first.
     */
    private SQLiteDatabase db;

    /** Keeps the context only: DBInit constructs its manager before the service is attached. */
    public DBManager(Context context) {
        // The raw files are read only in onCreate. Changes to them reach a device only when the
        // database is created anew.
        super(context, "grewords.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE words (word TEXT, meaning TEXT, sid TEXT)");
        db.execSQL("CREATE TABLE groups (sid TEXT PRIMARY KEY, gloss TEXT)");
        fill(db, R.raw.grewords, "INSERT INTO words VALUES (?, ?, ?)");
        fill(db, R.raw.gregroups, "INSERT INTO groups VALUES (?, ?)");
    }

    /**
     * Each line's tab-separated fields bind in order, so a line needs a field for each ?: three
     * for words, two for groups. A repeated sid in gregroups fails the primary key.
     */
    private void fill(SQLiteDatabase db, int raw, String sql) {
        try (SQLiteStatement insert = db.compileStatement(sql);
             BufferedReader in = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(raw), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null; ) {
                // Empty lines, such as a trailing one, are skipped.
                if (line.isEmpty())
                    continue;
                insert.bindAllArgsAsStrings(line.split("\t"));
                insert.executeInsert();
            }
        } catch (IOException e) {
            // Rethrown unchecked so that onCreate fails and its transaction rolls back, leaving no
            // half-filled tables.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        db = getWritableDatabase();
    }

    /** Every word once, in alphabetical order. */
    public List<String> getWords() {
        return column("SELECT DISTINCT word FROM words ORDER BY word");
    }

    public String getMeaning(String word) {
        List<String> meaning = column("SELECT meaning FROM words WHERE word = ? LIMIT 1", word);
        // A word with no row gives an empty meaning, never null.
        return meaning.isEmpty() ? "" : meaning.get(0);
    }

    /** The sids of the groups that hold the word. */
    public List<String> getWordGroups(String word) {
        // One row for each group, so a word held by three groups gives three sids.
        return column("SELECT sid FROM words WHERE word = ?", word);
    }

    public List<String> getGroupWords(String sid) {
        return column("SELECT word FROM words WHERE sid = ? ORDER BY word", sid);
    }

    /** Every group's gloss by its sid, in sid order. */
    public Map<String, String> getGroups() {
        Map<String, String> groups = new LinkedHashMap<>();
        try (Cursor c = db.rawQuery("SELECT sid, gloss FROM groups ORDER BY sid", null)) {
            while (c.moveToNext())
                groups.put(c.getString(0), c.getString(1));
        }
        return groups;
    }

    /** Adds the word, with its meaning, to the group; returns the message to show. */
    public String addToGroup(String sid, String word) {
        String[] args = {sid, word};
        // Adds only when the pair is absent, so this method never repeats a (sid, word) row.
        if (DatabaseUtils.queryNumEntries(db, "words", "sid = ? AND word = ?", args) > 0)
            return word + " is already in this group";
        // The args order matters: the first ? is the sid in the select list, the second is the
        // word. The meaning is copied from one existing row of the word.
        db.execSQL("INSERT INTO words SELECT word, meaning, ? FROM words WHERE word = ? LIMIT 1", args);
        return word + " added to the group";
    }

    /**
     * Returns the first column of each row, in query order. With no rows it returns an empty list.
     */
    private List<String> column(String sql, String... args) {
        List<String> values = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext())
                values.add(c.getString(0));
        }
        return values;
    }
}
