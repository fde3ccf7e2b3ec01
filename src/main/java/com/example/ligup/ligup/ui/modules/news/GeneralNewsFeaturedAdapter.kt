/*
 * Feeds a RecyclerView with paged outstanding-news cells, where a null entry in itemListFeatured
 * is the load-more cell. setData replaces the list and addData appends a page. Each of them adds
 * that entry while result.to differs from result.total. View type, holder and binding follow from
 * whether the entry is null. The load-more holder calls loadMoreData, which forwards to
 * listener.loadMoreDataEmphasized, and taps on a news cell reach listener.click with the bound
 * item.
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
import com.example.ligup.ligup.databinding.NCellGeneralNewsOutstandingBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.NewsMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.example.ligup.ligup.ui.util.getImgPicasso

import java.util.Locale

class GeneralNewsFeaturedAdapter(
    private var itemListFeatured: MutableList<NewsMemory?>,
    private var listener: OnClickItemListener,
    var context: Context?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreViewHolder.OnLoadMoreDataListener {

    /**
     * onCreateViewHolder tests the literal 0, which matches ITEM_TYPE, while LOAD_TYPE marks null
     * entries.
     */
    private final val ITEM_TYPE = 0
    private final val LOAD_TYPE = 1

    /**
     * Replaces the list and signals a full refresh. For example, to 10 with total 12 appends a
     * placeholder, while to 12 with total 12 leaves none.
     */
    fun setData(result: GeneralHeaderMemory<List<NewsMemory>>) {
        itemListFeatured = result.data.toMutableList()
        // A trailing null entry is shown as the load-more cell
        if(result.to!=result.total){
            itemListFeatured.add(null)
        }
        notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<NewsMemory>>) {
        // Removes the old placeholder first so the page follows the last real item. After removal
        // the size is that placeholder's old position, so 5 entries become 4 and position 4 is
        // reported removed.
        if (itemListFeatured.size > 0 && itemListFeatured.last() == null) {
            itemListFeatured.removeAt(itemListFeatured.lastIndex)
            notifyItemRemoved(itemListFeatured.size)
        }
        val start = itemListFeatured.size
        itemListFeatured.addAll(result.data)
        if(result.to!=result.total){
            itemListFeatured.add(null)
        }
        // The new page and a new placeholder are inserted from where the old placeholder was.
        // Example: 4 items plus null, page of 3 with more left gives start 4 and count 4.
        notifyItemRangeInserted(start, itemListFeatured.size - start)
    }

    /**
     * Its load-more method is named differently from GeneralNewsAdapter's loadMoreData, so one
     * object can implement both listeners and still tell which list needs its next page.
     */
    interface OnClickItemListener {
        fun click(item: NewsMemory)
        fun loadMoreDataEmphasized()
    }

    /**
     * Holders already created keep the listener they got, while loadMoreData uses this one at
     * once.
     */
    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    override fun loadMoreData() {
        listener.loadMoreDataEmphasized()
    }

    override fun getItemViewType(position: Int): Int {
        return if (itemListFeatured[position] == null) LOAD_TYPE else ITEM_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val binding = DataBindingUtil.inflate<NCellGeneralNewsOutstandingBinding>(
                LayoutInflater.from(parent.context),
                R.layout.n_cell_general_news_outstanding,
                parent,
                false
            )
            holder = NewsFeaturedViewHolder(binding, listener)
        } else {
            val binding = DataBindingUtil.inflate<NCellGeneralLoadMoreBinding>(
                LayoutInflater.from(parent.context),
                R.layout.n_cell_general_load_more,
                parent,
                false
            )
            holder = LoadMoreViewHolder(binding, this)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return itemListFeatured.size
    }

    /**
     * The casts hold because the view type, and so the holder class, comes from the same null test
     * on the entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (itemListFeatured[position] != null) {
            (holder as NewsFeaturedViewHolder).bind(itemListFeatured[position]!!)
        } else {
            (holder as LoadMoreViewHolder).bind()
        }
    }

    class NewsFeaturedViewHolder(
        val binding: NCellGeneralNewsOutstandingBinding,
        val listener: GeneralNewsFeaturedAdapter.OnClickItemListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        lateinit var itemHolder: NewsMemory
        /**
         * This is rebuilt from item.header on every bind.
         */
        var title : String = ""

        fun bind(item: NewsMemory) {
            itemHolder = item
            // The click listener is attached only after itemHolder is set, so onClick always has
            // an item to pass.
            itemView.setOnClickListener(this)
            // Uppercases only the first character and lowercases the rest in the root locale, so
            // "MATCH REPORT" becomes "Match report".
            title =
                "${item.header.toString()[0].uppercaseChar()}${
                    item.header.toString().substring(1)
                        .lowercase(Locale.ROOT)
                }"

            binding.textViewTitle.text = title
            // Items older than two days by daysBetween() show publishDate inside news_date_string;
            // otherwise the day count fills news_publish_date_string.
            if(item.daysBetween()>2){
                binding.textViewDays.text = itemView.context?.getString(R.string.news_date_string, item.publishDate)
            }else{
                binding.textViewDays.text = itemView.context?.getString(R.string.news_publish_date_string, item.daysBetween().toString())
            }

            getImgPicasso("/imagecache/gallery_thumb/", item.photo, binding.photoImageView, R.drawable.logo_general_default)
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }

}
