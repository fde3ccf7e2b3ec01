/*
 * Shows a message either read-only or as a compose form, sends the typed text through the view
 * model, and reacts to the outcome. onCreate picks the mode from the shared messageMemory,
 * subscribes messageObserver to messageLiveData, and wires the send and back buttons. request
 * passes the input to the view model, and its results come back through messageObserver. On
 * success it sets the shared activityDetailRefreshData to "messages" and closes; failures show a
 * server-error alert, and an unauthorized reply may route to GeneralHomeActivity.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.messages.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityActivityMessageDetailBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.activityDetailRefreshData
import com.example.ligup.ligup.ui.util.staticVariables.messageMemory
import com.example.ligup.ligup.viewModels.modules.activities.detail.messages.detail.ActivityMessageDetailViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityMessageDetailActivity : BaseActivity() {


    /**
     * Supplied lazily by Koin through the viewModel() delegate, so it is created on first access.
     */
    private val viewModel: ActivityMessageDetailViewModel by viewModel()


    /**
     * Assigned in onCreate before any listener or observer can read it.
     */
    lateinit var binding:NActivityActivityMessageDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityActivityMessageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An existing message is shown read-only; otherwise the compose controls stay visible
        messageMemory?.let {
            findViewById<Button>(R.id.sendButton)?.visibility = View.GONE
            binding.messageEditText.visibility = View.GONE
            binding.messageTextView.text = it.content
        } ?: run {
            binding.messageTextView.visibility = View.GONE
        }


        // Every result of setMessage, including the loading state, reaches messageObserver.
        observe(viewModel.messageLiveData, ::messageObserver)

        binding.sendButton.setOnClickListener {
            request()
        }

        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun onResponseUnauthorized() {
        // The home screen opens only when deleteUserLogged returns true; otherwise nothing happens
        // and this screen stays open.
        if(viewModel.deleteUserLogged()) {

            startActivity(
                Intent()
                    .setClass(this, GeneralHomeActivity::class.java)
                    .putExtra("menuType", 2)
                    .putExtra("isUnauthorized", true))
        }
    }

    fun request(){

        // The request is built from the current input; the result arrives in messageObserver.
        viewModel.setMessage(binding.messageEditText.text.toString())
    }

    /**
     * Branch order matters: only a success whose body has error == false closes the screen.
     * Example: an OnSuccess with a null value gives value?.error as null, not false, so the third
     * branch shows the alert.
     */
    private fun messageObserver(result: Result<GeneralHeaderMemory<Any>?>){

        if (result is Result.OnLoading) {
            onLoading(binding.progressBar, null, binding.messageEditText, null)
        } else if( result is Result.OnSuccess && result.value?.error == false) {

            result.value?.let {

                // Set before finish so the shared value is already in place when this screen
                // closes.
                activityDetailRefreshData = "messages"
                finish()
            }
        } else if(result is Result.OnSuccess){
            onNoData(binding.progressBar, binding.messageEditText, null, null)
            showAlertView(this, resources.getString(R.string.general_error_string), resources.getString(R.string.error_messages_server_error_string), "error", resources.getString(R.string.general_ok_string)) { _, _ -> }
        } else if(result is Result.OnError){
            onError(binding.progressBar, null, null, binding.messageEditText)
            showAlertView(this, resources.getString(R.string.general_error_string), resources.getString(R.string.error_messages_server_error_string), "error", resources.getString(R.string.general_ok_string)) { _, _ -> }
        }else if(result is Result.OnUnauthorized){
            onResponseUnauthorized()
        } else {
            // Any Result subtype not matched above is handled like an error.
            onError(binding.progressBar, null, null, binding.messageEditText)
            showAlertView(this, resources.getString(R.string.general_error_string), resources.getString(R.string.error_messages_server_error_string), "error", resources.getString(R.string.general_ok_string)) { _, _ -> }
        }
    }
}
