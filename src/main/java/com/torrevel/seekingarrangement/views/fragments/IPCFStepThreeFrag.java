/*
 * Runs one profile-setup screen where the user picks one value in each of five categories:
 * education, relationship status, children, smoking and drinking. Each category has a collapsed
 * summary row and an expandable selection panel. Tapping a summary opens its panel. Picking an
 * option stores a fixed value in hashMapLocalOptions, fills the summary text and opens the next
 * category's panel. returnSize dims the Continue button until all five keys are present. On
 * Continue, getIdKeyServerAttr turns each chosen value into a server option id from the cached
 * profile attributes, a language code is added, and the resulting inputBody goes to
 * IPCFManager.saveProfileIPCF; picks and the Continue press are also logged as analytics events.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.repositories.IPCFManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Every summary row, option and the Continue button share this one click listener, and onClick
 * dispatches on the view id; the adapter-selection and text-watcher callbacks below have empty
 * bodies.
 */
public class IPCFStepThreeFrag extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, TextWatcher {

    //After selection layout
    private TextView tv_selected_education, tv_selected_relationship, tv_selected_children, tv_selected_smoke, tv_selected_drink;
    //Settings on education
    private TextView tv_high, tv_somecollege, tv_associates, tv_bechelors, tv_graduate, tv_phd, tv_md, tv_jd;
    //Settings on RelationShip
    private TextView tv_single, tv_divorced, tv_marriedbutlook, tv_separated, tv_widowed, tv_open;
    //Settings on children
    private TextView tv_prefer, tv_no, tv_yes;
    //Settings on smoking
    private TextView tv_non_smoker, tv_light_smoker, tv_heavysmoker;
    //Settings on Drinking
    private TextView tv_social_driker, tv_heavydrinker, tv_non_drinker, tv_getstarted, tv_education, tv_level_education, tv_relationship_status,
            tv_relation, tv_children, tv_children_status, tv_smoke, tv_smoke_status, tv_drink, tv_drink_status;

    /**
     * These two containers are swapped: picking Yes for children hides lv_have_children and shows
     * lay_howmany, and tapping tv_howmany reverses that.
     */
    private LinearLayout lay_howmany, lv_have_children;
    /**
     * tv_onec to tv_sixc pick a child count of "1" to "6" through selectedChildren, while
     * tv_howmany returns to the previous row without storing a count.
     */
    private TextView tv_howmany, tv_onec, tv_twoc, tv_threec, tv_fourc, tv_fivec, tv_sixc;
    /**
     * Root of the inflated layout, used as the anchor for hiding the soft keyboard and for every
     * snack bar shown by this screen.
     */
    private LinearLayout parent;

    //After Selection Layout Relation
    private RelativeLayout after_selection_education, after_selection_relationship, after_selection_children, after_selection_smoke, after_selection_drink, after_selection_occupation;
    //Selection Layout
    private RelativeLayout selection_education, selection_relationship, selection_smoke, selection_drink, selection_children;
    /**
     * Stays clickable at all times; only its alpha changes in returnSize, and onClick repeats the
     * completeness check before anything is sent.
     */
    private Button bt_continue;
    /**
     * Category key to chosen value, using the five keys "education", "relationship_status",
     * "children", "smoking" and "drinking"; put overwrites, so the map never holds more than five
     * entries and size 5 means every category is answered.
     */
    private HashMap<String, String> hashMapLocalOptions;
    /**
     * Request body for the save call, replaced by a new map on every Continue press: category key
     * to server option id, plus "language".
     */
    private HashMap<String, Object> inputBody;
    /**
     * Taken from the ModelManager singleton in init and used only to send the saved profile step.
     */
    private IPCFManager ipcfManager;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container, and init runs before
        // returning so every view reference and listener is in place as soon as the view exists.
        View view = inflater.inflate(R.layout.activity_profile_step_four, container, false);
        init(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports this screen to analytics under a fixed screen name each time the fragment
        // starts, so returning to it logs again.
        CommonUtility.addFirebaseAnalytics(getActivity(), "IPCF Step 3 VC");
    }

