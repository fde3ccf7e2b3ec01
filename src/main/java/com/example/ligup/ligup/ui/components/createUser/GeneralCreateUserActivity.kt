/*
 * Shows a dynamic question form for creating or editing a user or an activity registration, and
 * acts on the server's answer. The intent extra "requestType" decides the setup: fetch
 * registration data from the view model first, or fill the form straight from the shared
 * `userVerification` questions. The form adapter calls back into `saveRequest`, which builds a
 * request body through `viewModel.saveMetaform`. That body is kept in `bodyToSend` and `dataValue`
 * and survives recreation through the saved-state bundle. Six LiveData observers then update
 * shared static state (`userMemory`, `activityRegistrationMemory`, `activityTicketMemory`,
 * `activityDetailRefreshData`) and either navigate onward or finish. A photo upload only reaches
 * the body if `uploadSuccess` has run before the next `saveRequest`.
 */
package com.example.ligup.ligup.ui.components.createUser

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityGeneralUserCreateBinding
import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.ActivityRegistrationUpdateMemory
import com.example.ligup.ligup.domain.entities.ActivityValidateParticipantMemory
import com.example.ligup.ligup.domain.entities.EditActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.entities.UserOptionalDataMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.modules.activities.actions.ActivityPaymentResumeActivity
import com.example.ligup.ligup.ui.util.BaseMultimediaActivity
import com.example.ligup.ligup.ui.util.firebaseAnalyticsEvent
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.activityDetailRefreshData
import com.example.ligup.ligup.ui.util.staticVariables.activityRegistrationMemory
import com.example.ligup.ligup.ui.util.staticVariables.activityTicketMemory
import com.example.ligup.ligup.ui.util.staticVariables.userMemory
import com.example.ligup.ligup.ui.util.staticVariables.userVerification
import com.example.ligup.ligup.viewModels.components.createUser.GeneralCreateUserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This activity is both the form's action listener and the upload listener, because `onCreate`
 * passes `this` for both roles to `viewModel.initAdapter`.
 */
class GeneralCreateUserActivity: BaseMultimediaActivity(), OnCreateUserActionListener, BaseMultimediaActivity.AmazonUploader.AmazonUploaderListener {

    /*-------------------- Clses & Interfaces ----------------------*/

    override fun saveRequest(list: List<UserOptionalDataMemory>) {
        // Each extra is read only when present, and `orEmpty` also turns a null extra into "". So
        // a missing or null extra becomes an empty string rather than failing. `profilePhotoUrl`
        // is whatever the last successful upload stored, and "" if none has finished yet.
        bodyToSend = viewModel.saveMetaform(
                metaform = list.toMutableList(),
                identifier = if (intent.hasExtra("identifier")) intent.getStringExtra("identifier").orEmpty() else "",
                birthdate = if (intent.hasExtra("birthdate")) intent.getStringExtra("birthdate").orEmpty() else "",
                countryId = if (intent.hasExtra("countryId")) intent.getStringExtra("countryId").orEmpty() else "",
                identityDocumentTypeId = if (intent.hasExtra("typeId")) intent.getStringExtra("typeId").orEmpty() else "",
                requestType = if (intent.hasExtra("requestType")) intent.getStringExtra("requestType").orEmpty() else "",
                photoUrl = profilePhotoUrl
        )
        // The same body is kept under two names. Both are written to saved state and passed as two
        // separate extras to the payment resume screen.
        dataValue = bodyToSend
    }

    /**
     * This only records the uploaded location. It changes no request already built; the URL goes
     * out with the next `saveRequest`.
     */
    override fun uploadSuccess(urlLocation: String) {
        profilePhotoUrl = urlLocation
    }

    /**
     * With no body here, a failed upload leaves `profilePhotoUrl` at its previous value.
     */
    override fun uploadError() {
    }

    /*-------------------- Variables ----------------------*/

    private val viewModel: GeneralCreateUserViewModel by viewModel()
    /**
     * This is assigned in `onCreate` before any observer is registered. Every observer reads it,
     * so nothing may touch it before `onCreate` runs.
     */
    lateinit var binding: NActivityGeneralUserCreateBinding

