/*
 * Binds one member card in an interests list. The constructor looks up the name, match text,
 * description, photo, membership tag, badge row, photo count and the favorite and message buttons,
 * and keeps the context and screen density. Bind code then calls setters that switch icons and
 * colors, load the profile photo through Fresco, choose a membership tag and rebuild the badge
 * row. Each setter touches only its own views, so they can be called in any order.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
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

public class InterestsViewHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    /**
     * Read once in the constructor; setBadges compares it with 1.5 to pick the small badge size.
     */
    private float density;
    private TextView text_username;
    private TextView tv_match_text;
    private TextView text_description;
    private SimpleDraweeView iv_profile_pic;
    private TextView iv_user_mem_type;
    private TextView iv_type;
    private RelativeLayout lay_background;
    private LinearLayout lay_badges;
    private LinearLayout view_number_photo;
    private ImageButton image_button_favorite;
    private ImageButton image_button_message;
    private TextView text_number_photo;

    public TextView getText_number_photo() {
        return text_number_photo;
    }

    public void setText_number_photo(TextView text_number_photo) {
        this.text_number_photo = text_number_photo;
    }

    private RelativeLayout lay_pink;

    public LinearLayout getView_number_photo() {
        return view_number_photo;
    }

    public InterestsViewHolder(View view) {
        super(view);

        mContext = view.getContext();
        density = mContext.getResources().getDisplayMetrics().density;
        text_username = view.findViewById(R.id.tv_uname);
        tv_match_text = view.findViewById(R.id.tv_match_text);
        text_description = view.findViewById(R.id.tv_desc);
        iv_profile_pic = view.findViewById(R.id.iv_profile_pic);
        iv_user_mem_type = view.findViewById(R.id.iv_user_mem_type);
        iv_type = view.findViewById(R.id.iv_type);
        lay_background = view.findViewById(R.id.lay_background);
        lay_badges = view.findViewById(R.id.lay_badges);
        view_number_photo = view.findViewById(R.id.view_number_photo);
        image_button_favorite = view.findViewById(R.id.image_button_favorite);
        image_button_message = view.findViewById(R.id.image_button_message);
        text_number_photo = view.findViewById(R.id.text_number_photo);
    }

    /**
     * Swaps the button between the favorite and unfavorite icons; no state is stored.
     */
    public void setFavUnFav(boolean setFavourite) {
        if (setFavourite) {
            image_button_favorite.setImageResource(R.drawable.ic_interest_favorite);
        } else {
            image_button_favorite.setImageResource(R.drawable.ic_interest_unfavorite);
        }
    }

    /**
     * Toggles the card background between the pink color and white resources.
     */
    public void setPink(boolean isPink) {
        if (isPink) {
            lay_background.setBackgroundColor(mContext.getResources().getColor(R.color.pink_color));
        } else {
            lay_background.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }

    /**
     * The controller is set for every URL, including null. Only when the URL equals a fixed
     * empty-marker string, ignoring case, is the placeholder replaced: "male" gives the male
     * no-photo image and any other gender the female one. For other URLs the placeholder stays as
     * it was set before.
     */
    public void setImageURL(String gender, String url) {
        final AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setAutoPlayAnimations(true)
                .build();
        iv_profile_pic.setController(controller);
        if (url != null) {
            try {
                if (url.equalsIgnoreCase("https://empty")) {
                    if (gender.equalsIgnoreCase("male")) {
                        iv_profile_pic.getHierarchy().setPlaceholderImage(
                                R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);
                    } else {
                        iv_profile_pic.getHierarchy().setPlaceholderImage(
                                R.drawable.nophoto_female_new, ScalingUtils.ScaleType.FIT_CENTER);
                    }
                }
            } catch (Exception e) {
                // Reached, for example, when gender is null with the marker URL; the exception is
                // printed and the placeholder is not changed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Founder takes precedence over diamond, and diamond over premium, and a membership flag
     * counts only when it equals "1". When isSuperUser is false, is_diamond_membership must be
     * non-null, and so must is_premium_membership unless diamond is "1". With none set, the tag is
     * hidden with GONE so it takes no space.
     */
    public void setTag(boolean isSuperUser, String is_diamond_membership, String is_premium_membership) {
        if (isSuperUser) {
            iv_type.setText(mContext.getString(R.string.sa_founder));
            iv_type.setBackground(mContext.getResources().getDrawable(R.drawable.sa_founder_shape_noborder));
            iv_type.setVisibility(View.VISIBLE);
        } else {
            if (is_diamond_membership.equalsIgnoreCase("1")) {
                iv_type.setText(mContext.getString(R.string.diamond));
                iv_type.setBackground(mContext.getResources().getDrawable(R.drawable.diamond_bg_shape));
                iv_type.setVisibility(View.VISIBLE);
            } else if (is_premium_membership.equalsIgnoreCase("1")) {
                iv_type.setText(mContext.getString(R.string.premium));
                iv_type.setBackground(mContext.getResources().getDrawable(R.drawable.premium_bg_shape));
                iv_type.setVisibility(View.VISIBLE);
            } else {
                iv_type.setVisibility(View.GONE);
            }
        }
    }

    public TextView getIv_user_mem_type() {
        return iv_user_mem_type;
    }

    public void setIv_user_mem_type(TextView iv_user_mem_type) {
        this.iv_user_mem_type = iv_user_mem_type;
    }

    /**
     * Rebuilds the badge row on each call, so a recycled card never keeps old badges. Sizes are
     * raw pixels: 50 when Utils.getWidthDp() returns 600 or more, else 56, and 36 whenever density
     * is exactly 1.5; for example, a wide screen at density 1.5 gets 36. An empty list clears the
     * row but leaves its visibility as it was, and a null list throws.
     */
    public void setBadges(ArrayList<Drawable> drawablelist) {
        if (!drawablelist.isEmpty()) {
            lay_badges.setVisibility(View.VISIBLE);
            lay_badges.removeAllViews();
            for (Drawable drawable : drawablelist) {
                int bottomPadding = 0;
                int height;
                int width;
                if (Utils.getWidthDp() >= 600) {
                    height = 50;
                    width = 50;
                } else {
                    height = 56;
                    width = 56;
                }
                if (density == 1.5) {
                    height = 36;
                    width = 36;
                }
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                imageView.setLayoutParams(params);
                // Ten pixels of right padding space the badges apart; the bottom padding stays 0.
                imageView.setPadding(2, 2, 10, bottomPadding);
                imageView.setImageDrawable(drawable);
                lay_badges.addView(imageView);
            }
        } else {
            lay_badges.removeAllViews();
        }
    }

    public TextView getText_username() {
        return text_username;
    }

    public void setText_username(TextView text_username) {
        this.text_username = text_username;
    }

    public TextView getText_description() {
        return text_description;
    }

    public TextView getTv_match_text() {
        return tv_match_text;
    }

    public ImageButton getImage_button_favorite() {
        return image_button_favorite;
    }

    public ImageButton getImage_button_message() {
        return image_button_message;
    }

    public void setImage_button_message(ImageButton image_button_message) {
        this.image_button_message = image_button_message;
    }
}