    private void init(View view) {

        // Fetched on each view creation from the shared ModelManager instance.
        ipcfManager = ModelManager.getInstance().getIpcfManager();
        // A new map per view creation means a recreated view starts with no stored picks, even if
        // the user had answered categories before.
        hashMapLocalOptions = new HashMap<>();

        parent = view.findViewById(R.id.parent);
        //After Selection Layout
        tv_selected_education = view.findViewById(R.id.tv_selected_education);
        tv_selected_relationship = view.findViewById(R.id.tv_selected_relationship);
        tv_selected_children = view.findViewById(R.id.tv_selected_children);
        tv_selected_smoke = view.findViewById(R.id.tv_selected_smoke);
        tv_selected_drink = view.findViewById(R.id.tv_selected_drink);

        tv_high = view.findViewById(R.id.tv_high);
        tv_somecollege = view.findViewById(R.id.tv_somecollege);
        tv_associates = view.findViewById(R.id.tv_associates);
        tv_bechelors = view.findViewById(R.id.tv_bechelors);
        tv_graduate = view.findViewById(R.id.tv_graduate);
        tv_phd = view.findViewById(R.id.tv_phd);
        tv_md = view.findViewById(R.id.tv_md);
        tv_jd = view.findViewById(R.id.tv_jd);

        tv_single = view.findViewById(R.id.tv_single);
        tv_divorced = view.findViewById(R.id.tv_divorced);
        tv_marriedbutlook = view.findViewById(R.id.tv_marriedbutlook);
        tv_separated = view.findViewById(R.id.tv_separated);
        tv_widowed = view.findViewById(R.id.tv_widowed);
        tv_open = view.findViewById(R.id.tv_open);

        tv_prefer = view.findViewById(R.id.tv_prefer);
        tv_no = view.findViewById(R.id.tv_no);
        tv_yes = view.findViewById(R.id.tv_yes);

        tv_non_smoker = view.findViewById(R.id.tv_non_smoker);
        tv_light_smoker = view.findViewById(R.id.tv_light_smoker);
        tv_heavysmoker = view.findViewById(R.id.tv_heavysmoker);

        tv_social_driker = view.findViewById(R.id.tv_social_driker);
        tv_heavydrinker = view.findViewById(R.id.tv_heavydrinker);
        tv_non_drinker = view.findViewById(R.id.tv_non_drinker);
        bt_continue = view.findViewById(R.id.bt_continue);

        after_selection_education = view.findViewById(R.id.after_selection_education);
        after_selection_relationship = view.findViewById(R.id.after_selection_relationship);
        after_selection_children = view.findViewById(R.id.after_selection_children);
        after_selection_smoke = view.findViewById(R.id.after_selection_smoke);
        after_selection_drink = view.findViewById(R.id.after_selection_drink);

        // The occupation summary is looked up and made clickable, but no occupation panel exists
        // here; tapping it reaches playWithVisibility(6), which just collapses every panel.
        after_selection_occupation = view.findViewById(R.id.after_selection_occupation);

        selection_education = view.findViewById(R.id.selection_education);
        selection_relationship = view.findViewById(R.id.selection_relationship);
        selection_smoke = view.findViewById(R.id.selection_smoke);
        selection_drink = view.findViewById(R.id.selection_drink);
        selection_children = view.findViewById(R.id.selection_children);

        tv_getstarted = view.findViewById(R.id.tv_getstarted);

        tv_education = view.findViewById(R.id.tv_education);
        tv_level_education = view.findViewById(R.id.tv_level_education);

        tv_relationship_status = view.findViewById(R.id.tv_relationship_status);
        tv_relation = view.findViewById(R.id.tv_relation);

        tv_children = view.findViewById(R.id.tv_children);
        tv_children_status = view.findViewById(R.id.tv_children_status);

        tv_smoke = view.findViewById(R.id.tv_smoke);
        tv_smoke_status = view.findViewById(R.id.tv_smoke_status);

        tv_drink = view.findViewById(R.id.tv_drink);
        tv_drink_status = view.findViewById(R.id.tv_drink_status);

        lay_howmany = view.findViewById(R.id.lay_howmany);
        lv_have_children = view.findViewById(R.id.lv_have_children);
        tv_howmany = view.findViewById(R.id.tv_howmany);
        tv_onec = view.findViewById(R.id.tv_onec);
        tv_twoc = view.findViewById(R.id.tv_twoc);
        tv_threec = view.findViewById(R.id.tv_threec);
        tv_fourc = view.findViewById(R.id.tv_fourc);
        tv_fivec = view.findViewById(R.id.tv_fivec);
        tv_sixc = view.findViewById(R.id.tv_sixc);

        // setFont and onClicks dereference the fields assigned above, so they must stay after all
        // the findViewById lookups or they would hit null references.
        setFont();
        onClicks();

    }

    private void setFont() {
        // The intro heading gets the regular weight; every other label, summary text and the
        // Continue button get the semibold face.
        CommonUtility.setFont(tv_getstarted, "SourceSansPro-Regular.otf", getActivity());

        CommonUtility.setFont(tv_education, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_level_education, "SourceSansPro-Semibold.otf", getActivity());

        CommonUtility.setFont(tv_relationship_status, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_relation, "SourceSansPro-Semibold.otf", getActivity());

        CommonUtility.setFont(tv_children, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_children_status, "SourceSansPro-Semibold.otf", getActivity());

        CommonUtility.setFont(tv_smoke, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_smoke_status, "SourceSansPro-Semibold.otf", getActivity());

        CommonUtility.setFont(tv_drink, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_drink_status, "SourceSansPro-Semibold.otf", getActivity());

        CommonUtility.setFont(tv_selected_education, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_selected_relationship, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_selected_children, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_selected_smoke, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_selected_drink, "SourceSansPro-Semibold.otf", getActivity());

        CommonUtility.setFont(bt_continue, "SourceSansPro-Semibold.otf", getActivity());

    }

