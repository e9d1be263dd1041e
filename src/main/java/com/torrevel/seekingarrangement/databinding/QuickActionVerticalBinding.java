/*
 * Binds the quick_action_vertical layout, a RelativeLayout root with two arrow views, a vertical
 * ScrollView and a LinearLayout called tracks. It looks up the same four ids as the horizontal
 * variant, in the same order; only the scroller's type differs. The inflate overloads inflate
 * detached, optionally attach, and call bind, which throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class QuickActionVerticalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View arrowDown;

    @NonNull
    public final View arrowUp;

    /**
     * A vertical ScrollView. The horizontal binding reads the same scroller id as a
     * HorizontalScrollView, so each layout must use the matching widget type.
     */
    @NonNull
    public final ScrollView scroller;

    @NonNull
    public final LinearLayout tracks;

    private QuickActionVerticalBinding(@NonNull RelativeLayout rootView, @NonNull View arrowDown,
            @NonNull View arrowUp, @NonNull ScrollView scroller, @NonNull LinearLayout tracks) {
        this.rootView = rootView;
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.scroller = scroller;
        this.tracks = tracks;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickActionVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickActionVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is done below, and attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.quick_action_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickActionVerticalBinding bind(@NonNull View rootView) {
        // Each missing child view breaks out so its id can be reported.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it pointing at the missing
            // child.
            id = R.id.arrow_down;
            View arrowDown = ViewBindings.findChildViewById(rootView, id);
            if (arrowDown == null) {
                break missingId;
            }

            id = R.id.arrow_up;
            View arrowUp = ViewBindings.findChildViewById(rootView, id);
            if (arrowUp == null) {
                break missingId;
            }

            id = R.id.scroller;
            ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
            if (scroller == null) {
                break missingId;
            }

            id = R.id.tracks;
            LinearLayout tracks = ViewBindings.findChildViewById(rootView, id);
            if (tracks == null) {
                break missingId;
            }

            // The root cast happens only after every child is found, and it throws
            // ClassCastException if the root is not a RelativeLayout.
            return new QuickActionVerticalBinding((RelativeLayout) rootView, arrowDown, arrowUp,
                    scroller, tracks);
        }
        // The missing id is converted to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
