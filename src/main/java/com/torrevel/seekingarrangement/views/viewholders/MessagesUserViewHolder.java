/*
 * Binds one conversation row in a message list: a profile picture loaded through Fresco, the name,
 * age and location, a last-message preview, a time label, a membership tag and a strip of badge
 * icons. The constructor looks up every child view once and caches the screen density, which
 * setBadges reads to size its icons. Callers fill the public text views directly and use the
 * setters here for parts that need styling. Rows are recycled, so each setter has to overwrite
 * what the previous item left; for inputs a setter does not handle, the old look stays in place.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.utils.Utils;

import java.util.ArrayList;

public class MessagesUserViewHolder extends RecyclerView.ViewHolder  {
    private SimpleDraweeView profileImageView;
    public TextView nameTextView;
    public TextView ageLocationTextView;
    public TextView tvMsg;
    public TextView timeAgoTextView;
    public TextView iv_featured;
    private RelativeLayout lay_image, cell_parent;
    private LinearLayout lay_badges;
    /**
     * Display scale factor, for example 1.5 on an hdpi screen; setBadges compares it exactly.
     */
    private float density;
    private Context mContext;
    public MessagesUserViewHolder(View view) {
        super(view);
        mContext = view.getContext();
        density = mContext.getResources().getDisplayMetrics().density;
        nameTextView = view.findViewById(R.id.text_username);
        ageLocationTextView = view.findViewById(R.id.text_age_location);
        tvMsg = view.findViewById(R.id.tv_msg);
        timeAgoTextView = view.findViewById(R.id.text_time_ago);
        profileImageView = view.findViewById(R.id.image_profile);
        iv_featured = view.findViewById(R.id.iv_type);
        cell_parent = view.findViewById(R.id.cell_parent);
        lay_image = view.findViewById(R.id.lay_image);
        lay_badges = view.findViewById(R.id.lay_badges);

    }
    public RelativeLayout getLay_image() {
        return lay_image;
    }
    public RelativeLayout getCell_parent() {
        return cell_parent;
    }

    /**
     * "Photo" and "GIF" replace the preview with a bold white label on a coloured shape. "Text"
     * clears that shape, colour and bold so a recycled row does not keep them.
     */
    public void setMsgWithType(String msg, String type) {
        // Switching on a String calls hashCode, so a null type throws NullPointerException. Any
        // other type falls to default and changes nothing, so the preview keeps the text and style
        // of the row's previous item.
        switch (type) {
            case "Photo":
                tvMsg.setText("IMG");
                tvMsg.setTypeface(null, Typeface.BOLD);
                tvMsg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_photo));
                tvMsg.setTextColor(mContext.getResources().getColor(R.color.all_white));
                break;
            case "GIF":
                tvMsg.setText("GIF");
                tvMsg.setTypeface(null, Typeface.BOLD);
                tvMsg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gif));
                tvMsg.setTextColor(mContext.getResources().getColor(R.color.all_white));
                break;
            case "Text":
                // A few fixed English system texts are matched case-insensitively against the
                // whole message and swapped for string resources; any other text passes through
                // unchanged. A null msg throws here.
                if (msg.equalsIgnoreCase("Request to view your private photos.")) {
						msg = mContext.getString(R.string.request_profile_access);
        } else if (msg.equalsIgnoreCase("I've just given you access to my private photos, go to my profile to view them.")) {
						msg = mContext.getString(R.string.access_given);
        } else if (msg.equalsIgnoreCase("Upgrade to read")) {
						msg = mContext.getString(R.string.upgrade_toread);
        } else if (msg.equalsIgnoreCase("You caught my attention. Are you interested in an arrangement?")) {
						msg = mContext.getString(R.string.interested_insaa);
                }
        // Only the label's bold is undone; a read or unread font the adapter set stays.
        tvMsg.setTypeface(Typeface.create(tvMsg.getTypeface(), Typeface.NORMAL));
        tvMsg.setBackground(null);
        tvMsg.setTextColor(mContext.getResources().getColor(R.color.color5c));
        // Html.fromHtml parses the message, so tags render and entities such as &amp; are decoded
        // instead of being shown literally.
        tvMsg.setText(Html.fromHtml(msg));
                break;
            default:
                break;
        }
    }

    /**
     * A new controller is built on each bind and replaces the previous item's controller.
     * setAutoPlayAnimations starts animated images such as GIFs once they load.
     */
    public void setImageURL(final String url, String gender) {
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setAutoPlayAnimations(true)
                .build();
        profileImageView.setController(draweeController);
        // Only a case-insensitive "male" picks the male placeholder, and every other value gets
        // the female one; a null gender throws. The placeholder shows until the image from url is
        // displayed.
        if (gender.equalsIgnoreCase("male")) {
            profileImageView.getHierarchy().setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);
        } else {
            profileImageView.getHierarchy().setPlaceholderImage(R.drawable.nophoto_female_new, ScalingUtils.ScaleType.FIT_CENTER);
        }
    }
    /**
     * Codes "1" to "3" give white text on a shape for each tier, and "4" gives an unread marker
     * with its own text colour and shape.
     */
    public void setTag(String featured) {

        if (featured.equalsIgnoreCase("1")) { //diamond
            iv_featured.setText((mContext.getString(R.string.diamond)));
            iv_featured.setTextColor(mContext.getResources().getColor(R.color.all_white));
            iv_featured.setBackground(mContext.getResources().getDrawable(R.drawable.diamond_bg_shape));
            iv_featured.setVisibility(View.VISIBLE);
        } else if (featured.equalsIgnoreCase("2")) {  //premium
            iv_featured.setText(mContext.getString(R.string.premium));
            iv_featured.setTextColor(mContext.getResources().getColor(R.color.all_white));
            iv_featured.setBackground(mContext.getResources().getDrawable(R.drawable.premium_bg_shape));
            iv_featured.setVisibility(View.VISIBLE);
        } else if (featured.equalsIgnoreCase("3")) {  //SA founder
            iv_featured.setText(mContext.getString(R.string.sa_founder));
            iv_featured.setTextColor(mContext.getResources().getColor(R.color.all_white));
            iv_featured.setBackground(mContext.getResources().getDrawable(R.drawable.sa_founder_shape_noborder));
            iv_featured.setVisibility(View.VISIBLE);
        } else if (featured.equalsIgnoreCase("4")) { //unread
            iv_featured.setText(mContext.getString(R.string.unread));
            iv_featured.setTextColor(mContext.getResources().getColor(R.color.color9e));
            iv_featured.setBackground(mContext.getResources().getDrawable(R.drawable.unread_shape));
            iv_featured.setVisibility(View.VISIBLE);
        } else if (featured.equalsIgnoreCase("0")) {
            // INVISIBLE rather than GONE keeps the tag's space, so the row does not shift. A code
            // outside "0" to "4" matches no branch and leaves the tag as the last bind set it.
            iv_featured.setVisibility(View.INVISIBLE);
        }
    }

    public void setBadges(ArrayList<Drawable> white_badges) {
        if (!white_badges.isEmpty()) {
            lay_badges.setVisibility(View.VISIBLE);
            // Clearing before adding keeps a recycled row from piling new icons onto those of its
            // previous item.
            lay_badges.removeAllViews();
            for (Drawable drawable : white_badges) {
                ImageView img = new ImageView(mContext);

                // These sizes are pixels, because LinearLayout.LayoutParams takes pixels: 56 by
                // default, 50 when Utils.getWidthDp() is 600 or more, and 36 when density is
                // exactly 1.5. The density check runs last and wins, so a 600dp-wide screen at
                // density 1.5 gets 36, not 50.
                int width = 56;
                int height = 56;
                if (Utils.getWidthDp() >= 600) {
                    width = 50;
                    height = 50;
                }
                if (density == 1.5) {
                    width = 36;
                    height = 36;
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                img.setLayoutParams(params);
                // Padding is also in pixels; the right padding of 10 spaces the badges apart.
                img.setPadding(2, 2, 10, 2);
                img.setImageDrawable(drawable);
                lay_badges.addView(img);
            }
        } else {
            // An empty list hides the strip and clears it, and GONE frees its space. A null list
            // throws at isEmpty.
            lay_badges.setVisibility(View.GONE);
            lay_badges.removeAllViews();
        }
    }
}