    private void onClicks() {
        // Every listener is this fragment itself, so adding a clickable view here also needs a
        // matching case in onClick or the click is ignored.
        after_selection_education.setOnClickListener(this);
        after_selection_relationship.setOnClickListener(this);
        after_selection_children.setOnClickListener(this);
        after_selection_smoke.setOnClickListener(this);
        after_selection_drink.setOnClickListener(this);
        after_selection_occupation.setOnClickListener(this);
        selection_education.setOnClickListener(this);
        selection_relationship.setOnClickListener(this);
        selection_children.setOnClickListener(this);
        selection_smoke.setOnClickListener(this);
        selection_drink.setOnClickListener(this);

        tv_high.setOnClickListener(this);
        tv_bechelors.setOnClickListener(this);
        tv_somecollege.setOnClickListener(this);
        tv_associates.setOnClickListener(this);
        tv_graduate.setOnClickListener(this);
        tv_phd.setOnClickListener(this);
        tv_md.setOnClickListener(this);
        tv_jd.setOnClickListener(this);

        tv_single.setOnClickListener(this);
        tv_divorced.setOnClickListener(this);
        tv_marriedbutlook.setOnClickListener(this);
        tv_separated.setOnClickListener(this);
        tv_widowed.setOnClickListener(this);
        tv_open.setOnClickListener(this);

        tv_prefer.setOnClickListener(this);
        tv_no.setOnClickListener(this);
        tv_yes.setOnClickListener(this);

        tv_non_smoker.setOnClickListener(this);
        tv_heavysmoker.setOnClickListener(this);
        tv_light_smoker.setOnClickListener(this);

        tv_non_drinker.setOnClickListener(this);
        tv_heavydrinker.setOnClickListener(this);
        tv_social_driker.setOnClickListener(this);
        bt_continue.setOnClickListener(this);

        // The count picker views are wired here too; their clicks go through selectedChildren
        // rather than the visbilitySettings methods.
        tv_howmany.setOnClickListener(this);
        tv_onec.setOnClickListener(this);
        tv_twoc.setOnClickListener(this);
        tv_threec.setOnClickListener(this);
        tv_fourc.setOnClickListener(this);
        tv_fivec.setOnClickListener(this);
        tv_sixc.setOnClickListener(this);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        // Each branch translates a view id into a small index that the helper methods switch on,
        // so the index order here must match the case order inside those helpers.
        switch (v.getId()) {

            case R.id.after_selection_education:
                // Summary rows pass their category index, 0 education through 4 drinking, so
                // playWithVisibility can open the matching panel.
                playWithVisibility(0);
                break;
            case R.id.after_selection_relationship:
                playWithVisibility(1);
                break;
            case R.id.after_selection_children:
                playWithVisibility(2);
                break;
            case R.id.after_selection_smoke:
                playWithVisibility(3);
                break;
            case R.id.after_selection_drink:
                playWithVisibility(4);
                break;
            case R.id.after_selection_occupation:
                // Index 6 matches no category branch in playWithVisibility and falls to its final
                // else, showing every summary with no panel open.
                playWithVisibility(6);
                break;
            case R.id.tv_high:
                // Education indices 0 to 7 follow the case order in visbilitySettingsEDU: high
                // school, some college, associates, bachelors, graduate, PhD, MD, JD.
                visbilitySettingsEDU(0);
                break;
            case R.id.tv_somecollege:
                visbilitySettingsEDU(1);
                break;
            case R.id.tv_associates:
                visbilitySettingsEDU(2);
                break;
            case R.id.tv_bechelors:
                visbilitySettingsEDU(3);
                break;
            case R.id.tv_graduate:
                visbilitySettingsEDU(4);
                break;
            case R.id.tv_phd:
                visbilitySettingsEDU(5);
                break;
            case R.id.tv_md:
                visbilitySettingsEDU(6);
                break;
            case R.id.tv_jd:
                visbilitySettingsEDU(7);
                break;

            case R.id.tv_single:
                // Relationship indices differ from the field order: single 0, divorced 1,
                // separated 2, married-but-looking 3, open 4, widowed 5, matching
                // visbilitySettingsRelation's cases.
                visbilitySettingsRelation(0);
                break;
            case R.id.tv_divorced:
                visbilitySettingsRelation(1);
                break;
            case R.id.tv_separated:
                visbilitySettingsRelation(2);
                break;
            case R.id.tv_marriedbutlook:
                visbilitySettingsRelation(3);
                break;
            case R.id.tv_open:
                visbilitySettingsRelation(4);
                break;
            case R.id.tv_widowed:
                visbilitySettingsRelation(5);
                break;

            case R.id.tv_prefer:
                // Children indices are 0 prefer not to say, 1 no and 2 yes; only 2 opens the count
                // picker instead of storing a value.
                visbilitySettingsChildren(0);
                break;
            case R.id.tv_no:
                visbilitySettingsChildren(1);
                break;
            case R.id.tv_yes:
                visbilitySettingsChildren(2);
                break;

            case R.id.tv_non_smoker:
                // Smoking indices run 0 non-smoker, 1 light and 2 heavy, the same order as the
                // cases in visbilitySettingsSmoke.
                visbilitySettingsSmoke(0);
                break;
            case R.id.tv_light_smoker:
                visbilitySettingsSmoke(1);
                break;
            case R.id.tv_heavysmoker:
                visbilitySettingsSmoke(2);
                break;

            case R.id.tv_heavydrinker:
                // Drinking indices are 0 non-drinker, 1 social and 2 heavy, so the listing order
                // of these cases differs from the index order.
                visbilitySettingsDrink(2);
                break;
            case R.id.tv_social_driker:
                visbilitySettingsDrink(1);
                break;
            case R.id.tv_non_drinker:
                visbilitySettingsDrink(0);
                break;
            case R.id.bt_continue:

                // The keyboard is dismissed against the root view before validation, so it happens
                // on every Continue press whether or not the step is complete.
                CommonUtility.hideSoftKeyboard(getActivity(), parent);
                // Locale.toString gives forms such as "en_US" or "zh_CN", and may carry a script
                // suffix as in "zh_TW_#Hant", which is why contains is used below rather than
                // equals.
                String lanNow = Locale.getDefault().toString();
                // Besides returning the completeness flag, this call rebuilds inputBody from
                // scratch, so it must run before "language" is added or that entry would be lost
                // with the old map.
                boolean chkServerAttr = getIdKeyServerAttr();
                // True only when all five category keys are stored locally; otherwise nothing is
                // sent and a please-select message appears.
                if (chkServerAttr) {

                    try {

                        // When offline, only the internet snack bar is shown and no request is
                        // made, though inputBody has already been rebuilt and is rebuilt again on
                        // the next press.
                        if (CommonUtility.isNetworkAvailable(getActivity())) {

                            // The three Chinese locale tags get the code "254"; every other
                            // locale, including other Chinese variants such as "zh_SG", gets
                            // "250".
                            if (lanNow.contains("zh_CN") || lanNow.contains("zh_HK") || lanNow.contains("zh_TW")) {
                                inputBody.put("language", "254");
                            } else {
                                inputBody.put("language", "250");

                            }

                            // The progress dialog is shown before the save call is made; hiding it
                            // is not handled in this fragment.
                            CommonUtility.showProgressDialog(getActivity());
                            // All panels are collapsed to their summaries so the screen shows the
                            // final answers while the save runs.
                            onContinue();
                            // The string "three" tells the manager which profile step this body
                            // belongs to.
                            ipcfManager.saveProfileIPCF(getActivity(), inputBody, "three");

                            // The Continue event is logged only on the online path, after the save
                            // call returns without throwing; the type-details argument is empty.
                            logVysionEvent("ipcfAboutMe-continue", "Continue", "ipcf AboutMe", "click", "");
                        } else {

                            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                        }
                    } catch (Exception e) {
                        // Any exception thrown inside the online branch, including one from the
                        // save call, is printed here and swallowed, so the click handler returns
                        // normally.
                        e.printStackTrace();
                    }

                } else {
                    // Shown when fewer than five categories are answered, for example after
                    // picking Yes for children without a count.
                    CommonUtility.showSnackBar(parent, getString(R.string.please_select_fields));
                }

                break;
            case R.id.tv_howmany:
                // selectedChildren(0) swaps back to the yes/no row and returns "0", which is never
                // kept: the put below is immediately undone, so "children" ends absent from the
                // map and returnSize dims Continue until a new answer is given.
                selectedChildren(0);
                tv_selected_children.setText("");
                hashMapLocalOptions.put("children", selectedChildren(0));
                hashMapLocalOptions.remove("children");
                returnSize();
                break;
            case R.id.tv_onec:
                // Every call to selectedChildren repeats the same selection, map write and panel
                // change, so calling it several times leaves the same state; the returned digit is
                // both shown in the summary and stored under "children".
                selectedChildren(1);
                tv_selected_children.setText(selectedChildren(1));
                hashMapLocalOptions.put("children", selectedChildren(1));
                break;
            case R.id.tv_twoc:
                selectedChildren(2);
                tv_selected_children.setText(selectedChildren(2));
                hashMapLocalOptions.put("children", selectedChildren(2));
                break;
            case R.id.tv_threec:
                selectedChildren(3);
                tv_selected_children.setText(selectedChildren(3));
                hashMapLocalOptions.put("children", selectedChildren(3));
                break;
            case R.id.tv_fourc:
                selectedChildren(4);
                tv_selected_children.setText(selectedChildren(4));
                hashMapLocalOptions.put("children", selectedChildren(4));
                break;
            case R.id.tv_fivec:
                selectedChildren(5);
                tv_selected_children.setText(selectedChildren(5));
                hashMapLocalOptions.put("children", selectedChildren(5));
                break;
            case R.id.tv_sixc:
                selectedChildren(2);
                tv_selected_children.setText(selectedChildren(6));
                hashMapLocalOptions.put("children", selectedChildren(6));
                break;

        }
    }

