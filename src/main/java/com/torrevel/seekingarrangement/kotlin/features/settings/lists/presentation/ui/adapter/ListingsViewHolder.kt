/*
 * Holds the views of one item_settings_member row, looked up once in init, and loads the member
 * photo through Fresco with a placeholder chosen by sex.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.adapter

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.torrevel.seekingarrangement.R

class ListingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameTextView: TextView
    val ageLocationTextView: TextView
    val dateLastUpdated: TextView
    private val profileImageView: SimpleDraweeView
    val actionButton: Button
    /**
     * Whole-row container. ListingsAdapter sets its click listener to report a row tap.
     */
    var parent: ConstraintLayout

    private val mContext: Context

    /**
     * Each lookup expects its id in the inflated layout, because the results go into non-null
     * properties.
     */
    init {
        nameTextView = itemView.findViewById(R.id.text_username)
        ageLocationTextView = itemView.findViewById(R.id.text_age_location)

        dateLastUpdated = itemView.findViewById(R.id.text_date_last_updated)

        profileImageView = itemView.findViewById(R.id.image_profile)
        actionButton = itemView.findViewById(R.id.button_action)
        parent = itemView.findViewById(R.id.parent)
        mContext = itemView.getContext()
    }

    /**
     * Sets a new Fresco controller for url on each call, and animated images play automatically.
     * "male", compared ignoring case, picks the male placeholder. Any other sex, including an
     * empty string, picks the female one, and both are scaled FIT_CENTER.
     */
    fun setImageURL(url: String?, sex: String) {
        val controller: DraweeController =
            Fresco.newDraweeControllerBuilder().setUri(url).setAutoPlayAnimations(true)
                .build()
        profileImageView.controller = controller
        if (sex.equals("male", ignoreCase = true)) {
            profileImageView.hierarchy.setPlaceholderImage(
                R.drawable.nophoto_male_new,
                ScalingUtils.ScaleType.FIT_CENTER
            )
        } else {
            profileImageView.hierarchy.setPlaceholderImage(
                R.drawable.nophoto_female_new,
                ScalingUtils.ScaleType.FIT_CENTER
            )
        }
    }
}
