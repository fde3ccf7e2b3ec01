/*
 * Wraps each ActivityRepository call for activities, followers, registrations, sessions,
 * attendances, evaluation metaforms and messages so the UI layer can run it without touching
 * threads or status codes. Every method that takes a MutableLiveData launches a new coroutine on
 * Dispatchers.IO, posts a loading result, and destructures the repository reply into a status code
 * and data. It then posts a complete or cancel result chosen by that code. The local methods skip
 * all of this: they call the repository directly and return its value on the caller's own thread.
 * Besides the repository, no state is kept, so calls are independent and may overlap.
 */
package com.example.ligup.ligup.domain.useCases

import androidx.lifecycle.MutableLiveData
import com.example.ligup.ligup.domain.entities.ActivityAttendanceMemory
import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.ActivityRegistrationUpdateMemory
import com.example.ligup.ligup.domain.entities.ActivitySessionMemory
import com.example.ligup.ligup.domain.entities.ActivityValidateParticipantMemory
import com.example.ligup.ligup.domain.entities.ComplexReservationMemory
import com.example.ligup.ligup.domain.entities.EditActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationCreateMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormListMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MessageMemory
import com.example.ligup.ligup.domain.entities.MobileDeviceFollowMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.domain.entities.UserMemory
import com.example.ligup.ligup.domain.repositories.ActivityRepository
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.generalUtil.postCancelResult
import com.example.ligup.ligup.generalUtil.postCompleteResult
import com.example.ligup.ligup.generalUtil.postLoadingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Holds only the injected repository. Each call builds its own CoroutineScope, so a later request
 * never cancels an earlier one that posts into the same LiveData, and whichever finishes last
 * leaves the final value.
 */
class ActivitiesUseCases(val repository: ActivityRepository) {

