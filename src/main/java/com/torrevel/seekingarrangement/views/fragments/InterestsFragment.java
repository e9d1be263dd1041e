/*
 * Shows three child pages in a tabbed ViewPager2 (people who viewed me, people who favorited me,
 * my favorites), reloads whichever page is in front and logs analytics each time the page changes.
 * Child pages call back into it to start a conversation or toggle a favorite. Membership flags
 * from the cached metadata decide what each action opens, and favorites are sent through either
 * the view model or the manager. Results come back as EventBus events or activity results, which
 * patch the cached interest list and make the front page redraw. Every position-based branch casts
 * fragmentList entries by fixed index. Events are handled only between onResume and onPause, and
 * the memberId field carries the member from a toggle to the event that reports its outcome.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.FragmentInterestsBinding;
import com.torrevel.seekingarrangement.espresso.EspressoIdlingResource;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModelLegacy;
import com.torrevel.seekingarrangement.kotlin.features.memberprofile.viewmodels.MemberProfileViewModel;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel;
import com.torrevel.seekingarrangement.models.CommonInterestModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.MemberProfileManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.UserProfileManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.activities.ContextualNagMessage1Activity;
import com.torrevel.seekingarrangement.views.activities.InterrestExpConfusingUserActivity;
import com.torrevel.seekingarrangement.views.activities.MessageConversationActivity;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;
import com.torrevel.seekingarrangement.views.adapters.ViewPager2Adapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Page switches are handled by pageChangeCallback, not the tab listener methods, which are empty;
 * the click listener only serves the upgrade link.
 */
