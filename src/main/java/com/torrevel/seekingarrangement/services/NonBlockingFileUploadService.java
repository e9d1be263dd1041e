/*
 * Uploads a chosen photo to an S3 URL in the background and then records it with the app's server,
 * with EventBus events driving each step. onStartCommand takes a "data" bundle, and urlProcessor
 * splits both the S3 and server URLs into base, path and query. The split parts go into a
 * NonBlockingUploadBean stored in mMapImagesData under the photo uid, and
 * PhotoUploadManager.putImageToS3 then starts the upload. Later events find their bean by checking
 * whether the event's path contains a stored uid. Depending on the key they poll upload status,
 * save the photo record, or finish the upload. Finishing removes the entry and stops the service
 * once the map is empty.
 */
package com.torrevel.seekingarrangement.services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.global.SAApplication;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.NonBlockingUploadBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.PhotoUploadManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.FileUtils;
import com.torrevel.seekingarrangement.utils.FirebaseEventListener;
import com.torrevel.seekingarrangement.views.activities.EditProfileActivity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class NonBlockingFileUploadService extends Service {
    private PhotoUploadManager photoUploadManager;
    /**
     * Set to the running service in onCreate. callApi, savePhotoToSa and the completion branch use
     * it as their Context.
     */
    private static NonBlockingFileUploadService instance;
    /**
     * Keyed by photo uid. saveNewValues adds entries and the completion event removes them. Both
     * run on the main thread (onStartCommand and ThreadMode.MAIN events), so the map is never
     * touched from two threads.
     */
    private HashMap<String, NonBlockingUploadBean> mMapImagesData = new HashMap<>();
    private String pathUrlFinal = "";
    /**
     * Created when the service is constructed, on the main thread, so toast always shows from the
     * main looper.
     */
    final Handler mHandler = new Handler();
    /**
     * Returns the object recorded by onCreate, or a newly constructed one if onCreate has not run
     * yet.
     */
    public static NonBlockingFileUploadService getInstance() {
        if (instance == null) {
            instance = new NonBlockingFileUploadService();
        }
        return instance;
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent != null) {
            // Only a start that carries a "data" bundle queues an upload. A sticky restart with a
            // null intent does nothing.
            if (intent.hasExtra("data")) {
                Bundle data1 = intent.getBundleExtra("data");
                if (data1 != null) {
                    getData(data1);
                }
            }
        }
        return START_STICKY;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registration here is paired with unregister in onDestroy, so events stop reaching a
        // destroyed service.
        EventBus.getDefault().register(this);
        photoUploadManager = ModelManager.getInstance().getPhotoUploadManager();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void checkStatusS3(String path){

        String data = processMapToFetchMatchingReqData(path);
        if (data.isEmpty()) return;
        String[] arrayData= data.split("#");
        String pathUrl = arrayData[1];
        String baseUrl = arrayData[0];
        String querySA = "";
        try{
            querySA = arrayData[2];
        }catch (Exception e){

        }
        if(CommonUtility.isEmpty(querySA)){
            pathUrlFinal = pathUrl;
        }else{
            pathUrlFinal = pathUrl + "?" + querySA;
        }
        // Created on the main thread because onEvent uses ThreadMode.MAIN, so the status check
        // runs on the main looper 2 s later, with this photo's own path.
        String pathToCheck = pathUrlFinal;
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // An empty base means the server URL could not be parsed, so no status request is
            // sent.
            if(!CommonUtility.isEmpty(baseUrl)){
                photoUploadManager.getUploadS3Status(baseUrl, pathToCheck, false);
            }
        }, 2000);

    }

    /**
     * Returns the first entry whose uid occurs in the path. HashMap order is undefined, so if two
     * uids both occur, either one may win.
     */
    private String processMapToFetchMatchingReqData(String path) {
        if(mMapImagesData != null && mMapImagesData.size() > 0) {
            for (Map.Entry<String, NonBlockingUploadBean> entry : mMapImagesData.entrySet()) {
                if (path.contains(entry.getKey().toString())) {
                    NonBlockingUploadBean requestData = entry.getValue();
                    if (requestData != null) {
                        String BaseUrl = requestData.getBaseUrlSA();
                        String PathURLSA = requestData.getPathUrlSA();
                        String QuerySA = requestData.getQuerySA() == null ? "" : requestData.getQuerySA();
                        // None of the three parts can contain '#', because URL keeps fragments out
                        // of the authority, path and query. That is what lets checkStatusS3 split
                        // on '#'.
                        return BaseUrl + "#" + PathURLSA + "#" + QuerySA;
                    }
                }
            }
        }
        return "";
    }

    private NonBlockingUploadBean processMapToFetchReqData(String path) {
        if(mMapImagesData != null && mMapImagesData.size() > 0) {
            for (Map.Entry<String, NonBlockingUploadBean> entry : mMapImagesData.entrySet()) {
                if (path.contains(entry.getKey().toString())) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    /**
     * First resolves a file path through FileUtils.getPath and falls back to the URI's own path.
     * The finally block runs after whichever succeeded. If both failed, file is null and only a
     * toast is shown. Adding "?" plus the query puts back the URL that urlProcessor split apart.
     */
    private void callApi(Uri uri, String basePath, String path, String querystr){
        File file = null;
        try {
            file = new File(FileUtils.getPath(instance, Uri.parse(uri.toString())));
        }catch (Exception e){
            try {
                file = new File(Uri.parse(uri.toString()).getPath());
            } catch (Exception ignored) {}
        }finally {
            if(file != null) {
                try {
                    String pathStr;
                    if (CommonUtility.isEmpty(querystr)) {
                        pathStr = path;
                    } else {
                        pathStr = path + "?" + querystr;
                    }
                    // calling s3 upload api
                    if (!CommonUtility.isEmpty(basePath))
                        photoUploadManager.putImageToS3(basePath, pathStr, file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                Toast.makeText(this,getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Keys are compared as plain integers, and any key not listed is ignored. Three keys trigger a
     * status check, 98454 saves the photo record, and 98455 finishes an upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        switch (eventBean.getKey()) {
            case 98458: {
                checkStatusS3(eventBean.getTagFragment());
                break;
            }
            case 984524:
            case 762621: {
                checkStatusS3(eventBean.getTagFragment());
                break;
            }
            case 98454: {
                savePhotoToSa(eventBean.getTagFragment());
                break;
            }
            case 98455: {

                toast(getString(R.string.uploaded_photo));
                // The edit screen is brought to the front only while the app is visible. CLEAR_TOP
                // with SINGLE_TOP reuses an existing instance instead of stacking a new one.
                if (SAApplication.activityVisible) {
                    Intent intent = new Intent(instance, EditProfileActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    PendingIntent contentIntent = PendingIntent.getActivity(instance, 0, intent, PendingIntent.FLAG_MUTABLE);
                    try {
                        contentIntent.send();
                    } catch (PendingIntent.CanceledException ex) {
                        ex.printStackTrace();
                    }
                }
                String path1 = eventBean.getTagFragment();
                if(!CommonUtility.isEmpty(path1)) {
                    // Here the tag must equal the uid exactly, because remove works on keys. The
                    // lookups above only need the uid to occur inside the path.
                    int size = removeUploadAndCountRemaining(path1);
                    if (size == 0) {
                        stopSelf();
                    }
                }
                if(!Boolean.valueOf(eventBean.isShow())){
                    FirebaseEventListener.fbEvent(Constants.FB_UPLOAD_PUBLIC_PHTO);
                }
                break;
            }
        }
    }

    /**
     * Returns 0 when the map is already empty, so the service stops. If the tag is not a key, the
     * size stays the same and the service keeps running.
     */
    private int removeUploadAndCountRemaining(String tagPath){
        if(mMapImagesData != null && mMapImagesData.size() > 0) {
            mMapImagesData.remove(tagPath);
            return mMapImagesData.size();
        }
        return 0;
    }

    private void getData(Bundle data1) {
        if (data1 != null) {
            String uid = data1.getString("photo_uid");
            String url = data1.getString("org_s3_url");
            String saUrl = data1.getString("org_sa_url");
            Uri uri = Uri.parse(data1.getString("uri"));
            boolean isIpcf = data1.getBoolean("ipcf", false);
            boolean isPrivate = data1.getBoolean("is_private", false);
            saveNewValues(uid, url, saUrl, uri, isIpcf, isPrivate);
        }
    }

    private String urlProcessor(String url, int type){
        String result = "";
        try {
            URL value = new URL(url);
            switch (type){
                case 0:
                    result = value.getProtocol() + "://" +  value.getAuthority();
                    break;
                case 1:
                    result =  value.getPath();
                    break;
                case 2:
                    result =  value.getQuery();
                    break;
            }
        } catch (MalformedURLException e) {}
        return result;
    }

    /**
     * The S3 parts drive the upload started here, and the server parts are stored for the later
     * status check. A second call with the same uid replaces the earlier entry.
     */
    private void saveNewValues(String uid, String url, String saUrl, Uri uri, boolean isIpcf, boolean isPrivate){

        String baseS3Urls = urlProcessor(url,0);
        String pathS3 = urlProcessor(url,1);
        String queryS3 = urlProcessor(url,2);

        // query strings may carry upload signatures, so they are not logged
        Timber.e("baseS3Urls="+baseS3Urls +"::pathS3==>" +pathS3);

        String BaseUrlSA = urlProcessor(saUrl,0);
        String pathSa = urlProcessor(saUrl,1);
        String querySA = urlProcessor(saUrl,2);

        Timber.e("BaseUrlSA==>" +BaseUrlSA +"::pathSa==>" +pathSa);

        mMapImagesData.put(uid, new NonBlockingUploadBean(uid,baseS3Urls,pathS3,queryS3,uri, BaseUrlSA, pathSa,querySA, isIpcf,isPrivate, false));
        callApi(uri, baseS3Urls,pathS3,queryS3);
    }

    /**
     * Without a network nothing is sent, and the entry stays in the map until a completion event
     * removes it.
     */
    private void savePhotoToSa(String path){
        if (CommonUtility.isNetworkAvailable(instance)) {
            String uId = SAPreferences.readString(instance, "uid");
            String url = "users/" + uId + "/photos/s3photo";
            NonBlockingUploadBean reqData = processMapToFetchReqData(path);
            if (reqData != null) {
                photoUploadManager.savePhotoToSa(url, inputBody(reqData));
            }
        }
    }

    /**
     * The three source flags are always 0. "ipcf" is sent only when true and is left out
     * otherwise, not sent as false.
     */
    private HashMap<String, Object> inputBody(NonBlockingUploadBean photoOrg) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("delete_previous_photo", 0);
        params.put("from_instagram", 0);
        params.put("from_facebook", 0);
        params.put("is_private", photoOrg.isPrivate());
        if (photoOrg.isIpcf()) {
            params.put("ipcf", true);
        }
        params.put("photo_uid", photoOrg.getPhotoUid());
        return params;
    }

    /**
     * Posting through mHandler shows the toast on the main looper whichever thread calls this.
     */
    void toast(final CharSequence message) {
            mHandler.post(() -> Toast.makeText(NonBlockingFileUploadService.this, message, Toast.LENGTH_SHORT).show());
    }
}
