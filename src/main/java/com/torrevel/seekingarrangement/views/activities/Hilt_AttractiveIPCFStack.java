/*
 * Injects AttractiveIPCFStack's dependencies. The constructor adds a context-available listener
 * that calls inject(). inject() obtains the generated component from this activity and calls its
 * AttractiveIPCFStack injector.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AttractiveIPCFStack extends BaseActivity {
  private boolean injected = false;

  Hilt_AttractiveIPCFStack() {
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
    // The injected flag makes injection happen only once, however often inject() is called.
    if (!injected) {
      injected = true;
      ((AttractiveIPCFStack_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAttractiveIPCFStack((AttractiveIPCFStack) UnsafeCasts.unsafeCast(this));
    }
  }
}
