/*
 * Lets the user pick an evaluation form template for the entity described by the shared static
 * variables, then creates an evaluation from it and opens the form screen. onCreate binds the
 * layout, shows the activity banner, subscribes to two view-model LiveData streams and requests
 * the templates. The templates observer either selects a lone template and continues at once, or
 * fills a spinner that sets metaformSelected. The continue path checks location permission and
 * availability before asking the view model to create the evaluation, and the create observer
 * hands the result to the form screen through entityEvaluationMemory. A failed template request
 * falls back to locally stored templates, and a failed create request offers to create the
 * evaluation locally instead.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.create

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityActivityMetaformCreateBinding
import com.example.ligup.ligup.domain.entities.EntityEvaluationCreateMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.form.ActivityMetaformFormActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.convertInRoundedView
import com.example.ligup.ligup.ui.util.firebaseAnalyticsEvent
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.customViews.GPSTracker
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityId
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityKey
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityName
import com.example.ligup.ligup.ui.util.staticVariables.activityMetaformEntityType
import com.example.ligup.ligup.ui.util.staticVariables.entityEvaluationMemory
import com.example.ligup.ligup.ui.util.staticVariables.userLogin
import com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.create.ActivityMetaformCreateViewModel

/**
 * The helpers onLoading, onSuccess, onNoData, onError, setLocation, setGps and getGps are not
 * defined here and are called as inherited members.
 */
class ActivityMetaformCreateActivity: BaseActivity() {
    /**
     * Assigned first thing in onCreate; every other method reads views through it, so nothing may
     * touch it before inflation.
     */
    lateinit var binding: NActivityActivityMetaformCreateBinding
    /**Other variables*/
    private var metaformSelected : EntityEvaluationFormMemory? = null
    /**Content*/
    private val viewModel: ActivityMetaformCreateViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //load layout
        binding = NActivityActivityMetaformCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs only after the binding is assigned, because the listeners are attached to its
        // views.
        loadButtonActions()

        if (activityMemory != null) {
            // The banner is loaded only when an activity is held in memory; otherwise the view
            // keeps whatever the layout gives it.
            getImgPicasso("/imagecache/activity_preview/", activityMemory!!.getBannerOrNull(), binding.iconImageView, R.drawable.banner_general_default)
        }

        //load observers
        observe(this, viewModel.metaformsLiveData, ::metaformsObserver)
        // Both observers are tied to this activity's lifecycle and registered before the first
        // request is made.
        observe(this, viewModel.metaformsCreateLiveData, ::metaformCreateObserver)

