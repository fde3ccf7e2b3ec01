/*
 * Shows the ticket options of the activity held in the shared activityMemory and sends the chosen
 * one on to GeneralVerifyUserActivity. The tickets go to the view model's initAdapter together
 * with this screen as the click listener. A tap on a row comes back through click(), which stores
 * the ticket in the shared activityTicketMemory before starting verification. A lone free ticket
 * is stored and sent on without waiting for a tap.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.activityRegistrations.tickets

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.ligup.ligup.databinding.NActivityActivityTicketsBinding
import com.example.ligup.ligup.domain.entities.ActivityTicketMemory
import com.example.ligup.ligup.ui.components.findUser.verify.GeneralVerifyUserActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.activityTicketMemory
import com.example.ligup.ligup.viewModels.modules.activities.detail.activityRegistrations.tickets.ActivityTicketsViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityTicketsActivity : BaseActivity(), ActivityTicketsAdapter.OnClickItemListener {
   private val viewModel: ActivityTicketsViewModel by viewModel()
    
    /**
     * Assigned first thing in onCreate, before any listener or the view model can use it.
     */
    lateinit  var binding: NActivityActivityTicketsBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       binding = NActivityActivityTicketsBinding.inflate(layoutInflater)
        setContentView(binding.root)
       binding.apply {
            // Lets LiveData used in the layout's binding expressions update the views while this
            // screen is active.
            setLifecycleOwner(this@ActivityTicketsActivity)
            backButton.setOnClickListener {
                 finish()
                    
             }
    }
        // If activityMemory or its tickets is null, no adapter is set up, so the list stays empty
        // and only the back button works.
        activityMemory?.tickets?.let {
            viewModel.initAdapter(it, this, this)
            binding.viewModel = viewModel
            // A single free ticket is selected automatically; its row is not drawn yet, so no radio
            // view is shown.
            if (it.size == 1 && (it[0].price == null || it[0].price == 0.0)) {
                activityTicketMemory = it[0]
                // This screen is not finished, so going back from verification returns to the
                // ticket list. Example: one ticket priced 0.0 or null opens verification at once,
                // but two free tickets show the list.
                startActivity(Intent().setClass(this, GeneralVerifyUserActivity::class.java))
            }
        }

        binding.listView.layoutManager = LinearLayoutManager(
            this,
             LinearLayoutManager.VERTICAL,
           false
        )
        
       
    }
    
    /**
     * The choice is not put into the Intent, which has no extras; it is passed on only through
     * activityTicketMemory.
     */
    override fun click(item: ActivityTicketMemory, radioButtonImageView: View) {
        radioButtonImageView.visibility = View.VISIBLE

        activityTicketMemory = item
        startActivity(Intent().setClass(this, GeneralVerifyUserActivity::class.java))
    }
}
