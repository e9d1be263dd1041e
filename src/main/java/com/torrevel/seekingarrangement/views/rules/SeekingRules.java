/*
 * Checks text against a "|"-separated keyword list and counts each hit in a preference under
 * "fekd_done", so the count persists across calls. On the hits the counter rule selects, it shows
 * a dialog with an OK button, a help-center link and a description whose terms-of-use text opens a
 * web page. Everything is static; the preference is the only shared state.
 */
package com.torrevel.seekingarrangement.views.rules;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;
import com.torrevel.seekingarrangement.views.activities.WebViewActivity;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class SeekingRules {

    /**
     * Counts matches of the "|"-separated keywords among the space-separated words
     * and shows the restriction popup on the first match and on every fifth one.
     */
    public static void checkIfFekdExist(Context context, String keywords, String type) {
        // Running total of matches from earlier calls, updated after every hit below.
        int isMessageSent = SAPreferences.readInt(context, "fekd_done");
        // Splits on single spaces only, so a word with attached punctuation such as "word,"
        // matches no keyword.
        List<String> words = Arrays.asList(type.split(" "));
        List<String> singleWord = Arrays.asList(keywords.split("\\|"));
        for (String s : words) {
            for (String word : singleWord) {
                // A keyword listed twice counts twice for the same word.
                if (s.equalsIgnoreCase(word.toLowerCase())) {
                    isMessageSent++;
                    SAPreferences.putInteger(context, "fekd_done", isMessageSent);
                    // With a stored total of 0, the first hit reaches 1 and shows the popup; hits
                    // 2 to 4 show nothing; 5 and 10 show it again. One call can show several
                    // dialogs.
                    if (isMessageSent == 1 || isMessageSent % 5 == 0) {
                        showMessageKeywordRestrictionPopup(context);
                    }
                }

            }

        }

    }

    private static void showMessageKeywordRestrictionPopup(Context context) {
        // The counter was already saved, so a null context still counts the hit without showing
        // anything.
        if (context == null) return;
        final Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.restricted_keyword_popup);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnOk = dialog.findViewById(R.id.buttonOkay);
        TextView textHelpCenter = dialog.findViewById(R.id.tvHelpCenter);
        TextView textDescription = dialog.findViewById(R.id.tvDescription);
        clickOnSpan(context, textDescription);
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
        });

        textHelpCenter.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("from", "help");
            intent.putExtra("link", "https://www.app.example/help/mobile-faq/");
            context.startActivity(intent);
        });

        dialog.show();

    }

    private static void clickOnSpan(Context context, TextView textView) {
        // The localized terms-of-use string is compiled as a regex, so any regex characters in a
        // translation act as syntax; its handler opens WebViewActivity with "from" set to
        // "privacy".
        new PatternEditableBuilder().
                addPattern(Pattern.compile(context.getString(R.string.terms_ofuse)),
                        context.getResources().getColor(R.color.app_theme_color),
                        text -> {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("from", "privacy");
                            intent.putExtra("link", "https://www.app.example/zh/terms/");
                            context.startActivity(intent);
                        }).into(textView);
    }
}
