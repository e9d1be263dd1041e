package com.torrevel.seekingarrangement.webrtc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One STUN/TURN server of an "iceServers" list: its URLs and, for TURN, the credentials.
 */
public class IceServer {

    @SerializedName("urls")
    @Expose
    private List<String> urls;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("credential")
    @Expose
    private String credential;

    public List<String> getUrls() {
        return urls;
    }

    public String getUsername() {
        return username;
    }

    public String getCredential() {
        return credential;
    }
}
