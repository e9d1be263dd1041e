// Stand-in for the Google Places SDK, which no registry here serves; written from this app's calls.
// The Places service can't be reached here: suggestions come from the device's own Geocoder
// (android.location), up to five places whose name matches the query, each with an id made from its
// coordinates. The task fails when the query is empty or the Geocoder fails. It is done when
// returned (callers wait on it off the main thread).
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {
    private final Context context;

    public PlacesClient(Context context) {
        this.context = context.getApplicationContext();
    }

    @SuppressWarnings("deprecation") // the blocking Geocoder call: callers wait on a worker thread
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        if (request.query.trim().isEmpty()) return Tasks.forException(new IllegalArgumentException("Empty query"));
        try {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocationName(request.query, 5);
            for (Address a : found == null ? new ArrayList<Address>() : found) {
                String place = firstOf(a.getLocality(), a.getFeatureName(), a.getAdminArea(), a.getCountryName());
                List<String> rest = new ArrayList<>();
                for (String part : new String[] {a.getAdminArea(), a.getCountryName()}) {
                    if (!TextUtils.isEmpty(part) && !part.equals(place)) rest.add(part);
                }
                String id = String.format(Locale.US, "geo:%.6f,%.6f", a.getLatitude(), a.getLongitude());
                predictions.add(new AutocompletePrediction(id, place, TextUtils.join(", ", rest)));
            }
            return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private static String firstOf(String... texts) {
        for (String t : texts) if (!TextUtils.isEmpty(t)) return t;
        return "";
    }
}
