/*
 * Lets the user rotate and crop a picked photo to a 3:4 rectangle, then uploads it. Continue shows
 * a progress dialog and starts an async crop. The crop callback saves the bitmap to the media
 * store, keeps its URI and asks PhotoUploadManager for an upload URL. The answer arrives as an
 * EventBus event: key 98453 hands the URI, photo ids and privacy flags to
 * NonBlockingFileUploadService and closes the screen, while other keys retry or show an alert.
 * Events are received only between onStart and onStop.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.PhotoUploadManager;
import com.torrevel.seekingarrangement.services.NonBlockingFileUploadService;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageUploadUserProfileActivity extends BaseActivity implements View.OnClickListener,
        CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {

    private Context context;

    private CropImageView mIvPickedImage;

    private Button mBtContinue;
    private AppCompatImageButton mIBBack;

    private Button mBtLeft, mBtRight;

    private PhotoUploadManager photoUploadManager;

    /**
     * Running rotation in degrees, changed by 90 per press and never wrapped; for example, two
     * right presses and one left give 90.
     */
    private int currentAngle = 0;

    private String photoUri = "";
    /**
     * Set in handleCropResult and read by onEvent when key 98453 arrives, so a crop must have
     * succeeded before that event.
     */
    private Uri uriImage = null;
    /**
     * Each keeps its false default unless the matching extra is present, and isPrivate goes to
     * both the upload URL request and the upload service.
     */
    private boolean isIpcf, isPrivate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_imagepickrotate);
        context = this;
        init();
    }

    protected void init() {

        photoUploadManager = ModelManager.getInstance().getPhotoUploadManager();

        mBtContinue = findViewById(R.id.bt_continue);

        mIvPickedImage = findViewById(R.id.iv_picked_bitmap);
        mIvPickedImage.setScaleType(CropImageView.ScaleType.FIT_CENTER);
        mIvPickedImage.setMaxZoom(0);
        mIvPickedImage.setAutoZoomEnabled(false);
        mIvPickedImage.setCropShape(CropImageView.CropShape.RECTANGLE);
        // The crop window is fixed at 3 wide by 4 high.
        mIvPickedImage.setAspectRatio(3, 4);
        mIBBack = findViewById(R.id.button_back);
        mBtLeft = findViewById(R.id.bt_left);
        mBtRight = findViewById(R.id.bt_right);
        setOnClicks();
        getData();
    }

    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            photoUri = intent.getStringExtra("uri");
            if (intent.hasExtra("ipcf")) {
                isIpcf = intent.getBooleanExtra("ipcf", false);
            }
            if (intent.hasExtra("is_private")) {
                isPrivate = intent.getBooleanExtra("is_private", false);
            }
            // Loading is asynchronous, and setImageUri also registers the listener that later
            // receives the result of getCroppedImageAsync.
            setImageUri(Uri.parse(photoUri));
        }
    }

    private void getUuidAndUploadUrl() {
        if (CommonUtility.isNetworkAvailable(context)) {
            String uid = SAPreferences.readString(context, "uid");
            // The result arrives later through onEvent rather than as a return value.
            photoUploadManager.getUploadUrl(uid, isPrivate, "PhotoProfile", "");
        } else {
            // Without a network, the progress dialog opened by Continue is dismissed here, because
            // no event will come to dismiss it.
            CommonUtility.dismissProgressDialog();
            Toast.makeText(context, "No internet connection, please try again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropResult(CropImageView.CropResult result) {
        try {
            // Only a crop with no error, a bitmap and a saved media-store URI reaches the upload
            // request. Every other case, including an exception, falls through to the failure
            // toast below.
            if (result.getError() == null) {
                if (result.getBitmap() != null) {
                    uriImage = getImageUriFor10(context, result.getBitmap());
                    if (uriImage != null) {
                        // The saved URI is also kept in preferences under image_uri.
                        SAPreferences.putString(context, "image_uri", uriImage.toString());
                        logVysionEvent("profileEdit-uploadingStatus", "Uploading status screen", "Profile", "view", "");
                        getUuidAndUploadUrl();
                        return;
                    }
                }
            }
        } catch (Exception e) {

        }
        CommonUtility.dismissProgressDialog();
        Toast.makeText(context, "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only while started means events posted after onStop are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // Every event dismisses the progress dialog first, including keys not handled below.
        CommonUtility.dismissProgressDialog();
        switch (event.getKey()) {
            case 98453:
                Toast.makeText(context, "Uploading photo...", Toast.LENGTH_SHORT).show();
                String uidPhoto = event.getResponse();
                String orgImageNoExt = event.getAdditionalMessage();
                String tagFragment = event.getTagFragment();
                // The upload itself runs in NonBlockingFileUploadService from this bundle, passed
                // as the "data" extra, so the activity can finish right away.
                Intent intent = new Intent(context, NonBlockingFileUploadService.class);
                Bundle nBundle = new Bundle();
                nBundle.putString("uri", uriImage.toString());
                //Adding the key as ipcf ,value as isIpcf to the bundle
                nBundle.putBoolean("ipcf", isIpcf);
                nBundle.putBoolean("is_private", isPrivate);
                nBundle.putString("photo_uid", uidPhoto);
                //Adding the key as org_s3_url ,value as orgImageNoExt to the bundle
                nBundle.putString("org_s3_url", orgImageNoExt);
                nBundle.putString("org_sa_url", tagFragment);
                intent.putExtra("data", nBundle);
                startService(intent);

                finish();
                break;
            case 98457:
                // Key 98457 starts a fresh upload URL request, with the same network check.
                getUuidAndUploadUrl();
                break;
            case 4030209:
                showAlert(context, "Error", "Something went wrong, please try again!");
                break;
            case 40306020:
                showAlert(context, getString(R.string.limit_reached_photo), getString(R.string.limit_reach_desc));
                break;
        }
    }

    /**
     * The alert cannot be cancelled, and tapping OK both dismisses it and closes the activity.
     */
    public void showAlert(final Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), (dialog, id) -> {
                    dialog.dismiss();
                    finish();
                });
        builder.create().show();
    }

    /**
     * Saves the bitmap with MediaStore insertImage under a title of "IMG_" plus the current time.
     * It returns the resulting content URI, or null when the insert yields no path.
     */
    public static Uri getImageUriFor10(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return path == null ? null : Uri.parse(path);
    }

    public void setImageUri(Uri uri) {
        mIvPickedImage.setImageUriAsync(uri);
        mIvPickedImage.setOnSetImageUriCompleteListener(this);
        mIvPickedImage.setOnCropImageCompleteListener(this);
    }


    private void setOnClicks() {
        mBtContinue.setOnClickListener(this);
        mBtLeft.setOnClickListener(this);
        mBtRight.setOnClickListener(this);
        mIBBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_continue:
                CommonUtility.showProgressDialog(context, true, "Preparing upload...");
                // The cropped result comes back in onCropImageComplete, which passes it to
                // handleCropResult.
                mIvPickedImage.getCroppedImageAsync();
                break;
            case R.id.bt_left:
                rotationLogic(0);
                break;
            case R.id.bt_right:
                rotationLogic(1);
                break;
            case R.id.button_back:
                finish();
                break;
        }
    }

    // 1 rotates right, anything else rotates left
    private void rotationLogic(int angle) {
        if (angle == 1) {
            currentAngle += 90;
            // The running total is passed rather than the step, so the view always shows the full
            // accumulated rotation.
            mIvPickedImage.setRotatedDegrees(currentAngle);
        } else {
            currentAngle -= 90;
            mIvPickedImage.setRotatedDegrees(currentAngle);
        }
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {

    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        handleCropResult(result);
    }

    private void logVysionEvent(String event, String title, String category, String action, String label) {
        String vysionSessionId = GetVysionSessionId.getVysionSessionId();
        // The session id comes first, then category and action before title and label, unlike this
        // method's parameter order.
        VysionEventConstruction.getInstance().vysionEventLog(this, event, vysionSessionId, category, action, title, label);
    }
}
