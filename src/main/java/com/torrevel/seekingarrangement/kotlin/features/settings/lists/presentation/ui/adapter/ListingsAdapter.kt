/*
 * Shows ListingsModel members in a RecyclerView, and each row has an action button whose label and
 * effect depend on the tag given at construction. setData appends rows and invalidate clears them.
 * Each bind fills a ListingsViewHolder and sends row and button taps to Interaction. A button tap
 * that removes a row changes items and rebinds every row, so the positions held by click listeners
 * stay in step with the list.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models.ListingsModel
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.views.viewholders.RecyclerViewSimpleTextViewHolder

class ListingsAdapter(
    private val mContext: Context,
    private val tag: String,
    private val interaction: Interaction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<ListingsModel>()

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            MEMBER_SECTION -> {
                val view = inflater.inflate(R.layout.item_settings_member, viewGroup, false)
                viewHolder = ListingsViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false)
                viewHolder = RecyclerViewSimpleTextViewHolder(view)
            }
        }

        return viewHolder
    }

    /**
     * Appends to the current rows rather than replacing them, so call invalidate first to start
     * from an empty list.
     */
    fun setData(data: List<ListingsModel>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Every position returns MEMBER_SECTION, so every row is inflated from item_settings_member
     * and bound as a ListingsViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return MEMBER_SECTION
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            MEMBER_SECTION -> {
                configureSettingsMemberViewHolder(
                    viewHolder as ListingsViewHolder,
                    position
                )
            }
            else -> {
                configureDefaultViewHolder(viewHolder as RecyclerViewSimpleTextViewHolder, position)
            }
        }
    }

    private fun configureSettingsMemberViewHolder(vh: ListingsViewHolder, position: Int) {
        val model: ListingsModel? = items[position]


        // Typeface and online drawable are set in both branches because a recycled holder keeps
        // the styling of the row it showed before.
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

        // Joins age and location with a middle dot, so age "29" and city "Lyon" give "29 · Lyon".
        // A null model prints "null · null".
        vh.ageLocationTextView.setText(model?.age.toString() + " · " + model?.location.toString())
        vh.dateLastUpdated.setText("")
        // Tags are compared ignoring case. "block" uses the unblock string, "photo" the unshare
        // string, and "notes" hides the button but keeps its space. Any other tag uses the unhide
        // string.
        if (tag.equals("block", ignoreCase = true)) {
            vh.actionButton.setText(mContext.getString(R.string.unblock))
        } else if (tag.equals("photo", ignoreCase = true)) {
            vh.actionButton.setText(mContext.getString(R.string.unshare))
        } else if (tag.equals("notes", ignoreCase = true)) {
            vh.actionButton.visibility = View.INVISIBLE
        } else {
            vh.actionButton.setText(mContext.getString(R.string.unhide))
        }
        vh.setImageURL(model?.photo, model?.sex ?: "")

        vh.parent.setOnClickListener {
            if (model != null) {
                interaction.itemClicked(model)
            }
        }
        // Only the "hide" and "photo" tags act on a button tap. For "block", "notes" and any other
        // tag the tap does nothing.
        vh.actionButton.setOnClickListener {
            val isHide = tag.equals(
                "hide",
                ignoreCase = true
            )
            // Hide removes the row first, so items.isEmpty() is true when that row was the last
            // one.
            if (isHide) {
                notifyAndRemoved(position)
                interaction.action(
                    model?.uid ?: "",
                    items.isEmpty()
                )
            } else if (tag.equals(
                    "photo",
                    ignoreCase = true
                )
            ) {
                // Photo reports the uid before removing the row, so isEmpty is checked while the
                // row is still in items.
                interaction.action(
                    model?.uid ?: "",
                    items.isEmpty()
                )
                notifyAndRemoved(position)
            }
        }
    }

    /**
     * Uses notifyDataSetChanged so every visible row is rebound and each click listener takes its
     * new position. removeAt throws if the position is outside the list.
     */
    private fun notifyAndRemoved(position: Int) {
        items.removeAt(position)
        notifyDataSetChanged()
    }

    private fun configureDefaultViewHolder(vh: RecyclerViewSimpleTextViewHolder, position: Int) {
        vh.label.text = items[position].toString()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Empties the list and redraws, leaving zero rows until setData is called again.
     */
    fun invalidate() {
        items.clear()
        notifyDataSetChanged()
    }

    private companion object {
        const val MEMBER_SECTION = 0
    }
}
