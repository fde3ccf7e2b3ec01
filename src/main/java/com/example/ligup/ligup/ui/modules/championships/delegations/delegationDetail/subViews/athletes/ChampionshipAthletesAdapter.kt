/*
 * Adapts a paged list of athletes (PlayerMemory) for a RecyclerView. A null entry at the end of
 * the list stands for a "load more" row. setData replaces the whole list and addData appends a
 * page. Both add a trailing null whenever result.to differs from result.total. getItemViewType
 * maps null to type 1 and players to type 0, and the create and bind methods follow that same
 * split. Taps on an athlete go to listener.click, and the load-more row reports back through this
 * adapter's loadMoreData.
 */
package com.example.ligup.ligup.ui.modules.championships.delegations.delegationDetail.subViews.athletes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellChampionshipAthleteBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.PlayerMemory
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.squareup.picasso.Picasso

class ChampionshipAthletesAdapter (
    private var itemList: MutableList<PlayerMemory?>,
    private var listener: OnClickItemListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    LoadMoreViewHolder.OnLoadMoreDataListener
{

    // Replaces everything. For example, with to=20, total=45 and 20 players, the list holds 21
    // entries, the last being null. With to=45 and total=45, no null is added.
    fun setData(result: GeneralHeaderMemory<List<PlayerMemory>>) {
        itemList = result.data.toMutableList()
        if (result.to != result.total) itemList.add(null)
        notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<PlayerMemory>>) {
        // The old trailing null must go before the new page is appended, or it would sit in the
        // middle of the list. With 11 entries, index 10 is removed and the size drops to 10, so
        // notifyItemRemoved(10) names the old last position.
        if (itemList.size > 0){
            if (itemList.last() == null) { itemList.removeAt(index = itemList.lastIndex); notifyItemRemoved(itemList.size) }
        }

        itemList.addAll(result.data)
        if (result.to != result.total) itemList.add(null)
        // The range starts at the first new item. With 10 old items, a page of 5 and more
        // remaining, the list is 10+5+null = 16, so the start is 10 and the count is 5 + 1 = 6.
        // Without the trailing null, the list is 15, the start 10 and the count 5.
        notifyItemRangeInserted(
            itemList.size - result.data.size - if(itemList.size > 0) (if(itemList.last() == null) 1 else 0) else 0,
            result.data.size + if(itemList.size > 0) (if(itemList.last() == null) 1 else 0) else 0
        )
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * EVALUA CUA TIPO DE VIEW HOLDER SE UTILIZA DE ACUERDO AL TIPO DE DATO DE LA LISTA
     */
    override fun getItemViewType(position: Int): Int {
        // Type 1 is the load-more row and type 0 is an athlete. onCreateViewHolder and
        // onBindViewHolder rely on exactly these two values.
        return if (itemList[position] == null) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 0){
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.n_cell_championship_athlete,
                parent,
                false
            )
            // These casts hold only while the inflated layout is the one generated for the binding
            // class.
            holder = ChampionshipAthleteViewHolder(
                binding = binding as NCellChampionshipAthleteBinding,
                listener = listener
            )
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.n_cell_general_load_more,
                parent,
                false
            )
            // The adapter itself is the load-more row's listener, so that row's callback arrives
            // at loadMoreData below.
            holder = LoadMoreViewHolder(
                binding = binding as NCellGeneralLoadMoreBinding,
                listener = this
            )
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast matches the holder that onCreateViewHolder made for the same null check, as
        // long as the item at a position does not change type without a notify call.
        if (itemList[position] != null){
            val itemHolder = holder as ChampionshipAthletesAdapter.ChampionshipAthleteViewHolder
            itemHolder.bind (itemList[position]!!)
        } else {
            val itemHolder = holder as LoadMoreViewHolder
            itemHolder.bind()
        }
    }

    // Only holders created afterwards get the new listener. Existing athlete holders keep the one
    // they were built with.
    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    interface OnClickItemListener {
        fun click(item: PlayerMemory)
        fun loadMoreData()
    }

    class ChampionshipAthleteViewHolder (
        val binding: NCellChampionshipAthleteBinding,
        val listener: OnClickItemListener
    ): RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * The item is stored on every bind, so a recycled holder reports the athlete it currently
         * shows.
         */
        private lateinit var itemHolder: PlayerMemory

        fun bind (item: PlayerMemory) {
            itemHolder = item
            itemView.setOnClickListener(this)

            // A null user or team leaves the matching text empty.
            binding.nameTextView.text = item.user?.getFullname()
            binding.sportNameTextView.text = item.team?.fullname

            // The sport icon URL is the endpoint plus the sport key and "_icon.png". Picasso shows
            // the error drawable when the load fails.
            Picasso
                .get()
                .load(
                    "${RemoteConfigKeys.getEndpoint()}/imagecache/small-square/general/sports/${item.team?.sport?.key}_icon.png"
                )
                .error(R.drawable.logo_general_default)
                .into(binding.sportImageView)

            Picasso
                .get()
                .load(
                    "${RemoteConfigKeys.getEndpoint()}/imagecache/profile/${item.user?.photo}"
                )
                .error(R.drawable.logo_general_user_small)
                .into(binding.photoImageView)
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }

    // Forwards the load-more row's request to the screen, which fetches the next page and then
    // passes it to addData.
    override fun loadMoreData() {
        listener.loadMoreData()
    }
}
