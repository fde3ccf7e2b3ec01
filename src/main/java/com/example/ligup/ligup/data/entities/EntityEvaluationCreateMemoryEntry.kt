/*
 * Holds the id, code and message returned for a created entity evaluation and copies them
 * unchanged into the domain memory object.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.domain.entities.EntityEvaluationCreateMemory

data class EntityEvaluationCreateMemoryEntry(
        var entity_evaluation_id: String?,
        var code: String?,
        var message: String?) : Entry() {

    override fun toEntityMemory(): EntityEvaluationCreateMemory{
        return EntityEvaluationCreateMemory(entity_evaluation_id, code, message)
    }
}
