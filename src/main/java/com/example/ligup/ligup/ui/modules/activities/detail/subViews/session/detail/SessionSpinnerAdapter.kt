/*
 * Supplies a Spinner's rows, each an icon and a label taken from two arrays at the same position,
 * and highlights the row whose position equals isSelected. getView inflates spinner_item only when
 * no recycled view is given, keeping the row's child views in an ItemRowHolder stored in the
 * view's tag. Each getView call also installs a new selection listener on the spinner.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.ligup.ligup.R

class SessionSpinnerAdapter(
    val spinner: Spinner,
    var icons: Array<Int>,
    val context: Context,
    var listItemsTxt: Array<String>
) : BaseAdapter() {

    /**
     * Position drawn highlighted; it starts at 0, so the first row shows as chosen until the
     * spinner reports a selection.
     */
    var isSelected : Int=0

    private val mInflater: LayoutInflater
    init {
        mInflater=LayoutInflater.from(context)
    }
    /**
     * Finds the label, icon and leftView children once per inflated row; the non-null assertions
     * throw if the row or any of these ids is missing.
     */
    private class ItemRowHolder(row: View?){
        val label : TextView
        val icon:ImageView
        val view: View

        init {
            this.label= row!!.findViewById<TextView>(R.id.txtDropDownLabel)!!
            this.icon=row.findViewById<ImageView>(R.id.imgDropDownMenuIcon)!!
            this.view=row.findViewById<View>(R.id.leftView)!!

        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {


        var view:View
        var vh: ItemRowHolder

        if (convertView==null){
            view= mInflater.inflate(R.layout.spinner_item,parent,false)
            vh=ItemRowHolder(view)
           view.tag=vh
        }else{
            view=convertView
            vh=view.tag as ItemRowHolder
        }

        // Replaced on every getView call, so only the last listener set is active, and its vh is
        // the holder of the row bound most recently.
        spinner.onItemSelectedListener=object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                isSelected=position
                vh.label.setTextColor(ContextCompat.getColor(context,R.color.mainColor))
                vh.icon.setColorFilter(ContextCompat.getColor(context,R.color.mainColor))
                vh.view.visibility=View.GONE
            }

        }

        if (position==isSelected){
            vh.label.setTextColor(ContextCompat.getColor(context,R.color.mainColor))
            vh.icon.setColorFilter(ContextCompat.getColor(context,R.color.mainColor))
            vh.view.setBackgroundColor(ContextCompat.getColor(context,R.color.mainColor))
            vh.view.visibility=View.VISIBLE


        }
        vh.label.text=listItemsTxt[position]
        // icons is read at the same position as listItemsTxt, so it needs at least as many
        // entries.
        vh.icon.setImageResource(icons[position])
       return view
    }

    override fun getItem(position: Int): Any? {
       return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * The count follows listItemsTxt only.
     */
    override fun getCount(): Int {
        return listItemsTxt.size
    }

}
