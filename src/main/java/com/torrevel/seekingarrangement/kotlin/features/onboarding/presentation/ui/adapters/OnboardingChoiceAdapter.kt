/*
 * Shows a list of SelectOptionsBean choices in a RecyclerView, one inflated item_choice_onboarding
 * row per entry, and reports taps through an Interaction. setData stores the id to highlight and
 * appends the given beans. Each bind paints a row white on the selected background when its bean
 * id matches that id, and black on the plain background otherwise. Each row's click listener
 * paints that row as selected and forwards its bean to the callback.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.models.SelectOptionsBean

class OnboardingChoiceAdapter constructor(
    private val mContext: Context,
    private val interaction: Interaction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list; setData appends to it rather than replacing it, so two calls show both
     * batches.
     */
    private val items: MutableList<SelectOptionsBean> = mutableListOf()
    /**
     * Id of the row drawn as selected, compared against each bean's id on every bind.
     */
    private var selectedID = "undefined"

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OnboardingChoiceViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_choice_onboarding, parent, false)
        )
    }

    /**
     * Records the selected id before appending and notifying, so the full rebind that follows
     * already highlights the matching row.
     */
    fun setData(data: List<SelectOptionsBean>, selectedID: String = "") {
        this.selectedID = selectedID
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        configureSettingsMemberViewHolder(holder as OnboardingChoiceViewHolder, position)
    }

    /**
     * Both branches set the text colour and the background, so a recycled view never keeps the
     * look of the row it showed before.
     */
    private fun configureSettingsMemberViewHolder(
        vhOnboardingChoice: OnboardingChoiceViewHolder,
        position: Int
    ) {
        val bean = items[position]
        if (bean.id == selectedID) {
            vhOnboardingChoice.labelChoice.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.all_white
                )
            )
            vhOnboardingChoice.itemChoiceView.setBackgroundResource(R.drawable.shape_onboarding_choice_selected_bg)
        } else {
            vhOnboardingChoice.labelChoice.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.black
                )
            )
            vhOnboardingChoice.itemChoiceView.setBackgroundResource(R.drawable.shape_onboarding_choice_bg)
        }
        vhOnboardingChoice.labelChoice.setText(bean.value)
        // A click repaints only this row as selected; other rows and selectedID stay as they were
        // until the next rebind. The bean is read from items at the position captured when the row
        // was bound.
        vhOnboardingChoice.itemChoiceView.setOnClickListener {
            vhOnboardingChoice.labelChoice.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.all_white
                )
            )
            vhOnboardingChoice.itemChoiceView.setBackgroundResource(R.drawable.shape_onboarding_choice_selected_bg)
            interaction.itemClicked(items[position])
        }
    }

    /**
     * There is a single view type, so onCreateViewHolder ignores viewType and onBindViewHolder can
     * cast every holder to OnboardingChoiceViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_CHOICE_SECTION
    }

    private companion object {
        const val ITEM_CHOICE_SECTION = 0
    }
}
