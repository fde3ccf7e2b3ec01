/*
 * Takes a username, asks the view model for the customers linked to it, and sends the user to the
 * next login screen based on the answer. onCreate inflates the binding, wires the buttons and
 * subscribes customerObserver to customerLiveData, so results of every later request reach the
 * screen only through that observer. Continue with a non-empty field calls request, which triggers
 * getCustomers. The observer then switches between the progress bar and scroll view, stores the
 * returned customers in shared static state and starts either the password screen or the customer
 * list, while each failure path shows the same server-error alert.
 */
package com.example.ligup.ligup.ui.components.login.multiClients

import android.content.Intent
import android.os.Bundle
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityGeneralMultiClientLoginUsernameBinding
import com.example.ligup.ligup.domain.entities.CustomerMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.setCustomersMemories
import com.example.ligup.ligup.ui.util.staticVariables.setCustomersMemory
import com.example.ligup.ligup.viewModels.components.login.multiClients.GeneralMultiClientLoginUsernameViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneralMultiClientLoginUsernameActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener or observer can touch it, so using it earlier would
     * throw an uninitialized-property error.
     */
    lateinit var binding : NActivityGeneralMultiClientLoginUsernameBinding

    /**
     * Koin resolves the view model lazily on first access, which here is the observe call in
     * onCreate.
     */
    private val viewModel: GeneralMultiClientLoginUsernameViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NActivityGeneralMultiClientLoginUsernameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureButtons()

        viewModel.apply {
            // Registered once per onCreate, so a recreated activity subscribes again with its new
            // binding.
            observe(customerLiveData, ::customerObserver)
        }
    }

    private fun configureButtons() {
        binding.apply {
            backButton.setOnClickListener {
                finish()
            }

            continueButton.setOnClickListener {
                loginButtonPress()
            }
        }
    }

    private fun loginButtonPress() {

        // Only an exactly empty field is rejected; a username of spaces, e.g. "  ", is sent to the
        // server unchanged.
        if (binding.usernameTextEdit.text.toString() == "") {
            showAlertView(
                this,
                getString(R.string.general_error_string),
                getString(R.string.login_empty_username_error_string),
                "error",
                getString(R.string.general_ok_string)
            ) { _, _ -> }
        } else {
            request(binding.usernameTextEdit.text.toString())
        }

    }

    /**
     * Public entry point that only forwards to the view model; the outcome arrives asynchronously
     * in customerObserver, not as a return value.
     */
    fun request(username : String) {
        viewModel.getCustomers(username)
    }

    private fun customerObserver(Result : Result<GeneralHeaderMemory<List<CustomerMemory>>>){
        when (Result){
            is Result.OnSuccess -> {
                if(Result.value != null){
                    // A response can succeed at transport level yet carry error = true, which is
                    // handled like a server failure below.
                    if (!Result.value!!.error) {
                        // The whole list is stored before navigating, whichever screen is started
                        // next.
                        setCustomersMemories(Result.value!!.data)
                        onNoData(
                            binding.progressBar,
                            binding.scrollView,
                            null,
                            null
                        )
                        // A single customer goes straight to the password screen, otherwise the user picks one
                        if (Result.value!!.data.size == 1){
                            // The chosen customer is set directly, and its mainUrl travels as an
                            // extra alongside the username.
                            setCustomersMemory(Result.value!!.data[0])
                            startActivity(Intent().setClass(this, GeneralMultiClientLoginPasswordActivity::class.java)
                                .putExtra("username", binding.usernameTextEdit.text.toString())
                                .putExtra("mainURL", Result.value!!.data[0].mainUrl))
                        }else{
                            // Any size other than one lands here, including an empty list: size 0
                            // also opens the customer list. This activity is not finished, so Back
                            // returns to the username field.
                            startActivity(Intent().setClass(this, GeneralMultiClientCustomersActivity::class.java)
                                .putExtra("username", binding.usernameTextEdit.text.toString()))
                        }
                    } else {
                        showAlertView(
                            this,
                            getString(R.string.general_error_string),
                            getString(R.string.error_messages_server_error_string),
                            "error",
                            getString(R.string.general_ok_string)
                        ) { _, _ -> }
                        onNoData(
                            binding.progressBar,
                            binding.scrollView,
                            null,
                            null
                        )
                    }
                }else{
                    showAlertView(
                        this,
                        getString(R.string.general_error_string),
                        getString(R.string.error_messages_server_error_string),
                        "error",
                        getString(R.string.general_ok_string)
                    ) { _, _ -> }
                    onNoData(
                        binding.progressBar,
                        binding.scrollView,
                        null,
                        null
                    )
                }

            }
            is Result.OnLoading -> {
                // Hides the form behind the progress bar while the request runs.
                onLoading(binding.progressBar, null, binding.scrollView, null)
            }
            else -> {
                // Covers every Result subtype other than OnSuccess and OnLoading, and shows the
                // same server-error message as the success-side failures.
                showAlertView(
                    this,
                    getString(R.string.general_error_string),
                    getString(R.string.error_messages_server_error_string),
                    "error",
                    getString(R.string.general_ok_string)
                ) { _, _ -> }
                onError(
                    binding.progressBar,
                    null,
                    null,
                    binding.scrollView
                )
            }
        }
    }
}
