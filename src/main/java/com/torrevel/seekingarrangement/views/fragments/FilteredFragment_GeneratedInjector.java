package com.torrevel.seekingarrangement.views.fragments;

/**
 * Hilt entry point through which the generated Hilt_FilteredFragment base injects FilteredFragment.
 */
public interface FilteredFragment_GeneratedInjector {
  void injectFilteredFragment(FilteredFragment filteredFragment);
}
