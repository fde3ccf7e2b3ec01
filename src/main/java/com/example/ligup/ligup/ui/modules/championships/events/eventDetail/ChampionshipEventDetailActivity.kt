/*
 * Shows a championship event's detail screen: a header taken from the shared sport and stage
 * memory, a row of tabbed pages, and an optional phase picker. onCreate inflates the binding,
 * builds the tab fragments and their menu items in matching order, and links the view pager and
 * tab host so each follows the other. It then shows or hides the phase spinner. A picked phase is
 * written to the shared stagePhaseMemory, and the calendar and position fragments are then asked
 * to reload their views.
 */
package com.example.ligup.ligup.ui.modules.championships.events.eventDetail

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TabHost
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityChampionshipEventDetailBinding
import com.example.ligup.ligup.domain.entities.BottomMenuItemMemory
import com.example.ligup.ligup.ui.modules.activities.detail.OnFragmentInteractionListener
import com.example.ligup.ligup.ui.modules.albums.FragmentGeneralAlbums
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.athletes.FragmentChampionshipAthletes
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.classification.FragmentChampionshipDelegationTeams
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.FragmentChampionshipEventCalendar
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.position.FragmentChampionshipEventPosition
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.customViews.TabsPagerAdapter
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.sportMemory
import com.example.ligup.ligup.ui.util.staticVariables.stageMemory
import com.example.ligup.ligup.ui.util.staticVariables.stagePhaseMemory

/**
 * Acts as its own pager, tab and scroll listener, so the tab host and the view pager update each
 * other through the callbacks at the end of the class.
 */
class ChampionshipEventDetailActivity: BaseActivity(), OnFragmentInteractionListener, ViewPager.OnPageChangeListener, TabHost.OnTabChangeListener, BaseActivity.OnScrollCustomListener {

    lateinit var binding: NActivityChampionshipEventDetailBinding
    /**
     * Kept as references so that a phase change can call loadView on them. They are null until
     * loadModules runs.
     */
    private var fragmentChampionshipEventCalendar: FragmentChampionshipEventCalendar? = null
    private var fragmentChampionshipEventPosition: FragmentChampionshipEventPosition? = null
    private lateinit var tabsPagerAdapter: TabsPagerAdapter
    /**
     * Parallel to principalMenuItemMemories: the fragment at index i belongs to the menu item at
     * index i. Only addFragment appends to either list, which keeps them in step.
     */
    private var fragmentList = mutableListOf<Fragment>()
    private val principalMenuItemMemories = mutableListOf<BottomMenuItemMemory>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NActivityChampionshipEventDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadGraphicElements()

