package com.torrevel.seekingarrangement.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.torrevel.seekingarrangement.interfaces.KeyboardVisibilityListener;

/** Soft-keyboard helpers. */
public class KeyboardUtils {

    /**
     * Reports each change of the soft keyboard's visibility in the activity: the keyboard counts
     * as shown while it covers more than a quarter of the content view's height.
     */
    public static void setKeyboardVisibilityListener(Activity activity, KeyboardVisibilityListener listener) {
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean wasVisible;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                int height = content.getRootView().getHeight();
                boolean isVisible = height - visible.height() > height / 4;
                if (isVisible != wasVisible) {
                    wasVisible = isVisible;
                    listener.onKeyboardVisibilityChanged(isVisible);
                }
            }
        });
    }
}
