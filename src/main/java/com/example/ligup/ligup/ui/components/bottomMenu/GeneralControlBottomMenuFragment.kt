/*
 * Shows bottom menu items in a four-column grid that the host activity can expand or collapse.
 * instance() stores the items in the fragment arguments, and onCreateView reads them back and
 * passes them to the view model's adapter. The adapter reports taps through click(), which
 * restyles the previous and new selection and then asks the host to collapse the menu to 123.
 * Heights, animation and page changes are handled by the host through OnClickItemListener, which
 * onAttach takes from the context.
 */
package com.example.ligup.ligup.ui.components.bottomMenu

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NFragmentGeneralControlBottomMenuBinding
import com.example.ligup.ligup.domain.entities.BottomMenuItemMemory
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.viewModels.components.bottomMenu.GeneralControlBottomMenuViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GeneralControlBottomMenuFragment : BaseFragment(), GeneralControlBottomMenuAdapter.OnClickItemListener {
    companion object {
        /**
         * The key must match the one onCreateView reads, or items is never initialised.
         */
        fun instance(items: ArrayList<BottomMenuItemMemory>): GeneralControlBottomMenuFragment {
            val fragment = GeneralControlBottomMenuFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("principalMenuItemMemories", items)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Four columns with vertical scrolling turned off, so every row must fit in the height the
     * host sets.
     */
    class CustomLinearLayoutManager(context: Context?) : GridLayoutManager(context, 4) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    lateinit var binding: NFragmentGeneralControlBottomMenuBinding
    private val viewModel by lazy { getViewModel<GeneralControlBottomMenuViewModel>() }

    private var currentItemMenuItem: BottomMenuItemMemory? = null //currently selected menu item
    private lateinit var items: ArrayList<BottomMenuItemMemory>
    /**
     * Zero means not yet measured; the first button press records the host's current height as the
     * collapsed baseline.
     */
    private var bottomMenuBeginHeight = 0 //calc begin height

    var listener: OnClickItemListener? = null

    interface OnClickItemListener {
        fun updatePrevFragment(position: Int)
        fun bottomMenuHeight() : Int
        fun isMenuAnimationOn() : Boolean
        fun showHideMenuButtonPress(toHeight: Int)
        fun selectionGridItem(position: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the context does not implement the interface, listener stays null.
        listener = context as? OnClickItemListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            items = it.getParcelableArrayList<BottomMenuItemMemory>("principalMenuItemMemories") as ArrayList<BottomMenuItemMemory>
        }

        viewModel.initAdapter(items, this, context)
        binding = NFragmentGeneralControlBottomMenuBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val recyclerView = binding.listView

        val layoutManager = CustomLinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager

        // Up to four items fit in one row, so the show/hide button is only shown from five items
        // upward.
        if (items.size < 5) binding.menuButtonView.visibility = View.GONE else binding.menuButtonView.visibility = View.VISIBLE

        binding.showHideMenuButton.setOnClickListener({
            showHideMenuButtonPress(0)
        })
        // Requires a non-empty list; selectionGridItem later reads this item's index to find the
        // cell to unstyle.
        currentItemMenuItem = items[0]
        return binding.root
    }

    /**
     * Zero means toggle between expanded and collapsed. Any other value is passed to the host
     * unchanged as the target height.
     */
    private fun showHideMenuButtonPress(height: Int){
        var heightFrom = height
        if (bottomMenuBeginHeight == 0) bottomMenuBeginHeight = listener!!.bottomMenuHeight() //first time calc and set start height

        if (height == 0) {
            // A 10-unit tolerance means a height close to the baseline still counts as collapsed,
            // so the menu expands.
            if (listener!!.bottomMenuHeight() - 10 <= bottomMenuBeginHeight) {  //button: up
                var i = 0
                var rows = 0
                var finished = false
                // Counts rows as items divided by four, rounded up and capped at 99. For 9 items
                // the remainders are 5, 1 and -3, giving 3 rows. An empty list still gives 1 row
                // because the loop body runs once.
                do {
                    i++
                    rows++
                    finished = (items.size - i * 4) <= 0
                } while(!finished && i < 99)
                // For 9 items this gives 40 + 3 * 83 = 289.
                heightFrom = 40 + rows * 83  // expanded height: one row per 4 items

                // The arrow icon is only swapped here when the host reports that animation is off.
                if(listener?.isMenuAnimationOn()!!)
                else binding.showHideImageView.setImageResource(R.drawable.icon_general_bottom_menu_down_arrow)
            }
            else {                              //button: down
                // This collapsed height is the same value click() passes.
                heightFrom = 123
                if(listener?.isMenuAnimationOn()!!)
                else binding.showHideImageView.setImageResource(R.drawable.icon_general_bottom_menu_more)
            }
        }
        listener?.showHideMenuButtonPress(heightFrom)
    }

    private fun selectionGridItem(position: Int) {
        listener?.selectionGridItem(position)

        try{ // update PRIOR selection
            // The cell is found by the item's index. Any exception, such as a missing child or a
            // null index, skips the rest of this block silently.
            val view_current = binding.listView.getChildAt(currentItemMenuItem!!.index!!)
            val photoImageView = view_current.findViewById<ImageView>(R.id.photoImageView)!!
            val nameTextView = view_current.findViewById<TextView>(R.id.nameTextView)!!

            // The host is told the previous index before that cell is restyled.
            listener?.updatePrevFragment(currentItemMenuItem!!.index!!)

            // Icon fallback order: the remote URL first, then the resource id, then the default
            // news icon.
            if (!currentItemMenuItem!!.icon_url.isNullOrEmpty()) getImgPicasso("/imagecache/original/", currentItemMenuItem!!.icon_url, photoImageView, R.drawable.icon_general_bottom_menu_news) //dynamic image
            else{
                if (currentItemMenuItem!!.icon != null) currentItemMenuItem!!.icon?.let { photoImageView.setImageResource(it) }
                else photoImageView.setImageResource(R.drawable.icon_general_bottom_menu_news) //default image
            }
            nameTextView.setTextColor((Color.rgb(170,170,170)))

            currentItemMenuItem!!.is_selected = false

        }catch (ex: Exception){}

        try{ // update CURRENT selection
            // The new item becomes current before the view lookup, so it stays current even if
            // restyling fails.
            currentItemMenuItem = items[position]
            val view_current = binding.listView.getChildAt(currentItemMenuItem!!.index!!)
            val photoImageView = view_current.findViewById<ImageView>(R.id.photoImageView)!!
            val nameTextView = view_current.findViewById<TextView>(R.id.nameTextView)!!

            if (!currentItemMenuItem!!.icon_selected_url.isNullOrEmpty()) getImgPicasso("/imagecache/original/", currentItemMenuItem!!.icon_selected_url, photoImageView, R.drawable.icon_general_bottom_menu_news_selected)
            else{
                if (currentItemMenuItem!!.icon_selected != null) currentItemMenuItem!!.icon_selected?.let { photoImageView.setImageResource(it) }
                else photoImageView.setImageResource(R.drawable.icon_general_bottom_menu_news_selected)
            }
            nameTextView.setTextColor((Color.rgb(35,150,193)))

            currentItemMenuItem!!.is_selected = true

        }catch (ex: Exception){}
        // Resets the icon to the collapsed state, matching the collapse that click() triggers
        // next.
        binding.showHideImageView.setImageResource(R.drawable.icon_general_bottom_menu_more)
    }

    override fun click(position: Int) {
        selectionGridItem(position)
        // 123 is non-zero, so it goes to the host directly and collapses the menu after each
        // selection.
        showHideMenuButtonPress(123)
    }
}
