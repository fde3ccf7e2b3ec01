/*
 * RecyclerView adapter that shows SectionMemory items as cells of one view type, each 40% of the
 * screen height and showing the item's title. Clicks go from each view holder to the
 * OnClickItemListener it was built with. setData replaces the whole list and redraws every row.
 */
package com.example.ligup.ligup.ui.modules.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellGeneralSectionBinding
import com.example.ligup.ligup.domain.entities.SectionMemory
import com.example.ligup.ligup.ui.util.getScreenDimensions

class GeneralSectionsAdapter(private var itemList: MutableList<SectionMemory>,
                             private var listener: OnClickItemListener, var context: Context?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setData(result: List<SectionMemory>) {
        // Copies the input, so later changes to the caller's list do not appear until setData is
        // called again.
        itemList = result.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.n_cell_general_section,
                parent,
                false
            )
        // Each holder keeps the listener current at creation, so setOnClickItemListener affects
        // only holders created after it.
        return SectionViewHolder(binding as NCellGeneralSectionBinding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SectionViewHolder).bind(itemList[position])
    }

    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    interface OnClickItemListener {
        fun click(item: SectionMemory)
    }

    class SectionViewHolder(val binding: NCellGeneralSectionBinding, val listener: OnClickItemListener): RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        lateinit var itemHolder: SectionMemory

        fun bind(item: SectionMemory) {
            // Holders are recycled, so the item is reassigned on each bind and onClick reports the
            // item currently shown.
            itemHolder = item
            itemView.setOnClickListener(this)

            // For example, a 2000 px tall screen gives 2000 × 0.4 = 800 px cells.
            binding.cell.layoutParams.height = (getScreenDimensions(itemView.context).heightPixels * 0.4).toInt()
            binding.nameTextView.text = item.title
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }

}
