/*
 * Supplies the profile cards of a swipeable stack. Each card shows the profile photo through
 * Fresco, the name, age and location, the photo count, badge icons, online and verification state,
 * and a membership label. Profiles come from a list that setData can replace wholesale, which
 * redraws every card. Tapping a card opens MemberProfileActivity with the profile's details. The
 * like, pass and message buttons call back into the owning SeekingFragmentSmoothSwipes.
 * getItemViewType returns the position, so holders are never shared between positions.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torrevel.seekingarrangement.models.SeekingProfileModel;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;
import com.torrevel.seekingarrangement.views.fragments.SeekingFragmentSmoothSwipes;
import com.torrevel.seekingarrangement.views.uiutils.CommonUIComponentMethods;

import java.util.ArrayList;

public class CardStackAdapter extends RecyclerView.Adapter<CardStackAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<SeekingProfileModel> list;
    /**
     * Screen density, read once at construction. setBadges uses it to choose the badge icon size.
     */
    private float density;

    public CardStackAdapter(Context context, SeekingFragmentSmoothSwipes matchesFrag,
                            ArrayList<SeekingProfileModel> likedModelList) {
        mContext = context;
        density = context.getResources().getDisplayMetrics().density;
        this.list = likedModelList;
        this.matchesFrag = matchesFrag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_seeking_hq, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Fragment that receives the swipe, message and out-of-location calls from the card buttons.
     */
    private SeekingFragmentSmoothSwipes matchesFrag;
    /**
     * Replaces the list reference, without copying it, and redraws all cards.
     */
    public void setData(ArrayList<SeekingProfileModel> likedModelList) {
        this.list = likedModelList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        SeekingProfileModel model = list.get(position);

        String imgUrl = model.getProfile_pic_url();

        // Autoplay lets animated images play. The controller is installed first, and the
        // placeholder is changed afterwards only for the sentinel URL below.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(imgUrl).setAutoPlayAnimations(true).build();

        holder.profileImageView.setController(controller);

        if (imgUrl != null) {
            try{
                if (imgUrl.equalsIgnoreCase("https://" + "empty")) {
                    if(model.getGender().equalsIgnoreCase("male")){
                        holder.profileImageView.getHierarchy().setPlaceholderImage(R.drawable.nophoto_male_new,ScalingUtils.ScaleType.FIT_CENTER);
                    }else{
                        holder.profileImageView.getHierarchy().setPlaceholderImage(R.drawable.nophoto_female_new,ScalingUtils.ScaleType.FIT_CENTER);
                    }

                }
            }catch (Exception e){
             e.printStackTrace();
            }

        }


        String username = model.getName();

        // An empty name shows the no_username text in italics. A real name goes through checkUName
        // and is reset to normal style, so a rebound holder does not stay italic.
        if (CommonUtility.isEmpty(username)) {
            username = mContext.getString(R.string.no_username);
            holder.usernameText.setTypeface(null, Typeface.ITALIC);
        }else
        {
            username = CommonUtility.checkUName(mContext,username);
            holder.usernameText.setTypeface(null, Typeface.NORMAL);
        }
        holder.usernameText.setText(username);

        String age_loc = "";
        // Builds "age · location". For example, age "27" with location "Paris" gives "27 · Paris".
        // Age "0" or empty shows the location only. Any exception from the age, such as a null age
        // failing the first equalsIgnoreCase, also falls back to the location alone.
        try {
            if (model.getAge().equalsIgnoreCase("0") || model.getAge().isEmpty())
                age_loc = model.getLocation_name();
            else
                age_loc = model.getAge() + " \u00b7 " + model.getLocation_name();
        } catch (Exception e) {
            age_loc = model.getLocation_name();
        }

        holder.ageLocationText.setText(age_loc);
        // The photo count is converted to text, because passing an int to setText would be read as
        // a string resource id.
        holder.text_number_photo.setText(String.valueOf(model.getPhoto_count()));

        // The badge row is rebuilt from the badge list; a null list clears it.
        if (model.getBadgesList() != null) {
            setBadges(holder.lay_badges, model.getBadgesList());
        } else {
            holder.lay_badges.removeAllViews();
        }

        // getIs_online must parse as an integer, or binding throws.
        CommonUIComponentMethods.setOnlineAndVerifiedStatus(holder.usernameText,
                Integer.parseInt(model.getIs_online()),model.isIDVerified(),R.drawable.ic_verified_large);


        // Labels are checked in order: founder, then diamond, then premium. A founder who is also
        // diamond shows only the founder label. With no label, the view is hidden.
        if(model.isFounder())
        {
            holder.image_user_type.setText(mContext.getString(R.string.sa_founder));
            holder.image_user_type.setTextColor(mContext.getResources().getColor(R.color.all_white));
            holder.image_user_type.setBackground(mContext.getResources().getDrawable(R.drawable.sa_founder_shape_noborder));
            holder.image_user_type.setVisibility(View.VISIBLE);
        }
        else if(model.getIs_diamond().equalsIgnoreCase("1"))
        {
            holder.image_user_type.setText(mContext.getString(R.string.diamond));
            holder.image_user_type.setTextColor(mContext.getResources().getColor(R.color.all_white));
            holder.image_user_type.setBackground(mContext.getResources().getDrawable(R.drawable.diamond_bg_shape));
            holder.image_user_type.setVisibility(View.VISIBLE);

        }
        else if(model.getIs_premium().equalsIgnoreCase("1"))
        {
            holder.image_user_type.setText(mContext.getString(R.string.premium));
            holder.image_user_type.setTextColor(mContext.getResources().getColor(R.color.all_white));
            holder.image_user_type.setBackground(mContext.getResources().getDrawable(R.drawable.premium_bg_shape));
            holder.image_user_type.setVisibility(View.VISIBLE);
        }
        else{
            holder.image_user_type.setVisibility(View.GONE);
        }

        // Passes the profile's id, name, age, gender, location and photo URL, with source
        // "Seeking", as extras to the profile screen.
        holder.cardHQ.setOnClickListener(v -> {
            Intent i = new Intent(mContext, MemberProfileActivity.class);
            i.putExtra("memberId", model.getUid());
            i.putExtra("source", "Seeking");
            i.putExtra("name", model.getName());
            i.putExtra("age", model.getAge());
            i.putExtra("sex", model.getGender());
            i.putExtra("location", model.getLocation_name());
            i.putExtra("url", model.getProfile_pic_url());
            mContext.startActivity(i);
         });


        // Like calls swipeFunc(true). If this profile's discover_location_alert_ofnext_card value
        // is 1, showOutOfLocationCards runs after the swipe.
        holder.favoriteImageButton.setOnClickListener(v->{
                matchesFrag.swipeFunc(true);
                if(model.getDiscover_location_alert_ofnext_card() ==1)
                    matchesFrag.showOutOfLocationCards();
        });
        holder.messageImageButton.setOnClickListener(v->{
                // Uses the position captured at bind time.
                matchesFrag.redirectToMessages(position);
        });
        holder.passImageButton.setOnClickListener(v->{
                // Same as like but calls swipeFunc(false), followed by the same location check.
                matchesFrag.swipeFunc(false);
                if(model.getDiscover_location_alert_ofnext_card() ==1)
                    matchesFrag.showOutOfLocationCards();
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setBadges(LinearLayout lLayout, ArrayList<Drawable> theList) {

        // A non-empty list replaces all badge icons with one ImageView per drawable. An empty list
        // only clears the row.
        if (!theList.isEmpty()) {
            lLayout.removeAllViews();

            for (Drawable drawableObj : theList) {

                ImageView theImage = new ImageView(mContext);


                int width, height;
                // Sizes are raw pixels. A density of exactly 1.5 gets 45x45 icons and any other
                // density gets 64x64, so a density of 2.0 gives 64 px.
                if (density == 1.5) {
                    width = 45;
                    height = 45;
                } else {
                    width = 64;
                    height = 64;
                }

                LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width, height);
                theImage.setLayoutParams(parms);
                // Padding in pixels: 2 left, 3 top, 10 right to space the icons apart, 0 bottom.
                theImage.setPadding(2, 3, 10, 0);

                theImage.setImageDrawable(drawableObj);

                lLayout.addView(theImage);
            }
        } else {
            lLayout.removeAllViews();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView profileImageView;
        private ImageView passImageView;
        private ImageView heartImageView;
        private TextView image_user_type;
        private TextView usernameText;
        private TextView ageLocationText,text_number_photo;
        private ImageButton passImageButton;
        private ImageButton messageImageButton;
        private ImageButton favoriteImageButton;
        private LinearLayout lay_badges;
        private RelativeLayout cardHQ;

        public ViewHolder(View view) {
            super(view);

            profileImageView = view.findViewById(R.id.image_profile);
            text_number_photo = view.findViewById(R.id.text_number_photo);
            passImageView = view.findViewById(R.id.image_pass);
            heartImageView = view.findViewById(R.id.image_heart);
            image_user_type = view.findViewById(R.id.image_user_type);
            usernameText = view.findViewById(R.id.text_username);
            ageLocationText = view.findViewById(R.id.text_age_location);

            passImageButton = view.findViewById(R.id.image_button_pass);
            messageImageButton = view.findViewById(R.id.image_button_message);
            favoriteImageButton = view.findViewById(R.id.image_button_favorite);
            lay_badges = view.findViewById(R.id.lay_badges);
            cardHQ = view.findViewById(R.id.cardHQ);

        }

    }

}
