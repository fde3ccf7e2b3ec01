/*
 * Shows a list of name and value pairs in a RecyclerView, one row per UserAdditionalDataMemory,
 * with the name in the left text view and the value in the right. The list comes from the
 * constructor and can be replaced whole by setData. onCreateViewHolder inflates each row through
 * data binding, and onBindViewHolder fills it from the item at that position.
 */
package com.example.ligup.ligup.ui.components.userDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellGeneralUserAdditionalDataBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserAdditionalDataMemory

class GeneralUserAdditionalDataAdapter(
    private var itemList: List<UserAdditionalDataMemory>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is swapped for result.data and notifyDataSetChanged rebinds every visible row,
     * because nothing is diffed.
     */
    fun setData(result: GeneralHeaderMemory<List<UserAdditionalDataMemory>>) {
        this.itemList = result.data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The generic inflate returns a ViewDataBinding that is cast to the row's binding class,
        // and attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.n_cell_general_user_additional_data,
                parent,
                false
        ) as NCellGeneralUserAdditionalDataBinding

        return UserAdditionalDataViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns UserAdditionalDataViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UserAdditionalDataViewHolder).bind(itemList[position])
    }

    class UserAdditionalDataViewHolder(
        val binding: NCellGeneralUserAdditionalDataBinding
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the last bound item, and reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var itemHolder: UserAdditionalDataMemory

        fun bind(item: UserAdditionalDataMemory) {
            itemHolder = item

            binding.leftTextView.text = item.name
            binding.rightTextView.text = item.value
        }
    }

}
