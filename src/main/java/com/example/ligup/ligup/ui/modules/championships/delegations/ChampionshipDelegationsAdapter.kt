/*
 * Shows a paged list of delegations in a RecyclerView, where each non-null entry is a delegation
 * cell and a null entry at the end is a load-more cell. setData replaces the list with a first
 * page, and addData appends a later page. Both add the null entry only while the page's to differs
 * from its total. The load-more holder reports back through this adapter, which forwards
 * loadMoreData to the OnClickItemListener. Delegation cells report taps through click on the
 * listener they were built with.
 */
package com.example.ligup.ligup.ui.modules.championships.delegations

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellChampionshipDelegationBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.CollectiveMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.example.ligup.ligup.ui.util.getImgPicasso

@SuppressLint("NotifyDataSetChanged")
class ChampionshipDelegationsAdapter(
    private var itemList: MutableList<CollectiveMemory?>,
    private var listener: OnClickItemListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreViewHolder.OnLoadMoreDataListener {

    /**
     * Replaces the whole list and redraws everything; for example, to 20 with total 45 gives 20
     * delegations plus the null cell, 21 rows.
     */
    fun setData(result: GeneralHeaderMemory<List<CollectiveMemory>>) {
        itemList = result.data.toMutableList<CollectiveMemory?>()
        // A trailing null marks the "load more" cell
        if (result.to != result.total) {
            itemList.add(null)
        }
        notifyDataSetChanged()

    }

    fun addData(result: GeneralHeaderMemory<List<CollectiveMemory>>) {

        // Drops the old load-more null before appending; after removal the list size equals its
        // former last index, which is the removed position.
        if (itemList.isNotEmpty() && itemList.last() == null) {
            itemList.removeAt(itemList.lastIndex)
            notifyItemRemoved(itemList.size)
        }

        itemList.addAll(result.data)
        if (result.to != result.total) {
            itemList.add(null)
        }
        // Worked example: 10 items plus null is 11 rows; removing the null gives 10; adding 10
        // items and a new null gives 21. Then start is 21 - 10 - 1 = 10 and count is 11, covering
        // the new items and the new null.
        notifyItemRangeInserted(
            itemList.size - result.data.size - if (itemList.isNotEmpty() && itemList.last() == null) 1 else 0,
            (result.data.size + if (itemList.isNotEmpty() && itemList.last() == null) 1 else 0),
        )

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Type 1 marks the null load-more row and 0 a delegation; onCreateViewHolder and
     * onBindViewHolder rely on this same null test.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            itemList[position] == null -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == 0) {
            val binding: NCellChampionshipDelegationBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.n_cell_championship_delegation,
                    parent,
                    false
                )
            ChampionshipDelegationViewHolder(binding, listener)
        } else {

            val binding: NCellGeneralLoadMoreBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.n_cell_general_load_more,
                    parent,
                    false
                )
            // Passing the adapter as the load-more listener routes that cell's request to
            // loadMoreData below.
            LoadMoreViewHolder(binding, this)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // The casts hold because getItemViewType chose the holder kind by the same null test.
        if (itemList[position] != null) {
            (holder as ChampionshipDelegationViewHolder).bind(itemList[position]!!)
        } else {
            (holder as LoadMoreViewHolder).bind()
        }

    }

    interface OnClickItemListener {

        fun loadMoreData()
        fun click(item: CollectiveMemory)
    }

    /**
     * Only later loadMoreData calls and holders created afterwards see the new listener; existing
     * delegation holders keep the one they were built with.
     */
    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    override fun loadMoreData() {
        listener.loadMoreData()
    }

    class ChampionshipDelegationViewHolder(
        val binding: NCellChampionshipDelegationBinding,
        val listener: OnClickItemListener
    )
        : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        /**
         * Set in bind, and the click listener is attached only in bind, so it is initialized
         * before onClick can read it.
         */
        private lateinit var itemHolder: CollectiveMemory

        fun bind(item: CollectiveMemory) {
            itemHolder = item
            itemView.setOnClickListener(this)

            binding.titleTextView.text = item.name
            // Loads the logo from the small-square image path, passing the championship team logo
            // drawable as the error image.
            getImgPicasso(
                path = "/imagecache/small-square/",
                picture = item.logo,
                view = binding.photoImageView,
                error = R.drawable.logo_championship_team,
            )

        }

        override fun onClick(view: View) {

            listener.click(itemHolder)
        }

    }
}
