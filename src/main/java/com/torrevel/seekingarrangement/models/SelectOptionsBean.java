/*
 * Holds one option row for selectable lists. Its constructors each fill a different subset of
 * fields: an id/value pair, a named on/off toggle with display flags, or an expandable title and
 * description. Fields that a constructor skips keep their declared defaults.
 */
package com.torrevel.seekingarrangement.models;

public class SelectOptionsBean {

    private int mId;
    private String id,value;
    /**
     * Starts as the string "0" for every instance because no constructor assigns it; only
     * setStatus changes it.
     */
    private String status="0";

    public String getId() {
        return id;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmIsOn(boolean mIsOn) {
        this.mIsOn = mIsOn;
    }

    public void setmShowUnderline(boolean mShowUnderline) {
        this.mShowUnderline = mShowUnderline;
    }

    public void setmShowPadding(boolean mShowPadding) {
        this.mShowPadding = mShowPadding;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public String getmName() {
        return mName;
    }

    public boolean ismIsOn() {
        return mIsOn;
    }

    public boolean ismShowUnderline() {
        return mShowUnderline;
    }

    public boolean ismShowPadding() {
        return mShowPadding;
    }

    public int getmId() {
        return mId;
    }

    private boolean isSelected = false;
    private String mName;
    /**
     * Field initialisers run before any constructor body wherever they are declared, so the
     * underline flag is true and padding is false unless a constructor argument overrides them.
     */
    private boolean mIsOn,mShowUnderline=true,mShowPadding=false;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getValue() {
        return value;
    }

    public SelectOptionsBean() {
    }

    /**
     * Used for plain id/value options; title, desc and the toggle fields keep their defaults.
     */
    public SelectOptionsBean(String id, String value) {
        this.id =id;
        this.value=value;
    }

    public SelectOptionsBean(String id, String value,String name) {
        this.id =id;
        this.value=value;
        this.mName = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    /**
     * Java picks this over the (id, value) constructor by its boolean second argument; the
     * underline flag stays true here.
     */
    public SelectOptionsBean(String name,boolean isOn) {
        this.mName=name;
        this.mIsOn=isOn;
    }

    private String title;
    private String desc;
    private boolean expanded;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Leaves value and mName null; objects built this way are read through getTitle, getDesc and
     * isExpanded instead.
     */
    public SelectOptionsBean(String id, String title, String desc, boolean expanded) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.expanded = expanded;
    }

    public SelectOptionsBean(String name, boolean isOn, boolean show_underline) {
        this.mName=name;
        this.mIsOn=isOn;
        this.mShowUnderline=show_underline;
    }

    public SelectOptionsBean(String name, boolean isOn, boolean show_underline,boolean show_padding) {
        this.mName=name;
        this.mIsOn=isOn;
        this.mShowUnderline=show_underline;
        this.mShowPadding=show_padding;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
