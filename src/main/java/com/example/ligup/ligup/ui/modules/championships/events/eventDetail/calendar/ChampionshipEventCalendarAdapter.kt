/*
 * Shows a championship event's schedule as a RecyclerView, in either team mode (group headers
 * followed by their games) or individual mode (a plain list of entries). setTeamData flattens the
 * groups into one list where a null entry stands for a header, and keeps the groups in headerList
 * in the same order. getItemViewType and onBindViewHolder both choose the cell kind from the
 * shared stageMemory children count and whether the entry is null. A header cell finds its group
 * by counting the nulls before it. Clicks on game and individual cells go to the
 * OnClickItemListener.
 */
package com.example.ligup.ligup.ui.modules.championships.events.eventDetail.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellChampionshipEventIndividualScheduleBinding
import com.example.ligup.ligup.databinding.NCellChampionshipEventScheduleHeaderBinding
import com.example.ligup.ligup.databinding.NCellChampionshipEventTeamScheduleBinding
import com.example.ligup.ligup.domain.entities.ChampionshipScheduleGroupMemory
import com.example.ligup.ligup.domain.entities.ChampionshipScheduleMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.staticVariables.stageMemory

class ChampionshipEventCalendarAdapter(private var itemList : MutableList<ChampionshipScheduleMemory?>, private var headerList : MutableList<ChampionshipScheduleGroupMemory>, private var listener: OnClickItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setTeamData(result: GeneralHeaderMemory<List<ChampionshipScheduleGroupMemory>>){
        // headerList must be in the same order as the null slots built below, because countHeader
        // maps the n-th null to headerList[n].
        headerList = result.data.toMutableList()
        itemList = ArrayList()

        // A null entry marks the position of a group header
        for(ss in result.data){
            itemList.add(null)
            // A group whose games are null still gets its header slot, so it shows up as a header
            // with no rows.
            ss.games?.let { itemList.addAll(it) }
        }

        notifyDataSetChanged()
    }

    fun setIndividualData(result: GeneralHeaderMemory<List<ChampionshipScheduleMemory>>){
        // headerList is left unchanged here, so any null in this data would be bound as a header
        // taken from earlier team data.
        itemList = result.data.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // In team mode the count includes one slot per header, for example 2 groups with 3 games
        // each gives 8.
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int{
        // For [null, g1, g2, null, g3], a stage with children gives the types 2,0,0,2,0, and a
        // stage without children gives 2,1,1,2,1.
        return if(stageMemory?.children?.size?:0 > 0 && itemList[position] != null)
            0 //If Stage has children and children is not individual
        else if(itemList[position] != null)
            1 //If Stage is individual
        else
            2 //If Item is header
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            0 -> ChampionshipTeamScheduleViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.n_cell_championship_event_team_schedule,
                    parent,
                    false
            ), listener)
            1 -> ChampionshipIndividualScheduleViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.n_cell_championship_event_individual_schedule,
                    parent,
                    false
            ), listener)
            else -> ChampionshipTeamScheduleHeaderViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.n_cell_championship_event_schedule_header,
                    parent,
                    false
            ), listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These branches must match getItemViewType exactly, since each cast assumes the holder
        // that onCreateViewHolder made for that type.
        if(stageMemory?.children?.size?:0 > 0 && itemList[position] != null)
            (holder as ChampionshipTeamScheduleViewHolder).bind(itemList[position]!!)
        else if(itemList[position] != null)
            (holder as ChampionshipIndividualScheduleViewHolder).bind(itemList[position]!!)
        else
            (holder as ChampionshipTeamScheduleHeaderViewHolder).bind(headerList[countHeader(position)])
    }

    fun setOnClickItemListener(listener: OnClickItemListener) {

        // Holders keep the listener they were built with, so only holders created after this call
        // use the new one.
        this.listener = listener
    }

    // Number of header entries before the given position
    private fun countHeader(position: Int): Int {
        // For [null, g1, g2, null, g3] at position 3, one null comes earlier, so the header is
        // headerList[1]. The loop is linear in the position on every header bind.
        var count = 0
        for (i in 0 until position)
            if(itemList[i] == null)
                count++
        return count
    }

    class ChampionshipTeamScheduleViewHolder(
            val binding: NCellChampionshipEventTeamScheduleBinding,
            val listener: OnClickItemListener) : RecyclerView.ViewHolder(binding.root),
            View.OnClickListener {
        /**
         * Set in bind before the click listener is attached, so onClick always reads the entry
         * currently shown in this recycled cell.
         */
        private lateinit var itemHolder: ChampionshipScheduleMemory

        fun bind(item: ChampionshipScheduleMemory) = with(itemView) {
            itemHolder = item
            this.setOnClickListener(this@ChampionshipTeamScheduleViewHolder)

            binding.timeTextView.text = item.formatTime
            binding.dateTextView.text = item.formatDate

            // Both sides are cleared first, then each collective fills either the home or the
            // foreign side, so with more than one on a side the last one wins, and a side with
            // none stays empty.
            binding.homeNameTextView.text = ""
            binding.homeScoreTextView.text = ""
            // Each image view is first passed a null logo with the default drawable, so a recycled
            // cell does not keep the previous game's logo when a side has no collective.
            getImgPicasso("/imagecache/small-square/", null, binding.homePhotoImageView, R.drawable.logo_championship_team)
            binding.foreignNameTextView.text = ""
            binding.foreignScoreTextView.text = ""
            getImgPicasso("/imagecache/small-square/", null, binding.foreignPhotoImageView, R.drawable.logo_championship_team)
            item.collectives?.forEach {
                if(it.is_home){
                    binding.homeNameTextView.text = it.entity?.fullname ?: ""
                    binding.homeScoreTextView.text = if(item.isOver)
                                                            // A finished game with no stored score shows "0",
                                                            // and a game that is not over shows "-" whatever the
                                                            // score fields hold.
                                                            if(item.score_home.isNullOrEmpty()) "0" else item.score_home
                                                        else "-"
                    getImgPicasso("/imagecache/small-square/", it.entity?.logo, binding.homePhotoImageView, R.drawable.logo_championship_team)
                }
                else{
                    binding.foreignNameTextView.text = it.entity?.fullname ?: ""
                    binding.foreignScoreTextView.text = if(item.isOver)
                                                                if(item.score_foreign.isNullOrEmpty()) "0" else item.score_foreign
                                                            else "-"
                    getImgPicasso("/imagecache/small-square/", it.entity?.logo, binding.foreignPhotoImageView, R.drawable.logo_championship_team)
                }
            }
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }

    class ChampionshipIndividualScheduleViewHolder(
            val binding: NCellChampionshipEventIndividualScheduleBinding,
            val listener: OnClickItemListener) : RecyclerView.ViewHolder(binding.root),
            View.OnClickListener {
        private lateinit var itemHolder: ChampionshipScheduleMemory

        fun bind(item: ChampionshipScheduleMemory) = with(itemView) {
            itemHolder = item
            this.setOnClickListener(this@ChampionshipIndividualScheduleViewHolder)

            binding.nameTextView.text = item.fullname
            // GONE is set explicitly so that a recycled cell from a disabled entry does not keep
            // showing the message.
            binding.disabledMessageView.visibility = if(item.isDisabled) View.VISIBLE else View.GONE
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }

    class ChampionshipTeamScheduleHeaderViewHolder(
            val binding: NCellChampionshipEventScheduleHeaderBinding,
            val listener: OnClickItemListener) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChampionshipScheduleGroupMemory) = with(itemView) {

            binding.titleTextView.text = item.name
        }
    }

    interface OnClickItemListener {
        /**
         * Receives the schedule entry behind a tapped game or individual cell. Headers never reach
         * it.
         */
        fun click(item : ChampionshipScheduleMemory)
    }
}
