/*
 * Turns an English amount label into one built from the app's localised resource strings, keeping
 * the number token and replacing the words around it. The input is split on single spaces and the
 * branch depends on which phrases it contains; text that matches none of them comes back as given.
 */
package com.torrevel.seekingarrangement.models.ModelUtils;

import android.content.Context;

import com.torrevel.seekingarrangement.R;

public class CommonDataTransform {

    public static String returnLocalisedAttributeValue(Context context, String str) {
        String[] value = str.split(" ");
        if (str.contains("Less than")) {
            // More than three tokens means a unit follows the number: "Less than 100 million"
            // becomes the less-than label, "100" and the million string.
            if (value.length > 3) {
                if (str.contains("billion"))
                    str = context.getString(R.string.less_than_label) + " " + value[2] + " " + context.getString(R.string.billion_label);
                else if (str.contains("million"))
                    str = context.getString(R.string.less_than_label) + " " + value[2] + " " + context.getString(R.string.million);
            } else {
                str = context.getString(R.string.less_than_label) + " " + value[2];
            }
        } else if (str.contains("More than")) {
            if (value.length > 3) {
                if (str.contains("billion"))
                    str = context.getString(R.string.more_than_label) + " " + value[2] + " " + context.getString(R.string.billion_label);
                else if (str.contains("million"))
                    str = context.getString(R.string.more_than_label) + " " + value[2] + " " + context.getString(R.string.million);
            } else
                str = context.getString(R.string.more_than_label) + " " + value[2];
        } else {
            // Without a prefix the number sits at value[0], so "10 billion" becomes "10" followed
            // by the billion label.
            if (str.contains("million"))
                str = value[0] + " " + context.getString(R.string.million);
            else if (str.contains("billion"))
                str = value[0] + " " + context.getString(R.string.billion_label);
        }
        return str;
    }
}
