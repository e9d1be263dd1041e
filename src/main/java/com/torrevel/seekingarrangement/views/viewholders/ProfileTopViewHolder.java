/*
 * Binds the header of a member profile: a looping photo pager with a page indicator, name,
 * age/location and headline text views, a membership label and a row of verification badges. The
 * constructor looks up every view and wires the menu, flag and location taps to the hosting
 * MemberProfileActivity. It then calls setData, which fills the pager from the profile images
 * cached in ModelManager and forwards pager progress to the indicator. The text views are exposed
 * through getters for filling, and setMemberShipBadges and setBadges set the labels and badges for
 * the current member. The view's context must be a MemberProfileActivity, since each tap handler
 * casts it to that type.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.loopingviewpager.LoopingViewPager;
import com.torrevel.seekingarrangement.models.CommonImagesModel;
import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.models.VerificationBadgesModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Utils;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;
import com.torrevel.seekingarrangement.views.activities.ShowVerifedIconDetailsActivity;
import com.torrevel.seekingarrangement.views.adapters.MemberInfiniteAdapter;
import com.rd.PageIndicatorView;
import com.tooltip.Tooltip;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ProfileTopViewHolder extends RecyclerView.ViewHolder {
    private TextView usernameTextView, ageLocationTextView, headlineTextView;
    private ImageView moreImageButton;
    /**
     * Taken from the item view in the constructor and used for strings, resources and starting
     * activities, and as the activity that receives tap callbacks.
     */
    private Context mContext;
    private MemberInfiniteAdapter adapter;
    private LoopingViewPager viewpager;
    private PageIndicatorView indicator;
    /**
     * Last indicator position the pager listener has seen; it starts at 0, so the first page posts
     * nothing and only a move to a different page posts an event.
     */
    private int oldPosition = 0;
    private LinearLayout lay_badges;
    /**
     * Screen density factor, compared in setBadges to pick a smaller badge size on 1.5x screens.
     */
    private float density;
    private ImageView idVerified,image_button_flag;
    private TextView tv_premium_badge;
    private RelativeLayout lay_custom;
    private TextView tv_status_membership;
    private ImageView ic_membership_type;

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setViewpager(LoopingViewPager viewpager) {
        this.viewpager = viewpager;
    }
    public ProfileTopViewHolder(final View view) {
        super(view);
        mContext=view.getContext();
        density = mContext.getResources().getDisplayMetrics().density;

        usernameTextView=view.findViewById(R.id.text_username);
        ageLocationTextView=view.findViewById(R.id.text_age_location);
        headlineTextView=view.findViewById(R.id.text_headline);
        idVerified = view.findViewById(R.id.idVerified);
        moreImageButton = view.findViewById(R.id.image_button_more);
        tv_premium_badge=view.findViewById(R.id.tv_premium_badge);
        viewpager=view.findViewById(R.id.viewpager);
        indicator=view.findViewById(R.id.indicator);
        lay_badges=view.findViewById(R.id.lay_badges);
        lay_custom=view.findViewById(R.id.lay_custom);
        tv_status_membership=view.findViewById(R.id.tv_status_membership);
        ic_membership_type=view.findViewById(R.id.ic_membership_type);
        image_button_flag=view.findViewById(R.id.image_button_flag);

        // Passes the cached menu options to the activity, which builds the pop-up menu.
        moreImageButton.setOnClickListener(view1->{

            ((MemberProfileActivity)mContext).onPopUpMenuClick(ModelManager.getInstance().getCacheManager().getMenuOptionsBean());

        });
        image_button_flag.setOnClickListener(view2->{
            ((MemberProfileActivity)mContext).reportUGC();

        });

        // Scrolls only when the shown text contains the localized location label, so a tap on text
        // without it does nothing.
        ageLocationTextView.setOnClickListener(view12 -> {
            if(ageLocationTextView.getText().toString().contains(mContext.getString(R.string.mul_location))){
                ((MemberProfileActivity)mContext).scrollToLocationSection();
            }
        });

        // Must come after the findViewById calls, because setData uses viewpager and indicator.
        setData();
    }

    public MemberInfiniteAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(MemberInfiniteAdapter adapter2) {
        this.adapter = adapter2;
    }

    /**
     * Builds a new MemberInfiniteAdapter over the image list cached in ModelManager, so the pager
     * shows whatever that cache holds when the holder is created. The indicator count is read from
     * the pager after the adapter is set, so these two steps must stay in this order.
     */
    private void setData() {
        ArrayList<CommonImagesModel> arrayList= ModelManager.getInstance().getCacheManager().getMemberProfileImagesModelArrayList();
        adapter=new MemberInfiniteAdapter(mContext,arrayList,true,"MemberMain");
        viewpager.setAdapter(adapter);
        indicator.setCount(viewpager.getIndicatorCount());
        viewpager.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
            @Override
            public void onIndicatorProgress(int selectingPosition, float progress) {
                // Forwards scroll progress so the indicator dot moves with the swipe.
                indicator.setProgress(selectingPosition, progress);
            }

            @Override
            public void onIndicatorPageChange(int newIndicatorPosition) {
                // Posts only on a real change of page, so repeated callbacks for the same position
                // send a single event.
                if(oldPosition!=newIndicatorPosition){
                    oldPosition= newIndicatorPosition;
                    // Announce that the shown photo has changed
                    EventBus.getDefault().post(new EventBean(6525662));
                }

            }
        });
    }

    /**
     * Picks one label in priority order: founder, then ruby_member, then gold_member. If founder
     * and gold are both true, only the founder label shows. The founder and ruby branches show the
     * icon, while the gold branch hides it and sets its own padding. When no flag is set, the
     * label container and the premium badge are hidden.
     */
    public void setMemberShipBadges(boolean showFounder_badge, boolean ruby_member, boolean gold_member) {
        if(showFounder_badge){
            lay_custom.setVisibility(View.VISIBLE);
            tv_premium_badge.setVisibility(View.INVISIBLE);
            ic_membership_type.setImageResource(R.drawable.ic_crown);
            ic_membership_type.setVisibility(View.VISIBLE);
            tv_status_membership.setText(mContext.getString(R.string.sa_founder));
            lay_custom.setBackground(mContext.getResources().getDrawable(R.drawable.sa_founder_shape));
        }else if(ruby_member){
            lay_custom.setVisibility(View.VISIBLE);
            tv_premium_badge.setVisibility(View.INVISIBLE);
            ic_membership_type.setVisibility(View.VISIBLE);
            ic_membership_type.setImageResource(R.drawable.ic_diamond_filled);
            tv_status_membership.setText(mContext.getString(R.string.diamond_member));
            lay_custom.setBackground(mContext.getResources().getDrawable(R.drawable.diamond_bg_shape));
        } else if(gold_member){
            lay_custom.setVisibility(View.VISIBLE);
            tv_premium_badge.setVisibility(View.INVISIBLE);
            ic_membership_type.setVisibility(View.GONE);
            tv_status_membership.setText(mContext.getString(R.string.premium));
            // Padding is given in pixels, not dp, so its visual size changes with screen density.
            tv_status_membership.setPadding(23, 5, 23, 5);
            lay_custom.setBackground(mContext.getResources().getDrawable(R.drawable.premium_bg_shape));
        }else{
            lay_custom.setVisibility(View.GONE);
            tv_premium_badge.setVisibility(View.GONE);

        }
    }
    /**
     * Rebuilds the badge row on each call and clears the old views first; an empty list only
     * clears the row.
     */
    public void setBadges(ArrayList<VerificationBadgesModel> slietItem){
        if (!slietItem.isEmpty()){
            lay_badges.removeAllViews();
            // Gives each badge view an id of 1, 2, 3 and so on in list order; these ids are unique
            // only within this row.
            int id = 0;
            for (VerificationBadgesModel model : slietItem){
                id++;
                ImageView imageView = new ImageView(mContext);
                int sizeWidth = 72;
                int sizeHeight = 72;
                // Sizes are raw pixels. They are 72 by default and 65 on screens at least 600dp
                // wide, but 45 whenever density is exactly 1.5, which overrides the width rule.
                // For example, a 600dp-wide screen at 1.5x gets 45.
                if(Utils.getWidthDp()>=600){
                    sizeWidth = 65;
                    sizeHeight = 65;
                }

                if(density==1.5){
                    sizeWidth=45;
                    sizeHeight=45;
                }
                imageView.setLayoutParams(new LinearLayout.LayoutParams(sizeWidth, sizeHeight));
                imageView.setPadding(2,2,13,0);
                imageView.setImageDrawable(model.getDrawable());
                imageView.setId(id);
                lay_badges.addView(imageView);

                imageView.setOnClickListener(view -> {

                    // Scans the row for the child whose id matches this badge, so the action runs
                    // once for the tapped badge.
                    for (int i = 0 ; i< lay_badges.getChildCount(); i++) {

                        if (imageView.getId() == lay_badges.getChildAt(i).getId()) {

                            // A clickable badge either shows the question-mark explanation dialog
                            // or opens the details screen with the badge type. A badge that is not
                            // clickable shows a tooltip naming its verification.
                            if (model.isClickable()) {
                                if(model.isQuestionIcon()){
                                    CommonUtility.showalert(mContext,"",mContext.getString(R.string.questionmark_desc));
                                }else{
                                    Intent i1=new Intent(mContext, ShowVerifedIconDetailsActivity.class);
                                    i1.putExtra("value",model.getType());
                                    mContext.startActivity(i1);
                                }

                            } else {
                                Typeface faceProxima = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.otf");
                                showToolTip(imageView, getText(model.getType()), faceProxima);
                            }
                        }
                    }
                });
            }
        }else {
            lay_badges.removeAllViews();
        }
    }

    public ImageView getIdVerified() {
        return idVerified;
    }

    public void setIdVerified(ImageView idVerified) {
        this.idVerified = idVerified;
    }

    /**
     * Maps a badge type code to its localized label; a code not listed returns the empty string,
     * so the tooltip then has no text.
     */
    private String getText(String type){
        String text="";
        switch (type){
            case "PHOTO":
                text=mContext.getString(R.string.photo_verification);
                break;
            case "ID":
                text=mContext.getString(R.string.id_verification);
                break;
            case "AGE":
                text=mContext.getString(R.string.age_verification);
                break;
            case "LIN":
                text=mContext.getString(R.string.linkedin_verification);
                break;
            case "FB":
                text=mContext.getString(R.string.fb_verification);
                break;
            case "INSTA":
                text=mContext.getString(R.string.insta_verification);
                break;
            case "INCOME":
                text=mContext.getString(R.string.income_verification);
                break;
            case "BG":
                text=mContext.getString(R.string.bg_verification);
                break;
            case "COLLEGE":
                text=mContext.getString(R.string.college_verification);
                break;
        }

        return text;
    }

    /**
     * Shows a cancelable tooltip below the badge that closes when tapped. Any exception from
     * building or showing it is caught, so a failure only means no tooltip appears.
     */
    private void showToolTip(View view,String strNotInterested, Typeface faceProxima ){
        try{
            Tooltip tooltip = new Tooltip.Builder(view)
                    .setText(strNotInterested)
                    .setTextSize(12f)
                    .setCancelable(true)
                    .setCornerRadius(10f)
                    .setArrowHeight(12f)
                    .setGravity(Gravity.BOTTOM)
                    .setBackgroundColor(mContext.getResources().getColor(R.color.color_c4))
                    .setTextColor(mContext.getResources().getColor(R.color.all_white))
                    .setTypeface(faceProxima)
                    .show();

            tooltip.setOnClickListener(v -> tooltip.dismiss());

        }catch (Exception ignored){}
    }

    public TextView getUsernameTextView() {
        return usernameTextView;
    }

    public TextView getAgeLocationTextView() {
        return ageLocationTextView;
    }

    public TextView getHeadlineTextView() {
        return headlineTextView;
    }
}
