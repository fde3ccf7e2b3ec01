/*
 * Footer cell of a RecyclerView list: binding it asks the listener to load more data, so the next
 * page is requested whenever the adapter binds this cell.
 */
package com.example.ligup.ligup.ui.util

import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding

class LoadMoreViewHolder(val binding: NCellGeneralLoadMoreBinding, val listener: OnLoadMoreDataListener) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        listener.loadMoreData()
    }

    interface OnLoadMoreDataListener {
        fun loadMoreData()
    }

}
