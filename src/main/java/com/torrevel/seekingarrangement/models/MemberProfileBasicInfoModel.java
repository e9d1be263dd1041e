/*
 * Bundles a member's basic profile data: username, age, location, headline, several status flags,
 * image URLs and verification badges. Everything is passed to one constructor. Some fields get
 * setters, and some have no accessor in this class.
 */
package com.torrevel.seekingarrangement.models;

import java.util.ArrayList;

public class MemberProfileBasicInfoModel {

	private String mUsername;
	private int mAge;
	private String mLocation, mHeadline;
	/**
	 * These are primitive booleans, so they default to false and can never be null; the Boolean
	 * getters below autobox them.
	 */
	private boolean isOnline, isPremium, isDiamond, isFounder,isIdVerified,isBackgroundVerified,has_verification_badge;
	private String[] imagesURLs;
	ArrayList<VerificationBadgesModel> badgesList;

	public ArrayList<VerificationBadgesModel> getBadgesList() {
		return badgesList;
	}

	public boolean isIdVerified() {
		return isIdVerified;
	}

	/**
	 * Argument order matters: isBackgroundChecked comes before isFounder, and
	 * has_verification_badge comes after imagesURLs, so swapped booleans compile silently. The
	 * array and list are stored as the caller's references.
	 */
	public MemberProfileBasicInfoModel(String mUsername, int mAge,
									   String mLocation, String mHeadline, boolean isOnline, boolean isPremium,
									   boolean isDiamond, boolean isBackgroundChecked, boolean isFounder,boolean isIdVerified,
									   String[] imagesURLs, boolean has_verification_badge, ArrayList<VerificationBadgesModel> badgesList) {
		super();
		this.mUsername = mUsername;
		this.mAge = mAge;
		this.mLocation = mLocation;
		this.mHeadline = mHeadline;
		this.isOnline = isOnline;
		this.isPremium = isPremium;
		this.isDiamond = isDiamond;
		this.isFounder = isFounder;
		this.isIdVerified = isIdVerified;
		this.isBackgroundVerified = isBackgroundChecked;
		this.imagesURLs = imagesURLs;
		this.badgesList = badgesList;
		this.has_verification_badge = has_verification_badge;
	}

	public String getUsername() {
		return this.mUsername;
	}

	public void setUsername(String mUsername) {
		this.mUsername = mUsername;
	}

	public int getAge() {
		return this.mAge;
	}

	public void setAge(int mAge) {
		this.mAge = mAge;
	}

	public String getLocation() {
		return this.mLocation;
	}

	public void setLocation(String mLocation) {
		this.mLocation = mLocation;
	}

	public String getHeadline() {
		return this.mHeadline;
	}

	public void setHeadline(String mHeadline) {
		this.mHeadline = mHeadline;
	}

	public Boolean getOnline() {
		return this.isOnline;
	}

	/**
	 * This setter unboxes its argument, so passing null throws NullPointerException; the same
	 * holds for setPremium() and setDiamond().
	 */
	public void setOnline(Boolean isOnline) {
		this.isOnline = isOnline;
	}

	public Boolean getPremium() {
		return this.isPremium;
	}

	public void setPremium(Boolean isPremium) {
		this.isPremium = isPremium;
	}

	public Boolean getDiamond() {
		return this.isDiamond;
	}

	public void setDiamond(Boolean isDiamond) {
		this.isDiamond = isDiamond;
	}

	public boolean isFounder() {
		return isFounder;
	}

}
