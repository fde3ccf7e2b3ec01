/*
 * Feeds a RecyclerView with customer rows and reports taps through OnClickItemListener. Each
 * CustomerViewHolder shows the upper-case name and a logo requested through getImgPicasso. It also
 * keeps the bound item and acts as its own click listener, so it passes that item to the listener
 * it received at creation. setData can replace the whole list at any time.
 */
package com.example.ligup.ligup.ui.components.login.multiClients

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellGeneralCustomerBinding
import com.example.ligup.ligup.domain.entities.CustomerMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.getImgPicasso

class GeneralMultiClientCustomersAdapter(output:MutableList<CustomerMemory>?,listener:OnClickItemListener,var context: Context?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means there is no data, so getItemCount reports 0 and no rows are bound.
     */
    private var itemList:MutableList<CustomerMemory>? = null
    private var listener:OnClickItemListener

    init {
        itemList = output
        this.listener = listener
    }

    /**
     * Swaps in result.data and redraws every row, and a null data value leaves the list empty.
     */
    fun setData(result: GeneralHeaderMemory<MutableList<CustomerMemory>>) {
        this.itemList = result.data
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList?.size ?:0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<NCellGeneralCustomerBinding>(inflater,R.layout.n_cell_general_customer,parent,false)
        // Each holder keeps the listener that was current when it was created, so
        // setOnClickItemListener only reaches holders created afterwards.
        return CustomerViewHolder(binding,listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList?.getOrNull(position)
        (holder as CustomerViewHolder).bind(item!!)
    }



    fun setOnClickItemListener(listener:OnClickItemListener){
        this.listener = listener
    }

    interface OnClickItemListener{
        fun click(item: CustomerMemory)
    }

    class CustomerViewHolder(val binding: NCellGeneralCustomerBinding
                             , val listener: OnClickItemListener
    ) : RecyclerView.ViewHolder(binding.root),View.OnClickListener {

        /**
         * Assigned in bind before any tap can arrive, because the click listener is attached in
         * that same call.
         */
        lateinit var itemHolder:CustomerMemory

        fun bind(item: CustomerMemory) {
            with(itemView){
                itemHolder = item
                // The holder handles its own tap, so onClick always forwards the item from the
                // most recent bind.
                itemView.setOnClickListener(this@CustomerViewHolder)
               binding.nameTextView.text = itemHolder.nameUpperCase
                getImgPicasso("/imagecache/profile/"
                    ,item.logo
                    ,binding.iconImageView
                    ,R.drawable.logo_general_default
                )

            }
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }

}
