/*
 * Launches GeneralHomeActivity under Robolectric with several menuType values and permission
 * extras, then checks which fragment classes its TabsPagerAdapter holds, which tab specs the tab
 * host has, and where the bottom grid, lateral menu, customers list and user home list lead. The
 * home helper builds the intent: one boolean extra per permission key, plus isInitial=false
 * whenever any key is given, while pages reads the pager's fragment classes in order. Navigation
 * is checked through the intent each tap starts, read with next and sometimes launched to inspect
 * the home it opens. setUp restarts the backend before every test; some tests also set Remote
 * Config keys or log in through the GeneralUseCases that Koin provides.
 */
package com.example.ligup.ligup.components

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Looper
import java.time.Duration
import com.example.ligup.ligup.testutil.remoteConfig
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.testutil.Host
import com.example.ligup.ligup.testutil.TestBackend
import com.example.ligup.ligup.testutil.awaitResult
import com.example.ligup.ligup.testutil.success
import com.example.ligup.ligup.testutil.tap
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.components.bottomMenu.GeneralControlBottomMenuFragment
import com.example.ligup.ligup.ui.components.findUser.find.GeneralFindUserActivity
import com.example.ligup.ligup.ui.components.lateralMenu.GeneralControlLateralMenuFragment
import com.example.ligup.ligup.ui.components.login.GeneralLoginActivity
import com.example.ligup.ligup.ui.components.userDetail.GeneralUserDetailActivity
import com.example.ligup.ligup.ui.modules.activities.FragmentActivityActivities
import com.example.ligup.ligup.ui.modules.albums.FragmentGeneralAlbums
import com.example.ligup.ligup.ui.modules.championships.FragmentChampionshipChampionships
import com.example.ligup.ligup.ui.modules.customers.FragmentGeneralCustomers
import com.example.ligup.ligup.ui.modules.news.FragmentGeneralNews
import com.example.ligup.ligup.ui.modules.userHome.FragmentGeneralUserHome
import com.example.ligup.ligup.ui.util.customViews.TabsPagerAdapter
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.customersMemory
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin
import com.example.ligup.ligup.ui.util.staticVariables.userLogin
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** Home's module tabs, its bottom grid and lateral menus, and the customers and user home tabs. */
@RunWith(RobolectricTestRunner::class)
class HomeMenusTest {

    @Before
    fun setUp() {
        Host.installProviders()
        TestBackend.restart()
    }

    @After
    fun tearDown() {
        // Stops Koin's global context, which login and the logout check reach through
        // GlobalContext.
        stopKoin()
    }

