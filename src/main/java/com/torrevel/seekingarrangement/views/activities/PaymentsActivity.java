/*
 * onCreate asks the payment manager for packages, and the answer comes back as an EventBus event,
 * which onEvent receives only between onStart and onStop. The success event builds the pages and
 * tabLists in showPackages, each page is handed its list when its view is created, and Continue
 * looks up the front tab's list in tabLists to start checkout. packages, subscriptions and
 * tabLists are the state these steps share.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayoutMediator;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.ActivityUpgradePremiumBinding;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.PackagesModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.adapters.ViewPager2Adapter;
import com.torrevel.seekingarrangement.views.fragments.OneTimeFragment;
import com.torrevel.seekingarrangement.views.fragments.SubsFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The upgrade screen. It lists the membership packages the server offers (with is_idv, the ID
 * verification packages) as a subscriptions tab and a one-time tab, and Continue hands the
 * selected package to the card checkout, CCPaymentsActivity. The result carries premiumStatus,
 * the cached is_premium when the screen closes.
 */
public class PaymentsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityUpgradePremiumBinding binding;
    private Context mContext;
    /**
     * Read from the is_idv extra, false when absent. It chooses the title, which request is sent,
     * and the from value given to checkout.
     */
    private boolean isIdv;
    /**
     * Both stay null until the first success event; showPackages replaces a null server list with
     * an empty one.
     */
    private ArrayList<PackagesModel> packages, subscriptions;
    /** The list behind each tab, in tab order; the subscriptions tab comes first when present. */
    private final ArrayList<ArrayList<PackagesModel>> tabLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpgradePremiumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        isIdv = getIntent().getBooleanExtra("is_idv", false);

        binding.tvTitle.setText(getString(isIdv ? R.string.id_verification_packages : R.string.upgrade_to_premium));
        binding.pendingOverlay.getRoot().setVisibility(View.GONE);
        // Continue stays disabled until showPackages builds at least one page, so it cannot run
        // before tabLists is filled.
        binding.buttonContinue.setEnabled(false);
        binding.buttonContinue.setOnClickListener(this);
        binding.imageButtonBack.setOnClickListener(this);
        // The package lists are handed to each page once its view exists.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                // The callbacks are registered with false, so only this activity's own fragments
                // arrive here, not their children. A page gets its list by its type, not by its
                // tab position.
                if (f instanceof SubsFragment) {
                    ((SubsFragment) f).setAdapter(subscriptions, mContext);
                } else if (f instanceof OneTimeFragment) {
                    ((OneTimeFragment) f).setAdapter(packages, mContext);
                }
            }
        }, false);
        fetchPackages();
    }

    private void fetchPackages() {
        // When offline, nothing is requested and the loader never starts; Continue stays disabled
        // and nothing here retries.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmer();
            String uid = SAPreferences.readString(mContext, "uid");
            if (isIdv) {
                ModelManager.getInstance().getPaymentManager().getIdVerificationPackages(mContext, uid);
            } else {
                ModelManager.getInstance().getPaymentManager().getPackages(mContext, uid);
            }
        } else {
            CommonUtility.showSnackBar(binding.parent, Constants.INTERNET_MESSAGE);
        }
    }

    @SuppressWarnings("unchecked")
    private void showPackages(Object packageList, Object subscriptionList) {
        // The raw casts throw ClassCastException if the event carries something other than an
        // ArrayList.
        packages = packageList != null ? (ArrayList<PackagesModel>) packageList : new ArrayList<>();
        subscriptions = subscriptionList != null ? (ArrayList<PackagesModel>) subscriptionList : new ArrayList<>();
        ArrayList<Fragment> pages = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // Cleared so a later success event rebuilds the tab order from scratch; pages and tabLists
        // are filled in step, so index i here is the tab at position i.
        tabLists.clear();
        // Example: two subscriptions and no one-time packages give one page, tabLists
        // [subscriptions], and a hidden tab bar. When both lists have entries, subscriptions go at
        // tab 0 and one-time at tab 1.
        if (!subscriptions.isEmpty()) {
            pages.add(new SubsFragment());
            titles.add(getString(R.string.subscriptions_tab));
            tabLists.add(subscriptions);
        }
        if (!packages.isEmpty()) {
            pages.add(new OneTimeFragment());
            titles.add(getString(R.string.one_time_pay_label));
            tabLists.add(packages);
        }
        binding.shimmerViewContainer.stopShimmer();
        binding.shimmerViewContainer.setVisibility(View.GONE);
        // When neither list has entries, a message is shown, no adapter is set, and Continue stays
        // disabled.
        if (pages.isEmpty()) {
            binding.tvLast.setText(R.string.no_packages_available);
            return;
        }
        binding.vpPackage.setAdapter(new ViewPager2Adapter(this, pages));
        // A limit equal to the page count lets the pager create and keep every page, not only the
        // one in front.
        binding.vpPackage.setOffscreenPageLimit(pages.size());
        new TabLayoutMediator(binding.tabsType, binding.vpPackage, (tab, position) -> tab.setText(titles.get(position))).attach();
        binding.tabsType.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
        binding.buttonContinue.setEnabled(true);
    }

    /**
     * Opens the card checkout for the package selected on the tab in front (the first one when
     * none is marked).
     */
    private void continueToCheckout() {
        int tab = binding.vpPackage.getCurrentItem();
        if (tab >= tabLists.size()) return;
        ArrayList<PackagesModel> list = tabLists.get(tab);
        // When several packages are marked, the first marked one wins; for example, marks at
        // indexes 1 and 2 give posSelected 1.
        int selected = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selected = i;
                break;
            }
        }
        Intent intent = new Intent(mContext, CCPaymentsActivity.class);
        intent.putExtra("from", isIdv ? "idv" : "membership");
        // This is a reference comparison: tabLists holds the same objects assigned in
        // showPackages, so the subscriptions tab is told apart by identity.
        intent.putExtra("type", list == subscriptions ? "subs" : "onetime");
        intent.putExtra("posSelected", selected);
        intent.putParcelableArrayListExtra("list_data", list);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_continue) {
            continueToCheckout();
        } else if (id == R.id.image_button_back) {
            finish();
        }
    }

    @Override
    public void finish() {
        MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        Intent data = new Intent();
        data.putExtra("premiumStatus", metaDataModel != null ? metaDataModel.getIs_premium() : 0);
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started; events posted while the screen is stopped are not
        // delivered here, so a reply arriving then is lost.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBean eventBean) {
        switch (eventBean.getKey()) {
            case 1111:
                // The first object is the one-time list and the second is the subscriptions list.
                showPackages(eventBean.getObject(), eventBean.getObject2());
                break;
            case 1112:
            case 6756:
                // A failure stops the loader and shows an alert; Continue stays disabled unless an
                // earlier success built pages.
                binding.shimmerViewContainer.stopShimmer();
                binding.shimmerViewContainer.setVisibility(View.GONE);
                CommonUtility.showalert(mContext, getString(R.string.some_went_wrong), getString(R.string.try_again));
                break;
            case 40101013:
                // Clears stored data, opens the login host, and finishes this activity together
                // with those below it in the task that share its affinity.
                CommonUtility.clearAllData(mContext);
                startActivity(new Intent(mContext, LoginHostActivity.class));
                finishAffinity();
                break;
            default:
                break;
        }
    }
}
