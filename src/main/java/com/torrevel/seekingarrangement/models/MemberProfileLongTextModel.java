/*
 * Keeps a short and a long text, an expand flag and a wish-list text flag; only the wish-list flag
 * is fixed after construction.
 */
package com.torrevel.seekingarrangement.models;

public class MemberProfileLongTextModel {

	private String mShortText;
	private String mLongText;
	private Boolean isExpand;
	private boolean shouldShowWishListText;

	public Boolean getExpand() {
		return this.isExpand;
	}

	public boolean isShouldShowWishListText() {
		return this.shouldShowWishListText;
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

	/**
	 * isExpand arrives as a primitive and is autoboxed, so it is non-null after construction; only
	 * setExpand(null) can make getExpand() return null.
	 */
	public MemberProfileLongTextModel(String shortText, String longText, boolean isExpand, boolean shouldShowWishListText) {
		super();
		this.mShortText = shortText;
		this.mLongText = longText;
		this.isExpand = isExpand;
		this.shouldShowWishListText = shouldShowWishListText;
	}

}
