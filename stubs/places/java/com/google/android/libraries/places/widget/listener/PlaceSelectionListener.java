// Stand-in for the Google Places SDK that lets the maps screen run: no Google service is reached
// (typing a text and confirming gives a Place with that name and no location, or nothing).
package com.google.android.libraries.places.widget.listener;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

/** Told what the user picked in the autocomplete widget. */
public interface PlaceSelectionListener {
    void onPlaceSelected(@NonNull Place place);

    void onError(@NonNull Status status);
}
