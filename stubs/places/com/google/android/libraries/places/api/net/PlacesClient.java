// Stand-in for the Google Places SDK, which no registry here serves; written from this app's calls.
// The Places service can't be reached here: suggestions come from the device's own Geocoder
// (android.location), up to five places whose name matches the query, each with an id made from its
// coordinates. The task fails when the query is empty or the Geocoder fails.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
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

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        TaskCompletionSource<FindAutocompletePredictionsResponse> answer = new TaskCompletionSource<>();
        if (request.query.trim().isEmpty()) {
            answer.setException(new IllegalArgumentException("Empty query"));
            return answer.getTask();
        }
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                geocoder.getFromLocationName(request.query, 5, new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> addresses) {
                        answer.trySetResult(new FindAutocompletePredictionsResponse(predictions(addresses)));
                    }

                    @Override
                    public void onError(String message) {
                        answer.trySetException(new IOException(message));
                    }
                });
            } else {
                @SuppressWarnings("deprecation") // blocking: callers ask off the main thread
                List<Address> found = geocoder.getFromLocationName(request.query, 5);
                answer.setResult(new FindAutocompletePredictionsResponse(predictions(found)));
            }
        } catch (IOException | RuntimeException e) {
            answer.trySetException(e);
        }
        return answer.getTask();
    }

    private static List<AutocompletePrediction> predictions(List<Address> found) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Address a : found == null ? new ArrayList<Address>() : found) {
            String place = firstOf(a.getLocality(), a.getFeatureName(), a.getAdminArea(), a.getCountryName());
            List<String> rest = new ArrayList<>();
            for (String part : new String[] {a.getAdminArea(), a.getCountryName()}) {
                if (!TextUtils.isEmpty(part) && !part.equals(place)) rest.add(part);
            }
            String id = String.format(Locale.US, "geo:%.6f,%.6f", a.getLatitude(), a.getLongitude());
            predictions.add(new AutocompletePrediction(id, place, TextUtils.join(", ", rest)));
        }
        return predictions;
    }

    private static String firstOf(String... texts) {
        for (String t : texts) if (!TextUtils.isEmpty(t)) return t;
        return "";
    }
}
