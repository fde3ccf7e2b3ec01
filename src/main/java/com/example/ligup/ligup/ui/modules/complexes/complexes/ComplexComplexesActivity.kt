/*
 * Shows a paged vertical list of complexes, fetching pages through the view model and switching
 * between the progress, no-data, list and reload views as results arrive. onCreate wires the
 * binding and adapter, starts observing complexLiveData, then fires the first request. The
 * observer passes each non-empty successful page to updateComplex. Paging state lives in
 * viewModel.page: loadMoreData increments it, reload resets it to 1, and both then call request.
 * Tapping an item stores it with setComplexMemory before opening ComplexRentActivity.
 */
package com.example.ligup.ligup.ui.modules.complexes.complexes

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.databinding.NActivityComplexComplexesBinding
import com.example.ligup.ligup.domain.entities.ComplexMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.ComplexRentActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.staticVariables.setComplexMemory
import com.example.ligup.ligup.viewModels.modules.complexes.complex.ComplexComplexesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ComplexComplexesActivity : BaseActivity(), ComplexComplexesAdapter.OnClickItemListener {
    private val viewModel by viewModel<ComplexComplexesViewModel>()
    lateinit var binding: NActivityComplexComplexesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityComplexComplexesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener { finish() }
        binding.reloadButton.setOnClickListener { reload() }


        // The activity is passed for both arguments; it implements the adapter's
        // OnClickItemListener, so item taps come back to click here.
        viewModel.initAdapter(this, this)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.listView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        observe(viewModel.complexLiveData, ::complexObserver)

        request()

    }

    private fun complexObserver(result: Result<GeneralHeaderMemory<List<ComplexMemory>>>?) {
        when (result) {
            is Result.OnLoading -> {
                // Only page 1 swaps the screen to the loading state, so while a later page loads
                // the list already shown stays visible.
                if (viewModel.page == 1)
                    onLoading(
                        binding.progressBar,
                        binding.noDataTextView,
                        binding.listView,
                        binding.reloadButton
                    )
            }

            is Result.OnSuccess -> {
                // A success with the error flag set, null data or an empty list shows no-data
                // instead. For example, if page 3 returns an empty list, onNoData runs even though
                // pages 1 and 2 were shown.
                if (result.value?.error == false && result.value.data?.isNotEmpty() == true) {
                    viewModel.updateComplex(result.value)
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
                // The result parameter is nullable, so a null result, or any other Result case,
                // takes the same path as OnError.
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
        // The page is advanced before the request. Because it is now above 1, the observer skips
        // the full-screen loading state for this fetch.
        viewModel.page++
        request()
    }

    override fun click(item: ComplexMemory) {
        // The chosen item reaches ComplexRentActivity through setComplexMemory, not through intent
        // extras, so it must be stored before the activity starts.
        setComplexMemory(item)
        startActivity(Intent().setClass(this, ComplexRentActivity::class.java))
    }


    private fun reload() {
        // Resetting to 1 makes the next OnLoading show the progress view again, and the next fetch
        // starts over from the first page.
        viewModel.page = 1
        request()
    }

    fun request() {
        viewModel.getNews()
    }
}
