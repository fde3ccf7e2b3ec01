/*
 * Checks the data layer without a backend. The tests cover the application's Koin graph for every
 * repository and use case, the weekday, date, currency and RUT helpers, and the local queue of
 * offline attendances. Robolectric supplies the application and its Context.
 */
package com.example.ligup.ligup.data

import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityLocalDataSource
import com.example.ligup.ligup.data.util.toShortWeekday
import com.example.ligup.ligup.data.util.toWeekday
import com.example.ligup.ligup.domain.repositories.*
import com.example.ligup.ligup.domain.useCases.*
import com.example.ligup.ligup.domain.util.addMinutesToDate
import com.example.ligup.ligup.domain.util.daysBetween
import com.example.ligup.ligup.domain.util.toCurrencyLabel
import com.example.ligup.ligup.domain.util.toDateOrNull
import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import com.example.ligup.ligup.ui.util.formatRut
import com.example.ligup.ligup.ui.util.validateRutOffline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class DataCoreTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun mainApplicationKoinResolvesEveryRepositoryAndUseCase() {
        val koin = GlobalContext.get()
        // Twelve repository classes and twelve use case classes, one of each per area.
        listOf(
            ActivityModuleRepository::class, ActivityRepository::class, AlbumRepository::class,
            ChampionshipRepository::class, ComplexRepository::class, CustomerRepository::class,
            FilterRepository::class, GeneralRepository::class, MapRepository::class,
            NewsRepository::class, SectionRepository::class, VideoRepository::class,
            ActivitiesUseCases::class, ActivityModuleUseCases::class, AlbumUseCases::class,
            ChampionshipUseCases::class, ComplexUseCases::class, CustomerUseCases::class,
            FilterUseCases::class, GeneralUseCases::class, MapUseCases::class,
            NewsUseCases::class, SectionUseCases::class, VideoUseCases::class
        ).forEach {
            // get throws when nothing is bound for the class, so a missing binding fails before
            // assertNotNull, whose message names the class.
            @Suppress("UNCHECKED_CAST")
            assertNotNull(it.simpleName, koin.get<Any>(it as KClass<Any>, null, null))
        }
    }

    @Test
    fun weekdayInitialsAndDateRules() {
        assertEquals("Lu", "L".toShortWeekday())
        assertEquals("Miércoles", "X".toWeekday())
        // A letter with no weekday gives an empty string.
        assertEquals("", "Z".toWeekday())

        // The dates are parsed as nullable values, so daysBetween is called on nullable dates. A
        // string that is not a date gives null instead of throwing.
        val start = "2024-02-28 23:59:00".toDateOrNull("yyyy-MM-dd HH:mm:ss")
        val end = "2024-03-01 00:01:00".toDateOrNull("yyyy-MM-dd HH:mm:ss")
        assertNull("not a date".toDateOrNull("yyyy-MM-dd"))
        // Whole calendar days (leap year), times ignored; negative backwards.
        assertEquals(2, start.daysBetween(end))
        assertEquals(-2, end.daysBetween(start))
        // Minutes carry over into the next day.
        assertEquals("2024-02-29 01:29", start!!.addMinutesToDate(90).toStringFromDateOrNull("yyyy-MM-dd HH:mm"))
    }

    @Test
    fun currencyAndRutRules() {
        // The test removes the non-breaking space that a locale's currency format may put after
        // the symbol. What remains is the dotted thousands grouping.
        assertEquals("$12.500", 12500.0.toCurrencyLabel().replace("\u00a0", ""))
        // A space before the check digit becomes the dash.
        assertEquals("12345678-5", formatRut("12345678 5"))
        assertTrue(validateRutOffline("12.345.678-5"))
        // K is accepted as a check digit. A valid RUT with its digit changed fails, and so does
        // empty input.
        assertTrue(validateRutOffline("10000013-K"))
        assertFalse(validateRutOffline("12345678-4"))
        assertFalse(validateRutOffline(""))
    }

    @Test
    fun activityLocalDataSourceQueuesAttendancesForTheSync() {
        val local = ActivityLocalDataSource(RuntimeEnvironment.getApplication())
        val body = """{"attendances":{"a1":"true"}}"""
        // Stores the attendance body for activity 7, session s1 and user u1 as one offline entry.
        local.saveActivitySessionAttendancesLocal("7", "s1", "u1", body)

        val headers = local.getOfflineHeaders("offlineSessionWithId")
        assertEquals(1, headers.size)
        // The body is read back through its header, so each header stays paired with its body.
        assertEquals(body, local.getOfflineBody(headers[0]))

        // Removing the header empties the list under that key.
        local.removeOfflineHeadersAndData("offlineSessionWithId", headers[0])
        assertTrue(local.getOfflineHeaders("offlineSessionWithId").isEmpty())
    }
}
