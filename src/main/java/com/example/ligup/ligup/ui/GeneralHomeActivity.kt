/*
 * Builds a home screen whose pages are module fragments in a ViewPager, each paired with a menu
 * entry that is shown either as a tab host or as a grid bottom menu. onCreate reads the launch
 * intent into the menu type and permission flags, then builds the lateral menu, the module pages
 * and the menu, and finally handles any pending push notification. That order matters because
 * module selection reads those flags. On the initial screen, modules are chosen from remote
 * config, and remote sections fetched through the view model are appended afterwards. fragmentList
 * and principalMenuItemMemories grow together, so an index means the same module in the pager and
 * in the menu. Page, tab and grid selections are kept in step through the listener callbacks.
 */
package com.example.ligup.ligup.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityGeneralHomeBinding
import com.example.ligup.ligup.domain.entities.BottomMenuItemMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.LateralMenuItemMemory
import com.example.ligup.ligup.domain.entities.SectionMemory
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.components.bottomMenu.GeneralControlBottomMenuFragment
import com.example.ligup.ligup.ui.components.lateralMenu.GeneralControlLateralMenuFragment
import com.example.ligup.ligup.ui.modules.activities.FragmentActivityActivities
import com.example.ligup.ligup.ui.modules.activities.detail.ActivityDetailActivity
import com.example.ligup.ligup.ui.modules.activityModules.FragmentActivityModules
import com.example.ligup.ligup.ui.modules.albums.FragmentGeneralAlbums
import com.example.ligup.ligup.ui.modules.championships.FragmentChampionshipChampionships
import com.example.ligup.ligup.ui.modules.championships.delegations.FragmentChampionshipDelegations
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.athletes.FragmentChampionshipAthletes
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.classification.FragmentChampionshipDelegationTeams
import com.example.ligup.ligup.ui.modules.championships.events.FragmentChampionshipEvents
import com.example.ligup.ligup.ui.modules.championships.sports.FragmentChampionshipSport
import com.example.ligup.ligup.ui.modules.complexes.FragmentComplexFinder
import com.example.ligup.ligup.ui.modules.customers.FragmentGeneralCustomers
import com.example.ligup.ligup.ui.modules.maps.FragmentGeneralMaps
import com.example.ligup.ligup.ui.modules.news.FragmentGeneralNews
import com.example.ligup.ligup.ui.modules.news.detail.GeneralNewsDetailActivity
import com.example.ligup.ligup.ui.modules.sections.FragmentGeneralSections
import com.example.ligup.ligup.ui.modules.subFilter.FragmentActivityPreFilter
import com.example.ligup.ligup.ui.modules.userHome.FragmentGeneralUserHome
import com.example.ligup.ligup.ui.modules.videos.FragmentGeneralVideos
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.customViews.ResizeAnimation
import com.example.ligup.ligup.ui.util.customViews.TabsPagerAdapter
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.idPushNotification
import com.example.ligup.ligup.ui.util.staticVariables.nextActivityViewName
import com.example.ligup.ligup.ui.util.staticVariables.userLogin
import com.example.ligup.ligup.viewModels.GeneralHomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Listens to pager page changes, tab changes, banner scroll callbacks and bottom-menu item clicks,
 * and routes each of them into the shared selection logic below.
 */
