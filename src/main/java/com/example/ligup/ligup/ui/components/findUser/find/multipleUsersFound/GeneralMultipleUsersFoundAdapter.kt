/*
 * Fills a RecyclerView with one cell per UserMemory, showing the user's full name and profile
 * photo, and forwards row taps to an OnClickItemListener. Each holder keeps the user it last bound
 * and reports that user on a tap, so a recycled row reports the user it currently shows.
 */
package com.example.ligup.ligup.ui.components.findUser.find.multipleUsersFound

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellActivityRegistrationBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.ui.util.getImgPicasso

class GeneralMultipleUsersFoundAdapter (
    private var itemList: List<UserMemory>,
    private var listener: OnClickItemListener,
    var context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Replaces the whole list with a copy of result.data and redraws every row, so an empty result
     * leaves no rows.
     */
    fun setData(result : GeneralHeaderMemory<List<UserMemory>>) {
        itemList = result.data.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<NCellActivityRegistrationBinding>(
            LayoutInflater.from(parent.context),
            R.layout.n_cell_activity_registration,
            parent,
            false
        )

        // Holders keep the listener passed here, so setOnClickItemListener only reaches holders
        // created after the call.
        return ActivityRegistrationViewHolder(binding, listener)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ActivityRegistrationViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ActivityRegistrationViewHolder).bind(itemList[position])
    }


    interface OnClickItemListener {
        fun click(item: UserMemory)
    }

    class ActivityRegistrationViewHolder(
        val binding: NCellActivityRegistrationBinding,
        val listener: OnClickItemListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        lateinit var itemHolder: UserMemory

        /**
         * Reassigns itemHolder on every bind because holders are reused for other positions. It is
         * set before the click listener is attached, so onClick always finds it set.
         */
        fun bind(item: UserMemory) {
            this.itemHolder = item
            itemView.setOnClickListener(this)
            binding.participantNameTextView.text = item.getFullname()
            getImgPicasso("/imagecache/profile/", item.photo, binding.participantImageView, R.drawable.logo_general_user_small)
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }

    }

    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }


}
