/*
 * Shows a paged list of activity modules in a RecyclerView, with a null entry at the end of
 * itemList acting as a load-more footer. setData replaces the list with a first page and addData
 * appends later pages, and both add the footer only while the page's to differs from total. The
 * null-or-item split chooses the view type, the holder class and the bind call. The footer's
 * holder calls loadMoreData here, which forwards to the listener, and a row tap passes its item to
 * listener.click.
 */
package com.example.ligup.ligup.ui.modules.activityModules

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellActivityModuleBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.ActivityModuleMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.example.ligup.ligup.ui.util.getImgPicasso

class ActivityModulesAdapter(
    private var itemList: MutableList<ActivityModuleMemory?>
    , private var listener: OnClickItemListener
    , var context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreViewHolder.OnLoadMoreDataListener {

    fun setData(result: GeneralHeaderMemory<List<ActivityModuleMemory>>) {
        // Copies result.data into a new ArrayList so that a null can be appended; for example, to
        // 10 and total 25 gives 10 items plus the footer, 11 entries.
        itemList = ArrayList(result.data)
        if (result.to != result.total) { // hasNextPage
            itemList.add(null)  //TODO: Ver que hacerrr
        }
        notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<ActivityModuleMemory>>) {
        // Drops the footer before appending; notifyItemRemoved gets the size after removal, which
        // equals the footer's old index.
        if (itemList.size > 0)
            if (itemList[itemList.lastIndex] == null) {
                itemList.removeAt(itemList.lastIndex)
                notifyItemRemoved(itemList.size)
            }

        val start = itemList.size
        itemList.addAll(result.data)

        if (result.to != result.total)  //hasNextPage
            itemList.add(null)

        // The removed placeholder is reported above, so the range starts at the old item count.
        // Example: 10 items plus null, then a 5-item page with more to come gives 16 entries,
        // start 10 and count 6. A final 5-item page gives 15 entries, start 10 and count 5.
        notifyItemRangeInserted(start, itemList.size - start)
    }

    override fun getItemCount(): Int { return itemList.size }

    /**
     * Type 1 marks the null footer; any module is type 0.
     */
    override fun getItemViewType(position: Int): Int { return if (itemList[position] == null)  1 else 0 }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<NCellActivityModuleBinding>(LayoutInflater.from(parent.context), R.layout.n_cell_activity_module, parent, false)
            ActivityModuleViewHolder(binding, listener)
        } else {
            val binding = DataBindingUtil.inflate<NCellGeneralLoadMoreBinding>(LayoutInflater.from(parent.context), R.layout.n_cell_general_load_more, parent, false)
            LoadMoreViewHolder(binding, this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder was created for the view type of the entry at the
        // same position.
        if (itemList[position] != null)
            (holder as ActivityModuleViewHolder).bind(itemList[position]!!)
        else
            (holder as LoadMoreViewHolder).bind()
    }

    /**
     * Only later loadMoreData calls use the new listener, because holders created earlier keep the
     * listener they were built with.
     */
    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    override fun loadMoreData() {
        listener.loadMoreData()
    }

    interface OnClickItemListener {
        fun click(item: ActivityModuleMemory)
        fun loadMoreData()
    }

    class ActivityModuleViewHolder(val binding: NCellActivityModuleBinding, val listener: OnClickItemListener) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Set in bind before the row's click listener can fire, so onClick passes the item last
         * bound to this holder.
         */
        lateinit var itemHolder: ActivityModuleMemory

        fun bind(item: ActivityModuleMemory) {
            this.itemView.setOnClickListener(this)
            this.itemHolder = item

            binding.nameTextView.text = itemHolder.nameUpperCase

            getImgPicasso("/imagecache/profile/", item.logo, binding.iconImageView, R.drawable.logo_general_default)
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }
}
