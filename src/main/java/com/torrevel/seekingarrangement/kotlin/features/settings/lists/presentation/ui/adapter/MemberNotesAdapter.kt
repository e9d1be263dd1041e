/*
 * Shows MemberNotesModel members in a RecyclerView using SettingsMemberViewHolder rows from
 * item_settings_member_notes, each with a last-updated date. setData appends and invalidate
 * clears, and both redraw the whole list. A row tap hands its model to InteractionItem, and no
 * action button is handled.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models.MemberNotesModel
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.views.viewholders.RecyclerViewSimpleTextViewHolder
import com.torrevel.seekingarrangement.views.viewholders.SettingsMemberViewHolder

class MemberNotesAdapter(
    private val mContext: Context,
    private val interactionItem: InteractionItem
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row source, indexed by adapter position. Only setData and invalidate change it.
     */
    private val items = mutableListOf<MemberNotesModel>()

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)

        val viewHolder: RecyclerView.ViewHolder = when (viewType) {
            MEMBER_SECTION -> {
                val view = inflater.inflate(R.layout.item_settings_member_notes, viewGroup, false)
                SettingsMemberViewHolder(view)
            }

            else -> {
                val view = inflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false)
                RecyclerViewSimpleTextViewHolder(view)
            }
        }

        return viewHolder
    }


    /**
     * Always MEMBER_SECTION, so every row uses SettingsMemberViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return MEMBER_SECTION
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            MEMBER_SECTION -> {
                configureSettingsMemberViewHolder(viewHolder as SettingsMemberViewHolder, position)
            }

            else -> {
                configureDefaultViewHolder(viewHolder as RecyclerViewSimpleTextViewHolder, position)
            }
        }
    }

    private fun configureSettingsMemberViewHolder(vh: SettingsMemberViewHolder, position: Int) {
        val model: MemberNotesModel? = items[position]
        // Both branches set the typeface, and both online branches set the drawable, because a
        // recycled holder keeps the previous row's styling.
        val text: String = if (CommonUtility.isEmpty(model?.name)) {
            vh.nameTextView.setTypeface(null, Typeface.ITALIC)
            mContext.getString(R.string.no_username)
        } else {
            vh.nameTextView.setTypeface(null, Typeface.NORMAL)
            CommonUtility.checkUName(mContext, model?.name)
        }

        vh.nameTextView.setText(text)
        if (model?.online == true) {
            vh.nameTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circular_shape_online, 0, 0, 0)
        } else {
            vh.nameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Shows age and location joined by a middle dot, such as "29 · Lyon". A null field prints
        // as "null".
        vh.ageLocationTextView.setText(model?.age.toString() + " · " + model?.location.toString())
        // lastUpdatedAt goes to CommonUtility.formattedDate with a timestamp pattern that uses a T
        // separator and a day/month/year pattern, and the result gets a fixed English label in
        // front.
        vh.dateLastUpdated.setText(
            "Last Updated : " + CommonUtility.formattedDate(model?.lastUpdatedAt, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"))

        // Here sex is passed as it is, possibly null, while ListingsAdapter substitutes an empty
        // string.
        vh.setImageURL(model?.photo, model?.sex)

        // The listener keeps this bind's model, and a null model makes the tap do nothing.
        vh.parent.setOnClickListener {
            if (model != null) {
                interactionItem.itemClicked(model)
            }
        }
    }

    private fun configureDefaultViewHolder(vh: RecyclerViewSimpleTextViewHolder, position: Int) {
        vh.label.text = items[position].toString()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appends to the existing rows, so call invalidate first to replace the list.
     */
    fun setData(data: List<MemberNotesModel>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Removes every row and redraws, leaving an empty list.
     */
    fun invalidate() {
        items.clear()
        notifyDataSetChanged()
    }

    companion object {
        const val MEMBER_SECTION: Int = 0
    }
}
