/*
 * Shows a picked picture, lets the user turn it in 90-degree steps, and uploads it through a chain
 * of requests whose answers arrive as EventBus events. Pressing continue starts a timed progress
 * animation and asks PhotoUploadManager for an upload URL. The answer carries a photo id and two
 * URLs, which are split into base, path and query and kept in fields. The file is then put to the
 * first URL, the photo is saved with that id, and other events schedule status checks against the
 * second URL. A final success or failure event shows the result and, after a short delay, records
 * visit status and may move to the next screen.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;

import com.bumptech.glide.Glide;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.uploadprogressbar.LabProgressLayout;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.PhotoUploadManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileAfterImagePickRotateActivity extends BaseActivity implements View.OnClickListener {

    private Context context;
    private ImageView mIvPickedImage;
    private Button mBtContinue;
    /**
     * Upload target URL from the upload-url event; baseUrlS3 splits it into baseurl, pathUrlS3 and
     * queryS3.
     */
    private String uploadUrlS3 = "";
    /**
     * Photo id from the same event, sent as photo_uid when the photo is saved.
     */
    private String uuid = "";
    private Button mBtLeft, mBtRight;
    private boolean isIpcf;
    private boolean isPrivate;
    private AppCompatImageButton mIBBack;
    private  LabProgressLayout labProgressLayout;
    private  ImageView ic_tick;
    private TextView textView;
    private  FrameLayout lay_uploadprogress;
    private ImageView iv_image;
    /**
     * Counter written by the background thread in showProgressBar and read by the callbacks it
     * posts; it runs from 0 to 110.
     */
    private int start = 0;
    /**
     * Created on the main thread with the activity, so callbacks posted to it from the progress
     * thread run on the UI thread.
     */
    private final  Handler handler = new Handler();
    private String baseurl="";
    private MetaDataModel metaDataModel=null;
    String pathUrlS3="";
    String queryS3="";
    /**
     * Second URL from the upload-url event; after baseUrlSA splits it, it is used only for status
     * checks.
     */
    String originalUrl="";
    String pathUrlSa="";
    String querySA="";
    /**
     * Image currently shown and uploaded; each turn replaces it with a new cache file.
     */
    private Uri uriImage=null;
    String baseUrlSa;
    private String pathUrlFinal="";
    private String finalPathS3="";
    private File file=null;
    private PhotoUploadManager photoUploadManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_imagepickrotate);
        context = this;
        init();
    }

    /**
     * Views must be bound before setOnClicks and getData, which use them.
     */
    protected void init() {
        photoUploadManager=ModelManager.getInstance().getPhotoUploadManager();
        mBtContinue = findViewById(R.id.bt_continue);
        mIvPickedImage = findViewById(R.id.iv_picked_bitmap);
        mIBBack = findViewById(R.id.button_back);
        labProgressLayout = findViewById(R.id.labProgressLayout);
        ic_tick = findViewById(R.id.ic_tick);
        textView = findViewById(R.id.textView);
        lay_uploadprogress = findViewById(R.id.lay_uploadprogress);
        iv_image = findViewById(R.id.iv_image);
        mBtLeft = findViewById(R.id.bt_left);
        mBtRight = findViewById(R.id.bt_right);
        setOnClicks();

        getData();

    }


    private void getUuidAndUploadUrl(){
        if(CommonUtility.isNetworkAvailable(context)) {
            // The stored user id goes into the request; the answer comes back as an event handled
            // in onEvent.
            String uid=SAPreferences.readString(context, "uid");
            photoUploadManager.getUploadUrl(uid,isPrivate,"PhotoProfile","");
        } else {
            // Without network the failure path runs at once, which hides the progress bar and
            // turns touch back on.
            showMessageOrRedirect(false, "");
        }
    }


    /**
     * Runs on the main thread; each key leads only to the next request in the chain or to the end
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        switch (eventBean.getKey()) {
            // Response holds the photo id, additional message the upload URL and tag fragment the
            // status URL. Both URLs are split before callApi, which reads the split S3 fields.
            case 98453:
                uuid=eventBean.getResponse();
                uploadUrlS3=eventBean.getAdditionalMessage();
                originalUrl=eventBean.getTagFragment();
                baseUrlS3();
                baseUrlSA();
                runOnUiThread(() -> callApi(uriImage));

                break;

            case 98454:
               // sucess
                savePhotoToSa();
                break;

            case 98459:
                // error
                showMessageOrRedirect(false, eventBean.getTagFragment());
                break;

            // Asks for a new upload URL, so the chain starts again from its first request.
            case 98457:
                getUuidAndUploadUrl();
                break;

            // Schedules another status check, sent 2 seconds later.
            case 98458:
                checkStatusS3();
                break;

            case 98455:
                // success
                showMessageOrRedirect(true,getString(R.string.uploaded_pic));
                break;

            case 762621:
            case 984524:
                checkStatusS3();
                break;

            // Repeats only the put to the upload URL, using the values split last time.
            case 762661:
                if(uriImage!=null) {
                    runOnUiThread(() -> {
                        callApi(uriImage);
                    });

                }
                break;
        }
    }


    private void savePhotoToSa(){
        if(CommonUtility.isNetworkAvailable(context)) {
            // Only the path is built here, with the uid from preferences; with no network nothing
            // is sent.
            String url="users/"+SAPreferences.readString(context, "uid")+"/photos/s3photo";
            photoUploadManager.savePhotoToSa(url,inputBody());
        }

    }

    /**
     * The bar is driven by time, not by upload progress: it reaches 110 after about 110 × 25 ms =
     * 2.75 s.
     */
    private void showProgressBar() {
        lay_uploadprogress.setVisibility(View.VISIBLE);
        try {
            if (uriImage != null) {
                // Errors from Glide are swallowed so a failed thumbnail load does not stop the
                // progress display.
                Glide.with(this).load(uriImage).into(iv_image);

            }
        } catch (Exception e) {

        }
        // Touch stays off until showMessageOrRedirect turns it back on.
        CommonUtility.disableTouch(this);
        labProgressLayout.setVisibility(View.VISIBLE);
        start = 0;
        new Thread(() -> {
            while (start < 110) {
                start += 1;
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The posted callback reads start when it runs, not when it was posted, so some
                // values can be skipped or shown twice.
                handler.post(() -> labProgressLayout.setCurrentProgress(start));

            }

        }).start();
    }

    /**
     * Success shows the message, a tick and progress 120; failure only hides the bar. Touch comes
     * back at once, while navigation waits 800 ms.
     */
    private  void showMessageOrRedirect(boolean isSuccess,String message){
        if(isSuccess){
            textView.setText(message);
            ic_tick.setVisibility(View.VISIBLE);
            labProgressLayout.setCurrentProgress(120);
        } else {
            labProgressLayout.setVisibility(View.GONE);
        }
        // Read now, before the delay, and used inside the delayed block.
        metaDataModel =ModelManager.getInstance().getCacheManager().getMetaDataModel();

        Handler handler = new Handler();
        CommonUtility.enableTouch(this);
        handler.postDelayed(() -> {
            if (isSuccess) {
               // A non-empty usernameIPCF marks step 1 Completed. Otherwise it is marked Visited,
               // and when getFromReturnToUname is "0" the user goes back to
               // ProfileImagePickerActivity with fromWhich set to returnForUName, and the rest is
               // skipped.
               if(!CommonUtility.isEmpty(SAPreferences.readString(context,"usernameIPCF"))){
                   ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("1", "Completed");
               } else {
                   ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("1", "Visited");
                   if (ModelManager.getInstance().getCacheManager().getFromReturnToUname().equalsIgnoreCase("0")) {
                       ModelManager.getInstance().getCacheManager().setFromWhich("returnForUName");
                       Intent intent = new Intent(context, ProfileImagePickerActivity.class);
                       startActivity(intent);
                       finish();
                       return;
                   }
               }

                String whereToGo=ModelManager.getInstance().getCacheManager().getFromWhich();
                if(metaDataModel!=null) {
                    String username= metaDataModel.getAccount_type();
                  // For "step", the stack activity is brought forward with CLEAR_TOP and
                  // SINGLE_TOP through a PendingIntent and this screen stays open. Otherwise it is
                  // started with startActivity and finishAffinity closes this activity and those
                  // below it in the task.
                  if(whereToGo.equalsIgnoreCase("step")){

                      Intent intent;
                      if(!CommonUtility.isEmpty(username)){

                          // Any account type other than GENEROUS_TYPE, and an empty one, leads to
                          // AttractiveIPCFStack.
                          if(username.equalsIgnoreCase(Constants.GENEROUS_TYPE)){
                              intent = new Intent(context, GenerousIPCFStack.class);

                          } else {
                              intent = new Intent(context, AttractiveIPCFStack.class);

                          }
                      } else {
                          intent = new Intent(context, AttractiveIPCFStack.class);

                      }

                      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                  | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                      PendingIntent pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE);
                      try {
                              pending.send();
                          } catch (PendingIntent.CanceledException e) {
                              e.printStackTrace();
                          }

                      }
                      else {

                      if(!CommonUtility.isEmpty(username)){

                          if(username.equalsIgnoreCase(Constants.GENEROUS_TYPE)){
                              Intent intent=new Intent(context, GenerousIPCFStack.class);

                              startActivity(intent);
                              overridePendingTransition(R.anim.slide_out, R.anim.slide_in);
                          } else {

                              Intent intent=new Intent(context, AttractiveIPCFStack.class);
                              startActivity(intent);
                              overridePendingTransition(R.anim.slide_out, R.anim.slide_in);

                          }
                      } else {

                          Intent intent = new Intent(context, AttractiveIPCFStack.class);
                          startActivity(intent);
                      }

                      finishAffinity();

                  }

                } else {
                    // Without metadata no screen is opened and this activity stays.
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("1", "Visited");
                }
            } else {
                ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("1", "Visited");
            }
        }, 800);

    }


    /**
     * Body for the save call; ipcf is added only when true. Example: a private photo outside IPCF
     * gives is_private true, photo_uid set to uuid and the three flags set to 0.
     */
    private HashMap<String, Object> inputBody() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("delete_previous_photo", 0);
        hashMap.put("from_instagram", 0);
        hashMap.put("from_facebook", 0);
        hashMap.put("is_private", isPrivate);
        if(isIpcf){
            hashMap.put("ipcf",true);
        }
        hashMap.put("photo_uid", uuid);        return hashMap;
    }




    private  void baseUrlS3(){
        try {
            URL url = new URL(uploadUrlS3);
            baseurl=url.getProtocol() + "://" + url.getAuthority();
            pathUrlS3=url.getPath();
            queryS3=url.getQuery();
        }catch (MalformedURLException e){
        }
    }


    /**
     * Same split for the status URL; if it fails, its fields keep their previous values.
     */
    private  void baseUrlSA(){
        try {
            URL url = new URL(originalUrl);
            baseUrlSa=url.getProtocol() + "://" + url.getAuthority();
            pathUrlSa=url.getPath();
            querySA=url.getQuery();
        }catch (MalformedURLException e){

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration follows visibility, so this activity does not handle events posted while it
        // is stopped.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }
    /**
     * The uri extra is stored under image_uri and parsed for display and upload; ipcf and
     * is_private stay false when absent.
     */
    private void getData() {
      Intent  intent = getIntent();
        if (intent != null) {
            String uri = intent.getStringExtra("uri");
            if(intent.hasExtra("ipcf")){
                isIpcf=intent.getBooleanExtra("ipcf",false);
            }
            if(intent.hasExtra("is_private")){
                isPrivate=intent.getBooleanExtra("is_private",false);
            }
            SAPreferences.putString(this,"image_uri",uri);
            uriImage = Uri.parse(uri);

            setImageUri(uriImage);

        }

    }


    /**
     * Joins path and query, e.g. /status/id and t=1 give /status/id?t=1, then waits 2 s before
     * asking; with no base URL nothing is sent.
     */
    private void checkStatusS3() {
        if(CommonUtility.isEmpty(querySA)){
            pathUrlFinal= pathUrlSa;
        } else {
            pathUrlFinal=pathUrlSa+"?"+querySA;
        }
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            if(CommonUtility.isEmpty(baseUrlSa)){
                return;
            }
            photoUploadManager.getUploadS3Status(baseUrlSa,pathUrlFinal,false);
        },2000);
    }


    /**
     * Resolves the uri to a local file, first through FileUtils and, if that throws, from the
     * uri's own path. The upload sits in finally, so it is tried after either route.
     */
    private void callApi(Uri uri) {
        String filePath;
        try {
            filePath=FileUtils.getPath(this, Uri.parse(uri.toString()));
            file = new File(filePath);
        }catch (Exception e){
            try{
                filePath=Uri.parse(uri.toString()).getPath();
                file = new File(filePath);
            }catch (Exception ec){
            }

        }finally {
            if (file != null) {
                try {
                    // Rebuilds path plus query from the fields set by baseUrlS3; without a base
                    // URL nothing is sent.
                    if (CommonUtility.isEmpty(queryS3)) {
                        finalPathS3 = pathUrlS3;
                    } else {
                        finalPathS3 = pathUrlS3 + "?" + queryS3;
                    }
                    if (!CommonUtility.isEmpty(baseurl)) {
                        photoUploadManager.putImageToS3(baseurl, finalPathS3, file);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
            }
        }

    }







    /**
     * set preview of image in image view
     */
    public void setImageUri(Uri imageUri) {
        mIvPickedImage.setImageURI(imageUri);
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
                uploadImage();
                break;

            case R.id.button_back:
                finish();
                break;

            case R.id.bt_left:
                // -90 turns the picture counter-clockwise and 90 turns it clockwise.
                turn(-90);
                break;

            case R.id.bt_right:
                turn(90);
                break;
        }
    }

    /**
     * Turns the picture by degrees (clockwise when positive) into a file in the cache; the turned
     * copy is the one shown and uploaded.
     */
    private void turn(int degrees) {
        try (InputStream in = getContentResolver().openInputStream(uriImage)) {
            Bitmap picked = BitmapFactory.decodeStream(in);
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Passing true filters the rotated pixels; for a 90-degree turn the width and height
            // swap.
            Bitmap turned = Bitmap.createBitmap(picked, 0, 0, picked.getWidth(), picked.getHeight(), matrix, true);
            // The time-stamped name makes each turn write a new file. The next turn reads this
            // file, so turns add up: two right turns give 180 degrees.
            File out = new File(getCacheDir(), "turned_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                // Every turn encodes the picture again as JPEG at quality 90.
                turned.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            uriImage = Uri.fromFile(out);
            // Stored like the uri in getData, so the preference points to the turned copy.
            SAPreferences.putString(this, "image_uri", uriImage.toString());
            mIvPickedImage.setImageBitmap(turned);
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadImage() {
        // Nothing happens until an image uri exists.
        if(uriImage==null){
            return;
        } else {
            // The progress display starts before the network check, so it also appears when there
            // is no network; the failure path then hides it.
            showProgressBar();
            getUuidAndUploadUrl();
            logVysionEvent("ipcfPhotoUpload-photoPreview-continue", "Add Photo", "click", "Photo Preview");

        }

    }
 private void logVysionEvent(String vseEvent, String event, String eventType, String pageName) {
        String vysionSessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this, vseEvent, vysionSessionId, "Ipcf Photo Upload", eventType, event, pageName);
    }
}
