/*
 * Carries an integer key plus an optional payload between parts of the app, and each constructor
 * fills a different subset of fields. Any field a constructor does not set keeps its default. The
 * three message fields start as a generic error text, so a bean built from only a key still
 * returns that text from getResponse(), getAdditionalMessage() and getTagFragment(). The key has
 * no setter and cannot change after construction.
 */
package com.torrevel.seekingarrangement.models;

import org.json.JSONObject;

public class EventBean {

    private int key;
    /**
     * These defaults survive in every constructor that does not assign them; for example, new
     * EventBean(5, 40) leaves getResponse() returning this string.
     */
    private String responseMessage = "Something went wrong.";
    private String additionalMessage = "Please try again.";
    private String tagFragment = "Error";
    private boolean isTurnOn, isShow;
    private String newTagMessage ="";
    private Object object;
    private Object object2;
    private JSONObject jsonObject;
    private boolean isChecked;
    private int progress;


    public EventBean(int key) {
        this.key = key;
    }

    /**
     * Passing an Integer object instead of an int selects the (int, Object) constructor, because
     * Java prefers a subtype match over unboxing, so progress would stay 0.
     */
    public EventBean(int key, int progress) {
        this.key = key;
        this.progress = progress;
    }



    /**
     * The same overload rule applies here: a Boolean object argument goes to the (int, Object)
     * constructor and leaves isTurnOn false.
     */
    public EventBean(int key, boolean isTurnOn ){
        this.key =key;
        this.isTurnOn=isTurnOn;
    }


    /**
     * A String argument picks this overload over (int, Object) as the more specific type, so the
     * text becomes the tag, not the object.
     */
    public EventBean(int key, String tagFragment){
        this.key =key;
        this.tagFragment= tagFragment;
    }

    public EventBean(int key, boolean isChecked,Object object){
        this.key =key;
        this.isChecked = isChecked;
        this.object=object;
    }

    public EventBean(int key, Object object){
        this.key =key;
        this.object=object;
    }

    public EventBean(int key, boolean isChecked,Object object,Object object2){
        this.key =key;
        this.isChecked = isChecked;
        this.object=object;
        this.object2=object2;
    }

    public EventBean(int key, String tagFragment,boolean isShow){
        this.key =key;
        this.tagFragment= tagFragment;
        this.isShow=isShow;
    }

    public EventBean(int key, String responseMessage, String tagFragment){
        this.key =key;
        this.responseMessage = responseMessage;
        this.tagFragment= tagFragment;
    }

    /**
     * The last flag is stored in isChecked and read back through isChecked(). A null Boolean
     * throws NullPointerException when it is unboxed here.
     */
    public EventBean(int key, String responseMessage, String additionalMessage, String tagFragment,Boolean isViewTimestamp){
        this.key =key;
        this.responseMessage = responseMessage;
        this.additionalMessage = additionalMessage;
        this.tagFragment= tagFragment;
        this.isChecked = isViewTimestamp;
    }


    public EventBean(int key, String responseMessage, String additionalMessage,String tagFragment){
        this.key  = key;
        this.responseMessage = responseMessage;
        this.additionalMessage = additionalMessage;
        this.tagFragment= tagFragment;
    }

    /**
     * The argument order differs from the constructor above: the tag comes second, and the fifth
     * string is kept as newTagMessage.
     */
    public EventBean(int key, String tagFragment, String responseMessage, String additionalMessage,String isDeleted){
        this.key  = key;
        this.tagFragment = tagFragment;
        this.responseMessage = responseMessage;
        this.additionalMessage = additionalMessage;
        this.newTagMessage = isDeleted;
    }

    /**
     * The timestamp goes into newTagMessageTwo, which is declared further down; its "" initializer
     * runs before this body, so it does not overwrite the value.
     */
    public EventBean(int key, String tagFragment, String responseMessage, String additionalMessage,String isDeleted,String timeStamp){
        this.key  = key;
        this.tagFragment = tagFragment;
        this.responseMessage = responseMessage;
        this.additionalMessage = additionalMessage;
        this.newTagMessage = isDeleted;
        this.newTagMessageTwo = timeStamp;
    }

    /**
     * This is the empty string, not null, unless the six-string constructor or the setter assigns
     * it.
     */
    private String newTagMessageTwo ="";

    public String getNewTagMessageTwo() {
        return newTagMessageTwo;
    }

    public void setNewTagMessageTwo(String newTagMessageTwo) {
        this.newTagMessageTwo = newTagMessageTwo;
    }

    /**
     * The reference is stored as given and getJsonObject() returns that same object.
     */
    public EventBean(int key, JSONObject jsonObject){
        this.key =key;
        this.jsonObject = jsonObject;
    }

    public EventBean(int key, String tagFragment, JSONObject jsonObject){
        this.key =key;
        this.tagFragment= tagFragment;
        this.jsonObject = jsonObject;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public Object getObject2() {
        return object2;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isShow() {
        return isShow;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getAdditionalMessage() {
        return additionalMessage;
    }

    public String getTagFragment() {
        return tagFragment;
    }

    public int getKey() {
        return key;
    }

    public String getResponse() {
        return responseMessage;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isTurnOn() {
        return isTurnOn;
    }

    public String getNewTagMessage() {
        return newTagMessage;
    }


}
