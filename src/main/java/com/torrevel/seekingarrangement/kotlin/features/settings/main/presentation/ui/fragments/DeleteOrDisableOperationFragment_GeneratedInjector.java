/*
 * Hilt entry point installed in FragmentComponent; a fragment-level component cast to this
 * interface offers injectDeleteOrDisableOperationFragment to fill the injectable members of a
 * DeleteOrDisableOperationFragment.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteOrDisableOperationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteOrDisableOperationFragment_GeneratedInjector {
  void injectDeleteOrDisableOperationFragment(DeleteOrDisableOperationFragment hiltGeneratedClass);
}
