/*
 * Single-method contract for injecting dependencies into a given LoginHostActivity.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host;

public interface LoginHostActivity_GeneratedInjector {
  void injectLoginHostActivity(LoginHostActivity loginHostActivity);
}
