package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.ActivityLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ActivityRemoteDataSource
import com.example.ligup.ligup.domain.util.toDateOrNull
import com.example.ligup.ligup.domain.util.toStringFromDateOrNull

class ActivityRepository(private val activityRemoteDataSource: ActivityRemoteDataSource, private val activityLocalDataSource: ActivityLocalDataSource) {
    /**
     * Se hace un listado de todos aquellos datos que se han ido guardando localmente y que deben ser
     * enviados al servidor intentando ejecutar la función send. En el caso de que esta se ejecute
     * correctamente se eliminan todos aquellos archivos que se encuentren guardados localmente.
     */
    suspend fun synchronize(token: String){
        // Offline headers are colon-separated; the ids and dates are read from fixed positions
        for(header in activityLocalDataSource.getOfflineHeaders("offline" + "activitySupervisions" + "WithId")){
            // A failed send leaves this entry stored, so it is retried on a later call. Entries
            // are handled independently, so one failure does not stop the others.
            runCatching{
                val headers = header.split(":")
                val data = activityLocalDataSource.getOfflineBody(header)
                // For this header, part 2 is passed as the record id.
                activityRemoteDataSource.setActivityMetaformSave(token, "activitySupervisions", "Activity", headers[2], data)
            }.onSuccess {
                activityLocalDataSource.removeOfflineHeadersAndData("offline" + "activitySupervisions" + "WithId", header)
            }
        }

        for(header in activityLocalDataSource.getOfflineHeaders("offline" + "activitySupervisions" + "WithoutId")){
            // Here the split and the body building run outside runCatching. An out-of-range index
            // or a failing read ends the whole synchronize call, and the loops after it do not
            // run.
            val headers = header.split(":")

            // Converts the stored "yyyyMMdd_HHmmss" stamp, taken from header part 4, into the
            // "yyyy-MM-dd HH:mm:ss" form used in created_at.
            val date = headers[4].toDateOrNull("yyyyMMdd_HHmmss").toStringFromDateOrNull("yyyy-MM-dd HH:mm:ss")

            // Stored bodies are JSON objects whose outer braces are dropped so their fields can be
            // merged into one object. An empty "{}" becomes "", so no comma is added. For example,
            // "{\"a\":1}" adds ", \"a\":1" after created_at. Fields from the matching
            // activitySupervisionsSaveNew entry, keyed by header parts 1 to 3, are merged the same
            // way.
            val body = "{\"created_at\":\"$date\"" + (if(activityLocalDataSource.getOfflineBody(header).drop(1).dropLast(1) == "") "" else ", " + activityLocalDataSource.getOfflineBody(header).drop(1).dropLast(1)) + (if(activityLocalDataSource.getOfflineBody("activitySupervisionsSaveNew:" + headers[1] + ":" + headers[2] + ":" + headers[3]).drop(1).dropLast(1) == "") "" else ", " + activityLocalDataSource.getOfflineBody("activitySupervisionsSaveNew:" + headers[1] + ":" + headers[2] + ":" + headers[3]).drop(1).dropLast(1)) + "}"
            runCatching{
                // Header part 1 is the parent id for the create call.
                activityRemoteDataSource.setActivityMetaformCreate(token, "activitySupervisions", "Activity", headers[1], body)
            }.onSuccess {
                activityLocalDataSource.removeOfflineHeadersAndData("offline" + "activitySupervisions" + "WithoutId", header)
            }
        }
        for(header in activityLocalDataSource.getOfflineHeaders("offline" + "activityEvaluations" + "WithId")){
            runCatching{
                val headers = header.split(":")
                val data = activityLocalDataSource.getOfflineBody(header)
                activityRemoteDataSource.setActivityMetaformSave(token, "activityEvaluations", "ActivityRegistration", headers[2], data)
            }.onSuccess {
                activityLocalDataSource.removeOfflineHeadersAndData("offline" + "activityEvaluations" + "WithId", header)
            }
        }

        for(header in activityLocalDataSource.getOfflineHeaders("offline" + "activityEvaluations" + "WithoutId")){
            val headers = header.split(":")

            val date = headers[4].toDateOrNull("yyyyMMdd_HHmmss").toStringFromDateOrNull("yyyy-MM-dd HH:mm:ss")

            // Header part 5 is sent as evaluationForm. Only the stored body's own fields are
            // merged after it.
            val body = "{\"evaluationForm\":\"${headers[5]}\",\"created_at\":\"$date\"" + (if(activityLocalDataSource.getOfflineBody(header).drop(1).dropLast(1) == "") "" else ", " + activityLocalDataSource.getOfflineBody(header).drop(1).dropLast(1)) + "}"

            runCatching{
                activityRemoteDataSource.setActivityMetaformCreate(token, "activityEvaluations", "ActivityRegistration", headers[1], body)
            }.onSuccess {
                activityLocalDataSource.removeOfflineHeadersAndData("offline" + "activityEvaluations" + "WithoutId", header)
            }
        }

        for(header in activityLocalDataSource.getOfflineHeaders("offlineSessionWithId")){
            val headers = header.split(":")
            runCatching{
                val data = activityLocalDataSource.getOfflineBody(header)
                // Header parts 1 and 2 are passed as the two ids of the session.
                activityRemoteDataSource.setActivitySessionAttendances(token, headers[1], headers[2], data)
            }.onSuccess {
                activityLocalDataSource.removeOfflineHeadersAndData("offlineSessionWithId", header)
            }
        }

        for(header in activityLocalDataSource.getOfflineHeaders("offlineSessionStartedWithId")){
            val headers = header.split(":")
            runCatching{
                val data = activityLocalDataSource.getOfflineBody(header)
                activityRemoteDataSource.putActivitySession(token, headers[1], headers[2], data)
            }.onSuccess {
                activityLocalDataSource.removeOfflineHeadersAndData("offlineSessionStartedWithId", header)
            }
        }

        val sessions : MutableList<String> = mutableListOf()
        for(header in activityLocalDataSource.getOfflineHeaders("offlineSessionStartedWithoutId")){
            val headers = header.split(":")

            // The stored body is nested under "session" only when it is non-empty. Otherwise that
            // key is left out.
            val body = "{\"activity_id\":\"${headers[1]}\",\"status\":\"active\"" +
                    (if(activityLocalDataSource.getOfflineBody(header).isNotEmpty()) ", \"session\":" + activityLocalDataSource.getOfflineBody(header) else "") +
                    ",\"date\":\"${headers[2].toDateOrNull("yyyyMMdd_HHmmss").toStringFromDateOrNull("yyyy-MM-dd HH:mm:ss")}\"" +
                    "}"

            sessions.add(body)
        }
        // The batch is all-or-nothing. Local entries are removed only when the reply's error field
        // is the string "false". A thrown exception or any other value keeps every entry for the
        // next call.
        if(!sessions.isNullOrEmpty()) {
            // List.toString() gives "[a, b]". Dropping the brackets leaves "a, b", which is
            // wrapped as the sessionsWithoutId JSON array.
            val dataSend = "{\"sessionsWithoutId\":[" + sessions.toString().drop(1).dropLast(1) + "]}"

            val send = try{
                activityRemoteDataSource.synchronize(token, dataSend)
            }catch (e: Throwable){
                null
            }
            //Si la función se ha ejecutado correctament se eliminan todos aquellos archivos guardados localmente
            if(send?.error == "false"){
                activityLocalDataSource.removeAllOfflineHeadersAndData("offlineSessionStartedWithoutId")
            }
        }

        val sessionsWithoutId: MutableList<String> = mutableListOf()
        for(header in activityLocalDataSource.getOfflineHeaders("offlineSessionWithoutId")){
            val headers = header.split(":")

            val activityId = headers[1]
            // In these headers the date is at part 3, not part 4 as in the metaform headers.
            val date = headers[3].toDateOrNull("yyyyMMdd_HHmmss").toStringFromDateOrNull("yyyy-MM-dd HH:mm:ss")
            // The stored body is inserted verbatim after a comma, with its braces kept, unlike the
            // merges above.
            val newJson = "," + activityLocalDataSource.getOfflineBody(header)

            val body =
                "{\"activity_id\":\"$activityId\",\"status\":\"active\",\"date\":\"$date\"$newJson}"

            sessionsWithoutId.add(body)
        }

        // This return skips only the second batch. Everything above has already been sent.
        if(sessionsWithoutId.isNullOrEmpty()){
            return
        }

        val dataSendWithoutId = "{\"sessionsWithoutId\":[" + sessionsWithoutId.toString().drop(1).dropLast(1) + "]}"

        val sendWithoutId = try{
            activityRemoteDataSource.synchronize(token, dataSendWithoutId)
        }catch (e: Throwable){
            null
        }

        //Si la función se ha ejecutado correctament se eliminan todos aquellos archivos guardados localmente
        if(sendWithoutId?.error == "false"){
            activityLocalDataSource.removeAllOfflineHeadersAndData("offlineSessionWithoutId")
        }
    }
}
