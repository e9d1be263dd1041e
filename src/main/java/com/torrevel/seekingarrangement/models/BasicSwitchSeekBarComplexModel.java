/*
 * Describes one settings row that pairs an on/off switch with a numeric range, using a Number
 * subtype T for the bounds, the chosen span and the step. The four-argument constructor sets only
 * the name, description, type and switch state, leaving every T field null until its setter runs.
 * The two longer constructors also fill the range, and one of them also chooses single-thumb mode.
 * Nothing here relates the selected values to the bounds or checks the step, so callers must keep
 * those relations themselves.
 */
package com.torrevel.seekingarrangement.models;

public class BasicSwitchSeekBarComplexModel<T extends Number> {
    private String mDescription;
    private String mName;
    private int mType;
    private boolean mIsOn;
    private int mId;
    /**
     * Boxed and defaulting to false; only the longest constructor and setIsSingleThumb change it,
     * and both accept null.
     */
    private Boolean mIsSingleThumb = false;

    /**
     * Outer bounds of the range; the selected pair is stored independently, so with bounds 18 and
     * 60 a selection of 25 to 40 is kept exactly as given, and so would 10 to 70, since nothing
     * clamps it.
     */
    private T mMinValue;
    private T mSelectedMinValue;
    private T mMaxValue;
    private T mSelectedMaxValue;
    /**
     * Increment for the range, stored as given and not used in any computation in this class.
     */
    private T mStepValue;

    public Boolean getIsSingleThumb() {
        return mIsSingleThumb;
    }

    public void setIsSingleThumb(Boolean mIsSingleThumb) {
        this.mIsSingleThumb = mIsSingleThumb;
    }

    public T getStepValue() {
        return mStepValue;
    }

    public void setStepValue(T mStepValue) {
        this.mStepValue = mStepValue;
    }

    public T getMinValue() {
        return mMinValue;
    }

    public void setMinValue(T mMinValue) {
        this.mMinValue = mMinValue;
    }

    public T getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(T mMaxValue) {
        this.mMaxValue = mMaxValue;
    }

    public T getSelectedMinValue() {
        return mSelectedMinValue;
    }

    public void setSelectedMinValue(T mSelectedMinValue) {
        this.mSelectedMinValue = mSelectedMinValue;
    }

    public T getSelectedMaxValue() {
        return mSelectedMaxValue;
    }

    public void setSelectedMaxValue(T mSelectedMaxValue) {
        this.mSelectedMaxValue = mSelectedMaxValue;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public boolean getIsOn() {
        return mIsOn;
    }

    public void setIsOn(boolean mIsOn) {
        this.mIsOn = mIsOn;
    }

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    /**
     * Leaves every T field, mMinValue through mStepValue, null, so their getters return null until
     * the matching setters are called.
     */
    public BasicSwitchSeekBarComplexModel(String mName, String mDescription, int mType, boolean mIsOn) {
        this.mName = mName;
        this.mDescription = mDescription;
        this.mType = mType;
        this.mIsOn = mIsOn;
    }

    /**
     * The parameter order is maxValue before selectedMinValue, while the fields are grouped
     * differently; since all five share type T, swapped arguments at a call site compile without
     * complaint.
     */
    public BasicSwitchSeekBarComplexModel(String mName,
                                          String mDescription,
                                          int mType,
                                          boolean mIsOn,
                                          T minValue,
                                          T maxValue,
                                          T selectedMinValue,
                                          T selectedMaxValue,
                                          T stepValue) {
        this.mName = mName;
        this.mDescription = mDescription;
        this.mType = mType;
        this.mIsOn = mIsOn;
        this.mMinValue = minValue;
        this.mSelectedMinValue = selectedMinValue;
        this.mMaxValue = maxValue;
        this.mSelectedMaxValue = selectedMaxValue;
        this.mStepValue = stepValue;
    }

    /**
     * Same as the previous constructor but takes isSingleThumb first; passing null stores null
     * rather than the default false.
     */
    public BasicSwitchSeekBarComplexModel(Boolean isSingleThumb,
                                          String mName,
                                          String mDescription,
                                          int mType,
                                          boolean mIsOn,
                                          T minValue,
                                          T maxValue,
                                          T selectedMinValue,
                                          T selectedMaxValue,
                                          T stepValue) {
        this.mIsSingleThumb = isSingleThumb;
        this.mName = mName;
        this.mDescription = mDescription;
        this.mType = mType;
        this.mIsOn = mIsOn;
        this.mMinValue = minValue;
        this.mSelectedMinValue = selectedMinValue;
        this.mMaxValue = maxValue;
        this.mSelectedMaxValue = selectedMaxValue;
        this.mStepValue = stepValue;
    }
}
