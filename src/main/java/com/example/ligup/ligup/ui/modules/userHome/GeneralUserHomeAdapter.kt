/*
 * Shows the user home sections as a list of titled rows and reports a tapped section to the
 * listener. Every holder shares the one listener from the constructor. Each holder keeps the item
 * it last bound, and a click sends that item on.
 */
package com.example.ligup.ligup.ui.modules.userHome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.entities.UserHomeTypeMemory

/**
 * One row per user home section, showing its title; a tap reports the section.
 */
class GeneralUserHomeAdapter(private var itemList: List<UserHomeTypeMemory>, private var listener: OnClickItemListener) :
    RecyclerView.Adapter<GeneralUserHomeAdapter.UserHomeTypeViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHomeTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.n_cell_general_user_home, parent, false)
        return UserHomeTypeViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: UserHomeTypeViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    interface OnClickItemListener {
        fun click(item: UserHomeTypeMemory)
    }

    class UserHomeTypeViewHolder(view: View, val listener: OnClickItemListener) : RecyclerView.ViewHolder(view), View.OnClickListener {

        /**
         * Set in bind before the click listener is attached, so onClick always finds an item;
         * rebinding a recycled holder replaces it.
         */
        lateinit var itemHolder: UserHomeTypeMemory

        fun bind(item: UserHomeTypeMemory) {
            itemHolder = item
            itemView.setOnClickListener(this)
            // The !! throws if the row layout has no titleTextView.
            itemView.findViewById<TextView>(R.id.titleTextView)!!.text = item.title
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }
}
