/*
 * Drives the create-user form as a RecyclerView adapter: itemList holds the rows now on screen,
 * and children holds the child questions that can be put under a parent question's option.
 * getItemViewType picks a row kind from the position and the question type: photo at 0, personal
 * data and a message at 1 and 2 when the verified user has a rut and a name, the save row at the
 * last position, and a question row otherwise. onBindViewHolder repeats the same choice to cast
 * and bind the holder. Question holders write answers straight into the bound
 * UserOptionalDataMemory. Option holders also call optionParentClicked to swap child questions in
 * and out of itemList, and the save row asks the adapter to check required answers before itemList
 * goes to the OnCreateUserActionListener.
 */
package com.example.ligup.ligup.ui.components.createUser

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionDocumentBinding
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionOptionBinding
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionOptionLateralScrollBinding
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionOptionSpinnerBinding
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionTextBinding
import com.example.ligup.ligup.databinding.NCellGeneralCreateUserHeaderBinding
import com.example.ligup.ligup.databinding.NCellGeneralCreateUserLinkBinding
import com.example.ligup.ligup.databinding.NCellGeneralCreateUserMessageBinding
import com.example.ligup.ligup.databinding.NCellGeneralCreateUserPersonalDataBinding
import com.example.ligup.ligup.databinding.NCellGeneralCreateUserPhotoBinding
import com.example.ligup.ligup.databinding.NCellGeneralCreateUserSaveBinding
import com.example.ligup.ligup.domain.entities.MetaformAnswerMemory
import com.example.ligup.ligup.domain.entities.MetaformOptionMemory
import com.example.ligup.ligup.domain.entities.UserOptionalDataMemory
import com.example.ligup.ligup.domain.entities.UserOptionalDataOptionMemory
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.ui.util.BaseMultimediaActivity
import com.example.ligup.ligup.ui.util.BaseMultimediaActivity.AmazonUploader
import com.example.ligup.ligup.ui.util.BaseMultimediaActivity.FileSelectionListener
import com.example.ligup.ligup.ui.util.convertInRoundedView
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.isNetworkConnected
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.entityEvaluationMemory
import com.example.ligup.ligup.ui.util.staticVariables.userVerification
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

/**
 * Acts as the listener for its own holders: option rows report picks through OnClickItemListener,
 * the save row reports presses through OnCreateUserItemClickedListener, and the photo row reports
 * uploads through AmazonUploaderListener. itemList is the list the rows are bound from and is
 * changed in place when child questions come and go. children is only read, as the pool from which
 * child questions are inserted.
 */
class GeneralCreateUserAdapter(private var children: List<UserOptionalDataMemory>, var itemList: MutableList<UserOptionalDataMemory>, private var listener: OnCreateUserActionListener, private var listenerAmazon: AmazonUploader.AmazonUploaderListener, var context: Context?): RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnCreateUserItemClickedListener, AmazonUploader.AmazonUploaderListener, OnClickItemListener {

    /**
     * Photo row shown at position 0. Its own upload callbacks update the progress bar and image,
     * and a successful URL is passed on to listener, which onCreateViewHolder sets to the adapter.
     */
    class GeneralUserCreatePhotoViewHolder(val binding: NCellGeneralCreateUserPhotoBinding, val listener: AmazonUploader.AmazonUploaderListener, val context: Context?): RecyclerView.ViewHolder(binding.root), AmazonUploader.AmazonUploaderListener, FileSelectionListener {

        /**
         * The early return leaves the view without a click listener, so a user who already has a
         * photo gets no picker. Only when no photo is set does the row show the add-photo icon and
         * become tappable.
         */
        fun bind() {
            itemView.apply {
                // An existing profile photo is shown as is and cannot be changed from here
                userVerification?.user?.photo?.let {
                    getImgPicasso("/imagecache/profile/", it, binding.photoImageView, R.drawable.logo_general_user)
                    return
                }
                binding.photoImageView.setImageResource(R.drawable.icon_general_user_create_add_photo)
                binding.photoImageView.setOnClickListener({ imageViewPress() } )
            }
        }

        /**
         * Online, this offers camera, gallery or cancel, with this holder as the
         * FileSelectionListener so that the picked file comes back to fileSelected. If the context
         * is not a BaseMultimediaActivity, the safe casts make the camera and gallery choices do
         * nothing. Offline, only an error alert is shown and no picker opens.
         */
        private fun imageViewPress() {
            context?.apply {
                if (context.isNetworkConnected()) {
                    AlertDialog.Builder(context).setTitle(context.getString(R.string.create_user_bar_title_create_user_string)).setItems(arrayOf(context.getString(R.string.general_add_photo_from_camera_string), context.getString(
                        R.string.general_add_photo_from_gallery_string), context.getString(R.string.general_cancel_string)), DialogInterface.OnClickListener { dialog, which ->
                            val activity = context as? BaseMultimediaActivity
                            when (which) {
                                0 -> activity?.cameraClick(activity, this@GeneralUserCreatePhotoViewHolder)
                                1 -> activity?.galleryClick(activity, this@GeneralUserCreatePhotoViewHolder)
                                else -> dialog.dismiss()
                            }
                        }).show()
                } else {
                    context.apply {
                        showAlertView(context,getString(R.string.general_error_string),getString(R.string.metaform_no_net_connection_photo_continue_string), "error",getString(R.string.general_ok_string), { _, _ -> })
                    }
                }
            }
        }

