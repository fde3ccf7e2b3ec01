/*
 * Shows a paged list of albums for one world and entity in a RecyclerView, with data fetched
 * through AlbumsViewModel. The factory packs five values into the fragment arguments. onCreateView
 * unpacks them, sets up the adapter, binding, scroll and button handlers, observes albumLiveData
 * and sends the first request. Each result switches the progress, no-data, list and reload views
 * through the base fragment's helpers. Paging raises the view model's page and reload sets it back
 * to 1, while tapping an album copies it and the query values into shared static variables before
 * opening GeneralPhotosActivity.
 */
package com.example.ligup.ligup.ui.modules.albums

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.databinding.NFragmentGeneralAlbumsBinding
import com.example.ligup.ligup.domain.entities.AlbumMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.modules.activities.detail.OnAlbumInteractionListener
import com.example.ligup.ligup.ui.modules.albums.photos.GeneralPhotosActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.checkDate
import com.example.ligup.ligup.ui.util.staticVariables.albumEntityId
import com.example.ligup.ligup.ui.util.staticVariables.albumEntityType
import com.example.ligup.ligup.ui.util.staticVariables.albumMemory
import com.example.ligup.ligup.ui.util.staticVariables.albumWorldId
import com.example.ligup.ligup.ui.util.staticVariables.albumWorldName
import com.example.ligup.ligup.ui.util.staticVariables.photosPermissions
import com.example.ligup.ligup.ui.util.staticVariables.userLogin
import com.example.ligup.ligup.viewModels.modules.album.AlbumsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentGeneralAlbums : BaseFragment(), GeneralAlbumsAdapter.OnClickItemListener

{

    // Set in onAttach only when the host context implements the interface, otherwise null, and
    // every use goes through a null-safe call.
    var listener: OnAlbumInteractionListener? = null
    var listenerScroll: BaseActivity.OnScrollCustomListener? = null
    private lateinit var worldName: String
    private lateinit var worldId: String
    private lateinit var cellType: String
    lateinit var entityType: String
    var entityId: String? = null

    private val viewModel by viewModel<AlbumsViewModel>()
    lateinit var binding: NFragmentGeneralAlbumsBinding


    companion object {

        /**
         * entityId may be null, and putString stores that null as it is.
         */
        fun instance(worldName: String, worldId: String, entityType: String, entityId: String?, cellType:String): FragmentGeneralAlbums {

            val args = Bundle()
            args.putString("worldName", worldName)
            args.putString("worldId", worldId)
            args.putString("entityType", entityType)
            args.putString("entityId", entityId)
            args.putString("cellType", cellType)
            val fragment = FragmentGeneralAlbums()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnAlbumInteractionListener
        listenerScroll = context as? BaseActivity.OnScrollCustomListener
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Arguments must come from instance(); without them the lateinit fields stay unset and
        // reading cellType two steps later throws.
        arguments?.let { bundle ->
            worldName = bundle.getString("worldName").toString()
            // A missing key becomes the text "null" through toString() rather than failing.
            worldId = bundle.getString("worldId").toString()
            entityType = bundle.getString("entityType").toString()
            // A missing "entityId" stays null, so the albums of the whole entity type are asked for.
            entityId = bundle.getString("entityId")
            cellType = bundle.getString("cellType").toString()
        }

        // cellType is read here, so the arguments must be unpacked before this call.
        viewModel.initAdapter(this, cellType)

        binding = NFragmentGeneralAlbumsBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only the vertical offset dy is forwarded, and only when the host listens for
                // scrolling.
                listenerScroll?.let { onCustomScrolled(dy, it) }
            }
        })

        val mLayoutManager = LinearLayoutManager(activity)
        binding.listView.layoutManager = mLayoutManager
        binding.reloadButton.setOnClickListener { reload() }
        // The add button is made visible only for a logged-in user whose photo permissions allow
        // create; otherwise it keeps its layout state and has no click handler.
        if (userLogin != null && photosPermissions != null) {
            if (photosPermissions?.create == true) {
                binding.addButtonView.visibility = View.VISIBLE
                binding.addButton.setOnClickListener{addButtonPress()}

            }
        }



        // Registered before request() so the loading and result updates of the first fetch reach
        // albumObserver.
        observe(viewModel.albumLiveData, ::albumObserver)
        request()
        return binding.root
    }

    fun request() {
        viewModel.getAlbums(worldName, worldId, entityType, entityId)
    }

    private fun albumObserver(result: Result<GeneralHeaderMemory<List<AlbumMemory>>>?) {
        // A success carrying the error flag, null data or an empty list goes to onNoData and skips
        // updateAlbums. This includes an empty later page fetched by loadMoreData. A null result
        // falls to the else branch and is shown as an error.
        when (result) {
            is Result.OnLoading -> binding.progressBar.visibility = View.VISIBLE
            is Result.OnSuccess ->
                if (result.value?.error == true || result.value?.data.isNullOrEmpty()) onNoData(
                    binding.progressBar,
                    binding.noDataTextView,
                    binding.listView,
                    binding.reloadButton
                )
                else {
                    viewModel.updateAlbums(result.value)
                    onSuccess(
                        binding.progressBar,
                        binding.noDataTextView,
                        binding.listView,
                        binding.reloadButton
                    )
                }
            is Result.OnError -> onError(
                binding.progressBar,
                binding.noDataTextView,
                binding.listView,
                binding.reloadButton
            )
            else -> onError(
                binding.progressBar,
                binding.noDataTextView,
                binding.listView,
                binding.reloadButton
            )
        }
    }

    override fun loadMoreData() {
        // request() passes no page, so the raised value lives only in the view model, for example
        // 1 becoming 2 before the next getAlbums call.
        viewModel.page++
        request()
    }

    override fun click(item: AlbumMemory) {
        // The album and the query values are handed to the next screen through static variables
        // rather than Intent extras, so each tap overwrites the previous values.
        albumMemory = item
        albumWorldName = worldName
        albumWorldId = worldId
        albumEntityType = entityType
        albumEntityId = entityId
        startActivity(Intent(context, GeneralPhotosActivity::class.java))
    }

    fun reload() {
        // Going back to page 1 before requesting restarts the list from the beginning.
        viewModel.page = 1
        request()
    }

    private fun addButtonPress() {
        context?.let {
            // addNewAlbum is called only when checkDate passes for the current context. Nothing
            // happens when the fragment is detached or the host gave no listener.
            if (checkDate(it))
                listener?.addNewAlbum()

        }


    }

}
