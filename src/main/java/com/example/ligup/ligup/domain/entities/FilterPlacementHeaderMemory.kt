/*
 * Pairs an optional placement with an optional filter and parcels both as nested Parcelables,
 * placement first and then filter, so reading must follow the same order.
 */
package com.example.ligup.ligup.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class FilterPlacementHeaderMemory(
    var placement: FilterPlacementMemory?,
    var filter: FilterMemory?
) : Parcelable {
    /**
     * Each readParcelable call gets the class loader of its own type so that the nested CREATOR
     * can be found.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(FilterPlacementMemory::class.java.classLoader),
        parcel.readParcelable(FilterMemory::class.java.classLoader)
    )

    /**
     * Used when only a filter is known; the placement stays null.
     */
    constructor(filter: FilterMemory?) : this(null, filter)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
         parcel.writeParcelable(placement, flags)
        parcel.writeParcelable(filter, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilterPlacementHeaderMemory> {
        override fun createFromParcel(parcel: Parcel): FilterPlacementHeaderMemory {
            return FilterPlacementHeaderMemory(parcel)
        }

        override fun newArray(size: Int): Array<FilterPlacementHeaderMemory?> {
            return arrayOfNulls(size)
        }
    }
}