        /**
         * Called by the activity with the picked file. The progress bar stays visible until
         * uploadError or uploadSuccess hides it. namePDF is not used for photos.
         */
        override fun fileSelected(filePath: String, namePDF: String) {
            binding.progressBar.apply {
                visibility = View.VISIBLE
            }
            context?.apply {
                // The upload key is the client prefix, then participant/, a random number from 1
                // to 999 (nextInt(999) gives 0 to 998, plus 1), an underscore and the file name,
                // for example "<client>/participant/42_img.jpg". The random prefix lowers the
                // chance that two uploads with the same file name share a key.
                AmazonUploader(context,filePath,"${RemoteConfigKeys.getClient()}/participant/" + (Random().nextInt(999) + 1).toString() + "_" +File(filePath).name,this@GeneralUserCreatePhotoViewHolder).execute(null)
            }
        }

        override fun uploadError() {
            binding.progressBar.apply {
                visibility = View.GONE
            }
        }

        /**
         * The URL goes to the adapter first, which forwards it to listenerAmazon, and is then
         * loaded into the image view with the add-photo icon as placeholder.
         */
        override fun uploadSuccess(urlLocation: String) {
            binding.progressBar.apply {
                visibility = View.GONE
            }
            listener.uploadSuccess(urlLocation)
            getImgPicasso("/imagecache/profile/", urlLocation,binding.photoImageView, R.drawable.icon_general_user_create_add_photo)
        }

    }

    /**
     * Shows the verified user's rut and name. The !! calls hold only because getItemViewType gives
     * this row type solely when user, rut and name are all non-null.
     */
    class GeneralUserCreatePersonalDataViewHolder(val binding: NCellGeneralCreateUserPersonalDataBinding): RecyclerView.ViewHolder(binding.root){

        fun bind() {
            itemView.apply {
                binding.rutTextView.text = userVerification!!.user!!.rut
                binding.nameTextView.text = userVerification!!.user!!.name
            }
        }
    }

    /**
     * Static message row. Its layout carries all the content, so bind has nothing to fill.
     */
    class GeneralUserCreateMessageViewHolder(val binding: NCellGeneralCreateUserMessageBinding): RecyclerView.ViewHolder(binding.root){

        fun bind() {
        }
    }

    /**
     * Drop-down row used for "entity" questions and for "options" questions with more than five
     * options. Each pick updates the question's answer and lets the adapter rebuild the child
     * questions.
     */
    class ActivityMetaformQuestionOptionSpinnerViewHolder(val binding: NCellActivityMetaformQuestionOptionSpinnerBinding, val listener: OnClickItemListener): RecyclerView.ViewHolder(binding.root) {

        lateinit var itemHolder: UserOptionalDataMemory

        fun bind(item: UserOptionalDataMemory) {
            itemView.apply {
                itemHolder = item
                binding.questionTextView.text = item.getQuestionTitle()
                val context = itemView.context
                // Options with a null text appear as empty entries, so spinner positions stay
                // aligned one to one with item.options indices.
                val items = item.options?.map { it.text?:"" }?.toMutableList()?: mutableListOf()
                val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items )
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spinner.adapter = adapter
                // For "entity" the stored answer value is an option id, so the spinner moves to
                // the option whose id matches.
                if (itemHolder.type == "entity") {
                    itemHolder.answer?.value?.let { indexAnswer ->
                        item.options?.forEachIndexed { index, metaformOptionMemory ->
                            if (metaformOptionMemory.id == indexAnswer) {
                                binding.spinner.setSelection(index)
                            }
                        }
                    }
                } else if (itemHolder.type == "options") {
                    // For "options" a match is an answer value equal to the option's value or an
                    // answer option with the option's id. When there is no answer yet, the
                    // question's own value is used as a preset; if several options match, the last
                    // one wins.
                    item.options?.forEachIndexed { index, metaformOptionMemory ->
                        if (itemHolder.answer?.value == metaformOptionMemory.value || itemHolder.answer?.options?.any { it.id == metaformOptionMemory.id } == true) {
                            binding.spinner.setSelection(index)
                        } else if (itemHolder.answer == null && itemHolder.value == metaformOptionMemory.value) {
                            binding.spinner.setSelection(index)
                        }
                    }
                }
                // The listener is attached after the preset selection, and each report goes
                // through itemSelected.
                binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                        itemSelected(position)
                    }

