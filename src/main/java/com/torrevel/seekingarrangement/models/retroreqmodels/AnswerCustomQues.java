/*
 * Carries an answer together with the text of the question it replies to, mapped by Gson to the
 * four snake_case keys below.
 */
package com.torrevel.seekingarrangement.models.retroreqmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerCustomQues {
    @SerializedName("answer_text")
    @Expose
    private String answerText;
    @SerializedName("question_text")
    @Expose
    private String questionText;
    @SerializedName("sequence_number")
    @Expose
    private Integer sequenceNumber;
    @SerializedName("question_id")
    @Expose
    private Integer questionId;

    /**
     * All four fields are set here, so Gson output includes question_text unless null is passed;
     * questionText has no getter, unlike the other three fields.
     */
    public AnswerCustomQues(String questionText, String answerText, int sequenceNumber, int questionId) {
        this.questionText = questionText;
        this.answerText = answerText;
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
