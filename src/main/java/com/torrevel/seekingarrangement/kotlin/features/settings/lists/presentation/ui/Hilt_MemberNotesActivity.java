/*
 * Base for MemberNotesActivity: the constructor registers a context-available listener that calls
 * inject, which asks the activity's component to inject members into it.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torrevel.seekingarrangement.views.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MemberNotesActivity extends BaseActivity {
  /**
   * Becomes true on the first inject call; later calls do nothing.
   */
  private boolean injected = false;

  Hilt_MemberNotesActivity() {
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
    // The component is reached by casting this to GeneratedComponentManagerHolder and the result
    // to MemberNotesActivity_GeneratedInjector, so both types must hold at runtime.
    injected = true;
    ((MemberNotesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMemberNotesActivity((MemberNotesActivity) UnsafeCasts.unsafeCast(this));
  }
}
