/*
 * Lists an activity's messages in a RecyclerView and uses a trailing null entry as a "load more"
 * cell while more pages remain on the server. setData replaces the whole list with the first page.
 * addData drops the old null placeholder, then appends the next page and a new placeholder if
 * needed. A null entry maps to view type 1 and a load-more holder, and any other entry maps to
 * type 0 and a message holder. Message taps go straight to OnClickItemListener, and load-more
 * requests reach it through this adapter's loadMoreData.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.messages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellActivityMessageBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MessageMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.example.ligup.ligup.ui.util.getScreenDimensions

class AdapterActivityMessages(private var itemList: MutableList<MessageMemory?>, private var listener: OnClickItemListener, var context: Context?): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    LoadMoreViewHolder.OnLoadMoreDataListener {

    fun setData(result: GeneralHeaderMemory<List<MessageMemory>>) {
        itemList = result.data.toMutableList()
        // The placeholder is added only when the page end differs from the total. For example,
        // to=20 and total=45 adds one; to=45 and total=45 does not.
        if (result.to != result.total) itemList.add(null)
        notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<MessageMemory>>) {
        // After removal the old last index equals the new size, so
        // notifyItemRemoved(itemList.size) points at the removed row.
        if (itemList.size > 0 && itemList.lastOrNull() == null) {
            itemList.removeAt(itemList.lastIndex)
            notifyItemRemoved(itemList.size)
        }
        // Example: 20 messages plus a null. The null is removed, so start=20. After adding 20
        // messages and a null, rows 20 to 40 (21 items) are reported as inserted.
        val start = itemList.size
        itemList.addAll(result.data)
        if (result.to != result.total) { itemList.add(null) }
        notifyItemRangeInserted(start, itemList.size - start)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The types returned here must match the cases in onCreateViewHolder and the casts in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(itemList[position]) {
            null -> {
                1
            } else -> {
            0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                MessageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.n_cell_activity_message, parent,false) , listener )
            }
            else -> {
                LoadMoreViewHolder(DataBindingUtil.inflate<NCellGeneralLoadMoreBinding>(LayoutInflater.from(parent.context), R.layout.n_cell_general_load_more, parent,false) , this )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType having chosen the holder from this same null check.
        when(itemList[position]) {
            null -> {
                (holder as LoadMoreViewHolder).bind()
            } else -> {
            (holder as MessageViewHolder).bind(itemList[position]!!)
            }
        }
    }

    class MessageViewHolder(val binding: NCellActivityMessageBinding, val listener: OnClickItemListener): RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        lateinit var itemHolder: MessageMemory

        fun bind(item: MessageMemory) {
            itemHolder = item
            itemView.setOnClickListener(this)

            binding.descriptionTextView.text = item.content

            binding.dateTextView.text = item.formatCreationDate

            itemView.context.let { context ->
                val dimens = getScreenDimensions(context)
                // Each cell is fixed at one seventh of the screen height. For example, 1960 px
                // gives 280 px.
                binding.cellView.layoutParams.height = dimens.heightPixels / 7
            }
        }

        /**
         * The click listener is attached only in bind, so itemHolder is already set whenever this
         * runs.
         */
        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }


    interface OnClickItemListener {
        fun click(item: MessageMemory)
        fun loadMoreData()
    }

    fun setOnClickItemListener(listener: AdapterActivityMessages.OnClickItemListener) {
        this.listener = listener
    }

    /**
     * Called by a LoadMoreViewHolder and forwarded to whichever listener setOnClickItemListener
     * set last.
     */
    override fun loadMoreData() {
        listener.loadMoreData()
    }
}
