/*
 * Shows the detail screen for one news item: an image, an HTML body in a WebView, and a share
 * button. onCreate takes the news from the saved state or the "newsMemory" extra and renders it
 * with loadView. Failing that, an "idNews" extra triggers request, which asks the view model for
 * the news and observes newsLiveData. newsObserver then switches the screen between the
 * BaseActivity loading, success, no-data and error states.
 */
package com.example.ligup.ligup.ui.modules.news.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityGeneralNewsDetailBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.NewsMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.firebaseAnalyticsEvent
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.shareText
import com.example.ligup.ligup.ui.util.staticVariables.setNewsMemory
import com.example.ligup.ligup.viewModels.modules.news.detail.GeneralNewsDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GeneralNewsDetailActivity : BaseActivity() {

    lateinit var binding: NActivityGeneralNewsDetailBinding
    lateinit var view: View
    /**
     * Lazy, so the view model is resolved through Koin only on first use, which happens only on
     * the id path in request.
     */
    private val viewModel by lazy {
        getViewModel<GeneralNewsDetailViewModel>()
    }

    private val newsMemoryKey = "newsMemoryKEY"
    /**
     * Set only in onCreate; loadView's parameter shadows this field, so news fetched by id is
     * never stored here and is therefore not saved.
     */
    private var newsMemory: NewsMemory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityGeneralNewsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A recreated activity gets back the news it saved; otherwise a missing or non-NewsMemory
        // "newsMemory" extra leaves this null instead of throwing, so the id fallback below is used.
        newsMemory = savedInstanceState?.getSerializable(newsMemoryKey) as? NewsMemory ?: if (intent?.extras != null) {
            intent?.extras?.getSerializable("newsMemory") as? NewsMemory
        } else {
            null
        }

        binding.backButton.setOnClickListener {
            finish()
        }
        binding.toolbarTitle.setOnClickListener {
            finish()
        }
        // Show the passed news directly, otherwise fetch it by id
        newsMemory?.let {
            loadView(it)
        } ?: run {
            // With neither a news object nor an id, nothing is loaded and the views stay in their
            // layout state.
            if (intent.hasExtra("idNews")) {
                // A null extra becomes an empty id, which is still sent to the view model.
                request(intent.getStringExtra("idNews") ?: "")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads it back under newsMemoryKey, so a recreated activity does not refetch.
        outState.putSerializable(newsMemoryKey, newsMemory)
    }

    private fun loadView(newsMemory: NewsMemory) {
        // The share title and link are read from the shared news, also when it came by id (push).
        setNewsMemory(newsMemory)
        val image = newsMemory.photo

        getImgPicasso(
            "/imagecache/gallery_preview/",
            image,
            binding.imageViewDetail,
            R.drawable.logo_general_default
        )
        // A null base URL means relative links in the body are not resolved against any site.
        binding.webViewData.loadDataWithBaseURL(
            null,
            newsMemory.getBodyHtmlWithDocuments(),
            "text/html; charset=utf-8",
            "utf8",
            null
        )

        binding.shareButton.setOnClickListener {
            firebaseAnalyticsEvent(this, "news_shared")
            shareText(
                newsMemory.getShareTitle(resources.getString(R.string.app_name)),
                newsMemory.getShareLink(),
                this
            )
        }
    }

    fun request(id: String) {
        viewModel.getNews(id)
        // Runs at most once per onCreate, and only when no news object was available.
        observe(viewModel.newsLiveData, ::newsObserver)
    }

    private fun newsObserver(it: Result<GeneralHeaderMemory<List<NewsMemory>>>) {
        when (it) {
            is Result.OnLoading -> {
                onLoading(binding.progressBar, binding.noDataTextView, binding.mainView, binding.reloadButton)
            }
            is Result.OnSuccess -> {
                // Success needs error to be exactly false, so a null value or a null error falls
                // to no-data, and it also needs a non-empty list.
                if (it.value?.error == false &&
                    it.value.data != null &&
                    !it.value.data.isNullOrEmpty()
                ) {
                    // Only the first item is shown; for example, a list of three news items
                    // renders the first one. The content is filled in before the views are
                    // switched to the success state.
                    loadView(it.value.data.first())
                    onSuccess(binding.progressBar, binding.noDataTextView, binding.mainView, binding.reloadButton)
                } else {
                    onNoData(binding.progressBar, binding.noDataTextView, binding.mainView, binding.reloadButton)
                }
            }
            is Result.OnError -> {
                onError(binding.progressBar, binding.noDataTextView, binding.mainView, binding.reloadButton)
            }
            else -> {
                onError(binding.progressBar, binding.noDataTextView, binding.mainView, binding.reloadButton)
            }
        }
    }
}
