/*
 * Builds the report screen reached from messaging, with the same reason, description and evidence
 * flow on the same layout. On creation it reads the member id and an optional "selection" extra
 * from the intent. It then requests the report reasons, which arrive as EventBus events and fill
 * the spinner. When the "selection" extra is present, the spinner preselects the fourth reason.
 * Both the error event and the success event close the screen after 800 ms. Success also rewrites
 * two entries of the cached message menu. The caller receives result code 3 with a "reported"
 * string of "1" or "0".
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.ReportingAndNotesManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.FileUtils;
import com.torrevel.seekingarrangement.utils.ImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReportMemberMessageActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private Spinner sp_reportreason;
    private EditText et_description;
    private ImageView iv_plus;
    private Button button_reportmember;
    private ImageButton button_back;
    private Context mContext;
    private ReportingAndNotesManager reportingAndNotesManager;
    /**
     * selectedOptions starts as the placeholder text so validation can detect no real choice;
     * report_id is "0" until a reason is selected.
     */
    private String selectedOptions = "", report_id = "0";
    private LinearLayout parent;
    private TextView text_reset, button_uploadevidence, tv_docname;
    /**
     * isAct turns true only on the success event; isSelectPhoto is set only when the intent
     * carries a "selection" extra.
     */
    private boolean isAct = false, isSelectPhoto;
    private String memberId = "";
    /**
     * The upload row's click toggles between picking and removing evidence, based on
     * button_uploadevidence's label.
     */
    private RelativeLayout lay_upload_evidence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_member_activity);
        init();

    }

    private void init() {
        mContext = this;
        selectedOptions = getString(R.string.select_a_reason);
        reportingAndNotesManager = ModelManager.getInstance().getReportingAndNotesManager();
        sp_reportreason = findViewById(R.id.sp_reportreason);
        et_description = findViewById(R.id.et_description);
        button_reportmember = findViewById(R.id.button_reportmember);
        button_uploadevidence = findViewById(R.id.button_uploadevidence);
        lay_upload_evidence = findViewById(R.id.lay_upload_evidence);
        button_back = findViewById(R.id.button_back);
        text_reset = findViewById(R.id.text_reset);
        iv_plus = findViewById(R.id.iv_plus);
        tv_docname = findViewById(R.id.tv_docname);
        parent = findViewById(R.id.parent);
        onClick();
        getData();
        // Listeners and intent data are set up before the reasons request, so the reply finds the
        // spinner ready.
        callAndFetchList();
    }

    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            memberId = intent.getStringExtra("memberId");
        }
        if (intent.hasExtra("selection"))
            isSelectPhoto = true;
    }

    private void callAndFetchList() {
        if (CommonUtility.isNetworkAvailable(this)) {
            // The dialog stays up until onEvent receives the manager's reply; offline, only a
            // snackbar shows.
            CommonUtility.showProgressDialog(mContext);
            reportingAndNotesManager.getReasonsList(this);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    private void onClick() {
        button_reportmember.setOnClickListener(this);
        button_back.setOnClickListener(this);
        sp_reportreason.setOnItemSelectedListener(this);
        lay_upload_evidence.setOnClickListener(this);
        text_reset.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;
            case R.id.button_reportmember:
                CommonUtility.hideSoftKeyboard(mContext, v);
                validateAndCall();
                break;
            case R.id.lay_upload_evidence:
                // The label reads "remove" only after a successful pick; tapping then clears
                // compressedImage and restores the upload label and icon.
                if (button_uploadevidence.getText().toString().equalsIgnoreCase(getString(R.string.remove))) {
                    tv_docname.setText("");
                    compressedImage = null;
                    button_uploadevidence.setText(getString(R.string.upload_eveidence));
                    iv_plus.setImageResource(R.drawable.plus_upload);
                } else {
                    pickEvidence();
                }
                break;
            case R.id.text_reset:
                reset();
                break;
        }
    }

    /**
     * Clears the description and attachment, then rebuilds the spinner, which also reapplies the
     * preselection when isSelectPhoto is set.
     */
    private void reset() {
        button_uploadevidence.setText(getString(R.string.upload_eveidence));
        iv_plus.setImageResource(R.drawable.plus_upload);
        compressedImage = null;
        tv_docname.setText("");
        et_description.setText("");
        setSpinnerData();
    }

    /**
     * The first failing check wins: placeholder reason, empty description, then fewer than 15
     * characters. For example, "spam spam" (9 characters) gets atleast_desc.
     */
    private void validateAndCall() {
        String desc = et_description.getEditableText().toString();
        if (selectedOptions.equalsIgnoreCase(getString(R.string.select_a_reason))) {
            CommonUtility.showSnackBar(parent, getString(R.string.plzselect_a_reason));
        } else if (CommonUtility.isEmpty(desc)) {
            CommonUtility.showSnackBar(parent, getString(R.string.enter_desc));
        } else if (desc.length() < 15) {
            CommonUtility.showSnackBar(parent, getString(R.string.atleast_desc));
        } else {
            if (CommonUtility.isNetworkAvailable(this)) {
                CommonUtility.showProgressDialog(mContext);
                reportingAndNotesManager.postReason(this, inputBody(report_id, memberId, desc), compressedImage);
            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Result code 3 carries "reported" as the string "1" after success and "0" otherwise,
        // including after an error event.
        Intent intent = new Intent();
        if (isAct)
            intent.putExtra("reported", "1");
        else
            intent.putExtra("reported", "0");
        setResult(3, intent);
        finish();
    }

    /**
     * Fills the multipart text fields: user uid from preferences, the member id as both member_uid
     * and model_uid, model name "profile", the reason id and the text. A thrown exception is
     * printed and the partial map is returned.
     */
    private HashMap<String, RequestBody> inputBody(String report_id, String memberId, String text) {
        HashMap<String, RequestBody> params = new HashMap<>();
        try {
            params.put("user_uid", toRequestBody(SAPreferences.readString(this, "uid")));
            params.put("member_uid", toRequestBody(memberId));
            params.put("model_name", toRequestBody("profile"));
            params.put("model_uid", toRequestBody(memberId));
            params.put("reportreason_id", toRequestBody(report_id));
            params.put("description", toRequestBody(text));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    public static RequestBody toRequestBody(String value) {
        // Wraps each value as a text/plain request body.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Subscribe
    public void onEvent(EventBean event) {
        // Any event first closes the progress dialog opened for the pending request.
        CommonUtility.dismissProgressDialog();
        switch (event.getKey()) {
            case 102:
                setSpinnerData();
                break;
            // Unlike the other screen, key 103 also ends the screen via finishAfter; isAct is
            // still false, so the caller receives "0".
            case 103:
                CommonUtility.showalert(this, event.getAdditionalMessage(), event.getResponse());
                finishAfter();
                break;
            case 123:
                isAct = true;
                // Success rewrites the cached message-menu entries: key 0 gets the unblock_user
                // text and key 4 gets "reported".
                ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(0,getString(R.string.unblock_user));
                ModelManager.getInstance().getCacheManager().menuOptionsBeanMessages.put(4,"reported");
                finishAfter();
                break;
        }
    }

    private void finishAfter() {
        CommonUtility.showSnackBar(parent, getString(R.string.report_success));
        // Waits 800 ms so the snackbar is seen before onBackPressed sets the result and finishes.
        new Handler().postDelayed(() -> onBackPressed(), 800);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so replies are handled only while the screen
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void setSpinnerData() {
        // Labels are the values of the cached reasons in list order, which keeps adapter positions
        // aligned with the list onItemSelected reads.
        ArrayList<SelectOptionsBean> data = ModelManager.getInstance().getCacheManager().getDataReasonsReportArray();
        ArrayList<String> listReason = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            listReason.add(data.get(i).getValue());
        }
        ArrayAdapter aa = new ArrayAdapter(mContext, R.layout.spinner_custom_item, R.id.tv_text, listReason);
        sp_reportreason.setAdapter(aa);
        // With a "selection" extra, the spinner selects position 3, the fourth cached reason.
        if (isSelectPhoto)
            sp_reportreason.setSelection(3);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (sp_reportreason != null) {
            // The position indexes the same cached list, so the label and its id come from one
            // bean.
            selectedOptions = ModelManager.getInstance().getCacheManager().getDataReasonsReportArray().get(position).getValue();
            report_id = ModelManager.getInstance().getCacheManager().getDataReasonsReportArray().get(position).getId();
            // Restyles the selected view: its text turns background42 unless it is the
            // placeholder. The second child is hidden and the text re-padded; an exception from a
            // differently shaped layout is ignored.
            RelativeLayout spinnerLayout = (RelativeLayout) parent.getChildAt(0);
            if (spinnerLayout != null) {
                TextView tv_text = (TextView) spinnerLayout.getChildAt(0);
                if (tv_text != null) {
                    if (!tv_text.getText().toString().equalsIgnoreCase(getString(R.string.select_a_reason)))
                        tv_text.setTextColor(getResources().getColor(R.color.background42));
                }
                try {
                    spinnerLayout.getChildAt(1).setVisibility(View.GONE);
                    tv_text.setPadding(3, 10, 5, 7);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    private void pickEvidence() {
        // Sets the cache manager's return flag to "1" before launching the picker through
        // imageLauncher.
        ModelManager.getInstance().getCacheManager().setFromReturnToUname("1");
        ImagePicker.selectImage(this, imageLauncher, false);
    }

    /**
     * The picked evidence file, or null when none is attached; it is sent as is by
     * validateAndCall.
     */
    private File compressedImage = null;
    /**
     * Registered during field initialisation, which registerForActivityResult needs before the
     * activity starts.
     */
    ActivityResultLauncher<Intent> imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            Uri selectedImageUri = result.getData().getData();
            // The URI is turned into a filesystem path by FileUtils; the name is shown and the row
            // switches to "remove".
            compressedImage = new File(FileUtils.getPath(this, selectedImageUri));
            tv_docname.setText(getString(R.string.file_name) + compressedImage.getName());
            button_uploadevidence.setText(getString(R.string.remove));
            iv_plus.setImageResource(R.drawable.minus);
        } else if (result.getResultCode() == com.github.drjacky.imagepicker.ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, getString(R.string.failed_read_data), Toast.LENGTH_SHORT).show();
        }
    });
}
