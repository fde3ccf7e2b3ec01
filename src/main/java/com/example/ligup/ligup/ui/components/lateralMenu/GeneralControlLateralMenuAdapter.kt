/*
 * Fills the side menu list with one row per LateralMenuItemMemory, showing its title and optional
 * image resource. A tap on a row goes from the row's view holder to the OnClickItemListener, which
 * receives the row's item. The list can be swapped with setData, which redraws every row.
 */
package com.example.ligup.ligup.ui.components.lateralMenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellGeneralLateralMenuBinding
import com.example.ligup.ligup.domain.entities.LateralMenuItemMemory

/**
 * GeneralControlLateralMenuAdapter class
 */
class GeneralControlLateralMenuAdapter (private var itemList: List<LateralMenuItemMemory>, private var listener: OnClickItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * RecyclerView update list
     */
    fun setData(result: List<LateralMenuItemMemory>) {
        // Replaces the list reference rather than merging, and notifyDataSetChanged makes all
        // visible rows rebind against the new list.
        this.itemList = result
        notifyDataSetChanged()
    }

    /**
     * Method that receive in OnClickItemListener, the selected object from the list.
     */
    interface OnClickItemListener {
        fun click(item : LateralMenuItemMemory)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same cell layout, so viewType is ignored and each holder is a
        // GeneralLateralMenuViewHolder.
        val view = DataBindingUtil.inflate<NCellGeneralLateralMenuBinding>(
            LayoutInflater.from(parent.context), R.layout.n_cell_general_lateral_menu, parent, false)
        // The holder keeps the listener it receives here, so a later setOnClickItemListener call
        // only reaches holders created after it.
        return GeneralLateralMenuViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = itemList[position]
        // The cast cannot fail, because onCreateViewHolder only ever creates
        // GeneralLateralMenuViewHolder.
        val generalLateralMenuViewHolder = holder as GeneralLateralMenuViewHolder
        generalLateralMenuViewHolder.bind(view)
    }

    class GeneralLateralMenuViewHolder (val binding: NCellGeneralLateralMenuBinding, val listener : OnClickItemListener
    ) : RecyclerView.ViewHolder(binding.root),  View.OnClickListener{

        private lateinit var selectedItem : LateralMenuItemMemory

        /**
         * Inflate general user cell view
         */
        fun bind(item : LateralMenuItemMemory) : Unit? {
            // Reassigned on every bind, so a recycled holder reports the item it now shows rather
            // than the one it first showed.
            this.selectedItem = item
            this.itemView.setOnClickListener(this)
            binding.titleTextView.text = item.title
            // Returns null when the item has no image, and in that case no image resource is set
            // on this row.
            return item.img?.let { binding.imageView.setImageResource(it) }
        }
        override fun onClick(view: View) {
            // selectedItem is lateinit, but it is set in bind before the click listener is
            // attached, so a tap always has an item.
            listener.click(selectedItem)
        }
    }

    /**
     * Adapter class setOnClickItemListener
     */
    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }
}
