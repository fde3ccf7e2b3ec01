/*
 * Shows a summary of a pending facility rental and lets the user pick a payment method before
 * reserving. Time, date, price, facility, complex, user and reservation extras come from shared
 * static variables rather than fragment arguments, and loadGraphicElements copies them into the
 * views and rebuilds the payment method rows. Tapping a row stores that method's key, and the
 * continue button sends it through the view model. The observer registered in onCreateView
 * receives the result and either opens the payment activity with the returned order code or shows
 * a success alert that leads back to the home screen.
 */
package com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NFragmentComplexRentResumeBinding
import com.example.ligup.ligup.domain.entities.ComplexReservationMemory
import com.example.ligup.ligup.domain.entities.ComplexTimeSlotPaymentTypeMethodMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.GeneralHomeActivity
import com.example.ligup.ligup.ui.components.payment.GeneralPaymentActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.firebaseAnalyticsEvent
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.complexFacilityMemory
import com.example.ligup.ligup.ui.util.staticVariables.complexMemory
import com.example.ligup.ligup.ui.util.staticVariables.complexRentTimeTagMemory
import com.example.ligup.ligup.ui.util.staticVariables.date
import com.example.ligup.ligup.ui.util.staticVariables.extraReserveData
import com.example.ligup.ligup.ui.util.staticVariables.rentPrice
import com.example.ligup.ligup.ui.util.staticVariables.time
import com.example.ligup.ligup.ui.util.staticVariables.userMemory
import com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentResumeViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentComplexRentResume : BaseFragment() {

    // Binding
    lateinit var binding: NFragmentComplexRentResumeBinding

    // View Model
    private val viewModel: ComplexRentResumeViewModel by viewModel()

    // Variables
    private var paymentMethodSelected = ""
    /**
     * Holds the selection indicator of every payment row currently shown, so a tap can hide all of
     * them before showing its own.
     */
    private var radioButtonImageViews: MutableList<ImageView>  = ArrayList<ImageView>()

    // Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NFragmentComplexRentResumeBinding.inflate(inflater,container,false)
        binding.lifecycleOwner = this
        configureButtons()
        // The observer is registered every time the view is created, so each new view gets its own
        // subscription to the reservation result.
        observe(viewModel.complexTimeAssignationsLiveData, this::complexTimeAssignationsObserver) // Register Complex Time Assignations Live Data Observer
        return binding.root
    }

    // Buttons Configuration
    private fun configureButtons() {
        binding.continueButton.setOnClickListener { continueButtonPress() }
    }

    // Graphics
    fun loadGraphicElements() {
        binding.timeTextView.text = time
        binding.dateTextView.text = date
        // The price is compared as the string "0", so a free rental shows the localized free text
        // instead of a number; the second price view below also wraps non-free prices in the
        // currency format string.
        binding.priceTextView.text =  if (rentPrice == "0") context?.getString(R.string.payment_price_free_string) else rentPrice
        binding.time2TextView.text = time
        binding.date2TextView.text = date
        binding.price2TextView.text =  if (rentPrice == "0") context?.getString(R.string.payment_price_free_string) else getString(R.string.complex_price_symbol_string,rentPrice)
        complexFacilityMemory?.let {
            binding.facility2TextView.text = it.name
            binding.facilityTextView.text = it.name
        }
        complexMemory?.let { binding.complexTextView.text = it.name }
        addPaymentMethodViews()
    }

    private fun addPaymentMethodViews() {
        // Reset Array
        radioButtonImageViews = ArrayList<ImageView>()

        // Remove all views
        if (binding.paymentMethodView.childCount > 0) { binding.paymentMethodView.removeAllViews() }

        // Create new ones based on API response
        complexFacilityMemory?.payment_type?.methods?.let {
            // An empty or null method list leaves the container empty, so the user cannot choose a
            // method and continue will only show the selection error.
            if (it.isNotEmpty()) {
                it.forEach {
                    addPaymentMethod(it)
                }
            } else { return }
        }
    }

    private fun addPaymentMethod(item: ComplexTimeSlotPaymentTypeMethodMemory) {
        // The system inflater is taken from the application context, and the row is inflated
        // without a parent, then added to the container further down.
        val inflater = requireContext().applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.n_cell_general_resume_payment_method, null)
        val descriptionTextView = view.findViewById<TextView>(R.id.descriptionTextView)!!
        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)!!
        val button: Button = view.findViewById(R.id.paymentMethodButton)!!
        val paymentMethodImageView = view.findViewById<ImageView>(R.id.paymentMethodImageView)!!
        val radioButtonImageView = view.findViewById<ImageView>(R.id.radioButtonImageView)!!
        // Paid rentals show each method's own title and content, with the onsite icon for the key
        // "reservation" and the online icon for any other key. Free rentals show one fixed free
        // title and body for every method, but the row stays selectable so a key can still be
        // sent.
        if (rentPrice != "0") {
            paymentMethodImageView.setImageResource(if (item.key == "reservation") R.drawable.icon_general_payment_method_onsite else R.drawable.icon_general_payment_method_webpay)
            radioButtonImageViews.add(radioButtonImageView)
            button.setOnClickListener { paymentMethodItemPress(item,radioButtonImageView) }
            descriptionTextView.text = item.content
            titleTextView.text = item.title
        } else {
            paymentMethodImageView.setImageResource(R.drawable.icon_complex_rent_top_banner_price_white)
            radioButtonImageViews.add(radioButtonImageView)
            button.setOnClickListener {paymentMethodItemPress(item,radioButtonImageView) }
            descriptionTextView.text = getString(R.string.complex_payment_method_free_body_string)
            titleTextView.text = getString(R.string.complex_payment_method_free_title_string)
        }
        binding.paymentMethodView.addView(view)

        // Line
        val line = LinearLayout(context)
        // Each row is followed by a one-pixel, full-width separator, so n methods add 2n children
        // to the container.
        line.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1)
        line.orientation = LinearLayout.VERTICAL
        line.setBackgroundColor(Color.parseColor("#DDDDDD"))
        binding.paymentMethodView.addView(line)
    }

    // Observers
    private fun complexTimeAssignationsObserver(result: Result<GeneralHeaderMemory<ComplexReservationMemory>>) {
        when (result) {
            is Result.OnSuccess -> {
                val value = result.value
                // A response counts as failed when it is null, carries the error flag, or has any
                // code other than "200". The alert lists the server's field messages only when a
                // value exists.
                if (value == null || value.error || value.data.code != "200") { // API Handled Error
                    // Alert View
                    context?.let { showAlertView(it,"Error", getString(R.string.error_messages_not_correct_information_error_string, if (value != null) errorMessages(value.data) else ""),"error", getString(R.string.general_ok_string)) { _, _ -> } }
                    onNoData(binding.progressBar,binding.scrollView,null,null)
                } else {
                    // Success
                    loadData(value.data)
                    onSuccess(binding.progressBar,null,binding.scrollView,null)
                }
            }
            is Result.OnLoading -> { onLoading(binding.progressBar,null,binding.scrollView,null) }
            else -> {
                // Alert View
                context?.let { showAlertView(it,"Error", getString(R.string.error_messages_server_error_string),"error", getString(R.string.general_ok_string)) { _, _ -> } }
                onError(binding.progressBar,null,null,binding.scrollView)
            }
        }
    }

    // Load Data
    private fun loadData(items: ComplexReservationMemory) {
        // The context is null when the fragment is detached, and then the result is ignored with
        // no navigation and no alert.
        context?.let { context ->
            if (items.paymentOrderCode != null && items.paymentOrderCode != "") {
                // Online Payment
                firebaseAnalyticsEvent(context,"complex_rent_online_paid") // Analytics Event
                val openPaymentIntent: Intent = Intent().setClass(context, GeneralPaymentActivity::class.java)
                openPaymentIntent.putExtra("url", items.paymentOrderCode)
                startActivity(openPaymentIntent)
            } else {
                firebaseAnalyticsEvent(context,"complex_rent_reserved") // Analytics Event
                // Create Reserve Success
                showAlertView(context,getString(R.string.general_success_string),getString(R.string.complex_reserve_creation_success_string),"icon_general_login_information",getString(R.string.general_ok_string)) { _, _ -> backToRootViewButtonPress() }
            }
        }
    }

    // Errors
    private fun errorMessages(items: ComplexReservationMemory) : String {
        // Each entry in the error map becomes its message list joined without brackets, and every
        // entry after the first gets a leading comma. For example, index 0 with ["a", "b"] maps to
        // "a, b", and index 1 with ["c"] maps to ", c".
        val errorMessagesString = items.error?.values?.mapIndexed { index: Int, strings: List<String> ->
            val seperator = if (index == 0) {""} else {", "}
            return@mapIndexed seperator + strings.toString().replace("[","").replace("]","")
        }
        return errorMessagesString.toString()
    }

    // Requests
    private fun request(paymentMethod: String) {
        // Missing facility or user ids are sent as empty strings. Dots are stripped from the
        // price, so "12.000" is sent as "12000".
        viewModel.setComplexTimeAssignations(complexFacilityMemory?.id ?: "",
            userMemory?.id ?: "",
            rentPrice?.replace(".","") ?: "",
            paymentMethod,
            complexRentTimeTagMemory,
            extraReserveData)
    }

    // Button Actions
    private fun backToRootViewButtonPress() {
        // The home screen is opened with isUnauthorized set to false and menuType 2. No intent is
        // built if the fragment has no context.
        val openHomeIntent: Intent? = context?.let { Intent().setClass(it, GeneralHomeActivity::class.java).putExtra("isUnauthorized",false) }
        openHomeIntent?.putExtra("menuType",2)
        openHomeIntent?.let { startActivity(it) }
    }

    private fun continueButtonPress() {
        // An empty string means no row has been tapped since the fragment was created.
        if (paymentMethodSelected != "") {
            request(paymentMethodSelected)
        } else {
            // No Selection Error
            context?.let { showAlertView(it,getString(R.string.general_error_string), getString(R.string.complex_select_payment_method_error_string),"error", getString(
                R.string.general_ok_string)) { _, _ -> /* Nothing Happens */ } }
        }
    }

    private fun paymentMethodItemPress(item: ComplexTimeSlotPaymentTypeMethodMemory, imageView: ImageView) {
        // Hiding every indicator and then showing the tapped one makes the rows behave like a
        // single-choice radio group.
        radioButtonImageViews.forEach {
            it.visibility = View.GONE
        }
        imageView.visibility = View.VISIBLE
        paymentMethodSelected =  item.key.toString()
    }
}
