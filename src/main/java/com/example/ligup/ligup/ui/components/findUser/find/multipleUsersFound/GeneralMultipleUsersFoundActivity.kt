/*
 * Shows the users held in the shared multipleUsersFound list as a vertical list and opens the user
 * detail screen for the one picked. onCreate hands the list to the view model together with this
 * activity, which also serves as the click listener, and a row tap comes back through click. Both
 * paths write the chosen user into the shared activityRegistrationMemory just before starting
 * GeneralUserDetailActivity.
 */
package com.example.ligup.ligup.ui.components.findUser.find.multipleUsersFound

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ligup.ligup.databinding.NActivityGeneralMultipleUserFoundBinding
import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.ui.components.userDetail.GeneralUserDetailActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.staticVariables.activityRegistrationMemory
import com.example.ligup.ligup.ui.util.staticVariables.multipleUsersFound
import com.example.ligup.ligup.viewModels.components.findUser.find.multipleUsersFound.GeneralMultipleUsersFoundViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneralMultipleUsersFoundActivity : BaseActivity(), GeneralMultipleUsersFoundAdapter.OnClickItemListener {

    lateinit var binding: NActivityGeneralMultipleUserFoundBinding
    private val viewModel: GeneralMultipleUsersFoundViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityGeneralMultipleUserFoundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets LiveData used in the layout's bindings update the views for as long as this
        // activity's lifecycle is active.
        binding.lifecycleOwner = this
        multipleUsersFound?.let {
            viewModel.initAdapter(it, this, this)
            binding.viewModel = viewModel
            // A single match opens the user detail directly
            if (it.size == 1 && savedInstanceState == null) {
                // The savedInstanceState check keeps a recreated activity, such as after rotation,
                // from opening the detail screen a second time.
                activityRegistrationMemory = ActivityRegistrationMemory(it[0])
                startActivity(Intent().setClass(this, GeneralUserDetailActivity::class.java))
            }
        }
        // Set outside the null check, so the list is vertical even when no users were stored.
        binding.listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    override fun click(item: UserMemory) {
        activityRegistrationMemory = ActivityRegistrationMemory(item)
        startActivity(Intent().setClass(this, GeneralUserDetailActivity::class.java))
    }
}
