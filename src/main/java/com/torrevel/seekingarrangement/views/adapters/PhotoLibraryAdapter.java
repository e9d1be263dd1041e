/*
 * Shows the user's library photos as selectable thumbnails loaded through Fresco. The selection is
 * kept in two places. Each model's selected flag drives its row background, and photoUidSelected
 * holds the chosen uid for the owning screen to read. A tap calls makeSelection, which rewrites
 * every flag, updates the uid and redraws all rows.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.PhotoLibrarySelectionModel;

import java.util.ArrayList;

public class PhotoLibraryAdapter extends RecyclerView.Adapter<PhotoLibraryAdapter.ViewHolder> {
    private ControllerListener listener;
    /**
     * Read by the owning screen; it starts as the first photo's uid even though that photo's
     * selected flag is not set by this class until a tap.
     */
    public String photoUidSelected = "";

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout photoContainer;
        private SimpleDraweeView photoPreview;
        private ProgressBar loader;

        public ViewHolder(View view) {
            super(view);
            photoContainer = view.findViewById(R.id.photoContainer);
            photoPreview = view.findViewById(R.id.photoPreview);
            loader = view.findViewById(R.id.loader);
        }
    }

    private Context context;
    private ArrayList<PhotoLibrarySelectionModel> photoList;
    /**
     * Both listener and this field are replaced on every bind; each holder keeps its own
     * controller through setController.
     */
    private DraweeController controllerOne;


    public PhotoLibraryAdapter(Context context, ArrayList<PhotoLibrarySelectionModel> photoList) {
        this.context = context;
        this.photoList = photoList;
        // An empty photo list throws IndexOutOfBoundsException here, so callers must pass at least
        // one photo.
        this.photoUidSelected = photoList.get(0).getPhotoUid();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photo_library_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PhotoLibrarySelectionModel photo = photoList.get(position);
        if (photo.isSelected()) {
            holder.photoContainer.setBackground(context.getResources().getDrawable(R.drawable.card_selected_bg));
        } else {
            holder.photoContainer.setBackground(context.getResources().getDrawable(R.drawable.background_sec_btn_effect));
        }

        // Hides the row's spinner once the thumbnail is shown or fails to load; nothing here shows
        // it again.
        listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String imageId, ImageInfo imageInfo, Animatable anim) {
                holder.loader.setVisibility(View.GONE);
            }
            @Override
            public void onFailure(String id, Throwable throwable) {
                holder.loader.setVisibility(View.GONE);
            }
        };

        // Auto-play starts animated thumbnails as soon as they finish loading.
        controllerOne = Fresco.newDraweeControllerBuilder()
                .setUri(photo.getThumb())
                .setAutoPlayAnimations(true)
                .setControllerListener(listener)
                .build();
        holder.photoPreview.setController(controllerOne);

        // The lambda captures the bind-time position, which stays correct because every full
        // refresh rebinds the rows.
        holder.photoContainer.setOnClickListener(view -> {
            makeSelection(position);
        });
    }

    private void makeSelection(int position) {
        // With three photos and position 1, the flags become false, true, false and
        // photoUidSelected takes photo 1's uid.
        for (int i = 0; i < photoList.size(); i++) {
            if (i == position) {
                photoList.get(i).setSelected(true);
                photoUidSelected = photoList.get(i).getPhotoUid();
            } else {
                photoList.get(i).setSelected(false);
            }
        }
        // A full refresh is needed because both the previously selected row and the new one change
        // background; it rebinds every visible row and rebuilds their Fresco controllers.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return photoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so RecyclerView reuses
        // a holder only for the same position.
        return position;
    }
}
