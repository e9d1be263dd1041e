/*
 * Injects AddLocationsPremiumActivity's dependencies. The constructor registers a
 * context-available listener that calls inject(). inject() then casts this to its component holder
 * and hands itself to the generated injector.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AddLocationsPremiumActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AddLocationsPremiumActivity() {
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
    // The flag turns every call after the first into a no-op, so injection runs at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((AddLocationsPremiumActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddLocationsPremiumActivity((AddLocationsPremiumActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
