/*
 * Shows an upgrade prompt as a bottom-sheet modal that can be closed three ways or used to reach
 * the payments screen two ways. setupDialog inflates the layout, tries to force the sheet fully
 * open and then wires the views. Each click handler dismisses the modal first, and the two upgrade
 * routes then start PaymentsActivity with the context captured in onAttach.
 */
package com.torrevel.seekingarrangement.views.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

public class AskUpgradePhotoRequestModal extends BottomSheetDialogFragment {
    /**
     * Context used to build the payments intents; it is null when the no-argument constructor is
     * used, until onAttach replaces it.
     */
    private Context mContext;

    /**
     * Fragments need a public no-argument constructor to be recreated, so this path passes null
     * and relies on onAttach to supply the context.
     */
    public AskUpgradePhotoRequestModal(){
        this(null);
    }

    public AskUpgradePhotoRequestModal(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Overwrites any context given to the constructor, so the click handlers use the attached
        // host even after construction with null.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(R.layout.upgrade_to_request_photos_modal);
        try {
            // Reads the dialog's private behavior field by reflection. If the field is missing or
            // inaccessible, the exception is printed, the sheet keeps its default state and
            // outside-touch cancelling is not turned off, because that call sits in the same try.
            Field mBehaviorField = bottomSheetDialog.getClass().getDeclaredField("behavior");
            mBehaviorField.setAccessible(true);
            BottomSheetBehavior behavior = (BottomSheetBehavior) mBehaviorField.get(bottomSheetDialog);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetDialog.setCanceledOnTouchOutside(false);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the buttons and disclaimer are still wired when the reflection
        // step fails.
        findViewAndSetData(bottomSheetDialog);
    }

    private void findViewAndSetData(BottomSheetDialog bottomSheetDialog) {
        Button btnUpgrade = bottomSheetDialog.findViewById(R.id.btnUpgrade);
        Button btnCancel = bottomSheetDialog.findViewById(R.id.btnCancel);
        ImageView layClose = bottomSheetDialog.findViewById(R.id.layClose);
        TextView tvDisclaimer = bottomSheetDialog.findViewById(R.id.tvDisclaimer);

        clickOnSpan(tvDisclaimer);

        layClose.setOnClickListener(view -> dismiss());
        btnUpgrade.setOnClickListener(view -> {
            dismiss();
            // This route adds no extra to the intent, unlike the disclaimer handler below.
            Intent goToPayments = new Intent(mContext, PaymentsActivity.class);

            startActivity(goToPayments);
        });
        btnCancel.setOnClickListener(view -> dismiss());
    }

    private void clickOnSpan(TextView tvDisclaimer) {
        // Compiles the prompt string resource as a regex, so any regex metacharacters in it change
        // which text matches; matches get colorPrimary and the handler below.
        new PatternEditableBuilder()
                .addPattern(Pattern.compile(getString(R.string.upgrade_ask_prompt)),
                        getResources().getColor(R.color.colorPrimary),
                        text -> {
                            dismiss();
                            Intent goToPayments = new Intent(mContext, PaymentsActivity.class);
                            // Only this entry point sets the source extra, with the value Request
                            // Limit.
                            goToPayments.putExtra("source", "Request Limit");
                            startActivity(goToPayments);
                        }).into(tvDisclaimer);
    }
}
