/*
 * Hilt entry point installed in the activity component; Hilt calls injectMemberPhotosViewActivity
 * to fill that activity's injected members.
 */
package com.torrevel.seekingarrangement.views.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberPhotosViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MemberPhotosViewActivity_GeneratedInjector {
  void injectMemberPhotosViewActivity(MemberPhotosViewActivity memberPhotosViewActivity);
}
