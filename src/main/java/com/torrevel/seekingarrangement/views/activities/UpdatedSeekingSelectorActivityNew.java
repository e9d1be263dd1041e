/*
 * Offers the same "looking_for_tags" chip picker over cached profile attributes, capped at seven
 * selected tags and without event logging. init restores earlier choices from listManageTags and
 * binds the beans through a TagsAdapter in a wrapping FlexboxLayoutManager. It also brightens
 * Continue at once if any restored tag is selected. Taps toggle a bean's selected flag. Continue
 * stores the selected beans in a fresh listManageTags and finishes with result code 101; close
 * leaves that list unchanged.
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
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.views.adapters.TagsAdapter;

import java.util.ArrayList;

public class UpdatedSeekingSelectorActivityNew extends BaseActivity implements View.OnClickListener {


    private Context mContext;
    private RecyclerView flexbox_tags;
    private TagsAdapter tagsAdapter;
    private ArrayList<SelectOptionsBean> selectedChips;
    private ArrayList<SelectOptionsBean> chipManagementData;
    private Button bt_continue;
    private RelativeLayout lay_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updated_tag_selection_new);
        mContext = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        init();
    }


    private void init() {
        flexbox_tags = findViewById(R.id.hashtags5);
        bt_continue = findViewById(R.id.bt_continue);
        bt_continue.setAlpha(0.36f);
        lay_close = findViewById(R.id.lay_close);
        selectedChips = new ArrayList<>();
        selectedChips = ModelManager.getInstance().getCacheManager().listManageTags;
        chipManagementData = new ArrayList<>();

        // If the map is missing, the empty list remains; if the key is missing, the value becomes
        // null. Either way setTags is skipped below.
        if (ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes() != null) {
            chipManagementData = ModelManager.getInstance().getCacheManager().getHashMapProfileAttributes().get("looking_for_tags");
        }

        if (chipManagementData != null && chipManagementData.size() > 0) {
            setTags();
            // Restored selections make Continue look active right away; for example, two matching
            // cached tags give a count of 2 and alpha 1.0.
            if (returnSelectedSize() > 0)
                bt_continue.setAlpha(1.0F);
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
        // Reads chipManagementData and tagsAdapter directly, relying on setTags having bound the
        // list before any tap can arrive.
        ItemClickSupport.addTo(this.flexbox_tags).setOnItemClickListener((recyclerView, position, v) -> {

            if (chipManagementData.get(position).isSelected()) {
                chipManagementData.get(position).setSelected(false);
                if (returnSelectedSize() == 0)
                    bt_continue.setAlpha(0.36f);
            } else {
                // When seven are already selected, a further selection shows an alert and returns
                // before the flag or the button changes. Deselecting is never blocked: with 7 on,
                // tapping an eighth is refused, while tapping one of the seven turns it off and
                // leaves 6.
                if (returnSelectedSize() == 7) {
                    CommonUtility.showalert(mContext, "Max Tags Selected", mContext.getString(R.string.max_tag));
                    return;
                }

                bt_continue.setAlpha(1.0F);
                chipManagementData.get(position).setSelected(true);
            }
            // Redraws every chip, not only the tapped one.
            tagsAdapter.notifyDataSetChanged();
        });
    }


    /********************************
     *                              *
     *    Returning selected size   *
     *******************************/

    private int returnSelectedSize() {
        // Counts selected beans across the whole list on each call.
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
        // Clears every flag, then marks the first case-insensitive id match for each cached tag,
        // so only ids in listManageTags end up selected. listManageTags must be non-null.
        for (int i = 0; i < chipManagementData.size(); i++) {
            if (chipManagementData.get(i).isSelected()) {
                chipManagementData.get(i).setSelected(false);
            }
        }
        if (selectedChips.size() > 0) {
            for (int i = 0; i < selectedChips.size(); i++) {
                for (int k = 0; k < chipManagementData.size(); k++) {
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
        // No extras are set; the choice reaches the caller through listManageTags.
        setResult(101, intent);
        finish();
    }

    /********************************
     *                              *
     *  Saving selected tags in     *
     *  singleton                   *
     *******************************/

    private void saveSelectedTags() {
        // A null list, from a missing "looking_for_tags" key, leaves listManageTags as it was.
        if (chipManagementData == null)
            return;
        selectedChips = new ArrayList<>();
        for (int i = 0; i < chipManagementData.size(); i++) {
            if (chipManagementData.get(i).isSelected())
                selectedChips.add(chipManagementData.get(i));
        }
        // The cache gets its own list holding the same bean objects.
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
        // No result is set on this path, so the caller receives the default canceled result.
        super.onBackPressed();
        finish();
    }
}
