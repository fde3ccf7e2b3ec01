/*
 * Adapter for a paged list of albums, where a trailing null entry stands for a load-more cell at
 * the end. setData replaces the whole list and addData appends the next page, moving that null
 * marker so it stays last. The marker is present only while the result's to differs from its
 * total. cellType picks the large or compact album cell for every item. Album clicks and load-more
 * requests both go to the shared OnClickItemListener.
 */
package com.example.ligup.ligup.ui.modules.albums

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellGeneralAlbumBinding
import com.example.ligup.ligup.databinding.NCellGeneralAlbumSmallBinding
import com.example.ligup.ligup.domain.entities.AlbumMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.getScreenDimensions

class GeneralAlbumsAdapter(
    private var itemList:MutableList<AlbumMemory?>,
    private var listener: OnClickItemListener,
    private val cellType:String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreViewHolder.OnLoadMoreDataListener {

    fun setData(result: GeneralHeaderMemory<List<AlbumMemory>>){
        // toMutableList builds a new list, so adding the null marker does not change result.data.
        itemList = result.data.toMutableList()
        // A trailing null entry stands for the load-more cell
        if (result.to != result.total) itemList.add(null)
        notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<AlbumMemory>>){
        // Removes the old marker before appending, so at most one null is ever present. Example:
        // 10 albums plus a null makes 11 entries; removing the null gives 10, and start is 10.
        // Adding 10 albums and a new null gives 21 entries, then notifyItemRangeInserted(10, 11).
        if (itemList.size > 0 && itemList.last() == null) {
            itemList.removeAt(itemList.lastIndex)
            // After removeAt, size equals the index the marker had.
            notifyItemRemoved(itemList.size)
        }
        val start = itemList.size
        itemList.addAll(result.data)
        if (result.to != result.total) itemList.add(null)
        notifyItemRangeInserted(start, itemList.size - start)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // View type 1 is the load-more cell and 0 is an album; onCreateViewHolder and
        // onBindViewHolder both rely on this split.
        return if(itemList[position] == null) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder:RecyclerView.ViewHolder
        // Any cellType other than exactly "small" gets the large cell.
        if (viewType == 0) holder =
            if (cellType == "small") AlbumSmallViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.n_cell_general_album_small, parent, false
                ), listener
            )
            else AlbumViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.n_cell_general_album, parent, false
                ), listener
            )
        else
            holder = LoadMoreViewHolder(
                    DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.n_cell_general_load_more, parent, false
                ), this
            )
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (itemList[position] != null)
            // The cast matches the holder made in onCreateViewHolder, because cellType is fixed
            // and both methods branch on the same null check.
            if (cellType == "small")(holder as AlbumSmallViewHolder).bind(itemList[position]!!)
            else (holder as AlbumViewHolder).bind(itemList[position]!!)
        else (holder as LoadMoreViewHolder).bind()
    }

    /**
     * Only loadMoreData sees the new listener; view holders already created keep the listener they
     * were built with.
     */
    fun setOnClickItemListener(listener: OnClickItemListener){
        this.listener = listener
    }

    /**
     * LoadMoreViewHolder was given this adapter as its callback, so its request reaches whichever
     * listener is current.
     */
    override fun loadMoreData() {
        listener.loadMoreData()
    }

    class AlbumViewHolder(
        val binding: NCellGeneralAlbumBinding,
        val listener: OnClickItemListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Set in bind before the click listener is attached, so onClick reports the album bound
         * most recently.
         */
        private lateinit var itemHolder: AlbumMemory

        fun bind(item: AlbumMemory) = with(itemView){
            this@AlbumViewHolder.itemHolder = item
            itemView.setOnClickListener(this@AlbumViewHolder)
            // The cell is 45% of the screen height; a 2000 px tall screen gives 900 px.
            binding.cellLinearLayout.layoutParams.height = (getScreenDimensions(context).heightPixels * 0.45).toInt()
            binding.dateTextView.text = item.getCreateDate()
            binding.photosCountTextView.text = item.getPhotosCount()
            binding.titleTextView.text = item.name
            // The big image uses the first cover with the activity_preview path, and covers 1 to 3
            // fill the three small images with the gallery_preview path.
            getImgPicasso("/imagecache/activity_preview/",item.getFirstCover(),binding.bigImageView, R.drawable.banner_general_default)
            getImgPicasso("/imagecache/gallery_preview/",item.getCoverInPosition(1),binding.leftImageView,
                R.drawable.banner_general_default)
            getImgPicasso("/imagecache/gallery_preview/",item.getCoverInPosition(2),binding.centerImageView,
                R.drawable.banner_general_default)
            getImgPicasso("/imagecache/gallery_preview/",item.getCoverInPosition(3),binding.rightImageView,
                R.drawable.banner_general_default)
        }

        override fun onClick(view: View) = listener.click(itemHolder)
    }

    class AlbumSmallViewHolder(
        val binding: NCellGeneralAlbumSmallBinding,
        val listener: OnClickItemListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private lateinit var itemHolder: AlbumMemory

        fun bind(item: AlbumMemory) = with(itemView){
            this@AlbumSmallViewHolder.itemHolder = item
            itemView.setOnClickListener(this@AlbumSmallViewHolder)
            // The compact cell is 25% of the screen height, 500 px on a 2000 px screen.
            binding.cellLinearLayout.layoutParams.height = (getScreenDimensions(context).heightPixels * 0.25).toInt()
            binding.dateTextView.text = item.getCreateDate()
            binding.photosCountTextView.text = item.getPhotosCount()
            binding.titleTextView.text = item.name
            // The compact cell has no big image, so covers 0 to 2 fill its three images.
            getImgPicasso("/imagecache/gallery_preview/",item.getFirstCover(),binding.leftImageView,
                R.drawable.banner_general_default)
            getImgPicasso("/imagecache/gallery_preview/",item.getCoverInPosition(1),binding.centerImageView,
                R.drawable.banner_general_default)
            getImgPicasso("/imagecache/gallery_preview/",item.getCoverInPosition(2),binding.rightImageView,
                R.drawable.banner_general_default)
        }

        override fun onClick(view: View) = listener.click(itemHolder)
    }

    /**
     * The hosting screen implements this to open an album and to fetch the next page, which it
     * then passes to addData.
     */
    interface OnClickItemListener{
        fun click(item: AlbumMemory)
        fun loadMoreData()
    }
}