    /**
     * Filled by `uploadSuccess` and read by `saveRequest`.
     */
    private var profilePhotoUrl = ""
    /**
     * Set together with `bodyToSend` in `saveRequest`, and restored in `onCreate` from the `data`
     * key.
     */
    private var dataValue = ""
    /**
     * Holds the string returned by `viewModel.saveMetaform`. It stays "" until the form has been
     * saved at least once.
     */
    private var bodyToSend = ""

    /*-------------------- Superclass  ----------------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the body built before recreation, so a later validation success still forwards
        // it. On a fresh start both stay "".
        savedInstanceState?.let {
            bodyToSend = it.getString(body_To_Send).orEmpty()
            dataValue = it.getString(data).orEmpty()
        }

        // The layout is inflated and set as content before the adapter and bindings are wired,
        // since the steps below reference views in `binding`.
        binding = NActivityGeneralUserCreateBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // The adapter is created here, so it must exist before `updateMetaform` or
        // `updateEditMetaform` load questions into it below.
        viewModel.initAdapter(
                listener = this,
                context = this,
                amazonListener = this
        )

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.listView.layoutManager = LinearLayoutManager(this )

        // Reload reruns the same registration fetch used for "participantEdit".
        binding.reloadButton.setOnClickListener { request() }
        binding.backButton.setOnClickListener { finish() }

        // A missing extra makes `getStringExtra` return null, which falls to `else`. If
        // `userVerification` or its questions are null, null is passed on to the view model.
        when (intent.getStringExtra("requestType")) {
            "participantEdit" -> request()
            "editUserLogged" -> viewModel.updateEditMetaform(userVerification?.questions?.toMutableList())
            // no request needed
            else -> viewModel.updateMetaform(userVerification?.questions?.toMutableList())
        }

        // The title is only set when the extra exists. An unrecognised type gives an empty title,
        // and "complexUserCreate" and "complexUserEdit" share the same title string.
        if (intent.hasExtra("requestType")) {
            binding.titleTextView.text = when (intent.getStringExtra("requestType")) {
                "complexUserCreate" -> getString(R.string.create_user_bar_title_create_user_string)
                "complexUserEdit" -> getString(R.string.create_user_bar_title_create_user_string)
                "participantEdit" -> getString(R.string.create_user_bar_title_edit_activity_registration_string)
                "ticketParticipantCreate" -> getString(R.string.create_user_bar_title_activity_registration_string)
                "editUserLogged" -> getString(R.string.create_user_bar_title_edit_user_string)
                else -> ""
            }
        }

        // Each LiveData is tied to one observer below and scoped to this activity's lifecycle.
        observe(this, viewModel.getActivityRegistrationEditLiveData, ::getActivityRegistrationEditObserver)
        observe(this, viewModel.setValidateActivityRegistrationLiveData, ::setValidateActivityRegistrationObserver)
        observe(this, viewModel.setActivityRegistrationUpdateLiveData, ::setActivityRegistrationUpdateObserver)
        observe(this, viewModel.editProfileUserLiveData, ::editProfileUserObserver)
        observe(this, viewModel.setComplexUserLiveData, ::setComplexUserObserver)
        observe(this, viewModel.setComplexUserEditLiveData, ::setComplexUserEditObserver)
    }

    /*-------------------- Override methods ----------------------*/

    override fun onSaveInstanceState(outState: Bundle) {
        // Both strings use the companion keys, which match the reads in `onCreate`.
        outState.putString(body_To_Send, bodyToSend)
        outState.putString(data, dataValue)

        super.onSaveInstanceState(outState)
    }

    /**
     * `activityDetailRefreshData` is shared static state. Whichever screen sets it to
     * "registrations" makes this one close when it comes back to the foreground.
     * `setActivityRegistrationUpdateObserver` below sets that same value on success.
     */
    override fun onRestart() {
        super.onRestart()
        if (activityDetailRefreshData == "registrations") finish()
    }

    /*-------------------- Private methods ----------------------*/

