/*
 * Shows a championship screen listing the athletes of a collective or team, with a header built
 * from the shared collectiveMemory and teamMemory values. onCreate inflates the binding, and
 * loadGraphicElements fills the titles and images, then calls loadPrincipalMenuView. That method
 * has loadModules register one athletes fragment before handing fragmentList to the pager adapter.
 * The list must be filled first, since the adapter is given it when it is built. Last, onCreate
 * replaces the main title.
 */
package com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.athletes

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityChampionshipDelegationTeamAthletesBinding
import com.example.ligup.ligup.domain.entities.BottomMenuItemMemory
import com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.athletes.FragmentChampionshipAthletes
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.customViews.TabsPagerAdapter
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.staticVariables.collectiveMemory
import com.example.ligup.ligup.ui.util.staticVariables.teamMemory

class ChampionshipCollectiveAthletesActivity: BaseActivity(),ViewPager.OnPageChangeListener, BaseActivity.OnScrollCustomListener {

    lateinit var binding: NActivityChampionshipDelegationTeamAthletesBinding
    private lateinit var tabsPagerAdapter: TabsPagerAdapter
    /**
     * Pages shown by the pager, filled by addFragment alongside principalMenuItemMemories, so
     * index i in both lists refers to the same page.
     */
    private var fragmentList: MutableList<Fragment> = mutableListOf()

    private val principalMenuItemMemories: MutableList<BottomMenuItemMemory> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityChampionshipDelegationTeamAthletesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadGraphicElements()

        // Runs after loadGraphicElements, so the collective name set there is replaced by the
        // team's full name.
        binding.titleTextView.text = teamMemory?.fullname
    }

    private fun loadGraphicElements(){

        binding.backButton.setOnClickListener { finish() }

        //titles
        binding.titleTextView.text = collectiveMemory?.name ?: teamMemory?.collective_name ?: getString(
            R.string.championship_no_collective_name_string)
        binding.title2TextView.text = collectiveMemory?.name ?: teamMemory?.collective_name ?: getString(
            R.string.championship_no_collective_name_string)
        // The banner is first requested from the collective's region id, so a region of 7 gives
        // "7.jpg".
        var image: String? = "${collectiveMemory?.region_id}.jpg"
        getImgPicasso("/imagecache/activity_preview/jdnp/photos/member_banners/" ,image ,binding.backgroundImageView,R.drawable.banner_championship_fixture)
        //logo
        if(collectiveMemory?.logo != null){
            // The collective's logo wins; the team's collective_logo is used only when that is
            // null, and with neither no logo request is made.
            image = collectiveMemory?.logo
            getImgPicasso("/imagecache/profile/" ,image ,binding.photoImageView,R.drawable.logo_championship_team)
        }else if(teamMemory?.collective_logo != null){
            image = teamMemory?.collective_logo
            getImgPicasso("/imagecache/profile/" ,image ,binding.photoImageView,R.drawable.logo_championship_team)
        }

        //background
        if(collectiveMemory?.region_id != null){
            image = "${collectiveMemory?.region_id}.jpg"
            getImgPicasso("/imagecache/activity_preview/jdnp/photos/member_banners/" ,image ,binding.backgroundImageView,R.drawable.banner_championship_fixture)
        }else if(teamMemory?.collective_logo != null){
            // Without a region id, the banner name comes from the team's collective logo value
            // plus ".jpg", so "abc" becomes "abc.jpg".
            image = "${teamMemory?.collective_logo}.jpg"
            getImgPicasso("/imagecache/activity_preview/jdnp/photos/member_banners/" ,image ,binding.backgroundImageView,R.drawable.banner_championship_fixture)
        }


        loadPrincipalMenuView()
    }

    private fun loadPrincipalMenuView(){
        loadModules()
        // Keeps one page on each side of the current page alive.
        binding.viewPager.offscreenPageLimit = 1
        tabsPagerAdapter = TabsPagerAdapter(supportFragmentManager, fragmentList)
        binding.viewPager.adapter = tabsPagerAdapter
        binding.viewPager.addOnPageChangeListener(this)
    }

    private fun loadModules(){
        var string = getString(R.string.championship_team_title_string)
        // The only page registered, so the pager holds a single fragment.
        addFragment(string,FragmentChampionshipAthletes.instance("team"))
    }

    private fun addFragment(title:String, fragment: Fragment){
        // The last argument is the list size before adding, so the first item gets 0, matching its
        // fragment's index in fragmentList.
        val itemMemory = BottomMenuItemMemory(title,null,"",null,"",false,principalMenuItemMemories.size)
        principalMenuItemMemories.add(itemMemory)
        fragmentList.add(fragment)
    }

    /**
     * Page and scroll callbacks are left empty and only satisfy the implemented interfaces.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun scrollToBottom() {
    }

    override fun scrollToTop() {
    }
}
