/*
 * Restyles a TextView's text by regular expression. addPattern queues patterns with a colour and
 * an optional tap listener. into, intoBold or intoUnderline then run every queued pattern, in the
 * order added, over the view's current text. Each non-empty match gets the colour, the chosen
 * style and, if its pattern has a listener, a clickable span, and the result is written back to
 * the view.
 */
package com.torrevel.seekingarrangement.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Colours the parts of a TextView's text that match the added patterns, optionally in bold or
 * underlined, and makes each part tappable when it has a listener, which gets the matched text.
 */
public class PatternEditableBuilder {

    public interface SpannableClickedListener {
        void onSpanClicked(String text);
    }

    /** The same listener under the name other screens use. */
    public interface OnSpanClickListener extends SpannableClickedListener {
    }

    /**
     * One queued pattern; a null listener means its matches are only styled, not made tappable.
     */
    private static class Item {
        final Pattern pattern;
        final int textColor;
        final SpannableClickedListener listener;

        Item(Pattern pattern, int textColor, SpannableClickedListener listener) {
            this.pattern = pattern;
            this.textColor = textColor;
            this.listener = listener;
        }
    }

    /**
     * Style codes for apply; one call puts a single style on every match of every pattern.
     */
    private static final int PLAIN = 0, BOLD = 1, UNDERLINE = 2;

    private final List<Item> items = new ArrayList<>();

    public PatternEditableBuilder addPattern(Pattern pattern, int textColor, SpannableClickedListener listener) {
        items.add(new Item(pattern, textColor, listener));
        return this;
    }

    public PatternEditableBuilder addPattern(Pattern pattern, int textColor) {
        return addPattern(pattern, textColor, null);
    }

    public void into(TextView textView) {
        apply(textView, PLAIN);
    }

    public void intoBold(TextView textView, Context context) {
        apply(textView, BOLD);
    }

    public void intoUnderline(TextView textView) {
        apply(textView, UNDERLINE);
    }

    /** A null view is left alone. */
    private void apply(TextView textView, int style) {
        if (textView == null) {
            return;
        }
        // A builder made from the view's text keeps the spans it already has, so earlier styling
        // stays under the new spans.
        SpannableStringBuilder text = new SpannableStringBuilder(textView.getText());
        boolean clickable = false;
        for (Item item : items) {
            Matcher matcher = item.pattern.matcher(text.toString());
            while (matcher.find()) {
                int start = matcher.start(), end = matcher.end();
                // Empty matches are skipped: a pattern such as "x*" matches zero characters at
                // each position of "abc", and a zero-length span would show nothing.
                if (start == end) {
                    continue;
                }
                // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the span.
                text.setSpan(new ForegroundColorSpan(item.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (style == BOLD) {
                    text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (style == UNDERLINE) {
                    text.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (item.listener != null) {
                    // Copied now so the click reports this match, not whatever the matcher found
                    // last.
                    final String matched = matcher.group();
                    text.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            item.listener.onSpanClicked(matched);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Replaces the usual link look: the match keeps its pattern colour and
                            // is underlined only by intoUnderline.
                            ds.setColor(item.textColor);
                            ds.setUnderlineText(style == UNDERLINE);
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    clickable = true;
                }
            }
        }
        textView.setText(text);
        if (clickable) {
            // Taps on a ClickableSpan only reach onClick under LinkMovementMethod; it is set only
            // when some span is clickable, so other views keep their movement method.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
