/*
 * Plain holder for one row of the notes table. It also carries the table name, the column names
 * and the CREATE TABLE statement that SaRetainMessageDb uses to build and query that table.
 */
package com.torrevel.seekingarrangement.database;

public class UnsentEntityDbModel {
    public static final String TABLE_NAME = "notes";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_MEMBERUID = "memberuid";
    public static final String COLUMN_MESSAGEVALUE = "message";

    /**
     * Mirrors the AUTOINCREMENT primary key. A model built with the empty constructor keeps 0 here
     * until setId is called.
     */
    private int id;
    private String memberUid;
    private String message;

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_MEMBERUID + " TEXT,"
                    + COLUMN_MESSAGEVALUE + " TEXT"
                    + ")";


    /**
     * Used when reading rows; getAllNotes fills the fields through the setters for each cursor
     * row.
     */
    public UnsentEntityDbModel(){

    }
    public UnsentEntityDbModel(int id,String memberUid,String message){
        this.id = id;
        this.memberUid = memberUid;
        this.message = message;
    }

    public String getMemberUid() {
        return memberUid;
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }



}
