/*
 * Holds one name and value row, plus whether it is the last row.
 */
package com.torrevel.seekingarrangement.models;

public class MemberProfileInfoSectionModel {

	private String mName;
	private String mValue;
	private Boolean isLast;

	public Boolean getLast() {
		return this.isLast;
	}

	public void setLast(Boolean isLast) {
		this.isLast = isLast;
	}

	/**
	 * Defaults isLast to false. The three-argument form accepts a Boolean that may be null, and
	 * getLast() returns it unchanged.
	 */
	public MemberProfileInfoSectionModel(String name, String value) {
		super();
		this.mName = name;
		this.mValue = value;
		this.isLast = false;
	}

	public MemberProfileInfoSectionModel(String name, String value, Boolean isLast) {
		super();
		this.mName = name;
		this.mValue = value;
		this.isLast = isLast;
	}

	public String getName() {
		return this.mName;
	}

	public void setName(String name) {
		this.mName = name;
	}

	public String getValue() {
		return this.mValue;
	}

	public void setValue(String value) {
		this.mValue = value;
	}

}
