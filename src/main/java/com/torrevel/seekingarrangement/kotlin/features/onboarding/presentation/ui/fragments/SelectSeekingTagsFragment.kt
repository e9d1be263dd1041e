/*
 * Lets the user pick tags from a cached profile-attribute list shown as wrapping chips, then saves
 * the chosen ids and moves to the next onboarding screen. On view creation it sets the progress
 * step, builds the chip list from the cache entry under "looking_for_tags" and attaches a click
 * handler that toggles each item's isSelected flag. Selection state lives only on the
 * SelectOptionsBean objects in chipManagementData, which the adapter reads too, so flipping a flag
 * and calling notifyDataSetChanged redraws the chips. The confirm button collects the selected
 * ids, hands them to the activity-scoped view model and navigates on.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.OnboardingSeekingTagsBinding
import com.torrevel.seekingarrangement.kotlin.common.disableButtonState
import com.torrevel.seekingarrangement.kotlin.common.enableButtonState
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel
import com.torrevel.seekingarrangement.models.SelectOptionsBean
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.Constants
import com.torrevel.seekingarrangement.utils.ItemClickSupport
import com.torrevel.seekingarrangement.views.adapters.TagsAdapter

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONArray

@AndroidEntryPoint
class SelectSeekingTagsFragment : Hilt_SelectSeekingTagsFragment(), View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through safe calls.
     */
    private var binding: OnboardingSeekingTagsBinding? = null
    /**
     * activityViewModels gives every fragment of the same activity one shared OnboardingViewModel
     * instance.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    /**
     * The adapter receives this same list instance, so selection flags set here are what it draws.
     */
    private var chipManagementData: ArrayList<SelectOptionsBean>? = ArrayList()
    private var selectOptionsBeansL: ArrayList<SelectOptionsBean> = ArrayList()
    private var tagsAdapter: TagsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingSeekingTagsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        // Onboarding progress step differs by account type
        val step = if (onboardingViewModel.getAccountType().equals(Constants.ATTRACTIVE_TYPE))
            // Attractive accounts report step 11; every other type reports 13.
            11
        else
            13

        onboardingViewModel.updateProgressStep(step)
        binding?.confirmSeekingTags?.setOnClickListener(this)
        // Binds an adapter and layout manager to the still-empty list first, so the list is set up
        // even when tagsFetch finds nothing.
        setUpTags()
        tagsFetch()
        rvListClick()
    }


    /**
     * Pulls the cached list; a null entry becomes an empty list and leaves the first adapter in
     * place, while a value that is not a list throws on the cast and is caught.
     */
    private fun tagsFetch() {
        try {
            chipManagementData = ArrayList()
            chipManagementData =
                ModelManager.getInstance().cacheManager.hashMapProfileAttributes["looking_for_tags"] as ArrayList<SelectOptionsBean>?
            if (chipManagementData == null) chipManagementData = ArrayList()
            if (chipManagementData!!.isEmpty()) {
                return
            }
            // Builds a new adapter because chipManagementData now refers to a different list than
            // the one the first adapter got.
            setUpTags()
        } catch (e: Exception) {
        }
    }

    private fun setUpTags() {
        tagsAdapter = TagsAdapter(activity, chipManagementData)
        val layoutManager = FlexboxLayoutManager(activity)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.STRETCH

        binding?.seekingTags?.apply {
            this.layoutManager = layoutManager
            adapter = tagsAdapter
        }
    }

    private fun rvListClick() {
        // The clicked position indexes chipManagementData directly, since the adapter shows that
        // list in order.
        ItemClickSupport.addTo(binding?.seekingTags).setOnItemClickListener(
            ItemClickSupport.OnItemClickListener { _, position, _ ->
                if (chipManagementData!![position].isSelected) {
                    chipManagementData!![position].isSelected = false
                    // Removing the last selected tag turns the confirm button off.
                    if (returnSelectedSize() == 0) {
                        disableButtonState(requireContext(), binding?.confirmSeekingTags)
                    }
                } else {
                    // At most 7 tags may be selected
                    if (returnSelectedSize() == 7) {
                        CommonUtility.showalert(
                            requireActivity(), getString(R.string.max_tag_selected),
                            getString(R.string.max_tag)
                        )
                        return@OnItemClickListener
                    }
                    // Any new selection turns the confirm button on.
                    enableButtonState(requireContext(), binding?.confirmSeekingTags)
                    chipManagementData!![position].isSelected = true
                }
                tagsAdapter?.notifyDataSetChanged()
            })
    }

    /**
     * Counts items whose isSelected is true; an empty list skips the loop and returns 0.
     */
    private fun returnSelectedSize(): Int {
        var num = 0
        for (listPojo in chipManagementData!!) {
            if (!chipManagementData!!.isEmpty() && listPojo.isSelected) {
                ++num
            }
        }
        return num
    }

    /**
     * Gathers selected items in list order and saves their ids under "seeking_tags" for the uid
     * stored in preferences; with nothing selected an empty array is saved.
     */
    private fun updateSelectionToProfile() {
        val hashMap = HashMap<String, Any>()
        selectOptionsBeansL = ArrayList()
        for (listPojo in chipManagementData!!) {
            if (listPojo.isSelected) {
                selectOptionsBeansL.add(listPojo)
            }
        }
        try {
            var jSONArray = JSONArray()
            if (selectOptionsBeansL.isNotEmpty()) {
                jSONArray = JSONArray()
            }
            val size: Int = selectOptionsBeansL.size
            for (i in 0 until size) {
                jSONArray.put(selectOptionsBeansL[i].id)
            }
            // Each id passes through the JSONArray and is read back by optString, so the map holds
            // the ids as strings.
            hashMap["seeking_tags"] = jSONArray.toStringArray() ?: arrayOf<String>()
            val uId = SAPreferences.readString(requireContext(), "uid")
            onboardingViewModel.saveProfileData(uId, hashMap)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns an array as long as the JSONArray, slot i holding optString(i).
     */
    private fun JSONArray.toStringArray(): Array<String?>? {
        val length = length()
        val stringArray = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            stringArray[i] = optString(i)
        }
        return stringArray
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        binding = null
    }

    override fun onClick(v: View) {
        // The save is handed to the view model before navigation, while this screen's context is
        // still available.
        updateSelectionToProfile()
        findNavController().navigate(R.id.select_tags_to_seeking_text)
    }
}
