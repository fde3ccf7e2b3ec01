package com.example.ligup.ligup.ui.modules.maps

import com.example.ligup.ligup.domain.entities.MapItemMemory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * One map item on the map. icon is filled in later, when its marker image has loaded; until then
 * the renderer draws the default marker.
 */
class CustomMapClusterItem(private val latLng: LatLng, val mapItemMemory: MapItemMemory) : ClusterItem {
    /**
     * Null until the marker image loads. The renderer reads it on every render, so setting it
     * later takes effect.
     */
    var icon: BitmapDescriptor? = null

    override fun getPosition(): LatLng = latLng

    /**
     * The item's name, shown as the marker title; it may be null.
     */
    override fun getTitle(): String? = mapItemMemory.name

    /**
     * No snippet, so an info window shows only the title.
     */
    override fun getSnippet(): String? = null
}