    //Clicking Education Methods Start
    private void visbilitySettingsEDU(int name) {

        //local variable
        String pass_EDU = "";
        // Exactly one of the eight education options is marked selected and tinted with the theme
        // color while the rest are reset, so only the latest pick looks chosen. An index outside 0
        // to 7 would match no case and leave pass_EDU empty, yet that empty value would still be
        // stored below.
        switch (name) {
            case 0:
                tv_high.setSelected(true);
                tv_somecollege.setSelected(false);
                tv_associates.setSelected(false);
                tv_bechelors.setSelected(false);
                tv_graduate.setSelected(false);
                tv_phd.setSelected(false);
                tv_md.setSelected(false);
                tv_jd.setSelected(false);

                tv_high.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_somecollege.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_associates.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_bechelors.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_graduate.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_phd.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_md.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_jd.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                // The summary shows whatever text the option view displays, while pass_EDU is a
                // fixed English value; only the fixed value is matched against server options in
                // getIdKeyServerAttr.
                tv_selected_education.setText(tv_high.getText().toString());
                pass_EDU = "High School";

                break;
            case 1:

                tv_high.setSelected(false);
                tv_somecollege.setSelected(true);
                tv_associates.setSelected(false);
                tv_bechelors.setSelected(false);
                tv_graduate.setSelected(false);
                tv_phd.setSelected(false);
                tv_md.setSelected(false);
                tv_jd.setSelected(false);

                tv_high.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_somecollege.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_associates.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_bechelors.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_graduate.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_phd.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_md.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_jd.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_education.setText(tv_somecollege.getText().toString());
                pass_EDU = "Some College";

                break;
            case 2:

                tv_high.setSelected(false);
                tv_somecollege.setSelected(false);
                tv_associates.setSelected(true);
                tv_bechelors.setSelected(false);
                tv_graduate.setSelected(false);
                tv_phd.setSelected(false);
                tv_md.setSelected(false);
                tv_jd.setSelected(false);

                tv_high.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_somecollege.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_associates.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_bechelors.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_graduate.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_phd.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_md.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_jd.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_education.setText(tv_associates.getText().toString());
                pass_EDU = "Associates Degree";

                break;
            case 3:

                tv_high.setSelected(false);
                tv_somecollege.setSelected(false);
                tv_associates.setSelected(false);
                tv_bechelors.setSelected(true);
                tv_graduate.setSelected(false);
                tv_phd.setSelected(false);
                tv_md.setSelected(false);
                tv_jd.setSelected(false);

                tv_high.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_somecollege.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_associates.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_bechelors.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_graduate.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_phd.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_md.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_jd.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_education.setText(tv_bechelors.getText().toString());
                pass_EDU = "Bachelors Degree";

                break;
            case 4:

                tv_high.setSelected(false);
                tv_somecollege.setSelected(false);
                tv_associates.setSelected(false);
                tv_bechelors.setSelected(false);
                tv_graduate.setSelected(true);
                tv_phd.setSelected(false);
                tv_md.setSelected(false);
                tv_jd.setSelected(false);

                tv_high.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_somecollege.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_associates.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_bechelors.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_graduate.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_phd.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_md.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_jd.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_education.setText(tv_graduate.getText().toString());
                pass_EDU = "Graduate Degree";

                break;
            case 5:

                tv_high.setSelected(false);
                tv_somecollege.setSelected(false);
                tv_associates.setSelected(false);
                tv_bechelors.setSelected(false);
                tv_graduate.setSelected(false);
                tv_phd.setSelected(true);
                tv_md.setSelected(false);
                tv_jd.setSelected(false);

                tv_high.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_somecollege.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_associates.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_bechelors.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_graduate.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_phd.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_md.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_jd.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_education.setText(tv_phd.getText().toString());
                pass_EDU = "PhD / Post Doctoral";

                break;
            case 6:

                tv_high.setSelected(false);
                tv_somecollege.setSelected(false);
                tv_associates.setSelected(false);
                tv_bechelors.setSelected(false);
                tv_graduate.setSelected(false);
                tv_phd.setSelected(false);
                tv_md.setSelected(true);
                tv_jd.setSelected(false);

                tv_high.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_somecollege.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_associates.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_bechelors.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_graduate.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_phd.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_md.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_jd.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_education.setText(tv_md.getText().toString());
                pass_EDU = "MD / Medical Doctor";

                break;
            case 7:

                tv_high.setSelected(false);
                tv_somecollege.setSelected(false);
                tv_associates.setSelected(false);
                tv_bechelors.setSelected(false);
                tv_graduate.setSelected(false);
                tv_phd.setSelected(false);
                tv_md.setSelected(false);
                tv_jd.setSelected(true);

                tv_high.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_somecollege.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_associates.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_bechelors.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_graduate.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_phd.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_md.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_jd.setTextColor(getResources().getColor(R.color.app_theme_color));

                tv_selected_education.setText(tv_jd.getText().toString());
                pass_EDU = "JD / Attorney";

                break;
        }
        // Collapses education to its summary and opens the relationship panel, so the user is
        // walked through the categories in order.
        afterSelectionSettings(0);
        // Overwrites any earlier education choice, so re-picking never grows the map past one
        // education entry.
        hashMapLocalOptions.put("education", pass_EDU);
        // Re-evaluates the Continue button's alpha now that the map may have reached five keys.
        returnSize();
        // Spaces are stripped from the option for the event name, giving for example
        // "ipcfAboutMe-education-HighSchool" with value "High School".
        logVysionEvent(getEventName("ipcfAboutMe-", "education-", pass_EDU), pass_EDU, "ipcf About Me", "click", "Education");

    }

