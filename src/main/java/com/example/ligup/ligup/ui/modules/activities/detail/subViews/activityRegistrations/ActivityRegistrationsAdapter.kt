/*
 * Adapts a paged list of activity registrations for a RecyclerView, where a null entry stands for
 * a load-more footer rather than a registration. setData replaces the whole list and addData
 * appends a further page. Each of them ends the list with that null footer while the page's to
 * value differs from its total. getItemViewType, onCreateViewHolder and onBindViewHolder all use
 * the same null test to choose between a registration row and the footer. Footer requests and row
 * taps both go to the OnClickItemListener, so the owner decides how the next page is fetched and
 * what a tap opens.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.activityRegistrations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellActivityRegistrationBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.example.ligup.ligup.ui.util.getImgPicasso

/**
 * The adapter registers itself as the LoadMoreViewHolder callback so that footer requests can be
 * relayed to listener.
 */
class ActivityRegistrationsAdapter(private var itemList: MutableList<ActivityRegistrationMemory?>, private var listener: OnClickItemListener, var context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreViewHolder.OnLoadMoreDataListener {

    fun setData(result: GeneralHeaderMemory<List<ActivityRegistrationMemory>>) {
        this.itemList = result.data.toMutableList<ActivityRegistrationMemory?>()
        // The footer is added whenever to and total differ, even when only one of them is null; to
        // 10 with total 25 adds it, while to 25 with total 25 does not.
        if (result.to != result.total) {
            itemList.add(null)
        }
        notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<ActivityRegistrationMemory>>) {
        // The old footer is dropped first so the new rows follow the real ones; after removeAt the
        // size equals the removed index, so 11 items become 10 and position 10 is reported as
        // removed.
        if (itemList.size > 0 && itemList.last() == null) {
            itemList.removeAt(itemList.lastIndex)
            notifyItemRemoved(itemList.size)
        }
        val start = itemList.size
        itemList.addAll(result.data)
        if (result.to != result.total) {
            itemList.add(null)
        }
        // The new rows and any new null follow the old rows, e.g. 10 rows plus null, add 10 with
        // null again gives size 21, start 10, count 11.
        notifyItemRangeInserted(start, itemList.size - start)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Type 1 is the load-more footer and type 0 a registration row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemList[position] == null) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.n_cell_activity_registration, parent, false) as NCellActivityRegistrationBinding
            ActivityRegistrationViewHolder(binding, listener)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.n_cell_general_load_more, parent, false) as NCellGeneralLoadMoreBinding
            LoadMoreViewHolder(binding, this)
        }
    }

    /**
     * The casts hold because the view type for each position came from this same null check.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (itemList[position] != null) {
            val viewHolder = holder as ActivityRegistrationViewHolder
            viewHolder.bind(itemList[position]!!)
        } else {
            (holder as LoadMoreViewHolder).bind()
        }
    }

    /**
     * Only holders created after this call get the new listener; existing
     * ActivityRegistrationViewHolder instances keep the one passed to their constructor.
     */
    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    class ActivityRegistrationViewHolder(val binding: NCellActivityRegistrationBinding, val listener: OnClickItemListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * bind sets this before it attaches the click listener, so onClick sees the item last
         * bound to this recycled holder.
         */
        lateinit var itemHolder: ActivityRegistrationMemory

        override fun onClick(v: View) {
            listener.click(itemHolder)
        }

        fun bind(item: ActivityRegistrationMemory) {
            itemHolder = item
            itemView.setOnClickListener(this)
            // user may be null, in which case null is passed both as the name text and as the
            // photo.
            binding.participantNameTextView.text = item.user?.getFullname()
            getImgPicasso("/imagecache/profile/", item.user?.photo, binding.participantImageView, R.drawable.logo_general_user_small)
        }
    }

    /**
     * The footer holder calls back here, and the request is forwarded to the fragment-side
     * listener.
     */
    override fun loadMoreData() {
        listener.loadMoreData()
    }

    /**
     * loadMoreData asks for the next page, and click receives the registration that was tapped.
     */
    interface OnClickItemListener {
        fun loadMoreData()
        fun click(item: ActivityRegistrationMemory)
    }
}
