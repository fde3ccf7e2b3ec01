/*
 * Collects the identity data for a complex rental (document number, document type, country and
 * birthdate), shows the booking summary and asks the view model to check the user. When the view
 * is created, the fragment observes two LiveData streams and requests the registration
 * configuration. That configuration fills the country and document-type spinners and stores the
 * home defaults. Continue validates the input and reads the visibility of nationalView to pick
 * national or foreign mode before calling getComplexUserCheck. A successful check puts
 * verification data into shared static variables and starts GeneralCreateUserActivity in edit or
 * create mode.
 */
package com.example.ligup.ligup.ui.modules.complexes.complexes.rent.steps

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NFragmentComplexRentUserCheckBinding
import com.example.ligup.ligup.domain.entities.ComplexUserCheckMemory
import com.example.ligup.ligup.domain.entities.CreateActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.components.createUser.GeneralCreateUserActivity
import com.example.ligup.ligup.ui.modules.complexes.complexes.rent.OnFragmentInteractionListener
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.formatRut
import com.example.ligup.ligup.ui.util.hideKeyboard
import com.example.ligup.ligup.ui.util.setSearchButton
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.complexFacilityMemory
import com.example.ligup.ligup.ui.util.staticVariables.date
import com.example.ligup.ligup.ui.util.staticVariables.rentPrice
import com.example.ligup.ligup.ui.util.staticVariables.time
import com.example.ligup.ligup.ui.util.staticVariables.userMemory
import com.example.ligup.ligup.ui.util.staticVariables.userVerification
import com.example.ligup.ligup.ui.util.validateRutOffline
import com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps.ComplexRentUserCheckViewModel
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentComplexRentUserCheck : BaseFragment() {


    /**
     * Assigned in onCreateView; every handler below reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: NFragmentComplexRentUserCheckBinding

    /**
     * Stays null when the host context does not implement OnFragmentInteractionListener, because
     * onAttach uses a safe cast.
     */
    private var listener: OnFragmentInteractionListener? = null
    private val viewModel: ComplexRentUserCheckViewModel by viewModel()

    /**
     * Set from the spinner selection, or overwritten by continueButtonPress; null or empty means
     * no document type is chosen and blocks the check.
     */
    private var typeId: String? = ""
    private var countryId: String? = ""
    /**
     * Filled with the first key of the configuration's home maps; it stays empty until that
     * configuration arrives.
     */
    private var homeTypeId = ""
    private var homeCountryId = ""
    /**
     * Sent as the restriction entity id of the user check; it is empty until loadGraphicElements
     * finds a complexFacilityMemory.
     */
    private var facilityId = ""

    /**
     * Holds the chosen birthdate; the picker opens on its current value, which is today until a
     * date is set.
     */
    private val myCalendar: Calendar = Calendar.getInstance()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnFragmentInteractionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = NFragmentComplexRentUserCheckBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        // Both observers are registered before configureGraphicElements calls request(), so the
        // loading state of that request is seen.
        observe(viewModel.complexUserCheckLiveData, ::complexUserCheckObserver)


        observe(viewModel.registrationConfigurationLiveData, ::registrationConfigurationObserver)

        configureGraphicElements()
        configureButton()
        return binding.root
    }

    /**
     * Copies the shared static booking values into the summary labels at call time, so it shows
     * whatever they hold at that moment.
     */
    fun loadGraphicElements() {

        binding.timeTextView.text = time

        binding.dateTextView.text = date

        // Exact string match: "0" shows the free-price text, while a value such as "0.0" is shown
        // as it is.
        binding.priceTextView.text = if (rentPrice == "0") {
            context?.getString(R.string.payment_price_free_string)
        } else {
            rentPrice
        }

        binding.facilityTextView.text = complexFacilityMemory?.name ?: ""
        facilityId = complexFacilityMemory?.id ?: ""
    }

    private fun configureGraphicElements() {
        // Not focusable, so a tap opens the date picker instead of the keyboard; text only arrives
        // through updateLabel.
        binding.birthDateTextView.isFocusable = false
        binding.birthdateForeignTextView.isFocusable = false

        binding.birthDateTextView.setOnClickListener {
            dateSelectorClick()
        }

        binding.birthdateForeignTextView.setOnClickListener {
            dateSelectorClick()
        }

        request()
    }

    private fun configureButton() {
        binding.continueButton.setOnClickListener {
            continueButtonPress()
        }
        binding.foreignButton.setOnClickListener {
            foreignButtonPress()
        }
        binding.nationalButton.setOnClickListener {
            nationalButtonPress()
        }

        // setSearchButton needs the activity, so it is skipped when the fragment is detached.
        activity?.let {
            binding.rutTextView.setSearchButton(it)
            binding.foreignIdentityTextView.setSearchButton(it)
        }

    }

    /**
     * Besides the styling, the visibility of nationalView set here is the mode flag that
     * continueButtonPress and loadUserCheck read.
     */
    private fun foreignButtonPress() {
        binding.nationalButton.setBackgroundResource(R.drawable.drawable_general_gray_border)
        binding.foreignButton.setBackgroundResource(R.color.white)
        context?.let {
            binding.foreignButton.setTextColor(ContextCompat.getColor(it, R.color.black_gray))
        }
        context?.let {
            binding.nationalButton.setTextColor(ContextCompat.getColor(it, R.color.darker_gray))
        }

        binding.nationalView.visibility = View.GONE
        binding.foreignView.visibility = View.VISIBLE
    }

    private fun nationalButtonPress() {
        binding.nationalButton.setBackgroundResource(R.color.white)
        binding.foreignButton.setBackgroundResource(R.drawable.drawable_general_gray_border)
        context?.let {
            binding.foreignButton.setTextColor(ContextCompat.getColor(it, R.color.darker_gray))
        }
        context?.let {
            binding.nationalButton.setTextColor(ContextCompat.getColor(it, R.color.black_gray))
        }

        binding.nationalView.visibility = View.VISIBLE
        binding.foreignView.visibility = View.GONE
    }

    /**
     * Does nothing without a context; the chosen date goes into myCalendar and is then written to
     * both labels.
     */
    private fun dateSelectorClick() {
        context?.let { contexto ->
            val dialog = DatePickerDialog(
                contexto,
                DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                    myCalendar.set(Calendar.YEAR, year)
                    // DatePickerDialog gives a zero-based month, the same as Calendar, so it is
                    // stored without shifting.
                    myCalendar.set(Calendar.MONTH, month)
                    myCalendar.set(Calendar.DAY_OF_MONTH, day)
                    updateLabel()
                },
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )

            // Opens the picker directly on its first touchable view (the year selector)
            dialog.datePicker.touchables[0].performClick()
            dialog.show()
        }
    }


    /**
     * Writes the same dd/MM/yyyy text into both birthdate fields, so switching modes keeps the
     * date. Only birthDateTextView is sent.
     */
    private fun updateLabel() {
        myCalendar.time.toStringFromDateOrNull("dd/MM/yyyy")?.let {
            binding.birthDateTextView.setText(it)
            binding.birthdateForeignTextView.setText(it)
        }
    }

    /**
     * Requests services from api
     */
    fun request() {

        // The result comes back through registrationConfigurationLiveData to
        // registrationConfigurationObserver.
        viewModel.getRegistrationConfiguration()
    }


    //************************************************************************************
    // Complex user check
    //************************************************************************************
    private fun complexUserCheckObserver(result: Result<GeneralHeaderMemory<ComplexUserCheckMemory>>) {
        when (result) {
            is Result.OnLoading -> {
                onLoading(binding.progressBar, noDataLabel = null, recycleView = binding.scrollView, reloadButton = null)

            }

            is Result.OnSuccess -> {
                // A message from the server counts as a failure even inside OnSuccess: the content
                // is hidden and that message is shown.
                if (result.value?.data?.message != null) {
                    onNoData(binding.progressBar, noDataLabel = binding.scrollView, recycleView = null, reloadButton = null)
                    context?.let { context ->
                        showAlertView(
                            context,
                            getString(R.string.general_error_string),
                            result.value!!.data!!.message!!,
                            "error",
                            getString(R.string.general_ok_string),
                            { _, _ -> }
                        )
                    }
                } else {
                    //data OK
                    if (result.value != null && !result.value!!.error) {
                        // The next screen is started before the progress state is cleared.
                        loadUserCheck(result.value!!)
                        onSuccess(
                            binding.progressBar,
                            noDataLabel = null,
                            recycleView = binding.scrollView,
                            reloadButton = null
                        )
                    } else {
                        // Covers a null value or a set error flag with no message; a generic
                        // wrong-information alert is shown.
                        onNoData(binding.progressBar, noDataLabel = binding.scrollView, recycleView = null, reloadButton = null)
                        context?.let { context ->
                            showAlertView(
                                context,
                                getString(R.string.general_error_string),
                                getString(R.string.error_messages_user_not_correct_information_error_string),
                                "error",
                                getString(R.string.general_ok_string),
                                { _, _ -> }
                            )
                        }
                    }
                }
            }

            else -> {
                // Covers every result that is neither loading nor success.
                onError(binding.progressBar, noDataLabel = null, recycleView = null, reloadButton = binding.scrollView)
                context?.let { context ->
                    showAlertView(
                        context,
                        getString(R.string.general_error_string),
                        getString(R.string.error_messages_server_error_string),
                        "error",
                        getString(R.string.general_ok_string),
                        { _, _ -> }
                    )
                }
            }
        }
    }

    /**
     * Builds the create/edit intent from the current form state, not from the values sent with the
     * check, so edits made while waiting are taken.
     */
    private fun loadUserCheck(result: GeneralHeaderMemory<ComplexUserCheckMemory>) {

        context?.let { mContext ->
            val complexRegistrationActivity =
                Intent().setClass(mContext, GeneralCreateUserActivity::class.java)
            complexRegistrationActivity.putExtra("typeId", typeId)
            // Picks the identifier by the same visibility rule as continueButtonPress.
            if (binding.nationalView.visibility == View.VISIBLE) {
                complexRegistrationActivity.putExtra("identifier", binding.rutTextView.text.toString())
            } else {
                complexRegistrationActivity.putExtra(
                    "identifier",
                    binding.foreignIdentityTextView.text.toString()
                )
            }
            complexRegistrationActivity.putExtra("birthdate", binding.birthDateTextView.text.toString())
            complexRegistrationActivity.putExtra("countryId", countryId)

            //si encontró alguien entonces es edición
            if (result.data.user != null) {
                // A user found by the check means edit mode with that user's id; no user means
                // create mode.
                complexRegistrationActivity.putExtra("requestType", "complexUserEdit")
                complexRegistrationActivity.putExtra("idUser", result.data.user?.id)
            } else {
                //si no, es creación
                complexRegistrationActivity.putExtra("requestType", "complexUserCreate")
            }


            // The shared static state is reset and set before startActivity, so it holds this
            // check's data when the new screen starts.
            userMemory = null
            userVerification = result.data.toEditActivityRegistrationMemory()

            startActivity(complexRegistrationActivity)
        }
    }

    /***
     * Sends the user check through the viewModel
     */
    private fun requestUserCheck(
        identifier: String,
        birthdate: String,
        typeId: String,
        countryId: String,
        restrictionEntityId: String
    ) {
        // The view model takes countryId before typeId, the reverse of this method's parameter
        // order; "ComplexFacility" is passed as the fixed entity type.
        viewModel.getComplexUserCheck(
            identifier,
            birthdate,
            countryId,
            typeId,
            "ComplexFacility",
            restrictionEntityId
        )
    }

    //************************************************************************************
    // Registration configuration
    //************************************************************************************
    /**
     * Observer for [Result] of registrationConfigurationLiveData of [ComplexRentUserCheckViewModel]
     */
    private fun registrationConfigurationObserver(result: Result<GeneralHeaderMemory<CreateActivityRegistrationMemory>>) {
        when (result) {
            is Result.OnLoading -> {
                onLoading(binding.progressBar, noDataLabel = null, recycleView = binding.scrollView, reloadButton = null)
            }

            is Result.OnSuccess -> {
                // A null value or a set error flag hides the content through onNoData, with no
                // alert.
                if (result.value != null && !result.value!!.error) {
                    registrationConfigurationLoadData(result.value!!.data)
                    onSuccess(
                        binding.progressBar,
                        noDataLabel = null,
                        recycleView = binding.scrollView,
                        reloadButton = null
                    )
                } else {
                    onNoData(binding.progressBar, noDataLabel = binding.scrollView, recycleView = null, reloadButton = null)
                }
            }

            is Result.OnError -> {
                onError(binding.progressBar, noDataLabel = null, recycleView = null, reloadButton = binding.scrollView)
            }

            else -> {
                onError(binding.progressBar, noDataLabel = null, recycleView = null, reloadButton = binding.scrollView)
            }
        }
    }

    private fun registrationConfigurationLoadData(result: CreateActivityRegistrationMemory) {

        // Map values are the spinner labels and keys are the ids; an adapter is set only when a
        // context exists.
        result.countries?.let { countries ->
            binding.countrySpinner.adapter =
                context?.let {
                    ArrayAdapter(
                        it, android.R.layout.simple_spinner_item,
                        countries.values.toList()
                    )
                }

            binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                    // Finds the id by matching the shown text back to the map. For example, with
                    // {"1":"Chile"}, selecting "Chile" sets countryId to "1". If two entries share
                    // a name, the first key in map order wins.
                    val selectedCountry = countries.filter { it.value == binding.countrySpinner.selectedItem.toString() }
                    countryId = selectedCountry.keys.first()
                }

                // Tints the spinner background with mainColor. API 29 and later use
                // BlendModeColorFilter, older versions use the PorterDuff setColorFilter.
                override fun onNothingSelected(parentView: AdapterView<*>?) {
                    context?.let { mContext ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val background = binding.countrySpinner.background
                            background.colorFilter = BlendModeColorFilter(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.mainColor
                                ), BlendMode.SRC_ATOP
                            )
                        } else {
                            binding.countrySpinner.background.setColorFilter(
                                ContextCompat.getColor(mContext, R.color.mainColor),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        }
                    }
                }
            }
        }

        // Same label/id scheme as countries, feeding typeId.
        result.identity_document_types?.let { identity_document_types ->
            binding.typeSpinner.adapter =
                context?.let {
                    ArrayAdapter(
                        it, android.R.layout.simple_spinner_item,
                        identity_document_types.values.toList()
                    )
                }

            binding.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                    // Reverse lookup by label, as for countries; a repeated label resolves to the
                    // first matching key.
                    val selectedType = identity_document_types.filter {
                        it.value == binding.typeSpinner.selectedItem.toString()
                    }
                    typeId = selectedType.keys.first()
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                    context?.let { mContext ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val background = binding.typeSpinner.background
                            background.colorFilter = BlendModeColorFilter(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.mainColor
                                ), BlendMode.SRC_ATOP
                            )
                        } else {
                            binding.typeSpinner.background.setColorFilter(
                                ContextCompat.getColor(mContext, R.color.mainColor),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        }
                    }
                }
            }
        }

        // Only the first key of each home map is used as the national default.
        result.home_identity_document_type?.let { home_identity_document_type ->
            homeTypeId = home_identity_document_type.keys.first()
        }

        result.home_country?.let { home_country ->
            homeCountryId = home_country.keys.first()
        }

    }

    /**
     * Logic behind continue in case of complex user check
     */

    private fun continueButtonPress(): Boolean {
        // Hides the keyboard before any alert can show.
        activity?.let {
            it.hideKeyboard()
        }

        // The RUT is formatted in place first, so the validated text and the sent text are the
        // formatted form.
        binding.rutTextView.setText(formatRut(binding.rutTextView.text.toString()))

        // Mode comes from visibility: VISIBLE means national and GONE means foreign.
        val identifier = when (binding.nationalView.visibility) {
            View.VISIBLE -> {
                // National mode ignores the spinners and always uses the home type and country.
                typeId = homeTypeId
                countryId = homeCountryId
                // An invalid RUT shows an alert and returns false before any request is made.
                if (validateRutOffline(binding.rutTextView.text.toString())) {
                    binding.rutTextView.text.toString()
                } else {
                    context?.let { mContext ->
                        showAlertView(
                            mContext,
                            getString(R.string.general_error_string),
                            getString(R.string.find_user_invalid_identity_id_error_string),
                            "error",
                            getString(R.string.general_ok_string),
                            { _, _ -> }
                        )
                    }
                    return false
                }

            }
            View.GONE -> {
                // Foreign mode clears a selection equal to the home default. For example, with
                // homeTypeId "1" and typeId "1", typeId becomes "" and the select-document-type
                // alert follows.
                if (typeId == homeTypeId) {
                    typeId = ""
                }
                if (countryId == homeCountryId) {
                    countryId = ""
                }
                binding.foreignIdentityTextView.text.toString()
            }
            else -> ""
        }

        // Type is checked before country, so only one alert shows per press.
        if (typeId.isNullOrEmpty()) {
            context?.let { mContext ->
                showAlertView(
                    mContext,
                    getString(R.string.general_error_string),
                    getString(R.string.find_user_select_document_type_string),
                    "error",
                    getString(R.string.general_ok_string),
                    { _, _ -> }
                )
            }
            return false
        }

        if (countryId.isNullOrEmpty()) {
            context?.let { mContext ->
                showAlertView(
                    mContext,
                    getString(R.string.general_error_string),
                    getString(R.string.find_user_select_country_string),
                    "error",
                    getString(R.string.general_ok_string),
                    { _, _ -> }
                )
            }
            return false
        }
        // Taken from the national field even in foreign mode; updateLabel keeps both fields the
        // same.
        val birthdate = binding.birthDateTextView.text.toString()

        // The empty checks above mean typeId and countryId are not null here.
        requestUserCheck(identifier, birthdate, typeId!!, countryId!!, facilityId)

        // The click listener ignores this return value; true only means that a check was sent.
        return true
    }
}
