package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ActivityRemoteDataSource
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.MessageEntry
import com.example.ligup.ligup.data.entities.SimpleResponseEntity
import com.example.ligup.ligup.domain.entities.EntityEvaluationFormMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.MessageMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import java.util.Date

// Repository that pairs the remote and local activity data sources and wraps their
// results as (status code, memory entity) pairs.
class ActivityRepository(
    private val activityRemoteDataSource: ActivityRemoteDataSource,
    private val activityLocalDataSource: ActivityLocalDataSource
){

    /**
     * Returns 200 with the mapped response when the remote call succeeds, and 500 with null when
     * it throws.
     */
    suspend fun setActivityMetaformSave(
        token:String,
        entityName:String,
        entityType:String,
        entityId:String,
        body:String
    ): Pair<Int, GeneralHeaderMemory<SimpleResponseMemory<Map<String,List<String>>>>?> {
        val setActivityCardResponse = runCatching{activityRemoteDataSource.setActivityMetaformSave(
            token,
            entityName,
            entityType,
            entityId,
            body
        )
        }

        if (setActivityCardResponse.isSuccess){
            // A success result holds the non-null response, so the !! does not fail here.
            val activityCardResponseEntity:GeneralHeaderEntry<SimpleResponseEntity<Map<String,List<String>>>> = setActivityCardResponse.getOrNull()!!

            return Pair(200, activityCardResponseEntity.toEntityMemory())
        } else if (setActivityCardResponse.exceptionOrNull() != null){
            return Pair(500, null)
        } else{
            return Pair(500,null)
        }
    }

    fun getLocalMetaformHeadersTemplates(
        entityName:String,
        entityType: String,
        entityKey: String
    ): GeneralHeaderMemory<List<EntityEvaluationFormMemory>> {
        // The cache key is "ActivityEvaluationTemplates:<name>:<type>:<key>".
        // getLocalActivityEvaluationMetaForm builds the same string.
        return activityLocalDataSource.getLocalMetaformHeadersTemplates(
            "ActivityEvaluationTemplates:$entityName:$entityType:$entityKey"
        )
    }

    fun createMetaformLocal(
        entityName:String,
        entityId:String,
        userLoggedId:String,
        timeStamp: Date,
        baseMetaformId:String,
        body:String
    ): EntityEvaluationMemory {
        return activityLocalDataSource.createMetaformLocal(
            entityName,
            entityId,
            userLoggedId,
            timeStamp,
            baseMetaformId,
            body
        )
    }

    fun getLocalActivityEvaluationMetaForm(
        entityName: String,
        entityType: String,
        entityKey: String,
        entityEvaluationFormMemoryId: String,
        entityId: String,
        userLoggedId:String,
        metaformId: String

    ): GeneralHeaderMemory<EntityEvaluationFormMemory> {
        // The key must match the one built in getLocalMetaformHeadersTemplates, and keyHeader must
        // match the offline key from setLocalMetaformQuestionnaire, or the saved answers are not
        // found.
        return activityLocalDataSource.getLocalActivityEvaluationMetaForm(
            key = "ActivityEvaluationTemplates:$entityName:$entityType:$entityKey",
            keyHeader = "${entityName}SaveNew:$entityId:$metaformId:$userLoggedId",
            entityMetaformFormId = entityEvaluationFormMemoryId
        )
    }

    fun setLocalMetaformQuestionnaire(
        metaformId: String,
        entityId: String,
        userLoggedId: String,
        entityName: String,
        body: String,
        isOffline: Boolean
    ): GeneralHeaderMemory<SimpleResponseMemory<Map<String,List<String>>>>{
        // Offline saves use the "SaveNew:" key, the same shape getLocalActivityEvaluationMetaForm
        // reads as keyHeader. Online saves use "Save:". For example, entityName "Task", entityId
        // "7", metaformId "m1" and user "u2" give "TaskSaveNew:7:m1:u2" offline and
        // "TaskSave:7:m1:u2" online.
        val keyHeader = "${entityName}${if (isOffline) "SaveNew:" else "Save:"}$entityId:$metaformId:$userLoggedId"
        // Only online saves have their header key recorded under "offline<entityName>WithId".
        if (!isOffline){
            activityLocalDataSource.setLocalMetaformQuestionnaireHeader(
                keyHeadersWithId = "offline${entityName}WithId",
                keyHeader = keyHeader
            )
        }
        // The !! makes this throw if the local data source returns null.
        return activityLocalDataSource.setLocalMetaformQuestionnaire(
            key = keyHeader,
            body = body
        )!!
    }


    // Mensajes
    suspend fun getMessages(
        body: String,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<List<MessageMemory>>?> {
        // The cache key embeds the filter map's toString. For example, body "b" and filters {a=1}
        // give "Messages:b:{a=1}". A later read finds the cached list only when it builds the
        // identical string.
        val key = "Messages:$body:$filters"
        val getMessagesResponse = runCatching{activityRemoteDataSource.getMessages(
            body,
            filters
        )
        }

        if (getMessagesResponse.isSuccess){
            val getMessagesEntry: GeneralHeaderEntry<List<MessageEntry>> = getMessagesResponse.getOrNull()!!

            // Each successful fetch overwrites the cached copy under this key before the result is
            // returned.
            activityLocalDataSource.setMessages(key,getMessagesEntry)

            return Pair(200, getMessagesEntry.toEntityMemory())
        } else if (getMessagesResponse.exceptionOrNull() != null){
            // If the remote call throws, the cached copy is returned, still with status 200. The
            // body is null when nothing was cached for this key.
            val messagesMemory =  activityLocalDataSource.getMessages(key)

            return Pair(200, messagesMemory?.toEntityMemory())
        } else{
            return Pair(500,null)
        }
    }

    /**
     * Same contract as setActivityMetaformSave: 200 with the mapped response, or 500 and null on
     * an exception. Nothing is cached.
     */
    suspend fun setMessages(
        token:String,
        body: String
    ): Pair<Int, GeneralHeaderMemory<Any>?> {
        val getMessagesResponse = runCatching{activityRemoteDataSource.setMessages(
            token,
            body
        )
        }

        if (getMessagesResponse.isSuccess){
            val getMessagesResponseEntry: GeneralHeaderEntry<SimpleResponseEntity<Any>> = getMessagesResponse.getOrNull()!!

            return Pair(200, getMessagesResponseEntry.toEntityMemory())
        } else if (getMessagesResponse.exceptionOrNull() != null){
            return Pair(500, null)
        } else{
            return Pair(500,null)
        }
    }
}
