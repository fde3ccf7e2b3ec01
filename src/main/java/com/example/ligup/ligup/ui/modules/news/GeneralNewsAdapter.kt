/*
 * Feeds a RecyclerView with a paged list of news items, where a null entry stands for the
 * load-more cell. setData replaces the list and addData appends a page. Each of them adds that
 * null entry at the end while result.to differs from result.total. Each position's view type,
 * holder and binding all follow from whether its entry is null. Taps on a news cell reach
 * listener.click, and the load-more holder calls loadMoreData, which forwards to
 * listener.loadMoreData.
 */
package com.example.ligup.ligup.ui.modules.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.databinding.NCellGeneralNewsBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.NewsMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.example.ligup.ligup.ui.util.getImgPicasso

class GeneralNewsAdapter(
    private var itemList: MutableList<NewsMemory?>,
    private var listener: OnClickItemListener,
    var context: Context?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreViewHolder.OnLoadMoreDataListener {

    /**
     * These are the two view types returned by getItemViewType; onCreateViewHolder tests the
     * literal 0, which matches ITEM_TYPE.
     */
    private final val ITEM_TYPE = 0
    private final val LOAD_TYPE = 1


    /**
     * Replaces the whole list, so a full refresh is signalled rather than per-item changes. For
     * example, to 20 with total 45 leaves a placeholder, while to 45 with total 45 does not.
     */
    fun setData(result: GeneralHeaderMemory<List<NewsMemory>>) {
        itemList = result.data.toMutableList()
        // A trailing null entry is shown as the load-more cell
        if(result.to!=result.total){
            itemList.add(null)
        }
        notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<NewsMemory>>) {
        // Drops the old placeholder first so new items follow the last real item. After the
        // removal the size equals the removed position, so 11 entries become 10 and position 10 is
        // reported removed.
        if (itemList.size > 0 && itemList.last() == null) {
            itemList.removeAt(itemList.lastIndex)
            notifyItemRemoved(itemList.size)
        }
        val start = itemList.size
        itemList.addAll(result.data)
        if(result.to!=result.total){
            itemList.add(null)
        }
        // The new page and a new placeholder are inserted from where the old placeholder was.
        // Example: 10 items plus null, page of 5 with more left gives start 10 and count 6.
        notifyItemRangeInserted(start, itemList.size - start)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (itemList[position] == null) LOAD_TYPE else ITEM_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val binding = DataBindingUtil.inflate<NCellGeneralNewsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.n_cell_general_news,
                parent,
                false
            )
            holder = NewsViewHolder(binding, this.listener)
        } else {
            val binding : NCellGeneralLoadMoreBinding = DataBindingUtil.inflate<NCellGeneralLoadMoreBinding>(
                LayoutInflater.from(parent.context),
                R.layout.n_cell_general_load_more,
                parent,
                false
            )
            holder = LoadMoreViewHolder(binding, this)
        }
        return holder
    }


    /**
     * The casts hold because the view type, and so the holder class, comes from the same null test
     * on the entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(itemList[position]!=null) {
            (holder as NewsViewHolder).bind(itemList[position]!!)
        } else {
            (holder as LoadMoreViewHolder).bind()
        }
    }


    interface OnClickItemListener {
        fun click(item: NewsMemory)
        fun loadMoreData()
    }

    /**
     * Holders already created keep the listener they were given, while loadMoreData uses the
     * replacement straight away.
     */
    fun setOnClickItemListener(listener : OnClickItemListener){
        this.listener = listener
    }

    class NewsViewHolder(val binding: NCellGeneralNewsBinding, val listener: OnClickItemListener ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        lateinit var itemHolder : NewsMemory

        /**
         * The click listener is attached only here, after itemHolder is set, so onClick always has
         * an item to pass.
         */
        fun bind(item : NewsMemory){
            itemHolder = item
            itemView.setOnClickListener(this)
            binding.textViewTitle.text = item.header
            // Items more than two days old by daysBetween() show publishDate as given; newer ones
            // put the day count into news_publish_date_string.
            if(item.daysBetween()>2){
                binding.dateTextView.text = item.publishDate
            }else{
                binding.dateTextView.text = itemView.context?.getString(R.string.news_publish_date_string, item.daysBetween().toString())
            }
            getImgPicasso("/imagecache/gallery_thumb/", item.photo, binding.photoImageView, R.drawable.logo_general_default)
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }

    override fun loadMoreData() {
        listener.loadMoreData()
    }
}