    //Clicking Realtionship Methods Start
    private void visbilitySettingsRelation(int name) {
        //Local variable
        String pass_Relationship = "";
        // Works like the education method: one of six relationship options is selected and tinted,
        // and the rest are reset; the summary takes the view text while pass_Relationship takes a
        // fixed English value.
        switch (name) {
            case 0:
                tv_single.setSelected(true);
                tv_divorced.setSelected(false);
                tv_separated.setSelected(false);
                tv_marriedbutlook.setSelected(false);
                tv_open.setSelected(false);
                tv_widowed.setSelected(false);

                tv_single.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_divorced.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_separated.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_marriedbutlook.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_open.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_widowed.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_relationship.setText(tv_single.getText().toString());
                pass_Relationship = "Single";

                break;
            case 1:
                tv_single.setSelected(false);
                tv_divorced.setSelected(true);
                tv_separated.setSelected(false);
                tv_marriedbutlook.setSelected(false);
                tv_open.setSelected(false);
                tv_widowed.setSelected(false);

                tv_single.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_divorced.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_separated.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_marriedbutlook.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_open.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_widowed.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_relationship.setText(tv_divorced.getText().toString());
                pass_Relationship = "Divorced";

                break;
            case 2:
                tv_single.setSelected(false);
                tv_divorced.setSelected(false);
                tv_separated.setSelected(true);
                tv_marriedbutlook.setSelected(false);
                tv_open.setSelected(false);
                tv_widowed.setSelected(false);

                tv_single.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_divorced.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_separated.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_marriedbutlook.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_open.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_widowed.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_relationship.setText(tv_separated.getText().toString());
                pass_Relationship = "Separated";

                break;
            case 3:
                tv_single.setSelected(false);
                tv_divorced.setSelected(false);
                tv_separated.setSelected(false);
                tv_marriedbutlook.setSelected(true);
                tv_open.setSelected(false);
                tv_widowed.setSelected(false);

                tv_single.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_divorced.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_separated.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_marriedbutlook.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_open.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_widowed.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_relationship.setText(tv_marriedbutlook.getText().toString());
                pass_Relationship = "Married But Looking";

                break;
            case 4:
                tv_single.setSelected(false);
                tv_divorced.setSelected(false);
                tv_separated.setSelected(false);
                tv_marriedbutlook.setSelected(false);
                tv_open.setSelected(true);
                tv_widowed.setSelected(false);

                tv_single.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_divorced.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_separated.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_marriedbutlook.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_open.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_widowed.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_relationship.setText(tv_open.getText().toString());
                pass_Relationship = "Open Relationship";

                break;
            case 5:
                tv_single.setSelected(false);
                tv_divorced.setSelected(false);
                tv_separated.setSelected(false);
                tv_marriedbutlook.setSelected(false);
                tv_open.setSelected(false);
                tv_widowed.setSelected(true);

                tv_single.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_divorced.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_separated.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_marriedbutlook.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_open.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_widowed.setTextColor(getResources().getColor(R.color.app_theme_color));

                tv_selected_relationship.setText(tv_widowed.getText().toString());
                pass_Relationship = "Widowed";

                break;
        }
        // Collapses relationship and opens the children panel next.
        afterSelectionSettings(1);
        // Stored under "relationship_status", which must equal a server attribute key, ignoring
        // case, for an id to be found on Continue.
        hashMapLocalOptions.put("relationship_status", pass_Relationship);
        returnSize();
        // For example, picking married-but-looking logs
        // "ipcfAboutMe-relationship-MarriedButLooking".
        logVysionEvent(getEventName("ipcfAboutMe-", "relationship-", pass_Relationship), pass_Relationship, "ipcf About Me", "click", "Relationship");

    }

    //Clicking Children Methods Start
    private void visbilitySettingsChildren(int name) {
        //Local variable
        String pass_Children = "";
        // Prefer-not-to-say and No finish the children category directly; Yes clears the summary
        // and swaps in the count picker, leaving the answer open until a count is picked.
        switch (name) {
            case 0:
                tv_prefer.setSelected(true);
                tv_no.setSelected(false);
                tv_yes.setSelected(false);

                tv_prefer.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_no.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_yes.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_children.setText(tv_prefer.getText().toString());
                pass_Children = "Prefer Not To Say";

                break;
            case 1:
                tv_prefer.setSelected(false);
                tv_no.setSelected(true);
                tv_yes.setSelected(false);

                tv_prefer.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_no.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_yes.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_children.setText(tv_no.getText().toString());
                // No is stored as the count "0", the same form as the "1" to "6" strings stored by
                // selectedChildren.
                pass_Children = "0";

                break;
            case 2:
                tv_prefer.setSelected(false);
                tv_no.setSelected(false);
                tv_yes.setSelected(true);

                tv_prefer.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_no.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_yes.setTextColor(getResources().getColor(R.color.app_theme_color));
                // The summary is blanked because Yes alone is not a final answer; a count picked
                // later fills it in.
                tv_selected_children.setText("");

                // Swaps the yes/no row for the count picker, which selectedChildren(0) reverses.
                lv_have_children.setVisibility(View.GONE);
                lay_howmany.setVisibility(View.VISIBLE);

                break;
        }
        // For Yes, any earlier children value is removed so the step stays incomplete, Continue
        // dims, and no panel change or event happens until a count is chosen.
        if(name == 2){
            hashMapLocalOptions.remove("children");
            returnSize();
        }else {
            // Collapses children and opens the smoking panel.
            afterSelectionSettings(2);
            hashMapLocalOptions.put("children", pass_Children);
            returnSize();
            // Event names come out as "ipcfAboutMe-children-PreferNotToSay" or
            // "ipcfAboutMe-children-0".
            logVysionEvent(getEventName("ipcfAboutMe-", "children-", pass_Children), pass_Children, "ipcf About Me", "click", "Children");
        }
    }

