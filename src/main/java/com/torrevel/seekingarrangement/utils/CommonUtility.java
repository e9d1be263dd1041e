/*
 * Static helpers for an Android app: progress and alert dialogs, snackbars, date and relative-time
 * formatting, random ID strings, link opening, locale codes and small validators. The three
 * progress-dialog methods and dismissProgressDialog share one static Dialog, so a new progress
 * dialog first dismisses the one on screen, and any caller can close it. Keyboard detection in
 * isAlreadyOpen keeps state in static fields that a layout listener updates after the call
 * returns. Several helpers read cached account metadata from ModelManager or write to
 * SAPreferences. Most helpers catch their own exceptions and fall back to an empty string, a
 * default flag or no UI at all.
 */
package com.torrevel.seekingarrangement.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.snackbar.Snackbar;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.appchecker.checkerfornew.UpdateChecker;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.espresso.EspressoIdlingResource;
import com.torrevel.seekingarrangement.interfaces.DialogListener;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.WhyModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.views.activities.EUSwitchPopUpAct;
import com.torrevel.seekingarrangement.views.activities.OnSiteMessagingActivity;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;
import com.torrevel.seekingarrangement.views.activities.WebViewActivity;
import com.torrevel.seekingarrangement.views.activities.WilfTooltipActivity;
import com.torrevel.seekingarrangement.views.adapters.WhyPopupAdapter;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

public class CommonUtility {
    /**
     * The one progress dialog shared by showProgressDialog, showProgressDialogPay and
     * dismissProgressDialog; each show replaces it, so only the latest one can be closed through
     * this field.
     */
    public static Dialog alertDialog = null;
    public static Fragment mFrag = null;

