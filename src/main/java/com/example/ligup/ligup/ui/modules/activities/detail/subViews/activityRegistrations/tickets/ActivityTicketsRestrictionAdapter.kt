/*
 * Shows one ticket's restriction labels as a row of text cells, one cell per string, each bound by
 * setting its text. ActivityTicketsAdapter creates one of these for each bound ticket that has
 * labels. setData replaces the labels and redraws every cell.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.activityRegistrations.tickets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellRestrictionTicketBinding

class ActivityTicketsRestrictionAdapter(private var itemList: List<String>, var context: Context?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    fun setData(result: List<String>) {
        // Copies the result, so later changes to the caller's list do not change the cells shown.
        itemList = result.toMutableList()
        notifyDataSetChanged()
    }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

            return ActivityTicketRestrictionViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.n_cell_restriction_ticket,
                    parent,
                    false
                )
            )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only creates
        // ActivityTicketRestrictionViewHolder.
        itemList[position]?.let {
            (holder as ActivityTicketRestrictionViewHolder).bind(it)
        }

    }

    interface OnClickItemListener {
        fun click(item: String)
    }


/**
 * One cell per label; for example three labels give three cells.
 */
override fun getItemCount(): Int {
       return itemList.size
    }


    class ActivityTicketRestrictionViewHolder(
        val binding: NCellRestrictionTicketBinding
        ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {


        lateinit var itemHolder: String

        fun bind(item: String) {
            // Stored so the holder keeps the label it is showing.
            itemHolder = item
            itemView.setOnClickListener(this)

            binding.restrictionTextView.text = item

        }


        override fun onClick(v: View?) {

        }
    }

}
