/*
 * One-method contract for filling the injected fields of a SelectSeekingTagsFragment.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface SelectSeekingTagsFragment_GeneratedInjector {
  void injectSelectSeekingTagsFragment(SelectSeekingTagsFragment selectSeekingTagsFragment);
}
