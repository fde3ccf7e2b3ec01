/*
 * Holds a user record in which every field is optional, and turns it into a UserMemory domain
 * object. The conversion copies each field across unchanged except birthdate and activation_date,
 * which are parsed from strings into dates with two different patterns.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.UserMemory

/**
 * Every property is nullable, so the class requires no field to be present. errors maps each key
 * to a list of strings.
 */
data class UserEntry(
    val id: String?,
    val name: String?,
    val f_lastname: String?,
    val m_lastname: String?,
    val customer_subdomain: String?,
    val photo: String?,
    val customer_id: String?,
    val customer_url: String?,
    val birthdate: String?,
    val last_login: String?,
    val rut: String?,
    val email: String?,
    val username: String?,
    val notifications_seen_at: String?,
    val gender: String?,
    val api_token: String?,
    val real_username: String?,
    val supervisor: String?,
    val code: String?,
    val message: String?,
    val activation_date: String?,
    val activity_id: String?,
    val identity_document_type_id: String?,
    val country_id: String?,
    val nationality: String?,
    val errors: Map<String, List<String>>?,
    val modules: List<String>?,
    val terms_of_service: String?,
    val phone: String?
): Entry() {
    /**
     * The two dates use different patterns: birthdate is date-only, such as "1990-05-17", while
     * activation_date carries a time, such as "2020-01-02 13:45:00". Each string must follow its
     * own pattern.
     */
    override fun toEntityMemory(): UserMemory = UserMemory(
        id = id,
        name = name,
        f_lastname = f_lastname,
        m_lastname = m_lastname,
        customer_subdomain = customer_subdomain,
        photo = photo,
        customer_id = customer_id,
        customer_url = customer_url,
        birthdate = birthdate.toDateOrNull("yyyy-MM-dd"),
        last_login = last_login,
        rut = rut,
        email = email,
        username = username,
        notifications_seen_at = notifications_seen_at,
        gender = gender,
        api_token = api_token,
        real_username = real_username,
        supervisor = supervisor,
        code = code,
        message  = message,
        activation_date = activation_date.toDateOrNull("yyyy-MM-dd HH:mm:ss"),
        activity_id = activity_id,
        identity_document_type_id = identity_document_type_id,
        country_id = country_id,
        nationality = nationality,
        errors = errors,
        modules = modules,
        terms_of_service = terms_of_service,
        phone = phone
    )

}