    /**
     * Chooses one of three repository sources from token and moduleId and reports into liveData.
     * It returns at once, and the outcome arrives later through the LiveData.
     */
    fun getActivitiesUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<ActivityMemory>>>>,
        token: String,
        userId: String,
        moduleId: String,
        filters: Map<String, String>
    ) {
        // A new scope per call runs the work on an IO thread that is not bound to any screen
        // lifecycle. postLoadingResult is issued first, so observers see loading before the
        // repository is asked for anything.
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)

            // Without a token, load the public activities (of the module when one is given)
            val (isSuccess, data) = if (token.isEmpty()) {
                // Example: token "" with moduleId "m1" calls getModuleActivities("m1", filters).
                // Any non-empty token goes to getUserActivities, and moduleId is then ignored
                // entirely.
                if (moduleId != "") {
                    repository.getModuleActivities(moduleId, filters)
                } else {
                    repository.getActivities(filters)
                }
            } else {
                repository.getUserActivities(token, userId, filters)
            }

            // Despite its name, isSuccess holds a numeric code, not a Boolean. On 200 the data is
            // posted, on 401 a cancel result, and on 500 a complete result without data. Any other
            // code posts nothing further, so the loading result stays the last value seen.
            when (isSuccess) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Loads a single activity by id with no token, so it does not depend on a signed-in user.
     */
    fun getActivityUseCase(liveData: MutableLiveData<Result<GeneralHeaderMemory<ActivityMemory>>>, activityId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val (isSuccess, data) = repository.getActivity(activityId)

            // Unlike the other remote calls there is no 401 branch here, so that code, like any
            // unlisted one, leaves the loading result in place.
            when (isSuccess) {
                200 -> postCompleteResult(liveData, data)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Nothing is posted and the repository reply is discarded, so the caller cannot tell when
     * synchronization finished or whether it succeeded.
     */
    fun synchronizeUseCase(token: String) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.synchronize(token)
        }
    }

    /**
     * The body string is forwarded unchanged. Its format is whatever setFollower expects, and no
     * token is passed from here.
     */
    fun setFollowerUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<MobileDeviceFollowMemory>>>,
        body: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)

            val (isSuccess, data) = repository.setFollower(body)

            when (isSuccess) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Removes a follower by activity and follower id. On 200 the payload is the
     * SimpleResponseMemory holding a list of strings.
     */
    fun destroyFollowerUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<List<String>>>>>,
        activityId: String,
        followerId: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)

            val (isSuccess, data) = repository.destroyFollower(activityId, followerId)

            when (isSuccess) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Lists registrations of one activity for the token holder, narrowed by filters passed
     * straight to the repository.
     */
    fun getActivityRegistrationsUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<ActivityRegistrationMemory>>>>,
        token: String,
        activityId: String,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val (isSuccess, data) = repository.getActivityRegistrations(token, activityId, filters)

            when (isSuccess) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Takes no token argument, yet a 401 from the repository still posts a cancel result.
     * activityId, ticketId and body are all Strings, so keep their order matching the repository
     * call.
     */
    fun setValidateActivityRegistrationUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<ActivityValidateParticipantMemory>>>,
        activityId: String,
        ticketId: String,
        body: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val (isSuccess, data) = repository.setValidateActivityRegistration(activityId, ticketId, body)

            when (isSuccess) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Same flow and argument shape as setValidateActivityRegistrationUseCase, but it reports a
     * ComplexReservationMemory on success.
     */
    fun setParticipantFrontendUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<ComplexReservationMemory>>>,
        activityId: String,
        ticketId: String,
        body: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val (isSuccess, data) = repository.setParticipantFrontend(activityId, ticketId, body)

            when (isSuccess) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Sends an updated registration for userId in activityId. The token is needed here, unlike the
     * ticket-based calls above.
     */
    fun setActivityRegistrationUpdateUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<ActivityRegistrationUpdateMemory>>>,
        token: String,
        activityId: String,
        userId: String,
        body: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)

            val (isSuccess, data) = repository.setActivityRegistrationUpdate(token, activityId, userId, body)

            when (isSuccess) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Fetches a user's registration for editing. getActivityRegistrationVerifyUseCase yields the
     * same EditActivityRegistrationMemory type but looks it up by activityId and filters with no
     * token.
     */
    fun getActivityRegistrationEditUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<EditActivityRegistrationMemory>>>,
        token: String,
        activityId: String,
        userId: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val (isSuccess, data) = repository.getActivityRegistrationEdit(token, activityId, userId)

            when (isSuccess) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Without a token the 401 branch only fires if the repository itself returns that code for
     * this lookup.
     */
    fun getActivityRegistrationVerifyUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<EditActivityRegistrationMemory>>>,
        activityId: String,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)

            val (isSuccess, data) = repository.getActivityRegistrationVerify(activityId, filters)

            when (isSuccess) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * activityMemory may be null and is forwarded untouched; no check happens in this use case.
     */
    fun getActivitySessionsUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<ActivitySessionMemory>>>>,
        token: String,
        userLoggedId: String,
        activityMemory: ActivityMemory?,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val (isSuccess, data) = repository.getActivitySessions(token, userLoggedId, activityMemory, filters)

            when (isSuccess) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Updates one session of an activity. On success the payload is a map from String to lists of
     * strings wrapped in SimpleResponseMemory.
     */
    fun putActivitySessionUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>>>,
        token: String,
        activityId: String,
        sessionId: String,
        body: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val (isSuccess, data) = repository.putActivitySession(token, activityId, sessionId, body)

            when (isSuccess) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Remote attendance list for one session. getActivitySessionAttendancesLocalUseCase can take
     * this list as its result argument afterwards.
     */
    fun getActivitySessionAttendancesUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<ActivityAttendanceMemory>>>>,
        token: String,
        activityId: String,
        sessionId: String,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val (isSuccess, data) = repository.getActivitySessionAttendances(token, activityId, sessionId, filters)

            when (isSuccess) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Remote counterpart of saveActivitySessionAttendancesLocalUseCase. It returns the same
     * payload type but reports through liveData instead of returning.
     */
    fun setActivitySessionAttendancesUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>>>,
        token: String,
        activityId: String,
        sessionId: String,
        body: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)

            val (isSuccess, data) = repository.setActivitySessionAttendances(token, activityId, sessionId, body)

            when (isSuccess) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Runs synchronously on the calling thread, with no LiveData and no status-code mapping.
     * Moving it off the main thread is the caller's job, and the repository reply is returned as
     * is.
     */
    fun saveActivitySessionAttendancesLocalUseCase(
        activityId: String,
        sessionId: String,
        userLoggedId: String,
        body: String
    ): GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>> {
        return repository.saveActivitySessionAttendancesLocal(activityId, sessionId, userLoggedId, body)
    }

    /**
     * The already fetched list is passed in as result, and whatever list the repository derives
     * for that activity, session and user is returned. No combining happens in this class.
     */
    fun getActivitySessionAttendancesLocalUseCase(
        activityId: String,
        sessionId: String,
        userLoggedId: String,
        result: List<ActivityAttendanceMemory>
    ): List<ActivityAttendanceMemory> {
        return repository.getActivitySessionAttendancesLocal(activityId, sessionId, userLoggedId, result)
    }

    /**
     * Keyed by a date string rather than a session id, for attendances that do not yet belong to a
     * known session.
     */
    fun createLocalAttendancesUseCase(
        activityId: String,
        userLoggedId: String,
        date: String
    ): GeneralHeaderMemory<List<ActivityAttendanceMemory>> {
        return repository.createLocalAttendances(activityId, userLoggedId, date)
    }

    /**
     * Stores attendances created by createLocalAttendancesUseCase under the same activity, user
     * and date keys. It returns nothing, so failures are not visible here.
     */
    fun saveLocalCreatedAttendancesUseCase(
        activityId: String,
        userLoggedId: String,
        date: String,
        body: String
    ) {
        repository.saveLocalCreatedAttendances(activityId, userLoggedId, date, body)
    }

    /**
     * Marks a session as started locally when its sessionId is known. The argument order begins
     * with userLoggedId, unlike most methods here.
     */
    fun setStartActivitySessionLocalUseCase(
        userLoggedId: String,
        activityId: String,
        sessionId: String,
        body: String
    ) {
        repository.setStartActivitySessionLocal(userLoggedId, activityId, sessionId, body)
    }

    /**
     * Variant of setStartActivitySessionLocalUseCase for a session without an id, identified by
     * date instead.
     */
    fun setStartActivitySessionWithoutIdLocalUseCase(
        userLoggedId: String,
        activityId: String,
        date: String,
        body: String
    ) {
        repository.setStartActivitySessionWithoutIdLocal(userLoggedId, activityId, date, body)
    }

    /**
     * Looks up evaluation templates by entityKey, whereas the metaform calls below also take an
     * entityId.
     */
    fun getActivityEvaluationTemplatesUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<EntityEvaluationFormListMemory>>>,
        token: String,
        entityName: String,
        entityType: String,
        entityKey: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)

            val (isSuccess, data) = repository.getActivityEvaluationTemplates(token, entityName, entityType, entityKey)

            when (isSuccess) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * user may be null and is passed on unchanged. The repository receives seven arguments in this
     * exact order.
     */
    fun getActivityMetaformsUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<EntityEvaluationMemory>>>>,
        token: String,
        entityName: String,
        entityType: String,
        entityId: String,
        entityKey: String,
        user: UserMemory?,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val (isSuc, dataGet) = repository.getActivityMetaforms(
                token, entityName, entityType, entityId, entityKey, user, filters
            )

            when (isSuc) {
                200 -> postCompleteResult(liveData, dataGet)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Same entity arguments as getActivityMetaformsUseCase minus user and filters, returning
     * evaluation form descriptions instead of filled evaluations.
     */
    fun getActivityEvaluationTypesUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<EntityEvaluationFormMemory>>>>,
        token: String,
        entityName: String,
        entityType: String,
        entityId: String,
        entityKey: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val (isSuc, data) = repository.getActivityEvaluationTypes(
                token, entityName, entityType, entityId, entityKey
            )

            when (isSuc) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Creates a metaform for the entity from body. On 200 the created EntityEvaluationCreateMemory
     * is posted.
     */
    fun setActivityMetaformCreateUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<EntityEvaluationCreateMemory>>>,
        token: String,
        entityName: String,
        entityType: String,
        entityId: String,
        body: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val (isSuc, dataPost) = repository.setActivityMetaformCreate(
                token, entityName, entityType, entityId, body
            )

            when (isSuc) {
                200 -> postCompleteResult(liveData, dataPost)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Loads one metaform by metaformId for userLoggedId, combined with the entity identifiers.
     */
    fun getActivityEvaluationMetaFormUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<EntityEvaluationFormMemory>>>,
        token: String,
        entityName: String,
        entityType: String,
        entityId: String,
        metaformId: String,
        userLoggedId: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)

            val (isSuc, data) = repository.getActivityEvaluationMetaForm(
                token, entityName, entityType, entityId, metaformId, userLoggedId
            )

            when (isSuc) {
                200 -> postCompleteResult(liveData, data)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Saves answers for an entity. The payload type matches setLocalMetaformQuestionnaireUseCase,
     * which is the synchronous local path.
     */
    fun setActivityMetaformSaveUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>>>>,
        token: String,
        entityName: String,
        entityType: String,
        entityId: String,
        body: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val (isSuc, dataPost) = repository.setActivityMetaformSave(
                token, entityName, entityType, entityId, body
            )

            when (isSuc) {
                200 -> postCompleteResult(liveData, dataPost)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * Synchronous local lookup of the same kind of data getActivityEvaluationTypesUseCase fetches
     * remotely, keyed by entityKey without entityId.
     */
    fun getLocalMetaformHeadersTemplatesUseCase(
        entityName: String,
        entityType: String,
        entityKey: String
    ): GeneralHeaderMemory<List<EntityEvaluationFormMemory>> {
        return repository.getLocalMetaformHeadersTemplates(
            entityName, entityType, entityKey
        )
    }

    /**
     * Builds and returns a local EntityEvaluationMemory right away. timeStamp is passed as a Date
     * rather than a formatted string.
     */
    fun createMetaformLocalUseCase(
        entityName: String,
        entityId: String,
        userLoggedId: String,
        timeStamp: Date,
        baseMetaformId: String,
        body: String
    ): EntityEvaluationMemory {
        return repository.createMetaformLocal(
            entityName, entityId, userLoggedId, timeStamp, baseMetaformId, body
        )
    }

    /**
     * Forwards to getLocalActivityEvaluationMetaForm with seven String keys in this order. Since
     * all are Strings, a swapped pair would still compile, so keep the order aligned with the
     * repository signature.
     */
    fun localGetMetaformTemplateUseCase(
        entityName: String,
        entityType: String,
        entityKey: String,
        entityEvaluationFormMemoryId: String,
        entityId: String,
        userLoggedId: String,
        metaformId: String
    ): GeneralHeaderMemory<EntityEvaluationFormMemory> {
        return repository.getLocalActivityEvaluationMetaForm(
            entityName, entityType, entityKey, entityEvaluationFormMemoryId, entityId, userLoggedId, metaformId
        )
    }

    /**
     * isOffline is forwarded unchanged, and the repository decides what differs when it is true.
     */
    fun setLocalMetaformQuestionnaireUseCase(
        metaformId: String,
        entityId: String,
        userLoggedId: String,
        entityName: String,
        body: String,
        isOffline: Boolean
    ): GeneralHeaderMemory<SimpleResponseMemory<Map<String, List<String>>>> {
        return repository.setLocalMetaformQuestionnaire(
            metaformId, entityId, userLoggedId, entityName, body, isOffline
        )
    }

    /**
     * Passes body and filters but no token to getMessages. A 401 still maps to a cancel result.
     */
    fun getActivityMessagesUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<List<MessageMemory>>>>,
        body: String,
        filters: Map<String, String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val (isSuc, dataGet) = repository.getMessages(body, filters)

            when (isSuc) {
                200 -> postCompleteResult(liveData, dataGet)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

    /**
     * The payload type is GeneralHeaderMemory<Any>, so observers must cast the data themselves
     * after a 200.
     */
    fun setActivityMessagesUseCase(
        liveData: MutableLiveData<Result<GeneralHeaderMemory<Any>>>,
        token: String,
        body: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            postLoadingResult(liveData)
            val (isSuc, dataPost) = repository.setMessages(token, body)

            when (isSuc) {
                200 -> postCompleteResult(liveData, dataPost)
                401 -> postCancelResult(liveData)
                500 -> postCompleteResult(liveData)
            }
        }
    }

}
