/*
 * Models a user's registration in an activity as a mutable data record whose fields are mostly
 * nullable. Three secondary constructors build partial records that hold just a user, plus either
 * an offline flag or a list of additional data, and leave every other field null.
 * getTotalAdditionalData flattens the user's profile and the stored additional data into one list
 * of label and value pairs, with labels read from the app's string resources.
 */
package com.example.ligup.ligup.domain.entities

import com.example.ligup.ligup.MainApplication
import com.example.ligup.ligup.R
import java.util.Date

data class ActivityRegistrationMemory(
    var id: String?,
    var activity_id: String?,
    var user_id: String?,
    var code_invitation: String?,
    var order: String?,
    var paid: String?,
    var status: String?,
    var activation_date: Date?,
    var disabled_date: Date?,
    var payment_status: String?,
    var user: UserMemory?,
    var additionaldata: List<UserAdditionalDataMemory>?,
    var register_id: String?,
    var activity_id_user: String?,
    var offline: Boolean = false
) {
    /**
     * Offline stays at its default of false here.
     */
    constructor(user: UserMemory?) : this(
        id = null,
        activity_id = null,
        user_id = null,
        code_invitation = null,
        order = null,
        paid = null,
        status = null,
        activation_date = null,
        disabled_date = null,
        payment_status = null,
        user = user,
        additionaldata = null,
        register_id = null,
        activity_id_user = null
    )

    constructor(user: UserMemory?, offline: Boolean) : this(
        id = null,
        activity_id = null,
        user_id = null,
        code_invitation = null,
        order = null,
        paid = null,
        status = null,
        activation_date = null,
        disabled_date = null,
        payment_status = null,
        user = user,
        additionaldata = null,
        register_id = null,
        activity_id_user = null,
        offline = offline
    )

    /**
     * Offline stays false, and the additional data is stored as given, null included.
     */
    constructor(user: UserMemory?, additionaldata: List<UserAdditionalDataMemory>?) : this(
        id = null,
        activity_id = null,
        user_id = null,
        code_invitation = null,
        order = null,
        paid = null,
        status = null,
        activation_date = null,
        disabled_date = null,
        payment_status = null,
        user = user,
        additionaldata = additionaldata,
        register_id = null,
        activity_id_user = null
    )

    /**
     * Builds a new list on each call: rut, birth date, phone and gender come first, then every
     * stored additional entry. With no user only the stored entries appear, and with neither the
     * list is empty.
     */
    fun getTotalAdditionalData(): MutableList<UserAdditionalDataMemory> {
        val list = mutableListOf<UserAdditionalDataMemory>()

        // Each label is null if MainApplication.instance is null, because the safe call skips
        // getString.
        this.user?.let { user ->
            list.add(UserAdditionalDataMemory(MainApplication.instance?.getString(R.string.general_rut_string), user.rut))
            list.add(UserAdditionalDataMemory(MainApplication.instance?.getString(R.string.general_birth_date_string), user.getFormatDate()))
            list.add(UserAdditionalDataMemory(MainApplication.instance?.getString(R.string.general_phone_string), user.phone))
            // A gender of "M" gets the male label and "F" the female label; any other value, null
            // included, gets the no-gender label.
            list.add(UserAdditionalDataMemory(MainApplication.instance?.getString(R.string.general_gender_string), when(user.gender){
                "M" -> MainApplication.instance?.getString(R.string.general_male_gender_string)
                "F" -> MainApplication.instance?.getString(R.string.general_female_gender_string)
                else -> MainApplication.instance?.getString(R.string.general_no_gender_string)
            }))
        }

        this.additionaldata?.let { additionaldata ->
            list.addAll(additionaldata.toMutableList())
        }

        return list
    }
}
