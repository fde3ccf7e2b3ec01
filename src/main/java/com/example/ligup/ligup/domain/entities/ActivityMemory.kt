/*
 * Describes an activity record and turns its fields into display text for status, description,
 * address, schedule, slots, price and banner. The getters read only this record's fields and look
 * up localized text through MainApplication.instance, so any text taken from string resources
 * comes back null when that instance is null. The three price getters share getStartPrice, which
 * picks the cheapest ticket, and getSlots takes its free-slot count from availableSlots. The two
 * coordinate getters read the activity returned by getActivityMemory, not this record.
 */
package com.example.ligup.ligup.domain.entities

import androidx.core.text.HtmlCompat
import com.example.ligup.ligup.MainApplication
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.util.toCurrencyLabel
import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.ui.util.staticVariables.getActivityMemory
import java.util.Date

/**
 * Every field is a mutable var and part of the data class equality, including favorite and
 * favorite_id. Those two default to false and null, so callers can build the record without them.
 */
data class ActivityMemory(
    var id: String?,
    var address: String?,
    var customer_id: String?,
    var customer_name: String?,
    var customer_logo: String?,
    var customer_subdomain: String?,
    var customer_url: String?,
    var customer_ssl: String?,
    var commune_id: String?,
    var user_id: String?,
    var activity_type_id: String?,
    var name: String?,
    var description: String?,
    var banner: String?,
    var public: Boolean,
    var code: String?,
    var start: Date?,
    var end: Date?,
    var organizer_id: String?,
    var activity_category_id: String?,
    var complex_id: String?,
    var field_id: String?,
    // status: "close", "open"
    var inscription: String?,
    var confirmation_required: Boolean?,
    var payment_required: Boolean?,
    var online_payment: Boolean?,
    var limit: Int?,
    var registrations_count: Int?,
    var latitude: Double?,
    var longitude: Double?,
    var waitlist: Boolean?,
    var list_public: Boolean?,
    var conditions_doc: String?,
    var required_user_photo: Boolean?,
    var parents_access: Boolean?,
    var sessions: List<ActivitySessionMemory>?,
    // optional
    var documents: List<DocumentMemory>?,
    var activity_times: List<ActivityTimeMemory>?,
    var complex: ComplexMemory?,
    var commune: CommuneMemory?,
    var category: ActivityCategoryMemory?,
    var permissions: List<PermissionMemory>?,
    var responsibles: List<ActivityResponsibleMemory>?,
    var facility: ComplexFacilityMemory?,
    var tickets: List<ActivityTicketMemory>?,
    // coming from other place
     var favorite: Boolean = false,
     var favorite_id: String? = null
) {

    companion object {
        /**
         * Pattern passed to toStringFromDateOrNull by getScheduleTime, getFormatStartDate and
         * getFormatEndDate.
         */
        const val dateFormat = "dd MMMM yyyy"
    }

    // Returns null when tickets is null or empty. Tickets are ranked by their price truncated to
    // Int, and a null price ranks as 0. On a tie the first ticket wins: prices 12.7 then 12.2 both
    // rank 12, so 12.7 is returned. A null-priced ticket can win, and then the result is null.
    private fun getStartPrice(): Double? {
        return ((tickets?.minByOrNull { it.price?.toInt() ?: 0 } ?: return null)).price
    }

    /**
     * @param isAdmin if the user has administrator persmissions.
     *
     * @return a translated string based on [ActivityMemory]'s inscription status
     */
    fun getActivityStatus(isAdmin: Boolean) = inscription?.let {
        // If the application instance is null, every branch below yields null.
        val instance = MainApplication.instance
        when {
            // Any inscription value other than "open" or "close" falls to the no-ticket text, as
            // does a null inscription through the trailing elvis.
            it == "open" || it == "close" -> when {
                // An empty ticket list yields the no-slots text even for admins, before the
                // permission check.
                tickets.isNullOrEmpty() ->
                    // Al no tener tickets no hay nada mas que hacer.
                    instance?.getString(R.string.activity_registrations_no_slots_string)

                // Admins skip this branch, so they see slot counts on closed activities.
                !isAdmin && it == "close" ->
                    // [Cierre] existen tickets pero no tengo permisos como usuario.
                    instance?.getString(R.string.activity_registrations_private_string)

                else ->
                    when {
                        // The elvis binds tighter than the comparison, so the second branch means
                        // 90% of limit <= count < limit. With a limit of 10, a count of 9 gives
                        // last slots, a count of 10 or more gives no slots, and a count of 8 gives
                        // available. A null count with a positive limit fails the second test and
                        // reaches the third branch, which reports no slots.
                        limit == null ->
                            instance?.getString(R.string.activity_registrations_available_string)

                        (limit ?: 0) * 0.9 <= registrations_count ?: 0 && (limit ?: 0) > (registrations_count
                            ?: 0) ->
                            instance?.getString(R.string.activity_registrations_last_slots_string)

                        // The count can pass the limit, for example 12 of 10, and that still lands
                        // here as no slots.
                        registrations_count == null || (limit ?: 0) <= (registrations_count ?: 0) ->
                            instance?.getString(R.string.activity_registrations_no_slots_string)

                        else ->
                            instance?.getString(R.string.activity_registrations_available_string)
                    }
            }

            else -> instance?.getString(R.string.activity_registrations_no_ticket_string)
        }
    } ?: MainApplication.instance?.getString(R.string.activity_registrations_no_ticket_string)

    // Same decision tree as getActivityStatus, but the available and last-slots cases use the
    // list-specific strings.
    fun getActivityStatusList(isAdmin: Boolean) = inscription?.let {
        val instance = MainApplication.instance
        when {
            it == "open" || it == "close" -> when {
                tickets.isNullOrEmpty() ->
                    // Al no tener tickets no hay nada mas que hacer.
                    instance?.getString(R.string.activity_registrations_no_slots_string)

                !isAdmin && it == "close" ->
                    // [Cierre] existen tickets pero no tengo permisos como usuario.
                    instance?.getString(R.string.activity_registrations_private_string)

                else ->
                    when {
                        // With a limit of 20, counts 18 and 19 give the last-tickets text, and a
                        // count of 20 or more gives no slots.
                        limit == null ->
                            instance?.getString(R.string.activity_list_available_tickets_string)

                        (limit ?: 0) * 0.9 <= registrations_count ?: 0 && (limit ?: 0) > registrations_count ?: 0 ->
                            instance?.getString(R.string.activity_list_last_available_tickets_string)

                        registrations_count == null || (limit ?: 0) <= (registrations_count ?: 0) ->
                            instance?.getString(R.string.activity_registrations_no_slots_string)

                        else ->
                            instance?.getString(R.string.activity_list_available_tickets_string)
                    }
            }

            else -> instance?.getString(R.string.activity_registrations_no_ticket_string)
        }
    } ?: MainApplication.instance?.getString(R.string.activity_registrations_no_ticket_string)

    /**
     * @return formatted [ActivityMemory]'s description
     */
    fun getFormatDescription(): CharSequence? {
        // Both null and empty descriptions show the placeholder text. Otherwise the text is parsed
        // as HTML in legacy mode, so tags become spans in the returned CharSequence.
        return if (description.isNullOrEmpty())
            MainApplication.instance?.getString(R.string.activity_no_description_string) else
            HtmlCompat.fromHtml(
                description ?: return null,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    }

    // Only the first responsible in the list counts.
    fun getResponsible(): UserMemory? {
        return responsibles?.firstOrNull()?.user
    }

    /**
     * @return formatted [ActivityMemory]'s address
     */
    fun getFullAddress() =
        ((if (commune != null) {
            // The commune name is added only when it exists and the remote config flag equals 1.
            // When a complex is set, its name and address replace the activity's own address. Each
            // piece ends in ", " and the last two characters are trimmed. For example, commune
            // "Centro" with complex "Parque" at "Av 1" gives "Centro, Parque, Av 1". An empty
            // result falls back to the no-address text.
            if (RemoteConfigKeys.getAddressShowCommune() == 1) "${commune?.name}, " else ""
        } else null) ?: "").plus(complex?.let { "${it.name}, " } ?: "").plus(
            complex?.let { "${it.address}, " } ?: if (!address.isNullOrEmpty()) "$address, " else ""
        ).takeIf { it != "" && it != "null" }?.dropLast(2)
            ?: MainApplication.instance?.getString(R.string.activity_no_address_string)

    /**
     * @return formatted [ActivityMemory]'s schedule time
     */
    fun getScheduleTime(): String? {
        // Activity times take priority over sessions, and sessions over start and end dates. The
        // formatted list's toString brackets are stripped, so "[a, b]" becomes "a, b".
        if (!activity_times.isNullOrEmpty()) {
            val activityList = activity_times?.map { t -> t.getFormatTime() } ?: return null
            return activityList.takeIf{ it.isEmpty() }?.run {
                MainApplication.instance?.getString(R.string.activity_no_activity_time_string)
            } ?: activityList.toString().dropLast(1).drop(1)
        } else if(!sessions.isNullOrEmpty()) {
            // This local shadows the sessions property inside the branch.
            val sessions =
                sessions?.map{ it.getFormatSessions() } ?: return null

            return sessions.takeIf { it.isEmpty() }?.run {
                MainApplication.instance?.getString(R.string.activity_no_more_sessions_string)
            } ?: sessions.toString().drop(1).dropLast(1)
        }
        else return start?.let {
            // This return exits getScheduleTime directly. With both dates the result is the
            // separator string with start and end, with only a start it is the start date alone,
            // and with no start it is the no-time text.
            return end?.let { _ ->
                MainApplication.instance?.getString(
                    R.string.activity_dates_separator_string,
                    it.toStringFromDateOrNull(dateFormat),
                    end.toStringFromDateOrNull(dateFormat)
                )
            } ?: it.toStringFromDateOrNull(dateFormat)
        } ?: MainApplication.instance?.getString(R.string.activity_no_activity_time_string)
    }

    /**
     * @return formatted [ActivityMemory]'s slots
     */
    fun getSlots() =
        when {
            (limit != null) || (registrations_count != null) -> when {
                // Only a registration count is known, so the total registered is shown.
                limit == null && registrations_count != null -> {
                    MainApplication.instance?.getString(
                        R.string.activity_total_registrations_string, registrations_count
                    )
                }
                // With a limit of 20 and a count of 5, this shows 15 free of 20. A count above the
                // limit, such as 25 of 20, shows 0 because availableSlots clamps the value.
                registrations_count != null && limit != null && registrations_count != limit -> {
                    MainApplication.instance?.getString(
                        R.string.activity_slots_total_available_string,
                        availableSlots() ?: "-", limit
                    )
                }
                // A full activity, where count equals limit, shows the no-slots text.
                registrations_count != null && limit != null && registrations_count == limit -> {
                    MainApplication.instance?.getString(R.string.activity_no_slots_string)
                }
                // Without a count, all slots are reported free, as limit of limit.
                registrations_count == null && limit != null -> {
                    MainApplication.instance?.getString(
                        R.string.activity_slots_total_available_string,
                        limit, limit
                    )
                }
                else -> {
                    // The outer test requires limit or count to be set, and the four branches
                    // above cover those combinations.
                    MainApplication.instance?.getString(R.string.activity_no_slot_information_string)
                }
            }
            else -> MainApplication.instance?.getString(R.string.activity_no_slot_information_string)
        }

    /**
     * @return the number of available slots for [ActivityMemory]
     */
    private fun availableSlots(): Int? = if (registrations_count != null) limit?.let {
        it - (registrations_count ?: 0)
    }.takeIf { it != null }?.run {
        if (this > 0) this else 0
    } ?: 0 else {
        limit
    }

    /**
     * @return formatted [ActivityMemory]'s price
     */
    fun getFormatPrice(): String? {
        // Null when there is no start price. A price of 0 gives the free text, and any other price
        // is formatted with toCurrencyLabel.
        return getStartPrice()?.let {
            if (!tickets.isNullOrEmpty() && it == 0.toDouble()) {
                MainApplication.instance?.getString(R.string.activity_free_fee_price_string)
            } else if (it != 0.toDouble()) {
                it.toCurrencyLabel()
            } else {
                MainApplication.instance?.getString(R.string.activity_zero_fee_price_string)
            }
        }
    }

    /**
     * @return color displayed according to [ActivityMemory]'s price
     */
    fun getBackgroundPrice() = getStartPrice()?.let {
        // Yields 1 for a non-zero start price and 0 for a zero one. The result is null when
        // getStartPrice returns null.
        if (tickets.isNullOrEmpty() || it != 0.toDouble()) 1 else 0
    }

    /**
     * @return the label shown next to the price, "from" unless the activity has exactly one
     * ticket
     */
    fun getFormatLabelPrice(): String? {
        // A zero start price picks the participation title, even with several tickets: tickets at
        // 0 and 5 give participation, not "from".
        return getStartPrice()?.let {
            MainApplication.instance?.getString(
                if (!tickets.isNullOrEmpty() && it == 0.toDouble())
                    R.string.activity_fee_price_title_participation_string
                else if (tickets?.size ?: 1 == 1)
                    R.string.activity_fee_price_title_price_string
                else
                    R.string.activity_fee_price_title_from_string
            )
        }
    }

    /**
     * @return formatted [ActivityMemory]'s start date
     */
    fun getFormatStartDate() = start.toStringFromDateOrNull(dateFormat)

    /**
     * @return formatted [ActivityMemory]'s end date
     */
    fun getFormatEndDate() = end.toStringFromDateOrNull(dateFormat)

    /**
     * @return latitude of the activity held in the static variables, or a default one.
     */
    fun getLatitudeOrDefault() = getActivityMemory()?.latitude ?: -33.39522

    /**
     * @return longitude of the activity held in the static variables, or a default one.
     */
    fun getLongitudeOrDefault() = getActivityMemory()?.longitude ?: -72.423337

    /**
     * @return the banner or, if missing, the category photo under "activity_preview/"
     */
    fun getBannerOrNull(): String? {
        // A non-null banner wins even if it is empty. Otherwise the category photo is prefixed
        // with "activity_preview/", or the result is null when there is none.
        return banner ?: category?.photo?.let { "activity_preview/" + category?.photo}
    }
}
