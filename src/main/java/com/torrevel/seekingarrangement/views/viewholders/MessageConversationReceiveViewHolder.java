/*
 * Holds the views of one received chat message as public fields the adapter reads directly. These
 * are the text bubble and date, the GIF or photo area with its loader and reveal label, and the
 * options frame and dots. The constructor also keeps the item's context, which setTime uses to
 * format the date and redirectToPremiumUpgrade uses to open the payments screen.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.activities.MessageConversationActivity;
import com.torrevel.seekingarrangement.views.activities.PaymentsActivity;

public class MessageConversationReceiveViewHolder extends RecyclerView.ViewHolder {
    public TextView textTextView;
    public TextView dateTextView;
    public TextView tv_share_photos;
    public ImageView iv_gif_and_photo;
    public ImageView iv_attribution;
    public ProgressBar pb_load_gif;
    public RelativeLayout lay_text;
    public ConstraintLayout lay_gif_photo;
    public ConstraintLayout lay_photo;
    public TextView tv_reveal;
    public ImageView photo_view;
    public FrameLayout frame_op;
    public AppCompatImageView iv_dots;
    public Context mContext;

    public MessageConversationReceiveViewHolder(View itemView) {
        super(itemView);

        textTextView = itemView.findViewById(R.id.text_text);
        dateTextView = itemView.findViewById(R.id.text_date);
        tv_share_photos = itemView.findViewById(R.id.tv_share_photos);
        iv_gif_and_photo = itemView.findViewById(R.id.iv_gif_and_photo);
        iv_attribution = itemView.findViewById(R.id.iv_attribution);
        pb_load_gif = itemView.findViewById(R.id.pb_load_gif);
        lay_text = itemView.findViewById(R.id.lay_text);
        lay_gif_photo = itemView.findViewById(R.id.lay_gif_photo);
        lay_photo = itemView.findViewById(R.id.lay_photo);
        tv_reveal = itemView.findViewById(R.id.tv_reveal);
        photo_view = itemView.findViewById(R.id.iv_photo);
        frame_op = itemView.findViewById(R.id.frame_op);
        iv_dots = itemView.findViewById(R.id.iv_dots);

        mContext = itemView.getContext();
    }

    public TextView getDateTextView() {
        return dateTextView;
    }

    public TextView getTv_share_photos() {
        return tv_share_photos;
    }

    /**
     * With timeInMillis false, the date string goes to CommonUtility.time unchanged. With true, it
     * must be a decimal number of milliseconds, since Long.parseLong throws NumberFormatException
     * otherwise.
     */
    public void setTime(boolean timeInMillis, String date) {
        if (!timeInMillis) {
            dateTextView.setText(CommonUtility.time(mContext, date));
        } else {
            dateTextView.setText(CommonUtility.timemillis(mContext, Long.parseLong(date)));
        }
    }

    /**
     * The context must be a MessageConversationActivity, because it is cast in order to call
     * startActivityForResult; any other context throws ClassCastException. The payments intent
     * carries the "from" extra, and its result comes back to that activity with request code 19.
     */
    public void redirectToPremiumUpgrade() {
        if (mContext != null) {
            Intent intent = new Intent(mContext, PaymentsActivity.class);
            intent.putExtra("from", "Upgrade to read");
            ((MessageConversationActivity) mContext).startActivityForResult(intent, 19);
        }
    }
}
