/*
 * Holds typed references to the views of the seekingtags_popupmodals layout so callers can skip
 * repeated lookups. Both inflate methods build the view tree and pass its root to bind, and bind
 * can also be called on a tree that is already inflated. bind finds each required child by ID in a
 * fixed order and only then builds the instance through the private constructor, so every field is
 * set exactly once. The root must be a CardView, and the same root object is also exposed as the
 * parent field.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.torrevel.seekingarrangement.R;

public final class SeekingtagsPopupmodalsBinding implements ViewBinding {
    @NonNull
    public final Button buttonC;
    @NonNull
    public final FlexboxLayout flexbox;
    @NonNull
    public final FlexboxLayout flexboxRemoved;
    @NonNull
    public final AppCompatImageButton imageBack;
    @NonNull
    public final RelativeLayout laySave;
    @NonNull
    public final LinearLayout layTags;
    @NonNull
    public final View line;
    @NonNull
    public final ProgressBar pBar;
    /**
     * This is the same object as rootView, because bind casts the root itself instead of looking
     * up a child. Changing one changes the other.
     */
    @NonNull
    public final CardView parent;
    @NonNull
    public final ScrollView svWhole;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvRemindMeLater;
    @NonNull
    public final TextView tvSeekidescone;
    @NonNull
    public final TextView tvSeekidescthree;
    @NonNull
    public final TextView tvSeekidesctwo;
    @NonNull
    public final TextView tvYourseektags;
    @NonNull
    public final TextView tvYourseektagsremoved;
    /**
     * Returned by getRoot, which narrows the View return type of the ViewBinding interface to
     * CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. It stores the
     * references without any further checks.
     */
    private SeekingtagsPopupmodalsBinding(@NonNull CardView rootView, @NonNull Button buttonC, @NonNull FlexboxLayout flexbox, @NonNull FlexboxLayout flexboxRemoved, @NonNull AppCompatImageButton imageBack, @NonNull RelativeLayout laySave, @NonNull LinearLayout layTags, @NonNull View line, @NonNull ProgressBar pBar, @NonNull CardView parent, @NonNull ScrollView svWhole, @NonNull TextView tvBottom, @NonNull TextView tvHeader, @NonNull TextView tvRemindMeLater, @NonNull TextView tvSeekidescone, @NonNull TextView tvSeekidescthree, @NonNull TextView tvSeekidesctwo, @NonNull TextView tvYourseektags, @NonNull TextView tvYourseektagsremoved) {
        this.rootView = rootView;
        this.buttonC = buttonC;
        this.flexbox = flexbox;
        this.flexboxRemoved = flexboxRemoved;
        this.imageBack = imageBack;
        this.laySave = laySave;
        this.layTags = layTags;
        this.line = line;
        this.pBar = pBar;
        this.parent = parent;
        this.svWhole = svWhole;
        this.tvBottom = tvBottom;
        this.tvHeader = tvHeader;
        this.tvRemindMeLater = tvRemindMeLater;
        this.tvSeekidescone = tvSeekidescone;
        this.tvSeekidescthree = tvSeekidescthree;
        this.tvSeekidesctwo = tvSeekidesctwo;
        this.tvYourseektags = tvYourseektags;
        this.tvYourseektagsremoved = tvYourseektagsremoved;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SeekingtagsPopupmodalsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no attachment, and the layout_ attributes on the root tag are not
        // turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeekingtagsPopupmodalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so a non-null parent only supplies LayoutParams for the
        // root. When attachToParent is true, addView below needs a non-null parent, because it is
        // called on parent directly.
        View root = inflater.inflate(R.layout.seekingtags_popupmodals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view throws while the root is already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static SeekingtagsPopupmodalsBinding bind(@NonNull View rootView) {
        // After a break, id still holds the last ID tried, which is the ID of the view that was
        // not found.
        int id;
        // Any failed lookup breaks out of this labelled block to the throw at the end, and the
        // return is reached only when all lookups succeed. The lookups run in the order shown, so
        // if both tv_header and tv_bottom were absent, tv_bottom would be reported.
        missingId: {
            id = R.id.button_c;
            // findChildViewById searches the views under rootView and returns null when none has
            // this ID. The result is cast to the type of the local variable, so a view of another
            // class throws ClassCastException here instead of taking the missing-ID path.
            Button buttonC = ViewBindings.findChildViewById(rootView, id);
            if (buttonC == null) {
                break missingId;
            }
            id = R.id.flexbox;
            FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
            if (flexbox == null) {
                break missingId;
            }
            id = R.id.flexbox_removed;
            FlexboxLayout flexboxRemoved = ViewBindings.findChildViewById(rootView, id);
            if (flexboxRemoved == null) {
                break missingId;
            }
            id = R.id.image_back;
            AppCompatImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.lay_save;
            RelativeLayout laySave = ViewBindings.findChildViewById(rootView, id);
            if (laySave == null) {
                break missingId;
            }
            id = R.id.lay_tags;
            LinearLayout layTags = ViewBindings.findChildViewById(rootView, id);
            if (layTags == null) {
                break missingId;
            }
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.p_bar;
            ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
            if (pBar == null) {
                break missingId;
            }
            // This cast runs before the lookups that follow, so a root that is not a CardView
            // throws ClassCastException even if every later view exists.
            CardView parent = (CardView) rootView;
            id = R.id.sv_whole;
            ScrollView svWhole = ViewBindings.findChildViewById(rootView, id);
            if (svWhole == null) {
                break missingId;
            }
            id = R.id.tv_bottom;
            TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }
            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }
            id = R.id.tv_remind_me_later;
            TextView tvRemindMeLater = ViewBindings.findChildViewById(rootView, id);
            if (tvRemindMeLater == null) {
                break missingId;
            }
            id = R.id.tv_seekidescone;
            TextView tvSeekidescone = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekidescone == null) {
                break missingId;
            }
            id = R.id.tv_seekidescthree;
            TextView tvSeekidescthree = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekidescthree == null) {
                break missingId;
            }
            id = R.id.tv_seekidesctwo;
            TextView tvSeekidesctwo = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekidesctwo == null) {
                break missingId;
            }
            id = R.id.tv_yourseektags;
            TextView tvYourseektags = ViewBindings.findChildViewById(rootView, id);
            if (tvYourseektags == null) {
                break missingId;
            }
            id = R.id.tv_yourseektagsremoved;
            TextView tvYourseektagsremoved = ViewBindings.findChildViewById(rootView, id);
            if (tvYourseektagsremoved == null) {
                break missingId;
            }
            // The first argument casts the same root object again, so rootView and parent end up
            // identical.
            return new SeekingtagsPopupmodalsBinding((CardView) rootView, buttonC, flexbox, flexboxRemoved, imageBack, laySave, layTags, line, pBar, parent, svWhole, tvBottom, tvHeader, tvRemindMeLater, tvSeekidescone, tvSeekidescthree, tvSeekidesctwo, tvYourseektags, tvYourseektagsremoved);
        }
        // getResourceName turns the numeric ID into a readable resource name for the message. It
        // throws Resources.NotFoundException if the ID is not known to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
