/*
 * Extension helpers for dates and money. They format and parse dates with the device locale, add
 * minutes to a date, count calendar days between two dates, and label a Double as a currency
 * amount.
 */
package com.example.ligup.ligup.domain.util

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A null receiver formats the current time. An invalid pattern gives null instead of throwing.
 */
fun Date?.toStringFromDateOrNull(format: String): String? = try {
    SimpleDateFormat(format, Locale.getDefault()).format(this ?: Date())
} catch (ex: Exception) {
    null
}

/**
 * A null receiver, or text that doesn't match the pattern, gives null.
 */
fun String?.toDateOrNull(format: String): Date? = try {
    SimpleDateFormat(format, Locale.getDefault()).parse(this ?: "")
} catch (ex: Exception) {
    null
}

fun Double.toCurrencyLabel(): String {
    return NumberFormat.getCurrencyInstance(Locale("es", "CL", "CLP")).format(this)
}

/**
 * Calendar carries overflow into the next day, so 23:50 plus 20 minutes is 00:10 on the following
 * day. Negative minutes subtract.
 */
fun Date.addMinutesToDate(minutes: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.MINUTE, minutes)
    return calendar.time
}

fun Date?.daysBetween(secondDate: Date?): Int {
    val firstCalendar = Calendar.getInstance()
    firstCalendar.time = this ?: Date()
    val secondCalendar = Calendar.getInstance()
    secondCalendar.time = secondDate ?: Date()
    val date1 = Calendar.getInstance()
    date1.clear()
    date1.set(
        firstCalendar.get(Calendar.YEAR),
        firstCalendar.get(Calendar.MONTH),
        firstCalendar.get(Calendar.DAY_OF_MONTH)
    )
    val date2 = Calendar.getInstance()
    date2.clear()
    date2.set(
        secondCalendar.get(Calendar.YEAR),
        secondCalendar.get(Calendar.MONTH),
        secondCalendar.get(Calendar.DAY_OF_MONTH)
    )
    // Both dates are reset to midnight, so only calendar days count, and rounding absorbs a 23- or
    // 25-hour day. For example, Mar 1 23:00 to Mar 2 01:00 gives 1. A null side means now.
    return Math.round(((date2.timeInMillis - date1.timeInMillis).toFloat()) / (24 * 60 * 60 * 1000))
}
