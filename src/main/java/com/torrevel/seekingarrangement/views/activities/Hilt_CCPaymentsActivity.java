/*
 * Injects dependencies into CCPaymentsActivity. The constructor registers a listener that calls
 * inject() when a context becomes available. inject() casts this to the component holder and calls
 * the generated CCPaymentsActivity injector.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_CCPaymentsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CCPaymentsActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Once the flag is set, later calls return without injecting again.
    if (!injected) {
      injected = true;
      ((CCPaymentsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCCPaymentsActivity((CCPaymentsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
