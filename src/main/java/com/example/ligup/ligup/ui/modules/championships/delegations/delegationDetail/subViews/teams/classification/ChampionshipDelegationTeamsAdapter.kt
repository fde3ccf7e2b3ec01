/*
 * Feeds a paged RecyclerView of TeamMemory rows, where a null entry at the end of itemList marks a
 * load-more cell. setData replaces the list and addData appends a page. Each of them adds the null
 * marker when result.to differs from result.total. getItemViewType turns null into type 1 and any
 * team into type 0. onCreateViewHolder then picks the team cell when parentType is "team" and the
 * delegation cell otherwise. Row clicks and the load-more cell's request both go to the
 * OnClickItemListener.
 */
package com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams.classification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellChampionshipDelegationBinding
import com.example.ligup.ligup.databinding.NCellChampionshipTeamBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.TeamMemory
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.squareup.picasso.Picasso

class ChampionshipDelegationTeamsAdapter(
    private var itemList: MutableList<TeamMemory?>,
    private var listener: OnClickItemListener,
    private var parentType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreViewHolder.OnLoadMoreDataListener {

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Type 1 means the null load-more placeholder and type 0 means a team row; onBindViewHolder
     * uses the same null test, so its casts match the holder created here.
     */
    override fun getItemViewType(position: Int): Int {
        if (itemList[position] == null) {
            return 1
        }
        return 0
    }

    fun setData(result: GeneralHeaderMemory<List<TeamMemory>>) {
        this.itemList = result.data.toMutableList<TeamMemory?>()
        // For example, to = 20 and total = 45 leaves more pages, so a placeholder is appended;
        // equal values add none.
        if (result.to != result.total) {
            itemList.add(null)
        }
        notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<TeamMemory>>) {
        // The old placeholder is dropped first, so only one can exist. With 21 entries, index 20
        // is removed and notifyItemRemoved gets the new size, 20, which is that same position.
        if (itemList.isNotEmpty() && itemList.lastOrNull() == null) {
            itemList.removeAt(itemList.lastIndex)
            notifyItemRemoved(itemList.size)
        }
        this.itemList.addAll(result.data as MutableList<TeamMemory>)
        // With 20 teams plus a placeholder, a 20-team page that still leaves more yields 41
        // entries. The insert range then starts at 20 and covers 21 rows.
        if (result.to != result.total) {
            itemList.add(null)
        }
        // The range starts at the first new team and covers the new teams plus any new placeholder.
        notifyItemRangeInserted(itemList.size - result.data.size - (if (itemList.isNotEmpty() && itemList.lastOrNull() == null) 1 else 0), result.data.size + if (itemList.isNotEmpty() && itemList.lastOrNull() == null) 1 else 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            // The same parentType test in onBindViewHolder decides which holder class the row is
            // cast to.
            if (parentType == "team") {
                val binding: NCellChampionshipTeamBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.n_cell_championship_team, parent, false)
                ChampionshipDelegationTeamViewHolder(binding, listener)
            } else {
                val binding: NCellChampionshipDelegationBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.n_cell_championship_delegation, parent, false)
                 ChampionshipDelegationViewHolder(binding, listener)
            }
        } else {
            val binding: NCellGeneralLoadMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.n_cell_general_load_more, parent, false)
            // The adapter itself is the load-more listener, so a request from this cell reaches
            // loadMoreData and then the OnClickItemListener.
            LoadMoreViewHolder(binding, this)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (itemList[position] != null) {
            if (parentType == "team") {
                (holder as ChampionshipDelegationTeamViewHolder).bind(itemList[position]!!)
            } else {
                (holder as ChampionshipDelegationViewHolder).bind(itemList[position]!!)
            }
        } else {
            (holder as LoadMoreViewHolder).bind()
        }
    }

    class ChampionshipDelegationTeamViewHolder(
        val binding:NCellChampionshipTeamBinding,
        val listener: OnClickItemListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Reset on every bind, so a recycled holder reports the team it currently shows.
         */
        private lateinit var itemHolder: TeamMemory

        fun bind(item: TeamMemory) {
            itemHolder = item
            itemView.setOnClickListener(this)
            binding.nameTextView.text = item.name
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }


    }

    class ChampionshipDelegationViewHolder(
        val binding: NCellChampionshipDelegationBinding,
        val listener: OnClickItemListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private lateinit var itemHolder: TeamMemory

        fun bind(item: TeamMemory) {
            itemHolder = item
            itemView.setOnClickListener(this)
            binding.titleTextView.text = item.fullName
            Picasso.
            get().
            load(RemoteConfigKeys.getEndpoint() + "/imagecache/profile/" + (item.image)).
            error(R.drawable.logo_championship_team).
            into(binding.photoImageView)
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }


    }

    /**
     * Later load-more requests go to the new listener, but holders already created keep the
     * listener they were built with.
     */
    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    override fun loadMoreData() {
        listener.loadMoreData()
    }
    /**
     * Implemented by the screen that owns the list: click receives the tapped team, and
     * loadMoreData is asked for the next page.
     */
    interface OnClickItemListener {

        fun click(item: TeamMemory)
        fun loadMoreData()

    }

}
