package com.example.ligup.ligup.ui.modules.maps

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

/**
 * Draws single items with their own marker image (CustomMapClusterItem.icon) and groups of more
 * than minClusterSize items as cluster bubbles.
 */
class CustomClusterRenderer(
    context: Context?,
    map: GoogleMap?,
    clusterManager: ClusterManager<CustomMapClusterItem>?
) : DefaultClusterRenderer<CustomMapClusterItem>(context, map, clusterManager) {

    /**
     * A group becomes a bubble only when it holds more items than minClusterSize, so with 1 a lone
     * item keeps its own marker and its click reaches the item listener.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<CustomMapClusterItem>): Boolean {
        // A group of exactly minClusterSize items is still drawn item by item. Only a larger group
        // becomes one bubble.
        return cluster.size > minClusterSize
    }

    override fun onBeforeClusterItemRendered(item: CustomMapClusterItem, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        // Until the image has loaded, icon is null and the marker keeps the default look.
        item.icon?.let { markerOptions.icon(it) }
    }

    /**
     * The image may arrive after the marker was first drawn; the next render picks it up.
     */
    override fun onClusterItemUpdated(item: CustomMapClusterItem, marker: Marker) {
        super.onClusterItemUpdated(item, marker)
        // This runs for a marker already on the map, so an icon that loaded after the first draw
        // replaces the default one here.
        item.icon?.let { marker.setIcon(it) }
    }
}
