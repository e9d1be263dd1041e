/*
 * Holds one received chat message and the flags that control its display, all mutable through
 * setters with no validation.
 */
package com.torrevel.seekingarrangement.models;

public class MessageConversationReceiveModel {
    private String message;
    /**
     * This is only a flag; the time text itself is kept as a string in timeAgo.
     */
    private boolean isMillis;
    private String timeAgo;
    /**
     * These defaults apply until the setters run: the message type is "Text", the system marker is
     * the string "0" and blur is on, while deleted and hidden start false.
     */
    private String messageType = "Text";
    private String messageUid;
    /**
     * This is a String rather than a boolean, so callers must compare its text, not a truth value.
     */
    private String is_system = "0";
    private boolean isBlur = true;
    private boolean is_deleted;
    private boolean is_hidden;

    public boolean isIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public boolean isIs_hidden() {
        return is_hidden;
    }

    public void setIs_hidden(boolean is_hidden) {
        this.is_hidden = is_hidden;
    }

    public String getIs_system() {
        return is_system;
    }

    public boolean isBlur() {
        return this.isBlur;
    }

    public void setBlur(boolean blur) {
        this.isBlur = blur;
    }

    public String getMessageType() {
        return this.messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageUid() {
        return this.messageUid;
    }

    public void setMessageUid(String messageUid) {
        this.messageUid = messageUid;
    }

    public void setIs_system(String is_system) {
        this.is_system = is_system;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean isMillis() {
        return this.isMillis;
    }

    public void setMillis(boolean millis) {
        this.isMillis = millis;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTimeAgo() {
        return this.timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }
}
