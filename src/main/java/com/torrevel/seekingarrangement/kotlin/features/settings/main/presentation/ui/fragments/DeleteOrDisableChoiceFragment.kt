/*
 * Shows a screen for choosing between deleting and disabling the account. The layout is inflated
 * into a view binding, and the fragment itself is the click listener for all three buttons.
 * onClick picks the action by view id. Back closes the host activity. Delete and disable both
 * follow the same navigation action, each carrying a "source" argument that tells the next screen
 * which flow was picked.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.DeleteOrDisableChoiceLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteOrDisableChoiceFragment : Hilt_DeleteOrDisableChoiceFragment(), View.OnClickListener {
    /**
     * Nullable because it is set in onCreateView and cleared in onDestroy, so every access goes
     * through a safe call.
     */
    private var binding: DeleteOrDisableChoiceLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DeleteOrDisableChoiceLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here, after onCreateView has filled binding.
        initialize()
    }

    private fun initialize() {
        binding?.buttonDelete?.setOnClickListener(this)
        binding?.buttonDisable?.setOnClickListener(this)
        binding?.buttonBack?.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * These are the key and values of the Bundle argument; DeleteOrDisableInfoFragment reads
     * "source" and compares it against "Disable".
     */
    companion object {
        const val SOURCE_DELETE = "Delete"
        const val SOURCE_DISABLE = "Disable"
        const val SOURCE_KEY = "source"
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_back -> {
                // Finishes the whole host activity instead of popping the navigation stack.
                activity?.finish()
            }

            R.id.button_delete -> {
                val bundle = Bundle()
                bundle.putString(SOURCE_KEY, SOURCE_DELETE)
                // Both buttons use the same action and differ only in the SOURCE_KEY value; for
                // example, tapping delete sends source=Delete.
                findNavController().navigate(
                    R.id.choice_to_delete_or_disable_type_info,
                    bundle
                )
            }

            R.id.button_disable -> {
                val bundle = Bundle()
                bundle.putString(SOURCE_KEY, SOURCE_DISABLE)
                findNavController().navigate(
                    R.id.choice_to_delete_or_disable_type_info,
                    bundle
                )
            }
        }
    }
}
