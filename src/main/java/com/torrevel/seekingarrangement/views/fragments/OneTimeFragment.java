/*
 * Lists one-time packages in a vertical RecyclerView. onCreateView inflates the layout and wires
 * the list and its click handler. setAdapter later supplies the packages and builds the adapter
 * only for a non-empty list. A tap marks only the tapped package as selected, refreshes the
 * adapter and logs an event, so setAdapter must have supplied a list before the first tap.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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

public class OneTimeFragment extends BaseFragment {

    public static final String SUBS = "SUBS";
    private View viewRoot;
    private RecyclerView rv_list_package;
    private ArrayList<PackagesModel> modelArrayList;
    private SubsPackageListAdapter subsPackageListAdapter;
    private Context mContext;
    private String packageNameSelected = "";
    private String uidSelected = "";
    private String packageNameCurrent = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.list_subs_onetime, container, false);
        mContext = getActivity();
        init(viewRoot);
        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void init(View view) {
        rv_list_package = view.findViewById(R.id.rv_list_package);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_list_package.setHasFixedSize(true);
        rv_list_package.setLayoutManager(linearLayoutManager);
        rvListAndPagination();
    }

    /**
     * Depends on onCreateView having assigned rv_list_package. An empty list is stored, but no
     * adapter is attached, so notifyAdapter then does nothing.
     */
    public void setAdapter(ArrayList<PackagesModel> modelArrayList, Context mContext) {
        this.mContext = mContext;
        this.modelArrayList = modelArrayList;
        if (modelArrayList.size() > 0) {
            subsPackageListAdapter = new SubsPackageListAdapter(mContext, this.modelArrayList,"onetime");
            rv_list_package.setAdapter(subsPackageListAdapter);
        }
    }

    private void rvListAndPagination() {
        // The loop sets every flag, so exactly one package is selected after a tap. For example,
        // tapping position 2 of four leaves the flags false, false, true, false.
        ItemClickSupport.addTo(rv_list_package).setOnItemClickListener((recyclerView, position1, v) -> {
            for (int i = 0; i < modelArrayList.size(); i++) {
                if (i == position1) {
                    modelArrayList.get(i).setSelected(true);
                } else {
                    modelArrayList.get(i).setSelected(false);
                }
            }
            notifyAdapter();
            // The values are passed in order as event name, screen name, section, action,
            // component type, user id, reason and package id.
            logVysionEvent(getEventName(packageNameSelected),packageNameSelected, "Billing Memberships","click","One Time",uidSelected,packageNameCurrent,packageNameSelected);
        });
    }

    private void notifyAdapter() {
        if (subsPackageListAdapter != null) {
            subsPackageListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only spaces are removed. For example, "Gold Plan" gives
     * "billingMemberships-subscriptions-GoldPlan".
     */
    private String getEventName(String selectedSubscr){
        return "billingMemberships-subscriptions-"+selectedSubscr.replace(" ","");
    }

    /**
     * Returns the first selected index, or 0 when nothing is selected. For example, flags false,
     * true, true give 1.
     */
    private int getCurrentSelectedPosition(ArrayList<PackagesModel> modelArrayList) {
        int currentSelectedPosition = 0;
        for (int i = 0; i < modelArrayList.size(); i++) {
            if (modelArrayList.get(i).isSelected()) {
                currentSelectedPosition = i;
                Timber.e("currentSelectedPosition::" + currentSelectedPosition);
                break;
            }
        }
        return currentSelectedPosition;
    }

    /**
     * requireContext throws if the fragment is not attached, so this may only run while the
     * fragment is attached.
     */
    private void logVysionEvent(String eventName, String screenName, String section, String action, String componentType, String userId, String reason, String packageId){
        String sessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLogPayments(requireContext(),eventName,sessionId,section,action,screenName,componentType,"","",userId,reason,packageId,true);
    }
}
