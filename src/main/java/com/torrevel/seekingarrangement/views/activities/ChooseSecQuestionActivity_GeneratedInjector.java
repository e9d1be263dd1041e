/*
 * Declares the single member-injection method Hilt uses for ChooseSecQuestionActivity.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface ChooseSecQuestionActivity_GeneratedInjector {
  void injectChooseSecQuestionActivity(ChooseSecQuestionActivity chooseSecQuestionActivity);
}
