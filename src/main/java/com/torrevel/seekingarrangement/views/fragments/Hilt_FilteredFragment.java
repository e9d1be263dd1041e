package com.torrevel.seekingarrangement.views.fragments;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base for FilteredFragment, in the shape Hilt emits for an entry point whose parent is one. */
public abstract class Hilt_FilteredFragment extends InboxFragment {
  private boolean injected = false;

  Hilt_FilteredFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FilteredFragment_GeneratedInjector) this.generatedComponent()).injectFilteredFragment(UnsafeCasts.<FilteredFragment>unsafeCast(this));
    }
  }
}
