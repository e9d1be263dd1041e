/*
 * Passes a resolved Location back to the code that requested it.
 */
package com.torrevel.seekingarrangement.interfaces;

import android.location.Location;

public interface LocationUpdates {
    void onLocationResult(Location location);
}
