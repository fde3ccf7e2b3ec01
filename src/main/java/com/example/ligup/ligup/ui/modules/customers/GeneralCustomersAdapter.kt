/*
 * Feeds a RecyclerView with customer rows plus an optional trailing load-more row, marked by a
 * null entry. getItemViewType maps a customer to type 0 and null to type 1, and onCreateViewHolder
 * and onBindViewHolder pick the holder class by that type. setData replaces the list; addData
 * appends a page after removing the old placeholder. Both add a new placeholder when result.to
 * differs from result.total. The load-more row calls back into loadMoreData, and customer rows
 * call click, both on the OnClickItemListener.
 */
package com.example.ligup.ligup.ui.modules.customers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellGeneralCustomerBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.CustomerMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.example.ligup.ligup.ui.util.getImgPicasso

class GeneralCustomersAdapter(private var itemList: MutableList<CustomerMemory?>,private var listener: OnClickItemListener, var context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    LoadMoreViewHolder.OnLoadMoreDataListener {

    // A null entry at the end of the list stands for the load-more row.
    fun setData(result: GeneralHeaderMemory<List<CustomerMemory>>) {
        itemList = result.data.toMutableList()
        // With to=20 and total=45 a placeholder is added; with to=45 and total=45 none is.
        if(result.to != result.total)
            this.itemList.add(null)
        notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<CustomerMemory>>) {
        // The old placeholder must go before appending, or it would sit between pages. With 21
        // entries (20 customers plus null), index 20 is removed and notifyItemRemoved(20) uses the
        // new size, which is that old index.
        if(this.itemList.size> 0 && this.itemList.last() == null) {
            this.itemList.removeAt(this.itemList.lastIndex)
            notifyItemRemoved(this.itemList.size)
        }
        // With 20 customers and a page of 20 more that still leaves items, the list grows to 41
        // and the range inserted is (20, 21).
        val start = this.itemList.size
        this.itemList.addAll(result.data)
        if(result.to != result.total)
            this.itemList.add(null)
        notifyItemRangeInserted(start, this.itemList.size - start)
    }

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int) = if (itemList[position] == null) 1 else 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if(viewType == 0){
            CustomerViewHolder(
                DataBindingUtil.inflate<NCellGeneralCustomerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.n_cell_general_customer,
                    parent,
                    false
                ), listener
            )
        } else
            LoadMoreViewHolder(
                DataBindingUtil.inflate<NCellGeneralLoadMoreBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.n_cell_general_load_more,
                    parent,
                    false
                ), this
            )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The casts rely on getItemViewType having chosen the holder class from the same null
        // check.
        if(itemList[position]!= null)
            (holder as CustomerViewHolder).bind(itemList[position]!!)

        else (holder as LoadMoreViewHolder).bind()

    }

    /**
     * Only affects adapter-level loadMoreData; CustomerViewHolders already created keep the
     * listener passed to them.
     */
    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    interface OnClickItemListener {
        fun click(item: CustomerMemory)
        fun loadMoreData()
    }

    /**
     * Callback from LoadMoreViewHolder, passed straight on to the fragment-side listener.
     */
    override fun loadMoreData() {
        listener.loadMoreData()
    }

    class CustomerViewHolder(
        val binding: NCellGeneralCustomerBinding, val listener: OnClickItemListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener
    {

        // Set on every bind; onClick reads it, and clicks are only enabled in bind.
        lateinit var itemHolder: CustomerMemory

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }

        fun bind(item: CustomerMemory) {
            itemHolder = item

            // Set on each bind, so a recycled holder reports the item it shows now.
            itemView.setOnClickListener(this)
            binding.nameTextView.text = itemHolder.nameUpperCase
            // The logo is loaded under the given path prefix, with logo_general_default as the
            // fallback image.
            getImgPicasso("/imagecache/profile/", item.logo, binding.iconImageView, R.drawable.logo_general_default)


        }
    }
}
