/*
 * Shows what deleting or disabling the account involves, adapted to the flow chosen on the
 * previous screen. initialise reads the "source" argument and the cached auto-renew flag, then
 * sets the visibility and text of the numbered rows, the heading and the two action buttons. In
 * the delete variant, the FAQ phrase in the third row also becomes a tappable link to a web page.
 * Both flows then navigate to the same operation destination with a "source" argument. Disable
 * goes there directly, while delete goes only after the user confirms in a dialog.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.DeleteOrDisableInfoLayoutBinding
import com.torrevel.seekingarrangement.models.MetaDataModel
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder
import com.torrevel.seekingarrangement.views.activities.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class DeleteOrDisableInfoFragment : Hilt_DeleteOrDisableInfoFragment(), View.OnClickListener {
    private var binding: DeleteOrDisableInfoLayoutBinding? = null
    /**
     * A snapshot of the cached metadata, read once in initialise.
     */
    private var metaDataModel: MetaDataModel? = null

    /**
     * Used both as the "source" argument value and as the "from" extra passed to WebViewActivity.
     */
    companion object {
        const val DELETE = "delete"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DeleteOrDisableInfoLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialise()
    }

    private fun initialise() {
        metaDataModel = ModelManager.getInstance().cacheManager.metaDataModel
        // A missing model or flag counts as 0, so only a value of exactly 1 adds the subscription
        // rows.
        val isAutoRenew = metaDataModel?.is_auto_renew ?: 0

        binding?.buttonBack?.setOnClickListener(this)
        binding?.buttonType?.setOnClickListener(this)
        binding?.buttonDelete?.setOnClickListener(this)
        // This is an exact, case-sensitive match on the value sent by
        // DeleteOrDisableChoiceFragment; a null argument or any other value falls into the delete
        // branch.
        if (arguments?.getString("source").equals("Disable")) {
            binding?.tvDesc?.visibility = View.GONE
            binding?.layFour?.visibility = View.GONE
            binding?.tvOne?.text = getString(R.string.disable_one)

            // With auto-renew, the subscription text takes row two and disable_two moves to row
            // three, giving disable_one, subscription_disable_txt, disable_two; without it only
            // two rows show.
            if (isAutoRenew == 1) {
                binding?.layThree?.visibility = View.VISIBLE
                binding?.tvTwo?.text = getString(R.string.subscription_disable_txt)
                binding?.tvThree?.text = getString(R.string.disable_two)
            } else {
                binding?.layThree?.visibility = View.GONE
                binding?.tvTwo?.text = getString(R.string.disable_two)
            }

            binding?.buttonType?.visibility = View.VISIBLE
            binding?.buttonDelete?.visibility = View.GONE
            binding?.textHeading?.text = getString(R.string.disable_account)
        } else {
            binding?.tvDesc?.visibility = View.VISIBLE
            binding?.layThree?.visibility = View.VISIBLE

            // With auto-renew, the subscription text takes row one and each delete text shifts
            // down a row, so row four is needed; otherwise delete_one to delete_three fill rows
            // one to three.
            if (isAutoRenew == 1) {
                binding?.layFour?.visibility = View.VISIBLE
                binding?.tvOne?.text = getString(R.string.subscription_delete_txt)
                binding?.tvTwo?.text = getString(R.string.delete_one)
                binding?.tvThree?.text = getString(R.string.delete_two)
                binding?.tvFour?.text = getString(R.string.delete_three)
            } else {
                binding?.layFour?.visibility = View.GONE
                binding?.tvOne?.text = getString(R.string.delete_one)
                binding?.tvTwo?.text = getString(R.string.delete_two)
                binding?.tvThree?.text = getString(R.string.delete_three)
            }

            // Runs after the row texts are set, because it styles whatever text tvThree holds at
            // this point: delete_two with auto-renew, delete_three without.
            addPatterns()
            binding?.buttonType?.visibility = View.GONE
            binding?.buttonDelete?.visibility = View.VISIBLE
            binding?.textHeading?.text = getString(R.string.delete_account)
        }
    }

    private fun addPatterns() {
        // The string resource is compiled as a regular expression, so any regex metacharacters in
        // it act as pattern syntax.
        val faqStr = getString(R.string.in_our_faq)
        val faqPattern = Pattern.compile(faqStr)

        // Tapping the FAQ text re-applies the link pattern and opens the FAQ page
        val builder = PatternEditableBuilder()
            .addPattern(faqPattern, resources.getColor(R.color.color50)) {
                // The web page receives from=DELETE and the FAQ address as string extras.
                val faqIntent = Intent(activity, WebViewActivity::class.java)
                faqIntent.putExtra("from", DELETE)
                faqIntent.putExtra("link", "https://www.helpcenter.example/help/mobile-faq/")

                val builder1 = PatternEditableBuilder()
                    .addPattern(faqPattern, resources.getColor(R.color.color50)) {
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("from", DELETE)
                        intent.putExtra("link", "https://www.helpcenter.example/help/mobile-faq/")
                        startActivity(intent)
                    }
                builder1.into(binding?.tvThree)

                startActivity(faqIntent)
            }

        // Attaches the colored, tappable match to the third row's current text.
        builder.into(binding?.tvThree)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_back -> {
                // Returns to the previous destination on the navigation stack, which keeps the
                // host activity open.
                findNavController().popBackStack()
            }

            R.id.button_delete -> {
                // Deleting needs a confirmation first; navigation happens only from the dialog's
                // save action.
                showSearchSaveDialog()
            }

            R.id.button_type -> {
                val bundle = Bundle()
                // The operation destination receives lowercase values here, "disable", and
                // "delete" from redirectToWarningDesc.
                bundle.putString("source", "disable")
                findNavController().navigate(R.id.type_delete_or_disable_operation_frag, bundle)
            }
        }
    }

    /**
     * Builds a cancelable dialog without a title. Cancel only dismisses it. Save dismisses it and
     * then continues to the delete operation. The views are looked up with safe calls, so a
     * missing view just gets no listener.
     */
    private fun showSearchSaveDialog() {
        val dialog = Dialog(
            requireContext()
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(java.lang.Boolean.TRUE)
        dialog.setContentView(R.layout.custom_dialog_beforedelete)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(0)
        )
        val layCancel = dialog.findViewById<LinearLayout>(R.id.lay_cancel)
        val laySave = dialog.findViewById<LinearLayout>(R.id.lay_save)
        layCancel?.setOnClickListener { dialog.dismiss() }
        laySave?.setOnClickListener {
            // The dialog is dismissed before navigating so it is not left open over the next
            // screen.
            dialog.dismiss()
            redirectToWarningDesc()
        }
        dialog.show()
    }

    /**
     * Uses the same destination as the disable button, with source set to DELETE.
     */
    private fun redirectToWarningDesc() {
        val bundle = Bundle()
        bundle.putString("source", DELETE)
        findNavController().navigate(R.id.type_delete_or_disable_operation_frag, bundle)
    }
}
