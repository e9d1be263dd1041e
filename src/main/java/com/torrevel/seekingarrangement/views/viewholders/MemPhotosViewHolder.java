/*
 * Holds a nested RecyclerView for a row of member photos, found in the constructor. The context
 * field starts null and is filled only by setContext, so set it before reading it.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;

public class MemPhotosViewHolder extends RecyclerView.ViewHolder {
    private RecyclerView rv_photos_view;
    private Context mContext;

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public RecyclerView getRv_photos_view() {
        return rv_photos_view;
    }

    public void setRv_photos_view(RecyclerView rv_photos_view) {
        this.rv_photos_view = rv_photos_view;
    }

    public MemPhotosViewHolder(View view) {
        super(view);

        rv_photos_view = view.findViewById(R.id.rv_photos_view);
    }
}
