/*
 * Builds the question list for a form that creates or edits a user, hands it to
 * GeneralCreateUserAdapter, and later turns the answers into a JSON string sent through one of
 * five use-case calls. The form-building methods add fixed identity fields and blank placeholder
 * rows, then nest conditional questions under the options they depend on. saveMetaform chooses
 * both the body format and the target call from requestType, and each call's Result is delivered
 * through its own MutableLiveData. The class reads and writes shared static state: userLogin,
 * userVerification, activityMemory, activityTicketMemory and extraReserveData. initAdapter must
 * run before updateMetaform or updateEditMetaform, because both call adapter.setData.
 */
package com.example.ligup.ligup.viewModels.components.createUser

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.MainApplication
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.entities.ActivityRegistrationUpdateMemory
import com.example.ligup.ligup.domain.entities.ActivityValidateParticipantMemory
import com.example.ligup.ligup.domain.entities.EditActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MetaformAnswerMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.entities.UserOptionalDataMemory
import com.example.ligup.ligup.domain.entities.UserOptionalDataOptionMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.ComplexUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.components.createUser.GeneralCreateUserAdapter
import com.example.ligup.ligup.ui.components.createUser.OnCreateUserActionListener
import com.example.ligup.ligup.ui.util.BaseMultimediaActivity
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.activityTicketMemory
import com.example.ligup.ligup.ui.util.staticVariables.extraReserveData
import com.example.ligup.ligup.ui.util.staticVariables.userLogin
import com.example.ligup.ligup.ui.util.staticVariables.userVerification
import org.json.JSONObject

class GeneralCreateUserViewModel(private val activitiesUseCases: ActivitiesUseCases, private val generalUseCases: GeneralUseCases, private val complexUseCases: ComplexUseCases): ViewModel() {

    /**
     * Assigned only in initAdapter. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter:GeneralCreateUserAdapter

    /**
     * Each LiveData below is passed to exactly one use-case call in this class as the destination
     * for its Result, so observers can tell the requests apart.
     */
    val getActivityRegistrationEditLiveData = MutableLiveData<Result<GeneralHeaderMemory<EditActivityRegistrationMemory>>>()
    val setValidateActivityRegistrationLiveData = MutableLiveData<Result<GeneralHeaderMemory<ActivityValidateParticipantMemory>>>()
    val setActivityRegistrationUpdateLiveData = MutableLiveData<Result<GeneralHeaderMemory<ActivityRegistrationUpdateMemory>>>()
    val editProfileUserLiveData = MutableLiveData<Result<GeneralHeaderMemory<UserMemory>>>()
    val setComplexUserLiveData = MutableLiveData<Result<GeneralHeaderMemory<UserMemory>>>()
    val setComplexUserEditLiveData = MutableLiveData<Result<GeneralHeaderMemory<UserMemory>>>()

    fun getActivityRegistrationEdit(){
        // A missing global falls back to an empty string, so the request is still sent with empty
        // values instead of being skipped.
        val apiToken = userLogin?.api_token ?: ""
        val activityId = activityMemory?.id ?: ""
        val userId = userVerification?.user?.id ?: ""
        activitiesUseCases.getActivityRegistrationEditUseCase(getActivityRegistrationEditLiveData, apiToken, activityId, userId)
    }

    fun initAdapter(listener: OnCreateUserActionListener, amazonListener: BaseMultimediaActivity.AmazonUploader.AmazonUploaderListener, context: Context?){
        // Starts with two empty lists. updateMetaform and updateEditMetaform fill them later
        // through setData.
        adapter = GeneralCreateUserAdapter(arrayListOf(),arrayListOf(), listener, amazonListener, context)
    }

