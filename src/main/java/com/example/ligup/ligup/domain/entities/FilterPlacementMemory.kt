/*
 * Describes where and how a filter is placed, and parcels its nine fields in a fixed order that
 * the Parcel constructor mirrors.
 */
package com.example.ligup.ligup.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class FilterPlacementMemory(
    var id: String?,
    var customer_id: String?,
    var filter_id: String?,
    var location: String?,
    var default_value: String?,
    var position: Int?,
    var options: String?,
    var overlap: String?,
    var app_external_show : Boolean
) : Parcelable {
    /**
     * position goes through readValue, so a null written by writeValue comes back as null. The
     * flag is read as a byte, and any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(customer_id)
        parcel.writeString(filter_id)
        parcel.writeString(location)
        parcel.writeString(default_value)
        // writeValue keeps the nullable Int, which writeInt could not do.
        parcel.writeValue(position)
        parcel.writeString(options)
        parcel.writeString(overlap)
        // Writes 1 for true and 0 for false, because the boolean is stored as a single byte.
        parcel.writeByte(if (app_external_show) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterPlacementMemory> {
        override fun createFromParcel(parcel: Parcel): FilterPlacementMemory {
            return FilterPlacementMemory(parcel)
        }

        override fun newArray(size: Int): Array<FilterPlacementMemory?> {
            return arrayOfNulls(size)
        }
    }
}
