/*
 * Carries a customer record as raw strings from the API and converts it into a typed
 * CustomerMemory. Most fields pass through unchanged. Three flags become booleans and three limits
 * become nullable integers. The three timestamp fields stay on the entry but are left out of the
 * conversion.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.CustomerMemory

data class CustomerEntry(
    // Datos obligatorios o que se usan
    var id: String?,
    var name: String?,
    var subdomain: String?,
    var externalURL: String?,
    var ssl: String?,
    var enabled: String?,
    var template: String?,
    var max_users: String?,
    var max_seasons: String?,
    var max_activities: String?,
    var plan_id: String?,
    var logo: String?,
    var home: String?,
    var header: String?,
    var background: String?,
    var structure: String?,
    var news_format: String?,
    var facebook: String?,
    var twitter: String?,
    var twitter_id: String?,
    var color: String?,
    var fonts: String?,
    var email: String?,
    var address: String?,
    var phone: String?,
    var slogan: String?,
    var conditions_doc: String?,
    var public_home: String?,
    var app_visible: String?,
    // Datos de la API que no se usan
    var deleted_at: String?,
    var created_at: String?,
    var updated_at: String?
) : Entry() {
    /**
     * A flag is true only for the exact strings "1" or "true", so null, "0", "TRUE" or any other
     * value gives false. Limits use toIntOrNull, so "25" gives 25, while null, "" or "abc" give
     * null instead of throwing.
     */
    override fun toEntityMemory() : CustomerMemory {
        return CustomerMemory(
            id,
            name,
            subdomain,
            externalURL,
            ssl == "1" || ssl == "true",
            enabled == "1" || enabled == "true",
            template,
            max_users?.toIntOrNull(),
            max_seasons?.toIntOrNull(),
            max_activities?.toIntOrNull(),
            plan_id,
            logo,
            home,
            header,
            background,
            structure,
            news_format,
            facebook,
            twitter,
            twitter_id,
            color,
            fonts,
            email,
            address,
            phone,
            slogan,
            conditions_doc,
            public_home,
            app_visible == "1" || app_visible == "true"
        )
    }
}
