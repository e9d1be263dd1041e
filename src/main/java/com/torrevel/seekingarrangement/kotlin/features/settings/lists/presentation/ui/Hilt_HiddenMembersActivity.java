/*
 * Base for HiddenMembersActivity that triggers member injection once the activity has a context,
 * using the component exposed by the activity itself.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torrevel.seekingarrangement.views.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HiddenMembersActivity extends BaseActivity {
  /**
   * Guards against injecting twice.
   */
  private boolean injected = false;

  Hilt_HiddenMembersActivity() {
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
    if (injected) {
      return;
    }
    // Set before injecting so that a re-entrant call returns early; the cast chain assumes the
    // concrete activity is both a GeneratedComponentManagerHolder and a HiddenMembersActivity,
    // otherwise a ClassCastException follows.
    injected = true;
    ((HiddenMembersActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHiddenMembersActivity((HiddenMembersActivity) UnsafeCasts.unsafeCast(this));
  }
}
