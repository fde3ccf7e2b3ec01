/*
 * Shows a paged list of messages for an activity, with a reload button and, for admins, an add
 * button. onCreateView reads the admin flag, has the view model build its adapter with this
 * fragment as listener, binds the layout, wires the buttons, observes messagesLiveData and sends
 * the first request. Each Result switches the progress bar, empty label, list and reload button
 * through the onLoading, onSuccess, onNoData and onError helpers. Paging runs on viewModel.page:
 * loadMoreData raises it, reload sets it back to 1, and both call getMessages.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.messages

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.databinding.NFragmentActivityMessageBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MessageMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.messages.detail.ActivityMessageDetailActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.staticVariables.setMessageMemory
import com.example.ligup.ligup.viewModels.modules.activities.detail.messages.ActivityMessagesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentActivityMessages : BaseFragment(),
    AdapterActivityMessages.OnClickItemListener {

    companion object {
        /**
         * Stores the flag under the "isAdmin" key; an instance made any other way keeps isAdmin at
         * false.
         */
        fun instance(isAdmin: Boolean): FragmentActivityMessages {
            val bundle = Bundle()
            bundle.putBoolean("isAdmin", isAdmin)
            val fragment = FragmentActivityMessages()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Para que el fragment de mensajes sepa si se muestra con el botón de mandar mensajes (Admin).
     */
    private var isAdmin = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no arguments isAdmin stays false, so the add button is not shown.
        arguments?.let {
            isAdmin = it.getBoolean("isAdmin")
        }
        // This fragment is passed as the item listener, so the adapter's callbacks reach click and
        // loadMoreData.
        viewModel.initAdapter(this, context)

        this.binding = NFragmentActivityMessageBinding.inflate(inflater, container, false)
        // Lets the layout's bound LiveData values update while the view is alive.
        this.binding.lifecycleOwner = viewLifecycleOwner
        this.binding.viewModel = viewModel

        val rv = binding.listView
        rv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        loadButtonActions()

        // Tied to viewLifecycleOwner, so results stop reaching the binding once the view is
        // destroyed.
        observe(owner = viewLifecycleOwner, liveData = viewModel.messagesLiveData, body = ::messagesObserver)
        request()
        return binding.root
    }

    lateinit var binding: NFragmentActivityMessageBinding
    private val viewModel: ActivityMessagesViewModel by viewModel()

    /** region Buttons */
    private fun loadButtonActions() {
        binding.reloadButton.setOnClickListener { reload() }
        binding.addButton.setOnClickListener { addButtonPress() }

        // The add button view is only ever made visible here, so the layout sets its default
        // visibility.
        if(isAdmin) binding.addButtonView.visibility = View.VISIBLE
    }

    /** region LiveData Observers */
    private fun messagesObserver(result: Result<GeneralHeaderMemory<List<MessageMemory>>>) {
        when (result) {
            is Result.OnLoading -> {
                // Only page 1 shows the full loading state; later pages load while the current
                // list stays on screen.
                if(viewModel.page == 1) onLoading(
                    progressBar = binding.progressBar,
                    noDataLabel = binding.noDataTextView,
                    recycleView = binding.listView,
                    reloadButton = binding.reloadButton
                )
            }
            is Result.OnSuccess -> {
                /** Si el servidor arroja error interno o la lista esta vacía. */
                if (result.value == null || result.value.error || result.value.data.isNullOrEmpty()) {
                    // A null body, an error flag or an empty list all end here on any page, so an
                    // empty page 3 still calls onNoData.
                    onNoData(
                        progressBar = binding.progressBar,
                        noDataLabel = binding.noDataTextView,
                        recycleView = binding.listView,
                        reloadButton = binding.reloadButton
                    )
                } else {
                    // Hands the new page back to the view model before the list is shown.
                    viewModel.updateMessages(result.value)
                    onSuccess(
                        progressBar = binding.progressBar,
                        noDataLabel = binding.noDataTextView,
                        recycleView = binding.listView,
                        reloadButton = binding.reloadButton
                    )
                }
            }
            is Result.OnError -> {
                onError(
                    progressBar = binding.progressBar,
                    noDataLabel = binding.noDataTextView,
                    recycleView = binding.listView,
                    reloadButton = binding.reloadButton
                )
            }
            else -> {
                // Any other Result subtype is handled the same as an error.
                onError(
                    progressBar = binding.progressBar,
                    noDataLabel = binding.noDataTextView,
                    recycleView = binding.listView,
                    reloadButton = binding.reloadButton
                )
            }
        }
    }

    /** region Interfaces */
    override fun click(item: MessageMemory) {
        // The detail screen gets the message through setMessageMemory, not the Intent, so this
        // must run before startActivity.
        setMessageMemory(item)
        startActivity(Intent(context, ActivityMessageDetailActivity::class.java))
    }

    override fun loadMoreData() {
        // Moves to the next page; from page 1 the following request asks for page 2.
        viewModel.page += 1
        request()
    }

    /** Abrir activity para agregar mensajes. */
    private fun addButtonPress() {
        // Passing null opens the detail screen with no message, for writing a new one.
        setMessageMemory(null)
        startActivity(Intent(context, ActivityMessageDetailActivity::class.java))
    }

    /** region Funcionalidad */
    fun reload() {
        // Going back to page 1 makes the next loading result show the full loading state again.
        viewModel.page = 1
        request()
    }

    fun request() {
        viewModel.getMessages()
    }
}
