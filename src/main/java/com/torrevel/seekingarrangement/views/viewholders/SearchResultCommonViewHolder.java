/*
 * Binds one search-result card: name, age/location and online text, a membership tag, a row of
 * badge images, and either a looping photo pager or a single profile image. The constructor only
 * finds the views. Content is set on each bind through setTag, setBadges, setTagForOnline and
 * setPager, and the views are reached through public fields and getters. A change of pager page
 * posts an event on the default EventBus.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class SearchResultCommonViewHolder extends RecyclerView.ViewHolder{

    private Context mContext;
    public TextView text_username, tv_agelocation, tv_days_ago;
    public SimpleDraweeView image_profile;
    private RelativeLayout layPhotos;
    private TextView iv_featured,tvSendGift;
    private LinearLayout lay_badges,view_number_photo;
    public TextView text_number_photo;
    private float density;
    private RelativeLayout lay_image_parent;
    private LoopingViewPager viewpager;
    private PageIndicatorView indicator;

    /**
     * Belongs to the holder, not to one bind, so its value carries over between members shown by
     * the same recycled holder.
     */
    private int oldPosition=0;

    public LinearLayout getView_number_photo() {
        return view_number_photo;
    }

    public TextView getText_number_photo() {
        return text_number_photo;
    }

    public RelativeLayout getLay_image_parent() {
        return lay_image_parent;
    }

    public SimpleDraweeView getImage_profile() {
        return image_profile;
    }

    public void setImage_profile(SimpleDraweeView image_profile) {
        this.image_profile = image_profile;
    }

    public SearchResultCommonViewHolder(@NonNull View itemView) {
        super(itemView);
        mContext=itemView.getContext();
        // Screen density factor, used in setBadges to shrink map badges on 1.5x screens.
        density = mContext.getResources().getDisplayMetrics().density;

        text_username=itemView.findViewById(R.id.text_username);
        tv_agelocation=itemView.findViewById(R.id.tv_age_location);
        tv_days_ago=itemView.findViewById(R.id.tv_daysago);
        image_profile=itemView.findViewById(R.id.image_profile);
        layPhotos=itemView.findViewById(R.id.layPhotos);
        iv_featured=itemView.findViewById(R.id.iv_type);
        tvSendGift=itemView.findViewById(R.id.tvSendGift);
        lay_badges=itemView.findViewById(R.id.lay_badges);
        view_number_photo=itemView.findViewById(R.id.view_number_photo);
        text_number_photo=itemView.findViewById(R.id.text_number_photo);
        lay_image_parent=itemView.findViewById(R.id.layContent);
        viewpager=itemView.findViewById(R.id.viewPagerSearchCommon);
        indicator=itemView.findViewById(R.id.indicatorSearchCommon);


    }

    public RelativeLayout getLayPhotos() {
        return layPhotos;
    }

    public LoopingViewPager getViewpager() {
        return viewpager;
    }

    public TextView getTvSendGift() {
        return tvSendGift;
    }

    public void setTvSendGift(TextView tvSendGift) {
        this.tvSendGift = tvSendGift;
    }

    /**
     * Priority is founder, then ruby_member, then gold_member. The two strings count only when
     * they equal "1" in any letter case, so "1" shows the label while "0" or "true" falls through.
     * The tag view is hidden when no case applies.
     */
    public void setTag(boolean showFounder_badge,String ruby_member,String gold_member){

        if(showFounder_badge){
            iv_featured.setText(mContext.getString(R.string.sa_founder));
            iv_featured.setTextColor(mContext.getResources().getColor(R.color.all_white));
            iv_featured.setBackground(mContext.getResources().getDrawable(R.drawable.sa_founder_shape_noborder));
            iv_featured.setVisibility(View.VISIBLE);
        }else if(ruby_member.equalsIgnoreCase("1")){
            iv_featured.setText(mContext.getString(R.string.diamond));
            iv_featured.setTextColor(mContext.getResources().getColor(R.color.all_white));
            iv_featured.setBackground(mContext.getResources().getDrawable(R.drawable.diamond_bg_shape));
            iv_featured.setVisibility(View.VISIBLE);
        }else if(gold_member.equalsIgnoreCase("1")){
            iv_featured.setText(mContext.getString(R.string.premium));
            iv_featured.setTextColor(mContext.getResources().getColor(R.color.all_white));
            iv_featured.setBackground(mContext.getResources().getDrawable(R.drawable.premium_bg_shape));
            iv_featured.setVisibility(View.VISIBLE);
        }
        else{
            iv_featured.setVisibility(View.GONE);
        }

    }
    /**
     * Rebuilds the badge row on each call; an empty list hides the row and clears it.
     */
    public void setBadges(ArrayList<Drawable> slietItem,Boolean insearchResultMap){
        if (!slietItem.isEmpty()){
            lay_badges.setVisibility(View.VISIBLE);
            lay_badges.removeAllViews();
            for (final Drawable model : slietItem){
                ImageView imageView = new ImageView(mContext);


                // Sizes are raw pixels. Screens at least 600dp wide get 70. Narrower screens get
                // 70 in the list, while in the map they get 36 at density exactly 1.5 and 56
                // otherwise. For example, a 360dp-wide 3x phone in the map gets 56.
                int sizeWidth = 70;
                int sizeHeight = 70;
                if(Utils.getWidthDp()>=600){
                    sizeWidth = 70;
                    sizeHeight = 70;
                }else{
                    if(insearchResultMap){
                        if(density==1.5){
                            sizeWidth=36;
                            sizeHeight=36;
                        }else{
                            sizeWidth = 56;
                            sizeHeight = 56;
                        }
                    }
                }

                imageView.setLayoutParams(new LinearLayout.LayoutParams(sizeWidth, sizeHeight));
                imageView.setPadding(2,2,10,2);
                imageView.setImageDrawable(model);
                lay_badges.addView(imageView);

            }
        }else {
            lay_badges.setVisibility(View.GONE);
            lay_badges.removeAllViews();
        }
    }

    /**
     * When check_daysago is "1", the label shows the online text for an online member and is
     * blanked otherwise. For any other value, an offline member's label is blanked and an online
     * member's label is left as it was.
     */
    public void setTagForOnline(String check_daysago,String check_Lng,boolean isOnline){

        if(check_daysago.equalsIgnoreCase("1")){
            if(isOnline){
                tv_days_ago.setText(mContext.getString(R.string.online_txt));
            }else{
                tv_days_ago.setText("");
            }
        }else if(!isOnline){
            tv_days_ago.setText("");
        }
    }

    /**
     * Builds a new Fresco controller for the URL with animations set to play on load. The
     * placeholder shown while loading is the male one for "male" in any letter case, and the
     * female one for any other gender string.
     */
    public void setImageURL(String strGender,String imgUrl){
        AbstractDraweeController draweeController= Fresco.newDraweeControllerBuilder().setUri(imgUrl)
                .setAutoPlayAnimations(true)
                .build();
        image_profile.setController(draweeController);
        if(strGender.equalsIgnoreCase("male")){
            image_profile.getHierarchy().setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);
        }else {
            image_profile.getHierarchy().setPlaceholderImage(R.drawable.nophoto_female_new, ScalingUtils.ScaleType.FIT_CENTER);
        }
    }

    /**
     * With photos the pager and indicator show and the image is hidden; with none the image shows
     * the gender placeholder. Both branches set all three, since the holder is recycled.
     */
    public void setPager(Fragment fragment, String strGender, String memberid, List<SearchImagesModel> searchImagemodelslist) {
        if(searchImagemodelslist.size()>0) {
            image_profile.setVisibility(View.GONE);
            viewpager.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);
            // A new adapter is built on every call, so the pager shows this member's photos rather
            // than those from the previous bind.
            SearchPhotosInfiniteAdapter adapter2 = new SearchPhotosInfiniteAdapter(fragment,mContext, searchImagemodelslist, true, memberid, strGender);
            viewpager.setAdapter(adapter2);
            // Read after setAdapter, because the count comes from the adapter just set.
            indicator.setCount(viewpager.getIndicatorCount());
            viewpager.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
                @Override
                public void onIndicatorProgress(int selectingPosition, float progress) {
                    indicator.setProgress(selectingPosition, progress);
                }

                @Override
                public void onIndicatorPageChange(int newIndicatorPosition ) {
                    // Posts only when the page differs from the last one seen, so repeated
                    // callbacks for one page send a single event.
                    if(oldPosition!=newIndicatorPosition){
                        oldPosition= newIndicatorPosition;
                        // Announce that the shown photo has changed
                        EventBus.getDefault().post(new EventBean(6525662));
                    }
                }
            });
        }else{
            image_profile.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            // Reuses setImageURL so the gender placeholder is applied to the visible image.
            setImageURL(strGender,"https://empty");
        }
    }
}
