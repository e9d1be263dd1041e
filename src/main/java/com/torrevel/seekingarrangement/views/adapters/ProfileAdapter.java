/*
 * Drives one RecyclerView that shows a member profile built from a single mixed list of objects,
 * where the runtime class of each entry picks its row layout. getItemViewType maps the class to a
 * view-type code, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * casts the holder and passes it to the configure method for that code. The photo grid and the
 * info and history lists are adapters passed in from outside, attached to nested RecyclerViews on
 * first bind only, guarded by two flags. Menu labels toggle between paired strings on tap and
 * report the action to the hosting MemberProfileActivity, which the Context must be.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.GridAutoFitLayoutManager;
import com.torrevel.seekingarrangement.models.DisplayWishlistAndBirthdayModel;
import com.torrevel.seekingarrangement.models.MemMenuOptions;
import com.torrevel.seekingarrangement.models.MemberProfileBasicInfoModel;
import com.torrevel.seekingarrangement.models.OuterMemHeadingModel;
import com.torrevel.seekingarrangement.models.PhotoMemModel;
import com.torrevel.seekingarrangement.models.SegmentedModel;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;
import com.torrevel.seekingarrangement.views.viewholders.HeaderViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.MemPhotosViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.MenuTextViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.ProfileBottomHolder;
import com.torrevel.seekingarrangement.views.viewholders.ProfileTopViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.RecyclerViewSimpleTextViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.SegmetedViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.WishlistViewHolder;

import java.util.List;

import org.json.JSONObject;

/**
 * Profile Adapter, which holds the profile data classes, its adapters , layouts etc.
 */

