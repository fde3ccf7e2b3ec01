package com.example.ligup.ligup.ui.modules.videos

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.databinding.NFragmentGeneralVideosBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.VideoMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.viewModels.modules.videos.VideosViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A simple [Fragment] subclass.
 * This fragment is responsible to display Videos for one general entity.
 *
 * use the [FragmentGeneralVideos.instance] factory method to
 * create an instance of this fragment.
 */
class FragmentGeneralVideos : BaseFragment(), GeneralVideosAdapter.OnClickItemListener {
    lateinit var binding: NFragmentGeneralVideosBinding
    // `entityType` and `entityId` determine for which general should be videos
    // function requested. Both this variables should be sent from the Parent fragment.
    lateinit var entityType: String
    lateinit var entityId: String
    private val viewModel: VideosViewModel by lazy {
        getViewModel<VideosViewModel>()
    }
    var listener: BaseActivity.OnScrollCustomListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is the scroll listener only if it implements the interface; otherwise
        // the listener stays null and scroll offsets are dropped.
        listener = context as? BaseActivity.OnScrollCustomListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without arguments both lateinit fields stay unset and request() below throws when it
        // reads them.
        arguments?.let {
            // toString() turns a missing argument into the text "null" instead of leaving the
            // lateinit unset, so request() still runs and sends that text.
            entityType = it.getString("entityType").toString()
            entityId = it.getString("entityId").toString()
        }

        // The adapter is set up before the binding hands the view model to the layout.
        viewModel.initAdapter(this, context)
        binding = NFragmentGeneralVideosBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.listView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    //Pass the vertical scroll offset of the video list to listener
                    listener?.let {
                        onCustomScrolled(dy, it)
                    }
                }
            }
        )
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.listView.layoutManager = layoutManager
        binding.reloadButton.setOnClickListener { reload() }

        // The observer is registered before the first request so the loading result of page 1
        // reaches it.
        observe(viewModel.videoLiveData, ::videoObserver)

        reload()

        return binding.root
    }

    private fun videoObserver(result: Result<GeneralHeaderMemory<List<VideoMemory>>>) {
        if (result is Result.OnLoading) {
            // Only the first page shows the full loading state, so fetching later pages keeps the
            // list already on screen visible.
            if (viewModel.page == 1)
                onLoading(binding.progressBar, binding.noDataTextView, binding.listView
                    , binding.reloadButton)
        } else if (result is Result.OnSuccess) {
            // Videos are handed to the view model only when the result has no error flag and a
            // non-empty data list; an error-free result without videos on a later page keeps the
            // list already on screen, and otherwise the result falls through to the no-data state.
            if (result.value != null && !result.value.error && result.value.data != null && result.value.data!!.isNotEmpty()) {
                viewModel.updateVideos(result.value)
                onSuccess(binding.progressBar, binding.noDataTextView, binding.listView
                    , binding.reloadButton)
            } else if (result.value != null && !result.value.error && viewModel.page > 1) {
                onSuccess(binding.progressBar, binding.noDataTextView, binding.listView
                    , binding.reloadButton)
            } else {
                onNoData(
                    binding.progressBar,
                    binding.noDataTextView,
                    binding.listView,
                    binding.reloadButton
                )
            }
        } else if (result is Result.OnError) {
            onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
        } else {
            onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
        }
    }

    override fun loadMoreData() {
        // The page counter lives in the view model; reload() sets it back to 1, also when the
        // view is recreated with a new adapter.
        viewModel.page += 1
        request()
    }

    fun stop() {
        // stop() may run before onCreateView has set up the adapter, so the check avoids touching
        // it too early.
        if (viewModel.isAdapterInitialized())
            viewModel.adapter.emptyData()
    }

    /*
     * Reload the first page of videos.
     */
    fun reload() {
        viewModel.page = 1
        request()
    }

    /*
     * Requests the video list of the current page for `entityType` and `entityId`.
     */
    fun request() {
        viewModel.getVideos(entityType, entityId)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param entityType Which type of entity is
         * @param entityId Which ID of entity is.
         *
         * @return A new instance of fragment FragmentGeneralVideos.
         */
        fun instance(entityType: String, entityId: String) =
            FragmentGeneralVideos().apply {
                // The values travel in the arguments bundle, so they are restored when the system
                // recreates the fragment, and onCreateView reads them back under the same keys.
                arguments = Bundle().apply {
                    putString("entityType", entityType)
                    putString("entityId", entityId)
                }
            }
    }
}
