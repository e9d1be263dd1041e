/*
 * Shows a modal about the user's seeking tags, built from a JSON string passed as the modal_data
 * extra. onCreate binds the views and click handlers before getData parses the JSON, because
 * setData writes into those views. setData collects the "value" strings of selected_tags and
 * deleted_tags, lets popup_type pick which texts and tag sections are visible, and then renders
 * both lists as chips. Every exit (the main button, the back arrow, the remind-me-later text and
 * system back) calls the remind-me-later API. That call closes the modal only when a network is
 * available, and the main button also opens EditProfileActivity.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;

import com.google.android.flexbox.FlexboxLayout;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.SeekingProfilesManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

import fisk.chipcloud.ChipCloud;
import fisk.chipcloud.ChipCloudConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeekingPopUpModal extends BaseActivity implements View.OnClickListener {

    private Button button_c;
    private TextView tv_remind_me_later, tv_bottom, tv_seekidescthree, tv_yourseektags, tv_yourseektagsremoved;
    private SeekingProfilesManager seekingProfilesManager;
    private Context mContext;
    private ChipCloud chipCloud, chipCloudRemoved;
    private LinearLayout lay_tags;
    private FlexboxLayout flexbox,flexbox_removed;
    private AppCompatImageButton image_back;
    /**
     * Both lists stay null until setData creates them, and setTags reads them, so setTags must run
     * only after setData.
     */
    private ArrayList<String> deletedtags = null, selectedtags = null;
    private CardView parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seekingtags_popupmodals);
        mContext = this;

        init();
        getData();
    }


    private void getData() {

        Intent intent = getIntent();
        // With no intent, setData never runs, so the lists stay null and no chips or visibility
        // changes are applied.
        if (intent != null) {
            String modalData = intent.getStringExtra("modal_data");
            setData(modalData);
        }
    }

    private void init() {
        seekingProfilesManager = ModelManager.getInstance().getSeekingProfilesManager();
        button_c = findViewById(R.id.button_c);
        flexbox = findViewById(R.id.flexbox);
        flexbox_removed = findViewById(R.id.flexbox_removed);
        tv_remind_me_later = findViewById(R.id.tv_remind_me_later);
        lay_tags = findViewById(R.id.lay_tags);
        parent = findViewById(R.id.parent);
        tv_seekidescthree = findViewById(R.id.tv_seekidescthree);
        tv_yourseektags = findViewById(R.id.tv_yourseektags);
        tv_yourseektagsremoved = findViewById(R.id.tv_yourseektagsremoved);
        tv_bottom = findViewById(R.id.tv_bottom);
        image_back = findViewById(R.id.image_back);

        onCLicks();
    }

    private void setData(String modalData) {
        // A JSONException, such as malformed JSON or an entry without "value", skips everything
        // after the failing step. The lists may then be partly filled, popup_type may not be
        // applied, and setTags does not run.
        try {
            deletedtags = new ArrayList<>();
            selectedtags = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(modalData);
            // The instanceof test skips a key whose value is not an array, such as null or a
            // string, instead of throwing. For example, {"deleted_tags":[{"value":"Travel"}]} adds
            // "Travel".
            if (jsonObject.has("deleted_tags") && jsonObject.get("deleted_tags") instanceof JSONArray) {
                JSONArray deletedtagsArray = jsonObject.getJSONArray("deleted_tags");
                if (deletedtagsArray.length() > 0) {
                    for (int j = 0; j < deletedtagsArray.length(); j++) {
                        JSONObject deletedObject = deletedtagsArray.getJSONObject(j);
                        String tagValue = deletedObject.getString("value");
                        deletedtags.add(tagValue);
                    }
                }
            }

            if (jsonObject.has("selected_tags") && jsonObject.get("selected_tags") instanceof JSONArray) {
                JSONArray selectedTagsArray = jsonObject.getJSONArray("selected_tags");
                if (selectedTagsArray.length() > 0) {
                    for (int j = 0; j < selectedTagsArray.length(); j++) {
                        JSONObject selectedObject = selectedTagsArray.getJSONObject(j);
                        String tagValue = selectedObject.getString("value");
                        selectedtags.add(tagValue);
                    }
                }
            }
            // When popup_type is absent, the texts and sections keep their layout defaults.
            if (jsonObject.has("popup_type")) {
                int popupType = jsonObject.getInt("popup_type");
                visibilityLogic(popupType);
            }
            setTags();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void visibilityLogic(int popupType) {
        // Type 3 shows both tag headings with the swap texts. Type 2 hides the removed-tags
        // heading and uses the minimum texts. Type 1 hides every tag view and tv_bottom. Any other
        // value changes nothing. Types 2 and 3 never set tv_bottom visible, so they rely on the
        // layout's default.
        switch (popupType) {
            case 3:
                tv_seekidescthree.setVisibility(View.VISIBLE);
                tv_yourseektags.setVisibility(View.VISIBLE);
                tv_yourseektagsremoved.setVisibility(View.VISIBLE);
                lay_tags.setVisibility(View.VISIBLE);

                tv_seekidescthree.setText(getString(R.string.thirddesc_seetags));
                tv_bottom.setText(getString(R.string.tags_below_swap));
                break;

            case 2:
                tv_seekidescthree.setVisibility(View.VISIBLE);
                tv_yourseektags.setVisibility(View.VISIBLE);
                tv_yourseektagsremoved.setVisibility(View.GONE);
                lay_tags.setVisibility(View.VISIBLE);

                tv_seekidescthree.setText(getString(R.string.thirddesc_seetags_minimum));
                tv_bottom.setText(getString(R.string.tags_below));
                break;

            case 1:
                tv_seekidescthree.setVisibility(View.GONE);
                tv_yourseektags.setVisibility(View.GONE);
                tv_yourseektagsremoved.setVisibility(View.GONE);
                lay_tags.setVisibility(View.GONE);
                tv_bottom.setVisibility(View.GONE);
                break;
        }
    }

    private void onCLicks() {
        button_c.setOnClickListener(this);
        image_back.setOnClickListener(this);
        tv_remind_me_later.setOnClickListener(this);
    }

    private void setTags() {

        // The font is loaded from assets on each call. Both chip clouds share it through the same
        // config.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.otf");
        // Checked and unchecked chips use identical colors, so selecting a chip produces no
        // visible change.
        ChipCloudConfig config = new ChipCloudConfig()
                .selectMode(ChipCloud.SelectMode.single)
                .checkedChipColor(Color.parseColor("#e0e0e0"))
                .checkedTextColor(Color.parseColor("#000000"))
                .uncheckedChipColor(Color.parseColor("#e0e0e0"))
                .uncheckedTextColor(Color.parseColor("#000000"))
                .typeface(typeface);

        // Chips are added in list order. An empty list leaves the container without chips.
        chipCloud = new ChipCloud(mContext, flexbox, config);
        if (!selectedtags.isEmpty()) {
            for (int i = 0; i < selectedtags.size(); i++) {
                chipCloud.addChip(selectedtags.get(i));
            }
        }

        chipCloudRemoved = new ChipCloud(mContext, flexbox_removed, config);
        if (!deletedtags.isEmpty()) {
            for (int i = 0; i < deletedtags.size(); i++) {
                chipCloudRemoved.addChip(deletedtags.get(i));
            }
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_c) {
            // The API helper runs first and finishes this modal when online, and the edit screen
            // opens afterwards either way. When offline, the modal stays open with a snack bar,
            // yet EditProfileActivity still starts.
            callRemindMeLaterAPI();
            Intent intent = new Intent(mContext, EditProfileActivity.class);
            startActivity(intent);
        } else if (id == R.id.image_back || id == R.id.tv_remind_me_later) {
            callRemindMeLaterAPI();
        }
    }

    private void callRemindMeLaterAPI() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            String mostRecentLoggedInUserUid = SAPreferences.readString(mContext, "uid");
            // The request is fired and the modal closes at once, without waiting for a response.
            seekingProfilesManager.callRemindMeLaterAPI(mostRecentLoggedInUserUid);
            finish();
        } else {
            CommonUtility.showSnackBar(parent, Constants.INTERNET_MESSAGE);
        }
    }

    @Override
    public void onBackPressed() {
        callRemindMeLaterAPI();
    }

}
