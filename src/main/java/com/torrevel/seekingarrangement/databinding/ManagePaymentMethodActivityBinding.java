/*
 * Gives typed access to the views of the manage_payment_method_activity layout. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up each required child by id
 * and calls the private constructor only once every lookup has succeeded. If one is absent, bind
 * stops at it and throws a NullPointerException carrying that id's resource name. The fields are
 * final and set once, so the same view objects are returned for the life of the instance.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

public final class ManagePaymentMethodActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value of getRoot; bind casts the given view to
     * RelativeLayout to fill it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addNewCard;

    @NonNull
    public final Button btnUpdatePaymentMethod;

    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final RecyclerView rvCards;

    @NonNull
    public final TextView title;

    private ManagePaymentMethodActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView addNewCard,
            @NonNull Button btnUpdatePaymentMethod, @NonNull ImageButton buttonBack, @NonNull View divider,
            @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout parent, @NonNull RecyclerView rvCards,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.addNewCard = addNewCard;
        this.btnUpdatePaymentMethod = btnUpdatePaymentMethod;
        this.buttonBack = buttonBack;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.parent = parent;
        this.rvCards = rvCards;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManagePaymentMethodActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a window
        // or view group itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManagePaymentMethodActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root the parent's
        // layout params while the attach below stays optional; with attachToParent true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.manage_payment_method_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManagePaymentMethodActivityBinding bind(@NonNull View rootView) {
        // Any required view that is not found breaks out to the error below.
        int id;
        // Every lookup stores its id first, so after a break id still holds the missing one: if
        // R.id.rvCards is absent, the title lookup never runs and the message names rvCards.
        missingId: {
            id = R.id.addNewCard;
            TextView addNewCard = ViewBindings.findChildViewById(rootView, id);
            if (addNewCard == null) {
                break missingId;
            }

            id = R.id.btnUpdatePaymentMethod;
            Button btnUpdatePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdatePaymentMethod == null) {
                break missingId;
            }

            id = R.id.buttonBack;
            ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.header_Layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // No id is recorded for this step; a root that is not a RelativeLayout fails here with
            // ClassCastException, not with the missing-view error.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.rvCards;
            RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
            if (rvCards == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ManagePaymentMethodActivityBinding((RelativeLayout) rootView, addNewCard,
                    btnUpdatePaymentMethod, buttonBack, divider, headerLayout, parent, rvCards, title);
        }
        // getResourceName turns the number into a readable name, e.g.
        // "com.torrevel.seekingarrangement:id/rvCards", so the message points at the layout
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
