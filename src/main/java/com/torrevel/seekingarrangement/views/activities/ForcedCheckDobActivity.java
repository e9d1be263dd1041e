/*
 * Makes the user confirm their date of birth on a screen they cannot leave with back. Tapping the
 * field opens a spinner date picker. The chosen date is shown as MM/dd/yyyy and kept as epoch
 * milliseconds in dobInMillis. Confirm sends the user id and those milliseconds to the common API
 * manager. The result comes back over EventBus: one key asks the user to try again, and the other
 * reloads the contextual nag and closes the screen. Analytics events are logged when the screen is
 * viewed, when the field is tapped and when confirm is pressed.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.LayoutForcedCheckDobBinding;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.UserProfileManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ForcedCheckDobActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private LayoutForcedCheckDobBinding _binding;
    /**
     * Read in init from the cache manager.
     */
    private MetaDataModel metaDataModel = null;
    /**
     * Holds 0 until a date is picked; confirm sends whatever value it holds at that moment.
     */
    private Long dobInMillis = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        _binding = LayoutForcedCheckDobBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        init();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is blocked on this screen
    }

    /*
    *   Description: Init Method
    * */
    private void init() {
        // Logs the screen view before the listeners are attached.
        logVysionEvent("DOBRecheck", "DOBRecheck", "view", "");
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        _binding.pickDob.setOnClickListener(this);
        _binding.confirmDob.setOnClickListener(this);
    }

    /**
     * EVENTBUS HANDLING STARTS FROM HERE
     **/
    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids the error EventBus raises when a subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // The progress dialog opened by confirm is dismissed for every event, whatever its key.
        CommonUtility.dismissProgressDialog();
        int why = event.getKey();
        switch (why) {
            // On this key the user stays on the screen and can pick a date again and resubmit.
            case 58761069:
                CommonUtility.showSnackBar(_binding.getRoot(), getString(R.string.try_again));
                break;
            // On this key metadata is refreshed and the screen closes.
            case 58701069:
                fetchAndUpdateMetadata();
                break;
        }
    }

    private void fetchAndUpdateMetadata() {
        UserProfileManager userProfileManager = ModelManager.getInstance().getUserProfileManager();
        // The dialog and the request use the context held by the cache manager, not this activity,
        // which finish() closes right after.
        Context context = ModelManager.getInstance().getCacheManager().getContext();
        boolean hasNetwork = CommonUtility.isNetworkAvailable(context);
        // Offline, nothing happens and the screen stays open.
        if (hasNetwork) {
            CommonUtility.showProgressDialogPay(context, getString(R.string.update_account_message),
                    1,
                    null);
            userProfileManager.getContextualNag(context, true);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pickDob:
                // The current date is read in the device's default time zone; showDate uses only
                // its month and day.
                final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                showDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH), R.style.DatePickerSpinner);

                logVysionEvent("DOBRecheck-birthdayField", "birthdayField",
                        "onFocus", "");
                break;

            case R.id.confirmDob:
                boolean network = CommonUtility.isNetworkAvailable(mContext);
                if (network) {
                    CommonUtility.showProgressDialog(mContext);
                    String uid = SAPreferences.readString(mContext, "uid");
                    // The request result is not returned here; it arrives as an EventBean in
                    // onEvent.
                    ModelManager.getInstance().getCommonAPIManager().forcedRecheckDobChallenge(uid
                            , dobInMillis);
                    logVysionEvent("DOBRecheck-confirm", "confirm", "click", "");
                } else {
                    CommonUtility.showSnackBar(_binding.getRoot(),
                            getString(R.string.check_connection));
                }
                break;
        }
    }

    void showDate(int year, int monthOfYear, int dayOfMonth, int spinnerTheme) {
        // The picker opens on the current month and day in a fixed default year, and it blocks
        // dates after a fixed latest date. Picking a date fills the field and switches the confirm
        // button to its active background.
        new SpinnerDatePickerDialogBuilder()
                .context(mContext)
                .maxDate(2004, 11, 31)
                .callback((view, year1, monthOfYear1, dayOfMonth1) ->{
                    setDateCall(year1, monthOfYear1, dayOfMonth1);
                    _binding.confirmDob.setBackground(getResources().getDrawable(R.drawable.background_btn_effect));
                })
                .spinnerTheme(spinnerTheme)
                .defaultDate(2000, monthOfYear, dayOfMonth).build().show();
    }

    private void setDateCall(final int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so 1 is added. For example, year 1999, month 2, day 5
        // becomes "03/05/1999" after zero-padding.
        String month = String.valueOf(monthOfYear + 1);
        String day = String.valueOf(dayOfMonth);
        String year1 = String.valueOf(year);
        if (month.length() == 1) {
            month = "0" + month;
        }
        if (day.length() == 1) {
            day = "0" + day;
        }
        String dob = month + "/" + day + "/" + year1;
        _binding.pickDob.setText(dob);
        // The same MM/dd/yyyy text is parsed back, so the stored value is midnight of that date in
        // the default time zone.
        dobInMillis = getMilliFromDate(dob);
    }

    private void logVysionEvent(String eventName, String eventLabel, String eventObjectName,
                                String eventValue) {
        // Every event uses "DOBRecheck" as its screen name. The object name is passed before the
        // label, which is the reverse of this method's parameter order.
        String vysionSessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this, eventName, vysionSessionId,
                "DOBRecheck", eventObjectName, eventLabel, eventValue);
    }

    public long getMilliFromDate(String dateFormat) {
        Date date = null;
        // The pattern matches the text built in setDateCall, and it parses in the default time
        // zone and locale.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        try {
            date = formatter.parse(dateFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Timber.e("timeInMillis=" + date.getTime());
        return date.getTime();
    }
}
