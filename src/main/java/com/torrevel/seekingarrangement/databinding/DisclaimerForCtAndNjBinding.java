/*
 * Wraps the views of the disclaimer_for_ct_and_nj layout, whose root is a NestedScrollView, so
 * callers can reach the accept button, the agree checkbox, the list container and the body text
 * without their own lookups. Both inflate overloads funnel into bind, which checks the four child
 * ids in declaration order and throws on the first missing one. The parent field is not looked up:
 * it is the root view itself, so it and getRoot return the same object.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class DisclaimerForCtAndNjBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnIAccept;

    @NonNull
    public final AppCompatCheckBox cbAgree;

    @NonNull
    public final LinearLayoutCompat cvList;

    /**
     * Same object as rootView, exposed publicly while rootView stays private behind getRoot.
     */
    @NonNull
    public final NestedScrollView parent;

    @NonNull
    public final TextView tvBody;

    private DisclaimerForCtAndNjBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnIAccept, @NonNull AppCompatCheckBox cbAgree,
            @NonNull LinearLayoutCompat cvList, @NonNull NestedScrollView parent,
            @NonNull TextView tvBody) {
        this.rootView = rootView;
        this.btnIAccept = btnIAccept;
        this.cbAgree = cbAgree;
        this.cvList = cvList;
        this.parent = parent;
        this.tvBody = tvBody;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DisclaimerForCtAndNjBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes get no matching LayoutParams, and the
        // view is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisclaimerForCtAndNjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the inflated root, not the parent, is
        // what bind receives. Attaching afterwards needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.disclaimer_for_ct_and_nj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisclaimerForCtAndNjBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The lookups run in order btnIAccept, cbAgree, cv_list, tvBody; if cbAgree and tvBody are
        // both absent, only cbAgree is reported, because the break happens there.
        missingId: {
            id = R.id.btnIAccept;
            Button btnIAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnIAccept == null) {
                break missingId;
            }

            id = R.id.cbAgree;
            AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.cv_list;
            LinearLayoutCompat cvList = ViewBindings.findChildViewById(rootView, id);
            if (cvList == null) {
                break missingId;
            }

            // No lookup and no failure case here: the root doubles as the parent view, and the
            // cast throws ClassCastException if the layout root is not a NestedScrollView.
            NestedScrollView parent = (NestedScrollView) rootView;

            id = R.id.tvBody;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            return new DisclaimerForCtAndNjBinding((NestedScrollView) rootView, btnIAccept,
                    cbAgree, cvList, parent, tvBody);
        }
        // id still holds the failed lookup's value, so the message names exactly the view that
        // stopped the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
