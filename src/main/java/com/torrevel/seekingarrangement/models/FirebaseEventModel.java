/*
 * Holds a single event name, which stays null until setEventName() is called.
 */
package com.torrevel.seekingarrangement.models;

public class FirebaseEventModel {
    String eventName;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
