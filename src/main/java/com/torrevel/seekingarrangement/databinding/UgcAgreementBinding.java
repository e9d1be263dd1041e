/*
 * Binds the views of the ugc_agreement layout, whose root is a NestedScrollView. Both inflate
 * methods build the tree and pass it to bind. bind looks up nine children by ID in a fixed order
 * and hands them to the private constructor. The first missing ID ends the lookups with an
 * exception. The parent field is the root cast to its type, so it is the same object that getRoot
 * returns.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrevel.seekingarrangement.R;

/**
 * A view binding class for the layout file ugc_agreement.xml.
 * It exposes references to the views in the layout.
 * The inflate methods inflate the layout, the
 * bind method helps when the view is already inflated in code. */
@SuppressWarnings("unused")
public final class UgcAgreementBinding  implements ViewBinding  {
  
    /**
     * Private root of the tree, returned by getRoot; it refers to the same NestedScrollView as
     * parent.
     */
    @NonNull
    private final NestedScrollView rootView;
    
    @NonNull
    public final Button buttonCont;
    @NonNull
    public final RelativeLayout cvList;
    @NonNull
    public final LinearLayout layAgree;
    /**
     * Set from the root by a cast, not by an ID lookup, so it is never the cause of the
     * missing-view exception.
     */
    @NonNull
    public final NestedScrollView parent;
    @NonNull
    public final SwitchCompat swAgree;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final TextView tvDOne;
    @NonNull
    public final TextView tvOr;
    @NonNull
    public final TextView tvThanku;
    @NonNull
    public final TextView tvTop;

    /**
     * Private, so objects are built only by bind after every lookup has returned a view.
     */
    private UgcAgreementBinding(
        @NonNull NestedScrollView rootView, 
            @NonNull Button buttonCont, 
            @NonNull RelativeLayout cvList, 
            @NonNull LinearLayout layAgree, 
            @NonNull NestedScrollView parent, 
            @NonNull SwitchCompat swAgree, 
            @NonNull TextView tvBottom, 
            @NonNull TextView tvDOne, 
            @NonNull TextView tvOr, 
            @NonNull TextView tvThanku, 
            @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.buttonCont = buttonCont;
    this.cvList = cvList;
    this.layAgree = layAgree;
    this.parent = parent;
    this.swAgree = swAgree;
    this.tvBottom = tvBottom;
    this.tvDOne = tvDOne;
    this.tvOr = tvOr;
    this.tvThanku = tvThanku;
    this.tvTop = tvTop;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static UgcAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater creates no layout parameters for the root from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgcAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates detached, then attaches by hand if asked. A non-null root still lets the
        // inflater create layout parameters fitting that parent.
        View view = inflater.inflate(R.layout.ugc_agreement, root, false);
        if (attachToRoot) {
          // Needs a non-null root whenever attachToRoot is true, since addView is called on it.
          root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UgcAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a null lookup breaks straight to the throw after it, skipping the
        // remaining lookups and the return.
        missingId: {
        // The ID is assigned before each lookup so the throw can name the view that was missing.
        // For example, if button_cont and cv_list are found but lay_agree is not, the message
        // names lay_agree.
        id = R.id.button_cont;
        Button buttonCont = ViewBindings.findChildViewById(rootView, id);
        if (buttonCont == null) {
          break missingId;
        }

        id = R.id.cv_list;
        RelativeLayout cvList = ViewBindings.findChildViewById(rootView, id);
        if (cvList == null) {
          break missingId;
        }

        id = R.id.lay_agree;
        LinearLayout layAgree = ViewBindings.findChildViewById(rootView, id);
        if (layAgree == null) {
          break missingId;
        }

        // The cast sits between lookups. A root that is not a NestedScrollView throws
        // ClassCastException here, before the later IDs are checked.
        NestedScrollView parent = (NestedScrollView) rootView;

        id = R.id.sw_agree;
        SwitchCompat swAgree = ViewBindings.findChildViewById(rootView, id);
        if (swAgree == null) {
          break missingId;
        }

        id = R.id.tv_bottom;
        TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
        if (tvBottom == null) {
          break missingId;
        }

        id = R.id.tv_d_one;
        TextView tvDOne = ViewBindings.findChildViewById(rootView, id);
        if (tvDOne == null) {
          break missingId;
        }

        id = R.id.tv_or;
        TextView tvOr = ViewBindings.findChildViewById(rootView, id);
        if (tvOr == null) {
          break missingId;
        }

        id = R.id.tv_thanku;
        TextView tvThanku = ViewBindings.findChildViewById(rootView, id);
        if (tvThanku == null) {
          break missingId;
        }

        id = R.id.tv_top;
        TextView tvTop = ViewBindings.findChildViewById(rootView, id);
        if (tvTop == null) {
          break missingId;
        }

        // Reached only after all nine lookups have succeeded; the root is cast again to fill
        // rootView.
        return new UgcAgreementBinding((NestedScrollView) rootView, buttonCont, cvList, layAgree,
            parent, swAgree, tvBottom, tvDOne, tvOr, tvThanku, tvTop);
        }
        // Looks up the resource name of the failing ID so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
