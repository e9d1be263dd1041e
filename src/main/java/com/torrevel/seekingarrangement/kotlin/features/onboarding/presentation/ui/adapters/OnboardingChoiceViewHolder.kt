/*
 * Holds the label and container views of one onboarding choice row. They are looked up once by id
 * when the holder is created, so the adapter can restyle and relabel them on each bind without
 * searching the layout again.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.adapters

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torrevel.seekingarrangement.R

class OnboardingChoiceViewHolder constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val mContext: Context
    val labelChoice: TextView
    val itemChoiceView: ConstraintLayout

    init {
        mContext = itemView.context
        labelChoice = itemView.findViewById(R.id.labelChoice)
        itemChoiceView = itemView.findViewById(R.id.itemChoiceView)
    }
}
