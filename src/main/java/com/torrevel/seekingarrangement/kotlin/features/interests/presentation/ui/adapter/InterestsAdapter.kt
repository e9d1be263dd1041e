/*
 * Shows a list of interest profiles as cards in a RecyclerView. The adapter keeps its own mutable
 * list of InterestModel: setData appends to it and resetData empties it, and both redraw the whole
 * list. On each bind, configureViewHolder reads one model and pushes its fields into an
 * InterestsHolder through the holder's binding and setter methods. The favorite and message
 * buttons forward taps to the optional InterestInteraction. The constructor tag changes one
 * behaviour: when it equals "favoritedme" (the value of TAG_FAV_ME), the match text is shown or
 * hidden.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.CardNewInterestBinding
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.InterestModel
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.views.uiutils.CommonUIComponentMethods
import timber.log.Timber

const val TAG_FAV_ME = "favoritedme"

class InterestsAdapter(private val mContext: Context, private val tag: String, private val interaction: InterestInteraction? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: MutableList<InterestModel>

    init {
        items = ArrayList()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each profile twice; call
     * resetData first to replace the contents.
     */
    fun setData(items: List<InterestModel>) {
        this.items.addAll(items)
        Timber.e("SIZE_ADAPTER=" + this.items.size)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val basicUserBinding = CardNewInterestBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return InterestsHolder(basicUserBinding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        configureViewHolder(viewHolder as InterestsHolder, position)
    }

    private fun configureViewHolder(vh: InterestsHolder, position: Int) {
        // position comes from RecyclerView and is always below getItemCount, so indexing cannot go
        // out of range.
        val model: InterestModel = items[position]

        try {
            val name = model.name
            // The typeface is set in both branches because holders are recycled; otherwise a row
            // could keep the italic style of an earlier no-name user.
            if (CommonUtility.isEmpty(name)) {
                var userName = mContext.getString(R.string.no_username)
                vh.interestBinding.tvUname.setTypeface(null, Typeface.ITALIC)
                vh.interestBinding.tvUname.setText(userName)
            } else {
                vh.interestBinding.tvUname.setTypeface(null, Typeface.NORMAL)
                val newname1 = CommonUtility.checkUName(mContext, name)
                vh.interestBinding.tvUname.text = newname1
            }
        } catch (e: Exception) {
            vh.interestBinding.tvUname.setText(mContext.getString(R.string.no_username))
        }

        if (model.photosCount > 0) {
            vh.interestBinding.viewNumberPhoto.visibility = View.VISIBLE
            vh.interestBinding.textNumberPhoto.text = model.photosCount.toString()
        } else {
            // INVISIBLE rather than GONE keeps the photo-count area's space, so the card layout
            // does not shift.
            vh.interestBinding.viewNumberPhoto.visibility = View.INVISIBLE
        }

        var newLocation: String?
        try {
            // Age "0" or empty shows only the location; age "27" with location "City" gives "27 ·
            // City".
            if (model.age.equals("0", true) || model.age.isEmpty()) {
                newLocation = model.location
            } else {
                newLocation = model.age + " · " + model.location
            }
        } catch (e: Exception) {
            newLocation = model.location
        }
        vh.interestBinding.tvDesc.setText(newLocation)
        vh.setImageURL(model.sex, model.imageUrl)
        CommonUIComponentMethods.setOnlineAndVerifiedBadges(vh.interestBinding.tvUname, model.isOnline, model.isIDVerified, R.drawable.ic_verified)

        // The match label is only changed when the tag is "favoritedme"; with other tags its
        // visibility stays as the layout defines it.
        if (model.myFavorite) {
            vh.setFavUnFav(true)
            if (tag.equals("favoritedme", true))
                if (model.isInteracted)
                    vh.interestBinding.tvMatchText.visibility = View.VISIBLE
                else
                    vh.interestBinding.tvMatchText.visibility = View.GONE
        } else {
            vh.setFavUnFav(false)
            if (tag.equals("favoritedme", true))
                vh.interestBinding.tvMatchText.visibility = View.GONE

        }
        vh.setBadges(mContext, model.badges)

        // Newly added users get the member-type icon and a pink card background; the else branch
        // resets both for recycled rows.
        if (model.newlyAdded) {
            vh.interestBinding.ivUserMemType.visibility = View.VISIBLE
            vh.setPink(true)
        } else {
            vh.interestBinding.ivUserMemType.visibility = View.GONE
            vh.setPink(false)
        }

        vh.setTag(model.founder, model.isDiamond, model.isPremium)

        // The listener captures this row's model and passes its current myFavorite, so the
        // receiver decides whether to add or remove the favorite. With no interaction, taps do
        // nothing.
        vh.interestBinding.imageButtonFavorite.setOnClickListener(View.OnClickListener {

            interaction?.onFavoriteTapped(model, model.myFavorite)

        })
        vh.interestBinding.imageButtonMessage.setOnClickListener(View.OnClickListener {
            interaction?.onMessageTapped(model)
        })
    }


    fun resetData() {
        items.clear()
        notifyDataSetChanged()
    }
}
