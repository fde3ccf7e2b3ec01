/*
 * Shows price options held in a String-to-String map. Rows come from itemList.toList(), so their
 * order follows the map's iteration order. Row clicks pass through the private selectionListener,
 * which finds the clicked pair's index, moves the radio, rebinds and then forwards the pair to the
 * screen's listener. A price equal to "0" is shown with the free label; any other price goes
 * through toCurrencyLabel.
 */
package com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellComplexRestFacilityPriceBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.toCurrencyLabel

/**
 * Lists price options from a map; each entry becomes a Pair of option label and price string. The
 * radio marks the price last picked, the first one until a row is pressed.
 */
class ComplexRentComplexFacilityPricesAdapterKotlin(
    private var itemList: Map<String, String>,
    private var listener: OnClickItemListener,
    var context: Context?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index into itemList.toList(). It starts at 0, so the first row shows the radio before any
     * click. With an empty map, no row matches.
     */
    private var selectedPosition = 0

    /**
     * The selection goes back to the first row because old positions have no meaning in the new
     * map.
     */
    fun setData(result: GeneralHeaderMemory<Map<String, String>>) {
        itemList = result.data
        selectedPosition = 0
        notifyDataSetChanged()
    }

    // Moves the radio to the pressed row before the screen's listener stores the price.
    private val selectionListener = object : OnClickItemListener {
        override fun click(item: Pair<String, String>) {
            // indexOf compares whole pairs, key and value. Map keys are unique, so at most one row
            // matches. A result of -1 leaves no row with the radio.
            selectedPosition = itemList.toList().indexOf(item)
            notifyDataSetChanged()
            listener.click(item)
        }
    }

    override fun getItemCount(): Int {
        return itemList.toList().size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<NCellComplexRestFacilityPriceBinding>(
            LayoutInflater.from(parent.context),
            R.layout.n_cell_complex_rest_facility_price, parent, false
        )

        // Holders get selectionListener instead of listener. It reads the listener field at click
        // time, so a listener swapped later also reaches holders that already exist.
        return PriceViewHolder(
            binding = binding,
            listener = selectionListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PriceViewHolder).bind(itemList.toList()[position], position == selectedPosition)
    }

    class PriceViewHolder(
        val binding: NCellComplexRestFacilityPriceBinding,
        val listener: OnClickItemListener,
    ): RecyclerView.ViewHolder(binding.root), View.OnClickListener
    {

        lateinit var itemHolder: Pair<String, String>

        fun bind(item: Pair<String, String>, visible: Boolean) = with(itemView) {
            itemHolder = item

            itemView.setOnClickListener(this@PriceViewHolder)

            // Example: ("Hour", "0") shows the free label, while ("Hour", "1500") shows
            // toCurrencyLabel("1500"). The test is an exact match on "0", so "0.00" goes to
            // toCurrencyLabel.
            binding.optionTextView.text = context.getString(R.string.complex_price_separator_string, item.first, if (item.second=="0") context.getString(R.string.payment_price_free_string) else toCurrencyLabel(item.second))
            binding.radioButtonImageView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }

    /**
     * Replaces the listener that every row's click is forwarded to.
     */
    fun setOnClickItemListener(listener: OnClickItemListener) {
        // Takes effect from the next click on any row, including rows already bound.
        this.listener = listener
    }



    interface OnClickItemListener {
        fun click(item: Pair<String, String>)
    }
}
