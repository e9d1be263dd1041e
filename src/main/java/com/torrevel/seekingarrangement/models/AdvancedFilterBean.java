/*
 * Carries one filter entry (a name, a string id, an int id and three flags) and can be passed as a
 * Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 * CREATOR is what Android uses to rebuild instances from that stream.
 */
package com.torrevel.seekingarrangement.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvancedFilterBean implements Parcelable {
    private String id;
    private String mName;
    private boolean mIsOn;
    private int mId;
    /**
     * Defaults to true and padding to false, but both constructors assign both flags, so these
     * initial values are always overwritten.
     */
    private boolean mShowUnderline = true;
    private boolean mShowPadding = false;

    public void setmIsOn(boolean isOn) {
        this.mIsOn = isOn;
    }

    public String getId() {
        return id;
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

    public void setmId(int mId) {
        this.mId = mId;
    }

    public AdvancedFilterBean(String id,
                              String mName,
                              boolean mIsOn,
                              boolean mShowUnderLine,
                              boolean mShowPadding,
                              int mId) {
        this.id = id;
        this.mName = mName;
        this.mIsOn = mIsOn;
        this.mShowPadding = mShowPadding;
        this.mShowUnderline = mShowUnderLine;
        this.mId = mId;
    }

    /**
     * Reads string, string, int, then three flag bytes; any change to this order must be mirrored
     * in writeToParcel, or later fields will be read from the wrong bytes.
     */
    public AdvancedFilterBean(Parcel in) {
        id = in.readString();
        mName = in.readString();
        mId = in.readInt();
        // A byte of 0 decodes as false and any other value as true.
        mIsOn = in.readByte() != 0;
        mShowPadding = in.readByte() != 0;
        mShowUnderline = in.readByte() != 0;
    }

    public static final Creator<AdvancedFilterBean> CREATOR = new Creator<AdvancedFilterBean>() {
        @Override
        public AdvancedFilterBean createFromParcel(Parcel in) {
            return new AdvancedFilterBean(in);
        }

        @Override
        public AdvancedFilterBean[] newArray(int size) {
            return new AdvancedFilterBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(id);
        dest.writeString(mName);
        dest.writeInt(mId);
        // Each boolean becomes one byte, 1 for true and 0 for false, written as isOn, padding,
        // underline to match the read order.
        dest.writeByte((byte) (mIsOn ? 1 : 0));
        dest.writeByte((byte) (mShowPadding ? 1 : 0));
        dest.writeByte((byte) (mShowUnderline ? 1 : 0));
    }
}
