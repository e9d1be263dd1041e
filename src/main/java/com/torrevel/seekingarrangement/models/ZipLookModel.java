/*
 * The id is an int that reads 0 until it is set, and the other fields are strings that read null
 * until theirs are set.
 */
package com.torrevel.seekingarrangement.models;

/**
 * One answer of the zip-code lookup: the code with its city, state and country.
 */
public class ZipLookModel {

    private int id;
    private String city;
    private String state;
    /**
     * The zip code is kept as text, so leading zeros are preserved.
     */
    private String zip_code;
    private String country_abbr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip_code() {
        return zip_code;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public String getCountry_abbr() {
        return country_abbr;
    }

    public void setCountry_abbr(String country_abbr) {
        this.country_abbr = country_abbr;
    }
}
