/*
 * Builds the screen for reporting a member, sending a reason, a description and an optional image.
 * On creation it reads the member id from the intent and asks ReportingAndNotesManager for the
 * list of report reasons. The reply comes back as an EventBus event, which fills the spinner from
 * the cache manager. The user picks a reason, types a description and can attach an image through
 * the picker launcher. validateAndCall then posts the text fields and the file. A success event
 * flags the member as reported in the cache, shows a snackbar and, after 800 ms, returns result
 * code 10 with an isReported flag.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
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

public class ReportMemberActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private Spinner sp_reportreason;
    private EditText et_description;
    private ImageView iv_plus;
    private RelativeLayout lay_upload_evidence;
    private Button button_reportmember;
    private ImageButton button_back;
    private Context mContext;
    private ReportingAndNotesManager reportingAndNotesManager;
    /**
     * selectedOptions starts as the select_a_reason placeholder text, so validateAndCall can tell
     * that no real reason was chosen; report_id stays "0" until onItemSelected copies the chosen
     * reason's id.
     */
    private String selectedOptions = "", report_id = "0";
    private LinearLayout parent;
    private TextView button_uploadevidence, tv_docname, text_reset;
    /**
     * isAct turns true only on the successful-report event, and onBackPressed turns it into the
     * isReported extra.
     */
    private boolean isAct = false;
    /**
     * Filled from the "memberId" intent extra and sent as both member_uid and model_uid.
     */
    private String memberId = "";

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
        lay_upload_evidence = findViewById(R.id.lay_upload_evidence);
        button_uploadevidence = findViewById(R.id.button_uploadevidence);
        iv_plus = findViewById(R.id.iv_plus);
        button_back = findViewById(R.id.button_back);
        tv_docname = findViewById(R.id.tv_docname);
        text_reset = findViewById(R.id.text_reset);
        parent = findViewById(R.id.parent);

        // Listeners are attached and memberId is read before the reasons request starts.
        onClick();
        getData();
        callAndFetchList();
    }

    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            memberId = intent.getStringExtra("memberId");
        }
    }

    private void callAndFetchList() {
        // The progress dialog opened here is closed in onEvent when the manager's reply arrives;
        // without a network only a snackbar shows and the spinner stays empty.
        if (CommonUtility.isNetworkAvailable(this)) {
            CommonUtility.showProgressDialog(mContext);
            reportingAndNotesManager.getReasonsList(this);

        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    private void onClick() {
        button_reportmember.setOnClickListener(this);
        lay_upload_evidence.setOnClickListener(this);
        text_reset.setOnClickListener(this);
        button_back.setOnClickListener(this);
        sp_reportreason.setOnItemSelectedListener(this);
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
                // The upload row toggles on its label, which reads "remove" only after an image
                // was picked. A tap then drops the attachment and restores the upload label and
                // plus icon; otherwise it opens the picker.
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

    private void pickEvidence() {
        ModelManager.getInstance().getCacheManager().setFromReturnToUname("1");
        ImagePicker.selectImage(this, imageLauncher, false);
    }

    /**
     * Clears the attachment and description, and rebuilds the spinner adapter from the cached
     * reasons rather than clearing the selection by hand.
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
     * Checks run in order and stop at the first failure: reason still equal to the placeholder,
     * empty description, then a description under 15 characters. For example, a 12-character text
     * shows atleast_desc, while 15 or more characters reaches the network check.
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
                // compressedImage is null when no evidence is attached and is passed that way to
                // the manager.
                reportingAndNotesManager.postReason(this, inputBody(report_id, memberId, desc), compressedImage);
            } else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Both the back button and the delayed close after success end here, so the caller always
        // gets result code 10 with an isReported boolean.
        Intent intent = new Intent();
        if (isAct)
            intent.putExtra("isReported", true);
        else
            intent.putExtra("isReported", false);
        setResult(10, intent);
        finish();
    }

    /**
     * Queries the media store for the data, id and orientation columns of the URI and builds a
     * File from the data path of the first row. It returns null when the cursor has no rows, and
     * the finally block closes the cursor on every path.
     */
    public File convertImageUriToFile(Uri imageUri, Activity activity) {
        Cursor cursor = null;
        int orientationColumnIndex = 0;

        try {
            cursor = activity.managedQuery(
                    imageUri,
                    new String[]{
                            MediaStore.Images.ImageColumns.DATA,
                            MediaStore.Images.Media._ID,
                            MediaStore.Images.ImageColumns.ORIENTATION
                    }
                    ,
                    null,
                    null,
                    null
            );

            // getColumnIndexOrThrow throws IllegalArgumentException if the projection lacks the
            // column.
            int imageColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
            orientationColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.ORIENTATION);

            if (cursor.moveToFirst()) {
                cursor.getString(orientationColumnIndex);
                return new File(cursor.getString(imageColumnIndex));
            } else
                return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Fills the multipart text fields: the user id read from preferences under "uid", the member
     * id twice (member_uid and model_uid), the fixed model name "profile", the reason id and the
     * description. Any exception is printed and the map built so far is returned.
     */
    private HashMap<String, RequestBody> inputBody(String reportReasonId, String memberID, String description) {
        HashMap<String, RequestBody> params = new HashMap<>();
        try {
            params.put("user_uid", toRequestBody(SAPreferences.readString(this, "uid")));
            params.put("member_uid", toRequestBody(memberID));
            params.put("model_name", toRequestBody("profile"));
            params.put("model_uid", toRequestBody(memberID));
            params.put("reportreason_id", toRequestBody(reportReasonId));
            params.put("description", toRequestBody(description));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    public static RequestBody toRequestBody(String value) {
        // Every field is sent as a text/plain body.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Subscribe
    public void onEvent(EventBean event) {
        // Every event closes the progress dialog first, whichever request it answers.
        CommonUtility.dismissProgressDialog();
        switch (event.getKey()) {
            // Key 102 rebuilds the spinner from the cached reasons list.
            case 102:
                setSpinnerData();
                break;
            case 103:
                // Key 103 only shows an alert with the event's message and response; the screen
                // stays open so the user can retry.
                CommonUtility.showalert(this, event.getAdditionalMessage(), event.getResponse());
                break;
            case 123:
                // Key 123 flags the member as reported in the cache and sets isAct, so the result
                // carries isReported true.
                ModelManager.getInstance().getCacheManager().setMemberAlreadyReported(true);
                isAct = true;
                finishAfter();
                break;
        }
    }

    private void finishAfter() {
        CommonUtility.showSnackBar(parent, getString(R.string.report_success));
        // The 800 ms delay keeps the success snackbar visible before the screen closes through
        // onBackPressed.
        new Handler().postDelayed(() -> onBackPressed(), 800);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop; replies posted while the screen is
        // stopped do not reach this subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void setSpinnerData() {
        // Labels come from each SelectOptionsBean's value in cache order, so adapter position i
        // maps back to element i of the same list in onItemSelected.
        ArrayList<SelectOptionsBean> reasons = ModelManager.getInstance().getCacheManager().getDataReasonsReportArray();
        ArrayList<String> listReason = new ArrayList<>();
        for (int i = 0; i < reasons.size(); i++) {
            listReason.add(reasons.get(i).getValue());
        }
        ArrayAdapter aa = new ArrayAdapter(mContext, R.layout.spinner_custom_item, R.id.tv_text, listReason);
        sp_reportreason.setAdapter(aa);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (sp_reportreason != null) {
            // The position indexes the cached list that built the adapter, so the shown text and
            // its id stay paired.
            selectedOptions = ModelManager.getInstance().getCacheManager().getDataReasonsReportArray().get(position).getValue();
            report_id = ModelManager.getInstance().getCacheManager().getDataReasonsReportArray().get(position).getId();
            // Restyles the selected-item view. Its first child, the text, turns background42 once
            // it is not the placeholder. The second child is hidden and the text re-padded; a
            // layout without those children makes this throw, and the exception is ignored.
            RelativeLayout spinnerLayout = (RelativeLayout) parent.getChildAt(0);
            if (spinnerLayout != null) {
                TextView tv_text = (TextView) spinnerLayout.getChildAt(0);
                if (tv_text != null) {
                    if (!tv_text.getText().toString().equalsIgnoreCase(getString(R.string.select_a_reason)))
                        tv_text.setTextColor(mContext.getResources().getColor(R.color.background42));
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

    /**
     * Holds the picked file, or null when there is none. The picker callback, the remove toggle,
     * reset and the post all share it.
     */
    private File compressedImage = null;
    /**
     * Registered at field initialisation, before the activity starts, as registerForActivityResult
     * requires.
     */
    ActivityResultLauncher<Intent> imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri selectedImageUri = result.getData().getData();
            // The picked URI is resolved to a filesystem path by FileUtils, and its file name is
            // shown; the row then switches to its "remove" state.
            compressedImage = new File(FileUtils.getPath(this, selectedImageUri));
            tv_docname.setText(getString(R.string.file_name) + compressedImage.getName());
            button_uploadevidence.setText(getString(R.string.remove));
            iv_plus.setImageResource(R.drawable.minus);
        } else if (result.getResultCode() == com.github.drjacky.imagepicker.ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, getString(R.string.failed_read_data), Toast.LENGTH_SHORT).show();
        }
    });

}
