/*
 * Fetches map items from the map service for one location string and a filter map, then awaits the
 * call and hands back the wrapped list.
 */
package com.example.ligup.ligup.data.dataSources.remoteDataSources

import com.example.ligup.ligup.data.connectionServices.MapConnectionServices
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.MapItemMemoryEntry
import com.example.ligup.ligup.generalUtil.await

open class MapRemoteDataSource(
	private val mapConnectionServices: MapConnectionServices
	){
	
	/** Gets map items for the given location and filters */
	suspend fun getMapItems(location:String, filters:Map<String,String>):GeneralHeaderEntry<List<MapItemMemoryEntry>>{
		val mapItems = mapConnectionServices.getMapItems(location,filters)
		
		// If await yields null, the !! throws a NullPointerException, so callers never receive
		// null.
		return mapItems.await()!!
	}
	
}
