package com.torrevel.seekingarrangement.kotlin.customviews.customtoggleswitch

import android.content.Context
import android.util.AttributeSet

/**
 * The single-choice toggle used in layouts (e.g. the metric/imperial switch of the height step).
 */
class ToggleSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseToggleSwitch(context, attrs)
