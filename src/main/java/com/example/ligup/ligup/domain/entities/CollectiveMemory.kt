/*
 * Holds a collective's record as nullable, mutable fields, with its sport and an optional list of
 * teams nested inside. As a data class, its equality, hashCode and copy cover all twenty
 * primary-constructor properties.
 */
package com.example.ligup.ligup.domain.entities

data class CollectiveMemory(
        var id: String?,
        var name: String?,
        var rut: String?,
        var customer_id: String?,
        var father_id: String?,
        var commune_id: String?,
        var region_id: String?,
        var sport_id: String?,
        var address: String?,
        var email: String?,
        var website: String?,
        var phone: String?,
        var logo: String?,
        var description: String?,
        var status: String?,
        var modified: String?,
        var updated_by: String?,
        var fullname: String?,
        var sport: SportMemory?,
        var teams: List<TeamMemory>?
) {
    /**
     * Builds a lightweight entry from only id, logo and name, setting every other property to
     * null. Two such entries are therefore equal whenever those three values match. Note that logo
     * comes before name here.
     */
    constructor(id: String?, logo: String?, name: String?)
            : this(
            id=id,
            name=name,
            rut=null,
            customer_id=null,
            father_id=null,
            commune_id=null,
            region_id = null,
            sport_id = null,
            address = null,
            email = null,
            website = null,
            phone = null,
            logo = logo,
            description = null,
            status = null,
            modified = null,
            updated_by = null,
            fullname = null,
            sport = null,
            teams = null
    )


}
