/*
 * Declares the one method the component uses to inject the dependencies of a
 * SelectRelationShipStatusFragment.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface SelectRelationShipStatusFragment_GeneratedInjector {
  void injectSelectRelationShipStatusFragment(
      SelectRelationShipStatusFragment selectRelationShipStatusFragment);
}
