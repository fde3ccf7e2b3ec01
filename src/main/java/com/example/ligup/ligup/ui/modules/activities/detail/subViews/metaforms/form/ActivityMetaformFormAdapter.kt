/*
 * Shows one page of an evaluation form as a RecyclerView list and moves the user between its
 * pages. setData stores the form and opens page 0. changeMetaformPage copies that page's questions
 * into itemList, and fillQuestionnaire puts a generated title row in front and null footer rows at
 * the end. getItemViewType, onCreateViewHolder and onBindViewHolder pick a holder for each row
 * from its position and the question's type name, and the holders write answers directly into the
 * shared question objects. The footer holder calls back into the adapter through
 * OnPageItemsClickedListener to change pages, check required answers and pass the whole form to
 * OnMetaformActionListener for saving, while entityEvaluationMemory.published switches the input
 * rows between editable and read-only.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.form

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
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

import com.github.angads25.filepicker.controller.DialogSelectionListener
import com.github.angads25.filepicker.model.DialogConfigs
import com.github.angads25.filepicker.model.DialogProperties
import com.github.angads25.filepicker.view.FilePickerDialog
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellActivityMetaformPageBinding
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionDocumentBinding
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionOptionBinding
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionOptionLateralScrollBinding
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionOptionSpinnerBinding
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionPhotoBinding
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionSectionBinding
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionSubSectionBinding
import com.example.ligup.ligup.databinding.NCellActivityMetaformQuestionTextBinding
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormMemory
import com.example.ligup.ligup.domain.entities.MetaformAnswerMemory
import com.example.ligup.ligup.domain.entities.MetaformOptionMemory
import com.example.ligup.ligup.domain.entities.MetaformQuestionMemory
import com.example.ligup.ligup.domain.entities.MetaformQuestionTypeMemory
import com.example.ligup.ligup.ui.util.BaseMultimediaActivity
import com.example.ligup.ligup.ui.util.checkDate
import com.example.ligup.ligup.ui.util.convertInRoundedView
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.isNetworkConnected
import com.example.ligup.ligup.ui.util.showAlertView
import com.example.ligup.ligup.ui.util.staticVariables.entityEvaluationMemory
import com.example.ligup.ligup.ui.util.staticVariables.userLogin

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.Random

/**
 * Keeps the current page's rows in itemList in a fixed order: row 0 is a generated title question,
 * then come the page's questions, then one null footer row. A published evaluation gets one more
 * null row at the end. View types, holder creation and binding all rely on this layout, so a
 * change to fillQuestionnaire must be matched in getItemViewType and onBindViewHolder.
 */
