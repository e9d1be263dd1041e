/*
 * Gson binding for error message details that carry an "email_hash" list. The null initialiser
 * means a response without that key yields null, not an empty list.
 */
package com.torrevel.seekingarrangement.models.pojos.errorpojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageDetails {

    @SerializedName("email_hash")
    @Expose
    private List<EmailHash> emailHash = null;

    public List<EmailHash> getEmailHash() {
        return emailHash;
    }

    public void setEmailHash(List<EmailHash> emailHash) {
        this.emailHash = emailHash;
    }

}
