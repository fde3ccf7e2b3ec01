/*
 * Shows the detail screen for one championship athlete. onCreate fills the name and personal-data
 * rows straight away from the shared playerMemory. It then asks the view model for the athlete
 * header using the ids held in the shared championship, collective and player memories. Each
 * Result posted on the LiveData goes to championshipAthleteObserver, which switches the progress,
 * no-data, main and reload views. On success it also passes the data to loadGraphicElements, which
 * inflates one cell per result and per history entry into their containers.
 */
package com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.athletes.athleteDetail

import android.os.Bundle
import android.view.View
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityChampionshipAthleteDetailBinding
import com.example.ligup.ligup.databinding.NCellChampionshipAthleteDataBinding
import com.example.ligup.ligup.databinding.NCellChampionshipAthleteHistoryBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.PlayerHeaderMemory
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.staticVariables.championshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.collectiveMemory
import com.example.ligup.ligup.ui.util.staticVariables.playerMemory
import com.example.ligup.ligup.viewModels.modules.championships.delegations.delegationDetail.subViews.athletes.athletesDetail.ChampionshipAthleteDetailViewModel
import com.squareup.picasso.Picasso
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChampionshipAthleteDetailActivity : BaseActivity() {
    /**
     * Set in onCreate before anything else reads it. The observer and every add*DataView helper go
     * through it.
     */
    lateinit var binding: NActivityChampionshipAthleteDetailBinding

    private val viewModel: ChampionshipAthleteDetailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityChampionshipAthleteDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener {
            finish()
        }

        // Registered before request() is called, so the Result values that request triggers reach
        // championshipAthleteObserver.
        observe(viewModel.championshipAthleteLiveData, ::championshipAthleteObserver)
        playerMemory?.team?.sport?.key?.let { sportsKey ->
            Picasso.get().load("https://assets.example/general/sport_banner/$sportsKey.jpg").into(binding.backgroundSport)
        }

        playerMemory?.user?.getFullname()?.let {
            binding.nameTextView.text = it
        }


        playerMemory?.user?.gender?.let {
            val gender = getString(
                R.string.general_gender_string)
            // Any gender value other than "M" shows the female string. For example, "F", "X" or an
            // empty string all show it.
            val genderString = getString(if (it == "M") R.string.general_male_gender_string else R.string.general_female_gender_string)
            addPersonalDataView(gender, genderString)
        }

        playerMemory?.user?.getFormatDate()?.let {
            // The variable name is reused, but here it holds the birth-date label, not a gender
            // label.
            val gender = getString(
                R.string.general_birth_date_string)
            addPersonalDataView(gender, it)
        }

        playerMemory?.team?.fullname?.let {
            val team = getString(R.string.championship_team_title_string)
            addPersonalDataView(team, it)
        }

        playerMemory?.team?.collective?.name?.let {
            val sport = getString(R.string.championship_sport_title_string)
            addPersonalDataView(sport, it)
        }
        // Runs last, after the rows built from local memory are in place.
        request()
    }

    /**
     * Only a success with a non-null value, a false error flag and non-null data counts as
     * content. Any other success shows the no-data state. Any Result that is neither loading nor
     * success shows the error state.
     */
    private fun championshipAthleteObserver(
        resource: Result<GeneralHeaderMemory<PlayerHeaderMemory>>
    ) {
        when (resource) {
            is Result.OnLoading -> {
                onLoading(binding.progressBar, binding.noDataTextView, binding.mainView, binding.reloadButton)
            }
            is Result.OnSuccess -> {
                if (resource.value != null && !resource.value.error && resource.value.data != null) {
                    // The rows are built before onSuccess reveals the main view.
                    loadGraphicElements(resource.value.data)
                    onSuccess(binding.progressBar, binding.noDataTextView, binding.mainView, binding.reloadButton)
                } else {
                    onNoData(binding.progressBar, binding.noDataTextView, binding.mainView, binding.reloadButton)
                }
            }
            else -> {
                onError(binding.progressBar, binding.noDataTextView, binding.mainView, binding.reloadButton)
            }
        }
    }


    private fun loadGraphicElements(player: PlayerHeaderMemory?) {
        val sportsKey = playerMemory?.team?.sport?.key
        // If the player in memory has a sport key, the sport banner is loaded again, just as in
        // onCreate. If it has none, the first user's region_id picks a member banner under the
        // remote-config endpoint. If that is also missing, the background stays unchanged.
        if (sportsKey != null) {
            Picasso.get().load("https://assets.example/general/sport_banner/$sportsKey.jpg").into(binding.backgroundSport)
        } else {
            player?.user?.getOrNull(0)?.team?.collective?.region_id?.let { regionId ->
                Picasso.get()
                    .load(RemoteConfigKeys.getEndpoint() + "/imagecache/activity_preview/jdnp/photos/member_banners/$regionId.jpg")
                    .centerCrop().fit().into(binding.backgroundSport)
            }
        }

        val results = player?.results
        // A null list hides the whole section. An empty list adds no rows and leaves the section's
        // visibility unchanged.
        if (results != null) {
            results.forEach { result ->
                addResultDataView(result.result_name ?: "", result.full_mark_name ?: "")
            }
        } else {
            binding.resultDataView.visibility = View.GONE
        }

        val history = player?.history
        if (history != null) {
            history.forEach { entry ->
                addHistoryDataView(entry.history_name ?: "", entry.getDateFormat() ?: "")
            }
        } else {
            binding.historyDataView.visibility = View.GONE
        }
    }

    /**
     * Each call appends one key/value cell and makes the container visible. A container with no
     * calls keeps its layout visibility.
     */
    private fun addPersonalDataView(key: String, value: String) {
        val personalDataViewCell = NCellChampionshipAthleteDataBinding.inflate(layoutInflater)
        personalDataViewCell.keyTextView.text = key
        personalDataViewCell.valueTextView.text = value
        binding.athletePersonalDataView.addView(personalDataViewCell.root)
        binding.athletePersonalDataView.visibility = View.VISIBLE
    }

    private fun addResultDataView(key: String, value: String) {
        // Result rows reuse the history cell layout, not the personal-data one.
        val resultDataViewCell = NCellChampionshipAthleteHistoryBinding.inflate(layoutInflater)
        resultDataViewCell.keyTextView.text = key
        resultDataViewCell.valueTextView.text = value
        binding.resultDataView.addView(resultDataViewCell.root)
        binding.resultDataView.visibility = View.VISIBLE
    }

    private fun addHistoryDataView(key: String, value: String) {
        val historyDataViewCell = NCellChampionshipAthleteHistoryBinding.inflate(layoutInflater)
        historyDataViewCell.keyTextView.text = key
        historyDataViewCell.valueTextView.text = value
        binding.historyDataView.addView(historyDataViewCell.root)
        binding.historyDataView.visibility = View.VISIBLE
    }

    /**
     * A missing championship, collective or player id is sent as an empty string rather than
     * skipping the call.
     */
    private fun request() {
        viewModel.getChampionshipAthlete(
            championshipMemory?.id ?: "", collectiveMemory?.id ?: "",
            playerMemory?.id ?: ""
        )
    }
}
