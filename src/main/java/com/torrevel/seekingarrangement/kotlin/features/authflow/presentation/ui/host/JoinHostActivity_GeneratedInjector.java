/*
 * Single-method contract for injecting dependencies into a given JoinHostActivity.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host;

public interface JoinHostActivity_GeneratedInjector {
  void injectJoinHostActivity(JoinHostActivity joinHostActivity);
}
