/*
 * Collects a profile heading and an about-me text, checks their trimmed lengths as the user types,
 * and sends both to the profile-setup manager when Continue is pressed. Which length limits and
 * error messages apply depends on the device locale, read once in init: Chinese locales accept an
 * about-me of 15 characters, all others need 50. Each edit runs the checks for one field, shows or
 * hides that field's error line, and dims or brightens the Continue button. Touches on the text
 * fields, and Continue clicks, are also sent as analytics events.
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

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.IPCFManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.HashMap;
import java.util.Locale;

/**
 * Listens for clicks and text changes itself, so one onClick and one afterTextChanged serve every
 * registered view.
 */
public class IPCFStepFiveFrag extends BaseFragment implements View.OnClickListener, TextWatcher {
    View rootView, view_tags, view_edittext;
    private EditText et_heading, et_describeyourself;
    private Button bt_continue;
    private TextView tv_getstarted;
    private TextView tv_heading;
    private TextView tv_aboutme, tv_errorheading, tv_aboutme_error, tv_charcount_one, tv_charcount_two, tvDone;
    private IPCFManager ipcfManager;
    private RelativeLayout parent;
    /**
     * Holds the default locale string, such as "zh_CN" or "en_US"; it stays empty until init runs.
     */
    String language = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_profile_step_five, container, false);
        // init must run before returning the view, because the listeners and hints it sets rely on
        // the views it looks up.
        init(rootView);

        return rootView;
    }


    private void init(View view) {
        ipcfManager = ModelManager.getInstance().getIpcfManager();
        // Read once per view creation, so a locale change only takes effect the next time the view
        // is created.
        language = Locale.getDefault().toString();
        parent = view.findViewById(R.id.parent);
        et_heading = view.findViewById(R.id.et_heading);
        et_describeyourself = view.findViewById(R.id.et_describeyourself);
        bt_continue = view.findViewById(R.id.bt_continue);
        view_edittext = view.findViewById(R.id.view_edittext);
        tv_getstarted = view.findViewById(R.id.tv_getstarted);
        tv_heading = view.findViewById(R.id.tv_heading);
        tv_aboutme = view.findViewById(R.id.tv_aboutme);
        view_tags = view.findViewById(R.id.view_tags);
        tv_errorheading = view.findViewById(R.id.tv_errorheading);
        tv_aboutme_error = view.findViewById(R.id.tv_aboutme_error);
        tv_charcount_one = view.findViewById(R.id.tv_charcount_one);
        tv_charcount_two = view.findViewById(R.id.tv_charcount_two);
        tvDone = view.findViewById(R.id.tvDone);
        // These helpers use the views found above, so they must come after the lookups.
        setHints();
        setOnClicks();
        setFont();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records a screen-view event on every start, including each return to this screen.
        CommonUtility.addFirebaseAnalytics(getActivity(), "IPCF Step 5 VC");

    }

    /**
     * Picks the about-me hint from cached metadata: the generous account type gets the standard
     * hint, and otherwise the gender preference decides. If the metadata is null, no hint is set
     * here.
     */
    private void setHints() {
        MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        if (metaDataModel != null) {
            try {
                String accountType = metaDataModel.getAccount_type();
                String preference = metaDataModel.getGender_preference();
                // A null account type or preference throws here, and the catch then falls back to
                // the standard hint.
                if (accountType.equalsIgnoreCase(Constants.GENEROUS_TYPE))
                    et_describeyourself.setHint(getString(R.string.std_user_describe_urself));
                else if (preference.equalsIgnoreCase("male"))
                    et_describeyourself.setHint(getString(R.string.attractive_user_daddydescribe_urself));
                else if (preference.equalsIgnoreCase("female"))
                    et_describeyourself.setHint(getString(R.string.attractive_user_mommydescribe_urself));
                else
                    et_describeyourself.setHint(getString(R.string.attractive_user_bothdescribe_urself));

            } catch (Exception e) {
                et_describeyourself.setHint(getString(R.string.std_user_describe_urself));
            }
        }
    }

    private void setFont() {
        CommonUtility.setFont(tv_getstarted, "SourceSansPro-Regular.otf", getActivity());
        CommonUtility.setFont(tv_heading, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(tv_aboutme, "SourceSansPro-Semibold.otf", getActivity());
        CommonUtility.setFont(bt_continue, "SourceSansPro-Semibold.otf", getActivity());
    }

    private void setOnClicks() {
        bt_continue.setOnClickListener(this);
        et_heading.addTextChangedListener(this);
        et_describeyourself.addTextChangedListener(this);
        tvDone.setOnClickListener(this);

        // The listener runs for each touch event, not only when focus arrives, so one tap can log
        // more than once. It returns false, so the EditText still handles the touch and opens the
        // keyboard. It also re-enables touch focus after the Done button has turned focus off.
        et_describeyourself.setOnTouchListener((arg0, arg1) -> {
            et_describeyourself.setFocusableInTouchMode(true);
            logVysionEvent("ipcfFinish-aboutmeEntry", "About Me Entry", "ipcf Finish", "onFocus", "");
            return false;
        });
        et_heading.setOnTouchListener((arg0, arg1) -> {
            et_heading.setFocusableInTouchMode(true);
            logVysionEvent("ipcfFinish-headingEntry", "Heading Entry", "ipcf Finish", "onFocus", "");
            return false;
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Continue, Done and the tags view are all routed through this one listener and told apart
        // by view id.
        int id = view.getId();
        if (id == R.id.bt_continue) {
            CommonUtility.hideSoftKeyboard(getActivity(), parent);
            // Uses contains rather than equals, so a locale string with extra parts after "zh_TW"
            // still takes the Chinese path.
            if (language.contains("zh_CN") || language.contains("zh_HK") || language.contains("zh_TW")) {
                // Validity is checked again at click time, because the dimmed button can still be
                // clicked.
                if (checkForContinueButtonVisibilityChina()) {
                    HashMap<String, Object> request = makeInputRequest(et_heading.getEditableText().toString().trim(), et_describeyourself.getEditableText().toString().trim());
                    CommonUtility.showProgressDialog(getActivity());
                    // The progress dialog is shown before the save is started; the "six" argument
                    // is passed to the manager as given.
                    ipcfManager.saveProfileIPCF(getActivity(), request, "six");
                } else {
                    try {
                        // Shows the errors for both fields at once, so the user sees every failing
                        // field and not only the first.
                        showErrorBelowChina(0, et_heading.getEditableText().toString().trim());
                        showErrorBelowChina(2, et_describeyourself.getEditableText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            } else {
                if (checkForContinueButtonVisibility()) {
                    HashMap<String, Object> request = makeInputRequest(et_heading.getEditableText().toString().trim(), et_describeyourself.getEditableText().toString().trim());
                    CommonUtility.showProgressDialog(getActivity());
                    ipcfManager.saveProfileIPCF(getActivity(), request, "six");
                } else {
                    try {
                        showErrorBelow(0, et_heading.getEditableText().toString().trim());
                        showErrorBelow(2, et_describeyourself.getEditableText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }

            }
            // Logged after every Continue click, whether or not the input passed the checks.
            logVysionEvent("ipcfFinish-finish", "", "ipcf Finish", "click", "");
        } else if (id == R.id.tvDone) {
            // Removes focus from the about-me field so the keyboard can close; the touch listener
            // turns touch focus back on.
            et_describeyourself.setFocusable(false);
            tvDone.setVisibility(View.GONE);
            CommonUtility.hideSoftKeyboard(getActivity(), view);
        } else if (id == R.id.tv_lookingfortags) {
            CommonUtility.showWilfToolTip(getActivity());
        }

    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so the edited field is found by comparing its current
        // Editable's hash code with s. The heading is checked first, so it wins if both match.
        if (et_heading.getText().hashCode() == s.hashCode()) {
            if (language.contains("zh_CN") || language.contains("zh_HK") || language.contains("zh_TW")) {
                showErrorBelowChina(0, s.toString().trim());
                checkForContinueButtonVisibilityChina();
            } else {
                showErrorBelow(0, s.toString().trim());
                checkForContinueButtonVisibility();
            }
        } else if (et_describeyourself.getText().hashCode() == s.hashCode()) {
            // Done is shown only while the about-me field holds at least one character, spaces
            // included.
            if (s.toString().length() > 0)
                tvDone.setVisibility(View.VISIBLE);
            else
                tvDone.setVisibility(View.GONE);
            if (language.contains("zh_CN") || language.contains("zh_HK") || language.contains("zh_TW")) {
                showErrorBelowChina(2, s.toString().trim());
                checkForContinueButtonVisibilityChina();
            } else {
                showErrorBelow(2, s.toString().trim());
                checkForContinueButtonVisibility();
            }
            tv_charcount_one.setVisibility(View.VISIBLE);
            // The counter shows the untrimmed length, while validation uses the trimmed one: "
            // hello  " shows 9/4000 but is checked as 5.
            tv_charcount_one.setText(s.toString().length() + "/4000 " + getString(R.string.characters) + ".");
        }

    }

    /**
     * Builds the request body with the keys heading and about_me. If an exception is caught, the
     * map is returned with only the entries put before it.
     */
    private HashMap<String, Object> makeInputRequest(String heading, String aboutMe) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.put("heading", heading.trim());
            map.put("about_me", aboutMe.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    private boolean checkForContinueButtonVisibility() {
        boolean valid = false;
        String heading = et_heading.getEditableText().toString().trim();
        String aboutMe = et_describeyourself.getEditableText().toString().trim();

        // Valid only if the trimmed heading is 4 to 50 characters and the trimmed about-me is 50
        // to 4000. For example, a heading "Hi" of length 2 fails and the button is dimmed to 0.36
        // alpha.
        if (!CommonUtility.isEmpty(heading) && heading.length() >= 4 && heading.length() <= 50
                && !CommonUtility.isEmpty(aboutMe) && aboutMe.length() >= 50 && aboutMe.length() <= 4000) {
            valid = true;
            // Only the button's opacity changes; it stays clickable in both states.
            bt_continue.setAlpha(1.0f);

        } else
            bt_continue.setAlpha(0.36f);
        return valid;
    }

    private boolean checkForContinueButtonVisibilityChina() {
        boolean valid = false;
        String heading = et_heading.getEditableText().toString().trim();
        String aboutMe = et_describeyourself.getEditableText().toString().trim();

        // Chinese limits: trimmed heading 4–50 chars, trimmed about-me 15–4000.
        if (!CommonUtility.isEmpty(heading) && heading.length() >= 4 && heading.length() <= 50
                && !CommonUtility.isEmpty(aboutMe) && aboutMe.length() >= 15 && aboutMe.length() <= 4000) {
            valid = true;
            bt_continue.setAlpha(1.0f);

        } else
            bt_continue.setAlpha(0.36f);
        return valid;
    }


    // typeTitle 0 validates the heading, 2 validates the about-me text
    private void showErrorBelow(int typeTitle, String textEntered) {
        // Checks run in order: empty, then too short, then too long, so an empty field gets the
        // empty message rather than the minimum one. A typeTitle other than 0 or 2 changes
        // nothing.
        switch (typeTitle) {
            case 0:
                if (textEntered.length() == 0) {
                    tv_errorheading.setVisibility(View.VISIBLE);
                    tv_errorheading.setText(getActivity().getString(R.string.empty_field));
                } else if (textEntered.length() < 4) {
                    tv_errorheading.setVisibility(View.VISIBLE);
                    tv_errorheading.setText(getActivity().getString(R.string.error_min_heading));
                } else if (textEntered.length() > 50) {
                    tv_errorheading.setVisibility(View.VISIBLE);
                    tv_errorheading.setText(getActivity().getString(R.string.error_max_heading));
                } else {
                    tv_errorheading.setVisibility(View.GONE);
                }
                break;

            case 2:
                if (textEntered.length() == 0) {
                    tv_aboutme_error.setVisibility(View.VISIBLE);
                    tv_aboutme_error.setText(getActivity().getString(R.string.empty_field));
                } else if (textEntered.length() < 50) {
                    tv_aboutme_error.setVisibility(View.VISIBLE);
                    tv_aboutme_error.setText(getActivity().getString(R.string.error_min_looking));
                } else if (textEntered.length() > 4000) {
                    tv_aboutme_error.setVisibility(View.VISIBLE);
                    tv_aboutme_error.setText(getActivity().getString(R.string.error_max_looking));
                } else {
                    tv_aboutme_error.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Same as showErrorBelow except for the about-me minimum, which is 15 and uses its own
     * message; the heading limits match.
     */
    private void showErrorBelowChina(int typeTitle, String textEntered) {
        switch (typeTitle) {
            case 0:
                if (textEntered.length() == 0) {
                    tv_errorheading.setVisibility(View.VISIBLE);
                    tv_errorheading.setText(getActivity().getString(R.string.empty_field));
                } else if (textEntered.length() < 4) {
                    tv_errorheading.setVisibility(View.VISIBLE);
                    tv_errorheading.setText(getActivity().getString(R.string.error_min_heading));
                } else if (textEntered.length() > 50) {
                    tv_errorheading.setVisibility(View.VISIBLE);
                    tv_errorheading.setText(getActivity().getString(R.string.error_max_heading));
                } else {
                    tv_errorheading.setVisibility(View.GONE);
                }
                break;

            case 2:
                if (textEntered.length() == 0) {
                    tv_aboutme_error.setVisibility(View.VISIBLE);
                    tv_aboutme_error.setText(getActivity().getString(R.string.empty_field));
                } else if (textEntered.length() < 15) {
                    tv_aboutme_error.setVisibility(View.VISIBLE);
                    tv_aboutme_error.setText(getActivity().getString(R.string.error_min_looking_china));
                } else if (textEntered.length() > 4000) {
                    tv_aboutme_error.setVisibility(View.VISIBLE);
                    tv_aboutme_error.setText(getActivity().getString(R.string.error_max_looking));
                } else {
                    tv_aboutme_error.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Gets the current session id for each call. requireContext throws if the fragment is not
     * attached, so this must only run while it is attached.
     */
    private void logVysionEvent(String eventId, String eventLabel, String screenName, String action, String targetTemplate) {
            String vysionSessionId = GetVysionSessionId.getVysionSessionId();
            // The label is passed after the action here, and the screen name before it, which
            // differs from the order of this method's own parameters.
            VysionEventConstruction.getInstance().vysionEventLog(requireContext(), eventId, vysionSessionId, screenName, action, eventLabel,
                    targetTemplate);
    }
}
