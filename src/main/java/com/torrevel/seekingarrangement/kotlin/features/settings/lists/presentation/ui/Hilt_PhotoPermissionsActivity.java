/*
 * Base for PhotoPermissionsActivity extending BaseActivityViewModel; injection runs from an
 * OnContextAvailableListener added in the constructor, so members are filled once a context exists
 * and not during construction.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torrevel.seekingarrangement.views.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PhotoPermissionsActivity extends BaseActivityViewModel {
  private boolean injected = false;

  Hilt_PhotoPermissionsActivity() {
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
    // Makes inject idempotent, since this override can be reached both through the listener and by
    // any other caller.
    if (injected) {
      return;
    }
    injected = true;
    ((PhotoPermissionsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPhotoPermissionsActivity((PhotoPermissionsActivity) UnsafeCasts.unsafeCast(this));
  }
}
