/*
 * Holds one member row in settings: profile image, name, age and location, last-updated date,
 * action button and root layout. These views are found once in the constructor and returned by the
 * getters for the caller to fill. Loading the profile image is the only binding done inside the
 * holder, through setImageURL.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torrevel.seekingarrangement.R;

public class SettingsMemberViewHolder extends RecyclerView.ViewHolder {

    private SimpleDraweeView profileImageView;
    private TextView nameTextView;
    private TextView ageLocationTextView;
    private TextView dateLastUpdated;
    private Button actionButton;
    private ConstraintLayout parent;


    public SettingsMemberViewHolder(View itemView) {
        super(itemView);
        nameTextView= itemView.findViewById(R.id.text_username);
        ageLocationTextView= itemView.findViewById(R.id.text_age_location);
        dateLastUpdated= itemView.findViewById(R.id.text_date_last_updated);
        profileImageView= itemView.findViewById(R.id.image_profile);
        actionButton= itemView.findViewById(R.id.button_action);
        parent = itemView.findViewById(R.id.parent);
    }

    /**
     * The argument order is url then gender, the reverse of
     * SearchResultFeaturedViewHolder.setImageURL. It replaces the controller with an auto-playing
     * one for url. Only "male" (any case) gets the male placeholder; every other gender string
     * gets the female one.
     */
    public void setImageURL(String url, String gender) {
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder().setUri(url).setAutoPlayAnimations(true).build();
        profileImageView.setController(draweeController);
        if (gender.equalsIgnoreCase("male")) {
            profileImageView.getHierarchy().setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);
        } else {
            profileImageView.getHierarchy().setPlaceholderImage(R.drawable.nophoto_female_new, ScalingUtils.ScaleType.FIT_CENTER);
        }
    }
    public TextView getNameTextView() {
        return nameTextView;
    }

    public TextView getAgeLocationTextView() {
        return ageLocationTextView;
    }

    public TextView getDateLastUpdated() {
        return dateLastUpdated;
    }

    public Button getActionButton() {
        return actionButton;
    }

    public ConstraintLayout getParent() {
        return parent;
    }

    /**
     * Replaces only the stored reference; the layout inside itemView is unchanged.
     */
    public void setParent(ConstraintLayout parent) {
        this.parent = parent;
    }
}
