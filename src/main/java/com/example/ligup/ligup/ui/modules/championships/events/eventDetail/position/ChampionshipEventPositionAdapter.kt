/*
 * Shows grouped standings in a RecyclerView as one flat list, where each group's header row is
 * followed by its collectives. setData builds that flat list by adding a null entry for each
 * group, and it keeps the groups themselves in headerList. getItemViewType turns null into header
 * type 1 and anything else into row type 0. onBindViewHolder repeats the null check to pick the
 * holder, then counts earlier nulls to find the header's group or the row's rank. Both lookups
 * walk the list from the start, so binding a row costs time in proportion to its position.
 */
package com.example.ligup.ligup.ui.modules.championships.events.eventDetail.position

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellChampionshipEventPositionBinding
import com.example.ligup.ligup.databinding.NCellChampionshipEventPositionHeaderBinding
import com.example.ligup.ligup.domain.entities.ChampionshipGroupedCollectiveMemory
import com.example.ligup.ligup.domain.entities.ChampionshipGroupedEventMemory
import com.example.ligup.ligup.ui.util.getImgPicasso

/**
 * The constructor lists must already follow the same layout: one null in itemList for each entry
 * of headerList, in the same order. Otherwise headers bind to the wrong group or fail.
 */
class ChampionshipEventPositionAdapter(
    private var itemList: MutableList<ChampionshipGroupedCollectiveMemory?>,
    private var headerList: MutableList<ChampionshipGroupedEventMemory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ChampionshipEventPositionViewHolder(val binding: NCellChampionshipEventPositionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChampionshipGroupedCollectiveMemory, position: Int) {
            binding.nameTextView.text = item.entity?.fullname ?: ""
            // This position is the rank within the group that getPosition computes, not the
            // adapter position.
            binding.positionTextView.text = position.toString()
            binding.pointsTextView.text = item.points.toString()
            getImgPicasso("/imagecache/small-square/", item.entity?.logo, binding.photoImageView, R.drawable.logo_general_user_small)
        }
    }
    class ChampionshipEventPositionHeaderViewHolder(val binding: NCellChampionshipEventPositionHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChampionshipGroupedEventMemory?) {
            binding.titleTextView.text = item?.name ?: ""
        }
    }

    fun setData(result: List<ChampionshipGroupedEventMemory>) {
        headerList = result.toMutableList()
        this.itemList = mutableListOf()
        // A null entry marks the header of each group, followed by its collectives
        result.forEach {
            this.itemList.add(null)
            // A group whose collectives are null still gets a header row, with no rows after it.
            it.collectives?.let {elem ->this.itemList.addAll(elem)}
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * onCreateViewHolder relies on exactly these two values, so a new view type has to be handled
     * in both methods.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemList[position] == null) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            ChampionshipEventPositionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.n_cell_championship_event_position, parent, false))
        } else {
            ChampionshipEventPositionHeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.n_cell_championship_event_position_header, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (itemList[position] != null) {
            holder as ChampionshipEventPositionViewHolder
            itemList[position]?.let { holder.bind(it, getPosition(position))}
        } else {
            holder as ChampionshipEventPositionHeaderViewHolder
            // Example: for the flat list [null, A, B, null, C], position 3 has one null before it,
            // so headerList[1] is bound.
            holder.bind(headerList[countHeader(position)])
        }
    }

    // Number of headers before the given position, i.e. the index of the current group
    private fun countHeader(position: Int):Int {
        var result = 0
        for (i in 0 until position) {
            if (this.itemList[i] == null) {
                result++
            }
        }
        return result
    }

    // Rank of the item within its group, starting at 1
    private fun getPosition(position: Int):Int {
        var result = 0
        // The counter restarts at each null and grows by one on each step. Example: in [null, A,
        // B, null, C], position 2 returns 2 and position 4 returns 1.
        for (i in 0..position) {
            if (position == i){
                return result
            }
            if (this.itemList[i] == null) {
                result = 0
            }
            result++
        }
        return result
    }
}
