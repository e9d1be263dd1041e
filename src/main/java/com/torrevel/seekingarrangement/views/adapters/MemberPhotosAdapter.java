/*
 * Shows a member's photos as a grid in which each tile is one of three kinds, chosen from the
 * item's thumb string. The sentinel "uploadMoreReq" makes an ask-for-more-photos tile, a non-empty
 * thumb loads a rounded image through Fresco, and an empty thumb makes a private-photos tile with
 * a count. Both request tiles share one click handler that reads the tile's label text to decide
 * which action to run. Those actions call MemberProfileActivity, so the Context must be that
 * activity.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.CommonImagesModel;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.views.activities.ContextualNagMessage1Activity;
import com.torrevel.seekingarrangement.views.activities.MemberProfileActivity;

import java.util.List;

@SuppressWarnings({"deprecation", "ALL"})
public class MemberPhotosAdapter extends RecyclerView.Adapter<MemberPhotosAdapter.RecViewHolder> {

    private Context mContext;
    // Items in grid order; each bind reads the item's thumb to pick the tile kind.
    private List<CommonImagesModel> list;

    public MemberPhotosAdapter(Context mContext, List<CommonImagesModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public MemberPhotosAdapter.RecViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mem_profile_photo_grid_item,parent, false);

        return new RecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecViewHolder holder, int position) {
        // The sentinel check runs first, so a thumb equal to "uploadMoreReq" in any case is never
        // loaded as a URL.
        if (list.get(position).getThumb().equalsIgnoreCase("uploadMoreReq")) {

            holder.iv_pic.setVisibility(View.GONE);
            holder.lay_request.setVisibility(View.VISIBLE);
            // The description is cleared because a recycled holder may still show a private count.
            holder.tv_desc.setText("");
            if (ModelManager.getInstance().getCacheManager().isHas_user_requested_more_photo()) {
                holder.tv_request.setText(mContext.getString(R.string.req_sent));
            } else {
                holder.tv_request.setText(mContext.getString(R.string.req_upload_more));
            }
            holder.iv_plus.setImageResource(R.drawable.ic_req_more);

        } else if (!list.get(position).getThumb().isEmpty()) {

            // Photo tiles hide the request layout and show the spinner until the listener reports
            // success or failure.
            holder.iv_pic.setVisibility(View.VISIBLE);
            holder.lay_request.setVisibility(View.GONE);
            holder.pb_photo.setVisibility(View.VISIBLE);
            // Fresco takes this corner radius in pixels.
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(10f);
            holder.iv_pic.getHierarchy().setRoundingParams(roundingParams);

            BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {

                @Override
                public void onFailure(String id, Throwable throwable) {
                    holder.pb_photo.setVisibility(View.GONE);
                }

                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    holder.pb_photo.setVisibility(View.GONE);
                }
            };
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(list.get(position).getThumb())
                    .setAutoPlayAnimations(true)
                    .setControllerListener(controllerListener)
                    .build();

            holder.iv_pic.setController(controller);

        } else {

            // An empty thumb stands for a private group: the label shows whether access was
            // already requested, and the description shows the count, for example "Private (4)".
            if (ModelManager.getInstance().getCacheManager().isHas_requested_private_photo()) {
                holder.tv_request.setText(mContext.getString(R.string.access_requested));
            } else {
                holder.tv_request.setText(mContext.getString(R.string.request_access));
            }
            holder.iv_pic.setVisibility(View.GONE);
            holder.lay_request.setVisibility(View.VISIBLE);
            holder.iv_plus.setImageResource(R.drawable.req_priv_pic);
            holder.tv_desc.setText("Private" + " (" + list.get(position).getCount() + ")");
        }

        // Attached on every row, but reachable only where lay_request is visible, which is the two
        // request tiles.
        holder.lay_request.setOnClickListener(view -> {
            MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
            String requestText = holder.tv_request.getText().toString();

            // The upload-more tap sends the API call and then switches the label to request sent,
            // so a second tap matches neither branch and does nothing.
            if (requestText.equalsIgnoreCase(mContext.getString(R.string.req_upload_more))) {
                ((MemberProfileActivity) mContext).callApiToUploadMore();
                holder.tv_request.setText(mContext.getString(R.string.req_sent));
            } else if (requestText.equalsIgnoreCase(mContext.getString(R.string.request_access))) {
                int is_premium = metaDataModel.getIs_premium();
                int is_activated = metaDataModel.getIs_activated();
                boolean isComplete = ModelManager.getInstance().getCacheManager().isCompleteProfile();


                // Premium members, or members with a complete and activated profile, request
                // directly; everyone else is sent to the upgrade prompt instead.
                if (is_premium == 1 || (isComplete && is_activated == 1)) {
                    ((MemberProfileActivity) mContext).callApiToRequestPrivate();
                } else {
                    Intent intent = new Intent(mContext, ContextualNagMessage1Activity.class);
                    intent.putExtra("from", "CTA_UPGRADE");
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // Looks up the tile's views once per holder so each bind reuses them instead of searching the
    // layout again.
    public class RecViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView iv_pic;
        private RelativeLayout lay_request;
        private TextView tv_desc, tv_request;
        private ImageView iv_plus;
        private ProgressBar pb_photo;

        public RecViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_pic = itemView.findViewById(R.id.iv_pic);
            lay_request = itemView.findViewById(R.id.lay_request);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_request = itemView.findViewById(R.id.tv_request);
            iv_plus = itemView.findViewById(R.id.iv_plus);
            pb_photo = itemView.findViewById(R.id.pb_photo);
        }
    }
}
