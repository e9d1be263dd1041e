/*
 * Keeps unsent messages per member in a local SQLite file, "notes.db", holding one table whose
 * schema and column names come from UnsentEntityDbModel. The helper creates the table on first
 * open. On a version bump it drops the table and recreates it, so stored rows are discarded.
 * insertNote, getAllNotes, updateNote and deleteNote each get a writable handle through
 * getWritableDatabase. Insert, read and delete close that handle afterwards; update does not.
 */
package com.torrevel.seekingarrangement.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class SaRetainMessageDb extends SQLiteOpenHelper {


    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "notes.db";

    /**
     * A null cursor factory keeps the default cursors. The file is created or opened on the first
     * getWritableDatabase call, not here.
     */
    public SaRetainMessageDb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet, so changes to CREATE_TABLE reach
        // existing installs only through onUpgrade.
        db.execSQL(UnsentEntityDbModel.CREATE_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + UnsentEntityDbModel.TABLE_NAME);

        // Create tables again
        onCreate(db);
    }

    /**
     * Inserting new note into notes table
     */
    public long insertNote(String Memberuid,String unsentMessage) {
        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        // db.insert returns the new AUTOINCREMENT id, or -1 when the insert fails, and that value
        // is passed straight back to the caller.
        ContentValues values = new ContentValues();
        // `id` will be inserted automatically.
        // no need to add it
        values.put(UnsentEntityDbModel.COLUMN_MEMBERUID, Memberuid);
        // A null message is stored as SQL NULL rather than an empty string.
        values.put(UnsentEntityDbModel.COLUMN_MESSAGEVALUE, unsentMessage);

        // insert row
        long id = db.insert(UnsentEntityDbModel.TABLE_NAME, null, values);

        // close db connection
        db.close();

        // return newly inserted row id
        return id;
    }

    /**
     * get all notes
     */
    public List<UnsentEntityDbModel> getAllNotes() {
        List<UnsentEntityDbModel> unsentEntityDbModels = new ArrayList<UnsentEntityDbModel>();
        // Sorts by member uid as text in descending order, so one member's rows sit together. Rows
        // of the same member come back in no guaranteed order.
        String selectQuery = "SELECT  * FROM " + UnsentEntityDbModel.TABLE_NAME + " ORDER BY " +
                UnsentEntityDbModel.COLUMN_MEMBERUID + " DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // moveToFirst is false on an empty table, so the caller gets an empty list rather than
        // null.
        if (c.moveToFirst()) {
            do {
                UnsentEntityDbModel unsentEntityDbModelsLocal = new UnsentEntityDbModel();
                // Columns are found by name, so their order in CREATE_TABLE does not matter here.
                unsentEntityDbModelsLocal.setId(c.getInt(c.getColumnIndex(UnsentEntityDbModel.COLUMN_ID)));
                unsentEntityDbModelsLocal.setMemberUid(c.getString(c.getColumnIndex(UnsentEntityDbModel.COLUMN_MEMBERUID)));
                unsentEntityDbModelsLocal.setMessage(c.getString(c.getColumnIndex(UnsentEntityDbModel.COLUMN_MESSAGEVALUE)));

                unsentEntityDbModels.add(unsentEntityDbModelsLocal);
            } while (c.moveToNext());
        }
        // The cursor is released before its database handle is closed.
        c.close();
        db.close();
        return unsentEntityDbModels;
    }

    /**
     * Updating a note
     */
    public int updateNote(UnsentEntityDbModel note) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Both text columns are overwritten, so a null field in the model clears the stored value.
        // The row is matched by id alone, and the returned count is 0 when no row has that id.
        values.put(UnsentEntityDbModel.COLUMN_MEMBERUID, note.getMemberUid());
        values.put(UnsentEntityDbModel.COLUMN_MESSAGEVALUE, note.getMessage());

        // updating row
        return db.update(UnsentEntityDbModel.TABLE_NAME, values, UnsentEntityDbModel.COLUMN_ID + " = ?",
                new String[]{String.valueOf(note.getId())});
    }

    /**
     * Deleting a note
     */
    public void deleteNote(UnsentEntityDbModel note) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches by id only. If no row matches, nothing is removed and no error is raised.
        db.delete(UnsentEntityDbModel.TABLE_NAME, UnsentEntityDbModel.COLUMN_ID + " = ?",
                new String[]{String.valueOf(note.getId())});
        db.close();
    }








}
