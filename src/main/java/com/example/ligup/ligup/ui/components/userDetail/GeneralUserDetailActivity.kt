/*
 * Shows the registration held in the shared activityRegistrationMemory: the user's full name,
 * email and photo, plus the additional data list through the view model. The "parent" intent extra
 * decides whether the edit button is shown and which request type the edit screen receives.
 * Pressing edit passes checkDate, puts the user's identity fields into the intent, stores an
 * EditActivityRegistrationMemory in userVerification and opens GeneralCreateUserActivity. When the
 * activity comes back, onRestart reloads the screen if activityDetailRefreshData asks for it, so
 * changes made elsewhere show up.
 */
package com.example.ligup.ligup.ui.components.userDetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityGeneralUserDetailBinding
import com.example.ligup.ligup.domain.entities.EditActivityRegistrationMemory
import com.example.ligup.ligup.ui.components.createUser.GeneralCreateUserActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.checkDate
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.staticVariables.activityDetailRefreshData
import com.example.ligup.ligup.ui.util.staticVariables.activityRegistrationMemory
import com.example.ligup.ligup.ui.util.staticVariables.participantPermissions
import com.example.ligup.ligup.ui.util.staticVariables.userVerification
import com.example.ligup.ligup.viewModels.components.userDetail.GeneralUserDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GeneralUserDetailActivity: BaseActivity() {

    private val viewModel: GeneralUserDetailViewModel by lazy {
        getViewModel<GeneralUserDetailViewModel>()
    }

    /**
     * Assigned first in onCreate, before any other method reads it.
     */
    lateinit var binding: NActivityGeneralUserDetailBinding

    /**
     * An empty string means the screen was not opened from the profile.
     */
    private var parent: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NActivityGeneralUserDetailBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Lets the layout's binding expressions follow this activity's lifecycle when they observe
        // data.
        binding.lifecycleOwner = this

        binding.listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        if (intent.hasExtra("parent")) parent = intent.getStringExtra("parent") ?: ""

        binding.backButton.setOnClickListener { finish() }

        // The button becomes visible if edit permission is granted or the parent is "profile".
        // This code never hides it, so otherwise it keeps its layout visibility.
        if (participantPermissions?.edit == true) binding.editButtonView.visibility = View.VISIBLE
        if (parent == "profile") binding.editButtonView.visibility = View.VISIBLE

        binding.editButton.setOnClickListener {
            editButtonPress()
        }

        loadGraphicElements()
    }

    override fun onRestart() {
        super.onRestart()

        // Only the values "userLogged" and "registrations" trigger a reload, and any other value
        // leaves the earlier content on screen.
        if (
            activityDetailRefreshData == "userLogged" ||
            activityDetailRefreshData == "registrations"
        ) { loadGraphicElements() }
    }

    private fun loadGraphicElements() {
        val registration = activityRegistrationMemory
        val user = registration?.user
        // If the registration or its user is null, no field is filled and the view model is not
        // bound.
        if (registration != null && user != null) {

            binding.nameTextView.text = user.getFullname()

            binding.emailTitleTextView.text = user.email

            // The adapter data is set before the view model is handed to the binding.
            viewModel.initAdapter(data = registration.getTotalAdditionalData())

            binding.viewModel = viewModel

            val imgUrl = user.photo

            // The same URL goes into both the photo view and the blurred background view, and
            // logo_general_user is passed as the drawable argument to each.
            getImgPicasso("/imagecache/profile/", imgUrl, binding.photoImageView, R.drawable.logo_general_user)

            getImgPicasso("/imagecache/profile/", imgUrl, binding.blurImageView, R.drawable.logo_general_user)
        }
    }

    private fun editButtonPress() {
        // When checkDate returns false, the press does nothing.
        if (checkDate(context = this)) {
            val viewIntent = Intent().setClass(this, GeneralCreateUserActivity::class.java)

            val registration = activityRegistrationMemory
            if (registration != null) {
                viewIntent.putExtra("typeId", registration.user?.identity_document_type_id)
                viewIntent.putExtra("countryId", registration.user?.country_id)
                viewIntent.putExtra("identifier", registration.user?.rut)
                // For example, a parent of "" gives "participantEdit", and only "profile" gives
                // "editUserLogged".
                viewIntent.putExtra("requestType", if (parent != "profile") "participantEdit" else "editUserLogged")

                // Set before startActivity so that the opened screen finds the registration's user
                // in userVerification.
                userVerification = EditActivityRegistrationMemory(registration.user)
            }

            // This runs even when no registration is stored, and then the intent carries no
            // extras.
            startActivity(viewIntent)
        }
    }
}
