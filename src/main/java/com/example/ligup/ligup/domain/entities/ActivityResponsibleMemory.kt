/*
 * Links a user to an activity, optionally carrying the user record.
 */
package com.example.ligup.ligup.domain.entities

data class ActivityResponsibleMemory(
        var user_id: String?,
        var activity_id: String?,
        var user: UserMemory?
)
