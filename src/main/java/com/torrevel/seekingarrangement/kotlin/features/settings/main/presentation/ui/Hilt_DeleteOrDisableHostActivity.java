package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torrevel.seekingarrangement.views.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import javax.annotation.processing.Generated;

@Generated("dagger.hilt.android.processor.internal.custombase.CustomBaseProcessor")
public abstract class Hilt_DeleteOrDisableHostActivity extends BaseActivity {
  Hilt_DeleteOrDisableHostActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as a context is available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeleteOrDisableHostActivity_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeleteOrDisableHostActivity(UnsafeCasts.<DeleteOrDisableHostActivity>unsafeCast(this));
    }
  }
}
