/*
 * Backs a RecyclerView of championships in which a trailing null entry marks a load-more row, kept
 * while the page data says more results remain. setData replaces the list and addData appends a
 * page, moving the null marker to the end each time. getItemViewType picks 0 or 1 by whether the
 * entry is null, and onCreateViewHolder and onBindViewHolder both depend on that same split. Row
 * clicks and load-more requests both end at the one OnClickItemListener, which
 * setOnClickItemListener can replace.
 */
package com.example.ligup.ligup.ui.modules.championships

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellChampionshipChampionshipBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.ChampionshipMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.example.ligup.ligup.ui.util.getImgPicasso

class ChampionshipChampionshipAdapter(
    private var itemList: MutableList<ChampionshipMemory?>,
    private var listener :OnClickItemListener

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() ,
    LoadMoreViewHolder.OnLoadMoreDataListener {

    fun setData(result: GeneralHeaderMemory<List<ChampionshipMemory>>) {
        // toMutableList builds a new list, so later adds and removes never change result.data; the
        // cast widens it to allow the null marker.
        itemList = result.data.toMutableList()as MutableList<ChampionshipMemory?>
        // Whenever to differs from total a null marker is appended, e.g. to 20 and total 45 gives
        // a load-more row.
        if (result.to != result.total) {
            itemList.add(null)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    // A null entry stands for the load-more row
    override fun getItemViewType(position: Int): Int {
        val item = itemList[position]
        return if (item != null) {
            0
        } else {
            1
        }
    }

    fun addData(result: GeneralHeaderMemory<List<ChampionshipMemory>>) {
        // The old marker is removed first so at most one null stays, always last; after removal
        // size equals its old index, e.g. 11 entries drop to 10 and index 10 is reported removed.
        if (itemList.size > 0 && itemList.lastOrNull() == null) {
            itemList.removeAt(itemList.lastIndex)
            notifyItemRemoved(itemList.size)
        }
        itemList.addAll(result.data)
        if (result.to != result.total) {
            itemList.add(null)
        }
        // The range starts at the first appended item and covers the new items plus any trailing
        // null. Example: 10 old items, 5 new, more pages: size becomes 16, start 10, count 6.
        notifyItemRangeInserted(
            itemList.size - result.data.size - if (itemList.size > 0 && itemList.lastOrNull() == null) {1} else {0},
            result.data.size + if (itemList.size > 0 && itemList.lastOrNull() == null) {1} else {0})
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Type 0 is a championship row; any other type builds the load-more holder.
        if (viewType == 0) {
            val binding = DataBindingUtil.inflate<NCellChampionshipChampionshipBinding>(
                LayoutInflater.from(parent.context),
                R.layout.n_cell_championship_championship,
                parent,
                false
            )
            holder = ChampionshipViewHolder(binding,listener)
        } else {
            val binding =
                DataBindingUtil.inflate<NCellGeneralLoadMoreBinding>(LayoutInflater.from(parent.context), R.layout.n_cell_general_load_more, parent, false)
            holder = LoadMoreViewHolder(binding, this)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        when (item) {
            // These casts hold only because getItemViewType maps null to type 1 and non-null to
            // type 0.
            null -> (holder as LoadMoreViewHolder).bind()
            else -> (holder as ChampionshipViewHolder).bind(item)
        }
    }

    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    // Forwards load-more requests to the listener
    override fun loadMoreData() {
        listener.loadMoreData()
    }
    class ChampionshipViewHolder(
        val binding: NCellChampionshipChampionshipBinding,
        val listener: OnClickItemListener
    ) : RecyclerView.ViewHolder(binding.root),View.OnClickListener {
        /**
         * Reset on every bind, so a recycled holder reports the item it currently shows.
         */
        private lateinit var itemHolder: ChampionshipMemory
        fun bind(item: ChampionshipMemory) {
            val itemViewContext = binding.root
            itemHolder=item
            itemView.setOnClickListener(this)
            binding.titleTextView.text = item.name
            // A null date range falls back to the no-date string.
            binding.dateTextView.text =
                item.getDateRange()?: itemViewContext.context.getString(R.string.general_no_date_string)

           // Only "active" and "finish" get their own icons; any other status value uses the
           // before-start icon.
           binding.statusImageView .setImageResource( when(item.getCurrentStageStatus()){
               "active"->R.drawable.icon_championship_between_dates
               "finish" ->R.drawable.icon_championship_after_end_date
               else ->R.drawable.icon_championship_before_start_date

           })

            // Loads item.logo through getImgPicasso with the small-square path prefix and
            // R.drawable.logo_championship as its last argument.
            getImgPicasso("/imagecache/small-square/",item.logo,binding.photoImageView, R.drawable.logo_championship)
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }


    }

    /**
     * Implemented by the fragment: click receives the bound item, loadMoreData is called when the
     * load-more row asks for data.
     */
    interface OnClickItemListener {
        fun click(item: ChampionshipMemory)
        fun loadMoreData()
    }
}
