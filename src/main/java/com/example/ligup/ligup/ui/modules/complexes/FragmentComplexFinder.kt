/*
 * Lets the user pick a tag from a spinner, a date and a time, then opens ComplexComplexesActivity.
 * The choices are not passed in the intent but written into the shared tagId, date and time from
 * staticVariables. onCreateView inflates the binding, subscribes complexTagsObserver to the view
 * model's LiveData, wires the clicks, fills the date and time fields with the current moment, and
 * finally asks the view model for the tags. The observer switches the progress, no-data, main and
 * reload views through the BaseFragment helpers and fills the spinner only on non-empty,
 * error-free data.
 */
package com.example.ligup.ligup.ui.modules.complexes

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat

import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NFragmentComplexFinderBinding
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.observe
import com.example.ligup.ligup.ui.modules.complexes.complexes.ComplexComplexesActivity
import com.example.ligup.ligup.ui.util.BaseFragment
import com.example.ligup.ligup.ui.util.addHoursToDate
import com.example.ligup.ligup.ui.util.changeDateFormatOrEmpty
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.date
import com.example.ligup.ligup.ui.util.staticVariables.tagId
import com.example.ligup.ligup.ui.util.staticVariables.time
import com.example.ligup.ligup.viewModels.modules.complexes.ComplexFinderViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FragmentComplexFinder : BaseFragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned first because the observer, configureButtons and
        // configureTextViews all read it, and reading a lateinit property before assignment throws
        // UninitializedPropertyAccessException.
        binding = NFragmentComplexFinderBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)
        observe(viewModel.complexLiveData, ::complexTagsObserver)
        configureButtons()
        configureTextViews()
        // The request goes out only after the observer is registered, so its loading and result
        // states reach complexTagsObserver.
        request()
        return binding.root
    }

    lateinit var binding: NFragmentComplexFinderBinding

    private val viewModel: ComplexFinderViewModel by viewModel()

    /**
     * Holds the picked date; it starts at the current moment, and the date picker opens on
     * whatever it last held.
     */
    private val myCalendar = Calendar.getInstance()

    /**
     * A 12-hour pattern with an AM/PM marker, used both for the initial label and as the source
     * pattern of the conversion to "HH:mm" below.
     */
    private val timeFormat = "hh:mm a"

    private val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    private val shf = SimpleDateFormat(timeFormat, Locale.getDefault())

    private fun configureButtons() {
        binding.reloadButton.setOnClickListener { reload() }
        binding.dateTextView.setOnClickListener { dateTextViewPress() }
        binding.timeTextView.setOnClickListener { timeTextViewPress() }
        binding.findButton.setOnClickListener { findButtonPress() }
    }

    private fun configureTextViews() {
        binding.dateTextView.isFocusable = false
        binding.dateTextView.setText(sdf.format(Date()))
        // Formatted separately from the label, but with the same pattern, so date matches the
        // shown text.
        date = sdf.format(Date())
        binding.timeTextView.isFocusable = false
        binding.timeTextView.setText(shf.format(Date()))
        // Turns the shown 12-hour text into the 24-hour form stored in time, for example "02:30
        // PM" becomes "14:30".
        time = changeDateFormatOrEmpty(
                binding.timeTextView.text.toString(),
                timeFormat,
                "HH:mm"
        )
    }

    // region complexes places
    private fun complexTagsObserver(result: Result<GeneralHeaderMemory<Map<String, String>>?>) {
        when (result) {
            is Result.OnLoading -> onLoading(
                    binding.progressBar,
                    binding.noDataTextView,
                    binding.mainView,
                    binding.reloadButton
            )
            is Result.OnSuccess -> {
                // A success counts as data only when value is non-null, its error flag is false
                // and data is a non-null, non-empty map; any other success shows the no-data
                // state.
                if (result.value != null && !result.value!!.error && result.value!!.data != null && result.value!!.data!!.isNotEmpty()) {
                    // The spinner is filled before onSuccess reveals the main view.
                    loadComplexTags(result.value!!.data!!)
                    onSuccess(
                            binding.progressBar,
                            binding.noDataTextView,
                            binding.mainView,
                            binding.reloadButton
                    )
                } else {
                    onNoData(
                            binding.progressBar,
                            binding.noDataTextView,
                            binding.mainView,
                            binding.reloadButton
                    )
                }
            }
            is Result.OnError -> onError(
                    binding.progressBar,
                    binding.noDataTextView,
                    binding.mainView,
                    binding.reloadButton
            )
            else -> {
                // Any other Result subtype is shown the same way as an error.
                onError(
                        binding.progressBar,
                        binding.noDataTextView,
                        binding.mainView,
                        binding.reloadButton
                )
            }
        }
    }

    private fun loadComplexTags(result: Map<String, String>) {
        context?.let {
            val adapter = ArrayAdapter(
                    it,
                    android.R.layout.simple_spinner_item, result.values.toMutableList()
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.tagsSpinner.adapter = adapter
            binding.tagsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // region user selection
                override fun onItemSelected(
                        parentView: AdapterView<*>?,
                        selectedItemView: View?,
                        position: Int,
                        id: Long
                ) {

                    // Walks the keys to find the one whose index equals the selected position. For
                    // example, with {"a" to "Futbol", "b" to "Tenis"}, picking position 1 sets
                    // tagId to "b". This relies on keys and values of the same map iterating in
                    // the same order.
                    result.keys.toMutableList().forEachIndexed { index, s ->
                        if (index == position) {
                            tagId = s
                        }
                    }
                }
                // endregion user selection
                override fun onNothingSelected(parentView: AdapterView<*>?) {
                    // With no selection, the spinner background is tinted with mainColor.
                    binding.tagsSpinner.background.setColorFilter(
                            ContextCompat.getColor(it, R.color.mainColor),
                            PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }
    }
    // endregion complexes places

    // region on click listeners
    private fun reload() {
        // Reloading is only a new request; the observer drives the views again through loading and
        // then a result.
        request()
    }

    private fun request() {
        viewModel.getComplexTags()
    }

    private fun dateTextViewPress() {
        context?.let {
            val datePicker = DatePickerDialog(
                    it, DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                // monthOfYear is zero-based, as Calendar.MONTH expects, so it is stored unchanged.
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // Updates both the label and the shared date from myCalendar.
                updateLabelDate()
            }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
            )

            // Limit the selectable range between today and the remote configured max
            datePicker.datePicker.minDate = System.currentTimeMillis() - 1000
            // The upper bound is the current time moved forward by the remote-configured amount
            // through addHoursToDate. The !! throws a NullPointerException if that config value is
            // null.
            datePicker.datePicker.maxDate = addHoursToDate(
                    Date(), RemoteConfigKeys.getComplexRentMaxDate()!!
            ).time
            datePicker.show()
        }
    }

    // Region date time
    private fun timeTextViewPress() {
        val mTimePicker: TimePickerDialog

        // Launch Time Picker Dialog
        mTimePicker =
                TimePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                    val minutes = "%02d".format(minute)
                    // The picker reports hour as 0–23 and it is rewritten for the label. For
                    // example, 15:05 shows "3:05 p. m." and 12:05 shows "12:05 p. m."; hour 0
                    // shows "12:… a. m.", and other morning hours show as they are.
                    if (hour > 12)
                        this.binding.timeTextView.setText("${hour - 12}:$minutes p. m.")
                    else if (hour == 12)
                        this.binding.timeTextView.setText("12:$minutes p. m.")
                    else if (hour == 0)
                        this.binding.timeTextView.setText("12:$minutes a. m.")
                    else
                        this.binding.timeTextView.setText("$hour:$minutes a. m.")
                    // Stored in the same 24-hour "HH:mm" form as the initial value, not as shown.
                    time = "%02d:%02d".format(hour, minute)
                }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), false) // 12 hour view

        // Each time the dialog opens it starts at the current clock time, not the last pick, and
        // it uses the 12-hour view because is24HourView is false.
        mTimePicker.show()
    }
    // endregion on click listeners

    private fun findButtonPress() {
        context?.let {
            // Checks run in the order tag, date, time, and only the first empty one raises its
            // alert. In this file, date and time get values when the view is created, while tagId
            // is set only by a spinner selection.
            if (tagId.isNotEmpty()) {
                if (date.isNotEmpty()) {
                    if (time.isNotEmpty()) {
                        // The intent carries no extras; the search criteria exist only in the
                        // shared tagId, date and time.
                        startActivity(Intent().setClass(context!!, ComplexComplexesActivity::class.java))
                    } else {
                        showAlertView(it,
                                getString(R.string.general_error_string), getString(R.string.complex_no_time_selected_error_string),
                                "error", getString(R.string.general_ok_string)
                        ) { _, _ ->
                            // user pressed ok not real need to the result.
                        }
                    }
                } else {
                    showAlertView(it,
                            getString(R.string.general_error_string), getString(R.string.complex_no_date_selected_error_string),
                            "error", getString(R.string.general_ok_string)
                    ) { _, _ ->
                        // user pressed ok not real need to the result.
                    }
                }
            } else {
                showAlertView(it,
                        getString(R.string.general_error_string), getString(R.string.complex_no_sport_selected_error_string),
                        "error", getString(R.string.general_ok_string)
                ) { _, _ ->
                    // user pressed ok not real need to the result.
                }
            }
        }
    }

    // on date selected update the data view and store the value on staticVariables.
    private fun updateLabelDate() {
        // The label is formatted from myCalendar and date is read back from it, so the two always
        // hold the same "dd/MM/yyyy" text.
        binding.dateTextView.setText(sdf.format(myCalendar.time))
        date = binding.dateTextView.text.toString()
    }

}
