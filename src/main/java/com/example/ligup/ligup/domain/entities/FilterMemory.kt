/*
 * Holds a filter definition with its options and type, and lets it be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the nine fields
 * in the same order. The options and type are Serializable, so they are written with writeList and
 * writeSerializable.
 */
package com.example.ligup.ligup.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class FilterMemory(
    var id: String?,
    var filter_type_id: String?,
    var name: String?,
    var entity_name: String?,
    var conditions: String?,
    var query_appends: String?,
    var default_value: String?,
    var options: List<FilterOptionMemory>?,
    var type: FilterTypeMemory?
) : Parcelable {

    /**
     * Reads the fields back in the exact order writeToParcel wrote them. filterIsInstance drops
     * any list element that is not a FilterOptionMemory.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readArrayList(FilterOptionMemory::class.java.classLoader)?.filterIsInstance<FilterOptionMemory>(),
        parcel.readSerializable() as FilterTypeMemory?
    )

    /**
     * Builds a filter that carries only id, query_appends and options, with every other field set
     * to null.
     */
    constructor(id: String?, query_appends: String?, options: List<FilterOptionMemory>) : this(
        id,
        null,
        null,
        null,
        null,
        query_appends,
        null,
        options,
        null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(filter_type_id)
        parcel.writeString(name)
        parcel.writeString(entity_name)
        parcel.writeString(conditions)
        parcel.writeString(query_appends)
        parcel.writeString(default_value)
        parcel.writeList(options)
        parcel.writeSerializable(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterMemory> {
        override fun createFromParcel(parcel: Parcel): FilterMemory {
            return FilterMemory(parcel)
        }

        override fun newArray(size: Int): Array<FilterMemory?> {
            return arrayOfNulls(size)
        }
    }

}
