/*
 * Holds a time assignation as raw nullable strings and converts it into a
 * ComplexTimeAssignationMemory, parsing the price to a number and both datetimes to dates while
 * passing the other fields through unchanged.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.ComplexTimeAssignationMemory

data class ComplexTimeAssignationEntry(var lease_entity_id: String?,
                                       var lease_entity_type: String?,
                                       var renter_entity_id: String?,
                                       var renter_entity_type: String?,
                                       var price: String?,
                                       var weekday: String?,
                                       var name: String?,
                                       var description: String?,
                                       var start_datetime: String?,
                                       var end_datetime: String?,
                                       var status: String?,
                                       var id: String? ) : Entry () {


    /**
     * Builds the memory object field by field in constructor order; a price that is not a valid
     * number, such as "12,50" or "abc", becomes null instead of throwing, and both datetimes are
     * read with the pattern yyyy-MM-dd HH:mm:ss.
     */
    override fun toEntityMemory(): ComplexTimeAssignationMemory {
        return  ComplexTimeAssignationMemory(
            lease_entity_id,
            lease_entity_type,
            renter_entity_id,
            renter_entity_type,
            price?.toDoubleOrNull(),
            weekday,
            name,
            description,
            start_datetime.toDateOrNull("yyyy-MM-dd HH:mm:ss"),
            end_datetime.toDateOrNull("yyyy-MM-dd HH:mm:ss"),
            status,
            id
        )

    }

}
