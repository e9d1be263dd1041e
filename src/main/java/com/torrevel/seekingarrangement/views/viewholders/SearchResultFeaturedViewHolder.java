/*
 * Binds one featured search-result row. The constructor finds the child views once, and the caller
 * fills them through the setters on each bind. setPager chooses between a looping photo pager with
 * a page indicator and the single profile image. When the photo list is empty it falls back to
 * setImageURL, which shows a placeholder chosen by gender. setBadges rebuilds the badge strip, and
 * setTag and setTagForOnline set the membership label and the online text. oldPosition lives on
 * the holder across binds, and the pager listener uses it to post an event only when the indicator
 * page changes.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.loopingviewpager.LoopingViewPager;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.SearchImagesModel;
import com.torrevel.seekingarrangement.utils.Utils;
import com.torrevel.seekingarrangement.views.adapters.SearchPhotosInfiniteAdapter;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class SearchResultFeaturedViewHolder extends RecyclerView.ViewHolder {



    public TextView text_username;


    public TextView tv_agelocation;


    public SimpleDraweeView image_profile;


    public TextView iv_badge;

    public TextView tv_days_ago;

    public TextView tvSendGift;

    private LinearLayout lay_badges;

    private Context mContext;


    private LinearLayout view_number_photo;


    public TextView text_number_photo;


    private RelativeLayout lay_image_parent;

    private LoopingViewPager viewpager;

    private PageIndicatorView indicator;

    /**
     * Last indicator page reported by the pager listener. It starts at 0 and setPager never resets
     * it, so the value carries over when a recycled holder is bound to another profile.
     */
    private int oldPosition=0;

    /**
     * Screen density factor, read once in the constructor. setBadges compares it with exactly 1.5
     * to pick the smallest badge size.
     */
    private float density;

    public TextView getTvSendGift() {
        return tvSendGift;
    }

    public void setTvSendGift(TextView tvSendGift) {
        this.tvSendGift = tvSendGift;
    }

    public TextView tv_headline;

    public SearchResultFeaturedViewHolder(View itemView) {
        super(itemView);
        mContext=itemView.getContext();
        density = mContext.getResources().getDisplayMetrics().density;
        text_username =  itemView.findViewById(R.id.text_username);

        tv_agelocation =  itemView.findViewById(R.id.tv_age_location);
        image_profile =  itemView.findViewById(R.id.image_profile);
        iv_badge= itemView.findViewById(R.id.iv_type);
        tv_days_ago= itemView.findViewById(R.id.tv_daysago);
        tvSendGift= itemView.findViewById(R.id.tvSendGift);
        lay_badges= itemView.findViewById(R.id.lay_badges);
        view_number_photo=itemView.findViewById(R.id.view_number_photo);
        text_number_photo=itemView.findViewById(R.id.text_number_photo);
        lay_image_parent=itemView.findViewById(R.id.lay_image_parent);

        viewpager = itemView.findViewById(R.id.viewPagerSearchCommon);
        indicator =  itemView.findViewById(R.id.indicatorSearchCommon);





    }

    /**
     * Clears lay_badges and adds one ImageView per drawable on every call, so rebinding a recycled
     * row does not stack the previous profile's badges. An empty list hides and empties the strip.
     * isFeaturedProfile is unboxed only when the width test is true.
     */
    public void setBadges(ArrayList<Drawable>lstBadgeImages,Boolean isFeaturedProfile) {
        if (!lstBadgeImages.isEmpty()) {
            lay_badges.removeAllViews();
            lay_badges.setVisibility(View.VISIBLE);
            for (Drawable lstEmoji : lstBadgeImages) {
                ImageView imageView = new ImageView(mContext);
                int width, height;
                // Sizes are raw pixels given to LayoutParams, not dp. Narrow screens (under 600 by
                // Utils.getWidthDp) showing a featured profile get 36x36 at density 1.5 and 56x56
                // at any other density. Every other case gets 70x70. Example: a 411-wide device at
                // density 2.625 with a featured profile gets 56x56.
                if (Utils.getWidthDp() < 600 && isFeaturedProfile) {
                    if (density == (float) 1.5) {
                        width = 36;
                        height = 36;
                    } else {
                        width = 56;
                        height = 56;
                    }
                } else {
                    width = 70;
                    height = 70;
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                imageView.setLayoutParams(params);
                // Padding is in pixels; the 10 on the right spaces neighbouring badges apart.
                imageView.setPadding(2, 2, 10, 2);
                imageView.setImageDrawable(lstEmoji);
                //add image to linearlayout
                lay_badges.addView(imageView);
            }
        } else {
            lay_badges.setVisibility(View.GONE);
            lay_badges.removeAllViews();
        }
    }

        /**
         * Replaces the image controller with one for url, with animated images auto-playing. It
         * then sets the placeholder shown while no image is loaded. Only "male" (any case) selects
         * the male placeholder; every other gender string selects the female one.
         */
        public void setImageURL(String gender,String url)
        {
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder().setUri(url).setAutoPlayAnimations(true).build();
            image_profile.setController(draweeController);
            if (gender.equalsIgnoreCase("male")) {
                image_profile.getHierarchy().setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);
            } else {
                image_profile.getHierarchy().setPlaceholderImage(R.drawable.nophoto_female_new, ScalingUtils.ScaleType.FIT_CENTER);
            }
        }

    /**
     * When is_online is "1" and isSugarSugar is true, the label is made visible and shows the
     * online string. When isSugarSugar is false, the text is cleared and visibility is left
     * untouched. When offline with isSugarSugar true, only visibility is set, so any text already
     * in tv_days_ago stays.
     */
    public void setTagForOnline(String is_online,String number_photo, boolean isSugarSugar)
    {
        if(is_online.equalsIgnoreCase("1"))
        {
            if(isSugarSugar)
            {
                tv_days_ago.setVisibility(View.VISIBLE);
                tv_days_ago.setText(mContext.getString(R.string.online_txt));
            }
            else {
                tv_days_ago.setText("");
            }

        }
        else {
            if(isSugarSugar) {
                tv_days_ago.setVisibility(View.VISIBLE);
            }
            else {
                tv_days_ago.setText("");
            }

        }
    }
    /**
     * The first match wins, in this order: founder (is_follow), then diamond, then premium; with
     * none of them the label is hidden. Example: is_follow false, is_diamond "1" and is_premium
     * "1" shows diamond. Flags compare with "1" ignoring case, and is_premium is read only when
     * the earlier checks fail.
     */
    public void setTag(boolean is_follow,String is_diamond,String is_premium) {

        if(is_follow)
        {
            iv_badge.setText(mContext.getString(R.string.sa_founder));
            iv_badge.setTextColor(mContext.getResources().getColor(R.color.all_white));
            iv_badge.setBackground(mContext.getResources().getDrawable(R.drawable.sa_founder_shape_noborder));
            iv_badge.setVisibility(View.VISIBLE);
        }
        else if(is_diamond.equalsIgnoreCase("1"))
        {
            iv_badge.setText(mContext.getString(R.string.diamond));
            iv_badge.setTextColor(mContext.getResources().getColor(R.color.all_white));
            iv_badge.setBackground(mContext.getResources().getDrawable(R.drawable.diamond_bg_shape));
            iv_badge.setVisibility(View.VISIBLE);
        }
        else if(is_premium.equalsIgnoreCase("1"))
        {
            iv_badge.setText(mContext.getString(R.string.premium));
            iv_badge.setTextColor(mContext.getResources().getColor(R.color.all_white));
            iv_badge.setBackground(mContext.getResources().getDrawable(R.drawable.premium_bg_shape));
            iv_badge.setVisibility(View.VISIBLE);
        }
        else {
            iv_badge.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty list hides the static image, builds a new adapter for the pager on every call
     * and replaces the page listener. An empty list shows the static image with the gender
     * placeholder instead.
     */
    public void setPager(Fragment fragment,String gender,String user_id,List<SearchImagesModel> lst_images)
    {
        if(lst_images.size()>0) {
            image_profile.setVisibility(View.GONE);
            viewpager.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);
            SearchPhotosInfiniteAdapter adapter = new SearchPhotosInfiniteAdapter(fragment, mContext, lst_images, true,user_id,gender);
            viewpager.setAdapter(adapter);
            // Must come after setAdapter, because the indicator count comes from the adapter that
            // was just attached.
            indicator.setCount(viewpager.getIndicatorCount());

            viewpager.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
                @Override
                public void onIndicatorProgress(int selectingPosition, float progress) {
                    // Logs at error level on every progress callback, that is, continuously while
                    // a swipe is under way.
                    Timber.e("SwipedContent");
                    indicator.setProgress(selectingPosition, progress);

                }

                @Override
                public void onIndicatorPageChange(int newIndicatorPosition) {
                    // Posts an EventBean with this fixed code to the default EventBus only when
                    // the page differs from the last one reported. Repeated callbacks for the same
                    // page post nothing.
                    if (oldPosition != newIndicatorPosition) {

                        oldPosition = newIndicatorPosition;
                        EventBus.getDefault().post(new EventBean(6525662));
                    }
                }
            });
        }
        else {

            image_profile.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            // Hands a fixed URL to setImageURL, so the controller from the previous bind is
            // replaced and the placeholder for this gender is applied.
            setImageURL(gender,"https://empty");


        }
    }


    public LinearLayout getView_number_photo() {
        return view_number_photo;
    }

    public void setView_number_photo(LinearLayout view_number_photo) {
        this.view_number_photo = view_number_photo;
    }

    public TextView getText_number_photo() {
        return text_number_photo;
    }

    public void setText_number_photo(TextView text_number_photo) {
        this.text_number_photo = text_number_photo;
    }

    public RelativeLayout getLay_image_parent() {
        return lay_image_parent;
    }
}
