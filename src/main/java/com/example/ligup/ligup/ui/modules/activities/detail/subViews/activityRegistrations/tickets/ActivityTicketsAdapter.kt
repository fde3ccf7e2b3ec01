/*
 * Shows tickets as rows with name, formatted price, annual fee, ticket type, an optional read-only
 * label and restriction labels. A tap on a row's ticket button calls the OnClickItemListener with
 * that ticket and that row's radio view. setData swaps the list and redraws every row. Each bound
 * row with labels gets its own horizontal ActivityTicketsRestrictionAdapter.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.activityRegistrations.tickets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellActivityInformationTicketBinding
import com.example.ligup.ligup.domain.entities.ActivityTicketMemory

class ActivityTicketsAdapter(
private var itemList: MutableList<ActivityTicketMemory>?,
private var listener: OnClickItemListener, var context: Context?
): RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    /**
     * A null result leaves itemList null. Otherwise it is copied into a new mutable list.
     */
    fun setData(result: List<ActivityTicketMemory>?) {
        itemList = result?.toMutableList()
        // All rows are rebound, because no per-item change is computed.
        notifyDataSetChanged()
    }

    /**
     * Only holders created after this call get the new listener. Existing holders keep the
     * listener they were built with, since it is a val in the holder.
     */
    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    interface OnClickItemListener {
        fun click(item: ActivityTicketMemory, radioButtonImageView: View)
    }

      /**
       * itemList must be non-null whenever RecyclerView asks for the row count.
       */
      override fun getItemCount() = itemList!!.size
      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
            return ActivityTicketViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                   R.layout.n_cell_activity_information_ticket,
                    parent,
                    false
                ),
                listener
            )
      }

     override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         
            // The cast holds because onCreateViewHolder only ever creates
            // ActivityTicketViewHolder.
            itemList?.get(position)?.let {
                (holder as ActivityTicketViewHolder).bind(it)
                        
            }

        }

     class ActivityTicketViewHolder(
            val binding: NCellActivityInformationTicketBinding,
           val listener: OnClickItemListener
            ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
         
         private var ticketRestriction: ActivityTicketsRestrictionAdapter? = null

            /**
             * Set in bind before the button's click handler is attached, so clickRadioButton
             * always has a ticket.
             */
            lateinit var itemHolder: ActivityTicketMemory

            fun bind(item: ActivityTicketMemory) {

                itemHolder = item
               itemView.setOnClickListener(this)
             
                    binding.nameTextView.text = item.name
                    binding.priceTextView.text = item.getFormatPrice()
                binding.feeTextView.text = item.getFormatAnnualFee()
                    // Only the exact value "public-readonly" shows the label; for example "public"
                    // hides it.
                    binding.visibilityTextView.visibility = if (item.visibility == "public-readonly")
                        View.VISIBLE else View.GONE

                binding.classesTextView.text = item.getTicketType()

                // Only this button reports a choice to the listener.
                binding.ticketButton.setOnClickListener {
                    clickRadioButton()
                }


                // Hidden first because holders are recycled. Without this, a ticket with no labels
                // bound after one with labels would keep showing the old labels.
                binding.restrictionRecyclerView.visibility = View.GONE
                item.restrictions_labels?.let {
                // A null list never reaches here because of let, and an empty list keeps the list
                // hidden.
                if (!it.isNullOrEmpty()) {
                        val context =  itemView.context
                        // A new layout manager and adapter are built on every bind, not reused
                        // from the last ticket.
                        binding.restrictionRecyclerView.layoutManager = LinearLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                           false
                        )
                        binding.restrictionRecyclerView.visibility = View.VISIBLE
                   
                    ticketRestriction = ActivityTicketsRestrictionAdapter(it, context)
                  binding.restrictionRecyclerView.adapter = ticketRestriction
                    
                }
                }

            }

         private fun clickRadioButton() {
             // Passes this row's radio view so the listener can show the marker on the tapped row.
             listener.click(itemHolder, binding.radioButtonImageView)
         }

         override fun onClick(view: View) {

            }
        }
    
}
