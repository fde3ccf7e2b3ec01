/*
 * Shows one fixture's detail screen from the shared static sportMemory and
 * championshipScheduleMemory. It fills a header with the sport name, date, time, status banner and
 * the two teams' names, scores and logos, then puts two fragments under a pager with tabs.
 * onCreate inflates the binding and calls loadGraphicElements, which also builds the menu.
 * loadModules must fill fragmentList and principalMenuItemMemories in matching order before the
 * adapter and tab host are created. The page and tab callbacks keep the ViewPager and TabHost on
 * the same index.
 */
package com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.team

import android.os.Bundle
import android.view.View
import android.widget.TabHost

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityChampionshipEventTeamFixtureDetailBinding
import com.example.ligup.ligup.domain.entities.BottomMenuItemMemory
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.ui.modules.activities.detail.OnFragmentInteractionListener
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.team.subViews.statistics.FragmentChampionshipEventTeamFixtureStatistics
import com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.team.subViews.teams.FragmentChampionshipEventTeamFixtureTeams
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.customViews.TabsPagerAdapter
import com.example.ligup.ligup.ui.util.staticVariables.championshipScheduleMemory
import com.example.ligup.ligup.ui.util.staticVariables.sportMemory
import com.squareup.picasso.Picasso

class ChampionshipEventTeamFixtureDetailActivity: BaseActivity(),
        OnFragmentInteractionListener,ViewPager.OnPageChangeListener, TabHost.OnTabChangeListener, BaseActivity.OnScrollCustomListener{
    /*
  Elements
   */
    lateinit var binding : NActivityChampionshipEventTeamFixtureDetailBinding

    /*
    Variables
     */
    private lateinit var tabsPagerAdapter : TabsPagerAdapter

    //modules
    private var fragmentList : MutableList<androidx.fragment.app.Fragment> = mutableListOf()

    /*
    Variables para el menú
   */
    //Items
    private val principalMenuItemMemories : MutableList<BottomMenuItemMemory> = mutableListOf()

    /*overrides*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView and before any view access, or the lateinit
        // property throws.
        binding = NActivityChampionshipEventTeamFixtureDetailBinding.inflate(layoutInflater)

        setContentView(binding.root)

        loadGraphicElements()
    }

    /*FUNCTIONS*/
    private fun loadGraphicElements(){
        // A null shared memory gives empty text instead of a crash.
        binding.titleTextView.text = sportMemory?.name ?: ""
        binding.dateTextView.text = championshipScheduleMemory?.formatDate ?: ""
        binding.timeTextView.text = championshipScheduleMemory?.formatTime ?: ""

        binding.backButton.setOnClickListener {
            finish()
        }

        loadPrincipalMenuView()

        // Only the exact status "disabled" shows the suspended label and the fixed banner; any
        // other status, or a null schedule, loads the remote banner.
        if(championshipScheduleMemory?.status == "disabled"){
            binding.statusTextView.visibility = View.VISIBLE
            binding.statusTextView.text = getString(R.string.championship_suspended_string)

            binding.backgroundImageView.setImageResource(R.drawable.banner_championship_fixture_disabled)
        }else{
            binding.statusTextView.visibility = View.GONE

            // The URL joins the configured endpoint with the sport key; centerCrop with fit scales
            // the image to the view, and a failed load shows the default banner.
            val picassoRequest = Picasso.get()
                    .load(RemoteConfigKeys.getEndpoint() + "/imagecache/activity_preview/" + "general" + "/sport_banner/" + sportMemory?.key + ".jpg")
                    .centerCrop()
                    .fit()
                    .error(R.drawable.banner_championship_fixture)

            picassoRequest.into(binding.backgroundImageView)
        }

        // Each collective with is_home set fills the team 1 slots and every other one fills team
        // 2, so a second entry on the same side overwrites the first; a null list leaves the
        // layout's defaults.
        championshipScheduleMemory?.collectives?.forEach {
            if(it.is_home){
                binding.nameTeam1TextView.text = it.entity?.fullname ?: ""
                binding.scoreTeam1TextView.text = championshipScheduleMemory?.score_home

                getImgPicasso("/imagecache/profile/", it.entity?.logo, binding.photoTeam1ImageView, R.drawable.logo_championship_team)
            }else{
                binding.nameTeam2TextView.text = it.entity?.fullname
                binding.scoreTeam2TextView.text = championshipScheduleMemory?.score_foreign

                getImgPicasso("/imagecache/profile/", it.entity?.logo, binding.photoTeam2ImageView, R.drawable.logo_championship_team)
            }
        }
    }

    private fun loadPrincipalMenuView() {
        loadModules()

        // With only two pages, a limit of one keeps both fragments alive while swiping.
        binding.viewPager.offscreenPageLimit = 1

        // The adapter gets fragmentList itself, which is why loadModules has to run first.
        tabsPagerAdapter = TabsPagerAdapter(supportFragmentManager, fragmentList)
        binding.viewPager.adapter = tabsPagerAdapter
        binding.viewPager.addOnPageChangeListener(this)
        // toList hands over a copy of the menu items, whose order matches the fragments' pager
        // positions.
        loadTabHost(this, this, principalMenuItemMemories.toList(),
                binding.viewPager,
                binding.horizontalScrollView,
                binding.tabHost)
    }

    private fun loadModules() {
        val titleString: String = getString(R.string.general_bottom_menu_statistics_string)
        // The tab order follows the order of these calls: statistics first, then teams.
        addFragment(titleString, FragmentChampionshipEventTeamFixtureStatistics(this))

        val titleString1: String = getString(R.string.general_bottom_menu_teams_string)
        addFragment(titleString1, FragmentChampionshipEventTeamFixtureTeams(this))
    }

    private fun addFragment(name: String, fragment: Fragment){
        // The last argument is the list size before the add, so the first item gets 0 and the
        // second gets 1, the same index its fragment takes in fragmentList.
        principalMenuItemMemories.add(BottomMenuItemMemory(name,
                null,
                "",
                null,
                "",
                false,
                principalMenuItemMemories.size))

        fragmentList.add(fragment)

    }

    /*LISTENERS*/
    override fun onTabChanged(tabId: String) {
        // The selection is read from the tab host's currentTab, and the tabId argument is not
        // used.
        selectTabHostItem(this,
                binding.tabHost.currentTab,
                binding.viewPager,
                binding.horizontalScrollView,
                binding.tabHost)
    }

    /**
     * Only the final page index matters here, so scroll progress is ignored.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // This mirrors a swipe in the pager onto the tab host so both show the same position.
        binding.tabHost.currentTab = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * OnScrollCustomListener requires these callbacks, and this screen takes no action in them.
     */
    override fun scrollToTop() {
    }

    override fun scrollToBottom() {
    }
}
