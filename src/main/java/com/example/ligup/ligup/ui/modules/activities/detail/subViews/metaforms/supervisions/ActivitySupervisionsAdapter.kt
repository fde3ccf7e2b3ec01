/*
 * Shows a paged list of supervision records in a RecyclerView. Each non-null entry is drawn as a
 * supervision cell, and one trailing null entry is drawn as a load-more cell. setData replaces the
 * list with the first page and addData appends later pages; both add the null marker only while
 * the page's to differs from total. Row taps go to the OnClickItemListener's click, and the
 * load-more cell's request reaches the same listener through this adapter's loadMoreData.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.supervisions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellActivitySupervisionBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.EntityEvaluationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder

class ActivitySupervisionsAdapter(
    private var itemList: MutableList<EntityEvaluationMemory?>,
    private var listener: OnClickItemListener,
    var context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    LoadMoreViewHolder.OnLoadMoreDataListener {

    fun setData(result: GeneralHeaderMemory<List<EntityEvaluationMemory>>) {
        itemList = result.data.toMutableList()
        // A trailing null entry stands for the load-more cell
        if(result.to != result.total) itemList.add(null)
        notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<EntityEvaluationMemory>>) {
        // Drops the old load-more marker first so that new rows land after the real items. After
        // removeAt, itemList.size equals the marker's old index: for example, 11 entries with the
        // marker at 10 become 10, and position 10 is reported removed.
        if(itemList.size > 0 && itemList.lastOrNull() == null) { itemList.removeAt(itemList.size-1); notifyItemRemoved(itemList.size) }
        val start = itemList.size
        itemList.addAll(result.data)
        if(result.to != result.total) itemList.add(null)
        // The inserted range starts where the new page begins and takes any re-added load-more
        // cell too; the old one's removal is reported above.
        notifyItemRangeInserted(start, itemList.size - start)
    }

    interface OnClickItemListener {
        fun click(item: EntityEvaluationMemory)
        fun loadMoreData()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is a supervision row and type 1 is the load-more cell. onCreateViewHolder and
        // onBindViewHolder repeat this same null test, which is what keeps their casts consistent.
        return if(itemList[position] != null) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            holder = SupervisionViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.n_cell_activity_supervision, parent, false
                ) as NCellActivitySupervisionBinding,
                listener
            )
        } else  {
            // The adapter itself is passed as the load-more listener, so that cell's request is
            // relayed by loadMoreData below.
            holder = LoadMoreViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.n_cell_general_load_more, parent, false
                ) as NCellGeneralLoadMoreBinding, this
            )
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(itemList[position] != null){
            val viewHolder = holder as SupervisionViewHolder
            viewHolder.bind(itemList[position]!!)
        }else{
            val viewHolder = holder as LoadMoreViewHolder
            viewHolder.bind()
        }
    }

    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    class SupervisionViewHolder(val binding: NCellActivitySupervisionBinding, val listener: OnClickItemListener) : RecyclerView.ViewHolder(binding.root) , View.OnClickListener {

        /**
         * Set in bind before the click listener is attached, so it already holds an entry by the
         * time a tap on this holder reaches onClick.
         */
        lateinit var itemHolder: EntityEvaluationMemory

        fun bind(item: EntityEvaluationMemory){
            with(itemView){
                    itemHolder = item
                    this.setOnClickListener(this@SupervisionViewHolder)
                    binding.userTextView.text = item.user?.getFullname()
                    binding.dateTextView.text = item.getFormatCreationDate()
                    binding.statusTextView.text = item.publishToString()
                    // Published entries get green status text and others the main colour; offline
                    // entries get the no-sync icon and others the sync icon. Both branches assign
                    // a value, so a recycled holder does not keep the previous row's look.
                    if(item.published) binding.statusTextView.setTextColor(ContextCompat.getColor(this.context,R.color.green))
                    else binding.statusTextView.setTextColor(ContextCompat.getColor(this.context,R.color.mainColor))
                    if(item.offline) binding.serverStatusImageView.setImageResource(R.drawable.icon_general_no_sync)
                    else binding.serverStatusImageView.setImageResource(R.drawable.icon_general_sync)
            }
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }
    /**
     * Only relays to the listener, which decides how the next page is fetched.
     */
    override fun loadMoreData() {
        listener.loadMoreData()
    }
}
