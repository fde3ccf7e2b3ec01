/*
 * Maps an entity evaluation record, whose fields all arrive as nullable strings, into the domain
 * EntityEvaluationMemory. Most fields are copied as they are. A few are turned into typed values,
 * and the nested user is converted by its own toEntityMemory.
 */
package com.example.ligup.ligup.data.entities

import com.example.ligup.ligup.data.util.toDateOrNull
import com.example.ligup.ligup.domain.entities.EntityEvaluationMemory

data class EntityEvaluationEntry(
        var id: String?,
        var entity_evaluation_form_id: String?,
        var metaform_response_id: String?,
        var entity_type: String?,
        var entity_id: String?,
        var parent_type: String?,
        var parent_id: String?,
        var user_id: String?,
        var status: String?,
        var published: String?,
        var user: UserEntry?,
        var evaluation_entity_id: String?,
        var score: String?,
        var created_at: String?,
        var updated_at: String?) : Entry() {

    override fun toEntityMemory(): EntityEvaluationMemory{
        // published becomes true only for the exact strings "1" or "true", so "0", "TRUE" or null
        // give false. Both arguments after score are always null. created_at is parsed with the
        // pattern yyyy-MM-dd HH:mm:ss, and updated_at is not passed on.
        return EntityEvaluationMemory(id,
                entity_evaluation_form_id,
                metaform_response_id,
                entity_type,
                entity_id,
                parent_type,
                parent_id,
                user_id,
                status,
                (published == "1" || published == "true"),
                user?.toEntityMemory(),
                evaluation_entity_id,
                score,
                null,
                null,
                created_at.toDateOrNull("yyyy-MM-dd HH:mm:ss"))
    }
}
