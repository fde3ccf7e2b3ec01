/*
 * Lists filter options in a RecyclerView, with each cell showing an option's counter and name and
 * reporting taps back through OnClickItemListener. The adapter inflates the cell through data
 * binding and gives each holder the listener held at that moment. setData replaces the whole list
 * and redraws every row.
 */
package com.example.ligup.ligup.ui.modules.subFilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellActivitySubFilterBinding
import com.example.ligup.ligup.domain.entities.FilterOptionMemory

class ActivityPreFilterAdapter(
    private var itemList: List<FilterOptionMemory>,
    private var listener: OnClickItemListener,
    var context: Context?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun setData(result: List<FilterOptionMemory>) {
        this.itemList = result
        // Every row is rebound because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.n_cell_activity_sub_filter, parent, false
        )
        // Each holder keeps the listener passed here, so a later setOnClickItemListener call
        // reaches only holders created after it.
        return ActivitySubFilterViewHolder((binding as NCellActivitySubFilterBinding), listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ActivitySubFilterViewHolder).bind(itemList[position])
    }

    interface OnClickItemListener {
        fun click(item: FilterOptionMemory)
    }

    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    class ActivitySubFilterViewHolder(
        val binding: NCellActivitySubFilterBinding,
        val listener: OnClickItemListener
    ) : RecyclerView.ViewHolder(
        binding.root
    ), View.OnClickListener {

        lateinit var itemHolder: FilterOptionMemory
        fun bind(
            item: FilterOptionMemory
        ) {
            itemView.apply {
                // Reassigned on every bind so that a recycled holder reports the item it now
                // shows, not the one it showed before.
                itemHolder = item
                setOnClickListener(this@ActivitySubFilterViewHolder)

                binding.counterTextView.text = item.counter

                binding.nameTextView.text = item.option_name
            }
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }
}
