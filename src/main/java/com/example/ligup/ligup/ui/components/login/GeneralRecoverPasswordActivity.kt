/*
 * Screen that takes a username and asks the view model to send a password-recovery email, then
 * reports how it went. The recover button checks the field and calls request, which passes the
 * username to the view model. The reply arrives later through recoverPasswordLiveData, which
 * onCreate subscribes to. recoverPasswordObserver then switches the progress bar and scroll view
 * and shows an alert. Only a success whose body exists and has no error shows the success alert,
 * and its OK button closes the screen.
 */
package com.example.ligup.ligup.ui.components.login

import android.os.Bundle
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityGeneralRecoverPasswordBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.viewModels.components.login.GeneralRecoverPasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneralRecoverPasswordActivity : BaseActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NActivityGeneralRecoverPasswordBinding
    private val viewModel: GeneralRecoverPasswordViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityGeneralRecoverPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureButtons()

        observe(this, viewModel.recoverPasswordLiveData) { recoverPasswordObserver(it) }

    }

    private fun configureButtons() {
        binding.backButton.setOnClickListener { finish()}
        binding.recoverButton.setOnClickListener {recoverButtonPress()}
    }

    private fun recoverButtonPress() {
        // Only exactly empty text is rejected, so a username like "  " passes and is sent as
        // typed.
        if (binding.usernameEditText.text.toString() == "") {
            showAlertView(
                this,
                getString(R.string.general_error_string),
                getString(R.string.login_empty_username_error_string),
                "error",
                getString(R.string.general_ok_string)
            ) { _, _ -> }
        } else {

            request(binding.usernameEditText.text.toString())
        }
    }
    /**
     * Public and unchecked, so a caller here bypasses the empty-username check.
     */
    fun request(username: String) {
        viewModel.getRecoverPassword(username)
    }

    private fun recoverPasswordObserver(result: Result<GeneralHeaderMemory<SimpleResponseMemory<String>>>) {
        when (result) {
            is Result.OnLoading -> {
                // The scroll view sits in a different argument position in each of the onLoading,
                // onNoData, onSuccess and onError calls, so keep those positions when editing.
                onLoading(binding.progressBar,null,binding.scrollView,null)
            }
            is Result.OnSuccess -> {
                val res = result.value
                // A missing body and a body flagged as error get the same server-error alert.
                if (res==null || res.error) {
                    showAlertView(
                        this,
                        getString(R.string.general_error_string),
                        getString(R.string.error_messages_server_error_string),
                        "error",
                        getString(R.string.general_ok_string)
                    ) { _, _ -> }

                    onNoData(binding.progressBar, binding.scrollView,null,null)
                } else {
                    showAlertView(
                        this,
                        getString(R.string.general_success_string),
                        getString(R.string.login_email_sent_string),
                        "alert",
                        getString(R.string.general_ok_string)
                    ) { _, _ -> finish() }

                    onSuccess(binding.progressBar,binding.scrollView,null,null)
                }
            }
            else -> {
                showAlertView(
                    this,
                    getString(R.string.general_error_string),
                    getString(R.string.error_messages_server_error_string),
                    "error",
                    getString(R.string.general_ok_string)
                ) { _, _ -> }

                onError(binding.progressBar,null,null,binding.scrollView)
            }
        }
    }

}
