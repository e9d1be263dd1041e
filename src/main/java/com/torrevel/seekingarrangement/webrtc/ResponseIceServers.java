/*
 * Gson model whose iceServers list maps the JSON array and stays null when that field is absent.
 */
package com.torrevel.seekingarrangement.webrtc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseIceServers {

    @SerializedName("iceServers")
    @Expose
    private List<IceServer> iceServers = null;

    public List<IceServer> getIceServers() {
        return iceServers;
    }

}
