/*
 * Shows a paged list of activity registrations in a RecyclerView, with null entries in the list
 * drawn as a "load more" row. setData replaces the list and addData appends a page; both append a
 * null when the page's to differs from its total. getItemViewType maps that null to type 1 and
 * real items to type 0, and onCreateViewHolder and onBindViewHolder choose the holder from that.
 * Row taps and load-more requests both go out through the same OnClickItemListener.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.activityRegistrationEvaluations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellActivityRegistrationEvaluationBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.example.ligup.ligup.ui.util.getImgPicasso

class ActivityRegistrationEvaluationsAdapter(
    private var itemList: MutableList<ActivityRegistrationMemory?>,
    private var listener: OnClickItemListener,
    var context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreViewHolder.OnLoadMoreDataListener{


    // A trailing null entry stands for the "load more" row
    fun setData(result: GeneralHeaderMemory<List<ActivityRegistrationMemory>>){
        this.itemList = result.data.toMutableList()
        // When to and total differ, for example to 10 of total 25, a load-more row is added; when
        // they are equal no such row is shown.
        if (result.to != result.total)
            this.itemList.add(null)
        notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<ActivityRegistrationMemory>>){
        // The old load-more row goes first so the new page follows the real items; the removed
        // index equals the new size, for example size 11 drops index 10.
        if (this.itemList.size > 0 && this.itemList.last() == null) {
            this.itemList.removeAt(this.itemList.lastIndex)
            notifyItemRemoved(this.itemList.size)
        }
        val start = this.itemList.size
        this.itemList.addAll(result.data)
        if (result.to != result.total)
            this.itemList.add(null)
        // The new items and any new null follow the old items. For example, with 10 items plus a
        // null, adding 10 items and a new null gives size 21, so the start is 10 and the count 11.
        notifyItemRangeInserted(start, this.itemList.size - start)
    }

    interface OnClickItemListener {
        fun click(itemClick: ActivityRegistrationMemory)

        fun loadMoreData()
    }

    override fun getItemCount(): Int {
        return this.itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder and onBindViewHolder depend on these two values: 1 is the null
        // load-more entry and 0 a registration.
        return if (this.itemList[position] == null) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if(viewType == 0){
            val bindingItem: NCellActivityRegistrationEvaluationBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.n_cell_activity_registration_evaluation, parent, false
            )
            val listener = this.listener
            holder = ActivityRegistrationEvaluationViewHolder(bindingItem, listener)
        }else{
            val bindingLoadMore: NCellGeneralLoadMoreBinding= DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.n_cell_general_load_more, parent, false
            )
            // The adapter passes itself as the load-more listener, so requests from this row reach
            // loadMoreData below.
            holder = LoadMoreViewHolder(bindingLoadMore, this)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(this.itemList[position] != null){
            // This cast holds because a non-null entry has type 0 and so got this holder type when
            // it was created.
            val viewHolder = holder as ActivityRegistrationEvaluationViewHolder
            val itemViewHolder = this.itemList[position]
            viewHolder.bind(itemViewHolder!!)
        }else{
            (holder as LoadMoreViewHolder).bind()
        }


    }


    class ActivityRegistrationEvaluationViewHolder(
        val binding: NCellActivityRegistrationEvaluationBinding,
        val listener: OnClickItemListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        lateinit var itemHolder: ActivityRegistrationMemory

        fun bind(item: ActivityRegistrationMemory){
            // Recycled holders are bound again, so itemHolder always points at the row's current
            // item.
            this.itemHolder = item
            this.itemView.setOnClickListener(this)

            binding.participantNameTextView.text = item.user?.getFullname()

            getImgPicasso("/imagecache/profile/", item.user?.photo, binding.participantImageView, R.drawable.logo_general_user_small)


        }

        override fun onClick(view: View) {
            // itemHolder is lateinit, but the click listener is only attached in bind after
            // itemHolder is set, so a click never finds it unset.
            listener.click(this.itemHolder)
        }

    }

    fun setOnClickItemListener(listener: OnClickItemListener){
        // Holders already created keep the listener they were built with; only holders made later
        // and load-more requests use the new one.
        this.listener = listener
    }

    override fun loadMoreData() {
        listener.loadMoreData()
    }


}