class ActivityMetaformFormAdapter(
        //Questionnaire data
        private var itemList: MutableList<MetaformQuestionMemory?>,
        //Listener to update info
        private val listener: OnMetaformActionListener,
        // Context for Buttons
        var context: Context?) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>(),
        OnPageItemsClickedListener, OnItemChangedListener {

    /**
     * Set by setData. onCreateViewHolder and the page methods read it, so setData must run before
     * the adapter builds any footer row; otherwise the lateinit access throws.
     */
    private lateinit var metaform: EntityEvaluationFormMemory
    /**
     * Index of the page chosen by an option's jump, as recorded by changeNextPage. A value of 0
     * means no jump is pending.
     */
    private var nextPage: Int = 0
    /**
     * Counts forward moves minus backward moves. fillQuestionnaire shows this value plus one as
     * the page number in the title, so the number follows the steps taken, not the page index. For
     * example, jumping from page 0 straight to page 4 shows page 2.
     */
    private var pageForTop: Int = 0
    /**
     * Index into metaform.metaform.pages of the page on screen. The footer row receives it on bind
     * to choose its button labels.
     */
    private var selectedPage: Int = 0

    // On Reload View
    fun setData(result: EntityEvaluationFormMemory) {
        // Page 0 is loaded only when the form's first page is non-null. Otherwise itemList keeps
        // the list given to the constructor.
        metaform = result
        if (metaform.metaform?.pages?.first() != null) {
            changeMetaformPage(0)
        }
    }

    /**
     * Shows the page at index page. The page's question list is copied, so the title and footer
     * rows added by fillQuestionnaire do not end up in the form's own list. notifyDataSetChanged
     * redraws the whole list, because any row may have changed.
     */
    private fun changeMetaformPage(page: Int) {
        selectedPage = page
        metaform.metaform?.pages?.getOrNull(page)?.questions?.let {
            itemList = it.toMutableList<MetaformQuestionMemory?>()
        }

        fillQuestionnaire()
        notifyDataSetChanged()
    }

    //Know how many elements Adapter has
    override fun getItemCount(): Int {
        return itemList.size
    }

    //Know which view type each item uses
    override fun getItemViewType(position: Int): Int {
        // The first matching case wins, and onBindViewHolder tests the same conditions in the same
        // order so that its holder casts match. The types are: 0 footer, 1 section, 2 sub-section
        // (also the fallback), 3 dropdown, 4 option buttons, 5 text input, 6 photo, 7 document, 8
        // date.
        when {
            // When the evaluation is published, the generated title row is drawn with the
            // sub-section layout instead of the section layout.
            entityEvaluationMemory?.published == true && position == 0 -> return 2
            // The last row is the footer whatever it holds, and this test comes before the type
            // tests. A null item gets past this test only as the extra row of a published
            // evaluation, and it falls through to the sub-section fallback.
            itemList.size == position + 1 -> return 0
            itemList[position]?.type?.name == "section" -> return 1
            itemList[position]?.type?.name == "subSection" -> return 2
            // An options question with more than five choices becomes a dropdown. For example, six
            // options give type 3, while five options fall through and give type 4.
            itemList[position]?.type?.name == "options" && (itemList[position]?.options?.size ?: 0) > 5 -> return 3
            itemList[position]?.type?.name == "entity" -> return 3
            itemList[position]?.type?.name == "options" || itemList[position]?.type?.name == "radio" || itemList[position]?.type?.name == "scale" || itemList[position]?.type?.name == "boolean" || itemList[position]?.type?.name == "multiple" -> return 4
            itemList[position]?.type?.name == "text" || itemList[position]?.type?.name == "textarea" || itemList[position]?.type?.name == "numeric" || itemList[position]?.type?.name == "integer" || itemList[position]?.type?.name == "decimal" -> return 5
            itemList[position]?.type?.name == "photo" -> return 6
            itemList[position]?.type?.name == "document" -> return 7
            itemList[position]?.type?.name == "date" -> return 8
            else -> return 2
        }
    }

    //Know witch holder for each ViewType, assign layout and send ClickListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {

        // Holders that open dialogs get the adapter's context, which may be null. The footer
        // holder also gets the form and the adapter as its page listener.
        return when (viewType) {
            0 -> {
                val binding: NCellActivityMetaformPageBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.n_cell_activity_metaform_page, parent, false)
                ActivityMetaformPageViewHolder(binding, metaform, this)
            }
            1 -> {
                val binding: NCellActivityMetaformQuestionSectionBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.n_cell_activity_metaform_question_section, parent, false)
                ActivityMetaformQuestionSectionViewHolder(binding)
            }
            2 -> {
                val binding: NCellActivityMetaformQuestionSubSectionBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.n_cell_activity_metaform_question_sub_section, parent, false)
                ActivityMetaformQuestionSubSectionViewHolder(binding)
            }
            3 -> {
                val binding: NCellActivityMetaformQuestionOptionSpinnerBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.n_cell_activity_metaform_question_option_spinner, parent, false)
                ActivityMetaformQuestionOptionSpinnerViewHolder(binding, this)
            }
            4 -> {
                val binding: NCellActivityMetaformQuestionOptionLateralScrollBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.n_cell_activity_metaform_question_option_lateral_scroll, parent, false)
                ActivityMetaformQuestionOptionLateralScrollViewHolder(binding, this)
            }
            5 -> {
                val binding: NCellActivityMetaformQuestionTextBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.n_cell_activity_metaform_question_text, parent, false)
                ActivityMetaformQuestionTextViewHolder(binding, this, context)
            }
            6 -> {
                val binding: NCellActivityMetaformQuestionPhotoBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.n_cell_activity_metaform_question_photo, parent, false)
                ActivityMetaformQuestionPhotoViewHolder(binding, context)
            }
            7 -> {
                val binding: NCellActivityMetaformQuestionDocumentBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.n_cell_activity_metaform_question_document, parent, false)
                ActivityMetaformQuestionDocumentViewHolder(binding, this, context)
            }
            else -> {
                // Reached for view type 8, so date questions reuse the text-row layout.
                val binding: NCellActivityMetaformQuestionTextBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.n_cell_activity_metaform_question_text, parent, false)
                ActivityMetaformQuestionDateViewHolder(binding, this, context)
            }
        }
    }

    //Bind item list in each ViewHolder
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {

        // Mirrors getItemViewType case for case. If a case is moved in one method and not the
        // other, the cast here throws ClassCastException.
        when {
            entityEvaluationMemory?.published == true && position == 0 -> {
                val itemRow = holder as ActivityMetaformQuestionSubSectionViewHolder
                itemRow.bind(itemList[position]!!)
            }
            // The footer gets the page index so it can label its button Next, Save or Exit.
            itemList.size == position + 1 -> {
                val item = holder as ActivityMetaformPageViewHolder
                item.bind(selectedPage)
            }
            itemList[position]?.type?.name == "section" -> {
                val itemRow = holder as ActivityMetaformQuestionSectionViewHolder
                itemRow.bind(itemList[position] as MetaformQuestionMemory)
            }
            itemList[position]?.type?.name == "subSection" -> {
                val itemRow = holder as ActivityMetaformQuestionSubSectionViewHolder
                itemRow.bind(itemList[position]!!)
            }
            itemList[position]?.type?.name == "options" && (itemList[position]?.options?.size ?: 0) > 5 -> {
                val itemRow = holder as ActivityMetaformQuestionOptionSpinnerViewHolder
                itemRow.bind(itemList[position] as MetaformQuestionMemory)
            }
            itemList[position]?.type?.name == "entity" -> {
                val itemRow = holder as ActivityMetaformQuestionOptionSpinnerViewHolder
                itemRow.bind(itemList[position] as MetaformQuestionMemory)
            }
            itemList[position]?.type?.name == "options" || itemList[position]?.type?.name == "radio" || itemList[position]?.type?.name == "scale" || itemList[position]?.type?.name == "boolean" || itemList[position]?.type?.name == "multiple" -> {
                val itemRow = holder as ActivityMetaformQuestionOptionLateralScrollViewHolder
                itemRow.bind(itemList[position] as MetaformQuestionMemory)
            }
            itemList[position]?.type?.name == "text" || itemList[position]?.type?.name == "textarea" || itemList[position]?.type?.name == "numeric" || itemList[position]?.type?.name == "integer" || itemList[position]?.type?.name == "decimal" -> {
                val itemRow = holder as ActivityMetaformQuestionTextViewHolder
                itemRow.bind(itemList[position] as MetaformQuestionMemory)
            }
            itemList[position]?.type?.name == "date" -> {
                val itemRow = holder as ActivityMetaformQuestionDateViewHolder
                itemRow.bind(itemList[position] as MetaformQuestionMemory)
            }
            itemList[position]?.type?.name == "photo" -> {
                val itemRow = holder as ActivityMetaformQuestionPhotoViewHolder
                itemRow.bind(itemList[position] as MetaformQuestionMemory)
            }
            itemList[position]?.type?.name == "document" -> {
                val itemRow = holder as ActivityMetaformQuestionDocumentViewHolder
                itemRow.bind(itemList[position] as MetaformQuestionMemory)
            }
            else -> {
                // Also binds the extra null row of a published evaluation, because the sub-section
                // holder ignores a null item.
                val itemRow = holder as ActivityMetaformQuestionSubSectionViewHolder
                itemRow.bind(itemList[position])
            }
        }
    }

    /**
     * Each jump request replaces any pending one, and an id that matches no page clears it, until
     * nextPageButtonPress consumes it and resets nextPage. Page index 0 also means "no jump", so a
     * jump back to the first page can never be recorded. If several pages share the id, the last
     * match wins.
     */
    override fun changeNextPage(page: String) {
        nextPage = 0
        metaform.metaform?.pages?.let {
            for ((index, item) in it.withIndex()) {
                if (item.id == page) {
                    nextPage = index
                }
            }
        }
    }

    /**
     * Asks whether to save as definitive ("1") or as a draft ("0"). Nothing happens when checkDate
     * returns false or the context is null. The chosen value goes to saveRequest, which validates
     * only a definitive save.
     */
    override fun saveButtonPress() {
        if (context != null) {
            if (checkDate(context!!)) {
                val title = context!!.getString(R.string.metaform_save_type_title_string)
                val body = context!!.getString(R.string.metaform_save_type_body_string)
                val option1 = context!!.getString(R.string.metaform_save_type_definitive_option_string)
                val option2 = context!!.getString(R.string.metaform_save_type_sketch_option_string)

                showAlertView(context!!, title, body, "alert", option1, option2,
                        { _, _ ->
                            saveRequest("1")
                        }, { _, _ ->
                    saveRequest("0")
                })
            }
        }
    }

    /**
     * With a null context this does nothing.
     */
    override fun closeButtonPress() {
        (context as Activity?)?.finish()
    }

    /**
     * Moves forward unless a required answer on this page is missing; a published evaluation skips
     * this check. The next index comes first from a jump recorded by changeNextPage, then from the
     * page's own jump_to_page_id, and otherwise is the next index. For example, from page 1 with
     * neither kind of jump, selectedPage becomes 2.
     */
    override fun nextPageButtonPress() {
        val optionalsString = checkOptionals()
        if (entityEvaluationMemory?.published == true || optionalsString == "") {
            pageForTop += 1
            // Marks the page being left so that prevPageButtonPress can find it again.
            metaform.metaform?.pages?.getOrNull(selectedPage)?.is_prev = true
            if (nextPage != 0) {
                selectedPage = nextPage
                // Clears the pending jump so it is used only once.
                nextPage = 0
            } else {
                // If the page's jump id matches no page, selectedPage stays the same and the same
                // page reloads. If several pages match, the last one wins.
                if (metaform.metaform?.pages?.getOrNull(selectedPage)?.jump_to_page_id.isNullOrEmpty()) {
                    selectedPage += 1
                } else {
                    metaform.metaform?.pages?.let {
                        for ((index, item) in it.withIndex()) {
                            if (item.id == metaform.metaform?.pages?.getOrNull(selectedPage)?.jump_to_page_id) {
                                selectedPage = index
                            }
                        }
                    }
                }
            }
            // Rebuilds itemList. pageForTop has already been raised, so the new title shows the
            // next number.
            changeMetaformPage(selectedPage)
        } else {
            if (context != null) {
                val errorTitle = context!!.getString(R.string.metaform_missing_answer_title_string)
                val errorSubtitle = optionalsString
                val errorOption = context!!.getString(R.string.general_ok_string)

                // optionalsString is the message naming the first required question on the page
                // that has no answer.
                showAlertView(context!!, errorTitle, errorSubtitle, "error", errorOption, { _, _ -> })

            }
        }
    }

    /**
     * Asks for confirmation before finishing the Activity. Choosing No does nothing.
     */
    override fun cancelButtonPress() {
        if (context != null) {
            val cancelTitle = context!!.getString(R.string.general_warning_string)
            val cancelSubTitle = context!!.getString(R.string.metaform_cancel_question_string)
            val cancelYes = context!!.getString(R.string.metaform_yes_string)
            val cancelNo = context!!.getString(R.string.metaform_no_string)

            showAlertView(context!!, cancelTitle, cancelSubTitle, "alert", cancelYes, cancelNo,
                    { _, _ -> (context as Activity?)?.finish() }, { _, _ -> })
        }
    }


    /**
     * Returns to the highest-index page still marked is_prev and clears that mark. For example,
     * after moving from page 0 to page 2 to page 5, pages 0 and 2 are marked: the first back press
     * shows page 2 and the second shows page 0. When no page is marked, selectedPage stays as it
     * is.
     */
    override fun prevPageButtonPress() {
        pageForTop -= 1

        metaform.metaform?.pages?.let {
            for ((index, item) in it.withIndex()) {
                if (item.is_prev) {
                    selectedPage = index
                }
            }
        }

        metaform.metaform?.pages?.getOrNull(selectedPage)?.is_prev = false
        changeMetaformPage(selectedPage)
    }


    /**
     * A draft ("0") goes to the listener without any checks. A definitive save ("1") needs
     * checkOptionals to find nothing missing. The check covers only the rows of the page on
     * screen, but the whole form is passed on.
     */
    private fun saveRequest(published: String) {
        val optionalsString = checkOptionals()
        if (published == "1" && optionalsString == "" || published == "0") {
            listener.saveRequest(metaform, published)
        } else {
            if (context != null) {
                val errorTitle = context!!.getString(R.string.metaform_missing_answer_title_string)
                val errorSubtitle = optionalsString
                val errorOption = context!!.getString(R.string.general_ok_string)

                showAlertView(context!!, errorTitle, errorSubtitle, "error", errorOption, { _, _ -> })

            }
        }
    }

    /**
     * Returns a message naming the first required question on the current page that has no answer,
     * or an empty string when nothing is missing. Options, radio and multiple questions count as
     * answered when answer.options has at least one entry. Every other type needs an answer whose
     * value is not the empty string.
     */
    private fun checkOptionals(): String {
        var returnString = ""
        // itemList also holds the title row and the null footers. Nulls are skipped, and the title
        // row is a section, so it loses its required flag below and is not reported.
        for (item in itemList) {
            if (item != null) {
                // Document, section, sub-section and photo questions lose their required flag,
                // online and offline alike (offline no file can be uploaded). The change persists
                // on the shared question objects.
                if (item.type?.name == "document" || item.type?.name == "section" || item.type?.name == "subSection" || item.type?.name == "photo") {
                    item.required = false
                }
                if (item.required) {
                    if (item.type?.name == "options" || item.type?.name == "radio" || item.type?.name == "multiple") {
                        if (item.answer?.options == null || item.answer?.options!!.isEmpty()) {
                            returnString = context?.getString(R.string.metaform_missing_answer_string, item.title) ?: ""
                            // Stops at the first gap, so the alert names one question at a time.
                            break
                        }
                    } else {
                        if (item.answer == null || item.answer?.value == "") {
                            returnString = context?.getString(R.string.metaform_missing_answer_string, item.title) ?: ""
                            break
                        }
                    }
                }
            }
        }

        return returnString
    }

    /**
     * Adds the page title section on top and the footer rows at the end
     */
    private fun fillQuestionnaire() {

        // Removes null entries from the copied page questions, so the only nulls left afterwards
        // are the footer rows added below.
        itemList.removeAll(listOf(null))

        var title: String? = null
        // Without a context the title row is created with a null title.
        if (context != null) {
            // Falls back to the form name when the page has no title. The page number argument is
            // pageForTop plus one; for example, pageForTop 1 gives "2".
            val string = metaform.metaform?.pages?.getOrNull(selectedPage)?.title
                    ?: metaform.metaform?.name
            title = context?.getString(R.string.metaform_page_string, string, (pageForTop + 1).toString())
        }

        // This generated row is not part of the page's question list, and its section type keeps
        // it out of validation.
        itemList.add(0, MetaformQuestionMemory(title, MetaformQuestionTypeMemory("section")))

        // The footer row. getItemViewType recognises it because it is last, not because it is
        // null.
        itemList.add(null)

        if (entityEvaluationMemory?.published == true) {
            itemList.add(null)
        }
    }

    /**
     * Section View Holder
     */
    class ActivityMetaformQuestionSectionViewHolder(val binding: NCellActivityMetaformQuestionSectionBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        lateinit var itemHolder: MetaformQuestionMemory

        fun bind(item: MetaformQuestionMemory) {
            itemHolder = item
            binding.sectionTextView.text = item.title
        }
    }

    /**
     * Sub-Section View Holder
     */
    class ActivityMetaformQuestionSubSectionViewHolder(val binding: NCellActivityMetaformQuestionSubSectionBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        lateinit var itemHolder: MetaformQuestionMemory

        /**
         * A null item leaves the row's views unchanged.
         */
        fun bind(item: MetaformQuestionMemory?) {
            if (item != null) {
                itemHolder = item
                binding.subSectionTextView.text = item.title
            }
        }
    }

    /**
     * Options Spinner View Holder Class
     */
    class ActivityMetaformQuestionOptionSpinnerViewHolder(val binding: NCellActivityMetaformQuestionOptionSpinnerBinding, val listener: OnItemChangedListener) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        lateinit var itemHolder: MetaformQuestionMemory

        fun bind(item: MetaformQuestionMemory) {
            val view = itemView
            itemHolder = item
            binding.questionTextView.text = item.getQuestionTitle()

            val context = view.context

            // Dropdown entries follow the order of item.options, so a spinner position is also an
            // index into options.
            val spinnerArray = item.options?.map { it.name }?.toMutableList() ?: ArrayList()

            val spinnerArrayAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, spinnerArray)
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            binding.spinner.adapter = spinnerArrayAdapter

            // A published evaluation shows the stored choice but cannot change it.
            if (entityEvaluationMemory?.published == true) {
                binding.spinner.isEnabled = false
            }

            // Restores the stored answer. An entity answer keeps the chosen option id in value,
            // and an options answer keeps a list in answer.options. When several entries match,
            // the last match is the one selected.
            if (itemHolder.type?.name == "entity") {
                if (item.answer != null) {
                    val defaultValue = item.answer!!.value
                    if (defaultValue != null) {
                        item.options?.let {
                            for ((index, optionItem) in it.withIndex()) {
                                if (optionItem.id == defaultValue) {
                                    binding.spinner.setSelection(index)
                                }
                            }
                        }
                    }
                }
            } else if(itemHolder.type?.name == "options"){
                if (item.answer != null) {
                    item.answer!!.options?.forEach { selectedOption ->
                        item.options?.let {
                            for ((index, optionItem) in it.withIndex()) {
                                if (optionItem.id == selectedOption.id) {
                                    binding.spinner.setSelection(index)
                                }
                            }
                        }
                    }
                }
            }

            // The listener is set after the stored selection. From then on, each choice replaces
            // the question's answer through itemSelected.
            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    itemSelected(position)
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                    // do nothing
                }
            }
        }

        /**
         * An options question gets a one-element option list, since a dropdown holds one choice,
         * and an entity question gets the option id as its value. Other types are left unchanged.
         * A position outside options stores a null id.
         */
        private fun itemSelected(position: Int) {
            if (itemHolder.type?.name == "options") {
                itemHolder.answer = MetaformAnswerMemory("0", mutableListOf(MetaformOptionMemory(itemHolder.options?.getOrNull(position)?.id)))
            } else if (itemHolder.type?.name == "entity") {
                itemHolder.answer = MetaformAnswerMemory("0", itemHolder.options?.getOrNull(position)?.id)
            }
        }
    }

    /**
     * Options Lateral Scroll View Holder Class
     */
    class ActivityMetaformQuestionOptionLateralScrollViewHolder(val binding: NCellActivityMetaformQuestionOptionLateralScrollBinding, val listener: OnItemChangedListener) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        lateinit var itemHolder: MetaformQuestionMemory

        /**
         * The option buttons of the bound question; cleared on each bind with the rows.
         */
        private val viewList: MutableList<ImageView> = ArrayList()

        /**
         * Rebuilds the option buttons for the question and restores the check marks of its stored
         * answer. The return value is the result of forEach on a nullable list, so it is null when
         * the question has no options.
         */
        fun bind(item: MetaformQuestionMemory): Unit? {
            val view = itemView
            itemHolder = item
            binding.questionTextView.text = item.getQuestionTitle()

            // The scale produces min_score through max_score, both included. For example, min 1
            // and max 5 give the options 1 to 5. The result goes into answer_options, and also
            // into options when none were given, since the rows below are built from options.
            if (itemHolder.type?.name == "scale" && itemHolder.answer_options.isNullOrEmpty()) {
                val array = ArrayList<MetaformOptionMemory>()
                for (i in itemHolder.min_score..itemHolder.max_score) {
                    array.add(MetaformOptionMemory(i.toString(), i.toString()))
                }
                itemHolder.answer_options = array
            }

            // A boolean question gets Yes with id "1" and No with id "0" on every bind, replacing
            // any answer_options. Its answer stores the chosen id in value.
            if (itemHolder.type?.name == "boolean") {
                itemHolder.answer_options = listOf(MetaformOptionMemory("1", view.context?.getString(R.string.metaform_yes_string)),
                        MetaformOptionMemory("0", view.context?.getString(R.string.metaform_no_string)))

            }

            if ((itemHolder.type?.name == "scale" || itemHolder.type?.name == "boolean") && itemHolder.options.isNullOrEmpty()) {
                itemHolder.options = itemHolder.answer_options
            }

            // A fresh row is inflated and appended for each option on every bind, into a container
            // cleared first, as a recycled holder still holds an earlier question's rows.
            binding.optionsLineaLayout.removeAllViews()
            viewList.clear()
            return itemHolder.options?.forEach {

                val bindingOption: NCellActivityMetaformQuestionOptionBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(view.context),
                        R.layout.n_cell_activity_metaform_question_option, binding.lateralScroll, false)

                // Greys the label when the evaluation is published.
                if (entityEvaluationMemory?.published == true) {
                    bindingOption.optionTextView.setTextColor(Color.parseColor("#848484"))
                }

                val radioButton = bindingOption.radioButton
                viewList.add(radioButton)
                // Options, radio and multiple questions keep their choices in answer.options,
                // while scale and boolean keep one id in value. This matches how optionSelected
                // stores them.
                if (itemHolder.type?.name == "options" || itemHolder.type?.name == "radio" || itemHolder.type?.name == "multiple") {
                    if (itemHolder.answer?.options != null) {
                        for (memory in itemHolder.answer?.options!!) {
                            if (memory.id == it.id) {
                                // A chosen option with a jump records the jump again on every
                                // bind, so the pending jump survives a redraw of the page.
                                if (!it.jump_to_page_id.isNullOrEmpty())
                                    listener.changeNextPage(it.jump_to_page_id as String)
                                if (entityEvaluationMemory?.published == true) {
                                    bindingOption.radioButton.setImageResource(R.drawable.icon_activity_session_attendance_check_disabled)
                                } else {
                                    bindingOption.radioButton.setImageResource(R.drawable.icon_activity_session_attendance_check)
                                }
                            }
                        }
                    }
                } else {
                    if (it.id == itemHolder.answer?.value) {
                        if (entityEvaluationMemory?.published == true) {
                            bindingOption.radioButton.setImageResource(R.drawable.icon_activity_session_attendance_check_disabled)
                        } else {
                            bindingOption.radioButton.setImageResource(R.drawable.icon_activity_session_attendance_check)
                        }
                    }
                }

                // Only an evaluation whose published flag is exactly false gets click handling. A
                // null evaluation gets neither this nor the grey published styling.
                if (entityEvaluationMemory?.published == false) {
                    bindingOption.optionButton.setOnClickListener { _ ->
                        if (item.type != null) {
                            // optionSelected updates the buttons and returns the answer, which is
                            // then stored on the question.
                            item.answer = optionSelected(it, bindingOption.radioButton)
                        }
                    }
                }

                bindingOption.optionTextView.text = it.name
                binding.optionsLineaLayout.addView(bindingOption.root)
            }
        }

        /**
         * Toggles one option and returns the updated answer. A button's tag tracks its state as
         * set here: "1" for checked and "0" for unchecked. For list types, checking an option in a
         * single-choice question (multiple is null) first clears the list and unchecks every
         * button, while a multiple-choice question adds to the list. For example, in a radio
         * question with A chosen, pressing B leaves answer.options holding only B and only B
         * checked.
         */
        fun optionSelected(metaformOptionMemory: MetaformOptionMemory, radioButton: ImageView): MetaformAnswerMemory {
            var answer = itemHolder.answer
            if (answer == null) {
                // A question with no answer starts from an empty option list.
                answer = MetaformAnswerMemory("0", ArrayList())
            }
            // The id is reset to "0" on every change, the same id the other holders use for
            // answers.
            answer.id = "0"
            if (itemHolder.type?.name == "options" || itemHolder.type?.name == "radio" || itemHolder.type?.name == "multiple") {
                if (radioButton.tag == "0") {

                    // Records the option's jump. In a single-choice question where some option
                    // jumps, it also passes this option's jump id even when that id is empty, so
                    // changeNextPage replaces the jump left by an earlier choice.
                    if (!metaformOptionMemory.jump_to_page_id.isNullOrEmpty() || itemHolder.multiple == null && itemHolder.options?.any { !it.jump_to_page_id.isNullOrEmpty() } == true) {
                        listener.changeNextPage(metaformOptionMemory.jump_to_page_id ?: "")
                    }

                    if (answer.options == null) {
                        answer.options = mutableListOf(MetaformOptionMemory(metaformOptionMemory.id))
                    } else {
                        if (itemHolder.multiple == null) {
                            answer.options = ArrayList()
                            for (v in viewList) {
                                v.tag = "0"
                                v.setImageResource(R.drawable.icon_activity_session_attendance_no_check)
                            }
                        }
                        answer.options?.add(MetaformOptionMemory(metaformOptionMemory.id))
                    }

                    radioButton.tag = "1"
                    radioButton.setImageResource(R.drawable.icon_activity_session_attendance_check)
                } else {
                    radioButton.tag = "0"
                    radioButton.setImageResource(R.drawable.icon_activity_session_attendance_no_check)

                    if (answer.options != null) {
                        answer.options?.remove(metaformOptionMemory)
                    }
                }

            } else {
                // Scale and boolean work as a radio group through answer.value: choosing one
                // option unchecks the others. Unchecking the chosen option leaves value empty,
                // which checkOptionals reports as missing when the question is required.
                if (radioButton.tag == "0") {

                    answer.value = metaformOptionMemory.id
                    for (v in viewList) {
                        v.tag = "0"
                        v.setImageResource(R.drawable.icon_activity_session_attendance_no_check)
                    }
                    radioButton.tag = "1"
                    radioButton.setImageResource(R.drawable.icon_activity_session_attendance_check)

                } else {
                    radioButton.tag = "0"
                    radioButton.setImageResource(R.drawable.icon_activity_session_attendance_no_check)
                    answer.value = ""
                }
            }
            return answer
        }
    }

    /**
     * Text View Holder Class
     */
    class ActivityMetaformQuestionTextViewHolder(val binding: NCellActivityMetaformQuestionTextBinding, val listener: OnItemChangedListener, val context: Context?) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        lateinit var itemHolder: MetaformQuestionMemory

        /**
         * Loads the stored value, picks the keyboard from the question type, and copies each edit
         * back into a new answer with id "0".
         */
        fun bind(item: MetaformQuestionMemory) {
            itemHolder = item
            binding.questionTextView.text = item.getQuestionTitle()

            binding.descriptionEditText.setText(itemHolder.answer?.value ?: "")

            // Published answers are shown but disabled.
            if (entityEvaluationMemory?.published == true) {
                binding.descriptionEditText.isEnabled = false
            } else {
                // Decimal questions get a number keyboard that allows a decimal point. Numeric and
                // integer questions get digits only, and every other type gets plain text.
                when (itemHolder.type?.name) {
                    "decimal" -> {
                        binding.descriptionEditText.isFocusable = true
                        binding.descriptionEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)

                        // Puts the cursor after the loaded text.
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
            }

            // Each edit rebuilds the answer from the field's full text, so the question holds what
            // the field shows.
            binding.descriptionEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    itemHolder.answer = MetaformAnswerMemory("0",
                            binding.descriptionEditText.text.toString())
                }
            })
        }
    }


    /**
     * Date View Holder Class
     */
    class ActivityMetaformQuestionDateViewHolder(val binding: NCellActivityMetaformQuestionTextBinding, val listener: OnItemChangedListener, val context: Context?) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        lateinit var itemHolder: MetaformQuestionMemory

        /**
         * Starts at the current time when the holder is created and keeps the last picked date,
         * which the picker opens on next time. It belongs to the holder, not to the question.
         */
        private val myCalendar = Calendar.getInstance()

        fun bind(item: MetaformQuestionMemory) {
            itemHolder = item
            binding.questionTextView.text = item.getQuestionTitle()

            binding.descriptionEditText.setText(itemHolder.answer?.value ?: "")

            if (entityEvaluationMemory?.published == true) {
                binding.descriptionEditText.isEnabled = false
            }

            // The field is not focusable, so a tap opens the picker through the click listener
            // instead of starting text entry.
            binding.descriptionEditText.isFocusable = false

            binding.descriptionEditText.setOnClickListener {
                dateTextViewPress()
            }

            // Picking a date sets the text, and this watcher turns that text into the answer, so
            // the answer holds the formatted string.
            binding.descriptionEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    itemHolder.answer = MetaformAnswerMemory("0",
                            binding.descriptionEditText.text.toString())
                }
            })
        }

        /**
         * Without a context no picker is shown.
         */
        private fun dateTextViewPress() {

            if (context != null) {
                val date =
                        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                            myCalendar.set(Calendar.YEAR, year)
                            // DatePickerDialog and Calendar both count months from 0, so the month
                            // passes through unchanged.
                            myCalendar.set(Calendar.MONTH, monthOfYear)
                            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                            // Stores a two-digit day, a two-digit month and a four-digit year
                            // separated by slashes. The fixed locale keeps the output from
                            // depending on the device language.
                            val myFormat = "dd/MM/yyyy"
                            val sdf = SimpleDateFormat(myFormat, Locale.UK)
                            binding.descriptionEditText.setText(sdf.format(myCalendar.time))
                        }

                DatePickerDialog(context, date, myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]).show()
            }
        }
    }

    /**
     * Photo View Holder Class
     */
    class ActivityMetaformQuestionPhotoViewHolder(val binding: NCellActivityMetaformQuestionPhotoBinding, val context: Context?) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root), BaseMultimediaActivity.FileSelectionListener, BaseMultimediaActivity.AmazonUploader.AmazonUploaderListener {

        lateinit var itemHolder: MetaformQuestionMemory

        /**
         * A stored answer value is treated as an image location and loaded through getImgPicasso.
         * Without a value, the default banner is shown.
         */
        fun bind(item: MetaformQuestionMemory) {
            itemHolder = item
            binding.questionTextView.text = item.getQuestionTitle()
            if (itemHolder.answer?.value != null) {
                getImgPicasso("/imagecache/profile/", itemHolder.answer?.value!!, binding.photoImageView, R.drawable.banner_general_default)
            } else {
                binding.photoImageView.setImageResource(R.drawable.banner_general_default)
            }

            // Taps open the source menu only when published is false. A null evaluation leaves the
            // photo without a click action.
            if (entityEvaluationMemory?.published == false) {
                binding.photoImageView.setOnClickListener { imageViewPress() }
            }
        }

        /**
         * Uploading needs the network, so with no connection an error alert is shown instead of
         * the source menu.
         */
        private fun imageViewPress() {
            if (context != null) {
                if (isNetworkConnected(context)) {
                    val dialog = AlertDialog.Builder(context)

                    dialog.setTitle(context.getString(R.string.general_add_photo_title_string))

                    // Camera and gallery hand the chosen file back through fileSelected, which uploads it.
                    dialog.setItems(arrayOf(context.getString(R.string.general_add_photo_from_camera_string), context.getString(R.string.general_add_photo_from_gallery_string), context.getString(R.string.general_cancel_string)),
                            ImagePressDialogListener(context, this))

                    dialog.show()
                } else {
                    val title = context.getString(R.string.general_error_string)
                    val message = context.getString(R.string.metaform_no_net_connection_photo_continue_string)
                    val option1 = context.getString(R.string.general_ok_string)
                    showAlertView(context, title, message, "error", option1, { _, _ -> })
                }
            }
        }


        /**
         * Starts uploading the picked image and shows the progress bar until uploadError or
         * uploadSuccess hides it. The file name gets a random prefix: for example, number 42 and
         * photo.jpg give the customer subdomain plus "/photos/42_photo.jpg". Without a logged-in
         * user or a context, nothing is uploaded.
         */
        override fun fileSelected(filePath: String, namePDF: String) {
            binding.progressBar.visibility = View.VISIBLE
            binding.addTextView.visibility = View.GONE

            val ranNum = Random()
            // nextInt(999) yields 0 to 998, so adding 1 gives a number from 1 to 999.
            val randomNumber = ranNum.nextInt(1000 - 1) + 1

            val file = File(filePath)

            userLogin?.let {
                val uploadURL = it.customer_subdomain + "/photos/" + randomNumber.toString() + "_" + file.name

                if (context != null) {
                    val amazonUploader = BaseMultimediaActivity.AmazonUploader(context, filePath, uploadURL, this)
                    amazonUploader.execute(null)
                }
            }
        }

        /**
         * Replaces the add prompt with red error text and leaves the answer as it was.
         */
        override fun uploadError() {

            binding.progressBar.visibility = View.GONE

            binding.addTextView.text = context?.getString(R.string.general_error_string)
            binding.addTextView.setTextColor(Color.RED)

        }

        /**
         * The uploaded location becomes the answer and is shown right away.
         */
        override fun uploadSuccess(urlLocation: String) {

            binding.progressBar.visibility = View.GONE

            itemHolder.answer = MetaformAnswerMemory("0", urlLocation)

            getImgPicasso("/imagecache/profile/", urlLocation, binding.photoImageView, R.drawable.banner_general_default)
        }
    }

    /**
     * Document View Holder Class
     */
    class ActivityMetaformQuestionDocumentViewHolder(val binding: NCellActivityMetaformQuestionDocumentBinding, val listener: OnItemChangedListener, val context: Context?) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root), BaseMultimediaActivity.AmazonUploader.AmazonUploaderListener {

        lateinit var itemHolder: MetaformQuestionMemory

        /**
         * Shows the last path segment of a stored answer as the button text. For example, a stored
         * "a/b/7_report.pdf" shows "7_report.pdf".
         */
        fun bind(item: MetaformQuestionMemory) {
            itemHolder = item
            binding.questionTextView.text = item.getQuestionTitle()
            if (itemHolder.answer?.value != null) {
                binding.linkButton.text = File(itemHolder.answer?.value!!).path.split("/").last()
            }

            if (entityEvaluationMemory?.published == false) {
                binding.linkButton.setOnClickListener { documentClick() }
            }
        }

        /**
         * Opens a file picker rooted at the library's default directory, and a picked file is
         * uploaded through callAmazonS3. Any Throwable while building or showing the dialog is
         * turned into an error alert.
         */
        private fun documentClick() {
            try {
                val properties = DialogProperties()

                properties.selection_mode = 0
                properties.selection_type = 0
                properties.root = File(DialogConfigs.DEFAULT_DIR)
                properties.error_dir = File(DialogConfigs.DEFAULT_DIR)
                properties.offset = File(DialogConfigs.DEFAULT_DIR)
                properties.extensions = null

                val dialog = FilePickerDialog(context, properties)
                dialog.setTitle(context?.getString(R.string.general_select_file_string))
                dialog.show()
                // Only the first selected path is used, and an empty or null selection does
                // nothing.
                dialog.setDialogSelectionListener(object : DialogSelectionListener {
                    override fun onSelectedFilePaths(files: Array<String>?) {

                        if (files != null && files.getOrNull(0) != null) {
                            binding.linkButton.text = File(files.getOrNull(0) as String).path.split("/").last()
                            // The displayed name is passed as fileName, and callAmazonS3 sets it
                            // on the button again.
                            callAmazonS3(binding.linkButton.text.toString(), files[0])
                        }
                    }
                })
            } catch (e: Throwable) {

                if (context != null) {
                    val errorTitle = context.getString(R.string.general_error_string)
                    val errorSubtitle = context.getString(R.string.metaform_no_archives_manager_error_string)
                    val errorOption = context.getString(R.string.general_ok_string)

                    showAlertView(context, errorTitle, errorSubtitle, "error", errorOption, { _, _ -> })
                }
            }
        }


        /**
         * Names the upload the same way as photo uploads, but under "/files/": for example, number
         * 7 and report.pdf give the customer subdomain plus "/files/7_report.pdf". A null path
         * becomes an empty string.
         */
        private fun callAmazonS3(fileName: String, filePath: String?) {
            binding.linkButton.text = fileName

            val ranNum = Random()
            val randomNumber = ranNum.nextInt(1000 - 1) + 1

            val file = File(filePath ?: "")

            userLogin?.let {
                val uploadURL = it.customer_subdomain + "/files/" + randomNumber.toString() + "_" + file.name

                if (context != null) {
                    val amazonUploader = BaseMultimediaActivity.AmazonUploader(context, filePath ?: "", uploadURL, this)
                    amazonUploader.execute(null)
                }
            }
        }

        /**
         * Resets the button to the select-file prompt. Any earlier answer is kept.
         */
        override fun uploadError() {

            binding.linkButton.text = context?.getString(R.string.general_select_file_string)

        }

        /**
         * Stores the uploaded location. The button keeps the file name that was set when the file
         * was picked.
         */
        override fun uploadSuccess(urlLocation: String) {

            itemHolder.answer = MetaformAnswerMemory("0", urlLocation)

        }
    }

    /**
     * Page View Holder Class
     */
    class ActivityMetaformPageViewHolder(val binding: NCellActivityMetaformPageBinding, private val metaform: EntityEvaluationFormMemory, private var listener: OnPageItemsClickedListener) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        /**
         * Index of the page this footer belongs to, set on each bind.
         */
        private var selectedPage = 0
        fun bind(page: Int) {
            val view = itemView
            selectedPage = page

            binding.cancelButton.convertInRoundedView(ContextCompat.getColor(view.context, R.color.white))
            binding.backgroundLinearLayout.convertInRoundedView(ContextCompat.getColor(view.context, R.color.light_gray))
            binding.continueButton.convertInRoundedView(ContextCompat.getColor(view.context, R.color.light_blue))

            // Shows Next when the page exists, is not marked finish and is not the last page.
            // Otherwise it shows Save for an unpublished evaluation or Exit. For example, with
            // three pages, index 1 shows Next and index 2 shows Save or Exit. saveButtonPress
            // repeats this test, so the label and the action change together.
            binding.continueButton.text =
                    if (metaform.metaform != null
                            && metaform.metaform?.pages?.getOrNull(selectedPage) != null
                            && metaform.metaform?.pages?.getOrNull(selectedPage)?.finish == false
                            && if (metaform.metaform != null && metaform.metaform?.pages != null) selectedPage != metaform.metaform?.pages?.size?.minus(1) else true
                    ) view.context?.getString(R.string.general_next_string) else {
                        if (entityEvaluationMemory?.published == false) {
                            view.context?.getString(R.string.general_save_string)
                        } else {
                            view.context?.getString(R.string.general_exit_string)
                        }
                    }
            // Shows Cancel only on page index 0; later pages show Previous.
            binding.cancelButton.text = if (selectedPage == 0) view.context?.getString(R.string.general_cancel_string) else view.context?.getString(R.string.general_previous_string)
            binding.continueButton.setOnClickListener { saveButtonPress() }
            binding.cancelButton.setOnClickListener { cancelButtonPress() }

        }

        /**
         * Must keep the same condition as the label in bind. A null published flag counts as
         * published, so the screen closes instead of saving.
         */
        private fun saveButtonPress() {
            if (metaform.metaform != null
                    && metaform.metaform?.pages?.getOrNull(selectedPage) != null
                    && metaform.metaform?.pages?.getOrNull(selectedPage)?.finish == false
                    && if (metaform.metaform != null && metaform.metaform?.pages != null) selectedPage != metaform.metaform?.pages?.size?.minus(1) else true) {
                listener.nextPageButtonPress()
            } else {
                if (entityEvaluationMemory?.published == false) {
                    listener.saveButtonPress()
                } else {
                    listener.closeButtonPress()
                }
            }

        }

        /**
         * Page index 0 cancels the form; any other index steps back through prevPageButtonPress.
         */
        private fun cancelButtonPress() {
            if (selectedPage == 0) {
                listener.cancelButtonPress()
            } else {
                listener.prevPageButtonPress()
            }
        }
    }
}
