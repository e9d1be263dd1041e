/*
 * One mutable class holds both a question and an answer; the fields not used by either form stay
 * null, and nothing stops both sets being filled.
 */
package com.torrevel.seekingarrangement.models;

/**
 * A security question offered in the pickers (id, text, custom flag "1"/"0"), or a stored answer
 * to one (question_id, answer_text).
 */
public class SecurityQuestionModel {

    private String id;
    private String question_text;
    /**
     * The custom flag is text, so a check compares the string rather than testing a boolean.
     */
    private String is_custom;
    /**
     * In an answer this points at the question's id; this class does not check that such a
     * question exists.
     */
    private String question_id;
    private String answer_text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion_text() {
        return question_text;
    }

    public void setQuestion_text(String question_text) {
        this.question_text = question_text;
    }

    public String getIs_custom() {
        return is_custom;
    }

    public void setIs_custom(String is_custom) {
        this.is_custom = is_custom;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getAnswer_text() {
        return answer_text;
    }

    public void setAnswer_text(String answer_text) {
        this.answer_text = answer_text;
    }
}
