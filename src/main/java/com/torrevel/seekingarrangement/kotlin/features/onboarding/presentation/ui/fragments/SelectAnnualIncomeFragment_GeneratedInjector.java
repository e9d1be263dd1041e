/*
 * One-method contract for filling a SelectAnnualIncomeFragment's injected fields through Dagger.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface SelectAnnualIncomeFragment_GeneratedInjector {
  void injectSelectAnnualIncomeFragment(SelectAnnualIncomeFragment selectAnnualIncomeFragment);
}
