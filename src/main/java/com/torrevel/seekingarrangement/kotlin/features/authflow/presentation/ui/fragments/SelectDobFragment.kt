/*
 * Lets the user pick a date of birth in a spinner dialog during a join flow and allows confirming
 * only at age 18 or older. Tapping the field opens the picker, whose callback formats the date as
 * MM/dd/yyyy and stores it on the activity-scoped JoinFlowViewModel before rerunning setSelection.
 * setSelection turns that text into millis through Utils, works out the age in whole years, and
 * styles the field, message and confirm button as errored or successful. Because the stored date
 * outlives the view, setSelection also runs when the view is created, restoring an earlier choice.
 * Confirm navigates onward.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.SelectDobFragmentBinding
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.JoinHostActivity
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.JoinFlowViewModel
import com.torrevel.seekingarrangement.utils.Utils
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class SelectDobFragment : Hilt_SelectDobFragment(), View.OnClickListener {
    private var binding: SelectDobFragmentBinding? = null
    /**
     * Mirrors the confirm button's enabled state; setSelection keeps the two in step.
     */
    private var isEnabled = false
    /**
     * Scoped to the host activity, so the chosen dob is shared with other join-flow screens and
     * survives this view being recreated.
     */
    private val joinFlowViewModel: JoinFlowViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectDobFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        (activity as JoinHostActivity).updateProgressStep(4)
        binding?.pickDob?.setOnClickListener(this)
        binding?.confirmDob?.setOnClickListener(this)
        // Restores the styling for a dob picked before the view was recreated.
        setSelection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view so the fragment holds no dead views; this is why every
        // access uses safe calls.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.pickDob -> {
                // Shows the focused look while the dialog is open; setSelection replaces it once a
                // date is picked.
                binding?.pickDob?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.edit_text_focused
                )
                showDatePicker()
            }

            R.id.confirmDob -> {
                findNavController().navigate(R.id.select_dob_to_join)
            }
        }
    }

    private fun showDatePicker() {
        // Today's date becomes the picker's maxDate, so no future birth date can be chosen.
        val today = Calendar.getInstance(TimeZone.getDefault())
        showDate(
            today[Calendar.YEAR],
            today[Calendar.MONTH],
            today[Calendar.DAY_OF_MONTH],
            R.style.DatePickerSpinner
        )
    }

    fun showDate(
        year: Int, monthOfYear: Int, dayOfMonth: Int,
        spinnerTheme: Int
    ) {
        // The picker opens on the year 2000 with today's month and day; its callback month is
        // zero-based, like Calendar's.
        SpinnerDatePickerDialogBuilder()
            .context(requireContext())
            .maxDate(year, monthOfYear, dayOfMonth)
            .callback { _, i, i2, i3 -> setDateCall(i, i2, i3) }
            .spinnerTheme(spinnerTheme)
            .defaultDate(2000, monthOfYear, dayOfMonth)
            .build()
            .show()
    }

    private fun setDateCall(year: Int, month: Int, day: Int) {
        // Month is shifted to one-based and both parts are zero-padded, e.g. year 1999, month 2,
        // day 5 gives "03/05/1999".
        var monthText = (month + 1).toString()
        var dayText = day.toString()

        if (monthText.length == 1) {
            monthText = "0$monthText"
        }
        if (dayText.length == 1) {
            dayText = "0$dayText"
        }

        val date = "$monthText/$dayText/$year"

        joinFlowViewModel.joinSelectionModel.dob = date
        setSelection()
    }


    private fun setSelection() {
        val dob = joinFlowViewModel.joinSelectionModel.dob
        // With no stored dob nothing is styled, and the confirm button keeps its layout state.
        if (!dob.isNullOrEmpty()) {
            binding?.pickDob?.setText(dob)
            // Age in whole years
            val ageInYears = ageInYearsFrom(Utils.getMilliFromDate(dob))
            binding?.errorDob?.visibility = View.VISIBLE
            // Under 18 turns the field and message to the error style and disables confirm.
            if (ageInYears < 18) {
                binding?.pickDob?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.edit_text_errored
                )
                binding?.errorDob?.setTextColor(resources.getColor(R.color.saLineError))
                binding?.errorDob?.text = getString(R.string.eighteen_years_label)
                binding?.confirmDob?.isEnabled = false
                binding?.confirmDob?.setBackgroundColor(resources.getColor(R.color.disabled_button_bg))
                isEnabled = false
            } else {
                binding?.pickDob?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.edit_text_success
                )
                binding?.errorDob?.setTextColor(resources.getColor (R.color.background42))
                binding?.errorDob?.text = "$ageInYears " + getString(R.string.years_old_label)
                isEnabled = true
                binding?.confirmDob?.isEnabled = true
                binding?.confirmDob?.setBackgroundColor(resources.getColor(R.color.button_enabled_color))
            }
        }
    }

    private fun ageInYearsFrom(birthMillis: Long): Long {
        val birth = Calendar.getInstance(TimeZone.getDefault()).apply { timeInMillis = birthMillis }
        val today = Calendar.getInstance(TimeZone.getDefault())
        // Year difference, minus one if this year's birthday hasn't come yet. E.g. born
        // 2000-06-15, today 2024-03-10: 24, and March is before June, so 23.
        var age = (today[Calendar.YEAR] - birth[Calendar.YEAR]).toLong()
        if (today[Calendar.MONTH] < birth[Calendar.MONTH] ||
            (today[Calendar.MONTH] == birth[Calendar.MONTH] &&
                today[Calendar.DAY_OF_MONTH] < birth[Calendar.DAY_OF_MONTH])
        ) {
            age--
        }
        return age
    }


}
