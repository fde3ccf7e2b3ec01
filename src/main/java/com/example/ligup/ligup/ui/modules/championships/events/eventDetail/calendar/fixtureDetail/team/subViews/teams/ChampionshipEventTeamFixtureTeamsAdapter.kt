/*
 * Shows one row per PlayerMemory in a RecyclerView, using the same data-bound cell layout for
 * every row. The list comes from the constructor and can be replaced through setData, which
 * redraws the whole list. onCreateViewHolder inflates the cell, and onBindViewHolder fills it from
 * the item at that position.
 */
package com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.team.subViews.teams

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellChampionshipEventIndividualFixtureBinding
import com.example.ligup.ligup.domain.entities.PlayerMemory
import com.example.ligup.ligup.ui.util.getImgPicasso

class ChampionshipEventTeamFixtureTeamsAdapter(
    private var itemList: List<PlayerMemory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ChampionshipEventTeamFixtureViewHolder(val binding: NCellChampionshipEventIndividualFixtureBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlayerMemory) {
            // Stats are read by index, with 0, 1 and 2 going to the position, faults and points
            // views. A null stats list, or one that is too short, leaves the text empty instead of
            // throwing.
            binding.positionTextView.text = item.stats?.getOrNull(0) ?: ""
            binding.faultsTextView.text = item.stats?.getOrNull(1) ?: ""
            binding.pointsTextView.text = item.stats?.getOrNull(2) ?: ""

            binding.nameTextView.text = item.user?.getFullname() ?: ""
            getImgPicasso("/imagecache/profile/", item.user?.photo, binding.photoImageView, R.drawable.logo_general_user_small)
        }
    }

    /**
     * A null result is ignored, so the rows already shown stay. Any non-null list, even an empty
     * one, replaces them and redraws every row.
     */
    fun setData(result: List<PlayerMemory>?) {
        if (result != null) {
            itemList = result.toMutableList()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChampionshipEventTeamFixtureViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.n_cell_championship_event_individual_fixture, parent, false))
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChampionshipEventTeamFixtureViewHolder).bind(itemList[position])
    }
}
