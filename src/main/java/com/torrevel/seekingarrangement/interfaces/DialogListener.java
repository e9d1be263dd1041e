/*
 * Reports a dialog button press as an int together with a string key.
 */
package com.torrevel.seekingarrangement.interfaces;

public interface DialogListener {
    public void onDialogClick(int button, String key);
}
