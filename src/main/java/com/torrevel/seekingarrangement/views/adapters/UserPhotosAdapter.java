/*
 * Shows a user's photos in a grid that can be reordered by drag, checked for selection and tapped.
 * Every action is reported to the EditProfileActivity that must be the context. Each bind loads
 * the thumbnail through Fresco, with a progress bar until the load ends, marks private and denied
 * photos, and routes taps to the denied-photo handler or the normal one. A "none" photo id marks
 * the add-photo slot. onRowMoved reorders the list only after isSwappable approves. onDragSettled
 * uses the flag isSwappable leaves behind to open the denied flow after a refused drag.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.CommonImagesModel;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.ItemDragDropDetectionAndCallback;
import com.torrevel.seekingarrangement.views.activities.EditProfileActivity;

import java.util.ArrayList;
import java.util.Collections;

public class UserPhotosAdapter extends RecyclerView.Adapter<UserPhotosAdapter.ViewHolder> implements ItemDragDropDetectionAndCallback.ItemTouchHelperContract {

    private Context mContext;
    private ArrayList<CommonImagesModel> photoList;
    /**
     * Set by isSwappable when a move is refused because the dragged photo is denied. Read and
     * cleared by onDragSettled.
     */
    private boolean enteredDenied = false;
    /**
     * Photo id at the source position of the latest isSwappable call, kept for onDragSettled.
     */
    private String fromPhotoId;

    public UserPhotosAdapter(Context mContext, ArrayList<CommonImagesModel> photoList)
    {
        this.mContext = mContext;
        this.photoList = photoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photo_grid_item, parent, false);

        return new ViewHolder(v);
    }

    /**
     * Replaced on every bind of a real photo. Each new listener refers to the holder being bound,
     * so its callbacks hide that holder's progress bar.
     */
    private ControllerListener listener;
    private DraweeController controllerOne;



    public class ViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView iv_picofproduct;
        private CheckBox selectPhoto;
        private RelativeLayout lay_temp_approved;
        private RelativeLayout lay_add_pic;
        private ImageView iv_statusicon;
        private TextView tv_desc;
        private ProgressBar pbar_photos;
        private FrameLayout placeholderPrivate;

        public ViewHolder(View v) {
            super(v);
            iv_picofproduct = v.findViewById(R.id.iv_pic);
            placeholderPrivate = v.findViewById(R.id.placeholderPrivate);
            lay_temp_approved = v.findViewById(R.id.lay_temp_approved);
            lay_add_pic = v.findViewById(R.id.lay_add_pic);
            iv_statusicon = v.findViewById(R.id.iv_statusicon);
            tv_desc = v.findViewById(R.id.tv_desc);
            pbar_photos = v.findViewById(R.id.pbar_photos);
            selectPhoto = v.findViewById(R.id.selectPhoto);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        String photoId = photoList.get(position).getPhoto_id();
        String status = photoList.get(position).getStatus();


        boolean isPrivate = photoList.get(position).isPrivate();

        // A null id leaves every view as the holder last had it; only the listeners below are set.
        if (photoId != null) {
            // The add-photo slot shows its add layout and hides the checkbox.
            if (photoId.equalsIgnoreCase("none")) {
                viewHolder.lay_add_pic.setVisibility(View.VISIBLE);
                viewHolder.selectPhoto.setVisibility(View.GONE);
            } else {
                viewHolder.selectPhoto.setVisibility(View.VISIBLE);
                // The progress bar stays visible until the controller listener reports the final
                // image or a failure.
                viewHolder.pbar_photos.setVisibility(View.VISIBLE);
                viewHolder.lay_add_pic.setVisibility(View.GONE);

                if (isPrivate) {
                    viewHolder.placeholderPrivate.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.placeholderPrivate.setVisibility(View.GONE);
                }

                String url_image = photoList.get(position).getThumb();
                listener = new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(
                            String id,
                            @Nullable ImageInfo imageInfo,
                            @Nullable Animatable anim) {
                        viewHolder.pbar_photos.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        viewHolder.pbar_photos.setVisibility(View.GONE);
                    }
                };
                controllerOne = Fresco.newDraweeControllerBuilder()
                        .setUri(url_image)
                        .setAutoPlayAnimations(true)
                        .setControllerListener(listener)
                        .build();
                viewHolder.iv_picofproduct.setController(controllerOne);
                String moderatedStatus = photoList.get(position).getModerated_status();
                // A missing moderation status is treated as "1", so the photo takes the non-denied
                // branch.
                if (moderatedStatus == null) {
                    moderatedStatus = "1";
                }
                // moderation status "2" means the photo was denied
                if (moderatedStatus.equalsIgnoreCase("2")) {
                    viewHolder.lay_temp_approved
                            .setBackground(mContext
                                    .getResources()
                                    .getDrawable(R.drawable.circular_shape_denied));
                    viewHolder.lay_temp_approved.setVisibility(View.VISIBLE);
                    viewHolder.iv_statusicon.setImageResource(R.drawable.denied);
                    viewHolder.tv_desc.setText(mContext.getString(R.string.denied));
                    viewHolder.tv_desc
                            .setTextColor(mContext
                                    .getResources()
                                    .getColor(R.color.content_denied));
                } else {
                    // Non-denied photos clear the description, and the click handlers below rely
                    // on that to send taps to the normal handler.
                    viewHolder.iv_picofproduct.setVisibility(View.VISIBLE);
                    viewHolder.lay_add_pic.setVisibility(View.GONE);
                    viewHolder.lay_temp_approved.setVisibility(View.GONE);
                    viewHolder.tv_desc.setText("");
                }
            }
        }
        // All three click targets decide by the description text. If it equals the denied string
        // set above, the tap goes to onClickDeniedPhoto, otherwise to onCLick, each with this
        // row's photo id.
        viewHolder.iv_picofproduct.setOnClickListener(view -> {
            if (viewHolder.tv_desc.getText().toString().equalsIgnoreCase(mContext.getString(R.string.denied))) {
                getContext().onClickDeniedPhoto(photoId);
            } else {
                getContext().onCLick(photoId);
            }
        });
        viewHolder.lay_add_pic.setOnClickListener(view -> {
            if (viewHolder.tv_desc.getText().toString().equalsIgnoreCase(mContext.getString(R.string.denied))) {
                getContext().onClickDeniedPhoto(photoId);
            } else {
                getContext().onCLick(photoId);
            }
        });
        viewHolder.lay_temp_approved.setOnClickListener(v -> {
            if (viewHolder.tv_desc.getText().toString().equalsIgnoreCase(mContext.getString(R.string.denied))) {
                getContext().onClickDeniedPhoto(photoId);
            } else {
                getContext().onCLick(photoId);
            }
        });
        // A holder shows the check it last had (none when new), so it is set from the selection
        // before this row's listener goes on. The listener then reports every check change with
        // this row's photo id, privacy flag and status.
        viewHolder.selectPhoto.setOnCheckedChangeListener(null);
        viewHolder.selectPhoto.setChecked(getContext().isPhotoSelected(photoId));
        viewHolder.selectPhoto.setOnCheckedChangeListener((buttonView, isChecked) ->
                getContext().onSelectPhoto(photoId,isPrivate,isChecked,status));
    }

    /**
     * mContext must be an EditProfileActivity, or every callback throws ClassCastException.
     */
    private EditProfileActivity getContext() {
        return (EditProfileActivity)mContext;
    }

    /**
     * Swaps the list reference without notifying, so rows change only after the caller notifies
     * the adapter.
     */
    public void setData(ArrayList<CommonImagesModel> photoList)
    {
        this.photoList = photoList;
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        if (!isSwappable(fromPosition, toPosition))
        {
            return;
        }
        // Moving one step at a time keeps the other items in order. Moving 0 to 3 in [A, B, C, D]
        // swaps (0,1), (1,2), (2,3) and gives [B, C, D, A]; moving 3 to 0 walks back and gives [D,
        // A, B, C].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(photoList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(photoList, i, i - 1);
            }
        }
        // Once the list and the rows agree, the activity receives the new order.
        notifyItemMoved(fromPosition, toPosition);
        getContext().setPhotoIds(photoList);
    }

    @Override
    public void onDragSettled() {
        // enteredDenied holds the result of the last isSwappable call in the current drag. A drag
        // that ends after a move was refused for a denied photo opens the denied-photo flow for that photo.
        if (enteredDenied)
        {
            enteredDenied = false;
            getContext().onClickDeniedPhoto(fromPhotoId);
        }
    }

    /**
     * Refuses the move when either end is the add slot, when the dragged photo is denied, or when
     * the two photos' private flags differ. The none check runs first, so a move involving the add
     * slot clears enteredDenied before any status is read. fromPhotoId is updated on every call,
     * including refused ones.
     */
    private boolean isSwappable(int fromPosition, int toPosition)
    {
        fromPhotoId = photoList.get(fromPosition).getPhoto_id();
        String toPhotoId = photoList.get(toPosition).getPhoto_id();
        if (fromPhotoId.equalsIgnoreCase(Constants.NONE_TYPE) || toPhotoId.equalsIgnoreCase(Constants.NONE_TYPE))
        {
            enteredDenied = false;
            return false;
        }

        String moderated_status = photoList.get(fromPosition).getModerated_status();
        // A null or empty status does not count as denied, and the method goes on to the privacy
        // check.
        if (!CommonUtility.isEmpty(moderated_status))
        {
            if (moderated_status.equalsIgnoreCase("2"))
            {
                enteredDenied = true;
                return false;
            }
        }
        enteredDenied = false;

        boolean fromPrivateStatus = (photoList.get(fromPosition).isPrivate());
        boolean toPrivateStatus = (photoList.get(toPosition).isPrivate());
        return fromPrivateStatus == toPrivateStatus;
    }

    @Override
    public int getItemCount() {
        return photoList.size();
    }

}
