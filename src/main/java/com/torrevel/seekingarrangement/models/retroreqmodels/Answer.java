/*
 * Holds one answer as a Gson-mapped object whose fields serialize under the snake_case keys in
 * @SerializedName; @Expose marks all four for Gson setups that skip unmarked fields.
 */
package com.torrevel.seekingarrangement.models.retroreqmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Answer {
    @SerializedName("answer_text")
    @Expose
    private String answerText;
    @SerializedName("sequence_number")
    @Expose
    private Integer sequenceNumber;
    @SerializedName("question_id")
    @Expose
    private Integer questionId;

    @SerializedName("question_text")
    @Expose
    private String questionText;

    /**
     * Leaves questionText null, and Gson by default omits null fields, so JSON from this form has
     * no question_text key; the int arguments box into the Integer fields.
     */
    public Answer(String answerText, int sequenceNumber, int questionId) {
        this.answerText = answerText;
        this.sequenceNumber = sequenceNumber;
        this.questionId = questionId;
    }

    public Answer(String questionText, String answer, int sequenceNumber, int questionId) {
        this.questionText = questionText;
        this.answerText = answer;
        this.sequenceNumber = sequenceNumber;
        this.questionId = questionId;
    }

    public String getAnswerText() {
        return answerText;
    }

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public Integer getQuestionId() {
        return questionId;
    }



}
