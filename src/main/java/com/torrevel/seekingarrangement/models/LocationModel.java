/*
 * Describes one location entry with a type, id, display name and on/off state, all mutable through
 * setters.
 */
package com.torrevel.seekingarrangement.models;

public class LocationModel {

    /**
     * These are the type codes, but setType() accepts any int and nothing checks it against them.
     */
    public static final int GPS_TYPE = 0;
    public static final int PRIMARY_TYPE = 1;
    public static final int OTHER_TYPE = 2;

    private int mType;
    private int mId;
    private String mName;
    private boolean mIsOn;

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public boolean getIsOn() {
        return mIsOn;
    }

    public void setIsOn(boolean isOn) {
        this.mIsOn = isOn;
    }

    public LocationModel(int type, String name, boolean isOn) {
        this.mType = type;
        this.mName = name;
        this.mIsOn = isOn;
    }

    /**
     * Leaves mType at 0, which equals GPS_TYPE. Like the other constructor, it leaves mId at 0
     * until setId() runs.
     */
    public LocationModel(String name, boolean isOn) {
        this.mName = name;
        this.mIsOn = isOn;
    }

}
