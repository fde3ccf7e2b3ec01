/*
 * Feeds a RecyclerView with championship stage rows, plus an optional trailing null entry that
 * renders as a load-more row. setData replaces the whole list, and addData appends a page. Both
 * add the null entry only while the header's `to` differs from `total`. getItemViewType maps
 * non-null items to 0 and null to 1, and onCreateViewHolder and onBindViewHolder rely on that
 * mapping when choosing and casting holders. Clicks on a stage row and load-more requests from the
 * last row both go to the OnClickItemListener.
 */
package com.example.ligup.ligup.ui.modules.championships.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellChampionshipEventBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.ChampionshipStageMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder

class ChampionshipEventsAdapter(
    private var itemList: MutableList<ChampionshipStageMemory?>,
    private var listener: OnClickItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreViewHolder.OnLoadMoreDataListener {

    fun setData(result: GeneralHeaderMemory<List<ChampionshipStageMemory>>) {
        itemList = result.data.toMutableList()
        // A trailing null entry is shown as the "load more" row
        if (result.to != result.total) {
            itemList.add(null)
        }
        notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<ChampionshipStageMemory>>) {
        // Drops the old load-more row before appending, so at most one null ever sits at the end.
        // After removeAt, itemList.size equals the removed row's old index, which is why it is
        // passed to notifyItemRemoved.
        if (itemList.size > 0 && itemList.lastOrNull() == null) {
            itemList.removeAt(itemList.lastIndex)
            notifyItemRemoved(itemList.size)
        }
        itemList.addAll(result.data)
        if (result.to != result.total) {
            itemList.add(null)
        }
        // The range starts at the first new item and covers any re-added null. Example: 3 items
        // plus null, add 2 with more to come gives size 6, range starts at 3 with count 3.
        notifyItemRangeInserted(itemList.size - result.data.size - (if (itemList.size > 0 && itemList.lastOrNull() == null) 1 else 0), result.data.size + if (itemList.size > 0 && itemList.lastOrNull() == null) 1 else 0)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is a stage row and type 1 is the load-more row. The casts in onBindViewHolder
        // depend on this exact split.
        return if (itemList[position] != null) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            ChampionshipStageViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.n_cell_championship_event,
                    parent,
                    false
                ),
                listener
            )
        } else {
            // Passes the adapter itself as the load-more listener, so the row's request reaches
            // loadMoreData below and is then forwarded to the outer listener.
            LoadMoreViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.n_cell_general_load_more,
                    parent,
                    false
                ),
                this
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (itemList[position] != null) (holder as ChampionshipStageViewHolder).bind(itemList[position]!!) else (holder as LoadMoreViewHolder).bind()
    }

    /**
     * Only affects load-more forwarding and holders created later. Existing stage holders keep the
     * listener they were constructed with.
     */
    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    class ChampionshipStageViewHolder(val binding: NCellChampionshipEventBinding, val listener: OnClickItemListener):
        RecyclerView.ViewHolder(binding.root), View.OnClickListener
    {
        // Assigned in bind before the click listener is installed, so onClick never reads it
        // uninitialised.
        private lateinit var itemHolder: ChampionshipStageMemory

        fun bind(item: ChampionshipStageMemory) {
            itemHolder = item
            itemView.setOnClickListener(this)
            binding.titleTextView.text = item.fullname
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }

    interface OnClickItemListener {
        fun click(item: ChampionshipStageMemory)
        fun loadMoreData()
    }

    /**
     * Forwards the load-more row's request to the adapter's current listener.
     */
    override fun loadMoreData() {
        listener.loadMoreData()
    }
}