    private String selectedChildren(int childname) {
        // "0" is the default and also the "no count chosen" result: only index 0, or an index
        // outside 0 to 6, returns it, and such a result is never stored.
        String pass_hav_Children = "0";

        // Marks exactly one of the seven picker views as selected; unlike the other option groups,
        // no text colors are changed here.
        switch (childname) {
            case 0:
                tv_howmany.setSelected(true);
                tv_onec.setSelected(false);
                tv_twoc.setSelected(false);
                tv_threec.setSelected(false);
                tv_fourc.setSelected(false);
                tv_fivec.setSelected(false);
                tv_sixc.setSelected(false);

                // Index 0 swaps the yes/no row back in and hides the count picker.
                lv_have_children.setVisibility(View.VISIBLE);
                lay_howmany.setVisibility(View.GONE);

                break;
            case 1:
                tv_howmany.setSelected(false);
                tv_onec.setSelected(true);
                tv_twoc.setSelected(false);
                tv_threec.setSelected(false);
                tv_fourc.setSelected(false);
                tv_fivec.setSelected(false);
                tv_sixc.setSelected(false);

                pass_hav_Children = "1";

                break;
            case 2:
                tv_howmany.setSelected(false);
                tv_onec.setSelected(false);
                tv_twoc.setSelected(true);
                tv_threec.setSelected(false);
                tv_fourc.setSelected(false);
                tv_fivec.setSelected(false);
                tv_sixc.setSelected(false);

                pass_hav_Children = "2";

                break;
            case 3:
                tv_howmany.setSelected(false);
                tv_onec.setSelected(false);
                tv_twoc.setSelected(false);
                tv_threec.setSelected(true);
                tv_fourc.setSelected(false);
                tv_fivec.setSelected(false);
                tv_sixc.setSelected(false);

                pass_hav_Children = "3";

                break;
            case 4:
                tv_howmany.setSelected(false);
                tv_onec.setSelected(false);
                tv_twoc.setSelected(false);
                tv_threec.setSelected(false);
                tv_fourc.setSelected(true);
                tv_fivec.setSelected(false);
                tv_sixc.setSelected(false);

                pass_hav_Children = "4";

                break;
            case 5:
                tv_howmany.setSelected(false);
                tv_onec.setSelected(false);
                tv_twoc.setSelected(false);
                tv_threec.setSelected(false);
                tv_fourc.setSelected(false);
                tv_fivec.setSelected(true);
                tv_sixc.setSelected(false);

                pass_hav_Children = "5";

                break;
            case 6:
                tv_howmany.setSelected(false);
                tv_onec.setSelected(false);
                tv_twoc.setSelected(false);
                tv_threec.setSelected(false);
                tv_fourc.setSelected(false);
                tv_fivec.setSelected(false);
                tv_sixc.setSelected(true);

                pass_hav_Children = "6";

                break;
        }
        // Only a real count is stored: it moves on to the smoking panel and updates the Continue
        // alpha, but no analytics event is logged for counts here or in onClick.
        if(!pass_hav_Children.equalsIgnoreCase("0")) {
            afterSelectionSettings(2);
            hashMapLocalOptions.put("children", pass_hav_Children);
            returnSize();
        }
        // Callers use the returned digit string both as the summary text and as the stored
        // children value.
        return pass_hav_Children;
    }

    //Clicking Smoking Methods Start
    private void visbilitySettingsSmoke(int name) {
        //Local Variable
        String pass_Smoke = "";
        // Works like the other option groups: one of three smoking options is selected and tinted,
        // the summary takes the view text, and pass_Smoke a fixed English value.
        switch (name) {
            case 0:
                tv_non_smoker.setSelected(true);
                tv_light_smoker.setSelected(false);
                tv_heavysmoker.setSelected(false);

                tv_non_smoker.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_light_smoker.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_heavysmoker.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_smoke.setText(tv_non_smoker.getText().toString());
                pass_Smoke = "Non Smoker";

                break;
            case 1:
                tv_non_smoker.setSelected(false);
                tv_light_smoker.setSelected(true);
                tv_heavysmoker.setSelected(false);

                tv_non_smoker.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_light_smoker.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_heavysmoker.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_smoke.setText(tv_light_smoker.getText().toString());
                pass_Smoke = "Light Smoker";

                break;
            case 2:
                tv_non_smoker.setSelected(false);
                tv_light_smoker.setSelected(false);
                tv_heavysmoker.setSelected(true);

                tv_non_smoker.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_light_smoker.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_heavysmoker.setTextColor(getResources().getColor(R.color.app_theme_color));

                tv_selected_smoke.setText(tv_heavysmoker.getText().toString());
                pass_Smoke = "Heavy Smoker";

                break;
        }
        // Collapses smoking and opens the drinking panel, the last in the sequence.
        afterSelectionSettings(3);
        hashMapLocalOptions.put("smoking", pass_Smoke);
        returnSize();
        // For example, picking light smoker logs "ipcfAboutMe-smoke-LightSmoker" with value "Light
        // Smoker".
        logVysionEvent(getEventName("ipcfAboutMe-", "smoke-", pass_Smoke), pass_Smoke, "ipcf About Me", "click", "Smoke");

    }

    //Clicking Drinking Methods Start
    private void visbilitySettingsDrink(int name) {
        //Local Variable
        String pass_Drink = "";
        // One of three drinking options is selected and tinted; the summary takes the view text
        // and pass_Drink a fixed English value.
        switch (name) {
            case 0:
                tv_non_drinker.setSelected(true);
                tv_social_driker.setSelected(false);
                tv_heavydrinker.setSelected(false);

                tv_non_drinker.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_social_driker.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_heavydrinker.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_drink.setText(tv_non_drinker.getText().toString());
                pass_Drink = "Non Drinker";

                break;
            case 1:
                tv_non_drinker.setSelected(false);
                tv_social_driker.setSelected(true);
                tv_heavydrinker.setSelected(false);

                tv_non_drinker.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_social_driker.setTextColor(getResources().getColor(R.color.app_theme_color));
                tv_heavydrinker.setTextColor(getResources().getColor(R.color.page_onetextcolor));

                tv_selected_drink.setText(tv_social_driker.getText().toString());
                pass_Drink = "Social Drinker";

                break;
            case 2:
                tv_non_drinker.setSelected(false);
                tv_social_driker.setSelected(false);
                tv_heavydrinker.setSelected(true);

                tv_non_drinker.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_social_driker.setTextColor(getResources().getColor(R.color.page_onetextcolor));
                tv_heavydrinker.setTextColor(getResources().getColor(R.color.app_theme_color));

                tv_selected_drink.setText(tv_heavydrinker.getText().toString());
                pass_Drink = "Heavy Drinker";

                break;
        }
        // Drinking is the last category, so this closes every panel and leaves all five summaries
        // showing.
        afterSelectionSettings(4);
        hashMapLocalOptions.put("drinking", pass_Drink);
        returnSize();
        // For example, social drinker logs "ipcfAboutMe-drink-SocialDrinker".
        logVysionEvent(getEventName("ipcfAboutMe-", "drink-", pass_Drink), pass_Drink, "ipcf About Me", "click", "Drink");

    }