public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type codes returned by getItemViewType; the values only need to differ from each other
     * and from -1, which marks an entry of no known class.
     */
    private final int HEADER = 0;
    private final int PROFILE_TOP = 4;
    private final int MEM_PHOTO_SEC = 10;
    private final int VIEW_NOTES = 7;
    private final int VIEW_OPTIONS = 11;
    private final int VIEW_SEGMENTED = 12;
    private final int PROFILE_BOTTOM = 13;
    private final int DISPLAY_WISH = 18;

    private Context mContext;
    /**
     * Rows in display order, each one a String, MemberProfileBasicInfoModel, OuterMemHeadingModel,
     * PhotoMemModel, MemMenuOptions, SegmentedModel, JSONObject or
     * DisplayWishlistAndBirthdayModel.
     */
    private List<Object> items;
    private MemberPhotosAdapter memberPhotosAdapter;
    private MemInfoShowAdapter memInfoShowAdapter;
    private MemHistoryShowAdapter memHistoryShowAdapter;
    /**
     * Action index sent to the activity with a menu tap; returnTitle writes it as a side effect,
     * so it only holds the right value right after that call.
     */
    private int positionForMenuOptions = 0;

    /**
     * Created once in the constructor and attached to the info and history lists inside the
     * segmented row; a LayoutManager can belong to only one RecyclerView, which the one-time
     * wiring of that row respects.
     */
    private LinearLayoutManager customLayoutManager;
    private LinearLayoutManager customLayoutManagerHist;

    /**
     * Set true after the first bind of the segmented row and of the photo row; later binds of
     * those rows skip all setup, so adapters and listeners stay on the holder that was bound
     * first.
     */
    boolean isSetAdapterInfo = false;
    boolean isSetAdapterPhotos = false;


    public ProfileAdapter(Context mContext, List<Object> items, MemberPhotosAdapter memberPhotosAdapter, MemInfoShowAdapter memShowAdapter, MemHistoryShowAdapter memHistoryShowAdapter) {
        this.items = items;
        this.mContext = mContext;

        this.memberPhotosAdapter = memberPhotosAdapter;

        memInfoShowAdapter = memShowAdapter;
        this.memHistoryShowAdapter = memHistoryShowAdapter;

        customLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        customLayoutManagerHist = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

    }

    public ProfileAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Tests the entry's class in turn; an entry matching none of them yields -1, which
        // onCreateViewHolder sends to its default branch and turns into a plain one-line text row.
        if (items.get(position) instanceof String) {
            return VIEW_NOTES;
        } else if (items.get(position) instanceof MemberProfileBasicInfoModel) {
            return PROFILE_TOP;
        } else if (items.get(position) instanceof OuterMemHeadingModel) {
            return HEADER;

        } else if (items.get(position) instanceof PhotoMemModel) {
            return MEM_PHOTO_SEC;
        } else if (items.get(position) instanceof MemMenuOptions) {
            return VIEW_OPTIONS;
        } else if (items.get(position) instanceof SegmentedModel) {
            return VIEW_SEGMENTED;
        } else if (items.get(position) instanceof JSONObject) {
            return PROFILE_BOTTOM;
        } else if (items.get(position) instanceof DisplayWishlistAndBirthdayModel) {
            return DISPLAY_WISH;
        }

        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;

        switch (viewType) {
            case HEADER: {
                itemView = inflater.inflate(R.layout.item_header_seeking_setting, parent, false);
                viewHolder = new HeaderViewHolder(itemView);
            }
            break;
            case PROFILE_TOP: {
                itemView = inflater.inflate(R.layout.item_profile_top, parent, false);
                viewHolder = new ProfileTopViewHolder(itemView);
            }
            break;
            case VIEW_NOTES: {
                itemView = inflater.inflate(R.layout.item_profile_view_notes, parent, false);
                viewHolder = new RecyclerViewSimpleTextViewHolder(itemView);
            }
            break;
            case MEM_PHOTO_SEC: {
                itemView = inflater.inflate(R.layout.item_type_photos, parent, false);
                viewHolder = new MemPhotosViewHolder(itemView);
            }
            break;
            case VIEW_OPTIONS: {
                itemView = inflater.inflate(R.layout.item_profile_menu_options, parent, false);
                viewHolder = new MenuTextViewHolder(itemView);
            }
            break;
            case VIEW_SEGMENTED: {
                itemView = inflater.inflate(R.layout.segmented_tab_mem_profile_item, parent, false);
                viewHolder = new SegmetedViewHolder(itemView);
            }
            break;
            case PROFILE_BOTTOM: {
                itemView = inflater.inflate(R.layout.item_profile_bottom, parent, false);
                viewHolder = new ProfileBottomHolder(itemView);
            }
            break;
            case DISPLAY_WISH: {
                itemView = inflater.inflate(R.layout.item_giftwishlist, parent, false);
                viewHolder = new WishlistViewHolder(itemView);
            }
            break;
            default: {
                itemView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                viewHolder = new RecyclerViewSimpleTextViewHolder(itemView);
            }
            break;
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder's own view type, so each cast matches the holder class that
        // onCreateViewHolder created for that code.
        switch (holder.getItemViewType()) {
            case HEADER:
                configureViewHolder0((HeaderViewHolder) holder, position);
                break;
            case PROFILE_TOP:
                configureViewHolderProfileTop((ProfileTopViewHolder) holder, position);
                break;
            case VIEW_NOTES:
                configureDefaultViewHolder((RecyclerViewSimpleTextViewHolder) holder, position);
                break;
            case MEM_PHOTO_SEC:
                configureViewHolderPhotoType((MemPhotosViewHolder) holder, position);
                break;
            case VIEW_OPTIONS:
                configureViewHolderInfoMenu((MenuTextViewHolder) holder, position);
                break;
            case VIEW_SEGMENTED:
                configureViewHolderSegmentedType((SegmetedViewHolder) holder);
                break;
            case PROFILE_BOTTOM:
                configureBottomViewHolder((ProfileBottomHolder) holder, position);
                break;
            case DISPLAY_WISH:
                configureViewHolderDisplay((WishlistViewHolder) holder, position);
        }


    }

    /**
     * The first bind attaches the shared layout managers and both nested adapters and starts on
     * tab state 1; afterwards a tap on the history layout switches to state 0 and a tap on the
     * info layout back to state 1.
     */
    private void configureViewHolderSegmentedType(SegmetedViewHolder holder) {
        if (isSetAdapterInfo == false) {

            holder.setVisibilityofTabs(1);
            holder.getRv_info().setLayoutManager(customLayoutManager);
            holder.getRv_info().setNestedScrollingEnabled(false);
            holder.getRv_info().setAdapter(this.memInfoShowAdapter);
            holder.getRv_history().setLayoutManager(customLayoutManagerHist);
            holder.getRv_history().setNestedScrollingEnabled(false);
            holder.getRv_history().setClickable(false);
            holder.getRv_history().setAdapter(this.memHistoryShowAdapter);
            isSetAdapterInfo = true;
            holder.getLay_history().setOnClickListener((v) -> {
                holder.setVisibilityofTabs(0);
            });
            holder.getLay_infop().setOnClickListener((v) -> {
                holder.setVisibilityofTabs(1);
            });
        }
    }

    /**
     * A tap sends the activity the action index and the current label, then swaps the label for
     * its paired text and rebinds the row. For example, a label equal to R.string.block_member
     * sends index 2 to callWebApiAndPerformActionsForOptions, then becomes
     * R.string.unblock_member.
     */
    private void configureViewHolderInfoMenu(MenuTextViewHolder holder, int position) {
        final MemMenuOptions model = (MemMenuOptions) items.get(position);

        holder.getLabel().setText(model.getTextStatusName());
        holder.getLabel().setOnClickListener((v) -> {
            // First call only updates positionForMenuOptions for the current label
            returnTitle(model.getTextStatusName());
            ((MemberProfileActivity) mContext).callWebApiAndPerformActionsForOptions(positionForMenuOptions, model.getTextStatusName());
            // The second call returns the toggled label; it writes the same index into
            // positionForMenuOptions that the first call already set.
            model.setTextStatusName(returnTitle(model.getTextStatusName()));
            notifyItemChanged(position);
        });
    }

    /**
     * Compares the label, ignoring case, with three pairs of resource strings and returns the
     * other half of the pair: hide and unhide set index 0, block and unblock set 2, revoke and
     * grant set 3. Any other label comes back unchanged with index 1.
     */
    private String returnTitle(String statusText) {
        String titleText = statusText;

        if (statusText.equalsIgnoreCase(mContext.getString(R.string.unhide_profile))) {
            titleText = mContext.getString(R.string.hide_profile);
            positionForMenuOptions = 0;
        } else if (statusText.equalsIgnoreCase(mContext.getString(R.string.hide_profile))) {
            titleText = mContext.getString(R.string.unhide_profile);
            positionForMenuOptions = 0;
        } else if (statusText.equalsIgnoreCase(mContext.getString(R.string.block_member))) {
            titleText = mContext.getString(R.string.unblock_member);
            positionForMenuOptions = 2;
        } else if (statusText.equalsIgnoreCase(mContext.getString(R.string.unblock_member))) {
            titleText = mContext.getString(R.string.block_member);
            positionForMenuOptions = 2;
        } else if (statusText.equalsIgnoreCase(mContext.getString(R.string.revoke_permissions))) {
            titleText = mContext.getString(R.string.grant_permissions);
            positionForMenuOptions = 3;
        } else if (statusText.equalsIgnoreCase(mContext.getString(R.string.grant_permissions))) {
            titleText = mContext.getString(R.string.revoke_permissions);
            positionForMenuOptions = 3;
        } else {
            positionForMenuOptions = 1;
        }

        return titleText;
    }

    private void configureViewHolderPhotoType(MemPhotosViewHolder holder, int position) {

        // Wiring happens on the first bind only, like the segmented row, so the grid layout
        // manager and click support are added once.
        if (isSetAdapterPhotos == false) {
            GridAutoFitLayoutManager custGridLayoutManager = new GridAutoFitLayoutManager(mContext, 100);
            holder.getRv_photos_view().setLayoutManager(custGridLayoutManager);
            holder.getRv_photos_view().setAdapter(memberPhotosAdapter);
            isSetAdapterPhotos = true;

            ItemClickSupport.addTo(holder.getRv_photos_view())
                    .setOnItemClickListener((recyclerView, position1, v) -> {

                        try {
                            ((MemberProfileActivity) mContext).redirectToPhotoDetails(position1 + 1);
                        } catch (Exception e) {

                        }

                    });

        }


    }

    private void configureViewHolderProfileTop(ProfileTopViewHolder holder, int position) {

        final MemberProfileBasicInfoModel model = (MemberProfileBasicInfoModel) items.get(position);
        // Refreshes the holder's own adapter, if it has one, before the badges are set from the
        // model.
        if (holder.getAdapter() != null)
            holder.getAdapter().notifyDataSetChanged();
        if (model.getBadgesList() != null) {
            holder.setBadges(model.getBadgesList());
        }

        if (model.isIdVerified())
            holder.getIdVerified().setVisibility(View.VISIBLE);
        else
            holder.getIdVerified().setVisibility(View.GONE);

        String username = model.getUsername();
        // Italic is applied only when the username equals the no_username resource text, ignoring
        // case.
        if (username.equalsIgnoreCase(mContext.getString(R.string.no_username))) {
            holder.getUsernameTextView().setTypeface(null, Typeface.ITALIC);
        }
        String ageLocationText = "";
        holder.getUsernameTextView().setText(username);
        try {
            // Age 0 shows the location alone; any other age is joined to the location with a
            // middle dot, so age 25 gives "25 · " followed by the location. If building the text
            // throws, the location alone is used.
            if (model.getAge() == 0) {
                ageLocationText = model.getLocation();
            } else {
                ageLocationText = model.getAge() + " · " + model.getLocation();
            }

        } catch (Exception e) {
            ageLocationText = model.getLocation();
        }

        // When the text contains the mul_location resource string, everything from character
        // offset 4 to the end is underlined.
        if (ageLocationText.contains(mContext.getString(R.string.mul_location))) {
            SpannableString spanString = new SpannableString(ageLocationText);
            spanString.setSpan(new UnderlineSpan(), 4, spanString.length(), 0);
            holder.getAgeLocationTextView().setText(spanString);
        } else {
            holder.getAgeLocationTextView().setText(ageLocationText);
        }

        // The headline is shown only when it is neither "NA", ignoring case, nor empty by
        // CommonUtility.isEmpty; otherwise its view is hidden.
        if (!(model.getHeadline().equalsIgnoreCase("NA")) && !(CommonUtility.isEmpty(model.getHeadline()))) {
            holder.getHeadlineTextView().setVisibility(View.VISIBLE);
            holder.getHeadlineTextView().setText(model.getHeadline());
        } else {
            holder.getHeadlineTextView().setVisibility(View.GONE);
        }

        holder.setMemberShipBadges(model.isFounder(), model.getDiamond(), model.getPremium());
        // Online members get the circular_shape_online drawable left of the name; otherwise all
        // four compound drawables are cleared, so a recycled holder does not keep the marker.
        if (model.getOnline()) {
            holder.getUsernameTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.circular_shape_online, 0, 0, 0);
        } else {
            holder.getUsernameTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }


    private void configureBottomViewHolder(ProfileBottomHolder viewHolder0, int position) {

    }


    private void configureDefaultViewHolder(RecyclerViewSimpleTextViewHolder viewHolder1, int position) {
        // Notes rows show the entry's toString, which for a String entry is the string itself.
        viewHolder1.getLabel().setText(items.get(position).toString());

    }

    private void configureViewHolderDisplay(WishlistViewHolder viewHolder0, int position) {
        DisplayWishlistAndBirthdayModel model = (DisplayWishlistAndBirthdayModel) items.get(position);
        // Hands the whole model to the holder, which builds the gifts section from it.
        viewHolder0.setGiftsLayout(model);
    }

    private void configureViewHolder0(HeaderViewHolder viewHolder0, int position) {
        OuterMemHeadingModel model = (OuterMemHeadingModel) items.get(position);
        viewHolder0.getNameTextView().setText(model.getName());
    }
}
