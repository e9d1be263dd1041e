/*
 * Shows the account data-privacy screen, where the user can request a copy of their data, download
 * it once it is ready, or delete the account, with each request gated by a password. onCreate
 * inflates the view binding, and init picks one of three layouts from the cached metadata flag;
 * when that flag is 2, init also asks SettingsAccountManager for the download link. Server results
 * come back as EventBean posts on the default EventBus, and onEvent handles them while the
 * activity is between onStart and onStop. Handling an event can switch layouts, show an error,
 * store the link or open the delete confirmation dialog. Deletion takes two requests: a password
 * check, then a confirmed delete.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.AdditionalDataOptionsBinding;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SettingsAccountManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.ConfigFile;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AdditionalDataPrivacy extends BaseActivity implements View.OnClickListener {

    private RelativeLayout parent;
    private TextInputEditText et_password_info, et_password_del;
    private Button bt_reqinfo, bt_gogome, bt_dowloaddata, bt_deleteinfo;
    private ImageButton image_button_back;
    private SettingsAccountManager settingsAccountManager;

    private AdditionalDataOptionsBinding _binding;

    private LinearLayout lay_after_info_req,lay_download_info_req,lay_initial_info_req;
    private TextView tv_link, tv_error_reinfo, tv_error_del;
    private MetaDataModel metaDataModel;

    private Context mContext;
    /**
     * Holds the download link delivered through onEvent; it stays empty until that event arrives.
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content view before init reads its view
        // fields.
        _binding = AdditionalDataOptionsBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        mContext = this;
        init();
    }

    private void init() {

        // Both managers come from the ModelManager singleton. metaDataModel is null when no
        // metadata is cached, and in that case every layout keeps the visibility declared in the
        // layout file.
        settingsAccountManager = ModelManager.getInstance().getSettingsAccountManager();
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();

        bt_deleteinfo = _binding.btDeleteinfo;
        parent = _binding.parent;
        image_button_back = _binding.imageButtonBack;

        bt_reqinfo = _binding.btReqinfo;
        bt_gogome = _binding.btGogome;
        et_password_info = _binding.etPasswordInfo;
        et_password_del = _binding.etPasswordDel;

        lay_initial_info_req = _binding.layInitialInfoReq;
        lay_download_info_req = _binding.layDownloadInfoReq;
        lay_after_info_req = _binding.layAfterInfoReq;
        tv_link = _binding.tvLink;
        bt_dowloaddata = _binding.btDowloaddata;
        tv_error_reinfo = _binding.tvErrorReinfo;
        tv_error_del = _binding.tvErrorDel;

        if (metaDataModel != null) {
            // A value of 1 shows the after-request layout, and 2 shows the download layout and
            // fetches the link; any other value leaves the three layouts as declared.
            int gdpr = metaDataModel.getIs_gdpr_request_info();

            if (gdpr == 1) {
                lay_after_info_req.setVisibility(View.VISIBLE);
                lay_download_info_req.setVisibility(View.GONE);
                lay_initial_info_req.setVisibility(View.GONE);
            } else if (gdpr == 2) {
                lay_after_info_req.setVisibility(View.GONE);
                lay_download_info_req.setVisibility(View.VISIBLE);
                lay_initial_info_req.setVisibility(View.GONE);
                // Only the displayed text is built from the configured server base URL; the
                // address actually opened is the one later stored in url.
                String toBeDisplayedUrl = ConfigFile.getInstance().getServerUrl() + "data-privacy/download";
                tv_link.setText(toBeDisplayedUrl);
                callDownloadAPI();
            }
        }
        setOnCLicks();

    }


    private void callDownloadAPI() {

        // Offline, only a snackbar is shown and url stays empty. The path embeds the stored uid,
        // so uid 42 gives users/42/data-privacy/download; the result arrives later through
        // onEvent.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String uid = SAPreferences.readString(mContext, "uid");
            String url_to_hit = "users/" + uid + "/data-privacy/download";
            settingsAccountManager.getDownloadLink(mContext, url_to_hit);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    private void setOnCLicks() {
        bt_gogome.setOnClickListener(this);
        bt_reqinfo.setOnClickListener(this);
        bt_deleteinfo.setOnClickListener(this);
        bt_dowloaddata.setOnClickListener(this);
        image_button_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // All five listeners registered in setOnCLicks are routed here by view id.
        int id = v.getId();
        switch (id) {
            case R.id.bt_gogome:
                // Opens SAMainActivity with toWhich set to seeking, and finishAffinity drops this
                // task's stack so back does not return here.
                Intent intent = new Intent(this, SAMainActivity.class);
                intent.putExtra("toWhich","seeking");
                startActivity(intent);
                finishAffinity();
                break;

            case R.id.bt_reqinfo:

                // An empty password only reveals the error text; no request is sent.
                String p = et_password_info.getEditableText().toString();
                if (!p.isEmpty()) {
                    requestInfoData(p, "info");
                    tv_error_reinfo.setVisibility(View.GONE);
                } else {
                    tv_error_reinfo.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.bt_deleteinfo:
                String p2 = et_password_del.getEditableText().toString();

                if (!p2.isEmpty()) {
                    // The verify request only checks the password; the actual delete is sent after
                    // the popup is confirmed.
                    requestInfoData(p2, "verify");
                    tv_error_del.setVisibility(View.GONE);
                } else {
                    tv_error_del.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.bt_dowloaddata:
                try {
                    // Opens url with whatever app handles the VIEW action; if none is installed, a
                    // snackbar is shown instead.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    CommonUtility.showSnackBar(parent, "Error occurred, Try again!");
                }
                break;

            case R.id.image_button_back:

                finish();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only while the activity is started, so results posted while it is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBean params) {

        // Every event dismisses the progress dialog first, including keys this screen does not
        // handle.
        CommonUtility.dismissProgressDialog();
        int eventKey = params.getKey();
        switch (eventKey) {

            case 410983:
                url = params.getTagFragment();
                url = url.replace("\\","");
                break;
            case 417983:
                String toBeDisplayedUrl = "Unable to fetch data, Please try again!";
                tv_link.setText(toBeDisplayedUrl);
                break;

            // A rejected password on the info request is reported under the info password field.
            case 40113:
                tv_error_reinfo.setVisibility(View.VISIBLE);
                tv_error_reinfo.setText(getString(R.string.incorrect_pass));
                break;
            // The password was accepted for deletion, so the user is asked to confirm before
            // anything is deleted.
            case 4101323:
                showDeletePopup();
                break;
            // The info request was accepted; this switches to the same after-request layout that
            // flag 1 shows.
            case 41013:

                lay_after_info_req.setVisibility(View.VISIBLE);
                lay_initial_info_req.setVisibility(View.GONE);
                lay_download_info_req.setVisibility(View.GONE);
                break;

            // data has been deleted
            case 419323:
                // Local data is cleared before moving to login, and finishAffinity drops the stack
                // so back cannot return into the deleted account.
                CommonUtility.clearAllData(mContext);
                Intent i2 = new Intent(mContext, LoginHostActivity.class);
                startActivity(i2);
                finishAffinity();
                break;

            case 4011343:
                // The reason text sent by the server is shown under the delete password field.
                String errorReasonPassword = params.getTagFragment();
                tv_error_del.setVisibility(View.VISIBLE);
                tv_error_del.setText(errorReasonPassword);
                break;
            case 4911343:
                CommonUtility.showSnackBar(parent, "Error occurred, Try again!");
        }
    }

    private void showDeletePopup() {
        // The dialog is cancelable, so back or a tap outside dismisses it without deleting.
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.data_privacy_delete_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout lay_cont =  dialog.findViewById(R.id.lay_cont);
        LinearLayout lay_never =  dialog.findViewById(R.id.lay_never);

        lay_cont.setOnClickListener(view -> {
            dialog.dismiss();
            // The confirmed delete passes an empty password; proceedDelete receives only the uid,
            // not the params map.
            requestInfoData("", "delete");
        });

        lay_never.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    private void requestInfoData(String password, String from) {
        // Routes by the from tag, compared case-insensitively: verify and delete go to their own
        // calls, and any other tag, including info, goes to requestInfo. The progress dialog
        // appears only when online and is dismissed in onEvent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("password", password);
        if (CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showProgressDialog(mContext);
            String uid = SAPreferences.readString(mContext, "uid");
            if (from.equalsIgnoreCase("verify"))
                settingsAccountManager.verifyBeforDelete(mContext, uid, params);
            else if (from.equalsIgnoreCase("delete"))
                settingsAccountManager.proceedDelete(mContext, uid);
            else
                settingsAccountManager.requestInfo(mContext, uid, params);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }
}
