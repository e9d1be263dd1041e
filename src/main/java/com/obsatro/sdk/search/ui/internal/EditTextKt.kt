package com.obsatro.sdk.search.ui.internal

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Extension method for adding TextWatcher to the specified EditText,
 * which invokes provided after text changed lambda.
 */
internal fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Empty implementation
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Empty implementation
        }

        // Receives the whole current text of the field, not only the changed part, so the lambda
        // can treat each call as the full query.
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged(s.toString())
        }
    })
}
