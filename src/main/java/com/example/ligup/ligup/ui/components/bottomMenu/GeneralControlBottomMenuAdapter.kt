/*
 * Shows a bottom menu as a RecyclerView list. onCreateViewHolder inflates each cell through data
 * binding. onBindViewHolder passes the item and its position to the holder, and bind picks the
 * icon and label colour from the item's selection state. A tap on a cell sends the position from
 * its last bind to the OnClickItemListener held by that holder. setData swaps in a new list and
 * redraws every row.
 */
package com.example.ligup.ligup.ui.components.bottomMenu

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellGeneralBottomMenuBinding
import com.example.ligup.ligup.domain.entities.BottomMenuItemMemory
import com.example.ligup.ligup.ui.util.getImgPicasso

class GeneralControlBottomMenuAdapter(
    private var itemList: List<BottomMenuItemMemory>,
    private var listener : GeneralControlBottomMenuAdapter.OnClickItemListener,
    var context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * No per-item change is computed, so every visible row is rebound even when only one item
     * changed.
     */
    fun setData(result: List<BottomMenuItemMemory>) {
        itemList = result
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.n_cell_general_bottom_menu,
            parent,
            false
        )
        // The cast holds because data binding generates NCellGeneralBottomMenuBinding for the
        // n_cell_general_bottom_menu layout.
        val binding1 = binding as NCellGeneralBottomMenuBinding
        // Each holder keeps the listener it gets here, so a later setOnClickItemListener call only
        // reaches holders created after that call.
        val listener1 : OnClickItemListener = this.listener

        return GeneralBottomMenuViewHolder(binding1, listener1)
    }

    class GeneralBottomMenuViewHolder(val binding: NCellGeneralBottomMenuBinding, val listener: OnClickItemListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Position from the most recent bind, sent on click; it stays 0 until bind runs.
         */
        private var pos : Int = 0

        fun bind(item: BottomMenuItemMemory, position: Int) {
            itemView
            this.pos = position
            this.itemView.setOnClickListener(this)


            binding.nameTextView.text = item.name

            // Icon order of precedence: first a non-empty remote URL loaded through getImgPicasso,
            // then a drawable resource id, then the default news icon. The same default is also
            // passed to getImgPicasso.
            if(item.is_selected){

                if(!item.icon_selected_url.isNullOrEmpty()){
                    getImgPicasso("/imagecache/original/", item.icon_selected_url, binding.photoImageView, R.drawable.icon_general_bottom_menu_news_selected)
                } else if(item.icon_selected != null){
                    binding.photoImageView.setImageResource(item.icon_selected!!)
                } else {
                    binding.photoImageView.setImageResource(R.drawable.icon_general_bottom_menu_news_selected)
                }
                // Selected items get a blue label, rgb(35, 150, 193).
                binding.nameTextView.setTextColor(Color.rgb(35 ,150 ,193))
            } else {

                if(!item.icon_url.isNullOrEmpty()){
                    getImgPicasso("/imagecache/original/", item.icon_url, binding.photoImageView, R.drawable.icon_general_bottom_menu_news)
                } else if(item.icon != null){
                    binding.photoImageView.setImageResource(item.icon!!)
                } else {
                    binding.photoImageView.setImageResource(R.drawable.icon_general_bottom_menu_news)
                }
                // Unselected items get a grey label, rgb(170, 170, 170).
                binding.nameTextView.setTextColor(Color.rgb(170 ,170, 170))
            }


        }

        /**
         * Sends the position stored by bind and does not ask the adapter for the holder's current
         * position.
         */
        override fun onClick(view: View) {
            listener.click(this.pos)
        }
    }


    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    /**
     * Receives the index into itemList of the tapped row.
     */
    interface OnClickItemListener {
        fun click(position: Int)
    }

    /**
     * The cast holds because onCreateViewHolder only creates GeneralBottomMenuViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GeneralBottomMenuViewHolder).bind(itemList[position],position)
    }

}
