package com.example.ligup.ligup.ui.modules.videos

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.databinding.NCellGeneralVideoBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.VideoMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder

/**
 * Adapter for the video list: each row shows the video name and plays the video in a web view
 * (the youtube/vimeo/facebook embed of VideoMemory.getVideoFrame). A null entry in itemList stands
 * for the load-more cell.
 */
class GeneralVideosAdapter(
    private var itemList: MutableList<VideoMemory?>,
    private var listener: OnClickItemListener,
    var context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreViewHolder.OnLoadMoreDataListener {

    /**
     * getItemViewType and onCreateViewHolder must agree on these two ids.
     */
    private val ITEM_TYPE = 0
    private val LOAD_TYPE = 1

    fun setData(result: GeneralHeaderMemory<List<VideoMemory>>) {
        // A new mutable list, so the trailing null can be added without changing result.data.
        itemList = result.data.toMutableList()
        // A trailing null entry is shown as the load-more cell
        if (result.to != result.total) {
            itemList.add(null)
        }
        notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<VideoMemory>>) {
        // The old load-more placeholder is dropped so the new page follows the last video
        if (itemList.size > 0 && itemList.last() == null) {
            itemList.removeAt(itemList.lastIndex)
            // After the removal, size equals the placeholder's old index. For example, 11 rows
            // become 10, and row 10 is reported as removed.
            notifyItemRemoved(itemList.size)
        }
        // The new page starts here. With 10 videos and no placeholder left, start is 10; 20 more
        // videos plus a new placeholder make 21 inserted rows.
        val start = itemList.size
        itemList.addAll(result.data)
        if (result.to != result.total) {
            itemList.add(null)
        }
        notifyItemRangeInserted(start, itemList.size - start)
    }

    /**
     * Removes every row, so the web views stop playing (the host calls it when it stops).
     */
    fun emptyData() {
        // A fresh list replaces the old one, so a later addData appends to an empty list.
        itemList = mutableListOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the null placeholder gets LOAD_TYPE; every VideoMemory row is ITEM_TYPE.
        return if (itemList[position] == null) LOAD_TYPE else ITEM_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE) {
            VideoViewHolder(
                DataBindingUtil.inflate<NCellGeneralVideoBinding>(
                    LayoutInflater.from(parent.context), R.layout.n_cell_general_video, parent, false
                )
            )
        } else {
            LoadMoreViewHolder(
                DataBindingUtil.inflate<NCellGeneralLoadMoreBinding>(
                    LayoutInflater.from(parent.context), R.layout.n_cell_general_load_more, parent, false
                ), this
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type was picked by the same null test in getItemViewType, so these casts
        // match the row.
        if (itemList[position] != null) {
            (holder as VideoViewHolder).bind(itemList[position]!!)
        } else {
            (holder as LoadMoreViewHolder).bind()
        }
    }

    /**
     * The load-more cell's request goes up to the screen's listener. This adapter does not fetch
     * anything itself.
     */
    override fun loadMoreData() {
        listener.loadMoreData()
    }

    interface OnClickItemListener {
        fun loadMoreData()
    }

    class VideoViewHolder(val binding: NCellGeneralVideoBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetJavaScriptEnabled")
        fun bind(item: VideoMemory) {
            binding.titleTextView.text = item.name
            // The embeds need JavaScript; the chrome client lets them go full screen
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.webChromeClient = WebChromeClient()
            // The embed is loaded from a string on every bind, so a recycled cell replaces the
            // previous video with this one.
            binding.webView.loadDataWithBaseURL(null, item.getVideoFrame(), "text/html; charset=utf-8", "utf8", null)
        }
    }
}
