/*
 * Lists saved searches by name, with a delete and an edit control on each row. As in the card
 * list, the bound position is stored as a tag on the name view and parsed back inside listeners
 * created once per holder. Delete sends the search's uid and edit sends its parameter string to
 * the fragment passed in, which must be a SearchFragment.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.SavedSearchModel;
import com.torrevel.seekingarrangement.views.fragments.SearchFragment;

import java.util.ArrayList;

/**
 * This class is used to bind the saved searches adapter
 */

public class SavedSearchAdapter extends RecyclerView.Adapter<SavedSearchAdapter.ViewHolder> {

    private Context context;
    private ArrayList<SavedSearchModel> savedSearchModelArrayList;
    /**
     * Receives the delete and edit callbacks; it is cast to SearchFragment at tap time.
     */
    private Fragment mFrag;

    public SavedSearchAdapter(Context context, Fragment mFrag, ArrayList<SavedSearchModel> savedSearchModelArrayList) {
        this.mFrag = mFrag;
        this.context = context;
        this.savedSearchModelArrayList = savedSearchModelArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_search, parent, false);
        final ViewHolder viewHolder = new SavedSearchAdapter.ViewHolder(view);
        viewHolder.lay_delete.setOnClickListener(v -> {
            // Reads the position tagged at the latest bind, so the uid belongs to the row
            // currently shown.
            int pos = Integer.parseInt(viewHolder.tv_searchname.getTag().toString());
            ((SearchFragment) mFrag).deleteSearch(savedSearchModelArrayList.get(pos).getUid());
        });
        viewHolder.lay_edit.setOnClickListener(v -> {
            int pos = Integer.parseInt(viewHolder.tv_searchname.getTag().toString());
            ((SearchFragment) mFrag).editSearch(savedSearchModelArrayList.get(pos).getParameter_string());
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stores the position for the delete and edit listeners to parse back.
        holder.tv_searchname.setTag(position);
        holder.tv_searchname.setText(savedSearchModelArrayList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return savedSearchModelArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_searchname;
        private LinearLayout lay_delete, lay_edit;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_searchname = itemView.findViewById(R.id.tv_searchname);
            lay_delete = itemView.findViewById(R.id.lay_del);
            lay_edit = itemView.findViewById(R.id.lay_edit);
        }
    }
}