    private fun request() {
        // Called for the initial "participantEdit" load and by the reload button; the result
        // arrives in `getActivityRegistrationEditObserver`.
        viewModel.getActivityRegistrationEdit()
    }

    /*-------------------- Observers methods ----------------------*/

    private fun getActivityRegistrationEditObserver(result: Result<GeneralHeaderMemory<EditActivityRegistrationMemory>>) = when(result) {
        is Result.OnLoading -> onLoading(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
        is Result.OnSuccess -> {
            // `error != false` is true when the value is null, the error is null, or the error is
            // true. Only an explicit false counts as success.
            if (result.value?.error != false) onNoData(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            else {
                // The fetched data replaces the shared `userVerification`, so later reads of it
                // see this registration.
                userVerification = result.value?.data
                // If `questions` is null the form is not updated, but the success state below is
                // still shown.
                result.value.data.questions?.toMutableList()?.let { viewModel.updateEditMetaform(result = it) }
                onSuccess(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
            }
        }
       is Result.OnUnauthorized -> { onResponseUnauthorized() }
        else -> onError(binding.progressBar, binding.noDataTextView, binding.listView, binding.reloadButton)
    }

    /**
     * There is no `OnUnauthorized` branch here. An unauthorized result falls into `else` and shows
     * the generic server error.
     */
    private fun setValidateActivityRegistrationObserver(result: Result<GeneralHeaderMemory<ActivityValidateParticipantMemory>>) = when (result) {
        is Result.OnLoading -> onLoading(progressBar = binding.progressBar, noDataLabel = binding.noDataTextView, dataView = binding.listView, reloadButton = binding.reloadButton)

        is Result.OnSuccess -> {
            if (result.value?.error != false) {
                // The body flattens the message map. For example, `{"name": ["required"], "email":
                // ["invalid"]}` turns each value into "[required]" and "[invalid]", and
                // `drop(1)`/`dropLast(1)` strip those to "required" and "invalid". The outer list
                // "[required, invalid]" is stripped the same way to "required, invalid".
                showAlertView(
                        context = this,
                        title = getString(R.string.general_error_string),
                        body = result.value?.data?.message?.map { item -> item.value.map { it }.toString().dropLast(1).drop(1) }.toString().dropLast(1).drop(1),
                        icon = "error", positiveButton = getString(R.string.general_ok_string), positiveButtonAction = { _, _ -> })

                onNoData(binding.progressBar, binding.listView, null, null)
            } else {
                // The analytics event is only logged on the success path.
                firebaseAnalyticsEvent(this, "activity_registration_validated")

                onSuccess(progressBar = binding.progressBar, noDataLabel = binding.noDataTextView, dataView = binding.listView, reloadButton = binding.reloadButton)
                // The ticket is stored in shared static state before the payment resume screen
                // starts.
                activityTicketMemory = result.value.data.ticket
                // This passes the annual fee flag, plus both body strings under the companion keys
                // so the next screen can use the prepared request.
                startActivity(Intent().setClass(this, ActivityPaymentResumeActivity::class.java)
                        .putExtra("isAnnualFeePaid", result.value.data.isAnnualFeePaid)
                        .putExtra(body_To_Send, bodyToSend)
                        .putExtra(data, dataValue)
                )
            }
        }

        else -> {
            // This branch covers every result other than loading and success, including
            // unauthorized.
            showAlertView(
                    context = this,
                    title = getString(R.string.general_error_string),
                    body = getString(R.string.error_messages_server_error_string),
                    icon = "error", positiveButton = getString(R.string.general_ok_string), positiveButtonAction = { _, _ -> })


            onError(binding.progressBar, null, null, binding.listView)
        }
    }

    /**
     * Handles the result of updating an existing activity registration.
     */
    private fun setActivityRegistrationUpdateObserver(result: Result<GeneralHeaderMemory<ActivityRegistrationUpdateMemory>>) = when (result) {
        is Result.OnLoading -> onLoading(progressBar = binding.progressBar, noDataLabel = binding.noDataTextView, dataView = binding.listView, reloadButton = binding.reloadButton)

        is Result.OnSuccess -> {
            if (result.value?.error != false) {
                showAlertView(
                        context = this,
                        title = getString(R.string.general_error_string),
                        body = result.value?.data?.errors?.map { item -> item.value.map { it }.toString().dropLast(1).drop(1) }.toString().dropLast(1).drop(1),
                        icon = "error", positiveButton = getString(R.string.general_ok_string), positiveButtonAction = { _, _ -> })

                onNoData(binding.progressBar, binding.listView, null, null)
            } else {
                // This value is the one `onRestart` checks, so a screen holding this activity
                // underneath will also see the refresh flag.
                activityDetailRefreshData = "registrations"
                // The update response is converted into the shared registration model for other
                // screens to read.
                activityRegistrationMemory = result.value.data.toActivityRegistrationMemory()
                firebaseAnalyticsEvent(this, "activity_registration_edited")
                // `finish` runs only when the user taps OK. The success state on the next step is
                // applied right away, while the dialog is still showing.
                showAlertView(
                        context = this,
                        title = getString(R.string.general_success_string),
                        body = getString(R.string.create_user_edit_success_string),
                        icon = "alert",
                        positiveButton = getString(R.string.general_ok_string)) { _, _ ->
                    finish()
                }
                onSuccess(progressBar = binding.progressBar, noDataLabel = binding.noDataTextView, dataView = binding.listView, reloadButton = binding.reloadButton)
            }
        }

        is Result.OnUnauthorized -> {
            // Delegates to `onResponseUnauthorized`, which may clear the session and open the home
            // screen.
            onResponseUnauthorized()
        }

        else -> {
            showAlertView(
                    context = this,
                    title = getString(R.string.general_error_string),
                    body = getString(R.string.error_messages_server_error_string),
                    icon = "error",
                    positiveButton = getString(R.string.general_ok_string),
                    positiveButtonAction = { _, _ -> })

            onError(binding.progressBar, null, null, binding.listView)
        }
    }

    /**
     * Handles the result of the logged-in user editing their own profile ("editUserLogged").
     */
    private fun editProfileUserObserver(result: Result<GeneralHeaderMemory<UserMemory>>) = when (result) {
        is Result.OnLoading -> onLoading(progressBar = binding.progressBar, noDataLabel = binding.noDataTextView, dataView = binding.listView, reloadButton = binding.reloadButton)

        is Result.OnSuccess -> {
            if (result.value?.error != false) {
                showAlertView(
                        context = this,
                        title = getString(R.string.general_error_string),
                        body = result.value?.data?.errors?.map { item -> item.value.map { it }.toString().dropLast(1).drop(1) }.toString().dropLast(1).drop(1),
                        icon = "error", positiveButton = getString(R.string.general_ok_string), positiveButtonAction = { _, _ -> })

                onNoData(binding.progressBar, binding.listView, null, null)
            } else {
                firebaseAnalyticsEvent(this, "user_logged_edited")

                // This sets a different refresh flag from the registration update, so `onRestart`
                // does not close this screen because of it.
                activityDetailRefreshData = "userLogged"
                // The returned user is wrapped into the shared registration model rather than
                // stored in `userMemory`.
                activityRegistrationMemory = ActivityRegistrationMemory(result.value.data)
                showAlertView(
                        context = this,
                        title = getString(R.string.general_success_string),
                        body = getString(R.string.create_user_edit_success_string),
                        icon = "alert",
                        positiveButton = getString(R.string.general_ok_string)) { _, _ ->
                    finish()
                }
                onSuccess(progressBar = binding.progressBar, noDataLabel = binding.noDataTextView, dataView = binding.listView, reloadButton = binding.reloadButton)
            }
        }

        is Result.OnUnauthorized -> {
            onResponseUnauthorized()
        }

        else -> {
            showAlertView(
                    context = this,
                    title = getString(R.string.general_error_string),
                    body = getString(R.string.error_messages_server_error_string),
                    icon = "error",
                    positiveButton = getString(R.string.general_ok_string),
                    positiveButtonAction = { _, _ -> })

            onError(binding.progressBar, null, null, binding.listView)
        }
    }

    /**
     * Handles the result of creating a complex user. On success it finishes immediately, without a
     * confirmation dialog.
     */
    private fun setComplexUserObserver(result: Result<GeneralHeaderMemory<UserMemory>>) = when (result) {
        is Result.OnLoading -> onLoading(progressBar = binding.progressBar, noDataLabel = binding.noDataTextView, dataView = binding.listView, reloadButton = binding.reloadButton)

        is Result.OnSuccess -> {
            if (result.value?.error != false) {
                showAlertView(
                        context = this,
                        title = getString(R.string.general_error_string),
                        body = result.value?.data?.errors?.map { item -> item.value.map { it }.toString().dropLast(1).drop(1) }.toString().dropLast(1).drop(1),
                        icon = "error", positiveButton = getString(R.string.general_ok_string), positiveButtonAction = { _, _ -> })

                onNoData(binding.progressBar, binding.listView, null, null)
            } else {
                firebaseAnalyticsEvent(this, "complex_user_created")
                // The created user replaces the shared `userMemory` before the screen closes.
                userMemory = result.value.data
                onSuccess(progressBar = binding.progressBar, noDataLabel = binding.noDataTextView, dataView = binding.listView, reloadButton = binding.reloadButton)

                // The activity closes right after success, so the caller regains focus with
                // `userMemory` already updated.
                finish()
            }
        }

        else -> {
            showAlertView(
                    context = this,
                    title = getString(R.string.general_error_string),
                    body = getString(R.string.error_messages_server_error_string),
                    icon = "error",
                    positiveButton = getString(R.string.general_ok_string),
                    positiveButtonAction = { _, _ -> })

            onError(binding.progressBar, null, null, binding.listView)
        }
    }

    /**
     * Handles the complex user edit result. It mirrors the creation observer: same error
     * flattening, `userMemory` update and immediate finish.
     */
    private fun setComplexUserEditObserver(result: Result<GeneralHeaderMemory<UserMemory>>) = when (result) {
        is Result.OnLoading -> onLoading(progressBar = binding.progressBar, noDataLabel = binding.noDataTextView, dataView = binding.listView, reloadButton = binding.reloadButton)

        is Result.OnSuccess -> {
            if (result.value?.error != false) {
                showAlertView(
                        context = this,
                        title = getString(R.string.general_error_string),
                        body = result.value?.data?.errors?.map { item -> item.value.map { it }.toString().dropLast(1).drop(1) }.toString().dropLast(1).drop(1),
                        icon = "error", positiveButton = getString(R.string.general_ok_string), positiveButtonAction = { _, _ -> })

                onNoData(binding.progressBar, binding.listView, null, null)
            } else {
                firebaseAnalyticsEvent(this, "complex_user_created")
                userMemory = result.value.data
                onSuccess(progressBar = binding.progressBar, noDataLabel = binding.noDataTextView, dataView = binding.listView, reloadButton = binding.reloadButton)

                finish()
            }
        }

        else -> {
            showAlertView(
                    context = this,
                    title = getString(R.string.general_error_string),
                    body = getString(R.string.error_messages_server_error_string),
                    icon = "error",
                    positiveButton = getString(R.string.general_ok_string),
                    positiveButtonAction = { _, _ -> })

            onError(binding.progressBar, null, null, binding.listView)
        }
    }

    /**
     * Only when `viewModel.deleteUserLogged()` returns true does this open the home screen, with
     * `menuType` 2 and `isUnauthorized` true. Otherwise nothing happens. Either way this activity
     * stays in the back stack.
     */
    private fun onResponseUnauthorized() {
        if (viewModel.deleteUserLogged()) {
            startActivity(Intent().setClass(this, GeneralHomeActivity::class.java)
                    .putExtra("menuType", 2)
                    .putExtra("isUnauthorized", true)
            )
        }
    }

    /*-------------------- Companion object ----------------------*/

    companion object {
        /**
         * These keys are shared between the saved-state bundle and the extras sent to the payment
         * resume screen, so changing one changes both.
         */
        const val body_To_Send = "bodyToSend"
        const val data = "data"
    }
}
