/*
 * Shows the "looking for" tags from the cached profile attributes, lets the user toggle them, and
 * mirrors the current picks as deletable chips above the list. init first loads the earlier picks
 * from the cache into selectedChips, then clears and re-marks the selected flags on the attribute
 * list and builds the adapter. Taps arrive from the adapter through onSelect and chip deletions
 * arrive through the ChipCloud listener; both keep selectedChips and the beans' selected flags in
 * step. Continue writes selectedChips back to the cache and returns result code 101, while close
 * or back exits without writing selectedChips back.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.adapters.ActNewTagAdapter;

import fisk.chipcloud.ChipCloud;
import fisk.chipcloud.ChipCloudConfig;

import java.util.ArrayList;

/**
 * Lets the user pick up to 7 "looking for" tags. The picks live in selectedChips, which starts out
 * as a copy of the cache's listManageTags list.
 */
public class NewSeekingTagSelectionActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private RecyclerView rv_tags;
    private Button bt_continue;
    /**
     * Holds the attribute list stored under "looking_for_tags". The positions passed to onSelect
     * index into this list.
     */
    private ArrayList<SelectOptionsBean> chipManagementData;
    private ActNewTagAdapter wilfTagsAdapter;
    private RelativeLayout lay_view_more;
    private RelativeLayout lay_tagsshow;
    private RelativeLayout lay_close;
    private View view_vm;
    private FlexboxLayout flexbox_drawable_close;
    /**
     * Holds the current picks in the order they were made. Index i matches the i-th chip drawn by
     * setTags, and the delete listener relies on that.
     */
    private ArrayList<SelectOptionsBean> selectedChips;
    private Typeface semiboldFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_seeking_tags_selection_activity);
        mContext = this;
        init();

    }

    private void init() {
        selectedChips = new ArrayList<>();
        semiboldFont = Typeface.createFromAsset(this.getAssets(), "fonts/SourceSansPro-Semibold.otf");
        rv_tags = findViewById(R.id.rv_tags);
        bt_continue = findViewById(R.id.bt_continue);
        lay_view_more = findViewById(R.id.lay_view_more);
        lay_close = findViewById(R.id.lay_close);
        view_vm = findViewById(R.id.view_vm);
        view_vm.setVisibility(View.VISIBLE);
        lay_tagsshow = findViewById(R.id.lay_tagsshow);
        flexbox_drawable_close = findViewById(R.id.flexbox_deleteable);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rv_tags.setLayoutManager(linearLayoutManager);
        rv_tags.setNestedScrollingEnabled(false);
        setOnCLicks();
        // This must run before setWilfLogic, because setWilfLogic reads selectedChips to mark the
        // earlier picks in the attribute list.
        setTagsIfAnyAlreadySelected();
        setWilfLogic();
        // This runs after setTags, so Continue starts dimmed even when earlier picks exist. Alpha
        // only changes the look: the click listener stays attached, so Continue with nothing
        // picked saves an empty list.
        bt_continue.setAlpha(0.36f);
    }

    private void setTagsIfAnyAlreadySelected() {
        // This is a copy of the cache list, so taps reach listManageTags only on Continue.
        // The list must be non-null here.
        selectedChips = new ArrayList<>(ModelManager.getInstance().getCacheManager().listManageTags);
        // With no earlier picks, setTags is skipped and the chip area is not touched here.
        if (selectedChips.size() > 0) {
            setTags();
        }
    }

    private void setOnCLicks() {
        lay_view_more.setOnClickListener(this);
        bt_continue.setOnClickListener(this);
        lay_close.setOnClickListener(this);
    }

    /*Loads the "looking for" tags, marks the already selected ones and shows them in the list*/
    private void setWilfLogic() {
        try {
            chipManagementData = new ArrayList<>();
            // If the map has no such key, this is null and resetStatus throws inside the try. The
            // empty catch then leaves the screen without a tag list.
            chipManagementData = ModelManager.getInstance().getCacheManager().
                    getHashMapProfileAttributes().get("looking_for_tags");
            // Flags are cleared first so that only ids found in selectedChips end up marked, even
            // if the beans carry flags from an earlier visit.
            resetStatus();
            if (selectedChips.size() > 0) {
                setSelectionInsideList();
            }

            if (chipManagementData != null) {
                setAdapyterWilfTagsFirstTime(chipManagementData);
            }
        } catch (Exception e) {

        }

    }

    /*To clear the selected flag on every item of the list from server*/
    private void resetStatus() {
        for (int i = 0; i < chipManagementData.size(); i++) {
            SelectOptionsBean bean = chipManagementData.get(i);
            if (bean.isSelected()) {
                bean.setSelected(false);
            }
        }
    }

    /*To search the same id inside the main list and set the select boolean true inside main list.*/
    private void setSelectionInsideList() {
        // Each pick's matching item (ids compared ignoring case) is replaced in place by the
        // pick's own bean with selected set. For example, picks [b] against main [a, b, c] give
        // [a, b', c], so both lists now share b' and a later flag change shows in both. A pick
        // whose id is absent from the attribute list stays only in selectedChips.
        for (int i = 0; i < selectedChips.size(); i++) {
            for (int j = 0; j < chipManagementData.size(); j++) {
                if (selectedChips.get(i).getId().equalsIgnoreCase(chipManagementData.get(j).getId())) {
                    chipManagementData.remove(j);
                    SelectOptionsBean bean = selectedChips.get(i);
                    bean.setSelected(true);
                    chipManagementData.add(j, bean);
                    break;
                }
            }
        }
    }

    private void setAdapyterWilfTagsFirstTime(ArrayList<SelectOptionsBean> list) {
        // The third argument is 6 here. Only updateAdapter changes it, to the full list size.
        wilfTagsAdapter = new ActNewTagAdapter(NewSeekingTagSelectionActivity.this, list, 6);
        rv_tags.setAdapter(wilfTagsAdapter);
    }

    private void updateAdapter() {
        try {
            // View more works one way only. Its row and divider are hidden and the adapter is
            // rebuilt over the same list, so the selection flags carry over.
            lay_view_more.setVisibility(View.GONE);
            view_vm.setVisibility(View.GONE);
            if (chipManagementData != null) {
                // If the list is null, the old adapter, possibly null, is set again.
                wilfTagsAdapter = new ActNewTagAdapter(NewSeekingTagSelectionActivity.this, chipManagementData, chipManagementData.size());
            }
            rv_tags.setAdapter(wilfTagsAdapter);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_view_more:
                updateAdapter();
                break;
            case R.id.bt_continue:
                saveTagsAndFinish();
                break;
            case R.id.lay_close:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void saveTagsAndFinish() {
        saveSelectedTags();
        Intent newResultIntent = new Intent();
        // The result intent carries no extras; the picks travel only through listManageTags.
        setResult(101, newResultIntent);
        finish();
    }

    private void saveSelectedTags() {

        // A fresh list replaces the cache reference instead of the old list being cleared, so the
        // list that selectedChips was copied from is left unchanged.
        ModelManager.getInstance().getCacheManager().listManageTags = new ArrayList<>();
        if (selectedChips.size() > 0) {
            ModelManager.getInstance().getCacheManager().listManageTags.addAll(selectedChips);
        }
    }

    /*Called from the adapter when a tag is tapped*/
    public boolean onSelect(int pos, boolean status, String value, String id) {
        // The online-only tag can never be picked. A tap on it shows an alert and returns false
        // before either list changes.
        if (value.equalsIgnoreCase(this.getString(R.string.online_only))) {
            CommonUtility.getOnlineOnlyAlert(this);
            return false;
        }

        // status is the tag's state before the tap: true removes the pick with that id, and false
        // adds the bean at pos.
        if (status) {
            for (int i = 0; i < selectedChips.size(); i++) {
                if (selectedChips.get(i).getId().equalsIgnoreCase(id)) {
                    selectedChips.remove(i);
                    break;
                }
            }
        } else {
            // Adding is refused only at exactly 7 picks. For example, with 6 picked a seventh tap
            // is accepted, and an eighth tap shows the max-tag alert and returns false.
            if (selectedChips.size() == 7) {
                CommonUtility.showalert(this, getString(R.string.warning), getString(R.string.max_tag));

                return false;
            } else {
                // The bean itself is added, not a copy, so the chip list and the main list share
                // it.
                selectedChips.add(chipManagementData.get(pos));
            }
        }

        if (selectedChips.size() != 0) {

            lay_tagsshow.setVisibility(View.VISIBLE);
            setTags();
        } else {

            bt_continue.setAlpha(0.36f);
            lay_tagsshow.setVisibility(View.GONE);
        }
        // Returns true whenever the pick list changed.
        return true;
    }

    /*Method to show the selected tags on chip*/
    private void setTags() {
        try {
            lay_tagsshow.setVisibility(View.VISIBLE);
            bt_continue.setAlpha(1f);
            // Old chips are removed first, so each call redraws exactly the current picks instead
            // of appending to them.
            flexbox_drawable_close.removeAllViews();
            ChipCloudConfig config = new ChipCloudConfig()
                    .selectMode(ChipCloud.SelectMode.multi)
                    .checkedChipColor(Color.parseColor("#e0e0e0"))
                    .checkedTextColor(Color.parseColor("#000000"))
                    .uncheckedChipColor(Color.parseColor("#e0e0e0"))
                    .uncheckedTextColor(Color.parseColor("#000000"))
                    .showClose(Color.parseColor("#898989"))
                    .typeface(semiboldFont)
                    .useInsetPadding(false);


            ChipCloud cloudDeleteable;
            ArrayList<String> list = new ArrayList<>();
            cloudDeleteable = new ChipCloud(this, flexbox_drawable_close, config);
            // Chip labels come from getValue in selectedChips order, so a chip's index equals its
            // pick's index.
            for (int i = 0; i < selectedChips.size(); i++) {
                list.add(selectedChips.get(i).getValue());
            }

            cloudDeleteable.addChips(list);
            cloudDeleteable.setDeleteListener((index, name) -> {
                //On deleting change the status inside the main list
                updateSelectedStatusInSideMainList(selectedChips.get(index).getId());
                selectedChips.remove(index);

                // Removing the last chip dims Continue and hides the chip area. The remaining
                // chips are not redrawn here.
                if (selectedChips.size() == 0) {
                    bt_continue.setAlpha(0.36f);
                    lay_tagsshow.setVisibility(View.GONE);
                } else {
                    bt_continue.setAlpha(1f);
                    lay_tagsshow.setVisibility(View.VISIBLE);
                }
            });

        } catch (Exception e) {

        }
    }

    /*Method to change the select boolean of main responselist*/
    private void updateSelectedStatusInSideMainList(String id) {
        // There is no break, so every item with that id is cleared. Removing and re-adding at the
        // same index keeps the position and only resets the flag, and the adapter is notified so
        // the row's checked state updates.
        for (int i = 0; i < chipManagementData.size(); i++) {
            if (id.equalsIgnoreCase(chipManagementData.get(i).getId())) {
                SelectOptionsBean bean = chipManagementData.get(i);
                chipManagementData.remove(i);
                bean.setSelected(false);
                chipManagementData.add(i, bean);
                if (wilfTagsAdapter != null) {
                    wilfTagsAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
