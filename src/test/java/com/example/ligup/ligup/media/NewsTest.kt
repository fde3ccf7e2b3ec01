/*
 * Robolectric tests of Home's news tab against the backend. They cover four things: the list order
 * and the featured row; paging that restarts from page 1 after the tab is re-created; a push tag
 * that passes through the splash and Home to the news detail; and a championship chosen beforehand
 * that filters the list. Intents started by a screen are read from its shadow, and the next screen
 * is built by hand from that intent. tearDown clears the global championship so no later test
 * starts with one chosen.
 */
package com.example.ligup.ligup.media

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.entities.ChampionshipMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.NewsMemory
import com.example.ligup.ligup.domain.useCases.ChampionshipUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.testutil.awaitResult
import com.example.ligup.ligup.testutil.success
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.components.splash.GeneralSplashScreenActivity
import com.example.ligup.ligup.ui.modules.news.FragmentGeneralNews
import com.example.ligup.ligup.ui.modules.news.detail.GeneralNewsDetailActivity
import com.example.ligup.ligup.ui.util.staticVariables.setChampionshipMemory
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTest {

    @Before
    fun setUp() {
        Host.installProviders()
        TestBackend.restart()
    }

    @After
    fun tearDown() {
        setChampionshipMemory(null)
        stopKoin()
    }

    /**
     * single() fails when Home holds no news fragment or more than one.
     */
    private fun GeneralHomeActivity.newsList() =
        supportFragmentManager.fragments.filterIsInstance<FragmentGeneralNews>().single().binding.listView

    /**
     * Home's news tab lists the published news, newest first, with the emphasized ones in the featured row;
     * a tap on either opens the detail with that news.
     */
    @Test
    fun newsTabListsPublishedNewsAndOpensTheDetail() {
        val home = openHome("newsPermissions")
        val list = home.newsList()
        waitFor("news") { (list.adapter?.itemCount ?: 0) > 0 }
        // The three seeded published news are expected newest first.
        assertEquals(listOf("Resultados de la primera fecha", "Nuevo taller de yoga", "Comienza la temporada de fútbol 2024"),
            list.texts(R.id.textViewTitle))

        // Row 1 is "Nuevo taller de yoga", and its detail body is loaded into the web view with
        // loadDataWithBaseURL.
        list.getChildAt(1).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(GeneralNewsDetailActivity::class.java.name, open.component?.className)
        // Robolectric only records the started intent, so the detail is built from it to inspect
        // what it shows.
        val detail = Robolectric.buildActivity(GeneralNewsDetailActivity::class.java, open).setup().get()
        assertTrue(shadowOf(detail.binding.webViewData).lastLoadDataWithBaseURL.data.contains("gimnasio municipal"))

        val featured = home.supportFragmentManager.fragments.filterIsInstance<FragmentGeneralNews>().single().binding.featuredListView
        waitFor("featured news") { (featured.adapter?.itemCount ?: 0) > 0 }
        // Only the emphasized news appears in the featured row, and its id is "1".
        assertEquals(listOf("Comienza la temporada de fútbol 2024"), featured.texts(R.id.textViewTitle))
        featured.getChildAt(0).performClick()
        // The featured tap passes the whole NewsMemory as a serializable extra.
        assertEquals("1", (shadowOf(home).nextStartedActivity.getSerializableExtra("newsMemory") as NewsMemory).id)
    }

    /** With page 2 loaded, a far tab and back re-create the list: it starts again from the newest news, each once. */
    @Test
    fun newsTabStartsAgainFromPage1AfterAFarTab() {
        // Adds ten published news for customer 67 with ids 100 to 109, so the list has 3 + 10 = 13
        // rows and needs a second page.
        TestBackend.restart { seed ->
            repeat(10) { i ->
                seed.getAsJsonArray("news").add(JsonObject().apply {
                    addProperty("id", "${100 + i}"); addProperty("customer_id", "67"); addProperty("header", "Noticia $i")
                    addProperty("published", "1"); addProperty("published_date", "2024-02-${10 + i} 09:00:00")
                })
            }
        }
        // The championship and complex permissions add modules to the menu, so a tab far from the
        // news one can be chosen.
        val home = openHome("newsPermissions", "championshipPermissions", "complexPermissions")
        // 13 is the row count with page 2 loaded. Recintos is the far tab whose visit makes the
        // news list be re-created.
        val titles = home.titlesAfterAFarTab({ home.newsList() }, R.id.textViewTitle, 13, "Noticias", "Recintos")
        assertEquals("Resultados de la primera fecha", titles.first())
        // 13 distinct titles mean no news was listed twice when the list reloaded from page 1.
        assertEquals(13, titles.distinct().size)
    }

    /** A push tagged with a news id opens, through the splash and Home, the detail fetched by id; share sends its link. */
    @Test
    fun newsPushOpensTheDetailByIdAndSharesIt() {
        // The push tag names the action general.news and a News entity with id 2.
        val tag = """{"action":"general.news","contexts":[{"entity_type":"News","entity_id":"2"}]}"""
        val splash = Robolectric.buildActivity(GeneralSplashScreenActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GeneralSplashScreenActivity::class.java).putExtra("tag", tag)).setup().get()
        // The splash starts Home asynchronously. peek leaves the intent in place for the
        // nextStartedActivity call below.
        waitFor("Home") { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(GeneralHomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Home, given the tag through the splash, starts the news detail right away.
        val open = shadowOf(home).nextStartedActivity
        assertEquals(GeneralNewsDetailActivity::class.java.name, open.component?.className)

        val detail = Robolectric.buildActivity(GeneralNewsDetailActivity::class.java, open).setup().get()
        // The detail fetches the news by id, so its web view stays empty until the backend
        // answers.
        waitFor("the news") { shadowOf(detail.binding.webViewData).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(detail.binding.webViewData).lastLoadDataWithBaseURL.data.contains("gimnasio municipal"))
        detail.binding.shareButton.performClick()
        // The share button starts a chooser, and the ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        val share = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The link ends with the news path and id 2, and the subject ends with that news' title.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/noticias/2"))
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith("Nuevo taller de yoga"))
    }

    /** The championships news tab (next to sports) keeps only the news tagged with the chosen championship. */
    @Test
    fun championshipNewsTabFiltersByTheChosenChampionship() {
        // What a tap on the championships list stores.
        val live = MutableLiveData<Result<GeneralHeaderMemory<List<ChampionshipMemory>>>>()
        // Fetches page 1 of championships into live through the use case that Koin provides.
        GlobalContext.get().get<ChampionshipUseCases>().getChampionshipUseCase(live, mapOf("page" to "1"))
        // awaitResult runs the looper until the result is no longer loading, and success() fails
        // the test on any other result.
        setChampionshipMemory(live.awaitResult().success().data.first())

        // With sportPermissions, Home shows the news tab next to sports.
        val home = openHome("sportPermissions")
        val list = home.newsList()
        waitFor("news") { (list.adapter?.itemCount ?: 0) > 0 }
        // Only the two news tagged with the first championship remain.
        assertEquals(listOf("Resultados de la primera fecha", "Comienza la temporada de fútbol 2024"), list.texts(R.id.textViewTitle))
    }
}
