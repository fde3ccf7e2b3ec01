/*
 * Renders a list of filter rows, each with a title and either a drop-down or a row of segmented
 * buttons, and reports the user's choices. The adapter holds the rows in itemList and the current
 * choices in selectedFilter. The inner FilterViewHolder reads selectedFilter to preselect an
 * option, and on each choice replaces it with the result of updateFilter. That list then goes to
 * OnClickItemListener.updateFilter, so the listener gets the list returned by updateFilter rather
 * than a single option. Binding a segmented row with no stored choice can itself report a choice
 * before any tap.
 */
package com.example.ligup.ligup.ui.components.filters.detail

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TableRow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellGeneralFilterBinding
import com.example.ligup.ligup.domain.entities.FilterPlacementHeaderMemory
import com.example.ligup.ligup.ui.util.staticVariables.updateFilter

/**
 * selectedFilter may be null; then no row finds a stored answer, and the copies handed to
 * updateFilter are null as well.
 */
class GeneralFilterAdapter(private var itemList: MutableList<FilterPlacementHeaderMemory>, private var listener: OnClickItemListener,private var selectedFilter: List<FilterPlacementHeaderMemory>?,var context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * toMutableList copies the list, so later changes to the caller's list don't reach the
     * adapter. notifyDataSetChanged rebinds every row while selectedFilter stays as it was, so
     * stored answers are reapplied to the new rows.
     */
    fun setData(result: List<FilterPlacementHeaderMemory>){
        this.itemList = result.toMutableList()
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int{
        return  itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<NCellGeneralFilterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.n_cell_general_filter, parent, false
        )

        // The holders share the adapter's selectedFilter, so each row's choice adds to the others'.
        return FilterViewHolder(binding,listener)
    }

    /**
     * The cast holds because onCreateViewHolder only creates FilterViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilterViewHolder).bind(itemList[position])

    }

    interface OnClickItemListener {
        fun  updateFilter(filterFatherMemories: List<FilterPlacementHeaderMemory>?)
    }

    /**
     * Only holders created after this call get the new listener; holders already built keep the
     * one passed to their constructor.
     */
    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    /**
     * Declared inner so bind and its callbacks can read and replace the adapter's selectedFilter.
     */
    inner class FilterViewHolder constructor(val binding: NCellGeneralFilterBinding,val listener: OnClickItemListener) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set at the start of each bind; the spinner and button callbacks read this field when
         * they fire.
         */
        lateinit var itemHolder: FilterPlacementHeaderMemory

        /**
         * Inside with(itemView) the bare name context resolves to the row view's context, not the
         * adapter's context property, because the with receiver is the nearest one.
         */
        fun bind(item: FilterPlacementHeaderMemory) = with(itemView){
            itemHolder = item
            item.filter?.name?.let {
                binding.titleTextView.text = it
            }
            // Holders are recycled, so without clearing, the previous row's spinner or buttons
            // would stay. The click loop below also relies on child index i matching option index
            // i.
            binding.optionsLineaLayout.removeAllViews()
            // Index into selectedFilter of this row's stored answer, or -1. The loop does not
            // break, so if two entries share the filter id the later one wins.
            var selectedAnswer = -1
            selectedFilter?.let {
                for((pos, filterPlacement )in it.withIndex()) {
                    if(filterPlacement.filter?.id == itemHolder.filter?.id){
                        selectedAnswer = pos
                    }
                }
            }

            // Only the keys options and single_option build controls; any other type leaves the
            // row with its title and an empty options layout.
            when(itemHolder.filter?.type?.key){
                "options" -> {
                    val spinner = Spinner(binding.optionsLineaLayout.context)
                    // Create layout params for the Spinner
                    val params = TableRow.LayoutParams(
                        0, // Width (0 for weight)
                        ViewGroup.LayoutParams.MATCH_PARENT, // Height (match parent)
                        100000f
                    )

                    // setMargins takes pixels, so the 25 start gap is not scaled by screen
                    // density.
                    params.setMargins(25, 0, 0, 0)

                    // Set the layout params to the Spinner
                    spinner.layoutParams = params

                    // Create an ArrayAdapter using the array of strings and a default spinner layout
                    val options = mutableListOf<String?>()
                    // Stays 0 when nothing matches, so the spinner falls back to the first option.
                    var defaultSelected = 0
                    itemHolder.filter?.options?.forEachIndexed { index, filterFatherMemory ->
                        if (selectedAnswer != -1){
                            // The stored entry's first option is read as its chosen value. Equal
                            // non-null values select this index, and later matches overwrite
                            // earlier ones.
                            if(filterFatherMemory.option_value != null && selectedFilter?.getOrNull(selectedAnswer)?.filter?.options?.getOrNull(0)?.option_value != null && filterFatherMemory.option_value == selectedFilter?.get(selectedAnswer)?.filter?.options?.get(0)?.option_value){
                                defaultSelected = index
                            }else{
                                // Reached when either value is null or the two differ. With a
                                // stored null value, the option whose value is null passes this
                                // identity check. For options [null, "a"] and a stored null, the
                                // spinner starts at index 0.
                                if ((filterFatherMemory.option_value === selectedFilter?.get(selectedAnswer)?.filter?.options?.get(0)?.option_value)){
                                    defaultSelected = index
                                }
                            }
                        }else{
                            // With no stored answer, the placement's default_value picks the
                            // starting option, but only when it is not null.
                            itemHolder.placement?.default_value?.let {
                                if(itemHolder.placement?.default_value == filterFatherMemory.option_value){
                                    defaultSelected = index
                                }
                            }

                        }

                        // Options without a name are shown as empty entries, so spinner positions
                        // line up with option indexes for defaultSelected and the
                        // getOrNull(position) lookup.
                        options.add(filterFatherMemory.option_name ?: "")
                    }
                    val adapter = ArrayAdapter(
                        context,
                        android.R.layout.simple_spinner_item, options
                    )

                    // Specify the layout to use when the list of choices appears
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                    // Apply the adapter to the spinner
                    spinner.adapter = adapter

                    // Set the initially selected item
                    spinner.setSelection(defaultSelected)
                    // BlendModeColorFilter exists from Android Q. Older versions use the
                    // PorterDuff overload, and both tint the spinner background with mainColor.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        spinner.background.colorFilter =
                            BlendModeColorFilter(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.mainColor
                                ), BlendMode.SRC_ATOP
                            )
                    } else {
                        spinner.background.setColorFilter(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.mainColor
                            ), PorterDuff.Mode.SRC_ATOP
                        )
                    }

                    // Set an item selection listener to handle item selection
                    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        // position follows the order of the options list built above; getOrNull
                        // passes null to updateFilter if it is out of range.
                        override fun onItemSelected(
                            parentView: AdapterView<*>?,
                            selectedItemView: View?,
                            position: Int,
                            id: Long
                        ) {

                            // The selection list is copied, replaced by updateFilter's result and
                            // then passed to the listener. The adapter keeps the new list for later
                            // events.
                            selectedFilter = updateFilter(itemHolder,itemHolder.filter?.options?.getOrNull(position),selectedFilter?.toMutableList())
                            listener.updateFilter(selectedFilter)
                        }

                        override fun onNothingSelected(parentView: AdapterView<*>?) {
                        }
                    }
                    binding.optionsLineaLayout.addView(spinner)
                }
                "single_option" -> {
                    itemHolder.filter?.options?.forEachIndexed { index, option_data ->

                        val opt = Button(binding.optionsLineaLayout.context)
                        // Integer division happens before the conversion: 3 options give 33333f
                        // each and 7 give 14285f, so the buttons split the row evenly. The !!
                        // holds because this lambda only runs when options is not null.
                        val weight = (100000 / (itemHolder.filter?.options?.size!!)).toFloat()
                        opt.layoutParams = TableRow.LayoutParams(
                            0, // Width (0 for weight)
                            TableRow.LayoutParams.MATCH_PARENT, // Height (match parent)
                            weight
                        )

                        opt.text = option_data.option_name
                        opt.setTextColor(ContextCompat.getColor(itemView.context,R.color.mainColor))
                        opt.textSize = 12F
                        opt.setPadding(15,0,5,0)
                        opt.setBackgroundColor(ContextCompat.getColor(itemView.context,android.R.color.transparent))
                        if (selectedAnswer != -1){
                            // With a stored answer, only the button whose value equals the stored
                            // first option's non-null value is tinted; a stored null value tints
                            // nothing here.
                            if(option_data.option_value != null && selectedFilter?.getOrNull(selectedAnswer)?.filter?.options?.getOrNull(0)?.option_value != null && option_data.option_value ==  selectedFilter?.getOrNull(selectedAnswer)?.filter?.options?.getOrNull(0)?.option_value){
                                tintButton(opt, index, itemHolder.filter?.options?.size!! - 1, itemView.context)
                            }
                        }else{
                            // With no stored answer, an option whose value is null counts as the
                            // default. It is tinted and reported through updateFilter and the
                            // listener during binding, so each rebind of such a row reports it
                            // again.
                            if(option_data.option_value == null){
                                tintButton(opt, index, itemHolder.filter?.options?.size!! - 1, itemView.context)
                                selectedFilter = updateFilter(itemHolder,itemHolder.filter?.options?.getOrNull(index),selectedFilter?.toMutableList())
                                listener.updateFilter(selectedFilter)
                            }

                        }

                        opt.setOnClickListener { view ->
                            for (i in 0 until binding.optionsLineaLayout.childCount) {
                                // Every child is a Button because the layout was cleared and only
                                // this branch adds views, so the cast holds and i equals the
                                // option index.
                                val child = binding.optionsLineaLayout.getChildAt(i) as Button

                                if (child == opt) {

                                    tintButton(opt, i, itemHolder.filter?.options?.size!! - 1, itemView.context)
                                    selectedFilter = updateFilter(itemHolder,itemHolder.filter?.options?.getOrNull(i),selectedFilter?.toMutableList())
                                    listener.updateFilter(selectedFilter)


                                }else{
                                    // Resets the other buttons to the unselected look they were
                                    // given at creation.
                                    child.setBackgroundColor(ContextCompat.getColor(itemView.context,android.R.color.transparent))
                                    child.setTextColor(ContextCompat.getColor(itemView.context,R.color.mainColor))
                                }
                            }
                        }
                        binding.optionsLineaLayout.addView(opt)
                    }
                }
                else -> ""
            }

        }

        /**
         * position 0 gets the left segment drawable and position max, the last index, gets the
         * right one. Position 0 is checked first, so a single option (max 0) gets the left
         * drawable. Middle buttons get a plain mainColor fill.
         */
        fun tintButton(opt: Button, position: Int, max: Int, context: Context) {
            if (position == 0) {
                // Tint only the first button (leftmost)
                opt.setBackgroundResource(R.drawable.drawable_general_segmented_left_option_selected)


            } else if (position == max) {
                // Tint only the last button (rightmost)
                opt.setBackgroundResource(R.drawable.drawable_general_segmented_right_option_selected)


            } else {
                // Tint a middle button
                opt.setBackgroundColor(ContextCompat.getColor(context,R.color.mainColor))
            }
            // Tinted buttons get white text; the click handler restores mainColor text when
            // another button is chosen.
            opt.setTextColor(ContextCompat.getColor(context,android.R.color.white))
        }
    }
}
