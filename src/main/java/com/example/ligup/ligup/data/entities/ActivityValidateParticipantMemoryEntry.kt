/*
 * Carries a participant validation response and maps it to ActivityValidateParticipantMemory. The
 * nested ticket is converted through its own toEntityMemory, and the fee flag becomes a Boolean.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.ActivityValidateParticipantMemory

data class ActivityValidateParticipantMemoryEntry(
    var code: String?,
    var user_id: String?,
    var message: Map<String, List<String>>?,
    var ticket: ActivityTicketEntry?,
    var isAnnualFeePaid: String?) : Entry() {
    /**
     * Only the exact strings "1" or "true" make isAnnualFeePaid true; null, "0" or "TRUE" give
     * false, and a null ticket stays null.
     */
    override fun toEntityMemory(): ActivityValidateParticipantMemory {
        return ActivityValidateParticipantMemory(
            code = this@ActivityValidateParticipantMemoryEntry.code,
            user_id = this@ActivityValidateParticipantMemoryEntry.user_id,
            message = this@ActivityValidateParticipantMemoryEntry.message,
            ticket = this@ActivityValidateParticipantMemoryEntry.ticket?.toEntityMemory(),
            isAnnualFeePaid = this@ActivityValidateParticipantMemoryEntry.isAnnualFeePaid == "1" || this@ActivityValidateParticipantMemoryEntry.isAnnualFeePaid == "true"
        )
    }
}
