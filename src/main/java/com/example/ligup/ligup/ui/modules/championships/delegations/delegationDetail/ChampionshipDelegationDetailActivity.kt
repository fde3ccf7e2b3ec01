/*
 * Shows one delegation's detail screen. The header takes its name, logo and region banner from the
 * shared collectiveMemory, and below it sits a swipeable pager of sub-screens chosen by boolean
 * intent extras. loadModules fills fragmentList and principalMenuItemMemories in step, so tab i
 * and page i always refer to the same module. The pager adapter and the tab host are built from
 * those lists only after they are filled. Swiping sets the tab host's current tab, and tab changes
 * feed that index back to selectTabHostItem, which keeps the two views in sync.
 */
package com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail

import android.os.Bundle
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityChampionshipDelegationDetailBinding
import com.example.ligup.ligup.domain.entities.BottomMenuItemMemory
import com.example.ligup.ligup.ui.modules.activities.detail.OnFragmentInteractionListener
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.athletes.FragmentChampionshipAthletes
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.FragmentChampionshipDelegationSportTeam
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.classification.FragmentChampionshipDelegationTeams
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.customViews.TabsPagerAdapter
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.staticVariables.collectiveMemory

class ChampionshipDelegationDetailActivity : BaseActivity(), OnFragmentInteractionListener, ViewPager.OnPageChangeListener, TabHost.OnTabChangeListener, BaseActivity.OnScrollCustomListener {


    /**
     * Runs when the tab host switches tabs. It passes the tab host's current index, together with
     * the pager and scroll view, to the base-class helper, so a tapped tab drives the pager.
     */
    override fun onTabChanged(tabId: String) {
        this.selectTabHostItem(
            context = this,
            index = binding.tabHost.currentTab,
            viewPager = binding.viewPager,
            horizontalScrollView = binding.horizontalScrollView,
            tabHost = binding.tabHost
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set before loadGraphicElements, because every step
        // after it reads views from binding.
        binding = NActivityChampionshipDelegationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadGraphicElements()
    }

    private fun loadGraphicElements() {


        binding.backButton.setOnClickListener { finish() }

        // collectiveMemory is nullable, so the title becomes null when it is unset. The banner
        // name is built from region_id followed by ".jpg".
        binding.titleTextView.text = collectiveMemory?.name
        getImgPicasso(
            path = "/imagecache/small-square/",
            picture = collectiveMemory?.logo,
            view = binding.photoImageView,
            error = R.drawable.logo_championship_team
        )
        getImgPicasso(
            path = "/imagecache/activity_preview/jdnp/photos/member_banners/",
            picture = "${collectiveMemory?.region_id}.jpg",
            view = binding.backgroundImageView,
            error = R.drawable.banner_championship_fixture
        )

        loadPrincipalMenuView()
    }

    /**
     * PRINCIPAL MENU MEMORY
     */
    private fun loadPrincipalMenuView() {
        // This must run before the adapter and tab host are created, because both read the lists
        // it fills. With no permission extras set, both lists stay empty.
        loadModules()

        // This keeps one page on each side of the visible one alive in the pager.
        binding.viewPager.offscreenPageLimit = 1
        tabsPagerAdapter = TabsPagerAdapter(
            supportFragmentManager,
            fragments = fragmentList
        )
        binding.viewPager.adapter = tabsPagerAdapter
        binding.viewPager.addOnPageChangeListener(this)

        // The tab items come from a copy of the menu list, so its order matches fragmentList page
        // for page.
        this.loadTabHost(
            context = this,
            listener = this,
            items = principalMenuItemMemories.toList(),
            viewPager = binding.viewPager,
            horizontalScrollView = binding.horizontalScrollView,
            tabHost = binding.tabHost
        )
    }

    /**
     * This is assigned in onCreate and read by every view step and callback afterwards.
     */
    lateinit var binding : NActivityChampionshipDelegationDetailBinding

    private lateinit var tabsPagerAdapter : TabsPagerAdapter

    /**
     * Holds the pages in tab order. Each entry is added only through addFragment, together with
     * its menu item.
     */
    private var fragmentList: MutableList<Fragment> = mutableListOf()
    private val principalMenuItemMemories: MutableList<BottomMenuItemMemory> = mutableListOf()

    private fun loadModules() {
        // Each flag defaults to false when the extra is absent. The teams and category modules use
        // the same title string, so with both flags set the two tabs show the same label.
        if (this.intent.getBooleanExtra("teamsPermissions", false)){
            addFragment(this.getString(R.string.championship_team_title_string), FragmentChampionshipDelegationTeams.instance("team"))
        }

        if (this.intent.getBooleanExtra("categoryPermissions", false)){
            addFragment(this.getString(R.string.championship_team_title_string), FragmentChampionshipDelegationSportTeam())
        }

        if (this.intent.getBooleanExtra("individualPermissions", false)){
            addFragment(this.getString(R.string.championship_athletes_title_string), FragmentChampionshipAthletes.instance(""))
        }
    }

    /**
     * The index is the list size before the add. With two modules already added, the new item gets
     * index 2, which is also the position its fragment takes in fragmentList.
     */
    private fun addFragment(name: String, fragment: Fragment) {
        principalMenuItemMemories.add(
            BottomMenuItemMemory(
                name = name,
                icon = null,
                icon_url = "",
                icon_selected = null,
                icon_selected_url = "",
                is_selected = false,
                index = principalMenuItemMemories.size
            )
        )
        fragmentList.add(
            fragment
        )
    }

    /**
     * Moves the tab selection to follow a swipe, so the tab host always shows the visible page.
     */
    override fun onPageSelected(position: Int) {
        binding.tabHost.currentTab = position
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {}

    override fun scrollToBottom() {

    }

    override fun scrollToTop() {
    }


}
