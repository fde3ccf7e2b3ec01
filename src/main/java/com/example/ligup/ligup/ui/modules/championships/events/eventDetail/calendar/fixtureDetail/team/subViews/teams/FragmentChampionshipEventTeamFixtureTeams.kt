/*
 * Shows the players of each collective in a championship fixture, with two segmented buttons that
 * switch which collective's players the list displays. onCreateView sets up the binding, the list
 * and the observer, then requests data, and onResume requests again each time the fragment
 * resumes. The view model fetches by the ids held in the shared championship, stage phase and
 * schedule memories. Its live data drives the observer, which either fills the buttons through
 * loadView or switches to the no-data or error state. A button press pushes that collective's
 * players to the view model and restyles both buttons.
 */
package com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.team.subViews.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NFragmentChampionshipEventTeamFixtureTeamBinding
import com.example.ligup.ligup.domain.entities.ChampionshipGroupedCollectiveMemory
import com.example.ligup.ligup.domain.entities.ChampionshipScheduleMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.championshipScheduleMemory
import com.example.ligup.ligup.ui.util.staticVariables.stagePhaseMemory
import com.example.ligup.ligup.viewModels.modules.championships.events.eventDetail.calendar.fixtureDetail.team.subViews.teams.ChampionshipEventTeamFixtureTeamsViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * When listenerScroll is null, list scrolling is not forwarded anywhere.
 */
class FragmentChampionshipEventTeamFixtureTeams(var listenerScroll: BaseActivity.OnScrollCustomListener?) : BaseFragment() {

    lateinit var binding: NFragmentChampionshipEventTeamFixtureTeamBinding

    //ViewModel
    private val viewModel: ChampionshipEventTeamFixtureTeamsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.initAdapter()
        //Inflate View with layouts
        binding = NFragmentChampionshipEventTeamFixtureTeamBinding.inflate(inflater, container, false)
        //Config layouts
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        //Options
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                        // Only the vertical delta dy is passed on, to the base fragment's
                        // onCustomScrolled.
                        listenerScroll?.let {
                            onCustomScrolled(dy, it)
                        }
            }
        })
        //Layout manager
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.listView.layoutManager = layoutManager
        //OnClick
        binding.reloadButton.setOnClickListener { reload() }
        //Observers
        observe(viewModel.championshipEventTeamFixtureTeamsLiveData,::championshipEventTeamFixtureTeamsObserver)
        //Request
        request()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        //Request
        request()
    }

    private fun loadView(result: List<ChampionshipGroupedCollectiveMemory>){
        viewModel.updateChampionshipEventTeamFixtureTeams(result.getOrNull(0)?.players)
        if(result.getOrNull(0) != null) {
            binding.team1Button.setOnClickListener { team1ButtonPress(result[0]) }
            team1ButtonPress(result[0])
        }
        if(result.getOrNull(1) != null) {
            binding.team2Button.setOnClickListener { team2ButtonPress(result[1]) }
        }
        if(result.getOrNull(1) != null){
            result.getOrNull(0)?.fullname?.let{
                binding.team1Button.text = it
            } ?: run {
                binding.lateralScrollLinearLayout.visibility = View.GONE
            }
            result.getOrNull(1)?.fullname?.let{
                binding.team2Button.text = it
            } ?:run {
                // The cast assumes team1Button sits in a LinearLayout. Weight 100 lets it fill the
                // row once team 2 is hidden.
                val params = binding.team1Button.layoutParams as LinearLayout.LayoutParams
                params.weight = 100f
                binding.team1Button.layoutParams = params
                binding.team1Button.setBackgroundResource(R.drawable.drawable_general_main_color_rounded_container)
                binding.team2Button.visibility = View.GONE
            }
        }
    }

    /**
     * The two press handlers mirror each other: each sends its collective's players to the list
     * and swaps the selected and unselected drawables. Text colours change only while a context is
     * attached.
     */
    private fun team1ButtonPress(result: ChampionshipGroupedCollectiveMemory){
        viewModel.updateChampionshipEventTeamFixtureTeams(result.players)
        binding.team1Button.setBackgroundResource(R.drawable.drawable_general_segmented_left_option_selected)
        binding.team2Button.setBackgroundResource(R.drawable.drawable_general_segmented_right_option)
        context?.let{
            binding.team1Button.setTextColor(ContextCompat.getColor(it, R.color.white))
            binding.team2Button.setTextColor(ContextCompat.getColor(it, R.color.darker_gray))
        }
    }
    private fun team2ButtonPress(result: ChampionshipGroupedCollectiveMemory){
        viewModel.updateChampionshipEventTeamFixtureTeams(result.players)
        binding.team1Button.setBackgroundResource(R.drawable.drawable_general_segmented_left_option)
        binding.team2Button.setBackgroundResource(R.drawable.drawable_general_segmented_right_option_selected)
        context?.let{
            binding.team1Button.setTextColor(ContextCompat.getColor(it, R.color.darker_gray))
            binding.team2Button.setTextColor(ContextCompat.getColor(it, R.color.white))
        }
    }

    private fun championshipEventTeamFixtureTeamsObserver(result: Result<GeneralHeaderMemory<ChampionshipScheduleMemory>>) {
        when (result) {
            is Result.OnLoading -> {
                onLoading(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            is Result.OnSuccess -> {
                // Success needs error to be exactly false and a non-empty collectives list. A null
                // value, a null error flag, null data or an empty list all fall through to the
                // no-data state.
                if(result.value?.error  == false && result.value?.data?.collectives?.isNotEmpty() == true) {
                    loadView( result.value?.data?.collectives!! )
                    onSuccess(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                }else{
                    onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                }
            }
            is Result.OnError -> {
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
            else -> {
                onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
        }
    }

    fun reload() {
        request()
    }

    /**
     * Runs only when isSafe() passes. A missing id in any shared memory is sent as an empty string
     * rather than skipping the request.
     */
    fun request(){
        if (isSafe()) {
            viewModel.getChampionshipEventTeamFixtureTeams(
                championshipMemory?.id ?: "",
                stagePhaseMemory?.id ?: "",
                championshipScheduleMemory?.id ?: ""
            )
        }
    }

}
