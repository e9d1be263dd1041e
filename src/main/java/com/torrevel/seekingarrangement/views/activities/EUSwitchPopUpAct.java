/*
 * Shows a popup for accepting or withdrawing consent to terms, loading the terms texts from the
 * server as HTML with clickable links. It has two modes, chosen by the "isResultNeeded" extra. In
 * result mode, agree and disagree only return result 20 to the caller with "agree" and "optional"
 * extras. Otherwise, agree sends the consent choice to the server, and disagree opens a password
 * dialog that withdraws consent. Server replies come through EventBus between onStart and onStop
 * and usually close the popup. Back presses are swallowed, so the user has to pick an option.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SettingsAccountManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EUSwitchPopUpAct extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    private SettingsAccountManager settingsAccountManager;
    private Context mContext;
    /**
     * Set by whichever of agree or disagree was tapped, and returned to the caller in result mode.
     */
    boolean isAgree = false;
    /**
     * Mirrors the optional checkbox. It is sent as "1"/"0" on agree, as a boolean on withdraw, and
     * as the "optional" extra in result mode.
     */
    boolean isCheckedOption = false;
    RelativeLayout button_close;
    private TextView tv_optional, tv_agree, tv_disagree, tv_changes_desc, tv_changes_desctwo;
    TextView tv_withdrawAction;
    private CardView parent;
    TextView tv_error;
    EditText et_password;
    private CheckBox cb_optional;
    private LinearLayout lay_cb;
    /**
     * When true, no consent call is made from the two choices. The choice is handed back to the
     * caller instead.
     */
    private boolean isResultNeeded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eu_member_switching_popup);
        mContext = this;
        init();

    }


    private void init() {
        settingsAccountManager = ModelManager.getInstance().getSettingsAccountManager();
        tv_agree = findViewById(R.id.tv_agree);
        parent = findViewById(R.id.parent);
        tv_disagree = findViewById(R.id.tv_disagree);
        tv_changes_desctwo = findViewById(R.id.tv_changes_desc_two);
        tv_optional = findViewById(R.id.tv_optional);
        cb_optional = findViewById(R.id.cb_optional);
        tv_changes_desctwo = findViewById(R.id.tv_changes_desctwo);
        tv_changes_desc = findViewById(R.id.tv_changes_desc);
        lay_cb = findViewById(R.id.lay_cb);
        getData();
        onClicks();
    }

    private void getData() {
        Intent intent= getIntent();
        if (intent!=null&& intent.hasExtra("isResultNeeded")){
            isResultNeeded= intent.getBooleanExtra("isResultNeeded",false);
        }
        // In result mode the optional row keeps its layout visibility. Otherwise it is shown only
        // for users the cache marks as in an EU country.
        if (!isResultNeeded){
            boolean isEU= ModelManager.getInstance().getCacheManager().isIs_eu_country();
            if (isEU){
                tv_optional.setVisibility(View.VISIBLE);
                lay_cb.setVisibility(View.VISIBLE);
            }else{
                tv_optional.setVisibility(View.GONE);
                lay_cb.setVisibility(View.GONE);
            }
        }
        callAPI();
    }

    private void callAPI() {
        // When offline, nothing is requested and no message is shown, so the text views keep their
        // layout content.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showProgressDialog(mContext);
            settingsAccountManager.getGDPR(mContext);
        }


    }

    private void onClicks() {
        tv_agree.setOnClickListener(this);
        tv_disagree.setOnClickListener(this);
        cb_optional.setOnCheckedChangeListener(this);
    }

    private void clickedData() {
        Intent intent = new Intent();
        intent.putExtra("agree", isAgree);
        intent.putExtra("optional", isCheckedOption);
        // Result code 20 with both flags lets the caller apply the choice itself. The popup closes
        // at once.
        setResult(20, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree: {

                isAgree = true;
                if (isResultNeeded){
                    clickedData();
                }else{
                    // The checkbox state is encoded as "1" when ticked and "0" otherwise before
                    // the consent update.
                    String getOption = isCheckedOption ? "1" : "0";
                    if (CommonUtility.isNetworkAvailable(mContext)) {

                        // The user id comes from the stored "uid" preference. The popup stays open
                        // until a 809117 or 809118 reply finishes it.
                        String uid = SAPreferences.readString(mContext, "uid");
                        CommonUtility.showProgressDialog(mContext);
                        settingsAccountManager.updateTcConscent(uid, getOption);
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                }


                break;
            }

            case R.id.tv_disagree: {
                isAgree = false;

                if (isResultNeeded){
                    clickedData();
                }else{
                    // Outside result mode, disagreeing does not close the popup. It asks for the
                    // password first.
                    withoutConsent();
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBean event) {
        // Any event closes the progress dialog, including ones from calls made elsewhere that
        // reach this subscriber.
        CommonUtility.dismissProgressDialog();
        switch (event.getKey()) {
            // GDPR texts loaded
            case 311901:
                // The first text comes from the event's response and the second from its tag
                // field. Both are parsed as HTML.
                tv_changes_desc.setText(Html.fromHtml(event.getResponse()));
                tv_changes_desctwo.setText(Html.fromHtml(event.getTagFragment()));

                // LinkMovementMethod is what makes links in the parsed HTML respond to taps.
                tv_changes_desc.setMovementMethod(LinkMovementMethod.getInstance());
                tv_changes_desctwo.setMovementMethod(LinkMovementMethod.getInstance());

                break;

            // consent updated
            case 809117:
                // Success and failure both close the popup. No result code is set in either case.
                finish();

                break;

            // consent update failed
            case 809118:
                finish();
                break;


            // logout
            case 88909117:
                CommonUtility.clearAllData(mContext);
                startActivity(new Intent(mContext, LoginHostActivity.class));
                finish();
                break;
                // withdraw password error
                case 89809118:
                CommonUtility.showalert(mContext,event.getResponse(),event.getTagFragment());
                // The inline error is added only when the tag reads "Incorrect password", ignoring
                // case. tv_error is null until withoutConsent has built the dialog, hence the
                // check.
                if (event.getTagFragment().equalsIgnoreCase("Incorrect password")){
                    if (tv_error!=null) {
                        tv_error.setVisibility(View.VISIBLE);
                        tv_error.setText(getString(R.string.incorrect_pass));
                    }
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Tracks the checkbox on every change, so the value sent is the state at the moment of the
        // tap.
        if (isChecked) {
            isCheckedOption = true;
        } else {
            isCheckedOption = false;
        }
    }

    public void withoutConsent() {
        // Each call builds a new dialog and repoints the dialog fields to its views. Events
        // therefore update the most recently opened dialog.
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.layout_dialog_withdraw_consent);
        // Touching outside does not dismiss it. The close button is the explicit way out.
        dialog.setCanceledOnTouchOutside(false);
        tv_withdrawAction = dialog.findViewById(R.id.tv_withdrawAction);
        button_close = dialog.findViewById(R.id.button_close);
        tv_error = dialog.findViewById(R.id.tv_error);
        et_password = dialog.findViewById(R.id.et_password);
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field shows the empty-field error, and typing any character hides
                // it again.
                if (!s.toString().isEmpty()) {
                    tv_error.setVisibility(View.INVISIBLE);
                } else {
                    tv_error.setVisibility(View.VISIBLE);
                    tv_error.setText(getString(R.string.empty_field));
                }
            }
        });
        tv_withdrawAction.setOnClickListener(view -> {
            String str =et_password.getEditableText().toString();
            // An empty password is rejected locally, and no request is made.
            if (str.isEmpty()){
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText(getString(R.string.empty_field));
            }else{
                String uid = SAPreferences.readString(mContext, "uid");
                    // When offline, nothing happens and no message is shown. The dialog stays open
                    // for another try.
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        CommonUtility.showProgressDialog(mContext);
                        // The optional checkbox value is sent with the password. The reply arrives
                        // in onEvent, where 89809118 reports a password error.
                        settingsAccountManager.withdrawConsent(uid, str, isCheckedOption);
                    }
            }
        });
        button_close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
