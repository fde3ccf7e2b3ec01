// Stand-in for the Google Places SDK that lets the maps screen run: no Google service is reached
// (typing a text and confirming gives a Place with that name and no location, or nothing).
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

/** A place as the autocomplete widget hands it over; each field may be missing. */
public class Place {

    /** The fields a caller may ask the widget for. */
    public enum Field {
        ID,
        NAME,
        LAT_LNG
    }

    @Nullable
    private final String id;
    @Nullable
    private final String name;
    @Nullable
    private final LatLng latLng;

    public Place(@Nullable String id, @Nullable String name, @Nullable LatLng latLng) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }
}