    /**
     * Shows a title-less, transparent dialog with an indeterminate spinner that the back key can
     * cancel but an outside tap cannot. Any exception is swallowed, so on failure nothing is
     * shown.
     */
    public static void showProgressDialog(Context context) {
        try {
            // With a null context no new dialog is built and the previously stored dialog is set
            // up and shown again; if none was ever made, the null dereference below is caught and
            // nothing appears.
            if (context != null) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                alertDialog = new Dialog(context);
            }
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(true);
            alertDialog.setContentView(R.layout.alert_lay);

            ProgressBar p = alertDialog.findViewById(R.id.pbar);
            p.setIndeterminate(true);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Clearing FLAG_KEEP_SCREEN_ON lets the screen time out while the spinner is up.
            alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            alertDialog.show();
        } catch (Exception e) {
        }

    }

    /**
     * Safe to call when no dialog was shown or it is already closed; only the dialog most recently
     * stored in alertDialog is affected.
     */
    public static void dismissProgressDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }


    /**
     * Same spinner dialog as the one-argument overload, but it cannot be cancelled with back, and
     * msg is put in the verifying text view. That view is only made visible when
     * isFaceverification is true; otherwise the text is set but stays at the layout's visibility.
     */
    public static void showProgressDialog(Context context, boolean isFaceverification, String msg) {
        try {
            if (context != null) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                alertDialog = new Dialog(context);
            }
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.setContentView(R.layout.alert_lay);

            ProgressBar p = alertDialog.findViewById(R.id.pbar);
            TextView tv_verify = alertDialog.findViewById(R.id.tv_verifyingtext);
            tv_verify.setText(msg);
            if (isFaceverification) {
                tv_verify.setVisibility(View.VISIBLE);
            }
            p.setIndeterminate(true);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            alertDialog.show();
        } catch (Exception e) {
        }

    }

    /**
     * Payment-status dialog driven by status: 1 shows the striped progress bar with msgToUser; 2
     * shows a tick, the message and a close button; 3 shows an error icon and a retry button. Any
     * other status shows the layout with its default visibility and no click handler. It cannot be
     * cancelled, so states 2 and 3 rely on the button to close it.
     */
    public static void showProgressDialogPay(Context context, String msgToUser, int status, DialogListener onClickListener) {
        try {
            // Unlike the other show methods, the old dialog is dismissed before the context check,
            // so a null context still closes what is on screen.
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            if (context != null)
            alertDialog = new Dialog(context);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.setContentView(R.layout.payment_processing_comp);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            ConstraintLayout constLSTATE = alertDialog.findViewById(R.id.lay_processing_state);
            ConstraintLayout constERROR = alertDialog.findViewById(R.id.lay_result_state);
            TextView tv_pp_txt = alertDialog.findViewById(R.id.tv_pp_txt);
            TextView tv_state_txt = alertDialog.findViewById(R.id.tv_state_txt);
            TextView bt_browse = alertDialog.findViewById(R.id.bt_browsemem);
            ImageView iv = alertDialog.findViewById(R.id.iv_status);

            com.slaviboy.progressbar.ProgressBar striped_progress = alertDialog.findViewById(R.id.pb_striped);

            switch (status) {
                case 1:
                    constLSTATE.setVisibility(View.VISIBLE);
                    constERROR.setVisibility(View.GONE);
                    striped_progress.start();
                    tv_pp_txt.setText(msgToUser);

                    break;

                case 2:
                    tv_state_txt.setText(msgToUser);
                    bt_browse.setText(context.getString(R.string.close_pop));
                    iv.setImageResource(R.drawable.ic_icon_tick);
                    constLSTATE.setVisibility(View.GONE);
                    constERROR.setVisibility(View.VISIBLE);
                    // The dialog is dismissed before the listener runs, so the listener may open a
                    // new dialog through the shared field without it being closed at once; it
                    // receives status 2 and "BROWSE".
                    bt_browse.setOnClickListener(v -> {
                        alertDialog.dismiss();
                        if (onClickListener != null) {
                            onClickListener.onDialogClick(status, "BROWSE");
                        }
                    });

                    break;

                case 3:
                    bt_browse.setText(context.getString(R.string.retry));
                    iv.setImageResource(R.drawable.ic_error);
                    tv_state_txt.setText(msgToUser);
                    constLSTATE.setVisibility(View.GONE);
                    constERROR.setVisibility(View.VISIBLE);
                    // The listener receives status 3 and "RETRY", so callers tell success from
                    // failure by both the code and the label.
                    bt_browse.setOnClickListener(v -> {
                        alertDialog.dismiss();
                        if (onClickListener != null) {
                            onClickListener.onDialogClick(status, "RETRY");
                        }
                    });
                    break;
            }
            alertDialog.show();
        } catch (Exception e) {
        }

    }


    /**
     * A types of "cancel", in any letter case, gives the cancel redirect URL with cc=1 added; any
     * other value gives the success URL. Both use the server base from ConfigFile and the
     * memberships purchase type. A null types throws.
     */
    public static String returnCancelURL(String types, String UID, String packageID) {
        return types.equalsIgnoreCase("cancel") ? ConfigFile.getInstance().getServerUrl() + "billing/redirect/cancel/" + UID + "?purchase_type=memberships&package_uid=" + packageID + "&cc=1"
                : ConfigFile.getInstance().getServerUrl() + "billing/redirect/success/" + UID + "?purchase_type=memberships&package_uid=" + packageID;
    }


    public static void startAnimation(ImageView icon) {
        // Scale the icon up and back down once
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.3f);
        // 150 ms up to 1.3x, then one reversed repeat back to 1.0x, so the pulse lasts about 300
        // ms and ends at normal size.
        animator.setDuration(150);
        animator.addUpdateListener(animation -> {
            icon.setScaleX((Float) animation.getAnimatedValue());
            icon.setScaleY((Float) animation.getAnimatedValue());
        });
        animator.setRepeatCount(1);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }


    /**
     * Marks the app as busy (true) or idle (false) for Espresso tests.
     */
    public static void espressoAPIWait(boolean isBusy) {
        // The idle check makes repeated busy calls not stack: a second busy call while already
        // busy does nothing, and an idle call while already idle does nothing, so one idle call
        // undoes any run of busy calls.
        if (isBusy) {
            if (EspressoIdlingResource.getIdlingResource().isIdleNow()) {
                EspressoIdlingResource.increment(); // App is busy until further notice
            }
        } else {
            if (!EspressoIdlingResource.getIdlingResource().isIdleNow()) {
                EspressoIdlingResource.decrement(); // Set app as idle.
            }
        }

    }

    /**
     * Month name and day in the device locale and time zone, without the year.
     */
    public static String getCurrentDateOnlyMonth() {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("MMMM dd", Locale.getDefault());
        return df.format(c);
    }


    /**
     * Today's date with full month name, day and four-digit year, with month names in the device
     * locale.
     */
    public static String getCurrentDate() {
        Date c = Calendar.getInstance().getTime();

        SimpleDateFormat df = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        return df.format(c);

    }


    /**
     * @param days the value used to add to a specific date
     * @return a string value of the new, updated date
     */
    public static String basedOnDays(int days) {
        // created a calendar instance
        Calendar cal = Calendar.getInstance();

        // created a date format
        DateFormat dateFormatter = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);

        // move the date by the given number of days
        cal.add(Calendar.DATE, days);

        // Uses Locale.US, so the month name is always English, unlike getCurrentDate. A negative
        // days moves the date back, and month and year borders roll over through Calendar.add.
        return dateFormatter.format(cal.getTime());
    }

    /**
     * Turns a yyyy-MM-dd string into MM/yyyy, for example a date in March becomes "03/" followed
     * by the year. Unparsable input is logged and gives "".
     */
    public static String dateParserPaymentsExpiry(String dateToParse) {
        SimpleDateFormat formatSource = new SimpleDateFormat("yyyy-MM-dd");
        String date = "";
        try {
            Date dateX = formatSource.parse(dateToParse);
            SimpleDateFormat format2 = new SimpleDateFormat("MM/yyyy");
            date = format2.format(dateX);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Reformats yyyy-MM-dd as "Month dd, yyyy" with the month name in the device locale. It
     * formats as "yyyy MMMM dd", then substring(0, 4) takes the four-digit year and substring(5)
     * skips the year and its space, and the two parts are rejoined with the year last. On parse
     * failure it returns "".
     */
    public static String dateParserPayments(String dateparse) {
        String date = "";
        SimpleDateFormat formatSource = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dateX = formatSource.parse(dateparse);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy MMMM dd");
            date = format2.format(dateX);

            // The fixed offsets 4 and 5 hold only while the year has exactly four digits.
            String year = date.substring(0, 4);
            String monthAndDay = date.substring(5);
            date = monthAndDay + ", " + year;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Opens the system app-details settings screen for a fixed package name written in the code,
     * not for context.getPackageName(), so the screen shown is that package's even if the running
     * app differs.
     */
    public static void redirectToSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.torrevel.seekingarrangement.china", null /* fragment */);
        intent.setData(uri);
        context.startActivity(intent);

    }

    public static String userAgentString() {
        // The parts are appended with no separators between the base name, manufacturer, model, OS
        // version and the fixed version tag.
        StringBuilder ua = new StringBuilder("com.torrevel.seekingarrangement");
        ua.append(DeviceUtil.getManufacturer()); // Manufacturer
        ua.append(DeviceUtil.getModel());
        ua.append(DeviceUtil.getOSVersion());
        ua.append("appVer4.78");

        // Logged at error level through Timber on every call.
        Timber.e("uAgent=%s", ua.toString());

        return ua.toString();
    }

    /**
     * Builds a new cancelable upgrade dialog on each call; upgrade opens PaymentsActivity and then
     * closes the dialog, while close and remind-later only dismiss it.
     */
    public static void showNewPopup(Context context) {
        Dialog dialog1 = new Dialog(context);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setCancelable(true);
        dialog1.setContentView(R.layout.sb_upgrade_modal);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        ImageView cm_close = dialog1.findViewById(R.id.iv_close);
        Button bt_ok = dialog1.findViewById(R.id.upgrade);

        TextView bt_remind = dialog1.findViewById(R.id.tv_remind_me_later);
        // if button is clicked, open payments and close the custom dialog
        bt_ok.setOnClickListener(v -> {
            context.startActivity(new Intent(context, PaymentsActivity.class));
            dialog1.dismiss();
        });

        cm_close.setOnClickListener(v -> {
            dialog1.dismiss();
        });

        bt_remind.setOnClickListener(v -> {
            dialog1.dismiss();
        });

        RecyclerView recyclerView = dialog1.findViewById(R.id.rvlist);
        // The list comes from sbPremList, five rows built once, so a fixed size is used.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        //creating our adapter
        WhyPopupAdapter adapter = new WhyPopupAdapter(context, sbPremList(context));
        //now adding the adapter to recyclerview
        recyclerView.setAdapter(adapter);
        dialog1.show();
    }


    /**
     * True only for one or more ASCII digits 0-9 and nothing else; null and "" give false, and so
     * do signs, spaces or decimal points. The regex is compiled again on each call.
     */
    public static boolean onlyDigits(String str) {
        Pattern pattern = Pattern.compile("[0-9]+");
        if (str == null) return false;
        return pattern.matcher(str).matches();
    }

    /**
     * Five rows for the upgrade popup, each a localized label and an icon, shown in this order.
     */
    private static ArrayList<WhyModel> sbPremList(Context context) {
        ArrayList<WhyModel> adapterList = new ArrayList<WhyModel>();
        adapterList.add(new WhyModel(context.getString(R.string.sb_upgrade_generous), R.drawable.premium_badge));
        adapterList.add(new WhyModel(context.getString(R.string.sb_upgrade_featured), R.drawable.badge));
        adapterList.add(new WhyModel(context.getString(R.string.sb_upgrade_rest), R.drawable.incognito));
        adapterList.add(new WhyModel(context.getString(R.string.sb_upgrade_search_filter), R.drawable.mag_hearts));
        adapterList.add(new WhyModel(context.getString(R.string.sb_upgrade_ad_exp), R.drawable.ic_upgrade5));
        return adapterList;
    }

    /**
     * Shows the online-only notice. For the generous account type the first text is replaced by
     * the generous variant and the second line is hidden; for any other type the layout's text is
     * kept.
     */
    public static void getOnlineOnlyAlert(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.online_only_logic_popup);

        TextView tv_message = dialog.findViewById(R.id.tv_onlineonlyone);
        TextView tv_message1 = dialog.findViewById(R.id.tv_onlineonlytwo);
        // Reads the cached metadata with no null check, so the call throws if metadata or its
        // account type is not loaded.
        if (ModelManager.getInstance().getCacheManager().getMetaDataModel().getAccount_type().equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
            tv_message.setText(context.getString(R.string.online_only_gen));
            tv_message1.setVisibility(View.GONE);
        }
        Button understand_button = dialog.findViewById(R.id.button_understand);
        understand_button.setOnClickListener(view -> {
            dialog.dismiss();
        });


        dialog.show();
    }

    public static void showWilfToolTip(Context context) {
        context.startActivity(new Intent(context, WilfTooltipActivity.class));
    }

    /**
     * Shows a non-cancelable dialog whose only button closes it and starts the update check
     * through openLink. A null context shows nothing.
     */
    public static void showDialogForUpgrade(Context context, String title, String message) {
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(title);
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(context.getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();
                openLink(context);
            });

            builder.show();
        }
    }

    public static void openLink(Context context) {
        ModelManager.getInstance().getCacheManager().getMetaDataModel();
        // If the first update check throws, it is tried once more from the catch block; a second
        // failure propagates to the caller.
        try{
            updateChecker(context);
        }catch(Exception e){
            updateChecker(context);
        }

    }

    /**
     * Passes UpdateChecker a target file named sstx.apk inside the app's external files directory,
     * along with a true flag.
     */
    private static void updateChecker(Context context) {

        UpdateChecker.checkForDialog(context, context.getExternalFilesDir(null).getAbsolutePath() + "/sstx.apk", true);
    }

    /**
     * Builds the JSON body for the basic-auth exchange. With Android's org.json, putting a null
     * value removes the key instead of storing null, so a null argument leaves that field out of
     * the body.
     */
    public static JSONObject inputBodyBasicAuthExc(String uId, String apiKey, String apiSecret, String deviceName, String osVer, String appVer) {
        JSONObject body = new JSONObject();
        try {
            body.put("uid", uId);
            body.put("api_key", apiKey);
            body.put("api_secret", apiSecret);
            body.put("device_name", deviceName);
            body.put("os_version", osVer);
            body.put("app_version", appVer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * Sets FLAG_NOT_TOUCHABLE on the activity window so it ignores all touches until enableTouch
     * clears the same flag; callers must pair the two calls, or the screen stays unresponsive.
     */
    public static void disableTouch(Activity context) {
        context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    }

    public static void enableTouch(Activity context) {
        context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as GMT and returns only the time in the device zone as "hh:mm
     * AM/PM". For example, "... 13:05:00" in GMT on a GMT device gives "01:05 PM".
     */
    public static String formattedDateN(String dateString) {
        SimpleDateFormat formatterz = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatterz.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date cdate = null;
        try {
            cdate = formatterz.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatterz1 = new SimpleDateFormat("hh:mm aa");
        String newDateString = "";
        try {
            // A failed parse leaves cdate null; format then throws, which is caught here, so the
            // result is "".
            newDateString = formatterz1.format(cdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println(newDateString);
        // The replace calls upper-case am/pm markers that are printed in lower case.
        return newDateString.replace("am", "AM").replace("pm", "PM");
    }

    /**
     * Returns the current time as Date.toString(), passed through URL decoding with UTF-8.
     */
    public static String currDat() {
        Calendar Day = Calendar.getInstance(); // this takes current date
        String time = "";
        try {
            time = URLDecoder.decode(String.valueOf(Day.getTime()), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Only CNY, in any letter case, is accepted. Any other value, including null or "", shows a
     * "Notice" alert on the given context and returns false.
     */
    public static boolean isCurrencySupported(Context context, String currency) {
        boolean isvalid = false;
        if (!CommonUtility.isEmpty(currency) && currency.equalsIgnoreCase("CNY")) {
            isvalid = true;
        } else {
            CommonUtility.showalert(context, "Notice", "This currency is not supported by the payment gateway you selected.");
        }

        return isvalid;
    }

    /**
     * Returns the Retrofit error body re-serialized as compact JSON. A body that is not a JSON
     * object, a null error body or a read failure gives "". The body stream can be read only once,
     * so after this call the caller cannot read errorBody() again.
     */
    public static String convertErrorBodyToString(Response<String> responseBodyResponse) {
        // to be safe you have to catch IOException
        String errorBodyString = "";
        try {
            JSONObject jObjError = new JSONObject(responseBodyResponse.errorBody().string());
            errorBodyString = jObjError.toString();
        } catch (JSONException e) {
            errorBodyString = "";
            e.printStackTrace();
        } catch (IOException e) {
            errorBodyString = "";
            e.printStackTrace();
        } catch (Exception e) {
            errorBodyString = "";
            e.printStackTrace();
        }
        return errorBodyString;

    }

    /**
     * Builds a string map of user fields for a messaging or store screen; phone and birthday are
     * always sent as "", and the premium flag becomes its decimal string, such as "1".
     */
    public static HashMap<String, String> userDetails(String user_sig, String user_id, String user_email, String user_gender, String user_country, String user_nickname
            , int user_is_premium) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_sig", user_sig);
        hashMap.put("user_id", user_id);
        hashMap.put("user_nickname", "");
        hashMap.put("user_email", user_email);
        hashMap.put("user_gender", user_gender);
        hashMap.put("user_country", user_country);
        hashMap.put("user_phone", "");
        // This second put overwrites the "" placed above, so the map holds the passed nickname.
        hashMap.put("user_nickname", user_nickname);
        hashMap.put("user_birthday", "");
        hashMap.put("user_is_premium", String.valueOf(user_is_premium));
        return hashMap;
    }


    /**
     * Receiver map without an order id; the overload below adds order_id and is otherwise the
     * same.
     */
    public static HashMap<String, String> openStoreDetails(String mode, String receiver_id, String receiver_gender, String receiver_country, String receiver_nickname) {
        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("mode", mode);
        hashMap1.put("receiver_id", receiver_id);
        hashMap1.put("receiver_nickname", receiver_nickname);
        hashMap1.put("receiver_gender", receiver_gender);
        hashMap1.put("receiver_country", receiver_country);
        return hashMap1;
    }

    public static HashMap<String, String> openStoreDetails(String mode, String receiver_id, String receiver_gender, String receiver_country, String receiver_nickname, String order_id) {
        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("mode", mode);
        hashMap1.put("receiver_id", receiver_id);
        hashMap1.put("receiver_nickname", receiver_nickname);
        hashMap1.put("receiver_gender", receiver_gender);
        hashMap1.put("receiver_country", receiver_country);
        hashMap1.put("order_id", order_id);
        return hashMap1;
    }

    /**
     * Logs the user out locally: the notes database is deleted, with any failure ignored, and the
     * session token, uid, API key and secret, payment and filter flags are reset to "", 0 or
     * false. The admin flag in Constants is set back to "0".
     */
    public static void clearAllData(Context context) {
        try {
            context.deleteDatabase("notes.db");
        } catch (Exception e) {

        }

        SAPreferences.putBoolean(context, "isShowRewind", false);
        SAPreferences.putString(context, "jwt_token", "");
        SAPreferences.putInteger(context, "pend_upgrade", 0);
        SAPreferences.putInteger(context, "is_logged", 0);
        SAPreferences.putString(context, "uid", "");
        SAPreferences.putString(context, "api_key", "");
        SAPreferences.putString(context, "api_secret", "");
        SAPreferences.putBoolean(context, "pending_payment_attempt", false);
        SAPreferences.putInteger(context, "pend_upgrade", 0);
        SAPreferences.putBoolean(context, "has_seeking_filter", false);
        SAPreferences.putString(context, "seek_applied_selection", "");
        Constants.IS_ADMIN = "0";

    }


    /**
     * @return a GUID-style string built from random segments
     */
    public static String guid() {


        // Eight 4-character random segments are joined in the grouping 8-4-4-4-12, giving a
        // 36-character string with four hyphens, such as "ab12cd34-ef56-...". The characters are
        // lowercase letters and digits, not hex.
        String Seg1;
        String Seg2;
        String Seg3;
        String Seg4;
        String Seg5;
        String Seg6;
        String Seg7;
        String Seg8;
        Seg1 = guidRandom();
        Seg2 = guidRandom();
        Seg3 = guidRandom();
        Seg4 = guidRandom();
        Seg5 = guidRandom();
        Seg6 = guidRandom();
        Seg7 = guidRandom();
        Seg8 = guidRandom();
        return Seg1 + Seg2
                + "-"
                + Seg3 + "-"
                + Seg4 + "-"
                + Seg5 + "-"
                + Seg6
                + Seg7 + Seg8;
    }

    /**
     * Starts OnSiteMessagingActivity with no extras.
     */
    public static void redirecttoOnSite(Context context) {
        context.startActivity(new Intent(context, OnSiteMessagingActivity.class));
    }

    /**
     * isResultNeeded is only put in the intent extras; the activity is started with startActivity,
     * not for a result.
     */
    public static void redirecttoEuActiveConsent(Context context, boolean isNeedResult) {
        Intent in = new Intent(context, EUSwitchPopUpAct.class);
        in.putExtra("isResultNeeded", isNeedResult);
        context.startActivity(in);
    }

    /**
     * Returns the installed versionName of the running package, or "" when the package lookup
     * fails.
     */
    public static String appVersion(Context context) {
        String src = "";

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            src = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return src;
    }


    /**
     * Counts whole years from first up to today, as for an age. It starts from the plain year gap
     * and subtracts one when first's month and day have not yet come this year. For example, if
     * first falls on the 15th of this month and today is the 14th, a 24-year gap becomes 23.
     */
    public static int getDiffYears(Date first) {
        Calendar now = Calendar.getInstance();

        int year, month, day;
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DATE);
        // Builds today at midnight through GregorianCalendar so the hour plays no part; only year,
        // month and day are compared below.
        now.set(year, month - 1, day, 0, 0);
        Calendar a = getCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        Calendar b = getCalendar(first);
        int diff = a.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (b.get(Calendar.MONTH) > a.get(Calendar.MONTH) ||
                (b.get(Calendar.MONTH) == a.get(Calendar.MONTH) && b.get(Calendar.DAY_OF_MONTH) > a.get(Calendar.DAY_OF_MONTH))) {
            diff--;
        }
        return diff;
    }

    /**
     * Wraps a Date in a Calendar built with the US locale and the default time zone; a null date
     * throws.
     */
    public static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }

    /**
     * Builds a random 4-character lowercase alphanumeric string.
     */
    public static String guidRandom() {
        // The alphabet has 36 characters (a-z, 0-9), so each position is one of 36 values. A new
        // Random is made on each call.
        final char[] characters = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
        StringBuilder result = new StringBuilder();
        int l = 4;
        Random random = new Random();
        for (int i = 0; i < l; i++) {
            result.append(characters[random.nextInt(characters.length)]);
        }
        return result.toString();
    }

    /**
     * Builds a random 32-character lowercase alphanumeric string.
     */
    public static String guidRandom32() {
        final char[] characters = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
        StringBuilder result = new StringBuilder();
        int l = 32;
        Random random = new Random();
        for (int i = 0; i < l; i++) {
            result.append(characters[random.nextInt(characters.length)]);
        }
        return result.toString();
    }

    /**
     * Same as guidRandom but with 6 characters.
     */
    public static String guidRandomSix() {
        final char[] characters = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
        StringBuilder result = new StringBuilder();
        int l = 6;
        Random random = new Random();
        for (int i = 0; i < l; i++) {
            result.append(characters[random.nextInt(characters.length)]);
        }
        return result.toString();
    }

    /**
     * Loads assets/fonts/<fontFileName> and creates a new Typeface on every call.
     */
    public static void setFont(EditText editText, String fontFileName, Context context) {
        // Throws if the font file is missing from assets/fonts.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName);
        editText.setTypeface(typeface);
    }

    /**
     * TextView version of setFont; a Typeface is still loaded from assets on each call.
     */
    public static void setFont(TextView textView, String fontFileName, Context context) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName);
        textView.setTypeface(typeface);
    }

    /**
     * Button version of setFont, with the same asset path rule.
     */
    public static void setFont(Button button, String fontFileName, Context context) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName);
        button.setTypeface(typeface);
    }

    /**
     * The view gives the window token to hide the keyboard from, so it must be attached to a
     * window. A null context does nothing.
     */
    public static void hideSoftKeyboard(Context activity, View view) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Keyboard state written by the listener that isAlreadyOpen installs; it is only up to date
     * after a layout pass has run.
     */
    static boolean isOpen;
    /**
     * Weak references to the last observed view and its listener, so the next isAlreadyOpen call
     * can unregister them without keeping the view alive.
     */
    private static WeakReference<View> layoutView = new WeakReference<>(null);
    private static WeakReference<ViewTreeObserver.OnGlobalLayoutListener> layoutListener = new WeakReference<>(null);

    public static SpannableString underlineSpan(String txt) {
        SpannableString spanString = new SpannableString(txt);
        // The underline spans the whole text, from 0 to its length.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        return spanString;
    }

    /**
     * Always returns false at once; the real answer arrives later in isOpen, which the installed
     * global-layout listener sets on each layout pass. Each call first removes the listener added
     * by the previous call, so at most one such listener is active at a time.
     */
    public static boolean isAlreadyOpen(Context context, View view) {
        isOpen = false;
        View lastView = layoutView.get();
        ViewTreeObserver.OnGlobalLayoutListener lastListener = layoutListener.get();
        if (lastView != null && lastListener != null) {
            lastView.getViewTreeObserver().removeOnGlobalLayoutListener(lastListener);
        }
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            int screenHeight = view.getRootView().getHeight();
            // The hidden height below the visible frame. With a 2000 px root view, anything over
            // 300 px (15%) counts as an open keyboard.
            int keypadHeight = screenHeight - r.bottom;

            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                isOpen = true;
                // keyboard is opened
            } else {
                isOpen = false;
                // keyboard is closed
            }

        };
        layoutView = new WeakReference<>(view);
        layoutListener = new WeakReference<>(listener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        return false;
    }

    /**
     * Null, "" and the texts "null" or "<null>" in any case, with surrounding spaces trimmed,
     * count as empty. A string of only spaces is not empty, because the "" check runs on the
     * untrimmed value.
     */
    public static boolean isEmpty(String value) {

        return value == null || value.equals("")
                || value.trim().equalsIgnoreCase("<null>") || value.trim().equalsIgnoreCase("null");
    }

    /**
     * Long snackbar with white text; any failure, such as a view with no suitable parent, is
     * printed and no snackbar is shown.
     */
    public static void showSnackBar(View view, String string) {
        try {
            Snackbar snackbar = Snackbar.make(view, string, Snackbar.LENGTH_LONG);
            // Changing message text color
            TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
            tv.setTextColor(Color.WHITE);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as showSnackBar but for the short duration.
     */
    public static void showSnackBarShort(View view, String string) {
        try {
            Snackbar snackbar = Snackbar.make(view, string, Snackbar.LENGTH_SHORT);
            // Changing message text color
            TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);

            tv.setTextColor(Color.WHITE);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Long snackbar centered in its parent, not pinned to the top, with white text.
     */
    public static void showSnackBarTop(View view, String string) {
        try {
            Snackbar snackbar = Snackbar.make(view, string, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();

            // Center the snackbar in its parent
            ViewGroup.LayoutParams layoutParams = snackbar.getView().getLayoutParams();
            // Parents other than CoordinatorLayout are cast to FrameLayout params; any other
            // params type throws ClassCastException, which the catch turns into no snackbar.
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                ((CoordinatorLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            } else {
                ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            }
            snackbar.getView().setLayoutParams(layoutParams);

            // Changing message text color
            TextView tv = snackbarView.findViewById(R.id.snackbar_text);
            tv.setTextColor(Color.WHITE);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True only when there is an active network that reports being connected; any exception, such
     * as a missing service, gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isConnected = false;

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception e) {
            isConnected = false;
        }

        return isConnected;
    }

    /**
     * On API 23 and up the color goes through ContextCompat; on older versions it goes through the
     * older Resources call.
     */
    public static int getColor(Context context, int id) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= 23) {
            return ContextCompat.getColor(context, id);
        } else {
            return context.getResources().getColor(id);
        }
    }

    /**
     * Plain alert with one OK button that cannot be dismissed any other way; unlike showAlert it
     * has no null check and uses the default dialog style.
     */
    public static void showalert(Context cx, String header, String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(cx);
        builder.setTitle(header)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(cx.getString(R.string.ok), (dialog, id) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static void startTrace(String traceName) {

    }

    public static void stopTrace() {

    }

    /**
     * Like showalert but styled with MaterialDialogStyle, and it does nothing for a null context.
     */
    public static void showAlert(Context cx, String header, String msg) {
        if (cx != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(cx, R.style.MaterialDialogStyle);
            builder.setTitle(header)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton(cx.getString(R.string.ok), (dialog, id) -> dialog.dismiss());
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Builds "Month dd," plus the year from a yyyy-MM-dd string, then adds the formattedDateN
     * time. The leading yyyy-MM-dd parse ignores trailing text, so the time part is non-empty only
     * when the input also carries " HH:mm:ss"; otherwise formattedDateN returns "".
     */
    public static String dateparsed(String dateToParse) {
        String date = "";
        SimpleDateFormat formatSource = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dateX = formatSource.parse(dateToParse);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy MMMM dd, ");
            date = format2.format(dateX);

            String year = date.substring(0, 4);
            String monthAndDay = date.substring(5);
            date = monthAndDay + " " + year;
            System.out.println("Date  : " + date);
            date = date + " " + formattedDateN(dateToParse);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static void showDialogForError(Activity context, String title, String message) {
        try {
            // Non-cancelable error dialog whose OK button finishes this activity and all
            // activities below it in the same affinity; any exception while building it is
            // swallowed.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(title);
            builder.setMessage(message);
            builder.setCancelable(false);

            builder.setPositiveButton(context.getString(R.string.ok), (dialog, id) -> {
                dialog.dismiss();
                context.finishAffinity();
            });

            builder.show();
        } catch (Exception e) {

        }

    }

    /**
     * SRC_IN replaces the visible pixels of the image with the resolved color resource and keeps
     * its transparency.
     */
    public static void setDrawableColorFilter(Context context, int id, ImageView drawable) {
        drawable.setColorFilter(ContextCompat.getColor(context, id), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Opens the link with any app that handles ACTION_VIEW. When none exists, it falls back to the
     * in-app WebViewActivity with from set to "privacy". Empty links by isEmpty do nothing.
     */
    public static void openLinkSafe(String link, Context context) {
        if (isEmpty(link)) {
            return;
        }
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent i = new Intent(context, WebViewActivity.class);
            i.putExtra("from", "privacy");
            i.putExtra("link", link);
            context.startActivity(i);
        }
    }

    /**
     * Parses dateString with format in GMT and re-formats it with formatTo in the default zone.
     * Returns "" when either step fails.
     */
    public static String formattedDate(String dateString, String format, String formatTo) {
        SimpleDateFormat formatterz = new SimpleDateFormat(format);
        formatterz.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date cdate = null;
        try {
            cdate = formatterz.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatterz1 = new SimpleDateFormat(formatTo);
        String newDateString = "";
        try {
            newDateString = formatterz1.format(cdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDateString;

    }

    /**
     * Parses "yyyy-MM-dd'T'HH:mm:ss" as GMT and returns dd/MM/yyyy in the device zone, so the day
     * can shift near midnight. Bad input gives "".
     */
    public static String formattedDate(String dateString) {
        SimpleDateFormat formatterz = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        formatterz.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date cdate = null;
        try {
            cdate = formatterz.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatterz1 = new SimpleDateFormat("dd/MM/yyyy");
        String newDateString = "";
        try {
            newDateString = formatterz1.format(cdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println(newDateString);
        return newDateString;

    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as GMT and returns "MMM dd, yyyy" with the short month name in
     * the device locale and zone; bad input gives "".
     */
    public static String formattedDateNew(String dateString) {
        SimpleDateFormat formatterz = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatterz.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date cdate = null;
        try {
            cdate = formatterz.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatterz1 = new SimpleDateFormat("MMM dd, yyyy");
        String newDateString = "";
        try {
            newDateString = formatterz1.format(cdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println(newDateString);
        return newDateString;
    }

    /**
     * Whole days between pastdate (epoch milliseconds) and now, in either direction, returned as a
     * string. For example, 1.5 days of difference gives the double 1.5, and cutting at the '.'
     * leaves "1".
     */
    public static String numberOfDays(long pastdate) {
        Calendar now = Calendar.getInstance();
        long mfinish = System.currentTimeMillis();
        long diff = Math.abs(mfinish - pastdate);
        diff = diff / 1000;
        double seconds = diff;
        double minuts = seconds / 60;
        double hours = minuts / 60;
        double days = hours / 24;
        String dStr = String.valueOf(days);
        return dStr.substring(0, dStr.indexOf('.'));
    }

    /**
     * Turns a GMT "yyyy-MM-dd'T'HH:mm:ss" time into a localized "ago" phrase by testing the
     * elapsed time against rising thresholds. For example, 6000 seconds is 100 minutes, past both
     * minute checks, and 1.67 hours rounds to "2" hours.
     */
    public static String time(Context context, String dateString) {
        long time = 0;
        SimpleDateFormat formatterz = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        formatterz.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            // On a parse failure time stays 0, so the difference is measured from the epoch and
            // the years branch is taken.
            time = formatterz.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long now = Calendar.getInstance().getTimeInMillis();
        long mfinish = System.currentTimeMillis();

        // Math.abs makes future times read the same as past ones.
        long diff = Math.abs(mfinish - time);
        diff = diff / 1000;
        double seconds = diff;
        double minuts = seconds / 60;
        double hours = minuts / 60;
        double days = hours / 24;
        double years = days / 365;

        Resources res = context.getResources();
        String message = "";
        if (seconds < 2) {
            message += res.getString(R.string.time_ago_seconds);
        } else if ((seconds >= 2) && (seconds < 60)) {
            message += Math.round(seconds) + " " + res.getString(R.string.time_ago_seconds_only);
        } else if ((seconds >= 60) && (seconds < 90)) {
            message += res.getString(R.string.time_ago_minute, 1);
        } else if (minuts < 45) {
            message += res.getString(R.string.time_ago_minutes, Math.round(minuts));
        } else if (minuts < 90) {
            message += res.getString(R.string.time_ago_hour, 1);
        } else if (hours < 24) {
            message += res.getString(R.string.time_ago_hours, Math.round(hours));
        } else if (hours < 42) {
            message += res.getString(R.string.time_ago_day, 1);
        } else if (days < 7) {
            // Here days is under 7 and hours at least 42, so this gives rounded counts from 2 to 7
            // days.
            message += res.getString(R.string.time_ago_days, Math.round(days));
        } else if (days <= 13) {
            message += res.getString(R.string.time_ago_week, 1);
        } else if ((days > 7) && (days < 30)) {
            // Reached for days from just over 13 up to 30; for example, 20 days gives round(2.86)
            // = 3 weeks.
            message += res.getString(R.string.time_ago_weeks, Math.round(days / 7));
        } else if (days < 45) {
            message += res.getString(R.string.time_ago_month, 1);
        } else if (days < 365) {
            // Months use 30-day blocks; for example, 100 days gives round(3.33) = 3 months.
            message += res.getString(R.string.time_ago_months, Math.round(days / 30));
        } else if (years < 1.5) {
            // From 365 days up to 1.5 years of 365 days the text is "1 year"; beyond that the
            // years are rounded.
            message += res.getString(R.string.time_ago_year, 1);
        } else {
            message += res.getString(R.string.time_ago_years, Math.round(years));
        }
        return message.trim();
    }

    /**
     * Same phrase rules as time(), but takes epoch milliseconds directly.
     */
    public static String timemillis(Context context, long epochMillis) {
        Calendar now = Calendar.getInstance();
        long mfinish = System.currentTimeMillis();
        long diff = Math.abs(mfinish - epochMillis);
        // diff / 1000 is long division done before the cast, so seconds is always a whole number;
        // 1999 ms counts as 1 second.
        double seconds = diff / 1000;
        double minuts = seconds / 60;
        double hours = minuts / 60;
        double days = hours / 24;
        double years = days / 365;

        Resources res = context.getResources();
        String message = "";
        if (seconds < 2) {
            message += res.getString(R.string.time_ago_seconds);
        } else if ((seconds >= 2) && (seconds < 60)) {
            message += Math.round(seconds) + " " + res.getString(R.string.time_ago_seconds_only);
        } else if ((seconds >= 60) && (seconds < 90)) {
            message += res.getString(R.string.time_ago_minute, 1);
        } else if (seconds < 90) {
            message += res.getString(R.string.time_ago_minute, 1);
        } else if (minuts < 45) {
            message += res.getString(R.string.time_ago_minutes, Math.round(minuts));
        } else if (minuts < 90) {
            message += res.getString(R.string.time_ago_hour, 1);
        } else if (hours < 24) {
            message += res.getString(R.string.time_ago_hours, Math.round(hours));
        } else if (hours < 42) {
            message += res.getString(R.string.time_ago_day, 1);
        } else if (days < 7) {
            message += res.getString(R.string.time_ago_days, Math.round(days));
        } else if (days <= 13) {
            message += res.getString(R.string.time_ago_week, 1);
        } else if ((days > 7) && (days < 30)) {
            message += res.getString(R.string.time_ago_weeks, Math.round(days / 7));
        } else if (days < 45) {
            message += res.getString(R.string.time_ago_month, 1);
        } else if (days < 365) {
            message += res.getString(R.string.time_ago_months, Math.round(days / 30));
        } else if (years < 1.5) {
            message += res.getString(R.string.time_ago_year, 1);
        } else {
            message += res.getString(R.string.time_ago_years, Math.round(years));
        }
        return message.trim();
    }

    /**
     * Reads from a "call_from_profile" object: with isValue true, the first entry's "value" in
     * profile_attributes.username; otherwise profile_pic.thumb. Missing keys give "". Invalid JSON
     * or an empty username array is printed and also gives "".
     */
    public static String fetchValue(String output, boolean isValue) {
        String payReturn = "";
        try {
            JSONObject outputObj = new JSONObject(output);
            if (outputObj.has("call_from_profile")) {
                JSONObject profileObj = outputObj.getJSONObject("call_from_profile");
                if (isValue) {
                    if (profileObj.has("profile_attributes")) {
                        JSONObject profAttrObj = profileObj.getJSONObject("profile_attributes");
                        if (profAttrObj.has("username")) {
                            JSONArray userArray = profAttrObj.getJSONArray("username");
                            payReturn = userArray.getJSONObject(0).getString("value");
                        }
                    }

                } else {

                    if (profileObj.has("profile_pic")) {
                        JSONObject profPicobj = profileObj.getJSONObject("profile_pic");
                        if (profPicobj.has("thumb")) {
                            payReturn = profPicobj.getString("thumb");

                        }
                    }
                }
            }
        } catch (JSONException t) {
            t.printStackTrace();
        }
        return payReturn;
    }


    /**
     * Full-screen dialog using the app theme, with a pinch-zoom image loaded by Picasso and a
     * close icon. The image loads after the dialog opens, so it can appear blank at first.
     */
    public static void triggerLightBox(Context context, String imageURL) {
        final Dialog dialog = new Dialog(context, R.style.AppTheme);
        dialog.setContentView(R.layout.lightbox_common);
        PhotoView imageView = dialog.findViewById(R.id.iv_pinchimage);
        Picasso.with(context).load(imageURL).into(imageView);
        ImageView cross = dialog.findViewById(R.id.iv_close);
        cross.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }


    /**
     * With isOptOut true it returns the mobile search flag from cached metadata; otherwise the
     * discover flag. Missing metadata or any exception defaults to true.
     */
    public static boolean isSMSEnabled(boolean isOptOut) {
        try {
            MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            if (metaDataModel != null) {
                if (isOptOut) {
                    return metaDataModel.isSearch_ms_mobile_enabled();
                } else {
                    return metaDataModel.isSearch_ms_discover_enabled();
                }
            }else{
                return true;
            }
        } catch (Exception e) {
            return true;
        }

    }


    public static void customEventTrack(String myVar1, String myVar2) {

    }

    public static void newEventTrack(String eventName, String key, String value) {


    }

    /**
     * Decodes a fixed Base64 constant to a UTF-8 string, using java.util.Base64 on API 26 and up
     * and android.util.Base64 below; both paths decode the same constant.
     */
    public static String isLOLString() {
        String age = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            byte[] ageInNumberDecodeBytes = Base64.getDecoder().decode("M2o4bkZQQWhsWmhZVlNnNU9QOXg=".getBytes());
            try {
                age = new String(ageInNumberDecodeBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();

            }
        } else {
            byte[] data = android.util.Base64.decode("M2o4bkZQQWhsWmhZVlNnNU9QOXg=", android.util.Base64.DEFAULT);
            try {
                age = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();

            }
        }

        return age;
    }

    public static String removeWhiteSpaces(String text) {
        // Removes every whitespace character that \s matches, including tabs and newlines,
        // anywhere in the text; null throws.
        return text.replaceAll("\\s", "");
    }

    /**
     * Looks up the content MIME type for the URI, maps it to a file extension, and accepts only
     * jpg, jpeg or png. A null URI, an unknown type or a failed lookup gives false.
     */
    public static boolean checkIfValidTypeFromURI(Context context, Uri uri) {
        ContentResolver cR = context.getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        boolean isValid = false;
        if (uri != null) {
            String type = mime.getExtensionFromMimeType(cR.getType(uri));
            if (!isEmpty(type) &&
                    (type.contains("jpg") || type.contains("jpeg") || type.contains("png"))) {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * Goes the other way from checkIfValidTypeFromURI: it takes the extension from the path, maps
     * it to a MIME type such as image/jpeg or image/png, and checks that text for jpeg or png.
     */
    public static boolean isValidImageType(String filePath) {
        boolean isValidImage = false;
        if (filePath != null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
            if (extension != null) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String type = mime.getMimeTypeFromExtension(extension);
                if (!isEmpty(type) &&
                        (type.contains("jpg") || type.contains("jpeg") || type.contains("png"))) {
                    isValidImage = true;
                }
            }
        }
        return isValidImage;
    }


    /**
     * Like openLinkSafe but with no fallback: when no app can handle the link, nothing happens.
     */
    public static void openLinkOut(String link, Context context) {
        if (isEmpty(link)) {
            return;
        }
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
        }
    }

    public static String getLagValue() {
        String value = "";
        // Matches on Locale.toString(), such as "fr_FR"; checks run in order and the first match
        // wins. Hong Kong and Taiwan Chinese map to zh_CN, and every other locale gives "en".
        String var = Locale.getDefault().toString();
        if (var.contains("zh_CN") || var.contains("zh_HK") || var.contains("zh_TW")) {
            value = "zh_CN";
        } else if (var.contains("es_ES")) {
            value = "es_ES";
        } else if (var.contains("fr_FR")) {
            value = "fr_FR";
        } else if (var.contains("de_DE")) {
            value = "de_DE";
        } else if (var.contains("nl_NL")) {
            value = "nl_NL";
        } else if (var.contains("pt_PT")) {
            value = "pt_PT";
        } else if (var.contains("it_IT")) {
            value = "it_IT";
        } else {
            value = "en";
        }
        return value;
    }

    public static String getLanID() {
        String languageID = "";
        String strLocal = Locale.getDefault().toString();

         // Fixed string codes per locale, checked in order. Hong Kong and Taiwan share one code
         // that differs from mainland Chinese, and any unlisted locale gets "250".
         if (strLocal.contains("zh_HK") || strLocal.contains("zh_TW")) {
            languageID = "255";
        }else if (strLocal.contains("zh_CN")) {
            languageID = "254";
        }  else if (strLocal.contains("es_ES")) {
            languageID = "251";
        } else if (strLocal.contains("fr_FR")) {
            languageID = "252";
        } else if (strLocal.contains("de_DE")) {
            languageID = "253";
        } else {
            languageID = "250";
        }
        return languageID;

    }

    /**
     * If the lower-cased text contains Constants.ANY_USELESS, it is replaced by a member label
     * chosen by account type. Otherwise, or with no metadata, text comes back unchanged,
     * including null.
     */
    public static String checkUName(Context context, String text) {
        MetaDataModel metadata = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        if (metadata != null && !isEmpty(text)) {
            if (text.toLowerCase().contains(Constants.ANY_USELESS)) {
                // The attractive account type gets the succ_member label; any other type,
                // including a different letter case of another type, gets attr_member.
                return metadata.getAccount_type().equalsIgnoreCase(Constants.ATTRACTIVE_TYPE) ? context.getString(R.string.succ_member) :
                        context.getString(R.string.attr_member);
            } else {
                return text;
            }
        } else {
            return text;
        }

    }


    /**
     * Reformats yyyy-MM-dd as an upper-cased short month, day and year, such as "MAR 05" followed
     * by the year. It uses the same fixed substring offsets as dateParserPayments, and returns ""
     * on failure.
     */
    public static String dateParsed(String dateToparse) {
        String date = "";
        SimpleDateFormat formatSource = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dateX = formatSource.parse(dateToparse);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy MMM dd");
            date = format2.format(dateX).toUpperCase();

            String year = date.substring(0, 4);
            String monthAndDay = date.substring(5);
            date = monthAndDay + " " + year;
            System.out.println("Date  : " + date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * True only if s has at least one digit and at least one uppercase ASCII letter; lowercase
     * letters are neither needed nor checked, and null throws.
     */
    public static boolean isAlhpaNumeric(String s) {
        String digitPattern = ".*[0-9].*";
        String upperCasePattern = ".*[A-Z].*";
        return s.matches(digitPattern) && s.matches(upperCasePattern);
    }


    /**
     * Plain substring search for six currency codes, case-sensitive, so "usd" does not match while
     * any longer text holding "USD" does.
     */
    public static boolean containsCurrencyName(String text) {
        return text.contains("USD") || text.contains("JPY") ||
                text.contains("CNY") || text.contains("GBP") || text.contains("EUR") || text.contains("MXN");
    }

    /**
     * Opens the link in a Custom Tab with the app's red toolbar and the page title shown. If no
     * browser can handle it, WebViewActivity opens instead, and from is passed along for that
     * screen.
     */
    public static void openInCustomTab(Context context, String link, String from) {
        try {
            final int color = context.getResources().getColor(R.color.saRed);
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(color)
                    .setShowTitle(true)
                    .build();
            customTabsIntent.launchUrl(context, Uri.parse(link));
        } catch (ActivityNotFoundException anfe) {
            Intent i = new Intent(context, WebViewActivity.class);
            i.putExtra("link", link);
            i.putExtra("from", from);
            context.startActivity(i);
        }
    }

    public static void eventRecordCF(String eventName){

    }

    public static void addFirebaseAnalytics(Activity activity,String eventName){

    }

    public static void redirectToGooglePlay(Context context){

    }


}
