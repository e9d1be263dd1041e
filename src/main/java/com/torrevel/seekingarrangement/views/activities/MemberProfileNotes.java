/*
 * Lets the user read, save and delete a private note about another member. The member id and name
 * come from the intent, and the stored note is fetched at once. Its reply, key 415, fills the
 * editor and sets methodType to PUT when a note exists or POST when none does. Save and delete
 * send the editor text through ReportingAndNotesManager. The result events update the cached note
 * and, after a save, close the screen shortly afterwards. Events arrive on the main thread and
 * only between onStart and onStop.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.MemberProfileManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.ReportingAndNotesManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberProfileNotes extends BaseActivity implements View.OnClickListener {
    private TextView tv_lastupdated, text_name;
    private EditText et_notes;
    private Button button_save;
    private ImageButton button_delete, button_back;
    private LinearLayout parent;
    private Context mContext;
    private boolean isAct = false;
    private MemberProfileManager memberProfileManager;
    private ReportingAndNotesManager reportingAndNotesManager;
    private MetaDataModel metaDataModel;
    /**
     * HTTP verb used by Save: POST while no note exists, PUT once one is loaded or saved, and POST
     * again after a delete.
     */
    private String methodType = "POST", memberId = "", name = "";
    /**
     * True only while a loaded note is present; Delete does nothing unless it is set.
     */
    private boolean isNotesAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_notes);
        mContext = this;
        init();
    }

    /**
     * The progress dialog stays up until onEvent receives an event of any key.
     */
    private void fetchMemberNotes() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showProgressDialog(mContext);
            String phoneNumber = SAPreferences.readString(mContext, "uid");
            memberProfileManager.getNotes(phoneNumber, memberId);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    private void init() {
        memberProfileManager = ModelManager.getInstance().getMemberProfileManager();
        reportingAndNotesManager = ModelManager.getInstance().getReportingAndNotesManager();
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        button_back = findViewById(R.id.button_back);
        parent = findViewById(R.id.parent);
        button_save = findViewById(R.id.button_save);
        tv_lastupdated = findViewById(R.id.tv_lastupdated);
        button_delete = findViewById(R.id.button_delete);
        et_notes = findViewById(R.id.et_notes);
        text_name = findViewById(R.id.text_name);
        onClick();
        getData();
    }

    private void getData() {
        Intent intent = getIntent();
        if (null != intent) {
            memberId = intent.getStringExtra("memberId");
            name = intent.getStringExtra("name");
            text_name.setText(name);
            // Notes are fetched only when an intent is present, so memberId is already set when
            // the request goes out.
            fetchMemberNotes();
        }
    }

    /**
     * An empty note resets the screen for a new POST. Otherwise the note and its last-updated
     * date, carried in the event's tag field, are shown, and later saves use PUT.
     */
    private void setdata(String notes, String lastUpdated) {
        if (CommonUtility.isEmpty(notes)) {
            methodType = "POST";
            et_notes.setText("");
            tv_lastupdated.setText("");
            isNotesAdded = false;
        } else {
            isNotesAdded = true;
            methodType = "PUT";
            et_notes.setText(notes);
            tv_lastupdated.setText(getString(R.string.last_updated) + " : " + dateParsed(lastUpdated));
        }
    }

    /**
     * Parses a "yyyy-MM-dd" string and reformats it as "yyyy MMM dd" in upper case, then moves the
     * year to the end, giving month abbreviation, day and year. The month name follows the default
     * locale. A string that fails to parse yields an empty result.
     */
    private String dateParsed(String dateObject) {
        String dateToBeShow = "";
        SimpleDateFormat dateFormatoutput = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d = dateFormatoutput.parse(dateObject);

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy MMM dd");
            String date = dateFormat.format(d).toUpperCase();

            // The first four characters are the year; from index 5, past the space, come the month
            // and day.
            String year = date.substring(0, 4);
            dateToBeShow = date.substring(5);
            dateToBeShow = dateToBeShow + " " + year;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return dateToBeShow;
    }

    private void onClick() {
        button_back.setOnClickListener(this);
        button_delete.setOnClickListener(this);
        button_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;
            case R.id.button_delete:
                // Deletion needs a loaded note and non-empty editor text, and it sends that text
                // along with the member id.
                String notes = et_notes.getEditableText().toString();
                if (isNotesAdded && !CommonUtility.isEmpty(notes)) {
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        CommonUtility.showProgressDialog(mContext);
                        reportingAndNotesManager.notesOperation(mContext, "DELETE", notes, memberId);
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                }
                break;
            case R.id.button_save:
                CommonUtility.hideSoftKeyboard(mContext, v);
                notes = et_notes.getEditableText().toString();
                // Blank or whitespace-only text is refused with a prompt; otherwise the untrimmed
                // text is sent with the current methodType.
                if (CommonUtility.isEmpty(notes.trim())) {
                    CommonUtility.showSnackBar(parent, getString(R.string.write_notes));
                } else {
                    if (!CommonUtility.isEmpty(notes.trim())) {
                        if (CommonUtility.isNetworkAvailable(mContext)) {
                            CommonUtility.showProgressDialog(mContext);
                            reportingAndNotesManager.notesOperation(mContext, methodType, notes, memberId);
                        } else {
                            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 415 delivers the fetched note. 125 and 102 confirm a save with the updated or saved message
     * and close the screen. 124 confirms deletion and resets to an empty POST state. 103 shows an
     * alert from the event's texts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean response) {
        CommonUtility.dismissProgressDialog();
        int key = response.getKey();
        switch (key) {
            case 415: {
                setdata(response.getResponse(), response.getTagFragment());
                break;
            }
            case 125: {
                methodType = "PUT";
                // The cache keeps the editor text as it was sent.
                ModelManager.getInstance().getCacheManager().setMemberNotes(et_notes.getEditableText().toString());
                CommonUtility.showSnackBar(parent, getString(R.string.notes_updated));
                finishAfter();
                break;
            }
            case 103: {
                CommonUtility.showalert(this, response.getAdditionalMessage(), response.getResponse());
                break;
            }
            case 102: {
                CommonUtility.showSnackBar(parent, getString(R.string.notes_saved));
                saveData();
                break;
            }
            case 124: {
                ModelManager.getInstance().getCacheManager().setMemberNotes("");
                et_notes.setText("");
                tv_lastupdated.setText("");
                methodType = "POST";
                isNotesAdded = false;
                CommonUtility.showSnackBar(parent, getString(R.string.notes_deleted));
                break;
            }
        }
    }

    /**
     * Caches the saved text and today's date formatted as "dd-MMM-yyyy", then closes the screen
     * after the delay.
     */
    private void saveData() {
        ModelManager.getInstance().getCacheManager().setMemberNotes(et_notes.getEditableText().toString());
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String lastUpdated = dateFormat.format(cal.getTime());
        ModelManager.getInstance().getCacheManager().setLastUpdated(lastUpdated);
        finishAfter();
    }

    /**
     * Closes 800 ms later so the confirmation snackbar stays visible briefly. The Handler binds to
     * the main looper because it is created from a main-thread event.
     */
    private void finishAfter() {
        Handler handler = new Handler();
        handler.postDelayed(this::onBackPressed, 800);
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
