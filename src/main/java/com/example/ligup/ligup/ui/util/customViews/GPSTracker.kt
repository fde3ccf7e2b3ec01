package com.example.ligup.ligup.ui.util.customViews

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * The device's last known position when it is built. Without location permission or a known
 * position, both coordinates stay 0.0, which callers read as "no fix".
 */
class GPSTracker(context: Context) {
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * The position is read once, at construction. A newer fix needs a new instance.
     */
    init {
        readLastLocation(context)
    }

    @SuppressLint("MissingPermission")
    private fun readLastLocation(context: Context) {
        // Either fine or coarse permission is enough. Without both, the coordinates stay 0.0.
        val permitted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!permitted) return
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are asked. Providers with no last fix are skipped, and of the
        // rest the fix with the latest time wins.
        manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let {
                latitude = it.latitude
                longitude = it.longitude
            }
    }
}
