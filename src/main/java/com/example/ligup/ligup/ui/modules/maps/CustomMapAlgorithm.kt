package com.example.ligup.ligup.ui.modules.maps

import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm

/**
 * Clustering of the map items: items closer than the maximum distance on screen at the current
 * zoom are grouped into one cluster.
 */
class CustomMapAlgorithm<T : ClusterItem> : NonHierarchicalDistanceBasedAlgorithm<T>()
