/*
 * Runs a four-step rental flow for a complex in a ViewPager: time selection, facilities selection,
 * user check, then a resume. The first two steps get this activity, which implements
 * OnFragmentInteractionListener, and its nextPage override moves forward one page and reloads the
 * step it lands on. onRestart also advances past the user check step once a user is in memory. The
 * back button steps back one page, or finishes the activity on the first page. Creating the
 * activity clears the stored rent time tag and reads the complex and user from shared memory
 * helpers.
 */
package com.example.ligup.ligup.ui.modules.complexes.complexes.rent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.ligup.ligup.databinding.NActivityComplexRentBinding
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.FragmentComplexRentComplexFacilitiesSelection
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.FragmentComplexRentResume
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.FragmentComplexRentTimeSelection
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps.FragmentComplexRentUserCheck
import com.example.ligup.ligup.ui.util.customViews.TabsPagerAdapter
import com.example.ligup.ligup.ui.util.staticVariables.getComplexMemory
import com.example.ligup.ligup.ui.util.staticVariables.getUserMemory
import com.example.ligup.ligup.ui.util.staticVariables.setComplexRentTimeTagMemory

@Suppress("DEPRECATION")
class ComplexRentActivity : AppCompatActivity(),
    ViewPager.OnPageChangeListener,
    OnFragmentInteractionListener {
    /**
     * The list order is the page order (0 time, 1 facilities, 2 user check, 3 resume), and
     * nextPage and onRestart index it with the pager's currentItem.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * These typed references are only used in onCreate to fill fragmentList.
     */
    private var fragmentComplexRentTimeSelection: FragmentComplexRentTimeSelection? = null
    private var fragmentComplexRentComplexFacilitiesSelection: FragmentComplexRentComplexFacilitiesSelection? =
        null
    private var fragmentComplexRentUserCheck: FragmentComplexRentUserCheck? = null
    private var fragmentComplexRentResume: FragmentComplexRentResume? = null

    /**
     * Assigned first thing in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NActivityComplexRentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NActivityComplexRentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reset on every creation so a tag stored by an earlier pass does not carry into this
        // flow.
        setComplexRentTimeTagMemory(null)

        val complex = getComplexMemory()
        // With no complex in memory the name view keeps whatever text the layout gives it.
        if (complex != null) {
            binding.complexNameTextView.text = complex.name
        }

        // Rellenado del arrayList de fragments que se usan en este activity
        fragmentComplexRentTimeSelection = FragmentComplexRentTimeSelection(this)
        fragmentList.add(fragmentComplexRentTimeSelection!!)
        fragmentComplexRentComplexFacilitiesSelection =
            FragmentComplexRentComplexFacilitiesSelection(
                this
            )
        fragmentList.add(fragmentComplexRentComplexFacilitiesSelection!!)
        fragmentComplexRentUserCheck = FragmentComplexRentUserCheck()
        fragmentList.add(fragmentComplexRentUserCheck!!)
        fragmentComplexRentResume = FragmentComplexRentResume()
        fragmentList.add(fragmentComplexRentResume!!)

        // Para que se queden cargados aunque se cambien de fragment
        binding.viewPager.offscreenPageLimit = fragmentList.size
        // Built from fragmentList, so pager positions match list indices.
        binding.viewPager.adapter = TabsPagerAdapter(
            supportFragmentManager,
            fragmentList
        )
        binding.viewPager.addOnPageChangeListener(this)

        binding.backButton.setOnClickListener { backButtonPress() }
    }

    /**
     * onRestart runs when the stopped activity comes back to the foreground, after another
     * activity covered it.
     */
    override fun onRestart() {
        super.onRestart()
        if (getUserMemory() != null && fragmentList[binding.viewPager.currentItem] is FragmentComplexRentUserCheck) {
            // Returning from the user form to the user check step with a user now in memory moves
            // past that step and refreshes the step shown next.
            nextPage()
        }
    }

    /**
     * From page 2 it shows page 1; from page 0 it closes the activity instead.
     */
    private fun backButtonPress() {
        if (binding.viewPager.currentItem > 0)
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        else
            finish()
    }

    /**
     * From page 1 it moves to page 2 and reloads the user check. On the last page (index 3) the
     * index stays put, yet the resume step is still reloaded.
     */
    override fun nextPage() {
        if (binding.viewPager.currentItem < fragmentList.size - 1)
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1

        // The step shown is looked up in fragmentList, which holds the pages in pager order; with
        // offscreenPageLimit covering every page, all four views exist at once.
        if (fragmentList[binding.viewPager.currentItem] is FragmentComplexRentComplexFacilitiesSelection) {
            (fragmentList[binding.viewPager.currentItem] as FragmentComplexRentComplexFacilitiesSelection).loadGraphicElements()
        }

        if (fragmentList[binding.viewPager.currentItem] is FragmentComplexRentUserCheck) {
            (fragmentList[binding.viewPager.currentItem] as FragmentComplexRentUserCheck).loadGraphicElements()
        }

        if (fragmentList[binding.viewPager.currentItem] is FragmentComplexRentResume) {
            (fragmentList[binding.viewPager.currentItem] as FragmentComplexRentResume).loadGraphicElements()
        }
    }

    /**
     * These callbacks are empty, so page changes not made through nextPage, such as
     * backButtonPress, reload no step.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