    //Change view on selection (After Selecting the About Me step start)
    private void afterSelectionSettings(int id) {
        // id is the category just answered, 0 education through 4 drinking. Cases 0 to 3 show
        // every summary except the next category's, whose panel opens instead, while case 4 shows
        // every summary with no panel open. Example: id 2, children, hides after_selection_smoke
        // and shows selection_smoke. Any other id changes nothing.
        switch (id) {
            case 0:
                after_selection_education.setVisibility(View.VISIBLE);
                selection_education.setVisibility(View.GONE);

                after_selection_relationship.setVisibility(View.GONE);
                after_selection_children.setVisibility(View.VISIBLE);
                after_selection_smoke.setVisibility(View.VISIBLE);
                after_selection_drink.setVisibility(View.VISIBLE);

                selection_relationship.setVisibility(View.VISIBLE);
                selection_children.setVisibility(View.GONE);
                selection_smoke.setVisibility(View.GONE);
                selection_drink.setVisibility(View.GONE);

                break;
            case 1:
                after_selection_education.setVisibility(View.VISIBLE);
                selection_education.setVisibility(View.GONE);

                after_selection_relationship.setVisibility(View.VISIBLE);
                after_selection_children.setVisibility(View.GONE);
                after_selection_smoke.setVisibility(View.VISIBLE);
                after_selection_drink.setVisibility(View.VISIBLE);

                selection_relationship.setVisibility(View.GONE);
                selection_children.setVisibility(View.VISIBLE);
                selection_smoke.setVisibility(View.GONE);
                selection_drink.setVisibility(View.GONE);

                break;
            case 2:
                after_selection_education.setVisibility(View.VISIBLE);
                selection_education.setVisibility(View.GONE);

                after_selection_relationship.setVisibility(View.VISIBLE);
                after_selection_children.setVisibility(View.VISIBLE);
                after_selection_smoke.setVisibility(View.GONE);
                after_selection_drink.setVisibility(View.VISIBLE);

                selection_relationship.setVisibility(View.GONE);
                selection_children.setVisibility(View.GONE);
                selection_smoke.setVisibility(View.VISIBLE);
                selection_drink.setVisibility(View.GONE);

                break;
            case 3:
                after_selection_education.setVisibility(View.VISIBLE);
                selection_education.setVisibility(View.GONE);

                after_selection_relationship.setVisibility(View.VISIBLE);
                after_selection_children.setVisibility(View.VISIBLE);
                after_selection_smoke.setVisibility(View.VISIBLE);
                after_selection_drink.setVisibility(View.GONE);

                selection_relationship.setVisibility(View.GONE);
                selection_children.setVisibility(View.GONE);
                selection_smoke.setVisibility(View.GONE);
                selection_drink.setVisibility(View.VISIBLE);

                break;
            case 4:
                after_selection_education.setVisibility(View.VISIBLE);
                selection_education.setVisibility(View.GONE);

                after_selection_relationship.setVisibility(View.VISIBLE);
                after_selection_children.setVisibility(View.VISIBLE);
                after_selection_smoke.setVisibility(View.VISIBLE);
                after_selection_drink.setVisibility(View.VISIBLE);

                selection_relationship.setVisibility(View.GONE);
                selection_children.setVisibility(View.GONE);
                selection_smoke.setVisibility(View.GONE);
                selection_drink.setVisibility(View.GONE);

                break;
        }
    }