        // Runs after loadGraphicElements because the spinner listener reloads fragments that
        // loadModules creates.
        selectPhase()
    }

    private fun loadGraphicElements(){
        binding.titleTextView.text = sportMemory?.name.orEmpty()
        binding.title2TextView.text = stageMemory?.fullname.orEmpty()

        binding.backButton.setOnClickListener { finish() }

        loadPrincipalMenuView()
    }

    private fun loadPrincipalMenuView(){
        loadModules()

        // Keeps one page on each side of the current page alive, not the whole list.
        binding.viewPager.offscreenPageLimit = 1
        tabsPagerAdapter = TabsPagerAdapter(supportFragmentManager, fragmentList)
        binding.viewPager.adapter = tabsPagerAdapter
        binding.viewPager.addOnPageChangeListener(this)

        // Passes a copy of the menu items, so later appends to the list do not change what the tab
        // host was given.
        loadTabHost(this, this, principalMenuItemMemories.toList(), binding.viewPager, binding.horizontalScrollView, binding.tabHost)
    }

    /**
     * The tab count depends on the data. With modality "single" and consolidated "1" there are six
     * tabs: calendar, teams, players, positions, consolidated positions and gallery. Otherwise
     * there are as few as four.
     */
    private fun loadModules(){
        fragmentChampionshipEventCalendar = FragmentChampionshipEventCalendar(this)
        addFragment(getString(R.string.general_bottom_menu_calendar_string), fragmentChampionshipEventCalendar!!)

        addFragment(getString(R.string.general_bottom_menu_teams_string), FragmentChampionshipDelegationTeams.instance("delegation"))

        if(championshipMemory?.modality == "single"){
            addFragment(getString(R.string.general_bottom_menu_players_string), FragmentChampionshipAthletes.instance("sport"))
        }

        fragmentChampionshipEventPosition = FragmentChampionshipEventPosition(this, "ranking")
        addFragment(getString(R.string.general_bottom_menu_positions_string), fragmentChampionshipEventPosition!!)

        if(stageMemory?.consolidated == "1"){
            addFragment(getString(R.string.general_bottom_menu_consolidate_positions_string), FragmentChampionshipEventPosition(this, "rankingConsolidated"))
        }

        addFragment(getString(R.string.general_bottom_menu_gallery_string), FragmentGeneralAlbums.instance("championships", "2", "ChampionshipStage", stageMemory?.id, "normal"))
    }

    private fun addFragment(name: String, fragment: Fragment){
        // The index is read before the append, so the first item gets 0 and the second gets 1.
        // Each index matches its fragment's position in fragmentList.
        principalMenuItemMemories.add(BottomMenuItemMemory(name, null, "", null, "", false, principalMenuItemMemories.size))
        fragmentList.add(fragment)
    }

    private fun selectPhase(){
        // A null stage or null children list counts as zero phases. The spinner is hidden and any
        // earlier phase is cleared, so fragments see no phase.
        if((stageMemory?.children?.size ?: 0) < 1){
            binding.spinnerLinearLayout.visibility = View.GONE
            stagePhaseMemory = null
            return
        }

        loadSpinner()
    }

    private fun loadSpinner(){
        val stageMemories: MutableList<String?>?
        stageMemories = stageMemory?.children?.map { it.name.orEmpty() }?.toMutableList()

        stageMemories?.let {
            // Preselects the first phase to match the spinner's default position 0, so a phase is
            // set even before any selection callback fires.
            stagePhaseMemory = stageMemory?.children?.getOrNull(0)

            val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, it)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.phaseSpinner.adapter = adapter

            binding.phaseSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                    // On API 29 and above, the tint is applied with BlendModeColorFilter. Older
                    // versions use the PorterDuff overload. Both tint the spinner background with
                    // mainColor.
                    if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) {
                        binding.phaseSpinner.background.colorFilter = BlendModeColorFilter(ContextCompat.getColor(application, R.color.mainColor), BlendMode.SRC_ATOP)
                    } else {
                        binding.phaseSpinner.background.setColorFilter(ContextCompat.getColor(application, R.color.mainColor), PorterDuff.Mode.SRC_ATOP)
                    }

                    // getOrNull turns an out-of-range position into a null phase instead of an
                    // exception.
                    stagePhaseMemory = stageMemory?.children?.getOrNull(position)

                    // Runs after stagePhaseMemory is updated, so the reload happens once the new
                    // phase is in place.
                    fragmentChampionshipEventCalendar?.loadView()
                    fragmentChampionshipEventPosition?.loadView()
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                    if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) {
                        binding.phaseSpinner.background.colorFilter = BlendModeColorFilter(ContextCompat.getColor(application, R.color.mainColor), BlendMode.SRC_ATOP)
                    } else {
                        binding.phaseSpinner.background.setColorFilter(ContextCompat.getColor(application, R.color.mainColor), PorterDuff.Mode.SRC_ATOP)
                    }
                }
            }
        }
    }

    /**
     * Moves the pager to the tapped tab and scrolls the tab strip, using the shared helper from
     * BaseActivity.
     */
    override fun onTabChanged(tabId: String) {
        selectTabHostItem(this, binding.tabHost.currentTab, binding.viewPager, binding.horizontalScrollView, binding.tabHost)
    }

    override fun onPageSelected(position: Int) {
        // Makes a swipe select the matching tab. This relies on tab and page indexes being equal,
        // which addFragment keeps true.
        binding.tabHost.currentTab = position
    }
    
    /**
     * Left empty: these scroll and page callbacks must exist to satisfy the interfaces, but the
     * screen does nothing with them.
     */
    override fun scrollToBottom() {}

    override fun scrollToTop() {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
