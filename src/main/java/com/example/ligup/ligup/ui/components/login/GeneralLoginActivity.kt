/*
 * Runs the login screen: it checks the typed credentials, asks the view model to log in, and then
 * fetches two sets of form templates before navigating. Each step is started by the LiveData
 * observer of the step before, in this order: login, then supervision templates, then evaluation
 * templates, then navigation. The logged-in user is kept in the shared userLogin variable. Both
 * template requests and the final choice of screen read that variable.
 */
package com.example.ligup.ligup.ui.components.login

import android.content.Intent
import android.os.Bundle

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityGeneralLoginBinding
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormListMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.components.login.termsOfConditions.GeneralTermOfConditionsActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.hideKeyboard
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.userLogin
import com.example.ligup.ligup.viewModels.components.login.GeneralLoginViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneralLoginActivity : BaseActivity() {

    lateinit var binding: NActivityGeneralLoginBinding
    /**
     * Koin injects this view model; onCreate observes its three LiveData streams, and each stream
     * drives one step of the login chain.
     */
    private val viewModel: GeneralLoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityGeneralLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureButtons()
        // Each observer is registered with this activity as owner, so results are delivered only
        // while the activity is alive.
        observe(this, viewModel.userLoginLiveData, ::userLoginObserver)
        observe(this, viewModel.metaformsSupervisionLiveData, ::metaformsSupervisionObserver)
        observe(this, viewModel.metaformsEvaluationLiveData, ::metaformsEvaluationObserver)
    }

    private fun configureButtons(){
        binding.backButton.setOnClickListener { finish() }
        binding.forgetPasswordButton.setOnClickListener { forgetPasswordButtonPress() }
        binding.loginButton.setOnClickListener { loginButtonPress() }
    }

    private fun loginButtonPress(){
        // The password is checked before the username, so if both are empty only the password
        // alert appears. The comparison is with "" only, so input made of spaces passes and is
        // sent.
        if(binding.passwordEditText.text.toString() == "")
            showAlertView(this,
                getString(R.string.general_error_string),
                getString(R.string.login_empty_password_error_string),
                "error",
                getString(R.string.general_ok_string)
            ) { _, _ -> }
        else if(binding.usernameEditText.text.toString() == "")
            showAlertView(this,
                getString(R.string.general_error_string),
                getString(R.string.login_empty_username_error_string),
                "error",
                getString(R.string.general_ok_string)
            ) { _, _ -> }
        else request(binding.usernameEditText.text.toString(), binding.passwordEditText.text.toString())
    }

    private fun forgetPasswordButtonPress(){
        startActivity(Intent().setClass(this, GeneralRecoverPasswordActivity::class.java))
    }

    /**
     * Hides the keyboard before starting the login request, so the progress state is not covered
     * by the keyboard.
     */
    fun request(username: String, password: String){
        hideKeyboard(this)
        viewModel.getUserLogin(username, password)
    }

    private fun userLoginObserver(result: Result<GeneralHeaderMemory<UserMemory>>){
        if(result is Result.OnLoading) onLoading(binding.progressBar, null, binding.scrollView, null)
        else if(result is Result.OnSuccess) {
            // A success counts only when the body is non-null and its error flag is false. Its
            // data is then stored in the shared userLogin before the supervision request, which
            // reads the token from it.
            if(result.value != null && !result.value!!.error){
                userLogin = result.value!!.data
                requestSupervision()
            }
            else {
                // Shows the server's message when the body has one; otherwise it falls back to the
                // generic wrong username or password text.
                showAlertView(this,
                    getString(R.string.general_error_string),
                    result.value?.data?.message ?: getString(R.string.login_empty_wrong_username_password_error_string),
                    "error",
                    getString(R.string.general_ok_string)
                ) { _, _ -> }
                onNoData(binding.progressBar, binding.scrollView, null, null)
            }
        }
        else {
            // Any result that is neither loading nor success is reported as a server error.
            showAlertView(this,
                getString(R.string.general_error_string),
                getString(R.string.error_messages_server_error_string),
                "error",
                getString(R.string.general_ok_string)
            ) { _, _ -> }
            onError(binding.progressBar, null, null, binding.scrollView)
        }
    }

    private fun requestSupervision(){
        // The token comes from the shared userLogin; if that is null, an empty string is passed
        // instead.
        viewModel.getMetaformSupervisionTemplates(userLogin?.api_token ?: "", "activitySupervisions", "Activity", "activity_supervision")
    }

    private fun requestEvaluation(){
        viewModel.getMetaformEvaluationTemplates(userLogin?.api_token ?: "", "activityEvaluations", "ActivityRegistration", "activity_registration")
    }

    // Once the supervision templates have finished loading, continue with the evaluation templates
    private fun metaformsSupervisionObserver(result: Result<GeneralHeaderMemory<EntityEvaluationFormListMemory>>){
        // Any non-loading result, success or failure, moves on to the evaluation request. A failed
        // supervision fetch therefore does not block login.
        when(result){
            is Result.OnLoading -> onLoading(binding.progressBar, null, binding.scrollView, null)
            else -> requestEvaluation()
        }
    }

    private fun metaformsEvaluationObserver(result: Result<GeneralHeaderMemory<EntityEvaluationFormListMemory>>){
        // Every non-loading result ends in loadNextView, so the user moves on even if the
        // evaluation templates fail to load.
        when(result){
            is Result.OnLoading -> onLoading(binding.progressBar, null, binding.scrollView, null)
            is Result.OnSuccess -> loadNextView()
            is Result.OnError -> loadNextView()
            else -> loadNextView()
        }
    }

    private fun loadNextView(){
        // A user whose terms_of_service is not "1" (accepted) sees the terms first; accepting
        // them opens the home screen.
        if (userLogin?.terms_of_service != "1") {
            startActivity(Intent().setClass(this, GeneralTermOfConditionsActivity::class.java))
            // Returning here stops the home screen from also being launched on top of the terms
            // screen.
            return
        }
        // The home screen is started with menuType 2 and isUnauthorized false. The login activity
        // is not finished here.
        startActivity(Intent().setClass(this, GeneralHomeActivity::class.java).putExtra("menuType", 2).putExtra("isUnauthorized", false))
    }
}