        //make request
        request()
    }

    /**
     * ACTIVITY RESTART
     */
    override fun onRestart() {
        super.onRestart()
        // Any return to this screen after it was stopped, such as coming back from the form
        // screen, closes it instead of showing the picker again.
        finish()
    }

    /**
     * BUTTON CONFIG
     */
    private fun loadButtonActions() {
        //buttons
        val continueButton = binding.continueButton
        continueButton.convertInRoundedView(ContextCompat.getColor(this, R.color.mainColor))
        binding.continueButton.setOnClickListener{continueButtonPress()}
        binding.backButton.setOnClickListener{finish()}
        // Reload repeats the template request with the same shared entity values.
        binding.reloadButton.setOnClickListener{request()}
    }

    /**
     * REQUEST VALIDATION METHODS
     */
    private fun metaformsObserver(result: Result<GeneralHeaderMemory<List<EntityEvaluationFormMemory>>>) {
        when (result) {
            is Result.OnLoading -> {
                onLoading(binding.progressBar, binding.noDataTextView, binding.formView, binding.reloadButton)
            }
            is Result.OnSuccess -> {
                // Success needs error explicitly false and a non-empty list; a null body, a true
                // error flag or an empty list all end in the no-data state.
                if (result.value?.error == false && !result.value.data.isNullOrEmpty()) {
                    manageRequestResponse(result.value.data)
                } else {
                    onNoData(binding.progressBar, binding.noDataTextView, binding.formView, binding.reloadButton)
                }
            }
            is Result.OnUnauthorized -> {
                onResponseUnauthorized()
            }
            else -> {
                //manage failed request
                val response = viewModel.getLocalMetaformHeadersTemplates(activityMetaformEntityName, activityMetaformEntityType, activityMetaformEntityKey)
                // Any other result, such as a network failure, falls back to locally stored
                // templates for the same entity name, type and key; a null response leaves the
                // spinner untouched.
                manageRequestResponse(response?.data)
            }
        }
    }
    /**
     * With one template, for example a list of size 1, the spinner is skipped and creation starts
     * immediately. With three, the spinner is filled. An empty non-null list fills an empty
     * spinner.
     */
    private fun manageRequestResponse(result: List<EntityEvaluationFormMemory>?) {
        if (result != null && result.size == 1) {
            metaformSelected = result[0]
            continueButtonPress()
        } else if (result != null) {
            loadMetaforms(result)
        }
        // Reached for every input, including null, so the loading view is always replaced by the
        // form view.
        onSuccess(binding.progressBar, binding.noDataTextView, binding.formView, binding.reloadButton)
    }
    private fun metaformCreateObserver(result: Result<GeneralHeaderMemory<EntityEvaluationCreateMemory>>) {
        when (result) {
            is Result.OnLoading -> {
                onLoading(binding.progressBar, binding.noDataTextView, binding.formView, binding.reloadButton)
            }
            is Result.OnSuccess -> {
                // Both checks are needed: an error-free body whose code is anything but the string
                // "200" still goes to the server-error branch.
                if (result.value?.error == false && result.value.data.code == "200") {
                    // A success without an evaluation id opens nothing, yet the view still
                    // switches to success and the analytics event is still logged.
                    if (result.value.data.entity_evaluation_id != null) {
                        val evaluationId = result.value.data.entity_evaluation_id!!
                        openMetaform(evaluationId)
                    }
                    onSuccess(binding.progressBar, binding.noDataTextView, binding.formView, binding.reloadButton)
                    //firebaseTracking
                    firebaseAnalyticsEvent(this, "$activityMetaformEntityKey"+"_metaform_created")
                } else {
                    //manage error
                    onNoData(binding.progressBar, binding.formView, null, null)
                    // The single OK button's handler is empty, so the user stays on this screen
                    // and can choose again.
                    showAlertView(this, getString(R.string.general_error_string), getString(R.string.error_messages_server_error_string), "error", getString(R.string.general_ok_string), { _,_ -> })
                }
            }
            is Result.OnUnauthorized -> {
                onResponseUnauthorized()
            }
            else -> {
                //request failed
                onError(binding.progressBar, null, null, binding.formView)
                // On failure the user is offered an offline creation. Confirming runs the local
                // path and logs the entity key followed by "_metaform_offline_created"; declining
                // does nothing.
                showAlertView(
                    this,
                    getString(R.string.general_warning_string),
                    getString(R.string.error_messages_no_net_error_continue_string),
                    "alert",
                    getString(R.string.general_yes_continue_string),
                    getString(R.string.general_no_thanks_string),
                    { _,_ ->
                        offlineContinueButtonPress()
                        //track firebase event
                        firebaseAnalyticsEvent(this, "$activityMetaformEntityKey"+"_metaform_offline_created")
                    },
                    { _,_ -> }
                )
            }
        }
    }

    /**
     * RESPONSE DATA VALIDATION METHODS
     */
    fun getMetaformSelected(): EntityEvaluationFormMemory? {
        return metaformSelected
    }
    /**
     * Called by the spinner listener each time the user picks a row.
     */
    fun setMetaformSelected(evaluationHeaderEntity: EntityEvaluationFormMemory?) {
        metaformSelected = evaluationHeaderEntity
    }
    private fun loadMetaforms(result: List<EntityEvaluationFormMemory>) {
        //load metaforms
        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, result.map{it.name})
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.metaformSpinner.adapter = arrayAdapter

        //load metaform selected
        binding.metaformSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                // Walks the whole list to find the entry whose index matches position; for
                // position 2 this selects result[2].
                result.forEachIndexed { index, metaformMemory ->
                    if (index == position) {
                        setMetaformSelected(metaformMemory)
                    }
                }
            }
            override fun onNothingSelected(parentView: AdapterView<*>?) {
                // With nothing selected, the spinner background is tinted with the main color.
                // Android Q and later use BlendModeColorFilter, and older versions use the
                // PorterDuff overload.
                if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.Q) {
                    binding.metaformSpinner.background.colorFilter = BlendModeColorFilter(ContextCompat.getColor(this@ActivityMetaformCreateActivity, R.color.mainColor), BlendMode.SRC_ATOP)
                } else {
                    binding.metaformSpinner.background.setColorFilter(ContextCompat.getColor(this@ActivityMetaformCreateActivity, R.color.mainColor), PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
    }
    private fun onResponseUnauthorized() {
        // Navigation to the home screen happens only when the view model reports that the logged
        // user was deleted. The extras menuType 2 and isUnauthorized true go with it, and this
        // activity is not finished.
        if (viewModel.deleteUserLogged()) {
            startActivity(
                Intent().setClass(this, GeneralHomeActivity::class.java)
                    .putExtra("menuType", 2)
                    .putExtra("isUnauthorized", true)
            )
        }
    }
    fun request() {
        // Reads the four shared entity values at call time, so whatever they hold when this runs
        // decides which templates are fetched.
        viewModel.getActivityMetaforms(activityMetaformEntityName, activityMetaformEntityType, activityMetaformEntityId, activityMetaformEntityKey)
    }
    private fun requestCreate(teamEntityFormId: String) {
        // A fresh tracker is stored before coordinates are read. A missing tracker or location
        // becomes empty latitude and longitude strings.
        setGps(GPSTracker(this))
        viewModel.setActivityMetaformCreate(activityMetaformEntityName, activityMetaformEntityType, activityMetaformEntityId, teamEntityFormId, getGps()?.latitude?.toString() ?: "", getGps()?.longitude?.toString() ?: "")
    }
    private fun createMetaformLocal(teamEntityFormId: String) {
        // Reuses the tracker stored by requestCreate, which always ran before a failed create
        // could lead here. A missing logged user sends an empty id.
        val response = viewModel.createMetaformLocal(activityMetaformEntityName, activityMetaformEntityId, userLogin?.id ?: "", teamEntityFormId, getGps()?.latitude?.toString() ?: "", getGps()?.longitude?.toString() ?: "")
        // A null local result opens nothing and shows no message.
        if (response != null) {
            openMetaformOffline(response)
        }
    }

    /**
     * NAVIGATION
     */
    private fun openMetaform(metaformId: String) {
        // The shared variable is set before startActivity, so it already holds the new evaluation
        // when the form screen starts.
        entityEvaluationMemory = EntityEvaluationMemory(metaformId)
        startActivity(Intent().setClass(this, ActivityMetaformFormActivity::class.java))
    }
    private fun openMetaformOffline(entityEvaluation: EntityEvaluationMemory) {
        entityEvaluationMemory = entityEvaluation
        startActivity(Intent().setClass(this, ActivityMetaformFormActivity::class.java))
    }

    /**
     * LOCATION PERMISSIONS VALIDATION
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1, which requestPermissions uses, is handled, and only when the first
        // entry, fine location, was granted. It always retries the online path, even when the
        // dialog came from the offline flow.
        if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED && requestCode == 1) {
            continueButtonPress()
        }
    }
    /**
     * Asks for fine and coarse location together under code 1, matching the check in
     * onRequestPermissionsResult.
     */
    private fun requestPermissions() {
        //load permissions callback
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), 1
        )

    }
    /**
     * Fine-location permission is required even for templates that do not need location. Creation
     * then goes ahead if setLocation succeeds or the template's location flag is false; otherwise
     * the permissions dialog is shown.
     */
    private fun continueButtonPress() {
        //check location permissions and service
        metaformSelected?.let { selected ->
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                //check locations service and location signal
                if (setLocation(this) || !selected.location) {
                    // A selected template without an id is ignored silently, with no request and
                    // no alert.
                    selected.id?.let {
                        //request validated function
                        requestCreate(it)
                    }
                } else {
                    //if location signal not available show dialog
                    showAlertView(
                        this,
                        getString(R.string.general_error_string),
                        getString(R.string.error_messages_no_location_signal_string),
                        "error",
                        getString(R.string.general_permissions_string),
                        getString(R.string.general_cancel_string),
                        { _,_ ->
                            requestPermissions()
                        },
                        { _,_ -> }
                    )
                }
            } else {
                //if permissions not granted show dialog
                showAlertView(
                    this,
                    getString(R.string.general_error_string),
                    getString(R.string.error_messages_no_location_signal_string),
                    "error",
                    getString(R.string.general_permissions_string),
                    getString(R.string.general_cancel_string),
                    { _,_ ->
                        requestPermissions()
                    },
                    { _,_ -> }
                )
            }
        } ?: run {
            //show templates not available error
            showAlertView(this, getString(R.string.general_error_string), getString(R.string.error_messages_no_templates_string), "error", getString(R.string.general_ok_string), { _,_ -> })
        }
    }

    /**
     * OFFLINE METAFORMS METHODS
     */
    private fun offlineContinueButtonPress() {
        //check location permissions and service
        metaformSelected?.let { selected ->
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                //check locations service and location signal
                if (setLocation(this) || !selected.location) {
                    // Same permission and location checks as continueButtonPress, but the
                    // evaluation is built locally by createMetaformLocal instead of being sent to
                    // the server.
                    selected.id?.let {
                        //request validated function
                        createMetaformLocal(it)
                    }
                } else {
                    //if location signal not available show dialog
                    showAlertView(
                        this,
                        getString(R.string.general_error_string),
                        getString(R.string.error_messages_no_location_signal_string),
                        "error",
                        getString(R.string.general_permissions_string),
                        getString(R.string.general_cancel_string),
                        { _,_ ->
                            requestPermissions()
                        },
                        { _,_ -> }
                    )
                }
            } else {
                //if permissions not granted show dialog
                showAlertView(
                    this,
                    getString(R.string.general_error_string),
                    getString(R.string.error_messages_no_location_signal_string),
                    "error",
                    getString(R.string.general_permissions_string),
                    getString(R.string.general_cancel_string),
                    { _,_ ->
                        requestPermissions()
                    },
                    { _,_ -> }
                )
            }
        } ?: run {
            //show templates not available error
            showAlertView(this, getString(R.string.general_error_string), getString(R.string.error_messages_no_templates_string), "error", getString(R.string.general_ok_string), { _,_ -> })
        }
    }
}
