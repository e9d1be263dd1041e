/*
 * Lays out one equal-width option per entry in a horizontal container and keeps a single checked
 * index. The init block reads android:entries and calls addOption for each label. addOption
 * inflates an item, wires its click to check with that item's index, and paints it. check moves
 * checkedPosition, repaints the old and new items through paint, and notifies the listener.
 */
package com.torrevel.seekingarrangement.kotlin.customviews.customtoggleswitch

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.ItemWidgetToggleSwitchBinding
import com.torrevel.seekingarrangement.databinding.WidgetToggleSwitchBinding

/**
 * A row of labelled options (the layout's android:entries) of which one at a time is checked.
 * A tap on an unchecked option checks it, unchecks the previous one and tells the listener the
 * position; nothing is checked until the first tap.
 */
abstract class BaseToggleSwitch(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnToggleSwitchChangeListener {
        /**
         * Only check calls this, and always with isChecked true; no call reports an option
         * becoming unchecked.
         */
        fun onToggleSwitchChangeListener(position: Int, isChecked: Boolean)
    }

    private val container = WidgetToggleSwitchBinding.inflate(LayoutInflater.from(context), this, true).toggleSwitchesContainer
    private val options = ArrayList<ItemWidgetToggleSwitchBinding>()
    private var listener: OnToggleSwitchChangeListener? = null

    /**
     * Stays -1 until the first tap. paint treats only the index equal to this as checked, so the
     * paints made during init all show unchecked.
     */
    var checkedPosition = -1
        private set

    init {
        container.orientation = HORIZONTAL
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.entries))
        // getTextArray gives null when entries is not set, which leaves the row empty.
        values.getTextArray(0)?.forEach { addOption(it) }
        values.recycle()
    }

    fun setOnToggleSwitchChangeListener(listener: OnToggleSwitchChangeListener) {
        this.listener = listener
    }

    private fun addOption(label: CharSequence) {
        // The index the new option is about to occupy, captured by its click listener.
        val position = options.size
        val option = ItemWidgetToggleSwitchBinding.inflate(LayoutInflater.from(context), container, false)
        option.root.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        option.textView.text = label
        option.textView.gravity = Gravity.CENTER
        option.root.setOnClickListener { check(position) }
        container.addView(option.root)
        options.add(option)
        paint(position)
    }

    private fun check(position: Int) {
        // Tapping the option that is already checked does nothing: no repaint and no listener
        // call. Example: with 0 checked, tapping 2 repaints 0 as unchecked and 2 as checked, then
        // reports (2, true).
        if (position == checkedPosition) return
        val previous = checkedPosition
        checkedPosition = position
        // Skipped on the first tap, when there is no earlier checked option to repaint.
        if (previous >= 0) paint(previous)
        paint(position)
        listener?.onToggleSwitchChangeListener(position, true)
    }

    private fun paint(position: Int) {
        val checked = position == checkedPosition
        val text = options[position].textView
        text.isSelected = checked
        text.setBackgroundColor(ContextCompat.getColor(context, if (checked) R.color.app_theme_color else R.color.backgroundf5))
        text.setTextColor(ContextCompat.getColor(context, if (checked) R.color.all_white else R.color.background33))
    }
}
