/*
 * Spinner adapter that inflates the given layout for both the closed spinner and its drop-down
 * rows, and renders each string as HTML in the layout's tv_text view.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;

import java.util.ArrayList;

public class CustomSpinnerItem extends ArrayAdapter<String>
{

	private final Context mContext;
    private final LayoutInflater mInflater;
    private final int mResource;
    private final ArrayList<String> items;
    
	public CustomSpinnerItem(Context context, int resource, ArrayList<String> items)
	{
        super(context, resource, 0, items);

        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        this.items = items;
		
	}

	/**
	 * Both views go through createItemView, which ignores convertView and inflates a fresh row on
	 * every call.
	 */
	@Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, parent);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, parent);
    }

    private View createItemView(int position, ViewGroup parent) {
        final View view = mInflater.inflate(mResource, parent, false);
        
        TextView tv = view.findViewById(R.id.tv_text);
		// Html.fromHtml lets markup in an item, such as <b>, show as formatting. The layout must
		// contain tv_text, or this line throws.
		tv.setText(Html.fromHtml(items.get(position)));
        
        return view;
    }
	

}
