/*
 * View helpers: button state toggles that also set a matching background, visibility shortcuts and
 * a font setter for text views.
 */
package com.torrevel.seekingarrangement.kotlin.common

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.torrevel.seekingarrangement.R

/**
 * Unlike the CommonFunctions color helpers, these also flip isEnabled; the disabled state uses a
 * different color resource than setDisabledBgColor.
 */
fun enableButtonState(context: Context, button: MaterialButton?) {
    button?.isEnabled = true
    button?.setBackgroundColor(ContextCompat.getColor(context, R.color.button_enabled_color))
}

fun disableButtonState(context: Context, button: MaterialButton?) {
    button?.isEnabled = false
    button?.setBackgroundColor(ContextCompat.getColor(context, R.color.disabled_button_bg))
}

/** Shows the view; visible(false) hides it (GONE). */
fun View.visible(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** Hides the view without keeping its space; gone(false) shows it again. */
fun View.gone(hide: Boolean = true) {
    visibility = if (hide) View.GONE else View.VISIBLE
}

/**
 * Replaces the whole typeface, so any style previously set on the view is dropped.
 */
fun TextView.setFont(font: Typeface) {
    typeface = font
}
