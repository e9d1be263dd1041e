/*
 * Fetches one server-driven on-site message and renders its title, HTML body, optional image,
 * call-to-action and remind-me link, then reports what the user did with it. The fetch starts from
 * init, and its reply comes back as an EventBean on the EventBus, which this activity receives
 * only between onStart and onStop. Every exit (CTA, close icon, remind-me, back) goes through
 * performActions, which sends the action and then waits for the save reply. Only that reply, or OK
 * on an error alert, finishes the screen, and messageUid ties the saved action to the message that
 * was shown.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.repositories.CmsOnSiteNagBarManager;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class OnSiteMessagingActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private AppCompatImageButton image_back;
    private Button button_cta;
    private TextView tv_remind_me_later;
    private TextView tv_header, tv_desc;
    private SimpleDraweeView iv_image_from_admin;
    private ProgressBar p_bar;
    private CmsOnSiteNagBarManager cmsOnSiteNagBarManager;
    private CardView parent;
    /**
     * Stays empty until a reply with "uid" arrives, so an action taken before then is saved with
     * an empty id.
     */
    private String messageUid = "";
    /**
     * Only the CTA button sets this, so the link opens after the save reply for that action alone.
     */
    private boolean isCtaClicked = false;

    /**
     * Starting as empty strings keeps the isEmpty checks in setData and onEvent from failing when
     * a key is absent.
     */
    String name = "", image = "", body = "", cta_text = "", cta_url = "";
    boolean remind_me = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onsite_messaging_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mContext = this;
        init();
    }

    private void init() {
        cmsOnSiteNagBarManager = ModelManager.getInstance().getCmsOnSiteNagBarManager();
        image_back = findViewById(R.id.image_back);
        button_cta = findViewById(R.id.button_c);
        tv_header = findViewById(R.id.tv_header);
        parent = findViewById(R.id.parent);
        tv_desc = findViewById(R.id.tv_desc);
        p_bar = findViewById(R.id.p_bar);
        tv_remind_me_later = findViewById(R.id.tv_remind_me_later);
        iv_image_from_admin = findViewById(R.id.iv_image_from_admin);
        onclick();
        // The progress dialog shown in callApi is dismissed by onEvent on whatever reply comes
        // back. When offline, no dialog is shown and only a snackbar appears.
        callApi();
    }


    private void callApi() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String userUid = SAPreferences.readString(mContext, "uid");
            CommonUtility.showProgressDialog(mContext);
            cmsOnSiteNagBarManager.fetchOnSiteMessage(userUid);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    private void onclick() {
        image_back.setOnClickListener(this);
        button_cta.setOnClickListener(this);
        tv_remind_me_later.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.button_c:
                isCtaClicked = true;
                performActions("cta");
                break;

            case R.id.image_back:
                performActions("close");
                break;

            case R.id.tv_remind_me_later:
                performActions("remindme");
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // super is not called, so back does not close the screen directly. It is treated like the
        // close icon, and the screen finishes once the save reply arrives.
        performActions("close");
    }

    private void performActions(String action) {
        // The cache flag is cleared before the network check, so it is off even when the action
        // can't be sent. When offline, the snackbar shows and the screen stays open, because only
        // the save reply finishes it.
        ModelManager.getInstance().getCacheManager().setIs_on_site_message(false);
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String userUid = SAPreferences.readString(mContext, "uid");
            cmsOnSiteNagBarManager.saveActionOfUserOnSiteMessage(userUid, action, messageUid);
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so replies that arrive while the screen is stopped
        // are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(EventBean event) {
        // Every event dismisses the progress dialog, including replies to performActions, which
        // shows none.
        CommonUtility.dismissProgressDialog();
        switch (event.getKey()) {
            // This key carries the message JSON that setData renders.
            case 42009970:
                setData(event.getJsonObject());
                break;
            // This key ends the flow. After the action save reply, the link opens only for a CTA
            // tap with a non-empty URL, and the screen finishes in every case.
            case 49009970:
                if (isCtaClicked) {
                    if (!cta_url.isEmpty()) {
                        openLink();
                    }
                }
                finish();
                break;

            // Both keys show a non-cancelable alert whose OK button closes the screen.
            case 6756:
            case 40909971:
                showWrongAlert(mContext, "No data", "Something went wrong!");
                break;

            // The event's response and tag-fragment strings become the alert's title and message,
            // and the screen stays open.
            case 42009971:
                CommonUtility.showalert(mContext, event.getResponse(), event.getTagFragment());
                break;
        }
    }

    public void showWrongAlert(Context mContext, String title, String message) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
        // Because the dialog can't be cancelled, OK is the only way out; it dismisses the dialog
        // and finishes the activity.
        builder1.setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(
                mContext.getString(R.string.ok),
                (dialog, id) -> {
                    dialog.dismiss();
                    finish();
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    private void openLink() {
        String url = cta_url;
        Intent i = new Intent(Intent.ACTION_VIEW);
        // An ACTION_VIEW intent lets any app that handles this URI open it. If no app handles it,
        // startActivity throws ActivityNotFoundException.
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    private void setData(JSONObject responseJSONOBject) {
        if (responseJSONOBject != null) {
            try {
                // "uid" is required. If it is missing, getString throws, the catch only logs the
                // error, and none of the views below are updated.
                messageUid = responseJSONOBject.getString("uid");

                if (responseJSONOBject.has("name")) {
                    name = responseJSONOBject.getString("name");
                }

                if (responseJSONOBject.has("body")) {
                    body = responseJSONOBject.getString("body");
                }

                if (responseJSONOBject.has("cta_text")) {
                    cta_text = responseJSONOBject.getString("cta_text");
                }

                if (responseJSONOBject.has("cta_url")) {
                    cta_url = responseJSONOBject.getString("cta_url");
                }

                // Every other key is optional, and an absent key leaves its field at its earlier
                // value.
                if (responseJSONOBject.has("remindme")) {
                    remind_me = responseJSONOBject.getBoolean("remindme");
                }

                if (responseJSONOBject.has("image")) {
                    image = responseJSONOBject.getString("image");
                }

                if (!name.isEmpty()) {
                    tv_header.setText(name);
                }


                if (!body.isEmpty()) {
                    // The body is rendered as HTML, so markup from the server shows as styled
                    // text.
                    tv_desc.setText(Html.fromHtml(body));
                }

                if (image != null) {
                    if (!image.isEmpty()) {
                        iv_image_from_admin.setVisibility(View.VISIBLE);
                        showImage(image);
                    } else {
                        iv_image_from_admin.setVisibility(View.GONE);
                    }
                } else {
                    iv_image_from_admin.setVisibility(View.GONE);
                }


                // Empty CTA text hides the button with INVISIBLE, which keeps its space in the
                // layout, unlike the GONE used for the image and the remind-me link.
                if (cta_text.isEmpty()) {
                    button_cta.setText("");
                    button_cta.setVisibility(View.INVISIBLE);
                } else {
                    button_cta.setText(cta_text);
                    button_cta.setVisibility(View.VISIBLE);
                }

                // remind_me stays false unless the reply sets it, so the remind-me link is hidden
                // by default.
                if (remind_me) {
                    tv_remind_me_later.setVisibility(View.VISIBLE);
                } else {
                    tv_remind_me_later.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    private void showImage(String imageUrl) {
        // The bar stays visible until Fresco reports either the final image or a failure, and both
        // callbacks hide it.
        p_bar.setVisibility(View.VISIBLE);

        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                p_bar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                p_bar.setVisibility(View.GONE);
            }
        };

        // Animated images start playing on their own once they are loaded.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageUrl)
                .setAutoPlayAnimations(true)
                .setControllerListener(controllerListener);

        iv_image_from_admin.setController(controller.build());
    }

}
