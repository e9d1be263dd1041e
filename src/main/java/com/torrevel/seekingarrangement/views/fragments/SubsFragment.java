/*
 * Shows subscription packages in a vertical list, lets the user pick exactly one and logs each
 * pick as a payments analytics event. onCreateView inflates the layout and wires the RecyclerView
 * and its click listener, while the data arrives later through setAdapter, which the host calls
 * with the package list. On each tap the listener reads the previously selected package, moves the
 * selection flag to the tapped row, refreshes the adapter and sends an event that names both the
 * old and the new package.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.PackagesModel;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.views.adapters.SubsPackageListAdapter;

import java.util.ArrayList;

import timber.log.Timber;

public class SubsFragment extends BaseFragment {
    private View viewRoot = null;
    private RecyclerView rv_list_package;
    private SubsPackageListAdapter subsPackageListAdapter;
    private ArrayList<PackagesModel> modelArrayList;
    private Context mContext;
    /**
     * Hold the previous and newly picked package names and the picked product id between a tap and
     * the event it logs; all start empty.
     */
    private String packageNameSelected = "", uidSelected = "", packageNameCurrent = "";

    public SubsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        viewRoot = inflater.inflate(R.layout.list_subs_onetime, container, false);
        // Keeps the hosting activity as context until setAdapter replaces it with the caller's
        // context.
        mContext = getActivity();
        init(viewRoot);
        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void init(View viewRoot) {

        rv_list_package = viewRoot.findViewById(R.id.rv_list_package);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        // Fixed size is set because selection changes only row contents, never the list's
        // dimensions.
        rv_list_package.setHasFixedSize(true);
        rv_list_package.setLayoutManager(mLayoutManager);

        rvListAndPagination();
    }

    /**
     * An empty list leaves any earlier adapter in place and creates none, so the click handler
     * still works against the stored list.
     */
    public void setAdapter(ArrayList<PackagesModel> packagesModelArrayList, Context mContext) {
        this.mContext = mContext;
        modelArrayList = packagesModelArrayList;
        if (modelArrayList.size() > 0) {
            subsPackageListAdapter = new SubsPackageListAdapter(mContext, modelArrayList, "subs");
            rv_list_package.setAdapter(subsPackageListAdapter);
        }
    }

    private void rvListAndPagination() {
        ItemClickSupport.addTo(rv_list_package)
                .setOnItemClickListener((recyclerView, position, v) -> {
                    // Read before the loop below changes the flags; afterwards it would return the
                    // tapped row and both names would match.
                    int currentSelectedPosition = getCurrentSelectedPosition(modelArrayList);
                    packageNameCurrent = modelArrayList.get(currentSelectedPosition).getDisplay_name();
                    // Walks every row so only the tapped one stays selected, keeping a single
                    // selection across taps.
                    for (int i = 0; i < modelArrayList.size(); i++) {
                        if (i == position) {
                            Timber.e("newSelectedPosition::" + i);
                            modelArrayList.get(i).setSelected(true);
                            packageNameSelected = modelArrayList.get(i).getDisplay_name();
                            uidSelected = modelArrayList.get(i).getProduct_id();
                        } else {
                            modelArrayList.get(i).setSelected(false);
                        }
                    }
                    // Runs only if setAdapter has built an adapter; otherwise the flags change but
                    // nothing is redrawn.
                    notifyAdapter();
                    String vysionEventName = getEventName(packageNameSelected);
                    String eventSeries = packageNameSelected;
                    String sourceName = "Billing Memberships";
                    String taggingStrategy = "click";
                    String entity = "Subscriptions";
                    String entityId = uidSelected;
                    String currentPackage = packageNameCurrent;
                    String selectedPackage = packageNameSelected;

                    logVysionEvent(vysionEventName, eventSeries, sourceName, taggingStrategy, entity, entityId, currentPackage, selectedPackage);
                });
    }

    private void notifyAdapter() {
        if (subsPackageListAdapter != null) {
            subsPackageListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Strips spaces from the display name, so "Gold Plan" becomes
     * "billingMemberships-subscriptions-GoldPlan".
     */
    private String getEventName(String name) {
        return "billingMemberships-subscriptions-" + name.replace(" ", "");

    }

    /**
     * Returns the first selected index, or 0 when none is flagged, so on the first tap row 0's
     * name is reported as the current package.
     */
    private int getCurrentSelectedPosition(ArrayList<PackagesModel> modelArrayList) {
        for (int i = 0; i < modelArrayList.size(); i++) {
            if (modelArrayList.get(i).isSelected()) {
                Timber.e("currentSelectedPosition::" + i);
                return i;
            }
        }
        return 0;
    }

    /**
     * A fresh session id is fetched per event, and requireContext throws if the fragment is no
     * longer attached when the click arrives.
     */
    private void logVysionEvent(String name, String series, String sourceName, String event_type, String entity, String entity_id, String packageNameCurrent, String packageNameSelected) {
        String request_id = GetVysionSessionId.getVysionSessionId();
        // The two empty strings and the trailing true are fixed for every subscription event sent
        // from here.
        VysionEventConstruction.getInstance().vysionEventLogPayments(requireContext(), name, request_id, sourceName, event_type, series, entity, "", "", entity_id, packageNameCurrent, packageNameSelected, true);

    }
}
