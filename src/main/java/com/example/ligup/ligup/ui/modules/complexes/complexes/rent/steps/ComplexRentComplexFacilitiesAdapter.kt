/*
 * Shows a list of complex facilities, each with its name, a radio mark when its is_selected flag
 * is set, and a bracketed restriction line when one is present. A row click runs the holder's
 * onClick, which first reports the facility to the screen's OnComplexFacilityListener and then
 * calls this adapter's itemSelected with the row position. itemSelected changes is_selected on the
 * shared item objects and rebinds every row, so the radio follows the click. Selection lives both
 * in those flags and in the stored index of the last marked row.
 */
package com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellComplexRentComplexFacilityBinding
import com.example.ligup.ligup.domain.entities.ComplexFacilityMemory

class ComplexRentComplexFacilitiesAdapter(
    private var itemList: List<ComplexFacilityMemory>,
    private val listener: OnComplexFacilityListener,
    var context: Context?
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnItemSelectionListener {

    /**
     * Index of the row this adapter last marked, or -1 before any click. Only this index is
     * cleared on the next click; the list is not scanned for other set flags.
     */
    private var itemSelected : Int = -1


    /**
     * itemSelected is kept across replacement. The next click clears is_selected on whatever item
     * now sits at that old index, or on none if the index is out of range.
     */
    fun setData(result: List<ComplexFacilityMemory>) {
        itemList = result
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<NCellComplexRentComplexFacilityBinding>(
            LayoutInflater.from(parent.context),
            R.layout.n_cell_complex_rent_complex_facility, parent, false
        )

        return ComplexFacilityViewHolder(
            binding = binding,
            listener = listener,
            listenerItem = this
        )
    }

    /**
     * The cast holds because onCreateViewHolder only builds ComplexFacilityViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ComplexFacilityViewHolder).bind(itemList[position], position)
    }

    class ComplexFacilityViewHolder(
        val binding: NCellComplexRentComplexFacilityBinding,
        val listener: OnComplexFacilityListener,
        private val listenerItem: OnItemSelectionListener
    ): RecyclerView.ViewHolder(binding.root), View.OnClickListener
    {

        lateinit var itemHolder: ComplexFacilityMemory
        private var positionHolder: Int = 0

        fun bind(item: ComplexFacilityMemory, position: Int) = with(itemView) {
            itemHolder = item
            positionHolder = position

            // The listener is set again on every bind, so a recycled holder reports its current
            // item and position.
            itemView.setOnClickListener(this@ComplexFacilityViewHolder)

            binding.nameTextView.text = item.name
            binding.radioButtonImageView.visibility = if (item.is_selected) View.VISIBLE else View.GONE

            // For a message "X" this builds "(X)". It is only shown when the message is not null
            // or blank.
            val restriction = "("+item.restriction_message+")"

            if (!item.restriction_message.isNullOrBlank()) {
                binding.restrictionTextView.text = restriction
                binding.linearLayoutRestriction.visibility = View.VISIBLE
            }
            else
                binding.linearLayoutRestriction.visibility = View.GONE
        }

        // The screen hears of the facility before the adapter moves the flags and rebinds.
        override fun onClick(view: View) {
            listener.itemSelected(itemHolder)
            listenerItem.itemSelected(positionHolder)
        }

    }

    /**
     * Example: itemSelected is 2 and row 5 is clicked. Item 2 is set to false, item 5 to true, the
     * index becomes 5 and every row rebinds. Clicking the marked row clears and sets the same
     * item. The result is always true.
     */
    override fun itemSelected(position: Int): Boolean {
        if (this.itemSelected in itemList.indices)
            itemList[itemSelected].is_selected = false

        itemList[position].is_selected = true
        this.itemSelected = position
        notifyDataSetChanged()
        return true
    }
}
