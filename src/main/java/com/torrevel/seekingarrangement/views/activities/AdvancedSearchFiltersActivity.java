/*
 * Lets the user switch the options of one advanced search filter on or off and returns the choice
 * to the caller. The caller passes the filter label, its key, the option list and an
 * isAlreadyContd flag. When that flag is false, the ids that are on at entry are saved so the
 * selection on exit can be compared with them. Leaving by the back button or system back stores
 * the switched-on options in the cache manager's advancedHashMap under the key and records their
 * names in OptionsAndParametersStore. It then returns result code 3, with isShowContinue telling
 * whether a change was found or was already flagged.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.OptionsAndParametersStore;
import com.torrevel.seekingarrangement.models.AdvancedFilterBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.views.adapters.FilterSelectionAdvancedAdapter;
import com.torrevel.seekingarrangement.views.uiutils.CommonUIComponentMethods;

import java.util.ArrayList;

public class AdvancedSearchFiltersActivity extends BaseActivity implements View.OnClickListener {

    private TextView text_heading, tv_selected_parentfilter, tv_reset;
    private RecyclerView rv_optionlist;

    private Context mContext;
    /**
     * key names the cache map entry; parentFilterName is the label shown on screen and used in
     * logged events.
     */
    private String key = "", parentFilterName = "";
    private ImageButton button_back;
    private FilterSelectionAdvancedAdapter filterSelectionAdvancedAdapter;
    private ArrayList<AdvancedFilterBean> advancedFilterBeanArrayList;
    /**
     * Ids switched on at entry and at exit; both stay null when the screen opens with
     * isAlreadyContd true.
     */
    private ArrayList<String> oldIds = null, newIds = null;
    /**
     * Set true when the caller already flagged a change or this screen detects one; it is returned
     * to the caller as isShowContinue.
     */
    private boolean isAlreadyContd = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lay_filter_options_foradvanced);

        mContext = this;
        init();

    }


    private void init() {
        text_heading = findViewById(R.id.text_heading);
        tv_selected_parentfilter = findViewById(R.id.tv_selected_parentfilter);
        rv_optionlist = findViewById(R.id.rv_optionlist);
        tv_reset = findViewById(R.id.tv_reset);
        button_back = findViewById(R.id.button_back);
        setFont();
        getData();
        setOnClicks();

    }


    /**
     * SetFont of the Items
     */
    private void setFont() {

        CommonUtility.setFont(text_heading, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_reset, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_selected_parentfilter, "SourceSansPro-Semibold.otf", mContext);
    }

    /**
     * Reads the filter options passed in the intent
     */
    private void getData() {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                parentFilterName = intent.getStringExtra("name");
                key = intent.getStringExtra("key");
                isAlreadyContd = intent.getBooleanExtra("isAlreadyContd", false);
                // The same list instance goes to the adapter and is read again on exit, so the on
                // flags read later are whatever the beans hold at that time.
                advancedFilterBeanArrayList = intent.getParcelableArrayListExtra("advancedArrayList");
                tv_selected_parentfilter.setText(parentFilterName);
                if (!isAlreadyContd) {
                    storeOldIds();
                }
                setAdapter();
            }

        } catch (Exception e) {
            // Any failure here, such as a missing list making storeOldIds throw, is only logged,
            // and the fields set before it keep their values.
            e.printStackTrace();
        }
    }


    /**
     * Keeps only the ids of beans whose ismIsOn is true, in list order.
     */
    private void storeOldIds() {
        oldIds = new ArrayList<>();
        for (int j = 0; j < advancedFilterBeanArrayList.size(); j++) {
            if (advancedFilterBeanArrayList.get(j).ismIsOn())
                oldIds.add(advancedFilterBeanArrayList.get(j).getId());
        }
    }

    private void setAdapter() {
        // With no list, the RecyclerView stays empty and no row click handler is attached.
        if (advancedFilterBeanArrayList != null) {
            rv_optionlist.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_optionlist.setLayoutManager(linearLayoutManager);

            filterSelectionAdvancedAdapter = new FilterSelectionAdvancedAdapter(mContext, advancedFilterBeanArrayList);
            rv_optionlist.setAdapter(filterSelectionAdvancedAdapter);

            callOnClickingSaveSearch();
        }
    }


    private void callOnClickingSaveSearch() {
        /**
         * On click of the filters..
         */
        ItemClickSupport.addTo(rv_optionlist).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // A row tap sets the switch of the holder returned by returnVH to checked;
                // position is not used, and the switch is never cleared here.
                if (filterSelectionAdvancedAdapter.returnVH().getBasicSwitch() != null)
                    if (filterSelectionAdvancedAdapter.returnVH().getBasicSwitch() != null)
                        filterSelectionAdvancedAdapter.returnVH().getBasicSwitch().setChecked(true);
            }
        });
    }


    private void resetAll() {
        // Each switched-on option is replaced by a new bean with the same id and name and the on
        // flag false. The remove then add at the same index keeps the list's order and size, so
        // the loop index stays valid.
        for (int j = 0; j < advancedFilterBeanArrayList.size(); j++) {
            if (advancedFilterBeanArrayList.get(j).ismIsOn()) {
                AdvancedFilterBean advancedFilterBean = new AdvancedFilterBean(advancedFilterBeanArrayList.get(j).getId(), advancedFilterBeanArrayList.get(j).getmName(), false, true, false, 0);
                advancedFilterBeanArrayList.remove(j);
                advancedFilterBeanArrayList.add(j, advancedFilterBean);
            }
        }
        // A full refresh redraws every row after the replacements.
        filterSelectionAdvancedAdapter.notifyDataSetChanged();
    }


    private void setOnClicks() {
        tv_reset.setOnClickListener(this);
        button_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {

            case R.id.tv_reset:
                resetAll();
                break;
            case R.id.button_back:
                onBackPressed();

                break;
        }
    }


    @Override
    public void onBackPressed() {

        // super is not called: system back saves the selection and finishes with a result, just
        // like the on-screen back button.
        fillMapWithSelectedOptions(key);
    }


    /**
     * Fills the cache map with the selected options for the given key
     *
     * @param fragment
     */
    private void fillMapWithSelectedOptions(String fragment) {

        // The comparison runs only when the caller had not flagged a change, since only then were
        // oldIds captured.
        if (!isAlreadyContd) {
            storeNewIds();
        }
        ArrayList<AdvancedFilterBean> arrayList = arrayListOfSelectedOption(advancedFilterBeanArrayList);
        // The entry is replaced with only the switched-on beans; an empty list is stored when none
        // is on.
        ModelManager.getInstance().getCacheManager().advancedHashMap.put(fragment, arrayList);

        try {
            ArrayList<String> tempList = new ArrayList<String>();
            for (AdvancedFilterBean item : arrayList)
                tempList.add(item.getmName());

            // Builds the parameter name by upper-casing the key's first letter; with an
            // underscore, the first two segments are joined by a space and the second is
            // capitalised, so body_type becomes Body Type. Any segment after the second is
            // dropped, and an empty key throws here, which skips only this block.
            fragment = fragment.substring(0,1).toUpperCase() + fragment.substring(1);
            if (fragment.contains("_")) {
                String split0 = fragment.split("_")[0];
                String split1 = fragment.split("_")[1].substring(0,1).toUpperCase() + fragment.split("_")[1].substring(1);
                String concatenated = split0+" "+split1;
                OptionsAndParametersStore.INSTANCE.getParameterValues().put(concatenated, tempList);
            } else {
                OptionsAndParametersStore.INSTANCE.getParameterValues().put(fragment, tempList);
            }

        } catch (Exception ex) {
        }


        Intent intent = new Intent();
        intent.putExtra("isShowContinue", isAlreadyContd);
        // The caller is expected to check for result code 3; isShowContinue carries the final
        // isAlreadyContd.
        setResult(3, intent);
        finish();

    }


    /**
     * Array List of Selected option from  the arrayList for a specific fragment
     *
     * @param arrayList
     * @return the selected options
     */
    private ArrayList<AdvancedFilterBean> arrayListOfSelectedOption(ArrayList<AdvancedFilterBean> arrayList) {
        // Returns the original bean objects in list order, not copies.
        ArrayList<AdvancedFilterBean> arrayListNeedtobeReturned = new ArrayList<>();

        for (AdvancedFilterBean advancedFilterBean : arrayList) {

            if (advancedFilterBean.ismIsOn()) {
                arrayListNeedtobeReturned.add(advancedFilterBean);
            }
        }
        return arrayListNeedtobeReturned;
    }

    private void storeNewIds() {
        newIds = new ArrayList<>();
        for (int j = 0; j < advancedFilterBeanArrayList.size(); j++) {
            if (advancedFilterBeanArrayList.get(j).ismIsOn())
                newIds.add(advancedFilterBeanArrayList.get(j).getId());
        }

        createComparisonAF();
    }

    /**
     * Sets isAlreadyContd true when the counts differ or an old id is missing from the new list,
     * and false when the sizes match and every old id is present. For example, old [a,b] with new
     * [b,a] gives false, and new [a,c] gives true. With oldIds null, it resets to false, and
     * storeNewIds ignores the return value.
     */
    private boolean createComparisonAF() {

        if (oldIds != null) {

            if (oldIds.size() != newIds.size()) {
                isAlreadyContd = true;
            } else if (oldIds.size() == newIds.size()) {
                isAlreadyContd = false;
                for (int i = 0; i < oldIds.size(); i++) {
                    for (int j = 0; j < newIds.size(); j++) {
                        if (!newIds.contains(oldIds.get(i))) {
                            isAlreadyContd = true;
                            return true;
                        }
                    }
                }
            }
        } else {
            isAlreadyContd = false;
        }
        return isAlreadyContd;
    }

    // Vysion search event for when a filter is ON
    public void onChecked(String value) {
        // The relationship label is replaced by relationship Status before camel-casing, and the
        // action is built as search-section-value.
        String section = parentFilterName;
        if (section.equalsIgnoreCase(getString(R.string.relationship))) {
            section = "relationship Status";
        }
        String sectionFinal = CommonUIComponentMethods.convertToCamelCase(section);
        String valueCamel = CommonUIComponentMethods.convertToCamelCase(value);
        String eventValue = "click";
        logVysionEvent("search-"+sectionFinal+"-"+valueCamel, parentFilterName, "Search", eventValue, value);
    }

    private void logVysionEvent(String action, String section, String filterName, String checkStatus, String label) {
        // Each event uses the current session id. Here the raw parentFilterName is passed as
        // section and the literal Search as filterName, and onChecked always passes click as
        // checkStatus.
        String sessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(AdvancedSearchFiltersActivity.this, action, sessionId, filterName, checkStatus, section, label);
    }

}
