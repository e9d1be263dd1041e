// Stand-in for the Google Places SDK, which no registry here serves: groups the queries of one
// autocomplete session.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final String token = UUID.randomUUID().toString();

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }

    @NonNull
    @Override
    public String toString() {
        return token;
    }
}
