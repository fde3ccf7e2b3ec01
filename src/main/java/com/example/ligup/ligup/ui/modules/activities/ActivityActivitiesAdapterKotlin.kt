/*
 * Shows a paged list of activities in a RecyclerView, where a trailing null entry stands for a
 * load-more spinner row. setData replaces the list and addData appends a page, and each adds the
 * null entry while the page's `to` differs from its `total`. Null entries get view type 1 and a
 * LoadMoreViewHolder, which is handed this adapter as its OnLoadMoreDataListener; the adapter
 * forwards that request to the click listener. Activity entries bind through ActivityViewHolder,
 * which also sends favorite toggles to the follower listener and updates its icon when that
 * listener answers through followingSuccess or followingFailure.
 */
package com.example.ligup.ligup.ui.modules.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellActivityActivitiesBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.getScreenDimensions

/**
 * itemList mixes activities with at most one trailing null spinner entry; isAdmin is passed to
 * every bind to pick the status text.
 */
class ActivityActivitiesAdapterKotlin(
    private var itemList: MutableList<ActivityMemory?>,
    private var listener: OnClickItemListener,
    private var listenerFollower: OnFollowerListener,
    private var isAdmin: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreViewHolder.OnLoadMoreDataListener {

    public fun setData(result: GeneralHeaderMemory<List<ActivityMemory>>) {
        // A fresh list replaces the old one, so any earlier spinner entry is dropped along with
        // the old rows.
        itemList = result.data.toMutableList()

        // Add spinner for next load
        if (result.to != result.total) {
            // E.g. `to` 10 of `total` 25 adds the spinner; once `to` equals `total` no spinner is
            // added, so no further page is requested.
            itemList.add(null)
        }

        // The whole list was swapped, so a full refresh is reported instead of item ranges.
        notifyDataSetChanged()
    }

    public fun addData(result: GeneralHeaderMemory<List<ActivityMemory>>) {

        // Remove spinner before add elements
        if (itemList.size > 0 && itemList.last() == null) {
            itemList.removeAt(itemList.lastIndex)
            // After removal, size equals the spinner's old index. E.g. 3 rows plus spinner: size
            // drops from 4 to 3, and position 3 is reported as removed.
            notifyItemRemoved(itemList.size)
        }
        // Taken after the spinner is removed, so the inserted range begins where the spinner was.
        val start = itemList.size
        itemList.addAll(result.data)

        // Add spinner if result.to not is result.total
        if (result.to != result.total) {
            itemList.add(null)
        }

        // The old spinner's removal is reported above; the new rows and any new spinner follow the
        // old rows. E.g. 3 old rows plus 5 new with a spinner gives 9 items: start 3, count 6.
        notifyItemRangeInserted(start, itemList.size - start)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder and the casts in onBindViewHolder rely on these two values: 1 for the
        // null spinner entry, 0 for an activity.
        return if (itemList[position] == null) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0 ) {
            ActivityViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.n_cell_activity_activities, parent, false), listener, listenerFollower)
        } else {
            LoadMoreViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.n_cell_general_load_more, parent, false), this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold only because getItemViewType gives null and non-null entries
        // different view types.
        var item = itemList.get(position)
        if (item != null) {
            var holderThis = (holder as ActivityViewHolder)
            holderThis.bind(item, isAdmin)
        } else {
            (holder as LoadMoreViewHolder).bind()
        }
    }

    /**
     * Receives both row clicks and load-more requests forwarded from the spinner row.
     */
    interface OnClickItemListener {
        fun click(activity: ActivityMemory)

        fun loadMoreData()
    }

    /**
     * Existing ActivityViewHolders keep the listener they were created with, so only loadMoreData
     * and holders created later use the new one.
     */
    public fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    override fun loadMoreData() {
        listener.loadMoreData()
    }

    class ActivityViewHolder(val binding: NCellActivityActivitiesBinding,
                             val listener: OnClickItemListener,
                             private val listenerFollower: OnFollowerListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener,
        OnFollowerResponseListener {

        /**
         * Set by bind; onClick and the favorite actions read it, so they must not run before the
         * first bind.
         */
        lateinit var itemHolder: ActivityMemory

        fun bind(item: ActivityMemory, isAdmin: Boolean) {
            this.itemHolder = item
            itemView.setOnClickListener(this)

            // Height image
            binding.principalLinearLayout.layoutParams.height = (getScreenDimensions(itemView.context).heightPixels * 0.5).toInt()

            // ID
            binding.idTextView.text = itemView.context?.getString(R.string.activity_list_activity_id_string, item.id)

            binding.activityTitle.text = item.name

            // Cover
            getImgPicasso("/imagecache/activity_preview/", item.getBannerOrNull(), binding.photoImageView,
                R.drawable.banner_general_default)

            // Either missing label or missing price hides the whole price background; a recycled
            // holder shows it again first.
            binding.priceBackground.visibility = View.VISIBLE
            if (item.getFormatLabelPrice() != null) {
                binding.priceTitleTextView.text = item.getFormatLabelPrice()!!
            } else {
                binding.priceBackground.visibility = View.GONE
            }

            if (item.getFormatPrice() != null) {
                binding.priceTextView.text = item.getFormatPrice()!!
            } else {
                binding.priceBackground.visibility = View.GONE
            }

            // Background price
            binding.priceBackground.setBackgroundColor(ContextCompat.getColor(
                itemView.context, if (item.getBackgroundPrice() == null || item.getBackgroundPrice() != 0) R.color.mainColor else R.color.color_activity_free_payment
            ))

            // Inscriptions
            binding.inscriptionsTextView.text = item.getActivityStatusList(isAdmin)

            // Color
            val inscriptionsColor = if (binding.inscriptionsTextView.text == itemView.context?.getString(R.string.activity_list_available_tickets_string)) {
                // The color is picked by comparing the shown status text with two string
                // resources; either match gives mainColor, anything else darker_gray.
                ContextCompat.getColor(itemView.context, R.color.mainColor)
            } else if (binding.inscriptionsTextView.text == itemView.context?.getString(R.string.activity_list_last_available_tickets_string)) {
                ContextCompat.getColor(itemView.context, R.color.mainColor)
            } else {
                ContextCompat.getColor(itemView.context, R.color.darker_gray)
            }
            binding.inscriptionsTextView.setTextColor(inscriptionsColor)

            // Teacher name
            if (item.getResponsible() != null) {
                // Name and icon are shown or hidden together, and set visible again explicitly
                // because a recycled holder may have hidden them.
                binding.teacherNameTextView.visibility = View.VISIBLE
                binding.teacherIconImageView.visibility = View.VISIBLE
                binding.teacherNameTextView.text = item.getResponsible()!!.getFullname()
            } else {
                binding.teacherNameTextView.visibility = View.GONE
                binding.teacherIconImageView.visibility = View.GONE
            }

            // Full address
            binding.addressTextView.text = item.getFullAddress()

            // Schedule time
            if (item.getScheduleTime()?.contains("Sin próximos horarios") == true) {
                // A schedule text containing that fixed phrase is replaced by the string resource;
                // any other text, or null, is shown as it is.
                binding.scheduleTimeTextView.text = itemView.context?.getString(R.string.activity_no_more_activity_times_string)
            } else {
                binding.scheduleTimeTextView.text = item.getScheduleTime()
            }

            // Favorite image
            binding.favImageView.setImageResource(if (item.favorite_id.isNullOrEmpty()) R.drawable.icon_activity_favorite_uncheck else R.drawable.icon_activity_favorite_check)
            // The click reads itemHolder when it happens, so it acts on whichever item this holder
            // was last bound to.
            binding.favImageView.setOnClickListener {
                this.favButtonPress()
            }
        }

        override fun onClick(v: View) {
            listener.click(itemHolder)
        }

        private fun favButtonPress() {
            // The icon is replaced by the progress bar until followingSuccess or followingFailure
            // restores it.
            this.followingLoading(true)
            // A null or empty favorite_id means not followed, so it follows; otherwise it
            // unfollows with the stored id. This holder is passed as the response listener.
            if (this.itemHolder.favorite_id.isNullOrEmpty()) {
                listenerFollower.followButtonPress(this.itemHolder.id.toString(), this)
            } else {
                listenerFollower.unFollowButtonPress(this.itemHolder.id.toString(), this.itemHolder.favorite_id, this)
            }
        }

        private fun followingLoading(isLoading: Boolean) {
            binding.favImageView.visibility = if (isLoading) View.GONE else View.VISIBLE
            binding.progressBar.visibility = if (isLoading )View.VISIBLE else View.GONE
        }

        override fun followingSuccess(favoriteId: String?) {
            this.followingLoading(false)
            // The item keeps the returned id, and the icon follows it: null or empty shows
            // unchecked, anything else checked.
            this.itemHolder.favorite_id = favoriteId
            binding.favImageView.setImageResource(if (this.itemHolder.favorite_id.isNullOrEmpty()) R.drawable.icon_activity_favorite_uncheck else R.drawable.icon_activity_favorite_check)
        }

        override fun followingFailure() {
            // Only the loading state is undone; favorite_id and the icon keep their previous
            // state.
            this.followingLoading(false)
        }
    }
}
