/*
 * Collects a user's net worth and annual income choices on one profile step and sends them to the
 * server. Each field can be set through a spinner or a bottom sheet list. Both paths store the
 * chosen option id in hashMapLocalOptions under "net_worth" or "income", and remove it when "-" is
 * picked. Option lists come from the shared cache reached through ModelManager, and the spinners
 * are rebuilt from it in init and in updateNetWorthIncomeOnstep. Continue copies the map into
 * inputBody and saves it through IPCFManager only when both keys are present and the network is
 * up; the button's alpha follows the same two-key rule.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.repositories.IPCFManager;
import com.torrevel.seekingarrangement.repositories.LanguageConvertAttriManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.views.adapters.CustomSpinnerItem;
import com.torrevel.seekingarrangement.views.adapters.OptionsListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Registers itself as the listener for its own views, so onClick and onItemSelected dispatch on
 * the id of the view that fired.
 */
public class IPCFStepFourFrag extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private TextView tv_getstarted;
    private Button bt_continue;
    private TextView tv_selected_spending_habit;
    private TextView tv_spending_generous,tv_habit_text,tv_nettextone,tv_networthtext,tv_annualincome,tv_annualincometext;
    private TextView tv_selected_annualincome,tv_selected_networth;
    private RelativeLayout selection_layout_networth,after_selection_net_worth,after_selection_annualincome,selection_annualincome;
    private TextView  tv_networth_value, tv_income_value;
    /**
     * Root layout, used to hide the soft keyboard and as the anchor for snackbars.
     */
    private RelativeLayout parent;

    private TextView mBtOne ,mBtTwo,mBtThree, mBtFour,mBtFive, mBtSix;

    // HashMap

    private HashMap<String, Object> inputBody;
    /**
     * Chosen option ids, keyed only by "net_worth" and "income". A size of 2 therefore means both
     * fields are set, and the continue check and the button alpha both rely on this.
     */
    private HashMap<String, String> hashMapLocalOptions;
    private Spinner sp_annualincome,sp_networth;


    //Manager

    private IPCFManager ipcfManager;
    private LanguageConvertAttriManager languageConvertAttriManager;


    /**
     * List behind the open bottom sheet, with "-" at index 0. The click handler reads it by
     * adapter position, and it is replaced each time a sheet opens.
     */
    private ArrayList<SelectOptionsBean> optionsBeanArrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_profile_step_one, container, false);
        // init must run before the view is returned, because every field is found from this view
        // and the spinners are filled from the cache there.
        init(view);
        return view;
    }

    private void init(View view) {

        //Model Manager

        ipcfManager = ModelManager.getInstance().getIpcfManager();
        // Both managers are fetched first because the spinner setup at the end of init calls
        // languageConvertAttriManager.
        languageConvertAttriManager = ModelManager.getInstance().getLanguageConvertAttriManager();

        // Buttons

       hashMapLocalOptions = new HashMap<>();

        bt_continue = view.findViewById(R.id.bt_continue);


        //Layout
        parent = view.findViewById(R.id.parent);
        after_selection_net_worth = view.findViewById(R.id.after_selection_net_worth);
        after_selection_annualincome = view.findViewById(R.id.after_selection_annualincome);
        selection_layout_networth = view.findViewById(R.id.selection_layout_networth);
        selection_annualincome = view.findViewById(R.id.selection_annualincome);




        mBtOne = view.findViewById(R.id.bt_option_one 	 );
        mBtTwo = view.findViewById(R.id.bt_option_two);
        mBtThree = view.findViewById(R.id.bt_option_three);
        mBtFour = view.findViewById(R.id.bt_option_four);
        mBtFive = view.findViewById(R.id.bt_option_five);
        mBtSix = view.findViewById(R.id.bt_option_six);
        tv_selected_annualincome =  view.findViewById(R.id.tv_selected_annualincome);
        tv_selected_spending_habit = view.findViewById(R.id.tv_selected_spending_habit);
        tv_selected_networth = view.findViewById(R.id.tv_selected_networth);
        tv_networth_value =view.findViewById(R.id.tv_networth_value);
        tv_income_value = view.findViewById(R.id.tv_income_value);
        sp_annualincome = view.findViewById(R.id.sp_annualincome);
        sp_networth = view.findViewById(R.id.sp_networth);
        tv_getstarted = view.findViewById(R.id.tv_getstarted);
        tv_spending_generous  = view.findViewById(R.id.tv_spending_generous);
        tv_habit_text = view.findViewById(R.id.tv_habit_text);
        tv_nettextone = view.findViewById(R.id.tv_nettextone);
        tv_networthtext = view.findViewById(R.id.tv_networthtext);
        tv_annualincome = view.findViewById(R.id.tv_annualincome);
        tv_annualincometext = view.findViewById(R.id.tv_annualincometext);

        // Listeners, fonts and spinner adapters all need the views found above, so these calls
        // come last. An Android spinner reports its initial selection to onItemSelected, and here
        // that is the "-" entry, which takes the removal branch.
        onClicks();
        setFont();
        setNetWorthSpinner();
        setAnnualIncomeSpinner();


    }


    /**
     * Rebuilds both spinner adapters from the current cache contents, for callers that refresh the
     * cache after the view exists. Before onCreateView the spinners are null, and the try blocks
     * in both setters swallow the resulting exception.
     */
    public void updateNetWorthIncomeOnstep()
    {
        setNetWorthSpinner();
        setAnnualIncomeSpinner();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records the screen name each time the fragment starts, not only when it is first
        // created.
        CommonUtility.addFirebaseAnalytics(getActivity(), "IPCF Step 4 VC");
    }

    /**
     * Uses the regular face for the intro text and the semibold face for labels, selected-value
     * texts and the continue button; the views must already be found by init.
     */
    private void setFont(){
        CommonUtility.setFont(tv_getstarted, "SourceSansPro-Regular.otf", getActivity());
        CommonUtility.setFont(tv_spending_generous, "SourceSansPro-Semibold.otf", getActivity());

        CommonUtility.setFont(tv_habit_text, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_nettextone, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_networthtext, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_annualincome, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_annualincometext, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_selected_spending_habit, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_selected_annualincome, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_selected_networth, "SourceSansPro-Semibold.otf", getActivity());

        CommonUtility.setFont(bt_continue, "SourceSansPro-Semibold.otf", getActivity());



    }

    private void onClicks(){

        mBtOne.setOnClickListener(this);
        mBtTwo.setOnClickListener(this);
        mBtThree.setOnClickListener(this);
        mBtFour.setOnClickListener(this);
        mBtFive.setOnClickListener(this);
        mBtSix.setOnClickListener(this);
        bt_continue.setOnClickListener(this);
        after_selection_annualincome.setOnClickListener(this);

        after_selection_net_worth.setOnClickListener(this);
        sp_annualincome.setOnItemSelectedListener(this);
        sp_networth.setOnItemSelectedListener(this);

        tv_networth_value.setOnClickListener(this);
        tv_income_value.setOnClickListener(this);
    }

    /**
     * Returns the stored id for key, or an empty string when none is stored. The bottom sheet
     * adapter receives this as the current choice.
     */
    private String returnSelectedId(String key) {
        String idValue;
        if (hashMapLocalOptions.size() > 0 && hashMapLocalOptions.containsKey(key)) {
            idValue = hashMapLocalOptions.get(key);
        } else idValue = "";

        return idValue;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            /*
             *************************** After Selection **********************
             * */
            case R.id.after_selection_net_worth:
                // Tapping a collapsed row reopens that field's selection layout and collapses the
                // other field.
                visibilitySettings(1);
                break;
            case R.id.after_selection_annualincome:
                visibilitySettings(2);
                break;

            case R.id.bt_continue:
                CommonUtility.hideSoftKeyboard(getActivity(), parent);

                // getIdKeyServerAttr also rebuilds inputBody, so it must run before
                // saveProfileIPCF. The dimmed button can still be clicked, and this check is what
                // blocks an incomplete save.
                if (getIdKeyServerAttr()) {
                    if (CommonUtility.isNetworkAvailable(getActivity())) {
                        CommonUtility.showProgressDialog(getActivity());
                        // Collapses both fields into their after-selection rows before the save
                        // starts.
                        onContinue();
                        // Sends the body with the step label "four". The progress dialog shown
                        // above is not closed anywhere in this class.
                        ipcfManager.saveProfileIPCF(getActivity(), inputBody, "four");
                        logVysionEvent("ipcfFinance-continue","Continue","ipcf Finance","click","");
                    } else
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                } else
                    CommonUtility.showSnackBar(parent, getString(R.string.please_select_fields));
                break;

            case R.id.tv_networth_value:
                // Opens the list with the currently stored id, so a later tap shows the previous
                // choice; on the first tap returnSelectedId yields "".
                getOptionListAndShowDialog(returnSelectedId("net_worth"), "net_worth", tv_networth_value);
                break;

            case R.id.tv_income_value:
                getOptionListAndShowDialog(returnSelectedId("income"), "income", tv_income_value);
                break;
        }
    }

    /**
     * tvValue is the view that shows the chosen text. attributeKey must be "net_worth" or
     * "income": getDataList returns null for any other key, and the add below would then throw.
     */
    private void getOptionListAndShowDialog(String selectedId, String attributeKey, TextView tvValue) {
        // getDataList builds a fresh list on each call, so inserting "-" below does not make the
        // cached attribute list grow across repeated opens.
        optionsBeanArrayList = getDataList(attributeKey);
        // The "-" entry with id "0" lets the user clear the field. Picking it removes the key
        // rather than storing "0".
        optionsBeanArrayList.add(0, new SelectOptionsBean("0","-"));

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_selection_user_profile, null);
        dialogView.setFitsSystemWindows(true);

        TextView tvLabelText = dialogView.findViewById(R.id.tv_topheading);
        tvLabelText.setText(getString(R.string.select_option));
        CommonUtility.setFont(tvLabelText, "SourceSansPro-Regular.otf", getActivity());

        RecyclerView rvOptions = dialogView.findViewById(R.id.lv_selectionchoice);
        rvOptions.setHasFixedSize(true);
        rvOptions.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        OptionsListAdapter mOptionsListAdapter = new OptionsListAdapter(getActivity(), optionsBeanArrayList, selectedId);
        rvOptions.setAdapter(mOptionsListAdapter);
        bottomSheetDialog.setContentView(dialogView);

        // Handles one tap. It shows the capitalised value in tvValue and in the field's selected
        // text, stores or clears the id, refreshes the button alpha and closes the sheet.
        ItemClickSupport.addTo(rvOptions).setOnItemClickListener((recyclerView, position, v1) -> {
            try {
                String textId = optionsBeanArrayList.get(position).getId();
                String textValue = optionsBeanArrayList.get(position).getValue();

                // Upper-cases the first character, so "abc" becomes "Abc" and "-" stays "-". An
                // empty value throws here; the exception is caught below and the sheet stays open.
                textValue = textValue.substring(0,1).toUpperCase() + textValue.substring(1);

                tvValue.setText(Html.fromHtml(textValue));
                // Any key other than "net_worth" takes the income branch. Only "net_worth" and
                // "income" get this far, because for other keys getDataList returns null and the
                // add above throws.
                if (attributeKey.equalsIgnoreCase("net_worth")){
                    tv_selected_networth.setText(Html.fromHtml(textValue));
                    if(!textValue.equalsIgnoreCase("-")) {
                        // Collapses net worth and opens the income selection as the next field.
                        afterSelectionSettings(1);
                        hashMapLocalOptions.put("net_worth", textId);
                    }else
                        hashMapLocalOptions.remove("net_worth");
                }else {
                    tv_selected_annualincome.setText(Html.fromHtml(textValue));
                    if(!textValue.equalsIgnoreCase("-")) {
                        afterSelectionSettings(2);
                        hashMapLocalOptions.put("income", textId);
                    }else
                        hashMapLocalOptions.remove("income");
                }

                // Runs on both the store path and the clear path, so the alpha matches the map
                // after every tap.
                returnSizeAndSetEnableDisable();
                bottomSheetDialog.dismiss();

            }catch (Exception e){
                e.printStackTrace();
            }

        });
        bottomSheetDialog.show();
    }

    /**
     * Sets the layout after a value is chosen. 1 collapses net worth and opens the income
     * selection; 2 collapses both fields; any other value changes nothing.
     */
    private void afterSelectionSettings(int i) {
        switch (i) {

            case 1:
                after_selection_net_worth.setVisibility(View.VISIBLE);
                selection_layout_networth.setVisibility(View.GONE);
                after_selection_annualincome.setVisibility(View.GONE);
                selection_annualincome.setVisibility(View.VISIBLE);

                break;
            case 2:
                after_selection_net_worth.setVisibility(View.VISIBLE);
                selection_layout_networth.setVisibility(View.GONE);
                after_selection_annualincome.setVisibility(View.VISIBLE);
                selection_annualincome.setVisibility(View.GONE);

                break;

        }

    }

    /**
     * Each field has a selection layout and an after-selection row, and one of each pair is
     * visible. 0 collapses both fields, 1 opens net worth and collapses income, and 2 opens income
     * and collapses net worth.
     */
    private void visibilitySettings(int i) {
        switch (i) {
            case 0:
                selection_layout_networth.setVisibility(View.GONE);
                selection_annualincome.setVisibility(View.GONE);
                after_selection_net_worth.setVisibility(View.VISIBLE);
                after_selection_annualincome.setVisibility(View.VISIBLE);

                break;
            case 1:
                selection_layout_networth.setVisibility(View.VISIBLE);
                selection_annualincome.setVisibility(View.GONE);
                after_selection_net_worth.setVisibility(View.GONE);
                after_selection_annualincome.setVisibility(View.VISIBLE);

                break;
            case 2:
                selection_layout_networth.setVisibility(View.GONE);
                selection_annualincome.setVisibility(View.VISIBLE);
                after_selection_net_worth.setVisibility(View.VISIBLE);
                after_selection_annualincome.setVisibility(View.GONE);


                break;

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {

            case R.id.sp_networth:
                if (sp_networth != null) {
                    // The selected item is the display string, such as a currency-prefixed value,
                    // so "-" is matched as text and not as an id.
                    String selectedString = sp_networth.getSelectedItem().toString();
                    tv_selected_networth.setText(Html.fromHtml(selectedString));
                    if(!selectedString.equalsIgnoreCase("-")) {
                        afterSelectionSettings(1);
                        // i is the spinner position. setLocalHasmap maps it back to the cached
                        // entry and refreshes the button alpha itself, so no separate call is
                        // needed on this branch.
                        setLocalHasmap(i, "net_worth");
                    }else {
                        hashMapLocalOptions.remove("net_worth");
                        returnSizeAndSetEnableDisable();
                    }
                }
                // Logged for every selection on this spinner, including "-".
                logVysionEvent("ipcfFinances-netWorthDropdown","Net Worth Dropdown", "ipcf Finances","click","");

                break;
            case R.id.sp_annualincome:
                if (sp_annualincome != null) {
                    String selectedString = sp_annualincome.getSelectedItem().toString();
                    tv_selected_annualincome.setText(Html.fromHtml(selectedString));
                    if(!selectedString.equalsIgnoreCase("-")) {
                        afterSelectionSettings(2);
                        setLocalHasmap(i, "income");
                    }else {
                        hashMapLocalOptions.remove("income");
                        returnSizeAndSetEnableDisable();
                    }
                }
                logVysionEvent("ipcfFinances-annualIncomeDropdown","Annual Income Dropdown", "ipcf Finances","click","");
                break;
        }

    }

    /**
     * i is the spinner position, used as an index into the cached list. For net worth
     * this lines up: position 0 is "-" and cached entry 0 is never shown, so cached entry i
     * appears at position i. For income the index is shifted by one. Stores the entry's id.
     */
    private void setLocalHasmap(int i, String net_worth) {
        if (net_worth.equalsIgnoreCase("net_worth")) {
            ArrayList<SelectOptionsBean> spinnerNetWorthArrayList = ModelManager.getInstance().getCacheManager().getSpinnerNetWorthArrayList();
            // With a null or empty cache, nothing is stored and the alpha is not refreshed.
            if (spinnerNetWorthArrayList != null && !spinnerNetWorthArrayList.isEmpty()) {
                // Example: with cached entries e0..e3, position 2 shows e2, so e2's id is stored.
                String value = spinnerNetWorthArrayList.get(i).getId();
                hashMapLocalOptions.put("net_worth", value);
                returnSizeAndSetEnableDisable();
            }
        } else {
            ArrayList<SelectOptionsBean> spinnerAnualIncomeArrayList = ModelManager.getInstance().getCacheManager().getSpinnerAnualIncomeArrayList();
            if (spinnerAnualIncomeArrayList != null && !spinnerAnualIncomeArrayList.isEmpty()) {
                // Example: position 1 shows entry 0, so get(0) is read. Position 0 is "-", and
                // onItemSelected handles it before this method is called.
                String value = spinnerAnualIncomeArrayList.get(i - 1).getId();
                hashMapLocalOptions.put("income", value);
                returnSizeAndSetEnableDisable();
            }
        }
    }


    /**
     * Fills the net worth spinner with "-" followed by the cached entries from index 1 onward,
     * each with the currency prefix. Any exception, such as a null cached list, is swallowed and
     * the spinner keeps its previous adapter.
     */
    private void setNetWorthSpinner() {
        try {
            ArrayList<String> movieNames = new ArrayList<String>();
            ArrayList<SelectOptionsBean> spinnerNetWorthArrayList = ModelManager.getInstance().getCacheManager().getSpinnerNetWorthArrayList();
            String currency_html = ModelManager.getInstance().getCacheManager().getCurrency_html();
            movieNames.add("-");
            // Example: entries e0..e3 give "-", cur+e1, cur+e2 and then the more-than text for e3.
            for (int i = 1; i < spinnerNetWorthArrayList.size(); i++) {
                // The last entry is worded through moreThanSpecific instead of a plain prefix.
                // With only one cached entry the loop adds nothing, and the spinner holds just
                // "-".
                if(i == spinnerNetWorthArrayList.size()-1){
                    movieNames.add(languageConvertAttriManager.moreThanSpecific(getActivity(),getString(R.string.more_than), currency_html, spinnerNetWorthArrayList.get(i).getValue()));
                }
                else {
                    movieNames.add(currency_html + spinnerNetWorthArrayList.get(i).getValue());
                }
            }
            CustomSpinnerItem customSpinnerItem = new CustomSpinnerItem(getActivity(), R.layout.spinner_custom_item, movieNames);

            sp_networth.setAdapter(customSpinnerItem);
        } catch (Exception e) {
        }
    }


    /**
     * Builds a fresh copy of the cached attribute options for key, leaving out the placeholder "0"
     * entries. Returns null for any key other than "net_worth" or "income". A key absent from the
     * cached map gives a null list, and the loop then throws.
     */
    private ArrayList<SelectOptionsBean> getDataList(String key) {
        ArrayList<SelectOptionsBean> correctData = new ArrayList<>();
        Map<String, ArrayList<SelectOptionsBean>> hashMapProfileAttributes = ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes();
        ArrayList<SelectOptionsBean> tempoptionsBeanArrayList = hashMapProfileAttributes.get(key);

        if(key.equalsIgnoreCase("net_worth")) {
            for (int i = 0; i < tempoptionsBeanArrayList.size(); i++) {

                // For net worth, every entry whose value is "0" is dropped, whatever its id. The
                // toLowerCase call does not change the result of equalsIgnoreCase.
                if(!tempoptionsBeanArrayList.get(i).getValue().toLowerCase().equalsIgnoreCase("0")) {
                    SelectOptionsBean selectOptionsBean = new SelectOptionsBean();
                    selectOptionsBean.setId(tempoptionsBeanArrayList.get(i).getId());
                    try {
                        selectOptionsBean.setValue(tempoptionsBeanArrayList.get(i).getValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    correctData.add(selectOptionsBean);
                }
            }
        }
        else if (key.equalsIgnoreCase("income")){
            for (int i = 0; i < tempoptionsBeanArrayList.size(); i++) {
                // skip only the entry with value "0" and id "33"
                if(tempoptionsBeanArrayList.get(i).getValue().toLowerCase().equalsIgnoreCase("0") && tempoptionsBeanArrayList.get(i).getId().toLowerCase().equalsIgnoreCase("33")) {

                }
                else {
                    SelectOptionsBean selectOptionsBean = new SelectOptionsBean();
                    selectOptionsBean.setId(tempoptionsBeanArrayList.get(i).getId());
                    try {
                        selectOptionsBean.setValue(tempoptionsBeanArrayList.get(i).getValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    correctData.add(selectOptionsBean);
                }
            }
        }
        else
        correctData = null;
        return correctData;
    }


    /**
     * Fills the income spinner with "-" followed by every cached entry, so position p shows entry
     * p-1. Example with e0..e3: "-", cur+e0, "Less than "+cur+e1, cur+e2, and the more-than text
     * for e3.
     */
    private void setAnnualIncomeSpinner() {
        try {
            ArrayList<String> movieNames = new ArrayList<String>();
            ArrayList<SelectOptionsBean> spinnerAnualIncomeArrayList = ModelManager.getInstance().getCacheManager().getSpinnerAnualIncomeArrayList();
            movieNames.add("-");
            String currency_html = ModelManager.getInstance().getCacheManager().getCurrency_html();
            for (int i = 0; i < spinnerAnualIncomeArrayList.size(); i++) {
                // This test comes before the last-entry test. With exactly two entries, e1 gets
                // "Less than" rather than the more-than wording. With one entry, e0 is both first
                // and last and gets the more-than text.
                if(i == 1){
                    movieNames.add("Less than "+currency_html + spinnerAnualIncomeArrayList.get(i).getValue());
                }
                else if(i == spinnerAnualIncomeArrayList.size()-1){
                    movieNames.add(languageConvertAttriManager.moreThanSpecific(getActivity(),getString(R.string.more_than), currency_html, spinnerAnualIncomeArrayList.get(i).getValue()));
                }
                else {
                    movieNames.add(currency_html + spinnerAnualIncomeArrayList.get(i).getValue());
                }
            }
            CustomSpinnerItem customSpinnerItem = new CustomSpinnerItem(getActivity(), R.layout.spinner_custom_item, movieNames);
            // Exceptions are swallowed here in the same way as in setNetWorthSpinner.
            sp_annualincome.setAdapter(customSpinnerItem);
        } catch (Exception e) {
        }
    }

    /**
     * Sets the continue button to 0.36 alpha until both ids are stored, and returns the map size,
     * which the callers in this class ignore. The alpha is only visual; onClick checks the count
     * again.
     */
    private int returnSizeAndSetEnableDisable() {
        int size = 0;
        if (hashMapLocalOptions != null) {
            size = hashMapLocalOptions.size();

        }
        if (size == 2) {
            bt_continue.setAlpha(1.0f);
        } else {
            bt_continue.setAlpha((float) 0.36);
        }
        return size;
    }

    /**
     * Method to fill  the key id to the server
     */

    private boolean getIdKeyServerAttr() {

        boolean val = false;
        Iterator<Map.Entry<String, String>> iterator = hashMapLocalOptions.entrySet().iterator();

        // A new inputBody replaces the previous one on every check, so a field cleared since the
        // last continue is not sent again.
        inputBody = new HashMap<>();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            try {
                inputBody.put(entry.getKey().toString(), entry.getValue().toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns true only when both keys are present, but inputBody is filled even when it
        // returns false.
        if (hashMapLocalOptions.size() == 2)
            val = true;

        return val;
    }


    private void onContinue() {
        // Produces the same layout as visibilitySettings(0), with both fields collapsed to their
        // after-selection rows.
        after_selection_annualincome.setVisibility(View.VISIBLE);
        after_selection_net_worth.setVisibility(View.VISIBLE);
        selection_annualincome.setVisibility(View.GONE);
        selection_layout_networth.setVisibility(View.GONE);

    }

    /**
     * Clearing a spinner selection changes nothing; stored ids stay until "-" is chosen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Reads the session id and sends the event; in the call, the label comes after category and
     * action. requireContext throws if the fragment is no longer attached.
     */
    private void logVysionEvent(String eventName, String eventLabel, String category, String action, String value){

        String vysionSessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(requireContext(), eventName, vysionSessionId, category, action, eventLabel, value);
    }

}
