/*
 * Builds an analytics event as nested maps and posts it asynchronously with Retrofit. One shared
 * instance keeps the arguments of the latest log call in fields. Each public log method overwrites
 * those fields and reads the stored uid. It then calls getVysionInput, which assembles mainObject
 * from top-level ids and a timestamp plus user, event and device sub-maps, and sendVysionEvent,
 * which enqueues that map. The builders read fields rather than parameters, so every field must be
 * set before getVysionInput runs, and concurrent callers share the same fields.
 */
package com.torrevel.seekingarrangement.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.networking.VysionClient;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.DeviceUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class VysionEventConstruction {

    /**
     * Created eagerly when the class loads; getInstance always returns this one object, so every
     * caller shares the fields below.
     */
    private static final VysionEventConstruction vysionEventConstruction = new VysionEventConstruction();
    private Context mContext;
    private String userId = "", clientSessionID = "", eventName = "", page = "", action = "", component = "", extraInfo = "";
    private HashMap<String, Object> mainObject;
    private String packageUid = "", fromValue = "", toValue = "", packageName = "", purchaseChannel = "";
    /**
     * Only vysionEventLogPayments sets this flag and vysionEventLog leaves it unchanged, so it
     * keeps the value from the last payment call.
     */
    private boolean isPaymentLog = false;

    private VysionEventConstruction() {

    }

    public static VysionEventConstruction getInstance() {
        return vysionEventConstruction;

    }

    /**
     * Logs a non-payment event: stores the arguments, clears the payment fields, then builds and
     * sends the payload.
     */
    public void vysionEventLog(Context context,
                               String eventName,
                               String clientSessionID,
                               String page,
                               String action,
                               String component,
                               String extra) {

        mContext = context;
        this.eventName = eventName;
        this.clientSessionID = clientSessionID;
        this.page = page;
        this.action = action;
        this.component = component;
        // Clears the five payment fields left by an earlier payment call, because isPaymentLog is
        // not reset here and getEventData would otherwise send the old values.
        this.purchaseChannel = "";
        this.packageName = "";
        this.packageUid = "";
        this.fromValue = "";
        this.toValue = "";
        extraInfo =extra;




        // The uid is read again on every call, so the payload follows whichever user is stored at
        // send time.
        userId = SAPreferences.readString(context, "uid");

        // Order matters: getVysionInput stores its map in mainObject, which sendVysionEvent reads;
        // the returned map itself is not used here.
        getVysionInput();
        sendVysionEvent();

    }



    /**
     * Same flow as vysionEventLog, but it also sets the purchase fields and the isPaymentLog flag
     * that decides whether getEventData includes them.
     */
    public void vysionEventLogPayments(Context context,
                                       String eventName,
                                       String clientSessionID,
                                       String page,
                                       String action,
                                       String component,
                                       String extra,
                                       String purchaseChannel,
                                       String packageName,
                                       String packageUid,
                                       String fromValue,
                                       String toValue,
                                       boolean isPaymentLog) {
        this.isPaymentLog = isPaymentLog;

        mContext = context;
        this.eventName = eventName;
        this.clientSessionID = clientSessionID;
        this.page = page;
        this.action = action;
        this.extraInfo = extra;
        this.component = component;
        this.purchaseChannel = purchaseChannel;
        this.packageName = packageName;
        this.packageUid = packageUid;
        this.fromValue = fromValue;
        this.toValue = toValue;
        userId = SAPreferences.readString(context, "uid");

        getVysionInput();
        sendVysionEvent();

    }

    /**
     * Replaces mainObject with a new map on each call; client_ts is the device clock in epoch
     * milliseconds, and the three sub-maps come from the builders below.
     */
    private HashMap<String, Object> getVysionInput() {
        mainObject = new HashMap<>();
        mainObject.put("event", eventName);
        mainObject.put("clientSessionID", clientSessionID);
        mainObject.put("uuid", userId);
        mainObject.put("client_ts", System.currentTimeMillis());
        mainObject.put("userData", getUserData());
        mainObject.put("eventData", getEventData());
        mainObject.put("deviceData", getDeviceData());
        Timber.e("getVysionInput" + mainObject.toString());
        return mainObject;
    }

    private HashMap<String, Object> getUserData() {
        // The cached metadata may be null, in which case userData holds only the empty CSF entry.
        MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        HashMap<String, Object> userData = new HashMap<>();
        userData.put("CSF", "");
        if (metaDataModel != null) {
            userData.put("gender", metaDataModel.getSex());
            userData.put("sexual_preference", metaDataModel.getGender_preference());
            userData.put("account_type", metaDataModel.getAccount_type());
            userData.put("member_level", getMemberLevel(metaDataModel));
        }
        return userData;
    }

    /**
     * Picks one of eight labels from account type, premium flag and sex. Any is_premium other than
     * 0 counts as premium, and any sex other than Male, ignoring case, takes the second branch.
     * For example, an account type other than ATTRACTIVE_TYPE with is_premium 1 and sex female
     * gives PremiumSM.
     */
    private Object getMemberLevel(MetaDataModel metaDataModel) {
        int is_premium = metaDataModel.getIs_premium();
        String sex = metaDataModel.getSex();
        if (metaDataModel.getAccount_type().equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
            if (is_premium == 0) {// not premium
                if (sex.equalsIgnoreCase("Male")) {
                    return "StandardSBM";
                } else {
                    return "StandardSBF";
                }
            } else {
                if (sex.equalsIgnoreCase("Male")) {
                    return "PremiumSBM";
                } else {
                    return "PremiumSBF";
                }
            }
        } else {
            if (is_premium == 0) {// not premium
                if (sex.equalsIgnoreCase("Male")) {
                    return "StandardSD";
                } else {
                    return "StandardSM";
                }
            } else {
                if (sex.equalsIgnoreCase("Male")) {
                    return "PremiumSD";
                } else {
                    return "PremiumSM";
                }
            }
        }
    }

    /**
     * view is page with a leading slash, so page search gives view /search; component and
     * extraInfo are added only when not empty.
     */
    private HashMap<String, Object> getEventData() {
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("site", "SA-App");
        eventData.put("view", "/" + page);
        eventData.put("page", page);
        eventData.put("action", action);
        if (!CommonUtility.isEmpty(component)) {
            eventData.put("component", component);
        }
        if (!CommonUtility.isEmpty(extraInfo)) {
            eventData.put("extraInfo", extraInfo);
        }
        // Payment keys are included only when isPaymentLog is true, and each key only when its own
        // value is not empty.
        if (isPaymentLog) {
            if (!CommonUtility.isEmpty(fromValue)) {
                eventData.put("fromValue", fromValue);
            }
            if (!CommonUtility.isEmpty(toValue)) {
                eventData.put("toValue", toValue);
            }
            if (!CommonUtility.isEmpty(packageUid)) {
                eventData.put("packageUid", packageUid);
            }
            if (!CommonUtility.isEmpty(packageName)) {
                eventData.put("packageName", packageName);
            }
            if (!CommonUtility.isEmpty(purchaseChannel)) {
                eventData.put("purchaseChannel", purchaseChannel);
            }
        }
        return eventData;
    }

    private HashMap<String, Object> getDeviceData() {
        HashMap<String, Object> deviceData = new HashMap<>();
        deviceData.put("os_version", DeviceUtil.getOSVersion());
        deviceData.put("os_name", "Android");
        deviceData.put("model_name", Build.DEVICE);
        // Depends on mContext, which each log method sets before getVysionInput runs.
        deviceData.put("app_version", CommonUtility.appVersion(mContext));
        return deviceData;
    }

    private int getHeightWidth(boolean isHeight) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (isHeight){
            return metrics.heightPixels;
        }
        return  metrics.widthPixels;

    }

    /**
     * Creates the API service on each call and enqueues the current mainObject without blocking. A
     * non-success HTTP status logs the error body, and a transport failure only cancels the call,
     * so events are not retried.
     */
    public void sendVysionEvent() {
        ApiInterface apiInterface = VysionClient.getClient().create(ApiInterface.class);
        Call<String> call = apiInterface.sendVysionEvent(mainObject);
        Timber.e("vysionPayload=" + mainObject.toString());
        call.enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    Timber.e("successVysion=" + response.body());
                } else {
                    Timber.e("failVysion=" + CommonUtility.convertErrorBodyToString(response));
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                call.cancel();
            }
        });
    }


}
