/*
 * Stateless static helpers for view-binding code. Two methods set an online dot on the left and a
 * verified icon on the right of a TextView. One builds and shows a dismissable info dialog from a
 * layout. One turns a separator-delimited string into lower camel case.
 */
package com.torrevel.seekingarrangement.views.uiutils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.torrevel.seekingarrangement.R;

public class CommonUIComponentMethods {
    /**
     * Only the value 1 counts as online. verifiedFlag is a drawable resource id for the right
     * side, and 0 clears a side, so each call replaces both icons; for example, isOnline 0 with
     * isVerified true leaves only the verified icon.
     */
    public static void setOnlineAndVerifiedStatus(TextView textView, int isOnline, boolean isVerified, int verifiedFlag) {
        if (isOnline == 1 && isVerified) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circular_shape_online, 0, verifiedFlag, 0);
        } else if (isOnline == 1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circular_shape_online, 0, 0, 0);
        } else if (isVerified) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, verifiedFlag, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Same four cases as setOnlineAndVerifiedStatus, but the online flag is a boolean.
     */
    public static void setOnlineAndVerifiedBadges(TextView textView, boolean isOnline, boolean isVerified, int verifiedFlag) {
        if (isOnline && isVerified) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circular_shape_online, 0, verifiedFlag, 0);
        } else if (isOnline) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circular_shape_online, 0, 0, 0);
        } else if (isVerified) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, verifiedFlag, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * The layout must contain a button_ok and a button_close view, and both dismiss the dialog;
     * setCancelable(true) also lets back or an outside touch close it.
     */
    public static void showInfoPopup(int layoutId, Context mContext) {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(layoutId);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        AppCompatButton dialogButtonOk = dialog.findViewById(R.id.button_ok);
        RelativeLayout dialogButtonClose = dialog.findViewById(R.id.button_close);
        // if button is clicked, close the custom dialog
        dialogButtonOk.setOnClickListener(v -> dialog.dismiss());
        dialogButtonClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Runs of non-word characters or underscores split the words. The first word is lower-cased
     * and each later one gets a capital first letter, so "first_name-value" becomes
     * "firstNameValue". A leading separator gives an empty first piece, so "-my key" becomes
     * "MyKey", and empty input returns an empty string.
     */
    public static String convertToCamelCase(String input) {
        String pieces[] = input.split("[\\W_]+");
        StringBuilder sb = new StringBuilder();
        String piece;
        for (int i = 0; i < pieces.length; i++) {
            piece = pieces[i];
            if (i == 0) {
                piece = pieces[i].isEmpty() ? pieces[i] : pieces[i].toLowerCase();
            } else {
                piece = pieces[i].isEmpty() ? pieces[i] : Character.toUpperCase(pieces[i].charAt(0)) + pieces[i].substring(1).toLowerCase();
            }
            sb.append(piece);
        }
        return sb.toString();
    }
}
