/*
 * Shows news for one module as a vertical list plus a horizontal strip of featured items, each fed
 * by its own LiveData and page counter in GeneralNewsViewModel. reload sets both counters to 1 and
 * requests both feeds. loadMoreData and loadMoreDataEmphasized raise a counter and request the
 * next page. The main feed's observer switches the progress bar, empty text, list and reload
 * button between states, while the featured observer only makes the strip visible when it has
 * items. Tapping an item opens its redirect link in a browser or opens the detail screen.
 */
package com.example.ligup.ligup.ui.modules.news

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.databinding.NFragmentGeneralNewsBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.NewsMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.modules.news.detail.GeneralNewsDetailActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.getChampionshipMemory
import com.example.ligup.ligup.ui.util.staticVariables.setNewsMemory
import com.example.ligup.ligup.viewModels.modules.news.GeneralNewsViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

class FragmentGeneralNews : BaseFragment(), GeneralNewsAdapter.OnClickItemListener,
    GeneralNewsFeaturedAdapter.OnClickItemListener {

    companion object {
        /**
         * Stores module in the arguments that onCreateView reads; the value championships makes
         * every request filter by the stored championship.
         */
        fun instance(module: String): FragmentGeneralNews {
            val args = Bundle()
            args.putString("module", module)
            val fragment = FragmentGeneralNews()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel by lazy { getViewModel<GeneralNewsViewModel>() }
    lateinit var binding: NFragmentGeneralNewsBinding
    private val featuredAdapter by lazy { GeneralNewsFeaturedAdapter(ArrayList(), this, context) }
    var listener: BaseActivity.OnScrollCustomListener? = null
    private lateinit var module: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is null when the host activity does not implement the scroll interface, and then
        // list scrolling is not forwarded.
        listener = context as? BaseActivity.OnScrollCustomListener
    }

    @SuppressLint("WrongConstant")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            // The string template turns a missing value into the text null, which is not
            // championships, so no filter is added.
            module = "${it.getString("module")}"
        }

        // Hands this fragment to the view model as its item listener, before the binding below
        // attaches that view model.
        viewModel.initAdapter(
            listener = this,
            context = context
        )
        binding = NFragmentGeneralNewsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@FragmentGeneralNews
            viewModel = this@FragmentGeneralNews.viewModel
            listView.layoutManager =
                LinearLayoutManager(
                    activity,
                    RecyclerView.VERTICAL, false
                )
            listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only the vertical delta goes to the host; for example, a 12-pixel scroll
                    // down passes a dy of 12.
                    listener?.let {
                        onCustomScrolled(dy, it)
                    }

                }
            })
            featuredListView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            featuredListView.adapter = featuredAdapter
            reloadButton.setOnClickListener {
                reload()
            }
        }
        // The observer is attached before the first request so the loading state of page 1 is not
        // missed; a re-created view starts again from page 1, as its adapter is new.
        observe(viewModel.newsLiveData, ::newsObserver)
        observe(viewModel.newsEmphasizedLiveData, ::newsEmphasizedObserver)
        reload()
        return binding.root
    }

    private fun reload() {
        // Both counters go back to 1 before each request, so the featured observer replaces its
        // list and the main observer shows the loader again.
        viewModel.page = 1
        request()
        viewModel.emphasizedPage = 1
        request(emphasized = true)
    }

    private fun newsEmphasizedObserver(result: Result<GeneralHeaderMemory<List<NewsMemory>>>) {
        // Loading and failed results are ignored, so a failed featured request leaves the strip as
        // it was.
        val data = (result as? Result.OnSuccess)?.value ?: return
        if (!data.error && !data.data.isNullOrEmpty()) {
            // When emphasizedPage is 1 the strip is replaced, and from 2 on the page is appended.
            if (viewModel.emphasizedPage == 1) featuredAdapter.setData(data) else featuredAdapter.addData(data)
            binding.featuredListView.visibility = View.VISIBLE
        }
    }

    private fun newsObserver(result: Result<GeneralHeaderMemory<List<NewsMemory>>>) {
        when (result) {
            is Result.OnLoading -> {
                // Later pages load without hiding the list behind the progress bar.
                if (viewModel.page == 1) {
                    onLoading(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
                }
            }
            is Result.OnSuccess -> {
                when (val data = result.value) {
                    null -> {
                        onNoData(
                            binding.progressBar,
                            binding.noDataTextView,
                            binding.listView,
                            binding.reloadButton
                        )
                    }
                    else -> {
                        // A response flagged as an error and an empty page both lead to the
                        // no-data state, and this also applies to an empty later page.
                        if (!data.error) {
                            if (!data.data.isNullOrEmpty()) {
                                viewModel.updateNews(data)
                                onSuccess(
                                    binding.progressBar,
                                    binding.noDataTextView,
                                    binding.listView,
                                    binding.reloadButton
                                )
                            } else onNoData(
                                binding.progressBar,
                                binding.noDataTextView,
                                binding.listView,
                                binding.reloadButton
                            )

                        } else onNoData(
                            binding.progressBar,
                            binding.noDataTextView,
                            binding.listView,
                            binding.reloadButton
                        )
                    }
                }
            }
            is Result.OnError -> {
                onError(
                    binding.progressBar,
                    binding.noDataTextView,
                    binding.listView,
                    binding.reloadButton
                )
            }
            else -> {
                // Any other Result type is shown as an error too.
                onError(
                    binding.progressBar,
                    binding.noDataTextView,
                    binding.listView,
                    binding.reloadButton
                )
            }

        }

    }

    override fun loadMoreData() {
        // The page is raised first, so request asks for the next one; for example, page 1 becomes
        // 2.
        viewModel.page += 1
        request()
    }

    override fun loadMoreDataEmphasized() {
        viewModel.emphasizedPage += 1
        request(emphasized = true)
    }

    override fun click(item: NewsMemory) {
        // The item is put into the shared static before either branch opens a screen.
        setNewsMemory(item)
        if (!item.redirect_to.isNullOrEmpty()) {
            // The selector limits the view intent to apps in the browser category, so the link
            // opens in a browser rather than in another app that claims the URL.
            val selectorIntent = Intent.makeMainSelectorActivity(
                Intent.ACTION_MAIN,
                Intent.CATEGORY_APP_BROWSER
            )
            val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item.redirect_to))
            viewIntent.selector = selectorIntent
            startActivity(viewIntent)
        } else {
            val i = Intent(context, GeneralNewsDetailActivity::class.java)
            // The item is also passed as an extra, which needs it to be serializable or parcelable
            // for this putExtra call.
            i.putExtra("newsMemory", item)
            startActivity(i)
        }
    }

    fun request(emphasized: Boolean = false) {
        val filters = mutableMapOf<String, String>()
        // Only the championships module adds a filter; when no championship is stored, the id is
        // written as null inside the tag text.
        if (module == "championships") {
            filters.put(
                "has[]",
                "tags[entity_type=Championship][entity_id=${getChampionshipMemory()?.id}]"
            )
        }

        // Both feeds use the same filter map and differ only in which view model call runs.
        if (emphasized) viewModel.getNewsEmphasized(filters) else viewModel.getNews(filters)
    }

}
