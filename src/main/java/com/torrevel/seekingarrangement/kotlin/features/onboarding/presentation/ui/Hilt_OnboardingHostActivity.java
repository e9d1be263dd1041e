/*
 * Base class for OnboardingHostActivity that runs Hilt member injection once a Context exists. The
 * constructor registers a listener that calls inject(), and inject() fetches the component and
 * injects the activity.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torrevel.seekingarrangement.views.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingHostActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_OnboardingHostActivity() {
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
    // inject() can be reached both from the listener and from any other caller of this override,
    // so the flag makes only the first call inject and turns later calls into no-ops.
    if (!injected) {
      injected = true;
      ((OnboardingHostActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnboardingHostActivity(UnsafeCasts.<OnboardingHostActivity>unsafeCast(this));
    }
  }
}
