/*
 * Drives the home screen's activities tabs under Robolectric against a test backend, checking what
 * the list, search box, filter dialog, follow heart, the user's own tab, modules and pre-filter
 * groups show. Each UI test builds GeneralHomeActivity from an intent whose extras switch tab
 * permissions on, finds the fragment it needs, waits for rows and reads the titles of the bound
 * rows. setUp and tearDown run around every test, so each one starts from freshly seeded backend
 * data with no user logged in and a stopped Koin context behind it. The last test skips the
 * screens and drives ActivitiesViewModel directly to check how chosen filters turn into query
 * parameters.
 */
package com.example.ligup.ligup.activities

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.entities.FilterMemory
import com.example.ligup.ligup.domain.entities.FilterOptionMemory
import com.example.ligup.ligup.domain.entities.FilterPlacementHeaderMemory
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.components.filters.GeneralControlFilterFragment
import com.example.ligup.ligup.ui.components.filters.detail.GeneralFilterFragment
import com.example.ligup.ligup.ui.modules.activities.FragmentActivityActivities
import com.example.ligup.ligup.ui.modules.activityModules.FragmentActivityModules
import com.example.ligup.ligup.ui.modules.subFilter.FragmentActivityPreFilter
import com.example.ligup.ligup.ui.util.staticVariables.filtersToString
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin
import com.example.ligup.ligup.ui.util.staticVariables.updateFilter
import com.example.ligup.ligup.viewModels.modules.activities.ActivitiesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's activities tabs: list, search, filter, follow; modules and pre-filter groups opening their lists. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesListTest {

    @Before
    fun setUp() {
        // Providers are installed before the backend restarts and before any screen is built.
        Host.installProviders()
        // No user is logged in by default; a test that needs one calls loginSupervisor itself.
        setUserLogin(null)
        // A restart without an edit block gives the unmodified seed; tests that need other data
        // restart again with an edit block.
        TestBackend.restart()
    }

    @After
    fun tearDown() {
        // Koin's global context is stopped after each test, so its definitions and singles do not
        // carry over into the next test.
        stopKoin()
    }

    private fun home(vararg extras: Pair<String, Any>): GeneralHomeActivity {
        // menuType 2 (bottom grid menu, as the splash opens Home): the tab host's onTabChanged ->
        // selectTabHostItem -> setCurrentTab loops under Robolectric's TabHost shadow.
        val intent = Intent().putExtra("isInitial", false).putExtra("menuType", 2)
        // Booleans go in as boolean extras and everything else as its string form, so a value
        // passed as 3 arrives as the String extra "3".
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached before the caller looks for them.
        return Robolectric.buildActivity(GeneralHomeActivity::class.java, intent).setup().get()
    }

    private fun titles(fragment: FragmentActivityActivities): List<String> {
        // The adapter must already be set, or the !! on it fails the test.
        val list = fragment.binding.listView
        // mapNotNull drops rows that have no activityTitle view or no text, so only activity rows
        // give titles, in adapter order.
        return (0 until list.adapter!!.itemCount).mapNotNull { (list.row(it).findViewById<TextView>(R.id.activityTitle))?.text?.toString() }
    }

    @Test
    fun listSearchAndFollowActivities() {
        // The race has no tickets, so its row shows no price badge.
        TestBackend.restart { seed -> seed.getAsJsonArray("tickets").removeAll { it.asJsonObject["activity_id"].asString == "3" } }
        // With the activityPermissions extra set, Home holds a FragmentActivityActivities for
        // fragmentOf to find.
        val list = fragmentOf<FragmentActivityActivities>(home("activityPermissions" to true))
        list.binding.listView.awaitRows(3)
        assertEquals(listOf("Taller de yoga", "Escuela de fútbol juvenil", "Corrida familiar"), titles(list))
        // The race's row, reused for the yoga workshop as a scrolled list reuses it, shows its badge again.
        val raceRow = list.binding.listView.findViewHolderForAdapterPosition(2)!!
        assertEquals(View.GONE, raceRow.itemView.findViewById<View>(R.id.priceBackground)!!.visibility)
        // Rebinding the same holder to position 0 checks that the adapter sets the badge's
        // visibility in both directions on every bind, not only hides it.
        list.binding.listView.adapter!!.bindViewHolder(raceRow, 0)
        assertEquals(View.VISIBLE, raceRow.itemView.findViewById<View>(R.id.priceBackground)!!.visibility)
        assertEquals("Gratis", raceRow.itemView.findViewById<TextView>(R.id.priceTextView)!!.text.toString())

        // Search box: the text goes out as the value of the name filter placed outside.
        val search = fragmentOf<GeneralControlFilterFragment>(list.requireActivity())
        idle(2000)
        val box = search.view!!.findViewById<TextView>(R.id.searchEditText)!!
        // Setting the text sends nothing by itself; the request follows the editor action, as when
        // the keyboard's search key is pressed.
        box.text = "fútbol"
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The wait ends once one row remains, the same count the next assertion relies on.
        idle(5000) { list.binding.listView.adapter!!.itemCount == 1 }
        assertEquals(listOf("Escuela de fútbol juvenil"), titles(list))

        // Follow, then unfollow: the heart flips with what the backend answered.
        val fav = list.binding.listView.row(0).findViewById<ImageView>(R.id.favImageView)!!
        // The heart is read through createdFromResId, the drawable resource it was last set from.
        fav.performClick()
        idle(5000) { shadowOf(fav.drawable!!).createdFromResId == R.drawable.icon_activity_favorite_check }
        assertEquals(R.drawable.icon_activity_favorite_check, shadowOf(fav.drawable!!).createdFromResId)
        // Each click first waits for the heart to flip, so this second click acts on the followed
        // state.
        fav.performClick()
        idle(5000) { shadowOf(fav.drawable!!).createdFromResId == R.drawable.icon_activity_favorite_uncheck }
        assertEquals(R.drawable.icon_activity_favorite_uncheck, shadowOf(fav.drawable!!).createdFromResId)
    }

    @Test
    fun filterDialogNarrowsListToCategory() {
        val list = fragmentOf<FragmentActivityActivities>(home("activityPermissions" to true))
        list.binding.listView.awaitRows(3)
        val control = fragmentOf<GeneralControlFilterFragment>(list.requireActivity())
        // The filter button is pressed only once the control bar's main view has turned visible.
        idle(10_000) { control.binding.mainView.visibility == View.VISIBLE }

        // Filter button -> dialog: the category spinner ("Todos", Bienestar, Deportes colectivos), then the commune's.
        control.binding.filterButton.performClick()
        val dialog = fragmentOf<GeneralFilterFragment>(list.requireActivity())
        val rows = dialog.binding.listView.awaitRows(2)
        assertEquals(listOf("Categoría", "Comuna"), (0..1).map { rows.row(it).findViewById<TextView>(R.id.titleTextView)!!.text.toString() })
        // Each filter row holds its spinner as the first child of its options layout.
        val spinners = (0..1).map { rows.row(it).findViewById<View>(R.id.optionsLineaLayout).let { (it as android.view.ViewGroup).getChildAt(0) as Spinner } }
        assertEquals("Bienestar", spinners[0].adapter.getItem(1))
        assertEquals("Ñuñoa", spinners[1].adapter.getItem(1))
        // Robolectric's spinner shadow reports a selection with a null view; the real spinner reports it on layout.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            for (i in 0..1) {
                spinners[i].setSelection(1)
                dialog.binding.listView.row(i)
                idle(500)
            }
        } finally {
            // Clearing the property in finally keeps the default spinner shadow for later tests
            // even if a selection throws.
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
        dialog.binding.searchButton.performClick()

        // Two of the three activities match both choices, so the wait is for two rows.
        idle(5000) { list.binding.listView.adapter!!.itemCount == 2 }
        assertEquals(listOf("Taller de yoga", "Corrida familiar"), titles(list))
        // Both choices are sent: Bienestar and Ñuñoa.
        val query = filtersToString(list.binding.viewModel!!.selectedFilter)
        // filtersToString keys each choice as "filters[<filter id>]", so filter 1 (category) and
        // filter 2 (commune) both carry option value "1".
        assertEquals(listOf("1", "1"), listOf(query["filters[1]"], query["filters[2]"]))
    }

    @Test
    fun myActivitiesTabListsTheUsersActivities() {
        // The supervisor is logged in before Home is built, so Home starts with a user.
        loginSupervisor()
        val host = home("activityPermissions" to true)
        fragmentOf<FragmentActivityActivities>(host)
        idle(1000)
        // Two FragmentActivityActivities exist side by side; the user's one is told apart by its
        // isAdmin argument, and single() fails the test if none or several have it.
        val mine = host.supportFragmentManager.fragments.filterIsInstance<FragmentActivityActivities>().single { it.requireArguments().getBoolean("isAdmin") }
        mine.binding.listView.awaitRows(1)
        // cmunoz owns activities 1, 2 and the private 4 (not in the public list).
        assertEquals(listOf("Taller de yoga", "Escuela de fútbol juvenil", "Reunión interna de monitores").sorted(), titles(mine).sorted())
    }

    @Test
    fun moduleOpensItsActivities() {
        val modules = fragmentOf<FragmentActivityModules>(home("activityModulePermissions" to true))
        modules.binding.listView.awaitRows(2).row(1).performClick()
        // The row click starts a new intent; awaitNextStarted hands it back so it can be built
        // into a second Home that shows the module's list.
        val next = modules.requireActivity().awaitNextStarted()
        val moduleHome = Robolectric.buildActivity(GeneralHomeActivity::class.java, next).setup().get()
        val list = fragmentOf<FragmentActivityActivities>(moduleHome)
        list.binding.listView.awaitRows(1)
        assertEquals(listOf("Corrida familiar"), titles(list))
    }

    @Test
    fun preFilterGroupOpensItsActivities() {
        val groups = fragmentOf<FragmentActivityPreFilter>(home("activitySubFilterPermissions" to true))
        // Options of the category filter: Bienestar (2), Deportes colectivos (1).
        groups.binding.listView.awaitRows(2).row(1).performClick()
        val next = groups.requireActivity().awaitNextStarted()
        val list = fragmentOf<FragmentActivityActivities>(Robolectric.buildActivity(GeneralHomeActivity::class.java, next).setup().get())
        list.binding.listView.awaitRows(1)
        assertEquals(listOf("Escuela de fútbol juvenil"), titles(list))
    }

    /** Rule: chosen filters, the page and the pre-filter become the query (the pre-filter last). */
    @Test
    fun filtersBecomeQueryParameters() {
        // The view model is taken from Koin directly, with no screen involved.
        val viewModel = GlobalContext.get().get<ActivitiesViewModel>()
        // Fields other than the filter id and the option value are empty or null; the assertions
        // below depend only on those two.
        fun option(filterId: String, value: String?) = FilterPlacementHeaderMemory(FilterMemory(filterId, null, arrayListOf(FilterOptionMemory("", "", value, null, ""))))
        var selected = updateFilter(option("1", "1"), FilterOptionMemory("", "", "1", null, ""), null)
        // The second call adds filter 3 with value "yoga" to a copy of the first result, so
        // category "1" and name "yoga" together leave only the yoga workshop.
        selected = updateFilter(option("3", "yoga"), FilterOptionMemory("", "", "yoga", null, ""), selected.toMutableList())
        viewModel.selectedFilter = selected
        // The last three arguments are empty, so no pre-filter is applied.
        viewModel.getActivities(false, "", "", "")
        assertEquals(listOf("Taller de yoga"), viewModel.activitiesLiveData.awaitNames())
        // Saved in a Parcel (the filter fragment's arguments), the chosen options come back.
        val parcel = Parcel.obtain().apply { writeTypedList(selected); setDataPosition(0) }
        // setDataPosition(0) rewinds the parcel before reading, and the comparison relies on the
        // entities' equals.
        assertEquals(selected, parcel.createTypedArrayList(FilterPlacementHeaderMemory.CREATOR))

        // An option without value drops its filter; the pre-filter overrides a filter of the same key.
        viewModel.selectedFilter = updateFilter(option("3", null), FilterOptionMemory("", "", null, null, ""), selected.toMutableList())
        // The pre-filter key "filters[1]" with value "2" replaces the chosen category "1", and
        // filter 3 is gone, so only the football school matches.
        viewModel.getActivities(false, "", "filters[1]", "2")
        assertEquals(listOf("Escuela de fútbol juvenil"), viewModel.activitiesLiveData.awaitNames())

        // Page 2 of three activities is empty.
        viewModel.page = 2
        viewModel.getActivities(false, "", "", "")
        assertEquals(emptyList<String>(), viewModel.activitiesLiveData.awaitNames())
    }

    private fun androidx.lifecycle.MutableLiveData<com.example.ligup.ligup.generalUtil.Result<com.example.ligup.ligup.domain.entities.GeneralHeaderMemory<List<com.example.ligup.ligup.domain.entities.ActivityMemory>>>>.awaitNames(): List<String?> {
        // Clearing value first keeps the previous call's result from ending the wait.
        value = null
        idle(10_000) { value is com.example.ligup.ligup.generalUtil.Result.OnSuccess }
        // Any result other than OnSuccess makes this cast throw; null data gives an empty list.
        return (value as com.example.ligup.ligup.generalUtil.Result.OnSuccess).value.data.orEmpty().map { it.name }
    }
}
