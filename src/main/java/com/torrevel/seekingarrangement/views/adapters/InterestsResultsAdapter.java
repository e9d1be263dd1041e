/*
 * Renders the member cards for an interests list. CommonInterestModel entries become interest
 * cards, and any other entry falls back to a plain text row. Binding a card fills in the name,
 * photo count, age and location, avatar, online and verified state, favourite state, badges,
 * new-member marker and membership tag. It then wires the favourite and message buttons back to
 * the owning fragment, which must be an InterestsFragment. The tag given at construction decides
 * whether the match text is managed: only a "favoritedme" list (case-insensitive) changes it.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.CommonInterestModel;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.fragments.InterestsFragment;
import com.torrevel.seekingarrangement.views.uiutils.CommonUIComponentMethods;
import com.torrevel.seekingarrangement.views.viewholders.InterestsViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.RecyclerViewSimpleTextViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InterestsResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int COMMON = 1;
    private List<Object> items;
    private String tag;
    private Fragment mFrag;
    private Context mContext;

    public InterestsResultsAdapter(Context context, Fragment mFrag, List<Object> items, String tag) {
        this.items = items;
        this.tag = tag;
        this.mFrag = mFrag;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof CommonInterestModel) {
            return COMMON;
        }
        // Any entry that is not a CommonInterestModel maps to -1, which onCreateViewHolder handles
        // with the simple text holder.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        switch (viewType) {
            case COMMON:
                v = inflater.inflate(R.layout.card_new_interest, parent, false);
                vh = new InterestsViewHolder(v);
                break;
            default:
                v = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                vh = new RecyclerViewSimpleTextViewHolder(v);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int pos = holder.getAdapterPosition();
        // A null entry is skipped, so the holder keeps whatever it showed before.
        if (items.get(pos) == null) return;
        switch (holder.getItemViewType()) {
            case COMMON:
                configureViewHolder((InterestsViewHolder) holder, position);
                break;
            default:
                configureDefaultViewHolder((RecyclerViewSimpleTextViewHolder) holder, position);
                break;
        }


    }

    private void configureViewHolder(final InterestsViewHolder vh, final int position) {

        final CommonInterestModel mItem = (CommonInterestModel) items.get(position);

        if (mItem != null) {
            try {
                String uName = mItem.getName();

                // An empty name shows the placeholder in italics. A real name resets the style to
                // normal, because a recycled holder may still be italic. The real name is then
                // passed through checkUName before display.
                if (CommonUtility.isEmpty(uName)) {
                    uName = mContext.getString(R.string.no_username);
                    vh.getText_username().setTypeface(null, Typeface.ITALIC);
                    vh.getText_username().setText(uName);
                } else {
                    vh.getText_username().setTypeface(null, Typeface.NORMAL);

                    uName = CommonUtility.checkUName(mContext, uName);
                    vh.getText_username().setText(uName);

                }
            } catch (Exception e) {
                // If anything in name formatting throws, the placeholder text is shown; the
                // typeface is left as it was.
                vh.getText_username().setText(mContext.getString(R.string.no_username));
            }

            // The photo counter appears only for a positive count. INVISIBLE hides it but keeps
            // its layout space.
            if (mItem.getPhotos_count() > 0) {
                vh.getView_number_photo().setVisibility(View.VISIBLE);
                vh.getText_number_photo().setText(String.valueOf(mItem.getPhotos_count()));

            } else {
                vh.getView_number_photo().setVisibility(View.INVISIBLE);
            }

            String ageLocation = "";
            try {
                // An age of "0" or "" counts as unknown. Age "28" with location "Paris" gives "28
                // · Paris", while age "0" gives just "Paris". A null age throws on
                // equalsIgnoreCase and is caught below, which also yields the location alone.
                if (mItem.getAge().equalsIgnoreCase("0") || mItem.getAge().isEmpty()) {
                    ageLocation = mItem.getLocation();
                } else {
                    ageLocation = mItem.getAge() + " \u00b7 " + mItem.getLocation();
                }
            } catch (Exception e) {
                ageLocation = mItem.getLocation();
            }

            vh.getText_description().setText(ageLocation);
            vh.setImageURL(mItem.getSex(), mItem.getImageUrl());
            CommonUIComponentMethods.setOnlineAndVerifiedStatus(vh.getText_username(), mItem.getIs_online(), mItem.isIDVerified(), R.drawable.ic_verified);
            // In a "favoritedme" list, the match text shows only when the viewer has also
            // favourited the member and is_interacted is "0". In lists with other tags its
            // visibility is left untouched.
            if (mItem.getMyFavorite()) {
                vh.setFavUnFav(true);
                if (tag.equalsIgnoreCase("favoritedme")) {
                    if (mItem.getIs_interacted().equalsIgnoreCase("0")) {
                        vh.getTv_match_text().setVisibility(View.VISIBLE);
                    } else {
                        vh.getTv_match_text().setVisibility(View.GONE);
                    }
                }
            } else {
                vh.setFavUnFav(false);
                if (tag.equalsIgnoreCase("favoritedme")) {
                    vh.getTv_match_text().setVisibility(View.GONE);
                }
            }
            // A null badge list is bound as an empty list, so a recycled holder shows no badges.
            if (mItem.getBadgesList()!= null) {
                vh.setBadges(mItem.getBadgesList());
            } else {
                vh.setBadges(new ArrayList<>());
            }


            // A new member gets the membership icon and the pink styling; otherwise both are
            // cleared so a recycled card does not keep them.
            if (mItem.getNew()) {
                vh.getIv_user_mem_type().setVisibility(View.VISIBLE);
                vh.setPink(true);
            } else {
                vh.getIv_user_mem_type().setVisibility(View.GONE);
                vh.setPink(false);
            }

            vh.setTag(mItem.isFounder(), mItem.getIs_diamond_member(), mItem.getIs_premium_member());

            // The target state is the opposite of the model's current flag, read when the click
            // happens. The button is passed so the fragment can update it; this adapter does not
            // change the model's flag.
            vh.getImage_button_favorite().setOnClickListener(view -> {
                boolean mfav = !mItem.getMyFavorite();
                ((InterestsFragment) mFrag).callFavUnFav(mItem.getUid(), mfav, vh.getImage_button_favorite());
            });

            // The message click hands over the conversation id and the profile fields the fragment
            // needs to open a chat.
            vh.getImage_button_message().setOnClickListener(view -> {
                ((InterestsFragment) mFrag).callOnMsgClick(mItem.getConversationId(), mItem.getUid(), mItem.getName(), mItem.getAge(), mItem.getLocation(), mItem.getImageUrl(), mItem.getSex());
            });
        }
    }

    /**
     * Used for the -1 view type. It casts the list entry to CharSequence to set the label.
     */
    private void configureDefaultViewHolder(RecyclerViewSimpleTextViewHolder vh, int position) {
        vh.getLabel().setText((CharSequence) items.get(position));
    }
}
