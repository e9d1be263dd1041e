/*
 * Declares the single member-injection entry point for TomActivity.
 */
package com.fenvivia.kotlin.ui.tomtom;

public interface TomActivity_GeneratedInjector {
  void injectTomActivity(TomActivity tomActivity);
}
