/*
 * Feeds a RecyclerView with rows that each show a drawable and a title from a WhyModel list.
 * onCreateViewHolder inflates one row layout and caches its two views in RecViewHolder.
 * onBindViewHolder hands the model at the requested position to bind, so both the row count and
 * the row content come straight from the list given to the constructor.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.WhyModel;

import java.util.List;

public class WhyPopupAdapter extends RecyclerView.Adapter<WhyPopupAdapter.RecViewHolder>{


    public class RecViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_title;
        private ImageView iv_placeholder;

        public RecViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_placeholder = itemView.findViewById(R.id.iv_placeholder);
        }

        /**
         * Sets both views on every call, so a recycled row never keeps the image or title of the
         * model it showed before.
         */
        private void bind(WhyModel whyModel){
            iv_placeholder.setImageResource(whyModel.getDrawable());
            tv_title.setText(whyModel.getTitle());
        }
    }

    private Context mContext;
    private List<WhyModel> list;

    public WhyPopupAdapter(Context mContext,List<WhyModel> list)
    {
        this.mContext=mContext;
        this.list=list;
    }

    @NonNull
    @Override
    public RecViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_whypremiumdiamond, parent, false);
        RecViewHolder vh = new RecViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
