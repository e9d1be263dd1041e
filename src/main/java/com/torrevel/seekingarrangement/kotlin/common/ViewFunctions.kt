package com.torrevel.seekingarrangement.kotlin.common

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.torrevel.seekingarrangement.R

/**
 * Sets the enabled flag and colour together so the look tracks the state. A null button is a
 * no-op.
 */
fun enableButtonState(context: Context, button: MaterialButton?) {
    button?.isEnabled = true
    button?.setBackgroundColor(ContextCompat.getColor(context, R.color.button_enabled_color))
}

fun disableButtonState(context: Context, button: MaterialButton?) {
    button?.isEnabled = false
    button?.setBackgroundColor(ContextCompat.getColor(context, R.color.disabled_button_bg))
}
