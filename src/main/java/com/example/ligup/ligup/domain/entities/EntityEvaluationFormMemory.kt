/*
 * Holds an evaluation form's fields and makes it Parcelable so Android can pass it between
 * components. writeToParcel flattens the scalar fields in a fixed order, and CREATOR rebuilds an
 * instance through the Parcel constructor, which reads them back in that same order.
 */
package com.example.ligup.ligup.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class EntityEvaluationFormMemory (
        var id: String?,
        var customer_id: String?,
        var entity_evaluation_type_id: String?,
        var metaform_id: String?,
        var location: Boolean,
        var world: String?,
        var entity_type: String?,
        var key: String?,
        var label: String?,
        var name: String?,
        var description: String?,
        var metaform: MetaformMemory?
): Parcelable {

    // The metaform is not written to the parcel, so restoring one always fails
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            TODO("metaform"))

    /**
     * The write order must match the constructor's read order exactly, because a Parcel holds no
     * field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(customer_id)
        parcel.writeString(entity_evaluation_type_id)
        parcel.writeString(metaform_id)
        // The Boolean is stored as one byte, 1 or 0, and is read back as true for any nonzero
        // byte.
        parcel.writeByte(if (location) 1 else 0)
        parcel.writeString(world)
        parcel.writeString(entity_type)
        parcel.writeString(key)
        parcel.writeString(label)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<EntityEvaluationFormMemory> {
        override fun createFromParcel(parcel: Parcel): EntityEvaluationFormMemory {
            return EntityEvaluationFormMemory(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, so size 3 gives three null
         * slots.
         */
        override fun newArray(size: Int): Array<EntityEvaluationFormMemory?> {
            return arrayOfNulls(size)
        }
    }

}
