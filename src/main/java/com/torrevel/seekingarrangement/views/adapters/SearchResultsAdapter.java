/*
 * Feeds a RecyclerView of search results from a LinkedHashMap whose keys are copied into an array,
 * so adapter positions follow insertion order. getItemViewType picks a featured or common row from
 * the value's class, and any other value becomes an empty row. onBindViewHolder sends each row to
 * a configure method that fills in name, badges, age and location, a line chosen by tag, online
 * and verified state, and either one image or a photo pager. Profile taps go to the owning
 * fragment through a cast chosen by tag. invokeSendGift builds user, gift and wishlist maps for
 * ObroTixManager and logs two events. Binding exceptions are swallowed, which can leave a row only
 * partly bound.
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
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.CommonResultModel;
import com.torrevel.seekingarrangement.models.FeaturedSearchModel;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.ObroTixManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.fragments.NearestSearchFragment;
import com.torrevel.seekingarrangement.views.fragments.NewestSearchFragment;
import com.torrevel.seekingarrangement.views.fragments.RecentlyActiveFragment;
import com.torrevel.seekingarrangement.views.uiutils.CommonUIComponentMethods;
import com.torrevel.seekingarrangement.views.viewholders.RecyclerViewSimpleTextViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.SearchResultCommonViewHolder;
import com.torrevel.seekingarrangement.views.viewholders.SearchResultFeaturedViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Copies the key order of items so a position can be turned into a key. It is rebuilt in the
     * constructor and in setData.
     */
    private String[] mKeys;
    private Context mContext;
    private Fragment mFrag;
    private String tag;
    private boolean isGrid;
    /**
     * Values are expected to be FeaturedSearchModel or CommonResultModel; anything else is drawn
     * as an empty row.
     */
    private LinkedHashMap<String, Object> items;
    /**
     * View-type codes; -1 is used for every other case.
     */
    private final int FEATURED = 0, COMMON = 1;

    /**
     * Created once per adapter from the fragment's activity and reused for every gift tap.
     */
    private ObroTixManager obroTixManager;
    /**
     * Fetched once here; invokeSendGift reads the current user's sex, name, email, country and
     * premium flag from it.
     */
    private MetaDataModel metaDataModel;


    /**
     * searchType follows the same rule as the photo pager: "active", "newest", or anything else
     * for nearest, and it must match fragment's class because the click casts depend on it.
     * ObroTixManager takes fragment.getActivity(), so the fragment should be attached when this
     * adapter is built.
     */
    public SearchResultsAdapter(Fragment fragment, Context context, String searchType, boolean isGrid,
                                LinkedHashMap<String, Object> linkedHashMap
    ) {
        this.mContext = context;
        this.mFrag = fragment;
        this.tag = searchType;
        this.isGrid = isGrid;

        this.items = linkedHashMap;
        // Keys are snapshotted in the map's iteration order, which for a LinkedHashMap is
        // insertion order.
        this.mKeys = items.keySet().toArray(new String[items.size()]);
        this.obroTixManager = new ObroTixManager(mContext, fragment.getActivity());

        this.metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();

    }

    /**
     * Replaces the map and its key snapshot together before a full refresh, so positions stay in
     * line with keys.
     */
    public void setData(LinkedHashMap<String, Object> items) {

        this.items = items;
        this.mKeys = items.keySet().toArray(new String[items.size()]);
        notifyDataSetChanged();
    }
    /**
     * Redraws without rebuilding mKeys, so it only picks up changed values under the existing
     * keys. Adding or removing keys has to go through setData.
     */
    public void notifyAdapter(){
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Equals mKeys.length after every rebuild, because both come from the same map.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        try {
            // Positions past the end, and any exception from the lookup or the cast checks, give
            // -1.
            if (position < items.size()) {
                Object object = items.get(mKeys[position]);
                if (object instanceof FeaturedSearchModel) {
                    return FEATURED;
                } else if (object instanceof CommonResultModel) {
                    return COMMON;
                } else
                    return -1;
            } else
                return -1;
        } catch (Exception ignore) {
            return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        RecyclerView.ViewHolder vh;
        // -1 and any unknown type fall to the default case, which inflates item_empty with a plain
        // text holder.
        switch (viewType) {

            case FEATURED:

                View featuredView;
                // isGrid only picks the layout; featured rows use SearchResultFeaturedViewHolder
                // in both layouts.
                if (isGrid) {
                    featuredView = inflater.inflate(R.layout.item_grid_search_featured, viewGroup, false);
                    vh = new SearchResultFeaturedViewHolder(featuredView);
                } else {
                    featuredView = inflater.inflate(R.layout.item_grid_single_column_featured, viewGroup, false);
                    vh = new SearchResultFeaturedViewHolder(featuredView);
                }
                break;

            case COMMON:
                View standardView;
                if (isGrid) {
                    standardView = inflater.inflate(R.layout.item_grid_search, viewGroup, false);
                    vh = new SearchResultCommonViewHolder(standardView);
                } else {
                    standardView = inflater.inflate(R.layout.item_search_single_column, viewGroup, false);
                    vh = new SearchResultCommonViewHolder(standardView);
                }
                break;

            default:
                View viewDefault;
                viewDefault = inflater.inflate(R.layout.item_empty, viewGroup, false);
                vh = new RecyclerViewSimpleTextViewHolder(viewDefault);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int pos) {

        // binding errors are ignored
        try {
            int position = pos;

            // A key whose value is null is left unbound.
            if (items.get(mKeys[position]) == null) {
                return;
            }

            // Dispatches on the holder's view type, which was fixed in onCreateViewHolder. Empty
            // rows (-1) have no case and bind nothing.
            switch (viewHolder.getItemViewType()) {

                case FEATURED:
                    configureFeaturedViewHolder((SearchResultFeaturedViewHolder) viewHolder, pos);
                    break;

                case COMMON:
                    configureCommonSearchViewHolder((SearchResultCommonViewHolder) viewHolder, pos);
                    break;
            }
        } catch (Exception ignore) {
        }
    }

    private void configureFeaturedViewHolder(SearchResultFeaturedViewHolder holder, int position) {

        try {
            // If the value is not a FeaturedSearchModel the cast throws, and the outer catch
            // leaves the row as it was.
            FeaturedSearchModel model = (FeaturedSearchModel) items.get(mKeys[position]);
            if (model != null) {
                String name = model.getName();

                // The typeface is set in both branches because RecyclerView reuses holders, and a
                // reused holder would otherwise keep italics from an earlier empty name.
                if (CommonUtility.isEmpty(name)) {
                    holder.text_username.setTypeface(null, Typeface.ITALIC);
                    name = mContext.getString(R.string.no_username);
                } else {
                    holder.text_username.setTypeface(null, Typeface.NORMAL);
                    name = CommonUtility.checkUName(mContext, name);
                }
                holder.text_username.setText(name);

                if (model.getBadgesList() != null) {
                    holder.setBadges(model.getBadgesList(), isGrid);
                } else {
                    holder.setBadges(new ArrayList<>(), isGrid);
                }


                // The photo-count badge appears only in grid layout; INVISIBLE keeps its space
                // when the count is 0.
                if (isGrid) {
                    if (model.getPhotos_count() > 0) {
                        holder.getView_number_photo().setVisibility(View.VISIBLE);
                        holder.getText_number_photo().setText(String.valueOf(model.getPhotos_count()));

                    } else
                        holder.getView_number_photo().setVisibility(View.INVISIBLE);
                }

                // Example: age "28" and location "Lyon" give "28 · Lyon". Age "0" or an empty age
                // gives the raw getLocation value. If getAge throws, the text stays as the
                // location or "".
                String age_location = model.getLocation();

                if (CommonUtility.isEmpty(age_location)) {
                    age_location = "";
                }
                try {
                    if (!model.getAge().equalsIgnoreCase("0") && !model.getAge().isEmpty()) {
                        age_location = model.getAge() + " \u00B7 " + age_location;
                    } else age_location = model.getLocation();
                } catch (Exception ignore) {
                }
                holder.tv_agelocation.setText(age_location);


                // Here "nearest" must match exactly, ignoring case. Example: distance 12 with unit
                // "miles" shows "12 <miles_search>", and an unrecognised unit is shown as it is.
                if (tag.equalsIgnoreCase("nearest")) {

                    String km = model.getOnline_status_distance_unit();
                    try {
                        if (km.equalsIgnoreCase("Km"))
                            km = mContext.getString(R.string.km_search);
                        else if (km.equalsIgnoreCase("miles"))
                            km = mContext.getString(R.string.miles_search);
                    } catch (Exception ignore) {
                    }

                    holder.tv_days_ago.setText(model.getDistanceValue() + " " + km);
                } else if (tag.equalsIgnoreCase("active")) {
                    if (!CommonUtility.isEmpty(model.getLast_active_at())) {
                        holder.tv_days_ago.setText(model.getLast_active_at());
                    }
                } else {
                    // Any other tag shows the last-active text when the join date may be shown,
                    // and the literal "Hidden" otherwise.
                    if (model.isShowJoinDate()) {
                        holder.tv_days_ago.setText(model.getLast_active_at());
                        holder.tv_days_ago.setText(model.getLast_active_at());
                    } else {
                        holder.tv_days_ago.setText("Hidden");
                    }
                }

                // The send-gift button exists only in the single-column layout.
                if (!isGrid) {
                    if (model.isShow_send_gift_wishlist()) {
                        holder.getTvSendGift().setVisibility(View.VISIBLE);
                    } else
                        holder.getTvSendGift().setVisibility(View.GONE);
                }

                holder.setTagForOnline(model.getIs_online(), tag, model.isShowOnline());
                //Show founder, diamond and premium badges
                holder.setTag(model.isFounder(), model.getIs_diamond_member(), model.getIsPremium());

                // Grid shows one image. The list layout hands the fragment, tag and image list to
                // the holder's pager.
                if (isGrid)
                    holder.setImageURL(model.getSex(), model.getImageUrl());
                else {
                    holder.setPager(mFrag, model.getSex(), tag, model.getSearchImagesModelList());
                }

                if (isGrid) {
                    // is_online has to parse as an integer. Otherwise parseInt throws, the outer
                    // catch ends binding here, and the click listeners below are not attached.
                    CommonUIComponentMethods.setOnlineAndVerifiedStatus(holder.text_username, Integer.parseInt(model.getIs_online()), model.isIDVerified(), R.drawable.ic_verified);
                } else {
                    CommonUIComponentMethods.setOnlineAndVerifiedStatus(holder.text_username, Integer.parseInt(model.getIs_online()), model.isIDVerified(), R.drawable.ic_verified_large);
                }


                // Profile taps route through the same tag-based fragment cast as the photo pager.
                holder.getLay_image_parent().setOnClickListener(view -> {
                    if (tag.equalsIgnoreCase("active")) {
                        ((RecentlyActiveFragment) mFrag).modelClicked(model.getUid());
                    } else if (tag.equalsIgnoreCase("newest")) {
                        ((NewestSearchFragment) mFrag).modelClicked(model.getUid());
                    } else {
                        ((NearestSearchFragment) mFrag).modelClicked(model.getUid());
                    }
                });

                // The gift tap passes the row's member uid, name, sex and country code to
                // invokeSendGift.
                holder.getTvSendGift().setOnClickListener(view -> {
                    invokeSendGift(model.getUid(), model.getName(), model.getSex(), model.getCountryCode());
                });
            }
        } catch (Exception ignore) {
        }

    }

    /**
     * Mirrors configureFeaturedViewHolder, with two differences: only a null location becomes "",
     * and an age of "0" leaves the location text unchanged instead of re-reading it.
     */
    private void configureCommonSearchViewHolder(SearchResultCommonViewHolder holder, int position) {

        try {
            CommonResultModel model = (CommonResultModel) items.get(mKeys[position]);
            if (model != null) {
                String name = model.getName();

                if (CommonUtility.isEmpty(name)) {
                    name = mContext.getString(R.string.no_username);
                    holder.text_username.setTypeface(null, Typeface.ITALIC);
                } else {
                    name = CommonUtility.checkUName(mContext, name);
                    holder.text_username.setTypeface(null, Typeface.NORMAL);
                }
                holder.text_username.setText(name);

                if (model.getBadgesList() != null) {
                    holder.setBadges(model.getBadgesList(), isGrid);
                } else {
                    holder.setBadges(new ArrayList<>(), isGrid);
                }

                String age_location = model.getLocation();


                // Only null is replaced, so an empty location stays empty.
                if (age_location == null) {
                    age_location = "";
                }
                try {
                    // Example: age "35" and location "" give "35 · "; age "0" leaves just the
                    // location.
                    if (!model.getAge().equalsIgnoreCase("0") && !model.getAge().isEmpty()) {
                        age_location = model.getAge() + " \u00B7 " + age_location;
                    }
                } catch (Exception ignore) {
                }


                if (isGrid) {
                    if (model.getPhotos_count() > 0) {
                        holder.getView_number_photo().setVisibility(View.VISIBLE);
                        holder.getText_number_photo().setText(String.valueOf(model.getPhotos_count()));

                    } else
                        holder.getView_number_photo().setVisibility(View.INVISIBLE);
                }

                holder.tv_agelocation.setText(age_location);

                if (tag.equalsIgnoreCase("nearest")) {

                    String km = model.getOnline_status_distance_unit();
                    try {
                        if (km.equalsIgnoreCase("Km"))
                            km = mContext.getString(R.string.km_search);
                        else if (km.equalsIgnoreCase("miles"))
                            km = mContext.getString(R.string.miles_search);
                    } catch (Exception ignore) {
                    }

                    holder.tv_days_ago.setText(model.getDistanceValue() + " " + km);
                } else if (tag.equalsIgnoreCase("active")) {
                    if (!CommonUtility.isEmpty(model.getLast_active_at())) {
                        holder.tv_days_ago.setText(model.getLast_active_at());
                    }
                } else {
                    if (model.isShowJoinDate()) {
                        holder.tv_days_ago.setText(model.getLast_active_at());
                    } else {
                        holder.tv_days_ago.setText("Hidden");
                    }
                }


                holder.setTagForOnline(model.getIs_online(), tag, model.isShowOnline());

                if (isGrid)
                    holder.setImageURL(model.getSex(), model.getImageUrl());
                else
                    holder.setPager(mFrag, model.getSex(), tag, model.getSearchImagesModelList());

                //Show founder, diamond and premium badges
                holder.setTag(model.isFounder(), model.getIs_diamond_member(), model.getIsPremium());

                if (!isGrid) {
                    if (model.isShow_send_gift_wishlist()) {
                        holder.getTvSendGift().setVisibility(View.VISIBLE);
                    } else
                        holder.getTvSendGift().setVisibility(View.GONE);
                }

                if (isGrid) {
                    CommonUIComponentMethods.setOnlineAndVerifiedStatus(holder.text_username, Integer.parseInt(model.getIs_online()), model.isIDVerified(), R.drawable.ic_verified);
                } else {
                    CommonUIComponentMethods.setOnlineAndVerifiedStatus(holder.text_username, Integer.parseInt(model.getIs_online()), model.isIDVerified(), R.drawable.ic_verified_large);
                }

                // Tapping the image area opens the member's profile through the tag-selected
                // fragment cast.
                holder.getLay_image_parent().setOnClickListener(view -> {
                    if (tag.equalsIgnoreCase("active")) {
                        ((RecentlyActiveFragment) mFrag).modelClicked(model.getUid());
                    } else if (tag.equalsIgnoreCase("newest")) {
                        ((NewestSearchFragment) mFrag).modelClicked(model.getUid());
                    } else {
                        ((NearestSearchFragment) mFrag).modelClicked(model.getUid());
                    }
                });


                // Opens the gift store for this row's member.
                holder.getTvSendGift().setOnClickListener(view -> {
                    invokeSendGift(model.getUid(), model.getName(), model.getSex(), model.getCountryCode());

                });
            }
        } catch (Exception ignore) {
        }

    }

    /**
     * Sends the hide request only when the network is available, but removes the uid from the
     * fragment's list either way.
     */
    private void removeFromList(String uid) {

        if (CommonUtility.isNetworkAvailable(mContext)) {
            ModelManager.getInstance().getMemberProfileManager().memberHideUnhide(mContext, "POST", uid);
        }

        if (tag.equalsIgnoreCase("active")) {
            ((RecentlyActiveFragment) mFrag).removeItem(uid);
        } else if (tag.equalsIgnoreCase("newest")) {
            ((NewestSearchFragment) mFrag).removeItem(uid);
        } else {
            ((NearestSearchFragment) mFrag).removeItem(uid);
        }
    }

    /**
     * Sex codes: "male" or "Male", in any case, becomes "M", and any other value becomes "F"; this
     * holds for both sender and receiver. Empty names are replaced with string resources.
     */
    public void invokeSendGift(String uid, String name, String sex, String countryCode) {
        String userSig = ModelManager.getInstance().getCacheManager().getUser_sig();
        String myUid = SAPreferences.readString(mContext, "uid");

        String mySex, myLocationCountryCode, myName;
        if (metaDataModel.getSex().equalsIgnoreCase("male")) {
            mySex = "M";
        } else {
            mySex = "F";
        }

        myLocationCountryCode = metaDataModel.getLocation_country_code();
        myName = metaDataModel.getUsername();
        if (CommonUtility.isEmpty(myName)) {
            myName = mContext.getString(R.string.succ_member);
        }
        if (CommonUtility.isEmpty(name)) {
            name = mContext.getString(R.string.attr_member);
        }
        String receiverSex = "";
        if (sex.equalsIgnoreCase("Male")) {
            receiverSex = "M";
        } else {
            receiverSex = "F";
        }


        // Sender details come from the cache signature, the stored "uid" preference and the
        // metadata model.
        HashMap<String, String> userDetails = CommonUtility.userDetails(userSig, myUid, metaDataModel.getEmail(), mySex, myLocationCountryCode, myName, metaDataModel.getIs_premium());
        // The two store maps differ only in their first argument, "purchase" or "wishlist".
        HashMap<String, String> giftsDetails = CommonUtility.openStoreDetails("purchase", uid, receiverSex, countryCode, name);
        HashMap<String, String> wishlistDetails = CommonUtility.openStoreDetails("wishlist", uid, receiverSex, countryCode, name);

        // Opens the store with the gift details, then asks for the receiver's wishlist count using
        // the wishlist details.
        obroTixManager.invokeObroTix(userDetails, giftsDetails);
        obroTixManager.fetchWishlistCount(userDetails, wishlistDetails);

        // Each call logs two events: a click on the send-gift button and a view of the wishlist.
        String eventName = "search-sendAGift";
        logVysionEvent(eventName, "send a gift button", "click", "page=search");
        logVysionEvent("wishlist", "wishlist mobile sdk", "view", "");

    }

    /**
     * A session id is fetched on every call. The action is passed before the label, and "Join" is
     * fixed for every event.
     */
    private void logVysionEvent(String eventName, String eventLabel, String eventAction, String eventData) {
        String seekingID = GetVysionSessionId.getVysionSessionId();

        VysionEventConstruction.getInstance().vysionEventLog(mContext, eventName, seekingID, "Join", eventAction, eventLabel, eventData);

    }
}
