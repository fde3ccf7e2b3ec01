/*
 * Sends a message about the current activity and offers a logout helper. setMessage builds the
 * whole request body as a JSON string from the shared userLogin and activityMemory values plus the
 * customer id. It then hands that body, the user's token and messageLiveData to the use case.
 * deleteUserLogged clears the shared login before asking the use case to delete the stored one.
 */
package com.example.ligup.ligup.viewModels.modules.activities.detail.messages.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.news.GeneralNewsAdapter
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.userLogin
import org.json.JSONObject

class ActivityMessageDetailViewModel(
    private val activitiesUseCases: ActivitiesUseCases,
    private val generalUseCases: GeneralUseCases,
) : ViewModel() {

    val messageLiveData = MutableLiveData<Result<GeneralHeaderMemory<Any>>>()
    lateinit var adapter: GeneralNewsAdapter

    // Posts the message to every user registered in the current activity
    fun setMessage(body: String) {
        // The recipient query in message_receiver_source starts from Activity, joins
        // activity_registrations on activity_id and then users on user_id, filters on
        // activities.id and selects users.id. content goes through JSONObject.quote, which escapes
        // the typed text and wraps it in quotes, so quotes or newlines in body still give a valid
        // string. A missing userLogin gives an empty token.
        activitiesUseCases.setActivityMessagesUseCase(
            messageLiveData,
            token = userLogin?.api_token.orEmpty(),
            body = "{\"action\": \"activities.show.posts\",\"customer_id\": ${RemoteConfigKeys.getCustomerId()},\"title\": \"${activityMemory?.name.orEmpty()}\",\"content\": ${JSONObject.quote(body)},\"message_type_id\": null,\"message_type_key\": \"activity_status\",\"sender_entity_id\": ${userLogin?.id.orEmpty()},\"sender_entity_type\": \"User\",\"message_contexts\": [{\"entity_id\": \"${activityMemory?.id.orEmpty()}\",\"entity_type\": \"Activity\"}],\"message_receiver_source\": {\"baseEntity\": \"Activity\",\"join\": [{\"entity_type\": \"activity_registrations\",\"entity_param1\": \"activity_registrations.activity_id\",\"verb\": \"=\",\"entity_param2\": \"activities.id\"}, {\"entity_type\": \"users\",\"entity_param1\": \"users.id\",\"verb\": \"=\",\"entity_param2\": \"activity_registrations.user_id\"}],\"where\": [{\"param1\": \"activities.id\",\"verb\": \"=\",\"param2\": \"${activityMemory?.id.orEmpty()}\"}],\"select\": \"users.id\"}}"
        )
    }

    fun deleteUserLogged(): Boolean {
        // userLogin is nulled first, so it stays cleared even when the use case returns false.
        userLogin = null
        return generalUseCases.deleteUserLoggedUseCase()
    }
}