    fun updateMetaform(result:MutableList<UserOptionalDataMemory>?){
        // When result is non-null, this is the caller's own list, so every insertion and removal
        // below also changes it.
        var data = result ?: arrayListOf()
        // Both rut and name must be non-null for the fixed identity fields to be skipped.
        if(userVerification?.user?.rut != null && userVerification?.user?.name != null){
            // Trace: [q1] becomes [blank, q1] here, then [blank, blank, q1] on the next line. An
            // empty list gets only the single blank from the next line.
            if (data.size > 0) data.add(0,UserOptionalDataMemory())
            data.add(0,UserOptionalDataMemory())
        }else{
            // Each field is inserted at index 0, so the final order is reversed: name, f_lastname,
            // m_lastname, email, gender, followed by the incoming questions.
            val genderOptions = arrayOf(UserOptionalDataOptionMemory("M","M",MainApplication.instance?.getString(R.string.general_male_gender_string)),UserOptionalDataOptionMemory("F","F",MainApplication.instance?.getString(R.string.general_female_gender_string)))
            data.add(0, UserOptionalDataMemory(MainApplication.instance?.getString(R.string.general_gender_string),"gender","","options",true,genderOptions.toList(),null,true))
            data.add(0,UserOptionalDataMemory(MainApplication.instance?.getString(R.string.activity_email_string),"email",MainApplication.instance?.getString(R.string.activity_email_placeholder_string),"text",true,null,null,true))
            data.add(0,UserOptionalDataMemory(MainApplication.instance?.getString(R.string.activity_m_lastname_string),"m_lastname",MainApplication.instance?.getString(R.string.activity_m_lastname_placeholder_string),"text",true,null,null,true))
            data.add(0,UserOptionalDataMemory(MainApplication.instance?.getString(R.string.activity_f_lastname_string),"f_lastname",MainApplication.instance?.getString(R.string.activity_f_lastname_placeholder_string),"text",true,null,null,true))
            data.add(0,UserOptionalDataMemory(MainApplication.instance?.getString(R.string.activity_name_string),"name",MainApplication.instance?.getString(R.string.activity_name_placeholder_string),"text",true,null,null,true))
        }
        // One more blank row is added at the front and one at the end. For example, [q1] with a
        // known user ends as [blank, blank, blank, q1, blank].
        data.add(0,UserOptionalDataMemory())
        data.add(UserOptionalDataMemory())
        // fillDependencies removes the dependent questions from data and returns only those.
        // setData therefore gets the moved questions first and the pruned list second.
        val formattedUserOptionalData = fillDependencies(data)
        adapter.setData(formattedUserOptionalData, data)
    }

    fun updateEditMetaform(result:MutableList<UserOptionalDataMemory>?){
        val data = result ?: arrayListOf()
        if(userVerification?.user != null){
            val genderOptions = arrayOf(UserOptionalDataOptionMemory("M","M",MainApplication.instance?.getString(R.string.general_male_gender_string)),UserOptionalDataOptionMemory("F","F",MainApplication.instance?.getString(R.string.general_female_gender_string)))
            // The answers use id "0" because getQuestionsAnswered only serializes a non-options
            // answer whose id is "0". That makes these prefilled values count as answered.
            data.add(0, UserOptionalDataMemory(MainApplication.instance?.getString(R.string.general_gender_string),"gender","","options",true,genderOptions.toList(),MetaformAnswerMemory("0", userVerification?.user?.gender), true))
            data.add(0,UserOptionalDataMemory(MainApplication.instance?.getString(R.string.activity_m_lastname_string),"m_lastname",MainApplication.instance?.getString(R.string.activity_m_lastname_placeholder_string),"text",true,null,MetaformAnswerMemory("0", userVerification?.user?.m_lastname),true))
            data.add(0,UserOptionalDataMemory(MainApplication.instance?.getString(R.string.activity_f_lastname_string),"f_lastname",MainApplication.instance?.getString(R.string.activity_f_lastname_placeholder_string),"text",true,null,MetaformAnswerMemory("0", userVerification?.user?.f_lastname),true))
            data.add(0,UserOptionalDataMemory(MainApplication.instance?.getString(R.string.activity_name_string),"name",MainApplication.instance?.getString(R.string.activity_name_placeholder_string),"text",true,null,MetaformAnswerMemory("0", userVerification?.user?.name),true))
        }
        data.add(0,UserOptionalDataMemory())
        data.add(UserOptionalDataMemory())
        // This clears rut on the shared user object, so a later updateMetaform takes the branch
        // that adds the identity fields.
        userVerification?.user?.rut = null
        adapter.setData(fillDependencies(data), data)
    }

    fun saveMetaform(metaform:MutableList<UserOptionalDataMemory>, identifier:String, birthdate:String, countryId:String, identityDocumentTypeId:String, requestType:String, photoUrl:String):String{
        // The edit body takes name, surnames and gender from userVerification rather than from the
        // metaform. Any other type uses the metaform answers. For "complexUserCreate", only
        // questions with isUserQuestion true are included; for other types, all questions are
        // included.
        val requestBody = when (requestType) {
            "complexUserEdit" -> getUpdateRequestBody(identifier, countryId, identityDocumentTypeId, birthdate, photoUrl, userVerification?.user?.name ?: "", userVerification?.user?.f_lastname ?: "", userVerification?.user?.m_lastname ?: "", userVerification?.user?.gender ?: "")
            else -> getSaveRequestBody(metaform, identifier, countryId, identityDocumentTypeId, birthdate, photoUrl, if(requestType == "complexUserCreate") true else null)
        }
        // For both complex flows, the answers to non-user questions are stored in the shared
        // extraReserveData before the request is dispatched.
        if(requestType == "complexUserEdit" || requestType == "complexUserCreate"){
            val metaformUserOptionalData = metaform.filter { !it.isUserQuestion }
            extraReserveData = getQuestionsAnswered(metaformUserOptionalData, false)
        }
        // An unrecognized requestType sends nothing, but the built body is still returned.
        when(requestType){
            "complexUserEdit" -> setComplexUserEdit(requestBody)
            "complexUserCreate" -> setComplexUser(requestBody)
            "ticketParticipantCreate" -> setValidateActivityRegistration(requestBody)
            "participantEdit" -> setActivityRegistrationUpdate(requestBody)
            "editUserLogged" -> editProfileUser(requestBody)
        }
        return requestBody
    }

