/*
 * Gives typed access to the views of the mod_settings_activity layout, which combines plain views
 * with nested bindings for a header and four included sections. The inflate overloads build the
 * layout and pass its root to bind. bind resolves each required child by id in a fixed order; for
 * an included section it finds that section's root view and at once wraps it with the section's
 * own bind method. Only when every step succeeds does it call the private constructor; the first
 * absent id stops the process and is thrown as a NullPointerException naming that id.
 */
package com.torrevel.seekingarrangement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrevel.seekingarrangement.R;

public final class ModSettingsActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the header section, built from the view under R.id.header_Layout rather than
     * being a view itself.
     */
    @NonNull
    public final HeaderLeftAlignedBinding headerLayout;

    @NonNull
    public final RelativeLayout layConnectedAccounts;

    /**
     * Nested binding for the section found under R.id.lay_connected_accounts_section; distinct
     * from layConnectedAccounts, which is a separate RelativeLayout with its own id.
     */
    @NonNull
    public final SectionConnectedAccountsBinding layConnectedAccountsSection;

    /**
     * laySecNew, laySecThree and laySecTwo are plain RelativeLayouts under their own ids, separate
     * from the laySection nested bindings below.
     */
    @NonNull
    public final RelativeLayout laySecNew;

    @NonNull
    public final RelativeLayout laySecThree;

    @NonNull
    public final RelativeLayout laySecTwo;

    /**
     * This and the two fields after it are nested bindings built from the views under
     * R.id.lay_section_not, lay_section_three and lay_section_two.
     */
    @NonNull
    public final ActivitySettingSectionNewNotBinding laySectionNot;

    @NonNull
    public final ActivitySettingSectionthreeBinding laySectionThree;

    @NonNull
    public final ActivitySettingSectiontwoBinding laySectionTwo;

    @NonNull
    public final NestedScrollView nvChildcontainer;

    /**
     * Assigned the root itself, so it is the same object as getRoot().
     */
    @NonNull
    public final ConstraintLayout parent;

    /**
     * Container from the Shimmer library; this class holds it but never starts or stops its
     * animation.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final View viewLungada;

    private ModSettingsActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull HeaderLeftAlignedBinding headerLayout, @NonNull RelativeLayout layConnectedAccounts,
            @NonNull SectionConnectedAccountsBinding layConnectedAccountsSection,
            @NonNull RelativeLayout laySecNew, @NonNull RelativeLayout laySecThree,
            @NonNull RelativeLayout laySecTwo, @NonNull ActivitySettingSectionNewNotBinding laySectionNot,
            @NonNull ActivitySettingSectionthreeBinding laySectionThree,
            @NonNull ActivitySettingSectiontwoBinding laySectionTwo, @NonNull NestedScrollView nvChildcontainer,
            @NonNull ConstraintLayout parent, @NonNull ShimmerFrameLayout shimmerViewContainer,
            @NonNull View viewLungada) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.layConnectedAccounts = layConnectedAccounts;
        this.layConnectedAccountsSection = layConnectedAccountsSection;
        this.laySecNew = laySecNew;
        this.laySecThree = laySecThree;
        this.laySecTwo = laySecTwo;
        this.laySectionNot = laySectionNot;
        this.laySectionThree = laySectionThree;
        this.laySectionTwo = laySectionTwo;
        this.nvChildcontainer = nvChildcontainer;
        this.parent = parent;
        this.shimmerViewContainer = shimmerViewContainer;
        this.viewLungada = viewLungada;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must place getRoot() into the window, for example
        // with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root that bind expects; parent
        // only supplies layout params here and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.mod_settings_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModSettingsActivityBinding bind(@NonNull View rootView) {
        // Any required view that is not found breaks out to the error below.
        int id;
        // Lookups run in declaration order and id is set before each, so it names the first
        // failure. If R.id.lay_sec_two is missing, the header and connected-accounts nested
        // bindings have already been built and are dropped, and the message names lay_sec_two.
        missingId: {
            id = R.id.header_Layout;
            // Found as a plain View since it is handed to HeaderLeftAlignedBinding.bind rather
            // than stored directly.
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // Runs only after the null check, so each nested bind in this method receives a
            // non-null view; an exception thrown inside one propagates unchanged and skips the
            // missing-id message.
            HeaderLeftAlignedBinding bindheaderLayout = HeaderLeftAlignedBinding.bind(headerLayout);

            id = R.id.lay_connected_accounts;
            RelativeLayout layConnectedAccounts = ViewBindings.findChildViewById(rootView, id);
            if (layConnectedAccounts == null) {
                break missingId;
            }

            id = R.id.lay_connected_accounts_section;
            View layConnectedAccountsSection = ViewBindings.findChildViewById(rootView, id);
            if (layConnectedAccountsSection == null) {
                break missingId;
            }
            SectionConnectedAccountsBinding bindLayConnectedAccountsSection = SectionConnectedAccountsBinding.bind(layConnectedAccountsSection);

            id = R.id.lay_sec_new;
            RelativeLayout laySecNew = ViewBindings.findChildViewById(rootView, id);
            if (laySecNew == null) {
                break missingId;
            }

            id = R.id.lay_sec_three;
            RelativeLayout laySecThree = ViewBindings.findChildViewById(rootView, id);
            if (laySecThree == null) {
                break missingId;
            }

            id = R.id.lay_sec_two;
            RelativeLayout laySecTwo = ViewBindings.findChildViewById(rootView, id);
            if (laySecTwo == null) {
                break missingId;
            }

            id = R.id.lay_section_not;
            View laySectionNot = ViewBindings.findChildViewById(rootView, id);
            if (laySectionNot == null) {
                break missingId;
            }
            ActivitySettingSectionNewNotBinding bindLaySectionNot = ActivitySettingSectionNewNotBinding.bind(laySectionNot);

            id = R.id.lay_section_three;
            View laySectionThree = ViewBindings.findChildViewById(rootView, id);
            if (laySectionThree == null) {
                break missingId;
            }
            ActivitySettingSectionthreeBinding bindLaySectionThree = ActivitySettingSectionthreeBinding.bind(laySectionThree);

            id = R.id.lay_section_two;
            View laySectionTwo = ViewBindings.findChildViewById(rootView, id);
            if (laySectionTwo == null) {
                break missingId;
            }
            ActivitySettingSectiontwoBinding bindLaySectionTwo = ActivitySettingSectiontwoBinding.bind(laySectionTwo);

            id = R.id.nv_childcontainer;
            NestedScrollView nvChildcontainer = ViewBindings.findChildViewById(rootView, id);
            if (nvChildcontainer == null) {
                break missingId;
            }

            // The cast writes no id, so a root that is not a ConstraintLayout fails with
            // ClassCastException instead of the missing-view message.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.view_lungada;
            // Looked up as a plain View, so a view of any type with this id satisfies the lookup.
            View viewLungada = ViewBindings.findChildViewById(rootView, id);
            if (viewLungada == null) {
                break missingId;
            }

            return new ModSettingsActivityBinding((ConstraintLayout) rootView, bindheaderLayout,
                    layConnectedAccounts, bindLayConnectedAccountsSection, laySecNew, laySecThree,
                    laySecTwo, bindLaySectionNot, bindLaySectionThree, bindLaySectionTwo,
                    nvChildcontainer, parent, shimmerViewContainer, viewLungada);
        }
        // The message gives the resource name, e.g.
        // "com.torrevel.seekingarrangement:id/view_lungada", not the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
