/*
 * Hosts the messages screen: a ViewPager2 with four pages (inbox, sent, archive, filtered) linked
 * to a TabLayout, plus a filter button. When a page is selected, the child fragment at that index
 * in fragmentsList is cast to its known type and told to disable read-only mode, invalidate and
 * notify. The same refresh runs on resume when the cache manager flags an archived conversation.
 * EventBus results are received only between onResume and onPause; they update the front page's
 * adapter or show its empty state, or show errors and send the user to login. The filter button
 * opens the filter screen for premium accounts and a restriction or upgrade screen otherwise.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.databinding.FragmentMessagesBinding;
import com.torrevel.seekingarrangement.espresso.EspressoIdlingResource;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.Utils;
import com.torrevel.seekingarrangement.views.activities.ContextualNagMessage1Activity;
import com.torrevel.seekingarrangement.views.activities.MessageConversationActivity;
import com.torrevel.seekingarrangement.views.activities.MessageFilterRestrictionInfoActivity;
import com.torrevel.seekingarrangement.views.activities.MessagesFilterActivity;
import com.torrevel.seekingarrangement.views.activities.SAMainActivity;
import com.torrevel.seekingarrangement.views.adapters.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Positions map 0 to inbox, 1 to sent, 2 to archive and 3 to filtered. fragmentsList, the tab
 * titles, getPageNameCurrentItem and the casts in callAsPerPageInFront and onEvent all rely on
 * that order, so changing it in one place means changing it in all of them.
 */
@AndroidEntryPoint
public class MessagesFragment extends Hilt_MessagesFragment implements View.OnClickListener, TabLayout.OnTabSelectedListener {

    /**
     * Set in onCreateView; the view fields below are read from it in init, so they are only usable
     * after onViewCreated has run.
     */
    private FragmentMessagesBinding _binding;
    private CoordinatorLayout parent;
    private TabLayout tabsStrip;
    private ViewPager2 viewPager;
    private ImageButton filtersButton;
    /**
     * Rebuilt on each setViewPagerAdapter call; each index must hold the fragment type that the
     * casts elsewhere expect.
     */
    private ArrayList<Fragment> fragmentsList;
    /**
     * Loaded from the cache manager in init and loaded again on every filter tap, so redirectPopup
     * reads the latest copy.
     */
    private MetaDataModel metaDataModel = null;

    /**
     * Registered in setViewPagerAdapter; it drives the filter button's visibility and the per-page
     * refresh.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            Log.i("onPageSelectedPostion", String.valueOf(position));

            // Runs on every scroll frame with the left-hand page, so visibility follows that page:
            // shown on inbox (0) and filtered (3), and INVISIBLE, which still takes layout space,
            // on sent (1) and archive (2).
            switch (position) {
                case 0:
                    filtersButton.setVisibility(View.VISIBLE);
                    break;

                case 1:
                case 2:
                    filtersButton.setVisibility(View.INVISIBLE);
                    break;

                case 3:
                    filtersButton.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Swiping is disabled, so selection comes from tab taps through the mediator or from
            // setCurrentItem calls such as changeViewpager.
            callAsPerPageInFront();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        _binding = FragmentMessagesBinding.inflate(getLayoutInflater(), container, false);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pan mode shifts the window rather than resizing it when the soft keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Resets the shared message results to an empty list each time the view is created, before
        // init builds the pager and its pages.
        ModelManager.getInstance().getCacheManager().messagesResults = new ArrayList<>();

        init();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Logs the screen name on every start, so returning to this fragment logs it again.
        CommonUtility.addFirebaseAnalytics(getActivity(), "Messages VC");
    }


    private void init() {

        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();

        parent = _binding.parentMessages;
        viewPager = _binding.viewpagerM;
        tabsStrip = _binding.tabsM;
        filtersButton = _binding.imageButtonFilter;

        //viewpager2
        setViewPagerAdapter();
        // Listeners are attached after the adapter and mediator, so the tabs already exist when
        // the tab listener is added.
        onClicks();
    }


    /**
     * Gives a screen name for the current page. Positions 3 and above all map to "filtered out",
     * and before init sets viewPager the inbox name is returned.
     */
    public String getPageNameCurrentItem(){
        if (viewPager != null) {
             int currentPagePosition = viewPager.getCurrentItem();
             if(currentPagePosition == 0) return "Messages - inbox";
             else if(currentPagePosition == 1) return "Messages - sent";
             else if(currentPagePosition == 2) return "Messages - archive";
             else {
                 return "Messages - filtered out";
             }
        }
        else {
            return "Messages - inbox"; //default message.
        }
    }

