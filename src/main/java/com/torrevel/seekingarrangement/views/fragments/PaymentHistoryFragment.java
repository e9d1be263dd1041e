package com.torrevel.seekingarrangement.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.views.activities.PaymentHistoryActivity;
import com.torrevel.seekingarrangement.views.adapters.SettingsPaymentHistoryAdapter;

import java.util.ArrayList;

/*
 * Show Payments History
 * */
public class PaymentHistoryFragment extends BaseFragment implements View.OnClickListener {

    //Application Objects
    private View viewRoot;
    private Button bt_browsemembers;
    private RelativeLayout lay_nomembers;
    private TextView tv_nomemtext;
    //Member Objects
    private ArrayList<Object> modelArrayList;

    //Widgets and Views
    private RecyclerView rv_list_package;
    private ProgressBar pb_bar;

    //Widgets Adapters
    private SettingsPaymentHistoryAdapter settingsPaymentHistoryAdapter;

    //Layout Managers
    private LinearLayoutManager linearLayoutManager;
    private boolean loading;
    private int page=2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.list_subs_onetime,container,false);
        init(viewRoot);
        return viewRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void init(View viewRoot) {
        rv_list_package = viewRoot.findViewById(R.id.rv_list_package);
        pb_bar = viewRoot.findViewById(R.id.pb_bar);
//Load More Item From API With Pagination
        linearLayoutManager =  new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_list_package.setLayoutManager(linearLayoutManager);

        lay_nomembers = viewRoot.findViewById(R.id.lay_nomembers);
        tv_nomemtext = viewRoot.findViewById(R.id.tv_nomemtext);
        bt_browsemembers = viewRoot.findViewById(R.id.bt_browsemembers);
        tv_nomemtext.setText(getString(R.string.no_payments_set));
        bt_browsemembers.setText(getString(R.string.upgrade_to_premium));
        bt_browsemembers.setOnClickListener(this);

        rvListAndPagination();
    }

    public void setAdapter(ArrayList<Object> modelArrayList){
        this.modelArrayList = modelArrayList;

        if(this.modelArrayList == null){
            showNoData();
            return;
        }

        if(this.modelArrayList.isEmpty()){
            showNoData();
            return;
        }else{
            if(this.modelArrayList.size() == 1){
                showNoData();
                return;
            }
        }

        if(this.modelArrayList.size()>0){
            if(settingsPaymentHistoryAdapter == null){
                settingsPaymentHistoryAdapter = new SettingsPaymentHistoryAdapter(getActivity(), this.modelArrayList);
                rv_list_package.setAdapter(settingsPaymentHistoryAdapter);
            }else{
                if(settingsPaymentHistoryAdapter!=null) {
                    settingsPaymentHistoryAdapter.notifyDataSetChanged();
                    loading = false;
                    pb_bar.setVisibility(View.GONE);
                }
            }
        }
    }

    private void rvListAndPagination(){
        rv_list_package.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if(dy >0){
                    if(loading == false) {
                        if(visibleItemCount + pastVisibleItem >= totalItemCount){
                            pb_bar.setVisibility(View.VISIBLE);
                            ((PaymentHistoryActivity)getActivity()).fetchPaymentsHistory(false, page);
                            page++;
                            loading = true;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        ((PaymentHistoryActivity)getActivity()).onUpgradeClick();
    }

    public void showNoData() {
        rv_list_package.setVisibility(View.GONE);
        lay_nomembers.setVisibility(View.VISIBLE);
        bt_browsemembers.setVisibility(View.VISIBLE);
    }
}
