/*
 * Registers a participant for the activity and ticket held in shared static memory, and makes this
 * device follow an activity. Each request method hands one of the two MutableLiveData fields to
 * ActivitiesUseCases, and the screen observes that same instance for the reply.
 */
package com.example.ligup.ligup.viewModels.modules.activities.actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.ComplexReservationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MobileDeviceFollowMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.generalUtil.RemoteConfigKeys
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.util.staticVariables.activityMemory
import com.example.ligup.ligup.ui.util.staticVariables.activityTicketMemory
import com.example.ligup.ligup.ui.util.staticVariables.deviceToken

class ActivityPaymentResumeViewModel(
    private val activitiesUseCases: ActivitiesUseCases
): ViewModel() {

    private val createParticipantLiveData = MutableLiveData<Result<GeneralHeaderMemory<ComplexReservationMemory>>>()

    fun getCreateParticipantLiveData(): MutableLiveData<Result<GeneralHeaderMemory<ComplexReservationMemory>>> {
        return createParticipantLiveData
    }

    /**
     * The activity and ticket ids are read at call time, so the shared memory must already be
     * filled. A null entry is sent as an empty string id, and body is forwarded unchanged.
     */
    fun setParticipant(body: String){
        activitiesUseCases.setParticipantFrontendUseCase(
            createParticipantLiveData,
            activityMemory?.id ?: "",
            activityTicketMemory?.id ?: "",
            body
        )
    }



    private val setFollowerLiveData = MutableLiveData<Result<GeneralHeaderMemory<MobileDeviceFollowMemory>>>()

    /**
     * Every call reuses the same setFollowerLiveData, so observers from an earlier call also
     * receive later results.
     */
    fun setFollower(activityId: String):MutableLiveData<Result<GeneralHeaderMemory<MobileDeviceFollowMemory>>> {
        // The JSON body is built by concatenation. activityId is placed as-is between quotes, the
        // customer id comes from RemoteConfigKeys and device_id from the shared deviceToken, so
        // activityId abc gives "entity_id":"abc".
        activitiesUseCases.setFollowerUseCase(setFollowerLiveData, "{\"entity_type\": \"Activity\",\"entity_id\":\""+activityId+"\",\"customer_id\":\"${RemoteConfigKeys.getCustomerId()}\",\"device_id\":\"$deviceToken\"}")

        return setFollowerLiveData
    }


}
