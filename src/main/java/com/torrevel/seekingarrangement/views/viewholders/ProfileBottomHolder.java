/*
 * Wraps a profile list's footer view and looks up no child views.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProfileBottomHolder extends RecyclerView.ViewHolder {

    public ProfileBottomHolder(View view) {
        super(view);

    }

}
