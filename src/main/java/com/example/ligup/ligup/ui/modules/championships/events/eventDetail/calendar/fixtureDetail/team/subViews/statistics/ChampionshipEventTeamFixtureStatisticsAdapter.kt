/*
 * Shows a team fixture's grouped statistics as one flat RecyclerView list, with each group's title
 * row placed before that group's stat rows. setData flattens the groups into itemList, adding a
 * null placeholder for each group, and keeps the groups themselves in headerList. View type,
 * holder creation and binding all depend on whether the entry at a position is null. A header row
 * finds its group by counting the nulls before it, so the nth null in itemList must pair with
 * headerList[n].
 */
package com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.team.subViews.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellChampionshipEventTeamFixtureStatisticBinding
import com.example.ligup.ligup.databinding.NCellChampionshipEventTeamFixtureStatisticHeaderBinding
import com.example.ligup.ligup.domain.entities.ChampionshipGroupedStatisticsTeamMemory
import com.example.ligup.ligup.domain.entities.ChampionshipStatisticsTeamMemory

class ChampionshipEventTeamFixtureStatisticsAdapter(
    private var itemList: MutableList<ChampionshipStatisticsTeamMemory?>,
    private var headerList: List<ChampionshipGroupedStatisticsTeamMemory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setData(result: List<ChampionshipGroupedStatisticsTeamMemory>) {
        headerList = result.toMutableList()
        // A null entry marks the position of each group's header
        itemList = mutableListOf<ChampionshipStatisticsTeamMemory?>().apply {
            result.forEach { group ->
                add(null)
                // A group whose stats are null still gets a header but no rows. For groups A with
                // two stats and B with null stats, the list becomes [null, a1, a2, null].
                group.stats?.let { addAll(it) }
            }
        }

        // The whole list is replaced, so every row is redrawn rather than updating individual
        // positions.
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemList.size

    /**
     * 1 means a header and 0 means a stat row; onCreateViewHolder relies on these two values.
     */
    override fun getItemViewType(position: Int) = if (itemList[position] == null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 is inflated as a header.
        return if (viewType == 0) {
            val binding: NCellChampionshipEventTeamFixtureStatisticBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.n_cell_championship_event_team_fixture_statistic, parent, false)

            return ChampionshipEventTeamFixtureStatisticViewHolder(binding)
        } else {
            val binding: NCellChampionshipEventTeamFixtureStatisticHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.n_cell_championship_event_team_fixture_statistic_header, parent, false)

            return ChampionshipEventTeamFixtureStatisticHeaderViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (itemList[position] != null) {
            // This cast holds because getItemViewType uses the same null test to choose the holder
            // type.
            val testViewHolder = holder as ChampionshipEventTeamFixtureStatisticViewHolder
            testViewHolder.bind(itemList[position]!!)
        } else {
            val headerViewHolder = holder as ChampionshipEventTeamFixtureStatisticHeaderViewHolder
            // For the list [null, a1, a2, null], position 3 has one null before it, so it shows
            // headerList[1], which is group B.
            headerViewHolder.bind(headerList[countHeader(position)])
        }
    }

    // Number of headers before the given position, i.e. the index of the header to show
    private fun countHeader(position: Int): Int {
        var count = 0
        // The scan is linear, so binding a header costs more the further down the list it sits.
        for (i in 0 until position) {
            if (itemList[i] == null)
                count++
        }

        return count
    }

    class ChampionshipEventTeamFixtureStatisticViewHolder(val binding: NCellChampionshipEventTeamFixtureStatisticBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChampionshipStatisticsTeamMemory) {
            with(itemView) {
                binding.team1StatTextView.text = item.home_stat
                binding.team2StatTextView.text = item.foreign_stat
                binding.nameTextView.text = item.name
            }
        }
    }

    class ChampionshipEventTeamFixtureStatisticHeaderViewHolder(val binding: NCellChampionshipEventTeamFixtureStatisticHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChampionshipGroupedStatisticsTeamMemory?) {
            // A missing group or a missing name shows an empty title.
            binding.titleTextView.text = item?.name ?: ""
        }
    }
}
