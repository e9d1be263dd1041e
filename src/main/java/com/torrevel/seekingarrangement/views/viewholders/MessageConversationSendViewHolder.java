/*
 * Holds the views of one sent chat message as public fields the adapter fills directly. These are
 * the text, date, read label and icon, lock button, GIF or photo area with its loader, and dots.
 * The constructor keeps the item's context. setTime formats the date with it, and
 * redirectToPremiumUpgrade reads cached user metadata to choose between opening the payments
 * screen and showing an alert.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;

public class MessageConversationSendViewHolder extends RecyclerView.ViewHolder {
    public TextView textTextView;
    public TextView dateTextView;
    public TextView text_read;
    public ImageView image_read;
    public ImageView iv_gif_and_photo;
    public ImageView image_button_lock;
    public ConstraintLayout lay_gif_photo;
    public ProgressBar pb_loader;
    public ConstraintLayout lay_photo;
    public ImageView iv_photo;
    public AppCompatImageView iv_dots;

    public Context mContext;

    public MessageConversationSendViewHolder(View itemView) {
        super(itemView);

        textTextView = itemView.findViewById(R.id.text_text);
        dateTextView = itemView.findViewById(R.id.text_date);
        text_read = itemView.findViewById(R.id.text_read);
        image_read = itemView.findViewById(R.id.image_read);
        iv_gif_and_photo = itemView.findViewById(R.id.iv_gif_and_photo);
        image_button_lock = itemView.findViewById(R.id.image_button_lock);
        lay_gif_photo = itemView.findViewById(R.id.lay_gif_photo);
        pb_loader = itemView.findViewById(R.id.pb_loader);
        lay_photo = itemView.findViewById(R.id.lay_photo);
        iv_photo = itemView.findViewById(R.id.iv_photo);
        iv_dots = itemView.findViewById(R.id.iv_dots);
        mContext = itemView.getContext();
    }

    /**
     * For attractive accounts, an activated user (is_activated 1) goes to payments whatever the
     * photo flag says, and a user who is not activated gets the upgrade alert instead. Every other
     * account type goes straight to payments. Any exception, such as a null model or field, is
     * caught and ignored, so the tap then does nothing.
     */
    public void redirectToPremiumUpgrade() {
        try {
            MetaDataModel userModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            String account_type = userModel.getAccount_type();
            String profile_photo = userModel.getProfile_filled_all_less_public_photo();
            int is_activated = userModel.getIs_activated();

            if (account_type.equalsIgnoreCase(Constants.ATTRACTIVE_TYPE)) {
                // Both activated branches start the same screen; the photo flag only decides which
                // of them runs.
                if (profile_photo.equalsIgnoreCase("1") && is_activated == 1) {
                    Intent intent = new Intent(mContext, PaymentsActivity.class);
                    mContext.startActivity(intent);
                } else if (is_activated == 1) {
                    Intent intent = new Intent(mContext, PaymentsActivity.class);
                    mContext.startActivity(intent);
                } else {
                    String title = mContext.getString(R.string.upgrade);
                    String message = mContext.getString(R.string.sb_before_upgrademessage);
                    CommonUtility.showalert(mContext, title, message);
                }
            } else {
                Intent intent = new Intent(mContext, PaymentsActivity.class);
                mContext.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * With timeInMillis true, the string must parse as a decimal long of milliseconds, or
     * NumberFormatException is thrown; with false, it goes to CommonUtility.time unchanged.
     */
    public void setTime(boolean timeInMillis, String date) {
        if (!timeInMillis) {
            dateTextView.setText(CommonUtility.time(mContext, date));
        } else {
            dateTextView.setText(CommonUtility.timemillis(mContext, Long.parseLong(date)));
        }
    }
}
