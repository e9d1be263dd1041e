package com.torrevel.seekingarrangement.models.pojos.errorpojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of an error's "email_hash" detail.
 */
public class EmailHash {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
