/*
 * Hilt injection base for VideoCallActivityTrickle: a listener set up in the constructor calls
 * inject() when the context is available, and inject() gets the injector from this activity's
 * component.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoCallActivityTrickle extends BaseActivity {
  /**
   * Stays false until the first inject() call and is never reset.
   */
  private boolean injected = false;

  Hilt_VideoCallActivityTrickle() {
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
    if (!injected) {
      // Marked done before injecting, so repeated inject() calls inject nothing more.
      injected = true;
      ((VideoCallActivityTrickle_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVideoCallActivityTrickle(UnsafeCasts.<VideoCallActivityTrickle>unsafeCast(this));
    }
  }
}