                    override fun onNothingSelected(parentView: AdapterView<*>?) { }
                }
            }
        }

        /**
         * Tells the adapter which option was picked, then stores the answer in the shape
         * checkOptionals and the other rows expect: "options" keeps a one-element option list with
         * the picked id, and "entity" keeps the id as value. An index outside options sends no
         * callback and stores a null id.
         */
        private fun itemSelected(index: Int) {
            itemHolder.options?.getOrNull(index)?.let {
                listener.optionParentClicked(it, itemHolder)
            }
            if (itemHolder.type == "options") {
                this.itemHolder.apply {
                    answer = MetaformAnswerMemory("0", mutableListOf(MetaformOptionMemory(this.options?.getOrNull(index)?.id)))
                }
            } else if (itemHolder.type == "entity") {
                this.itemHolder.apply {
                    answer = MetaformAnswerMemory("0",this.options?.getOrNull(index)?.id)
                }
            }
        }

    }

    /**
     * Row of tappable options built at bind time, used for "options" with up to five entries and
     * for "radio", "scale", "boolean" and "multiple". Each option view has an image that acts as
     * its check mark, and the view's tag records the checked state.
     */
    class ActivityMetaformQuestionOptionLateralScrollViewHolder(val binding: NCellActivityMetaformQuestionOptionLateralScrollBinding, val listener: OnClickItemListener): RecyclerView.ViewHolder(binding.root) {

        lateinit var itemHolder: UserOptionalDataMemory
        /**
         * Check images of the option views created by bind. optionSelected walks this list to
         * uncheck the others when a single choice is made.
         */
        private var viewList: MutableList<ImageView> = mutableListOf()

        /**
         * Clears the container, then inflates one option view per option, marks the ones the
         * current answer selects, and wires each tap to optionSelected. The result is stored back
         * as the item's answer.
         */
        fun bind(item: UserOptionalDataMemory): Unit? {
            return item.let {
                itemView.run {
                    itemHolder = it
                    binding.questionTextView.text = it.getQuestionTitle()
                    binding.optionsLineaLayout.removeAllViews()
                    // "boolean" questions get a fixed pair of options in place of whatever came
                    // with them: id "1" and id "0".
                    if (itemHolder.type == "boolean") {
                        itemHolder.options = listOf(
                            UserOptionalDataOptionMemory("1","1","Si"),
                            UserOptionalDataOptionMemory("0","0","No")
                            )
                    }
                    itemHolder.options?.forEach {
                        val binding: NCellActivityMetaformQuestionOptionBinding = DataBindingUtil.inflate(LayoutInflater.from(itemView.context),
                            R.layout.n_cell_activity_metaform_question_option, this@ActivityMetaformQuestionOptionLateralScrollViewHolder.binding.lateralScroll, false)
                        viewList.add(binding.radioButton)
                        // Choice types are checked by answer value, by the question's preset value
                        // against the option id while there is no answer, or by membership in the
                        // answer's option list. "scale" and other types compare the option id with
                        // the answer value.
                        if (itemHolder.type == "options"  || itemHolder.type == "radio" || itemHolder.type == "multiple"  || itemHolder.type == "boolean" ) {
                            if (itemHolder.answer?.value == it.value) {
                                binding.radioButton.setImageResource(R.drawable.icon_activity_session_attendance_check)
                            } else if (itemHolder.answer == null && itemHolder.value == it.id){
                                binding.radioButton.setImageResource(R.drawable.icon_activity_session_attendance_check)
                            } else if (itemHolder.answer?.options?.any { o -> o.id == it.id } == true) {
                                binding.radioButton.tag = "1"
                                binding.radioButton.setImageResource(R.drawable.icon_activity_session_attendance_check)
                            }
                        } else {
                            if (it.id == itemHolder.answer?.value) {
                                binding.radioButton.setImageResource(R.drawable.icon_activity_session_attendance_check)
                            }
                        }
                        // The returned answer is written back to item, which is the same object as
                        // itemHolder.
                        binding.optionButton.setOnClickListener(View.OnClickListener { _ ->
                            item.answer = optionSelected(it, binding.radioButton)
                        })
                        binding.optionTextView.text = it.text
                        this@ActivityMetaformQuestionOptionLateralScrollViewHolder.binding.optionsLineaLayout.addView(binding.root)
                    }
                }
            }
        }

        /**
         * Toggles one option and returns the updated answer, after first telling the adapter so
         * child questions can change. "options", "radio" and "multiple" keep their picks as an
         * option-id list. "boolean", "scale" and other types keep a single id in value. Tapping a
         * checked option unchecks it in both cases.
         */
        fun optionSelected(userOptionalDataOptionMemory: UserOptionalDataOptionMemory, radioButton: ImageView): MetaformAnswerMemory {
            listener.optionParentClicked(userOptionalDataOptionMemory, itemHolder)
            // The existing answer object is reused and changed in place, and only a missing answer
            // gets a new one with an empty option list. The id is reset to "0" either way.
            var returnAnswer = itemHolder.answer?: MetaformAnswerMemory("0", mutableListOf<MetaformOptionMemory>())
            returnAnswer.id = "0"
            if (itemHolder.type == "options" || itemHolder.type == "radio" || itemHolder.type == "multiple" ) {
                // Tags mark the checked state: "1" for checked, anything else (including the
                // missing tag of a button created in bind) for unchecked.
                if (radioButton.tag != "1") {
                    // Only an answer whose option list is null gets a fresh one-element list.
                    // Example for "multiple": tapping A and then B gives [A, B]. For "radio", the
                    // same taps end with [B], and A's image is reset to unchecked.
                    if (returnAnswer.options == null) {
                        returnAnswer.options = mutableListOf<MetaformOptionMemory>(MetaformOptionMemory(userOptionalDataOptionMemory.id))
                    } else {
                        // Selecting a new option clears every other option, except for "multiple",
                        // which keeps the earlier choices.
                        if (itemHolder.type != "multiple") {
                            returnAnswer.options = mutableListOf<MetaformOptionMemory>()
                            viewList.forEach {
                                it.tag = "0"
                                it.setImageResource(R.drawable.icon_activity_session_attendance_no_check)
                            }
                        }
                        returnAnswer.options?.add(MetaformOptionMemory(userOptionalDataOptionMemory.id))
                    }
                    radioButton.tag = "1"
                    radioButton.setImageResource(R.drawable.icon_activity_session_attendance_check)
                } else {
                    // Unchecking removes every entry with this option's id from the list and
                    // leaves the other picks alone.
                    radioButton.tag = "0"
                    radioButton.setImageResource(R.drawable.icon_activity_session_attendance_no_check)
                    returnAnswer.options?.removeIf { it.id == userOptionalDataOptionMemory
                            .id }
                }
            } else {
                // Single-value types: picking sets value to the option id and unchecks all the
                // other views. For "boolean", tapping the first option stores "1", and tapping it
                // again clears value to "".
                if (radioButton.tag != "1") {
                    returnAnswer.value =  userOptionalDataOptionMemory.id
                    viewList.forEach {
                        it.tag = "0"
                        it.setImageResource(R.drawable.icon_activity_session_attendance_no_check)
                    }
                    radioButton.tag = "1"
                    radioButton.setImageResource(R.drawable.icon_activity_session_attendance_check)
                } else {
                    radioButton.tag = "0"
                    radioButton.setImageResource(R.drawable.icon_activity_session_attendance_no_check)
                    returnAnswer.value = ""
                }
            }
            return returnAnswer
        }
    }

    /**
     * Free-text row for "numeric", "integer", "decimal", "textarea" and "text". The keyboard type
     * is chosen from the question type, and every edit is copied into the answer.
     */
    class ActivityMetaformQuestionTextViewHolder(val binding: NCellActivityMetaformQuestionTextBinding, val context: Context?): RecyclerView.ViewHolder(binding.root) {

        lateinit var itemHolder: UserOptionalDataMemory

        fun bind(item: UserOptionalDataMemory) {
            itemView.apply {
                itemHolder = item
                binding.questionTextView.text = item.getQuestionTitle()
                // The answer is shown first, then the question's preset value, then an empty
                // field. The cursor is later put at the end of this text.
                binding.descriptionEditText.setText(itemHolder.answer?.value?:itemHolder.value?:"")
                // setRawInputType only changes the keyboard offered and does not filter what is
                // typed. "decimal" adds the decimal-point flag to the plain number class used by
                // "numeric" and "integer".
                when (itemHolder.type) {
                    "decimal" -> {
                        binding.descriptionEditText.isFocusable = true
                        binding.descriptionEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                        binding.descriptionEditText.setSelection(binding.descriptionEditText.text.toString().length)
                        binding.descriptionEditText.setOnClickListener { }
                    }
                    "numeric", "integer" -> {
                        binding.descriptionEditText.isFocusable = true
                        binding.descriptionEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
                        binding.descriptionEditText.setSelection(binding.descriptionEditText.text.toString().length)
                        binding.descriptionEditText.setOnClickListener { }
                    }
                    else -> {
                        binding.descriptionEditText.isFocusable = true
                        binding.descriptionEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
                        binding.descriptionEditText.setSelection(binding.descriptionEditText.text.toString().length)
                        binding.descriptionEditText.setOnClickListener { }
                    }
                }
                // Each change replaces the answer with a new one holding the whole field text. A
                // preset value therefore becomes an answer only once the user edits the field.
                binding.descriptionEditText.addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        itemHolder.answer = MetaformAnswerMemory("0",binding.descriptionEditText.text.toString())
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                })
            }
        }

    }

    /**
     * Date row that reuses the text-question layout. The field cannot be typed in, so a tap opens
     * a date picker, and the text watcher turns the formatted date into the answer.
     */
    class ActivityMetaformQuestionDateViewHolder(val binding: NCellActivityMetaformQuestionTextBinding, val context: Context?): RecyclerView.ViewHolder(binding.root){

        /**
         * Starts at the current date and keeps the last picked date, so a reopened picker shows
         * the previous choice.
         */
        private val myCalendar: Calendar = Calendar.getInstance()
        lateinit var itemHolder: UserOptionalDataMemory

        fun bind(item: UserOptionalDataMemory) {
            itemView.apply {
                itemHolder = item
                binding.questionTextView.text = item.getQuestionTitle()
                binding.descriptionEditText.setText(itemHolder.answer?.value ?:"")
                // When the shared evaluation is published, the field is disabled, which also
                // blocks taps that would open the picker.
                if (entityEvaluationMemory?.published == true) {
                    binding.descriptionEditText.isEnabled = false
                }
                // With focus off, a tap does not bring up the keyboard and goes to the click
                // listener.
                binding.descriptionEditText.isFocusable = false
                binding.descriptionEditText.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        dateTextViewPress()
                    }
                })
                binding.descriptionEditText.addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        itemHolder.answer = MetaformAnswerMemory("0",binding.descriptionEditText.text.toString())
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                })
            }
        }

        /**
         * The chosen day is written into myCalendar and set as the field text, which then reaches
         * the answer through the watcher bound in bind.
         */
        private fun dateTextViewPress() {
            context?.apply {
                val datePickerDialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    myCalendar.set(Calendar.YEAR, year)
                    // The picker's month index is zero-based, the same as Calendar.MONTH, so it is
                    // stored without adjustment.
                    myCalendar.set(Calendar.MONTH, monthOfYear)
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    val myFormat = "dd/MM/yyyy"
                    // The answer text is day/month/four-digit year with two-digit day and month. A
                    // fixed locale keeps the digits and separators the same whatever the device
                    // language.
                    val sdf = SimpleDateFormat(myFormat, Locale.UK)
                    binding.descriptionEditText.setText(sdf.format(myCalendar.time))
                }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH) )
                datePickerDialog.show()
            }
        }

    }

    /**
     * Document question row: the user picks a photo, gallery image or file, and it is uploaded.
     * The upload URL becomes the answer, and the button shows the file name.
     */
    class ActivityMetaformQuestionDocumentViewHolder(val binding: NCellActivityMetaformQuestionDocumentBinding, val context: Context?): RecyclerView.ViewHolder(binding.root),
        AmazonUploader.AmazonUploaderListener,
        FileSelectionListener {

        lateinit var itemHolder: UserOptionalDataMemory

        fun bind(item: UserOptionalDataMemory) {
            itemView.apply {
                itemHolder = item
                binding.questionTextView.text = item.getQuestionTitle()
                // Shows only the last path segment of a stored answer. For example,
                // ".../files/12_report.pdf" shows "12_report.pdf".
                itemHolder.answer?.value?.let {binding.linkButton.text = File(it).path.split("/").last()}
                binding.linkButton.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(p0: View?) {
                        documentClick()
                    }
                })
            }
        }

        /**
         * Same flow as the photo picker, with an extra third choice that opens a file browser.
         * Every choice reports back to this holder's fileSelected.
         */
        private fun documentClick() {
            context?.apply {
                if (context.isNetworkConnected()) {
                    AlertDialog.Builder(context).setTitle(context.getString(R.string.create_user_bar_title_create_user_string)).setItems(arrayOf(context.getString(R.string.general_add_photo_from_camera_string), context.getString(
                        R.string.general_add_photo_from_gallery_string), context.getString(R.string.general_add_file_from_dir_string), context.getString(R.string.general_cancel_string)),
                        DialogInterface.OnClickListener { dialog, which ->
                            val activity = context as? BaseMultimediaActivity
                            when (which) {
                                0 -> activity?.cameraClick(activity, this@ActivityMetaformQuestionDocumentViewHolder)
                                1 -> activity?.galleryClick(activity, this@ActivityMetaformQuestionDocumentViewHolder)
                                2 -> activity?.documentClick(activity, this@ActivityMetaformQuestionDocumentViewHolder)
                                else -> dialog.dismiss()
                            }
                        } ).show()
                } else {
                    context.apply {
                        showAlertView(context,getString(R.string.general_error_string),getString(R.string.metaform_no_net_connection_photo_continue_string), "error",getString(R.string.general_ok_string),
                            { _, _ -> })
                    }
                }
            }
        }

        /**
         * A non-blank namePDF is used as the label. Otherwise the label is the last path segment,
         * for example "report.pdf" for "/storage/docs/report.pdf". The upload then starts right
         * away.
         */
        override fun fileSelected(filePath: String, namePDF: String) {
            if (namePDF.isBlank()) {
                binding.linkButton.text = File(filePath).path.split("/").last()
            } else{
                binding.linkButton.text = namePDF
            }
            callAmazonS3(binding.linkButton.text.toString(),filePath)
        }

        /**
         * fileName only relabels the button. The upload key uses the file's own name under files/,
         * with the same random 1 to 999 prefix as photos, and a null path is sent as an empty
         * string.
         */
        private fun callAmazonS3(fileName: String, filePath: String?) {
            binding.linkButton.text = fileName
            context?.let { contextHolder ->
                AmazonUploader(contextHolder,filePath ?: "", "${RemoteConfigKeys.getClient()}/files/" + (Random().nextInt(999) + 1).toString() + "_" +File(filePath ?: "").name,this@ActivityMetaformQuestionDocumentViewHolder).execute(null)
            }
        }

        /**
         * The label goes back to the select-file text. The answer is left as it was, so an earlier
         * successful upload stays stored.
         */
        override fun uploadError() {
            binding.linkButton.text = context?.getString(R.string.general_select_file_string)
        }

        /**
         * The answer is set only here, so a required document counts as missing in checkOptionals
         * until an upload succeeds.
         */
        override fun uploadSuccess(urlLocation: String) {
            itemHolder.answer = MetaformAnswerMemory("0", urlLocation)
        }

    }

    /**
     * Row with a fixed terms-and-conditions label that opens the question's link_route.
     */
    class GeneralCreateUserLinkViewHolder(val binding: NCellGeneralCreateUserLinkBinding, val context: Context?): RecyclerView.ViewHolder(binding.root){

        lateinit var itemHolder: UserOptionalDataMemory

        fun bind(item: UserOptionalDataMemory) {
            itemView.apply {
                itemHolder = item
                binding.linkButton.text = context?.getString(R.string.terms_of_conditions_title_string)
                binding.linkButton.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(p0: View?) {
                        linkClick()
                    }
                })
            }
        }

        /**
         * Opens link_route with ACTION_VIEW, so the system chooses the app, such as a browser for
         * a web address. A null context makes the !! throw.
         */
        private fun linkClick() {
            val uri = Uri.parse(itemHolder.link_route)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context!!.startActivity(intent)
        }

    }

    /**
     * Last row, holding the continue and cancel buttons. Both presses are sent to listener, which
     * onCreateViewHolder sets to the adapter.
     */
    class GeneralUserCreateSaveViewHolder(val binding: NCellGeneralCreateUserSaveBinding, private var listener: OnCreateUserItemClickedListener): RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            itemView.apply {
                convertInRoundedView(binding.cancelButton, ContextCompat.getColor(itemView.context,
                    R.color.white))
                convertInRoundedView(binding.backgroundLinearLayout, ContextCompat.getColor(itemView.context,
                    R.color.light_gray))
                convertInRoundedView(binding.continueButton, ContextCompat.getColor(itemView.context,
                    R.color.light_blue))
                binding.continueButton.text = context?.getString(R.string.general_next_string)
                binding.cancelButton.text = context?.getString(R.string.general_cancel_string)
                binding.continueButton.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        saveButtonPress()
                    }
                })
                binding.cancelButton.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        cancelButtonPress()
                    }
                })
            }
        }

        private fun saveButtonPress() {
            listener.saveButtonPress()
        }

        private fun cancelButtonPress() {
            listener.cancelButtonPress()
        }

    }

    /**
     * Replaces both lists and redraws every row. The new fullQuestionnaire becomes the list that
     * optionParentClicked changes in place.
     */
    fun setData(childrenResult: List<UserOptionalDataMemory>, fullQuestionnaire: MutableList<UserOptionalDataMemory>) {
        children = childrenResult
        itemList = fullQuestionnaire
        notifyDataSetChanged()
    }

    /**
     * Every row comes from itemList, including the photo, personal-data, message and save rows, so
     * their positions still take up entries in the list.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Row codes: 1 photo, 2 personal data, 3 message, 4 spinner, 5 option row, 6 text, 7 document,
     * 8 link, 9 date, 10 save, and -1 for anything else. onBindViewHolder repeats these same
     * checks to cast the holder, so the two must change together.
     */
    override fun getItemViewType(position: Int): Int {
        when {
            position == 0 -> {
                return 1
            }
            // If the verified user lacks a rut or a name, positions 1 and 2 fall through and are
            // typed from their own itemList entries.
            position == 1 && userVerification?.user?.rut != null && userVerification?.user?.name != null -> {
                return 2
            }
            // The message row gives way to the save row when position 2 is also the last one.
            position == 2 && userVerification?.user?.rut != null && userVerification?.user?.name != null && itemList.size != position + 1 -> {
                return 3
            }
            // The last position is always the save row, except when the list has a single entry,
            // which position 0 already claims for the photo.
            itemList.size == position + 1 -> {
                return 10
            }
            else -> {
                val type = itemList[position].type
                val options = itemList[position].options
                // Only "options" moves to the spinner by size: six options give 4, and five or
                // fewer give 5. "entity" always gets the spinner.
                if (type == "options" && options?.size?:0 > 5) {
                    return 4
                } else {
                    when (type) {
                        "options", "radio", "scale", "boolean", "entity", "multiple" -> {
                            return if (type == "entity") { 4 } else { 5 }
                        }
                        "numeric", "integer", "decimal", "textarea", "text" -> {
                            return 6
                        }
                        "document" -> {
                            return 7
                        }
                        "link" -> {
                            return 8
                        }
                        "date" -> {
                            return 9
                        }
                        else -> {
                            // Unknown types return -1, which onCreateViewHolder turns into an
                            // empty header row that onBindViewHolder leaves unbound.
                            return -1
                        }
                    }
                }
            }
        }
    }

    /**
     * Each view type gets its own layout and holder. Date rows reuse the text-question layout. The
     * adapter itself is passed as listener to the photo, option and save holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding: NCellGeneralCreateUserPhotoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.n_cell_general_create_user_photo, parent, false
                )
                GeneralUserCreatePhotoViewHolder(binding,this, context)
            }
            2 -> {
                val binding: NCellGeneralCreateUserPersonalDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.n_cell_general_create_user_personal_data, parent, false
                )
                GeneralUserCreatePersonalDataViewHolder(binding)
            }
            3 -> {
                val binding: NCellGeneralCreateUserMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.n_cell_general_create_user_message, parent, false
                )
                GeneralUserCreateMessageViewHolder(binding)
            }
            4 -> {
                val binding: NCellActivityMetaformQuestionOptionSpinnerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.n_cell_activity_metaform_question_option_spinner, parent, false
                )
                ActivityMetaformQuestionOptionSpinnerViewHolder(binding, this)
            }
            5 -> {
                val binding: NCellActivityMetaformQuestionOptionLateralScrollBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.n_cell_activity_metaform_question_option_lateral_scroll, parent, false
                )
                ActivityMetaformQuestionOptionLateralScrollViewHolder(binding, this)
            }
            6 -> {
                val binding: NCellActivityMetaformQuestionTextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.n_cell_activity_metaform_question_text, parent, false
                )
                ActivityMetaformQuestionTextViewHolder(binding, context)
            }
            7 -> {
                val binding: NCellActivityMetaformQuestionDocumentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.n_cell_activity_metaform_question_document, parent, false
                )
                ActivityMetaformQuestionDocumentViewHolder(binding, context)
            }
            8 -> {
                val binding: NCellGeneralCreateUserLinkBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.n_cell_general_create_user_link, parent, false
                )
                GeneralCreateUserLinkViewHolder(binding, context)
            }
            9 -> {
                val binding: NCellActivityMetaformQuestionTextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.n_cell_activity_metaform_question_text, parent, false
                )
                ActivityMetaformQuestionDateViewHolder(binding, context)
            }
            10 -> {
                val binding: NCellGeneralCreateUserSaveBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.n_cell_general_create_user_save, parent, false
                )
                GeneralUserCreateSaveViewHolder(binding, this)
            }
            else -> {
                val binding: NCellGeneralCreateUserHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.n_cell_general_create_user_header, parent, false
                )
                // Fallback for type -1. This plain holder has nothing to bind.
                object : RecyclerView.ViewHolder(binding.root) {}
            }
        }
    }

    /**
     * Chooses the holder by the same position and type tests as getItemViewType, so each cast
     * matches the holder made for that type. A change on one side alone would make a cast fail.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (position) {
            0 -> {
                (holder as GeneralUserCreatePhotoViewHolder).bind()
                return
            }
            // When the condition fails, the when ends without returning and the position is
            // handled by the generic code below.
            1 ->  if (userVerification?.user?.rut != null && userVerification?.user?.name != null) {
                (holder as GeneralUserCreatePersonalDataViewHolder).bind()
                return
            }
            2 ->  if (userVerification?.user?.rut != null && userVerification?.user?.name != null && itemList.size != position + 1) {
                (holder as GeneralUserCreateMessageViewHolder).bind()
                return
            }
        }
        // Unknown types reach the empty else branch and stay unbound.
        if (itemList.size == position + 1) {
            (holder as GeneralUserCreateSaveViewHolder).bind()
        } else {
            val type = itemList[position].type
            val options = itemList[position].options
            if (type == "options" && options?.size?:0 > 5) {
                (holder as ActivityMetaformQuestionOptionSpinnerViewHolder).bind(itemList[position])
            } else {
                when (type) {
                    "options", "radio", "scale", "boolean", "entity", "multiple" -> {
                        if (type == "entity") {
                            (holder as ActivityMetaformQuestionOptionSpinnerViewHolder).bind(itemList[position])
                        } else {
                            (holder as ActivityMetaformQuestionOptionLateralScrollViewHolder).bind(itemList[position])
                        }
                    }
                    "numeric", "integer", "decimal", "textarea", "text" -> {
                        (holder as ActivityMetaformQuestionTextViewHolder).bind(itemList[position])
                    }
                    "document" -> {
                        (holder as ActivityMetaformQuestionDocumentViewHolder).bind(itemList[position])
                    }
                    "link" -> {
                        (holder as GeneralCreateUserLinkViewHolder).bind(itemList[position])
                    }
                    "date" -> {
                        (holder as ActivityMetaformQuestionDateViewHolder).bind(itemList[position])
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * Upload failures for the photo row are already shown by its own holder, so nothing is
     * forwarded.
     */
    override fun uploadError() { }

    /**
     * Passes the photo URL from the photo holder on to listenerAmazon.
     */
    override fun uploadSuccess(urlLocation: String) {
        listenerAmazon.uploadSuccess(urlLocation)
    }

    /**
     * Called on every option pick. It takes out the shown child questions that belong to the
     * question's other options, then inserts the picked option's child questions from children
     * right after the question. Children of the picked option that are already shown stay where
     * they are.
     */
    override fun optionParentClicked(optionMemory: UserOptionalDataOptionMemory, question: UserOptionalDataMemory) {
        val childrenQuestions: MutableList<UserOptionalDataMemory> = mutableListOf<UserOptionalDataMemory>()
        var lastIndexQuestion = 0
        // The question's index is found by id, and the last match wins. If no id matches, index 0
        // is used.
        itemList.forEachIndexed { index, questionnaireMemory ->
            if (questionnaireMemory.id == question.id) {
                lastIndexQuestion = index
            }
        }
        // Collect the shown child questions that belong to the other options of this question
        itemList[lastIndexQuestion].options?.forEach { opt ->
            if (opt.questions.size > 0) {
                // Every shown question whose id is in an option's questions list is a child of
                // that option.
                itemList.forEachIndexed { index, questionnaireMemory ->
                    if (opt.questions.contains(questionnaireMemory.id)) {
                        // Children of the picked option itself are also left in place here, and
                        // the insert below skips those already shown.
                        if (optionMemory.id != opt.id) {
                            childrenQuestions.add(questionnaireMemory)
                        }
                    }
                }
            }
        }
        // Children are removed one at a time, and each removal is reported at its current index so
        // the RecyclerView stays in step.
        childrenQuestions.forEach {
            var index = 0
            for (questionnaireMemory in itemList) {
                if (it.id != null && questionnaireMemory.id != null) {
                    if (questionnaireMemory.id == it.id) {
                        // The break matters: removing from itemList while the for loop keeps going
                        // over it would throw ConcurrentModificationException.
                        itemList.remove(questionnaireMemory)
                        notifyItemRemoved(index)
                        break
                    }
                }
                index += 1
            }
        }
        // Insert the selected option's child questions right after the question
        var counter = 0
        // Children are inserted in the order they appear in children, at consecutive positions.
        // For example, with the question at index 3 and two new children, they land at 4 and 5.
        children.forEach { questionnaireMemory ->
            if (optionMemory.questions.contains(questionnaireMemory.id) && itemList.none { it.id == questionnaireMemory.id }) {
                itemList.add(lastIndexQuestion + 1 + counter, questionnaireMemory)
                counter += 1
            }
        }
        (1..counter).forEach {
            // Reports each new position separately: counter 2 with the question at 3 notifies 4
            // and then 5.
            notifyItemInserted(lastIndexQuestion + it)
        }
    }

    /**
     * An empty result from checkOptionals means every required question is answered, and itemList,
     * with the answers written in, is passed to saveRequest. Otherwise the message is shown in an
     * alert and nothing is saved.
     */
    override fun saveButtonPress() {
        val check = checkOptionals()
        if (check == "") {
            listener.saveRequest(itemList)
        } else {
            context?.apply {
                showAlertView(this, getString(R.string.metaform_missing_answer_title_string),check, "error", getString(R.string.general_ok_string), { _, _ -> })
            }
        }
    }

    /**
     * Asks for confirmation. On yes, the hosting activity is finished when the context is an
     * Activity; on cancel, the form stays open.
     */
    override fun cancelButtonPress() {
        context?.apply {
            showAlertView(this, getString(R.string.general_warning_string),getString(R.string.general_cancel_string), "alert", getString(R.string.general_yes_continue_string), getString(R.string.general_cancel_string), { _, _ -> (this@apply as? Activity)?.finish() }, { _, _ -> })
        }
    }

    /**
     * Returns "" when every required, named question has an answer. Otherwise it returns the
     * missing-answer message for one such question.
     */
    private fun checkOptionals(): String {
        var result = ""
        // Going from the end backwards lets earlier questions overwrite later ones, so the message
        // names the topmost missing question. With A at 3 and B at 5 both missing, B is recorded
        // first and A replaces it.
        itemList.reversed().forEach {
            if (it.name != null && it.required) {
                // Free-value types (text, number, date, document, entity, scale and others) with
                // no chosen options count as answered only when answer.value is non-empty.
                if (it.type != "options" && it.type != "link" && it.answer?.options.isNullOrEmpty()) {
                    if (it.answer?.value.isNullOrEmpty()) {
                        result = context?.getString(R.string.metaform_missing_answer_string, it.name).toString()
                    }
                } else if (it.answer?.options != null) {
                    // An "options" answer with an empty option list counts as missing. For other
                    // types, an option list that is present but empty was already caught by the
                    // first branch.
                    if (it.answer?.options?.size?:0 < 1 && it.type == "options") {
                        result = context?.getString(R.string.metaform_missing_answer_string, it.name).toString()
                    }
                } else if (it.answer?.options?.isNotEmpty() == true) { } else if (it.value.isNullOrEmpty() && it.answer?.value.isNullOrEmpty()) {
                    // A prefilled choice stands in answer.value.
                    result = context?.getString(R.string.metaform_missing_answer_string, it.name).toString()
                }
            }
        }
        // A null context turns the message into the text "null", so the result is no longer empty
        // and the save is still blocked.
        return result
    }
}
