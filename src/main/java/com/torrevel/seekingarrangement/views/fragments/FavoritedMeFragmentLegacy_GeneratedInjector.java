/*
 * Declares a single void method that receives a FavoritedMeFragmentLegacy instance.
 */
package com.torrevel.seekingarrangement.views.fragments;

public interface FavoritedMeFragmentLegacy_GeneratedInjector {
  void injectFavoritedMeFragmentLegacy(FavoritedMeFragmentLegacy favoritedMeFragmentLegacy);
}
