/*
 * Adapts a list of strings for an AdapterView, one row per string, each shown in the single text
 * view of list_item_selection. Each inflated row stores a ViewHolder in its tag, so the text view
 * is looked up once per row rather than on every rebind.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;

import java.util.ArrayList;

public class SecuritySelectionAdapter extends BaseAdapter {

    /**
     * Kept by reference, so the row count and the texts always follow the caller's current list
     * contents.
     */
    private ArrayList<String> options;
    private Context mContext;

    public SecuritySelectionAdapter(Context context, ArrayList<String> optionList){
        this.mContext = context;
        this.options = optionList;

    }
    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem always returns null and getItemId always returns 0, so a caller must read the
        // chosen string from its own list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // Only a fresh row is inflated and given a new holder. A recycled convertView already
        // carries the holder that this branch stored in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item_selection, parent, false);
            viewHolder.tv_value = view.findViewById(R.id.tv_value);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // The position must be within the list, or get throws IndexOutOfBoundsException.
        String opt = options.get(position);

        viewHolder.tv_value.setText(opt);

        return view;
    }

    class ViewHolder{


        private TextView tv_value;

    }
}
