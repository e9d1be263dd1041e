/*
 * Carries the data of one conversation message as a mutable bean whose getters and setters pass
 * values through unchanged, with no validation and no link between fields. A new instance starts
 * with messageType "Text", is_system "0", an empty photoUid and isSent true, while the remaining
 * flags are false and the remaining strings are null.
 */
package com.torrevel.seekingarrangement.models;

public class MessageConversationSendModel {

    private String message;
    private String status;
    private String timeAgo;

    public String getPhotoUid() {
        return photoUid;
    }

    public void setPhotoUid(String photoUid) {
        this.photoUid = photoUid;
    }

    private String messageType="Text";
    /**
     * isBlur, is_deleted, is_hidden and isSent have package access, so code in the same package
     * can change them without going through the setters.
     */
    boolean isBlur;

    public boolean isMillis() {
        return isMillis;
    }

    private boolean isMillis;


    public String getIs_system() {
        return is_system;
    }

    //0 for normal, 1 for system text
    private String is_system="0";
    private String photoUid="";

    boolean is_deleted;
    boolean is_hidden;
    private String messageUid;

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

    public String getMessageUid() {
        return messageUid;
    }

    public void setMessageUid(String messageUid) {
        this.messageUid = messageUid;
    }

    public void setIs_system(String is_system) {
        this.is_system = is_system;
    }

    public boolean isBlur() {
        return isBlur;
    }

    public void setBlur(boolean blur) {
        isBlur = blur;
    }

    boolean isSent=true;

    public boolean isSent() {
        return isSent;
    }

    public void setSent(boolean sent) {
        isSent = sent;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMillis(boolean isMillis) {
        this.isMillis = isMillis;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }



    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    /**
     * The argument is stored as given in timeAgo; the class neither formats nor checks it, and
     * isMillis is a separate flag that this setter never touches.
     */
    public void setTimeAgo(String timestamp) {
        this.timeAgo = timestamp;
    }


}
