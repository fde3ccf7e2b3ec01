/*
 * Drives a RecyclerView of evaluation rows that loads in pages, keeping a null at the end of the
 * list as the load-more row. setData replaces the list and addData appends a page after dropping
 * the old marker. Both add the marker back while result.to differs from result.total. View type 0
 * binds an evaluation cell whose clicks reach the listener. Type 1 binds LoadMoreViewHolder, which
 * calls back into loadMoreData, and that call is forwarded to the same listener.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.activityRegistrationEvaluations.evaluations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellActivitySupervisionBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.EntityEvaluationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder

class ActivityEvaluationsAdapter(
    private var itemList: MutableList<EntityEvaluationMemory?>,
    private var listener: OnClickItemListener,
    var context: Context?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() ,
    LoadMoreViewHolder.OnLoadMoreDataListener{

    /**
     * Replaces every row, so notifyDataSetChanged is used. With to 20 and total 45, the list holds
     * 20 entries plus a trailing null, 21 rows.
     */
    fun setData(result: GeneralHeaderMemory<List<EntityEvaluationMemory>>) {
        itemList = result.data.toMutableList()
        // A trailing null entry stands for the load-more row
        if (result.to != result.total) {
            itemList.add(null)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends the next page. From 21 rows (20 plus the marker), the marker is removed at index 20
     * and start becomes 20. Adding 20 entries gives 40. If to is 40 and total is 45, the marker is
     * re-added, making 41 rows, and rows 20 to 40 (21 rows) are reported as inserted.
     */
    fun addData(result: GeneralHeaderMemory<List<EntityEvaluationMemory>>) {
        // The isNotEmpty check comes first because last() throws on an empty list. Removing the
        // marker keeps new data from landing after it.
        if (itemList.isNotEmpty() && itemList.last() == null) {
            itemList.removeAt(itemList.lastIndex)
            // After removeAt, size equals the index the marker occupied, so this reports the right
            // position.
            notifyItemRemoved(itemList.size)
        }
        val start = itemList.size
        itemList.addAll(result.data)
        if (result.to != result.total) {
            itemList.add(null)
        }
        // The range starts where the newly appended data begins and runs to the new end of the list.
        notifyItemRangeInserted(start, itemList.size - start)
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Data rows are 0 and the null marker is 1. The casts in onCreateViewHolder and
     * onBindViewHolder rely on this mapping.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemList[position] != null) 0 else 1
    }

    /**
     * Evaluation holders capture the listener current at creation time. Load-more holders get this
     * adapter as their OnLoadMoreDataListener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<NCellActivitySupervisionBinding>(LayoutInflater.from(parent.context),
                    R.layout.n_cell_activity_supervision, parent, false)
                EvaluationViewHolder(binding, listener)
            }
            else -> {
                val binding = DataBindingUtil.inflate<NCellGeneralLoadMoreBinding>(LayoutInflater.from(parent.context),
                    R.layout.n_cell_general_load_more, parent, false)
                LoadMoreViewHolder(binding, this)
            }
        }
    }

    /**
     * Uses the same null test as getItemViewType, so each cast matches the holder created for that
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (itemList[position] != null) {
            (holder as EvaluationViewHolder).bind(itemList[position]!!)
        } else {
            (holder as LoadMoreViewHolder).bind()
        }
    }

    class EvaluationViewHolder(
        val binding: NCellActivitySupervisionBinding,
        val listener: OnClickItemListener
    ) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        /**
         * Reset on every bind so a recycled holder reports the item it now shows. The click
         * listener is attached in bind, so onClick never reads this before it is set.
         */
        lateinit var itemHolder: EntityEvaluationMemory

        fun bind(item: EntityEvaluationMemory) {
            // Inside with(itemView), context resolves to the view's context, which
            // ContextCompat.getColor uses.
            with(itemView) {
                itemHolder = item
                this.setOnClickListener(this@EvaluationViewHolder)
                binding.userTextView.text = item.user?.getFullname()
                binding.dateTextView.text = item.getFormatCreationDate()
                binding.statusTextView.text = item.publishToString()

                // Both branches set a colour because a recycled holder would otherwise keep the
                // previous row's colour. The same applies to the icon below.
                if(item.published){
                    binding.statusTextView.setTextColor(ContextCompat.getColor(context, R.color.green))
                }else{
                    binding.statusTextView.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
                }

                if(item.offline){
                    binding.serverStatusImageView.setImageResource(R.drawable.icon_general_no_sync)
                }else{
                    binding.serverStatusImageView.setImageResource(R.drawable.icon_general_sync)
                }

            }
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }

    interface OnClickItemListener {
        fun click(item: EntityEvaluationMemory)
        fun loadMoreData()
    }

    /**
     * Only loadMoreData picks up the new listener. Evaluation holders already created keep the one
     * they were built with.
     */
    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    /**
     * Reached through LoadMoreViewHolder's callback and passed on to whichever listener is
     * current.
     */
    override fun loadMoreData() {
        listener.loadMoreData()
    }
}
