/*
 * Hilt entry point installed in FragmentComponent, so a fragment-level component exposes
 * injectDeleteOrDisableInfoFragment, which fills the injectable members of a
 * DeleteOrDisableInfoFragment instance.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteOrDisableInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteOrDisableInfoFragment_GeneratedInjector {
  void injectDeleteOrDisableInfoFragment(DeleteOrDisableInfoFragment hiltGeneratedClass);
}
