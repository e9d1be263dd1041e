/*
 * Holds the views of one membership-history profile row: a label, its info text, a
 * start-conversation text and an ask-to-verify text. Each is found once in the constructor and
 * handed out through getters, so callers can fill and style them when the row is bound.
 */
package com.torrevel.seekingarrangement.views.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;

public class ProfileMemHistoryHolder extends RecyclerView.ViewHolder {

    private TextView tv_lable, tv_lable_info,tv_startcon, tv_ask_verify;
    private RelativeLayout lay_cell;

    public TextView getTv_lable() {
        return tv_lable;
    }

    public TextView getTv_lable_info() {
        return tv_lable_info;
    }

    public TextView getTv_ask_verify() {
        return tv_ask_verify;
    }
    public TextView getTv_startcon() {
        return tv_startcon;
    }

    public ProfileMemHistoryHolder(View view) {
        super(view);

        tv_lable = view.findViewById(R.id.tv_lable);
        tv_lable_info = view.findViewById(R.id.tv_lable_info);
        tv_ask_verify = view.findViewById(R.id.tv_ask_verify);
        lay_cell = view.findViewById(R.id.lay_cell);
        tv_startcon = view.findViewById(R.id.tv_startcon);

    }
}
