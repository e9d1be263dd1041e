/*
 * Shows legacy location records as single-line rows. A tag fixed at construction picks the field
 * to show: the country name, the region name, or otherwise the city name. Each row keeps a
 * ViewHolder in its tag, so the text view lookup and font setup happen once per inflated row.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.models.LegacyLocationsModel;
import com.torrevel.seekingarrangement.utils.CommonUtility;

import java.util.ArrayList;

public class SelectionLegacyLocationAdapter extends BaseAdapter {

    private ArrayList<LegacyLocationsModel> locations;
    private Context mContext;
    /**
     * Compared case-insensitively: "country" and "region" pick those names, and any other value,
     * including "city", shows the city name.
     */
    private String tag;
    public SelectionLegacyLocationAdapter(Context context, ArrayList<LegacyLocationsModel> locationList, String tag){
        this.mContext = context;
        this.locations = locationList;
        this.tag = tag;
    }
    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem always returns null and getItemId always returns 0, so callers map a position
        // back to their own list.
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
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item_selection, parent, false);
            viewHolder.tv_value = view.findViewById(R.id.tv_value);
            // The font is set only when a row is inflated. Recycled rows keep it, so a rebind does
            // not repeat this work.
            CommonUtility.setFont(viewHolder.tv_value, "SourceSansPro-Semibold.otf", mContext);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        String opt = "";
        // Example: tag "Region" fails the country check and matches "region", so the row shows
        // getRegionName() for that position.
        if(tag.equalsIgnoreCase("country"))
            opt = locations.get(position).getCountryName();
        else if(tag.equalsIgnoreCase("region"))
            opt = locations.get(position).getRegionName();
        else
            opt = locations.get(position).getCityName();

        viewHolder.tv_value.setText(opt);

        return view;
    }

    class ViewHolder{


        private TextView tv_value;

    }
}