    //Change view on selection (Before Selecting the About Me step start)
    private void playWithVisibility(int id) {

        // Opens the panel for category id, shows the other four summaries and hides their panels,
        // so at most one panel is open at a time.
        if (id == 0) {
            after_selection_education.setVisibility(View.GONE);
            selection_education.setVisibility(View.VISIBLE);

            after_selection_relationship.setVisibility(View.VISIBLE);
            after_selection_children.setVisibility(View.VISIBLE);
            after_selection_smoke.setVisibility(View.VISIBLE);
            after_selection_drink.setVisibility(View.VISIBLE);

            selection_relationship.setVisibility(View.GONE);
            selection_children.setVisibility(View.GONE);
            selection_smoke.setVisibility(View.GONE);
            selection_drink.setVisibility(View.GONE);

        } else if (id == 1) {
            after_selection_relationship.setVisibility(View.GONE);
            selection_relationship.setVisibility(View.VISIBLE);

            after_selection_children.setVisibility(View.VISIBLE);
            after_selection_education.setVisibility(View.VISIBLE);
            after_selection_smoke.setVisibility(View.VISIBLE);
            after_selection_drink.setVisibility(View.VISIBLE);

            selection_children.setVisibility(View.GONE);
            selection_education.setVisibility(View.GONE);
            selection_smoke.setVisibility(View.GONE);
            selection_drink.setVisibility(View.GONE);

        } else if (id == 2) {
            after_selection_relationship.setVisibility(View.VISIBLE);
            selection_relationship.setVisibility(View.GONE);

            after_selection_children.setVisibility(View.GONE);
            after_selection_education.setVisibility(View.VISIBLE);
            after_selection_smoke.setVisibility(View.VISIBLE);
            after_selection_drink.setVisibility(View.VISIBLE);

            selection_children.setVisibility(View.VISIBLE);
            selection_education.setVisibility(View.GONE);
            selection_smoke.setVisibility(View.GONE);
            selection_drink.setVisibility(View.GONE);

        } else if (id == 3) {
            after_selection_smoke.setVisibility(View.GONE);
            selection_smoke.setVisibility(View.VISIBLE);

            after_selection_relationship.setVisibility(View.VISIBLE);
            after_selection_children.setVisibility(View.VISIBLE);
            after_selection_education.setVisibility(View.VISIBLE);
            after_selection_drink.setVisibility(View.VISIBLE);

            selection_children.setVisibility(View.GONE);
            selection_education.setVisibility(View.GONE);
            selection_relationship.setVisibility(View.GONE);
            selection_drink.setVisibility(View.GONE);

        } else if (id == 4) {
            selection_drink.setVisibility(View.VISIBLE);
            after_selection_drink.setVisibility(View.GONE);

            after_selection_relationship.setVisibility(View.VISIBLE);
            after_selection_children.setVisibility(View.VISIBLE);
            after_selection_education.setVisibility(View.VISIBLE);
            after_selection_smoke.setVisibility(View.VISIBLE);

            selection_children.setVisibility(View.GONE);
            selection_education.setVisibility(View.GONE);
            selection_smoke.setVisibility(View.GONE);
            selection_relationship.setVisibility(View.GONE);
        } else {
            // Any id other than 0 to 4, such as 6 from the occupation row, shows all five
            // summaries with no panel open, the same layout onContinue produces.
            after_selection_relationship.setVisibility(View.VISIBLE);
            after_selection_children.setVisibility(View.VISIBLE);
            after_selection_education.setVisibility(View.VISIBLE);
            after_selection_smoke.setVisibility(View.VISIBLE);
            after_selection_drink.setVisibility(View.VISIBLE);

            selection_children.setVisibility(View.GONE);
            selection_education.setVisibility(View.GONE);
            selection_smoke.setVisibility(View.GONE);
            selection_drink.setVisibility(View.GONE);
            selection_relationship.setVisibility(View.GONE);
        }

    }

    private boolean getIdKeyServerAttr() {

        // Walks the user's picks and, for each, looks up the server option whose display value
        // matches, collecting that option's id under the same key.
        Iterator iteratorlocalhashmap = hashMapLocalOptions.entrySet().iterator();
        // A new map on every call, which discards ids and the language entry from any earlier
        // Continue press.
        inputBody = new HashMap<>();
        while (iteratorlocalhashmap.hasNext()) {
            Map.Entry pair = (Map.Entry) iteratorlocalhashmap.next();
            // The whole cached attribute map, attribute key to list of options, is scanned again
            // for each local pick.
            Iterator iteratorserverhashmap = ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes().entrySet().iterator();
            while (iteratorserverhashmap.hasNext()) {
                Map.Entry pairOptions = (Map.Entry) iteratorserverhashmap.next();
                // Every value in the cached map must be an ArrayList of SelectOptionsBean; any
                // other type throws ClassCastException here, outside the inner try.
                ArrayList<SelectOptionsBean> serverOptions = (ArrayList<SelectOptionsBean>) pairOptions.getValue();
                // Keys match ignoring case, so a local "education" pairs with a server
                // "Education".
                if (pairOptions.getKey().toString().equalsIgnoreCase(pair.getKey().toString())) {

                    for (int i = 0; i < serverOptions.size(); i++) {
                        // Example: a local pick ("smoking", "Light Smoker") matches a server
                        // option whose value is "light smoker", and inputBody gets that option's
                        // id under "smoking"; a pick with no matching option leaves its key out of
                        // inputBody.
                        if (serverOptions.get(i).getValue().equalsIgnoreCase(pair.getValue().toString())) {
                            try {

                                inputBody.put(pair.getKey().toString(),
                                        serverOptions.get(i).getId());
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                            // Stops at the first matching option, so if two options share a value
                            // the earlier one's id is used.
                            break;
                        }
                    }

                }
            }
        }
        // The result counts local picks, not matched ids: it is true exactly when all five
        // category keys are stored, while inputBody holds ids only for values that matched a
        // server option.
        if (hashMapLocalOptions.size() == 5) {
            return true;
        } else {
            return false;
        }

    }
    private int returnSize(){

        // Counts the stored picks and sets the Continue alpha: 5 gives full opacity, and any of 0
        // to 4 gives 0.36.
        int size = 0;

        // Guards against the map not existing yet, in which case the count is 0 and the button is
        // dimmed.
        if(hashMapLocalOptions != null)
        {
            size = hashMapLocalOptions.size();
        }

        if(size == 5){

            bt_continue.setAlpha(1.0f);

        }else {
            bt_continue.setAlpha(0.36f);
        }

        // The count is returned as well, though the callers here rely only on the alpha change.
        return size;
    }

    private void onContinue() {
        // Shows all five summaries and hides all five panels, the same end state as
        // playWithVisibility's final branch.
        after_selection_education.setVisibility(View.VISIBLE);
        after_selection_children.setVisibility(View.VISIBLE);
        after_selection_drink.setVisibility(View.VISIBLE);
        after_selection_relationship.setVisibility(View.VISIBLE);
        after_selection_smoke.setVisibility(View.VISIBLE);

        selection_children.setVisibility(View.GONE);
        selection_education.setVisibility(View.GONE);
        selection_drink.setVisibility(View.GONE);
        selection_relationship.setVisibility(View.GONE);
        selection_smoke.setVisibility(View.GONE);
    }
    private String getEventName(String event, String eventName, String option) {
        // Only spaces are removed; slashes stay, so "MD / Medical Doctor" yields
        // "ipcfAboutMe-education-MD/MedicalDoctor".
        option = option.replace(" ", "");
        return event + eventName + option;
    }
    private void logVysionEvent(String eventName, String eventValue, String screenName, String eventType, String typeDetails) {
        // The session id is fetched anew for each event rather than stored in the fragment.
        String sessionId = GetVysionSessionId.getVysionSessionId();
        // requireContext throws IllegalStateException if the fragment is not attached. Arguments
        // are passed in a different order than this method's parameters, with screenName placed
        // before eventType and eventValue after it, so callers must pass values in this method's
        // own parameter order.
        VysionEventConstruction.getInstance().vysionEventLog(requireContext(), eventName, sessionId, screenName, eventType, eventValue, typeDetails);
    }
}
