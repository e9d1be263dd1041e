/*
 * Checks whether the running app version is still accepted by the server, and shows a dialog when
 * it is not or when the check fails. checkVersion sends the version from CommonUtility.appVersion,
 * with "android" for both platform arguments. It hands either the success body or the converted
 * error body to checkParse. Results appear as dialogs on the given Activity rather than as
 * EventBus posts. A reply with status OK, without "status", or with a status that is not OK but no
 * "error" object shows nothing.
 */
package com.torrevel.seekingarrangement.repositories;

import android.app.Activity;
import android.content.Context;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.networking.ApiClient;
import com.torrevel.seekingarrangement.networking.ApiInterface;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonOpManager {

    /**
     * mActivity hosts the dialogs and mContext supplies their strings. Both are held by the
     * callback until the reply or failure arrives.
     */
    public void checkVersion(Activity mActivity, Context mContext) {
        String appVersion = CommonUtility.appVersion(mContext);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.getVersionCheck(appVersion, "android", "android");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseJ = response.body();
                    // A null body, or a null converted error body, shows the generic
                    // some_went_wrong / try_again dialog instead of parsing.
                    if (responseJ != null) {
                        checkParse(mActivity, mContext, responseJ);
                    } else {
                        CommonUtility.showDialogForError(mActivity,
                                mContext.getString(R.string.some_went_wrong),
                                mContext.getString(R.string.try_again));
                    }
                }else {
                    // Server Side Error Occurred.
                    String s = CommonUtility.convertErrorBodyToString(response);
                    if (s != null) {
                        checkParse(mActivity, mContext, s);
                    } else {
                        CommonUtility.showDialogForError(mActivity,
                                mContext.getString(R.string.some_went_wrong),
                                mContext.getString(R.string.try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure shows the same generic dialog.
                call.cancel();
                CommonUtility.showDialogForError(mActivity,
                        mContext.getString(R.string.some_went_wrong),
                        mContext.getString(R.string.try_again));
            }
        });
    }

    /**
     * Shows the upgrade dialog with the server's error.message and error.message_detail. When the
     * detail mentions an update, it uses the update_required resource strings instead. For
     * example, the detail "Please update the app" gives the resource texts, while "Blocked" gives
     * the server's own title and text.
     */
    private void checkParse(Activity mActivity, Context mContext, String responseJ) {
        try {
            JSONObject jsonObject = new JSONObject(responseJ);
            if (jsonObject.has("status")) {
                if (!jsonObject.getString("status").equalsIgnoreCase(Constants.OK)) {

                    // FAILED.
                    String jsonErTitle = "";
                    String jsonErMessage = "";
                    if (jsonObject.has("error")) {
                        // Try Getting the error from JSON.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("error");
                        if (jsonObject1.has("message")) {
                            jsonErTitle = jsonObject1.getString("message");
                        }
                        if (jsonObject1.has("message_detail")) {
                            jsonErMessage = jsonObject1.getString("message_detail");
                        }
                        // Only "Update" and "update" match; "UPDATE" does not, and leaves the
                        // server's texts in place.
                        if (jsonErMessage.contains("Update") || jsonErMessage.contains("update")){
                            jsonErTitle = mContext.getString(R.string.update_required);
                            jsonErMessage = mContext.getString(R.string.update_required_details);
                        }

                        CommonUtility.showDialogForUpgrade(mActivity, jsonErTitle, jsonErMessage);
                    }
                }
            }
        } catch (JSONException e) {
            // Non-JSON input, such as an HTML error page, or an "error" value that is not an
            // object ends here with the generic try-again dialog.
            e.printStackTrace();
            CommonUtility.showDialogForError(mActivity,
                    mContext.getString(R.string.some_went_wrong),
                    mContext.getString(R.string.try_again));
        }
    }
}
