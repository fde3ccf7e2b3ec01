/*
 * Feeds a RecyclerView with sport rows and an optional trailing load-more row, using a null list
 * entry to mark that row. setData replaces the list and addData appends a page; both add the null
 * marker whenever the page's to differs from its total. View type 0 builds a row holder whose taps
 * go to the listener's click. Type 1 builds a LoadMoreViewHolder that calls back into this
 * adapter, which forwards the request to the listener's loadMoreData.
 */
package com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.teams

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellChampionshipDelegationBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SportMemory
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.squareup.picasso.Picasso

class ChampionshipDelegationSportTeamAdapter(
    // A null entry stands for the trailing load-more row.
    private var itemList: MutableList<SportMemory?>,
    private var listener: OnClickItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    LoadMoreViewHolder.OnLoadMoreDataListener {

    /**
     * Replaces the list with a new mutable copy of the page and redraws every row; a page whose to
     * equals its total gets no load-more row.
     */
    fun setData(result: GeneralHeaderMemory<List<SportMemory>>) {
        this.itemList = result.data.toMutableList()
        if (result.to != result.total) this.itemList.add(null)
        this.notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<SportMemory>>) {
        // The old load-more row is dropped before appending, so at most one null stays and only at
        // the end; after removal, the new size equals the removed position.
        if (this.itemList.size > 0 && this.itemList.lastOrNull() == null) {
            this.itemList.removeAt(this.itemList.lastIndex)
            notifyItemRemoved(this.itemList.size)
        }
        this.itemList.addAll(result.data)
        if (result.to != result.total) this.itemList.add(null)
        // The range starts at the first new item and covers the new items plus any trailing null.
        // Example: 10 items plus null, then 5 more with no more pages gives size 15, start 10 and count 5.
        notifyItemRangeInserted(this.itemList.size - result.data.size - (if (this.itemList.size > 0 && this.itemList.lastOrNull() == null) 1 else 0), result.data.size + (if (this.itemList.size > 0 && this.itemList.lastOrNull() == null) 1 else 0))
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Type 1 marks the null load-more entry and type 0 a sport row; onCreateViewHolder relies on
     * these same numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return if (this.itemList[position] == null) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding: NCellChampionshipDelegationBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.n_cell_championship_delegation,
                parent,
                false
            )
            ChampionshipDelegationSportTeamViewHolder(binding, this.listener)
        } else {
            val binding: NCellGeneralLoadMoreBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.n_cell_general_load_more,
                parent,
                false
            )
            LoadMoreViewHolder(binding, this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold only because getItemViewType and onCreateViewHolder pair null entries
        // with LoadMoreViewHolder and all others with the sport row holder.
        if (this.itemList[position] != null)
            (holder as ChampionshipDelegationSportTeamViewHolder).bind(this.itemList[position]!!)
        else
            (holder as LoadMoreViewHolder).bind()
    }

    /**
     * Holders created earlier keep the listener they were given; only holders created afterwards
     * use the new one.
     */
    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    interface OnClickItemListener {
        fun click(item: SportMemory)
        fun loadMoreData()
    }

    class ChampionshipDelegationSportTeamViewHolder(
        val binding: NCellChampionshipDelegationBinding,
        val listener: OnClickItemListener
    ): RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Set in bind before the click listener is attached, since onClick reads it.
         */
        private lateinit var itemHolder: SportMemory

        fun bind(item: SportMemory) {
            itemHolder = item
            itemView.setOnClickListener(this)
            binding.titleTextView.text = item.name
            // The icon URL joins the remote endpoint with the sport key; if loading fails, the
            // team logo drawable is shown instead.
            Picasso.get()
                .load(RemoteConfigKeys.getEndpoint() + "/imagecache/small-square/general/sports/" + item.key + "_icon.png")
                .error(R.drawable.logo_championship_team)
                .into(binding.photoImageView)
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }

    }

    override fun loadMoreData() {
        listener.loadMoreData()
    }
}
