/*
 * Shared helpers for UI and network code. They cover the current locale string, asset-loaded
 * fonts, single-entry request bodies and button color toggles. They also forward a response's
 * "metadata" object to the shared metadata manager and turn an HTTP error body into a message
 * string, using the fallbacks from ErrorMessage.
 */
package com.torrevel.seekingarrangement.kotlin.common

import android.content.Context
import android.graphics.Typeface
import com.google.android.material.button.MaterialButton
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.repositories.ModelManager
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.IOException
import java.util.Locale
import java.util.Objects

object CommonFunctions {
    /**
     * Read fresh on each access, so it follows locale changes, e.g. "en_US".
     */
    val language: String
        get() = Locale.getDefault().toString()

    /**
     * A new Typeface is created from assets on every call; createFromAsset throws if the font file
     * is missing.
     */
    fun normalFont(context: Context): Typeface {
        return Typeface.createFromAsset(
            context.assets,
            "fonts/SourceSansPro-Regular.otf"
        )
    }

    fun semiBoldFont(context: Context): Typeface {
        return Typeface.createFromAsset(
            context.assets,
            "fonts/SourceSansPro-Semibold.otf"
        )
    }

    /**
     * Wraps one parameter as decimal text, e.g. ("page", 3) gives {page=3}.
     */
    fun getInputBody(param: String, value: Int): HashMap<String, String> {
        val params = HashMap<String, String>()
        params[param] = value.toString()
        return params
    }

    /**
     * These four helpers only change colors; a null button is a no-op, and enabled state is left
     * alone.
     */
    fun setEnabledBgColor(context: Context, button: MaterialButton?) {
        button?.setBackgroundColor(context.resources.getColor(R.color.button_enabled_color))
    }

    fun setEnabledTextColor(context: Context, button: MaterialButton?) {
        button?.setTextColor(context.resources.getColor(R.color.white))
    }

    fun setDisabledBgColor(context: Context, button: MaterialButton?) {
        button?.setBackgroundColor(context.resources.getColor(R.color.button_disabled_state_color))
    }

    fun setDisabledTextColor(context: Context, button: MaterialButton?) {
        button?.setTextColor(context.resources.getColor(R.color.black))
    }

    /**
     * The response must be a JSON object or the constructor throws, and nothing here catches it;
     * without a "metadata" key nothing happens.
     */
    fun updateMetaDeta(context: Context, response: String) {
        val obj = JSONObject(response)
        if (obj.has("metadata")) {
            val jsonObject = obj.getJSONObject("metadata")
            ModelManager.getInstance().commonMetaDataUpdateManager.updateMetaData(context, jsonObject, false)
        }
    }

    /**
     * Prefers the error body's text over the given message; reading it consumes the body, so it
     * can be read only once.
     */
    fun manipulateErrorJson(errorBody: ResponseBody?, exceptionMessage: String?): String {
        var exceptionMessage = exceptionMessage
        try {
            if (!Objects.isNull(errorBody)) {
                exceptionMessage = errorBody?.string()
            }
        } catch (ex: IOException) {
            // A failed read replaces any incoming message with the unexpected-error text.
            exceptionMessage = UNEXPECTED_ERR_MESSAGE

        }
        // A null body with a null message yields the generic text.
        return exceptionMessage ?: GENERIC_ERR_MESSAGE
    }
}
