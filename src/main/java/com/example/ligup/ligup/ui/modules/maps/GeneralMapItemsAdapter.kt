/*
 * Shows a list of map items as fixed-height cells, each with the item's name and an icon that
 * Picasso loads from remote storage. The adapter keeps its own mutable copy of the list and gives
 * each row's item and the cell height to a view holder. A tap on a cell goes through a wrapper to
 * whichever OnClickItemListener the adapter holds at that moment.
 */
package com.example.ligup.ligup.ui.modules.maps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellGeneralMapItemBinding
import com.example.ligup.ligup.domain.entities.MapItemMemory
import com.squareup.picasso.Picasso

/**
 * heightCell is a height in pixels applied to every cell's main layout, and listener can be
 * replaced later through setOnClickItemListener.
 */
class GeneralMapItemsAdapter(
    private var itemList: MutableList<MapItemMemory>,
    private var listener: OnClickItemListener,
    var context: Context?,
    private var heightCell: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The incoming list is copied, so later changes to the caller's list do not reach the adapter
     * until setData runs again; the notify after the swap redraws every row from the new copy.
     */
    fun setData(result: List<MapItemMemory>) {
        notifyDataSetChanged()
        itemList = result.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * There is a single view type, so every holder built is a MapItemViewHolder and the cast in
     * onBindViewHolder holds.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MapItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.n_cell_general_map_item,
                parent,
                false
            ),
            object : OnClickItemListener {
                // The wrapper reads the adapter's listener field at click time, so a listener set
                // through setOnClickItemListener also reaches holders created before it.
                override fun click(item: MapItemMemory) = this@GeneralMapItemsAdapter.listener.click(item)
            }
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = itemList[position]
        (holder as MapItemViewHolder).bind(
            item,
            heightCell
        )
    }

    class MapItemViewHolder(val binding: NCellGeneralMapItemBinding, val listener: OnClickItemListener) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        lateinit var itemHolder: MapItemMemory
        fun bind(
            item: MapItemMemory,
            heightCell: Int
        ) {
            itemHolder = item
            itemView.setOnClickListener(this)

            binding.principalLinearLayout.layoutParams.height = heightCell

            binding.titleTextView.text = itemHolder.name

            // A null or empty icon name falls back to default.png, so every bind starts a load and
            // the image of a recycled row is replaced.
            if (itemHolder.map_icon != null && itemHolder.map_icon != "") {
                Picasso
                    .get()
                    .load("https://storage.example/general/map_icons/markers/${itemHolder.map_icon}")
                    .centerCrop().fit()
                    .into(binding.logoImageView)
            }else {
                Picasso
                    .get()
                    .load("https://storage.example/general/map_icons/markers/default.png")
                    .centerCrop().fit()
                    .into(binding.logoImageView)
            }

        }


        override fun onClick(view: View) {

            // Only the cell's own view gets this listener in bind, so matching its id is the case
            // that reports the tap.
            when (view.id) {

                itemView.id -> {
                    listener.click(
                        itemHolder
                    )

                }
            }

        }


    }

    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    interface OnClickItemListener {
        fun click(
            item: MapItemMemory
        )
    }

}
