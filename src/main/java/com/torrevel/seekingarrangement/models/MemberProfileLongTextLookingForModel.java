/*
 * Keeps a short and a long version of a text plus an expand flag, all settable after construction.
 */
package com.torrevel.seekingarrangement.models;

public class MemberProfileLongTextLookingForModel {

	private String mShortText;
	private String mLongText;
	/**
	 * This is a boxed Boolean, so it is null if the constructor or setExpand() receives null;
	 * callers that unbox getExpand() must allow for that.
	 */
	private Boolean isExpand;

	public Boolean getExpand() {
		return this.isExpand;
	}

	public void setExpand(Boolean isExpand) {
		this.isExpand = isExpand;
	}

	public String getShortText() {
		return this.mShortText;
	}

	public void setShortText(String shortText) {
		this.mShortText = shortText;
	}

	public String getLongText() {
		return this.mLongText;
	}

	public void setLongText(String longText) {
		this.mLongText = longText;
	}

	public MemberProfileLongTextLookingForModel(String shortText, String longText, Boolean isExpand) {
		super();
		this.mShortText = shortText;
		this.mLongText = longText;
		this.isExpand = isExpand;
	}

}
