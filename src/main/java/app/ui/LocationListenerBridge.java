/*
 * Static default implementations for LocationListenerCompat callbacks. Status, provider and GPS
 * status events are ignored, and a batch of locations is delivered one at a time.
 */
package app.ui;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerBridge {
    public static void onStatusChanged(LocationListenerCompat locationListenerCompat, String provider, int status, Bundle extras) {
    }

    public static void onProviderDisabled(LocationListenerCompat locationListenerCompat, String provider) {
    }

    public static void onProviderEnabled(LocationListenerCompat locationListenerCompat, String provider) {
    }

    public static void onGpsStatusChanged(LocationListenerCompat locationListenerCompat, int event) {
    }

    /**
     * Each location is passed to onLocationChanged in list order; an empty list makes no calls.
     */
    public static void onLocationsChanged(LocationListenerCompat locationListenerCompat, List locations) {
        int size = locations.size();
        for (int i = 0; i < size; i++) {
            locationListenerCompat.onLocationChanged((Location) locations.get(i));
        }
    }
}
