/*
 * Hosts the sign-up screen, a ViewPager2 whose tabs TabLayoutMediator labels, and handles deep
 * links that either log in from a token or jump to the main activity. For a token link, the text
 * after the last "=" goes through JWTUtils.decoded and is parsed as JSON. Its api_key and
 * api_secret then go to SaAuthManager, and the EventBean result arrives on EventBus. On success
 * is_logged is set and SAMainActivity opens after a short delay. onActivityResult reads the ID
 * token from a one-tap sign-in result for request code 2 and shows a snackbar when none is
 * available.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.ActivityRegistrationBinding;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.JWTUtils;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SaAuthManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.adapters.ViewPager2Adapter;
import com.torrevel.seekingarrangement.views.fragments.JoinUsFragment;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class RegistrationActivity extends Hilt_RegistrationActivity {
    private Context mContext;
    private ActivityRegistrationBinding _binding;
    @Inject
    SignInClient oneTapClient;
    /**
     * Pages backing the pager; initPager replaces this list with one holding a single
     * JoinUsFragment.
     */
    private ArrayList<Fragment> listOfFragments = new ArrayList<>();
    public TabLayout tabStrip;
    private ViewPager2 viewPager;
    private SaAuthManager saAuthManager;
    private ConstraintLayout parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        _binding = ActivityRegistrationBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        init();
    }
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        // Hides the soft keyboard whenever the first page is selected; the other two overrides
        // only call through.
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if(position==0){
                CommonUtility.hideSoftKeyboard(mContext, parent);
            }
        }

        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    /**
     * Any link containing "token" logs in, one containing "ip_country_show_popup" marks the user
     * logged in and opens main with the keep-me-secure flag, and any other opens main only if
     * is_logged is already 1. A null data string does nothing, and any exception, such as a bad
     * token or a missing JSON key, is printed and swallowed.
     */
    private void getData(Intent intent) {
        try {
            String deepLinkData = intent.getDataString();
            if (deepLinkData != null) {
                if (deepLinkData.contains("token")) {
                    int lastIndex = deepLinkData.lastIndexOf("=");
                    // For data ending in "token=abc" the token is "abc"; with no "=" at all,
                    // lastIndexOf gives -1 and the whole string is used.
                    String token = deepLinkData.substring(lastIndex + 1);
                    String payLoadStr = JWTUtils.decoded(token);
                    JSONObject payLoad = new JSONObject(payLoadStr);
                    HashMap<String, Object> paramsSso = new HashMap<>();
                    paramsSso.put("api_key", payLoad.getString("api_key"));
                    paramsSso.put("api_secret", payLoad.getString("api_secret"));
                    // Switches to tab 1 before the network check, so it happens even when offline.
                    setCurrentTabToLogin();
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        CommonUtility.showProgressDialog(mContext);
                        saAuthManager.loginAsAUser(mContext, paramsSso);
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                } else if (deepLinkData.contains("ip_country_show_popup")) {
                    SAPreferences.putInteger(mContext, "is_logged", 1);
                    Intent main = new Intent(mContext, SAMainActivity.class);
                    main.putExtra("toWhich", "seeking");
                    main.putExtra("isShowKeepMeSecure", "1");
                    startActivity(main);
                } else {
                    if (SAPreferences.readInt(mContext, "is_logged") == 1) {
                        Intent main = new Intent(mContext, SAMainActivity.class);
                        main.putExtra("toWhich", "seeking");
                        startActivity(main);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Position 1 is the one TabLayoutMediator labels as the login tab; the null check makes this a
     * no-op before init assigns viewPager.
     */
    private void setCurrentTabToLogin() {
        if (viewPager != null)
            viewPager.setCurrentItem(1);
    }

    @Override
    public void onStart() {
        // Guarded because both onStart and onResume register; EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        // Unregistering here means results posted while paused are not delivered; onResume
        // registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Subscribe
    public void onEvent(EventBean event) {
        // Closes the dialog shown in getData for every event; only the two login result keys are
        // acted on.
        CommonUtility.dismissProgressDialog();
        switch (event.getKey()) {
            case 5102: // login as user succeeded
                showMessageOrRedirect(getString(R.string.login_success));
                break;
            case 5103: // login as user failed
                CommonUtility.showalert(mContext, event.getResponse(), event.getTagFragment());
                break;
        }
    }

    /**
     * The snackbar shows at once; is_logged is written only when the 300 ms delayed runnable runs,
     * just before SAMainActivity starts.
     */
    private void showMessageOrRedirect(String message) {

        CommonUtility.showSnackBar(parent, message);

        new Handler().postDelayed(() -> {
            SAPreferences.putInteger(mContext, "is_logged", 1);
            Intent intent = new Intent(mContext, SAMainActivity.class);
            intent.putExtra("toWhich", "seeking");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_out, R.anim.slide_in);
        }, 300);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Deep links delivered to an existing instance take the same path as the launch intent in
        // init.
        getData(intent);
    }

    /**
     * The callback and pager are set up before getData because a token link switches tabs through
     * viewPager; insideAlr is written as "1" on every creation.
     */
    private void init() {
        saAuthManager = ModelManager.getInstance().getSaAuthManager();
        parent = _binding.parent;
        tabStrip = _binding.tabs;
        viewPager = _binding.viewpager;
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        initPager();
        getData(getIntent());
        SAPreferences.putString(mContext, "insideAlr", "1");

    }


    private void initPager() {
        listOfFragments = new ArrayList<>();
        listOfFragments.add(new JoinUsFragment());
        viewPager.setAdapter(new ViewPager2Adapter(this, listOfFragments));
        viewPager.setOffscreenPageLimit(1);
        // The mediator asks for a label per adapter item, and only positions 0 and 1 have one
        // here.
        new TabLayoutMediator(tabStrip, viewPager,
                (tab, position) -> {
                    switch (position) {
                        case 0:
                            tab.setText(getString(R.string.join_us_tab));
                            break;
                        case 1:
                            tab.setText(getString(R.string.login_tab));
                            break;
                    }
                }
        ).attach();
        setCurrentItem();
    }

    private void setCurrentItem() {
        // A stored value of 1 opens the login tab first; any other value opens the join tab.
        if (SAPreferences.readInt(mContext, "is_login_tab") == 1) {
            setCurrentTabToLogin();
        } else {
            viewPager.setCurrentItem(0);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED returns early; RESULT_OK and any other result code fall through to the
        // request-code switch.
        switch (resultCode) {
            case RESULT_OK:
                break;
            case RESULT_CANCELED:
                return;
        }
        switch (requestCode) {
            case 2: // one tap sign-in
                // Get credential object.
                try {
                    // getSignInCredentialFromIntent throws ApiException when the intent holds no
                    // credential; that case and an empty ID token show the same snackbar.
                    SignInCredential credential = oneTapClient.getSignInCredentialFromIntent(data);
                    String accountGoogleSsoToken = credential.getGoogleIdToken();
                    if (CommonUtility.isEmpty(accountGoogleSsoToken)) {
                        CommonUtility.showSnackBar(parent, "Problem in fetching token from google service.");
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                    CommonUtility.showSnackBar(parent, "Problem in fetching token from google service.");
                }
                break;
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, finishAffinity also closes the activities below this
        // one with the same affinity, so back leaves that stack instead of returning to an earlier
        // screen.
        finishAffinity();
    }

    /**
     * Fetches the current session id and forwards the event, passing details, url, section and
     * domain in that order.
     */
    public void logVysionEvent(String action,String section,String details,String url,String domain) {
        String getVysionSessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this,action,getVysionSessionId,details,url,section,domain);
    }
}