    private fun setValidateActivityRegistration(body:String){
        val activityId = activityMemory?.id ?: ""
        val ticketId = activityTicketMemory?.id ?: ""
        // Unlike the other activity calls, this one passes no api token, only the activity id,
        // ticket id and body.
        activitiesUseCases.setValidateActivityRegistrationUseCase(setValidateActivityRegistrationLiveData, activityId, ticketId, body)
    }

    private fun setActivityRegistrationUpdate(body:String){
        val apiToken = userLogin?.api_token ?: ""
        val activityId = activityMemory?.id ?: ""
        val userId = userVerification?.user?.id ?: ""
        activitiesUseCases.setActivityRegistrationUpdateUseCase(setActivityRegistrationUpdateLiveData, apiToken, activityId, userId, body)
    }

    private fun editProfileUser(body: String){
        val apiToken = userLogin?.api_token ?: ""
        // The id comes from the logged-in user, not from userVerification as in the other calls.
        val userId = userLogin?.id ?: ""
        generalUseCases.editProfileUserUseCase(editProfileUserLiveData, apiToken, userId, body)
    }

    private fun setComplexUser(body: String){
        complexUseCases.setComplexUserUseCase(setComplexUserLiveData, body)
    }

    private fun setComplexUserEdit(body: String){
        val userId = userVerification?.user?.id ?: ""
        complexUseCases.setComplexUserEditUseCase(setComplexUserEditLiveData, userId, body)
    }

    private fun getSaveRequestBody(metaform:MutableList<UserOptionalDataMemory>, userRut:String, userCountryId:String, userIdentityDocumentTypeId:String, userBirthdate:String, userPhotoUrl:String, justUserOptionalData:Boolean?):String{
        // The JSON is assembled by string concatenation. JSONObject.quote escapes the rut and
        // supplies its surrounding quotes.
        val rut = "\"rut\":${JSONObject.quote(userRut)}"
        val identityDocumentTypeId = "\"identity_document_type_id\":\"$userIdentityDocumentTypeId\""
        // Optional fields carry their own leading comma and vanish entirely when empty, so no
        // stray comma is left behind.
        val birthdate = if(userBirthdate != "") ",\"birthdate\":\"$userBirthdate\"" else ""
        val photoUrl = if(userPhotoUrl != "") ",\"photoUrl\":\"$userPhotoUrl\"" else ""
        val countryId = "\"country_id\":\"$userCountryId\""
        val answerQuestionBody = getQuestionsAnswered(metaform, justUserOptionalData)
        val answerQuestionCleaned =  if (answerQuestionBody.isNotBlank()) "," + answerQuestionBody else ""
        // Example: rut "1-9", document type "2", empty birthdate and photo, country "5", no
        // answers gives {"rut":"1-9","identity_document_type_id":"2","country_id":"5"}.
        return "{$rut,$identityDocumentTypeId$birthdate$photoUrl,$countryId$answerQuestionCleaned}"
    }

    private fun getUpdateRequestBody(userRut:String, userCountryId:String, userIdentityDocumentTypeId:String, userBirthdate:String, userPhotoUrl:String, name:String, f_lastname:String, m_lastname:String, gender: String):String{
        val rut = "\"rut\":${JSONObject.quote(userRut)}"
        val identityDocumentTypeId = "\"identity_document_type_id\":\"$userIdentityDocumentTypeId\""
        val birthdate = if(userBirthdate != "") ",\"birthdate\":\"$userBirthdate\"" else ""
        val photoUrl = if(userPhotoUrl != "") ",\"photoUrl\":\"$userPhotoUrl\"" else ""
        val countryId = "\"country_id\":\"$userCountryId\""
        val fLastname = "\"f_lastname\":${JSONObject.quote(f_lastname)}"
        val mLastname = "\"m_lastname\":${JSONObject.quote(m_lastname)}"
        val genderString = "\"gender\":\"$gender\""
        val nameString = "\"name\":${JSONObject.quote(name)}"
        // Fields are written in a fixed order: rut, document type, optional birthdate and
        // photoUrl, country, f_lastname, m_lastname, gender, name. No metaform answers are
        // included.
        return "{$rut,$identityDocumentTypeId$birthdate$photoUrl,$countryId,$fLastname,$mLastname,$genderString,$nameString}"
    }

