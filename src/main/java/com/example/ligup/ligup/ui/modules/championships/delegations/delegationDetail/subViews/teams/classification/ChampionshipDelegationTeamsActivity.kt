/*
 * Shows a tabbed pager screen for the shared delegationSport, with one page of teams. onCreate
 * inflates the binding, and loadGraphicElements then wires the back button and title before
 * calling loadPrincipalMenuView. That method has loadModules fill fragmentList before the
 * TabsPagerAdapter is built on it. addFragment fills principalMenuItemMemories and fragmentList
 * together, so the same index in each refers to the same page. Every page-change and scroll
 * callback has an empty body.
 */
package com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.classification

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityChampionshipDelegationTeamBinding
import com.example.ligup.ligup.domain.entities.BottomMenuItemMemory
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.customViews.TabsPagerAdapter
import com.example.ligup.ligup.ui.util.staticVariables.delegationSport

class ChampionshipDelegationTeamsActivity : BaseActivity(), ViewPager.OnPageChangeListener, BaseActivity.OnScrollCustomListener {

    lateinit var binding: NActivityChampionshipDelegationTeamBinding
    private lateinit var tabsPagerAdapter: TabsPagerAdapter
    /**
     * Pages handed to TabsPagerAdapter; they must all be added before the adapter is created.
     */
    private var fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Menu entries kept in step with fragmentList; each entry records its own index.
     */
    private val principalMenuItemMemories: MutableList<BottomMenuItemMemory> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityChampionshipDelegationTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadGraphicElements()
    }

    private fun loadGraphicElements() {
        binding.backButton.setOnClickListener { finish() }
        // delegationSport is read as nullable, so with no selected sport the title text is set to
        // null.
        val titleString = delegationSport?.name
        binding.titleTextView.text = titleString
        loadPrincipalMenuView()
    }

    private fun loadPrincipalMenuView() {
        // Must run first, because the adapter is built from fragmentList on the next lines.
        loadModules()
        // Keeps one page on each side of the current page in memory.
        binding.viewPager.offscreenPageLimit = 1
        tabsPagerAdapter = TabsPagerAdapter(supportFragmentManager, fragmentList)
        binding.viewPager.adapter = tabsPagerAdapter
        binding.viewPager.addOnPageChangeListener(this)
    }

    private fun loadModules() {
        addFragment(getString(R.string.championship_team_title_string), FragmentChampionshipDelegationTeams.instance("delegation"))
    }

    private fun addFragment(menuItem: String, fragment: Fragment) {
        // The last argument is the list size before adding, so the first entry gets 0, the second
        // 1, and so on.
        this.principalMenuItemMemories.add(BottomMenuItemMemory(menuItem, null, "", null, "", false, this.principalMenuItemMemories.size))
        this.fragmentList.add(fragment)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun scrollToBottom() {
    }

    override fun scrollToTop() {
    }
}
