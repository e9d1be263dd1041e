package com.torrevel.seekingarrangement.interfaces;

/**
 * Called when the soft keyboard is shown or hidden.
 */
public interface KeyboardVisibilityListener {
     // true for ON state and Vice-Versa
    void onKeyboardVisibilityChanged(boolean keyboardVisible);
}
