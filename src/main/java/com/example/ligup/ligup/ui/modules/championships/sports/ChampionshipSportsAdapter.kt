/*
 * Shows a paged list of sports as RecyclerView rows, with an optional load-more row at the end.
 * The list holds SportMemory items, and a null stands for the load-more row. setData replaces the
 * list, and addData appends a later page while moving that null to the new end. getItemViewType
 * maps null to type 1 and items to type 0, and onCreateViewHolder and onBindViewHolder use those
 * types to pick the holder. Item taps and load-more requests both go to the one
 * OnClickItemListener.
 */
package com.example.ligup.ligup.ui.modules.championships.sports

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellChampionshipSportBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SportMemory
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.squareup.picasso.Picasso

class ChampionshipSportsAdapter(
    private var itemList:MutableList<SportMemory?>,
    private var listener: OnClickItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),LoadMoreViewHolder.OnLoadMoreDataListener {

    /**
     * Replaces the whole list with the first page, and redraws every row because the old rows are
     * discarded. When result.to differs from result.total, more pages remain.
     */
    fun setData(result: GeneralHeaderMemory<List<SportMemory>>) {
        itemList = result.data.toMutableList()
        // A trailing null item is the load-more row
        if (result.to != result.total)
            itemList.add(null)
        notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<SportMemory>>) {

        // Drops the old load-more row before appending, so it never ends up in the middle of the
        // list. After the removal, size equals the removed row's old index: with 3 items plus
        // null, the null is removed at 3 and removal is notified at 3.
        if (itemList.size > 0 && itemList.lastOrNull() == null) {
            itemList.removeAt(itemList.lastIndex)
            notifyItemRemoved(itemList.size)
        }
        itemList.addAll(result.data)

        if (result.to != result.total)
            itemList.add(null)

        // Worked example: 3 items plus a trailing null, then 2 new items arrive with more pages
        // left. The list becomes 3 + 2 + null = 6, start = 6 - 2 - 1 = 3, count = 3. On the last
        // page there is no null, so start = 5 - 2 = 3 and count = 2.
        notifyItemRangeInserted(itemList.size - result.data.size - (if (itemList.size > 0 && itemList.lastOrNull() == null) 1 else 0), result.data.size + if (itemList.size > 0 && itemList.lastOrNull() == null) 1 else 0)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 is the load-more row and type 0 a sport row; onCreateViewHolder must use the same
        // numbers.
        return if (itemList[position] == null)
            1
        else
            0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0){
            val view: NCellChampionshipSportBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.n_cell_championship_sport, parent, false)
            ChampionshipSportViewHolder(view, listener)
        } else {
            val view: NCellGeneralLoadMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.n_cell_general_load_more, parent, false)
            LoadMoreViewHolder(view, this)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The casts hold because the view type at this position was chosen by the same null test.
        if (itemList[position] != null)
            (holder as ChampionshipSportViewHolder).bind(itemList[position]!!)
        else
            (holder as LoadMoreViewHolder).bind()
    }

    interface OnClickItemListener {
        fun click(item: SportMemory)
        fun loadMoreData()
    }

    /**
     * Holders that already exist keep the listener they were given when created; only holders
     * created later get the new one.
     */
    fun setOnClickItemListener(listener: OnClickItemListener) {
        this@ChampionshipSportsAdapter.listener = listener
    }

    /**
     * Receives the load-more row's request, because this adapter is passed to LoadMoreViewHolder
     * as its listener, and forwards it to the outer listener.
     */
    override fun loadMoreData() {
        listener.loadMoreData()
    }

    class ChampionshipSportViewHolder(val binding: NCellChampionshipSportBinding, val listener: OnClickItemListener): RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Holds the item last bound to this holder; since holders are recycled, onClick reports
         * whatever bind set most recently.
         */
        private lateinit var itemHolder:SportMemory

        fun bind(item: SportMemory) {

            itemHolder = item
            // The click listener is set in bind, so onClick cannot run before itemHolder is
            // initialised.
            itemView.setOnClickListener(this)

            with(binding){

                titleTextView.text = item.name

                // When a load fails, Picasso shows the error drawable instead of the remote image.
                Picasso
                        .get()
                        .load("${RemoteConfigKeys.getEndpoint()}/imagecache/small-square/general/sports/${item.key}_icon.png")
                        .error(R.drawable.logo_championship)
                        .into(sportImageView)

                Picasso
                        .get()
                        .load("https://storage.example/general/sport_banner/${item.key}.jpg")
                        .error(R.drawable.banner_championship_sport_photo)
                        .centerCrop()
                        .fit()
                        .into(sportBannerImageView)

                // A null or empty color falls back to mainColor. The same color fills the
                // background and tints the rectangle image's drawn pixels through SRC_ATOP.
                if (item.color.isNullOrEmpty()){
                    binding.sportFirstBackgroundColor.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.mainColor))
                    binding.rectangleImageView.setColorFilter(ContextCompat.getColor(itemView.context, R.color.mainColor), PorterDuff.Mode.SRC_ATOP)
                }else{
                    binding.sportFirstBackgroundColor.setBackgroundColor(Color.parseColor(item.color))
                    binding.rectangleImageView.setColorFilter(Color.parseColor(item.color), PorterDuff.Mode.SRC_ATOP)
                }

            }
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }
}
