/*
 * Performs dependency injection for AfterCompletionIPCFActivity. A listener added in the
 * constructor calls inject() once a context is available. inject() fetches the generated component
 * from this instance and passes the activity to its injector method.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AfterCompletionIPCFActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AfterCompletionIPCFActivity() {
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
    // Checking and setting the flag first keeps repeated calls from injecting the same instance
    // twice.
    if (!injected) {
      injected = true;
      ((AfterCompletionIPCFActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAfterCompletionIPCFActivity((AfterCompletionIPCFActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