    private fun getQuestionsAnswered(metaform:List<UserOptionalDataMemory>, justUserOptionalData:Boolean?):String{
        var answerQuestionBody = ""
        var chunk:StringBuilder
        // A null flag keeps every question. true or false keeps only those whose isUserQuestion
        // equals the flag.
        val userOptionalDataMemories = if(justUserOptionalData != null) metaform.filter { it.isUserQuestion == justUserOptionalData } else metaform
        for (userOptionalData in userOptionalDataMemories) {
            // Questions of type "link" never produce output.
            if(userOptionalData.type == "link")continue
            if(userOptionalData.type == "options") {
                val options = userOptionalData.answer?.options
                // An options question with answer id "0" and a non-empty answer option list is
                // written as a JSON array of the selected option ids.
                if(userOptionalData.answer?.id == "0" && !options.isNullOrEmpty()) {
                    chunk = StringBuilder()
                    for (option in options) {
                        // An empty chunk means this is the first option, so no separating comma is
                        // written before it.
                        if (chunk.toString() == "") {
                            chunk = StringBuilder("\"" + option.id + "\"")
                        } else
                            chunk.append(",").append("\"").append(option.id).append("\"")
                    }
                    if(answerQuestionBody.isEmpty())
                        answerQuestionBody = "\"" + userOptionalData.code + "\":[" + chunk + "]"
                    else
                        answerQuestionBody += ",\"" + userOptionalData.code + "\":[" + chunk + "]"
                }else
                    if(userOptionalData.answer == null){
                        // With no answer at all, the question's own value is placed between the
                        // brackets as-is, without quoting.
                        if(answerQuestionBody.isEmpty())
                            answerQuestionBody = "\"" + userOptionalData.code + "\":[" + userOptionalData.value + "]"
                        else
                            answerQuestionBody += ",\"" + userOptionalData.code + "\":[" + userOptionalData.value + "]"
                    }
            }else{
                // Every other type is written only when its answer id is "0", with the value
                // escaped by JSONObject.quote.
                if(userOptionalData.answer?.id == "0")
                    if(answerQuestionBody.isEmpty())
                        answerQuestionBody = "\"" + userOptionalData.code + "\":" + JSONObject.quote(userOptionalData.answer?.value.toString())
                    else
                        answerQuestionBody += ",\"" + userOptionalData.code + "\":" + JSONObject.quote(userOptionalData.answer?.value.toString())
            }
        }
        // The result is a comma-separated fragment without braces, or "" if nothing qualifies.
        // Example: text "city" answered ("0","Lima") plus options "sports" with ids 3 and 7 gives
        // "city":"Lima","sports":["3","7"].
        return answerQuestionBody
    }

    // Attaches each conditional question to the option it depends on and removes it from the top-level list.
    private fun fillDependencies(data:MutableList<UserOptionalDataMemory>):MutableList<UserOptionalDataMemory> {
        val needUpdateSelection = ArrayList<UserOptionalDataMemory>()
        for (member in data) {
            // Only questions that name another question's option id in
            // conditional_userOptionalData are treated as dependents.
            if (!member.conditional_userOptionalData.isNullOrEmpty()) {
                for (selectMember in data)
                    if (selectMember.options != null) {
                        for (option in selectMember.options!!)
                            if (option.id != null && option.id == member.conditional_userOptionalData) {
                                // A dependent that matches several options is appended to
                                // needUpdateSelection once per match, so the returned list can
                                // hold duplicates.
                                option.questions = option.questions + member.id.toString()
                                needUpdateSelection.add(member)
                            }
                    }
            }
        }

        // Removal happens after the scan, because removing from data while the loops above iterate
        // over it would break that iteration.
        for (member in needUpdateSelection)
            for (optionalData in data)
                if (member.id != null && optionalData.id != null && optionalData.id == member.id) {
                    data.remove(optionalData)
                    // The break stops iterating data right after the removal, which avoids a
                    // ConcurrentModificationException. Dependents with a null id are returned but
                    // never removed.
                    break
                }
        return needUpdateSelection
    }

    fun deleteUserLogged(): Boolean{
        // The shared login is cleared before the use case runs, whatever that call returns.
        userLogin = null
        return generalUseCases.deleteUserLoggedUseCase()
    }
}
