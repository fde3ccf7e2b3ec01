/*
 * Shows the stored customer list so the user can pick one, then opens the password screen for that
 * pick. onCreate hands the shared customersMemories to the view model's initAdapter, with this
 * activity as the click listener, and binds the view model to the layout.
 */
package com.example.ligup.ligup.ui.components.login.multiClients

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ligup.ligup.databinding.NActivityGeneralMultiClientCustomersBinding
import com.example.ligup.ligup.domain.entities.CustomerMemory
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.staticVariables.customersMemories
import com.example.ligup.ligup.ui.util.staticVariables.customersMemory
import com.example.ligup.ligup.viewModels.components.login.multiClients.GeneralMultiClientCustomersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneralMultiClientCustomersActivity : BaseActivity(), GeneralMultiClientCustomersAdapter.OnClickItemListener {

    lateinit var binding: NActivityGeneralMultiClientCustomersBinding

    private val viewModel:GeneralMultiClientCustomersViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityGeneralMultiClientCustomersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This value may be null, and initAdapter receives it unchanged here; the later call
        // repeats the setup only for a non-null list.
        val customersList:MutableList<CustomerMemory>? = customersMemories
        val context = this
        viewModel.initAdapter(customersList,this,context)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.listView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        // Calls initAdapter a second time, after the layout manager is set, and only when the
        // shared list is non-null.
        customersMemories?.let { memories ->
            viewModel.initAdapter(memories
                ,this,context)
        }
        binding.backButton.setOnClickListener {
            this@GeneralMultiClientCustomersActivity.finish()
        }

    }

    override fun click(item: CustomerMemory) {
        // Stored in shared state before startActivity, so the next screen can read the chosen
        // customer.
        customersMemory = item
        // Passes on the username this screen received, or null if that extra is missing, together
        // with the chosen customer's mainUrl.
        startActivity(Intent().setClass(this@GeneralMultiClientCustomersActivity,GeneralMultiClientLoginPasswordActivity::class.java)
            .putExtra("username",this.intent.getStringExtra("username"))
            .putExtra("mainURL",item.mainUrl)
        )
    }

}
