/*
 * Declares a single method that takes an ArchiveFragment, through which an implementor injects
 * into it.
 */
package com.torrevel.seekingarrangement.views.fragments;

public interface ArchiveFragment_GeneratedInjector {
  void injectArchiveFragment(ArchiveFragment archiveFragment);
}
