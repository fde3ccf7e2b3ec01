/*
 * Holds one customer's settings in mutable, mostly nullable fields and derives two display values
 * from them, an upper-cased name and a base URL, recomputed on each read so they follow later
 * field changes.
 */
package com.example.ligup.ligup.domain.entities

import java.util.Locale

data class CustomerMemory(var id: String?, var name: String?, var subdomain: String?, var externalURL: String?, var ssl: Boolean, var enabled: Boolean, var template: String?, var max_users: Int?, var max_seasons: Int?, var max_activities: Int?, var plan_id: String?, var logo: String?, var home: String?, var header: String?, var background: String?, var structure: String?, var news_format: String?, var facebook: String?, var twitter: String?, var twitter_id: String?, var color: String?, var fonts: String?, var email: String?, var address: String?, var phone: String?, var slogan: String?, var conditions_doc: String?, var public_home: String?, var app_visible: Boolean) {
    /**
     * Casing follows the device's default locale, and a null name yields an empty string.
     */
    val nameUpperCase: String
        get() = if (name != null) name!!.toUpperCase(Locale.getDefault()) else ""

    // Prefers the external URL, falls back to the hosted subdomain, otherwise empty
    val mainUrl: String
        get() {
            return if (!externalURL.isNullOrEmpty()) {
                (if (ssl) "https://" else "http://") + externalURL
            } else if (!subdomain.isNullOrEmpty()) {
                if (ssl) "https://" + subdomain + ".clubhost.example" else "http://" + subdomain + ".clubhost.example"
            } else ""
        }
}
