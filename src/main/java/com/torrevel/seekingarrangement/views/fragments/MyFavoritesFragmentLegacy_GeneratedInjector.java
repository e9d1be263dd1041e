/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method injects
 * dependencies into a MyFavoritesFragmentLegacy instance.
 */
package com.torrevel.seekingarrangement.views.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyFavoritesFragmentLegacy.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyFavoritesFragmentLegacy_GeneratedInjector {
  void injectMyFavoritesFragmentLegacy(MyFavoritesFragmentLegacy myFavoritesFragmentLegacy);
}
