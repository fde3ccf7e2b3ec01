package com.example.ligup.ligup.ui.util.staticVariables

import com.example.ligup.ligup.domain.entities.ActivityAttendanceMemory
import com.example.ligup.ligup.domain.entities.ActivityMemory
import com.example.ligup.ligup.domain.entities.ActivityModuleMemory
import com.example.ligup.ligup.domain.entities.ActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.ActivitySessionMemory
import com.example.ligup.ligup.domain.entities.ActivityTicketMemory
import com.example.ligup.ligup.domain.entities.AlbumMemory
import com.example.ligup.ligup.domain.entities.AlbumPhotosMemory
import com.example.ligup.ligup.domain.entities.ChampionshipMemory
import com.example.ligup.ligup.domain.entities.ChampionshipScheduleMemory
import com.example.ligup.ligup.domain.entities.ChampionshipStageMemory
import com.example.ligup.ligup.domain.entities.CollectiveMemory
import com.example.ligup.ligup.domain.entities.ComplexMemory
import com.example.ligup.ligup.domain.entities.ComplexRentTimeTagMemory
import com.example.ligup.ligup.domain.entities.CustomerMemory
import com.example.ligup.ligup.domain.entities.EditActivityRegistrationMemory
import com.example.ligup.ligup.domain.entities.EntityEvaluationMemory
import com.example.ligup.ligup.domain.entities.MapItemMemory
import com.example.ligup.ligup.domain.entities.MessageMemory
import com.example.ligup.ligup.domain.entities.NewsMemory
import com.example.ligup.ligup.domain.entities.PermissionMemory
import com.example.ligup.ligup.domain.entities.PlayerMemory
import com.example.ligup.ligup.domain.entities.SectionMemory
import com.example.ligup.ligup.domain.entities.SportMemory
import com.example.ligup.ligup.domain.entities.TeamMemory
import com.example.ligup.ligup.domain.entities.UserMemory

/**
 * Process-wide hand-over values shared by every screen; lost when the process dies.
 * A top-level var already compiles to JVM getX()/setX(), so the explicit get/set functions called
 * by Kotlin code carry another JVM name. They read and write the same var as the property form.
 */

// Session / device
var userLogin: UserMemory? = null //Global memory
/**
 * A single value for the whole process. Setting it from any screen changes what every other screen
 * reads.
 */
@JvmName("getUserLoginValue") fun getUserLogin(): UserMemory? = userLogin
@JvmName("setUserLoginValue") fun setUserLogin(value: UserMemory?) { userLogin = value }

/**
 * Null until set, so readers must handle a missing token.
 */
var deviceToken: String? = null //Global memory
@JvmName("getDeviceTokenValue") fun getDeviceToken(): String? = deviceToken
@JvmName("setDeviceTokenValue") fun setDeviceToken(value: String?) { deviceToken = value }

// Push notification deep link, "" when none
var nextActivityViewName: String = "" //Global memory
/**
 * The type is non-null, so a deep link is cleared with "" rather than null.
 */
@JvmName("setNextActivityViewNameValue") fun setNextActivityViewName(value: String) { nextActivityViewName = value }

var idPushNotification: String = "" //Global memory
/**
 * Like nextActivityViewName, "" means there is no pending notification.
 */
@JvmName("setIdPushNotificationValue") fun setIdPushNotification(value: String) { idPushNotification = value }

// Multi-client login
var customersMemories: MutableList<CustomerMemory>? = null //Global memory
/**
 * Stored as a new mutable copy, so later changes to the passed list are not seen here. A null
 * value clears the list.
 */
@JvmName("setCustomersMemoriesValue") fun setCustomersMemories(value: List<CustomerMemory>?) { customersMemories = value?.toMutableList() }

var customersMemory: CustomerMemory? = null //Global memory
/**
 * The single chosen customer, kept apart from the list above. Setting one does not change the
 * other.
 */
@JvmName("setCustomersMemoryValue") fun setCustomersMemory(value: CustomerMemory?) { customersMemory = value }

// Find / create / verify user
var multipleUsersFound: MutableList<UserMemory>? = null //Global memory

var userVerification: EditActivityRegistrationMemory? = null //Global memory
@JvmName("setUserVerificationValue") fun setUserVerification(value: EditActivityRegistrationMemory?) { userVerification = value }

// Activities
var activityMemory: ActivityMemory? = null //Global memory
@JvmName("getActivityMemoryValue") fun getActivityMemory(): ActivityMemory? = activityMemory
/**
 * Sets only activityMemory. The module, ticket, session and permission values keep whatever they
 * held before.
 */
@JvmName("setActivityMemoryValue") fun setActivityMemory(value: ActivityMemory?) { activityMemory = value }

var activityModuleMemory: ActivityModuleMemory? = null //Global memory

var activityTicketMemory: ActivityTicketMemory? = null //Global memory

var activityRegistrationMemory: ActivityRegistrationMemory? = null //Global memory

var activitySessionMemory: ActivitySessionMemory? = null //Global memory
@JvmName("getActivitySessionMemoryValue") fun getActivitySessionMemory(): ActivitySessionMemory? = activitySessionMemory

