/*
 * Restricts a text field to numeric input of at most six characters and spaces the characters
 * apart. It colours the underline through the background tint and can fade the field in on each
 * insertion.
 */
package com.torrevel.seekingarrangement.customviews.pinview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

/**
 * The entry field of a one-time code: six digits on one underline whose colour the screens set
 * (focus, error). With the animation on, each typed digit fades in.
 */
public class PinView extends AppCompatEditText {

    private static final int PIN_LENGTH = 6;
    private boolean animationEnable;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Longer input, whether typed or pasted, is cut to six characters by the filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        setLetterSpacing(0.5f);
    }

    public void setLineColor(int color) {
        // A single-colour state list, so the line has this colour in every state, focused or not.
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color));
    }

    public void setAnimationEnable(boolean enable) {
        animationEnable = enable;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // lengthAfter above lengthBefore means characters were added, so deletions do not animate.
        // The animation runs on the whole view, from 40% to full opacity over 150 ms.
        if (animationEnable && lengthAfter > lengthBefore) {
            AlphaAnimation fadeIn = new AlphaAnimation(0.4f, 1f);
            fadeIn.setDuration(150);
            startAnimation(fadeIn);
        }
    }
}
