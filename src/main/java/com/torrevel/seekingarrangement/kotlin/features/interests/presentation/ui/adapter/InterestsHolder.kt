/*
 * Holds the views of one interest card and offers setters that InterestsAdapter calls on every
 * bind. The screen density is read once in init and later used to size badge icons. setFavUnFav,
 * setPink and setTag set a value in every branch, so a recycled card does not keep the previous
 * user's state. setImageURL loads the profile image through Fresco and chooses a gender
 * placeholder for users without a photo. setBadges rebuilds the badge row from drawable resource
 * ids.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.interfaces.DraweeController
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.CardNewInterestBinding
import com.torrevel.seekingarrangement.utils.Utils

class InterestsHolder(private val binding: CardNewInterestBinding) : RecyclerView.ViewHolder(binding.root) {
    private val mContext: Context = itemView.context
    /**
     * Display density, for example 1.5, compared exactly in setBadges.
     */
    private val density: Float

    val interestBinding: CardNewInterestBinding
        get() = binding

    init {
        val metrics: DisplayMetrics = mContext.resources.displayMetrics
        density = metrics.density
    }

    fun setFavUnFav(isFav: Boolean) {
        if (isFav)
            binding.imageButtonFavorite.setImageResource(R.drawable.ic_interest_favorite)
        else
            binding.imageButtonFavorite.setImageResource(R.drawable.ic_interest_unfavorite)
    }

    fun setPink(isPink: Boolean) {
        if (isPink) {
            binding.layBackground.setBackgroundColor(mContext.resources.getColor(R.color.pink_color))
        } else {
            binding.layBackground.setBackgroundColor(mContext.resources.getColor(R.color.white))
        }
    }

    /**
     * The controller is always built from url, and any earlier image request on this view is
     * replaced.
     */
    fun setImageURL(sex: String, url: String?) {
        val controller: DraweeController?
        controller = Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setAutoPlayAnimations(true)
                .build()
        binding.ivProfilePic.setController(controller)

        try {
            if (url != null) {
                // "https://empty" marks a user without a photo
                if (url.equals("https://empty", true)) {
                    // The comparison ignores case, so "Male" also matches; any other value,
                    // including empty, gets the female placeholder.
                    if (sex.equals("male", true)) {
                        binding.ivProfilePic.hierarchy.setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER)
                    } else {
                        binding.ivProfilePic.hierarchy.setPlaceholderImage(R.drawable.nophoto_female_new, ScalingUtils.ScaleType.FIT_CENTER)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Only one label is shown, in the order founder, diamond, premium; a user who is both founder
     * and premium shows only the founder label.
     */
    fun setTag(isFounder: Boolean, isDiamond: Boolean, isPremium: Boolean) {
        if (isFounder) {
            binding.ivType.text = mContext.getString(R.string.sa_founder)
            binding.ivType.background = mContext.getResources().getDrawable(R.drawable.sa_founder_shape_noborder)
            binding.ivType.visibility = View.VISIBLE
        } else if (isDiamond) {
            binding.ivType.text = mContext.getString(R.string.diamond)
            binding.ivType.background = mContext.getResources().getDrawable(R.drawable.diamond_bg_shape)
            binding.ivType.visibility = View.VISIBLE
        } else if (isPremium) {
            binding.ivType.text = mContext.getString(R.string.premium).toString()
            binding.ivType.background = mContext.getResources().getDrawable(R.drawable.premium_bg_shape)
            binding.ivType.visibility = View.VISIBLE
        } else {
            binding.ivType.visibility = View.GONE;
        }
    }

    /**
     * Each entry in badges is a drawable resource id, and each one becomes an ImageView.
     */
    fun setBadges(context: Context, badges: List<Int>) {
        var width: Int
        var height: Int
        if (!badges.isEmpty()) {
            binding.layBadges.visibility = View.VISIBLE
            // Removing the old views first stops badges from stacking up when a recycled card is
            // bound again.
            binding.layBadges.removeAllViews()
            for (badge in badges) {
                // The sizes are pixels passed straight to LayoutParams. Screens 600dp wide or more
                // get 50, and smaller ones get 56.
                if (Utils.getWidthDp() >= 600) {
                    width = 50
                    height = 50
                } else {
                    width = 56
                    height = 56
                }
                // Density 1.5 overrides the width check, so a 600dp screen at density 1.5 still
                // gets 36.
                if (density == 1.5f) {
                    width = 36
                    height = 36
                }
                val img = ImageView(mContext)
                img.layoutParams = LinearLayout.LayoutParams(width, height)
                img.setPadding(2, 2, 10, 0)
                img.setImageDrawable(mContext.resources.getDrawable(badge))
                binding.layBadges.addView(img)
            }
        } else {
            // An empty list only clears the views; the layout's visibility is left as it was.
            binding.layBadges.removeAllViews()
        }
    }
}
