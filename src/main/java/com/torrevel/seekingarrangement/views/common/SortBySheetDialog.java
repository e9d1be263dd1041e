/*
 * Shows a bottom sheet that lists sort options. Tapping one writes its value into the caller's
 * sort label, closes the sheet and notifies Interaction. sortBy separately turns the text of a
 * selected option into a sort key, falling back to the caller's default.
 */
package com.torrevel.seekingarrangement.views.common;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;
import com.torrevel.seekingarrangement.utils.ItemClickSupport;
import com.torrevel.seekingarrangement.views.adapters.OptionsListAdapter;

import java.util.ArrayList;

public class SortBySheetDialog {
    public BottomSheetDialog mBottomSheetDialog;
    private Activity mActivity;
    private Interaction interaction;

    public SortBySheetDialog(Activity activity,Interaction interaction) {
        this.mActivity = activity;
        this.interaction = interaction;
    }

    /**
     * staticOptions must be the same list, in the same order, as the adapter displays, because the
     * click position indexes straight into it.
     */
    public void showBottomSheetDialog(final TextView bultSortTextView, ArrayList<SelectOptionsBean> staticOptions, String label) {
        mBottomSheetDialog = new BottomSheetDialog(mActivity);


        View sheetView = mActivity.getLayoutInflater().inflate(R.layout.dialog_selection_user_profile, null);
        sheetView.setFitsSystemWindows(true);
        //TopHeading
        TextView tv_topheading = sheetView.findViewById(R.id.tv_topheading);

        tv_topheading.setText(mActivity.getString(R.string.sort_by));
        RecyclerView lv_selectionchoice = sheetView.findViewById(R.id.lv_selectionchoice);
        lv_selectionchoice.setHasFixedSize(true);
        lv_selectionchoice.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        lv_selectionchoice.setAdapter(new OptionsListAdapter(mActivity,staticOptions,label));
        mBottomSheetDialog.setContentView(sheetView);

        // The label is updated and the sheet dismissed before the callback runs, so
        // onSheetItemClicked already sees the new TextView text. For example, if sort_by reads
        // "Sort by", the label becomes "Sort by: Last Active".
        ItemClickSupport.addTo(lv_selectionchoice).setOnItemClickListener((recyclerView, position, v) -> {
            bultSortTextView.setText(mActivity.getString(R.string.sort_by)+": "+staticOptions.get(position).getValue());
            mBottomSheetDialog.dismiss();
            interaction.onSheetItemClicked();
        });
        mBottomSheetDialog.show();
    }

    /**
     * Matching is a case-sensitive substring test: "Last Active" and "Sort by: Last Active" both
     * give "last-active", while any other text returns initialString unchanged. A null
     * selectedItemString throws.
     */
    public String sortBy(String initialString, String selectedItemString) {
        String finalString = initialString;

        if (selectedItemString.contains("Last Active"))
            finalString = "last-active";

        return finalString;
    }

    public interface Interaction {
        void onSheetItemClicked();
    }
}
