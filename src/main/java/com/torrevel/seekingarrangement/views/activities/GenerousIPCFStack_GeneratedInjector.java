/*
 * Declares the method that injects dependencies into a GenerousIPCFStack.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface GenerousIPCFStack_GeneratedInjector {
  void injectGenerousIPCFStack(GenerousIPCFStack arg0);
}
