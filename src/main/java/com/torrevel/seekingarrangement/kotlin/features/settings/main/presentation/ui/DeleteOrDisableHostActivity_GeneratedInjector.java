/*
 * Hilt entry point installed in ActivityComponent; Hilt_DeleteOrDisableHostActivity reaches
 * injectDeleteOrDisableHostActivity by casting its component to this interface, and calls it at
 * most once per activity instance.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteOrDisableHostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeleteOrDisableHostActivity_GeneratedInjector {
  void injectDeleteOrDisableHostActivity(DeleteOrDisableHostActivity deleteOrDisableHostActivity);
}
