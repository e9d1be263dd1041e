package com.obsatro.sdk.search.ui.internal

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Utility class, which provides methods for handling soft keyboard visibility.
 */
internal object KeyboardUtils {
    /**
     * Shows the soft input keyboard.
     *
     * @param context Context to get system [InputMethodManager]
     * @param view [View] from which the soft input window is requested to be shown.
     */
    fun showKeyboard(context: Context, view: View?) {
        // The cast is nullable because the system service lookup may return null; no keyboard is
        // shown in that case.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (view != null) {
            // A null view means there is nothing to focus input on, so the request is skipped.
            // Flags of 0 request a plain, explicit show.
            imm?.showSoftInput(view, 0)
        }
    }

    /**
     * Hides the soft input keyboard.
     *
     * @param context Context to get system [InputMethodManager]
     * @param view [View] whose window token is requested to hide the soft input window from.
     */
    fun hideKeyboard(context: Context, view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null && view != null) {
            // The window token identifies which window's keyboard to hide, so it needs a non-null
            // view.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
