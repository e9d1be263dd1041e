package com.torrevel.seekingarrangement.views.activities;

import androidx.annotation.Keep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A class that contains Hilt internal generated components.
 *
 * <p>!! Internal only - do not use !!
 */
@OriginatingElement(
    topLevelClass = PaymentHistoryActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@Keep
@SuppressWarnings("KotlinInternal")
public interface PaymentHistoryActivity_GeneratedInjector {
  void injectPaymentHistoryActivity(PaymentHistoryActivity paymentHistoryActivity);
}
