/*
 * Shows a modal dialog that collects a card CVV and hands it to a caller-supplied Interaction. The
 * text watcher sets the submit button's alpha from the field's length, and the submit click reads
 * that same alpha as its validity flag, so the two must stay in step. Close, cancel and a
 * successful submit all dismiss the dialog.
 */
package com.torrevel.seekingarrangement.kotlin.features.payments.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.utils.CommonUtility

object AskCvvPopup{

    @JvmStatic
    fun showCvvAlert(context: Context, interaction: Interaction){
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A touch outside the window does not close the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.cvv_popup_modal)

        // Clears the window background so only the layout's own drawing shows; the call is skipped
        // when window is null.
        dialog.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Each id must exist in cvv_popup_modal, because these views are used below without null
        // checks.
        val btCancel = dialog.findViewById<TextView>(R.id.bt_cancel)
        val btSubmit = dialog.findViewById<Button>(R.id.bt_submit)
        val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
        val etCvv = dialog.findViewById<EditText>(R.id.et_cvv)
        val tvErrorCvv = dialog.findViewById<TextView>(R.id.tv_error_cvv)

        etCvv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Exactly three or four characters enable submit (full alpha, enabled colour) and hide
            // the error; any other length dims submit and shows an error text (empty-field when blank).
            override fun afterTextChanged(editable: Editable) {
                val cvvText = editable.toString()
                // Only the length is tested, not the characters. For example, "12" is not empty
                // but shorter than 3, so the error_cvv branch runs, while "1234" passes.
                if (!CommonUtility.isEmpty(cvvText) && cvvText.length >= 3 && cvvText.length < 5) {
                    tvErrorCvv.visibility = View.INVISIBLE
                    btSubmit.alpha = 1f
                    btSubmit?.setBackgroundColor(context.resources.getColor(R.color.button_enabled_color))
                } else if (CommonUtility.isEmpty(cvvText)) {
                    tvErrorCvv.visibility = View.VISIBLE
                    btSubmit.alpha = 0.3f
                    btSubmit?.setBackgroundColor(context.resources.getColor(R.color.disabled_button_bg))
                    tvErrorCvv.text = context.resources.getString(R.string.empty_field)
                } else {
                    tvErrorCvv.visibility = View.VISIBLE
                    btSubmit.alpha = 0.3f
                    btSubmit?.setBackgroundColor(context.resources.getColor(R.color.disabled_button_bg))
                    tvErrorCvv.text = context.resources.getString(R.string.error_cvv)
                }
            }
        })

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        btSubmit.setOnClickListener {
            // Only the valid-length branch sets alpha to 1f. Until the user types, the button
            // keeps whatever alpha the layout gives it.
            if(btSubmit.alpha == 1f){
                // The callback gets the text before dismiss, so it runs while the dialog is still
                // showing.
                interaction.onSubmitClicked(etCvv.getEditableText().toString())
                dialog.dismiss()
            }
        }

        btCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    interface Interaction{
      /**
       * Receives the field's text as typed, three or four characters long.
       */
      fun onSubmitClicked(cvv: String)
    }
}
