/*
 * Calls use cases resolved from Koin against the test backend. Each call gets its own LiveData,
 * and the test waits for one result before starting the next call. The list test only requires
 * non-empty data from each service. The login test checks both a returned token and a refusal.
 */
package com.example.ligup.ligup.data

import androidx.lifecycle.MutableLiveData
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.*
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.testutil.awaitResult
import com.example.ligup.ligup.testutil.success
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Every connection service answers a use case from Koin through the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendUseCasesTest {
    /**
     * This is a getter, so Koin's global context is looked up at each use and not held across
     * tests.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() = TestBackend.restart()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Hands a fresh LiveData to the use case, blocks until it posts, and unwraps the success.
     * Callers then read either the data or the error flag.
     */
    private fun <T> call(start: (MutableLiveData<Result<GeneralHeaderMemory<T>>>) -> Unit): GeneralHeaderMemory<T> {
        val liveData = MutableLiveData<Result<GeneralHeaderMemory<T>>>()
        start(liveData)
        return liveData.awaitResult().success()
    }

    @Test
    fun listsOfEveryServiceComeFromTheBackend() {
        // Every paged list asks for page 1.
        val page = mapOf("page" to "1")
        val lists = listOf(
            call { koin.get<NewsUseCases>().getNewsUseCase(it, page) }.data,
            call { koin.get<SectionUseCases>().getSectionUseCase(it) }.data,
            call { koin.get<VideoUseCases>().getVideoUseCase(it, "", "", page) }.data,
            call { koin.get<AlbumUseCases>().getAlbumUseCase(it, "activities", "1", "Activity", null, page) }.data,
            call { koin.get<ActivityModuleUseCases>().getActivityModuleUseCase(it, page) }.data,
            call { koin.get<ActivitiesUseCases>().getActivitiesUseCase(it, "", "", "", page) }.data,
            call { koin.get<ChampionshipUseCases>().getChampionshipUseCase(it, page) }.data,
            call { koin.get<ComplexUseCases>().getComplexUseCase(it, page) }.data,
            call { koin.get<CustomerUseCases>().getCustomerUseCase(it, page) }.data,
            call { koin.get<FilterUseCases>().getFilterUseCase(it, "activities.index", "Android") }.data,
            call { koin.get<MapUseCases>().getMapItemsUseCase(it, "activities", mapOf("latitude" to "-33.45", "longitude" to "-70.66", "distance" to "100")) }.data
        )
        // The index in the message is the position in the list above. isNullOrEmpty fails on both
        // a null answer and an empty one.
        lists.forEachIndexed { i, list -> assertFalse("list $i is empty", list.isNullOrEmpty()) }
    }

    @Test
    fun loginChecksThePasswordAndReturnsTheToken() {
        val general = koin.get<GeneralUseCases>()
        val user = call<com.example.ligup.ligup.domain.entities.UserMemory> {
            general.getUserLoginUseCase(it, """{"username":"cmunoz","password":"ligup123"}""")
        }
        assertEquals("tok-carolina-0001", user.data?.api_token)

        // A wrong password still comes back through call, so the refusal arrives as an answer with
        // its error flag set, not as a failed call.
        val refused = call<com.example.ligup.ligup.domain.entities.UserMemory> {
            general.getUserLoginUseCase(it, """{"username":"cmunoz","password":"wrong"}""")
        }
        assertTrue(refused.error)
    }
}
