/*
 * Abstract base that injects PhoneNumberAuthHostActivity at most once: the constructor registers a
 * listener that calls inject when a context becomes available, and inject casts the activity's
 * component to PhoneNumberAuthHostActivity_GeneratedInjector and hands the activity to it.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torrevel.seekingarrangement.views.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PhoneNumberAuthHostActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PhoneNumberAuthHostActivity() {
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
    // The flag turns any later call, from the listener or from BaseActivity, into a no-op, so
    // members are set only once.
    if (!injected) {
      injected = true;
      ((PhoneNumberAuthHostActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPhoneNumberAuthHostActivity(UnsafeCasts.<PhoneNumberAuthHostActivity>unsafeCast(this));
    }
  }
}
