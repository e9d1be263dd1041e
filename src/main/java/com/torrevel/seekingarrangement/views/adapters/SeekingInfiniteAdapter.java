/*
 * Binds the pages of a looping photo pager that shows a member's images. A public image is loaded
 * into a zoomable PhotoView behind a spinner. A private image instead shows an overlay with a
 * count and a request-access button. Cached app state from ModelManager decides the button label,
 * the male or female placeholder and, through the metadata read at construction, what a click
 * does. A click either opens an upgrade modal, asks the hosting activity to send the request, or
 * starts a nag screen. The tag picks which activity class the context is cast to.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.github.chrisbanes.photoview.PhotoView;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.loopingviewpager.LoopingPagerAdapter;
import com.torrevel.seekingarrangement.models.CommonImagesModel;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.views.activities.ContextualNagMessage1Activity;
import com.torrevel.seekingarrangement.views.activities.MemberPhotosViewActivity;
import com.torrevel.seekingarrangement.views.activities.SeekingCarouselActivity;
import com.torrevel.seekingarrangement.views.fragments.AskUpgradePhotoRequestModal;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SeekingInfiniteAdapter extends LoopingPagerAdapter<CommonImagesModel> {

    private Context context;
    /**
     * Read once in the constructor and reused by every click handler, so the permission checks use
     * the metadata object held at construction time.
     */
    private MetaDataModel metaDataModel;
    private AppCompatActivity appCompatActivity;
    /**
     * Compared case-insensitively with "Seeking": a match casts the context to
     * SeekingCarouselActivity, and any other value casts it to MemberPhotosViewActivity.
     */
    private String tag;
    public SeekingInfiniteAdapter(AppCompatActivity appCompatActivity,
                                  Context context, ArrayList<CommonImagesModel> items, boolean isInfinite,String tag) {
        super(context, items, isInfinite);
        this.context = context;
        this.appCompatActivity = appCompatActivity;
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        this.tag = tag;
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        // There is no view holder, so each bind looks up the page's views by id in the layout
        // inflated by inflateView.
        PhotoView imageView = convertView.findViewById(R.id.iv_carousellimage);
        RelativeLayout layout = convertView.findViewById(R.id.lay_privateaccess);
        ProgressBar pb_center_show = convertView.findViewById(R.id.pb_center_show);
        TextView tv_request = convertView.findViewById(R.id.tv_request);
        TextView text_desc = convertView.findViewById(R.id.text_desc);
        // The requested flag is global rather than per image, so every page shows the same label.
        // It is re-read from the cache on each bind.
        boolean has_requested = ModelManager.getInstance().getCacheManager().isHas_requested_private_photo();

        if(has_requested){
            tv_request.setText(context.getString(R.string.access_requested));
            // Dimming marks the request as already sent. The click handler below also ignores taps
            // while this label is shown.
            tv_request.setAlpha(0.5f);
        }else{
            tv_request.setText(context.getString(R.string.request_access));
        }
        // The overlay is shown only for private items, and it is shown or hidden on every bind
        // because pages can be reused.
        if (!itemList.isEmpty()) {
            if (!itemList.get(listPosition).isPrivate()) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
                // Example: count 1 gives "<priv_photo> (1)" and count 3 gives "<priv_photo>s (3)".
                // The plural is built by appending an "s" to the resource text.
                int count = itemList.get(listPosition).getCount();
                if (count == 1) {
                    text_desc.setText(context.getString(R.string.priv_photo) + " (" + count + ")");
                } else {
                    text_desc.setText(context.getString(R.string.priv_photo) + "s (" + count + ")");
                }
            }
        }

        BaseControllerListener baseControllerListener = new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                pb_center_show.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                pb_center_show.setVisibility(View.GONE);
            }
        };

        // The spinner is hidden on both success and error, so a failed load does not leave it
        // spinning.
        Callback imageLoadedCallback = new Callback() {
            @Override
            public void onSuccess() {
                pb_center_show.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                pb_center_show.setVisibility(View.GONE);
            }
        };

        // Private items skip this block entirely, so their page gets no image load and only the
        // overlay shows.
        if (!itemList.get(listPosition).isPrivate()) {
            // set image uri
            if (ModelManager.getInstance().getCacheManager().isMan()) {
                // A thumb of "td" (case-insensitive) takes the placeholder path. The male drawable
                // is the only image given, there is no callback, and the spinner is never shown.
                if (itemList.get(listPosition).getThumb().equalsIgnoreCase("td")) {
                    Picasso.with(context).load("http://").placeholder(R.drawable.nophoto_male_new).into(imageView);

                } else {
                    // The spinner is shown before the full-size original loads and is hidden by
                    // imageLoadedCallback when the load ends.
                    pb_center_show.setVisibility(View.VISIBLE);
                    Picasso.with(context).load(itemList.get(listPosition).getOriginal()).into(imageView, imageLoadedCallback);

                }

            } else {
                // Same split as above, using the female placeholder when the cached user is not a
                // man.
                if (itemList.get(listPosition).getThumb().equalsIgnoreCase("td")) {
                    Picasso.with(context).load("http://").placeholder(R.drawable.nophoto_female_new).into(imageView);
                } else {
                    pb_center_show.setVisibility(View.VISIBLE);
                    Picasso.with(context).load(itemList.get(listPosition).getOriginal()).into(imageView, imageLoadedCallback);
                }

            }
        }
        // Set on every bind, which replaces any listener left on a reused page.
        tv_request.setOnClickListener(v -> {
            // The check compares the displayed text with the request_access string, so once the
            // label reads access_requested the click does nothing.
            if(tv_request.getText().toString().equalsIgnoreCase(context.getString(R.string.request_access))){
                int is_premium = metaDataModel.getIs_premium();
                int is_activated = metaDataModel.getIs_activated();
                boolean can_request = metaDataModel.isCan_request_photo();
                // can_request is checked first: when it is false, the upgrade modal is shown
                // whatever the premium or activation state.
                if(!can_request){
                    // ask user for upgrade
                    AskUpgradePhotoRequestModal askUpgradePhotoRequestModal =
                            new AskUpgradePhotoRequestModal(context);
                    askUpgradePhotoRequestModal.show(appCompatActivity.getSupportFragmentManager(), askUpgradePhotoRequestModal.getTag());
                }else {
                    boolean is_profilecomplete = ModelManager.getInstance().getCacheManager().isCompleteProfile();
                    // Example: is_premium 1 passes even with an incomplete profile. is_premium 0
                    // passes only when the profile is complete and is_activated is 1.
                    if (is_premium == 1 || (is_profilecomplete && is_activated == 1)) {

                        // The cast needs the context to be that exact activity type, or it throws
                        // ClassCastException.
                        if (tag.equalsIgnoreCase("Seeking")) {
                            ((SeekingCarouselActivity) context).callApiToRequestPrivate();
                        }else {
                            ((MemberPhotosViewActivity) context).callApiToRequestPrivate();
                        }
                    } else {
                        // Users who fail the checks get the nag screen, with from set to
                        // "CTA_UPGRADE".
                        Intent i = new Intent(context, ContextualNagMessage1Activity.class);
                        i.putExtra("from", "CTA_UPGRADE");
                        context.startActivity(i);
                    }
                }
            }
        });

    }

    @Override
    protected View inflateView(int listPosition, ViewGroup container, int viewType) {
        // Each page inflates memberphoto_item_two, whose view ids bindView depends on.
        return LayoutInflater.from(context).inflate(R.layout.memberphoto_item_two, container, false);
    }
}
