/*
 * Shows a wrapping grid of "looking_for_tags" chips taken from the cache, lets the user toggle
 * them, and writes the chosen ones back to the cache. init restores earlier choices by matching
 * the ids in the cached listManageTags onto the attribute beans. setTags binds those beans to a
 * TagsAdapter in a FlexboxLayoutManager. Each tap flips a bean's selected flag, and each selection
 * logs an event. Continue stores the selected beans in a fresh listManageTags and finishes with
 * result code 101; close finishes without touching that list. The "component" extra picks the
 * labels used in logged events.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId;
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.views.adapters.TagsAdapter;
import com.torrevel.seekingarrangement.views.uiutils.CommonUIComponentMethods;

import java.util.ArrayList;

public class UpdatedSeekingSelectorActivity extends BaseActivity implements View.OnClickListener {


    private Context mContext;
    private RecyclerView flexbox_tags;
    private TagsAdapter tagsAdapter;
    private ArrayList<SelectOptionsBean> selectedChips;
    private ArrayList<SelectOptionsBean> chipManagementData;
    private Button bt_continue;
    private RelativeLayout lay_close;
    private String component, partialEventName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updated_tag_selection_new);
        mContext = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        init();
    }


    private void init() {
        Intent intent = getIntent();
        // Labels are set only when the extra is present. "seeking", in any letter case, picks the
        // show variant; any other value picks the don't-show one.
        if (intent.hasExtra("component")) {
            if (intent.getStringExtra("component").equalsIgnoreCase("seeking")) {
                component = "Show Members Seeking";
                partialEventName = "search-showMembersSeeking-";
            } else {
                component = "Don't show members seeking";
                partialEventName = "search-dontShowMembersSeeking-";
            }
        }

        flexbox_tags = findViewById(R.id.hashtags5);
        bt_continue = findViewById(R.id.bt_continue);
        // Alpha 0.36 only dims the button. Its click listener is still set, so Continue works with
        // nothing selected and saves an empty list.
        bt_continue.setAlpha(0.36f);
        lay_close = findViewById(R.id.lay_close);
        selectedChips = new ArrayList<>();
        // This is the cache's own list object; the ArrayList created just above is discarded.
        selectedChips = ModelManager.getInstance().getCacheManager().listManageTags;
        chipManagementData = new ArrayList<>();

        if (ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes() != null) {
            // These beans belong to the cached map, so selected flags set here stay on those
            // shared objects after this screen closes.
            chipManagementData = ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes().get("looking_for_tags");
            // With no tags, nothing is bound to the list, and the tap listener added later has no
            // items to report.
            if (chipManagementData != null && chipManagementData.size() > 0) {
                setTags();
            }
        }
        bt_continue.setOnClickListener(this);
        lay_close.setOnClickListener(this);
        rvListClick();
    }


    /********************************
     *                              *
     *  BINDING TAGS TO THE LIST    *
     *******************************/

    private void setTags() {
        // Must run before the adapter is created, so the first draw already shows the restored
        // selections.
        setSelectionInsideList();
        tagsAdapter = new TagsAdapter(mContext, chipManagementData);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        flexbox_tags.setLayoutManager(layoutManager);
        flexbox_tags.setAdapter(tagsAdapter);
    }


    /********************************
     *                              *
     *    Checking clicks on tags   *
     *******************************/

    private void rvListClick() {
        // Deselecting dims the button again once the count drops to zero. Selecting brightens it
        // and logs an event. The event name is partialEventName plus the camel-case form of the
        // tag value, and the raw value is the description.
        ItemClickSupport.addTo(this.flexbox_tags).setOnItemClickListener((recyclerView, position, v) -> {
            if (chipManagementData != null) {
                if (chipManagementData.get(position).isSelected()) {
                    chipManagementData.get(position).setSelected(false);
                    if (returnSelectedSize() == 0)
                        bt_continue.setAlpha(0.36f);
                } else {
                    bt_continue.setAlpha(1.0F);
                    chipManagementData.get(position).setSelected(true);
                    String eventName = partialEventName + CommonUIComponentMethods.convertToCamelCase(chipManagementData.get(position).getValue());
                    logVysionEvent(eventName, component, "Search",
                            "click", chipManagementData.get(position).getValue());
                }
                // Redraws only the tapped chip, since only its flag changed.
                tagsAdapter.notifyItemChanged(position);
            }
        });
    }


    /********************************
     *                              *
     *    Returning selected size   *
     *******************************/

    private int returnSelectedSize() {
        // Counts beans with the selected flag by scanning the whole list on each call.
        int myCount = 0;
        for (SelectOptionsBean object : chipManagementData) {
            if (chipManagementData != null && chipManagementData.size() > 0) {
                if (object.isSelected()) {
                    myCount++;
                }
            }
        }
        return myCount;
    }

    /*****************************************************
     *                                                   *
     *  Highlighting the user selected values of tags    *
     *  so that it should be highlighted in the UI       *
     ****************************************************/

    private void setSelectionInsideList() {
        // Clears every flag first, so only ids in listManageTags end up selected even if stale
        // flags remain on the shared beans from an earlier visit.
        for (int i = 0; i < chipManagementData.size(); i++) {
            if (chipManagementData.get(i).isSelected()) {
                chipManagementData.get(i).setSelected(false);
            }
        }
        if (selectedChips.size() > 0) {
            for (int i = 0; i < selectedChips.size(); i++) {
                for (int k = 0; k < chipManagementData.size(); k++) {
                    // Ids are compared ignoring case, and each cached id marks only its first
                    // match. For example, cached "Ab" against data ids "ab" then "AB" selects only
                    // "ab". listManageTags must be non-null.
                    if (selectedChips.get(i).getId().equalsIgnoreCase(chipManagementData.get(k).getId())) {
                        chipManagementData.get(k).setSelected(true);
                        break;
                    }
                }
            }
        }
    }


    /********************************
     *                              *
     *  Finishing with the final    *
     *  selected tags to profile    *
     *******************************/

    private void saveTagsAndFinish() {
        saveSelectedTags();
        Intent intent = new Intent();
        // The intent carries no extras; the selected tags reach the caller only through the
        // cache's listManageTags.
        setResult(101, intent);
        finish();
    }

    /********************************
     *                              *
     *  Saving selected tags in     *
     *  singleton                   *
     *******************************/

    private void saveSelectedTags() {
        selectedChips = new ArrayList<>();
        for (int i = 0; i < chipManagementData.size(); i++) {
            if (chipManagementData.get(i).isSelected())
                selectedChips.add(chipManagementData.get(i));
        }
        // The cache gets a new list holding the same bean objects, so it no longer shares a list
        // object with selectedChips.
        ModelManager.getInstance().getCacheManager().listManageTags = new ArrayList<>();
        if (selectedChips.size() > 0)
            ModelManager.getInstance().getCacheManager().listManageTags.addAll(selectedChips);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_continue) {
            saveTagsAndFinish();
        } else if (id == R.id.lay_close) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // No result is set on this path, so the caller gets the default canceled result and
        // listManageTags keeps its previous contents.
        super.onBackPressed();
        finish();
    }

    public void logVysionEvent(String eventName, String component, String screenType, String eventType, String description) {
        // Fetches the current session id and uses the shared logger instance for each event.
        // Screen type and event type come from the caller.
        String vysionSessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction m = VysionEventConstruction.getInstance();
        m.vysionEventLog(this, eventName, vysionSessionId, screenType, eventType, component, description);
    }
}
