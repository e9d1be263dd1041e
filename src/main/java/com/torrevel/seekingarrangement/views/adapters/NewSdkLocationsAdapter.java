/*
 * Feeds place autocomplete suggestions to a text field's dropdown. Typing drives the Filter.
 * performFiltering runs on the filter's worker thread and calls getAutocomplete, which blocks on a
 * Places API request tagged with the shared session token. publishResults then stores the returned
 * list and refreshes the rows. getView shows each prediction as "primary, secondary", while
 * convertResultToString puts the full prediction text into the field when a row is picked.
 */
package com.torrevel.seekingarrangement.views.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.repositories.ModelManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Place autocomplete suggestions. mResultList stays null until the first non-empty result is
 * published, so getCount reports 0 until then and getItem relies on that having happened.
 */
public class NewSdkLocationsAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    private List<AutocompletePrediction> mResultList;

    private final PlacesClient placesClient;

    public NewSdkLocationsAdapter(Context context, PlacesClient placesClient) {
        // The base ArrayAdapter supplies row inflation of spinner_custom_item and its tv_text, but
        // its own item list stays empty, because count and items come from mResultList.
        super(context, R.layout.spinner_custom_item, R.id.tv_text);
        this.placesClient = placesClient;
    }

    @Override
    public int getCount() {
        return mResultList == null ? 0 : mResultList.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView inflates or reuses the row and fills tv_text from the getItem override's
        // toString; the lines below replace that text.
        View row = super.getView(position, convertView, parent);

        AutocompletePrediction item = getItem(position);
        TextView textView = row.findViewById(R.id.tv_text);
        if (item != null) {
            // Passing null as the style returns plain text without spans; for example "Paris" and
            // "France" show as "Paris, France".
            textView.setText(item.getPrimaryText(null) + ", " + item.getSecondaryText(null));
        }

        return row;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                List<AutocompletePrediction> list = new ArrayList<>();

                // A null constraint, as when the field is cleared, keeps the empty list, giving a
                // count of 0.
                if (constraint != null) {
                    //Store the result
                    list = getAutocomplete(constraint);
                }

                filterResults.values = list;
                // getAutocomplete returns null when the request fails or times out, so the count
                // falls back to 0 rather than throwing.
                if (list != null) {
                    filterResults.count = list.size();
                } else {
                    filterResults.count = 0;
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // When the count is 0, mResultList keeps its previous contents and only an
                // invalidation is sent; the new list replaces the old one only when it holds at
                // least one prediction.
                if (results != null && results.count > 0) {
                    mResultList = (List<AutocompletePrediction>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    // This full text is what the text field receives when the user picks a
                    // suggestion.
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }
        };
    }

    /**
     * Called only from performFiltering, so it runs off the main thread, where Tasks.await is
     * allowed to block, for up to 60 seconds per query.
     */
    private List<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder()
                .setQuery(constraint.toString())
                .setSessionToken(ModelManager.getInstance().getCacheManager().getTokenAutocompleteSession());

        Task<FindAutocompletePredictionsResponse>
                task = placesClient.findAutocompletePredictions(builder.build());

        try {
            // Await failures are only logged. The outcome is then read from the task itself, so a
            // timeout or error leaves isSuccessful false and the method returns null.
            Tasks.await(task, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }


        if (task.isSuccessful()) {
            FindAutocompletePredictionsResponse response = task.getResult();
            if (response != null) {
                return response.getAutocompletePredictions();
            }
        }
        return null;
    }
}
