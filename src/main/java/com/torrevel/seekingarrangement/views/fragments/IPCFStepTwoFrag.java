/*
 * Runs one step of a profile form where the user picks a height, a body type and an ethnicity.
 * Height comes from either a spinner or a bottom-sheet list. Body type comes from seven tappable
 * labels and ethnicity from ten. Each pick writes a plain string into hashMapLocalOptions, updates
 * that section's summary text, moves the expanded section forward through afterSelectionSettings,
 * refreshes the Continue button alpha through returnSize and logs an analytics event. On Continue,
 * getIdKeyServerAttr turns the stored strings into option ids from the cached profile attributes
 * and puts them in inputBody. If the network is up, inputBody then goes to
 * ipcfManager.saveProfileIPCF. init must run first, because every handler reads the views and the
 * map that it sets up.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.views.adapters.OptionsListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The fragment is its own click listener for every option label, summary row and the Continue
 * button, and its own item-selected listener for the height spinner. onClick therefore dispatches
 * on the view id.
 */
public class IPCFStepTwoFrag extends BaseFragment
        implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Root layout of the screen. It is passed to the keyboard-hiding call and used as the anchor
     * for every snackbar this fragment shows.
     */
    private RelativeLayout parent;

    /**
     * Heading and label views, which setFont styles. tv_heighttext_value is the exception: it is
     * clickable and opens the bottom-sheet height list.
     */
    private TextView tv_getstarted, tv_heighttext, tv_bodytype, tv_ethnic,
            tv_heighttext_value, tv_heighttextone,
            tv_bodytypeone, tv_ethnicityone;

    // Layouts
    private RelativeLayout mLayAfterSelectionHeight, mLayBeforeSelectionHeight,
            mLayAfterSelectionBodyType, mLayBeforeSelectionBodyType,
            mLayAfterSelectionEthnicity, mLayBeforeSelectionEthnicity;

    // TextViews Display
    private TextView mTvHeightValueSelected, mTvBodyTypeSelected, mTvEthnicitySelected;

    // Options Selection
    private TextView mTvBodyOptionOne, mTvBodyOptionTwo, mTvBodyOptionThree, mTvBodyOptionFour, mTvBodyOptionFive,
            mTvBodyOptionSix, mTvBodyTypeCurvy;
    /**
     * Ten ethnicity labels, one per index 0 to 9 of optionSelectionSettingsEthnicity, in the order
     * their click cases appear in onClick.
     */
    private TextView mTvEthnicOptionOne, mTvEthnicOptionTwo, mTvEthnicOptionThree, mTvEthnicOptionFour,
            mTvEthnicOptionFive, mTvEthnicOptionSix, mTvEthnicOptionSeven, mTvEthnicOptionEight, mTvEthnicOptionNine,
            mTvEthnicOptionTen;

    // Spinner
    private Spinner mSpHeight;

    /**
     * Continue button. returnSize changes only its alpha, never its enabled state, so a tap always
     * reaches onClick.
     */
    private Button bt_continue;
    /**
     * Holds the keys "height", "heightId", "body_type" and "ethnicity". Its key count drives the
     * Continue button alpha.
     */
    private HashMap<String, String> hashMapLocalOptions;
    /**
     * Taken from the ModelManager singleton in init. Used only to send the validated inputBody
     * when Continue is pressed.
     */
    private IPCFManager ipcfManager;
    /**
     * Rows behind the currently open height bottom sheet, with the "-" row at index 0. The sheet's
     * click handler reads this field by position, so the field must hold the same list the adapter
     * was given.
     */
    private ArrayList<SelectOptionsBean> modelData;
    /**
     * Request body for the save call. It maps each local key to the server option id that matched
     * it. getIdKeyServerAttr replaces it with a new map on every Continue press.
     */
    private HashMap<String, Object> inputBody;

    /**
     * Empty public constructor, which Android needs in order to re-create the fragment from saved
     * state.
     */
    public IPCFStepTwoFrag() {
    }

    /**
     * Inflates the layout and wires it up right away, so every view field is set before the
     * fragment is visible.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(
                R.layout.activity_profile_step_three, container, false);
        // init must run before the view is returned, since the spinner listener registered inside
        // it can fire once the view is laid out.
        init(rootView);
        return rootView;
    }

    /**
     * Creates hashMapLocalOptions before onClicks registers any listener, because the spinner
     * callback and returnSize both read it. All findViewById lookups also come before listeners
     * are attached.
     */
    private void init(View rootView) {
        // The manager comes from the shared singleton, so this fragment does not own it or create
        // it.
        ipcfManager = ModelManager.getInstance().getIpcfManager();
        // A new empty map each time the view is created, so a re-created view starts with no
        // selections and a dimmed Continue button (once returnSize runs).
        hashMapLocalOptions = new HashMap<>();

        parent = (rootView.findViewById(R.id.parent));
        mLayAfterSelectionHeight = (rootView.findViewById(R.id.after_selection_lay_height));
        mLayBeforeSelectionHeight = (rootView.findViewById(R.id.selection_layout_height));
        mLayAfterSelectionBodyType = (rootView.findViewById(R.id.after_selection_lay_bodytype));
        mLayBeforeSelectionBodyType = (rootView.findViewById(R.id.selection_layout_bodytype));
        mLayAfterSelectionEthnicity = (rootView.findViewById(R.id.after_selection_lay_ethnicity));
        mLayBeforeSelectionEthnicity = (rootView.findViewById(R.id.selection_layout_ethnic));
        mTvHeightValueSelected = (rootView.findViewById(R.id.tv_selected_height));
        mTvBodyTypeSelected = (rootView.findViewById(R.id.tv_selected_body_type));
        mTvEthnicitySelected = (rootView.findViewById(R.id.tv_selected_ethnic_type));
        tv_heighttext_value = (rootView.findViewById(R.id.tv_heighttext_value));
        mTvBodyOptionOne = (rootView.findViewById(R.id.tv_slim));
        mTvBodyOptionTwo = (rootView.findViewById(R.id.tv_athletic));
        mTvBodyOptionThree = (rootView.findViewById(R.id.tv_average));
        mTvBodyOptionFour = (rootView.findViewById(R.id.tv_extra));
        mTvBodyOptionFive = (rootView.findViewById(R.id.tv_full));
        mTvBodyOptionSix = (rootView.findViewById(R.id.tv_other));
        mTvBodyTypeCurvy = (rootView.findViewById(R.id.tv_curvy));
        mTvEthnicOptionOne = (rootView.findViewById(R.id.tv_asian));
        mTvEthnicOptionTwo = (rootView.findViewById(R.id.tv_blac));
        mTvEthnicOptionThree = (rootView.findViewById(R.id.tv_latin));
        mTvEthnicOptionFour = (rootView.findViewById(R.id.tv_east));
        mTvEthnicOptionFive = (rootView.findViewById(R.id.tv_middle));
        mTvEthnicOptionSix = (rootView.findViewById(R.id.tv_mixed));
        mTvEthnicOptionSeven = (rootView.findViewById(R.id.tv_native));
        mTvEthnicOptionEight = (rootView.findViewById(R.id.tv_pacific));
        mTvEthnicOptionNine = (rootView.findViewById(R.id.tv_white));
        mTvEthnicOptionTen = (rootView.findViewById(R.id.tv_otherethnic));
        mSpHeight = (rootView.findViewById(R.id.sp_height));
        bt_continue = (rootView.findViewById(R.id.bt_continue));
        tv_getstarted = (rootView.findViewById(R.id.tv_getstarted));
        tv_heighttext = (rootView.findViewById(R.id.tv_heighttext));
        tv_heighttextone = rootView.findViewById(R.id.tv_heighttextone);
        tv_bodytype = (rootView.findViewById(R.id.tv_bodytype));
        tv_ethnic = (rootView.findViewById(R.id.tv_ethnic));
        tv_bodytypeone = rootView.findViewById(R.id.tv_bodytypeone);
        tv_ethnicityone = rootView.findViewById(R.id.tv_ethnicityone);

        // Listener wiring comes after all the lookups above because it dereferences every one of
        // those fields. setFont comes last and only styles text.
        onClicks();
        setFont();
    }

    /**
     * Applies the regular face to the top heading and the semibold face to summaries, section
     * titles and the Continue button. It needs an attached activity, because getActivity() is
     * passed through for asset loading.
     */
    private void setFont() {
        CommonUtility.setFont(tv_getstarted, "SourceSansPro-Regular.otf", getActivity());
        CommonUtility.setFont(mTvHeightValueSelected, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(mTvBodyTypeSelected, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(mTvEthnicitySelected, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_heighttext, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_heighttextone, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_bodytype, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_ethnic, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_bodytypeone, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_ethnicityone, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(bt_continue, "SourceSansPro-Semibold.otf", getActivity());
    }

    /**
     * Routes every option label, summary row, the height value text and the Continue button to
     * onClick. The spinner gets its adapter from setSpinnerData before its item-selected listener
     * is attached.
     */
    private void onClicks() {
        mLayAfterSelectionHeight.setOnClickListener(this);
        mLayAfterSelectionEthnicity.setOnClickListener(this);
        mLayAfterSelectionBodyType.setOnClickListener(this);
        mTvBodyOptionOne.setOnClickListener(this);
        mTvBodyOptionTwo.setOnClickListener(this);
        mTvBodyOptionThree.setOnClickListener(this);
        mTvBodyOptionFour.setOnClickListener(this);
        mTvBodyOptionFive.setOnClickListener(this);
        mTvBodyOptionSix.setOnClickListener(this);
        mTvBodyTypeCurvy.setOnClickListener(this);
        mTvEthnicOptionOne.setOnClickListener(this);
        mTvEthnicOptionTwo.setOnClickListener(this);
        mTvEthnicOptionThree.setOnClickListener(this);
        mTvEthnicOptionFour.setOnClickListener(this);
        mTvEthnicOptionFive.setOnClickListener(this);
        mTvEthnicOptionSix.setOnClickListener(this);
        mTvEthnicOptionSeven.setOnClickListener(this);
        mTvEthnicOptionEight.setOnClickListener(this);
        mTvEthnicOptionNine.setOnClickListener(this);
        mTvEthnicOptionTen.setOnClickListener(this);
        // The adapter is set first, so the spinner already holds the "-" row at position 0 when
        // selection callbacks begin.
        setSpinnerData();
        mSpHeight.setOnItemSelectedListener(this);
        bt_continue.setOnClickListener(this);
        tv_heighttext_value.setOnClickListener(this);
    }

    /**
     * Shows the height choices in a bottom sheet. Row 0 is a "-" entry with id "0", and rows 1
     * onward are the entries from listReturned, in order. That offset lets setLocalMap map a sheet
     * position p to height-list index p - 1. selectedID goes to the adapter alongside the rows;
     * returnSelectedId supplies it as the stored heightId, or an empty string when there is none.
     */
    private void getOptionListAndShowDialog(String selectedID, final String key, final TextView textView) {
        modelData = new ArrayList<>();
        modelData = listReturned();
        // The sentinel row is what lets the user clear height. Picking it takes the removal branch
        // in the click handler below.
        modelData.add(0, new SelectOptionsBean("0", "-"));
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        View view_alert = getLayoutInflater().inflate(R.layout.dialog_selection_user_profile, null);
        view_alert.setFitsSystemWindows(true);
        TextView tv_topheading = (view_alert.findViewById(R.id.tv_topheading));
        tv_topheading.setText(getString(R.string.select_option));
        CommonUtility.setFont(tv_topheading, "SourceSansPro-Regular.otf", getActivity());
        RecyclerView recyclerView = (view_alert.findViewById(R.id.lv_selectionchoice));
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        OptionsListAdapter adapter = new OptionsListAdapter(getActivity(), modelData, selectedID);
        recyclerView.setAdapter(adapter);
        bottomSheetDialog.setContentView(view_alert);

        // The click handler reads id and value from the modelData field at the tapped position,
        // then dismisses the sheet and updates both the tapped text view and the height summary.
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                try {
                    final String optionId = modelData.get(position).getId();
                    final String optionValue = modelData.get(position).getValue();
                    // Upper-cases only the first character, so "other" becomes "Other" and "170
                    // cm" stays "170 cm". An empty value throws here, and the catch below swallows
                    // it before anything is stored.
                    String optionLabel = optionValue.substring(0, 1).toUpperCase() + optionValue.substring(1);
                    // Html.fromHtml renders any markup in the label, while the summary line just
                    // below gets the plain string.
                    textView.setText(Html.fromHtml(optionLabel));
                    mTvHeightValueSelected.setText(optionLabel);
                    // heightId is stored for every pick, including the "-" row. The else branch
                    // then removes it again along with height.
                    hashMapLocalOptions.put("heightId", optionId);
                    bottomSheetDialog.dismiss();
                    // Any real row collapses the height section, opens body type and stores the
                    // raw height string. For example, tapping position 3 stores the value at
                    // height-list index 2.
                    if (!optionLabel.equalsIgnoreCase("-")) {
                        afterSelectionSettings(0);
                        setLocalMap(position);
                    } else {
                        // Clearing removes both height keys, so neither the alpha count nor the id
                        // lookup sees a stale height.
                        hashMapLocalOptions.remove("heightId");
                        hashMapLocalOptions.remove("height");
                        returnSize();
                    }

                    // Logged after both branches, so clearing the height is recorded as a dropdown
                    // click too.
                    logVysionEvent("ipcfBody", "Height Dropdown", "ipcf Body", "click", "");

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Returns the stored heightId, or an empty string when no height row has been picked or the
     * last pick was cleared.
     */
    private String returnSelectedId() {
        String selectedId = "";
        if (hashMapLocalOptions.size() > 0 && hashMapLocalOptions.containsKey("heightId"))
            selectedId = hashMapLocalOptions.get("heightId");
        return selectedId;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id. Each option label maps to a fixed index that the
        // selection methods below switch on.
        switch (v.getId()) {
            case R.id.bt_continue:
                //Hide Keyboard
                CommonUtility.hideSoftKeyboard(getActivity(), parent);

                // Validation builds inputBody as a side effect. The save call below depends on
                // this order and must not run before it.
                if (getIdKeyServerAttr()) {
                    // With no network, nothing is sent and the user only sees the snackbar. Their
                    // selections stay in the map for the next try.
                    if (CommonUtility.isNetworkAvailable(getActivity())) {
                        CommonUtility.showProgressDialog(getActivity());
                        // Collapses all three sections to their summaries before the save starts.
                        onContinue();

                        logVysionEvent("ipcfBody-continue", "Continue", "ipcf Body", "click", "");

                        // The "two" argument is passed to the manager along with the id-mapped
                        // body. The local strings themselves are never sent.
                        ipcfManager.saveProfileIPCF(getActivity(), inputBody, "two");
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                } else {
                    // Shown when any of the three fields failed to map to a server id. That covers
                    // both unselected fields and values the cached attributes do not contain.
                    CommonUtility.showSnackBar(parent, getString(R.string.please_select_fields));
                }
                break;

            // Tapping a section's summary row reopens that section. Index 0 is height, 1 is body
            // type and 2 is ethnicity.
            case R.id.after_selection_lay_height:
                playWithVisibility(0);
                break;

            case R.id.after_selection_lay_bodytype:
                playWithVisibility(1);
                break;

            case R.id.after_selection_lay_ethnicity:
                playWithVisibility(2);
                break;

            // Body-type indices 0 to 6 match the cases of optionSelectionSettingsBodyType in this
            // order: slim, athletic, average, extra, full, other, curvy.
            case R.id.tv_slim:
                optionSelectionSettingsBodyType(0);
                break;

            case R.id.tv_athletic:
                optionSelectionSettingsBodyType(1);
                break;

            case R.id.tv_average:
                optionSelectionSettingsBodyType(2);
                break;

            case R.id.tv_extra:
                optionSelectionSettingsBodyType(3);
                break;

            case R.id.tv_full:
                optionSelectionSettingsBodyType(4);
                break;

            case R.id.tv_other:
                optionSelectionSettingsBodyType(5);
                break;

            case R.id.tv_curvy:
                optionSelectionSettingsBodyType(6);
                break;

            // Ethnicity indices 0 to 9 follow the label order of the ethnicity option fields and
            // the cases of optionSelectionSettingsEthnicity.
            case R.id.tv_asian:
                optionSelectionSettingsEthnicity(0);
                break;

            case R.id.tv_blac:
                optionSelectionSettingsEthnicity(1);
                break;

            case R.id.tv_latin:
                optionSelectionSettingsEthnicity(2);
                break;

            case R.id.tv_east:
                optionSelectionSettingsEthnicity(3);
                break;

            case R.id.tv_middle:
                optionSelectionSettingsEthnicity(4);
                break;

            case R.id.tv_mixed:
                optionSelectionSettingsEthnicity(5);
                break;

            case R.id.tv_native:
                optionSelectionSettingsEthnicity(6);
                break;

            case R.id.tv_pacific:
                optionSelectionSettingsEthnicity(7);
                break;

            case R.id.tv_white:
                optionSelectionSettingsEthnicity(8);
                break;

            case R.id.tv_otherethnic:
                optionSelectionSettingsEthnicity(9);
                break;

            // Opens the height bottom sheet with the current heightId for the adapter.
            case R.id.tv_heighttext_value:
                getOptionListAndShowDialog(returnSelectedId(), "height", tv_heighttext_value);
                break;
            default:
                break;
        }
    }

    /**
     * For value and its corresponding ID's.
     */
    private boolean getIdKeyServerAttr() {
        // For each local key, scans every cached profile attribute for a key that matches ignoring
        // case. It then takes the first option whose text matches the local value ignoring case
        // and stores that option's id under the local key. For example, local body_type "athletic"
        // against a cached body_type option "Athletic" with id "3" puts body_type = "3" into
        // inputBody.
        Iterator itLocal = hashMapLocalOptions.entrySet().iterator();
        // A fresh map on every call, so ids from an earlier press are not carried into a later
        // request.
        inputBody = new HashMap<>();
        while (itLocal.hasNext()) {

            Map.Entry pairsLocal = (Map.Entry) itLocal.next();
            // The cached attribute map is read again for each local entry, so its iteration is
            // restarted per key.
            Iterator itProfile = ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes().entrySet().iterator();

            while (itProfile.hasNext()) {
                try {
                    Map.Entry pairsProfile = (Map.Entry) itProfile.next();
                    // The unchecked cast is only tested when elements are read. A non-list value,
                    // or a null option text, throws inside this try.
                    ArrayList<SelectOptionsBean> modelValue = (ArrayList<SelectOptionsBean>) pairsProfile.getValue();
                    if (pairsProfile.getKey().toString().equalsIgnoreCase(pairsLocal.getKey().toString())) {
                        for (int i = 0; i < modelValue.size(); i++) {
                            // height is compared as stored by setLocalMap, which is the raw
                            // height-list value without the " cm" suffix that the spinner and
                            // dialog show.
                            if (modelValue.get(i).getValue().equalsIgnoreCase(pairsLocal.getValue().toString())) {
                                try {
                                    inputBody.put(pairsLocal.getKey().toString(), modelValue.get(i).getId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Stops at the first matching option, so when two options share
                                // the same text the earlier one's id is used.
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while scanning ends validation at once with false. The partly
                    // filled inputBody is left in place, but it is replaced on the next press.
                    return false;
                }
            }
        }
        // The result is true only when height, body type and ethnicity were all matched to an id.
        return inputBody.containsKey("height") && inputBody.containsKey("body_type")
                && inputBody.containsKey("ethnicity");
    }

    /**
     * Expands exactly one section's picker and shows the other two as summaries: 0 opens height, 1
     * opens body type and 2 opens ethnicity. In each case exactly one before-selection layout is
     * visible.
     */
    private void playWithVisibility(int value) {
        switch (value) {
            case 0:
                mLayAfterSelectionBodyType.setVisibility(View.VISIBLE);
                mLayAfterSelectionEthnicity.setVisibility(View.VISIBLE);
                mLayBeforeSelectionBodyType.setVisibility(View.GONE);
                mLayBeforeSelectionEthnicity.setVisibility(View.GONE);
                mLayBeforeSelectionHeight.setVisibility(View.VISIBLE);
                mLayAfterSelectionHeight.setVisibility(View.GONE);
                break;
            case 1:
                mLayAfterSelectionEthnicity.setVisibility(View.VISIBLE);
                mLayBeforeSelectionEthnicity.setVisibility(View.GONE);
                mLayBeforeSelectionHeight.setVisibility(View.GONE);
                mLayAfterSelectionHeight.setVisibility(View.VISIBLE);
                mLayBeforeSelectionBodyType.setVisibility(View.VISIBLE);
                mLayAfterSelectionBodyType.setVisibility(View.GONE);
                break;
            case 2:
                mLayAfterSelectionBodyType.setVisibility(View.VISIBLE);
                mLayAfterSelectionEthnicity.setVisibility(View.GONE);
                mLayBeforeSelectionBodyType.setVisibility(View.GONE);
                mLayBeforeSelectionEthnicity.setVisibility(View.VISIBLE);
                mLayBeforeSelectionHeight.setVisibility(View.GONE);
                mLayAfterSelectionHeight.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * The text shown comes from the spinner's selected item, while position is used to index the
     * height list. Position 0 is always the "-" row added by setSpinnerData.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The null check keeps a callback that arrives without a bound spinner from reading a
        // missing view.
        if (mSpHeight != null) {
            String value = mSpHeight.getSelectedItem().toString();
            mTvHeightValueSelected.setText(value);
            // A real height collapses that section, opens body type and stores the raw value for
            // position - 1.
            if (!value.equalsIgnoreCase("-")) {
                afterSelectionSettings(0);
                setLocalMap(position);
            } else {
                // Only "height" is removed here. A heightId left by the bottom sheet stays in the
                // map.
                hashMapLocalOptions.remove("height");
                returnSize();
            }
        }
    }

    /**
     * Subtracts one because both the spinner and the sheet put "-" at index 0. Position 1 maps to
     * the first height entry, and index 0 is never passed because the "-" branches skip this call.
     * A null or empty height list stores nothing and leaves the alpha unchanged.
     */
    private void setLocalMap(int position) {
        ArrayList<SelectOptionsBean> arrayList = ModelManager.getInstance().getCacheManager().getHeightList();
        if (arrayList != null && !arrayList.isEmpty()) {
            String heightValue = arrayList.get(position - 1).getValue();
            hashMapLocalOptions.put("height", heightValue);
            returnSize();
        }
    }

    /**
     * Nothing changes when the spinner loses its selection, so the last stored height stays in the
     * map.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    // Set spinner Data
    public void setSpinnerData() {
        // Builds the spinner rows as "-" followed by one label per cached height entry. In metric
        // mode the localized cm string is appended to every entry except "other", so "170" shows
        // as "170 cm". Any exception, such as a missing cache or height list, is swallowed and the
        // spinner keeps no adapter.
        try {
            String measureUnit = ModelManager.getInstance().getCacheManager().getMetaDataModel().getUnit_measurement();
            ArrayList<SelectOptionsBean> arrayList = ModelManager.getInstance().getCacheManager().getHeightList();
            ArrayList<String> spinnerArray = new ArrayList<>();
            // The sentinel at index 0 is why every spinner position is one ahead of its
            // height-list index.
            spinnerArray.add(0, "-");
            for (int i = 0; i < arrayList.size(); i++) {
                if (measureUnit.equalsIgnoreCase("metric")) {
                    // "other" is matched ignoring case and shown without a unit.
                    if (!arrayList.get(i).getValue().equalsIgnoreCase("other")) {
                        spinnerArray.add(arrayList.get(i).getValue() + " " + getString(R.string.cm));
                    } else {
                        spinnerArray.add(arrayList.get(i).getValue());
                    }
                } else {
                    spinnerArray.add(arrayList.get(i).getValue());
                }
            }
            // Each row uses the custom item layout, and the label goes into its tv_text view.
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(),
                    R.layout.spinner_custom_item, R.id.tv_text, spinnerArray);
            mSpHeight.setAdapter(spinnerArrayAdapter);
        } catch (Exception e) {
        }
    }

    // For Changing the Visibilty States
    private void afterSelectionSettings(int value) {
        // Collapses the section that was just answered and opens the next one. After 0 (height)
        // the body-type picker opens. After 1 (body type) the ethnicity picker opens. After 2
        // (ethnicity) all three show only summaries.
        switch (value) {
            case 0:
                mLayAfterSelectionHeight.setVisibility(View.VISIBLE);
                mLayBeforeSelectionHeight.setVisibility(View.GONE);
                mLayBeforeSelectionBodyType.setVisibility(View.VISIBLE);
                mLayAfterSelectionBodyType.setVisibility(View.GONE);
                mLayAfterSelectionEthnicity.setVisibility(View.VISIBLE);
                mLayBeforeSelectionEthnicity.setVisibility(View.GONE);
                break;
            case 1:
                mLayAfterSelectionHeight.setVisibility(View.VISIBLE);
                mLayBeforeSelectionHeight.setVisibility(View.GONE);
                mLayBeforeSelectionBodyType.setVisibility(View.GONE);
                mLayAfterSelectionBodyType.setVisibility(View.VISIBLE);
                mLayAfterSelectionEthnicity.setVisibility(View.GONE);
                mLayBeforeSelectionEthnicity.setVisibility(View.VISIBLE);
                break;
            case 2:
                mLayAfterSelectionHeight.setVisibility(View.VISIBLE);
                mLayBeforeSelectionHeight.setVisibility(View.GONE);
                mLayBeforeSelectionBodyType.setVisibility(View.GONE);
                mLayAfterSelectionBodyType.setVisibility(View.VISIBLE);
                mLayBeforeSelectionEthnicity.setVisibility(View.GONE);
                mLayAfterSelectionEthnicity.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Reports the screen name to Firebase Analytics each time the fragment starts, which includes
     * every return from the background.
     */
    @Override
    public void onStart() {
        super.onStart();
        CommonUtility.addFirebaseAnalytics(getActivity(), "IPCF Step 2 VC");
    }

    // Set Option Selection for BodyType
    private void optionSelectionSettingsBodyType(int value) {
        // The default is an empty string, and it is still stored under body_type for an
        // out-of-range index. That empty value then finds no id in getIdKeyServerAttr.
        String result = "";
        // Each case selects and colours one label with the theme colour and resets the other six.
        // It copies the label's shown text into the summary and sets the value string that
        // getIdKeyServerAttr compares, ignoring case, with the server's option text.
        switch (value) {
            case 0:
                mTvBodyOptionOne.setSelected(true);
                mTvBodyOptionTwo.setSelected(false);
                mTvBodyOptionThree.setSelected(false);
                mTvBodyOptionFour.setSelected(false);
                mTvBodyOptionFive.setSelected(false);
                mTvBodyOptionSix.setSelected(false);
                mTvBodyTypeCurvy.setSelected(false);

                mTvBodyOptionOne.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvBodyOptionTwo.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionThree.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionFour.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionFive.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionSix.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyTypeCurvy.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyTypeSelected.setText(mTvBodyOptionOne.getText().toString());
                result = "slim";
                break;
            case 1:
                mTvBodyOptionOne.setSelected(false);
                mTvBodyOptionTwo.setSelected(true);
                mTvBodyOptionThree.setSelected(false);
                mTvBodyOptionFour.setSelected(false);
                mTvBodyOptionFive.setSelected(false);
                mTvBodyOptionSix.setSelected(false);
                mTvBodyTypeCurvy.setSelected(false);

                mTvBodyOptionOne.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionTwo.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvBodyOptionThree.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionFour.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionFive.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionSix.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyTypeSelected.setText(mTvBodyOptionTwo.getText().toString());
                mTvBodyTypeCurvy.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                result = "athletic";
                break;
            case 2:
                mTvBodyOptionOne.setSelected(false);
                mTvBodyOptionTwo.setSelected(false);
                mTvBodyOptionThree.setSelected(true);
                mTvBodyOptionFour.setSelected(false);
                mTvBodyOptionFive.setSelected(false);
                mTvBodyOptionSix.setSelected(false);
                mTvBodyTypeCurvy.setSelected(false);

                mTvBodyOptionOne.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionTwo.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionThree.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvBodyOptionFour.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionFive.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionSix.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyTypeSelected.setText(mTvBodyOptionThree.getText().toString());
                mTvBodyTypeCurvy.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                result = "average";
                break;
            case 3:
                mTvBodyOptionOne.setSelected(false);
                mTvBodyOptionTwo.setSelected(false);
                mTvBodyOptionThree.setSelected(false);
                mTvBodyOptionFour.setSelected(true);
                mTvBodyOptionFive.setSelected(false);
                mTvBodyOptionSix.setSelected(false);
                mTvBodyTypeCurvy.setSelected(false);

                mTvBodyOptionOne.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionTwo.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionThree.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionFour.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvBodyOptionFive.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionSix.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyTypeCurvy.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyTypeSelected.setText(mTvBodyOptionFour.getText().toString());
                result = "A Few Extra Pounds";
                break;
            case 4:
                mTvBodyOptionOne.setSelected(false);
                mTvBodyOptionTwo.setSelected(false);
                mTvBodyOptionThree.setSelected(false);
                mTvBodyOptionFour.setSelected(false);
                mTvBodyOptionFive.setSelected(true);
                mTvBodyOptionSix.setSelected(false);
                mTvBodyTypeCurvy.setSelected(false);
                mTvBodyOptionOne.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionTwo.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionThree.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionFour.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionFive.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvBodyOptionSix.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyTypeCurvy.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyTypeSelected.setText(mTvBodyOptionFive.getText().toString());
                result = "Full / Overweight";
                break;
            case 5:
                mTvBodyOptionOne.setSelected(false);
                mTvBodyOptionTwo.setSelected(false);
                mTvBodyOptionThree.setSelected(false);
                mTvBodyOptionFour.setSelected(false);
                mTvBodyOptionFive.setSelected(false);
                mTvBodyOptionSix.setSelected(true);
                mTvBodyTypeCurvy.setSelected(false);

                mTvBodyOptionOne.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionTwo.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionThree.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionFour.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionFive.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionSix.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvBodyTypeCurvy.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyTypeSelected.setText(mTvBodyOptionSix.getText().toString());
                result = "Other";
                break;
            case 6:
                mTvBodyOptionOne.setSelected(false);
                mTvBodyOptionTwo.setSelected(false);
                mTvBodyOptionThree.setSelected(false);
                mTvBodyOptionFour.setSelected(false);
                mTvBodyOptionFive.setSelected(false);
                mTvBodyOptionSix.setSelected(false);
                mTvBodyTypeCurvy.setSelected(true);

                mTvBodyOptionOne.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionTwo.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionThree.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionFour.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionFive.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyOptionSix.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvBodyTypeCurvy.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvBodyTypeSelected.setText(mTvBodyTypeCurvy.getText().toString());
                result = "Curvy";
                break;
            default:
                break;
        }
        // Overwrites any earlier body type, so only the latest tap counts and the map holds at
        // most one body_type key.
        hashMapLocalOptions.put("body_type", result);
        returnSize();
        // Collapses body type and opens ethnicity, whichever section was open before.
        afterSelectionSettings(1);

        // The event name is derived from the stored value. For example, "A Few Extra Pounds" gives
        // "ipcfBody-bodyTypeAFewExtraPounds".
        logVysionEvent(getEventName("-bodyType", result), result, "ipcf Body", "click", "Body Type");
    }

    /**
     * Joins prefix, base and value, then removes every space. "Full / Overweight" with "-bodyType"
     * gives "ipcfBody-bodyTypeFull/Overweight", with the slash kept.
     */
    private String getEventName(String baseName, String result) {
        return ("ipcfBody" + baseName + result).replace(" ", "");
    }

    // Set Option Selection for Ethnicity
    private void optionSelectionSettingsEthnicity(int value) {
        // Every path, including the default, assigns result, so the map write below always has a
        // value.
        String result;
        // Each case highlights one of the ten labels, resets the other nine, copies its text to
        // the ethnicity summary and picks the value string used for the server-id lookup.
        switch (value) {
            case 0:
                mTvEthnicOptionOne.setSelected(true);
                mTvEthnicOptionTwo.setSelected(false);
                mTvEthnicOptionThree.setSelected(false);
                mTvEthnicOptionFour.setSelected(false);
                mTvEthnicOptionFive.setSelected(false);
                mTvEthnicOptionSix.setSelected(false);
                mTvEthnicOptionSeven.setSelected(false);
                mTvEthnicOptionEight.setSelected(false);
                mTvEthnicOptionNine.setSelected(false);
                mTvEthnicOptionTen.setSelected(false);

                mTvEthnicOptionOne.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvEthnicOptionTwo.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionThree.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFour.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFive.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSix.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSeven.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionEight.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionNine.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTen.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicitySelected.setText(mTvEthnicOptionOne.getText().toString());
                result = "Asian";
                break;
            case 1:
                mTvEthnicOptionOne.setSelected(false);
                mTvEthnicOptionTwo.setSelected(true);
                mTvEthnicOptionThree.setSelected(false);
                mTvEthnicOptionFour.setSelected(false);
                mTvEthnicOptionFive.setSelected(false);
                mTvEthnicOptionSix.setSelected(false);
                mTvEthnicOptionSeven.setSelected(false);
                mTvEthnicOptionEight.setSelected(false);
                mTvEthnicOptionNine.setSelected(false);
                mTvEthnicOptionTen.setSelected(false);

                mTvEthnicOptionOne.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTwo.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvEthnicOptionThree.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFour.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFive.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSix.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSeven.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionEight.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionNine.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTen.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicitySelected.setText(mTvEthnicOptionTwo.getText().toString());
                result = "Black / African Descent";
                break;
            case 2:
                mTvEthnicOptionOne.setSelected(false);
                mTvEthnicOptionTwo.setSelected(false);
                mTvEthnicOptionThree.setSelected(true);
                mTvEthnicOptionFour.setSelected(false);
                mTvEthnicOptionFive.setSelected(false);
                mTvEthnicOptionSix.setSelected(false);
                mTvEthnicOptionSeven.setSelected(false);
                mTvEthnicOptionEight.setSelected(false);
                mTvEthnicOptionNine.setSelected(false);
                mTvEthnicOptionTen.setSelected(false);

                mTvEthnicOptionOne.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTwo.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionThree.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvEthnicOptionFour.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFive.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSix.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSeven.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionEight.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionNine.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTen.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicitySelected.setText(mTvEthnicOptionThree.getText().toString());
                result = "Latin / Hispanic";
                break;
            case 3:
                mTvEthnicOptionOne.setSelected(false);
                mTvEthnicOptionTwo.setSelected(false);
                mTvEthnicOptionThree.setSelected(false);
                mTvEthnicOptionFour.setSelected(true);
                mTvEthnicOptionFive.setSelected(false);
                mTvEthnicOptionSix.setSelected(false);
                mTvEthnicOptionSeven.setSelected(false);
                mTvEthnicOptionEight.setSelected(false);
                mTvEthnicOptionNine.setSelected(false);
                mTvEthnicOptionTen.setSelected(false);

                mTvEthnicOptionOne.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTwo.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionThree.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFour.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvEthnicOptionFive.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSix.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSeven.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionEight.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionNine.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTen.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicitySelected.setText(mTvEthnicOptionFour.getText().toString());
                result = "East Indian";
                break;
            case 4:
                mTvEthnicOptionOne.setSelected(false);
                mTvEthnicOptionTwo.setSelected(false);
                mTvEthnicOptionThree.setSelected(false);
                mTvEthnicOptionFour.setSelected(false);
                mTvEthnicOptionFive.setSelected(true);
                mTvEthnicOptionSix.setSelected(false);
                mTvEthnicOptionSeven.setSelected(false);
                mTvEthnicOptionEight.setSelected(false);
                mTvEthnicOptionNine.setSelected(false);
                mTvEthnicOptionTen.setSelected(false);

                mTvEthnicOptionOne.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTwo.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionThree.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFour.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFive.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvEthnicOptionSix.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSeven.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionEight.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionNine.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTen.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicitySelected.setText(mTvEthnicOptionFive.getText().toString());
                result = "Middle Eastern";
                break;
            case 5:
                mTvEthnicOptionOne.setSelected(false);
                mTvEthnicOptionTwo.setSelected(false);
                mTvEthnicOptionThree.setSelected(false);
                mTvEthnicOptionFour.setSelected(false);
                mTvEthnicOptionFive.setSelected(false);
                mTvEthnicOptionSix.setSelected(true);
                mTvEthnicOptionSeven.setSelected(false);
                mTvEthnicOptionEight.setSelected(false);
                mTvEthnicOptionNine.setSelected(false);
                mTvEthnicOptionTen.setSelected(false);

                mTvEthnicOptionOne.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTwo.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionThree.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFour.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFive.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSix.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvEthnicOptionSeven.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionEight.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionNine.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTen.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicitySelected.setText(mTvEthnicOptionSix.getText().toString());
                result = "Mixed";
                break;
            case 6:
                mTvEthnicOptionOne.setSelected(false);
                mTvEthnicOptionTwo.setSelected(false);
                mTvEthnicOptionThree.setSelected(false);
                mTvEthnicOptionFour.setSelected(false);
                mTvEthnicOptionFive.setSelected(false);
                mTvEthnicOptionSix.setSelected(false);
                mTvEthnicOptionSeven.setSelected(true);
                mTvEthnicOptionEight.setSelected(false);
                mTvEthnicOptionNine.setSelected(false);
                mTvEthnicOptionTen.setSelected(false);

                mTvEthnicOptionOne.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTwo.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionThree.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFour.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFive.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSix.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSeven.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvEthnicOptionEight.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionNine.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTen.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicitySelected.setText(mTvEthnicOptionSeven.getText().toString());
                result = "Native American";
                break;
            case 7:
                mTvEthnicOptionOne.setSelected(false);
                mTvEthnicOptionTwo.setSelected(false);
                mTvEthnicOptionThree.setSelected(false);
                mTvEthnicOptionFour.setSelected(false);
                mTvEthnicOptionFive.setSelected(false);
                mTvEthnicOptionSix.setSelected(false);
                mTvEthnicOptionSeven.setSelected(false);
                mTvEthnicOptionEight.setSelected(true);
                mTvEthnicOptionNine.setSelected(false);
                mTvEthnicOptionTen.setSelected(false);

                mTvEthnicOptionOne.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTwo.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionThree.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFour.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFive.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSix.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSeven.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionEight.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvEthnicOptionNine.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTen.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicitySelected.setText(mTvEthnicOptionEight.getText().toString());
                result = "Pacific Islander";
                break;
            case 8:
                mTvEthnicOptionOne.setSelected(false);
                mTvEthnicOptionTwo.setSelected(false);
                mTvEthnicOptionThree.setSelected(false);
                mTvEthnicOptionFour.setSelected(false);
                mTvEthnicOptionFive.setSelected(false);
                mTvEthnicOptionSix.setSelected(false);
                mTvEthnicOptionSeven.setSelected(false);
                mTvEthnicOptionEight.setSelected(false);
                mTvEthnicOptionNine.setSelected(true);
                mTvEthnicOptionTen.setSelected(false);

                mTvEthnicOptionOne.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTwo.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionThree.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFour.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFive.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSix.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSeven.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionEight.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionNine.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvEthnicOptionTen.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicitySelected.setText(mTvEthnicOptionNine.getText().toString());
                result = "White / Caucasian";
                break;
            case 9:
                mTvEthnicOptionOne.setSelected(false);
                mTvEthnicOptionTwo.setSelected(false);
                mTvEthnicOptionThree.setSelected(false);
                mTvEthnicOptionFour.setSelected(false);
                mTvEthnicOptionFive.setSelected(false);
                mTvEthnicOptionSix.setSelected(false);
                mTvEthnicOptionSeven.setSelected(false);
                mTvEthnicOptionEight.setSelected(false);
                mTvEthnicOptionNine.setSelected(false);
                mTvEthnicOptionTen.setSelected(true);

                mTvEthnicOptionOne.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTwo.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionThree.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFour.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionFive.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSix.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionSeven.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionEight.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionNine.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                mTvEthnicOptionTen.setTextColor(getResources().getColor(R.color.app_theme_color));
                mTvEthnicitySelected.setText(mTvEthnicOptionTen.getText().toString());
                result = "Other";
                break;
            default:
                result = "";
                break;
        }
        // Replaces any earlier ethnicity, so the map keeps only the latest pick.
        hashMapLocalOptions.put("ethnicity", result);
        returnSize();
        // Index 2 leaves all three sections collapsed to summaries once ethnicity is chosen.
        afterSelectionSettings(2);

        // The name comes from getEventName. "White / Caucasian" gives
        // "ipcfBody-bodyTypeWhite/Caucasian", and the last argument tags the event with
        // "Ethnicity".
        logVysionEvent(getEventName("-bodyType", result), result, "ipcf Body", "click", "Ethnicity");
    }

    /**
     * Only sets the Continue button's alpha: 1 at three or more keys, 0.36 below that. The button
     * stays clickable, and onClick checks the chosen values through getIdKeyServerAttr. A null map
     * counts as zero.
     */
    private int returnSize() {
        int size = 0;
        if (hashMapLocalOptions != null) {
            size = hashMapLocalOptions.size();
        }
        if (size >= 3) {
            bt_continue.setAlpha(1f);
        } else {
            bt_continue.setAlpha(0.36f);
        }
        return size;
    }

    /**
     * Shows every summary row and hides every picker. It runs just before the save request, so the
     * form is collapsed while the progress dialog is up.
     */
    private void onContinue() {
        mLayAfterSelectionBodyType.setVisibility(View.VISIBLE);
        mLayAfterSelectionEthnicity.setVisibility(View.VISIBLE);
        mLayAfterSelectionHeight.setVisibility(View.VISIBLE);
        mLayBeforeSelectionEthnicity.setVisibility(View.GONE);
        mLayBeforeSelectionBodyType.setVisibility(View.GONE);
        mLayBeforeSelectionHeight.setVisibility(View.GONE);
    }

    /**
     * Copies each cached height entry into a new bean that keeps the same id. "other", matched
     * ignoring case, gets the localized Other string, and in metric mode every other entry gets
     * the cm suffix. A metric entry "170" with id "12" becomes "170 cm" with id "12". A null or
     * empty cache returns an empty list, so the sheet shows only the "-" row.
     */
    private ArrayList<SelectOptionsBean> listReturned() {
        ArrayList<SelectOptionsBean> tempList = ModelManager.getInstance().getCacheManager().getHeightList();
        ArrayList<SelectOptionsBean> modelTempData = new ArrayList<>();
        if (tempList != null && tempList.size() > 0) {
            for (int i = 0; i < tempList.size(); i++) {
                if (tempList.get(i).getValue().toLowerCase().equalsIgnoreCase("other")) {
                    SelectOptionsBean sModel = new SelectOptionsBean();
                    sModel.setId(tempList.get(i).getId());
                    // Only the displayed text is localized. The id is copied unchanged from the
                    // cached entry.
                    sModel.setValue(getString(R.string.other));
                    modelTempData.add(sModel);
                } else {
                    SelectOptionsBean sModel = new SelectOptionsBean();
                    sModel.setId(tempList.get(i).getId());
                    // The unit setting is read again for each entry. The check is
                    // case-insensitive, so any spelling of "metric" selects centimetres.
                    if (ModelManager.getInstance().getCacheManager().getMetaDataModel().getUnit_measurement().equalsIgnoreCase("metric")) {
                        sModel.setValue(tempList.get(i).getValue() + " " + getString(R.string.cm));
                    } else {
                        sModel.setValue(tempList.get(i).getValue());
                    }
                    modelTempData.add(sModel);
                }
            }
        }
        return modelTempData;
    }

    /**
     * Fetches the current session id on every call and forwards the event fields in the order the
     * event builder expects. requireContext throws IllegalStateException if this runs while the
     * fragment is not attached.
     */
    private void logVysionEvent(String eventName, String eventDetail, String viewController, String eventType, String ipcf_Body) {
        String vysionSessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(requireContext(), eventName, vysionSessionId,
                viewController, eventType, eventDetail, ipcf_Body);
    }
}
