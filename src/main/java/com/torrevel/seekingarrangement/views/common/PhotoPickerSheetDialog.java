/*
 * Builds and shows a bottom sheet where the user chooses to add a public or a private photo. The
 * sheet has a three-column grid of example photos and a tips line whose matching phrase opens a
 * page in WebViewActivity. showBottomSheetDialog creates a new dialog on every call, fills the
 * grid from photosList, and wires each button to report the choice through Interaction before
 * dismissing the sheet. The dialog is kept in a public field, so callers can reach the instance
 * shown last.
 */
package com.torrevel.seekingarrangement.views.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.PhotoExampleModel;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;
import com.torrevel.seekingarrangement.views.activities.WebViewActivity;
import com.torrevel.seekingarrangement.views.adapters.PhotoExampleAdapter;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class PhotoPickerSheetDialog {
    /**
     * Null until the first showBottomSheetDialog call, and replaced by a new dialog on each later
     * call. The click handlers read this field when they run, so they dismiss whichever dialog it
     * holds at that moment.
     */
    public BottomSheetDialog mBottomSheetDialog;
    private Activity mContext;
    private Interaction interaction;

    public PhotoPickerSheetDialog(Activity context, Interaction interaction) {
        mContext = context;
        this.interaction = interaction;
    }

    /**
     * isMale picks the male or female example set; a null value throws when photosList unboxes it
     * in its if test.
     */
    public void showBottomSheetDialog(Boolean isMale) {
        mBottomSheetDialog = new BottomSheetDialog(mContext);

        View view = mContext.getLayoutInflater().inflate(R.layout.photo_selection_bottom_sheet, null);
        view.setFitsSystemWindows(true);
        RecyclerView rcPhotos = view.findViewById(R.id.gridExamples);
        Button addPublicPhoto = view.findViewById(R.id.buttonAddPublicPhoto);
        Button addPrivatePhoto = view.findViewById(R.id.buttonAddPrivatePhoto);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        TextView tvTips = view.findViewById(R.id.tvTips);

        rcPhotos.setLayoutManager(new GridLayoutManager(mContext, 3));
        rcPhotos.setAdapter(new PhotoExampleAdapter(photosList(isMale, mContext)));
        // false marks a public photo here and true marks a private one below; the callback runs
        // before the sheet is dismissed.
        addPublicPhoto.setOnClickListener(v -> {
            interaction.onSheetItemClicked(false);
            mBottomSheetDialog.dismiss();
        });
        addPrivatePhoto.setOnClickListener(v -> {
            interaction.onSheetItemClicked(true);
            mBottomSheetDialog.dismiss();
        });

        // Only text in tvTips that matches this pattern is given the saRed colour and the click
        // handler below; the rest of the tips text is not.
        final Pattern seekingTipsPattern = Pattern.compile("photo help and guidelines.");
        new PatternEditableBuilder()
                .addPattern(seekingTipsPattern, mContext.getResources().getColor(R.color.saRed), text -> {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("from", "privacy");
                    intent.putExtra("link", "https://www.dating-app.example/help?#faq5");
                    mContext.startActivity(intent);
                }).into(tvTips);
        ivClose.setOnClickListener(v -> mBottomSheetDialog.dismiss());

        mBottomSheetDialog.setContentView(view);
        // When 5000 pixels is more than the sheet's content height, the collapsed state already
        // shows the whole sheet rather than just its top.
        mBottomSheetDialog.getBehavior().setPeekHeight(5000);

        mBottomSheetDialog.show();

    }

    /**
     * Returns six examples in a fixed order: smiling, formal, travelling, passion, silly moment
     * and with pet. Each gender uses its own drawables but the same label strings, so the
     * three-column grid always fills two complete rows.
     */
    private ArrayList<PhotoExampleModel> photosList(Boolean isMale, Context mContext) {
        ArrayList<PhotoExampleModel> list = new ArrayList<>();
        Resources res = mContext.getResources();
        if (isMale) {
            list.add(new PhotoExampleModel(R.drawable.male_smiling, res.getString(R.string.smiling_label)));
            list.add(new PhotoExampleModel(R.drawable.male_formal, res.getString(R.string.formal_label)));
            list.add(new PhotoExampleModel(R.drawable.male_travelling, res.getString(R.string.travelling_label)));
            list.add(new PhotoExampleModel(R.drawable.male_passion, res.getString(R.string.passion_label)));
            list.add(new PhotoExampleModel(R.drawable.male_silly_moment, res.getString(R.string.silly_moment_label)));
            list.add(new PhotoExampleModel(R.drawable.male_with_pet, res.getString(R.string.with_pet_label)));
        } else {
            list.add(new PhotoExampleModel(R.drawable.female_smiling, res.getString(R.string.smiling_label)));
            list.add(new PhotoExampleModel(R.drawable.female_formal, res.getString(R.string.formal_label)));
            list.add(new PhotoExampleModel(R.drawable.female_travelling, res.getString(R.string.travelling_label)));
            list.add(new PhotoExampleModel(R.drawable.female_passion, res.getString(R.string.passion_label)));
            list.add(new PhotoExampleModel(R.drawable.female_silly_moment, res.getString(R.string.silly_moment_label)));
            list.add(new PhotoExampleModel(R.drawable.female_with_pet, res.getString(R.string.with_pet_label)));
        }
        return list;
    }

    public interface Interaction {
        void onSheetItemClicked(Boolean isPrivate);
    }
}
