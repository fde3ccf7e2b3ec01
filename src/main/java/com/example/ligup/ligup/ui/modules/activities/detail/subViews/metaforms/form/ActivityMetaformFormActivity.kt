/*
 * Shows a form for the evaluation held in the shared entityEvaluationMemory, loads it remotely or
 * from local storage, and saves edits back the same way. onCreate restores any pending save, binds
 * the view model, subscribes to its two LiveData streams and then calls request(). request() and
 * saveRequest() choose the remote path when the evaluation has an id. Otherwise they use the local
 * path, keyed by offline_string or provisional_id. A failed remote save offers to store the last
 * form locally, using the metaformToSave and publishedToSave values kept by saveRequest.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.form

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.databinding.NActivityActivityMetaformFormBinding
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.util.BaseMultimediaActivity
import com.example.ligup.ligup.ui.util.firebaseAnalyticsEvent
import com.example.ligup.ligup.ui.util.isNetworkConnected
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.*
import com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.form.ActivityMetaformFormViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is passed to viewModel.initAdapter and implements OnMetaformActionListener, whose
 * saveRequest override starts every save.
 */
class ActivityMetaformFormActivity : BaseMultimediaActivity(),
    OnMetaformActionListener {

    lateinit var binding: NActivityActivityMetaformFormBinding
    private val viewModel: ActivityMetaformFormViewModel by viewModel()
    /**
     * Last form handed to saveRequest, kept so the offline-save dialog in saveMetaformObserver can
     * store it locally; lateinit, so it is unset until the first save or a restored state.
     */
    lateinit var metaformToSave: EntityEvaluationFormMemory
    /**
     * Published value paired with metaformToSave; both are always assigned together in
     * saveRequest.
     */
    lateinit var publishedToSave: String

    /**
     * Bundle keys for the two pending-save values across recreation.
     */
    companion object {
        const val metaform_To_Save = "EntityEvaluationFormMemory"
        const val published_To_Save = "publishedToSave"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else runs, and only when a previous instance wrote them in
        // onSaveInstanceState.
        savedInstanceState?.getString(published_To_Save)?.let { publishedToSave = it }
        savedInstanceState?.getParcelable<EntityEvaluationFormMemory>(metaform_To_Save)
            ?.let { metaformToSave = it }
        binding =
            NActivityActivityMetaformFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // Runs before any observer is registered and before request(), so the adapter set-up
        // precedes the first results.
        viewModel.initAdapter(this, this)
        binding.viewModel = viewModel
        binding.listView.setHasFixedSize(true)
        binding.listView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL,
            false
        )

        // Writes "metaform" into the shared activityDetailRefreshData each time this screen is
        // created.
        activityDetailRefreshData = "metaform"

        // Both observers are subscribed before request() fires, so the loading and result states
        // of the first fetch reach them.
        observe(this, viewModel.metaformLiveData, ::metaformObserver)
        observe(this, viewModel.saveMetaformLiveData, ::saveMetaformObserver)

        request()

        binding.backButton.setOnClickListener {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The form is written only when publishedToSave is set; since saveRequest sets both, they
        // are saved as a pair once any save was attempted.
        if (::publishedToSave.isInitialized) {
            outState.putString(published_To_Save, publishedToSave)
            if (::metaformToSave.isInitialized) {
                outState.putParcelable(
                    metaform_To_Save,
                    metaformToSave
                )
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Checked on every onStart, so the banner reflects connectivity each time the screen
        // becomes visible.
        if (isNetworkConnected(this@ActivityMetaformFormActivity)) {
            binding.noInternetView.visibility = View.GONE
        } else {
            binding.noInternetView.visibility = View.VISIBLE
        }
    }

    private fun metaformObserver(response: Result<GeneralHeaderMemory<EntityEvaluationFormMemory>>) {
        when (response) {
            is Result.OnLoading -> onLoading(
                binding.progressBar,
                binding.noDataTextView,
                binding.listView,
                binding.reloadButton
            )
            is Result.OnSuccess -> {
                // A non-null header whose error flag is false counts as success; its data replaces
                // the form in the view model.
                if (response.value != null && !response.value.error) {
                    viewModel.updateMetaform(response.value!!.data)
                    onSuccess(
                        binding.progressBar,
                        binding.noDataTextView,
                        binding.listView,
                        binding.reloadButton
                    )
                } else {
                    // A null body or a header with error set shows the no-data state, not the
                    // error state.
                    onNoData(
                        binding.progressBar,
                        binding.noDataTextView,
                        binding.listView,
                        binding.reloadButton
                    )
                }
            }
            is Result.OnUnauthorized -> onResponseUnauthorized()
            is Result.OnError -> onError(
                binding.progressBar, binding.noDataTextView, binding.listView,
                binding.reloadButton
            )
            else -> onError(
                binding.progressBar, binding.noDataTextView, binding.listView,
                binding.reloadButton
            )
        }
    }

    /**
     * Handles the outcome of viewModel.saveMetaform; the same states as metaformObserver are
     * handled, but failures lead to an offline-save offer.
     */
    private fun saveMetaformObserver(response: Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>>) {
        when (response) {
            is Result.OnLoading -> onLoading(
                binding.progressBar,
                binding.noDataTextView,
                binding.listView,
                binding.reloadButton
            )
            is Result.OnSuccess -> {
                if (response.value != null && !response.value.error) {
                    // On an accepted save the screen closes and an event named after
                    // activityMetaformEntityKey with suffix "_metaform_saved" is logged.
                    finish()
                    firebaseAnalyticsEvent(
                        this,
                        "${activityMetaformEntityKey}_metaform_saved"
                    )
                } else {
                    // The server answered but rejected the save: views are reset and a generic
                    // server-error alert is shown, whose OK button does nothing.
                    onNoData(
                        binding.progressBar,
                        binding.listView,
                        null,
                        null
                    )
                    showAlertView(
                        this,
                        getString(R.string.general_error_string),
                        getString(
                            R.string.error_messages_server_error_string
                        ),
                        "error",
                        getString(R.string.general_ok_string),
                        { _: DialogInterface, _: Int -> }
                    )
                }
            }
            is Result.OnUnauthorized -> onResponseUnauthorized()
            else -> {
                // Every other result, including Result.OnError, which has no branch of its own
                // here, asks whether to keep the form locally.
                showAlertView(
                    this,
                    getString(R.string.general_error_string),
                    getString(
                        R.string.error_messages_no_net_error_continue_string
                    ),
                    "error",
                    getString(R.string.general_yes_continue_string),
                    getString(R.string.general_no_thanks_string),
                    {
                            _: DialogInterface, _: Int ->
                        firebaseAnalyticsEvent(
                            this,
                            "${activityMetaformEntityKey}_metaform_offline_saved"
                        )
                        // The accepting handler saves locally with the evaluation's id and false
                        // as the last argument, whereas saveRequest passes provisional_id and
                        // true; nothing happens when entityEvaluationMemory is null.
                        entityEvaluationMemory?.let { evaluationM ->
                            val response =
                                viewModel.saveLocalMetaform(
                                    evaluationM.id ?: "",
                                    activityMetaformEntityId,
                                    userLogin?.id ?: "",
                                    activityMetaformEntityName,
                                    metaformToSave,
                                    publishedToSave,
                                    false
                                )
                            // A null response or one with error set is silent; only success shows
                            // the confirmation.
                            response?.let {
                                if (!it.error) {
                                    localSaveSuccess()
                                }
                            }
                        }
                    },
                    { _: DialogInterface, _: Int -> }
                )
                // Runs as soon as the dialog is shown, not after the user answers.
                onError(
                    binding.progressBar, null, null, binding.listView
                )
            }
        }
    }

    /**
     * Navigates only if the view model reports the stored user was deleted; it opens
     * GeneralHomeActivity with menuType 2 and isUnauthorized true, and this activity is not
     * finished here.
     */
    private fun onResponseUnauthorized() {
        if (viewModel.deleteUserLogged()) {
            startActivity(
                Intent().setClass(
                    this@ActivityMetaformFormActivity,
                    GeneralHomeActivity::class.java
                ).putExtra(
                    "menuType",
                    2
                )
                    .putExtra("isUnauthorized", true)
            )
        }
    }

    /**
     * Does nothing when entityEvaluationMemory is null; an evaluation with an id is fetched
     * remotely, one without is read from local storage.
     */
    fun request() {
        entityEvaluationMemory?.let {
            if (it.id != null) {
                viewModel.getMetaform(
                    activityMetaformEntityName,
                    activityMetaformEntityType,
                    it.id.toString(),
                    activityMetaformEntityId
                )
            } else {
                // Offline evaluations carry their keys in a ':'-separated string
                val offlineString = it.offline_string
                // For an offline_string "a:b:c:d:e:f" the parent id is "c" and the evaluation id
                // is "f"; index 5 falls back to "" through getOrNull.
                val offlineParentId = offlineString?.split(":")?.get(2)
                val evaluationId = offlineString?.split(":")?.getOrNull(5)
                    ?: ""

                // A missing user id or parent id is passed as "", so the local lookup always
                // receives non-null strings.
                viewModel.getLocalMetaform(
                    activityMetaformEntityName,
                    activityMetaformEntityType, activityMetaformEntityKey, evaluationId,
                    activityMetaformEntityId,
                    userLogin?.id ?: "", offlineParentId ?: ""
                )
            }
        }
    }

    /**
     * Logs the offline-saved event, then shows a success alert whose OK button closes the screen.
     */
    private fun localSaveSuccess() {
        firebaseAnalyticsEvent(
            this,
            "${activityMetaformEntityKey}_metaform_offline_saved"
        )
        showAlertView(
            this, getString(R.string.general_success_string),
            getString(
                R.string.metaform_local_data_saved_successfully_string
            ),
            "alert",
            getString(R.string.general_ok_string),
            {
                    _: DialogInterface, _: Int ->
                finish()
            }
        )
    }

    /**
     * Entry point for saving the edited form; evaluations with an id are saved remotely, others
     * only locally.
     */
    override fun saveRequest(
        metaform: EntityEvaluationFormMemory,
        published: String
    ) {
        // Stored before branching so a failing remote save can still be kept locally from the
        // dialog in saveMetaformObserver.
        this.metaformToSave = metaform
        this.publishedToSave = published
        entityEvaluationMemory?.let { evaluationMemory ->
            if (evaluationMemory.id != null) {
                // Asynchronous; its result is delivered through saveMetaformLiveData to
                // saveMetaformObserver.
                viewModel.saveMetaform(
                    activityMetaformEntityName,
                    activityMetaformEntityType,
                    evaluationMemory.id.toString(),
                    metaform,
                    published
                )
            } else {
                // Synchronous local save keyed by provisional_id or "", with true as the last
                // argument.
                val response =
                    viewModel.saveLocalMetaform(
                        evaluationMemory.provisional_id ?: "",
                        activityMetaformEntityId,
                        userLogin?.id
                            ?: "",
                        activityMetaformEntityName,
                        metaform,
                        published,
                        true
                    )
                // Only a non-null response without error shows the success alert; failure gives no
                // feedback here.
                response?.let {
                    if (!it.error) {
                        localSaveSuccess()
                    }
                }
            }
        }
    }
}
