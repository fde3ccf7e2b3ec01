/*
 * Lets the user look up a person's activity registration either by a national identifier,
 * formatted with formatRut and checked with validateRutOffline, or by a foreign document number
 * with a document type and country picked from spinners, always together with a birth date.
 * onCreate wires the controls, subscribes to two view model LiveData streams and asks for the
 * registration configuration, which fills both spinners and the home type and country ids.
 * Submitting validates the visible form, resolves typeId and countryId, then asks the view model
 * for the registration. A successful lookup hands the result to setUserVerification and opens
 * GeneralCreateUserActivity with the entered values as extras.
 */
package com.example.ligup.ligup.ui.components.findUser.verify

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NActivityGeneralVerifyUserBinding
import com.example.ligup.ligup.domain.entities.CreateActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.EditActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.components.createUser.GeneralCreateUserActivity
import com.example.ligup.ligup.ui.util.BaseActivity
import com.example.ligup.ligup.ui.util.convertInRoundedView
import com.example.ligup.ligup.ui.util.formatRut
import com.example.ligup.ligup.ui.util.hideKeyboard
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.toStringFromDateOrNull
import com.example.ligup.ligup.ui.util.validateRutOffline
import com.example.ligup.ligup.ui.util.staticVariables.setUserVerification
import com.example.ligup.ligup.viewModels.components.findUser.verify.GeneralVerifyUserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class GeneralVerifyUserActivity : BaseActivity() {


    lateinit var binding : NActivityGeneralVerifyUserBinding
    private val viewModel : GeneralVerifyUserViewModel by viewModel()
    /**
     * Ids sent with the lookup. Spinner selections and national submissions both write them, so
     * they hold whichever happened last.
     */
    private var typeId : String? = ""
    private var countryId : String? = ""
    /**
     * Last ids picked in the spinners. They let a foreign submission restore typeId and countryId
     * after a national submission has replaced them with the home ids.
     */
    private var spinnerTypeId : String? = ""
    private var spinnerCountryId : String? = ""
    /**
     * Ids of the first entries of the configuration's home maps. They stay empty until the
     * configuration loads, so a national submission made earlier stops at the empty-id checks.
     */
    private var homeTypeId : String = ""
    private var homeCountryId : String = ""
    /**
     * Holds the picked birth date for both date fields. It starts at the current date and time.
     */
    private val myCalendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NActivityGeneralVerifyUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureButtons()
        // The observers are attached before request(), so the configuration result reaches
        // registrationConfigurationObserver.
        observe(this, viewModel.activityRegistrationLiveData, ::activityRegistrationObserver)
        observe(this, viewModel.registrationConfigurationLiveData, ::registrationConfigurationObserver)
        request()
    }
    /**
     * Whenever this activity is shown again after being stopped, for example when returning from
     * GeneralCreateUserActivity, it closes itself instead.
     */
    override fun onRestart() {
        super.onRestart()
        finish()
    }
    /**
     * Writes the ids and the calendar under the keys declared in the companion object.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(type_Id, typeId)
        outState.putString(country_Id, countryId)
        outState.putString(home_Type_Id, homeTypeId)
        outState.putString(home_Country_Id, homeCountryId)
        outState.putSerializable(my_Calendar, myCalendar)
        super.onSaveInstanceState(outState)
    }

    private fun configureButtons(){
        binding.backButton.setOnClickListener { finish() }
        // Both find buttons run the same submission, which picks its branch from which form is
        // visible.
        binding.findButton.setOnClickListener { createButtonPress() }
        binding.findForeignButton.setOnClickListener { createButtonPress() }
        binding.foreignButton.setOnClickListener { foreignButtonPress() }
        binding.nationalButton.setOnClickListener { nationalButtonPress() }
        binding.birthDateTextView.setOnClickListener { birthDateTextViewPress() }
        binding.birthdateForeignTextView.setOnClickListener { birthDateTextViewPress() }
        convertInRoundedView(binding.findButton, ContextCompat.getColor(this, R.color.light_blue))
        convertInRoundedView(binding.findForeignButton, ContextCompat.getColor(this, R.color.light_blue))
        // The date fields are not focusable, so a tap opens the picker instead of letting the user
        // type a date.
        binding.birthDateTextView.isFocusable = false
        binding.birthdateForeignTextView.isFocusable = false
        // && binds tighter than ||, so the keyboard hides on an Enter key event or on a Done or
        // Search action. Returning false leaves the default editor handling in place.
        binding.rutTextView.setOnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH){
                hideKeyboard(this)
            }
            false
        }
        binding.foreignIdentityTextView.setOnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH){
                hideKeyboard(this)
            }
            false
        }
    }

    /**
     * Shows the foreign form and hides the national one. createButtonPress and
     * loadDataActivityRegistration choose their branch from nationalView's visibility, so these
     * two toggles decide which identifier is used.
     */
    private fun foreignButtonPress(){
        binding.underlineForeign.visibility = View.VISIBLE
        binding.underlineNational.visibility = View.GONE
        binding.foreignButton.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        binding.nationalButton.setTextColor(ContextCompat.getColor(this, R.color.darker_gray))
        binding.nationalView.visibility = View.GONE
        binding.foreignView.visibility = View.VISIBLE
    }

    private fun nationalButtonPress(){
        binding.underlineForeign.visibility = View.GONE
        binding.underlineNational.visibility = View.VISIBLE
        binding.foreignButton.setTextColor(ContextCompat.getColor(this, R.color.darker_gray))
        binding.nationalButton.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        binding.nationalView.visibility = View.VISIBLE
        binding.foreignView.visibility = View.GONE
    }

    private fun birthDateTextViewPress(){
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateLabel()
        }
        // The dialog opens on the date already in myCalendar, so reopening it shows the last
        // picked date.
        val datePickerDialog = DatePickerDialog(this, dateSetListener,myCalendar
            .get(
                Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.datePicker.touchables[0].performClick()
        datePickerDialog.show()
    }
    private fun updateLabel() {
        // For example, year 1990, month 4 and day 7 give "07/05/1990", because month 4 is May. If
        // the formatter returns null, neither field changes.
        val dateValue = toStringFromDateOrNull(myCalendar.time, "dd/MM/yyyy")
        dateValue?.let {date ->
            binding.birthDateTextView.setText(date)
            // Both date fields always get the same text. This is why the foreign branch can check
            // birthDateTextView even though that field sits in the national form.
            binding.birthdateForeignTextView.setText(date)
        }
    }

    /**
     * Returns false after showing the first failed check's alert. Returns true once the lookup has
     * been requested.
     */
    private fun createButtonPress() : Boolean{
        hideKeyboard(this)
        // The identifier is reformatted before validation, so the value that is checked and sent
        // is the formatted one.
        binding.rutTextView.setText(formatRut(binding.rutTextView.text.toString()))
        val identifier : String
        // The toggles only set VISIBLE or GONE. Any other visibility falls to the else branch,
        // which uses an empty identifier.
        when (binding.nationalView.visibility) {
            View.VISIBLE -> {
                // A national submission always uses the home ids and ignores the spinners.
                // Afterwards typeId and countryId still hold the home values.
                typeId = homeTypeId
                countryId = homeCountryId
                if (!validateRutOffline(binding.rutTextView.text.toString())){
                    showAlertView(
                        this,
                        getString(R.string.general_error_string),
                        getString(R.string.find_user_invalid_identity_id_error_string),
                        "error",
                        getString(R.string.general_ok_string))
                    { _, _ -> }
                    return false
                }
                if (binding.birthDateTextView.text.toString().isBlank()){
                    showAlertView(
                        this,
                        getString(R.string.general_error_string),
                        getString(R.string.find_user_invalid_identity_id_error_string_birthdate),
                        "error",
                        getString(R.string.general_ok_string))
                    { _, _ -> }
                    return false
                }
                identifier = binding.rutTextView.text.toString()
            }
            View.GONE -> {
                if (binding.foreignIdentityTextView.text.toString().isBlank()){
                    showAlertView(
                        this,
                        getString(R.string.general_error_string),
                        getString(R.string.find_user_invalid_identity_id_error_string_passport_number),
                        "error",
                        getString(R.string.general_ok_string))
                    { _, _ -> }
                    return false
                }
                if (binding.birthDateTextView.text.toString().isBlank()){
                    showAlertView(
                        this,
                        getString(R.string.general_error_string),
                        getString(R.string.find_user_invalid_identity_id_error_string_birthdate),
                        "error",
                        getString(R.string.general_ok_string))
                    { _, _ -> }
                    return false
                }
                // When the foreign form is submitted while the ids still hold the home values,
                // they are set back to the document type and country currently selected in the
                // spinners.
                if (typeId == homeTypeId){
                    typeId = spinnerTypeId
                }
                if (countryId == homeCountryId){
                    countryId = spinnerCountryId
                }
                identifier = binding.foreignIdentityTextView.text.toString()
            }
            else -> {
                identifier = ""
            }
        }
        // Catches ids that are still empty, either because the configuration has not loaded or
        // because no spinner item has been selected yet.
        if (typeId.isNullOrEmpty()){
            showAlertView(
                this,
                getString(R.string.general_error_string),
                getString(R.string.find_user_select_document_type_string),
                "error",
                getString(R.string.general_ok_string))
            { _, _ -> }
            return false
        }
        if (countryId.isNullOrEmpty()){
            showAlertView(
                this,
                getString(R.string.general_error_string),
                getString(R.string.find_user_select_country_string),
                "error",
                getString(R.string.general_ok_string))
            { _, _ -> }
            return false
        }
        // The two checks above guarantee that both ids are non-null and non-empty here. The birth
        // date is sent in the dd/MM/yyyy form written by updateLabel.
        requestFindActivityRegistration(identifier, binding.birthDateTextView.text.toString(), typeId!!, countryId!!)
        return true
    }

    fun request(){
        viewModel.getRegistrationConfiguration()
    }

    private fun requestFindActivityRegistration(identifier: String,
                                                birthdate: String,
                                                typeId: String,
                                                countryId: String){
        viewModel.getActivityRegistration(identifier, birthdate, typeId, countryId)
    }

    /**
     * Handles the lookup result. Loading shows the progress bar. A response whose error flag is
     * false opens the next screen. A response with the flag set, or with no value, shows its
     * message. Every other state shows a generic server error.
     */
    private fun activityRegistrationObserver(result: Result<GeneralHeaderMemory<EditActivityRegistrationMemory>>){
        when (result) {
            is Result.OnLoading -> {
                onLoading(binding.progressBar, null, binding.scrollView, null)
            }
            is Result.OnSuccess -> {
                if (result.value != null && !result.value.error) {
                    loadDataActivityRegistration(result.value.data)
                    onSuccess(binding.progressBar, null, binding.scrollView, null)
                } else {
                    onNoData(binding.progressBar, binding.scrollView, null, null)
                    // The message's string form loses its first and last characters before it is
                    // shown, so "[text]" becomes "text".
                    val message = result.value?.data?.message.toString().drop(1).dropLast(1)
                    showAlertView(
                        this,
                        getString(R.string.general_warning_string),
                        message,
                        "error",
                        getString(R.string.general_ok_string))
                    { _, _ -> }
                }
            }
            else -> {
                showAlertView(
                    this,
                    getString(R.string.general_error_string),
                    getString(R.string.error_messages_server_error_string),
                    "error",
                    getString(R.string.general_ok_string))
                { _, _ -> }
                onError(binding.progressBar, null, null, binding.scrollView)
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun loadDataActivityRegistration(user: EditActivityRegistrationMemory){
        // The identifier is read again from the visible form rather than passed in, and typeId and
        // countryId are the fields as they were set at submission.
        val intent: Intent = Intent().setClass(this, GeneralCreateUserActivity::class.java)
        intent.putExtra("typeId", typeId)
        intent.putExtra("countryId", countryId)
        intent.putExtra("birthdate", binding.birthDateTextView.text.toString())
        val identifier: String = when (binding.nationalView.visibility) {
            View.VISIBLE -> {
                binding.rutTextView.text.toString()
            }
            else -> {
                binding.foreignIdentityTextView.text.toString()
            }
        }
        intent.putExtra("identifier", identifier)
        // Every registration opened from this screen is marked with the request type
        // "ticketParticipantCreate".
        intent.putExtra("requestType", "ticketParticipantCreate")
        // The found registration is handed to setUserVerification before the next activity starts.
        setUserVerification(user)
        startActivity(intent)
    }

    private fun registrationConfigurationObserver(result: Result<GeneralHeaderMemory<CreateActivityRegistrationMemory>>){
        when (result) {
            is Result.OnLoading -> {
                onLoading(binding.progressBar, null, binding.scrollView, null)
            }
            is Result.OnSuccess -> {
                // Only a response whose error flag is false fills the spinners and the home ids.
                // Any other outcome leaves them empty, so later submissions fail the empty-id
                // checks.
                if (result.value != null && !result.value.error) {
                    registrationConfigurationLoadData(result.value.data)
                    onSuccess(binding.progressBar, null, binding.scrollView, null)
                } else {
                    onNoData(binding.progressBar, binding.scrollView, null, null)
                }
            }
            is Result.OnError -> {
                onError(binding.progressBar, null, null, binding.scrollView)
            }
            else -> {
                onError(binding.progressBar, null, null, binding.scrollView)
            }
        }
    }

    private fun registrationConfigurationLoadData(result: CreateActivityRegistrationMemory){

        // The spinner shows the map's values, and the ids are its keys. The adapter's item order
        // follows the map's iteration order.
        result.countries?.let {

            binding.countrySpinner.adapter = ArrayAdapter(
                this,
                R.layout.n_cell_general_spinner_item,
                it.values.toList()
            )

            // Android normally reports the initial selection once the adapter is set, so countryId
            // usually gets the first country's id without any user action.
            binding.countrySpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                @SuppressLint("UseCompatLoadingForDrawables")
                override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long ){
                    val selectedCountry = mutableMapOf<String,String>()
                    // Finds the id by comparing display texts. The selected item always comes from
                    // it.values, so at least one key matches. If two ids share a label, first()
                    // takes the earlier one in map order.
                    for ((key, value) in it) {
                        if (value == binding.countrySpinner.selectedItem.toString()){
                            selectedCountry[key] = value
                        }
                    }
                    countryId = selectedCountry.keys.first()
                    // Kept separately so a foreign submission can bring this choice back after a
                    // national submission has overwritten countryId.
                    spinnerCountryId = countryId
                }
                // Tints the spinner background with mainColor when nothing is selected.
                override fun onNothingSelected(parentView: AdapterView<*>?) {
                    binding.countrySpinner.background
                        .setColorFilter(
                            ContextCompat.getColor(this@GeneralVerifyUserActivity, R.color.mainColor),
                            PorterDuff.Mode.SRC_ATOP)
                }
            }
        }

        result.identity_document_types?.let {

            binding.typeSpinner.adapter = ArrayAdapter(
                this,
                R.layout.n_cell_general_spinner_item,
                it.values.toList()
            )

            // Works like the country spinner, but writes typeId and spinnerTypeId from the
            // document-type map.
            binding.typeSpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                @SuppressLint("UseCompatLoadingForDrawables")
                override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long ){
                    val selectedCountry = mutableMapOf<String,String>()
                    for ((key, value) in it) {
                        if (value == binding.typeSpinner.selectedItem.toString()){
                            selectedCountry[key] = value
                        }
                    }
                    typeId = selectedCountry.keys.first()
                    spinnerTypeId = typeId
                }
                override fun onNothingSelected(parentView: AdapterView<*>?) {
                    binding.typeSpinner.background
                        .setColorFilter(
                            ContextCompat.getColor(this@GeneralVerifyUserActivity, R.color.mainColor),
                            PorterDuff.Mode.SRC_ATOP)
                }
            }
        }

        // Only the first key of the home maps is used. If the configuration leaves a map out, its
        // home id keeps its previous value.
        result.home_identity_document_type?.let {
            homeTypeId = it.keys.first()
        }

        result.home_country?.let {
            homeCountryId = it.keys.first()
        }
    }

    /**
     * Bundle keys used by onSaveInstanceState.
     */
    companion object{
        const val my_Calendar = "myCalendar"
        const val type_Id = "typeId"
        const val country_Id = "countryId"
        const val home_Type_Id = "homeTypeId"
        const val home_Country_Id = "homeCountryId"
    }

}
