/*
 * Shows LocationSearchModel items as rows of a list or dropdown, keeping its own reference to the
 * item list so that setData can swap it and trigger a redraw. getCount and getItem read that
 * field, not the list passed to the base class. getView reuses or inflates the row layout and
 * writes the item's locationProcessed text into tv_text.
 */
package com.fenvivia.kotlin.ui.tomtom

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.fenvivia.kotlin.domain.models.LocationSearchModel
import com.fenvivia.tomtom.R

class LocationsAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    private var  cities:List<LocationSearchModel>
) : ArrayAdapter<LocationSearchModel>(mContext, mLayoutResourceId, cities) {

    override fun getCount(): Int {
        return cities.size
    }

    override fun getItem(position: Int): LocationSearchModel {
        return cities[position]
    }

    fun setData(cities: List<LocationSearchModel>) {
        this.cities = cities
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            // The context must be an Activity, or this cast throws before the try block below.
            val layoutInflater = (mContext as Activity).layoutInflater
            view = layoutInflater.inflate(mLayoutResourceId, parent, false)
        }
        // Errors from the item lookup or binding are printed, and the row is returned without new
        // text.
        try {
            val city = getItem(position)
            val textViewItem = view!!.findViewById<TextView>(R.id.tv_text)
            textViewItem.text = city.locationProcessed
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return view!!
    }
}