public class InterestsFragment extends Hilt_InterestsFragment implements View.OnClickListener,
        TabLayout.OnTabSelectedListener {


    /**
     * Filled in onCreateView; init copies every view field below from it, so init must not run
     * before onCreateView.
     */
    private FragmentInterestsBinding _binding;

    /**
     * Anchor for the offline snackbar shown by callFavUnFav.
     */
    private CoordinatorLayout parent;
    private ViewPager2 viewpagerInterests;
    private TabLayout tabsStrip;
    private TextView tv_upgradenow;
    /**
     * Expired-membership banner; showMemExpired toggles its visibility and tolerates it being
     * null.
     */
    private ConstraintLayout membox;

    private MemberProfileManager memberProfileManager;

    private UserProfileManager userProfileManager;

    private InterestsViewModelLegacy interestsViewModelLegacy;

    private MemberProfileViewModel memberProfileViewModel;
    private TrackMixpanelEventsViewModel mixpanelEventsViewModel;

    /**
     * Last member whose favorite or conversation was changed, set by callFavUnFav or
     * onActivityResult; events 111 and 112 carry no member id, so changeAndNotify reads it from
     * here.
     */
    private String memberId;

    public InterestsFragment()
    {
        // Starts as an empty string until a toggle or an activity result assigns a real id.
        memberId = "";
    }


    /**
     * Order is fixed as page 0 viewed-me, 1 favorited-me, 2 my-favorites; every cast like
     * (ViewedMeFragmentLegacy) fragmentList.get(0) depends on that order.
     */
    private ArrayList<Fragment> fragmentList;
    /**
     * Snapshot of cached metadata; re-read in onResume, refreshAndUpdateInterestCount and event
     * 603 so those paths see fresh flags, while callOnMsgClick uses whatever was last read.
     */
    private MetaDataModel metaDataModel = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching to the container, because the framework attaches the returned
        // root view itself.
        _binding = FragmentInterestsBinding.inflate(getLayoutInflater(),container,false);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // init builds fragmentList, which callForFirstTime reads, so this order must be kept.
        init();

        callForFirstTime();

        // Page 0 is in front on creation, so the first view is logged as viewed-me.
        logVysionEvent("interests-viewedMe", "Viewed Me", "Interests", "click", "");
    }

    private void init()
    {
        // ViewModelProvider(this) scopes all three view models to this fragment, so they live as
        // long as it does.
        memberProfileViewModel = new ViewModelProvider(this).get(MemberProfileViewModel.class);
        interestsViewModelLegacy = new ViewModelProvider(this).get(InterestsViewModelLegacy.class);
        mixpanelEventsViewModel = new ViewModelProvider(this).get(TrackMixpanelEventsViewModel.class);

        // Taken once here and may be null; callFavUnFav checks for null before using it.
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();

        memberProfileManager = ModelManager.getInstance().getMemberProfileManager();
        userProfileManager = ModelManager.getInstance().getUserProfileManager();

        parent = _binding.parent;
        tabsStrip = _binding.tabsInterests;
        viewpagerInterests = _binding.viewpagerInterests;
        tv_upgradenow = _binding.tvUpgradenow;
        membox = _binding.membox;
        // The adapter and tabs must exist before setOnClicks attaches the tab listener.
        setViewPagerAdapter();
        setOnClicks();
    }

    /**
     * Returns the fragment-scoped view model created in init, which is null until onViewCreated
     * has run.
     */
    public InterestsViewModelLegacy getInterestsVM()
    {
        return interestsViewModelLegacy;
    }

    private void callForFirstTime()
    {
        // Marks the app busy for Espresso tests, only when it is idle at the moment, so repeated
        // calls don't stack increments.
        if (EspressoIdlingResource.getIdlingResource().isIdleNow()) {
            EspressoIdlingResource.increment();
        }
        // Posts the first-page reload 1200 ms later on the thread's looper instead of running it
        // at once; the lambda acts on the same ViewedMeFragmentLegacy instance handed to the
        // adapter.
        new Handler().postDelayed(() -> {
            ((ViewedMeFragmentLegacy) fragmentList.get(0)).invalidate();
            ((ViewedMeFragmentLegacy) fragmentList.get(0)).getViewedMe();
        },1200);
    }

    private void setOnClicks()
    {
        tabsStrip.addOnTabSelectedListener(this);
        tv_upgradenow.setOnClickListener(this);
    }

    private void setViewPagerAdapter()
    {
        fragmentList = new ArrayList<>();
        fragmentList.add(new ViewedMeFragmentLegacy());
        fragmentList.add(new FavoritedMeFragmentLegacy());
        fragmentList.add(new MyFavoritesFragmentLegacy());


        // The adapter receives this exact list, so the instances cast elsewhere are the pages
        // being shown.
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this,fragmentList);
        viewpagerInterests.setAdapter(viewPager2Adapter);
        // Three pages with a limit of 2 keep every page within range of any selected one, so none
        // is destroyed while switching tabs.
        viewpagerInterests.setOffscreenPageLimit(2);

        //using TabLayoutMediator to auto manage tabs same as TabLayout
        TabLayoutMediator mediator = new TabLayoutMediator
                (tabsStrip, viewpagerInterests, (tab, position) ->
                {
                    switch (position)
                    {
                        case 0:
                            tab.setText(getString(R.string.viewed_me_tab));
                            break;
                        case 1:
                            tab.setText(getString(R.string.favorited_me_tab));
                            break;
                        case 2:
                            tab.setText(getString(R.string.my_fav_tab));
                            break;
                    }
                });
        // Tabs are created only once attach runs.
        mediator.attach();

        viewpagerInterests.registerOnPageChangeCallback(pageChangeCallback);
    }


    /**
     * Only onPageSelected adds behaviour; the other overrides just call through to super.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback()
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position)
        {
            super.onPageSelected(position);
            // Selection by swipe or by tab tap both reach here, so every page switch reloads the
            // new front page.
            callAsPerPageInFront();
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {
            super.onPageScrollStateChanged(state);
        }
    };


    // Reloads the tab currently shown and logs its view events
    public void callAsPerPageInFront()
    {
        // Same guarded idling increment as callForFirstTime, since a reload starts here too.
        if (EspressoIdlingResource.getIdlingResource().isIdleNow()) {
            EspressoIdlingResource.increment();
        }

        // Guards against a call before init has assigned the pager.
        if (viewpagerInterests != null)
        {
            switch (viewpagerInterests.getCurrentItem()) {
                // Clears the page, fetches fresh data and hides its new-posts marker; event 679117
                // is what turns that marker back on.
                case 0:
                    ((ViewedMeFragmentLegacy) fragmentList.get(0)).invalidate();
                    ((ViewedMeFragmentLegacy) fragmentList.get(0)).getViewedMe();
                    ((ViewedMeFragmentLegacy) fragmentList.get(0)).showNewPosts(false);

                    // Each switch logs two events with the same id, one with interaction "click"
                    // and one with "view".
                    logVysionEvent("interests-viewedMe","Viewed Me","Interests","click","");
                    logVysionEvent("interests-viewedMe","Viewed Me","Interests","view","");
                    break;
                case 1:
                    ((FavoritedMeFragmentLegacy) fragmentList.get(1)).invalidate();
                    ((FavoritedMeFragmentLegacy) fragmentList.get(1)).getFavoritedMe();
                    ((FavoritedMeFragmentLegacy) fragmentList.get(1)).showNewPosts(false);

                    logVysionEvent("interests-favoritedMe","Favorited me","Interests","click","");
                    logVysionEvent("interests-favoritedMe","Favorited me","Interests","view","");
                    break;
                // The favorites page has no new-posts marker, so only invalidate and reload run.
                case 2:
                    ((MyFavoritesFragmentLegacy) fragmentList.get(2)).invalidate();
                    ((MyFavoritesFragmentLegacy) fragmentList.get(2)).getMyFavorites();

                    logVysionEvent("interests-favorites", "Favorites", "Interests", "click", "");
                    logVysionEvent("interests-favorites", "Favorites", "Interests", "view", "");
                    break;
            }
        }

        try
        {
            // When the interests flag in the GraphQL settings is set, contextual nag data is
            // refreshed as well; an exception from this lookup is caught, and the page reload
            // above has already happened.
            if (metaDataModel.getGraphQlModel().isInterests())
            {
                updateMetaData();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Decides whether a message tap opens the conversation or an upgrade or nag screen. Example
     * with any_member_can_upgrade true, is_premium 0, is_activated 1 and profile_percentage 99:
     * the first test fails, so an attractive account gets ContextualNagMessage1Activity and any
     * other account gets PaymentsActivity. Only this first branch logs the send-message event.
     */
    public void callOnMsgClick
            (String covId,
             String memberUid,
             String username,
             String age,
             String location,
             String imageUrl,
             String sex)
    {
        int is_approved = metaDataModel.getIs_approved();
        int is_premium = metaDataModel.getIs_premium();
        int is_activated = metaDataModel.getIs_activated();
        String account_type = metaDataModel.getAccount_type();
        int profile_percentage = metaDataModel.getProfile_percentage();
        if (metaDataModel.isAny_member_can_upgrade())
        {
            // Premium members always pass; other members need both activation and a 100 percent
            // complete profile.
            if (is_premium == 1 || (is_activated == 1 && profile_percentage == 100))
            {
                Intent intentMessageConversation = new Intent(getActivity(),
                        MessageConversationActivity.class);
                intentMessageConversation.putExtra("covId", covId);
                intentMessageConversation.putExtra("tag", "interest");
                intentMessageConversation.putExtra("memberUid", memberUid);
                intentMessageConversation.putExtra("username", username);
                intentMessageConversation.putExtra("age", age);
                intentMessageConversation.putExtra("sex", sex);
                intentMessageConversation.putExtra("location", location);
                intentMessageConversation.putExtra("imageUrl", imageUrl);
                // Request code 4 makes onActivityResult write the returned conversation id back
                // into the cache.
                startActivityForResult(intentMessageConversation, 4);
            }
            else
            {

                if (account_type.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE))
                {
                    startActivity(new Intent(getActivity(), ContextualNagMessage1Activity.class));
                }
                else
                {
                    startActivity(new Intent(getActivity(), PaymentsActivity.class));
                }
            }

            logSendMessageEvents();
            return;
        }


        // When no member can upgrade, the older rule applies: premium or approved first, then per
        // account type.
        if (is_premium == 1 || is_approved == 1)
        {
            // Attractive accounts must be both activated and approved, while generous accounts
            // only need activation; any other account type falls through to the nag screen.
            if ((account_type.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE) && is_activated == 1 && is_approved == 1) ||
                    (account_type.equalsIgnoreCase(Constants.GENEROUS_TYPE) && is_activated == 1))
            {
                Intent intentMessageConversation = new Intent(getActivity(),
                        MessageConversationActivity.class);
                intentMessageConversation.putExtra("covId", covId);
                intentMessageConversation.putExtra("tag", "interest");
                intentMessageConversation.putExtra("memberUid", memberUid);
                intentMessageConversation.putExtra("username", username);
                intentMessageConversation.putExtra("age", age);
                intentMessageConversation.putExtra("sex", sex);
                intentMessageConversation.putExtra("location", location);
                intentMessageConversation.putExtra("imageUrl", imageUrl);
                startActivityForResult(intentMessageConversation, 4);
            }
            else
            {
                startActivity(new Intent(getActivity(), ContextualNagMessage1Activity.class));
            }
        }
        else
        {
            startActivity(new Intent(getActivity(), ContextualNagMessage1Activity.class));
        }

    }


    /**
     * myFavorite is the new state being requested: true sends POST (add) and false sends DELETE
     * (remove). memberId is stored first so the later 111 or 112 event can patch the right cache
     * entry. When offline, only a snackbar is shown and nothing is sent, animated or logged.
     */
    public void callFavUnFav(String memberId, boolean myFavorite, ImageView ivheartred)
    {
        this.memberId = memberId;
        if (!CommonUtility.isNetworkAvailable(getActivity())) {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        } else {
            String api;
            if (!myFavorite) {
                api = "DELETE";
            } else {
                api = "POST";
            }

            // A null metaDataModel routes the request through memberProfileManager; the GraphQL
            // path is used only when the interests flag is set.
            boolean useGraphQl = metaDataModel != null && metaDataModel.getGraphQlModel().isInterests();
            if (useGraphQl)
            {
                if (api.equalsIgnoreCase("POST"))
                    memberProfileViewModel.addFavorite(memberId);
                else memberProfileViewModel.removeFavorite(memberId);
            }
            else memberProfileManager.addRemoveFavourite(getActivity(), api, memberId);

            // The heart animation and the analytics log run right away, without waiting for the
            // server result.
            CommonUtility.startAnimation(ivheartred);
            logFavUnFavEvents(myFavorite);

            // Tracked only when favoriting from page 0 or page 1; getInterestsTag returns "NA" for
            // page 2, which matches neither tag.
            if (myFavorite && (getInterestsTag().equalsIgnoreCase("Viewed Me") || getInterestsTag().equalsIgnoreCase("Favorited Me")))
            {
                // The signed-in user's own uid, read from preferences, goes into the payload next
                // to the favorited member.
                String testId = SAPreferences.readString(requireContext(),"uid");
                mixpanelEventsViewModel.trackMixpanelEvents(mixpanelEventsViewModel.getProfileFavPayload(getInterestsTag(),testId,memberId));
            }
        }
    }


    /**
     * Maps the front page to the tag used for tracking, and any position other than 0 or 1 gives
     * "NA".
     */
    private String getInterestsTag()
    {
        int selectedPos = viewpagerInterests.getCurrentItem();
        String tag;
        switch (selectedPos) {
            case 0:
                tag = "Viewed Me";
                break;
            case 1:
                tag = "Favorited Me";
                break;
            default:
                tag = "NA";
        }

        return tag;
    }


    /**
     * Replaces the first cached entry whose uid equals memberId (ignoring case) with a copy in
     * which one field is changed. When sterling is "covId", only the conversation id is replaced;
     * for any other value, only the favorite flag is replaced. If nothing matches, the list is
     * left unchanged, and every element is cast to CommonInterestModel.
     */
    private void changeStatus(String memberId, boolean favstatus, String sterling, String conversationId)
    {
        ArrayList<Object> interestResultsnew = ModelManager.getInstance().getCacheManager().interestResults;
        String uid = "";

        for (int i = 0; i < interestResultsnew.size(); i++) {
            CommonInterestModel interestModel = (CommonInterestModel) interestResultsnew.get(i);
            uid = interestModel.getUid();
            if (uid.equalsIgnoreCase(memberId))
            {
                CommonInterestModel commonInterestSearch = new CommonInterestModel();
                commonInterestSearch.setUid(interestModel.getUid());
                commonInterestSearch.setFavoritedMe(interestModel.getFavoritedMe());
                if (sterling.equalsIgnoreCase("covId"))
                {
                    commonInterestSearch.setMyFavorite(interestModel.getMyFavorite());
                    commonInterestSearch.setConversationId(conversationId);
                }
                else
                {
                    commonInterestSearch.setConversationId(interestModel.getConversationId());
                    commonInterestSearch.setMyFavorite(favstatus);
                }
                commonInterestSearch.setAge(interestModel.getAge());
                commonInterestSearch.setIDVerified(interestModel.isIDVerified());
                commonInterestSearch.setLocation(interestModel.getLocation());
                commonInterestSearch.setSex(interestModel.getSex());
                commonInterestSearch.setNew(interestModel.getNew());
                commonInterestSearch.setName(interestModel.getName());
                commonInterestSearch.setIs_interacted(interestModel.getIs_interacted());
                commonInterestSearch.setImageUrl(interestModel.getImageUrl());
                commonInterestSearch.setBadgesList(interestModel.getBadgesList());
                commonInterestSearch.setPhotos_count(interestModel.getPhotos_count());
                commonInterestSearch.setAccountType(interestModel.getAccountType());
                commonInterestSearch.setIs_approved(interestModel.getIs_approved());
                commonInterestSearch.setIs_online(interestModel.getIs_online());
                commonInterestSearch.setIs_background_checked(interestModel.getIs_background_checked());
                commonInterestSearch.setFounder(interestModel.isFounder());
                commonInterestSearch.setIs_diamond_member(interestModel.getIs_diamond_member());
                commonInterestSearch.setIs_premium_member(interestModel.getIs_premium_member());
                // Removing and then inserting at the same index keeps the list order, so the
                // adapters show the entry in its old row.
                interestResultsnew.remove(i);
                interestResultsnew.add(i, commonInterestSearch);
                // Stops after the first match, so a duplicate uid later in the list is left as it
                // was.
                break;
            }
        }

        // Assigns back the same list object that was changed in place.
        ModelManager.getInstance().getCacheManager().interestResults = interestResultsnew;
    }


    /**
     * Left empty on purpose, because page changes already arrive through pageChangeCallback.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Gives the readable name of the front page; page 2 and any other position fall to "Interests
     * - favorites", and a pager that isn't set up yet gives "Interests - viewed me".
     */
    public String getPageNameCurrentItem()
    {
        String pagename = "Interests - viewed me";
        if (viewpagerInterests != null)
        {
            switch (viewpagerInterests.getCurrentItem()) {
                case 0:
                    pagename = "Interests - viewed me";
                    break;
                case 1:
                    pagename = "Interests - favorited me";
                    break;
                default:
                    pagename = "Interests - favorites";
                    break;
            }
        }

        return pagename;
    }

    @Override
    public void onResume()
    {
        // Registers this fragment with the host activity for back handling; the cast assumes the
        // host is SAMainActivity.
        if (getActivity() != null) {
            ((SAMainActivity) getActivity()).setBackPress(this);
        }
        // greenrobot EventBus rejects registering the same subscriber twice, so the check keeps
        // repeated resumes from failing.
        if (!EventBus.getDefault().isRegistered(InterestsFragment.this))
        {
            EventBus.getDefault().register(InterestsFragment.this);
        }


        try
        {
            // Re-reads the metadata so the banner reflects any change made while paused; any
            // exception here skips the banner update.
            metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            String subscription_status = metaDataModel.getSubscription_status();
            String account_type = metaDataModel.getAccount_type();
            int is_premium = metaDataModel.getIs_premium();

            // Only generous accounts with a non-empty subscription status touch the banner; for
            // other accounts it keeps its current visibility.
            if (account_type.equalsIgnoreCase(Constants.GENEROUS_TYPE) && !subscription_status.isEmpty())
            {
                // Shown only when not premium and the status is "EXPIRED" (ignoring case), so a
                // premium member with an expired status has it hidden.
                if (is_premium == 0 && subscription_status.equalsIgnoreCase("EXPIRED"))
                {
                    showMemExpired(true);
                }
                else
                {
                    showMemExpired(false);
                }

            }
        } catch (Exception e) {
        }

        super.onResume();

        Timber.e("INTERESTS_MAIN");
    }

    @Override
    public void onPause()
    {
        // Unregistered here to match onResume, so onEvent runs only while this fragment is
        // resumed.
        super.onPause();
        if (EventBus.getDefault().isRegistered(InterestsFragment.this))
        {
            EventBus.getDefault().unregister(InterestsFragment.this);
        }
    }


    /**
     * Delivered on the main thread, so the view and child-fragment calls below are safe to make
     * here; keys not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventInterest)
    {
        // Read before the switch, so the branches act on whichever page is in front when the event
        // arrives.
        int currentItemViewPager = viewpagerInterests.getCurrentItem();
        switch (eventInterest.getKey())
        {
            case 67506:
                CommonUtility.dismissProgressDialog();
                CommonUtility.showalert(getActivity(), getString(R.string.some_went_wrong),
                        getString(R.string.try_again));
                break;

            // Opens the login screen and finishes the host activity, which ends this screen too.
            case 40101013:
                CommonUtility.dismissProgressDialog();
                startActivity(new Intent(getActivity(), LoginHostActivity.class));
                getActivity().finish();
                break;

            case 1001:
                refreshAndUpdateInterestCount();
                break;
            // Keys 111 and 112 report the outcome of a favorite toggle for the member stored in
            // memberId, setting the flag to true or false.
            case 111:
                CommonUtility.dismissProgressDialog();
                changeAndNotify(memberId, true, "fav", "");
                break;
            case 112:
                CommonUtility.dismissProgressDialog();
                changeAndNotify(memberId, false, "fav", "");
                break;
            case 602:
                CommonUtility.dismissProgressDialog();
                CommonUtility.showalert(getActivity(), eventInterest.getResponse(), eventInterest.getTagFragment());
                break;
            case 601:
                CommonUtility.dismissProgressDialog();
                refreshAndUpdateInterestCount();

                // A tagFragment of "yes" makes the front page rebuild its adapter; any other value
                // shows its empty state.
                if (eventInterest.getTagFragment().equalsIgnoreCase("yes"))
                {
                    switch (currentItemViewPager)
                    {
                        case 2:
                            ((MyFavoritesFragmentLegacy) fragmentList.get(2)).updateAdapter();
                            break;
                        case 1:
                            ((FavoritedMeFragmentLegacy) fragmentList.get(1)).updateAdapter();
                            break;
                        case 0:
                            ((ViewedMeFragmentLegacy) fragmentList.get(0)).updateAdapter();
                            break;
                    }
                }
                else
                {
                    switch (currentItemViewPager) {
                        case 2:
                            ((MyFavoritesFragmentLegacy) fragmentList.get(2)).noData();
                            break;
                        case 1:
                            ((FavoritedMeFragmentLegacy) fragmentList.get(1)).noData();
                            break;
                        case 0:
                            ((ViewedMeFragmentLegacy) fragmentList.get(0)).noData();
                            break;
                    }
                }

                // Runs after every 601 and 603 outcome to show the expiry, on-site-message and
                // terms screens where they apply.
                openAddOns();

                break;

            case 603:
                CommonUtility.dismissProgressDialog();

                // Nag decision: premium members, or approved members at 100 percent, get the empty
                // state. Everyone else gets a nag, but only on page 0 or 1. Example: is_premium 0,
                // is_approved 1, actualNagPercent 80, tag "photo", page 1 in front gives
                // FavoritedMeFragmentLegacy.showNag(the photo label, 80). With page 2 in front, a
                // nag case does nothing.
                metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
                int actualNagPercent = ModelManager.getInstance().getCacheManager().getActual_nag_percentage();
                int is_approved = metaDataModel.getIs_approved();
                int is_premium = metaDataModel.getIs_premium();

                if (is_premium == 1)
                {
                    switch (currentItemViewPager)
                    {
                        case 2:
                            ((MyFavoritesFragmentLegacy) fragmentList.get(2)).noData();
                            break;
                        case 1:
                            ((FavoritedMeFragmentLegacy) fragmentList.get(1)).noData();
                            break;
                        case 0:
                            ((ViewedMeFragmentLegacy) fragmentList.get(0)).noData();
                            break;
                    }
                }
                else
                {
                    if (is_approved == 1)
                    {
                        if (actualNagPercent == 100)
                        {
                            switch (currentItemViewPager) {
                                case 2:
                                    ((MyFavoritesFragmentLegacy) fragmentList.get(2)).noData();
                                    break;
                                case 1:
                                    ((FavoritedMeFragmentLegacy) fragmentList.get(1)).noData();
                                    break;
                                case 0:
                                    ((ViewedMeFragmentLegacy) fragmentList.get(0)).noData();
                                    break;
                            }
                        }
                        else
                        {
                            switch (currentItemViewPager) {
                                case 1:
                                    ((FavoritedMeFragmentLegacy) fragmentList.get(1)).showNag(getStepName(getActivity(),eventInterest.getTagFragment()), actualNagPercent);
                                    break;
                                case 0:
                                    ((ViewedMeFragmentLegacy) fragmentList.get(0)).showNag(getStepName(getActivity(),eventInterest.getTagFragment()), actualNagPercent);
                                    break;
                            }
                        }
                    }
                    else
                    {
                        switch (currentItemViewPager) {
                            case 1:
                                ((FavoritedMeFragmentLegacy) fragmentList.get(1)).showNag(getStepName(getActivity(),eventInterest.getTagFragment()), actualNagPercent);
                                break;
                            case 0:
                                ((ViewedMeFragmentLegacy) fragmentList.get(0)).showNag(getStepName(getActivity(),eventInterest.getTagFragment()), actualNagPercent);
                                break;
                        }
                    }
                }

                openAddOns();

                break;

            // These two keys turn on the new-posts marker of page 0 or page 1 whichever page is in
            // front; callAsPerPageInFront hides it again once that page is selected.
            case 679117:
                ((ViewedMeFragmentLegacy) fragmentList.get(0)).showNewPosts(true);
                break;

            case 639117:
                ((FavoritedMeFragmentLegacy) fragmentList.get(1)).showNewPosts(true);
                break;

        }
    }


    /**
     * Updates the interests badge on the host activity; for example an interestCount of 3 passes
     * true with "3", while 0 or a negative count passes false with "0".
     */
    private void refreshAndUpdateInterestCount()
    {
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        int interestCount = metaDataModel.getInterestCount();

        if (interestCount > 0)
        {
            ((SAMainActivity) getActivity()).setNotCountPlusIndex(true, "int", String.valueOf(interestCount));
        }
        else
        {
            ((SAMainActivity) getActivity()).setNotCountPlusIndex(false, "int", "0");
        }

    }


    /**
     * Checks metadata and cache flags after a load. The two redirects at the end don't depend on
     * each other, so both can start one after the other.
     */
    private void openAddOns()
    {
        String subscription_status = ModelManager.getInstance().getCacheManager().getMetaDataModel().getSubscription_status();
        String account_type = ModelManager.getInstance().getCacheManager().getMetaDataModel().getAccount_type();

        // While the "isShownConfExp" preference is empty, an expired generous account opens the
        // full-screen explanation. Once it has a value, the banner is used instead, and unlike
        // onResume this branch doesn't check is_premium.
        if (SAPreferences.readString(getActivity(), "isShownConfExp").isEmpty()) {
            if (!subscription_status.isEmpty() && account_type.equalsIgnoreCase(Constants.GENEROUS_TYPE) && subscription_status.equalsIgnoreCase("EXPIRED")) {
                startActivity(new Intent(getActivity(), InterrestExpConfusingUserActivity.class));
            }
        } else {
            if (account_type.equalsIgnoreCase(Constants.GENEROUS_TYPE) && !subscription_status.isEmpty()) {
                if (subscription_status.equalsIgnoreCase("EXPIRED")) {
                    showMemExpired(true);
                } else {
                    showMemExpired(false);
                }

            }
        }

        boolean is_on_site_message = ModelManager.getInstance().getCacheManager().isIs_on_site_message();
        if (is_on_site_message) {
            CommonUtility.redirecttoOnSite(getActivity());
        }

        boolean is_new_tc = ModelManager.getInstance().getCacheManager().isIs_new_tc();
        if (is_new_tc) {
            CommonUtility.redirecttoEuActiveConsent(getActivity(), false);
        }

    }


    // type "covId" updates the conversation id, any other type updates the favorite status
    private void changeAndNotify(String memberId, boolean favstatus, String type, String conversationId)
    {
        // Only the front page is told to redraw; the other pages pick up the patched cache the
        // next time they are reloaded.
        int currentItemViewPager = viewpagerInterests.getCurrentItem();
        changeStatus(memberId, favstatus, type, conversationId);

        switch (currentItemViewPager)
        {
            case 2:
                ((MyFavoritesFragmentLegacy) fragmentList.get(2)).onlyNotify();
                break;
            case 1:
                ((FavoritedMeFragmentLegacy) fragmentList.get(1)).onlyNotify();
                break;
            case 0:
                ((ViewedMeFragmentLegacy) fragmentList.get(0)).onlyNotify();
                break;
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Logs the screen view each time the fragment starts, which includes returning from
        // another activity.
        CommonUtility.addFirebaseAnalytics(getActivity(), "Interests VC");

    }

    /**
     * Request code 2 returns a favorite toggle, 4 returns a conversation id from
     * MessageConversationActivity, and 3 reloads the front page. Exceptions in each branch are
     * caught, and a null data on code 2 is skipped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        String covid;
        boolean toggleMeFav;
        if (requestCode == 2)
        {
            try {
                if (data != null) {
                    toggleMeFav = data.getBooleanExtra("isFav", false);
                    memberId = data.getStringExtra("memId");
                    changeAndNotify(memberId, toggleMeFav, "fav", "");
                }
            } catch (Exception e) {
            }
        }
        else if (requestCode == 4)
        {
            try {
                memberId = data.getStringExtra("memId");
                covid = data.getStringExtra("covId");

                // favstatus false has no effect here, because the "covId" type keeps the existing
                // favorite flag in changeStatus.
                changeAndNotify(memberId, false, "covId", covid);
            } catch (Exception e) {
            }

        }
        else if (requestCode == 3)
        {
            try {
                callAsPerPageInFront();
            } catch (Exception e) {
            }
        }
    }


    /**
     * Requests fresh contextual nag data only when online; offline, nothing is requested.
     */
    private void updateMetaData()
    {
        if (CommonUtility.isNetworkAvailable(getActivity())) {
            userProfileManager.getContextualNag(getActivity(), true);
        }
    }

    /**
     * Maps a nag step key to its localized label; any key not listed gives an empty string.
     */
    public String getStepName(Context mContext,String nagStep)
    {
        String stepName = "";
        switch (nagStep)
        {
            case "photo":
                stepName = mContext.getString(R.string.photo);
                break;
            case "basic":
                stepName = mContext.getString(R.string.basic);
                break;
            case "location":
                stepName = mContext.getString(R.string.location_nag);
                break;
            case "appearance":
                stepName = mContext.getString(R.string.appearance);
                break;
            case "personal":
                stepName = mContext.getString(R.string.personal);
                break;
            case "desc":
                stepName = mContext.getString(R.string.desc);
                break;

        }

        return stepName;
    }


    /**
     * The null checks let this run before the view exists, when it changes nothing.
     */
    public void showMemExpired(boolean show)
    {
        if (show)
        {
            if (membox != null)
                membox.setVisibility(View.VISIBLE);
        }
        else
        {
            if (membox != null)
                membox.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view)
    {
        // tv_upgradenow is the only view given this listener, and "source" tells PaymentsActivity
        // where the user came from.
        if (view.getId() == R.id.tv_upgradenow)
        {
            Intent intentPaymentsPage = new Intent(getActivity(), PaymentsActivity.class);
            intentPaymentsPage.putExtra("source", "Interests");
            startActivity(intentPaymentsPage);
        }
    }


    /**
     * Builds the send-message event for the front page; any position outside 0 to 2 leaves all
     * three strings empty. On page 0 the category is "Viewed me" while the screen name is "Viewed
     * Me".
     */
    private void logSendMessageEvents()
    {
        int currentItemViewPager = viewpagerInterests.getCurrentItem();
        String event ="";
        String category ="";
        String screenName ="";

        switch (currentItemViewPager) {
            case 2:
                event = "interests-favorites-sendMessage";
                screenName = "Favorites";
                category = screenName;
                break;
            case 1:
                event = "interests-favoritedMe-sendMessage";
                screenName = "Favorited me";
                category = screenName;
                break;
            case 0:
                event = "interests-viewedMe-sendMessage";
                screenName = "Viewed Me";
                category = "Viewed me";
                break;
        }

        logVysionEvent(event,screenName,category,"click","Send message");
    }

    /**
     * Chooses the event by front page and new state. For example page 1 with myFavorite false logs
     * "interests-favoritedMe-unfavorite" with screen and category "Favorited me" and the value
     * "Unfavorite".
     */
    private void logFavUnFavEvents(boolean myFavorite)
    {
        int currentItemViewPager = viewpagerInterests.getCurrentItem();
        String event ="";
        String category ="";
        String screenName ="";
        String elementValue ="";

        switch (currentItemViewPager) {

            case 2:
                screenName = "Favorites";
                if (!myFavorite)
                {
                    event = "interests-favorites-unfavorite";
                    category = screenName;
                    elementValue = "Unfavorite";
                }
                else
                {
                    event = "interests-favoritedMe-favoriteBack";
                    category = screenName;
                    elementValue = "Favorite back";
                }

                break;
            case 1:
                screenName = "Favorited me";
                if (!myFavorite)
                {
                    event = "interests-favoritedMe-unfavorite";
                    category = screenName;
                    elementValue = "Unfavorite";
                }
                else
                {
                    event = "interests-favoritedMe-favoriteBack";
                    category = screenName;
                    elementValue = "Favorite back";
                }

                break;
            case 0:
                if (myFavorite)
                {
                    event = "interests-viewedMe-favoriteBack";
                    screenName = "Viewed Me";
                    elementValue = "Favorite back";
                }
                else
                {
                    event = "interests-viewedMe-unfavorite";
                    screenName = "Viewed Me";
                    elementValue = "Unfavorite";
                }
                category = "Viewed me";
                break;
        }

        logVysionEvent(event, screenName, category, "click", elementValue);
    }

    /**
     * Fetches the session id on each call. The title is passed after the interaction, so the
     * argument order differs from this method's own parameter order.
     */
    private void logVysionEvent(String eventId,String eventTitle,String category,String interaction,String elementValue)
    {
        String sessionId = GetVysionSessionId.getVysionSessionId();

        VysionEventConstruction vysionEvent = VysionEventConstruction.getInstance ();
        vysionEvent.vysionEventLog (getActivity(), eventId, sessionId, category,interaction,eventTitle, elementValue);
    }

}
