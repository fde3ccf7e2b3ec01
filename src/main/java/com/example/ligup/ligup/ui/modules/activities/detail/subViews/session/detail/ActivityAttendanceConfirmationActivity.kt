/*
 * Shows the user behind the shared activityAttendanceMemory record and, when accept is tapped,
 * asks the view model to mark that record as attended. onCreate subscribes to the view model's
 * LiveData before loadView wires the accept button, so every state produced by
 * setSessionAttendance reaches setActivitySessionAttendancesObserver. That observer drives the
 * progress and main views, shows the matching alert, and flags the sessions section of the
 * activity detail for reload. activityAttendanceMemory must be filled before this screen starts,
 * since both the displayed data and the request id come from it.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail

import android.content.Intent
import android.os.Bundle
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityActivitySessionAttendanceConfirmationBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.activityAttendanceMemory
import com.example.ligup.ligup.ui.util.staticVariables.setActivityDetailRefreshData
import com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.detail.GeneralActivitySessionAttendanceConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityAttendanceConfirmationActivity : BaseActivity() {

    /**
     * Provided lazily by Koin, scoped to this activity.
     */
    private val viewModel: GeneralActivitySessionAttendanceConfirmationViewModel by viewModel()
    lateinit var binding: NActivityActivitySessionAttendanceConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityActivitySessionAttendanceConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered before any request can be sent, so the loading state emitted by the first tap
        // is not missed.
        observe(
            this,
            viewModel.setActivitySessionAttendancesLiveData,
            ::setActivitySessionAttendancesObserver
        )

        binding.backButton.setOnClickListener {
            finish()
        }

        loadView()
    }

    private fun loadView() {
        binding.acceptButton.setOnClickListener {
            request()
        }

        // If the record, registration or user is null, the chain yields null and the name view is
        // left empty.
        binding.nameTextView.text = activityAttendanceMemory?.registration?.user?.getFullname()

        getImgPicasso(
            "/imagecache/profile/",
            activityAttendanceMemory?.registration?.user?.photo,
            binding.photoImageView,
            R.drawable.logo_general_user
        )
    }

    fun request() {
        // With no record present the request is still sent, using an empty id.
        val activitySessionId =  activityAttendanceMemory?.id ?: ""
        viewModel.setSessionAttendance(activitySessionId, true)
    }

    private fun setActivitySessionAttendancesObserver(result: Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>>) {
        when (result) {
            is Result.OnLoading -> {
                onLoading(binding.progressBar, null, binding.mainView, null)
            }
            is Result.OnSuccess -> {
                val httpResponse = result.value
                // error is compared to false, so a null error flag counts as failure: a response
                // whose error field is null takes the else branch just as error == true does.
                if (httpResponse != null && httpResponse.error == false) {
                    // Marks the sessions section of the activity detail for reload
                    setActivityDetailRefreshData("sessions")
                    // Tapping OK finishes this screen, returning to the activity detail that now
                    // has its sessions flagged for reload.
                    showAlertView(
                        this,
                        getString(R.string.general_success_string),
                        getString(R.string.activity_session_qr_correct_attendance_string),
                        "alert",
                        getString(R.string.general_ok_string),
                        positiveButtonAction = { _, _ ->
                            finish()
                        }
                    )
                    onSuccess(binding.progressBar, null, binding.mainView, null)
                } else {
                    // The OK action is empty, so the user stays here and can tap accept again.
                    onNoData(binding.progressBar, binding.mainView, null, null)
                    showAlertView(
                        this,
                        getString(R.string.general_error_string),
                        getString(R.string.error_messages_server_error_string),
                        "error",
                        getString(R.string.general_ok_string),
                        positiveButtonAction = { _, _ ->

                        }
                    )
                }
            }
            is Result.OnUnauthorized -> {
                onResponseUnauthorized()
            }
            else -> {
                // Reached for every Result other than loading, success or unauthorized, and
                // handled like a server error.
                showAlertView(
                    this,
                    getString(R.string.general_error_string),
                    getString(R.string.error_messages_server_error_string),
                    "error",
                    getString(R.string.general_ok_string),
                    positiveButtonAction = { _, _ ->

                    }
                )
                onError(binding.progressBar, null, null, binding.mainView)
            }
        }
    }

    private fun onResponseUnauthorized() {
        // Navigation happens only when deleteUserLogged returns true; otherwise nothing changes on
        // screen. This activity is not finished here, and GeneralHomeActivity receives menuType 2
        // and the isUnauthorized flag.
        if(viewModel.deleteUserLogged()) {
            startActivity(Intent().setClass(this, GeneralHomeActivity::class.java).putExtra(
                "menuType",
                2
            ).putExtra("isUnauthorized", true))
        }
    }
}
