/*
 * Drives a RecyclerView for an individual championship fixture: one header row with the schedule's
 * title, date and up to four column labels, then one row per player with name, photo and three
 * stat values. setData puts a null at index 0 as the header marker. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all branch on that same null test. The header reads the
 * shared championshipScheduleMemory rather than adapter state. The list passed to the constructor
 * holds no null, so no header row shows until setData is called.
 */
package com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar.fixtureDetail.individual

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellChampionshipEventIndividualFixtureBinding
import com.example.ligup.ligup.databinding.NCellChampionshipEventIndividualFixtureHeaderBinding
import com.example.ligup.ligup.domain.entities.ChampionshipScheduleMemory
import com.example.ligup.ligup.domain.entities.PlayerMemory
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.staticVariables.championshipScheduleMemory

class ChampionshipEventIndividualScheduleAdapter(itemList: List<PlayerMemory>, headerList: List<String>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The element type is nullable so that the null header marker can sit in the list beside real
     * players.
     */
    private var itemList: List<PlayerMemory?> = itemList
    private var headerList: List<String>? = headerList


    /**
     * Replaces both lists and redraws every row; for example, 3 players give 4 rows, with the
     * header at position 0 and the players at 1 to 3.
     */
    fun setData(result: List<PlayerMemory>, headers: List<String>?) {
        headerList = headers
        // A null entry at position 0 stands for the header row
        itemList = result.toMutableList<PlayerMemory?>().apply {
            add(0, null)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemList.size

    /**
     * Type 0 is a player row and type 1 the header; the else branch in onCreateViewHolder relies
     * on 1 being the only other value.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position]) {
            null -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding
        return when (viewType) {
            0 -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.n_cell_championship_event_individual_fixture, parent, false)
                ChampionshipEventIndividualFixtureViewHolder(binding as NCellChampionshipEventIndividualFixtureBinding)
            }
            else -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.n_cell_championship_event_individual_fixture_header, parent, false)
                ChampionshipEventIndividualFixtureHeaderViewHolder(binding as NCellChampionshipEventIndividualFixtureHeaderBinding)
            }
        }
    }

    /**
     * The casts hold because getItemViewType picked the layout from the same null check at this
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            itemList[position] != null -> (holder as ChampionshipEventIndividualFixtureViewHolder).bind(itemList[position]!!)
            else -> (holder as ChampionshipEventIndividualFixtureHeaderViewHolder).bind(championshipScheduleMemory, headerList)
        }
    }

    class ChampionshipEventIndividualFixtureViewHolder(val binding: NCellChampionshipEventIndividualFixtureBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlayerMemory) = with(itemView){

            binding.nameTextView.text = item.user?.getFullname() ?: ""
            // Stats are read by index: 0 fills the position view, 1 faults and 2 points; a null or
            // shorter list leaves the rest blank.
            binding.positionTextView.text = item.stats?.getOrNull(0) ?: ""
            binding.faultsTextView.text = item.stats?.getOrNull(1) ?: ""
            binding.pointsTextView.text = item.stats?.getOrNull(2) ?: ""
            getImgPicasso("/imagecache/small-square/", item.user?.photo, binding.photoImageView, R.drawable.logo_general_user_small)

        }
    }

    class ChampionshipEventIndividualFixtureHeaderViewHolder(val binding: NCellChampionshipEventIndividualFixtureHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChampionshipScheduleMemory?, headerList: List<String>?) = with(itemView){
            // If the shared schedule is null, the title and date stay empty.
            binding.titleTextView.text = item?.fullname ?: ""
            binding.dateTextView.text = item?.formatDateAndTime ?: ""

            // Only the first four labels are shown; extra labels are ignored and missing ones stay
            // blank.
            binding.element1TextView.text = headerList?.getOrNull(0) ?: ""
            binding.element2TextView.text = headerList?.getOrNull(1) ?: ""
            binding.element3TextView.text = headerList?.getOrNull(2) ?: ""
            binding.element4TextView.text = headerList?.getOrNull(3) ?: ""
        }
    }

}
