/*
 * Shows a terms-of-service screen. On creation it fetches the terms through the view model, and
 * the two LiveData observers react to the fetch and to the accept call. A clean fetch fills the
 * title, body, button and checkbox from server text. Accepting needs the checkbox ticked and a
 * logged-in user's api_token. A clean accept result opens GeneralHomeActivity with the back stack
 * cleared; a flagged or failed one shows a server-error alert. Both observers pass the shared
 * progress bar, no-data text, main view and reload button to BaseActivity's state helpers.
 */
package com.example.ligup.ligup.ui.components.login.termsOfConditions

import android.content.Intent
import android.os.Bundle
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityGeneralTermsCondtionsBinding
import com.example.ligup.ligup.domain.entities.CustomerMetadataTermOfServicesMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.userLogin
import com.example.ligup.ligup.viewModels.components.login.termsOfConditions.GeneralTermOfConditionsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneralTermOfConditionsActivity : BaseActivity() {
    //Binding block.
    lateinit var binding: NActivityGeneralTermsCondtionsBinding

    // View model block.
    private val viewModel : GeneralTermOfConditionsViewModel by viewModel()

    /**
     * Listeners and observers are set up before request(), so every creation, including
     * recreation, starts a fresh fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Binding block.
        binding = NActivityGeneralTermsCondtionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Buttons listeners.
        binding.backButton.setOnClickListener { finish() }

        binding.acceptButton.setOnClickListener { acceptButtonPress() }

        // Reload repeats the same fetch as the initial request, so getTermOfServicesObserver
        // handles its result too.
        binding.reloadButton.setOnClickListener { request() }

        //ViewModel observers.
        this.observe(viewModel.getTermOfServicesLiveData) {
            getTermOfServicesObserver(it)
        }

        this.observe(viewModel.setTermOfServicesLiveData) {
            setTermOfServicesObserver(it)
        }

        //Initial request block.
        request()
    }

    private fun acceptButtonPress(){
        // An unchecked box only shows the accept-terms alert, and no request is sent.
        if(binding.acceptCheckBox.isChecked) requestAccept()
        else showAlertView(
            this,
            getString(R.string.general_error_string),
            getString(R.string.general_terms_of_conditions_accept_string),
            "alert",
            getString(R.string.general_ok_string),
            { _, _ -> }
        )
    }

    //Request block.
    private fun request(){viewModel.getTermOfServices()}
    private fun requestAccept(){
        // If userLogin or its api_token is null, the accept call is skipped silently, so the user
        // sees no response at all.
        userLogin?.api_token?.let {
            viewModel.setTermOfServices(it)
        }
    }

    //Response block.
    private fun getTermOfServicesObserver(result: Result<GeneralHeaderMemory<CustomerMetadataTermOfServicesMemory>>){
        when (result){
            is Result.OnLoading -> {
                // Every state change passes the same four views, in the same order, to the
                // BaseActivity helpers.
                onLoading(binding.progressBar,binding.noDataTextView,binding.mainView,binding.reloadButton)
            }
            is Result.OnSuccess -> {
                val value = result.value
                // A response that arrives but carries error = true, or a null value, is shown as
                // no data rather than as an error. loadView runs only on a clean response.
                if (value != null && !value.error) {
                    loadView(value.data)
                    onSuccess(binding.progressBar,binding.noDataTextView,binding.mainView,binding.reloadButton)
                } else {
                    onNoData(binding.progressBar,binding.noDataTextView,binding.mainView,binding.reloadButton)
                }
            }
            is Result.OnError -> {
                onError(binding.progressBar,binding.noDataTextView,binding.mainView,binding.reloadButton)
            }
            else -> {
                // Any other Result subtype is handled the same way as OnError.
                onError(binding.progressBar,binding.noDataTextView,binding.mainView,binding.reloadButton)
            }
        }
    }

    /**
     * This handles the accept response, and only its error flag is checked. The returned String
     * payload is not read.
     */
    private fun setTermOfServicesObserver(result: Result<GeneralHeaderMemory<String>>){
        when (result){
            is Result.OnLoading -> {
                onLoading(binding.progressBar,binding.noDataTextView,binding.mainView,binding.reloadButton)
            }
            is Result.OnSuccess -> {
                val value = result.value
                // On success it starts the home screen with isUnauthorized = false and menuType =
                // 2. CLEAR_TOP and NEW_TASK are added to that intent, and this activity does not
                // call finish() here.
                if (value != null && !value.error) {
                    //Navigator block
                    startActivity(
                        Intent(
                            this,
                            GeneralHomeActivity::class.java
                        )
                            .putExtra("isUnauthorized", false)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("menuType", 2)
                    )

                    //ProgressView visibility block.
                    onSuccess(binding.progressBar,binding.noDataTextView,binding.mainView,binding.reloadButton)
                } else {
                    //ProgressView visibility block.
                    onNoData(binding.progressBar,binding.mainView,null,null)

                    //Alert view block
                    showAlertView(
                        this,
                        getString(R.string.general_error_string),
                        getString(R.string.error_messages_server_error_string),
                        "error",
                        getString(R.string.general_ok_string),
                        { _, _ -> }
                    )
                }
            }
            else -> {
                //Alert view block
                showAlertView(
                    this,
                    getString(R.string.general_error_string),
                    getString(R.string.error_messages_server_error_string),
                    "error",
                    getString(R.string.general_ok_string),
                    { _, _ -> }
                )

                //ProgressView visibility block.
                onError(binding.progressBar,null,null,binding.mainView)
            }
        }
    }

    /**
     * Copies four server-supplied strings into the views. The checkbox label and accept button
     * text therefore come from the response, not from resources.
     */
    private fun loadView(data: CustomerMetadataTermOfServicesMemory){
        binding.titleTextView.text = data.title
        binding.bodyTextView.text = data.text
        binding.acceptButton.text = data.button_text
        binding.acceptCheckBox.text = data.accept_terms_text
    }
}
