/*
 * Carries a participant validation result: code, user id, keyed message lists, ticket and
 * annual-fee flag.
 */
package com.example.ligup.ligup.domain.entities

data class ActivityValidateParticipantMemory(
    var code: String?,
    var user_id: String?,
    var message: Map<String,List<String>>?,
    var ticket: ActivityTicketMemory?,
    var isAnnualFeePaid: Boolean
)
