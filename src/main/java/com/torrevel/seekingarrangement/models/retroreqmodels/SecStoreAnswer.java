/*
 * Holds the member's security answers, which Gson writes under "answers"; setAnswers stores the
 * given list as it is, in its order.
 */
package com.torrevel.seekingarrangement.models.retroreqmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of save-security-answers: the member's answers, in order.
 */
public class SecStoreAnswer {

    @SerializedName("answers")
    @Expose
    private List<Answer> answers;

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }
}
