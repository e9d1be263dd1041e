/*
 * Gson binding for a metadata JSON object that holds a nested user and two broadcast flags.
 */
package com.torrevel.seekingarrangement.models.pojos.commonpojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MetaData {

    @SerializedName("user")
    @Expose
    private MetaDataUser user;
    /**
     * Boxed Boolean fields stay null when their key is absent, so unboxing one to boolean without
     * a null check throws NullPointerException.
     */
    @SerializedName("broadcast_enabled")
    @Expose
    private Boolean broadcastEnabled;
    @SerializedName("broadcast_typing_enabled")
    @Expose
    private Boolean broadcastTypingEnabled;

    public MetaDataUser getUser() {
        return user;
    }

    public void setUser(MetaDataUser user) {
        this.user = user;
    }

    public Boolean getBroadcastEnabled() {
        return broadcastEnabled;
    }

    public void setBroadcastEnabled(Boolean broadcastEnabled) {
        this.broadcastEnabled = broadcastEnabled;
    }

    public Boolean getBroadcastTypingEnabled() {
        return broadcastTypingEnabled;
    }

    public void setBroadcastTypingEnabled(Boolean broadcastTypingEnabled) {
        this.broadcastTypingEnabled = broadcastTypingEnabled;
    }
}
