/*
 * Holds an optional date together with its timezone type and timezone name.
 */
package com.example.ligup.ligup.domain.entities

import java.util.Date

data class ActivityTicketTimeMemory(
   var date: Date?,
   var timezone_type:String?,
   var timezone:String?
)
