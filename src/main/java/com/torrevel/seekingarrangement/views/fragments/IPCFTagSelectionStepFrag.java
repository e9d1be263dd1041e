/*
 * Runs one step of a profile flow in which the user picks at most seven tags from a cached list
 * and may add a free-text description. Tag selection lives in the selected flag of each
 * SelectOptionsBean in chipManagementData, which the TagsAdapter also renders. Typing and the
 * Continue tap both call the same locale-specific check, which needs at least one tag and, for
 * non-Chinese locales, a description that is empty or 50 to 4000 characters (15 to 4000 for zh_CN,
 * zh_HK and zh_TW). When the check passes, the description and the selected tag ids go in a map to
 * IPCFManager.saveProfileIPCF.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.repositories.IPCFManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.views.adapters.TagsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class IPCFTagSelectionStepFrag extends BaseFragment implements View.OnClickListener, TextWatcher{

    private Button bt_continue;

    private TextView tv_getstarted;
    private TextView tv_lookingfor;
    private TextView tv_aboutme_error;
    private TextView tv_charcount_two;
    private TextView tvDone;
    private View rootView;
    private RelativeLayout nv_parent;
    private EditText et_skills;
    private RecyclerView hashtags5;

    private IPCFManager ipcfManager;
    /**
     * Shared with tagsAdapter, so flipping a bean's selected flag and calling notifyDataSetChanged
     * is enough to redraw a chip; stays null if the cache has no tag list.
     */
    private ArrayList<SelectOptionsBean> chipManagementData;
    /**
     * Rebuilt from the selected beans on every request, so selection order follows list order, not
     * tap order.
     */
    private List<SelectOptionsBean> selectedTags;
    /**
     * Read once in init, so a locale change while this fragment is alive does not switch the
     * rules.
     */
    private String language = "";

    private TagsAdapter tagsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.select_seeking_tags_fragment, container , false);
        init(rootView);
        return rootView;
    }

    private void init(View view) {

        // init must run before any click or text callback, since those handlers use these fields
        // without null checks.
        ipcfManager = ModelManager.getInstance().getIpcfManager();
        // Locale.toString gives forms like "zh_CN" or "zh_TW_#Hant", so the later contains checks
        // match with or without a script suffix.
        language = Locale.getDefault().toString();

        et_skills = view.findViewById(R.id.et_skills);
        bt_continue = view.findViewById(R.id.bt_continue);
        tv_getstarted = view.findViewById(R.id.tv_getstarted);
        tv_lookingfor = view.findViewById(R.id.tv_lookingfor);
        tv_aboutme_error = view.findViewById(R.id.tv_aboutme_error);
        tv_charcount_two = view.findViewById(R.id.tv_charcount_two);
        tvDone = view.findViewById(R.id.tvDone);
        hashtags5 = view.findViewById(R.id.hashtags5);
        nv_parent = view.findViewById(R.id.nv_parent);


        setOnClicks();
        setFont();
        wilfLogic();
        rvListClick();

    }


    private void wilfLogic(){
        try{
            chipManagementData = new ArrayList<>();
            // Any exception, such as a failed cast, is swallowed, leaving the list null and the
            // RecyclerView with no adapter.
            chipManagementData  = (ArrayList<SelectOptionsBean>)ModelManager.getInstance()
                    .getCacheManager().getHashMapProfileAttributes().get("looking_for_tags");
            if(chipManagementData != null){
                setTags();
            }
        }catch (Exception e){

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        CommonUtility.addFirebaseAnalytics(getActivity(),"IPCF Step 6 VC");
    }

    private void setFont(){
        CommonUtility.setFont(tv_getstarted,"SourceSansPro-Regular.otf",getActivity());
        CommonUtility.setFont(tv_lookingfor,"SourceSansPro-Semibold.otf",getActivity());
        CommonUtility.setFont(bt_continue,"SourceSansPro-Semibold.otf",getActivity());
    }


    private void setOnClicks(){
        bt_continue.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        et_skills.addTextChangedListener(this);
        // A touch event makes the field focusable again after tvDone turned that off. The Vysion
        // event is logged for every MotionEvent sent to the listener, not once per focus.
        et_skills.setOnTouchListener((arg0, arg1) -> {
            et_skills.setFocusableInTouchMode(true);
            String type="onFocus";
            String elementIdentifier="Describe Entry";
            String screenName="ipcf Seeking Tags";
            String eventName="ipcfSeekingTags-describeEntry";
            logVysionEvent(eventName,elementIdentifier,screenName,type,"");
            // Returning false lets the EditText handle the touch itself, so the cursor and
            // keyboard still work.
            return false;
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_continue:
                CommonUtility.hideSoftKeyboard(getActivity(), nv_parent);
                // Uses the same locale-specific check as typing, so a tap shows the same message.
                if (language.contains("zh_CN") || language.contains("zh_HK") || language.contains("zh_TW")
                        ? checkForContinueButtonVisibilityChina() : checkForContinueButtonVisibility()) {
                    // The check above passes only with at least one tag selected, so
                    // chipManagementData is non-null when makeInputRequest loops over it.
                    HashMap<String, Object> hMap = makeInputRequest(et_skills.getEditableText().toString());
                    CommonUtility.showProgressDialog(getActivity());
                    ipcfManager.saveProfileIPCF(getActivity(), hMap, "five");
                }
                break;
            case R.id.tvDone:
                // Hides the keyboard and blocks focus until the field is touched again.
                et_skills.setFocusable(false);
                tvDone.setVisibility(View.GONE);
                CommonUtility.hideSoftKeyboard(getActivity(), view);
                break;
            case R.id.tv_lookingfortags:
                CommonUtility.showWilfToolTip(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Uses the untrimmed text, so a field of only spaces still shows Done.
        if (editable.toString().length() > 0)
            tvDone.setVisibility(View.VISIBLE);
        else
            tvDone.setVisibility(View.GONE);

        // Processing goes on only when this Editable hashes the same as the field's current text.
        if (et_skills.getText().hashCode() == editable.hashCode()) {
            if(language.contains("zh_CN") || language.contains("zh_HK") || language.contains("zh_TW")) {
                showErrorBelowChina(2, editable.toString().trim());
                checkForContinueButtonVisibilityChina();
            }else {
                showErrorBelow(2, editable.toString().trim());
                checkForContinueButtonVisibility();
            }
            tv_charcount_two.setVisibility(View.VISIBLE);
            // The counter shows the untrimmed length while validation uses the trimmed one: "
            // hello " shows 8 but is checked as 5.
            tv_charcount_two.setText(editable.toString().length()+"/4000 "+getString(R.string.characters)+".");
        }
    }

    private void setTags(){
        tagsAdapter = new TagsAdapter(getActivity(),chipManagementData);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // Chips flow left to right and wrap onto new rows.
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        hashtags5.setLayoutManager(flexboxLayoutManager);
        hashtags5.setAdapter(tagsAdapter);
    }

    private void rvListClick(){
        ItemClickSupport.addTo(hashtags5).setOnItemClickListener((listView, position, v) -> {
            // No list means no tags to toggle.
            if(chipManagementData==null)
                return;
            if (chipManagementData.get(position).isSelected()) {
                chipManagementData.get(position).setSelected(false);
                // Dropping the last selected tag dims Continue; the description is not rechecked
                // here.
                if(returnSelectedSize() ==0){
                    bt_continue.setAlpha(0.36f);
                }

            } else {
                // at most 7 tags may be selected
                if(returnSelectedSize() ==7){
                    CommonUtility.showalert(getActivity(),getActivity().getString(R.string.max_tag_selected),getActivity().getString(R.string.max_tag));
                    return;
                }
                // Selecting a tag sets full alpha straight away, without checking the description
                // length.
                bt_continue.setAlpha(1f);
                chipManagementData.get(position).setSelected(true);
                String type="click";
                String elementIdentifier=chipManagementData.get(position).getmName();
                String screenName="ipcf Seeking Tags";
                String eventName = "ipcfSeekingTags-";
                String prefix = "seekingTagOn-";
                String action = "Seeking Tag On";
                // A tag whose value is "Travel Buddy" gives
                // "ipcfSeekingTags-seekingTagOn-TravelBuddy". Only selecting is logged;
                // deselecting logs nothing.
                eventName = getEventName(eventName, prefix,chipManagementData.get(position).getValue());
                logVysionEvent(eventName,elementIdentifier,screenName, type,action);
            }
            tagsAdapter.notifyDataSetChanged();

        });
    }

    /**
     * Returns 0 for a null or empty list, otherwise the number of beans whose selected flag is
     * set.
     */
    private int returnSelectedSize(){
        int count=0;
        if(chipManagementData==null || chipManagementData.size()<=0){
            return count;
        }
        for (SelectOptionsBean sob : chipManagementData) {
            if(sob.isSelected()){
                count= count+1;
            }
        }
        return count;
    }

    private HashMap<String, Object> makeInputRequest(String looking_for) {
        selectedTags = new ArrayList<>();
        for (SelectOptionsBean sob : chipManagementData
        ) {
            if (sob.isSelected()) {
                selectedTags.add(sob);
            }
        }
        HashMap<String, Object> hMap = new HashMap<>();
        try {

            // The description is sent trimmed and only when non-empty, so an empty field sends no
            // "looking_for" key.
            if (!CommonUtility.isEmpty(looking_for)) {
                hMap.put("looking_for", looking_for.trim());
            }

            if (selectedTags!=null) {
                JSONArray jsonArray = null;
                // With no tags selected, jsonArray stays null, the loop does not run, and
                // "seeking_tags" is put with a null value.
                if (selectedTags.size() > 0) {
                    jsonArray = new JSONArray();
                }
                for (int i = 0; i < selectedTags.size(); i++) {
                    jsonArray.put(selectedTags.get(i).getId());
                }

                // Tag ids go out as a String array: ids 4 and 9 become {"4", "9"}.
                hMap.put("seeking_tags",toStringArray(jsonArray));
            }
        } catch (Exception e) {

        }
        return hMap;
    }


    /**
     * Returns null for a null array so that "no tags" stays distinct from an empty array.
     */
    private String[] toStringArray(JSONArray array) {
        if(array==null)
            return null;

        String[] arr=new String[array.length()];
        for(int i=0; i<arr.length; i++) {
            // optString reads each id as a string without throwing on the element type.
            arr[i]=array.optString(i);
        }
        return arr;
    }

    /**
     * Continue is allowed only with at least one tag selected and the trimmed description either
     * empty or 50 to 4000 characters long. The
     * alpha is only visual; the button stays clickable, and this check is repeated on click.
     */
    private boolean checkForContinueButtonVisibility() {
        if (returnSelectedSize() > 0) {
            String lookingFor = et_skills.getEditableText().toString().trim();
            if (lookingFor.isEmpty()) {
                bt_continue.setAlpha(1);
                return true;
            }

            // Lengths are counted in UTF-16 chars after trimming: 49 chars dims Continue and shows
            // the minimum error, 50 passes.
            if (lookingFor.length() >= 50 && lookingFor.length() <= 4000) {
                bt_continue.setAlpha(1);
                return true;
            } else {
                bt_continue.setAlpha(0.36f);
                showErrorBelow(2, lookingFor);
            }
        } else {
            bt_continue.setAlpha(0.36f);
        }
        return false;
    }

    /**
     * The error shown here uses the 15-character China rule, and the same 15-character minimum
     * applies for enabling Continue.
     */
    private boolean checkForContinueButtonVisibilityChina() {
        if (returnSelectedSize() > 0) {
            String lookingFor = et_skills.getEditableText().toString().trim();
            if (lookingFor.isEmpty()) {
                bt_continue.setAlpha(1);
                return true;
            }

            // Same flow as the non-China check, with a minimum of 15 instead of 50; 14 chars fail
            // and 15 pass.
            if (lookingFor.length() >= 15 && lookingFor.length() <= 4000) {
                bt_continue.setAlpha(1);
                return true;
            } else {
                bt_continue.setAlpha(0.36f);
                showErrorBelowChina(2, lookingFor);
            }
        } else {
            bt_continue.setAlpha(0.36f);
        }
        return false;
    }

    /**
     * Only type 2 is handled; any other type leaves the error view unchanged. Cases: 0 chars shows
     * the empty-field message, 1–49 the minimum message, over 4000 the maximum message, and
     * otherwise the error is hidden.
     */
    private void showErrorBelow(int type, String value) {
        if (type == 2) {
            if (value.length() == 0) {
                tv_aboutme_error.setVisibility(View.VISIBLE);
                tv_aboutme_error.setText(getActivity().getString(R.string.empty_field));
            } else if (value.length() < 50) {
                tv_aboutme_error.setVisibility(View.VISIBLE);
                tv_aboutme_error.setText(getActivity().getString(R.string.error_min_looking));
            } else if (value.length() > 4000) {
                tv_aboutme_error.setVisibility(View.VISIBLE);
                tv_aboutme_error.setText(getActivity().getString(R.string.error_max_looking));
            } else {
                tv_aboutme_error.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same bands as showErrorBelow with a 15-character minimum and its own minimum message; 0 and
     * over 4000 use the shared messages.
     */
    private void showErrorBelowChina(int type, String value) {
        if (type == 2) {
            if (value.length() == 0) {
                tv_aboutme_error.setVisibility(View.VISIBLE);
                tv_aboutme_error.setText(getActivity().getString(R.string.empty_field));
            } else if (value.length() < 15) {
                tv_aboutme_error.setVisibility(View.VISIBLE);
                tv_aboutme_error.setText(getActivity().getString(R.string.error_min_looking_china));
            } else if (value.length() > 4000) {
                tv_aboutme_error.setVisibility(View.VISIBLE);
                tv_aboutme_error.setText(getActivity().getString(R.string.error_max_looking));
            } else {
                tv_aboutme_error.setVisibility(View.GONE);
            }
        }
    }

    private String getEventName(String eventName, String prefix, String visibility) {
        // Only spaces are removed; other whitespace and case stay in the event name.
        String trimmedVisibility = visibility.replace(" ", "");
        eventName = eventName + prefix + trimmedVisibility;
        return eventName;
    }

    private void logVysionEvent(String eventName, String elementIdentifier, String screenName, String type, String action) {
        // requireContext throws if the fragment is no longer attached, so this must only run from
        // callbacks while the view is live.
        String vysionSessionId = GetVysionSessionId.getVysionSessionId();

        VysionEventConstruction.getInstance().
                vysionEventLog(requireContext(),
                        eventName, vysionSessionId, screenName, type, elementIdentifier, action);
    }

}
