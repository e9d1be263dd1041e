/*
 * Declares the injection method that fills a MyFavoritesFragment's dependencies.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments;

public interface MyFavoritesFragment_GeneratedInjector {
  void injectMyFavoritesFragment(MyFavoritesFragment myFavoritesFragment);
}
