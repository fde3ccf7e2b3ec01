package com.example.ligup.ligup.ui.modules.albums.photos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellGeneralAlbumPhotoBinding
import com.example.ligup.ligup.domain.entities.AlbumPhotosMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.getScreenDimensions

/**
 * El adaptador de las fotos de un álbum
 *
 * @property [itemList] La lista de [AlbumPhotosMemory] que se mostarán
 */
class GeneralPhotosAdapter(
        private var itemList: MutableList<AlbumPhotosMemory?>,
        private var listener: OnClickItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        LoadMoreViewHolder.OnLoadMoreDataListener{

    /**
     * La información que se carga por primera vez. Conformada por una lista de [AlbumPhotosMemory] y la paginación.
     */
    fun setData(result: GeneralHeaderMemory<List<AlbumPhotosMemory>>){
        // The old list is replaced, not merged, so a second call drops every page loaded before
        // it.
        itemList = result.data.toMutableList()
        // Si no se ha obtenido todas las publicaciones se añade un element null para mostrar la celda de cargando
        if (result.to != result.total)
            // A single null entry at the end marks the loading cell; it stays until a later page
            // reports that "to" equals "total".
            itemList.add(null)

        notifyDataSetChanged()
    }

    /**
     * Para añadir más [AlbumPhotosMemory] a la actual lista conformada por una lista de [AlbumPhotosMemory] y la paginación.
     */
    fun addData(result: GeneralHeaderMemory<List<AlbumPhotosMemory>>){
        // Si el último elemento es null se elimina
        // Sólo puede existir un null al mismo tiempo ya que lo añadimos o eliminamos a demanda
        if (itemList.size > 0 && itemList.last() == null)
            // Dropping the trailing null before appending keeps at most one loading cell, and
            // always at the end of the list.
            itemList.removeAt(itemList.lastIndex)

        itemList.addAll(result.data)

        // Si aún no se han obtenido todas las imágenes se añade un element null para mostrar la celda de cargando
        if (result.to != result.total)
            itemList.add(null)

        // The whole list is redrawn, which also rebinds the new loading cell and so asks for the
        // next page.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemId(position: Int): Long {
        // The id equals the position, so ids shift whenever entries are inserted or removed ahead
        // of a cell.
        return position.toLong()
    }

    override fun loadMoreData() {
        listener.loadMoreData()
    }

    /**
     * Every entry, including the null loading marker, uses the same photo cell layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cellBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.n_cell_general_album_photo, parent, false
        )

        return PhotoViewHolder(cellBinding as NCellGeneralAlbumPhotoBinding, listener)
    }

    /**
     * Se mostrará en la celda las propiedades de cada [AlbumPhotosMemory]
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PhotoViewHolder
        viewHolder.bind(itemList[position], position)
    }

    /**
     * La implementación del poder avisar cuando se presiona una celda
     */
    interface OnClickItemListener {

        fun click(position: Int)

        fun loadMoreData()
    }

    /**
     * Configura el listener al presionar la foto
     */
    fun setOnClickItemListener(listener: OnClickItemListener) {
        this.listener = listener
    }

    class PhotoViewHolder(
            val binding: NCellGeneralAlbumPhotoBinding,
            val listener: OnClickItemListener)
        : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private var pos: Int = 0

        /**
         * The position is kept so that a click reports the index in the list at bind time.
         */
        fun bind(item: AlbumPhotosMemory?, position: Int) {
            itemView.setOnClickListener(this)
            pos = position

            // The cell height is a third of the screen width; with a 1080 px wide screen each cell
            // is 360 px tall.
            binding.cellView.layoutParams.height = getScreenDimensions(itemView.context).widthPixels / 3

            if (item == null){
                binding.photoImageView.visibility = View.GONE
                // Binding the null cell is what triggers loading the next page, so each time that
                // cell is bound the listener is asked again.
                listener.loadMoreData()
            }
            else{
                binding.photoImageView.visibility = View.VISIBLE
                getImgPicasso("/imagecache/gallery_thumb/",
                        item.file,
                        binding.photoImageView,
                        R.drawable.logo_general_default)
            }
        }

        override fun onClick(view: View) {
            listener.click(pos)
        }
    }
}
