/*
 * Shows an underage warning that the back key cannot dismiss, and lets the user pick an image to
 * upload as an age document. An is_age_verified extra of 2 hides the upload button and its two
 * texts. A picked image's URI is resolved to a File and posted with the stored uid through the
 * warning-message manager. The upload outcome arrives as an EventBus event: 7676 hides the upload
 * controls, and 7677 shows an alert built from the event's response and tag texts.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.StickWarningAdminMessagManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.FileUtils;
import com.torrevel.seekingarrangement.utils.ImagePicker;

import java.io.File;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UnderAgeDocumentUploadActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_three, tv_four;
    private Button button_upload;
    private RelativeLayout parent;
    private Context mContext;
    private StickWarningAdminMessagManager stickWarningAdminMessagManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_underage_warning);
        mContext = this;
        init();
        getData();
    }

    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra reads as 0, and only exactly 2 hides the controls; every other value
            // shows them.
            int is_age_verified = intent.getIntExtra("is_age_verified",0);
            if (is_age_verified==2){
                button_upload.setVisibility(View.INVISIBLE);
                tv_three.setVisibility(View.INVISIBLE);
                tv_four.setVisibility(View.INVISIBLE);
            }else {
                button_upload.setVisibility(View.VISIBLE);
                tv_three.setVisibility(View.VISIBLE);
                tv_four.setVisibility(View.VISIBLE);
            }
        }
    }

    private void init() {
        stickWarningAdminMessagManager = ModelManager.getInstance().getStickWarningAdminMessagManager();
        parent = findViewById(R.id.parent);
        button_upload = findViewById(R.id.button_upload);
        tv_three = findViewById(R.id.tv_three);
        tv_four = findViewById(R.id.tv_four);
        setOnClicks();
    }

    private void setOnClicks() {
        button_upload.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_upload:
                openImagePicker();
                break;
        }
    }

    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires. A cancelled pick or any other result
     * code is ignored without a message.
     */
    ActivityResultLauncher<Intent> imageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    Uri fileUri = data.getData();
                    callAPIUploadDoc(fileUri);
                } else if (result.getResultCode() == com.github.drjacky.imagepicker.ImagePicker.RESULT_ERROR) {
                    Toast.makeText(this, getString(R.string.failed_read_data), Toast.LENGTH_SHORT).show();
                }
            }
    );

    private void openImagePicker() {
        ImagePicker.selectImage(this, imageLauncher, false);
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
    public void onEvent(EventBean eventBean) {
        // Closes the upload progress dialog whatever the event key.
        CommonUtility.dismissProgressDialog();
        switch (eventBean.getKey()) {
            case 7676:
                setVisibility();
                break;

            case 7677:
                CommonUtility.showalert(mContext, eventBean.getResponse(), eventBean.getTagFragment());
                break;

        }
    }


    /**
     * Hides the same views as getData does for a value of 2, so a successful upload cannot be
     * repeated from this screen.
     */
    private void setVisibility() {
        button_upload.setVisibility(View.INVISIBLE);
        tv_three.setVisibility(View.INVISIBLE);
        tv_four.setVisibility(View.INVISIBLE);
    }

    /**
     * First resolves the URI to a file-system path with FileUtils. If that throws, including a
     * null path rejected by requireNonNull, it falls back to the URI's own path. If both fail,
     * file stays null and the toast below is shown. Since both inner catches take Exception, the
     * outer Throwable catch is reached only by errors, which it reports and then rethrows.
     */
    private void callAPIUploadDoc(Uri fileUri) {
        File file = null;
        try {
            try {
                file = new File(Objects.requireNonNull(FileUtils.getPath(mContext, fileUri)));
            } catch (Exception e) {
                // Fall back to the raw URI path when the resolved path is unavailable
                try {
                    file = new File(Objects.requireNonNull(fileUri.getPath()));
                } catch (Exception r) {
                }
            }


        } catch (Throwable th) {
            Toast.makeText(this, getString(R.string.file_notfound), Toast.LENGTH_SHORT).show();
            throw th;
        }

        if (file != null) {
            if (CommonUtility.isNetworkAvailable(mContext)) {
                // This dialog stays up until onEvent dismisses it when the upload result arrives.
                CommonUtility.showProgressDialog(mContext, true, getString(R.string.message_alert_upload_doc));
                String uid = SAPreferences.readString(mContext, "uid");
                stickWarningAdminMessagManager.postImage(uid, file);
            } else
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);

        } else {
            Toast.makeText(this, getString(R.string.file_notfound), Toast.LENGTH_SHORT).show();
        }
    }
}
