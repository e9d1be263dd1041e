/*
 * Shows selectable option tags as rows, each with its value text and an add or remove icon chosen
 * by the option's selected flag. Selection is read from SelectOptionsBean and is never changed
 * here.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;

import java.util.ArrayList;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.ViewHolder> {

    private Context mContext;

    private ArrayList<SelectOptionsBean>selectOptionsBeanArrayList;

    public TagsAdapter(Context mContext, ArrayList<SelectOptionsBean> selectOptionsBeanArrayList) {
        this.mContext = mContext;
        this.selectOptionsBeanArrayList = selectOptionsBeanArrayList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_value;
        private ImageView iv_icon;
        private LinearLayout lay_parent;
        public ViewHolder(View v) {
            super(v);
            tv_value = v.findViewById(R.id.tv_value);
            iv_icon=v.findViewById(R.id.iv_icon);
            lay_parent=v.findViewById(R.id.lay_parent);

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_seeking_tags, viewGroup, false);

        return new ViewHolder(v);
    }

    /**
     * Returning the position makes each row its own view type, so holders are not shared between
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {


        SelectOptionsBean selectOptionsBean = selectOptionsBeanArrayList.get(i);
        viewHolder.tv_value.setText(selectOptionsBean.getValue());

        // A selected option puts the selected and pressed states on the parent view and shows the
        // remove icon. The else branch resets all three, so a reused holder never keeps an earlier
        // look.
        if (selectOptionsBean.isSelected()){
            viewHolder.iv_icon.setImageResource(R.drawable.ic_remove);
            viewHolder.lay_parent.setSelected(true);
            viewHolder.lay_parent.setPressed(true);
        }
        else {
            viewHolder.lay_parent.setSelected(false);
            viewHolder.lay_parent.setPressed(false);
            viewHolder.iv_icon.setImageResource(R.drawable.ic_add);

        }

    }


    @Override
    public int getItemCount() {
        return selectOptionsBeanArrayList.size();
    }

}
