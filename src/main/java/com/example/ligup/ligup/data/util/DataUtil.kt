/*
 * Text helpers for the data layer: parse a date with a given pattern, map a one-letter weekday
 * initial to a localized name from the app's string resources, and keep an ordered JSON list of
 * strings in SharedPreferences.
 */
package com.example.ligup.ligup.data.util

import android.content.SharedPreferences

import com.example.ligup.ligup.MainApplication
import com.example.ligup.ligup.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String?.toDateOrNull(
    format: String
): Date?{
    return try {
        // A null receiver becomes an empty string, which fails to parse. That failure and any bad
        // pattern are caught and give null.
        SimpleDateFormat(format, Locale.getDefault()).parse(this ?: "")
    } catch (e: Exception) {
        null
    }
}

// Weekday initials: L, M, X, J, V, S, D (Monday to Sunday)
fun String.toShortWeekday(): String? {
    // Matching is case sensitive, and an unknown initial gives an empty string. A null result
    // means the application instance is not set.
    return when(this) {
        "L" -> MainApplication.instance?.getString(R.string.general_short_weekday_monday_string)
        "M" -> MainApplication.instance?.getString(R.string.general_short_weekday_tuesday_string)
        "X" -> MainApplication.instance?.getString(R.string.general_short_weekday_wednesday_string)
        "J" -> MainApplication.instance?.getString(R.string.general_short_weekday_thursday_string)
        "V" -> MainApplication.instance?.getString(R.string.general_short_weekday_friday_string)
        "S" -> MainApplication.instance?.getString(R.string.general_short_weekday_saturday_string)
        "D" -> MainApplication.instance?.getString(R.string.general_short_weekday_sunday_string)
        else -> ""
    }
}

/**
 * Same mapping as toShortWeekday, but to the full weekday names.
 */
fun String.toWeekday(): String? {
    return when(this) {
        "L" -> MainApplication.instance?.getString(R.string.general_weekday_monday_string)
        "M" -> MainApplication.instance?.getString(R.string.general_weekday_tuesday_string)
        "X" -> MainApplication.instance?.getString(R.string.general_weekday_wednesday_string)
        "J" -> MainApplication.instance?.getString(R.string.general_weekday_thursday_string)
        "V" -> MainApplication.instance?.getString(R.string.general_weekday_friday_string)
        "S" -> MainApplication.instance?.getString(R.string.general_weekday_saturday_string)
        "D" -> MainApplication.instance?.getString(R.string.general_weekday_sunday_string)
        else -> ""
    }
}

// Stores the item in a JSON list under the given key, moving it to the end if already present
fun createOrUpdateSharedPreferencesData(sharedPreferences: SharedPreferences, sharedPreferenceName: String, sharedPreferenceItem: String) {
    val actualItems = sharedPreferences.getString(sharedPreferenceName, null)

    if (actualItems != null) {
        // The stored JSON is decoded into a list. Removing and then appending moves an existing
        // item to the end, so [a, b, c] with b gives [a, c, b].
        var actualList = Gson().fromJson<MutableList<String>>(actualItems, object : TypeToken<List<String>?>() {}.type)

        actualList.removeIf { it == sharedPreferenceItem }

        actualList.add(sharedPreferenceItem)

        // apply writes in the background, and the list has no size limit.
        sharedPreferences.edit().putString(sharedPreferenceName, Gson().toJson(actualList)).apply()
    } else {
        // With nothing stored yet, the list starts with this item alone.
        sharedPreferences.edit().putString(sharedPreferenceName, Gson().toJson(listOf(sharedPreferenceItem))).apply()
    }
}
