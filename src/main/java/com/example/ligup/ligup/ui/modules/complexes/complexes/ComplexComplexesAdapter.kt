/*
 * Shows complexes as RecyclerView rows, followed by a footer row while more pages remain. A null
 * entry in itemList stands for that footer: getItemViewType maps null to type 1 and a complex to
 * type 0. onCreateViewHolder and onBindViewHolder use that type to pick between ComplexViewHolder
 * and LoadMoreViewHolder. setData replaces the whole list, and addData appends the next page. Row
 * taps and footer load requests both go to the same OnClickItemListener.
 */
package com.example.ligup.ligup.ui.modules.complexes.complexes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellComplexComplexesBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.ComplexMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.example.ligup.ligup.ui.util.getImgPicasso

class ComplexComplexesAdapter(
  itemList: MutableList<ComplexMemory?>, listener: OnClickItemListener,
  context: Context?): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
  LoadMoreViewHolder.OnLoadMoreDataListener {

  /**
   * setData and addData keep the footer null, when present, as the last element.
   */
  private var itemList: MutableList<ComplexMemory?> = itemList
  private var listener: OnClickItemListener = listener
  var context: Context? = context

  fun setData(result: GeneralHeaderMemory<List<ComplexMemory>>) {
    // The list is rebuilt rather than filled in place, so the list given to the constructor is no
    // longer used after this call.
    this.itemList = result.data.toMutableList<ComplexMemory?>()
    // For example, to 10 and total 25 adds a footer, while to 25 and total 25 leaves none.
    if (result.to != result.total) this.itemList.add(null)
    notifyDataSetChanged()
  }

  fun addData(result: GeneralHeaderMemory<List<ComplexMemory>>) {
    // The old footer is dropped first so the new page lands before it. After removal,
    // itemList.size equals the footer's former index, which is the position notifyItemRemoved
    // reports.
    if (this.itemList.size > 0 && this.itemList.lastOrNull() == null) {
      this.itemList.removeAt(this.itemList.lastIndex)
      notifyItemRemoved(this.itemList.size)
    }
    this.itemList.addAll(result.data)
    if (result.to != result.total) this.itemList.add(null)
    // The range covers the new rows plus a footer if present. E.g. 10 items, footer removed, 5
    // added and footer re-added gives size 16, start 10, count 6.
    notifyItemRangeInserted(this.itemList.size - result.data.size - (if (this.itemList.size > 0 && this.itemList.lastOrNull() == null) 1 else 0),
        result.data.size + (if (this.itemList.size > 0 && this.itemList.lastOrNull() == null) 1 else 0))
  }

  override fun getItemCount(): Int {
    return this.itemList.size
  }

  override fun getItemViewType(position: Int): Int {
    // A null entry is the footer (type 1); any complex is type 0.
    return if (this.itemList[position] == null) 1 else 0
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == 0) {
      val binding: NCellComplexComplexesBinding =
        DataBindingUtil.inflate(
          LayoutInflater.from(parent.context),
          R.layout.n_cell_complex_complexes,
          parent,
          false
        )
      ComplexViewHolder(binding, this.listener)
    } else {
      val binding: NCellGeneralLoadMoreBinding =
        DataBindingUtil.inflate(
          LayoutInflater.from(parent.context), R.layout.n_cell_general_load_more,
          parent,
          false
        )
      // The adapter is passed as the OnLoadMoreDataListener, so a load request from the footer
      // reaches loadMoreData below.
      LoadMoreViewHolder(binding, this)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The casts hold only because getItemViewType gives a null entry the same type that created a
    // LoadMoreViewHolder.
    if (this.itemList[position] != null) {
      val viewHolder = holder as ComplexViewHolder
      viewHolder.bind(this.itemList[position]!!)
    } else {
      val viewHolder = holder as LoadMoreViewHolder
      viewHolder.bind()
    }
  }

  /**
   * Only holders created after this call get the new listener, because ComplexViewHolder keeps the
   * listener it was built with. loadMoreData, by contrast, always uses the current one.
   */
  fun setOnClickItemListener(listener: OnClickItemListener) {
    this.listener = listener
  }

  override fun loadMoreData() {
    listener.loadMoreData()
  }

  class ComplexViewHolder(val binding: NCellComplexComplexesBinding,
                         val listener: OnClickItemListener)
    : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * This is reset on every bind, so a tap reports the complex most recently bound to this
     * recycled holder.
     */
    lateinit var itemHolder: ComplexMemory


    fun bind(item: ComplexMemory) {
      val view = this.itemView
      this.itemHolder = item
      this.itemView.setOnClickListener(this)
      this.binding.titleTextView.text = item.name ?: view.context.getString(R.string.complex_no_name_string)
      // The restriction panel is hidden for a null or blank message.
      if (item.restriction_message.isNullOrBlank())
        this.binding.constraintLayoutRestriction.visibility = View.GONE
      else {
        this.binding.constraintLayoutRestriction.visibility = View.VISIBLE
        this.binding.restrictionTextView.text = item.restriction_message
      }
      this.binding.placeTextView.text = item.address ?: view.context.getString(R.string.complex_no_address_string)
      getImgPicasso("/imagecache/activity_preview/",item.photo, this.binding.photoImageView, R.drawable.banner_general_default)
      // Clear texts left over from a recycled item
      this.binding.firstTimeButton.text = ""
      this.binding.secondTimeButton.text = ""
      this.binding.thirdTimeButton.text = ""
      // Only the first three keys of offers are shown, in the map's iteration order; any further
      // keys are ignored.
      item.offers?.keys?.forEachIndexed { index, schedule ->
        when (index) {
          0 -> this.binding.firstTimeButton.text = schedule
          1 -> this.binding.secondTimeButton.text = schedule
          2 -> this.binding.thirdTimeButton.text = schedule
        }
      }
      // A button left without a schedule is hidden, so a null offers map hides all three buttons.
      this.binding.firstTimeButton.visibility = if (this.binding.firstTimeButton.text.toString().isEmpty()) View.GONE else View.VISIBLE
      this.binding.secondTimeButton.visibility = if (this.binding.secondTimeButton.text.toString().isEmpty()) View.GONE else View.VISIBLE
      this.binding.thirdTimeButton.visibility = if (this.binding.thirdTimeButton.text.toString().isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onClick(view: View) {
      this.listener.click(this.itemHolder)
    }
  }

  /**
   * click receives the bound complex of a tapped row, and loadMoreData is called when the footer
   * asks for the next page.
   */
  interface OnClickItemListener {
    fun click(item: ComplexMemory)

    fun loadMoreData()
  }
}
