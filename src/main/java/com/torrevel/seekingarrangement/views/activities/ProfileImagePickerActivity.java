/*
 * Lets the user pick a profile photo and choose a username, switching between a "choose username"
 * layout and a "looks great" layout based on the "usernameIPCF" and "image_uri" values saved in
 * preferences. Every edit of the name field is mirrored into the cache manager. Saving a name or
 * picking a photo starts a username check through ipcfManager, and the replies arrive later as
 * EventBean events on the default EventBus, which this activity receives only between onStart and
 * onStop. A name that comes back as available is stored in preferences and, when an explicit save
 * started the check, sent to the server, and the save outcome sets visiting status "1". A picked
 * image is handed on as a URI string to the rotate activity, and the skip and continue buttons
 * route to one of two stack activities chosen by account type.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.IPCFManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.UserProfileManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.ImagePicker;
import com.squareup.picasso.Callback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Acts as its own click, text, editor-action and image-load listener, so the shared handlers tell
 * callers apart by view id or action id.
 */
public class ProfileImagePickerActivity extends BaseActivity implements View.OnClickListener,
        TextWatcher, TextView.OnEditorActionListener, Callback {

    private Context mContext;
    private SimpleDraweeView mCvProfile;
    private EditText mEtUserName;
    private Button mBtContinue, bt_changephoto;
    private TextView mTvChoosePhoto, tv_youlooks, tv_choose_username, tv_hint, tv_skip, tv_getstarted;
    private NestedScrollView parent;
    private RelativeLayout mRlCameraOpenLay, chooseuname_lay, looksgreat_lay, layout_header;
    private Button mBtSuggest;
    private ProgressBar pb_loading;
    private IPCFManager ipcfManager;
    /**
     * True while a check started by saveUsername is in flight; only then does the "available"
     * event also save the name on the server. pickImage skips saveUname while it is set, and
     * saveUname resets it to false.
     */
    private boolean isCallSavingUname = false;
    /**
     * Set before a check starts in saveUname and cleared by either availability reply. onStart
     * sends the check again while it is still set, because a reply posted while the activity was
     * unregistered is never delivered here.
     */
    private boolean isUnameCheckPending = false;
    private MetaDataModel metaDataModel = null;
    private AppCompatImageView imageView4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before getData, because getData writes to the views that init looks up.
        // Any exception thrown during setup is caught and ignored.
        try {
            super.onCreate(savedInstanceState);
            mContext = this;
            setContentView(R.layout.activity_image_picker);
            init();
            getData();
            logVysionEvent("ipcfPhotoUpload", "", "view", "");
        } catch (Exception e) {
        }
    }

    /**
     * Chooses the layout from the cache manager's origin value: "step" and "returnForUName"
     * rebuild the saved state from preferences with the header hidden, and any other value shows a
     * fresh, empty form with the header visible.
     */
    private void getData() {
        try {
            metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            String sex = metaDataModel.getSex();
            if (ModelManager.getInstance().getCacheManager().getFromWhich().equalsIgnoreCase("step") || ModelManager.getInstance().getCacheManager().getFromWhich().equalsIgnoreCase("returnForUName")) {
                layout_header.setVisibility(View.INVISIBLE);
                String usernameIPCF = SAPreferences.readString(mContext, "usernameIPCF");
                String image_uri = SAPreferences.readString(mContext, "image_uri");
                if (!CommonUtility.isEmpty(usernameIPCF)) {
                    looksgreat_lay.setVisibility(View.VISIBLE);
                    chooseuname_lay.setVisibility(View.GONE);
                    // This runs inside the non-empty-name branch, so it is true only when
                    // image_uri is empty. For example, a saved name "alex" with no image shows the
                    // choose layout with "alex" prefilled and a green hint; with an image as well
                    // it shows the looks-great text ending in " alex!".
                    if (CommonUtility.isEmpty(usernameIPCF) || CommonUtility.isEmpty(image_uri)) {
                        chooseuname_lay.setVisibility(View.VISIBLE);
                        looksgreat_lay.setVisibility(View.GONE);
                        mEtUserName.setText(usernameIPCF);
                        // setText on the line above fires afterTextChanged, which hides the hint,
                        // so the hint has to be shown again here, after the text is set.
                        tv_hint.setVisibility(View.VISIBLE);
                        tv_hint.setText(getString(R.string.good_choice));
                        tv_hint.setTextColor(getResources().getColor(R.color.green_uname));
                    } else {
                        tv_youlooks.setText(getString(R.string.looks_great)+" "+usernameIPCF+"!");

                    }
                } else {
                    chooseuname_lay.setVisibility(View.VISIBLE);
                    looksgreat_lay.setVisibility(View.GONE);
                    tv_hint.setVisibility(View.GONE);
                }


                // A saved image is shown in place of the gender placeholder, and the change-photo
                // button replaces the choose-photo prompt.
                if (!CommonUtility.isEmpty(image_uri)) {
                    mCvProfile.setImageURI(Uri.parse(image_uri));
                    imageView4.setVisibility(View.GONE);
                    bt_changephoto.setVisibility(View.VISIBLE);
                    mTvChoosePhoto.setVisibility(View.INVISIBLE);
                } else {
                    if (sex.equalsIgnoreCase("male")) {
                        mCvProfile.getHierarchy().setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);

                    } else {
                        mCvProfile.getHierarchy().setPlaceholderImage(R.drawable.nophoto_female_new, ScalingUtils.ScaleType.FIT_CENTER);
                    }
                    bt_changephoto.setVisibility(View.GONE);
                    imageView4.setVisibility(View.VISIBLE);
                    mTvChoosePhoto.setVisibility(View.VISIBLE);
                }
                // Relabels and re-enables the continue button to match what has been saved so far.
                setWithoutLogic();
            } else {
                layout_header.setVisibility(View.VISIBLE);
                bt_changephoto.setVisibility(View.GONE);
                looksgreat_lay.setVisibility(View.GONE);
                chooseuname_lay.setVisibility(View.VISIBLE);
                // The continue button is dimmed in fresh mode. In that mode a tap acts only once
                // setWithoutLogic has given it one of the "without" labels.
                mBtContinue.setAlpha((float) 0.36);
                if (sex.equalsIgnoreCase("male"))
                    mCvProfile.getHierarchy().setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);
                else
                    mCvProfile.getHierarchy().setPlaceholderImage(R.drawable.nophoto_female_new, ScalingUtils.ScaleType.FIT_CENTER);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Picks the continue label from the saved name and image: name only gives without_photo, image
     * only gives without_uname and hides change-photo, and both give continue_bt_text. When
     * neither is saved, the label stays as it was, but the button is still set to full alpha.
     */
    private void setWithoutLogic() {
        String usernameIPCF = SAPreferences.readString(mContext, "usernameIPCF");
        String image_uri = SAPreferences.readString(mContext, "image_uri");
        mBtContinue.setAlpha((float) 1.0);
        if (!CommonUtility.isEmpty(usernameIPCF) && CommonUtility.isEmpty(image_uri)) {
            mBtContinue.setText(getString(R.string.without_photo));
        } else if (CommonUtility.isEmpty(usernameIPCF) && !CommonUtility.isEmpty(image_uri)) {
            mBtContinue.setText(getString(R.string.without_uname));
            bt_changephoto.setVisibility(View.GONE);
        } else if (!CommonUtility.isEmpty(usernameIPCF) && !CommonUtility.isEmpty(image_uri)) {
            mBtContinue.setText(getString(R.string.continue_bt_text));
            bt_changephoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The view lookups must come before setOnClicks, setFont and saveLanguageLocale, which use
     * those views; the snackbar in saveLanguageLocale needs parent. The origin-related flag is
     * reset to "0" every time the screen is created.
     */
    protected void init() {
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        ModelManager.getInstance().getCacheManager().setFromReturnToUname("0");
        ipcfManager = ModelManager.getInstance().getIpcfManager();
        tv_hint = findViewById(R.id.tv_hint);
        tv_skip = findViewById(R.id.tv_skip);
        tv_choose_username = findViewById(R.id.tv_display);
        mEtUserName = findViewById(R.id.et_uname);
        mBtSuggest = findViewById(R.id.bt_suggest);
        tv_getstarted = findViewById(R.id.tv_getstarted);
        tv_youlooks = findViewById(R.id.tv_youlooks);
        mCvProfile = findViewById(R.id.cv_profile);
        mBtContinue = findViewById(R.id.bt_continue);
        bt_changephoto = findViewById(R.id.bt_changephoto);
        chooseuname_lay = findViewById(R.id.chooseuname_lay);
        looksgreat_lay = findViewById(R.id.looksgreat_lay);
        layout_header = findViewById(R.id.layout_header);
        imageView4 = findViewById(R.id.imageView4);
        parent = findViewById(R.id.parent);
        mTvChoosePhoto = findViewById(R.id.tv_choose_photo);
        mRlCameraOpenLay = findViewById(R.id.lay_avatar);
        pb_loading = findViewById(R.id.pb_loading);
        tv_choose_username.setText(getString(R.string.username));
        setOnClicks();
        saveLanguageLocale();
        setFont();
    }

    /**
     * Sends the current language id to the server when a network is available; otherwise it only
     * shows the offline snackbar and does not retry.
     */
    private void saveLanguageLocale() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            HashMap<String, Object> lan = new HashMap<String, Object>();
            lan.put("language", CommonUtility.getLanID());
            ipcfManager.saveProfileLanguage(mContext, lan);
        } else
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
    }

    private void setFont() {
        CommonUtility.setFont(tv_getstarted, "SourceSansPro-Regular.otf", mContext);
        CommonUtility.setFont(tv_skip, "SFDisplay-Regular.otf", mContext);
        CommonUtility.setFont(tv_choose_username, "SourceSansPro-Semibold.otf", mContext);
    }

    private void setOnClicks() {
        mBtContinue.setOnClickListener(this);
        bt_changephoto.setOnClickListener(this);
        mEtUserName.addTextChangedListener(this);
        mRlCameraOpenLay.setOnClickListener(this);
        mTvChoosePhoto.setOnClickListener(this);
        mEtUserName.setOnEditorActionListener(this);
        tv_skip.setOnClickListener(this);
        mBtSuggest.setOnClickListener(this);
        tv_getstarted.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getstarted:
                saveUsername();
                break;
            case R.id.tv_skip:
                logVysionEvent("ipcfPhotoUpload-skip", "Skip", "click", "IPCF Photo Upload");

                // Marks step "1" as Visited before leaving, so skipping still counts as having
                // seen this step.
                ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("1", "Visited");
                try {
                    if (metaDataModel.getAccount_type().equalsIgnoreCase(Constants.GENEROUS_TYPE))
                        startActivity(new Intent(mContext, GenerousIPCFStack.class));
                    else
                        startActivity(new Intent(mContext, AttractiveIPCFStack.class));

                } catch (Exception ex) {

                }

                break;

            case R.id.bt_continue:
                try {
                    if (ModelManager.getInstance().getCacheManager().getFromWhich().equalsIgnoreCase("step") || ModelManager.getInstance().getCacheManager().getFromWhich().equalsIgnoreCase("returnForUName")) {
                        Intent intent;
                        if (metaDataModel.getAccount_type().equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                            intent = new Intent(mContext, GenerousIPCFStack.class);
                        } else {
                            intent = new Intent(mContext, AttractiveIPCFStack.class);
                        }
                        // CLEAR_TOP with SINGLE_TOP brings back an existing stack activity and
                        // clears the activities above it, instead of stacking a new copy. The
                        // intent is sent through a PendingIntent, and apps targeting Android 12 or
                        // later must state the mutability flag.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        PendingIntent pintent = PendingIntent.getActivity(mContext, 0,
                                intent, PendingIntent.FLAG_MUTABLE);
                        try {
                            pintent.send();
                        } catch (PendingIntent.CanceledException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // In fresh mode the decision rests on the button's displayed text, so
                        // continue leaves the screen only after setWithoutLogic has set a
                        // "without" label. Any other label makes the tap do nothing.
                        if (mBtContinue.getText().toString().equalsIgnoreCase(getString(R.string.without_uname)) || mBtContinue.getText().toString().equalsIgnoreCase(getString(R.string.without_photo))) {
                            ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("1", "Visited");
                            if (metaDataModel.getAccount_type().equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
                                startActivity(new Intent(mContext, GenerousIPCFStack.class));
                            } else {
                                startActivity(new Intent(mContext, AttractiveIPCFStack.class));
                            }
                        }
                    }
                } catch (Exception ex) {

                }
                break;
            case R.id.bt_changephoto:
                // Reopens the username editor with the saved name; the result comes back as an
                // availability event.
                visibility();

                break;
            case R.id.lay_avatar:
            case R.id.tv_choose_photo:
                pickImage();
                break;
            case R.id.bt_suggest:
                suggestUserName();
                logVysionEvent("ipcfPhotoUpload-usernameSuggest", "Username Suggest", "click", "");
                break;
        }
    }

    /**
     * Sex is lowercased for the request, or stays null when the metadata is missing or throws. The
     * suggested name comes back as event 13444.
     */
    private void suggestUserName() {
        UserProfileManager userProfileManager = ModelManager.getInstance().getUserProfileManager();
        String sex = null;
        try {
            if (metaDataModel != null)
                sex = metaDataModel.getSex().toLowerCase();
        } catch (Exception ex) {

        }
        if (userProfileManager != null) {
            if (CommonUtility.isNetworkAvailable(mContext))
                userProfileManager.fetchNickname(sex);
            else {
                CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
            }
        }
    }

    /**
     * Returns from the looks-great view to the edit view with the saved name prefilled. As in
     * getData, the hint is set only after setText, because the text watcher hides it.
     * bt_changephoto stays visible.
     */
    private void visibility() {
        String usernameIPCF = SAPreferences.readString(mContext, "usernameIPCF");
        imageView4.setVisibility(View.VISIBLE);
        chooseuname_lay.setVisibility(View.VISIBLE);
        mTvChoosePhoto.setVisibility(View.VISIBLE);
        looksgreat_lay.setVisibility(View.GONE);
        mEtUserName.setText(usernameIPCF);
        tv_hint.setVisibility(View.VISIBLE);
        tv_hint.setText(getString(R.string.good_choice));
        tv_hint.setTextColor(getResources().getColor(R.color.green_uname));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The cache holds the trimmed name, or an empty string for blank input. Any edit hides the
        // hint, which clears the result of the previous check until a new one is shown.
        String str = s.toString();
        if (str.trim().length() > 0) {
            ModelManager.getInstance().getCacheManager().setUsername(str.trim());

        } else
            ModelManager.getInstance().getCacheManager().setUsername("");
        tv_hint.setVisibility(View.GONE);
    }

    private void pickImage() {
        // The picker is launched first; the typed name is then checked while the picker covers
        // this screen, unless an explicit save is already in flight. This screen stops while the
        // picker is open, so the pending flag lets onStart repeat the check.
        ImagePicker.selectImage(this, imageLauncher, true);
        if (!isCallSavingUname)
            saveUname();

        logVysionEvent("ipcfPhotoUpload-addPhoto", "Add Photo", "click", "Upload from Device");

    }

    /**
     * Stores the untrimmed text but checks the trimmed one. Because it clears isCallSavingUname,
     * an "available" reply to this check updates the hint and label but does not save on the
     * server.
     */
    private void saveUname() {
        isCallSavingUname = false;
        String username = mEtUserName.getEditableText().toString();
        if (!CommonUtility.isEmpty(username.trim())) {
            SAPreferences.putString(mContext, "usernameIPCF", username);
            isUnameCheckPending = true;
            ipcfManager.checkUserName(mContext, username.trim());
        }
    }

    // result code 64 signals that the picked image could not be read
    ActivityResultLauncher<Intent> imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // A null URI from the picker is handled in processImage with the same failure toast.
            processImage(result.getData().getData());
        } else if (result.getResultCode() == com.github.drjacky.imagepicker.ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, getString(R.string.failed_read_data), Toast.LENGTH_SHORT).show();
        }
    });

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's Done action behaves like the get-started button; other actions are left
        // to the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            saveUsername();
            return true;
        }
        return false;
    }

    /**
     * Unlike saveUname, this path shows a progress dialog and sets the flag that makes an
     * "available" reply also save the name on the server. Blank input does nothing.
     */
    private void saveUsername() {
        String username = mEtUserName.getEditableText().toString();
        if (!CommonUtility.isEmpty(username.trim())) {
            isCallSavingUname = true;
            SAPreferences.putString(mContext, "usernameIPCF", username);
            CommonUtility.showProgressDialog(mContext);
            ipcfManager.checkUserName(mContext, username.trim());
        }
    }

    @Subscribe
    public void onEvent(EventBean eventBean) {
        // Every event dismisses the progress dialog, including events that are not handled below.
        CommonUtility.dismissProgressDialog();
        int key = eventBean.getKey();
        switch (key) {
            // username is available
            case 102:
                isUnameCheckPending = false;
                tv_hint.setVisibility(View.VISIBLE);
                tv_hint.setText(getString(R.string.good_choice));
                tv_hint.setTextColor(getResources().getColor(R.color.green_uname));
                String username = mEtUserName.getEditableText().toString();
                // Stores the field's current text, which may differ from the text that was checked
                // if the user kept typing.
                SAPreferences.putString(mContext, "usernameIPCF", username);

                if (isCallSavingUname && !CommonUtility.isEmpty(username)) {
                    if (CommonUtility.isNetworkAvailable(mContext)) {
                        HashMap<String, Object> params_username = new HashMap<String, Object>();
                        params_username.put("username", username);
                        ipcfManager.saveUserName(mContext, params_username, "unamefirst");
                    } else {
                        CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
                    }
                }
                // Refreshes the continue label now that a name is saved.
                setWithoutLogic();
                break;
            // username saved
            case 144:
                // The step counts as Completed only when an image is saved as well; a name alone
                // leaves it Visited.
                if (!CommonUtility.isEmpty(SAPreferences.readString(mContext, "image_uri"))) {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("1", "Completed");
                } else {
                    ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("1", "Visited");
                }
                break;
            // saving the username failed
            case 175:
                CommonUtility.showalert(this, getString(R.string.uname_not_updated), eventBean.getTagFragment());
                // Clearing the saved name makes the next getData and setWithoutLogic treat the
                // username as not chosen.
                SAPreferences.putString(mContext, "usernameIPCF", "");
                ModelManager.getInstance().getCacheManager().hashMapVistingStatus.put("1", "Visited");
                break;
            // username is not available
            case 103:
                isUnameCheckPending = false;
                tv_hint.setVisibility(View.VISIBLE);
                tv_hint.setText(getString(R.string.oops_choice));
                // Clearing the saved name keeps a taken name from being restored on return.
                SAPreferences.putString(mContext, "usernameIPCF", "");
                tv_hint.setTextColor(getResources().getColor(R.color.red_uname));
                break;
            // suggested username received
            case 13444:
                String suggestedName = eventBean.getTagFragment();
                if (!CommonUtility.isEmpty(suggestedName)) {
                    // setText fires the text watcher, and saveUsername then runs the full
                    // check-and-save path for the suggestion. An empty suggestion just clears the
                    // field.
                    mEtUserName.setText(suggestedName);
                    saveUsername();
                } else
                    mEtUserName.setText("");

                break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering before the repeated check ensures the reply can be delivered. If the field
        // is blank, the pending flag is dropped rather than sending an empty check.
        EventBus.getDefault().register(this);
        if (isUnameCheckPending) {
            String username = mEtUserName.getEditableText().toString();
            if (!CommonUtility.isEmpty(username.trim()))
                ipcfManager.checkUserName(mContext, username.trim());
            else
                isUnameCheckPending = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After this, replies are not delivered here, which is why isUnameCheckPending exists.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess() {
        pb_loading.setVisibility(View.GONE);
    }

    /**
     * Passes the URI as a string with the ipcf flag to the rotate activity; a null URI or any
     * exception shows the failure toast instead.
     */
    private void processImage(Uri uri) {
        try {
            if (uri != null) {
                Timber.e("uriCompressed=%s", uri.toString());
                Intent intent = new Intent(ProfileImagePickerActivity.this, ProfileAfterImagePickRotateActivity.class);
                intent.putExtra("uri", String.valueOf(uri));
                intent.putExtra("ipcf", true);

                startActivity(intent);
            } else {
                Toast.makeText(this, getString(R.string.failed_read_data), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.failed_read_data), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Each event is tagged with the current session id and a fixed screen name. The argument order
     * here differs from the order of the logger call, so callers pass (event, label, action,
     * detail).
     */
    private void logVysionEvent(String event, String eventLog, String action, String log) {
        String sessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(this, event, sessionId, "Ipcf Photo Upload", action, eventLog, log);
    }
}
