/*
 * Abstract base that injects JoinHostActivity at most once: the constructor registers a listener
 * that calls inject when a context becomes available, and inject casts the activity's component to
 * JoinHostActivity_GeneratedInjector and hands the activity to it.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torrevel.seekingarrangement.views.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JoinHostActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_JoinHostActivity() {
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
    // The flag turns any later call, from the listener or from BaseActivity, into a no-op.
    if (!injected) {
      injected = true;
      ((JoinHostActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectJoinHostActivity(UnsafeCasts.<JoinHostActivity>unsafeCast(this));
    }
  }
}
