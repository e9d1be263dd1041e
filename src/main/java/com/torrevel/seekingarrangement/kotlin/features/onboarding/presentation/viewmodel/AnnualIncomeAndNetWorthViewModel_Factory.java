/*
 * Supplies AnnualIncomeAndNetWorthViewModel to Dagger through its no-argument constructor. One
 * shared factory object answers every request, but each get call still builds a separate view
 * model.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import dagger.internal.Factory;

public final class AnnualIncomeAndNetWorthViewModel_Factory implements Factory<AnnualIncomeAndNetWorthViewModel> {
  @Override
  public AnnualIncomeAndNetWorthViewModel get() {
    return newInstance();
  }

  public static AnnualIncomeAndNetWorthViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnnualIncomeAndNetWorthViewModel newInstance() {
    return new AnnualIncomeAndNetWorthViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it, and the JVM
   * runs this initialization only once.
   */
  private static final class InstanceHolder {
    private static final AnnualIncomeAndNetWorthViewModel_Factory INSTANCE = new AnnualIncomeAndNetWorthViewModel_Factory();
  }
}
