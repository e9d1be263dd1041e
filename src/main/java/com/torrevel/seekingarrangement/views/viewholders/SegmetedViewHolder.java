/*
 * Holds a two-segment toggle with an info list and a history list in one row. setVisibilityofTabs
 * swaps the segment backgrounds, the text colours and the visible RecyclerView so that exactly one
 * segment looks selected and one list shows. The getters and setters expose the lists and segment
 * layouts so the caller can fill them.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;

public class SegmetedViewHolder extends RecyclerView.ViewHolder {


    private TextView tv_info,tv_history;
    private RecyclerView rv_info,rv_history;

    private LinearLayout  lay_infop, lay_history;

    private Context mContext;

    public RecyclerView getRv_info() {
        return rv_info;
    }

    public void setRv_info(RecyclerView rv_info) {
        this.rv_info = rv_info;
    }




    public RecyclerView getRv_history() {
        return rv_history;
    }

    public void setRv_history(RecyclerView rv_history) {
        this.rv_history = rv_history;
    }




    public LinearLayout getLay_infop() {
        return lay_infop;
    }

    public void setLay_infop(LinearLayout lay_info) {
        this.lay_infop = lay_info;
    }

    public LinearLayout getLay_history() {
        return lay_history;
    }

    public void setLay_history(LinearLayout lay_history) {
        this.lay_history = lay_history;
    }


    public SegmetedViewHolder(View itemView) {
        super(itemView);
        mContext=itemView.getContext();
        lay_infop=itemView.findViewById(R.id.lay_infop);
        lay_history=itemView.findViewById(R.id.lay_history);
        tv_info=itemView.findViewById(R.id.tv_info);
        tv_history=itemView.findViewById(R.id.tv_history);
        rv_info =itemView.findViewById(R.id.rv_info);
        rv_history=itemView.findViewById(R.id.rv_history);
    }
    /**
     * Only position 1 selects the info segment; any other value, including 0 or 2, selects
     * history. Example: passing 0 shows rv_history and hides rv_info.
     */
    public void setVisibilityofTabs(int position) {
        if (position==1) {
            // Backgrounds and text colours change together. The selected segment gets white text
            // on its filled shape, and the other gets theme-colour text on its unfilled shape.
            lay_infop.setBackground(mContext.getResources().getDrawable(R.drawable.billing_left_side_fill));
            lay_history.setBackground(mContext.getResources().getDrawable(R.drawable.billing_right_side_unfill));
            tv_info.setTextColor(mContext.getResources().getColor(R.color.all_white));
            tv_history.setTextColor(mContext.getResources().getColor(R.color.app_theme_color));
            rv_history.setVisibility(View.GONE);
            rv_info.setVisibility(View.VISIBLE);


        } else {
            lay_history.setBackground(mContext.getResources().getDrawable(R.drawable.billing_right_side_fill));
            lay_infop.setBackground(mContext.getResources().getDrawable(R.drawable.billing_left_side_unfill));
            tv_info.setTextColor(mContext.getResources().getColor(R.color.app_theme_color));
            tv_history.setTextColor(mContext.getResources().getColor(R.color.all_white));
            rv_history.setVisibility(View.VISIBLE);
            rv_info.setVisibility(View.GONE);

        }
    }
}
