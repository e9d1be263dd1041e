/*
 * Runs the date-of-birth step of sign-up. It reads the earlier choices from the launching intent
 * and lets the user pick a date in a spinner dialog. Only when the picked date gives an age of 18
 * or more does it pass those choices, plus the formatted date, on to SignUpFourActivity. The
 * isEnabled flag links the dialog callback, which sets it, and the confirm click, which reads it.
 * Back returns RESULT_CANCELED to the caller.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.databinding.ConfirmDobBinding;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.Calendar;
import java.util.TimeZone;

public class SignUpDobActivity extends BaseActivity implements View.OnClickListener {
    private ConfirmDobBinding _binding;
    private ImageButton mBtBack;
    private Context mContext;
    /**
     * Starts false, so confirm does nothing until a date is picked; only setDateCall changes it.
     */
    private boolean isEnabled = false;
    private boolean isMan;
    private String interested;
    private String accountType = "";
    private String whoIsA;
    private String interestedIn;
    /**
     * Same value 1 that the earlier steps compare against in onActivityResult.
     */
    private int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        _binding = ConfirmDobBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());
        init();
    }

    private void init() {
        mBtBack = _binding.headerFrameLayout.buttonBack;
        _binding.pickDob.setOnClickListener(this);
        _binding.confirmDob.setOnClickListener(this);
        mBtBack.setOnClickListener(this);
        // Runs after the listeners are attached. The values are only forwarded, never checked, and
        // a missing string extra stays null.
        getData();
    }

    private void getData() {
        Intent i = getIntent();
        if (i != null) {
            isMan = i.getBooleanExtra("isMan", false);
            interested = i.getStringExtra("interested");
            accountType = i.getStringExtra("accountType");
            whoIsA = i.getStringExtra("whoIsA");
            interestedIn = i.getStringExtra("interestedIn");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;

            case R.id.pickDob:
                Calendar now = Calendar.getInstance(TimeZone.getDefault());
                // Today's date is the picker's upper limit, so future dates cannot be chosen.
                showDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), R.style.DatePickerSpinner);
                break;

            case R.id.confirmDob:
                if (isEnabled)
                    goToNext();
                break;
        }
    }

    private void goToNext() {
        Intent i = new Intent(this, SignUpFourActivity.class);
        i.putExtra("isMan", isMan);
        i.putExtra("whoIsA", whoIsA);
        i.putExtra("accountType", accountType);
        i.putExtra("interested", interested);
        i.putExtra("interestedIn", interestedIn);
        // The text is the MM/dd/yyyy string that setDateCall last wrote into the field.
        i.putExtra("dobSelected", _binding.pickDob.getEditableText().toString());
        startActivityForResult(i, REQUEST_CODE);
    }

    /**
     * Builds and shows the picker with today as the maximum, and the year 2000 on today's month
     * and day as the starting value; the chosen date goes to setDateCall.
     */
    @SuppressLint("SetTextI18n")
    void showDate(int year, int monthOfYear, int dayOfMonth, int spinnerTheme) {
        new SpinnerDatePickerDialogBuilder()
                .context(mContext)
                .maxDate(year, monthOfYear, dayOfMonth)
                .callback((view, year1, monthOfYear1, dayOfMonth1) -> setDateCall(year1, monthOfYear1, dayOfMonth1))
                .spinnerTheme(spinnerTheme)
                .defaultDate(2000, monthOfYear, dayOfMonth)
                .build()
                .show();
    }

    @SuppressLint("SetTextI18n")
    private void setDateCall(int year, int monthOfYear, int dayOfMonth) {
        // The month arrives zero-based, as Calendar.MONTH uses, so 1 is added. Month and day are
        // then padded to two digits, so month 2 and day 5 become "03/05/" followed by the year.
        String month = String.valueOf(monthOfYear + 1);
        String day = String.valueOf(dayOfMonth);
        if (month.length() == 1)
            month = "0" + month;
        if (day.length() == 1)
            day = "0" + day;

        String selectedDate = month + "/" + day + "/" + year;
        _binding.pickDob.setText(selectedDate);
        // Age is whole calendar years since the date, counting a year only once its birthday has
        // been reached. Under 18 keeps confirm disabled.
        Calendar today = Calendar.getInstance(TimeZone.getDefault());
        long finalDay = today.get(Calendar.YEAR) - year;
        // For a date 18 years back in today's month but one day later, the year difference is 18
        // and the day test takes one off, giving 17. The error label then shows and confirm stays
        // disabled.
        if (today.get(Calendar.MONTH) < monthOfYear
                || (today.get(Calendar.MONTH) == monthOfYear && today.get(Calendar.DAY_OF_MONTH) < dayOfMonth))
            finalDay--;
        // The label shows in both cases: eighteen_years_label in the saLineError color under 18,
        // otherwise the age followed by years_old_label.
        _binding.errorDob.setVisibility(View.VISIBLE);
        if (finalDay < 18) {
            _binding.errorDob.setTextColor(getResources().getColor(R.color.saLineError));
            _binding.errorDob.setText(getString(R.string.eighteen_years_label));
            _binding.confirmDob.setBackground(getResources().getDrawable(R.drawable.disabled_background_btn_effect));
            isEnabled = false;
        } else {
            _binding.errorDob.setTextColor(getResources().getColor(R.color.background42));
            _binding.errorDob.setText(finalDay + " " + getString(R.string.years_old_label));
            _binding.confirmDob.setBackground(getResources().getDrawable(R.drawable.background_btn_effect));
            isEnabled = true;
        }

        // Logged after every pick, whichever branch ran.
        logVysionEvent("join-birthdateEntry", "Birthdate Entry", "onFocus", "Birthdate Entry");
    }

    @Override
    public void onBackPressed() {
        // The result is RESULT_CANCELED, which SignUpTwoActivity's onActivityResult returns on
        // before reading the stepTwo extra.
        super.onBackPressed();
        Intent i = new Intent();
        i.putExtra("backToFrom", "stepTwo");
        setResult(RESULT_CANCELED, i);
        finish();
    }

    /**
     * Fetches the session id on each call and logs the event with the fixed argument "Join".
     */
    private void logVysionEvent(String pagename, String header_name, String eventName, String category) {
        String sessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this, pagename, sessionId, "Join", eventName, header_name, category);
    }
}