class GeneralHomeActivity : BaseActivity(), ViewPager.OnPageChangeListener, TabHost.OnTabChangeListener, BaseActivity.OnScrollCustomListener,
    GeneralControlBottomMenuFragment.OnClickItemListener {
    /**
     * The view model is resolved through Koin and is used only to fetch remote sections on the
     * initial screen.
     */
    private val viewModel by viewModel<GeneralHomeViewModel>()
    // MARK: Variables
    private var menuType: Int = 1
    /**
     * Assigned in loadPrincipalMenuView before loadRemoteSections runs, so sectionsObserver can
     * call notifyDataSetChanged on it after appending sections.
     */
    private lateinit var tabsPagerAdapter: TabsPagerAdapter
    /**
     * Each module fragment is kept in its own field so lifecycle, permission and selection
     * callbacks can reach it directly. A field stays null when its module was not added.
     */
    private var fragmentGeneralUserHome: FragmentGeneralUserHome? = null
    private var fragmentActivityPreFilter: FragmentActivityPreFilter? = null
    private var fragmentActivityActivities: FragmentActivityActivities? = null
    /**
     * This holds a second instance of the activities list, built with isAdmin true, and is
     * separate from fragmentActivityActivities.
     */
    private var fragmentMyActivityActivities: FragmentActivityActivities? = null
    private var fragmentGeneralCustomers: FragmentGeneralCustomers? = null
    private var fragmentChampionshipEvents: FragmentChampionshipEvents? = null
    private var fragmentChampionshipChampionships: FragmentChampionshipChampionships? = null
    private var fragmentActivitiesMaps: FragmentGeneralMaps? = null
    private var fragmentComplexFinder: FragmentComplexFinder? = null
    private var fragmentBusinessesMaps: FragmentGeneralMaps? = null
    private var fragmentPlacesMaps: FragmentGeneralMaps? = null
    /**
     * This field is shared by the championship news tab and the activities news tab, so it holds
     * whichever of them was created last.
     */
    private var fragmentChampionshipNews: FragmentGeneralNews? = null
    private var fragmentChampionshipSport: FragmentChampionshipSport? = null
    private var fragmentChampionshipDelegations: FragmentChampionshipDelegations? = null
    private var fragmentChampionshipDelegationTeams: FragmentChampionshipDelegationTeams? = null
    private var fragmentChampionshipAthletes: FragmentChampionshipAthletes? = null
    private var fragmentActivityModules: FragmentActivityModules? = null
    private var fragmentGeneralVideos: FragmentGeneralVideos? = null
    private var fragmentGeneralAlbum: FragmentGeneralAlbums? = null
    /**
     * Holds the index of the page being left. onTabChanged and selectionGridItem read it before it
     * is updated, and it must stay a valid index into fragmentList.
     */
    private var prevFragment: Int = 0
    /**
     * Set while the bottom menu resize animation runs, so a second button press during those 500
     * ms is ignored.
     */
    private var isMenuAnimationOn = false
    /**
     * This list and principalMenuItemMemories are appended only through addFragment, so they
     * always have the same size and order.
     */
    private val fragmentList = mutableListOf<Fragment>()
    private val principalMenuItemMemories: ArrayList<BottomMenuItemMemory> = arrayListOf()
    private val lateralMenuItemMemories: MutableList<LateralMenuItemMemory> = arrayListOf()

    /**
     * Written into the saved-state bundle. It is also used as the default when reading the
     * unauthorized intent extra.
     */
    var isUnauthorized = false

    //Permissions
    private var mapsPermissions = false
    private var newsPermissions = true
    private var eventPermissions = true
    /**
     * No intent extra sets this flag, so on a non-initial screen the videos tab follows this
     * value.
     */
    private var videosPermissions = false
    private var complexPermissions = true
    private var sportPermissions = false
    private var galleryPermissions = true
    private var userHomePermissions = true
    private var activityPermissions = true
    private var customerPermissions = true
    private var delegationPermissions = false
    private var championshipPermissions = true
    private var activityModulePermissions = true
    private var activitySubFilterPermissions = true
    /**
     * This is a constant, so the find-participant lateral item depends only on remote config and
     * on userLogin.
     */
    private val findParticipantPermissions = true

    lateinit var binding: NActivityGeneralHomeBinding

    /**
     * True when the screen is the root home, which is also the intent default. False means it was
     * opened for a sub-module, with a back button instead of the lateral menu.
     */
    private var isInitial = true

    /**
     * These keys are shared by the launch intent extras and by the saved-state bundle.
     */
    companion object {
        const val menu_Type = "menuType"
        const val is_Unauthorized = "isUnauthorized"
        const val is_Initial = "isInitial"
        const val maps_Permissions = "mapsPermissions"
        const val news_Permissions = "newsPermissions"
        const val event_Permissions = "eventPermissions"
        const val sport_Permissions = "sportPermissions"
        const val gallery_Permissions = "galleryPermissions"
        const val activity_ModulePermissions = "activityModulePermissions"
        const val complex_Permissions = "complexPermissions"
        const val championship_Permissions = "championshipPermissions"
        const val activity_Permissions = "activityPermissions"
        const val activitySub_FilterPermissions = "activitySubFilterPermissions"
        const val customer_Permissions = "customerPermissions"
        const val userHome_Permissions = "userHomePermissions"
        const val delegation_Permissions = "delegationPermissions"
    }

    // MARK: Life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityGeneralHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Flags and menuType must be read before loadGraphicViews, because loadModules and the
        // menu choice depend on them.
        loadLocalVariables()
        loadGraphicViews()
        // Runs after the pages are built, so any detail screen opened here is stacked on top of
        // the home screen.
        checkPushNotification()
    }

    /**
     * Writes the current menu type and flags under the same keys used for intent extras. onCreate
     * itself reads these values only from the intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(is_Unauthorized, isUnauthorized)
        outState.putBoolean(is_Initial, isInitial)
        outState.putInt(menu_Type, menuType)
        outState.putBoolean(maps_Permissions, mapsPermissions)
        outState.putBoolean(news_Permissions, newsPermissions)
        outState.putBoolean(event_Permissions, eventPermissions)
        outState.putBoolean(sport_Permissions, sportPermissions)
        outState.putBoolean(gallery_Permissions, galleryPermissions)
        outState.putBoolean(activity_Permissions, activityPermissions)
        outState.putBoolean(customer_Permissions, customerPermissions)
        outState.putBoolean(userHome_Permissions, userHomePermissions)
        outState.putBoolean(delegation_Permissions, delegationPermissions)
        outState.putBoolean(championship_Permissions, championshipPermissions)
        outState.putBoolean(activity_ModulePermissions, activityModulePermissions)
        outState.putBoolean(activitySub_FilterPermissions, activitySubFilterPermissions)
        outState.putBoolean(complex_Permissions, complexPermissions)
        super.onSaveInstanceState(outState)
    }

    /**
     * Video playback is stopped only when the fragment is attached. A video fragment that was
     * created but never added is left alone.
     */
    override fun onStop() {
        super.onStop()
        fragmentGeneralVideos?.let {
            if (it.isAdded) {
                fragmentGeneralVideos?.stop()
            }
        }
    }

    /**
     * Mirrors onStop: an attached video fragment reloads when the screen comes back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        fragmentGeneralVideos?.let {
            if (it.isAdded) {
                fragmentGeneralVideos?.reload()
            }
        }
    }

    private fun loadGraphicViews() {
        // Passes the menu type to the data-binding layout before the menus are built, so the
        // layout can show the views that match the menu style.
        binding.menuType = menuType
        loadLateralMenu()
        loadPrincipalMenuView()
    }

    private fun loadLocalVariables() {
        // MARK: Get Intent values
        if (intent.getBooleanExtra(is_Unauthorized, isUnauthorized)) {
            showAlertView(
                this,
                title = getString(R.string.error_unauthorized_alert_title_string),
                body = getString(R.string.error_unauthorized_alert_body_string),
                icon = "error",
                positiveButton = getString(R.string.general_ok_string),
                positiveButtonAction = { _, _ -> }
            )
        }
        isInitial = intent.getBooleanExtra(is_Initial, true)
        // MARK: Initial values
        menuType = intent.getIntExtra(menu_Type, 1)
        mapsPermissions = intent.getBooleanExtra(maps_Permissions, false)
        newsPermissions = intent.getBooleanExtra(news_Permissions, false)
        eventPermissions = intent.getBooleanExtra(event_Permissions, false)
        sportPermissions = intent.getBooleanExtra(sport_Permissions, false)
        galleryPermissions = intent.getBooleanExtra(gallery_Permissions, false)
        activityPermissions = intent.getBooleanExtra(activity_Permissions, false)
        customerPermissions = intent.getBooleanExtra(customer_Permissions, false)
        userHomePermissions = intent.getBooleanExtra(userHome_Permissions, false)
        delegationPermissions = intent.getBooleanExtra(delegation_Permissions, false)
        championshipPermissions = intent.getBooleanExtra(championship_Permissions, false)
        activityModulePermissions = intent.getBooleanExtra(activity_ModulePermissions, false)
        activitySubFilterPermissions = intent.getBooleanExtra(activitySub_FilterPermissions, false)
        complexPermissions = intent.getBooleanExtra(complex_Permissions, false)
    }

    /**
     * On the initial screen, back presses are swallowed. Otherwise the screen simply finishes.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (!isInitial) {
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            // Only request code 1 with a first result of PERMISSION_GRANTED is handled. It resets
            // firstTime and asks each existing map fragment for its location again. Map fragments
            // that were never created are skipped through the safe calls.
            requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                fragmentActivitiesMaps?.firstTime = 0
                fragmentActivitiesMaps?.getLocation()
                fragmentBusinessesMaps?.firstTime = 0
                fragmentBusinessesMaps?.getLocation()
                fragmentPlacesMaps?.firstTime = 0
                fragmentPlacesMaps?.getLocation()
            }
        }
    }

    // MARK: Developer methods
    private fun loadLateralMenu() {
        // On a sub-module screen, the menu button becomes a back button that finishes the activity
        // instead of opening the lateral menu.
        if (isInitial) {
            binding.menuButton.setOnClickListener { loadLateralMenuFragment() }
        } else {
            binding.menuImageView.setImageResource(R.drawable.client_banner_back_icon)
            binding.menuButton.setOnClickListener {
                finish()
            }
        }
        // The item is added only when the remote flag is true and a user is logged in. The !!
        // assumes remote config always answers with a non-null value.
        if (RemoteConfigKeys.getModuleFindParticipantPermissions()!! && findParticipantPermissions && userLogin != null) {
            lateralMenuItemMemories.add(
                LateralMenuItemMemory(
                    R.drawable.icon_general_lateral_menu_find_users,
                    getString(R.string.general_lateral_menu_find_user_string)
                )
            )
        }
    }

    /**
     * Makes the lateral menu container visible and shows the lateral menu fragment with the items
     * collected in loadLateralMenu.
     */
    private fun loadLateralMenuFragment() {
        binding.lateralMenuView.visibility = View.VISIBLE
        val generalControlLateralMenuFragment = GeneralControlLateralMenuFragment(
            lateralMenuItemMemories
        )
        generalControlLateralMenuFragment
            .show(supportFragmentManager, "")
    }

    private fun loadPrincipalMenuView() {
        // Modules must be collected before the adapter is created, because the adapter is built
        // from fragmentList.
        loadModules()
        val viewPager = binding.viewPager
        // Keeps one page on each side of the current one alive. Pages further away may have their
        // views destroyed by the pager.
        viewPager.offscreenPageLimit = 1
        tabsPagerAdapter = TabsPagerAdapter(supportFragmentManager, fragmentList)
        viewPager.adapter = tabsPagerAdapter
        // Registers this activity so onPageSelected can mirror swipes onto the tab host or the
        // grid selection.
        binding.viewPager.addOnPageChangeListener(this)
        when {
            menuType == 1 -> loadTabHost(
                this,
                this,
                principalMenuItemMemories,
                viewPager,
                binding.horizontalScrollView,
                binding.tabHost
            )

            menuType == 2 -> {
                loadGridView()
            }
        }
        // Remote sections are fetched only for the root home. They are appended after the built-in
        // modules, so their indexes follow them.
        if (isInitial) {
            loadRemoteSections()
        }
    }

    // Modules come from the intent permissions, or from remote config on the initial screen
    private fun loadModules() {
        val newsImageIconSelected = R.drawable.icon_general_bottom_menu_news_selected
        val newsImageIcon = R.drawable.icon_general_bottom_menu_news
        // Sport adds two pages, sport and championship news. For example, on an initial screen
        // with only the remote sport flag on, sport gets index 0 and news gets index 1.
        if (!isInitial && sportPermissions || isInitial && RemoteConfigKeys.getModuleSportPermissions()!!) {
            fragmentChampionshipSport = FragmentChampionshipSport()
            addFragment(
                name = getString(R.string.general_bottom_menu_sports_string),
                icon = R.drawable.icon_general_bottom_menu_sport,
                icon_url = "",
                icon_selected = R.drawable.icon_general_bottom_menu_sport_selected,
                icon_selected_url = "",
                fragment = fragmentChampionshipSport!!
            )
            fragmentChampionshipNews = FragmentGeneralNews.instance(module = "championships")
            addFragment(
                name = getString(R.string.general_bottom_menu_news_string),
                icon = newsImageIcon,
                icon_url = "",
                icon_selected = newsImageIconSelected,
                icon_selected_url = "",
                fragment = fragmentChampionshipNews!!
            )
        } else if (isInitial && RemoteConfigKeys.getModuleSportPermissions()!!) {
            fragmentChampionshipSport = FragmentChampionshipSport()
            addFragment(
                name = getString(R.string.general_bottom_menu_sports_string),
                icon = R.drawable.icon_general_bottom_menu_sport,
                icon_url = "",
                icon_selected = R.drawable.icon_general_bottom_menu_sport_selected,
                icon_selected_url = "",
                fragment = fragmentChampionshipSport!!
            )
            fragmentChampionshipNews = FragmentGeneralNews.instance(module = "championships")
            addFragment(
                name = getString(R.string.general_bottom_menu_news_string),
                icon = newsImageIcon,
                icon_url = "",
                icon_selected = newsImageIconSelected,
                icon_selected_url = "",
                fragment = fragmentChampionshipNews!!
            )
        }

        // On a non-initial screen, this tab needs the activity flag, a logged-in user and the
        // remote sub-filter flag off. On the initial screen, it needs either the remote activity
        // flag or the remote sub-filter flag, plus a logged-in user.
        if (!isInitial && activityPermissions && userLogin != null && !RemoteConfigKeys.getModuleActivitySubFilterPermissions()!! || isInitial && (RemoteConfigKeys.getModuleActivityPermissions()!! || RemoteConfigKeys.getModuleActivitySubFilterPermissions()!!) && userLogin != null) {
            fragmentMyActivityActivities = FragmentActivityActivities.instance(
                isAdmin = true,
                activityModuleId = "",
                subFilterKey = "",
                subFilterValue = ""
            )
            addFragment(
                name = getString(R.string.general_bottom_menu_my_activities_string),
                icon = R.drawable.icon_general_bottom_menu_my_activity,
                icon_url = "",
                icon_selected = R.drawable.icon_general_bottom_menu_my_activity_selected,
                icon_selected_url = "",
                fragment = fragmentMyActivityActivities!!
            )
        }

        if (!isInitial && userHomePermissions || isInitial && RemoteConfigKeys.getModuleUserHomePermissions()!!) {
            fragmentGeneralUserHome = FragmentGeneralUserHome()
            addFragment(
                name = getString(R.string.general_bottom_menu_home_string),
                icon = R.drawable.icon_general_bottom_menu_home,
                icon_url = "",
                icon_selected = R.drawable.icon_general_bottom_menu_home_selected,
                icon_selected_url = "",
                fragment = fragmentGeneralUserHome!!
            )
        }

        if (!isInitial && eventPermissions || isInitial && RemoteConfigKeys.getModuleEventPermissions()!!) {
            fragmentChampionshipEvents = FragmentChampionshipEvents()
            addFragment(
                name = getString(R.string.general_bottom_menu_events_string),
                icon = R.drawable.icon_general_bottom_menu_championship,
                icon_url = "",
                icon_selected = R.drawable.icon_general_bottom_menu_championship_selected,
                icon_selected_url = "",
                fragment = fragmentChampionshipEvents!!
            )
        }

        if (!isInitial && newsPermissions || isInitial && RemoteConfigKeys.getModuleNewsPermissions()!!) {
            // Replaces any championship news instance stored above, so fragmentChampionshipNews
            // ends up referring to this activities news page when both are added.
            fragmentChampionshipNews = FragmentGeneralNews.instance(module = "activities")
            addFragment(
                name = getString(R.string.general_bottom_menu_news_string),
                icon = newsImageIcon,
                icon_url = "",
                icon_selected = newsImageIconSelected,
                icon_selected_url = "",
                fragment = fragmentChampionshipNews!!
            )
        }

        if (!isInitial && activityPermissions || isInitial && RemoteConfigKeys.getModuleActivityPermissions()!!) {
            // Optional intent extras narrow the list to a module or sub-filter. A missing extra
            // becomes an empty string.
            fragmentActivityActivities = FragmentActivityActivities.instance(
                isAdmin = false,
                activityModuleId = if (intent.hasExtra("activityModuleId")) intent.getStringExtra("activityModuleId")!! else "",
                subFilterKey = if (intent.hasExtra("subFilterKey")) intent.getStringExtra("subFilterKey")!! else "",
                subFilterValue = if (intent.hasExtra("subFilterValue")) intent.getStringExtra("subFilterValue")!! else ""
            )
            addFragment(
                name = getString(R.string.general_bottom_menu_activities_string),
                icon = R.drawable.icon_general_bottom_menu_activity,
                icon_url = "",
                icon_selected = R.drawable.icon_general_bottom_menu_activity_selected,
                icon_selected_url = "",
                fragment = fragmentActivityActivities!!
            )
        }

        // When both flags are on, this tab is added next to the activities tab with the same title
        // and icons, so both entries look alike in the menu.
        if (!isInitial && activitySubFilterPermissions || isInitial && RemoteConfigKeys.getModuleActivitySubFilterPermissions()!!) {
            fragmentActivityPreFilter = FragmentActivityPreFilter()
            addFragment(
                name = getString(R.string.general_bottom_menu_activities_string),
                icon = R.drawable.icon_general_bottom_menu_activity,
                icon_url = "",
                icon_selected = R.drawable.icon_general_bottom_menu_activity_selected,
                icon_selected_url = "",
                fragment = fragmentActivityPreFilter!!
            )
        }

        // Activity maps can come from the intent flag. The business and places maps below exist
        // only on the initial screen.
        if (!isInitial && mapsPermissions || isInitial && RemoteConfigKeys.getModuleActivitiesMapPermissions()!!) {
            fragmentActivitiesMaps = FragmentGeneralMaps.instance(location = "activities")
            addFragment(
                name = getString(R.string.general_bottom_menu_map_activities_string),
                icon = R.drawable.icon_general_bottom_menu_map,
                icon_url = "",
                icon_selected = R.drawable.icon_general_bottom_menu_map_selected,
                icon_selected_url = "",
                fragment = fragmentActivitiesMaps!!
            )
        }

        if (isInitial && RemoteConfigKeys.getModuleBusinessesMapPermissions()!!) {
            fragmentBusinessesMaps = FragmentGeneralMaps.instance(location = "businesses")
            addFragment(
                name = getString(R.string.general_bottom_menu_map_businesses_string),
                icon = R.drawable.icon_general_bottom_menu_business,
                icon_url = "",
                icon_selected = R.drawable.icon_general_bottom_menu_business_selected,
                icon_selected_url = "",
                fragment = fragmentBusinessesMaps!!
            )
        }

        if (isInitial && RemoteConfigKeys.getModulePlacesMapPermissions()!!) {
            fragmentPlacesMaps = FragmentGeneralMaps.instance(location = "places")
            addFragment(
                name = getString(R.string.general_bottom_menu_map_places_string),
                icon = R.drawable.icon_general_bottom_menu_place,
                icon_url = "",
                icon_selected = R.drawable.icon_general_bottom_menu_place_selected,
                icon_selected_url = "",
                fragment = fragmentPlacesMaps!!
            )
        }

        // The block is entered when the flag allows it or when a championship with an id and a
        // modality is in memory. The tabs still depend on the modality: club and delegation add
        // one delegations page each, single adds a teams page and a players page, and a null or
        // other modality adds nothing.
        if (!isInitial && delegationPermissions || isInitial && RemoteConfigKeys.getModuleDelegationPermissions()!! || isInitial && championshipMemory?.id != null && championshipMemory?.modality != null
        ) {
            when (championshipMemory?.modality) {
                "club" -> {
                    fragmentChampionshipDelegations = FragmentChampionshipDelegations()
                    addFragment(
                        name = getString(R.string.general_bottom_menu_clubs_string),
                        icon = R.drawable.icon_general_bottom_menu_club,
                        icon_url = "",
                        icon_selected = R.drawable.icon_general_bottom_menu_club_selected,
                        icon_selected_url = "",
                        fragment = fragmentChampionshipDelegations!!
                    )
                }

                "delegation" -> {
                    fragmentChampionshipDelegations = FragmentChampionshipDelegations()
                    addFragment(
                        name = getString(R.string.general_bottom_menu_delegations_string),
                        icon = R.drawable.icon_general_bottom_menu_club,
                        icon_url = "",
                        icon_selected = R.drawable.icon_general_bottom_menu_club_selected,
                        icon_selected_url = "",
                        fragment = fragmentChampionshipDelegations!!
                    )
                }

                "single" -> {
                    fragmentChampionshipDelegationTeams = FragmentChampionshipDelegationTeams.instance(parentType = "team")
                    addFragment(
                        name = getString(R.string.general_bottom_menu_teams_string),
                        icon = R.drawable.icon_general_bottom_menu_team,
                        icon_url = "",
                        icon_selected = R.drawable.icon_general_bottom_menu_team_selected,
                        icon_selected_url = "",
                        fragment = fragmentChampionshipDelegationTeams!!
                    )
                    fragmentChampionshipAthletes = FragmentChampionshipAthletes.instance("")
                    addFragment(
                        name = getString(R.string.general_bottom_menu_players_string),
                        icon = R.drawable.icon_general_bottom_menu_participant,
                        icon_url = "",
                        icon_selected = R.drawable.icon_general_bottom_menu_participant_selected,
                        icon_selected_url = "",
                        fragment = fragmentChampionshipAthletes!!
                    )
                }
            }
        }

        if (!isInitial && activityModulePermissions || isInitial && RemoteConfigKeys.getModuleActivityModulePermissions()!!) {
            fragmentActivityModules = FragmentActivityModules()
            addFragment(
                name = getString(R.string.general_bottom_menu_activities_string),
                icon = R.drawable.icon_general_bottom_menu_activity,
                icon_url = "",
                icon_selected = R.drawable.icon_general_bottom_menu_activity_selected,
                icon_selected_url = "",
                fragment = fragmentActivityModules!!
            )
        }

        if (!isInitial && championshipPermissions || isInitial && RemoteConfigKeys.getModuleChampionshipPermissions()!!) {
            fragmentChampionshipChampionships = FragmentChampionshipChampionships()
            addFragment(
                name = getString(R.string.general_bottom_menu_championships_string),
                icon = R.drawable.icon_general_bottom_menu_championship,
                icon_url = "",
                icon_selected = R.drawable.icon_general_bottom_menu_championship_selected,
                icon_selected_url = "",
                fragment = fragmentChampionshipChampionships!!
            )
        }

        if (!isInitial && complexPermissions || isInitial && RemoteConfigKeys.getModuleComplexPermissions()!!) {
            fragmentComplexFinder = FragmentComplexFinder()
            addFragment(
                name = getString(R.string.general_bottom_menu_complexes_string),
                icon = R.drawable.icon_general_bottom_menu_complex,
                icon_url = "",
                icon_selected = R.drawable.icon_general_bottom_menu_complex_selected,
                icon_selected_url = "",
                fragment = fragmentComplexFinder!!
            )
        }

        if (!isInitial && customerPermissions || isInitial && RemoteConfigKeys.getModuleCustomerPermissions()!!) {
            fragmentGeneralCustomers = FragmentGeneralCustomers()
            addFragment(
                name = getString(R.string.general_bottom_menu_clients_string),
                icon = R.drawable.icon_general_bottom_menu_activity,
                icon_url = "",
                icon_selected = R.drawable.icon_general_bottom_menu_activity_selected,
                icon_selected_url = "",
                fragment = fragmentGeneralCustomers!!
            )
        }

        // A championship in memory always takes precedence and shows the album of its first stage,
        // or a null stage id when the stage list is empty. Otherwise the remote album-home value
        // picks the album, and an unmatched value leaves fragmentGeneralAlbum null, so no gallery
        // tab is added.
        if (!isInitial && galleryPermissions || isInitial && RemoteConfigKeys.getModuleGalleryPermissions()!!) {
            if (championshipMemory?.id != null){
                fragmentGeneralAlbum = FragmentGeneralAlbums.instance(
                    "championships",
                    "2",
                    "ChampionshipStage",
                    championshipMemory?.stages?.getOrNull(0)?.id,
                    "1"
                )
            } else {
                when (RemoteConfigKeys.getAlbumHome()) {
                            "championships" -> {
                                fragmentGeneralAlbum = FragmentGeneralAlbums.instance(
                                    "championships",
                                    "2",
                                    "ActivityModule",
                                    null,
                                    "normal"
                                )
                            }
                            "activities" -> {
                                fragmentGeneralAlbum = FragmentGeneralAlbums.instance(
                                    "activities",
                                    "1",
                                    "ActivityModule",
                                    null,
                                    "normal"
                                )
                            }
                    "home" -> {
                        fragmentGeneralAlbum = FragmentGeneralAlbums.instance(
                            "home",
                            "3",
                            "ActivityModule",
                            null,
                            "normal"
                        )
                    }
                }
            }

            fragmentGeneralAlbum?.let { album ->
                addFragment(
                    name = getString(R.string.general_bottom_menu_gallery_string),
                    icon = R.drawable.icon_general_bottom_menu_gallery,
                    icon_url = "",
                    icon_selected = R.drawable.icon_general_bottom_menu_gallery_selected,
                    icon_selected_url = "",
                    fragment = album
                )
            }
        }

        if (!isInitial && videosPermissions || isInitial && RemoteConfigKeys.getModuleVideosPermissions()!!) {
            // Created with two empty arguments. onStop, onResume and the selection handlers reach
            // this page through fragmentGeneralVideos.
            fragmentGeneralVideos = FragmentGeneralVideos.instance("", "")
            addFragment(
                name = getString(R.string.general_bottom_menu_videos_string),
                icon = R.drawable.icon_general_bottom_menu_video,
                icon_url = "",
                icon_selected = R.drawable.icon_general_bottom_menu_video_selected,
                icon_selected_url = "",
                fragment = fragmentGeneralVideos!!
            )
        }

    }

    /**
     * Appends one menu item and its fragment as a pair. The item index is the list size before the
     * add, so items get 0, 1, 2 and so on. Built-in modules pass drawable ids with empty URLs, and
     * remote sections pass URLs with null drawables.
     */
    private fun addFragment(name: String, icon: Int?, icon_url: String, icon_selected: Int?, icon_selected_url: String, fragment: Fragment) {
        principalMenuItemMemories.add(
            BottomMenuItemMemory(
                name,
                icon,
                icon_url,
                icon_selected,
                icon_selected_url,
                false,
                principalMenuItemMemories.size
            )
        )
        fragmentList.add(fragment)
    }

    private fun loadGridView() {
        // The grid menu is built from the collected items. A later call, such as after remote
        // sections arrive, replaces the previous menu fragment in the same container.
        val bottomMenuFragment = GeneralControlBottomMenuFragment.instance(principalMenuItemMemories)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.bottomMenuView, bottomMenuFragment)
            // Each call also adds a back-stack entry for the menu transaction.
            addToBackStack(null)
            commit()
            //DEFAULT VALUE FOR GRIDVIEW PAGER (FIRST)
            binding.viewPager.setCurrentItem(0, false)
            principalMenuItemMemories[0].is_selected = true
        }
    }

    /**
     * Marks exactly one grid item as selected. For position 2 in a list of four, the flags become
     * false, false, true, false. It then runs the same selection handling as a grid click.
     */
    private fun setSelected(position: Int) {
        for (i in 0 until principalMenuItemMemories.size) {
            principalMenuItemMemories[i].is_selected = i == position
        }
        selectionGridItem(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // The visibility of the bottom menu container tells which menu style is active. GONE means
        // the tab host is followed, VISIBLE means the grid, and INVISIBLE changes neither.
        if (binding.bottomMenuView.visibility == View.GONE) {

            binding.tabHost.currentTab = position

        } else if (binding.bottomMenuView.visibility == View.VISIBLE) {

            setSelected(position)

        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onTabChanged(tabId: String) {
        val viewPager = binding.viewPager

        when {
            // When a map page becomes current, its data view is hidden and the map is started.
            fragmentList[viewPager.currentItem] is FragmentGeneralMaps -> {
                (fragmentList[viewPager.currentItem] as FragmentGeneralMaps).hideDataView()
                (fragmentList[viewPager.currentItem] as FragmentGeneralMaps).startMap()
            }
        }

        when {
            // prevFragment still points to the page being left here. Leaving the videos page calls
            // request on it.
            fragmentList[prevFragment] is FragmentGeneralVideos ->
                fragmentGeneralVideos?.request()
        }

        selectTabHostItem(
            this,
            binding.tabHost.currentTab,
            viewPager,
            binding.horizontalScrollView,
            binding.tabHost
        )
        // Updated last, so the next tab change sees this tab as the one being left.
        prevFragment = binding.tabHost.currentTab
    }

    private fun loadRemoteSections() {
        viewModel.getSections()
        // The observer is registered once per initial onCreate. Each successful, non-error,
        // non-empty result appends its sections.
        observe(viewModel.sectionsLiveData, ::sectionsObserver)
    }

    private fun sectionsObserver(response: Result<GeneralHeaderMemory<List<SectionMemory>>>?) {
        if (response is Result.OnSuccess) {
            val sectionResult = response.value
            if (sectionResult != null && !sectionResult.error) {
                val section = sectionResult.data
                if (section != null && section.isNotEmpty()) {
                    // Each section becomes a FragmentGeneralSections page. Missing title and icon
                    // values become empty strings.
                    for (remoteSection in section) {
                        val fragmentGeneralSections = FragmentGeneralSections(remoteSection)
                        addFragment(
                            name = remoteSection.title ?: "",
                            icon = null,
                            icon_url = remoteSection.icon ?: "",
                            icon_selected = null,
                            icon_selected_url = remoteSection.icon_selected ?: "",
                            fragment = fragmentGeneralSections
                        )
                    }
                    tabsPagerAdapter.notifyDataSetChanged()
                    when {
                        menuType == 1 -> {
                            // The tabs are cleared before rebuilding from the full item list.
                            // Otherwise, the built-in tabs would appear twice.
                            binding.tabHost.clearAllTabs()
                            loadTabHost(
                                this, this, principalMenuItemMemories, binding.viewPager,
                                binding.horizontalScrollView, binding.tabHost
                            )
                        }

                        menuType == 2 -> {
                            loadGridView()
                        }
                    }
                }
            }
        }
    }

    /**
     * Both scroll callbacks pass this screen's banner, pager and logo views to the BaseActivity
     * helpers of the same name.
     */
    override fun scrollToTop() {
        scrollToTop(binding.parentView, binding.bannerView, binding.pagerParentView, binding.bannerImageView, binding.logoBannerImageView)
    }

    override fun scrollToBottom() {
        scrollToBottom(binding.parentView, binding.bannerView, binding.pagerParentView, binding.bannerImageView, binding.logoBannerImageView)
    }

    private fun checkPushNotification() {
        // The pending view name is read from shared state and is cleared below. This way, the
        // notification opens its detail screen only once, and only from the root home. For
        // example, "activities.x" opens the activity detail and "x.news" opens the news detail,
        // both with idPushNotification.
        if (isInitial && nextActivityViewName != "") {
            val viewName = nextActivityViewName.split(".")
            if (viewName.isNotEmpty()) {
                if (viewName[0] == "activities") {
                    val intent = Intent().setClass(this, ActivityDetailActivity::class.java)
                    intent.putExtra("idActivity", idPushNotification)
                    startActivity(intent)
                } else if (viewName.size > 1 && viewName[1] == "news") {
                    if (!isFinishing) {
                        val intent = Intent().setClass(this, GeneralNewsDetailActivity::class.java)
                        intent.putExtra("idNews", idPushNotification)
                        startActivity(intent)
                    }
                }
            }
            nextActivityViewName = ""
        }
    }

    /**
     * Reports the current pixel height of the bottom menu container.
     */
    override fun bottomMenuHeight(): Int {
        return binding.bottomMenuView.height
    }

    override fun isMenuAnimationOn(): Boolean {
        return isMenuAnimationOn
    }

    /**
     * Lets the bottom menu record the page being left, before the next selection is handled.
     */
    override fun updatePrevFragment(position: Int) {
        prevFragment = position
    }

    /**
     * Shared by grid clicks and setSelected. It starts a map page, notifies a videos page that is
     * being left, and then either opens a section's href or moves the pager.
     */
    override fun selectionGridItem(position: Int) {
        val viewPager = binding.viewPager
        // Checks the page that is current before the move, not the target position.
        if (fragmentList[viewPager.currentItem] is FragmentGeneralMaps) {
            (fragmentList[viewPager.currentItem] as FragmentGeneralMaps).hideDataView()
            (fragmentList[viewPager.currentItem] as FragmentGeneralMaps).startMap()
        }
        if (fragmentList[prevFragment] is FragmentGeneralVideos) {
            (fragmentList[prevFragment] as FragmentGeneralVideos).request()
        }
        // A section with a non-empty href opens that link through the main browser selector. It
        // returns early, so the pager stays on its current page.
        if (fragmentList[position] is FragmentGeneralSections) {
            val fragmentGeneralSections = fragmentList[position] as FragmentGeneralSections
            val href = fragmentGeneralSections.sectionMemory.href
            if (!href.isNullOrEmpty()) {
                val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                startActivity(selectorIntent.setData(Uri.parse(href)))
                return
            }
        }
        viewPager.currentItem = position
    }

    /**
     * Animates the bottom menu from its current pixel height to toHeight in dp. For example,
     * toHeight 60 at density 2.0 gives a 120 px target.
     */
    override fun showHideMenuButtonPress(toHeight: Int) {
        // MARK: Check if animation is on
        if (!isMenuAnimationOn) {
            isMenuAnimationOn = true
            // MARK: Get display density
            val density = this.resources.displayMetrics
            // MARK: Resize animation of bottom menu
            val resizeAnimation = ResizeAnimation(
                binding.bottomMenuView,
                binding.bottomMenuView.height.toFloat(),
                toHeight * density.density
            )
            resizeAnimation.duration = 500
            // MARK: Start animation
            binding.bottomMenuView.startAnimation(resizeAnimation)
            // MARK: Animation listener
            resizeAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Clearing the flag on end allows the next button press to start a new
                    // animation.
                    isMenuAnimationOn = false
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
        }
    }
}
