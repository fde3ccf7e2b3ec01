/*
 * Holds a user's profile, session and server-response values, all nullable, so any of them may be
 * missing. A secondary constructor builds a profile from nine registration-style inputs. Two
 * helpers turn the stored name parts and birthdate into display text.
 */
package com.example.ligup.ligup.domain.entities

import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import java.util.Date

/**
 * rut is the only var property, so it alone can be changed after construction.
 */
data class UserMemory (
    val id: String?,
    val name: String?,
    val f_lastname: String?,
    val m_lastname: String?,
    val customer_subdomain: String?,
    val photo: String?,
    val customer_id: String?,
    val customer_url: String?,
    val birthdate: Date?,
    val last_login: String?,
    var rut: String?,
    val email: String?,
    val username: String?,
    val notifications_seen_at: String?,
    val gender: String?,
    val api_token: String?,
    val real_username: String?,
    val supervisor: String?,
    val code: String?,
    val message: String?,
    val activation_date: Date?,
    val activity_id: String?,
    val identity_document_type_id: String?,
    val country_id: String?,
    val nationality: String?,
    val errors: Map<String, List<String>>?,
    val modules: List<String>?,
    val terms_of_service: String?,
    val phone: String?
){
    /**
     * Sets only the nine given fields and passes null for every other property, including id,
     * api_token, modules and errors. phone is passed by name.
     */
    constructor(
        rut: String,
        name: String,
        f_lastname: String,
        m_lastname: String,
        birthdate: Date,
        email: String,
        gender: String,
        country_id: String,
        identity_document_type_id: String
    ) : this(
        null,
        name,
        f_lastname,
        m_lastname,
        null,
        null,
        null,
        null,
        birthdate,
        null,
        rut,
        email,
        null,
        null,
        gender,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        identity_document_type_id,
        country_id,
        null,
        null,
        null,
        null,
        phone = null
    )

    fun getFullname(): String {
        // A null part prints as "null", and the result ends with a trailing space. For example,
        // "Ana", "Soto", "Diaz" gives "Ana Soto Diaz ".
        return "$name $f_lastname $m_lastname "
    }

    /**
     * Passes birthdate and a day, full month name and year pattern to toStringFromDateOrNull. The
     * nullable return lets a missing or unformattable date yield null.
     */
    fun getFormatDate(): String? = birthdate.toStringFromDateOrNull("dd MMMM yyyy")

}
