/*
 * Loads an evaluation form for an entity and saves its answers, each either through the remote use
 * cases or through the local ones. A remote load publishes its result to metaformLiveData. A local
 * load goes straight into the adapter. Both save paths send the same JSON body, which
 * getSaveRequestBody builds by hand from the form's pages and questions. initAdapter must run
 * before updateMetaform or a successful getLocalMetaform, because the adapter is lateinit. The
 * shared userLogin supplies the token and user id, and deleteUserLogged clears it.
 */
package com.example.ligup.ligup.viewModels.modules.activities.detail.metaforms.form

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.EntityEvaluationFormMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.form.ActivityMetaformFormAdapter
import com.example.ligup.ligup.ui.modules.activities.detail.subViews.metaforms.form.OnMetaformActionListener
import com.example.ligup.ligup.ui.util.staticVariables.userLogin

import org.json.JSONObject

class ActivityMetaformFormViewModel(
    private val activitiesUseCases: ActivitiesUseCases,
    private val generalUseCases: GeneralUseCases
) : ViewModel() {

    /**
     * Reading this before initAdapter has run throws UninitializedPropertyAccessException, so
     * every path that fills the form depends on initAdapter being called first.
     */
    lateinit var adapter: ActivityMetaformFormAdapter
    val metaformLiveData = MutableLiveData<Result<GeneralHeaderMemory<EntityEvaluationFormMemory>>>()
    /**
     * Receives only the results of remote saves; saveLocalMetaform returns its result to the
     * caller instead of posting it here.
     */
    val saveMetaformLiveData = MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>>>()

    fun getMetaform(entityName: String, entityType: String, metaformId: String, entityId: String) {
        // With no logged user or no token, an empty string is sent as the token and the request is
        // still made.
        val token = if (userLogin?.api_token != null) {
            userLogin!!.api_token!!
        } else {
            ""
        }
        val loggedUserId = if (userLogin?.id != null) {
            userLogin!!.id!!
        } else {
            ""
        }
        // The use case takes entityId before metaformId, which is the reverse of this method's
        // parameter order; keep that in mind when changing either signature.
        activitiesUseCases.getActivityEvaluationMetaFormUseCase(
            metaformLiveData,
            token,
            entityName,
            entityType,
            entityId,
            metaformId,
            loggedUserId
        )
    }

    /**
     * A null from the local use case leaves the adapter untouched. A non-null result must carry
     * data, because the !! below throws otherwise.
     */
    fun getLocalMetaform(entityName: String, entityType: String, entityKey: String, entityEvaluationFormMemoryId: String, entityId: String, userLoggedId: String, metaformId: String) {
        activitiesUseCases.localGetMetaformTemplateUseCase(
            entityName,
            entityType,
            entityKey,
            entityEvaluationFormMemoryId,
            entityId,
            userLoggedId,
            metaformId
        )?.let {
            updateMetaform(it.data!!)
        }
    }

    fun initAdapter(listener: OnMetaformActionListener, context: Context?) {
        // The adapter starts with an empty list and is filled later through setData; a null
        // context is passed through unchanged.
        adapter = ActivityMetaformFormAdapter(mutableListOf(), listener, context)
    }

    fun updateMetaform(result: EntityEvaluationFormMemory) {
        adapter.setData(result)
    }

    /**
     * published is pasted into the JSON without quoting, so it must already be a valid JSON
     * literal such as true or false.
     */
    fun saveMetaform(entityName: String, entityType: String, entityId: String, metaform: EntityEvaluationFormMemory, published: String) {
        val token = if (userLogin?.api_token != null) {
            userLogin!!.api_token!!
        } else {
            ""
        }
        activitiesUseCases.setActivityMetaformSaveUseCase(
            saveMetaformLiveData,
            token,
            entityName,
            entityType,
            entityId,
            getSaveRequestBody(metaform, published)
        )
    }

    /**
     * Builds the same body as the remote save and returns the use case's result synchronously;
     * isOffline is passed through unchanged.
     */
    fun saveLocalMetaform(metaformId: String, entityId: String, userLoggedId: String, entityName: String, metaform: EntityEvaluationFormMemory, published: String, isOffline: Boolean): GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>> {
        return activitiesUseCases.setLocalMetaformQuestionnaireUseCase(
            metaformId, entityId, userLoggedId, entityName,
            getSaveRequestBody(metaform, published), isOffline
        )
    }

    /**
     * Walks pages and then questions in order and appends one "id":value pair per question whose
     * answer id is the string "0". A comma goes before every pair except the first. Example: radio
     * q1 with options a and b, and text q2 with value hi, both answered with id "0", give
     * {"questions": {"q1":["a","b"],"q2":"hi" },"published":true} when published is true.
     */
    private fun getSaveRequestBody(metaform: EntityEvaluationFormMemory,  published: String): String {
        var preparedJson = ""
        // metaform is a non-null parameter, so this block always runs; the nested lets are what
        // skip a null metaform, page list or question list.
        metaform.let {
            metaform.metaform?.let { metaformMemory ->
                metaformMemory.pages?.let { listPages ->
                    listPages.forEach { page ->
                        page.questions?.let { listQuestions ->
                            listQuestions.forEach { question ->
                                // Section headers carry no answer and are left out of the body
                                when {
                                    question.type?.name == "section" -> {
                                    }
                                    question.type?.name == "subSection" -> {
                                    }
                                    // Options questions are serialized exactly like radio and
                                    // multiple below: as an array of the selected option ids.
                                    question.type?.name == "options" -> {
                                        if (question.answer?.id != null && question.answer?.id == "0") {
                                            // A null or empty option list becomes empty, and the
                                            // check further down then leaves the question out
                                            // entirely instead of writing an empty array.
                                            val optionsList = if (!question.answer?.options.isNullOrEmpty()) {
                                                question.answer?.options
                                            } else {
                                                listOf()
                                            }
                                            val optionsJson = if (!optionsList.isNullOrEmpty()) {
                                                var json = ""
                                                question.answer?.options?.forEach { option ->
                                                    if (json == "") {
                                                        // Each option id is placed between quotes as it
                                                        // stands, building a comma-separated list such as
                                                        // "a","b".
                                                        json += "\"" + option.id + "\""
                                                    } else {
                                                        json += ",\"" + option.id + "\""
                                                    }
                                                }
                                                json
                                            } else {
                                                ""
                                            }
                                            if (!optionsList.isNullOrEmpty()) {
                                                if (preparedJson == "") {
                                                    // An empty preparedJson marks the first pair, which
                                                    // is written without a leading comma.
                                                    preparedJson += "\"" + question.id + "\":[" + optionsJson + "]"
                                                } else {
                                                    preparedJson += ",\"" + question.id + "\":[" + optionsJson + "]"
                                                }
                                            }
                                        }
                                    }
                                    // Radio answers are also written as an array, even when only
                                    // one option is selected.
                                    question.type?.name == "radio" || question.type?.name == "multiple" -> {
                                        if (question.answer?.id != null && question.answer?.id == "0") {
                                            val optionsList = if (!question.answer?.options.isNullOrEmpty()) {
                                                question.answer?.options
                                            } else {
                                                listOf()
                                            }
                                            val optionsJson = if (!optionsList.isNullOrEmpty()) {
                                                var json = ""
                                                question.answer?.options?.forEach { option ->
                                                    if (json == "") {
                                                        json += "\"" + option.id + "\""
                                                    } else {
                                                        json += ",\"" + option.id + "\""
                                                    }
                                                }
                                                json
                                            } else {
                                                ""
                                            }
                                            if (!optionsList.isNullOrEmpty()) {
                                                if (preparedJson == "") {
                                                    preparedJson += "\"" + question.id + "\":[" + optionsJson + "]"
                                                } else {
                                                    preparedJson += ",\"" + question.id + "\":[" + optionsJson + "]"
                                                }
                                            }
                                        }
                                    }
                                    else -> {
                                        // Every other type, including a null type, writes the
                                        // answer value as one JSON string. JSONObject.quote
                                        // escapes quotes and control characters, and a null value
                                        // becomes the text null in quotes.
                                        if (question.answer?.id != null && question.answer?.id == "0") {
                                            if (preparedJson == "") {
                                                preparedJson += "\"" + question.id + "\":" + JSONObject.quote(question.answer?.value.toString())
                                            } else {
                                                preparedJson += ",\"" + question.id + "\":" + JSONObject.quote(question.answer?.value.toString())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With no qualifying answers the result is {"questions": { },"published":...}, which is
        // still well-formed JSON when published is a valid literal.
        val body = """{"questions": {$preparedJson },"published":$published}"""
        return body
    }

    fun deleteUserLogged(): Boolean {
        // userLogin is cleared in memory first, so later load and save calls send empty strings
        // for the token and user id; the result comes from the use case.
        userLogin = null
        return generalUseCases.deleteUserLoggedUseCase()
    }

}