    /**
     * initial defaults to true only when no permission keys are passed, and isInitial is added
     * only when false. Example: home(1) carries menuType 1 and nothing else; home(2,
     * "customerPermissions") carries menuType 2, isInitial false and customerPermissions true.
     */
    private fun home(menuType: Int, vararg permissions: String, initial: Boolean = permissions.isEmpty()): GeneralHomeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GeneralHomeActivity::class.java).putExtra("menuType", menuType)
        if (!initial) intent.putExtra("isInitial", false)
        permissions.forEach { intent.putExtra(it, true) }
        return launch(GeneralHomeActivity::class.java, intent)
    }

    private fun pages(home: GeneralHomeActivity): List<Class<*>> {
        val pager = home.binding.viewPager.adapter as TabsPagerAdapter
        // Maps each pager position to its fragment's class, so tests compare pages by type and
        // order.
        return (0 until pager.count).map { pager.getItem(it).javaClass }
    }

    /**
     * Logs in through the use case from Koin's global context, waits for the LiveData result and
     * stores the user with setUserLogin, so homes launched afterwards see a logged-in user; the !!
     * fails the test when the result has no data.
     */
    private fun login(username: String, password: String): UserMemory {
        val liveData = MutableLiveData<Result<GeneralHeaderMemory<UserMemory>>>()
        // The body is a JSON object with the username and password dropped into the string.
        GlobalContext.get().get<GeneralUseCases>().getUserLoginUseCase(liveData, """{"username":"$username","password":"$password"}""")
        return liveData.awaitResult().success().data!!.also { setUserLogin(it) }
    }

    @Test
    fun homeShowsTheTabsThePermissionKeysTurnOn() {
        // The root Home (tab host): modules from the Remote Config keys, in the app's order.
        remoteConfig("userHomePermissions", "true")
        // The root home reads these keys, not intent extras, since home(1) passes none.
        remoteConfig("customerPermissions", "true")
        val root = home(1)
        // With a condition that is never true, this just waits out the 2000 limit so the home's
        // loads can settle.
        idleUntil(2000) { false }
        val modules = listOf(FragmentGeneralUserHome::class.java, FragmentGeneralNews::class.java, FragmentActivityActivities::class.java,
            FragmentChampionshipChampionships::class.java, FragmentGeneralCustomers::class.java, FragmentGeneralAlbums::class.java)
        // Only the first six pages are compared; the root may hold more after them.
        assertEquals(modules, pages(root).take(6))
        // Tab specs are looked up by tag, and each tag is the label string of its bottom menu
        // entry.
        val tabs = shadowOf(root.binding.tabHost)
        listOf(R.string.general_bottom_menu_home_string, R.string.general_bottom_menu_news_string, R.string.general_bottom_menu_clients_string)
            .forEach { assertNotNull(tabs.getSpecByTag(root.getString(it))) }

        // A Home opened for one module set: the intent's booleans, whatever Remote Config says.
        val moduleHome = home(1, "newsPermissions", "customerPermissions")
        // Exactly these two pages, in this order, come from the two keys given.
        assertEquals(listOf(FragmentGeneralNews::class.java, FragmentGeneralCustomers::class.java), pages(moduleHome))
        assertNotNull(shadowOf(moduleHome.binding.tabHost).getSpecByTag(moduleHome.getString(R.string.general_bottom_menu_clients_string)))
        // No gallery key was passed, so no gallery tab exists.
        assertNull(shadowOf(moduleHome.binding.tabHost).getSpecByTag(moduleHome.getString(R.string.general_bottom_menu_gallery_string)))

        // With no championship and no album source the app knows, the root Home opens without the gallery.
        championshipMemory = null
        // With championshipMemory cleared and albumHome empty, neither album source is set.
        remoteConfig("albumHome", "")
        val withoutGallery = pages(home(1))
        assertEquals(modules.take(5), withoutGallery.take(5))
        // The first five pages are unchanged and the albums page is gone from every position.
        assertTrue(FragmentGeneralAlbums::class.java !in withoutGallery)
    }

    @Test
    fun bottomGridMenuOpensThePageOfTheTappedEntry() {
        val home = home(2, "newsPermissions", "activityPermissions", "championshipPermissions")
        // single fails the test when the home has no bottom menu fragment or more than one.
        val menu = home.supportFragmentManager.fragments.filterIsInstance<GeneralControlBottomMenuFragment>().single()
        val grid = menu.binding.listView
        // Three permission keys give three grid entries.
        assertEquals(3, grid.adapter!!.itemCount)
        // Row 2 is the third entry, championships, matching its page at index 2.
        assertEquals(home.getString(R.string.general_bottom_menu_championships_string), grid.row(2).findViewById<TextView>(R.id.nameTextView)!!.text.toString())

        grid.row(2).performClick()
        idleUntil(500) { false }
        // Tapping grid row 2 moved the pager to the same index.
        assertEquals(2, home.binding.viewPager.currentItem)
        assertTrue(pages(home)[2] == FragmentChampionshipChampionships::class.java)
    }

    @Test
    fun bottomGridMenuArrowShowsTheSecondRowAndHidesItAgain() {
        // Five keys give more entries than fit in one row of four.
        val home = home(2, "newsPermissions", "activityPermissions", "championshipPermissions", "customerPermissions", "galleryPermissions")
        val menu = home.supportFragmentManager.fragments.filterIsInstance<GeneralControlBottomMenuFragment>().single()
        val grid = menu.binding.listView
        // The decor view's height is the screen bottom that shownWhole measures against.
        val screen = home.window.decorView
        /** The entries a user sees whole: inside the menu and the screen. */
        fun shownWhole(): List<String> = (0 until grid.childCount).map { grid.getChildAt(it) }.filter { row ->
            val seen = Rect()
            // A row counts only when its visible rect is its full height and ends within the
            // screen, so a row cut off by the collapsed menu doesn't count.
            row.getGlobalVisibleRect(seen) && seen.height() == row.height && seen.bottom <= screen.height
        }.map { it.findViewById<TextView>(R.id.nameTextView)!!.text.toString() }
        fun pressArrow() {
            tap(menu.binding.showHideImageView)
            // A second of idle time lets the show or hide movement finish before rows are
            // measured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Lets the menu finish its first layout before anything is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val entries = grid.adapter!!.itemCount
        assertTrue(entries > 4)
        // Collapsed: the arrow and the first row of four; the arrow shows the rest, and hides it again.
        assertNotNull("the arrow shows an icon", menu.binding.showHideImageView.drawable)
        // Collapsed, exactly four entries are whole on screen.
        assertEquals(4, shownWhole().size)
        pressArrow()
        assertEquals(entries, shownWhole().size)
        pressArrow()
        assertEquals(4, shownWhole().size)
    }

    @Test
    fun lateralMenuLogsInOpensTheProfileAndFindUserAndLogsOut() {
        // No one logged in: the menu offers the log in.
        val guest = Robolectric.buildActivity(GeneralHomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GeneralHomeActivity::class.java).putExtra("menuType", 2)).setup()
        val guestHome = guest.get()
        guestHome.binding.menuButton.performClick()
        // Waits until the lateral menu fragment has been added.
        idleUntil { guestHome.supportFragmentManager.fragments.any { it is GeneralControlLateralMenuFragment } }
        // Turned sideways with the menu open, Home and its menu stay.
        guest.configurationChange(Configuration(guestHome.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        // The controller still holds the same Home instance after turning sideways.
        assertEquals(guestHome, guest.get())
        var menu = guestHome.supportFragmentManager.fragments.filterIsInstance<GeneralControlLateralMenuFragment>().single()
        assertEquals(guestHome.getString(R.string.view_general_log_in_string), menu.binding.loginTextView.text)
        menu.binding.loginButton.performClick()
        // The log in entry starts the login screen.
        assertEquals(GeneralLoginActivity::class.java.name, guestHome.next().component?.className)

        // Logged in: profile, find user (Remote Config key), and log out.
        remoteConfig("findParticipantPermissions", "true")
        // Logs in a seeded user before launching a new home, so its menu shows that user.
        login("cmunoz", "ligup123")
        val home = home(2)
        home.binding.menuButton.performClick()
        idleUntil { home.supportFragmentManager.fragments.any { it is GeneralControlLateralMenuFragment } }
        menu = home.supportFragmentManager.fragments.filterIsInstance<GeneralControlLateralMenuFragment>().single()
        // The expected name ends with a space, as the menu builds it.
        assertEquals("Carolina Muñoz Rojas ", menu.binding.nameTextView.text.toString())
        // Logged in, the same text view offers signing out instead of logging in.
        assertEquals(home.getString(R.string.general_lateral_menu_sing_out_string), menu.binding.loginTextView.text)

        // Each row is tapped where the panel shows it: the user's name, "Buscar participante", "Cerrar sesión".
        idleUntil(3000) { menu.binding.listView.childCount > 0 }
        tap(menu.binding.nameTextView)
        val profile = home.next()
        assertEquals(GeneralUserDetailActivity::class.java.name, profile.component?.className)
        // The profile screen is opened with parent "profile".
        assertEquals("profile", profile.getStringExtra("parent"))

        // With findParticipantPermissions on, the first list row is the find user entry.
        val findUserRow = (menu.binding.listView as RecyclerView).getChildAt(0)
        assertEquals(home.getString(R.string.general_lateral_menu_find_user_string), findUserRow?.findViewById<TextView>(R.id.titleTextView)?.text)
        tap(findUserRow)
        assertEquals(GeneralFindUserActivity::class.java.name, home.next().component?.className)

        tap(menu.binding.loginTextView)
        val after = home.next()
        // Logging out opens a new Home with menuType 2 and clears both userLogin and the stored
        // logged user.
        assertEquals(GeneralHomeActivity::class.java.name, after.component?.className)
        assertEquals(2, after.getIntExtra("menuType", 0))
        assertNull(userLogin)
        assertNull(GlobalContext.get().get<GeneralUseCases>().getUserLoggedUseCase())
    }

    @Test
    fun customersTabSwitchesToTheChosenCustomer() {
        // The seed gives the second customer an externalURL on the local backend, which becomes
        // the endpoint once it is chosen.
        TestBackend.restart { seed ->
            seed.getAsJsonArray("customers")[1].asJsonObject.addProperty("externalURL", "localhost:8089")
        }
        val home = home(2, "customerPermissions")
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<FragmentGeneralCustomers>().single()
        val list = fragment.binding.listView
        // Waits for at least two rows, since row 1 is used next.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 2 }
        val providencia = list.row(1)
        // Uppercased so the check doesn't depend on how the name is cased.
        assertEquals("MUNICIPALIDAD DE PROVIDENCIA", providencia.findViewById<TextView>(R.id.nameTextView)!!.text.toString().uppercase())

        providencia.performClick()
        val next = home.next()
        // Choosing the row stores that customer, id "68", in customersMemory.
        assertEquals("68", customersMemory?.id)
        assertEquals("http://localhost:8089", RemoteConfigKeys.getEndpoint())
        assertEquals(GeneralHomeActivity::class.java.name, next.component?.className)
        // The customer's home opens as non-initial with its news key on.
        assertEquals(false, next.getBooleanExtra("isInitial", true))
        assertTrue(next.getBooleanExtra("newsPermissions", false))

        // The customer's Home loads its modules from the customer's address.
        val customerHome = launch(next) as GeneralHomeActivity
        // This home loads through the switched endpoint and still shows news.
        assertTrue(pages(customerHome).contains(FragmentGeneralNews::class.java))
    }

    @Test
    fun userHomeTabOpensTheHomeOfTheChosenModule() {
        val home = home(2, "userHomePermissions")
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<FragmentGeneralUserHome>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.listView)!!
        // The user home lists one entry per module in this order.
        assertEquals(listOf("Noticias", "Actividades", "Campeonatos"),
            (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.titleTextView)!!.text.toString() })

        // Row 1 is "Actividades".
        list.row(1).performClick()
        val next = home.next()
        assertEquals(false, next.getBooleanExtra("isInitial", true))
        val activitiesHome = launch(next) as GeneralHomeActivity
        // The module's home holds only the activities page.
        assertEquals(listOf(FragmentActivityActivities::class.java), pages(activitiesHome))
        // Even with one page, that home shows its bottom menu.
        assertEquals(View.VISIBLE, activitiesHome.binding.bottomMenuView.visibility)
    }
}
