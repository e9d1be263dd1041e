/*
 * First sign-up screen, which asks whether the user is a man or a woman. Each button opens
 * SignUpThreeActivity with that choice as a boolean extra and logs a click event, and a view event
 * is logged each time the view is set up. The terms-of-use and privacy-policy phrases in the
 * footer text become links that open in a custom tab.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;
import com.torrevel.seekingarrangement.views.activities.SignUpThreeActivity;

import java.util.regex.Pattern;

public class JoinUsFragment extends BaseFragment implements View.OnClickListener {

    private Button mBtMan, mBtWoman;
    private TextView text_terms_privacy;

    public JoinUsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join_us, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        mBtMan = view.findViewById(R.id.button_man);
        text_terms_privacy = view.findViewById(R.id.text_terms_privacy);

        // Both buttons get the same soft shadow two pixels below their text.
        mBtMan.setShadowLayer(4, 0, 2, Color.parseColor("#4c000000"));
        mBtWoman = view.findViewById(R.id.button_woman);
        mBtWoman.setShadowLayer(4, 0, 2, Color.parseColor("#4c000000"));
        onClicks();
        clickOnSpan();

        // Logged each time the view is created, not once per sign-up.
        logVysionEvent("join", "", "view",
                "");
    }

    private void onClicks() {
        mBtMan.setOnClickListener(this);
        mBtWoman.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Navigation starts before the click event is logged; both buttons log the label "I Am",
        // with "Man" or "Woman" as the value.
        switch (v.getId()) {
            case R.id.button_man:
                goToNext(true);
                logVysionEvent("join-iAm-man", "Man",
                        "click",
                        "I Am");
                break;
            case R.id.button_woman:
                goToNext(false);
                logVysionEvent("join-iAm-woman",
                        "Woman", "click",
                        "I Am");
                break;
        }
    }

    /**
     * Passes the choice as the boolean extra "isMan" and returns true.
     */
    public boolean goToNext(boolean isMan) {
        Intent signUpCompleteActivityIntent = new Intent(getActivity(), SignUpThreeActivity.class);
        signUpCompleteActivityIntent.putExtra("isMan", isMan);
        startActivity(signUpCompleteActivityIntent);
        return true;
    }

    /**
     * Makes the terms of use and privacy policy texts clickable.
     */
    private void clickOnSpan() {
        // Each pattern is compiled from the localized string, so the phrases to match follow the
        // displayed language; both links pass the tag "privacy".
        new PatternEditableBuilder().
                addPattern(Pattern.compile(getString(R.string.terms_ofuse)), getResources().
                        getColor(R.color.app_theme_color),
                        text -> CommonUtility.openInCustomTab(getActivity(),
                                "https://www.app-site.example/zh/terms/", "privacy")).
                addPattern(Pattern.compile(getString(R.string.p_policy)),
                        getResources().getColor(R.color.app_theme_color),
                        text -> CommonUtility.openInCustomTab(getActivity(),
                                "https://www.app-site.example/zh/privacy/", "privacy")).into(text_terms_privacy);
    }

    /**
     * A session id is fetched for every event, and every event is logged under the screen name
     * "Join" with the given action, value and label.
     */
    private void logVysionEvent(String eventName, String eventValue, String action, String label) {
        String sessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(requireContext(),
                eventName, sessionId, "Join", action, eventValue,
                label);
    }
}
