// Stand-in for the Google Places SDK, which no registry here serves; written from this app's calls:
// one suggested place, as primary text (the place), secondary text (region, country) and an id.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import androidx.annotation.Nullable;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The text, all of it in {@code style} when one is given. */
    private static SpannableString styled(String text, @Nullable CharacterStyle style) {
        SpannableString s = new SpannableString(text);
        if (style != null) s.setSpan(CharacterStyle.wrap(style), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public SpannableString getPrimaryText(@Nullable CharacterStyle style) {
        return styled(primaryText, style);
    }

    public SpannableString getSecondaryText(@Nullable CharacterStyle style) {
        return styled(secondaryText, style);
    }

    public SpannableString getFullText(@Nullable CharacterStyle style) {
        return styled(secondaryText.isEmpty() ? primaryText : primaryText + ", " + secondaryText, style);
    }
}
