/*
 * Supplies rows for a wheel picker of strings by inflating the simple spinner item layout for each
 * row and filling it with that position's value.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.torrevel.seekingarrangement.R

import io.woong.wheelpicker.ValuePickerAdapter

class PickerAdapter : ValuePickerAdapter<String, View>() {
    override fun createItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.item_spinner_simple, parent, false)
    }

    /**
     * The layout must contain a valueText text view, or the lookup fails.
     */
    override fun bindItemView(itemView: View, position: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.valueText).text = getValue(position)
    }
}
