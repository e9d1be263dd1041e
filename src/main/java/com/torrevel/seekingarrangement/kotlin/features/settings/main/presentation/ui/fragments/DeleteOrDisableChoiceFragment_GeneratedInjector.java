/*
 * Hilt entry point installed in FragmentComponent, so a fragment-level component exposes
 * injectDeleteOrDisableChoiceFragment, which fills the injectable members of a
 * DeleteOrDisableChoiceFragment instance.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteOrDisableChoiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteOrDisableChoiceFragment_GeneratedInjector {
  void injectDeleteOrDisableChoiceFragment(DeleteOrDisableChoiceFragment hiltGeneratedClass);
}
