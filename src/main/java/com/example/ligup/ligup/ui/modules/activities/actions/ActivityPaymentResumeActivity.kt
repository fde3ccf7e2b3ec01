/*
 * Shows a summary of an activity ticket before the user pays or reserves it, and then sends the
 * participant request. Screen content comes from the shared activityMemory and
 * activityTicketMemory values, the "data", "isAnnualFeePaid" and "bodyToSend" intent extras, and
 * the verified user. onCreate reads optional name fields, subscribes to the view model's
 * create-participant LiveData and fills the views; loadGraphicElements then calls
 * loadPaymentOptions, which builds one preselected option. Continue passes the body to
 * setParticipant. The observer either opens the payment screen when a payment order code comes
 * back or shows a reservation success alert, and in both cases asks the view model to follow the
 * activity.
 */
package com.example.ligup.ligup.ui.modules.activities.actions

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityActivityPaymentResumeBinding
import com.example.ligup.ligup.databinding.NCellGeneralResumePaymentMethodBinding
import com.example.ligup.ligup.domain.entities.ComplexReservationMemory
import com.example.ligup.ligup.domain.entities.ComplexTimeSlotPaymentTypeMethodMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MobileDeviceFollowMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.components.payment.GeneralPaymentActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.firebaseAnalyticsEvent
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.activityTicketMemory
import com.example.ligup.ligup.ui.util.staticVariables.setActivityDetailRefreshData
import com.example.ligup.ligup.ui.util.staticVariables.userVerification
import com.example.ligup.ligup.viewModels.modules.activities.actions.ActivityPaymentResumeViewModel

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityPaymentResumeActivity : BaseActivity() {
    lateinit var binding: NActivityActivityPaymentResumeBinding
    /**
     * Raw JSON from the "data" extra. objData is assigned only when this string is non-blank, and
     * it is read only inside onCreate.
     */
    var data: String? = null
    lateinit var objData: JSONObject
    private val viewModel: ActivityPaymentResumeViewModel by viewModel()
    /**
     * These three stay empty unless the JSON has all three keys. When any is blank,
     * loadGraphicElements uses the verified user's name instead.
     */
    private var nameUser = ""
    private var fLastname = ""
    private var mLastname = ""
    /**
     * Holds one radio indicator per inflated option cell, so paymentMethodSelected can hide every
     * indicator before it shows the tapped one.
     */
    private var radioButtonImageViews = arrayListOf<ImageView>()
    /**
     * Holds the key of the chosen option. An empty value means nothing is chosen, and
     * continueButtonPress then shows an error alert and sends no request.
     */
    private var paymentMethodSelected = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityActivityPaymentResumeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        data = intent.getStringExtra("data")
        if (!data.isNullOrBlank()) {
            objData = JSONObject(data!!)
            if (objData.has("name")) {
                if (objData.has("f_lastname")) {
                    if (objData.has("m_lastname")) {
                        // Each value must be a JSON string, because a value of any other type
                        // makes the cast throw. If any of the three keys is missing, none of the
                        // fields is set.
                        nameUser = objData.get("name") as String
                        fLastname = objData.get("f_lastname") as String
                        mLastname = objData.get("m_lastname") as String
                    }
                }
            }
        }
        // The observer is registered before any request can be made, so results from
        // setParticipant reach createParticipantLiveDataObserver.
        observe(this,
            viewModel.getCreateParticipantLiveData(),
            ::createParticipantLiveDataObserver)
        binding.backButton.setOnClickListener { finish() }
        loadGraphicElements()
    }

    private fun loadGraphicElements() {
        // When activityMemory is null this whole block is skipped, including the user name line,
        // and those views keep their layout defaults.
        activityMemory?.let { activityMemory ->
            if (activityMemory.confirmation_required == true) {
                binding.linearLayoutConfirmation.visibility = View.VISIBLE
            }
            binding.sheduleTimeTextView.text = activityMemory.getScheduleTime()
            binding.activityTextView.text = activityMemory.name
            binding.addressTextView.text = activityMemory.getFullAddress()
            // The full name is shown only when all three parts are non-blank. For example, if only
            // the maternal surname is blank, the verified user's name is shown instead.
            if (nameUser.isNotBlank() && fLastname.isNotBlank() && mLastname.isNotBlank()) {
                binding.nameUserTextView.text = "$nameUser $fLastname $mLastname"
            } else {
                // This fallback needs both userVerification and its user to be non-null, because
                // the !! operators throw otherwise.
                if (!userVerification!!.user!!.name.isNullOrBlank()) {
                    binding.nameUserTextView.text = userVerification!!.user!!.name
                } else {
                    binding.nameUserTextView.text = ""
                }
            }
        }
        activityTicketMemory?.let { activityTicketMemory ->
            binding.ticketTextView.text = activityTicketMemory.name
            binding.priceTextView.text = activityTicketMemory.getFormatPrice()
            val feeText = activityTicketMemory.getFormatAnnualFee()
            // The fee row appears only when there is a fee text and the "isAnnualFeePaid" extra is
            // not true. A missing extra counts as false.
            if (feeText != "" && !intent.getBooleanExtra("isAnnualFeePaid", false)) {
                binding.feeLinearLayout.visibility = View.VISIBLE
                binding.feeTextView.text = feeText
            }
            // The argument is the negation of the extra: true asks for the total with the annual
            // fee included.
            binding.finalPriceTextView.text = activityTicketMemory.getFormatTotalPrice(!intent.getBooleanExtra("isAnnualFeePaid", false) )
            // The validity label depends on which registration dates are set
            when {
                activityTicketMemory.registrationStartTime?.date != null && activityTicketMemory.registrationExpirationTime?.date != null -> {
                    // When the start and expiration dates are equal, a single "valid from" date is
                    // shown. Different dates produce a "between" range.
                    if (activityTicketMemory.registrationExpirationTime!!.date!!.compareTo(
                            activityTicketMemory.registrationStartTime!!.date!!
                        ) == 0
                    ) {
                        binding.validateTitleTextView.text =
                            getString(R.string.payment_valid_from_string)
                    } else {
                        binding.validateTitleTextView.text =
                            getString(R.string.payment_valid_between_string)
                    }
                }
                // When only a start date exists, the label is "valid from". When there is no start
                // date, the else branch gives "valid to".
                activityTicketMemory.registrationStartTime?.date != null -> {
                    binding.validateTitleTextView.text =
                        getString(R.string.payment_valid_from_string)
                }
                else -> {
                    binding.validateTitleTextView.text =
                        getString(R.string.payment_valid_to_string)
                }
            }
            // The label text chosen above doubles as the selector here, so the date shown follows
            // from which string was set; "valid to" shows the expiration date, or the no-expiration
            // text when none is set.
            binding.dateTextView.text = when (binding.validateTitleTextView.text) {
                getString(R.string.payment_valid_from_string) -> {
                    activityTicketMemory.getFormatStartDate()
                }
                getString(R.string.payment_valid_between_string) -> {
                    getString(
                        R.string.payment_dates_separator_string,
                        activityTicketMemory.getFormatStartDate(),
                        activityTicketMemory.getFormatEndDate()
                    )
                }
                else -> {
                    if (activityTicketMemory.registrationExpirationTime?.date != null) {
                        activityTicketMemory.getFormatEndDate()
                    } else {
                        getString(R.string.payment_no_expiration_date_string)
                    }
                }
            }
        }
        // The Continue listener is attached even when activityMemory or activityTicketMemory is
        // null. In that case no option exists, so pressing it shows the selection error.
        binding.continueButton.setOnClickListener { continueButtonPress() }
        loadPaymentOptions()
    }

    private fun loadPaymentOptions() {
        activityTicketMemory?.let { activityTicketMemory ->
            if (activityTicketMemory.getTotalPrice(intent.getBooleanExtra("isAnnualFeePaid", false)) == 0.0) {
                binding.paymentMethodView.visibility = View.GONE
                binding.linearParentDetailTicket.setPadding(0, 0, 0, 0)
                binding.linearLayoutSeparator.setPadding(0, 0, 0, 0)
                binding.linearLayoutMethodPayment.visibility = View.GONE
                binding.linearLayoutTotal.visibility = View.GONE
            }
            // The list always holds exactly one option: "reservation" for a free ticket,
            // "full_payment" otherwise. The loop below checks the key against "reservation" to
            // pick the icon.
            val paymentOptions: List<ComplexTimeSlotPaymentTypeMethodMemory> =
                if (activityTicketMemory.getTotalPrice(intent.getBooleanExtra("isAnnualFeePaid", false)) == 0.0) {
                    listOf(
                        ComplexTimeSlotPaymentTypeMethodMemory(
                            "",
                            "",
                            "reservation",
                            getString(R.string.payment_free_reserve_string),
                            getString(R.string.payment_confirm_reserve_string)
                        )
                    )
                } else {
                    listOf(
                        ComplexTimeSlotPaymentTypeMethodMemory(
                            "",
                            "",
                            "full_payment",
                            getString(R.string.payment_full_payment_string),
                            getString(R.string.payment_confirm_full_payment_reserve_string)
                        )
                    )
                }
            paymentOptions.forEach { paymentTypeMemory ->
                val paymentTypeMethodBinding =
                    NCellGeneralResumePaymentMethodBinding.inflate(layoutInflater)
                if (paymentTypeMemory.key == "reservation") {
                    paymentTypeMethodBinding.paymentMethodImageView.setImageResource(R.drawable.icon_general_payment_method_onsite)
                } else {
                    paymentTypeMethodBinding.paymentMethodImageView.setImageResource(R.drawable.icon_general_payment_method_webpay)
                }
                paymentTypeMethodBinding.descriptionTextView.text = paymentTypeMemory.content
                paymentTypeMethodBinding.titleTextView.text = paymentTypeMemory.title
                radioButtonImageViews.add(paymentTypeMethodBinding.radioButtonImageView)
                // The identity check preselects the first option. Its indicator is made visible
                // and its key is stored, so Continue works without a tap.
                if (paymentOptions[0] === paymentTypeMemory) {
                    paymentTypeMethodBinding.radioButtonImageView.visibility = View.VISIBLE
                    paymentMethodSelected = paymentTypeMemory.key.toString()
                }
                paymentTypeMethodBinding.paymentMethodButton.setOnClickListener {
                    paymentMethodSelected(
                        paymentTypeMethodBinding.radioButtonImageView,
                        paymentTypeMemory
                    )
                }
                binding.paymentMethodView.addView(paymentTypeMethodBinding.root)
            }
        }
    }

    /**
     * Handles a tap on an option cell. It hides every stored indicator, shows the one passed in
     * and records that option's key as the current selection.
     */
    fun paymentMethodSelected(
        radioButtonImageView: View,
        complexTimeSlotPaymentTypeMethodMemory: ComplexTimeSlotPaymentTypeMethodMemory
    ) {
        radioButtonImageViews.forEach { imageView ->
            imageView.visibility = View.GONE
        }
        radioButtonImageView.visibility = View.VISIBLE
        paymentMethodSelected = complexTimeSlotPaymentTypeMethodMemory.key.toString()
    }

    private fun continueButtonPress() {
        // Only an empty selection blocks the request. Any key string is accepted here.
        if (paymentMethodSelected != "") {
            request()
        } else {
            showAlertView(
                context = this,
                title = getString(R.string.general_error_string),
                body = getString(R.string.activity_select_payment_method_error_string),
                icon = "error",
                positiveButton = getString(R.string.general_ok_string),
                positiveButtonAction = { _, _ -> }
            )
        }
    }

    private fun request() {
        // The body is sent exactly as received. A missing or null extra sends an empty string.
        val bodyToSend: String = if (intent.hasExtra("bodyToSend")) {
            intent.getStringExtra("bodyToSend") ?: ""
        } else {
            ""
        }
        viewModel.setParticipant(bodyToSend)
    }

    private fun enableActivityTrackingForUser(activityId: String) {
        // Each call creates a new observation bound to this activity's lifecycle, and its result
        // goes to setFollowerObserver.
        viewModel.setFollower(activityId).observe(this) { setFollowerObserver(it) }
    }

    /**
     * Only a successful response without the error flag logs "activity_followed". Loading and
     * failure results are ignored.
     */
    private fun setFollowerObserver(result: Result<GeneralHeaderMemory<MobileDeviceFollowMemory>>) {
        when (result) {
            is Result.OnLoading -> {
            }
            is Result.OnSuccess -> {
                result.value?.let { generalHeaderMemory ->
                    if (!generalHeaderMemory.error) {
                        firebaseAnalyticsEvent(this, "activity_followed")
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun createParticipantLiveDataObserver(result: Result<GeneralHeaderMemory<ComplexReservationMemory>>) {
        when (result) {
            is Result.OnLoading -> {
                // The BaseActivity state helpers receive the progress bar and main view for each
                // phase of the request.
                onLoading(binding.progressBar, null, binding.mainView, null)
            }
            is Result.OnSuccess -> {
                val generalHeaderMemory = result.value
                // A null body or a set error flag is handled like a server failure: the no-data
                // state is shown and an error alert appears.
                if (generalHeaderMemory != null && !generalHeaderMemory.error) {
                    // nextView runs before onSuccess, so a payment screen may already be starting,
                    // or the success alert already showing, when the views switch state.
                    nextView(generalHeaderMemory.data)
                    onSuccess(binding.progressBar, null, binding.mainView, null)
                } else {
                    onNoData(binding.progressBar, binding.mainView, null, null)
                    showAlertView(
                        context = this,
                        title = getString(R.string.general_error_string),
                        body = getString(R.string.error_messages_server_error_string),
                        icon = "error",
                        positiveButton = getString(R.string.general_ok_string),
                        positiveButtonAction = { _, _ -> }
                    )
                }
            }
            else -> {
                // Any other result, such as a failed call, shows the server error alert and then
                // the error state.
                showAlertView(
                    context = this,
                    title = getString(R.string.general_error_string),
                    icon = "error",
                    body = getString(R.string.error_messages_server_error_string),
                    positiveButton = getString(R.string.general_ok_string),
                    positiveButtonAction = { _, _ -> }
                )
                onError(
                    binding.progressBar, null, null, binding.mainView
                )
            }
        }
    }

    private fun nextView(complexReservationMemory: ComplexReservationMemory) {
        val url = complexReservationMemory.paymentOrderCode
        // The code treats the literal text "null" like a missing code. For example, a
        // paymentOrderCode of "null" takes the reservation branch.
        if (url != null && url != "" && url != "null") {
            startActivity(
                Intent().setClass(
                    this,
                    GeneralPaymentActivity::class.java
                ).putExtra("url", url)
            )
            firebaseAnalyticsEvent(context = this, header = "activity_ticket_online_paid")
            // This screen is not finished after the payment screen starts, so the follow request's
            // observer can still receive its result.
            activityMemory?.id?.let { enableActivityTrackingForUser(it) }
        } else {
            firebaseAnalyticsEvent(context = this, header = "activity_ticket_reserved")
            // Marks the registrations data for refresh. This screen closes only when the user
            // presses OK on the success alert.
            setActivityDetailRefreshData("registrations")
            activityMemory?.id?.let { enableActivityTrackingForUser(it) }
            showAlertView(
                context = this,
                title = getString(R.string.general_success_string),
                body = getString(R.string.activity_reserve_success_string),
                icon = "alert",
                positiveButton = getString(R.string.general_ok_string),
                positiveButtonAction = { _, _ ->
                    finish()
                })
        }

    }

}
