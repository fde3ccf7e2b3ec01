/*
 * Sends one attendance decision for the current activity session to the server, and the reply is
 * posted to its LiveData field. It also offers a logout that clears the cached and stored user.
 * The token, activity id and session id come from the shared static getters, with an empty string
 * when any of them is absent.
 */
package com.example.ligup.ligup.viewModels.modules.activities.detail.sessions.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.SimpleResponseMemory
import com.example.ligup.ligup.domain.useCases.ActivitiesUseCases
import com.example.ligup.ligup.domain.useCases.GeneralUseCases
import com.example.ligup.ligup.generalUtil.Result
import com.example.ligup.ligup.ui.modules.news.GeneralNewsAdapter
import com.example.ligup.ligup.ui.util.staticVariables.getActivityMemory
import com.example.ligup.ligup.ui.util.staticVariables.getActivitySessionMemory
import com.example.ligup.ligup.ui.util.staticVariables.getUserLogin
import com.example.ligup.ligup.ui.util.staticVariables.setUserLogin

class GeneralActivitySessionAttendanceConfirmationViewModel (private val activitiesUseCases: ActivitiesUseCases,
                                     private val generalUseCases: GeneralUseCases,
):ViewModel()
{
    val setActivitySessionAttendancesLiveData = MutableLiveData<Result<GeneralHeaderMemory<SimpleResponseMemory<Map<String,List<String>>>>>>()
    lateinit var adapter: GeneralNewsAdapter

    /* #region attendances */
    fun setSessionAttendance(sessionAttendanceId:String,attendance:Boolean){
        // The body carries a single entry. For example, id "17" with attendance false gives
        // {"attendances": {"17":false}}. The id is quoted and the boolean is not.
        activitiesUseCases.setActivitySessionAttendancesUseCase(
            setActivitySessionAttendancesLiveData,
            getUserLogin()?.api_token?:"",
            getActivityMemory()?.id?:"",
            getActivitySessionMemory()?.id?:"",
            "{\"attendances\": {\"${sessionAttendanceId}\":${attendance}}}"
        )

    }
    /* #endregion */



    /* #region meta */
    fun deleteUserLogged():Boolean {
        // The cached login is cleared before the stored one is deleted, and the use case's result
        // is returned.
        setUserLogin(null)
        return generalUseCases.deleteUserLoggedUseCase()
    }
    /* #endregion */

}
