/*
 * Describes a bottom menu entry with local and remote icons for its normal and selected states,
 * and can travel through Android Parcels; the parcel constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
package com.example.ligup.ligup.domain.entities

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BottomMenuItemMemory(
    var name: String?,
    var icon: Int?,
    var icon_url: String?,
    var icon_selected: Int?,
    var icon_selected_url: String?,
    var is_selected: Boolean,
    var index: Int?,
) : Parcelable, Serializable {
    /**
     * Nullable Ints use readValue, so a null written by writeValue comes back as null; the Boolean
     * travels as one byte, and any nonzero byte means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(icon)
        parcel.writeString(icon_url)
        parcel.writeValue(icon_selected)
        parcel.writeString(icon_selected_url)
        parcel.writeByte(if (is_selected) 1 else 0)
        parcel.writeValue(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable lookup finds this object by the name CREATOR when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<BottomMenuItemMemory> {
        override fun createFromParcel(parcel: Parcel): BottomMenuItemMemory {
            return BottomMenuItemMemory(parcel)
        }

        override fun newArray(size: Int): Array<BottomMenuItemMemory?> {
            return arrayOfNulls(size)
        }
    }

}
