/*
 * Converts a responsible-person link into its domain form, keeping only the user id, activity id
 * and the converted user.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ActivityResponsibleMemory

data class ActivityResponsibleEntry(
    var user_id:String?,
    var activity_id:String?,
    var created_at:String?,
    var updated_at:String?,
    var user:UserEntry?
) : Entry() {
    override fun toEntityMemory(): ActivityResponsibleMemory {
        // The created_at and updated_at values are dropped by this conversion.
        return ActivityResponsibleMemory(user_id,activity_id,user?.toEntityMemory());
    }
}
