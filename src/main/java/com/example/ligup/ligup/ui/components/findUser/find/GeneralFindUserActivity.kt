/*
 * Screen for searching users either by RUT or by name, using one text field and a toggle button
 * whose label records which mode is active. Pressing find sends the field text to the view model,
 * and one of two LiveData observers handles the result. Each observer shows a loading, success,
 * no-data or error state around the progress bar and scroll view. Found users are handed to the
 * next screen through shared static variables, not intent extras. An unauthorized result clears
 * the logged user and sends the app back to the home screen.
 */
package com.example.ligup.ligup.ui.components.findUser.find

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityGeneralFindUserBinding
import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.components.findUser.find.multipleUsersFound.GeneralMultipleUsersFoundActivity
import com.example.ligup.ligup.ui.components.userDetail.GeneralUserDetailActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.convertInRoundedView
import com.example.ligup.ligup.ui.util.formatRut
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.activityRegistrationMemory
import com.example.ligup.ligup.ui.util.staticVariables.multipleUsersFound
import com.example.ligup.ligup.viewModels.components.findUser.find.GeneralFindUserViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GeneralFindUserActivity : BaseActivity() {
    /**
     * Lazy, so the view model is first resolved through Koin when onCreate registers the
     * observers.
     */
    private val viewModel: GeneralFindUserViewModel by lazy {
        getViewModel<GeneralFindUserViewModel>()
    }
    lateinit var binding: NActivityGeneralFindUserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityGeneralFindUserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureButtons()
        viewModel.apply {
            // Both searches report through separate LiveData streams, each with its own handler
            // that has the matching payload type: one user for RUT, a list of users for name.
            observe(this@GeneralFindUserActivity, userByRutLiveData, ::userByRutObserver)
            observe(this@GeneralFindUserActivity, userByNameLiveData, ::userByNameObserver)
        }
    }

    private fun configureButtons() {
        binding.backButton.setOnClickListener { finish() }
        binding.changeFinderButton.setOnClickListener { changeFinderButtonPress() }
        binding.findButton.setOnClickListener { createButtonPress() }
        binding.findByNameBackground.convertInRoundedView(ContextCompat.getColor(this, R.color.light_gray))
        binding.findButton.convertInRoundedView(ContextCompat.getColor(this, R.color.light_blue))
        binding.changeFinderButton.convertInRoundedView(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * Closes this screen whenever it restarts after being stopped, including when the user comes
     * back from the detail or list screen it opened, so back navigation skips past the search
     * form.
     */
    override fun onRestart() {
        super.onRestart()
        finish()
    }

    private fun changeFinderButtonPress(){
        // Fades from opaque to transparent over 500 ms, then repeats once in reverse, so each view
        // fades out and back in across 1000 ms in total.
        val anim = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 500
        anim.repeatCount = 1;
        anim.repeatMode = Animation.REVERSE;
        binding.changeFinderButton.startAnimation(anim)
        binding.apply {
            findByNameBackground.startAnimation(anim)
            findButton.startAnimation(anim)
            scrollView.startAnimation(anim)
        }
        // Swap the texts once the views have faded out
        Thread {
            SystemClock.sleep(500)
            // The label is read on the background thread, but every view change is posted with
            // runOnUiThread, because views may only be modified on the main thread.
            binding.changeFinderButton.apply {
                // The label names the mode you would switch to. When it reads the identity-number
                // text, the field becomes an identity-number input and the button is relabelled to
                // offer the name search. Otherwise the reverse happens.
                if(text == getString(R.string.find_user_by_identity_number_string)){
                    runOnUiThread {
                        binding.hintTextView.setText( getString(R.string.find_user_insert_identity_number_string))
                        binding.rutTextView.hint = getString(R.string.find_user_identity_number_hint_string)
                        binding.changeFinderButton.text = getString(R.string.find_user_by_name_string)
                    }
                }else{
                    runOnUiThread {
                        binding.hintTextView.setText( getString(R.string.find_user_insert_name_string))
                        binding.rutTextView.hint = getString(R.string.find_user_name_hint_string)
                        binding.changeFinderButton.text = getString(R.string.find_user_by_identity_number_string)
                    }
                }
            }
        }.start()
    }

    private fun createButtonPress() {
        binding.apply {
            // Any label other than the identity-number text means the field currently expects a
            // RUT. For example, a button reading the by-name text triggers a RUT search. The field
            // is first rewritten with formatRut, so the request sends the formatted value that the
            // user also sees.
            if (changeFinderButton.text != getString(R.string.find_user_by_identity_number_string)) {
                rutTextView.setText(formatRut(rutTextView.text.toString()))
                requestFindUserByRut(rutTextView.text.toString())
            }else{
                requestFindUserByName(rutTextView.text.toString())
            }
        }
    }

    private fun requestFindUserByRut(rut: String){
        viewModel.getUserByRut(rut)
    }

    private fun requestFindUserByName(name: String){
        viewModel.getUserByName(name)
    }

    private fun userByRutObserver(userResult: Result<GeneralHeaderMemory<UserMemory>>) {
        when(userResult){
            is Result.OnLoading ->{
                onLoading(binding.progressBar, null, binding.scrollView, null)
            }
            is Result.OnSuccess ->{
                val value = userResult.value
                // A null body or a body with the error flag set counts as a failed search and gets
                // the same server-error alert as a failure.
                if (value != null && !value.error) {
                    loadDataUserByRut(value.data)
                    onSuccess(binding.progressBar, null, binding.scrollView, null)
                } else {
                    onNoData(binding.progressBar, binding.scrollView, null, null)
                    showAlertView(
                        this@GeneralFindUserActivity,
                        getString(R.string.general_error_string),
                        getString(R.string.error_messages_server_error_string),
                        "error",
                        getString(R.string.general_ok_string)
                    ) { _, _ -> }
                }
            }
            is Result.OnUnauthorized ->{
                onResponseUnauthorized()
            }
            else ->{
                showAlertView(
                    this@GeneralFindUserActivity,
                    getString(R.string.general_error_string),
                    getString(R.string.error_messages_server_error_string),
                    "error",
                    getString(R.string.general_ok_string)
                ) { _, _ -> }
                onError(binding.progressBar, null, null, binding.scrollView)
            }
        }
    }

    private fun userByNameObserver(users: Result<GeneralHeaderMemory<List<UserMemory>>>){
        when(users){
            is Result.OnLoading ->{
                onLoading(binding.progressBar, null, binding.scrollView, null)
            }
            is Result.OnSuccess ->{
                val value = users.value
                // Unlike the RUT search, an empty or null list is also treated as a failure, so
                // the list screen only opens when at least one user came back.
                if(value != null && !value.error && !value.data.isNullOrEmpty()){
                    loadDataUserByName(value.data)
                    onSuccess(binding.progressBar, null, binding.scrollView, null)
                }else{
                    onNoData(binding.progressBar, binding.scrollView, null, null)
                    showAlertView(
                        this@GeneralFindUserActivity,
                        getString(R.string.general_error_string),
                        getString(R.string.error_messages_server_error_string),
                        "error",
                        getString(R.string.general_ok_string)
                    ) { _, _ -> }
                }
            }
            is Result.OnUnauthorized ->{
                onResponseUnauthorized()
            }
            else ->{
                showAlertView(
                    this@GeneralFindUserActivity,
                    getString(R.string.general_error_string),
                    getString(R.string.error_messages_server_error_string),
                    "error",
                    getString(R.string.general_ok_string)
                ) { _, _ -> }
                onError(binding.progressBar, null, null, binding.scrollView)
            }
        }
    }

    private fun onResponseUnauthorized(){
        // Navigates only when deleting the logged user reports success. Otherwise nothing happens
        // and this screen stays open.
        if(viewModel.deleteUserLogged()){
            startActivity(Intent().setClass(this, GeneralHomeActivity::class.java)
                .putExtra("menuType", 2)
                .putExtra("isUnauthorized", true))
        }
    }

    private fun loadDataUserByName(user: List<UserMemory>){
        // The results travel through a shared static variable, so it must be assigned before
        // startActivity. The list is copied into a mutable list before being stored.
        multipleUsersFound = user.toMutableList()
        startActivity(Intent().setClass(this, GeneralMultipleUsersFoundActivity::class.java))
    }

    private fun loadDataUserByRut(user: UserMemory){
        // The found user is wrapped in a new ActivityRegistrationMemory and stored in the shared
        // static variable before the detail screen is started.
        activityRegistrationMemory = ActivityRegistrationMemory(user)
        startActivity(Intent().setClass(this, GeneralUserDetailActivity::class.java))
    }
}
