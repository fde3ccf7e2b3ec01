/*
 * Shows time tags from a map, each labelled by getFormatLabel. A click first reports the tag to
 * the screen's OnComplexRentTimeTagsListener. It then calls this adapter's itemSelected with the
 * cell's binding, which paints that cell as selected and restores the previously selected cell to
 * the default style, without rebinding the list. selectedKey lets onBindViewHolder repaint
 * recycled cells: the cell whose key matches goes through itemSelected again, and every other cell
 * gets the default background and text color. prevBinding and selectedKey are shared by the bind
 * path and the click path.
 */
package com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellComplexRentTimeTagBinding
import com.example.ligup.ligup.domain.entities.ComplexRentTimeTagMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory

/**
 * Shows time tags and highlights the clicked one by restyling cell bindings directly, remembering
 * the key of the clicked tag so bound cells are restyled to match it.
 */
class ComplexRentTimeTagsAdapter(
    private var itemList: Map<String, ComplexRentTimeTagMemory>,
    private val listener: OnComplexRentTimeTagsListener,
    var context: Context?
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnItemTimeSelectionListener {

    /**
     * Binding of the cell styled as selected last. Recycled cells are restyled on bind from
     * [selectedKey].
     */
    private var prevBinding: NCellComplexRentTimeTagBinding? = null

    /**
     * Null until the first click. setData does not clear it, so a new map that contains the same
     * key keeps that tag highlighted.
     */
    private var selectedKey: String? = null


    fun setData(result: GeneralHeaderMemory<Map<String, ComplexRentTimeTagMemory>>) {
        itemList = result.data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<NCellComplexRentTimeTagBinding>(
            LayoutInflater.from(parent.context),
            R.layout.n_cell_complex_rent_time_tag, parent, false
        )

        return ComplexRentTimeTagViewHolder(
            binding = binding,
            listener = listener,
            listenerItem = this
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder as ComplexRentTimeTagViewHolder
        // keys and values of the same unchanged map iterate in the same order, so a position names
        // the same entry in both lists.
        cell.bind(itemList.values.toList()[position], position)
        if (selectedKey != null && itemList.keys.toList()[position] == selectedKey) {
            // This also makes this cell prevBinding and restores the old prevBinding to the
            // default style.
            itemSelected(position, cell.binding)
        } else {
            cell.binding.background.setBackgroundResource(R.drawable.drawable_complex_grid_option_container)
            // With a null context, only the background is reset and the text color is left as it
            // is.
            context?.let { cell.binding.optionTextView.setTextColor(ContextCompat.getColor(it, R.color.mainColor)) }
            // This binding now shows a tag that is not selected, so it must no longer count as the
            // highlighted cell.
            if (prevBinding == cell.binding) prevBinding = null
        }
    }

    class ComplexRentTimeTagViewHolder(
        val binding: NCellComplexRentTimeTagBinding,
        val listener: OnComplexRentTimeTagsListener,
        private val listenerItem: OnItemTimeSelectionListener
    ): RecyclerView.ViewHolder(binding.root), View.OnClickListener
    {

        lateinit var itemHolder: ComplexRentTimeTagMemory
        private var positionHolder: Int = 0

        fun bind(item: ComplexRentTimeTagMemory, position: Int) = with(itemView) {
            itemHolder = item
            positionHolder = position

            itemView.setOnClickListener(this@ComplexRentTimeTagViewHolder)

            binding.optionTextView.text = item.getFormatLabel()
        }

        override fun onClick(view: View) {
            listener.itemSelected(itemHolder)
            // The screen is told of the tag before the cells are restyled.
            listenerItem.itemSelected(positionHolder, binding)
        }

    }

    /**
     * Example: the tag at position 0 is highlighted and the cell at position 3 is clicked. Cell 3
     * gets the selected background and white text, cell 0 gets the default style back, and
     * prevBinding becomes cell 3's binding. Clicking the highlighted cell again skips the restore
     * because it is the same binding.
     */
    override fun itemSelected(position: Int, binding: NCellComplexRentTimeTagBinding): Boolean {
        binding.background.setBackgroundResource(R.drawable.drawable_general_radio_option_selected)
        context?.let {
            binding.optionTextView.setTextColor(ContextCompat.getColor(it, R.color.white))
        }

        // Restore the default style of the previously selected cell
        if ((prevBinding != null) && (binding != prevBinding)){
            prevBinding!!.background.setBackgroundResource(R.drawable.drawable_complex_grid_option_container)
            context?.let {
                prevBinding!!.optionTextView.setTextColor(ContextCompat.getColor(it, R.color.mainColor))
            }
        }

        prevBinding = binding
        // The key is stored rather than the position so rebinding can find the selected tag by
        // key.
        selectedKey = itemList.keys.toList()[position]

        return true
    }
}
