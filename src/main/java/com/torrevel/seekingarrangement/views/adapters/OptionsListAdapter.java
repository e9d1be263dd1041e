/*
 * Lists selectable options in a RecyclerView. Each value is rendered as HTML with its first letter
 * capitalised unless it is all digits. A check icon shows on the row whose id matches, ignoring
 * case, the id given at construction. Every row except the last shows a divider line.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.SelectOptionsBean;

import java.util.ArrayList;
import java.util.List;

public class OptionsListAdapter extends RecyclerView.Adapter<OptionsListAdapter.RecViewHolder> {
    private List<SelectOptionsBean> list;
    /**
     * Compared case-insensitively with each option's id in bind; an empty string turns off icon
     * handling entirely.
     */
    private String idSelected;

    public OptionsListAdapter(Context mContext, ArrayList<SelectOptionsBean> list, String idToMatch) {
        this.mContext = mContext;
        this.list = list;
        this.idSelected = idToMatch;
    }

    private Context mContext;

    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View cast_view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_selection_withspacing, parent, false);

        return new RecViewHolder(cast_view);
    }

    @Override
    public void onBindViewHolder(RecViewHolder holder, int position) {
        holder.bind(list.get(position));
        // INVISIBLE rather than GONE hides the last divider while keeping its space in the layout.
        holder.view_line.setVisibility(position == list.size()-1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class RecViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_value;
        private View view_line;
        private ImageView iv_icon;

        public RecViewHolder(View view) {
            super(view);
            tv_value = view.findViewById(R.id.tv_value);
            view_line = view.findViewById(R.id.view_line);
            iv_icon = view.findViewById(R.id.iv_icon);
        }

        private void bind(SelectOptionsBean item) {
            try {
                String optionValue = item.getValue();
                // isDigitsOnly is true for an empty string, so "" skips the substring call;
                // "single" becomes "Single" while "25" is shown unchanged.
                if(!TextUtils.isDigitsOnly(item.getValue())) {
                    optionValue = optionValue.substring(0, 1).toUpperCase() + optionValue.substring(1);
                    tv_value.setText(Html.fromHtml(optionValue));
                } else {
                    tv_value.setText(Html.fromHtml(item.getValue()));
                }
                // With an empty idSelected the icon's visibility is left untouched, so it keeps
                // its layout default or the state from the row this holder last showed.
                if (!idSelected.isEmpty()) {
                    if (item.getId().equalsIgnoreCase(idSelected)) {
                        iv_icon.setVisibility(View.VISIBLE);
                    } else {
                        iv_icon.setVisibility(View.INVISIBLE);
                    }
                }
            } catch(NumberFormatException e){
                tv_value.setText(Html.fromHtml(item.getValue()));
            } catch (Exception e) {
                tv_value.setText("");
            }
        }
    }
}
