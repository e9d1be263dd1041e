/*
 * Shows a list of sample photos, binding each model's drawable resource id to an image view and
 * its caption to a text view. The list is held by reference, not copied, so later changes by the
 * caller appear only after the adapter is notified.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.PhotoExampleModel;

import java.util.List;

public class PhotoExampleAdapter extends RecyclerView.Adapter<PhotoExampleAdapter.RecViewHolder> {
    private List<PhotoExampleModel> photosList;

    public PhotoExampleAdapter(List<PhotoExampleModel> list) {
        this.photosList = list;
    }

    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_photo_example, parent, false);

        return new RecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecViewHolder holder, int position) {
        holder.bind(photosList.get(position));
    }

    @Override
    public int getItemCount() {
        return photosList.size();
    }


    public class RecViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPhotoCaption;
        private ImageView photo;

        public RecViewHolder(View view) {
            super(view);
            tvPhotoCaption = view.findViewById(R.id.tvCaption);
            photo = view.findViewById(R.id.photo);
        }

        /**
         * Exceptions while binding, such as from a null model, are swallowed, leaving the views
         * with whatever they showed before, which for a reused holder is the previous row's photo.
         */
        private void bind(PhotoExampleModel model) {
            try {
                photo.setImageResource(model.getPhotoId());
                tvPhotoCaption.setText(model.getPhotoCaption());
            } catch (Exception ignore) {}
        }
    }
}
