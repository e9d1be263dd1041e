package com.torrevel.seekingarrangement.espresso;

import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

/**
 * Counts the app's pending network work so UI tests wait for it: increment when a call starts,
 * decrement when it ends; idle at zero.
 */
public class EspressoIdlingResource {

    private static final CountingIdlingResource idlingResource = new CountingIdlingResource("GLOBAL");

    public static void increment() {
        idlingResource.increment();
    }

    public static void decrement() {
        idlingResource.decrement();
    }

    public static IdlingResource getIdlingResource() {
        return idlingResource;
    }
}
