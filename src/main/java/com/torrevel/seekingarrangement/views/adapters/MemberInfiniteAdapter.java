/*
 * Fills each page of a looping photo carousel on a member profile from a list of CommonImagesModel
 * items. LoopingPagerAdapter calls inflateView to create a page and then bindView with the page's
 * list position; bindView sets the private-photo overlay, loads public thumbnails through Fresco
 * and wires taps. The request label's text doubles as state: its click handler acts only while it
 * reads request access. Taps are forwarded to MemberProfileActivity, so the Context must be that
 * activity.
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

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.customviews.loopingviewpager.LoopingPagerAdapter;
import com.torrevel.seekingarrangement.models.CommonImagesModel;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.views.activities.ContextualNagMessage1Activity;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class MemberInfiniteAdapter extends LoopingPagerAdapter<CommonImagesModel> {

    /**
     * One context serves for inflating pages, building strings and receiving the activity
     * callbacks.
     */
    private Context context;
    /**
     * Fetched once here; the premium and activation flags read on each tap come from this object.
     */
    private MetaDataModel metaDataModel;
    private String tag;

    public MemberInfiniteAdapter(Context context, ArrayList<CommonImagesModel> itemList, boolean isInfinite, String tag) {
        super(context, itemList, isInfinite);
        this.context = context;
        this.metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        this.tag = tag;

    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(context).inflate(R.layout.mprofilephoto_item, container, false);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {

        SimpleDraweeView imageView = convertView.findViewById(R.id.iv_carousellimage);
        RelativeLayout layPrivateAccess = convertView.findViewById(R.id.lay_privateaccess);
        ProgressBar pb_center_show = convertView.findViewById(R.id.pb_center_show);
        TextView requestText = convertView.findViewById(R.id.tv_request);
        TextView descText = convertView.findViewById(R.id.text_desc);

        /*If the user has already requested private photos*/
        if (ModelManager.getInstance().getCacheManager().isHas_requested_private_photo()) {
            requestText.setText(context.getString(R.string.access_requested));
            requestText.setAlpha(0.5f);
        } else {
            requestText.setText(context.getString(R.string.request_access));
        }

        if (!itemList.isEmpty()) {

            if (!itemList.get(listPosition).isPrivate()) {
                layPrivateAccess.setVisibility(View.GONE);
            } else {
                layPrivateAccess.setVisibility(View.VISIBLE);
                int count = itemList.get(listPosition).getCount();

                // The label adds "s" for any count other than one, so a count of 1 gives "... (1)"
                // while 3 gives "...s (3)" and 0 gives "...s (0)".
                if (count == 1) {
                    descText.setText(context.getString(R.string.priv_photo) + " (" + count + ")");
                } else {
                    descText.setText(context.getString(R.string.priv_photo) + "s" + " (" + count + ")");
                }
            }
        }

        // The centre spinner is hidden once the final image has been set or loading fails.
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFailure(String id, Throwable throwable) {
                pb_center_show.setVisibility(View.GONE);
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                pb_center_show.setVisibility(View.GONE);
            }
        };

        /*Public photo: placeholder for "td", otherwise load the thumb; male holder*/
        if (!itemList.get(listPosition).isPrivate()) {
            // The placeholder follows the cached isMan flag from the cache manager; private pages
            // skip this block and get no image controller, only the overlay.
            if (ModelManager.getInstance().getCacheManager().isMan()) {

                if (itemList.get(listPosition).getThumb().equalsIgnoreCase("td")) {
                    imageView.getHierarchy().setPlaceholderImage(R.drawable.nophoto_male_new, ScalingUtils.ScaleType.FIT_CENTER);
                } else {
                    /*if not either private or td image then show thumb image*/
                    pb_center_show.setVisibility(View.VISIBLE);
                    /*2x check*/
                    String thumbUrl = itemList.get(listPosition).getThumb2x();
                    // An empty 2x URL falls back to the normal thumb, so a model with only a thumb
                    // still loads.
                    if (CommonUtility.isEmpty(thumbUrl))
                        thumbUrl = itemList.get(listPosition).getThumb();

                    // Autoplay lets animated images run; the listener hides the spinner made
                    // visible just before.
                    DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                            .setUri(thumbUrl)
                            .setAutoPlayAnimations(true)
                            .setControllerListener(controllerListener)
                            .build();

                    imageView.setController(draweeController);
                }
            } else {
                /*female holder*/
                if (itemList.get(listPosition).getThumb().equalsIgnoreCase("td")) {
                    imageView.getHierarchy().setPlaceholderImage(R.drawable.nophoto_female_new, ScalingUtils.ScaleType.FIT_CENTER);
                } else {
                    /*if not either private or td image then show thumb image*/
                    /*2x check*/
                    String thumbUrl = itemList.get(listPosition).getThumb2x();
                    if (CommonUtility.isEmpty(thumbUrl))
                        thumbUrl = itemList.get(listPosition).getThumb();

                    // Same load path as the male branch; only the placeholder drawable differs.
                    pb_center_show.setVisibility(View.VISIBLE);

                    DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                            .setUri(thumbUrl)
                            .setAutoPlayAnimations(true)
                            .setControllerListener(controllerListener)
                            .build();

                    imageView.setController(draweeController);
                }
            }
        }

        requestText.setOnClickListener(v -> {
            // The label's current text is the state: once it reads access requested, a tap does
            // nothing.
            if (requestText.getText().toString().equalsIgnoreCase(context.getString(R.string.request_access))) {
                int is_premium = metaDataModel.getIs_premium();
                int is_activated = metaDataModel.getIs_activated();
                boolean isComplete = ModelManager.getInstance().getCacheManager().isCompleteProfile();

                // Premium members, or members whose profile is complete and activated, send the
                // request directly; for example premium 0, complete true, activated 1 calls the
                // API, while activated 0 opens the upgrade prompt.
                if (is_premium == 1 || (isComplete && is_activated == 1)) {
                    ((MemberProfileActivity) context).callApiToRequestPrivate();
                } else {
                    Intent intent = new Intent(context, ContextualNagMessage1Activity.class);
                    intent.putExtra("from", "CTA_UPGRADE");
                    context.startActivity(intent);
                }

            }
        });

        /*Open activity to show photo details*/
        layPrivateAccess.setOnClickListener(v -> ((MemberProfileActivity) context).redirectToPhotoDetails(listPosition));

        /*Open activity to show photo details*/
        imageView.setOnClickListener(v -> ((MemberProfileActivity) context).redirectToPhotoDetails(listPosition));
    }
}