var activityAttendanceMemory: ActivityAttendanceMemory? = null //Global memory
@JvmName("setActivityAttendanceMemoryValue") fun setActivityAttendanceMemory(value: ActivityAttendanceMemory?) { activityAttendanceMemory = value }

var messageMemory: MessageMemory? = null //Global memory
@JvmName("setMessageMemoryValue") fun setMessageMemory(value: MessageMemory?) { messageMemory = value }

// Tab of ActivityDetailActivity to reload on return ("registrations", "messages", "albums", "sessions", "metaform", "userLogged"), "" when none
var activityDetailRefreshData: String = "" //Global memory
@JvmName("setActivityDetailRefreshDataValue") fun setActivityDetailRefreshData(value: String) { activityDetailRefreshData = value }

// Activity permissions, copied from ActivityMemory.permissions
var sessionPermissions: PermissionMemory? = null //Global memory

/**
 * The permission values hold what was copied last. A new activityMemory does not refresh them by
 * itself.
 */
var participantPermissions: PermissionMemory? = null //Global memory

var supervisionPermissions: PermissionMemory? = null //Global memory

var evaluationsPermissions: PermissionMemory? = null //Global memory

var postPermissions: PermissionMemory? = null //Global memory

var photosPermissions: PermissionMemory? = null //Global memory

// Metaforms (supervisions / evaluations)
var entityEvaluationMemory: EntityEvaluationMemory? = null //Global memory

/**
 * The metaform values use "" for unset, unlike the album values below, which use null.
 */
var activityMetaformEntityId: String = "" //Global memory

var activityMetaformEntityName: String = "" //Global memory

var activityMetaformEntityType: String = "" //Global memory

var activityMetaformEntityKey: String = "" //Global memory

// Albums
var albumMemory: AlbumMemory? = null //Global memory

var albumWorldName: String? = null //Global memory

var albumWorldId: String? = null //Global memory

var albumEntityType: String? = null //Global memory

var albumEntityId: String? = null //Global memory

var albumPhotosMemories: List<AlbumPhotosMemory>? = null //Global memory

/**
 * 0 is a valid index into albumPhotosMemories, so 0 cannot mean "no photo".
 */
var positionPhoto: Int = 0 //Global memory

// Championships
var championshipMemory: ChampionshipMemory? = null //Global memory
@JvmName("getChampionshipMemoryValue") fun getChampionshipMemory(): ChampionshipMemory? = championshipMemory
@JvmName("setChampionshipMemoryValue") fun setChampionshipMemory(value: ChampionshipMemory?) { championshipMemory = value }

var sportMemory: SportMemory? = null //Global memory
@JvmName("getSportMemoryValue") fun getSportMemory(): SportMemory? = sportMemory

var teamMemory: TeamMemory? = null //Global memory
@JvmName("getTeamMemoryValue") fun getTeamMemory(): TeamMemory? = teamMemory

var collectiveMemory: CollectiveMemory? = null //Global memory

/**
 * Kept apart from sportMemory, so choosing a delegation sport leaves the championship's sport
 * untouched.
 */
var delegationSport: SportMemory? = null //Global memory

var playerMemory: PlayerMemory? = null //Global memory

var stageMemory: ChampionshipStageMemory? = null //Global memory

/**
 * Same type as stageMemory but a separate value; setting one never changes the other.
 */
var stagePhaseMemory: ChampionshipStageMemory? = null //Global memory

var championshipScheduleMemory: ChampionshipScheduleMemory? = null //Global memory

// News, sections, maps
var newsMemory: NewsMemory? = null //Global memory
@JvmName("setNewsMemoryValue") fun setNewsMemory(value: NewsMemory?) { newsMemory = value }

var sectionDetailMemory: SectionMemory? = null //Global memory
@JvmName("setSectionDetailMemoryValue") fun setSectionDetailMemory(value: SectionMemory?) { sectionDetailMemory = value }

var clusterMapItemMemories: List<MapItemMemory>? = null //Global memory
@JvmName("getClusterMapItemMemoriesValue") fun getClusterMapItemMemories(): List<MapItemMemory>? = clusterMapItemMemories
/**
 * The list is stored as given, not copied, unlike setCustomersMemories.
 */
@JvmName("setClusterMapItemMemoriesValue") fun setClusterMapItemMemories(value: List<MapItemMemory>?) { clusterMapItemMemories = value }

// Function forms of the vars in ComplexStaticViables.kt
@JvmName("getComplexMemoryValue") fun getComplexMemory(): ComplexMemory? = complexMemory
/**
 * These reach vars declared in ComplexStaticViables.kt of the same package.
 */
@JvmName("setComplexMemoryValue") fun setComplexMemory(value: ComplexMemory?) { complexMemory = value }
@JvmName("setComplexRentTimeTagMemoryValue") fun setComplexRentTimeTagMemory(value: ComplexRentTimeTagMemory?) { complexRentTimeTagMemory = value }
/**
 * Only a getter is given here; userMemory is written through its property.
 */
@JvmName("getUserMemoryValue") fun getUserMemory(): UserMemory? = userMemory
