/*
 * Follows each championship path from Home through the screens it opens, using the Screens helpers
 * to start activities from captured intents, click rows by their shown text and wait for text. The
 * open helpers chain. openChampionship starts Home and clicks the championship; openSport builds
 * Home from that intent and clicks a sport; openEvent does the same for an event and builds the
 * event detail. Each call therefore replays the whole path from Home. Each test restarts the
 * backend itself, some with a change to the seed JSON, such as a championship's modality, a stage
 * type's key or a stage's consolidated flag.
 */
package com.example.ligup.ligup.championships

import android.content.Intent
import android.view.View
import com.example.ligup.ligup.championships.Screens.awaitText
import com.example.ligup.ligup.championships.Screens.clickRow
import com.example.ligup.ligup.championships.Screens.fragment
import com.example.ligup.ligup.championships.Screens.showPage
import com.example.ligup.ligup.ui.modules.championships.delegations.FragmentChampionshipDelegations
import com.example.ligup.ligup.championships.Screens.homeIntent
import com.example.ligup.ligup.championships.Screens.next
import com.example.ligup.ligup.championships.Screens.start
import com.example.ligup.ligup.championships.Screens.texts
import com.example.ligup.ligup.championships.Screens.waitUntil
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.ChampionshipDelegationDetailActivity
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.athletes.athleteDetail.ChampionshipAthleteDetailActivity
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.athletes.ChampionshipCollectiveAthletesActivity
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.classification.ChampionshipDelegationTeamsActivity
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.classification.FragmentChampionshipDelegationTeams
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.ChampionshipEventDetailActivity
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.individual.ChampionshipIndividualFixtureActivity
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.team.ChampionshipEventTeamFixtureDetailActivity
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.sportMemory
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.FragmentChampionshipEventCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Each championship job from Home to what it shows, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChampionshipsTest {

    /** A player's name as the app shows it: UserMemory.getFullname(), "name f_lastname m_lastname ". */
    private val matias = "Matías Fuentes Vera "

    /**
     * Only installs providers: the backend restart happens inside each test, because some tests
     * pass a seed edit to it.
     */
    @Before
    fun setUp() = Host.installProviders()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Home's championship tab, a click on the championship: the Home of that championship. */
    private fun openChampionship(): Intent {
        // Home starts from the intent Screens.homeIntent builds for the championship permission.
        val home = start(GeneralHomeActivity::class.java, homeIntent("championshipPermissions"))
        home.clickRow("Liga Vecinal 2024")
        // The championship's Home is the same activity class started again, with other extras.
        return home.next(GeneralHomeActivity::class.java)
    }

    /** The championship's sports tab, a click on [sport]: the Home of its events. */
    private fun openSport(sport: String): Intent {
        // Builds a new Home from the intent the previous level returned; the sports list lives on
        // this one.
        val home = start(GeneralHomeActivity::class.java, openChampionship())
        home.clickRow(sport)
        return home.next(GeneralHomeActivity::class.java)
    }

    /** The sport's events tab, a click on [event]: the event detail. */
    private fun openEvent(sport: String, event: String): ChampionshipEventDetailActivity {
        val home = start(GeneralHomeActivity::class.java, openSport(sport))
        home.clickRow(event)
        // The detail is built from the intent the events Home started after the click.
        return start(ChampionshipEventDetailActivity::class.java, home.next(ChampionshipEventDetailActivity::class.java))
    }

    @Test
    fun championshipsListOpensTheHomeOfTheChosenChampionship() {
        TestBackend.restart()
        val next = openChampionship()
        // The click stores the chosen championship in the static memory; id 1 is the seed's
        // championship.
        assertEquals("1", championshipMemory?.id)
        // The championship Home is told through its extras which tabs it may show.
        assertTrue(next.getBooleanExtra("sportPermissions", false))
        assertTrue(next.getBooleanExtra("delegationPermissions", false))
    }

    @Test
    fun sportsOfTheChampionshipOpenTheHomeOfTheSportEvents() {
        TestBackend.restart()
        val home = start(GeneralHomeActivity::class.java, openChampionship())
        // Waits for a sport to be shown, so the list has loaded before the click on another sport.
        home.awaitText("Atletismo")
        home.clickRow("Fútbol")
        val next = home.next(GeneralHomeActivity::class.java)
        assertEquals("1", sportMemory?.id)
        assertTrue(next.getBooleanExtra("eventPermissions", false))
        // the events Home shows a menu (Home knows menu types 1 and 2 only)
        assertTrue(next.getIntExtra("menuType", 0) in 1..2)
    }

    /** The calendar of the event detail on its first journey (it opens on the last of a past phase). */
    private fun firstJourney(detail: ChampionshipEventDetailActivity) {
        // the phase spinner's first selection loads the journeys a second time, and that load
        // selects the last journey again: choose the first one until it stays
        detail.awaitText("23 Mar")
        // The journey chooser lives in the calendar fragment hosted by the detail's pager.
        val spinner = detail.fragment<FragmentChampionshipEventCalendar>().binding.journeysSpinner
        // Polls until the first journey's games show. The failure message lists the texts on
        // screen.
        waitUntil("\"16 Mar\" on the first journey; shown: ${detail.texts()}") {
            // Reselects only when a reload moved the spinner away from the first journey, so a
            // selection that stays is not disturbed.
            if (spinner.selectedItemPosition != 0) spinner.setSelection(0)
            detail.texts().contains("16 Mar")
        }
    }

    @Test
    fun eventDetailShowsThePhaseCalendarAndPositions() {
        TestBackend.restart()
        val detail = openEvent("Fútbol", "Fútbol adulto varones")
        // This event has phases, so the phase spinner row is shown.
        assertEquals(View.VISIBLE, detail.binding.spinnerLinearLayout.visibility)
        detail.awaitText("Fase de grupos")
        // calendar of the first journey: the team game with its score
        firstJourney(detail)
        // Both teams and the score digits of the first journey's game must be among the shown
        // texts.
        assertTrue(detail.texts().containsAll(listOf("Ñuñoa FC adulto", "Providencia United adulto", "3", "1")))

        // teams: the four that play in the championship's stages
        detail.binding.viewPager.currentItem = 1
        // Page 1 of the pager holds the teams fragment.
        val teams = detail.fragment<FragmentChampionshipDelegationTeams>().binding.listView
        // Teams from the other sport appear too, since the list covers every team playing in the
        // championship's stages.
        waitUntil("four teams: ${teams.texts()}") { teams.texts().containsAll(listOf("Ñuñoa FC adulto", "Providencia United adulto", "Ñuñoa Atletismo", "Providencia Atletismo")) }

        // Page indexes follow the tab order: 0 calendar, 1 teams, 2 positions.
        detail.binding.viewPager.currentItem = 2 // calendar, teams, positions
        detail.awaitText("Grupo A")
    }

    @Test
    fun teamFixtureShowsItsStatisticsAndItsTeams() {
        TestBackend.restart()
        val detail = openEvent("Fútbol", "Fútbol adulto varones")
        firstJourney(detail)
        // Clicking the row that shows the home team opens the team fixture detail.
        detail.clickRow("Ñuñoa FC adulto")
        val fixture = start(ChampionshipEventTeamFixtureDetailActivity::class.java,
            detail.next(ChampionshipEventTeamFixtureDetailActivity::class.java))
        fixture.awaitText("Tiros al arco")
        // Shots on goal and yellow cards must appear with their values.
        assertTrue(fixture.texts().containsAll(listOf("7", "Tarjetas amarillas", "2")))
        // The fixture's second page lists the players, where the athlete's full name shows.
        fixture.binding.viewPager.currentItem = 1
        fixture.awaitText(matias)
    }

    @Test
    fun individualEventOpensTheIndividualFixtureWithItsResults() {
        TestBackend.restart()
        val detail = openEvent("Atletismo", "Atletismo 100 m planos")
        // An individual event has no phases to choose, so the spinner row is gone.
        assertEquals(View.GONE, detail.binding.spinnerLinearLayout.visibility)
        detail.clickRow("100 m planos - Final")
        val fixture = start(ChampionshipIndividualFixtureActivity::class.java,
            detail.next(ChampionshipIndividualFixtureActivity::class.java))
        // place, athlete and mark under their headers
        fixture.awaitText(matias)
        val rows = fixture.binding.listView
        // The header row's last four texts are the three column titles plus an empty text, which
        // every row also ends with.
        assertEquals(listOf("Lugar", "Deportista", "Marca", ""), rows.getChildAt(0).texts().takeLast(4))
        // The athlete's name carries the trailing space of the full name format described above.
        assertEquals(listOf("1", matias, "12,85", ""), rows.getChildAt(1).texts())
        assertEquals(listOf("2", "Valentina González Lagos ", "13,40", ""), rows.getChildAt(2).texts())
    }

    @Test
    fun delegationLeadsToItsTeamsTheTeamAthletesAndTheAthleteDetail() {
        // Switching the first championship's modality to delegation makes Home offer the
        // delegations page.
        TestBackend.restart { seed -> seed.getAsJsonArray("championships")[0].asJsonObject.addProperty("modality", "delegation") }
        val home = start(GeneralHomeActivity::class.java, openChampionship())
        // showPage moves Home's pager to the delegations fragment before the click.
        showPage<FragmentChampionshipDelegations>(home.binding.viewPager)
        home.clickRow("Ñuñoa")
        val delegation = start(ChampionshipDelegationDetailActivity::class.java, home.next(ChampionshipDelegationDetailActivity::class.java))
        delegation.clickRow("Fútbol")
        val teams = start(ChampionshipDelegationTeamsActivity::class.java, delegation.next(ChampionshipDelegationTeamsActivity::class.java))
        teams.awaitText("Ñuñoa FC adulto")
        // The delegation's athletics team must not appear among the football teams.
        assertFalse("the teams of the chosen sport only", teams.texts().contains("Ñuñoa Atletismo"))
        teams.clickRow("Ñuñoa FC adulto")
        val athletes = start(ChampionshipCollectiveAthletesActivity::class.java, teams.next(ChampionshipCollectiveAthletesActivity::class.java))
        athletes.clickRow(matias)
        // The athlete detail must show the athlete's name and the place earned.
        val athlete = start(ChampionshipAthleteDetailActivity::class.java, athletes.next(ChampionshipAthleteDetailActivity::class.java))
        athlete.awaitText(matias)
        athlete.awaitText("Primer lugar")
    }

    @Test
    fun calendarFollowsThePhaseTypeOfTheChosenPhase() {
        // a group phase: a journey to choose, then the games of that journey only
        TestBackend.restart()
        // var, because the test reopens the detail after the second restart.
        var detail = openEvent("Fútbol", "Fútbol adulto varones")
        detail.awaitText("23 Mar")
        // A group phase shows the journey chooser.
        assertEquals(View.VISIBLE, detail.fragment<FragmentChampionshipEventCalendar>().binding.lateralScrollLinearLayout.visibility)
        // Only the chosen journey's games show, so the other journey's date is absent.
        assertFalse("only the chosen journey", detail.texts().contains("16 Mar"))

        // a bracket phase: every game of the phase, no journey to choose
        TestBackend.restart { seed -> seed.getAsJsonArray("stage_types")[2].asJsonObject.addProperty("key", "phase_brackets") }
        // The bracket seed only takes effect after the restart, so the detail is opened again from
        // Home.
        detail = openEvent("Fútbol", "Fútbol adulto varones")
        // Without journeys, the games of both dates show together.
        detail.awaitText("16 Mar")
        detail.awaitText("23 Mar")
        assertEquals(View.GONE, detail.fragment<FragmentChampionshipEventCalendar>().binding.lateralScrollLinearLayout.visibility)
    }

    @Test
    fun positionsAreByGroupForRankingAndWholeForConsolidated() {
        // Marks the second stage as consolidated.
        TestBackend.restart { seed -> seed.getAsJsonArray("stages")[1].asJsonObject.addProperty("consolidated", "1") }
        val detail = openEvent("Fútbol", "Fútbol adulto varones")
        // The positions page first shows the group's table.
        detail.binding.viewPager.currentItem = 2
        detail.awaitText("Grupo A")
        // Page 3 appears in this seed; its phase title shows first.
        detail.binding.viewPager.currentItem = 3
        detail.awaitText("Fase de grupos")
        // The phase name shows twice, once in the spinner and once as the consolidated table's
        // header.
        waitUntil("the consolidated table: ${detail.texts()}") { detail.texts().count { it == "Fase de grupos" } >= 2 } // spinner and table header
    }
}
