/*
 * Binds each page of a looping photo carousel that shows one search-result member's photos.
 * bindView reads the SearchImagesModel at the page's list position and does three things: it shows
 * a private-access overlay for "private" entries, loads the thumbnail through a Fresco controller
 * whose listener hides the spinner, and falls back to sex-specific images when there is no usable
 * URL. Taps are sent to the owning fragment, whose class is chosen by tag: "active", "newest", or
 * anything else for nearest. The metadata model is read once at construction and checked when a
 * private-access request is tapped.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.loopingviewpager.LoopingPagerAdapter;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.models.SearchImagesModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.activities.ContextualNagMessage1Activity;
import com.torrevel.seekingarrangement.views.fragments.NearestSearchFragment;
import com.torrevel.seekingarrangement.views.fragments.NewestSearchFragment;
import com.torrevel.seekingarrangement.views.fragments.RecentlyActiveFragment;

import java.util.List;

import timber.log.Timber;

public class SearchPhotosInfiniteAdapter extends LoopingPagerAdapter<SearchImagesModel> {

    /**
     * Must be a RecentlyActiveFragment, NewestSearchFragment or NearestSearchFragment that matches
     * tag, because every click handler casts it by tag.
     */
    private Fragment fragment;
    private Context context;
    /**
     * Compared case-insensitively, and any value other than "active" or "newest" is routed as
     * nearest.
     */
    private String tag; // newest, nearest, active
    /**
     * Only a case-insensitive "male" picks the male images; every other value picks the female
     * ones.
     */
    private String sex;
    /**
     * The reference is fetched once here, and the request-access click reads its premium and
     * activation flags when tapped.
     */
    private MetaDataModel metaDataModel;

    public SearchPhotosInfiniteAdapter(Fragment fragment, Context context, List<SearchImagesModel> itemList, boolean isInfinite, String tag, String sex) {
        super(context, itemList, isInfinite);
        this.fragment = fragment;
        this.context = context;
        metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();

        this.tag = tag;
        this.sex = sex;
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        // attachToRoot is false so the view is returned unattached; the container only supplies
        // layout parameters.
        return LayoutInflater.from(context).inflate(R.layout.search_pager_photo_item, container, false);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up here;
     * click listeners index it by position when tapped.
     */
    public void setData(List<SearchImagesModel> searchList) {
        this.itemList = searchList;
        notifyDataSetChanged();
    }

    @Override
    protected void bindView(View convertView, final int listPosition, int viewType) {
        SimpleDraweeView imageView = convertView.findViewById(R.id.iv_carousellimage);
        RelativeLayout lay_privateaccess = convertView.findViewById(R.id.lay_privateaccess);

        final ProgressBar pb_center_show = convertView.findViewById(R.id.pb_center_show);
        final TextView tv_request = convertView.findViewById(R.id.tv_request);
        TextView text_desc = convertView.findViewById(R.id.text_desc);


        // The private overlay logic runs only when the list is non-empty.
        if (!itemList.isEmpty()) {
            //show private tag
            if (itemList.get(listPosition).getPhotoUid().equalsIgnoreCase("private")) {

                lay_privateaccess.setVisibility(View.VISIBLE);
                // Once access has been requested the label is dimmed to half opacity. The click
                // handler compares the label text, so this text also stops a second request.
                if (itemList.get(listPosition).isHas_requested_private_photo()) {
                    tv_request.setText(context.getString(R.string.access_requested));
                    tv_request.setAlpha(0.5f);
                } else {
                    tv_request.setText(context.getString(R.string.request_access));
                    // Plural suffix example: a count of 1 gives "<priv_photo> (1)", while a count
                    // of 3 gives "<priv_photo>s (3)".
                    int count = itemList.get(listPosition).getPrivateCount();
                    if (count == 1)
                        text_desc.setText(context.getString(R.string.priv_photo) + " (" + count + ")");
                    else
                        text_desc.setText(context.getString(R.string.priv_photo) + "s (" + count + ")");
                }
            } else {
                // Ordinary photos hide the overlay, so it also stops catching taps.
                lay_privateaccess.setVisibility(View.GONE);
            }
        }

        // The spinner is hidden once the final image is set or loading fails; a failure is also
        // logged.
        ControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                pb_center_show.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                // Both the URL and the error message are logged before the spinner is hidden.
                Timber.e("imageUrl" + itemList.get(listPosition).getThumb());
                Timber.e("searchFailure" + throwable.getLocalizedMessage());
                pb_center_show.setVisibility(View.GONE);
            }

        };

        // Private items skip all image loading, so the spinner and image stay as the layout
        // inflated them.
        if (!itemList.get(listPosition).isPrivate()) {
            pb_center_show.setVisibility(View.VISIBLE);

            String imageUrl = itemList.get(listPosition).getThumb();
            if (imageUrl == null || imageUrl.equalsIgnoreCase("https://empty") || CommonUtility.isEmpty(imageUrl)) {

                pb_center_show.setVisibility(View.GONE);
                // "onlyPrivate" entries load a remote private-photo image chosen by sex. It goes
                // through the same listener, so failures are still logged.
                if (itemList.get(listPosition).getPhotoUid().equalsIgnoreCase("onlyPrivate")){
                    if (sex.equalsIgnoreCase("male")){
                        imageView.setController(
                                Fresco.newDraweeControllerBuilder()
                                        .setUri("" +
                                                "https://images.app.example/prod/static/nophoto_private_male.png")
                                        .setAutoPlayAnimations(true)
                                        .setControllerListener(listener)
                                        .build());
                    }else {
                        imageView.setController(
                                Fresco.newDraweeControllerBuilder()
                                        .setUri("https://images.app.example/prod/static/nophoto_private_female.png")
                                        .setAutoPlayAnimations(true)
                                        .setControllerListener(listener)
                                        .build());
                    }
                }else {
                    // Other image-less entries get only a local placeholder drawable and no
                    // controller, so no network request is made.
                    if (sex.equalsIgnoreCase("male"))
                        imageView.getHierarchy().setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);
                    else
                        imageView.getHierarchy().setPlaceholderImage(R.drawable.nophoto_female_new, ScalingUtils.ScaleType.FIT_CENTER);

                }
            } else {

                // Normal case: the thumbnail URL is loaded, and the listener hides the spinner
                // that was shown above once loading succeeds or fails.
                imageView.setController(
                        Fresco.newDraweeControllerBuilder()
                                .setUri(imageUrl)
                                .setAutoPlayAnimations(true)
                                .setControllerListener(listener)
                                .build());
            }
        }

        // Acts only while the label reads the request_access string; after a request or for
        // already-requested items, tapping does nothing.
        tv_request.setOnClickListener(view -> {
            if (tv_request.getText().toString().equalsIgnoreCase(context.getString(R.string.request_access))) {

                // premium users, or activated users with a complete profile, may request access
                int is_premium = metaDataModel.getIs_premium();
                // Gate example: is_premium 1 allows the request whatever the other flags are.
                // is_premium 0 allows it only when the profile is complete and com_prof_tag is 1.
                int com_prof_tag = metaDataModel.getIs_activated();
                boolean isCmpProf = ModelManager.getInstance().getCacheManager().isCompleteProfile();
                if (is_premium == 1 || (isCmpProf && com_prof_tag == 1)) {

                    // The fragment cast follows the same tag routing as the profile clicks below,
                    // and it passes the page's member uid.
                    if (tag.equalsIgnoreCase("active")) {
                        ((RecentlyActiveFragment) fragment).callApiToRequestPrivate(itemList.get(listPosition).getMemberUid());
                    } else if (tag.equalsIgnoreCase("newest")) {
                        ((NewestSearchFragment) fragment).callApiToRequestPrivate(itemList.get(listPosition).getMemberUid());
                    } else {
                        ((NearestSearchFragment) fragment).callApiToRequestPrivate(itemList.get(listPosition).getMemberUid());
                    }

                    // The label is switched as soon as the fragment call returns, without waiting
                    // for any result, which also turns later taps into no-ops.
                    tv_request.setText(context.getString(R.string.access_requested));
                    tv_request.setAlpha(0.5f);
                } else {
                    // Users who fail the gate get the upgrade prompt, with "from" set to
                    // "CTA_UPGRADE".
                    Intent intent = new Intent(context, ContextualNagMessage1Activity.class);
                    intent.putExtra("from", "CTA_UPGRADE");
                    context.startActivity(intent);
                }
            }

        });

        // Tapping the private overlay opens the member's profile through the fragment's
        // modelClicked.
        lay_privateaccess.setOnClickListener(view -> {
            // Invoke Profile Page
            if (tag.equalsIgnoreCase("active")) {
                ((RecentlyActiveFragment) fragment).modelClicked(itemList.get(listPosition).getMemberUid());
            } else if (tag.equalsIgnoreCase("newest")) {
                ((NewestSearchFragment) fragment).modelClicked(itemList.get(listPosition).getMemberUid());
            } else {
                ((NearestSearchFragment) fragment).modelClicked(itemList.get(listPosition).getMemberUid());
            }
        });

        // Tapping the image opens the profile the same way, so both areas act alike.
        imageView.setOnClickListener(view -> {
            // Invoke Profile Page
            if (tag.equalsIgnoreCase("active")) {
                ((RecentlyActiveFragment) fragment).modelClicked(itemList.get(listPosition).getMemberUid());
            } else if (tag.equalsIgnoreCase("newest")) {
                ((NewestSearchFragment) fragment).modelClicked(itemList.get(listPosition).getMemberUid());
            } else {
                ((NearestSearchFragment) fragment).modelClicked(itemList.get(listPosition).getMemberUid());
            }
        });
    }
}