    private void setViewPagerAdapter() {
        fragmentsList = new ArrayList<>();
        fragmentsList.add(new InboxFragment());
        fragmentsList.add(new SentFragment());
        fragmentsList.add(new ArchiveFragment());
        fragmentsList.add(new FilteredFragment());
        // Swiping is turned off; pages change only through tab taps or setCurrentItem.
        viewPager.setUserInputEnabled(false);
        ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter(this, fragmentsList);
        viewPager.setAdapter(viewPagerAdapter);
        // Keeps up to two pages on each side of the current one alive; from inbox, pages 1 and 2
        // are retained while page 3 may be released.
        viewPager.setOffscreenPageLimit(2);
        // The mediator creates one tab per adapter item and calls this lambda to set each tab's
        // title by its position.
        new TabLayoutMediator(tabsStrip, viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    // Locale.toString gives language_COUNTRY, for example "fr_FR"; only these two
                    // locales can get the shorter inbox label.
                    String language = Locale.getDefault().toString();
                    if (language.contains("es_ES") || language.contains("fr_FR")) {
                        int width = Utils.getWidthDp();
                        // Width comes from Utils.getWidthDp: a value of 411 in es_ES gives
                        // inbox_tab_small, while 800 gives inbox_tab.
                        if (width < 600) {
                            tab.setText(getString(R.string.inbox_tab_small));
                        } else {
                            tab.setText(getString(R.string.inbox_tab));
                        }
                    } else {
                        tab.setText(getString(R.string.inbox_tab));
                    }
                    break;

                case 1:
                    tab.setText(getString(R.string.sent_tab));
                    break;

                case 2:
                    tab.setText(getString(R.string.archive_tab));
                    break;

                case 3:
                    tab.setText(getString(R.string.filtered_tab));
                    break;
            }
        }).attach();

        // Registered after attach, so each later selection fires onPageSelected and refreshes the
        // page that is now in front.
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Posts an inbox refresh to run 1200 ms later on the calling thread's looper, marking the
     * idling resource busy before it does.
     */
    private void callForFirstTime() {
        // Increments only while idle, so back-to-back calls raise the busy count by at most one.
        if (EspressoIdlingResource.getIdlingResource().isIdleNow()) {
            EspressoIdlingResource.increment();
        }
        new Handler().postDelayed(() -> {
            ((InboxFragment) fragmentsList.get(0)).invalidate();
            ((InboxFragment) fragmentsList.get(0)).notifyFrag();
        }, 1200);
    }

    private void onClicks() {
        filtersButton.setOnClickListener(this);
        tabsStrip.addOnTabSelectedListener(this);
    }

    @Override
    public void onClick(View v) {
        // The id check limits this handler to the filter button even if other views share this
        // listener.
        if (v.getId() == R.id.image_button_filter) {
            // A null metadata model throws inside the try, and the tap then has no effect.
            try {
                metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
                // Only an is_premium value of exactly 1 opens the filter screen; 0 or any other
                // value goes to redirectPopup.
                if (metaDataModel.getIs_premium() == 1) {
                    startActivityForResult(new Intent(getActivity(), MessagesFilterActivity.class), 2);
                } else {
                    redirectPopup();
                }
            } catch (Exception e) {
            }
        }


    }

    /*show the filter restriction info or the upgrade prompt for non-premium users*/
    private void redirectPopup() {
        try {
            String profile_type = metaDataModel.getAccount_type();
            String profile_incomplete = metaDataModel.getProfile_filled_all_less_public_photo();
            int is_activated = metaDataModel.getIs_activated();
            // Only the ATTRACTIVE_TYPE account type, compared ignoring case, can reach the upgrade
            // prompt; every other type sees the restriction info.
            if (profile_type.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
                // The condition holds whenever is_activated is 1, whatever profile_incomplete is.
                // With is_activated 0, the upgrade prompt opens even when profile_incomplete is
                // "1".
                if (profile_incomplete.equalsIgnoreCase("1") && is_activated == 1 || is_activated == 1) {
                    startActivity(new Intent(getActivity(), MessageFilterRestrictionInfoActivity.class));
                } else {
                    Intent upgrade = new Intent(getActivity(), ContextualNagMessage1Activity.class);
                    // Tags the intent with "from" set to "CTA_UPGRADE".
                    upgrade.putExtra("from", "CTA_UPGRADE");
                    startActivity(upgrade);
                }
            } else {
                startActivity(new Intent(getActivity(), MessageFilterRestrictionInfoActivity.class));
            }
        } catch (Exception e) {

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    /**
     * Opens a conversation with the given member and always sets isNew to true. A null location,
     * or the literal text "null", is sent as an empty string.
     */
    public void callOnMsgClick(String covId, String username, String age, String loc, String url, String id, String sex) {
        Intent intent = new Intent(getActivity(), MessageConversationActivity.class);
        intent.putExtra("covId", covId);
        // The id parameter is sent under the key memberUid.
        intent.putExtra("memberUid", id);
        intent.putExtra("username", username);
        intent.putExtra("isNew", true);
        intent.putExtra("age", age);
        intent.putExtra("sex", sex);
        if (loc == null || loc.equalsIgnoreCase("null")) {
            loc = "";
        }
        intent.putExtra("location", loc);
        intent.putExtra("imageUrl", url);
        startActivity(intent);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Refreshes the page currently in front. Each branch casts by index, so the cast holds only
     * while fragmentsList keeps its order. Any exception, such as a null viewPager before init, is
     * caught and the call returns quietly.
     */
    public void callAsPerPageInFront() {
        if (EspressoIdlingResource.getIdlingResource().isIdleNow()) {
            EspressoIdlingResource.increment();
        }
        try {
            int calledFromSelected = viewPager.getCurrentItem();
            Timber.e("calledFromSelected="+calledFromSelected);
            switch (calledFromSelected) {
                case 0:
                    ((InboxFragment) fragmentsList.get(calledFromSelected)).disableReadOnly();
                    ((InboxFragment) fragmentsList.get(calledFromSelected)).invalidate();
                    ((InboxFragment) fragmentsList.get(calledFromSelected)).notifyFrag();
                    break;

                case 1:
                    ((SentFragment) fragmentsList.get(calledFromSelected)).disableReadOnly();
                    ((SentFragment) fragmentsList.get(calledFromSelected)).invalidate();
                    ((SentFragment) fragmentsList.get(calledFromSelected)).notifyFrag();
                    break;

                case 2:
                    ((ArchiveFragment) fragmentsList.get(calledFromSelected)).disableReadOnly();
                    ((ArchiveFragment) fragmentsList.get(calledFromSelected)).invalidate();
                    ((ArchiveFragment) fragmentsList.get(calledFromSelected)).notifyFrag();
                    break;

                case 3:
                    ((FilteredFragment) fragmentsList.get(calledFromSelected)).disableReadOnly();
                    ((FilteredFragment) fragmentsList.get(calledFromSelected)).invalidate();
                    ((FilteredFragment) fragmentsList.get(calledFromSelected)).notifyFrag();
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Smoothly scrolls back to the inbox; onPageSelected then refreshes it, but if inbox is
     * already current no selection event fires.
     */
    public void changeViewpager() {
        viewPager.setCurrentItem(0, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Casts the host to SAMainActivity, so this fragment must be hosted by that activity; it
        // registers itself for back-press handling.
        if (getActivity() != null)
            ((SAMainActivity) getActivity()).setBackPress(this);

        // The guard prevents a second registration on repeated resumes, which EventBus would
        // reject with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        refreshForMoveToArchive();
    }

    private void refreshForMoveToArchive() {
        // When the cache manager's archived flag is set, the front page is refreshed and the flag
        // is then cleared, so one flag set gives one refresh.
        if(ModelManager.getInstance().getCacheManager().isArchivedConversation()) {
            callAsPerPageInFront();
            ModelManager.getInstance().getCacheManager().setArchivedConversation(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause means events posted while the fragment is paused or stopped are
        // not delivered here.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handler can touch views and child fragments directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        // Read once, so every branch acts on the page that was in front when the event arrived.
        int currentItem = viewPager.getCurrentItem();
        switch (eventBean.getKey()) {
            case 701:
                CommonUtility.dismissProgressDialog();
                // A tagFragment of "yes", ignoring case, refreshes the front page's adapter; any
                // other value shows that page's empty state through nodata(false). Both paths then
                // run openAddOns.
                if (eventBean.getTagFragment().equalsIgnoreCase("yes")) {
                    switch (currentItem) {
                        case 0:
                            ((InboxFragment) fragmentsList.get(currentItem)).updateAdapter();
                            break;

                        case 1:
                            ((SentFragment) fragmentsList.get(currentItem)).updateAdapter();
                            break;

                        case 2:
                            ((ArchiveFragment) fragmentsList.get(currentItem)).updateAdapter();
                            break;

                        case 3:
                            ((FilteredFragment) fragmentsList.get(currentItem)).updateAdapter();
                            break;
                    }
                } else {
                    switch (currentItem) {
                        case 0:
                            ((InboxFragment) fragmentsList.get(currentItem)).nodata(false);
                            break;

                        case 1:
                            ((SentFragment) fragmentsList.get(currentItem)).nodata(false);
                            break;

                        case 2:
                            ((ArchiveFragment) fragmentsList.get(currentItem)).nodata(false);
                            break;

                        case 3:
                            ((FilteredFragment) fragmentsList.get(currentItem)).nodata(false);
                            break;
                    }
                }
                openAddOns();
                break;
            case 702:
                CommonUtility.dismissProgressDialog();
                // The response becomes the alert's first text argument and the tag its second.
                CommonUtility.showalert(getActivity(), eventBean.getResponse(), eventBean.getTagFragment());
                break;
            case 1119:
                CommonUtility.dismissProgressDialog();
                break;
            case 1120:
                CommonUtility.dismissProgressDialog();
                CommonUtility.showSnackBar(parent, getString(R.string.unknown_error));
                break;
            case 67509:
                CommonUtility.dismissProgressDialog();
                CommonUtility.showalert(getActivity(), getString(R.string.some_went_wrong), getString(R.string.try_again));
                break;
            // Opens the login flow and finishes the host activity, closing this screen with it.
            case 40101013:
                CommonUtility.dismissProgressDialog();
                startActivity(new Intent(getActivity(), LoginHostActivity.class));
                getActivity().finish();
                break;
        }
    }

    /**
     * The two flags are checked independently, so both redirects start when both are set.
     */
    private void openAddOns() {
        if (ModelManager.getInstance().getCacheManager().isIs_on_site_message())
            CommonUtility.redirecttoOnSite(getActivity());
        if (ModelManager.getInstance().getCacheManager().isIs_new_tc())
            CommonUtility.redirecttoEuActiveConsent(getActivity(), false);
    }

}
