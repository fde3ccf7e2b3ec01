// Stand-in for the Google Places SDK that lets the maps screen run: no Google service is reached
// (typing a text and confirming gives a Place with that name and no location, or nothing).
package com.google.android.libraries.places.api;

import android.content.Context;

/** Keeps only the "initialized once per process" flag the maps screen checks. */
public final class Places {
    private static boolean initialized = false;

    private Places() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The key is accepted and not used: nothing is sent anywhere. */
    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }
}
